/*
 * Two inner binder stubs share the class's callback lists. The speech one logs each request, then
 * at once broadcasts start and end, or interrupt on stop, through reportSpeech. The recognizer one
 * only registers callbacks, which hear() then drives in begin, end, then result-or-error order.
 */
package com.talratix.voice;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.talratix.support.voice.IBoatService;
import com.talratix.support.voice.IRecognizer;
import com.talratix.support.voice.IRecognizerSpeechState;
import com.talratix.support.voice.ISpeech;
import com.talratix.support.voice.ISpeechState;
import com.talratix.support.voice.RecognizeError;
import com.talratix.support.voice.RecognizeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the robot's voice app service, for tests on a machine without the robot. It keeps
 * what it is asked to say or stop and reports speech at once; recognition is played with hear().
 */
public class BoatService extends IBoatService.Stub {

    public final RemoteCallbackList<ISpeechState> speechCallbacks = new RemoteCallbackList<>();
    public final RemoteCallbackList<IRecognizerSpeechState> recognizerCallbacks = new RemoteCallbackList<>();
    /** Each request as "speak,type,text,isInterrupt" or "stop,type". */
    public final List<String> requests = new ArrayList<>();

    private final ISpeech speech = new ISpeech.Stub() {
        @Override
        public void startSpeech(int type, String text, boolean isInterrupt) throws RemoteException {
            requests.add("speak," + type + "," + text + "," + isInterrupt);
            reportSpeech(0, type);
            reportSpeech(2, type);
        }

        @Override
        public void stopSpeech(int type) throws RemoteException {
            requests.add("stop," + type);
            reportSpeech(1, type);
        }

        @Override
        public void registerCallback(ISpeechState callback) {
            speechCallbacks.register(callback);
        }

        @Override
        public void unregisterCallback(ISpeechState callback) {
            speechCallbacks.unregister(callback);
        }
    };

    private final IRecognizer recognizer = new IRecognizer.Stub() {
        @Override
        public void registerCallback(IRecognizerSpeechState callback) {
            recognizerCallbacks.register(callback);
        }

        @Override
        public void unregisterCallback(IRecognizerSpeechState callback) {
            recognizerCallbacks.unregister(callback);
        }
    };

    @Override
    public IRecognizer getRecognizerManager() {
        return recognizer;
    }

    @Override
    public ISpeech getSpeechManager() {
        return speech;
    }

    /** 0 start, 1 interrupt, 2 end. */
    private void reportSpeech(int event, int type) throws RemoteException {
        for (int i = speechCallbacks.beginBroadcast() - 1; i >= 0; i--) {
            ISpeechState callback = speechCallbacks.getBroadcastItem(i);
            if (event == 0) {
                callback.onSpeechStart(type);
            } else if (event == 1) {
                callback.onSpeechInterrupt(type);
            } else {
                callback.onSpeechEnd(type);
            }
        }
        speechCallbacks.finishBroadcast();
    }

    /** Plays what the robot heard: begin and end of speech, then the result, or the error where result is null. */
    public void hear(RecognizeResult result, RecognizeError error) throws RemoteException {
        for (int i = recognizerCallbacks.beginBroadcast() - 1; i >= 0; i--) {
            IRecognizerSpeechState callback = recognizerCallbacks.getBroadcastItem(i);
            callback.onRecognizerBeginOfSpeech();
            callback.onRecognizerEndOfSpeech();
            if (result != null) {
                callback.onRecognizerResult(result);
            } else {
                callback.onRecognizerError(error);
            }
        }
        recognizerCallbacks.finishBroadcast();
    }
}
