/* Stand-in for lite-common's PhoneReceiver (not served by any registry): turns the phone-state and outgoing-call broadcasts into CallState events for one listener. */
package com.litesuits.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;

public class PhoneReceiver extends BroadcastReceiver {

    public enum CallState {Outgoing, OutgoingEnd, IncomingRing, Incoming, IncomingEnd}

    public interface PhoneListener {
        void onPhoneStateChanged(CallState state, String number);
    }

    private PhoneListener listener;
    private boolean outgoing;

    public void registerReceiver(Context context, PhoneListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unRegisterReceiver(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            outgoing = true;
            listener.onPhoneStateChanged(CallState.Outgoing, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            outgoing = false;
            listener.onPhoneStateChanged(CallState.IncomingRing, number);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (!outgoing) {
                listener.onPhoneStateChanged(CallState.Incoming, number);
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            listener.onPhoneStateChanged(outgoing ? CallState.OutgoingEnd : CallState.IncomingEnd, number);
            outgoing = false;
        }
    }
}
