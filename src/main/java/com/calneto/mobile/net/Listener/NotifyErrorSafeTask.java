/*
 * Background task that does no work: doInBackgroundSafely always returns null.
 */
package com.calneto.mobile.net.Listener;

import com.litesuits.android.async.SafeTask;

public class NotifyErrorSafeTask extends SafeTask {


    @Override
    protected Object doInBackgroundSafely(Object[] params) throws Exception {

        return null;
    }
}
