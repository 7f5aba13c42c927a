/*
 * Binds to the external voice service on construction, then fetches the service's recognizer and
 * speech interfaces once it connects. It registers two binder callback stubs with those
 * interfaces. Each callback logs the event and re-posts it onto the mWork handler thread, where it
 * calls the same-named ISpeechState or IRecognizerSpeechState method implemented by the concrete
 * subclass. Speech requests are forwarded only while mSpeech is set, so they silently do nothing
 * before connection or after disconnection. onDestroy undoes what construction set up.
 */
package com.talratix.support.voice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.talratix.utils.ThreadUtils;

// 子类实现 ISpeechState / IRecognizerSpeechState 的回调方法，回调在 mWork 线程中执行
public abstract class VoiceManager implements ISpeechState, IRecognizerSpeechState {

    private static final String TAG = VoiceManager.class.getSimpleName();

    /**
     * Worker handler created in onCreate. Every subclass callback is posted here, so none runs on
     * the binder thread that delivered it.
     */
    protected Handler mWork;
    /**
     * Both service references stay null until the connection arrives and are reset to null on
     * disconnect. Every method that uses them checks for null first.
     */
    protected ISpeech mSpeech;
    protected IRecognizer mRecognizer;

    private final ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            final IBoatService mgr = IBoatService.Stub.asInterface(service);
            try {
                // A RemoteException here or on the next line skips the rest of the try block. That
                // leaves mSpeech unset and the onServiceConnected hook uncalled, so no callbacks
                // get registered.
                mRecognizer = mgr.getRecognizerManager();
                mSpeech = mgr.getSpeechManager();
                // Runs only after both references are set, because the default hook registers
                // callbacks through them.
                VoiceManager.this.onServiceConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            Log.i(TAG, "ServiceConnection , onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unregisters before clearing the references, because the unregister methods skip null
            // ones. Any RemoteException from the lost service is caught inside those methods.
            VoiceManager.this.onServiceDisconnected();
            mRecognizer = null;
            mSpeech = null;
        }
    };

    /**
     * Construction starts binding at once, but the connection arrives later through mConn, so
     * speech calls made right after construction may do nothing.
     */
    public VoiceManager(Context context) {
        onCreate(context);
    }

    private void onCreate(Context context) {
        // Created before binding, so mWork exists by the time any callback can be posted to it.
        mWork = ThreadUtils.getHandlerThread(TAG);
        VoiceUtils.bindVoiceService(context, mConn);
        // Start broadcast, paired with "com.talratix.voice.end" in onDestroy.
        Intent intent = new Intent("com.talratix.voice.start");
        intent.putExtra("isSearch",true);
        context.sendBroadcast(intent);
    }

    /**
     * A subclass that overrides this hook must call super or register the callbacks itself;
     * otherwise no events arrive.
     */
    public void onServiceConnected() {
        registerCallBack();
    }

    public void onServiceDisconnected() {
        unregisterCallBack();
    }

    /**
     * Speech is stopped and both callbacks unregistered while still bound, then the worker thread
     * is quit, then the service is unbound. Unbinding twice throws, so call this once per instance.
     */
    public void onDestroy(Context context) {
        // Stops only TYPE_VOICE_INTERACTION speech, through the no-argument stopSpeech. Speech
        // started with another type via speech(type, ...) is not stopped here.
        stopSpeech();
        unregisterCallBack();
        ThreadUtils.quitHandlerThread(mWork);
        VoiceUtils.unbindVoiceService(context, mConn);
        Intent intent = new Intent("com.talratix.voice.end");
        context.sendBroadcast(intent);
    }

    /******************** normal ********************/
    @Override
    public final IBinder asBinder() {
        // The shown code registers the nested stub fields with the service, not this object, so
        // this instance exposes no binder of its own.
        return null;
    }

