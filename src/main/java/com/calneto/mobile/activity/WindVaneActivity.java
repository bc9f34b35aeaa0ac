/*
 * Shows one wind-vane screen. On creation it inflates the layout and binds the view fields, makes
 * the top bar's left button close the screen, then fetches the wind-vane data asynchronously. A
 * loading dialog is shown before the request and dismissed on both success and failure. On success
 * the response sets the date, a background chosen from the point value, and several text views.
 * Each view is written only when its value is non-empty, so otherwise the view keeps what the
 * layout gave it.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.WindVane;
import com.calneto.mobile.net.request.master.GetWindVaneParam;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CycleTextView;
import com.calneto.mobile.view.MTextView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class WindVaneActivity extends BaseFragmentActivity {

    @Bind(R.id.topbar)
    CalneToTopBar topbar;

    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.point)
    TextView point;
    @Bind(R.id.content)
    CycleTextView content;
    @Bind(R.id.layout_point)
    RelativeLayout layoutPoint;
    @Bind(R.id.up_number)
    TextView upNumber;
    @Bind(R.id.down_number)
    TextView downNumber;
    @Bind(R.id.text)
    MTextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wind_vane);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // inflated. initView and initData both use the bound fields, so they must come after this.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private void initData() {
        // The dialog stays up until one of the two callbacks below dismisses it.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetWindVaneParam().setHttpListener(new HttpListener<WindVane>() {

            @Override
            public void onSuccess(WindVane windVane, Response<WindVane> response) {
                super.onSuccess(windVane, response);
                dismissLoadingDialog();
                // A null body, a missing data block or any code other than 1 leaves the screen
                // untouched. The dialog was already dismissed one line above, so it never stays
                // open in these cases.
                if (windVane == null || windVane.getData() == null || windVane.getCode() != 1) {
                    return;
                }
                try {
                    // The time arrives in seconds and is multiplied by 1000 for the date pattern,
                    // e.g. 1500000000 becomes 1500000000000. getWeekDay2 is given the unscaled
                    // seconds value. A non-numeric time throws and is caught here, so the date
                    // stays unset while the remaining fields are still filled.
                    long time = Long.parseLong(windVane.getData().getTime());
                    date.setText(TimeUtil.getTimeStr(time * 1000, "yyyy.MM.dd") + " " + TimeUtil.getWeekDay2(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Point "1" selects bg_vane_1, "2" selects bg_vane_0 and "3" selects bg_vane_2.
                // Any other non-empty value leaves the background as it was.
                if (!TextUtils.isEmpty(windVane.getData().getPoint())) {
                    if ("1".equals(windVane.getData().getPoint())) {
                        layoutPoint.setBackgroundResource(R.mipmap.bg_vane_1);
                    } else if ("2".equals(windVane.getData().getPoint())) {
                        layoutPoint.setBackgroundResource(R.mipmap.bg_vane_0);
                    } else if ("3".equals(windVane.getData().getPoint())) {
                        layoutPoint.setBackgroundResource(R.mipmap.bg_vane_2);
                    }
                }
                if (!TextUtils.isEmpty(windVane.getData().getPoint_wz())) {
                    point.setText(windVane.getData().getPoint_wz());
                }
                if (!TextUtils.isEmpty(windVane.getData().getInstructions())) {
                    // The instructions go through updateText on the CycleTextView, not through
                    // setText.
                    content.updateText(windVane.getData().getInstructions());
                }
                if (!TextUtils.isEmpty(windVane.getData().getUp_percentage())) {
                    upNumber.setText(windVane.getData().getUp_percentage());
                }
                if (!TextUtils.isEmpty(windVane.getData().getFall_percentage())) {
                    downNumber.setText(windVane.getData().getFall_percentage());
                }
                if (!TextUtils.isEmpty(windVane.getData().getGxs_say())) {
                    text.setText(windVane.getData().getGxs_say());
                }

            }

            // On failure only the dialog is dismissed. No message is shown, and every view keeps
            // its layout default.
            @Override
            public void onFailure(HttpException e, Response<WindVane> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }
}
