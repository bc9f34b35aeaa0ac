/*
 * Shows a paged, pull-to-refresh list of records requested with QuestionType.answered.
 * onCreateView builds or reuses the root view, binds the views, creates the list and adapter and
 * loads page 1. onRefresh and onLoadMore set the page counter and call requestData, whose async
 * callbacks clear or append to mListData and settle the refresh layout. The adapter holds the same
 * mListData reference, so a change to that list followed by notifyDataSetChanged redraws the rows.
 * The page counter and the static view copies are shared by every instance of the class.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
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
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 已回复
 */
public class AnswerQuestionFragment2 extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener{

    private static final int PAGE_SIZE=15;
    /**
     * Static, so every instance shares one page counter; onCreateView and onRefresh reset it to 1,
     * onLoadMore raises it before requesting, and a failed load-more lowers it again.
     */
    private static int CUR_PAGE=1;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    /**
     * These static fields point at the bound views of the most recent onCreateView and are cleared
     * when that view is destroyed; the request callbacks go through them rather than through the
     * bound fields.
     */
    public static PullToRefreshLayout mRefreshLayout1;
    public static PullableListView   mListView1;

    @Bind(R.id.empty_container)
    View mEmptyMessage;

    @Bind(R.id.empty_text)
    TextView mEmptyText;

    private MyAnswerQuestionActivity mActivity;

    private AskStockAdapter mAdapter;

