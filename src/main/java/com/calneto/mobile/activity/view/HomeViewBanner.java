/*
 * Shows a cycling banner of images whose height follows a width-to-height ratio, and opens a
 * tapped banner's URL in WebViewActivity through the host activity. Setup inflates and binds, then
 * initData either renders the data given to the constructor or, when updates are allowed, starts
 * an hourly timer. The timer fetches the ad-system entry for page_code and content_id and renders
 * its children with the scale from the response. The timer is cancelled on detach and restarted on
 * the next attach.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.PxUtil;
import com.calneto.mobile.view.ImageCycleView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.pulltorefresh.pullableview.PullableScrollView;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewBanner extends RelativeLayout {
    View root;
    BaseAdSystemActivity mContext;


    PullToRefreshLayout relativeLayout;
    PullableScrollView scrollView;
    PullableListView listView;

    @Bind(R.id.view_home_banner_cycle)
    public ImageCycleView viewHomeBannerCycle;
    java.util.Timer timer;
    boolean allowUpdate;
    int content_id;
    /**
     * Ratio text made of two comma-separated numbers: width first, then height.
     */
    String scale;

    /**
     * Empty unless the page-code constructor is used; it is sent with content_id on each fetch.
     */
    String page_code = "";

    ArrayList<BannerModule.BannerBean> datas;

    public HomeViewBanner(Context context, int content_id, String scale, ArrayList<BannerModule.BannerBean> data, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.content_id = content_id;
        this.datas = data;
        this.scale = scale;
        initView(context);
    }

    public HomeViewBanner(Context context, String page_code, String scale, ArrayList<BannerModule.BannerBean> data, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.content_id = content_id;
        this.page_code = page_code;
        this.datas = data;
        this.scale = scale;
        initView(context);
    }

    public HomeViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = (BaseAdSystemActivity) context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = mInflater.inflate(R.layout.view_home_banner, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {
        if (!allowUpdate) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so rendering runs from the view's message queue after construction;
                    // with the attribute-set constructors datas is null, so rendering stops at the
                    // null check.
                    initView(datas, scale);
                }
            });
            return;
        }
        // The first fetch comes after 1000 ms, then one every 3,600,000 ms.
        timer = TaskExecutor.startTimerTask(new TimerTask() {

            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam(page_code, content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule adInfo, Response<CommonADsystemModule> response) {
                        super.onSuccess(adInfo, response);
                        if (adInfo == null || adInfo.getData() == null || adInfo.getData().getList() == null || adInfo.getData().getList().isEmpty() || adInfo.getData().getList().get(0) == null)
                            return;

                        try {
                            JSONObject oldJson = new JSONObject(response.getRawString());
                            String json = oldJson.getJSONObject("data").getJSONArray("list").get(0).toString();
                            BannerModule.Banner banner = new Gson().fromJson(json, BannerModule.Banner.class);
                            // The scale from the response's first entry replaces the constructor's
                            // scale for this render.
                            initView(banner.getChild(), adInfo.getData().getList().get(0).getScale());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 1000, 3600 * 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer only after a detach has cancelled it, since construction already ran
        // initData.
        if (allowUpdate && timer == null)
            initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped before the superclass detaches the view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    void initView(ArrayList<BannerModule.BannerBean> list, String scale) {
        if (list == null)
            return;
        // Stays 0 if scale is null, has fewer than two parts or holds non-numbers, since each of
        // these failures lands in the empty catch.
        int hight = 0;
        try {
            String[] scales = scale.split(",");
            float right = Float.valueOf(scales[0]);
            float left = Float.valueOf(scales[1]);
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Height is width × second number ÷ first number; for example, a 1080-pixel-wide
            // screen with scale "2,1" gives 1080 × 1 ÷ 2 = 540.
            hight = (int) (dm.widthPixels * left / right);
        } catch (Exception e) {

        }
        final int finalHight = hight;
        viewHomeBannerCycle.setImageResources(hight, list, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoaderUtil.load(mContext, imageURL, imageView, R.drawable.default_image);
                // Sets this view's own height to the banner height plus PxUtil's pixel value for
                // 2. This needs the view to already have layout params from its parent.
                getLayoutParams().height = finalHight + PxUtil.getCurrentHightPX(mContext, 2);
            }

            @Override
            public void displayImage(int index, String imageURL, ImageView imageView) {
                ImageLoaderUtil.load(mContext, imageURL, imageView, R.drawable.default_image);
                // Same sizing as the other displayImage overload, used for indexed images.
                getLayoutParams().height = finalHight + PxUtil.getCurrentHightPX(mContext, 2);
            }

            @Override
            public void onImageClick(BannerModule.BannerBean banner, int index, View imageView) {
                // The host activity decides the routing, with WebViewActivity passed as the page
                // to open.
                mContext.goToTargetActivity(banner.getUrl(), WebViewActivity.class);
            }


        });
    }
}
