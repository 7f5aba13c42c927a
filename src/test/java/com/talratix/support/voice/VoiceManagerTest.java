/*
 * Tests VoiceManager against a BoatService that Robolectric returns for the voice component. A
 * subclass records each callback and whether it ran on the worker thread. connected() idles the
 * main looper so the service connection is delivered before a test speaks, and drain() waits on
 * the worker queue before the recorded events are read.
 */
package com.talratix.support.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.talratix.voice.BoatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoiceManagerTest {

    /**
     * setUp maps this component to the BoatService instance, so a bindService call for it gets
     * that binder.
     */
    private static final ComponentName BOAT = new ComponentName(VoiceConstant.PACKAGE, VoiceConstant.SERVICE);

    /** Records each callback with whether it ran on its worker thread. */
    static class Voice extends VoiceManager {
        final List<String> events = new ArrayList<>();

        Voice(Application context) {
            super(context);
        }

        private void record(String event) {
            // Adds " off mWork" when a callback runs on any thread but mWork's looper thread, so
            // the expected lists check the thread as well.
            events.add(event + (Thread.currentThread() == mWork.getLooper().getThread() ? "" : " off mWork"));
        }

        @Override public void onSpeechStart(int type) { record("start " + type); }
        @Override public void onSpeechInterrupt(int type) { record("interrupt " + type); }
        @Override public void onSpeechEnd(int type) { record("end " + type); }
        @Override public void onRecognizerBeginOfSpeech() { record("begin"); }
        @Override public void onRecognizerEndOfSpeech() { record("endOfSpeech"); }
        @Override public void onRecognizerError(RecognizeError error) { record("error " + error.getCode() + " " + error.getMessage()); }
        @Override public void onRecognizerResult(RecognizeResult result) { record("result"); }

        /**
         * Posts a marker behind whatever mWork already has queued, waits up to five seconds for it
         * to run, then returns the recorded events.
         */
        List<String> drain() throws InterruptedException {
            CountDownLatch done = new CountDownLatch(1);
            mWork.post(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            return events;
        }
    }

    private Application app;
    private BoatService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = new BoatService();
        // The connection callback is only delivered once the main looper is idled, which the first
        // test relies on.
        shadowOf(app).setComponentNameAndServiceForBindService(BOAT, service);
    }

    private Voice connected() {
        Voice voice = new Voice(app);
        shadowOf(Looper.getMainLooper()).idle();
        return voice;
    }

    @Test
    public void creatingBindsTheVoiceAppAndRegistersBothCallbacksOnConnection() {
        Voice voice = new Voice(app);
        Intent bind = shadowOf(app).getNextStartedService();
        assertEquals(BOAT, bind.getComponent());
        assertEquals(VoiceConstant.PACKAGE, bind.getPackage());
        Intent start = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.talratix.voice.start", start.getAction());
        assertTrue(start.getBooleanExtra("isSearch", false));

        // Sent before the main looper delivers the connection, so the service is expected to
        // receive no request from it.
        voice.speechInterrupt("too early");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.speechCallbacks.getRegisteredCallbackCount());
        assertEquals(1, service.recognizerCallbacks.getRegisteredCallbackCount());
        assertTrue(service.requests.isEmpty());
    }

    @Test
    public void everySpeechOverloadReachesTheServiceWithItsTypeAndFlag() {
        Voice voice = connected();
        voice.speechInterrupt("a");
        voice.speechNotInterrupt("b");
        voice.speech("c", false);
        voice.speech(VoiceConstant.TYPE_WARNING, "d");
        voice.speech(VoiceConstant.TYPE_TOUCH, "e", false);
        voice.speech("", true);
        voice.speech(VoiceConstant.TYPE_TOUCH, null);
        // The untyped overloads are expected to send type 6. speechInterrupt sends the flag true,
        // speechNotInterrupt sends false. The empty and null texts are expected to send nothing,
        // so only five requests remain.
        assertEquals(Arrays.asList("speak,6,a,true", "speak,6,b,false", "speak,6,c,false",
                "speak,1,d,true", "speak,3,e,false"), service.requests);
    }

    @Test
    public void serviceCallbacksReachTheSubclassOnTheWorkerThreadInOrder() throws Exception {
        Voice voice = connected();
        voice.speech(VoiceConstant.TYPE_WARNING, "hello");
        voice.stopSpeech(VoiceConstant.TYPE_WARNING);
        service.hear(null, RecognizeError.getAiuiTypeError(20006, "no audio"));
        service.hear(new RecognizeResult(), null);
        // BoatService reports start and end at once for a speak and an interrupt for a stop; hear
        // plays begin, end of speech, then the error or the result. No entry carries " off mWork",
        // so every callback ran on the worker.
        assertEquals(Arrays.asList("start 1", "end 1", "interrupt 1",
                "begin", "endOfSpeech", "error 20006 no audio",
                "begin", "endOfSpeech", "result"), voice.drain());
    }

    @Test
    public void stopSpeechStopsVoiceInteractionUnlessATypeIsGiven() {
        Voice voice = connected();
        // With no type given, stopSpeech is expected to send 6, the same type the untyped speech
        // overloads send.
        voice.stopSpeech();
        voice.stopSpeech(VoiceConstant.TYPE_REACTION);
        assertEquals(Arrays.asList("stop,6", "stop,4"), service.requests);
    }

    @Test
    public void disconnectUnregistersBothCallbacksAndDropsLaterSpeech() {
        Voice voice = connected();
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        conn.onServiceDisconnected(BOAT);
        assertEquals(0, service.speechCallbacks.getRegisteredCallbackCount());
        assertEquals(0, service.recognizerCallbacks.getRegisteredCallbackCount());
        voice.speechInterrupt("gone");
        assertTrue(service.requests.isEmpty());
    }

    @Test
    public void destroyStopsSpeechUnregistersQuitsTheWorkerUnbindsAndSaysEnd() throws Exception {
        Voice voice = connected();
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        // Expected effects are a type 6 stop, both callbacks unregistered, the worker quit, the
        // connection unbound and a final end broadcast.
        voice.onDestroy(app);
        assertEquals(Arrays.asList("stop,6"), service.requests);
        assertEquals(0, service.speechCallbacks.getRegisteredCallbackCount());
        assertEquals(0, service.recognizerCallbacks.getRegisteredCallbackCount());
        // Once mWork's looper quits, its thread's loop returns and the thread ends; the join waits
        // up to five seconds for that.
        Thread worker = voice.mWork.getLooper().getThread();
        worker.join(5000);
        assertFalse(worker.isAlive());
        assertEquals(Arrays.asList(conn), shadowOf(app).getUnboundServiceConnections());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, because the start broadcast from creation is also in
        // the list.
        assertEquals("com.talratix.voice.end", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
