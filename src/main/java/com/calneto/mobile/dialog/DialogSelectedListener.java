/*
 * Callback base class whose methods all have empty bodies, so a subclass overrides only what it
 * needs; DialogHelper calls only onConfirm() and onCancel().
 */
package com.calneto.mobile.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class DialogSelectedListener {

    public void onConfirm() {

    }

    public void onCancel() {

    }

    public void onConfirm(String content) {

    }

    public void updateProgress(Dialog dialog, ProgressBar progressBar, TextView percent,
            TextView size) {

    }
}
