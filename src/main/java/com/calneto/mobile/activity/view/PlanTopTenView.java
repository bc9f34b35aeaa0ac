/*
 * Shows up to three top-ranked plans, each as a rate and a name, and opens a plan's detail screen
 * when its slot is tapped. Every constructor inflates the layout into this view, binds the slot
 * views and sends one asynchronous request for the ranking. A successful, non-empty response is
 * stored in planTopTen and copied into as many slots as it has items, up to three. The click
 * handler reads the same stored response, so a slot opens nothing until data has arrived and
 * covers that index.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.PlanTopTen;
import com.calneto.mobile.net.request.plan.GetPlanTopTenParam;
import com.calneto.mobile.utils.CalneToCommon;

public class PlanTopTenView extends LinearLayout {


    /**
     * The fields come in triples per slot index 0 to 2: rate text, name text and the clickable
     * container, filled by the generated binder.
     */
    @Bind(R.id.rate0)
    TextView rate0;
    @Bind(R.id.name0)
    TextView name0;
    @Bind(R.id.plan0)
    RelativeLayout plan0;
    @Bind(R.id.rate1)
    TextView rate1;
    @Bind(R.id.name1)
    TextView name1;
    @Bind(R.id.plan1)
    RelativeLayout plan1;
    @Bind(R.id.rate2)
    TextView rate2;
    @Bind(R.id.name2)
    TextView name2;
    @Bind(R.id.plan2)
    RelativeLayout plan2;
    View root;

    Context mContext;
    /**
     * Stays null until a non-empty response arrives; setPlan0 to setPlan2 and goToPlan all read
     * it.
     */
    PlanTopTen planTopTen;

    public PlanTopTenView(Context context) {
        super(context);
        initView(context);
    }

    public PlanTopTenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanTopTenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent attaches the layout's content directly to this LinearLayout,
        // and root is the returned parent.
        root = inflater.inflate(R.layout.view_plan_top_10, this);
        // Binding must come before initData, since the response callback writes into these fields.
        ButterKnife.bind(this, root);
        initData();
    }


    /**
     * Runs once per constructed view, so each instance sends its own request; nothing here repeats
     * or cancels it.
     */
    private void initData() {
        BaseApplication.liteHttp.executeAsync(new GetPlanTopTenParam()
                        .setHttpListener(new HttpListener<PlanTopTen>() {
                            @Override
                            public void onSuccess(PlanTopTen planTopTen, Response<PlanTopTen> response) {
                                super.onSuccess(planTopTen, response);
                                // A null response, missing data or an empty list leaves planTopTen
                                // and every slot unchanged.
                                if (planTopTen != null && planTopTen.getData() != null && planTopTen.getData().getList() != null && planTopTen.getData().getList().size() > 0) {
                                    // Stored before the slots are filled because the setPlan
                                    // methods read the field, not the callback argument.
                                    PlanTopTenView.this.planTopTen = planTopTen;
                                    try {
                                        // Sizes 1 and 2 fill that many slots; a list of three or
                                        // more fills all three slots and the remaining items are
                                        // not shown.
                                        switch (planTopTen.getData().getList().size()) {
                                            case 1:
                                                setPlan0();
                                                break;
                                            case 2:
                                                setPlan0();
                                                setPlan1();
                                                break;
                                            case 3:
                                            default:
                                                setPlan0();
                                                setPlan1();
                                                setPlan2();
                                                break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Only the base handling runs on failure, so the slots keep whatever
                            // the layout shows and clicks stay inert.
                            @Override
                            public void onFailure(HttpException e, Response<PlanTopTen> response) {
                                super.onFailure(e, response);
                            }
                        })
        );
    }


    /**
     * The container ids map to list indexes 0, 1 and 2; any other id falls through with no action.
     */
    @OnClick({R.id.plan0, R.id.plan1, R.id.plan2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plan0:
                goToPlan(0);
                break;
            case R.id.plan1:
                goToPlan(1);
                break;
            case R.id.plan2:
                goToPlan(2);
                break;
        }
    }


    /**
     * Each setPlan method repeats the null checks and a size check for its own index, so it is a
     * no-op when called for an index the list lacks.
     */
    private void setPlan0() {
        if (planTopTen != null && planTopTen.getData() != null && planTopTen.getData().getList() != null && planTopTen.getData().getList().size() >= 1) {
            // The rate is shown with a percent sign appended, so a max rate of 12.5 reads "12.5%".
            rate0.setText(planTopTen.getData().getList().get(0).getMax_rate() + "%");
            name0.setText(planTopTen.getData().getList().get(0).getStock_name());
            // The text colour is chosen from the same max rate value, before the dash check below.
            CalneToCommon.setStockValueColor(mContext, rate0, planTopTen.getData().getList().get(0).getMax_rate());
            // A stock name of "-" replaces the rate text with "-" as well, while the colour
            // already set is kept.
            if ("-".equals(planTopTen.getData().getList().get(0).getStock_name())) {
                rate0.setText("-");
            }
        }

    }

    private void setPlan1() {
        if (planTopTen != null && planTopTen.getData() != null && planTopTen.getData().getList() != null && planTopTen.getData().getList().size() >= 2) {
            rate1.setText(planTopTen.getData().getList().get(1).getMax_rate() + "%");
            name1.setText(planTopTen.getData().getList().get(1).getStock_name());
            CalneToCommon.setStockValueColor(mContext, rate1, planTopTen.getData().getList().get(1).getMax_rate());
            if ("-".equals(planTopTen.getData().getList().get(1).getStock_name())) {
                rate1.setText("-");
            }
        }


    }

    private void setPlan2() {
        if (planTopTen != null && planTopTen.getData() != null && planTopTen.getData().getList() != null && planTopTen.getData().getList().size() >= 3) {
            rate2.setText(planTopTen.getData().getList().get(2).getMax_rate() + "%");
            name2.setText(planTopTen.getData().getList().get(2).getStock_name());
            CalneToCommon.setStockValueColor(mContext, rate2, planTopTen.getData().getList().get(2).getMax_rate());
            if ("-".equals(planTopTen.getData().getList().get(2).getStock_name())) {
                rate2.setText("-");
            }
        }

    }

    /**
     * Opens PlanDetailActivity for the plan at index i, passing its plan id as an Integer extra
     * named "id".
     */
    private void goToPlan(int i) {
        try {
            // The size check means index 2 needs at least three items; with fewer, the click does
            // nothing.
            if (planTopTen != null && planTopTen.getData() != null && planTopTen.getData().getList() != null && planTopTen.getData().getList().size() >= i + 1) {
                // Any exception while building or starting the intent is caught and printed, so
                // the click then has no effect.
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", Integer.valueOf(planTopTen.getData().getList().get(i).getPlan_id())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
