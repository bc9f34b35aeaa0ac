/*
 * Shows a full-width drop-down of four sort choices under an anchor view and reports the chosen
 * one to a listener as a string code. The constructor inflates the layout, binds the four rows
 * through ButterKnife, then sizes and styles the window. showPopupWindow toggles the window, and
 * onClick turns a row id into a code and closes the popup.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class MastersOrder0Popwindow extends PopupWindow {

    int w;
    private View conentView;
    @Bind(R.id.popwindow_master_pool_all)
    RelativeLayout popwindowMasterPoolAll;
    @Bind(R.id.popwindow_master_pool_time)
    RelativeLayout popwindowMasterPoolTime;
    @Bind(R.id.popwindow_master_pool_up)
    RelativeLayout popwindowMasterPoolUp;
    @Bind(R.id.popwindow_master_pool_plan_rate)
    RelativeLayout popwindowMasterPoolPlanRate;

    /**
     * Callback for a chosen row; type runs from "0" to "3" in the order of the four rows.
     */
    public interface IOnMastersOrder0PopClickLisenter {
        void onClick(String type);
    }

    IOnMastersOrder0PopClickLisenter lisenter;

    public MastersOrder0Popwindow(Activity context, IOnMastersOrder0PopClickLisenter lisenter) {
        super();
        this.lisenter = lisenter;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_popwindow_masters_oder0, null);
        // Binding must come after inflation, because the generated binder looks the rows up inside
        // conentView and wires their clicks to onClick.
        ButterKnife.bind(this, conentView);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        w = context.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(conentView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        // The fill is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    public void showPopupWindow(View parent) {

        // Acts as a toggle: a second call while the popup is showing closes it instead of showing
        // it again.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);

        } else {
            this.dismiss();
        }
    }

    @OnClick({R.id.popwindow_master_pool_all, R.id.popwindow_master_pool_time, R.id.popwindow_master_pool_up, R.id.popwindow_master_pool_plan_rate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popwindow_master_pool_all://查看全部
                if (lisenter != null) {
                    lisenter.onClick("0");
                }
                break;
            case R.id.popwindow_master_pool_time://最新发布
                if (lisenter != null) {
                    lisenter.onClick("1");
                }
                break;
            case R.id.popwindow_master_pool_up://涨幅优先
                if (lisenter != null) {
                    lisenter.onClick("2");
                }
                break;
            case R.id.popwindow_master_pool_plan_rate://计划完成率又高
                if (lisenter != null) {
                    lisenter.onClick("3");
                }
                break;
        }
        // This runs after every click, so the popup closes even when lisenter is null.
        dismiss();
    }
}
