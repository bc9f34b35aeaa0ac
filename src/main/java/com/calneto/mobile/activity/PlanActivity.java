/*
 * Hosts one fragment under a titled top bar whose back button closes the page, placing a new
 * PlanTodayFragment into plan_frame each time onCreate runs.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.PlanTodayFragment;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 操盘计划列表：首页计划模块（HomeViewPloyPlan）的"更多"打开，显示今日的操盘计划（PlanTodayFragment）。
 */
public class PlanActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("操盘计划");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing this transaction if that state is later restored.
        getFragmentManager().beginTransaction().replace(R.id.plan_frame, new PlanTodayFragment()).commitAllowingStateLoss();
    }
}
