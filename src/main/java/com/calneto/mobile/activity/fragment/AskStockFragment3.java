/*
 * Shows a paged list of the user's commented questions, fetched 30 at a time and appended to one
 * list that also backs the adapter. onCreateView reuses or inflates the root view, binds the
 * views, sets the page to 1 and sends the first request. Pull down and refreshData empty the list
 * and reload page 1; pull up raises the page and requests it. The request listener appends rows,
 * switches the empty message and ends the refresh animations, and on a failed later page it steps
 * the page back. The page counter and the copies of the list view and refresh layout are static,
 * so every instance of the fragment shares them.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyQuestions;
import com.calneto.mobile.net.request.menber.GetMyQuestionsRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskStockFragment3 extends BaseFragment2 implements
		PullToRefreshLayout.OnRefreshListener{
	/**
	 * Number of rows asked for per request; each page adds up to this many rows to the list.
	 */
	private static final int PAGE_SIZE = 30;
	/**
	 * Page numbers start at 1, and only page 1 can show the empty message or the refresh-failure
	 * toast. Being static, every instance reads and writes this one counter.
	 */
	private static int CUR_PAGE = 1;
	@Bind(R.id.pull_to_refresh_layout)PullToRefreshLayout mRefreshLayout;
	/**
	 * Static copies of the bound views, set in onCreateView and used by the listener and the
	 * refresh callbacks.
	 */
	public static PullToRefreshLayout mRefreshLayout1;
	@Bind(R.id.pullable_list_view) PullableListView mListView;
	public static PullableListView mListView1;
	@Bind(R.id.empty_message)TextView mEmptyMessage;
	private AskStockAdapter mAdapter;

	/**
	 * The adapter holds this same list object, so clear and addAll here change what the list shows
	 * once notifyDataSetChanged runs.
	 */
	private List<MyQuestions.MyQuestion> mListData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The root view is held weakly, so it is inflated again when it has been collected or was
		// never made.
		if (mRootView == null || mRootView.get() == null) {
			View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ask_stock2, null);
			mRootView = new WeakReference<View>(v);
		}else{
			// 缓存的mRootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个mRootView已经有parent的错误。
			ViewGroup parent = (ViewGroup)mRootView.get().getParent();
			if(parent != null){
				parent.removeView(mRootView.get());
			}
		}

		// Binding runs on every call, including for a reused root view, because onDestroyView
		// unbinds.
		ButterKnife.bind(this, mRootView.get());
		mListView1 = mListView;
		mRefreshLayout1 = mRefreshLayout;
		// A new list on each view creation means a reused root view starts empty and fetches page
		// 1 again.
		mListData = new ArrayList<>();
		mRefreshLayout1.setOnRefreshListener(this);
		mAdapter = new AskStockAdapter(getActivity(), mListData);
		mListView1.setAdapter(mAdapter);

		CUR_PAGE = 1;
		requestData();
		return mRootView.get();
	}

	public void requestData() {
		// The loading dialog is shown only while the activity is alive; both callbacks dismiss it
		// under the same check.
		if(mActivity != null && !mActivity.isFinishing()){
			loadingDialog.show();
		}
		// The page number is read when the parameters are built, so CUR_PAGE must already hold the
		// wanted page when this runs.
		BaseApplication.liteHttp
				.executeAsync(new GetMyQuestionsRichParam(GetMyQuestionsRichParam.QuestionType.comment,PAGE_SIZE, CUR_PAGE)
						.setHttpListener(new HttpListener<MyQuestions>() {
							@Override
							public void onSuccess(MyQuestions data, Response<MyQuestions> response) {
								super.onSuccess(data, response);
								if(mActivity != null && !mActivity.isFinishing()){
										loadingDialog.dismiss();
								}

								/**
								 * 对动态数据进行处理
								 */
								if(mEmptyMessage == null) return;
								// A missing body or list counts as empty only on page 1; on a
								// later page it leaves the message and the rows as they are.
								if (data != null && data.getData() != null && data.getData().getList() != null) {
									// An empty first page shows the message. An empty page 3 hides
									// it and adds nothing, so the rows loaded earlier stay on
									// screen.
									if (data.getData().getList().size() <= 0 && AskStockFragment3.CUR_PAGE == 1){
										mEmptyMessage.setVisibility(View.VISIBLE);
										mEmptyMessage.setText("暂无已评论的问题~");
									}else {
										mEmptyMessage.setVisibility(View.GONE);
									}

									// Rows are appended, so page 2 follows page 1. Only the
									// refresh paths clear the list before a request.
									mListData.addAll(data.getData().getList());
									// 数据刷新
									mAdapter.notifyDataSetChanged();
								} else {
									if (AskStockFragment3.CUR_PAGE == 1){
										mEmptyMessage.setVisibility(View.VISIBLE);
										mEmptyMessage.setText("暂无已评论的问题~");
									}
								}

								// 下拉刷新动画取消
								if (mRefreshLayout != null) {
									// Both animations are ended whatever gesture started the
									// request, so whichever one is running stops.
									mRefreshLayout1.refreshFinish(0);
									mRefreshLayout1.loadmoreFinish(0);
								}

							}

							@Override
							public void onFailure(HttpException e, Response<MyQuestions> response) {
								super.onFailure(e, response);
								if(mActivity != null && !mActivity.isFinishing()){
										loadingDialog.dismiss();
								}
								// If page 3 fails, the counter goes back to 2 and the rows already
								// shown stay.
								if(AskStockFragment3.CUR_PAGE == 1)
									ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
								if(AskStockFragment3.CUR_PAGE > 1) {
									ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
									AskStockFragment3.CUR_PAGE = AskStockFragment3.CUR_PAGE - 1;
								}
								if (mRefreshLayout1 != null) {
									mRefreshLayout1.refreshFinish(0);
									mRefreshLayout1.loadmoreFinish(4);
								}
							}
						}));

	}

	/**
	 * Clears the list and redraws it before the request, so the old rows vanish while page 1
	 * loads.
	 */
	public void refreshData(){
		//先清除原有的数据，然后刷新页面
		mListData.clear();
		mAdapter.notifyDataSetChanged();

		CUR_PAGE = 1;
		requestData();
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// The page is reset before the request because requestData reads CUR_PAGE when it builds
		// the request.
		CUR_PAGE = 1;
		// 清空之前的数据
		mListData.clear();
		mAdapter.notifyDataSetChanged();
		// 启用默认刷新数据
		requestData();
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The page is advanced before the request; a failure steps it back, so the next pull up
		// asks for the same page again.
		CUR_PAGE = CUR_PAGE + 1;
		// 添加数据
		requestData();
	}
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}



	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The static copies are cleared only if they still point at this instance's views, so the
		// views of an instance created later are not wiped.
		if (mRefreshLayout1 == mRefreshLayout) {
			mRefreshLayout1 = null;
			mListView1 = null;
		}
		ButterKnife.unbind(this);
	}

	/**
	 * Builds one row per question from the fragment's shared list. The item id is simply the
	 * position.
	 */
	public class AskStockAdapter extends BaseAdapter{

		private Context mContext;
		private List<MyQuestions.MyQuestion> mList;
		CommonTypeUtils typeUtils;
		public AskStockAdapter(Context context, List<MyQuestions.MyQuestion> list){
			mContext = context;
			mList = list;
			typeUtils = CommonTypeUtils.getInstance();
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A holder is made once for each inflated row and kept as its tag, so recycled rows
			// skip the findViewById lookups.
			if(convertView == null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.view_ask_question_cell, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			bindHolderData(holder, position);
			return convertView;
		}

		public void bindHolderData(ViewHolder holder, int position){
			final MyQuestions.MyQuestion question = mList.get(position);

			//排名认证信息
			String intro = question.getIntro();
			String stockname = question.getStock_name();
			// Stored times are multiplied by 1000 before formatting. The long literal keeps a
			// value such as 1500000000 from overflowing int, giving 1500000000000.
			String questionDate = TimeUtil.getTimeToStr(question.getQuestion_time() * 1000L);

			holder.rankingText.setText(intro);
			holder.stockName.setText(stockname);
			holder.stockTime.setText(questionDate);
			// The listener is replaced on every bind, so a recycled row opens the stock of the
			// question it shows now, through the captured final question.
			holder.stockName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, StockDetailActivity.class);
					intent.putExtra("code",question.getStock_code());
					// startActivity is called on the enclosing fragment, which the inner adapter
					// class can reach.
					startActivity(intent);
				}
			});

			//回答者信息与回答时间
			ImageLoaderUtil.load(mContext,question.getSeller_avatar(), holder.askAvatar,R.mipmap.default_avatar);
			holder.askUserName.setText(question.getSeller_name());
			holder.answerTime.setText(TimeUtil.getTimeToStr(question.getAnswer_time() * 1000L));

			//卖家类型
			typeUtils.getCommonTypeById(question.getSeller_type(),CommonTypeUtils.Type.Seller,holder.sellerType,true);

			//问题回复内容
			holder.askContent.setText(question.getAnswer_intro());

			//评论内容
			holder.askEvaluateContent.setText(question.getComment());
			holder.comment_time.setText(TimeUtil.getTimeToStr(question.getComment_time() * 1000L));


			//评分展示
			// The old stars are removed first because a recycled row would otherwise collect
			// five more stars on each bind.
			holder.ratingBarContainer.removeAllViews();
			// A score of 0 or less shows no stars. Otherwise five are drawn with the first score
			// of them filled: a score of 3 gives three selected and two unselected, and any score
			// of 5 or more fills all five.
			if(question.getScore() > 0){
				for(int i = 1; i <= 5; i++){
					int dimension = (int) mContext.getResources().getDimension(R.dimen.x54);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimension, dimension);
					ImageView imageView = new ImageView(mContext);
					if(i <= question.getScore()){
						imageView.setImageResource(R.mipmap.ratingbar_selected);
					}else{
						imageView.setImageResource(R.mipmap.ratingbar_unselected);
					}
					imageView.setLayoutParams(params);
					holder.ratingBarContainer.addView(imageView);
				}
			}

			// Without an answer text, both the answer block and the comment block are hidden; with
			// one, both are shown again, because a recycled row may have hidden them.
			if(StringUtil.isEmpty(question.getAnswer_intro())){

				holder.commentContentContainer.setVisibility(View.GONE);

				holder.mAnswerContainer.setVisibility(View.GONE);

			}else{

				holder.commentContentContainer.setVisibility(View.VISIBLE);

				holder.mAnswerContainer.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Holds each row's child views, looked up once when the row is inflated.
		 */
		public class ViewHolder{
			//排名信息
			TextView rankingText;
			//头像
			ImageView askAvatar;
			//昵称
			TextView askUserName;
			//卖家类型
			TextView sellerType;
			//回答时间
			TextView answerTime;
			//回答内容
			TextView askContent;
			//评论内容
			TextView askEvaluateContent;
			//评论时间
			TextView comment_time;
			//问题回复容器
			View mAnswerContainer;
			//回复评论容器
			View commentContentContainer;
			//评分星级容器
			LinearLayout ratingBarContainer;
			//股票名称
			TextView stockName;
			//股票时间
			TextView stockTime;



			public ViewHolder(View view){
				//排名信息
				rankingText = (TextView) view.findViewById(R.id.ask_ranking_text);
				//头像
				askAvatar = (ImageView) view.findViewById(R.id.ask_avatar);
				//昵称
				askUserName = (TextView) view.findViewById(R.id.ask_user_name);
				//卖家类型
				sellerType = (TextView) view.findViewById(R.id.seller_type);
				//回答时间
				answerTime = (TextView) view.findViewById(R.id.answer_time);
				//回答内容
				askContent = (TextView) view.findViewById(R.id.ask_content);
				//评论内容
				askEvaluateContent = (TextView) view.findViewById(R.id.ask_evaluate_content);
				//评分星级容器
				ratingBarContainer = (LinearLayout) view.findViewById(R.id.rating_bar_container);
				//股票名称
				stockName = (TextView) view.findViewById(R.id.stock_name);
				//评论时间
				comment_time = (TextView) view.findViewById(R.id.comment_time);
				//股票时间
				stockTime = (TextView) view.findViewById(R.id.stock_time);
				//回复评论容器
				commentContentContainer = view.findViewById(R.id.comment_content_container);
				//回复问题容器
				mAnswerContainer = view.findViewById(R.id.answer_container);

			}
		}

	}

}
