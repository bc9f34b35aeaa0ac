/*
 * Shows a paged, pull-to-refresh list of the user's unanswered questions. onCreateView reuses or
 * inflates the root view, binds the views, attaches the adapter to mListData and requests page 1.
 * onRefresh resets the static page counter and onLoadMore advances it, and each then calls
 * requestData. The async callback either replaces the list (page 1) or appends to it, toggles the
 * empty message and the host activity's order toast, and reports completion codes to the refresh
 * layout. A failed load-more steps the counter back. AskStockAdapter renders each row with a free
 * or paid icon, a stock tag, the times and a link to the master's live room.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterInfoModel;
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
 * 大咖中的我的提问
 */
public class MyQuestionFragment2 extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener {
    private static final int PAGE_SIZE = 15;
    /**
     * Static, so every instance of this fragment shares it; it holds the page of the latest
     * request, starting at 1.
     */
    private static int CUR_PAGE = 1;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    LinearLayout mEmptyMessage;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    /**
     * The adapter holds this same list object, so clearing or adding to it and then notifying the
     * adapter updates the ListView.
     */
    private List<MyLiveQuestion.MyQuestionModel> mListData;
    private AskStockAdapter ask_stock_adapter;
    private MyQuestionActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is reused while the weak reference still reaches it, and it is detached
        // from its old parent first because a view can have only one parent when it is returned
        // again.
        if (mRootView == null || mRootView.get() == null) {
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_live_question, null);
            mRootView = new WeakReference<>(root);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding must come before the next lines, which use the bound fields.
        ButterKnife.bind(this, mRootView.get());

        mRefreshLayout.setOnRefreshListener(this);
        mListData = new ArrayList<>();
        ask_stock_adapter = new AskStockAdapter(getActivity(), mListData);
        mListView.setAdapter(ask_stock_adapter);

        // Reset here because the static counter can still hold a later page from an earlier view
        // or instance.
        CUR_PAGE = 1;
        requestData(true);

        // The cast requires the host to be MyQuestionActivity, or it throws ClassCastException;
        // the success callback reads mActivity.mOrderToast.
        mActivity = (MyQuestionActivity) getActivity();

