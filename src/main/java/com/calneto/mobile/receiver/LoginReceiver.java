/*
 * Listens for one custom broadcast action and, when it arrives, shows a non-cancelable alert that
 * offers either to end the process or to open LoginActivity. The dialog is kept in a field so
 * hideNetworkDialog can dismiss the one most recently shown.
 */
package com.calneto.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;

public class LoginReceiver extends BroadcastReceiver {
    private AlertDialog dialog;
    BaseApplication app;
    boolean flag;

    public LoginReceiver(BaseApplication app) {
        this.app = app;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // Every other action returns early, so only the key-invalid broadcast reaches the dialog.
        if (!action.equals("android.intent.action.calneto_key_invalid")) {
            return;
        }

        showDialog(context);
    }

    public void showDialog(final Context context) {
        dialog = new AlertDialog(context).builder().setCancelable(false).setMsg("您的账号已在其他设备登录，请重新登录").setNegativeButton("狠心退出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the application's onTerminate before System.exit ends the process.
                app.onTerminate();
                System.exit(0);
                System.gc();
            }
        }).setPositiveButton("重新登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                // The receiver's context need not be an Activity, so the new-task flag is required
                // to start one from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // The system-alert window type lets the dialog be shown without an activity window of its
        // own.
        dialog.getDialog().getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();

    }

    public void hideNetworkDialog() {
        if (dialog != null)
            dialog.dismiss();
    }
}
