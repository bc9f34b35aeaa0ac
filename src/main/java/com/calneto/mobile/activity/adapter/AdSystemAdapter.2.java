package com.calneto.mobile.activity.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.MasterPoolIntroductionActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.activity.StockPoolActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.model.StockForHorizontal;
import com.calneto.mobile.model.StockIndexModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.StockCycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The list adapter for the home screen's ad-system sections. Each bindData method fills one kind
 * of section holder, and timers holds the refresh tasks started from here.
 */
public class AdSystemAdapter extends BaseAdapter {
    private CommonADsystemModule response;
    private BaseAdSystemActivity mContext;
    private ArrayList<Timer> timers;
    private Timer indexTimer;
    private boolean isStop;
    private HomeViewPloyPlanViewHolder homeViewPloyPlanViewHolder;
    private HomeViewPloyPoolViewHolder homeViewPloyPoolViewHolder;
    private StockPool.Entity ployPoolBean;

    static class HomeViewStockIndexViewHolder {
        @Bind(R.id.view_home_stock_cycle)
        StockCycleView viewHomeStockCycle;
        @Bind(R.id.view_home_stock_next_layout)
        RelativeLayout more;
        boolean hasData;
        /**
         * Lets exactly one timer tick through after isStop is set.
         */
        boolean isFrist = true;
        /**
         * Set once the refresh timer for this holder has been started.
         */
        boolean isUpdate;//是否已经更新过

        HomeViewStockIndexViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HomeViewPloyPlanViewHolder {
        int id;
        @Bind(R.id.plan_list)
        ListViewForScrollView planList;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.plan_more)
        RelativeLayout planMore;
        /**
         * Stops a holder from being filled again while it already shows data.
         */
        boolean hasData;
        NewPlanListAdapter2 adapter;

        HomeViewPloyPlanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the plan section once per holder. The "more" button is wired even when contentList is
     * null.
     */
    private void bindData4(final HomeViewPloyPlanViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String iconUrl, ArrayList<PloyPlanModule.PloyPlanBean> contentList, boolean isCache) {
        holder.id = content_id;
        holder.planMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, SecretActivity.class));
                    }
                });
            }
        });
        // The "more" click listener is set before the null and hasData checks, so it works even
        // when there is no content. Everything after these checks runs only on the first bind with
        // data for this holder.
        if (contentList == null) return;
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        // This holder is remembered in the field so later refreshes can reach it.
        homeViewPloyPlanViewHolder = holder;
        holder.title.setText(title);
        if (iconUrl == null || "".equals(iconUrl)) {
            holder.icon.setVisibility(View.GONE);
        } else {
            ImageLoaderUtil.load(mContext, iconUrl, holder.icon);
        }

        if (holder.adapter == null) {
            holder.adapter = new NewPlanListAdapter2(mContext, false, new CalneToBaseAdapter.IOnClickLisetner<PloyPlanModule.PloyPlanBean>() {
                @Override
                public void onClick0(View v, PloyPlanModule.PloyPlanBean object) {
                    // Plans with no stock code, or with a code containing "**", do not open a
                    // stock detail screen.
                    if (object == null || TextUtils.isEmpty(object.getStock_code()) || object.getStock_code().contains("**")) {
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", object.getStock_code()));
                }

                @Override
                public void onClick1(View v, final PloyPlanModule.PloyPlanBean object) {
                    if (object != null) {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", object.getSeller_id()));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterInfoErrorActivity.class));
                    }
                }

                @Override
                public void onClick2(View v, final PloyPlanModule.PloyPlanBean object) {
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                if (mContext instanceof BaseAdSystemActivity) {
                                    // Without a login key, LoginActivity is opened with request
                                    // code 991 and the plan action is dropped.
                                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 991);
                                }
                                return;
                            }
                            // Plans with an end date open the detail screen; plans without one go
                            // straight to the buy action.
                            if (!TextUtils.isEmpty(object.getEnd_date())) {
                                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", object.getPlan_id()));
                            } else {
                                CommonType.CommonTypeBean type = CommonTypeUtils.getInstance().selectCommonTypeBean(object.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                                // If no type matches plan_class_id, nothing is bought.
                                if (type == null) {
                                    return;
                                }
                                // The level defaults to "A". The type name is checked for "a",
                                // then "b", then "c", and the first match wins, so a name
                                // containing both "a" and "b" gives "A".
                                String level = "A";
                                if (type.getType_name().toLowerCase().contains("a")) {
                                    level = "A";
                                } else if (type.getType_name().toLowerCase().contains("b")) {
                                    level = "B";
                                } else if (type.getType_name().toLowerCase().contains("c")) {
                                    level = "C";
                                }
                                holder.adapter.doBuyAction2(object, level);
                            }
                        }
                    });
                }
            });
        }
        // The buy listener is set again on every bind that passes the guards, and a purchase
        // triggers refreshPlan2.
        holder.adapter.setPlanBuyListener(new NewPlanListAdapter2.IPlanBuyListener() {
            @Override
            public void onBuy(boolean isRealMoney) {
                refreshPlan2();
            }
        });
        // These defaults stay in place if the app settings are missing or hold fewer than two plan
        // times, because each lookup's exception is swallowed on its own.
        String a = "9:10",
                b = "9:20";
        try {
            a = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
        } catch (Exception ex) {

        }
        try {
            b = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
        } catch (Exception ex) {

        }
        // The two times are shown as the A and B update times in the empty-list hint.
        holder.empty.setText("温馨提示:A、B计划将分别在每个交易日的" + a + "和" + b + "准时更新，C计划则在拉升前兆时更新，不想错过，记得提前订购哟~");
        holder.planList.setEmptyView(holder.empty);
        holder.planList.setAdapter(holder.adapter);
        holder.adapter.setData(contentList);
        holder.adapter.notifyDataSetChanged();
        holder.planList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Rows with no bean or no stock code do nothing. The position is read again inside
                // the dialog callback when it runs.
                if (holder.adapter.getData().get(position) == null) return;
                if (TextUtils.isEmpty(holder.adapter.getData().get(position).getStock_code())) return;
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        holder.adapter.doItemAction(holder.adapter.getData().get(position));
                    }
                });
            }
        });
    }

    static class HomeViewPloyPoolViewHolder {
        @Bind(R.id.pool_list)
        ListViewForScrollView poolList;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
        StockPoolByTypeAdapter adapter;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.lool_more)
        RelativeLayout loolMore;

        HomeViewPloyPoolViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the stock pool section. Subscribing and buying first require a login key.
     */
    private void bindData1(final HomeViewPloyPoolViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title,
                           String iconUrl, ArrayList<StockPool.Entity> contentList, boolean isCache) {
        holder.loolMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, StockPoolActivity.class).putExtra("hide_avatar", true));
                    }
                });
            }
        });
        if (contentList == null) return;
        // Like bindData4, the pool list is filled only once per holder until hasData is cleared.
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.title.setText(title);
        if (iconUrl == null || "".equals(iconUrl)) {
            holder.icon.setVisibility(View.GONE);
        } else {
            ImageLoaderUtil.load(mContext, iconUrl, holder.icon);
        }

        if (holder.adapter == null) {
            holder.adapter = new StockPoolByTypeAdapter(mContext);
            holder.adapter.setStockPoolOnclickListner(new StockPoolByTypeAdapter.StockPoolOnclickListner() {
                @Override
                public void subscibeStock(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // The holder and the tapped entry are recorded before the login check,
                            // so they are set even when login is needed first. Subscribing uses
                            // request code 1013.
                            homeViewPloyPoolViewHolder = holder;
                            ployPoolBean = object;
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 1013);
                                return;
                            }
                            subscibePool();
                        }
                    });
                }

                @Override
                public void buyStock(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // Buying follows the same pattern as subscribing but uses request code
                            // 1012.
                            homeViewPloyPoolViewHolder = holder;
                            ployPoolBean = object;
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 1012);
                                return;
                            }
                            buyPool();
                        }
                    });
                }

                @Override
                public void stockDetail(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // Any non-zero status opens StockPoolDetailActivity1; status 0 opens
                            // StockPoolDetailActivity. The combine id is passed as a string.
                            if (object.getStatus() != 0) {
                                mContext.startActivity(new Intent(mContext, StockPoolDetailActivity1.class).putExtra("combine_id", object.getCombine_id() + ""));
                            } else {
                                mContext.startActivity(new Intent(mContext, StockPoolDetailActivity.class).putExtra("combine_id", object.getCombine_id() + ""));
                            }
                        }
                    });
                }

                @Override
                public void masterDetail(View v, StockPool.Entity object) {
                    // A seller type of 0 leads to ErrorActivity instead of the master detail
                    // screen.
                    if (object.getSeller_type() == 0) {
                        mContext.startActivity(new Intent(mContext, ErrorActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", object.getSeller_id()));
                    }
                }
            });
        }
        holder.poolList.setAdapter(holder.adapter);
        // The list height is set here, before the data arrives, and set again in notifyData
        // whenever the adapter reports a change.
        ListScrollUtil.setListViewHeightBasedOnChildren(holder.poolList);
        holder.poolList.setEmptyView(holder.empty);
        holder.adapter.setData(contentList);
        holder.adapter.notifyDataSetChanged();
        holder.adapter.setNotifyDataListner(new StockPoolByTypeAdapter.notifyDataListner() {
            @Override
            public void notifyData() {
                ListScrollUtil.setListViewHeightBasedOnChildren(holder.poolList);
                holder.adapter.notifyDataSetChanged();
            }
        });
        holder.poolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row clicks cast the item to BaseADModel and hand its url to goToTargetActivity,
                // with MasterPoolIntroductionActivity as the target.
                mContext.goToTargetActivity(((BaseADModel) holder.adapter.getItem(position)).getUrl(),
                        MasterPoolIntroductionActivity.class);
            }
        });
    }


    /**
     * Converts index beans into pages of three stocks for the cycle view. On the first bind it
     * also starts a periodic refresh that rebinds with fresh quotes.
     */
    private void bindData5(final HomeViewStockIndexViewHolder holder, BaseAdSystemActivity activity, final int content_id, final ArrayList<StockIndexModule.StockIndexBean> contentList, boolean isCache) {
        if (contentList == null) return;
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        ArrayList<StockForHorizontal> datas = new ArrayList<>();
        int size;
        // Pads the count up to a multiple of 3 so that every page of the cycle view holds exactly
        // three slots. For example, 7 indices give a size of 9, which makes three pages with the
        // last two slots empty.
        if (contentList.size() % 3 != 0) {
            size = contentList.size() + (3 - contentList.size() % 3);
        } else {
            size = contentList.size();
        }
        // Each pass of this loop builds one page of three slots.
        for (int i = 0; i < size; i += 3) {
            ArrayList<Stock> mlist = new ArrayList<>();
            StockForHorizontal stock = new StockForHorizontal();
            stock.setStocks(mlist);
            for (int j = 0; j < 3; j++) {
                Stock mstock = new Stock();
                // Slots past the end of contentList get a null entry instead of a Stock. A null
                // stock in onStockClick opens StockIndexActivity rather than a detail screen.
                if (i + j <= contentList.size() - 1) {
                    String npri, cval, crat;
                    if (StringUtil.isEmpty(contentList.get(i + j).getNPRI())) {
                        npri = "0";
                    } else {
                        npri = contentList.get(i + j).getNPRI();
                    }
                    if (StringUtil.isEmpty(contentList.get(i + j).getCVAL())) {
                        cval = "0";
                    } else {
                        cval = contentList.get(i + j).getCVAL();
                    }
                    if (StringUtil.isEmpty(contentList.get(i + j).getCRAT())) {
                        crat = "0";
                    } else {
                        crat = contentList.get(i + j).getCRAT();
                    }
                    mstock.setStock_name(contentList.get(i + j).getSname());
                    mstock.setStock_code(contentList.get(i + j).getFcode());
                    // Empty NPRI, CVAL and CRAT values become "0" before parsing. Only the CVAL
                    // and CRAT parses are wrapped in try blocks.
                    mstock.setPrice(Float.valueOf(npri));
                    mstock.setFcode(contentList.get(i + j).getFcode());
                    try {
                        mstock.setChanged(Float.valueOf(cval));
                        // The up value is 0 when the change is positive, 1 when it is negative,
                        // and 2 when it is zero or cannot be parsed.
                        if (Float.valueOf(cval) > 0) {
                            //红色
                            mstock.setUp(0);
                        } else if (Float.valueOf(cval) < 0) {
                            //绿色
                            mstock.setUp(1);
                        } else {
                            mstock.setUp(2);
                        }
                    } catch (Exception ex) {
                        mstock.setChanged(0);
                        mstock.setUp(2);
                    }
                    try {
                        mstock.setRate(Float.valueOf(crat));
                    } catch (Exception ex) {
                        mstock.setRate(0);
                    }

                    mlist.add(mstock);
                } else {
                    mlist.add(null);
                }

            }
            datas.add(stock);
        }
        holder.viewHomeStockCycle.setImageResources(datas, new StockCycleView.StockCycleViewListener() {
            @Override
            public void onStockClick(Stock stock, int content_id, View view) {
                ArrayList<String> list = new ArrayList<>();
                // The detail screen receives every index code in the current list, in list order,
                // along with the one that was tapped.
                for (int i = 0; i < contentList.size(); i++) {
                    list.add(contentList.get(i).getFcode());
                }
                if (stock == null) {
                    mContext.startActivity(new Intent(mContext, StockIndexActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", stock.getFcode()).putExtra("list", list));
                    MobclickAgent.onEvent(mContext, "home_index_total");
                }
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" button advances the cycle view by one page.
                holder.viewHomeStockCycle.nextPage();
            }
        });
        if (!holder.isUpdate) {//是否已经更新
            holder.isUpdate = true;
            // The timer starts at most once per holder, because isUpdate guards it. The period is
            // chosen once, when the timer starts: 5 s if CalneToCommon.isTradeTime() is true at
            // that moment, otherwise one hour. It is not re-evaluated later.
            indexTimer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // Once isStop is set, one more tick still runs, because it clears isFrist.
                    // Every tick after that returns before making any request.
                    if (isStop) {
                        if (!holder.isFrist) {
                            return;
                        } else {
                            holder.isFrist = false;
                        }
                    }
                    // Each tick builds a new request for index quotes with the "cd" argument.
                    GetCNIndexListRichParam request = new GetCNIndexListRichParam(BaseApplication.getInstance(), "cd");
                    BaseApplication.liteHttp.execute(request.setHttpListener(new HttpListener<IndexList>() {
                        @Override
                        public void onSuccess(IndexList indexList, Response<IndexList> response) {
                            super.onSuccess(indexList, response);
                            // Responses that are null, carry a non-zero errcode, or have no data
                            // leave the current indices unchanged.
                            if (indexList == null) return;
                            if (indexList.getErrcode() != 0) {
                                if (indexList.getErrcode() == 1008 || indexList.getErrcode() == 1007 || indexList.getErrcode() == 1002) {

                                } else {
                                    indexList.getErrcode();
                                }
                                return;
                            }
                            if (indexList.getData() == null) return;
                            ArrayList<StockIndexModule.StockIndexBean> list = new ArrayList<StockIndexModule.StockIndexBean>();
                            for (int i = 0; i < indexList.getData().size(); i++) {
                                IndexList.IndexBean nb = indexList.getData().get(i);
                                // Null entries in the response are skipped, so the rebuilt list
                                // can be shorter than the response.
                                if (nb != null) {
                                    StockIndexModule.StockIndexBean b = new StockIndexModule.StockIndexBean();
                                    b.setCRAT(nb.getCRAT());
                                    b.setCVAL(nb.getCVAL());
                                    b.setFcode(nb.getFCOD());
                                    b.setScode(nb.getSCOD());
                                    b.setSname(nb.getSNAM());
                                    b.setNPRI(nb.getNPRI());
                                    list.add(b);
                                }
                            }
                            // hasData must be cleared first, or the recursive bindData5 call would
                            // return at its guard and leave the old indices on screen.
                            holder.hasData = false;
                            // Passes isCache as false. Because isUpdate is already true, this
                            // rebind does not start a second timer.
                            bindData5(holder, mContext, content_id, list, false);
                        }

                        @Override
                        public void onFailure(HttpException e, Response<IndexList> response) {
                            super.onFailure(e, response);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 1000 * 5 : 1000 * 60 * 60);
            // Every started timer is kept in timers, so they can be reached after this method
            // returns.
            timers.add(indexTimer);
        }
    }
}
