/*
 * Shows the user's answered questions as a paged pull-to-refresh list, where each answer can be
 * rated, followed, hidden or read. onCreateView inflates the root view or reuses the cached one,
 * binds the views, builds AskStockAdapter over mListData and loads page 1. Pulling down resets
 * CUR_PAGE to 1 and pulling up advances it, and every load goes through requestData, whose
 * callback clears the list on page 1 and appends each page's rows. The adapter holds the same list
 * object, so changes made here show after notifyDataSetChanged. A broadcast with ACTION_NAME
 * reloads page 1, and refreshAdapterData stamps a row's start time so that its rebind starts the
 * read-once countdown.
 */
package com.calneto.mobile.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.ReadAnswerActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.MyLiveQuestion;
import com.calneto.mobile.net.request.master.handle.GetMyQuestionRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.menber.QuestionCommentParam;
import com.calneto.mobile.net.request.menber.QuestionIsPubParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CountDownTimerListener;
import com.calneto.mobile.view.QuestionCountDownTimerView;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class MyQuestionFragment1 extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent action that makes mBroadcastReceiver reload page 1 through RefreshData.
     */
    public static final String ACTION_NAME = "REFRESH_DATA";//广播跳转接收参数
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    LinearLayout mEmptyMessage;

    @Bind(R.id.empty_text)
    TextView mEmptyText;
    /**
     * Backing rows for the list. The adapter receives this same list object, so the clear and
     * addAll calls in requestData change what the adapter shows once notifyDataSetChanged runs.
     */
    private List<MyLiveQuestion.MyQuestionModel> mListData;
    public AskStockAdapter mAdapter;
    /**
     * Rows asked for per request; a load-more that returns zero rows ends paging.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Static, so every instance of this fragment shares one page counter. onCreateView and
     * onRefresh reset it to 1, onLoadMore increments it, and a failed load-more decrements it.
     */
    private static int CUR_PAGE = 1;
    private MyQuestionActivity mActivity;
    private ACache mACache;
    /**
     * Settings read from the cache key "base_setting"; they may be null. When they are null, a
     * started countdown is never set up and the unstarted read-once notice keeps the text
     * read_answer_root already holds.
     */
    AppBaseSetting.Data setting;

    /**
     * A root view still held by the weak reference is reused. It is first removed from its old
     * parent, because adding a view that still has a parent throws. Every call rebinds the views,
     * builds a new list and adapter, restarts at page 1 and registers the receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_live_question, null);
            mRootView = new WeakReference<View>(mView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding must come before the uses of mRefreshLayout and mListView below.
        ButterKnife.bind(this, mRootView.get());

        mACache = ACache.get(getActivity());
        setting = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
        mRefreshLayout.setOnRefreshListener(this);
        mListData = new ArrayList<>();
        mAdapter = new AskStockAdapter(getActivity(), mListData);
        mListView.setAdapter(mAdapter);
        // Resets the shared static counter so this view starts at page 1 even if another instance
        // left it higher.
        CUR_PAGE = 1;
        requestData(true);

        // mActivity must be set before registerBroadcastReceiver, which registers on it.
        mActivity = (MyQuestionActivity) getActivity();
        registerBroadcastReceiver();
        return mRootView.get();
    }

    /**
     * Requests page CUR_PAGE of answered questions, PAGE_SIZE rows at a time. isShowLoading only
     * controls the blocking dialog, which the first load shows and pull gestures and broadcasts
     * skip. Example: with CUR_PAGE 3, a success appends up to 15 rows and a failure moves CUR_PAGE
     * back to 2.
     */
    public void requestData(final boolean isShowLoading) {
        if (isShowLoading) showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetMyQuestionRichParam(GetMyQuestionRichParam.QuestionType.answered, PAGE_SIZE, CUR_PAGE).setHttpListener(new HttpListener<MyLiveQuestion>() {
            @Override
            public void onSuccess(MyLiveQuestion result, Response<MyLiveQuestion> response) {
                super.onSuccess(result, response);
                // The dialog is dismissed before the guard, so it closes even when the fragment
                // has gone.
                if (isShowLoading) dismissLoadingDialog();
                // A late response is dropped once the fragment is detached, or once
                // ButterKnife.unbind in onDestroyView has nulled the bound fields.
                if (!isAdded() || mRefreshLayout == null) {
                    return;
                }
                if (result != null && result.getData() != null) {
                    // Page 1 replaces the list, so the old rows are cleared here before this
                    // response's rows are appended.
                    if (CUR_PAGE == 1 && mListData != null && mListData.size() > 0) {
                        mListData.clear();//清空之前的history
                        mAdapter.notifyDataSetChanged();
                    }
                    // Shows the host activity's order hint only when pay_status is 1; it is hidden
                    // for any other value.
                    mActivity.mOrderToast.setVisibility(result.getData().getPay_status() == 1 ? View.VISIBLE : View.GONE);
                    List<MyLiveQuestion.MyQuestionModel> data = result.getData().getList();
                    if (data != null) {
                        // An empty page after the first ends paging with status 2. Every other
                        // non-null page, including an empty first page, reports 0.
                        if (CUR_PAGE > 1 && data.size() == 0) {
                            mRefreshLayout.loadmoreFinish(2);
                        } else {
                            mRefreshLayout.loadmoreFinish(0);
                        }
                        mListData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        // The empty-state message shows only when no rows exist at all after the
                        // append.
                        if (mListData.size() <= 0) {
                            mEmptyMessage.setVisibility(View.VISIBLE);
                            mEmptyText.setText("暂无已回复的提问");
                        } else mEmptyMessage.setVisibility(View.GONE);
                    } else {
                        // A null row list on page 1 shows the empty state; on later pages it
                        // changes nothing.
                        if (CUR_PAGE == 1) {
                            mEmptyMessage.setVisibility(View.VISIBLE);
                            mEmptyText.setText("暂无已回复的提问");
                        }
                    }
                }

                // Reached on every success, including a null result or null data, so the pull-down
                // header always finishes.
                mRefreshLayout.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<MyLiveQuestion> response) {
                super.onFailure(e, response);
                if (isShowLoading) dismissLoadingDialog();
                if (!isAdded() || mRefreshLayout == null) {
                    return;
                }
                // A failed page 1 only toasts. A failed later page also steps CUR_PAGE back, so
                // the next load-more asks for the same page again; for example, page 3 fails, the
                // counter returns to 2, and the next pull asks for 3.
                if (CUR_PAGE == 1) {
                    ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
                if (CUR_PAGE > 1) {
                    ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                    CUR_PAGE--;
                }
                mRefreshLayout.refreshFinish(0);
                // Both indicators are finished whichever gesture started the request, with
                // load-more given status 4.
                mRefreshLayout.loadmoreFinish(4);
            }
        }));
    }


    /**
     * Pull-down restarts at page 1 without the dialog; the success callback then clears the old
     * rows.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        requestData(false);
    }

    /**
     * Pull-up asks for the next page, and requestData undoes this increment if the request fails.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE++;
        requestData(false);
    }

    /**
     * Reloads page 1 only while rows are shown; with an empty or missing list the broadcast is
     * ignored.
     */
    public void RefreshData() {
        if (mListData != null && mListData.size() > 0) {
            CUR_PAGE = 1;
            requestData(false);
        }
    }

    /**
     * 刷新count down数据
     */
    public void refreshAdapterData(long time, int currentMid) {
        // Does nothing before onCreateView has built the adapter. Otherwise it stores time as the
        // start time of the row at position currentMid and rebinds the list.
        if (mAdapter != null) {
            mAdapter.refreshData(time, currentMid);
        }
    }

    /**
     * Registered on the host activity rather than the fragment, in registerBroadcastReceiver, and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_NAME.equals(intent.getAction())) {
                RefreshData();
            }
        }
    };

    public void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        mActivity.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity the receiver was registered on.
        if (mBroadcastReceiver != null) mActivity.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens MasterLiveActivity; the generated binder routes to_live taps here through a debouncing
     * listener.
     */
    @OnClick(R.id.to_live)
    void onClickToLive(View v) {
        startActivity(new Intent(mActivity, MasterLiveActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null until the next onCreateView binds them again,
        // which the request callbacks check.
        ButterKnife.unbind(this);
    }

    /**
     * Sends the visibility value pub for one question, with the blocking dialog shown until either
     * callback runs. On code 1 the model keeps the new value and the row is updated in place
     * without a rebind. An answer that is already rated hides the options; an unrated one shows
     * them, hides the open button and shows the rating area. The confirm dialog calls this with
     * pub 1.
     */
    private void sendIspub(final MyLiveQuestion.MyQuestionModel data, final AskStockAdapter.ViewHolder holder, final int pub) {
        loadingDialog.show();
        BaseApplication.liteHttp.executeAsync(new QuestionIsPubParam(data.getQuestion_id(), pub).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData result, Response<BaseStringData> response) {
                super.onSuccess(result, response);
                loadingDialog.dismiss();
                if (result.getCode() == 1) {
                    data.setIs_pub(pub);
                    if (data.getComment() != 0) {
                        holder.answer_option_container.setVisibility(View.GONE);
                    } else {
                        holder.answer_option_container.setVisibility((data.getIs_pub() == 2 && data.getComment() !=
                                0) ? View.GONE : View.VISIBLE);
                        holder.question_answer_open.setVisibility(View.GONE);
                        holder.comment_container.setVisibility(data.getComment() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, Response<BaseStringData> response) {
                loadingDialog.dismiss();
                super.onFailure(error, response);
            }
        }));
    }

    /**
     * Adapter over the fragment's row list. Rows are recycled, so bindHolderData sets or resets
     * every view it touches. Taps on a row reach the network helpers here, or sendIspub in the
     * fragment.
     */
    public class AskStockAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyLiveQuestion.MyQuestionModel> mList;
        CommonTypeUtils typeUtils;

        public AskStockAdapter(Context context, List<MyLiveQuestion.MyQuestionModel> list) {
            this.mContext = context;
            this.mList = list;
            typeUtils = CommonTypeUtils.getInstance();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        /**
         * The position doubles as the row id.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a row only when there is no view to recycle, and stores a ViewHolder of its
         * lookups as the view's tag. A recycled view reuses that holder and is simply rebound.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_my_question_cell, viewGroup, false);
                holder = new ViewHolder(view);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindHolderData(holder, i);
            return view;
        }

        /**
         * Fills one row from mList at position. A null entry returns early, leaving the row's
         * views as last bound. Every listener is created anew on each bind and captures this
         * position's data and holder.
         */
        public void bindHolderData(final ViewHolder holder, final int position) {
            final MyLiveQuestion.MyQuestionModel data = mList.get(position);
            if (data == null) return;
            // Times are stored in seconds. The long literal keeps the millisecond product in long
            // arithmetic; for example, 90 s becomes 90000 ms.
            holder.answer_time.setText(TimeUtil.getTimeToStr3(data.getAnswer_time() * 1000L));
            // The answer is rendered from HTML and then handed, raw, to
            // StockDiscernUtil.setAskText with the text view. The expand listener repeats both
            // steps and sets three lines when collapsed or no limit when expanded.
            if (!StringUtil.isEmpty(data.getAnswer())) {
                CharSequence answerText = StringUtil.isEmpty(data.getAnswer()) ? "" : Html.fromHtml(data.getAnswer());
                holder.answer_content.setText(answerText, position);
                StockDiscernUtil.setAskText(holder.answer_content.getTextView(), mContext, data.getAnswer(), true, 0);

                holder.answer_content.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                        CharSequence answerText = StringUtil.isEmpty(data.getAnswer()) ? "" : Html.fromHtml(data.getAnswer());
                        holder.answer_content.setText(answerText, position);
                        holder.answer_content.getTextView().setMaxLines(isExpanded ? Integer
                                .MAX_VALUE : 3);
                        StockDiscernUtil.setAskText(holder.answer_content.getTextView(), mContext, data.getAnswer(), true, 0);
                    }
                });
            }
            if (!StringUtil.isEmpty(data.getQuestion())) {
                CharSequence questionText = StringUtil.isEmpty(data.getQuestion()) ? "" : Html.fromHtml(data.getQuestion());
                holder.question_content.setText(questionText);
                StockDiscernUtil.setText(holder.question_content, mContext, false);

            }
            holder.stockName.setText(data.getStock_name());
            // The stock tag is hidden when the name is empty. Tapping it opens StockDetailActivity
            // with the stock code.
            holder.stockName.setVisibility(StringUtil.isEmpty(data.getStock_name()) ? View.GONE : View.VISIBLE);
            GradientDrawable drawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue), 24);
            holder.stockName.setBackgroundDrawable(drawable);
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIntent(data.getStock_code());
                }
            });
            // With seller info, the header, avatar and follow button are filled in. Without it,
            // every one of those fields is reset and the header hidden, since the row may be
            // recycled from another question.
            final MasterInfoModel master = data.getSeller_id_list();
            if (master != null) {
                holder.member_container.setVisibility(View.VISIBLE);
                holder.seller_name.setText(master.getMember_name());

                typeUtils.getCommonTypeById(master.getMember_type(), CommonTypeUtils.Type.Seller, holder.seller_type, holder.seller_type_icon);
                // The avatar URL is kept as the view's tag, so a recycled row already showing that
                // URL skips reloading. The no-seller branch sets an empty tag and shows the
                // default image.
                if (holder.avatar.getTag() == null || !holder.avatar.getTag().equals(master.getSeller_avatar())) {
                    ImageLoaderUtil.load(mContext, master.getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
                    holder.avatar.setTag(master.getSeller_avatar());
                }
                holder.signature.setText(master.getSignature());
                // The label, text colour and background follow is_fav. addFavorite repeats the
                // same three settings after a follow succeeds.
                holder.follow_btn.setText(master.is_fav() ? "已关注" : "关注");
                holder.follow_btn.setTextColor(master.is_fav() ? mContext.getResources().getColor(R.color.text_third_title) : mContext.getResources()
                        .getColor(R.color.blue_search));
                holder.follow_btn.setBackgroundResource(master.is_fav() ? R.drawable.gray_bg_round_radius_5 : R.drawable.blue_bg_round_radius_5);
                holder.follow_btn.setVisibility(View.VISIBLE);
            } else {
                holder.member_container.setVisibility(View.GONE);
                holder.seller_name.setText("");
                typeUtils.getCommonTypeById(0, CommonTypeUtils.Type.Seller, holder.seller_type, holder.seller_type_icon);
                holder.signature.setText("");
                holder.avatar.setTag("");
                holder.avatar.setImageResource(R.mipmap.default_avatar);
                holder.follow_btn.setVisibility(View.GONE);
            }
            bindAppraiseData(holder, data.getComment());
            // Defaults for a public answer; the is_pub branch below overrides them.
            holder.read.setVisibility(View.VISIBLE);
            holder.answer_content_container.setVisibility(View.VISIBLE);
            holder.add_time_wb.setText(TimeUtil.getTimeToStr3(data.getAdd_time() * 1000L));
            // The price is compared as text, so only an empty price or exactly "0.00" gets the
            // free icon; "9.90" gets the paid icon.
            holder.question_type_icon.setImageResource(!StringUtil.isEmpty(data.getPrice()) && !data.getPrice().equals("0.00") ? R.mipmap.icon_answer_pay : R.mipmap
                    .icon_answer_free);
            // Answers visible only to the asker are handled as read-once. Status -1 shows the
            // destroyed notice and status 1 shows a notice that opens the answer. The normal
            // answer container is hidden for every status here.
            if (data.getIs_pub() == 2) {// 仅自己可见
                if (data.getStatus() == -1) {
                    //展示销毁文案
                    holder.read_answer_content_container.setVisibility(View.GONE);
                    holder.read.setVisibility(View.VISIBLE);
                    String text = holder.read.getText().toString();
                    SpannableString stringSpan = new SpannableString(text);
                    // Colours characters 9 to 12 of the read view's current text, since the end
                    // index 13 is exclusive. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
                    // span does not grow when text is inserted at its edges.
                    stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F2493B")), 9, 13, 33);
                    holder.read.setText(stringSpan);
                    holder.read.setMovementMethod(LinkMovementMethod.getInstance());
                    // The timer is stopped, not only hidden, so a recycled row does not keep
                    // ticking for another question.
                    holder.count_down_timer.stopTimer();
                    holder.count_down_timer.setVisibility(View.GONE);
                } else if (data.getStatus() == 1) {
                    // The read has already started, so the remaining seconds are
                    // setting.getEphemeral() minus the seconds elapsed since the start.
                    // BaseApplication.time is in milliseconds and start_time is in seconds, so
                    // start_time is scaled by 1000 before the subtraction.
                    if (data.getStart_time() > 0) {// 阅后即焚并且开始倒计时了
                        if (setting != null) {
                            long read_duration = -1;
                            // Example: time 5000000 ms and start_time 4950 s give (5000000 -
                            // 4950000) / 1000 = 50 seconds read. With ephemeral 60, the timer is
                            // set to 10.
                            read_duration = (BaseApplication.time - data.getStart_time() * 1000) / 1000;
                            Long ephemeral_countdown = Long.valueOf(setting.getEphemeral()) - read_duration;
                            holder.count_down_timer.setTimer(ephemeral_countdown, new CountDownTimerListener() {
                                @Override
                                public void onTick(final long l) {
                                    // Each tick rebuilds the notice with the remaining seconds l
                                    // and shows the read-answer area. The notice's last four
                                    // characters become a link to ReadAnswerActivity, which
                                    // carries l, the question id, the answer text and the current
                                    // time.
                                    super.onTick(l);
                                    String text = "该回复因被股客设置为阅后即焚点击" + l + "s后，股客的回答将会被销毁，无法找回。请谨慎阅读，点击查看";
                                    //展示倒计时文案
                                    holder.read_answer_content_container.setVisibility(View.VISIBLE);
                                    holder.read.setVisibility(View.GONE);
                                    SpannableString stringSpan = new SpannableString(text);
                                    stringSpan.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, ReadAnswerActivity.class);
                                            intent.putExtra("PARAM_READ_DURATION", l);
                                            intent.putExtra("PARAM_QUESTION_ID", data.getQuestion_id());
                                            intent.putExtra("PARAM_QUESTION_ANSWER", data.getAnswer());
                                            intent.putExtra("PARAM_QUESTION_CURR_TIME", BaseApplication.time);
                                            // start_time is already positive in this branch, so
                                            // this stamp changes nothing here.
                                            if (data.getStart_time() == 0) data.setStart_time(BaseApplication.time / 1000);
                                            startActivity(intent);

                                        }
                                    }, text.length() - 4, text.length(), 33);
                                    // The same last four characters also get a foreground colour
                                    // span.
                                    stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")), text.length() - 4,
                                            text.length(), 33);
                                    // Adds a highlight on characters 10 to 13 of the notice.
                                    stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F2493B")), 10, 14, 33);
                                    holder.read_answer_root.setText(stringSpan);
                                    // LinkMovementMethod is needed for the ClickableSpan to
                                    // receive taps.
                                    holder.read_answer_root.setMovementMethod(LinkMovementMethod.getInstance());
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    holder.read_answer_content_container.setVisibility(View.GONE);
                                    holder.read.setVisibility(View.VISIBLE);
                                    String text = holder.read.getText().toString();
                                    SpannableString stringSpan = new SpannableString(text);
                                    stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F2493B")), 9, 13, 33);
                                    holder.read.setText(stringSpan);
                                    holder.read.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            });
                        }

                    } else { // 阅后即焚并且未开始倒计时
                        // Not started yet, so any timer left over from a recycled row is stopped
                        // and the notice states the full ephemeral duration. Without settings, the
                        // notice keeps read_answer_root's current text.
                        holder.count_down_timer.stopTimer();
                        String text = holder.read_answer_root.getText().toString();
                        if (setting != null) {
                            text = "该回复因被股客设置为阅后即焚点击" + setting.getEphemeral() + "s后，股客的回答将会被销毁，无法找回。请谨慎阅读，点击查看";
                        }
                        //展示倒计时文案
                        holder.read_answer_content_container.setVisibility(View.VISIBLE);
                        holder.read.setVisibility(View.GONE);
                        SpannableString stringSpan = new SpannableString(text);
                        stringSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ReadAnswerActivity.class);
                                // Passes the start time bound here, which was not positive when
                                // this branch was chosen.
                                intent.putExtra("PARAM_READ_DURATION", data.getStart_time());
                                intent.putExtra("PARAM_QUESTION_ID", data.getQuestion_id());
                                intent.putExtra("PARAM_QUESTION_ANSWER", data.getAnswer());
                                intent.putExtra("PARAM_QUESTION_CURR_TIME", BaseApplication.time);
                                // Stamps the start locally in seconds, so the next bind with
                                // status 1 takes the countdown branch.
                                if (data.getStart_time() == 0) data.setStart_time(BaseApplication.time / 1000);
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#2883E0"));
                                ds.setUnderlineText(false);    //设置超链接文字有无下划线
                            }
                        }, text.length() - 4, text.length(), 33);
                        stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")), text.length() - 4,
                                text.length(), 33);
                        stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F2493B")), 10, 14, 33);
                        holder.read_answer_root.setText(stringSpan);
                        holder.read_answer_root.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                holder.answer_content_container.setVisibility(View.GONE);
            } else {
                // For a public answer, the rating state is bound again and every read-once view is
                // hidden, with the timer stopped.
                bindAppraiseData(holder, data.getComment());
                holder.answer_content_container.setVisibility(View.VISIBLE);
                holder.read_answer_content_container.setVisibility(View.GONE);
                holder.read.setVisibility(View.GONE);
                holder.count_down_timer.setVisibility(View.GONE);
                holder.count_down_timer.stopTimer();
            }

            // A single drawable instance becomes the background of both time labels.
            GradientDrawable noAnswerDrawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.gray_pressed), 27);
            holder.add_time_wb.setBackgroundDrawable(noAnswerDrawable);//time
            holder.answer_time.setBackgroundDrawable(noAnswerDrawable);
            // Asks for confirmation and calls sendIspub with 1 on confirm; the cancel listener has
            // an empty body.
            holder.question_answer_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(mContext).builder().setMsg("是否关闭本条问答在股客直播间的展示").setTitle("").setPositiveButton
                            ("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    sendIspub(data, holder, 1);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                }
            });
            // A rating is accepted once: any non-zero comment shows a toast instead of sending.
            // Satisfied sends 1 and disappointed sends 2.
            holder.answer_satisfaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getComment() != 0) {
                        ShowToast("您已评价过了", Toast.LENGTH_SHORT);
                        return;
                    }
                    sendComment(data, holder, 1);
                }
            });
            holder.answer_disappointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getComment() != 0) {
                        ShowToast("您已评价过了", Toast.LENGTH_SHORT);
                        return;
                    }
                    sendComment(data, holder, 2);
                }
            });
            // Opens MasterDetailActivity with the question's seller id under "id".
            holder.member_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", data.getSeller_id());
                    startActivity(intent);
                }
            });

            // addFavorite looks the row up again by position in mList and returns without a
            // request when it has no seller info.
            holder.follow_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFavorite(position, mList, holder.follow_btn);
                }
            });
        }

        /**
         * Marks the chosen rating. Comment 1 or 3 selects the satisfied icon and colour, 2 selects
         * the disappointed ones, and 0 or any other value leaves both unselected. It also hides
         * question_answer_open on every call, including the calls that every bind makes.
         */
        private void bindAppraiseData(ViewHolder holder, int comment) {
            // 回复满意
            holder.answer_satisfaction_iv.setImageResource(comment != 1 && comment != 3 ? R.mipmap
                    .icon_answer_satisfaction : R.mipmap.icon_answer_satisfaction_selected);
            holder.answer_satisfaction_txt.setTextColor(getResources().getColor(comment != 1 && comment != 3 ? R.color.text_second_title :
                    R.color.blue_search));
            // 回复不满意
            holder.answer_disappointment_iv.setImageResource(comment == 2 ? R.mipmap.icon_answer_disappointment_selected :
                    R.mipmap.answer_disappointment);
            holder.answer_disappointment_txt.setTextColor(getResources().getColor(comment != 2 ? R.color.text_second_title : R.color.blue_search));
            holder.question_answer_open.setVisibility(View.GONE);
        }

        /**
         * Holds a row's view lookups so that findViewById runs once per inflated row instead of
         * once per bind.
         */
        public class ViewHolder {
            ImageView question_type_icon;
            TextView question_content;
            TextView add_time_wb;
            View answer_content_container;
            CircleImageView avatar;
            TextView seller_name;
            TextView seller_type, answer_time;
            ExpandableSternTextView answer_content;
            TextView read;
            View answer_option_container;
            Button question_answer_open;
            LinearLayout comment_container;
            LinearLayout answer_satisfaction; //满意
            LinearLayout answer_disappointment; //不满意
            View read_answer_content_container;
            TextView read_answer_root;
            QuestionCountDownTimerView count_down_timer;
            TextView signature;
            ImageView seller_type_icon;
            Button follow_btn;
            View member_container;
            TextView stockName;
            ImageView answer_satisfaction_iv, answer_disappointment_iv;
            TextView answer_satisfaction_txt, answer_disappointment_txt;

            public ViewHolder(View view) {
                question_type_icon = (ImageView) view.findViewById(R.id.question_type_icon);
                question_content = (TextView) view.findViewById(R.id.question_content);//提问内容
                add_time_wb = (TextView) view.findViewById(R.id.add_time_wb);//提问时间
                answer_content_container = view.findViewById(R.id.answer_content_container);
                avatar = (CircleImageView) view.findViewById(R.id.avatar);
                seller_name = (TextView) view.findViewById(R.id.seller_name);//股客名称
                seller_type = (TextView) view.findViewById(R.id.seller_type);//股客类别
                answer_time = (TextView) view.findViewById(R.id.answer_time);//回复时间
                answer_content = (ExpandableSternTextView) view.findViewById(R.id.answer_content);//回复内容
                read = (TextView) view.findViewById(R.id.read);//阅读
                answer_option_container = view.findViewById(R.id.answer_option_container);
                question_answer_open = (Button) view.findViewById(R.id.question_answer_open);
                comment_container = (LinearLayout) view.findViewById(R.id.comment_container);
                answer_satisfaction = (LinearLayout) view.findViewById(R.id.answer_satisfaction);
                answer_disappointment = (LinearLayout) view.findViewById(R.id.answer_disappointment);
                read_answer_content_container = view.findViewById(R.id.read_answer_content_container);
                read_answer_root = (TextView) view.findViewById(R.id.read_answer_root);
                count_down_timer = (QuestionCountDownTimerView) view.findViewById(R.id.count_down_timer);
                signature = (TextView) view.findViewById(R.id.signature);//股客描述
                seller_type_icon = (ImageView) view.findViewById(R.id.seller_type_icon);//股客icon
                follow_btn = (Button) view.findViewById(R.id.follow_btn);//关注
                member_container = view.findViewById(R.id.member_container);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                answer_satisfaction_iv = (ImageView) view.findViewById(R.id.answer_satisfaction_iv);
                answer_satisfaction_txt = (TextView) view.findViewById(R.id.answer_satisfaction_txt);
                answer_disappointment_iv = (ImageView) view.findViewById(R.id.answer_disappointment_iv);
                answer_disappointment_txt = (TextView) view.findViewById(R.id.answer_disappointment_txt);
            }


        }

        /**
         * Opens StockDetailActivity with the stock code under "code".
         */
        private void startIntent(String code) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
        }

        /**
         * Follows the row's seller by member id; this path only ever sets is_fav to true. On code
         * 1 the model is updated, and the same object is removed and re-added at pos, leaving the
         * order unchanged. The button is restyled directly, without notifyDataSetChanged. A
         * failure changes nothing.
         */
        private void addFavorite(final int pos, final List<MyLiveQuestion.MyQuestionModel> data,
                                 final Button view) {
            final MyLiveQuestion.MyQuestionModel question = data.get(pos);
            if (question == null) return;
            final MasterInfoModel master = question.getSeller_id_list();
            if (master == null) {
                return;
            }
            int sellerId = master.getMember_id();
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId).setHttpListener
                    (new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData result, Response<BaseData> response) {
                            super.onSuccess(result, response);
                            if (result.getCode() == 1) {
                                master.setIs_fav(true);
                                question.setSeller_id_list(master);
                                data.remove(pos);
                                data.add(pos, question);
                                view.setText(master.is_fav() ? "已关注" : "关注");
                                view.setTextColor(master.is_fav() ? mContext.getResources().getColor(R.color.text_third_title) : mContext.getResources()
                                        .getColor(R.color.blue_search));
                                view.setBackgroundResource(master.is_fav() ? R.drawable.gray_bg_round_radius_5 : R.drawable.blue_bg_round_radius_5);
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, Response<BaseData> response) {
                            super.onFailure(error, response);
                        }
                    }));
        }

        /**
         * Sends the rating for one question while the blocking dialog shows. On code 1 the model
         * stores the rating, only the rating views are rebound, and a success toast shows. A
         * failure just closes the dialog.
         */
        private void sendComment(final MyLiveQuestion.MyQuestionModel data, final ViewHolder holder, final int comment) {
            loadingDialog.show();
            BaseApplication.liteHttp.executeAsync(new QuestionCommentParam(data.getQuestion_id(), comment).setHttpListener
                    (new HttpListener<BaseStringData>() {
                        @Override
                        public void onFailure(HttpException error, Response<BaseStringData> response) {
                            super.onFailure(error, response);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(BaseStringData result, Response<BaseStringData> response) {
                            super.onSuccess(result, response);
                            loadingDialog.dismiss();
                            if (result.getCode() == 1) {
                                data.setComment(comment);
                                bindAppraiseData(holder, data.getComment());
                                ShowToast("点评成功", Toast.LENGTH_SHORT);
                            }
                        }

                    }));
        }

        /**
         * Stores startTime on the row at pos, puts the same object back at the same index, and
         * notifies so the row rebinds. For an is_pub 2, status 1 row, the positive start time then
         * selects the countdown branch. A pos outside the list throws IndexOutOfBoundsException.
         */
        public void refreshData(long startTime, int pos) {
            MyLiveQuestion.MyQuestionModel question = mList.get(pos);
            question.setStart_time(startTime);
            mList.remove(pos);
            mList.add(pos, question);
            notifyDataSetChanged();
        }
    }


}
