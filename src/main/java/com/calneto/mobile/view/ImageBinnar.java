/*
 * A banner that swipes horizontally and shows one ImageView per BinnarInfo. It has a row of index
 * dots underneath and moves forward one page every three seconds. initView inflates the layout,
 * connects the ViewPager to BinnarAdapter and the dot grid to IndexPointAdapter2, and starts a
 * single-thread scheduler. On each tick the scheduler works out the next index in the background
 * and passes it to binnarHandler, which moves the pager. setBinnarUrls rebuilds imageViewList and
 * indexList, and both adapters read those lists. Touches pause the ticks through isPress, and the
 * scheduler stops when the view is detached and starts again when it is reattached.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.IndexPointAdapter2;
import com.calneto.mobile.model.MasterListOtherInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 广告栏
 */

public class ImageBinnar extends LinearLayout {

    /**
     * Pages in display order; read by BinnarAdapter and the scroll task, and rebuilt by
     * setBinnarUrls.
     */
    private List<ImageView> imageViewList = new ArrayList<>();
    /**
     * True while a finger is down or moving on the pager, so the scroll task skips its tick
     * instead of pulling the page away from the user.
     */
    private boolean isPress = false;
    /**
     * Target page, written by the scroll task on the executor thread and read by binnarHandler.
     */
    private int curIndex = 0;
    private ViewPager viewPager;
    private Context context;
    private TextView binnarTitle;
    private BinnarAdapter binnarAdapter;
    private List<Integer> indexList = new ArrayList<>();// 点point序号
    private IndexPointAdapter2 indexPointAdapter;// 点point适配器
    /**
     * Last list passed to setBinnarUrls; onPageSelected indexes into it by page position.
     */
    private List<MasterListOtherInfo.BinnarInfo> imgUrls;
    private GridView indexGridView;

    public ImageBinnar(Context context) {
        super(context);
        initView(context);
    }

    public ImageBinnar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageBinnar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Replaced by a new instance each time scrolling starts; an instance that has been shut down
     * is never restarted.
     */
    private ScheduledExecutorService executor;

    private final int INITIAL_DELAY = 3000;
    private final int PERIOD = 3000;

    private void stopAutoScroll() {
        executor.shutdown();
    }

