/*
 * Shows a paged list of entrust records for one combine id, either for the current day or for a
 * chosen history date range. onCreate binds the views, and init reads the query type and combine
 * id from the intent, sets up the adapter over the shared mDataList and sends the first request.
 * requestPositionList sends page curPage through liteHttp, and its callbacks fill or reset
 * mDataList and switch between the list and the empty view. Pull-to-refresh, load-more, reaching
 * the bottom and confirming a new date all change curPage or the date strings before calling it,
 * so beginDate and endDate must be set before any history request.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.creatingpool.EntrustList;
import com.calneto.mobile.net.request.master.handle.GetEntrustListRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.uitil.DateUtil;
import com.view.datepicker.AlertView;
import com.view.datepicker.OnConfirmeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 委托查询
 */
public class QueryEntrustActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    //查询类型 1、历史  0、当日
    public static final int QUERY_TYPE_ALL = 1;

    /**
     * Intent extra key for the query type; any value other than QUERY_TYPE_ALL, including the
     * default 0 when the extra is absent, selects the current-day query.
     */
    public static final String PARAM_QUERY_TYPE = "PARAM_QUERY_TYPE";

    /**
     * Intent extra key for the combine id sent with every request; it defaults to 0 when absent.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.begin_time)
    TextView mBeginTime;

    @Bind(R.id.end_time)
    TextView mEndTime;

    @Bind(R.id.query_condition)
    View mQueryCondition;

    @Bind(R.id.empty_container)
    View mEmptyContainer;

    @Bind(R.id.empty_text)
    TextView mEmptyText;

    /**
     * Read once in init, then checked in every request path to decide whether the date strings or
     * two empty strings are sent.
     */
    private int mQueryType;//查询类型 1、历史  0、当日

    private List<EntrustList.Entrust> mDataList;

    private EntrustListAdapter mAdapter;

    /**
     * 1-based page number sent with each request; on success, page 1 means the list is rebuilt
     * from scratch.
     */
    private int curPage = 1;

    /**
     * Page size sent to the server; each successful page appends up to this many rows.
     */
    private static final int pageSize = 20;

    private int combine_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_entrust);
        // ButterKnife.bind must run after setContentView and before init, because init uses the
        // bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mDataList = new ArrayList();
        // The adapter keeps the same list object, so every change to mDataList needs
        // notifyDataSetChanged before it shows.
        mAdapter = new EntrustListAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mQueryType = getIntent().getIntExtra(PARAM_QUERY_TYPE, 0);
        combine_id = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        mRefreshLayout.setOnRefreshListener(this);

        // Both calendars start at now. beginC moves back five days here, and in history mode endC
        // moves back one day, giving five whole days that end yesterday.
        endC = Calendar.getInstance();
        beginC = Calendar.getInstance();
        beginC.add(Calendar.DAY_OF_MONTH, -5);//向前推5天

        // Current-day mode sends empty begin and end strings and hides the date row.
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(true, "", "");
            mQueryCondition.setVisibility(View.GONE);
            mToolBar.setTitle("当日委托");
            mEmptyText.setText("没有当日的委托记录");
        } else {
            //默认的5天查询日期
            endC.add(Calendar.DAY_OF_MONTH, -1);//截止到前一天

            // The picker fields keep the month 1-based (Calendar.MONTH is 0-based, hence the +1),
            // so the date pickers open on the default range.
            beginYear = beginC.get(Calendar.YEAR);
            beginMonth = beginC.get(Calendar.MONTH) + 1;
            beginDates = beginC.get(Calendar.DATE);

            endYear = endC.get(Calendar.YEAR);
            endMonth = endC.get(Calendar.MONTH) + 1;
            endDates = endC.get(Calendar.DATE);


            String begin = format(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DATE));
            String end = format(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DATE));


            mBeginTime.setText(begin);
            mEndTime.setText(end);

            // Begin is pinned to the start of its day and end to the last second of its day, so
            // both end days are fully covered: yyyy-MM-dd 00:00:00 to yyyy-MM-dd 23:59:59.
            beginDate = formatStr(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DATE)) + " 00:00:00";
            endDate = formatStr(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DATE)) + " 23:59:59";

            requestPositionList(true, beginDate, endDate);

            mQueryCondition.setVisibility(View.VISIBLE);
            mToolBar.setTitle("历史委托");
            mEmptyText.setText("不支持该日期段的历史查询");
        }
        // Built-in pull-up is turned off; further pages come from the scroll listener below
        // instead.
        mListView.setCanPullUp(false);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when scrolling stops with the last row visible. It bumps curPage and
                // fetches the next page without a loading dialog, choosing the date arguments by
                // mode the same way onRefresh does.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1) && i == SCROLL_STATE_IDLE) {
                    curPage++;
                    if (mQueryType != QUERY_TYPE_ALL) {
                        requestPositionList(false, "", "");
                    } else {
                        requestPositionList(false, beginDate, endDate);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    /**
     * Sends one page request for combine_id, curPage and pageSize with the given time strings.
     * isShowLoading decides whether a dialog opens here, and the same flag closes it in either
     * callback.
     */
    private void requestPositionList(final boolean isShowLoading, String beginTime, String endTime) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetEntrustListRichParam(combine_id, beginTime, endTime, curPage, pageSize).setHttpListener(new HttpListener<EntrustList>() {
            @Override
            public void onFailure(HttpException e, Response<EntrustList> response) {
                super.onFailure(e, response);
                // On failure the page counter steps back, never below 1, so the next scroll or
                // load-more asks for the same page again. For example, curPage 3 fails and becomes
                // 2, and the next bump asks for 3 again.
                if (curPage > 1) {
                    curPage--;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Both finish calls run, with 1 on failure and 0 on success, so whichever gesture
                // started the request, refresh or load-more, is ended.
                mRefreshLayout.refreshFinish(1);
                mRefreshLayout.loadmoreFinish(1);
            }

            @Override
            public void onSuccess(EntrustList entrustList, Response<EntrustList> response) {
                super.onSuccess(entrustList, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(0);
                mRefreshLayout.loadmoreFinish(0);
                // Only code 1 updates the list and only code -1001 shows the empty view; any other
                // code leaves the screen as it was.
                if (entrustList.getCode() == 1) {
                    if (entrustList.getData() != null && entrustList.getData().getList() != null && entrustList.getData().getList().size() > 0) {
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // over 20 old rows that returns 20 new ones ends with 20 rows, while page
                        // 2 brings the total to 40.
                        if (curPage == 1) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mDataList.addAll(entrustList.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        mEmptyContainer.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page keeps the rows already shown; only an empty first
                        // page swaps in the empty view.
                        if (curPage == 1) {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (entrustList.getCode() == -1001) {
                    // This branch shows the empty view whatever the page is, with the text set in
                    // init for the mode.
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }
        }));

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh always restarts from page 1, so the success handler clears the list before
        // adding rows.
        curPage = 1;
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more fetches the next page; if the request fails, onFailure steps curPage back.
        curPage++;
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }
    }

    /**
     * Reads directly from the activity's mDataList, which init passes in; the adapter keeps no
     * copy.
     */
    public class EntrustListAdapter extends BaseAdapter {

        private List<EntrustList.Entrust> mList;

        private Context mContext;

        public EntrustListAdapter(Context mContext, List<EntrustList.Entrust> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row is inflated and its ViewHolder stored in the tag only
            // when convertView is null; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_query_entrust_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            return convertView;
        }

        /**
         * Fills one row from the entry at position. Status codes 0, 1, -1, -2 and -3 and handle
         * codes 0 to 3 each map to a label, and each handle code also maps to an icon and a
         * colour.
         */
        public void bindHolderData(ViewHolder holder, int position) {
            EntrustList.Entrust entrust = mList.get(position);
            holder.stock_name.setText(entrust.getStock_name());
            switch (entrust.getStatus()) {
                case 0:
                    holder.status.setText("已报");
                    break;
                case 1:
                    holder.status.setText("已成交");
                    break;
                case -1:
                    holder.status.setText("已失效");
                    break;
                case -2:
                    holder.status.setText("已报待撤");
                    break;
                case -3:
                    holder.status.setText("已撤单");
                    break;
            }
            // Concatenating with "" turns the numeric amounts into text; prices go through
            // StringUtil.getDecimalStr first.
            holder.finish_amount.setText("" + entrust.getFinish_amount());
            holder.entrust_amount.setText("" + entrust.getEntrust_amount());

            holder.finish_price.setText("" + StringUtil.getDecimalStr(entrust.getFinish_price()));
            holder.entrust_price.setText("" + StringUtil.getDecimalStr(entrust.getEntrust_price()));

            // entrust_time is multiplied by 1000L, so the product is computed as a long and cannot
            // overflow int.
            holder.finish_time.setText(TimeUtil.getTimeToStrNoYear(entrust.getEntrust_time() * 1000L));

            //0表示买入，1表示卖出，2表示派息，3表示送股

            if (entrust.getHandle() == 0) {
                holder.handle.setText("买入");
                holder.handle_img.setImageResource(R.mipmap.icon_query_buy);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.red_text));
            } else if (entrust.getHandle() == 1) {
                holder.handle.setText("卖出");
                holder.handle_img.setImageResource(R.mipmap.icon_sale);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
            } else if (entrust.getHandle() == 2) {
                holder.handle.setText("派息");
                holder.handle_img.setImageResource(R.mipmap.icon_paixi);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            } else if (entrust.getHandle() == 3) {
                holder.handle.setText("送股");
                holder.handle_img.setImageResource(R.mipmap.icon_songgu);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }

            // The icon is always shown and option_container always hidden, whatever the handle
            // value.
            holder.handle_img.setVisibility(View.VISIBLE);
            holder.option_container.setVisibility(View.GONE);
        }

        /**
         * Caches a row's child views once per inflated row, so getView avoids repeated
         * findViewById calls.
         */
        public class ViewHolder {


            View time_container;

            TextView finish_amount;

            TextView entrust_amount;

            TextView finish_price;

            TextView entrust_price;

            TextView handle;

            TextView time;

            TextView finish_time;

            TextView stock_name;

            TextView status;

            ImageView handle_img;

            View option_container;

            public ViewHolder(View itemView) {
                time_container = itemView.findViewById(R.id.time_container);
                finish_amount = (TextView) itemView.findViewById(R.id.finish_amount);
                entrust_amount = (TextView) itemView.findViewById(R.id.entrust_amount);
                finish_price = (TextView) itemView.findViewById(R.id.finish_price);
                entrust_price = (TextView) itemView.findViewById(R.id.entrust_price);
                handle = (TextView) itemView.findViewById(R.id.handle);
                time = (TextView) itemView.findViewById(R.id.time);
                finish_time = (TextView) itemView.findViewById(R.id.finish_time);
                stock_name = (TextView) itemView.findViewById(R.id.stock_name);
                status = (TextView) itemView.findViewById(R.id.status);
                handle_img = (ImageView) itemView.findViewById(R.id.handle_img);
                option_container = itemView.findViewById(R.id.option_container);
            }
        }
    }

    /**
     * Opens a picker limited to years 1991 to 2050 and preset to the current begin date. On
     * confirm, the chosen date becomes the begin date only if it is not after endDate and its gap
     * to endDate is at most 30. Then the page resets to 1 and page 1 is requested with a loading
     * dialog. A rejected choice shows a toast and leaves the dialog open.
     */
    @OnClick(R.id.begin_time)
    void beginTime(View v) {
        mAlertViewBegin = new AlertView("", this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int day) {
                // The picker fields take the new values before the checks, so the next picker
                // opens on a rejected choice too.
                beginYear = year;
                beginMonth = month;
                beginDates = day;

                String time = formatStr(beginYear, beginMonth, beginDates) + " 00:00:00";

                if (DateUtil.getGapCount(endDate, time) > 0) {
                    ShowToast("开始时间不能大于结束时间", Toast.LENGTH_SHORT);
                    return;
                }
                if (DateUtil.getGapCount(time, endDate) > 30){
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }
                // curPage is reset so the success handler replaces the old range's rows instead of
                // appending to them.
                beginDate = time;
                curPage = 1;

                mAlertViewBegin.dismiss();
                String begin = format(beginYear, beginMonth, beginDates);
                mBeginTime.setText(begin);

                requestPositionList(true, beginDate, endDate);
            }
        }, beginYear, beginMonth, beginDates);
        mAlertViewBegin.show();
    }


    /**
     * Mirrors beginTime for the end date. The choice is pinned to 23:59:59, must not be before
     * beginDate, and must lie within 30 of it by DateUtil.getGapCount; when it passes, page 1 is
     * requested again.
     */
    @OnClick(R.id.end_time)
    void endTime(View v) {
        mAlertViewEnd = new AlertView("", this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int day) {
                endYear = year;
                endMonth = month;
                endDates = day;

                String time = formatStr(endYear, endMonth, endDates) + " 23:59:59";

                if (DateUtil.getGapCount(time, beginDate) > 0) {
                    ShowToast("开始时间不能大于结束时间", Toast.LENGTH_SHORT);
                    return;
                }
                if (DateUtil.getGapCount(beginDate, time) > 30){
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }
                endDate = time;
                curPage = 1;

                mAlertViewEnd.dismiss();

                String end = format(endYear, endMonth, endDates);
                mEndTime.setText(end);

                requestPositionList(true, beginDate, endDate);


            }
        }, endYear, endMonth, endDates);
        mAlertViewEnd.show();
    }


    /**
     * Kept as fields so the confirm callbacks can dismiss the dialog that called them.
     */
    AlertView mAlertViewBegin;
    AlertView mAlertViewEnd;
    Calendar beginC;
    Calendar endC;
    /**
     * Request-ready time strings. init sets them only in history mode, and afterwards only the two
     * pickers change them.
     */
    private String beginDate;//开始时间
    private String endDate;//结束时间

    private int beginYear;
    private int beginMonth;
    private int beginDates;

    private int endYear;
    private int endMonth;
    private int endDates;

    /**
     * Builds yyyy-MM-dd and zero-pads values below 10. For example, month 3 and day 7 give "03"
     * and "07", while month 11 stays "11". Used for the labels shown to the user.
     */
    private String format(int y, int m, int d) {
        String mo = m + "";
        String dd = d + "";
        return y + "-" + (m < 10 ? "0" + m : mo) + "-" + (d < 10 ? "0" + d : dd);
    }

    /**
     * Gives the same output as format; used for the strings sent in requests and checked by
     * DateUtil.
     */
    private String formatStr(int y, int m, int d) {
        String mo = m + "";
        String dd = d + "";
        return y + "-" + (m < 10 ? "0" + m : mo) + "-" + (d < 10 ? "0" + d : dd);
    }


}
