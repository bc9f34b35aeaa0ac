/*
 * Keeps one shared controller that owns a single network-failure alert. The alert is built on the
 * first showDialog call and reused after that. getInstance stores the context and app on first
 * use. When the stored screen is finishing, it swaps in the new context and drops the old dialog
 * so the next showDialog builds one for the live screen. The alert cannot be cancelled; one button
 * runs the app's cleanup and exits the process, the other opens system settings. hideNetworkDialog
 * dismisses the alert and clears ConnectionReceiver.flag.
 */
package com.calneto.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.receiver.ConnectionReceiver;

/**
 * 弹出警告框控制，单例模式
 */
public class OverallNetworkDialogConctroller{


    /**
     * One shared instance; the app given on the first call is kept for all later calls, and the
     * context is kept until its screen finishes.
     */
    private static OverallNetworkDialogConctroller conctroller;
    /**
     * Context used both to build the dialog and to start the settings screen; getInstance replaces
     * it only when it is an Activity that is finishing.
     */
    Context context;
    /**
     * Application whose onTerminate runs before the process exits; it is set once, on the first
     * getInstance call.
     */
    BaseApplication app;

    /**
     * Arguments are only used the first time. Later calls return the existing controller and
     * ignore the context passed in, unless the stored screen is finishing; then it is replaced.
     */
    public static OverallNetworkDialogConctroller getInstance(Context context,BaseApplication app) {
        if (conctroller == null) {
            conctroller = new OverallNetworkDialogConctroller();
            conctroller.context = context;
            conctroller.app = app;
        } else if (conctroller.context instanceof Activity && ((Activity) conctroller.context).isFinishing()) {
            conctroller.context = context;
            // The old dialog belongs to the finishing screen's window, so it is dropped and
            // showDialog will build a new one against the new context.
            conctroller.networkDialog = null;
        }
        return conctroller;
    }

    private OverallNetworkDialogConctroller() {

    }
    /**
     * Created lazily by showDialog; null means no dialog has been built for the current context
     * yet.
     */
    AlertDialog networkDialog;

    /**
     * 一般显示
     */
    public void showDialog() {


        // The cast assumes an Activity context. If the cast or showing fails, the catch block
        // repeats the same show-or-build steps without the finishing check.
        try {
            // An existing, hidden dialog is shown again only while its screen is alive; a dialog
            // that is already showing is left alone. If the screen is finishing and a dialog
            // exists, nothing happens.
            if(!((Activity)context).isFinishing()&&(networkDialog!=null&&!networkDialog.isShowing())){
                networkDialog.show();
            }else if(networkDialog==null){
                // Built not cancellable, so the back key cannot close it and the user must choose
                // one of the two buttons.
                networkDialog  = new AlertDialog(context).builder().setCancelable(false).setMsg("网络连接失败，请检查您的网络情况！")
                        .setPositiveButton("狠心退出", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Runs the application's cleanup by hand, then ends the process
                                // with System.exit.
                                app.onTerminate();
                                System.exit(0);
                                System.gc();

                            }
                        }).setNegativeButton("设置网络", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // On API levels above 10 this opens the general settings screen;
                                // on level 10 or lower, for example 9, it opens the wireless
                                // settings screen.
                                if (Build.VERSION.SDK_INT > 10) {
                                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                } else {
                                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                }
                            }
                        });
                networkDialog.show();
            }
        }catch (Exception e){
            // Same show-or-build logic as above, reached when the Activity cast or the show call
            // throws.
            e.printStackTrace();
            if(networkDialog!=null&&!networkDialog.isShowing()){
                networkDialog.show();
            }else if(networkDialog==null){
                networkDialog  = new AlertDialog(context).builder().setCancelable(false).setMsg("网络连接失败，请检查您的网络情况！")
                        .setPositiveButton("狠心退出", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                app.onTerminate();
                                System.exit(0);
                                System.gc();

                            }
                        }).setNegativeButton("设置网络", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (Build.VERSION.SDK_INT > 10) {
                                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                } else {
                                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                }
                            }
                        });
                networkDialog.show();
            }
        }
    }
    public void hideNetworkDialog(){
        // For an Activity context the dialog is dismissed only while the screen is not finishing;
        // for any other context it is dismissed whenever it is showing.
        if(context instanceof Activity){
            if(!((Activity)context).isFinishing()&&(networkDialog!=null&&networkDialog.isShowing())){
                networkDialog.dismiss();
            }
        }else{
            if(networkDialog!=null&&networkDialog.isShowing()){
                networkDialog.dismiss();
            }
        }
        // Cleared on every call, whether or not a dialog was actually dismissed.
        ConnectionReceiver.flag = false;
    }

}
