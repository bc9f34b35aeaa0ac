/*
 * Shows a payment success message and closes the screen when the finish button is tapped. onCreate
 * reads the url and content extras, adds key and member_id parameters to a non-empty url, and
 * shows content in notice. If url is set when finish is tapped, a PAY_BC broadcast goes out at
 * once and OtherServicesActivity is started on that url 500 ms later. The back key does nothing,
 * so the finish button is the only exit the screen handles.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.Map;

public class ThirdServicePaySuccessActivity extends BaseFragmentActivity {
    /**
     * Action of the broadcast that onClick sends when a url is present.
     */
    public static final String PAY_BC = "com.calneto.mobile.third_pay_success";
    /**
     * Stays null or empty when no url extra was passed, which makes onClick skip both the
     * broadcast and the follow-up screen.
     */
    String url;
    String content;
    @Bind(R.id.activity_pay_topbar)
    CalneToTopBar activityPayTopbar;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.finish)
    Button finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_service_pay_successs);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");

        if(!TextUtils.isEmpty(url))
        {
            // Example: a url ending in pay?id=5 becomes pay?id=5&key=<key>&member_id=<member id>,
            // using the values held by BaseApplication.
            url = url+"&key="+ BaseApplication.getKey()+"&member_id="+BaseApplication.getMember_id();
        }
        content = getIntent().getStringExtra("content");

        // A missing content extra gives null, which the TextView shows as empty text.
        notice.setText(content);

        // leftClick only calls the parent implementation.
        activityPayTopbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
            }
        });
    }


    // back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }


    @OnClick(R.id.finish)
    public void onClick() {
        if(!TextUtils.isEmpty(url))
        {
            // The Handler is created on the main thread, so run executes there after finish()
            // below has already been called, and the finishing activity is still used as the
            // context for the new screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String,String> transurls = null;

                    try {
                        // If transUrl2 throws, or returns null so that get throws, the catch
                        // starts the same screen with the url and without other_title.
                        transurls = ActivityJumpUtils.transUrl2(url);
                        String title = transurls.get("title");
                        startActivity(new Intent(ThirdServicePaySuccessActivity.this,OtherServicesActivity.class)
                                .putExtra("other_url",url)
                                .putExtra("other_title",title));
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        startActivity(new Intent(ThirdServicePaySuccessActivity.this,OtherServicesActivity.class)
                                .putExtra("other_url",url));
                    }

                }
            },500);

            // The broadcast is sent at once, before the delayed screen start, and only when url is
            // non-empty.
            Intent toBcintent = new Intent();
            toBcintent.setAction(PAY_BC);
            sendBroadcast(toBcintent);
        }

        // This runs in every case, and any Runnable already posted still fires after the activity
        // closes.
        finish();
    }
}
