/*
 * Shows an image carousel whose banners come from the caller through setBannerImg, which replaces
 * the list and rebuilds the pager with init(). The adapter reports totalCount virtual pages, maps
 * each to a banner by position modulo the banner count, and sizes pages by the height passed in.
 * Auto-advance is a Runnable posted on a Handler every 4.5 s, so page changes run on the Handler's
 * thread with no extra timer thread. The tick is queued by init(), attach and each scroll-state
 * change, and removed on detach. With one banner or none, swiping is turned off and the dots are
 * hidden.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.DensityUtil;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class HotImgBanner2 extends FrameLayout implements ViewPager.OnPageChangeListener {

    private CustomViewPager viewPager;
    private LinearLayout carouselLayout;
    private TextView imgTitle;
    private int pageItemWidth;
    /**
     * Virtual page count; the adapter reports it only while at least one banner exists.
     */
    private int totalCount = 100;
    private int currentPosition = 0;
    private int showCount;
    /**
     * True while a finger is on the pager; the auto-advance Runnable does nothing while it is set.
     */
    private boolean isUserTouched = false;

    private List<BannerModule.BannerBean> bannerBeanList = new ArrayList<>();
    private Context context;

    public HotImgBanner2(Context context) {
        super(context);
        this.context = context;
    }

    public HotImgBanner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HotImgBanner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * scale chooses the placeholder image and height fixes each page's pixel height, where 0 means
     * wrap content; both go into a new adapter.
     */
    private void init(String scale, int height) {
        viewPager.setAdapter(null);
        carouselLayout.removeAllViews();
        int showCount = bannerBeanList.size();
        this.showCount = showCount;
        for (int i = 0; i < showCount; i++) {
            View v = new View(context);
            if (currentPosition == i) {
                v.setSelected(true);
                // Selected and unselected dots share the same 6 dp square size and 6 dp left
                // margin; only setSelected differs between them.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth, pageItemWidth);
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
        viewPager.setAdapter(new ViewPagerAdapter(scale, height));
        viewPager.setCurrentItem(0);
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
        // A single banner cannot be swiped, and its dot row is hidden while still taking up space.
        // Otherwise any pending tick is removed before posting, so only one auto-advance is
        // queued.
        if (showCount <= 1) {
            viewPager.setIsCanScroll(false);
            carouselLayout.setVisibility(INVISIBLE);
        } else {
            viewPager.setIsCanScroll(true);
            carouselLayout.setVisibility(VISIBLE);
            handler.removeCallbacks(mImageTimerTask);
            handler.postDelayed(mImageTimerTask, 1000 * 4 + 500);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The pager must be a CustomViewPager, because init() switches swiping on and off through
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.carousel_layout2, null);
        viewPager = (CustomViewPager) view.findViewById(R.id.gallery);
        carouselLayout = (LinearLayout) view.findViewById(R.id.CarouselLayoutPage);
        imgTitle = (TextView) view.findViewById(R.id.bannerTitle);
        pageItemWidth = DensityUtil.dip2px(context, 6);
        viewPager.addOnPageChangeListener(this);
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-advance after a re-attach, and only when there is more than one banner to
        // cycle.
        if (bannerBeanList.size() > 1) {
            handler.removeCallbacks(mImageTimerTask);
            handler.postDelayed(mImageTimerTask, 1000 * 4 + 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so the Runnable does not change pages after the view leaves the
        // window.
        handler.removeCallbacks(mImageTimerTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition in step with swipes; the dot index is position % showCount, so
        // page 11 with 4 banners selects dot 3.
        currentPosition = position;
        int childCount = carouselLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = carouselLayout.getChildAt(i);
            if (position % showCount == i) {
                child.setSelected(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageItemWidth, pageItemWidth);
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
        // Each scroll-state change restarts the 4.5 s countdown, so a manual swipe delays the next
        // advance. The Runnable never posts itself again, so this callback also queues the tick
        // after an automatic scroll.
        if (bannerBeanList.size() > 1) {
            handler.removeCallbacks(mImageTimerTask);
            handler.postDelayed(mImageTimerTask, 1000 * 4 + 500);
        }
    }

    class ViewPagerAdapter extends PagerAdapter {
        int hight;
        String scale;

        public ViewPagerAdapter(String scale, int hight) {
            this.hight = hight;
            this.scale = scale;
        }

        @Override
        public int getCount() {
            // Reporting zero pages while the list is empty stops the pager from calling
            // instantiateItem, whose modulo by showCount would throw ArithmeticException on zero.
            return showCount == 0 ? 0 : totalCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a virtual page to a banner index; with 4 banners, page 9 shows banner 1.
            position = Math.abs(position % showCount);
            View addedView = addBannerView(position, scale, hight);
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
            // Landing on the last virtual page jumps back without animation to page showCount - 1;
            // with 4 banners, page 99 becomes page 3.
            if (viewPager.getCurrentItem() == totalCount - 1) {
                viewPager.setCurrentItem(showCount - 1, false);
            }
        }

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {

            // Runs on the Handler's thread, so it changes pages directly. On reaching 99 it jumps
            // to page showCount - 1 without animation; with 5 banners that is page 4.
            if (!isUserTouched) {
                currentPosition = (currentPosition + 1) % totalCount;
                if (currentPosition == totalCount - 1) {
                    viewPager.setCurrentItem(showCount - 1, false);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                }
            }
        }
    };

    private View addBannerView(final int position, String scale, int hight) {
        ImageView bannerView = new ImageView(context);
        bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
        try {
            // Shows the title of the banner before this page, wrapping to the last one: position 0
            // with 3 banners reads index 2.
            imgTitle.setText(bannerBeanList.get(position - 1 < 0 ? bannerBeanList.size() - 1 : position - 1).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bannerView.setTag(bannerBeanList.get(position).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A zero height lets the image use wrap content; any other value is a fixed height in
        // pixels.
        if (hight == 0) {
            bannerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            bannerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, hight));
        }

        bannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
                    try {
                        String url = v.getTag().toString();
                        if (TextUtils.isEmpty(url)) {
                            url = "";
                        }
                        // URLs containing &gbrowser=1 go to an ACTION_VIEW intent for an outside
                        // handler. Otherwise a BaseAdSystemActivity host opens them, and any other
                        // context falls back to ActivityJumpUtils. Failures, such as no activity
                        // for the intent, are printed and swallowed.
                        if (url.contains("&gbrowser=1")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } else if (context instanceof BaseAdSystemActivity) {
                            ((BaseAdSystemActivity) context).goToTargetActivity(v.getTag().toString(), WebViewActivity.class);
                        } else {
                            ActivityJumpUtils.goToTargetActivity(v.getTag().toString(), null, null, context, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (bannerBeanList != null) {
            if (bannerBeanList.size() > 0) {
                // Only the exact scale string "11.6,1" picks the line placeholder; any other
                // value, null included, uses the default image.
                if ("11.6,1".equals(scale)) {
                    ImageLoaderUtil.load(context, bannerBeanList.get(position).getImg(), bannerView, R.mipmap.default_banner_line);
                } else {
                    ImageLoaderUtil.load(context, bannerBeanList.get(position).getImg(), bannerView, R.drawable.default_image2);
                }
            }
        }
        return bannerView;
    }

    /**
     * result must not be null, since addAll throws on null. onFinishInflate must already have run,
     * because init() uses the pager and the dot row.
     */
    public void setBannerImg(String scale, int hight, ArrayList<BannerModule.BannerBean> result) {
        this.bannerBeanList.clear();
        bannerBeanList.addAll(result);
        init(scale, hight);
    }
}
