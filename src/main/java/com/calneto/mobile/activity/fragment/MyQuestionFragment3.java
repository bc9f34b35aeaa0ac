/*
 * Shows the user's questions of the lose type as a paged, pull-to-refresh list, fetched fifteen
 * per page through liteHttp. onCreateView reuses a cached root view, binds the fields, attaches an
 * adapter over mListData and requests page 1. onRefresh resets the page to 1 and onLoadMore
 * increments it before calling requestData. The page number is a static field that the async
 * callback reads when the response arrives, so its value then decides whether rows replace or
 * extend the list. AskStockAdapter draws each question row and opens stock details when its stock
 * name is tapped.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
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
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyLiveQuestion;
import com.calneto.mobile.net.request.master.handle.GetMyQuestionRichParam;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心，我的提问-已失效
 */
public class MyQuestionFragment3 extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener{
    private static final int PAGE_SIZE = 15;
    /**
     * One-based page number shared by every instance; a failed load-more decrements it to undo the
     * increment.
     */
    private static int CUR_PAGE = 1;
    /**
     * Static aliases of the bound views, set in onCreateView; the response handlers finish refresh
     * and load-more through mRefreshLayout1.
     */
    public  static PullableListView mListView1;
    public  static PullToRefreshLayout mRefreshLayout1;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    LinearLayout mEmptyMessage;
    @Bind(R.id.empty_text)
    TextView mEmptyText;

    /**
     * The adapter holds this same list, so mutating it and then calling notifyDataSetChanged
     * updates the screen.
     */
    private List<MyLiveQuestion.MyQuestionModel> mListData;// 列表数据
    private AskStockAdapter mAdapter;// 适配器

    /**
     * Host activity, whose mOrderToast view each successful response shows or hides.
     */
    private MyQuestionActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no root view survives in the weak reference; a reused view is first
        // detached from its old parent, since Android refuses to add a view that already has one.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_live_question, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call because onDestroyView unbinds the fields.
        ButterKnife.bind(this, mRootView.get());

        mListView1 = mListView;
        mRefreshLayout1 = mRefreshLayout;
        mRefreshLayout1.setOnRefreshListener(this);

        // A fresh list and adapter each time, so rows from an earlier view are not carried over
        // even when the root view is reused.
        mListData = new ArrayList<>();
        mAdapter = new AskStockAdapter(getActivity(), mListData);
        mListView1.setAdapter(mAdapter);

