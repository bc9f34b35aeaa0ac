/*
 * Shows a swipeable run of full-screen pictures, one page per entry in GUIDE_IMAGES, and a start
 * button that opens MainFrameActivity and closes this screen. The pager gets one ImageView per
 * page from GuideAdapter. The page-change listener and the first visibility set in onCreate
 * together decide when the button shows, which is only on the final page.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;

/**
 * 首次启动引导页。LaunchActivtiy在保存的app_code与当前版本不同时打开它（app_code已由启动页写入，
 * 所以只显示一次）；左右滑动浏览几页介绍图，最后一页点"立即体验"进入MainFrameActivity。
 */
public class ActivityGuide extends BaseFragmentActivity {

    /**
     * The order here is the page order, and the array length sets both the page count and which
     * index counts as the last page.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.guide_page1, R.mipmap.guide_page2, R.mipmap.guide_page3};

    ViewPager mViewPager;
    View mStartBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        mViewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        mStartBtn = findViewById(R.id.guide_start);
        mViewPager.setAdapter(new GuideAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button only shows on the last page.
                mStartBtn.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first state is set
        // here. With three images the button stays hidden until position 2 is selected; it shows
        // at once only when there is a single image.
        mStartBtn.setVisibility(GUIDE_IMAGES.length == 1 ? View.VISIBLE : View.GONE);
        mStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });
    }

    private void goToMain() {
        startActivity(new Intent(this, MainFrameActivity.class));
        // finish takes the guide off the back stack, so pressing Back on the main screen does not
        // return here.
        finish();
    }

    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return GUIDE_IMAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so comparing identity
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ActivityGuide.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(GUIDE_IMAGES[position]);
            // The view must be added to the container here, because the pager keeps only the
            // returned key.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the add done in instantiateItem when the pager drops a page that is outside
            // the range it keeps.
            container.removeView((View) object);
        }
    }
}
