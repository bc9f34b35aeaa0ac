/*
 * Displays a screen whose top bar's left button closes it and whose toOtherMaster view opens
 * MasterListActivity in its place. ButterKnife.bind in onCreate wires the toolbar field and the
 * click handler, and it must come after setContentView.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class MasterInfoErrorActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterinfoerroractivity);
        ButterKnife.bind(this);
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @OnClick(R.id.toOtherMaster)
    public void onClick() {
        startActivity(new Intent(this, MasterListActivity.class));
        // Finishing after starting the list removes this screen from the task, so pressing Back
        // from the list does not return here.
        finish();
    }
}
