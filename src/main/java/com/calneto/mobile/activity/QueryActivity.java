/*
 * Shows a paged list of trade records for one combine id, either the current day's records or a
 * history range picked with two date labels. init reads the intent extras, sets the title, the
 * empty-state text and the default range, then issues the first request. Pull-to-refresh resets
 * curPage to 1, bottom scrolling or load-more increments it, and a picked date resets it and
 * queries again. Every request goes through requestPositionList, whose async callback clears
 * mDataList on page 1, appends rows and switches between the list and the empty container. The
 * adapter renders the same mDataList instance.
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
import com.calneto.mobile.model.creatingpool.PositionLog;
import com.calneto.mobile.model.creatingpool.PositionLogEntity;
import com.calneto.mobile.net.request.master.handle.GetPositionLogRichParam;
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
 * 查询，包括历史成交和当日成交
 */

public class QueryActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
	//拟持仓id
	private int combine_id;
	//当日成交 与历史成交
	private int mQueryType;
	/**
	 * Intent extra keys read in init. Any query type other than QUERY_TYPE_ALL, including the
	 * default 0 when the extra is absent, selects current-day mode.
	 */
	public static final String PARAM_QUERY_TYPE="PARAM_QUERY_TYPE";
	public static final String PARAM_COMBINE_ID="PARAM_COMBINE_ID";
	public static final int QUERY_TYPE_ALL=1;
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
	 * The adapter holds this same list instance, so changes appear after notifyDataSetChanged.
	 */
	List<PositionLogEntity> mDataList;
	PositionLogAdapter mAdapter;

	/**
	 * Full timestamps sent with history requests: begin ends in 00:00:00 and end in 23:59:59. They
	 * are assigned only in the history branch of init or by the pickers.
	 */
	private String beginDate;
	private String endDate;
	/**
	 * Each request asks for 20 rows, and page numbers start at 1.
	 */
	private static final int pageSize = 20;
	private int curPage = 1;//下拉刷新时重新置为1

	Calendar beginC;
	Calendar endC;

	AlertView mAlertViewBegin;
	AlertView mAlertViewEnd;

	/**
	 * The last chosen day, with a 1-based month, used to seed the date pickers.
	 */
	private int beginYear;
	private int beginMonth;//月份 从1开始
	private int beginDates;//月中时间。日

	private int endYear;
	private int endMonth;//月份 从1开始
	private int endDates;//月中时间。日

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query);
		ButterKnife.bind(this);
		init();
	}

	private void init(){
		mDataList=new ArrayList<>();
		mAdapter=new PositionLogAdapter(QueryActivity.this,mDataList);
		mListView.setAdapter(mAdapter);
		mQueryType=getIntent().getIntExtra(PARAM_QUERY_TYPE,0);
		combine_id=getIntent().getIntExtra(PARAM_COMBINE_ID,0);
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
		endC=Calendar.getInstance();
		beginC=Calendar.getInstance();
		// The default begin is five days before now.
		beginC.add(Calendar.DATE,-5);
		/********************初始化查询 显示条件start**************************/
		String begin;//查询开始时间格式化
		String end;//查询结束时间格式化
		//请求当日成交记录
		if(mQueryType!=QUERY_TYPE_ALL){
			// A current-day request sends empty begin and end strings, and the date row is hidden.
			requestPositionList(
					true,
					"",
					"");
			mQueryCondition.setVisibility(View.GONE);
			mToolBar.setTitle("当日成交");
			mEmptyText.setText("没有当日的成交记录");
		}else {
			//历史成交记录
			beginYear=beginC.get(Calendar.YEAR);
			beginMonth=beginC.get(Calendar.MONTH)+1;
			beginDates=beginC.get(Calendar.DAY_OF_MONTH);
			// end is moved back one day only in history mode, so a run on day 10 of a month
			// queries days 5 through 9.
			endC.add(Calendar.DATE,-1);
			endYear=endC.get(Calendar.YEAR);
			endMonth=endC.get(Calendar.MONTH)+1;
			endDates=endC.get(Calendar.DAY_OF_MONTH);
			begin=format(beginC.get(Calendar.YEAR),beginC.get(Calendar.MONTH)+1,beginC.get(Calendar.DAY_OF_MONTH));
			end=format(endC.get(Calendar.YEAR),endC.get(Calendar.MONTH)+1,endC.get(Calendar.DAY_OF_MONTH));
			mBeginTime.setText(begin);
			mEndTime.setText(end);
			// Labels use the bare day, while the request strings add time-of-day bounds so the end
			// day is covered to its last second.
			beginDate=formatStr(beginC.get(Calendar.YEAR),beginC.get(Calendar.MONTH)+1,beginC.get(Calendar.DAY_OF_MONTH))+" 00:00:00";
			endDate=formatStr(endC.get(Calendar.YEAR),endC.get(Calendar.MONTH)+1,endC.get(Calendar.DAY_OF_MONTH))+" 23:59:59";
			requestPositionList(
					true,
					beginDate,
					endDate);
			mQueryCondition.setVisibility(View.VISIBLE);
			mToolBar.setTitle("历史成交");
			mEmptyText.setText("不支持该日期段的历史查询");
		}

		// Pull-up is turned off on the list; the scroll listener below requests the next page
		// instead.
		mListView.setCanPullUp(false);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 判断滑动到底部
				if (view.getLastVisiblePosition() == view.getCount() - 1&&scrollState==SCROLL_STATE_IDLE)
				{
					// A new page is requested whenever scrolling stops with the last row visible.
					// curPage grows on each such stop, even when the previous page returned no
					// rows.
					curPage++;
					//当日成交记录
					if(mQueryType!=QUERY_TYPE_ALL){
						requestPositionList(
								false,
								"",
								"");
					}else {
						requestPositionList(false,beginDate,endDate);
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

			}
		});
		/********************初始化查询 显示条件End**************************/
	}

	/**
	 * 获取成交记录数组列表
	 */
	private void requestPositionList(final boolean isLoading, final String beginDate, final String endDate){
		// isLoading is true only for the first query and for picked dates; refresh and paging rely
		// on the pull-to-refresh indicator instead.
		if(isLoading)showLoadingDialog();
		// The fourth argument is a fixed 1, and curPage with pageSize selects the 20-row slice.
		GetPositionLogRichParam logParam=new GetPositionLogRichParam(
				combine_id,
				beginDate,
				endDate,
				1,
				curPage,
				pageSize
		);

		// The callbacks run after the request completes and read curPage at that moment, not its
		// value when the request was sent.
		BaseApplication.liteHttp.executeAsync(logParam.setHttpListener(new HttpListener<PositionLog>() {
			@Override
			public void onFailure(HttpException e, Response<PositionLog> response) {
				super.onFailure(e, response);
				//移除加载框
				if(isLoading)dismissLoadingDialog();
				// Both the refresh and load-more indicators are finished on failure so neither
				// keeps spinning. The list and empty views are left as they were.
				mRefreshLayout.refreshFinish(1);
				mRefreshLayout.loadmoreFinish(1);
			}

			@Override
			public void onSuccess(PositionLog positionLog, Response<PositionLog> response) {
				super.onSuccess(positionLog, response);
				if(isLoading)dismissLoadingDialog();
				//下拉刷新成功
				mRefreshLayout.refreshFinish(0);
				//更多
				mRefreshLayout.loadmoreFinish(0);

				//请求成功更新数据
				if(positionLog.getCode()==1){
					// Only code 1 updates rows, -1001 shows the empty container, and any other
					// code leaves the views unchanged.
					try {
						// A non-empty page clears the old rows first only when curPage is 1, then
						// appends. For example, a page-3 result adds rows 41 to 60 after the 40
						// already shown.
						if(positionLog.getData()!=null&&positionLog.getData().getList()!=null&&positionLog.getData().getList().size()>0){
							//清除原有列表数据
							if (curPage == 1) {
								mDataList.clear();
								mAdapter.notifyDataSetChanged();
							}
							//刷新列表数据
							mDataList.addAll(positionLog.getData().getList());
							mAdapter.notifyDataSetChanged();
							mEmptyContainer.setVisibility(View.GONE);
							mRefreshLayout.setVisibility(View.VISIBLE);
						}else {
							// An empty page beyond the first leaves the current rows showing; only
							// an empty first page switches to the empty container.
							if (curPage == 1) {
								mEmptyContainer.setVisibility(View.VISIBLE);
								mRefreshLayout.setVisibility(View.GONE);
							}
						}
					} catch (Exception e) {
						// Any exception while reading the payload also switches to the empty
						// container.
						e.printStackTrace();
						mEmptyContainer.setVisibility(View.VISIBLE);
						mRefreshLayout.setVisibility(View.GONE);
					}
				}else if(positionLog.getCode()==-1001){
					mEmptyContainer.setVisibility(View.VISIBLE);
					mRefreshLayout.setVisibility(View.GONE);
				}
			}
		}));
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Refresh restarts at page 1 so that the callback replaces rows rather than appending.
		curPage=1;
		//当日成交记录
		if(mQueryType!=QUERY_TYPE_ALL){
			requestPositionList(
					false,
					"",
					"");
		}else {
			requestPositionList(false,beginDate,endDate);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Load-more shares the same paging path as the scroll listener.
		curPage++;
		//当日成交记录
		if(mQueryType!=QUERY_TYPE_ALL){
			requestPositionList(
					false,
					"",
					"");
		}else {
			//历史成交记录
			requestPositionList(false,beginDate,endDate);
		}
	}

	/**
	 * Renders the shared list, and each item id is simply its position.
	 */
	public class PositionLogAdapter extends BaseAdapter{
		private Context mContext;
		private List<PositionLogEntity> mList;

		public PositionLogAdapter(Context mContext,List<PositionLogEntity> mList){
			this.mContext=mContext;
			this.mList=mList;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int i) {
			return mList.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup viewGroup) {
			ViewHolder holder=null;
			// A recycled row keeps its ViewHolder in the view tag, so the view lookups run once
			// per inflated row.
			if(convertView==null){
				convertView= LayoutInflater.from(mContext).inflate(R.layout.view_query_position_log_cell,viewGroup,false);
				holder=new ViewHolder(convertView);
				convertView.setTag(holder);
			}else {
				holder=(ViewHolder)convertView.getTag();
			}
			bindHolderData(holder,i);
			return convertView;
		}

		public void bindHolderData(ViewHolder holder,int position){
			final PositionLogEntity log=mList.get(position);
			holder.stock_name.setText(log.getStock_name());//股票名称
			//成交金额
			if (log.getHandle()==2){
				//分红
				holder.finish_sum.setText(""+log.getIn_come());
			}else {
				// Non-dividend rows show price times amount; for example, price 10.5 and amount
				// 200 give 2100 before getDecimalStr formats it.
				holder.finish_sum.setText(""+ StringUtil.getDecimalStr(log.getFinish_price()*log.getFinish_amount()));
			}
			holder.finish_amount.setText(""+log.getFinish_amount());//成交数
			holder.finish_price.setText(""+StringUtil.getDecimalStr(log.getFinish_price()));//成交价
			// The record time is scaled by 1000 with a long literal, so the product is computed as
			// a long before formatting.
			holder.finish_time.setText(TimeUtil.getTimeToStrNoYear(log.getTime() * 1000l));
			// A handle value outside 0 to 3 sets no label, icon or color, so a recycled row keeps
			// whatever it showed before.
			if(log.getHandle()==0){//买入
				holder.handle.setText("买入");
				// 买入
				holder.handle_img.setImageResource(R.mipmap.icon_query_buy);
				// 买入字体颜色
				holder.handle.setTextColor(mContext.getResources().getColor(R.color.red_text));
			}else if (log.getHandle()==1){//卖出
				holder.handle.setText("卖出");
				// 卖出
				holder.handle_img.setImageResource(R.mipmap.icon_sale);
				//卖出字体颜色
				holder.handle.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
			}else if (log.getHandle()==2){//分红
				holder.handle.setText("分红");
				//分红
				holder.handle_img.setImageResource(R.mipmap.icon_paixi);
				holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
			}else if (log.getHandle()==3){//送股
				holder.handle.setText("送股");
				//送股
				holder.handle_img.setImageResource(R.mipmap.icon_songgu);
				//送股字体颜色
				holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
			}

		}
		public class ViewHolder{
			TextView stock_name;
			TextView finish_sum;
			TextView finish_amount;
			TextView finish_price;
			TextView finish_time;
			TextView handle;
			TextView time;
			View time_container;
			ImageView handle_img;
			/**
			 * The casts assume the view types in the cell layout.
			 */
			public ViewHolder(View view){
				time_container=view.findViewById(R.id.time_container);
				finish_amount=(TextView)view.findViewById(R.id.finish_amount);
				finish_price=(TextView)view.findViewById(R.id.finish_price);
				handle=(TextView)view.findViewById(R.id.handle);
				time=(TextView)view.findViewById(R.id.time);
				finish_time=(TextView)view.findViewById(R.id.finish_time);
				stock_name=(TextView)view.findViewById(R.id.stock_name);
				finish_sum=(TextView)view.findViewById(R.id.finish_sum);
				handle_img=(ImageView)view.findViewById(R.id.handle_img);
			}
		}
	}

	@OnClick(R.id.begin_time)
	void beginTime(View v) {
		// The picker is seeded with the stored begin day. A valid pick updates beginDate, resets
		// to page 1, dismisses the picker, updates the label and queries again.
		mAlertViewBegin=new AlertView("",QueryActivity.this,1991,2050, new OnConfirmeListener() {
			@Override
			public void result(int year, int month, int date) {
				// The begin fields are stored before validation, so a rejected pick still seeds
				// the next picker while beginDate and the label keep their old values.
				beginYear=year;
				beginMonth=month;
				beginDates=date;
				String strs=formatStr(beginYear,beginMonth,beginDates)+" 00:00:00";
				// Rejects the pick per the toasts: begin after end, or a span over 30 as measured
				// by DateUtil.getGapCount. dismiss is called only after both checks pass.
				if(DateUtil.getGapCount(endDate,strs)>0) {
					ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
					return;
				}
				if(DateUtil.getGapCount(strs,endDate)>30) {
					ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
					return;
				}
				beginDate=strs;
				curPage=1;
				mAlertViewBegin.dismiss();
				String str=format(beginYear,beginMonth,beginDates);
				mBeginTime.setText(str);
				requestPositionList(true,beginDate,endDate);
			}
		},beginYear,beginMonth,beginDates);
		mAlertViewBegin.show();
	}

	@OnClick(R.id.end_time)
	void endTime(View v) {
		mAlertViewEnd=new AlertView("",QueryActivity.this,1991,2050, new OnConfirmeListener() {
			@Override
			public void result(int year, int month, int date) {
				endYear=year;
				endMonth=month;
				endDates=date;
				String strs=formatStr(endYear,endMonth,endDates)+" 23:59:59";

				// Same two checks from the other side: the new end is compared with the stored
				// beginDate.
				if(DateUtil.getGapCount(strs,beginDate)>0){
					ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
					return;
				}
				if(DateUtil.getGapCount(beginDate,strs)>30) {
					ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
					return;
				}
				endDate=strs;
				curPage=1;
				mAlertViewEnd.dismiss();
				String str=format(endYear,endMonth,endDates);
				mEndTime.setText(str);
				requestPositionList(true,beginDate,endDate);
			}
		},endYear,endMonth,endDates);
		mAlertViewEnd.show();
	}

	/**
	 * Zero-pads month and day to two digits, so month 3 and day 5 become 03 and 05, while month 11
	 * stays 11.
	 */
	private String format(int y,int m,int d){
		String mM=""+m;
		String dD=""+d;
		return y+"-"+(m<10?("0"+m):mM)+"-"+(d<10?("0"+d):dD);
	}
	/**
	 * Builds the same string as format; callers append a time of day to it for requests.
	 */
	private String formatStr(int y,int m,int d){
		String mM=""+m;
		String dD=""+d;
		return y+"-"+(m<10?("0"+m):mM)+"-"+(d<10?("0"+d):dD);
	}
}