    private List<MyAnswerLiveQuestion.MyLiveQuestionModel> mListData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view sits behind a weak reference, so it is inflated again only when none was
        // kept or it has been collected.
        if(mRootView == null || mRootView.get() == null){
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_question,null);
            mRootView = new WeakReference<View>(root);
        } else {
            // A View can have only one parent, and the framework adds the returned view to the new
            // container, so a reused root must first leave its old parent.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if(parent != null){
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, reused root or not, because onDestroyView unbinds and nulls
        // the fields.
        ButterKnife.bind(this,mRootView.get());
        // The cast fails with ClassCastException if the fragment is hosted by any other activity.
        mActivity = (MyAnswerQuestionActivity) getActivity();
        mListView1  = mListView;
        mRefreshLayout1 =mRefreshLayout;
        mRefreshLayout1.setOnRefreshListener(this);
        // Each view creation starts with an empty list and a new adapter, and the counter is reset
        // so the first request below asks for page 1.
        mListData=new ArrayList<>();
        mAdapter=new AskStockAdapter(getActivity(),mListData);
        mListView1.setAdapter(mAdapter);
        CUR_PAGE=1;
        requestData(true);
        return mRootView.get();
    }

    /**
     * Only the initial load passes true; pull-to-refresh and load-more pass false and show no
     * loading dialog. The host activity's requestData runs on every call, before this fragment's
     * own request is sent.
     */
    private void requestData(final boolean isShowLoading) {
        if(mActivity != null){
            mActivity.requestData();
        }
        if(isShowLoading){
            showLoadingDialog();
        }
        // The page number is read from CUR_PAGE when the request is built, so callers must set the
        // counter before calling.
        BaseApplication.liteHttp.executeAsync(new GetMyAnswerRichParam(GetMyAnswerRichParam.QuestionType.answered,PAGE_SIZE,CUR_PAGE).setHttpListener(new HttpListener<MyAnswerLiveQuestion>() {
            @Override
            public void onSuccess(MyAnswerLiveQuestion myAnswerLiveQuestion, Response<MyAnswerLiveQuestion> response) {
                super.onSuccess(myAnswerLiveQuestion, response);
                // The dialog is dismissed before the attachment check, so it is not left showing
                // when the fragment has been detached while the request was in flight.
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                // mRefreshLayout1 is null once onDestroyView has run, so results that arrive after
                // the view is gone are dropped.
                if(!isAdded()||mRefreshLayout1==null){
                    return;
                }
                if(myAnswerLiveQuestion==null
                        ||myAnswerLiveQuestion.getData()==null
                        ||myAnswerLiveQuestion.getData().getList()==null){
                    // With no usable payload, page 1 shows the empty message and code 2, the same
                    // code a later page gets for an empty list; a later page with no payload gets
                    // 0.
                    if(CUR_PAGE==1){
                        mEmptyMessage.setVisibility(View.VISIBLE);
                        mEmptyText.setText("您暂时还没有已回复的提问");
                        mRefreshLayout1.loadmoreFinish(2);
                    }else {
                        mRefreshLayout1.loadmoreFinish(0);
                    }

                }else {
                    // Page 1 replaces the old rows instead of appending to them: with 15 rows
                    // loaded, a pull-to-refresh clears them and then adds the new page.
                    if(CUR_PAGE==1&&mListData!=null&&mListData.size()>0){
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // Only a later page that comes back empty gets code 2; an empty page 1 gets 0
                    // and shows the empty message through the visibility line below.
                    if(CUR_PAGE>1&&myAnswerLiveQuestion.getData().getList().size()==0){
                        mRefreshLayout1.loadmoreFinish(2);
                    }else {
                        mRefreshLayout1.loadmoreFinish(0);
                    }

                    mListData.addAll(myAnswerLiveQuestion.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    // Visibility follows the total row count, not this page's size, so an empty
                    // later page keeps the earlier rows visible.
                    mEmptyMessage.setVisibility(mListData.size() > 0 ? View.GONE : View.VISIBLE);
                    mEmptyText.setText("您暂时还没有已回复的提问");
                }
                // Reached on both the empty-payload path and the data path, so every success that
                // passes the guard ends the pull-to-refresh state.
                mRefreshLayout1.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<MyAnswerLiveQuestion> response) {
                super.onFailure(e, response);
                // Unlike onSuccess, this dismisses the dialog whether or not isShowLoading was
                // set, and it does so only while the host activity is not finishing.
                if(mActivity!=null&&!mActivity.isFinishing()){
                    loadingDialog.dismiss();
                }
                // Page 1 failures show the refresh text, and later-page failures show the
                // load-more text. CUR_PAGE has already been advanced at this point, so a failed
                // load-more steps it back to the last loaded page.
                if(CUR_PAGE==1){
                    ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
                if (CUR_PAGE>1){
                    ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                    CUR_PAGE--;
                }
                // The layout is null-checked because this path has no isAdded guard and the view
                // may already be destroyed.
                if(mRefreshLayout1!=null){
                    mRefreshLayout1.refreshFinish(0);
                    mRefreshLayout1.loadmoreFinish(4);
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to 1 makes the success callback clear the list before adding the new page.
        CUR_PAGE=1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Example: with pages 1 and 2 loaded, CUR_PAGE goes from 2 to 3 and page 3 is requested;
        // if that request fails, onFailure sets the counter back to 2.
        CUR_PAGE++;
        requestData(false);
    }

    /**
     * Row adapter over the list it is given. It keeps the caller's list reference rather than a
     * copy, so the fragment's clear and addAll calls are what change the rows shown.
     */
    public class AskStockAdapter extends BaseAdapter {

        private Context mContext;

        private List<MyAnswerLiveQuestion.MyLiveQuestionModel> mList;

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
            // Ids are plain positions, so they change whenever rows are cleared or the list is
            // reloaded.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its ViewHolder stored as the tag only
            // when no convertView is passed; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.view_question_answer_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            return convertView;
        }
        /**
         * Every view in the holder is set on each call, and visibility is set both ways, because a
         * recycled row still carries the state of the model it showed before.
         */
        public void bindHolderData(final ViewHolder holder, final int position) {
            final MyAnswerLiveQuestion.MyLiveQuestionModel model = mList.get(position);
            holder.stockName.setText(model.getStock_name());
            holder.stockName.setVisibility(StringUtil.isEmpty(model.getStock_name())?View.GONE:View.VISIBLE);
            GradientDrawable gradientDrawable= GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue),24);
            holder.stockName.setBackgroundDrawable(gradientDrawable);
            // add_time is in seconds; multiplying by 1000L keeps the arithmetic in long, because
            // 1,500,000,000 s × 1000 = 1.5e12 ms would overflow an int, whose maximum is
            // 2,147,483,647.
            holder.stockTime.setText(TimeUtil.getTimeToStr3(
                    model.getAdd_time() * 1000L));
            // The member name and the question are joined with ": " and the whole string is parsed
            // as HTML.
            String questData=model.getMember_name()+": "+model.getQuestion();
            holder.askRankingText.setText(StringUtil.isEmpty(questData)?"":
                    Html.fromHtml(questData));
            StockDiscernUtil.setText(holder.askRankingText, mContext,false);
            holder.askContent.setText(StringUtil.isEmpty(model.getAnswer())?"":Html.fromHtml(model.getAnswer())
                    , position);
            StockDiscernUtil.setAskText(holder.askContent.getTextView(),mContext,model.getAnswer(),true,0);
            // A new listener is attached on every bind, so it always captures the model and
            // position of the row now shown. On each toggle it sets the answer again, uses
            // unlimited lines when expanded and 3 when collapsed, and runs setAskText again.
            holder.askContent.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                    holder.askContent.setText(StringUtil.isEmpty(model.getAnswer())?"":Html.fromHtml(model.getAnswer())
                            , position);
                    holder.askContent.getTextView().setMaxLines(isExpanded?Integer.MAX_VALUE:3);
                    StockDiscernUtil.setAskText(holder.askContent.getTextView(),mContext,model.getAnswer(),true,0);

                }
            });
            holder.answerTime.setText(TimeUtil.getTimeToStr3(model.getAnswer_time() * 1000L));
            // Both containers are keyed on is_pub == 2: that value hides the answer and shows the
            // burned notice, and any other value does the reverse, so exactly one of the two is
            // visible.
            holder.answerContainer.setVisibility(model.getIs_pub()==2?View.GONE:View.VISIBLE);
            holder.answerDestroyContainer.setVisibility(model.getIs_pub()==2?View.VISIBLE:View.GONE);

            String text_notice="该回复已被您设置为阅后即焚，已被焚毁";
            SpannableString spanny = new SpannableString(text_notice);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F2493B"));
            // Offsets 9 to 13 cover the four characters at indices 9 to 12 of the notice, so those
            // characters are colored.
            spanny.setSpan(foregroundColorSpan,9,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The clickable span paints the same range in the same color without an underline,
            // overriding the default link look. The LinkMovementMethod set below is what lets a
            // ClickableSpan receive touches.
            spanny.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#F2493B"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            },9,13,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.destroyText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.destroyText.setText(spanny);

            // One drawable instance is built here and set as the background of both the
            // question-time and answer-time views.
            GradientDrawable gradientDrawable2= GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.gray_pressed),27);
            holder.stockTime.setBackgroundDrawable(gradientDrawable2);
            holder.answerTime.setBackgroundDrawable(gradientDrawable2);
            // Tapping the stock name opens the stock detail screen, passing this row's stock code
            // as the "code" extra.
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(model.getStock_code());

                }
            });
            // The free icon is shown only for an empty price or the exact string "0.00"; "0.0" or
            // "0" gets the paid icon.
            holder.questionIcon.setImageResource(StringUtil.isEmpty(model.getPrice())||"0.00".equals(model.getPrice())
                    ?R.mipmap.icon_answer_free:R.mipmap.icon_answer_pay);
        }

        /**
         * As an inner class, the adapter starts the activity through the enclosing fragment's
         * startActivity.
         */
        private void startIntent(String  code) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
        }

        /**
         * Holds the child views found once when a row is inflated, so binding a recycled row needs
         * no findViewById calls.
         */
        public class ViewHolder {
            TextView stockTime;
            TextView askRankingText;
            TextView stockName;
            View answerContainer;
            TextView answerTime;
            ExpandableSternTextView askContent;
            View answerDestroyContainer;
            TextView destroyText;
            ImageView questionIcon;
            public ViewHolder(View view) {
                stockTime = (TextView) view.findViewById(R.id.stock_time);
                askRankingText = (TextView) view.findViewById(R.id.ask_ranking_text);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                answerContainer=view.findViewById(R.id.answer_container);
                answerTime=(TextView)view.findViewById(R.id.answer_time);
                askContent=(ExpandableSternTextView)view.findViewById(R.id.ask_content);
                answerDestroyContainer=view.findViewById(R.id.answer_destroy_container);
                destroyText = (TextView) view.findViewById(R.id.destroy_text);
                questionIcon= (ImageView) view.findViewById(R.id.question_icon);
            }
        }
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
        // The comparison has to run before unbind, because unbinding nulls mRefreshLayout. If
        // another instance has since replaced the static copies, they no longer match and are left
        // alone.
        super.onDestroyView();
        // Unbinding nulls the bound fields, and the static copies mListView1 and mRefreshLayout1
        // are cleared when they still point at this view.
        if(mRefreshLayout1==mRefreshLayout){
            mRefreshLayout1=null;
            mListView1=null;
        }
        ButterKnife.unbind(this);
    }
}
