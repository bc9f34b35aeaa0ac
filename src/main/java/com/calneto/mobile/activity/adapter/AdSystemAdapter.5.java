package com.calneto.mobile.activity.adapter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.LoadingTypeActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.HomeHotLiveModule;
import com.calneto.mobile.model.LiveModule;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.model.StockBestModule;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Binds the ad-system page sections (menus, live, hot live, school audios,
 * best stocks) to their view holders.
 */
public class AdSystemAdapter extends BaseAdapter {

    private BaseAdSystemActivity mContext;
    private Timer stockTimer;
    private ArrayList<Timer> timers;
    private boolean isStop;
    private String pageCode;


    static class HomeViewlMenuViewHolder2 {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        boolean hasData;
        HomeViewlMenuViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }


    static class HomeViewlMenuViewHolder {
        @Bind(R.id.view_pager)
        ViewPager viewPager;
        @Bind(R.id.gridview)
        GridView gridView;
        boolean hasData;
        int contentId;
        MyViewPagerAdapter viewAdapter;
        IndexPointAdapter indexPointAdapter;
        ArrayList<GridView> array = new ArrayList<>();
        List<Integer> indexList = new ArrayList<>();

        HomeViewlMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds the paged menu once per holder: entries are split into GridView pages of up to five
     * columns, with an indicator grid showing one point per page. Later calls return early while
     * hasData is set, so new data needs hasData cleared first.
     */
    private void bindData21(HomeViewlMenuViewHolder holder, BaseAdSystemActivity activity, int content_id, ArrayList<BannerModule.BannerBean> list, boolean notify) {
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        if (holder.viewAdapter == null) {
            holder.viewAdapter = new MyViewPagerAdapter(mContext, holder.array);
        }

        if (holder.indexPointAdapter == null) {
            holder.indexPointAdapter = new IndexPointAdapter(mContext);
        }

        holder.indexPointAdapter.setData(holder.indexList);

        holder.viewPager.setAdapter(holder.viewAdapter); // 设置填充器
        holder.gridView.setAdapter(holder.indexPointAdapter);

        // Five or fewer entries fit on one page, so the page indicator is hidden; only the taller
        // or shorter pager height is chosen here.
        if (list.size() <= 5) {
            holder.gridView.setVisibility(View.GONE);
            // Pages whose code contains "caixuetang" get the shorter y175 pager when they show two
            // or fewer entries; all others use y270.
            if (list.size() <= 2 && !TextUtils.isEmpty(pageCode) && pageCode.contains("caixuetang")) {
                LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
                viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y175);
                holder.viewPager.setLayoutParams(viewPage);
            } else {
                LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
                viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y270);
                holder.viewPager.setLayoutParams(viewPage);
            }
        } else {
            LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
            viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y270);
            holder.viewPager.setLayoutParams(viewPage);
            holder.gridView.setVisibility(View.VISIBLE);
        }
        // A new listener is added on each bind that gets past the hasData guard, so clearing
        // hasData and rebinding stacks listeners.
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionOffsetIndex, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                holder.indexPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Columns per page: at most 5, otherwise the list size, and 1 for an empty list so the
        // page count below stays defined.
        float count = 0;
        if (list.size() >= 5) {
            count = 5;
        } else if (list.size() == 0) {
            count = 1;
        } else {
            count = list.size();
        }
        // With count 5 a list of 12 gives ceil(12/5.0) = 3 pages; the float divisor keeps the
        // division from truncating, and an empty list uses 1 so it yields 0 pages instead of
        // dividing by zero.
        int viewPagerCount = (int) Math.ceil(list.size() / (count));

        // The indicator adapter was given this same list above, so it shows one point per page
        // built below.
        holder.indexList.clear();
        for (int i = 0; i < viewPagerCount; i++) {
            holder.indexList.add(i);
        }

        // Pages are appended to holder.array, which the pager adapter was built with; the array is
        // never cleared here, so a rebind adds further pages.
        for (int i = 0; i < viewPagerCount; i++) {
            GridView view = (GridView) LayoutInflater.from(mContext).inflate(R.layout.view_grid_item, holder.viewPager, false);// 加载view
            view.setAdapter(new MenusAdapter(pageCode, mContext, list, i, (int) count)); // 给view填充数据
            view.setNumColumns((int) count);
            holder.array.add(view);
        }
        holder.gridView.setNumColumns(viewPagerCount);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
        // Indicator weight grows with the page count, x20 per page, so three pages get three times
        // the width of one.
        para.weight = ((int) mContext.getResources().getDimension(R.dimen.x20)) * viewPagerCount;
        holder.gridView.setLayoutParams(para);
        // The pager adapter shares holder.array, so it only sees the new pages after this notify.
        holder.viewAdapter.notifyDataSetChanged();

    }

    /**
     * Lays out one equally weighted image per entry in a single row; a tap opens
     * SchoolCommonActivity with parameters parsed from that entry's url. Runs once per holder
     * while hasData is set.
     */
    private void bindData21_caixuetang(HomeViewlMenuViewHolder2 holder, BaseAdSystemActivity activity, int content_id, final ArrayList<BannerModule.BannerBean> datas, boolean notify) {
        if (datas == null || holder.hasData) {
            return;
        }
        holder.hasData = true;
        // Cleared first so a rebind does not append a second row of images.
        holder.contentLayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_menu_child, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image0);
            // Width 0 with weight 1 splits the row evenly among all entries.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            ImageLoaderUtil.load(mContext, datas.get(i).getImg(), imageView, R.drawable.default_image);

            // Copied to a final local so the click listener reads the entry for this position.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = ActivityJumpUtils.transUrl(datas.get(finalI).getUrl());
                    mContext.goToTargetActivity(params, SchoolCommonActivity.class);
                }
            });
            holder.contentLayout.addView(view, i, params);
        }
    }

