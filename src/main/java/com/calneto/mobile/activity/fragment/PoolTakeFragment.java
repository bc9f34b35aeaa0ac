/*
 * Shows a paged, pull-to-refresh list of stock pool entries fetched asynchronously through
 * liteHttp and drawn by an inner adapter. Full reloads come from setValue, onResume and pull-down,
 * each of which resets the page number to 1; load-more increments it. The async listener replaces
 * or extends mListData, notifies the adapter, and tells the refresh layout how the load ended.
 * Layout fields are bound in onCreateView and nulled in onDestroyView, which is why the listener
 * returns when the fragment is not added and null-checks mRefreshLayout. Each row is filled by
 * baseInfo with the shared seller and title data, then by runningInfo or finishInfo according to
 * the entry's status.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.StockPoolActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.view.PoolTagView;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.net.request.menber.PoolTakeParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CountDownTimerView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the refresh layout's listener in initView. onRefresh and onLoadMore are that
 * layout's pull-down and pull-up callbacks.
 */
public class PoolTakeFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    /**
     * These bound views are null before onCreateView binds them and again after onDestroyView
     * unbinds them.
     */
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.go_to_button)
    TextView goToButton;
    /**
     * Registered as the ListView's empty view, so it replaces the list whenever the adapter has no
     * rows.
     */
    @Bind(R.id.empty)
    LinearLayout empty;
    private PoolTakeAdapter mAdapter;
    private FavoriteType type;
    private LikeType likeType;
    /**
     * Rows requested per page; it is passed to PoolTakeParam together with CUR_SIZE.
     */
    private final int PAGE_SIZE = 30;
    /**
     * Page number for the next request, starting at 1. Every full reload resets it to 1 and
     * onLoadMore increments it. A load-more that fails or returns no rows steps it back: a failed
     * request for page 3 leaves it at 2, so the next pull-up asks for page 3 again.
     */
    private int CUR_SIZE = 1;
    /**
     * Handed to the adapter through setData in initView. Every later change in this class is an
     * in-place clear or addAll followed by notifyDataSetChanged.
     */
    public List<StockPool.Entity> mListData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initView uses mListView, empty and
        // mRefreshLayout, which are null until ButterKnife.bind fills them.
        View view = inflater.inflate(R.layout.pool_take_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Stores the two filter values, resets to page 1 and clears the rows right away. mAdapter is
     * null if this runs before onCreateView, hence the check before notifying. It then requests
     * page 1.
     */
    public void setValue(
            FavoriteType type,
            final LikeType likeType) {
        this.type = type;
        this.likeType = likeType;
        CUR_SIZE = 1;
        mListData.clear();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        // Only exceptions thrown while starting the request are caught and printed here. The
        // request itself completes later, in the listener callbacks.
        try {
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume reloads page 1 and, once data arrives, replaces the current rows.
            CUR_SIZE = 1;
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The adapter reads mListData, so rows added by any later load appear after
        // notifyDataSetChanged. The empty view takes over whenever that list is empty.
        mAdapter = new PoolTakeAdapter(getActivity());
        mAdapter.setData(mListData);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(empty);
        mRefreshLayout.setOnRefreshListener(this);

        // Row taps are handled by the click listener that baseInfo sets on each row view.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the layout fields. A response that arrives after this point relies on
        // the isAdded check and the mRefreshLayout null checks in requestData.
        ButterKnife.unbind(this);
    }

    /**
     * Sends PAGE_SIZE and the value CUR_SIZE has at call time. isfresh true means the result
     * replaces the rows; false means it is appended as the next page.
     */
    private void requestData(final boolean isfresh) {
        BaseApplication.liteHttp.executeAsync(new PoolTakeParam(PAGE_SIZE, CUR_SIZE)
                .setHttpListener(new HttpListener<StockPool>() {
                    @Override
                    public void onSuccess(StockPool data, Response<StockPool> response) {
                        super.onSuccess(data, response);
                        // The response is delivered asynchronously and may arrive after the
                        // fragment has been detached, so it is dropped in that case.
                        if (!isAdded()) {
                            return;
                        }
                        // A missing body only ends the refresh indicator. The rows are left
                        // untouched, and CUR_SIZE is not stepped back on this path.
                        if (data == null || data.getData() == null) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.refreshFinish(0);
                            }
                            return;
                        }

                        // Rows are cleared only once a usable body has arrived, so a refresh that
                        // fails keeps the rows already on screen.
                        if (isfresh) mListData.clear();

                        // On an empty page, a refresh leaves the list empty so the empty view
                        // shows. A load-more instead steps the page back: page 4 empty makes
                        // CUR_SIZE go from 4 to 3, and the next pull-up asks for 4 again. Both
                        // finishers are called because either gesture may have started the load.
                        // loadmoreFinish gets 2 here, unlike 0 after rows arrive and 1 after a
                        // failure.
                        if (data.getData().getList() == null
                                || data.getData().getList().size() <= 0) {
                            mAdapter.notifyDataSetChanged();
                            if (!isfresh) CUR_SIZE--;

                            if (mRefreshLayout != null) {
                                mRefreshLayout.loadmoreFinish(2);
                                mRefreshLayout.refreshFinish(0);
                            }
                            return;
                        }
                        // New rows go after the existing ones. On a fresh load, the list was
                        // already cleared above, so only this page remains.
                        mListData.addAll(data.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.loadmoreFinish(0);
                            mRefreshLayout.refreshFinish(0);
                        }
                    }

                    // On failure both finishers receive 1. Rows stay as they were, and a failed
                    // load-more steps CUR_SIZE back so the same page is asked for again.
                    @Override
                    public void onFailure(HttpException e, Response<StockPool> response) {
                        super.onFailure(e, response);
                        if (!isfresh) CUR_SIZE--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(1);
                            mRefreshLayout.loadmoreFinish(1);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Restarts from page 1, and the result replaces all rows.
        CUR_SIZE = 1;
        try {
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number is incremented before the request so that requestData asks for the next
        // page. It is stepped back if that page comes back empty or the request fails.
        CUR_SIZE++;
        try {
            requestData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the debounced click listener that the view binder attaches to go_to_button. It
     * starts StockPoolActivityNew from the host activity held in mActivity.
     */
    @OnClick(R.id.go_to_button)
    public void onViewClicked() {
        mActivity.startActivity(new Intent(mActivity, StockPoolActivityNew.class));
    }


    /**
     * Picks one of two row layouts per entry, the running layout or the finished layout, and fills
     * it through baseInfo and then the matching state-specific method.
     */
    class PoolTakeAdapter extends CalneToBaseAdapter<StockPool.Entity> {

        public PoolTakeAdapter(Context context) {
            super(context);
        }

        private boolean hotCombine = false;


        public void setHotCombine(boolean hotCombine) {
            this.hotCombine = hotCombine;
        }

        /**
         * Chooses each row's bottom area in baseInfo. The value 1, which is the default, shows
         * bottom view 1 with poolBuyTv; any other value shows bottom view 2 with the status text
         * from getStateText.
         */
        private int stockViewType = 1;

        public void setViewType(int type) {
            stockViewType = type;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns, which are 0 and 1. The ListView
            // keeps one recycling pool per type, so each convertView it hands back was inflated
            // for the same layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Status 1 maps to type 0, the running layout; every other status, including 0 and 2,
            // maps to type 1, the finished layout. A null entry maps to 0. For example, status 0
            // gives type 1, so it is drawn with the finished layout.
            StockPool.Entity entity = getItem(position);
            if (entity == null)
                return 0;
            switch (entity.getStatus()) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                case 0:
                    return 1;
                default:
                    return 1;
            }

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final StockPool.Entity stockpool = getItem(position);

            int type = getItemViewType(position);
            if (type == 0) {
                ViewHolderRunning holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_running, parent, false);
                    holder = new ViewHolderRunning(convertView);
                    convertView.setTag(holder);
                } else {
                    // The cast holds because the ListView recycles views per type, and a type-0
                    // convertView always carries a ViewHolderRunning tag.
                    holder = (ViewHolderRunning) convertView.getTag();
                }
                // baseInfo runs before the state method, so runningInfo's poolBuyTv styling and
                // masterMaxRateLin visibility override what baseInfo set.
                baseInfo(convertView, stockpool, holder);
                runningInfo(stockpool, holder);
                return convertView;
            } else if (type == 1) {
                ViewHolderFinish holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_finish, parent, false);
                    holder = new ViewHolderFinish(convertView);
                    convertView.setTag(holder);
                } else {
                    // Type-1 convertViews were created in the branch above with a ViewHolderFinish
                    // tag.
                    holder = (ViewHolderFinish) convertView.getTag();
                }
                baseInfo(convertView, stockpool, holder);
                finishInfo(stockpool, holder);
                return convertView;
            }
            return super.getView(position, convertView, parent);
        }

        private void runningInfo(final StockPool.Entity stockpool, ViewHolderRunning holder) {
            // Both rates are formatted by CalneToCommon. The color branch below compares the value
            // that setStockValueColor returns with the red and green color ids; anything else gets
            // the default background and title color.
            CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
            CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
            int color = CalneToCommon.setStockValueColor(mContext, holder.totalIncome, stockpool.getTotal_rate());
            if (color == R.color.red) {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (color == R.color.green) {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }
            holder.runDays.setText(stockpool.getRun_days() + "交易日");
            holder.poolBuyTv.setText("运作中");
            holder.poolBuyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_large));
            holder.poolBuyTv.setBackgroundColor(getResources().getColor(R.color.transparent));
            holder.poolBuyTv.setTextColor(getResources().getColor(R.color._2984e1));
            // Tags are hidden when the list is null or empty. Otherwise PoolTagView is given the
            // entry's tag list.
            if (stockpool.getTag_list() == null || stockpool.getTag_list().size() < 1) {
                holder.poolTagView.setVisibility(View.GONE);
            } else {
                holder.poolTagView.setVisibility(View.VISIBLE);
                holder.poolTagView.setDataView(stockpool.getTag_list());
            }

            // Hidden for both stockViewType values, since baseInfo hides it only when
            // stockViewType is 1.
            holder.masterMaxRateLin.setVisibility(View.GONE);
        }

        private void finishInfo(final StockPool.Entity stockpool, ViewHolderFinish holder) {
            CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
            holder.planTime.setText(stockpool.getPlan_time() + "交易日");
            CalneToCommon.setCommonNumber(mContext, holder.maxRate, stockpool.getMax_total_rate(), true);
            CalneToCommon.setCommonNumber(mContext, holder.masterTotalRate, stockpool.getRate(), true);

            // The stock fields are reset to "--" before filling, so a row with a null or
            // empty stock list shows placeholders.
            holder.firstStockName.setText("--");
            holder.firstStockTotalRate.setText("--");
            holder.secondStockName.setText("--");
            holder.secondStockTotalRate.setText("--");
            // Only the first two stocks are shown. For a list of size 1, the first pair is filled
            // and the second stays "--".
            if (stockpool.getStock_list() != null) {
                if (stockpool.getStock_list().size() > 0) {
                    holder.firstStockName.setText(stockpool.getStock_list().get(0).getStock_name());
                    CalneToCommon.setCommonNumber(mContext, holder.firstStockTotalRate, stockpool.getStock_list().get(0).getProfit_loss_ratio(), true);
                }

                if (stockpool.getStock_list().size() > 1) {
                    holder.secondStockName.setText(stockpool.getStock_list().get(1).getStock_name());
                    CalneToCommon.setCommonNumber(mContext, holder.secondStockTotalRate, stockpool.getStock_list().get(1).getProfit_loss_ratio(), true);
                }
            }
            // This colors the totalIncome text that was formatted at the top of the method. The
            // background and tag color follow the same red, green or default choice as in
            // runningInfo.
            int color = CalneToCommon.setStockValueColor(mContext, holder.totalIncome, stockpool.getTotal_rate());
            if (color == R.color.red) {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (color == R.color.green) {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
                holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }

            // This label and its text_second_title color match what getStateText shows for any
            // status other than 0 or 1.
            holder.poolBuyTv.setText("已结束");
            holder.poolBuyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_large));
            holder.poolBuyTv.setBackgroundColor(getResources().getColor(R.color.transparent));
            holder.poolBuyTv.setTextColor(getResources().getColor(R.color.text_second_title));
            if (stockpool.getTag_list() == null || stockpool.getTag_list().size() < 1) {
                holder.poolTagView.setVisibility(View.GONE);
            } else {
                holder.poolTagView.setVisibility(View.VISIBLE);
                holder.poolTagView.setDataView(stockpool.getTag_list());
            }

            holder.masterMaxRateLin.setVisibility(View.GONE);
        }

        /**
         * Fills the fields shared by both row layouts and sets the row's click listeners. Each
         * listener captures this row's entry and is replaced on every getView call, so a recycled
         * row opens the entry it currently shows.
         */
        private void baseInfo(View view, final StockPool.Entity stockpool, ViewHolder holder) {
            holder.masterSign.setText(stockpool.getSignature());
            holder.goodsName.setText(stockpool.getTitle());
            holder.stockAnalyze.setText(stockpool.getIntro());

            // Loads the avatar, with default_avatar as the placeholder, unless the icon's tag
            // already equals this avatar value.
            if (holder.masterIcon.getTag() == null || !holder.masterIcon.getTag().equals(stockpool.getAvatar()))
                ImageLoaderUtil.load(mContext, stockpool.getAvatar(), holder.masterIcon,
                        R.mipmap.default_avatar);
            holder.masterIcon.setTag(stockpool.getAvatar());
            holder.masterName.setText(stockpool.getSeller_name());

            // CommonTypeUtils resolves the seller type id into the sellerType text view and the
            // masterTypeImg image view.
            CommonTypeUtils.getInstance().getCommonTypeById(stockpool.getSeller_type(), CommonTypeUtils.Type.Seller, holder.sellerType, holder.masterTypeImg);

            holder.masterIcon.setTag(stockpool);
            // The icon, name, signature and seller-type views all open MasterDetailActivity,
            // passing the seller id under "id".
            holder.masterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", stockpool.getSeller_id()));
                }
            });
            holder.masterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", stockpool.getSeller_id()));
                }
            });
            holder.masterSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", stockpool.getSeller_id()));
                }
            });

            holder.sellerType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", stockpool.getSeller_id()));
                }
            });
            // Tapping the whole row opens StockPoolDetailActivityNew when the status is 0, and
            // StockPoolDetailActivityNew1 otherwise. In both cases the combine id is passed as a
            // String under "combine_id".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stockpool.getStatus() == 0) {
                        mActivity.startActivity(new Intent(mActivity, StockPoolDetailActivityNew.class).putExtra("combine_id", stockpool.getCombine_id() + ""));
                    } else {
                        mActivity.startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class).putExtra("combine_id", stockpool.getCombine_id() + ""));
                    }
                }
            });

            if (stockViewType == 1) {
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.masterMaxRateLin.setVisibility(View.GONE);
                holder.stock_pool_buttom_view1.setVisibility(View.VISIBLE);
                holder.stock_pool_buttom_view2.setVisibility(View.GONE);
            } else {
                getStateText(stockpool.getStatus(), holder.stockPoolState);
                holder.stock_pool_buttom_view1.setVisibility(View.GONE);
                holder.stock_pool_buttom_view2.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Status 0 and status 1 each get their own label and color; every other status gets the
         * ended label. The running label and the _2984e1 color match what runningInfo puts in
         * poolBuyTv.
         */
        private void getStateText(int status, TextView view) {
            if (status == 0) {
                view.setTextColor(mContext.getResources().getColor(R.color.red_search));
                view.setText("预售中");
            } else if (status == 1) {
                view.setTextColor(mContext.getResources().getColor(R.color._2984e1));
                view.setText("运作中");
            } else {
                view.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                view.setText("已结束");
            }
        }

        /**
         * Holds the fields shared by every row layout. It has no constructor; each subclass calls
         * ButterKnife.bind(this, view), which uses the binder for the runtime class, and that
         * binder binds these fields first.
         */
        class ViewHolder {
            @Bind(R.id.masterName)
            TextView masterName;
            @Bind(R.id.masterSign)
            TextView masterSign;
            @Bind(R.id.masterIcon)
            RoundedImageView masterIcon;
            @Bind(R.id.goodsName)
            TextView goodsName;
            @Bind(R.id.stockAnalyze)
            TextView stockAnalyze;
            @Bind(R.id.masterMaxRateLin)
            LinearLayout masterMaxRateLin;
            @Bind(R.id.masterTotalRate)
            TextView masterTotalRate;
            @Bind(R.id.sellerType)
            TextView sellerType;
            @Bind(R.id.masterTypeImg)
            ImageView masterTypeImg;
            @Bind(R.id.poolBuyTv)
            TextView poolBuyTv;
            @Bind(R.id.poolBuyTv1)
            TextView poolBuyTv1;
            @Bind(R.id.stock_pool_buttom_view1)
            View stock_pool_buttom_view1;
            @Bind(R.id.stock_pool_buttom_view2)
            View stock_pool_buttom_view2;
            @Bind(R.id.stockPoolState)
            TextView stockPoolState;


        }

        /**
         * Holder for type-0 rows inflated from hot_stockpool_item_running. That layout must
         * contain every shared id plus these six, or construction fails.
         */
        class ViewHolderRunning extends ViewHolder {
            @Bind(R.id.runDays)
            TextView runDays;
            @Bind(R.id.preIncome)
            TextView preIncome;
            @Bind(R.id.totalIncome)
            TextView totalIncome;
            @Bind(R.id.totalIncomeTag)
            TextView totalIncomeTag;
            @Bind(R.id.raiseBgLin)
            LinearLayout raiseBgLin;
            @Bind(R.id.poolTagView)
            PoolTagView poolTagView;

            ViewHolderRunning(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for a presale row, with planTime, a CountDownTimerView and preIncome on top of
         * the shared fields.
         */
        class ViewHolderPreSell extends ViewHolder {
            @Bind(R.id.planTime)
            TextView planTime;
            @Bind(R.id.timerTv)
            CountDownTimerView timerTv;
            @Bind(R.id.preIncome)
            TextView preIncome;

            ViewHolderPreSell(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for type-1 rows inflated from hot_stockpool_item_finish. finishInfo fills these
         * fields and recolors raiseBgLin and totalIncomeTag.
         */
        class ViewHolderFinish extends ViewHolder {
            @Bind(R.id.totalIncome)
            TextView totalIncome;
            @Bind(R.id.totalIncomeTag)
            TextView totalIncomeTag;
            @Bind(R.id.planTime)
            TextView planTime;
            @Bind(R.id.maxRate)
            TextView maxRate;
            @Bind(R.id.firstStockTotalRate)
            TextView firstStockTotalRate;
            @Bind(R.id.secondStockTotalRate)
            TextView secondStockTotalRate;
            @Bind(R.id.firstStockName)
            TextView firstStockName;
            @Bind(R.id.secondStockName)
            TextView secondStockName;
            @Bind(R.id.raiseBgLin)
            LinearLayout raiseBgLin;
            @Bind(R.id.poolTagView)
            PoolTagView poolTagView;

            /**
             * getView stores the holder as the row view's tag, so binding happens only when a new
             * row view is inflated, not on reuse.
             */
            ViewHolderFinish(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
