package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.calneto.mobile.R;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.view.CarouselViewPager;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.HomeTextRotateAnimation;
import com.calneto.mobile.view.HotImgBanner2;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.StockCycleView;
import com.calneto.mobile.view.ThreeDImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home screen sections; each static holder below caches the views of one section
 * layout, bound by ButterKnife, plus per-section state flags.
 */
public class AdSystemAdapter extends BaseAdapter {

    /**
     * Holds two stock rows, suffixes 0 and 1, each with name, code, price and rate.
     */
    static class HomeViewBestStockViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.view_home_best_stock_name0)
        TextView viewHomeBestStockName0;
        @Bind(R.id.view_home_best_stock_code0)
        TextView viewHomeBestStockCode0;
        @Bind(R.id.view_home_best_stock_price0)
        TextView viewHomeBestStockPrice0;
        @Bind(R.id.view_home_best_stock_rate0)
        TextView viewHomeBestStockChange0;

        @Bind(R.id.view_home_best_stock_name1)
        TextView viewHomeBestStockName1;
        @Bind(R.id.view_home_best_stock_code1)
        TextView viewHomeBestStockCode1;
        @Bind(R.id.view_home_best_stock_price1)
        TextView viewHomeBestStockPrice1;
        @Bind(R.id.view_home_best_stock_rate1)
        TextView viewHomeBestStockChange1;

        @Bind(R.id.view_home_best_stock_layout1)
        LinearLayout viewHomeBestStockLayout1;
        @Bind(R.id.view_home_best_stock_layout2)
        LinearLayout viewHomeBestStockLayout2;

        HomeViewBestStockViewHolder(View v) {

            ButterKnife.bind(this, v);
        }

        boolean isUpdate;
        boolean updateImg;
        boolean hasData;
    }

    /**
     * The holder owns the handler that drives the rotating title, so the animation state lives
     * with the reused row view.
     */
    static class HomeViewSchoolAudiosViewHolder {

        @Bind(R.id.view_home_school_audios_title)
        TextView viewHomeSchoolAudiosTitle;
        @Bind(R.id.view_home_school_audios_time)
        TextView viewHomeSchoolAudiosTime;
        @Bind(R.id.view_home_school_audios_listview)
        ListView viewHomeSchoolAudiosListview;
        @Bind(R.id.img_cxt)
        View img;
        @Bind(R.id.text_cxt)
        TextView title;

        HomeViewSchoolAudiosViewHolder(View v, final Context context){
            ButterKnife.bind(this, v);
            // Each message sent to this handler runs one rotate-and-swap of the title; the handler
            // is built on the thread constructing the holder, so messages run there.
            handler = new Handler(){

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The rotation pivots on the title's centre, taken from its current laid-out
                    // size; before layout both values are zero.
                    float centerX = viewHomeSchoolAudiosTitle.getWidth()/2.0F;
                    float centerY = viewHomeSchoolAudiosTitle.getHeight()/2.0F;
                    HomeTextRotateAnimation animation = new HomeTextRotateAnimation(centerX,centerY,false);
                    viewHomeSchoolAudiosTitle.startAnimation(animation);
                    // A one-element array lets the anonymous listener mutate the flag; it makes
                    // the text swap happen once per animation, on the first frame past the halfway
                    // point.
                    final int[] doOnce = {0};
                    animation.setInterpolatedTimeListener(new HomeTextRotateAnimation.InterpolatedTimeListener() {
                        @Override
                        public void interpolatedTime(float interpolatedTime) {
                            // Swapping past 0.5 hides the change while the rotation shows the
                            // title edge-on, so the new text appears as the second half turns back
                            // into view.
                            if (interpolatedTime > 0.5f
                                    && doOnce[0] == 0) {
                                doOnce[0] = 1;
                                // The title toggles between the two phrases; any text other than
                                // the first phrase, including the initial layout text, leads to
                                // the red variant below.
                                if ("学分析 得金股".equals(viewHomeSchoolAudiosTitle.getText().toString())) {
                                    title.setBackgroundResource(R.drawable.blue_home_school_full_button);
                                    img.setBackgroundResource(R.mipmap.audio_unplay_blue);
                                    viewHomeSchoolAudiosTitle.setText("跟专家 学炒股");
                                    viewHomeSchoolAudiosTitle.setTextColor(context.getResources().getColor(R.color.blue_lighter));
                                } else {
                                    title.setBackgroundResource(R.drawable.red_home_school_full_button);
                                    img.setBackgroundResource(R.mipmap.audio_unplay);
                                    viewHomeSchoolAudiosTitle.setText("学分析 得金股");
                                    viewHomeSchoolAudiosTitle.setTextColor(context.getResources().getColor(R.color.home_school_red));
                                }
                            }
                        }
                    });
                }

            };

        }

        HomeAudiosAdapter adapter;
        boolean hasData;
        Handler handler;
    }

    /**
     * Six image and text slots, indexed 0 to 5, each with its own layout.
     */
    static class HomeViewHolder57 {
        @Bind(R.id.image0)
        ImageView img0;
        @Bind(R.id.text0)
        TextView text0;
        @Bind(R.id.image1)
        ImageView img1;
        @Bind(R.id.text1)
        TextView text1;
        @Bind(R.id.layout0)
        LinearLayout layout0;
        @Bind(R.id.layout1)
        LinearLayout layout1;
        @Bind(R.id.layout_org)
        LinearLayout layoutOrg;
        @Bind(R.id.image2)
        ImageView img2;
        @Bind(R.id.text2)
        TextView text2;
        @Bind(R.id.image3)
        ImageView img3;
        @Bind(R.id.text3)
        TextView text3;
        @Bind(R.id.layout2)
        LinearLayout layout2;
        @Bind(R.id.layout3)
        LinearLayout layout3;
        @Bind(R.id.layout)
        LinearLayout layout;
        @Bind(R.id.image4)
        ImageView img4;
        @Bind(R.id.text4)
        TextView text4;
        @Bind(R.id.image5)
        ImageView img5;
        @Bind(R.id.text5)
        TextView text5;
        @Bind(R.id.layout4)
        LinearLayout layout4;
        @Bind(R.id.layout5)
        LinearLayout layout5;

        HomeViewHolder57(View v) {
            ButterKnife.bind(this, v);
        }

        boolean hasData;
    }

    /**
     * Ten image and text slots, indexed 0 to 9, each with its own layout.
     */
    static class HomeViewHolder51 {
        @Bind(R.id.image0)
        ImageView img0;
        @Bind(R.id.text0)
        TextView text0;
        @Bind(R.id.layout0)
        LinearLayout layout0;
        @Bind(R.id.image1)
        ImageView img1;
        @Bind(R.id.text1)
        TextView text1;
        @Bind(R.id.layout1)
        LinearLayout layout1;
        @Bind(R.id.image2)
        ImageView img2;
        @Bind(R.id.text2)
        TextView text2;
        @Bind(R.id.layout2)
        LinearLayout layout2;
        @Bind(R.id.image3)
        ImageView img3;
        @Bind(R.id.text3)
        TextView text3;
        @Bind(R.id.layout3)
        LinearLayout layout3;
        @Bind(R.id.image4)
        ImageView img4;
        @Bind(R.id.text4)
        TextView text4;
        @Bind(R.id.layout4)
        LinearLayout layout4;
        @Bind(R.id.layout_org)
        LinearLayout layoutOrg;
        @Bind(R.id.image5)
        ImageView img5;
        @Bind(R.id.text5)
        TextView text5;
        @Bind(R.id.layout5)
        LinearLayout layout5;
        @Bind(R.id.image6)
        ImageView img6;
        @Bind(R.id.text6)
        TextView text6;
        @Bind(R.id.layout6)
        LinearLayout layout6;
        @Bind(R.id.image7)
        ImageView img7;
        @Bind(R.id.text7)
        TextView text7;
        @Bind(R.id.layout7)
        LinearLayout layout7;
        @Bind(R.id.image8)
        ImageView img8;
        @Bind(R.id.text8)
        TextView text8;
        @Bind(R.id.layout8)
        LinearLayout layout8;
        @Bind(R.id.image9)
        ImageView img9;
        @Bind(R.id.text9)
        TextView text9;
        @Bind(R.id.layout9)
        LinearLayout layout9;
        @Bind(R.id.layout)
        LinearLayout layout;

        HomeViewHolder51(View v){
            ButterKnife.bind(this, v);
        }
        boolean hasData;
    }

    /**
     * Three entries, each with a title, a description and a logo.
     */
    static class HomeViewHolder52 {
        @Bind(R.id.title0)
        TextView text0;
        @Bind(R.id.title1)
        TextView text1;
        @Bind(R.id.title2)
        TextView text2;

        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.des1)
        TextView des1;
        @Bind(R.id.des2)
        TextView des2;

        @Bind(R.id.logo0)
        ImageView img0;
        @Bind(R.id.logo1)
        ImageView img1;
        @Bind(R.id.logo2)
        ImageView img2;


        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.layout2)
        RelativeLayout layout2;

        HomeViewHolder52(View v){
            ButterKnife.bind(this, v);
        }
        boolean hasData;
    }

    /**
     * Wraps the carousel pager and the adapter feeding it.
     */
    static class HomeViewHolder50 {
        @Bind(R.id.viewpager)
        CarouselViewPager viewPager;

        HomeViewHolder50(View v) {
            ButterKnife.bind(this, v);
        }

        ThreeDImagePagerAdapter adapter;
        boolean hasData;
    }

    static class HomeViewlMenuViewHolder2 {

        @Bind(R.id.content_layout)
        LinearLayout contentLayout;

        HomeViewlMenuViewHolder2(View v) {
            ButterKnife.bind(this, v);
        }

        boolean hasData;
    }

    /**
     * The array and index list start empty, not null, so callers can add to them on first use.
     */
    static class HomeViewlMenuViewHolder {
        @Bind(R.id.view_pager)
        ViewPager viewPager;
        @Bind(R.id.gridview)
        GridView gridView;

        HomeViewlMenuViewHolder(View v) {
            ButterKnife.bind(this, v);
            array = new ArrayList<>();
            // Both lists are created once per holder and reused whenever the row view is recycled.
            indexList = new ArrayList<>();
        }

        MyViewPagerAdapter viewAdapter;
        IndexPointAdapter indexPointAdapter;
        ArrayList<GridView> array;
        List<Integer> indexList;
        int contentId;
        boolean hasData;

    }

    static class HomeViewLiveViewHolder {
        HomeViewLiveViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        HomeLiveAdapter adapter;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        boolean hasData;
    }

    //home banner holder
    static class HomeViewBannerViewHolder {
        HomeViewBannerViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        @Bind(R.id.root)
        RelativeLayout root;
        @Bind(R.id.view_home_banner_cycle)
        HotImgBanner2 viewHomeBannerCycle;
        boolean hasData;

    }

    static class HomeViewPloyBoardsViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.matser_list)
        ListViewForScrollView matserList;
        @Bind(R.id.lool_more)
        RelativeLayout loolMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewPloyBoardsViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        PloyHomeBoardsAdapter adapter;
        boolean hasData;

        /**
         * Redraws only the row for the given seller, if it is on screen, by rebinding its existing
         * child view instead of refreshing the whole list.
         */
        private void updateSingleRow(String sellerID) {
            if (matserList != null) {
                // Only visible rows have child views, so the search is limited to the
                // first-to-last visible range.
                int start = matserList.getFirstVisiblePosition();
                int end = matserList.getLastVisiblePosition();
                for (int i = start; i <= end; i++) {
                    // Assumes every visible item is a PloyBrandBean and that sellerID is non-null;
                    // a null sellerID throws here.
                    if (sellerID.equals(((PloyBrandModule.PloyBrandBean) matserList.getItemAtPosition(i)).getSeller_id())) {
                        // Child views are indexed from the first visible row, so the adapter
                        // position is shifted by start.
                        View view = matserList.getChildAt(i - start);
                        // With no adapter yet, the matched row is left as it is.
                        if (null != adapter) adapter.getView(i, view, matserList, false);
                        // Stops at the first match; later rows with the same seller id are not
                        // redrawn.
                        return;
                    }
                }
            }
        }

    }

    static class HomeViewPloyLiveViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.live_list)
        ListViewForScrollView liveList;
        @Bind(R.id.live_more)
        RelativeLayout liveMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewPloyLiveViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        PloyHomeLiveAdapter adapter;
        boolean hasData;
        boolean isUpdate;
    }

    static class HomeViewArticlesViewHolder {

        @Bind(R.id.view_home_articles_listview)
        ListView viewHomeArticlesListview;

        HomeViewArticlesViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        HomeArticlesAdapter adapter;
        boolean hasData;
    }

    static class HomeViewSchoolProgramViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.school_hot_icon)
        ImageView schoolHotIcon;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.hot_grid_view)
        GridView hotGridView;

        HomeViewSchoolProgramViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        SchoolHome1Adapter adapter;
        boolean hasData;
    }

    static class HomeViewSchoolRecommendChannelViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.recommend_grid_view)
        GridView recommendGridView;

        HomeViewSchoolRecommendChannelViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        SchoolHomeAdapter adapter;
        boolean hasData;
    }

    static class HomeViewBigBusinessViewHolder {
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;

        HomeViewBigBusinessViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        BigBusinessAdapter adapter;
    }
    static class HomeViewBullSeriesViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;
        @Bind(R.id.empty)
        TextView empty;

        HomeViewBullSeriesViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        BullSeriesAdapter adapter;
    }
    static class HomeViewDataSeriesViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeViewDataSeriesViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        DatalSeriesAdapter adapter;
    }
    static class HomeViewMasterBuyingViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;
        @Bind(R.id.scroll_view)
        HorizontalScrollView scrollView;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.empty)
        TextView empty;

        HomeViewMasterBuyingViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        int id;
        boolean hasData;
    }

    static class HomeView58ViewHolder {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;
        /**
         * Not bound by ButterKnife, so it stays null unless assigned elsewhere.
         */
        private TextView buy;

        HomeView58ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        boolean hasData;
        int id;
    }

    static class HomeViewTipsViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;

        HomeViewTipsViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        boolean hasData;
        int id;
    }

    static class HomeViewMastersTipsViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.master_tips_list)
        ListViewForScrollView mAsterTipsList;
        @Bind(R.id.master_tips_more)
        RelativeLayout masterTipsMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewMastersTipsViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        HotTipsAdapter adapter;
        boolean hasData;
    }

    static class HomeViewBoardViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;

        HomeViewBoardViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        boolean isUpdate;
        boolean isAche;
        boolean hasData;
        HomeBrandAdapter adapter;
    }

    static class HomeViewStockIndexViewHolder {

        @Bind(R.id.view_home_stock_next_layout)
        RelativeLayout more;
        @Bind(R.id.view_home_stock_cycle)
        StockCycleView viewHomeStockCycle;

        HomeViewStockIndexViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Starts true for a newly created holder, before its first update.
         */
        boolean isFrist = true;
        boolean hasData;
        boolean isUpdate;
    }

    static class HomeViewPloyPlanViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.plan_list)
        ListViewForScrollView planList;
        @Bind(R.id.plan_more)
        RelativeLayout planMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewPloyPlanViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        NewPlanListAdapter2 adapter;
        boolean hasData;
        int id;
    }

    static class HomeViewPloyPoolViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.pool_list)
        ListViewForScrollView poolList;
        @Bind(R.id.lool_more)
        RelativeLayout loolMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewPloyPoolViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        StockPoolByTypeAdapter adapter;
        boolean hasData;
    }

    /**
     * Binds no fields; it only marks a row that shows no section content.
     */
    static class HomeViewEmptyViewHolder {

        HomeViewEmptyViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
