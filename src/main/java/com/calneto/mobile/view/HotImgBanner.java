/*
 * Shows an image carousel that keeps itself up to date. A repeating background task requests ad
 * data, parses the first entry of the response's data.list into banner beans, and rebuilds the
 * pager through init(). init() creates one indicator dot per banner and installs an adapter that
 * reports totalCount virtual pages, mapped onto the banners by position modulo the banner count.
 * It also starts a java.util.Timer that advances currentPosition every 4.5 s and passes each page
 * change to a Handler. A finger on the pager pauses auto-advance; detaching stops both the fetch
 * and the page timer, and attaching again restarts the fetch.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.DensityUtil;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HotImgBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private LinearLayout carouselLayout;
    private TextView imgTitle;
    private int pageItemWidth;
    private Context context;
    /**
     * Virtual page count the adapter reports; pages 0..99 map onto the real banners by position %
     * showCount, so the pager can move forward many times before it has to wrap.
     */
    private int totalCount = 100;
    private int currentPosition = 0;
    /**
     * Real banner count, set by init(); it is the modulus in the adapter and in onPageSelected, so
     * it must be positive whenever pages are built.
     */
    private int showCount;
    /**
     * Set by the pager's touch listener on DOWN and MOVE and cleared on UP and CANCEL; while it is
     * true the timer task skips its advance.
     */
    private boolean isUserTouched = false;
    /**
     * Drives auto-advance; init() cancels and replaces it, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer mTimer = new Timer();
    private final String PAGE_CODE = "redian-banner";
    private int contentid;
    private List<BannerModule.BannerBean> bannerBeanList = new ArrayList<>();
    View view;
    /**
     * Gets onHide(true) when the first list entry is null or unparsable, and onHide(false) after
     * banners load. It is called without a null check, so setChangeListener must run before the
     * first response arrives.
     */
    private ChangeListener mChangeListener;

    /**
     * Handle returned by TaskExecutor for the hourly fetch. Cancelled on detach, restarted on attach.
     */
    Timer timer;

    /**
     * Fired from the fetch result: true when there is nothing to show, false once banners are
     * loaded.
     */
    public interface ChangeListener {
        void onHide(boolean isHide);
    }

    public HotImgBanner(Context context) {
        super(context);
        this.context = context;
        // Starts the repeating fetch at once; its first request runs after a 1000 ms delay, and
        // the init() it triggers relies on the views that onFinishInflate creates.
        getBannerImg();
    }

    public void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is only null after a detach, so the first attach does not start a second fetch
        // beside the one the constructor began.
        if (timer == null) {
            getBannerImg();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The page timer stops too; the fetch that attaching starts again rebuilds it in init().
        cancelTimer();
    }

    public HotImgBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getBannerImg();
    }

    public HotImgBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getBannerImg();
    }

    private void init() {
        // Dropping the adapter and the old dots first lets each hourly result rebuild the carousel
        // from the new list instead of adding to the old one.
        viewPager.setAdapter(null);
        carouselLayout.removeAllViews();
        int showCount = bannerBeanList.size();
        this.showCount = showCount;
        // With no banners the inflated layout is hidden, and the method returns before an adapter
        // exists that would divide positions by zero.
        if (showCount <= 0) {
            view.setVisibility(GONE);
            return;
        }
        for (int i = 0; i < showCount; i++) {
            View v = new View(context);
            // The dot matching currentPosition is 3 dp larger than the rest. With pageItemWidth at
            // 5 dp, the selected dot is 8 dp square, the others are 5 dp, and each has a 5 dp left
            // margin.
            if (currentPosition == i) {
                v.setSelected(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth + DensityUtil.dip2px(context, 3), pageItemWidth + DensityUtil.dip2px(context, 3));
                layoutParams.setMargins(pageItemWidth, 0, 0, 0);
                //设置当前的宽高
                v.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth, pageItemWidth);
                layoutParams.setMargins(pageItemWidth, 0, 0, 0);
                //设置当前的宽高
                v.setLayoutParams(layoutParams);
            }
            v.setBackgroundResource(R.drawable.carousel_layout_page);
            carouselLayout.addView(v);
        }
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.setCurrentItem(0);

        // Returning false leaves the gesture to the pager; the listener only records whether a
        // finger is down.
        viewPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        isUserTouched = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isUserTouched = false;
                        break;
                }
                return false;
            }
        });

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = new Timer();
            // Runs on the Timer's own thread, so it only updates currentPosition and sends a
            // message, and the Handler performs the page change. The first tick and the period are
            // both 4500 ms.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!isUserTouched) {
                        currentPosition = (currentPosition + 1) % totalCount;
                        handler.sendEmptyMessage(100);
                    }
                }
            }, 1000 * 4 + 500, 1000 * 4 + 500);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the carousel layout into this frame and keeps its pager, dot row and title
        // view. init() and the adapter use these fields, so inflation must come before banners
        // arrive.
        view = LayoutInflater.from(context).inflate(R.layout.carousel_layout, null);
        viewPager = (ViewPager) view.findViewById(R.id.gallery);
        carouselLayout = (LinearLayout) view.findViewById(R.id.CarouselLayoutPage);
        imgTitle = (TextView) view.findViewById(R.id.bannerTitle);
        pageItemWidth = DensityUtil.dip2px(context, 5);
        viewPager.addOnPageChangeListener(this);
        addView(view);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("CarouselView", "onPageScrolled was invoke()");
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition in step with manual swipes, so the timer advances from the page
        // actually shown. The dot index is position % showCount; page 7 with 3 banners highlights
        // dot 1.
        currentPosition = position;
        int childCount = carouselLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = carouselLayout.getChildAt(i);
            if (position % showCount == i) {
                child.setSelected(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth + DensityUtil.dip2px(context, 3), pageItemWidth + DensityUtil.dip2px(context, 3));
                layoutParams.setMargins(pageItemWidth, 0, 0, 0);
                //设置当前的宽高
                child.setLayoutParams(layoutParams);
            } else {
                child.setSelected(false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth, pageItemWidth);
                layoutParams.setMargins(pageItemWidth, 0, 0, 0);
                //设置当前的宽高
                child.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("CarouselView", "onPageScrollStateChanged was invoke()");
    }

    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return totalCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a virtual page to a banner index; with 3 banners, pages 0, 3, 6 and so on all
            // show banner 0.
            position = Math.abs(position % showCount);
            View addedView = addBannerView(position);
            container.addView(addedView);
            return addedView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Landing on the last virtual page jumps back without animation to page showCount - 1
            // so paging can go on; with 3 banners, page 99 resets to page 2.
            if (viewPager.getCurrentItem() == totalCount - 1) {
                viewPager.setCurrentItem(showCount - 1, false);
            }
        }

    }

    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (!isUserTouched) {
                currentPosition = (currentPosition + 1) % totalCount;
                handler.sendEmptyMessage(100);
            }
        }
    };

    /**
     * Built with no Looper argument, so it is bound to the thread that constructs the view; the
     * message's what value is never checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Uses the same wrap as finishUpdate. From 98 the timer sets 99, and with 4 banners
            // the pager jumps to page 3 without animation; any other value scrolls smoothly to
            // currentPosition.
            if (currentPosition == totalCount - 1) {
                viewPager.setCurrentItem(showCount - 1, false);
            } else {
                viewPager.setCurrentItem(currentPosition);
            }
        }
    };

    private View addBannerView(int position) {
        ImageView bannerView = new ImageView(context);
        bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
        try {
            // Shows the title of the banner before this page, wrapping to the last one: position 0
            // with 3 banners reads index 2. Each built page overwrites the single title view.
            imgTitle.setText(bannerBeanList.get(position - 1 < 0 ? bannerBeanList.size() - 1 : position - 1).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The tag carries the click target URL; if the lookup fails the error is printed, the
            // tag stays null, and clicks do nothing.
            bannerView.setTag(bannerBeanList.get(position).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
                    try {
                        // Navigation only happens when the view lives in a BaseAdSystemActivity;
                        // in any other context the click is ignored.
                        if (context instanceof BaseAdSystemActivity) {
                            ((BaseAdSystemActivity) context).goToTargetActivity(v.getTag().toString(), WebViewActivity.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (bannerBeanList != null) {
            if (bannerBeanList.size() > 0) {
                ImageLoaderUtil.load(context, bannerBeanList.get(position).getImg(), bannerView, R.drawable.default_image2);
            }
        }
        return bannerView;
    }


    private void getBannerImg() {

        // Keeps the Timer that TaskExecutor returns so that detaching can cancel it; the request
        // first runs after 1000 ms and then every 3,600,000 ms.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam(PAGE_CODE, contentid).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                        super.onSuccess(commonADsystemModule, response);
                        // An incomplete response leaves the current banners, visibility and
                        // listener as they are.
                        if (commonADsystemModule == null || commonADsystemModule.getData() == null || commonADsystemModule.getData().getList() == null) {
                            return;
                        }
                        // A null first entry tells the listener to hide, but it leaves this view's
                        // visibility unchanged.
                        if (commonADsystemModule.getData().getList().size() > 0 && commonADsystemModule.getData().getList().get(0) == null) {
                            mChangeListener.onHide(true);
                            return;
                        }
                        try {
                            // Parses the raw JSON again, takes data.list[0], and maps it with Gson
                            // to a Banner whose children become the banner beans.
                            JSONObject obj = new JSONObject(response.getRawString());
                            String data = obj.getJSONObject("data").getJSONArray("list").get(0).toString();
                            BannerModule.Banner banner = new Gson().fromJson(data, BannerModule.Banner.class);
                            // the request repeats hourly, so replace the previous banners
                            bannerBeanList.clear();
                            bannerBeanList.addAll(banner.getChild());
                            mChangeListener.onHide(false);
                            init();
                        } catch (JSONException e) {
                            // A malformed payload hides the layout and tells the listener to hide.
                            view.setVisibility(GONE);
                            mChangeListener.onHide(true);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                        // A failure changes nothing, so the last loaded banners stay on screen
                        // until the next attempt.
                        super.onFailure(e, response);

                    }
                }));
            }
        }, 1000, 1000 * 60 * 60);

    }

    public void setChangeListener(ChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }
}