        return mRootView.get();
    }

    /**
     * 加载数据
     * isShowLoading: 是否显示加载中提示
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading)
            showLoadingDialog();
        // The page number is read from CUR_PAGE when the request is built, so callers must set the
        // counter before calling.
        GetMyQuestionRichParam param = new GetMyQuestionRichParam(GetMyQuestionRichParam.QuestionType.unanswered, PAGE_SIZE, CUR_PAGE)
                .setHttpListener(new HttpListener<MyLiveQuestion>() {

                    @Override
                    public void onSuccess(MyLiveQuestion response, Response<MyLiveQuestion> response2) {
                        super.onSuccess(response, response2);
                        if (isShowLoading)
                            dismissLoadingDialog();
                        // Stops when the fragment is detached or its views are unbound, since
                        // unbind sets mRefreshLayout to null; the loading dialog is dismissed
                        // before this check.
                        if (!isAdded() || mRefreshLayout == null) {
                            return;
                        }
                        if (response != null && response.getData() != null && response.getData().getList() != null) { //数据拉取完毕，正常显示数据
                            // On page 1 the old rows are dropped first, so a refresh replaces the
                            // list instead of appending duplicates.
                            if (CUR_PAGE == 1 && mListData != null && mListData.size() > 0) {
                                mListData.clear();
                                ask_stock_adapter.notifyDataSetChanged();
                            }
                            // A pay_status of 1 shows the order toast on the host activity; any
                            // other value hides it.
                            mActivity.mOrderToast.setVisibility(response.getData().getPay_status() == 1 ? View.VISIBLE : View.GONE);
                            mListData.addAll(response.getData().getList());
                            ask_stock_adapter.notifyDataSetChanged();
                            // A later page that returns no rows reports code 2 to the layout, and
                            // every other case reports 0.
                            if (CUR_PAGE > 1 && response.getData().getList().size() == 0) {
                                mRefreshLayout.loadmoreFinish(2);
                            } else {
                                mRefreshLayout.loadmoreFinish(0);
                            }

                            // The empty message depends on the total rows held, so an empty later
                            // page keeps the earlier rows shown.
                            if (mListData.size() <= 0) {
                                mEmptyMessage.setVisibility(View.VISIBLE);
                                mEmptyText.setText("暂无未回复的提问");
                            } else {
                                mEmptyMessage.setVisibility(View.GONE);
                            }
                        } else if (CUR_PAGE == 1) {
                            mEmptyMessage.setVisibility(View.VISIBLE);
                            mEmptyText.setText("暂无未回复的提问");
                            mRefreshLayout.loadmoreFinish(2);
                        } else {
                            mRefreshLayout.loadmoreFinish(0);
                        }
                        // Reached on every path after the attach check, so the pull-down state
                        // always ends.
                        mRefreshLayout.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyLiveQuestion> response2) {
                        super.onFailure(e, response2);
                        if (isShowLoading)
                            dismissLoadingDialog();
                        if (!isAdded() || mRefreshLayout == null) {
                            return;
                        }

                        if (CUR_PAGE == 1) {
                            ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                        }

                        // Stepping back lets the next load-more ask for the same page again: if
                        // page 3 fails the counter returns to 2, and the next onLoadMore requests
                        // 3.
                        if (CUR_PAGE > 1) {
                            ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                            CUR_PAGE--;
                        }

                        mRefreshLayout.refreshFinish(0);
                        mRefreshLayout.loadmoreFinish(4);
                        mEmptyMessage.setVisibility(View.VISIBLE);
                        mEmptyText.setText("暂无未回复的提问");
                    }
                });
        BaseApplication.liteHttp.executeAsync(param);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Incremented before the request; the failure callback undoes it.
        CUR_PAGE++;
        requestData(false);
    }

    /**
     * Renders rows from the list it is given, which is the fragment's mListData.
     */
    public class AskStockAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyLiveQuestion.MyQuestionModel> mList;

        public AskStockAdapter(Context context, List<MyLiveQuestion.MyQuestionModel> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled, with the ViewHolder kept in the view's tag so the subviews are
            // looked up only once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mContext).inflate(R.layout.view_my_question_no_reply_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);

            return convertView;
        }


        public void bindHolderData(ViewHolder holder, int position) {
            final MyLiveQuestion.MyQuestionModel model = mList.get(position);
            // The price is compared as text, so only an empty price or exactly "0.00" gives the
            // free icon; any other text, such as "0", shows the paid icon.
            holder.answer_icon.setImageResource(
                    StringUtil.isEmpty(model.getPrice()) || "0.00".equals(model.getPrice()) ? R.mipmap.icon_answer_free : R.mipmap.icon_answer_pay
            );
            holder.stockName.setText(model.getStock_name());
            holder.stockName.setVisibility(StringUtil.isEmpty(model.getStock_name()) ? View.GONE : View.VISIBLE);
            GradientDrawable bgDrawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue), 24);
            holder.stockName.setBackgroundDrawable(bgDrawable);
            // Times arrive in seconds; multiplying by 1000L converts them to milliseconds as a
            // long, so large values do not overflow int.
            holder.add_time.setText(TimeUtil.getTimeToStr3(model.getAdd_time() * 1000L));
            holder.expire_time.setText("截止时间：" + TimeUtil.getTimeToStr3(model.getExpire_time() * 1000L));
            // An expire time of 0 hides the deadline line.
            holder.expire_time.setVisibility(model.getExpire_time() == 0L ? View.GONE : View.VISIBLE);

            final MasterInfoModel masterInfoModel = model.getSeller_id_list();
            // The answer container is shown only when the seller exists and has a non-empty member
            // name.
            if (masterInfoModel != null && !StringUtil.isEmpty(masterInfoModel.getMember_name())) {
                holder.answer_empty_container.setVisibility(View.VISIBLE);
            } else {
                holder.answer_empty_container.setVisibility(View.GONE);
            }
            holder.question.setText(StringUtil.isEmpty(model.getQuestion()) ? "" : Html.fromHtml(model.getQuestion()));
            StockDiscernUtil.setAskText(holder.question, mContext, false, 0);

            SpannableString spannableString = new SpannableString("等待是一种空虚，先去TA的直播间和股客实时互动下吧");
            // The span covers characters 10 to 16, exclusive at the end, which is the
            // six-character "TA的直播间" part of the sentence; clicking it opens the live room only
            // when seller data exists.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (masterInfoModel != null) {
                        Intent intent = new Intent(getActivity(), MasterLiveRoomActivity.class);
                        intent.putExtra("sellerId", masterInfoModel.getMember_id());
                        startActivity(intent);
                    }
                }

                // 去除下划线
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#2883E0"));
                    ds.setUnderlineText(false);
                }
            }, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A ClickableSpan receives clicks only when the TextView uses LinkMovementMethod.
            holder.empty_text.setMovementMethod(LinkMovementMethod.getInstance());
            holder.empty_text.setText(spannableString);

            // The listener is replaced on every bind, so a recycled row opens the stock code of
            // the row it now shows.
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(model.getStock_code());
                }
            });
        }

        /**
         * Opens the stock detail screen, passing the code under the "code" extra.
         */
        private void startIntent(String stock_code) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", stock_code);
            startActivity(intent);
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
            // The position doubles as the id, so ids follow list order.
            return position;
        }

        public class ViewHolder {
            View answer_empty_container;
            TextView empty_text;
            TextView question;
            TextView stockName;
            ImageView answer_icon;
            TextView add_time;
            TextView expire_time;

            public ViewHolder(View view) {
                answer_icon = (ImageView) view.findViewById(R.id.answer_icon);
                question = (TextView) view.findViewById(R.id.question);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                add_time = (TextView) view.findViewById(R.id.add_time);
                expire_time = (TextView) view.findViewById(R.id.expire_time);
                answer_empty_container = view.findViewById(R.id.answer_empty_container);
                empty_text = (TextView) view.findViewById(R.id.empty_text);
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

    /**
     * Wired to the to_live view by the generated ViewBinder.
     */
    @OnClick(R.id.to_live)
    void onClickToLive(View v) {
        startActivity(new Intent(mActivity, MasterLiveActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which makes the request callbacks stop on responses
        // that arrive after the view is gone.
        ButterKnife.unbind(this);
    }
}
