/*
 * Full-width drop-down popup that offers list-ordering choices. The constructor inflates the
 * layout, binds views and clicks through ButterKnife, and sizes the window to the screen width and
 * full height. showPopupWindow toggles the window under an anchor view. A tap on one of seven
 * options reports a GetMasterPoolListRichParam.OrderType to the listener given at construction,
 * and every handled tap closes the window.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.net.request.master.GetMasterPoolListRichParam;

public class MasterPoolPopwindow extends PopupWindow {
    @Bind(R.id.popwindow_master_pool_all)
    RelativeLayout popwindowMasterPoolAll;
    @Bind(R.id.popwindow_master_pool_time)
    RelativeLayout popwindowMasterPoolTime;
    @Bind(R.id.popwindow_master_pool_up)
    RelativeLayout popwindowMasterPoolUp;
    @Bind(R.id.popwindow_master_pool_plan_rate)
    RelativeLayout popwindowMasterPoolPlanRate;
    @Bind(R.id.popwindow_master_pool_total_rate)
    RelativeLayout popwindowMasterPoolTotalRate;
    @Bind(R.id.popwindow_master_pool_day)
    RelativeLayout popwindowMasterPoolDay;
    @Bind(R.id.popwindow_master_pool_follow)
    RelativeLayout popwindowMasterPoolFollow;

    private View conentView;
    int w;
    /**
     * May be null; each option then only dismisses the window.
     */
    IOnMasterPoolPopClickLisenter lisenter;

    public MasterPoolPopwindow(Activity context, IOnMasterPoolPopClickLisenter lisenter) {
        this.lisenter = lisenter;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_popwindow_master_pool, null);
        ButterKnife.bind(this, conentView);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Screen width from the activity's default display becomes the popup width.
        w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        this.setWidth(w);
        // -1 equals MATCH_PARENT.
        this.setHeight(-1);
        // Focusable plus outside-touchable lets the window take key events such as back and be
        // closed by a touch outside it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent background drawable is set because some platform versions dismiss a
        // PopupWindow on outside touch or back only when it has a background.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Toggles the window: a call while it is showing dismisses it instead of showing it again;
     * otherwise it drops below parent with no offset.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }


    @OnClick({R.id.popwindow_master_pool_all, R.id.popwindow_master_pool_time,
            R.id.popwindow_master_pool_up, R.id.popwindow_master_pool_plan_rate,
            R.id.popwindow_master_pool_total_rate, R.id.popwindow_master_pool_day,
            R.id.popwindow_master_pool_follow, R.id.popwindow_master_pool_other})
    public void onClick(View view) {
        // Example: tapping the plan-rate row sends OrderType.plan_income_rate to the listener, and
        // then the window closes.
        switch (view.getId()) {
            case R.id.popwindow_master_pool_all:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.Default);
                }
                break;
            case R.id.popwindow_master_pool_time:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.time);
                }
                break;
            case R.id.popwindow_master_pool_up:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.rate);
                }
                break;
            case R.id.popwindow_master_pool_plan_rate:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.plan_income_rate);
                }
                break;
            case R.id.popwindow_master_pool_total_rate:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.total_rate);
                }
                break;
            case R.id.popwindow_master_pool_day:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.plan_time);
                }
                break;
            case R.id.popwindow_master_pool_follow:
                if (lisenter != null) {
                    lisenter.onClick(GetMasterPoolListRichParam.OrderType.fav_num);
                }
                break;
            // The other area reports nothing to the listener.
            case R.id.popwindow_master_pool_other:
                this.dismiss();
                break;
        }
        // Runs after every case, so each option closes the window after reporting its order.
        this.dismiss();
    }

    /**
     * Receives the chosen order; it runs before the window is dismissed.
     */
    public interface IOnMasterPoolPopClickLisenter {
        void onClick(GetMasterPoolListRichParam.OrderType type);
    }


}
