/*
 * Callbacks that FingerprintUtil invokes. onFail gets true for an unrecognised finger, and false
 * for permission, setup or repeated-exception failures.
 */
package com.calneto.mobile.finger;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

public interface FingerListener {
    void onAuthenticationError(int errMsgId, CharSequence errString);
    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
    void onSuccess(FingerprintManagerCompat.AuthenticationResult result);
    void onFail(boolean isWaring,String msg);
    void onStartListening();
    void onStopListening();
}
