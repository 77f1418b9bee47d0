/*
 * Tracks cellular signal level and call state in public static fields that any code can read.
 * startListening registers two shared listener instances with the telephony service, and their
 * callbacks overwrite signalLevel and callState. stopListening unregisters those same instances
 * with LISTEN_NONE. Both fields hold 0 until the first callback arrives.
 */
package com.galvivio.sdk.beacon.core.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public abstract class PhoneStateMonitor {

    private static PhoneStateListener signalListener = new SignalStrengthListener();
    private static CallStateListener callStateListener = new CallStateListener();

    private static Context context;
    /**
     * Last level written by the signal listener; 0 before any update.
     */
    public static int signalLevel;
    /**
     * Last call state passed to the call listener, as a TelephonyManager call-state value; 0
     * before any update.
     */
    public static int callState;

    public static void startListening(Context _context) {
        context = _context;
        TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Signal and call updates are registered separately, one listener each, so
            // stopListening has to remove both.
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


    private static class SignalStrengthListener extends PhoneStateListener {

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                // Only GSM readings supply a level; other signal types and any exception reset it
                // to 0.
                signalLevel = (signalStrength != null && signalStrength.isGsm()) ? signalStrength.getLevel() : 0;
            } catch (Exception e) {
                e.printStackTrace();
                signalLevel = 0;
            }

        }
    }

    private static class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            callState = state;
        }
    }

    public static void stopListening(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // LISTEN_NONE drops the registration of the same static listener objects used in
                // startListening; any exception here is ignored.
                telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
                telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
        }
    }
}
