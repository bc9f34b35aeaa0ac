/*
 * Drop-down menu with share, ask and dark-horse rows that reports the chosen row to an
 * IOnStockMenuPopClickLisenter and then closes. The constructor inflates the layout and binds the
 * rows through ButterKnife, which also wires their clicks to onClick. It sizes the window to a
 * quarter of the screen width. showPopupWindow opens the menu below an anchor, or closes it if it
 * is already showing.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class StockMenuPopwindow extends PopupWindow{


    private View conentView;
    int w;
    @Bind(R.id.popwindow_menu_share)
    RelativeLayout popwindowMenuShare;
    @Bind(R.id.popwindow_menu_ask)
    RelativeLayout popwindowMenuAsk;
    @Bind(R.id.popwindow_menu_darkhorse)
    RelativeLayout popwindowMenuDarkhorse;

    public static interface IOnStockMenuPopClickLisenter{
        void onShareClick();
        void onAskClick();
        void onDarkHorseClick();
    }

    IOnStockMenuPopClickLisenter lisenter;

    public StockMenuPopwindow(Activity context, IOnStockMenuPopClickLisenter c) {
        lisenter = c;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_popwindow_menu, null);
        ButterKnife.bind(this, conentView);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();

        w = context.getWindowManager().getDefaultDisplay().getWidth();

        this.setContentView(conentView);

        // A quarter of the display width; a 1080 px wide display gives a 270 px menu.
        this.setWidth(w/4);

        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // tap outside the menu close it.
        this.setOutsideTouchable(true);
        this.update();

        ColorDrawable dw = new ColorDrawable(0x00000000);

        this.setBackgroundDrawable(dw);



        this.setAnimationStyle(R.style.AnimationPreview);

    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Shifted up by a third of the anchor's layout-params height: 150 px gives -50.
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) both divide to 0, so no shift.
            showAsDropDown(parent, (0), -(parent.getLayoutParams().height/3));
        } else {
            this.dismiss();
        }
    }

    @OnClick({R.id.popwindow_menu_share, R.id.popwindow_menu_ask, R.id.popwindow_menu_darkhorse})
    public void onClick(View v) {
        // Each case calls the listener only when one was given, then dismisses the window either
        // way.
        switch (v.getId()){
            case R.id.popwindow_menu_share:
                if(lisenter!=null){
                    lisenter.onShareClick();
                }
                dismiss();
                break;
            case R.id.popwindow_menu_ask:
                if(lisenter!=null){
                    lisenter.onAskClick();
                }
                dismiss();
                break;
            case R.id.popwindow_menu_darkhorse:
                if(lisenter!=null){
                    lisenter.onDarkHorseClick();
                }
                dismiss();
                break;
        }
    }

}
