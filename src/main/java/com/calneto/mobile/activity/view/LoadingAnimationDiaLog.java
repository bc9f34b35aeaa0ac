/*
 * A Dialog that can start an animation on a given view each time it is shown. Only the
 * four-argument constructor sets the view and animation; with the other constructors, show acts
 * like a plain dialog. Any exception from starting the animation or showing the window is printed
 * and swallowed, so a failed show never reaches the caller.
 */
package com.calneto.mobile.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;

public class LoadingAnimationDiaLog extends Dialog {
    View view;
    Animation animation;

    public LoadingAnimationDiaLog(Context context) {
        super(context);

    }

    public LoadingAnimationDiaLog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingAnimationDiaLog(Context context, int themeResId, View view, Animation animation) {
        super(context, themeResId);
        this.view = view;
        this.animation = animation;
    }

    protected LoadingAnimationDiaLog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        try{
            if (view != null && animation != null) {
                // The animation starts before super.show, so it is already running when the window
                // appears.
                view.startAnimation(animation);
            }
            super.show();
        }catch(RuntimeException e ){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
