/*
 * Small wrap-content drop-down menu with an open row and a close row, one shown at a time, that
 * reports the tapped row through a two-method listener. The constructor inflates and binds the
 * rows. showPopupWindow picks the visible row from the caller's current state and toggles the
 * window, and onClick notifies the listener and closes the window.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class MessageCenterMenuPopwindow extends PopupWindow {

    int w;
    private View conentView;
    @Bind(R.id.open)
    RelativeLayout open;
    @Bind(R.id.close)
    RelativeLayout close;

    public interface IOnMessageCenterMenuPopClickLisenter {
        void onCloseClick();

        void onOpenClick();
    }

    IOnMessageCenterMenuPopClickLisenter lisenter;

    public MessageCenterMenuPopwindow(Activity context, IOnMessageCenterMenuPopClickLisenter lisenter) {
        super();
        this.lisenter = lisenter;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_popwindow_menu_message_center, null);
        ButterKnife.bind(this, conentView);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        w = context.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationPreview);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    /**
     * isOpen false shows only the open row and true shows only the close row; the rows change even
     * when this call ends up dismissing.
     */
    public void showPopupWindow(View parent,boolean isOpen) {
        if(!isOpen){
            open.setVisibility(View.VISIBLE);
            close.setVisibility(View.GONE);
        }else{
            open.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
        }
        if (!this.isShowing()) {
            // The x offset is a quarter of the anchor's layout width: 200 px gives 50, while
            // MATCH_PARENT (-1) or WRAP_CONTENT (-2) divide to 0.
            this.showAsDropDown(parent, parent.getLayoutParams().width / 4, 0);

        } else {
            this.dismiss();
        }
    }

    @OnClick({R.id.open, R.id.close})
    public void onClick(View v) {
        // Each known row notifies the listener, if set, then dismisses; any other id leaves the
        // popup open.
        switch (v.getId()) {
            case R.id.close:
                if (lisenter != null) {
                    lisenter.onCloseClick();
                }
                dismiss();
                break;
            case R.id.open:
                if (lisenter != null) {
                    lisenter.onOpenClick();
                }
                dismiss();
                break;
        }
    }
}
