/*
 * Binds and unbinds a caller's ServiceConnection to the voice service named in VoiceConstant,
 * logging the caller's package and class each time.
 */
package com.talratix.support.voice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

public class VoiceUtils {

    private static final String TAG = "VoiceUtil";

    public static void bindVoiceService(Context context, ServiceConnection conn) {
        Log.e(TAG, "bindVoiceService , called by " + context.getPackageName() + "/" +  context.getClass().getSimpleName());
        Intent service = new Intent();
        // Setting both the explicit component and the package pins the intent to that one service.
        service.setComponent(new ComponentName(VoiceConstant.PACKAGE, VoiceConstant.SERVICE));
        service.setPackage(VoiceConstant.PACKAGE);
        // BIND_AUTO_CREATE lets the system create the service for this binding if it is not
        // already running.
        context.bindService(service, conn, Context.BIND_AUTO_CREATE);
    }

    public static void unbindVoiceService(Context context, ServiceConnection conn) {
        Log.e(TAG, "unbindVoiceService , called by " + context.getPackageName() + "/" +  context.getClass().getSimpleName());
        context.unbindService(conn);
    }
}