//--------------------------------------------24

    private void bindData24(HomeViewSchoolAudiosViewHolder holder, BaseAdSystemActivity mContext, int content_id, final ArrayList<SchoolProgramModule.SchoolProgramBean> datas, ArrayList<String> loveList, boolean notify) {
        if (datas == null || holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.adapter = null;
        holder.adapter = new HomeAudiosAdapter(mContext, datas, loveList);
        holder.viewHomeSchoolAudiosListview.setAdapter(holder.adapter);
        holder.viewHomeSchoolAudiosListview.setDivider(null);

        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                holder.handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, 0, 5000);
        // Height is set from the children after the adapter is attached so the list is not clipped
        // inside the outer scroll view.
        ListScrollUtil.setListViewHeightBasedOnChildren(holder.viewHomeSchoolAudiosListview);
        holder.adapter.notifyDataSetChanged();
    }

//--------------------------------------------25
    private void bindData25(final HomeViewBestStockViewHolder holder, final BaseAdSystemActivity mContext, final int content_id, String logo, ArrayList<StockBestModule.StockBestBean> list, boolean notify) {
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        // The logo is loaded only once per holder, so refreshes do not reload it.
        if (!holder.updateImg) {
            ImageLoaderUtil.load(mContext, logo, holder.logo, R.mipmap.zhuangyuan);
            holder.updateImg = true;
        }
        final String finalList;
        // Collects the FCOD of each shown stock joined by commas, used as the query for the
        // refresh request.
        String ftuStr = "";

        // Each stock is bound in its own try so a list of one still shows the first, and an empty
        // list binds nothing and leaves the codes string empty.
        try {
            // The first entry fills the "1" views and the second fills the "0" views.
            final StockBestModule.StockBestBean bestModule = list.get(0);
            ftuStr = bestModule.getFCOD() + "";
            holder.viewHomeBestStockName1.setText(bestModule.getSNAM());
            holder.viewHomeBestStockCode1.setText("(" + bestModule.getSCOD() + ")");
            holder.viewHomeBestStockPrice1.setText(CalneToCommon.number2StockDecimal2(bestModule.getNPRI()));
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockPrice1, bestModule.getCRAT());
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockChange1, bestModule.getCRAT());
            CalneToCommon.setStockValueSymbol(holder.viewHomeBestStockChange1, bestModule.getCRAT(), true);

            holder.viewHomeBestStockLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bestModule.getFCOD()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final StockBestModule.StockBestBean bestModule = list.get(1);
            ftuStr += "," + bestModule.getFCOD();
            holder.viewHomeBestStockName0.setText(bestModule.getSNAM());
            holder.viewHomeBestStockCode0.setText("(" + bestModule.getSCOD() + ")");
            holder.viewHomeBestStockPrice0.setText(CalneToCommon.number2StockDecimal2(bestModule.getNPRI()));
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockPrice0, bestModule.getCRAT());
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockChange0, bestModule.getCRAT());
            CalneToCommon.setStockValueSymbol(holder.viewHomeBestStockChange0, bestModule.getCRAT(), true);

            holder.viewHomeBestStockLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bestModule.getFCOD()));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        finalList = ftuStr;
        if (!holder.isUpdate) {
            holder.isUpdate = true;
            // The period is fixed when the timer starts: 5 seconds during trade time, otherwise
            // one hour, and it does not change if trading opens or closes later.
            stockTimer = TaskExecutor.startTimerTask(new Runnable() {
                public void run() {
                    // isStop lets the page pause refreshes without cancelling the timer.
                    if (isStop) {
                        return;
                    }
                    BaseApplication.liteHttp.execute(new GetStockBaseDataRichParam(BaseApplication.getInstance(), finalList, "01").setHttpListener(new HttpListener<StockBaseData>() {
                        @Override
                        public void onSuccess(StockBaseData stockBaseData, Response<StockBaseData> response) {
                            super.onSuccess(stockBaseData, response);

                            // An empty or null response leaves the current values on screen.
                            if (stockBaseData == null || stockBaseData.getData() == null || stockBaseData.getData().getList() == null || stockBaseData.getData().getList().size() == 0
                                    || stockBaseData.getData().getList().get(0) == null) {
                                return;
                            }

                            ArrayList<StockBestModule.StockBestBean> data = new ArrayList<>();

                            for (int i = 0; i < stockBaseData.getData().getList().size(); i++) {
                                StockBaseData.StockBean ft = stockBaseData.getData().getList().get(i);
                                if (ft != null) {
                                    StockBestModule.StockBestBean stock = new StockBestModule.StockBestBean();
                                    stock.setNPRI(ft.getNPRI());
                                    stock.setCVAL(ft.getCVAL());
                                    stock.setCRAT(ft.getCRAT());
                                    stock.setFCOD(ft.getFCOD());
                                    stock.setSCOD(ft.getSCOD());
                                    stock.setSNAM(ft.getSNAM());
                                    data.add(stock);
                                }
                            }
                            // Cleared so the recursive bind below passes its hasData guard.
                            holder.hasData = false;
                            bindData25(holder, mContext, content_id, logo, data, false);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 5000 : 60 * 1000 * 60);
            // Kept in timers so all started refresh timers can be reached later.
            timers.add(stockTimer);
        }
    }

//-----------------------------------------------------26

    static class HomeViewLiveViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeLiveAdapter adapter;
        boolean hasData;

        HomeViewLiveViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Binds the live list once per holder; the "more" click is set before the guard so it works
     * even when list is null or already bound.
     */
    private void bindData26(HomeViewLiveViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String logo, ArrayList<LiveModule.LiveBean> list, boolean notify) {
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MasterLiveActivity.class));
            }
        });
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        }

        if (holder.adapter == null) {
            holder.adapter = new HomeLiveAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<LiveModule.LiveBean>() {
                @Override
                public void onClick0(View convertView, LiveModule.LiveBean data) {
                    try {
                        // Seller ids come as strings; one that does not parse as an integer is
                        // caught and the tap does nothing.
                        mContext.startActivity(new Intent(mContext, MasterLiveRoomActivity.class).putExtra("sellerId", Integer.parseInt(data.getSeller_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClick1(View convertView, LiveModule.LiveBean data) {
                    try {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(data.getSeller_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClick2(View convertView, LiveModule.LiveBean data) {

                }
            });
        }
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }


//----------------------------------------27

    static class HomeViewHotLiveHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeHotLiveAdatper adapter;
        boolean hasData;

        HomeViewHotLiveHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Binds the hot live list once per holder; as with the live list, "more" is wired before the
     * guard.
     */
    private void bindData27(HomeViewHotLiveHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String logo, ArrayList<HomeHotLiveModule.HotLiveBean> list, boolean notify) {
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HotActivity.class));
            }
        });
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        }

        if (holder.adapter == null) {
            holder.adapter = new HomeHotLiveAdatper(mContext, new CalneToBaseAdapter.IOnClickLisetner<HomeHotLiveModule.HotLiveBean>() {
                @Override
                public void onClick0(View convertView, HomeHotLiveModule.HotLiveBean data) {
                    // An article_url of "1" or "2" opens the url in H5DetailActivity if it is not
                    // empty, "3" opens the master loading page by article ids; other values do
                    // nothing.
                    if ("1".equals(data.getArticle_url()) || "2".equals(data.getArticle_url())) {
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            mContext.startActivity(
                                    new Intent(mContext, H5DetailActivity.class)
                                            .putExtra("url", data.getUrl())
                                            .putExtra("isspecial", "0")
                            );
                        }
                    } else if ("3".equals(data.getArticle_url())) {

                        Intent intent = new Intent(mContext, LoadingTypeActivity.class);
                        intent.putExtra("object_id", data.getArticle_ids());
                        intent.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void onClick1(View convertView, HomeHotLiveModule.HotLiveBean data) {

                }

                @Override
                public void onClick2(View convertView, HomeHotLiveModule.HotLiveBean data) {

                }
            });
        }
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

}
