/*
 * Shows a paged, pull-to-refresh list of questions of the unanswered type, loaded 15 per page from
 * the server through an async liteHttp request. onCreateView, onResume and onRefresh reset the
 * page to 1 and onLoadMore advances it, and all of them go through requestData, whose callbacks
 * replace the list on page 1 and append on later pages. The fragment and AskStockAdapter share one
 * list instance, so after the fragment edits it the adapter only needs notifyDataSetChanged. Each
 * row shows a price, the question, a stock tag and a countdown on its answer button, and opens the
 * answer or stock detail screen on tap.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AnswerQuestionNormalActivity;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyAnswerLiveQuestion;
import com.calneto.mobile.net.request.master.handle.GetMyAnswerRichParam;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CountDownTimerListener;
import com.calneto.mobile.view.QuestionCountDownTimerView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionFragment1 extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener{

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    View mEmptyMessage;
    @Bind(R.id.empty_text)
    TextView mEmptyText;

    /**
     * Same list instance the adapter reads from; requestData clears and fills it, then notifies
     * the adapter.
     */
    private List<MyAnswerLiveQuestion.MyLiveQuestionModel> mListData;
    private final static int PAGE_SIZE = 15;
    /**
     * Static, so one page number is shared by every instance of this fragment. It starts at 1; 1
     * means a refresh and higher values mean a load-more page.
     */
    private static int CUR_PAGE = 1;
    private AskStockAdapter mAdapter;
    private MyAnswerQuestionActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached in a WeakReference and reused while it is still alive. A
        // reused view is first removed from its old parent, because Android throws if a view that
        // already has a parent is added again.
        if(mRootView == null || mRootView.get() == null)
        {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_question, null);
            mRootView = new WeakReference<View>(view);
        }else{
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if(parent != null)
                parent.removeView(mRootView.get());
        }
        // Rebinding is needed on every call, because onDestroyView unbinds and nulls the fields
        // even when the root view itself is kept.
        ButterKnife.bind(this, mRootView.get());
        mActivity = (MyAnswerQuestionActivity) getActivity();

        mRefreshLayout.setOnRefreshListener(this);
        // A fresh list and adapter are made each time, so rows from an earlier view are gone until
        // the first response arrives.
        mListData = new ArrayList<>();
        mAdapter = new AskStockAdapter(getActivity(),mListData);
        mListView.setAdapter(mAdapter);
        CUR_PAGE = 1;
        requestData(true);

        return mRootView.get();
    }

    /**
     * Starts one async fetch for CUR_PAGE, so callers set CUR_PAGE before calling. Only the first
     * load passes true and shows the blocking loading dialog; refresh, load-more and resume pass
     * false and rely on the pull layout's own indicators.
     */
    private void requestData(final boolean isShowLoading){
        mActivity.requestData();

        if (isShowLoading)
            showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetMyAnswerRichParam(GetMyAnswerRichParam.QuestionType.unanswered, PAGE_SIZE, CUR_PAGE).setHttpListener(new HttpListener<MyAnswerLiveQuestion>() {
            @Override
            public void onSuccess(MyAnswerLiveQuestion data, Response<MyAnswerLiveQuestion> response) {
                super.onSuccess(data, response);
                // The dialog is dismissed before the isAdded check so it is not left showing when
                // the fragment is no longer attached.
                if (isShowLoading)
                    dismissLoadingDialog();
                // The response can arrive after the fragment is detached or after unbind has
                // nulled the views; in that case no view is touched.
                if(!isAdded() || mRefreshLayout == null)
                    return;
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Page 1 replaces the list, so old rows are cleared first; later pages append.
                    // Example: a refresh with 20 rows shown and 15 returned leaves 15 rows.
                    if (CUR_PAGE == 1 && mListData != null && mListData.size() > 0) {
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    List<MyAnswerLiveQuestion.MyLiveQuestionModel> list = data.getData().getList();
                    // An empty page past the first ends load-more with code 2; any other page that
                    // has a list ends it with code 0.
                    if(CUR_PAGE > 1 && list.size() == 0){
                        mRefreshLayout.loadmoreFinish(2);
                    }else{
                        mRefreshLayout.loadmoreFinish(0);
                    }
                    mListData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view is shown only when, after appending, there are no rows
                    // at all.
                    mEmptyMessage.setVisibility(mListData.size() > 0 ? View.GONE : View.VISIBLE);
                    mEmptyText.setText("您暂时还没有收到提问");
                } else {
                    // A response without a list shows the empty state and closes load-more with
                    // code 2 on page 1; on later pages it closes load-more with 0 and CUR_PAGE
                    // keeps its advanced value.
                    if (CUR_PAGE == 1) {
                        mEmptyMessage.setVisibility(View.VISIBLE);
                        mEmptyText.setText("您暂时还没有收到提问");
                        mRefreshLayout.loadmoreFinish(2);
                    } else {
                        mRefreshLayout.loadmoreFinish(0);
                    }
                }
                // The refresh indicator is closed after either branch.
                mRefreshLayout.refreshFinish(0);


            }

            @Override
            public void onFailure(HttpException e, Response<MyAnswerLiveQuestion> response) {
                super.onFailure(e, response);
                if (isShowLoading)
                    dismissLoadingDialog();
                // Page 1 is a refresh and later pages are load-more, so each gets its own failure
                // toast. A failed load-more rolls CUR_PAGE back, so the next load-more requests the
                // same page again.
                if (CUR_PAGE == 1) {
                    ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
                if (CUR_PAGE > 1) {
                    ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                    CUR_PAGE--;
                }
                // The toasts are shown first; the layout calls are skipped once unbind has set the
                // field to null.
                if (mRefreshLayout == null)
                    return;
                mRefreshLayout.refreshFinish(0);
                mRefreshLayout.loadmoreFinish(4);
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts from page 1; the success handler then clears the old rows.
        CUR_PAGE = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances before the request; onFailure moves it back if this page fails.
        CUR_PAGE++;
        requestData(false);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        //每次都重新刷新一下数据
        CUR_PAGE = 1;
        // Runs without the loading dialog, including the first resume that follows onCreateView.
        requestData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the null checks in the request callbacks rely on.
        ButterKnife.unbind(this);
    }

    /**
     * Keeps the reference to the fragment's list, not a copy, so rows added to mListData appear
     * after notifyDataSetChanged.
     */
    public class AskStockAdapter extends BaseAdapter {
        private Context mContext;
        private  List<MyAnswerLiveQuestion.MyLiveQuestionModel> mList;

        public AskStockAdapter(Context context, List<MyAnswerLiveQuestion.MyLiveQuestionModel> list) {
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
            ViewHolder holder;
            // Rows are recycled: a new row gets a ViewHolder stored in its tag, a recycled row
            // reuses that holder, and every row is rebound below.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_question_no_answer_cell, parent,false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);

            return convertView;
        }

        /**
         * Every view and listener is reset here because a recycled holder still carries the
         * previous row's values.
         */
        public void bindHolderData(final ViewHolder holder, int position){
            final MyAnswerLiveQuestion.MyLiveQuestionModel model = mList.get(position);
            // A price counts as paid only when it is non-empty and not the string "0.00"; the same
            // test picks the icon here and the price label below. For example, "12.50" shows the
            // pay icon and ￥12.50, while "0.00" shows the free icon and no price.
            holder.answerIcon.setImageResource(!StringUtil.isEmpty(model.getPrice()) && !"0.00".equals(model.getPrice()) ? R.mipmap.icon_answer_pay : R.mipmap.icon_answer_free);
            String string = model.getMember_name() + ": " + model.getQuestion();
            holder.question.setText(StringUtil.isEmpty(string)? "" : Html.fromHtml(string));
            StockDiscernUtil.setText(holder.question, mContext, false);
            // The 1000L factor keeps the product in long arithmetic before the value is formatted.
            holder.addTime.setText(TimeUtil.getTimeToStr3(model.getAdd_time() * 1000L));
            holder.price.setText(!StringUtil.isEmpty(model.getPrice()) && !"0.00".equals(model.getPrice()) ? "￥"+model.getPrice() : "");
            holder.answerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AnswerQuestionNormalActivity.class);
                    // Only five fields of the row are copied into a new model, which is passed to
                    // the answer screen under the "content" extra.
                    MyAnswerLiveQuestion.MyLiveQuestionModel model1 = new MyAnswerLiveQuestion.MyLiveQuestionModel();
                    model1.setAdd_time(model.getAdd_time());
                    model1.setPrice(model.getPrice());
                    model1.setQuestion(model.getQuestion());
                    model1.setQuestion_id(model.getQuestion_id());
                    model1.setMember_name(model.getMember_name());
                    intent.putExtra("content", model1);
                    mContext.startActivity(intent);
                }
            });
            holder.stockName.setText(model.getStock_name());
            holder.stockName.setVisibility(StringUtil.isEmpty(model.getStock_name()) ? View.GONE : View.VISIBLE);
            GradientDrawable bgDrawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue),24);
            holder.stockName.setBackgroundDrawable(bgDrawable);

            // BaseApplication.time is divided by 1000 before it is subtracted from expire_time.
            // For example, an expire_time of 1000 with a time of 940000 gives 60 remaining.
            long current = BaseApplication.time / 1000;
            long remaining = model.getExpire_time() - current;
            holder.countDownTimer.setTimer(remaining, new CountDownTimerListener() {
                @Override
                public void onTick(long tick) {
                    super.onTick(tick);
                    // A tick of 0 shows the plain label; otherwise the label appends the remaining
                    // time from getCountDownTime.
                    holder.answerBtn.setText(tick == 0 ? "答复": ("答复(还剩" + getCountDownTime(tick)+")"));
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    holder.answerBtn.setText("答复");
                }
            });
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(model.getStock_code());
                }
            });
        }

        /**
         * Uses the fragment's own startActivity, reached from the inner class, while the answer
         * button starts its screen through mContext.
         */
        private void startIntent(String stockCode) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", stockCode);
            startActivity(intent);
        }

        public class ViewHolder {
            ImageView answerIcon;
            TextView question;
            TextView price;
            TextView addTime;
            TextView stockName;
            QuestionCountDownTimerView countDownTimer;
            Button answerBtn;

            public ViewHolder(View view){
                answerIcon = (ImageView) view.findViewById(R.id.answer_icon);
                question = (TextView) view.findViewById(R.id.question);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                addTime = (TextView) view.findViewById(R.id.add_time);
                price = (TextView) view.findViewById(R.id.price);
                answerBtn = (Button) view.findViewById(R.id.answer_btn);
                countDownTimer = (QuestionCountDownTimerView) view.findViewById(R.id.count_down_timer);
            }
        }

    }

    /**
     * Formats a count of seconds as total hours, minutes and seconds: h first holds whole days and
     * d the hours within the day, then h becomes days*24+d. For example, 90061 gives h=1, d=1,
     * m=1, s=1, so "25:01:01", and 3661 gives "01:01:01".
     */
    private String getCountDownTime(long tick) {
        long h = tick / 3600 / 24;
        long d= tick /3600 %24 ;
        long temp= tick % 3600;
        long m = temp / 60;
        long s = temp % 60;
        h = h > 0 ?  h * 24 + d : d ;
        return toTwoNum(h) + ":" + toTwoNum(m) + ":" + toTwoNum(s);
    }

    public String toTwoNum(long value) {
        // The pattern "00" pads to at least two digits and never truncates: 5 gives "05" and 125
        // stays "125".
        DecimalFormat df = new DecimalFormat("00");
        return df.format(value);
    }
}