    /**
     * Set only when detaching stopped a running scroller, so reattaching resumes it, while a
     * scroller paused through switchAutoScroll stays paused.
     */
    private boolean stoppedOnDetach = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stoppedOnDetach && executor.isShutdown()) {
            startAutoScroll();
        }
        stoppedOnDetach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!executor.isShutdown()) {
            stopAutoScroll();
            stoppedOnDetach = true;
        }
        super.onDetachedFromWindow();
    }

    private void startAutoScroll() {
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes after INITIAL_DELAY ms and later runs every PERIOD ms, all on the
        // executor's own thread, so the pager is moved through binnarHandler.
        executor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                if (isPress) {
                    return;
                }
                // Starts from the page actually shown, so a manual swipe is respected; with 3
                // pages and page 2 shown, 2 becomes 3, which wraps to 0.
                curIndex = viewPager.getCurrentItem();
                curIndex++;
                curIndex = curIndex >= imageViewList.size() ? 0 : curIndex;
                // binnarHandler was created with the Looper of the thread that constructed this
                // view, so setCurrentItem runs there rather than on the executor thread.
                binnarHandler.obtainMessage().sendToTarget();
            }
        }, INITIAL_DELAY, PERIOD, TimeUnit.MILLISECONDS);
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isPress = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isPress = true;
                    break;
                case MotionEvent.ACTION_UP:
                    isPress = false;
                    break;
                // UP and every other action, such as CANCEL, end the press.
                default:
                    isPress = false;
                    break;
            }
            // Returning false lets the ViewPager still receive and handle the gesture.
            return false;
        }
    };
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Wraps the pager position into the page range before moving the highlighted dot.
            position = position % imageViewList.size();
            MasterListOtherInfo.BinnarInfo binnarInfo = imgUrls.get(position);
            indexPointAdapter.setIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Created during field initialization, which runs before any constructor body calls initView
     * and starts the scroller.
     */
    private Handler binnarHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewPager.setCurrentItem(curIndex,true);
        }
    };

    private void initView(Context context) {
        this.context = context;
        // The first tick is delayed by INITIAL_DELAY, and viewPager is assigned a few lines below.
        startAutoScroll();
        binnarAdapter = new BinnarAdapter();
        // Inflated without attaching, so that addView at the end of initView adds it explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.imagebinnar_layout, ImageBinnar.this, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        binnarTitle = (TextView) view.findViewById(R.id.binnarTitle);
        indexGridView = (GridView) view.findViewById(R.id.indexGridView);

        viewPager.setAdapter(binnarAdapter);
        viewPager.setCurrentItem(curIndex);
        viewPager.setOnTouchListener(onTouchListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by their distance from the centre: position 0 gives alpha 1, 0.5
                // gives 0.5, and ±1 gives 0.
                float alpha = Math.abs(position);
                alpha = Math.abs(alpha - 1);
                page.setAlpha(alpha);
            }
        });

        indexPointAdapter = new IndexPointAdapter2(context);
        // setBinnarUrls clears and refills indexList in place, then calls notifyDataSetChanged on
        // this adapter.
        indexPointAdapter.setData(indexList);
        indexGridView.setAdapter(indexPointAdapter);
        addView(view);
    }

    /**
     * Toggles the scroller: an executor that is shut down is replaced and restarted, and a running
     * one is shut down, which stops its further ticks.
     */
    public void switchAutoScroll() {
        if (executor.isShutdown()) {
            executor = null;
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    /**
     * Uses the ImageViews in imageViewList directly as page objects, so isViewFromObject compares
     * by identity.
     */
    private class BinnarAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViewList == null ? 1 : imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop all current pages and
            // instantiate them again, so a rebuilt list shows up.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the position into the list; the parent check stops a view that the container
            // still holds from being added twice.
            position = position % imageViewList.size();
            View view = imageViewList.get(position);
            if (view.getParent() == null) container.addView(view);
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);

        }
    }

    /**
     * Empties the pages but leaves indexList and the dots as they are.
     */
    public void clearAllBinnar() {
        if (imageViewList == null) return;
        imageViewList.clear();
        binnarAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds all pages from imgUrls; an empty list leaves no page. listner loads each image;
     * clicks go to the listener set with setImageBinnarListner.
     */
    public void setBinnarUrls(final List<MasterListOtherInfo.BinnarInfo> imgUrls, ImageBinnarListner listner) {
        this.imgUrls = imgUrls;
        if (imageViewList == null) return;
        MasterListOtherInfo.BinnarInfo firstBinnar = imgUrls.isEmpty() ? null : imgUrls.get(0);
        imageViewList.clear();
        indexList.clear();
        int i = 0;
        // Each page gets a new ImageView, and listner loads its image; the click listener is
        // looked up at click time, so setImageBinnarListner may be called afterwards.
        for (final MasterListOtherInfo.BinnarInfo imgUrl : imgUrls) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (listner != null) {
                listner.LoadImage(imageView, imgUrl.getImg());
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageBinnarClickListner != null) {
                        imageBinnarClickListner.ImageClick(imgUrl);
                    }
                }
            });
            imageViewList.add(imageView);
            // With a single image, indexList stays empty, so no dot entries are supplied.
            if (imgUrls.size()>1){ // 多于一张时才显示指示点
                indexList.add(i);
            }
            i++;
        }
        ViewGroup.LayoutParams layoutParams = indexGridView.getLayoutParams();
        // The dot grid is one x40 dimension wide per image, so 3 images give a grid 3 × x40 wide
        // with 3 columns.
        layoutParams.width = (int) (imgUrls.size()*context.getResources().getDimension(R.dimen.x40));
        indexGridView.setLayoutParams(layoutParams);
        indexGridView.setNumColumns(imgUrls.size());
        indexPointAdapter.notifyDataSetChanged();
        // The pager refreshes only after the list is complete; because of POSITION_NONE, every
        // page is rebuilt from the new views.
        binnarAdapter.notifyDataSetChanged();
    }

    public void setImageBinnarListner(ImageBinnarClickListner imageBinnarClickListner) {
        this.imageBinnarClickListner = imageBinnarClickListner;
    }

    public interface ImageBinnarListner {
        /**
         * 加载Url到ImageView上面
         *
         * @param imageView ImageView,外部不需要实例化
         * @param url       Url链接
         */
        void LoadImage(ImageView imageView, String url);
    }

    private ImageBinnarClickListner imageBinnarClickListner;

    public interface ImageBinnarClickListner {
        /**
         * 点击事件
         */
        void ImageClick(MasterListOtherInfo.BinnarInfo info);
    }
}