    /******************** callback ********************/
    public void unregisterCallBack() {
        // Recognizer first, then speech. A failure in one does not prevent the other, because each
        // method catches its own RemoteException.
        unregisterRecognizerCallBack();
        unregisterSpeechCallBack();
    }

    public void unregisterRecognizerCallBack() {
        try {
            if (mRecognizer != null) {
                mRecognizer.unregisterCallback(mRecognizerCallBack);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unregisterSpeechCallBack() {
        try {
            if (mSpeech != null) {
                mSpeech.unregisterCallback(mSpeechCallBack);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerCallBack() {
        registerRecognizerCallBack();
        registerSpeechCallBack();
    }

    public void registerRecognizerCallBack() {
        try {
            if (mRecognizer != null) {
                mRecognizer.registerCallback(mRecognizerCallBack);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerSpeechCallBack() {
        try {
            if (mSpeech != null) {
                mSpeech.registerCallback(mSpeechCallBack);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder-facing speech callback. Each method captures type as a final and forwards it onto
     * mWork, so the subclass sees events in the order they were posted.
     */
    private ISpeechState mSpeechCallBack = new ISpeechState.Stub() {

        @Override
        public void onSpeechStart(final int type) throws RemoteException {
            Log.i(TAG, "onSpeechStart");
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onSpeechStart(type);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onSpeechInterrupt(final int type) throws RemoteException {
            Log.i(TAG, "onSpeechInterrupt");
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onSpeechInterrupt(type);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onSpeechEnd(final int type) throws RemoteException {
            Log.i(TAG, "onSpeechEnd");
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onSpeechEnd(type);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Recognizer counterpart. Error and result objects are passed to the subclass as received,
     * after being logged through their toString.
     */
    private IRecognizerSpeechState.Stub mRecognizerCallBack = new IRecognizerSpeechState.Stub() {
        @Override
        public void onRecognizerBeginOfSpeech() throws RemoteException {
            Log.i(TAG, "onRecognizerBeginOfSpeech");
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onRecognizerBeginOfSpeech();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onRecognizerEndOfSpeech() throws RemoteException {
            Log.i(TAG, "onRecognizerEndOfSpeech");
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onRecognizerEndOfSpeech();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onRecognizerError(final RecognizeError error) throws RemoteException {
            Log.i(TAG, "onRecognizerError , error : " + error);
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onRecognizerError(error);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onRecognizerResult(final RecognizeResult result) throws RemoteException {
            Log.i(TAG, "onRecognizerResult , result : " + result);
            mWork.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        VoiceManager.this.onRecognizerResult(result);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    /******************** speech ********************/
    public void speechInterrupt(String text) {
        // speechInterrupt and speechNotInterrupt both use TYPE_VOICE_INTERACTION and differ only
        // in the isInterrupt flag.
        speech(VoiceConstant.TYPE_VOICE_INTERACTION, text, true);
    }

    public void speechNotInterrupt(String text) {
        speech(VoiceConstant.TYPE_VOICE_INTERACTION, text, false);
    }

    public void speech(String text, boolean isInterrupt) {
        speech(VoiceConstant.TYPE_VOICE_INTERACTION, text, isInterrupt);
    }

    /**
     * The caller chooses the type, but isInterrupt is always true. For example,
     * speech(VoiceConstant.TYPE_WARNING, text) sends type 1 with interruption on.
     */
    public void speech(int type, String text) {
        speech(type, text, true);
    }

    public void speech(int type, String text, boolean isInterrupt) {
        // Null or empty text, or no connected service, drops the request without any error. A
        // RemoteException from the service is printed and swallowed.
        if (mSpeech != null && !TextUtils.isEmpty(text)) {
            try {
                mSpeech.startSpeech(type, text, isInterrupt);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopSpeech() {
        stopSpeech(VoiceConstant.TYPE_VOICE_INTERACTION);
    }

    /**
     * Does nothing while the service is not connected.
     */
    public void stopSpeech(int type) {
        if (mSpeech != null) {
            try {
                mSpeech.stopSpeech(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
