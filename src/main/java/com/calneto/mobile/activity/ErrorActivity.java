/*
 * Shows the error layout and offers two ways out, the top bar's left button and the back view, and
 * each of them finishes the activity. ButterKnife.bind must run right after setContentView,
 * because both listeners are set on views it fills in.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class ErrorActivity extends BaseFragmentActivity {

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.back)
    TextView back;

    public static final String PARM_TYPE = "type";

    public static final int TYPE_MASTER = 0;
    public static final int TYPE_TIP = 1;
    public static final int TYPE_POOL = 2;
    public static final int TYPE_PLAN = 3;
    public static final int TYPE_ARTICLE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);

        topbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                // The listener's own leftClick runs before finish, unlike the top bar listener in
                // EditPoolActivity, which only finishes.
                super.leftClick();
                finish();
            }
        });
    }
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
