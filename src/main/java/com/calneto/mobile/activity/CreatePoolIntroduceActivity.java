/*
 * Shows an introduction screen before pool creation. Tapping create_pool opens CreatePoolActivity
 * and finishes this screen, so pressing back there does not return here.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class CreatePoolIntroduceActivity extends BaseFragmentActivity{

    @Bind(R.id.activity_pay_topbar)
    CalneToTopBar mTopBar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_create_introduce);
        ButterKnife.bind(this);
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        CalneToCommon.getAppBaseSetting(CreatePoolIntroduceActivity.this);
    }


    /**
     * Package-private so the binder in the same package can call it from its click listener.
     */
    @OnClick(R.id.create_pool)
    void createPool(View view) {
        getCurrentTime();
    }

    /**
     * Starts CreatePoolActivity and then finishes, which removes this screen from the back stack.
     */
    private void getCurrentTime() {
        Intent intent = new Intent(CreatePoolIntroduceActivity.this, CreatePoolActivity.class);
        startActivity(intent);
        finish();
    }
}