        CUR_PAGE = 1;
        requestData(true);
        mActivity = (MyQuestionActivity)getActivity();
        return mRootView.get();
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
        // After this the bound fields are null, which the success callback detects through
        // mEmptyMessage.
        ButterKnife.unbind(this);
    }

    /**
     * Only the first load passes true; pull gestures rely on the refresh layout's own indicator
     * instead of the loading dialog.
     */
    private void requestData(final boolean isShowLoading){
        if(isShowLoading) showLoadingDialog();
        // The page sent is CUR_PAGE as read at this moment, with PAGE_SIZE rows per page.
        BaseApplication.liteHttp.executeAsync(
                new GetMyQuestionRichParam(GetMyQuestionRichParam.QuestionType.lose, PAGE_SIZE, CUR_PAGE).setHttpListener(
                        new HttpListener<MyLiveQuestion>() {
                    @Override
                    public void onSuccess(MyLiveQuestion data, Response<MyLiveQuestion> response) {
                        super.onSuccess(data, response);
                        if(isShowLoading)dismissLoadingDialog();
                        // Drops the response when the fragment is detached or its views were
                        // unbound in the meantime.
                        if(!isAdded() || mEmptyMessage == null) return;
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            // On page 1 the old rows are cleared first, so a refresh replaces the
                            // list instead of appending to it.
                            if (CUR_PAGE == 1 && mListData != null && mListData.size() > 0) {
                                mListData.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mActivity.mOrderToast.setVisibility(data.getData().getPay_status() == 1? View.VISIBLE: View.GONE);

                            List<MyLiveQuestion.MyQuestionModel> beanList = data.getData().getList();
                            if (beanList != null) {
                                // A later page with no items finishes load-more with state 2, any
                                // other page with 0; for example page 3 returning an empty list
                                // gives 2.
                                if (CUR_PAGE > 1 && beanList.size() == 0) {
                                    mRefreshLayout1.loadmoreFinish(2);
                                } else {
                                    mRefreshLayout1.loadmoreFinish(0);
                                }
                                mListData.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // Checks the accumulated list, so the empty message appears only
                                // when page 1 itself returned nothing.
                                if (mListData.size() <= 0) {
                                    mEmptyMessage.setVisibility(View.VISIBLE);
                                    mEmptyText.setText("暂无已失效的提问");
                                } else {
                                    mEmptyMessage.setVisibility(View.GONE);
                                }
                            } else {
                                if (CUR_PAGE == 1) {
                                    mEmptyMessage.setVisibility(View.VISIBLE);
                                    mEmptyText.setText("暂无已失效的提问");
                                }
                            }
                        } else {
                            // With no data or no list, page 1 shows the empty message and state 2,
                            // while a later page keeps the rows already shown and finishes with 0.
                            if (CUR_PAGE == 1) {
                                mEmptyMessage.setVisibility(View.VISIBLE);
                                mEmptyText.setText("暂无已失效的提问");
                                mRefreshLayout1.loadmoreFinish(2);
                            }else{
                                mRefreshLayout1.loadmoreFinish(0);
                            }
                        }
                        // Reached on every success that passes the guard, so a pending pull-down
                        // always ends.
                        mRefreshLayout1.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyLiveQuestion> response) {
                        super.onFailure(e, response);
                        if(isShowLoading)dismissLoadingDialog();
                        // A later page also steps CUR_PAGE back: a load-more that raised it from 2
                        // to 3 and failed returns it to 2, so the next pull asks for page 3 again.
                        if(CUR_PAGE==1) ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                        if(CUR_PAGE>1) {
                            ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                            CUR_PAGE--;
                        }
                        mRefreshLayout1.refreshFinish(0);
                        // Both finish calls are made because the failure may belong to either a
                        // refresh or a load-more.
                        mRefreshLayout1.loadmoreFinish(4);
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE=1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Incremented before the request, since requestData sends the current CUR_PAGE.
        CUR_PAGE++;
        requestData(false);
    }

    @OnClick(R.id.to_live)
    void onClickToLive(View view){
        startActivity(new Intent(mActivity, MasterLiveActivity.class));
    }

    /**
     * Reads the fragment's mListData through the shared reference; item ids are simply row
     * positions.
     */
    public class AskStockAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyLiveQuestion.MyQuestionModel> mList;

        public AskStockAdapter(Context context, List<MyLiveQuestion.MyQuestionModel> list) {
            this.mContext = context;
            this.mList = list;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row and caches its child views in a tag only when there is no recycled
            // view to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_my_question_lose_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder,position);
            return convertView;
        }

        public void bindHolderData(ViewHolder holder, int position) {
            final MyLiveQuestion.MyQuestionModel model = mList.get(position);
            // An empty price selects the free icon; any other price selects the paid icon.
            holder.answer_icon.setImageResource(StringUtil.isEmpty(model.getPrice())
                    ? R.mipmap.icon_answer_free_lose: R.mipmap.icon_answer_pay_lose);

            holder.stockName.setText(model.getStock_name());
            // Rows without a stock name hide that label entirely.
            holder.stockName.setVisibility(StringUtil.isEmpty(model.getStock_name())?View.GONE:View.VISIBLE);
            GradientDrawable bgDrawable = GradientDrawableUtils.getBgDrawable(mContext.getResources()
                    .getColor(R.color.text_third_title), 24);
            holder.stockName.setBackgroundDrawable(bgDrawable);
            // add_time is multiplied by 1000 to turn seconds into milliseconds, e.g. 1,500,000,000
            // becomes 1,500,000,000,000; the L suffix keeps the product in long arithmetic.
            holder.add_time.setText(TimeUtil.getTimeToStr3(model.getAdd_time()*1000L));

            // Prefixes "@" plus the seller name and a space when a seller name is present, then
            // parses the result as HTML.
            String question = (StringUtil.isEmpty(model.getSeller_name())?"":"@"+model.getSeller_name()+" ")+model.getQuestion();
            holder.question.setText(StringUtil.isEmpty(question)? "": Html.fromHtml(question));
            StockDiscernUtil.setAskText(holder.question, mContext, false,
                    mContext.getResources().getColor(R.color.text_third_title));

            // Re-set on each bind so a recycled row opens the stock code of the model it currently
            // shows.
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(model.getStock_code());
                }
            });
            // An empty price or "0.00" counts as unanswered; otherwise pay_status 0, -1 and any
            // other value select the three payment labels.
            if(StringUtil.isEmpty(model.getPrice()) || "0.00".equals(model.getPrice())){
                holder.status_text.setText("未回复");
            }else{
                holder.status_text.setText(model.getPay_status()==0?"未付款":model.getPay_status()==-1?"已退款":"已付款");
            }
        }

        /**
         * Opens StockDetailActivity through the fragment's startActivity, passing the stock code
         * under the "code" extra.
         */
        private void startIntent(String code) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
        }

        /**
         * Holds a row's child views so each bind skips repeated findViewById lookups.
         */
        public class ViewHolder {
            ImageView   answer_icon;
            TextView    question;
            TextView    stockName;
            TextView    add_time;
            TextView    status_text;

            public ViewHolder(View view) {
                answer_icon = (ImageView) view.findViewById(R.id.answer_icon);
                question = (TextView) view.findViewById(R.id.question);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                add_time = (TextView) view.findViewById(R.id.add_time);
                status_text = (TextView) view.findViewById(R.id.status_text);
            }
        }
    }
}
