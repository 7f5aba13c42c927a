package com.talratix.support.voice;

import com.talratix.support.voice.ISpeechState;

interface ISpeech {
    void startSpeech(int type, String text, boolean isInterrupt);
    void stopSpeech(int type);
    void registerCallback(ISpeechState callback);
    void unregisterCallback(ISpeechState callback);
}
