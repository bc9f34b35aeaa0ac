/*
 * Shows the invest_test_main_layout screen and binds its top bar and company list. onCreate must
 * bind the views before calling topBarListner, which reads calneToTopBar and makes the bar's left
 * button run the base handler and then close the activity. Nothing here fills the list.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class InvestTestActivity extends BaseFragmentActivity {
    @Bind(R.id.calneToTopBar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.companyListView)
    ListView companyListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_test_main_layout);
        ButterKnife.bind(this);

        topBarListner();
    }

    private void topBarListner(){
        calneToTopBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

}
