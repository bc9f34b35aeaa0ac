/*
 * Shows a paged, pull-to-refresh list of the user's questions of the "lose" type, each row
 * rendered by the inner adapter. onCreateView binds views, resets the page to 1 and requests the
 * first page; onRefresh and onLoadMore change the shared page counter and call requestData. The
 * async callback merges each page into the list that the adapter reads. The callback also sets the
 * empty-state view and reports the outcome back to the refresh layout. The page counter and static
 * copies of the list and refresh layout are shared by every instance of the fragment.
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
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionFragment3 extends BaseFragment3 implements com.pulltorefresh.PullToRefreshLayout.OnRefreshListener {
    /**
     * Static, so all instances share one page counter; onCreateView and onRefresh set it to 1, and
     * onLoadMore adds one before each request.
     */
    private static int CUR_PAGE = 1;
    private static final int PAGE_SIZE = 15;
    /**
     * Cast from getActivity() in onCreateView, so hosting this fragment in any other activity type
     * throws ClassCastException.
     */
    private MyAnswerQuestionActivity mActivity;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    View mEmptyMessage;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    /**
     * The adapter holds this same list instance, so clearing or adding here followed by
     * notifyDataSetChanged is how rows change.
     */
    private List<MyAnswerLiveQuestion.MyLiveQuestionModel> mListData;
    private AskStockAdapter mAdapter;
    /**
     * Static copies of the bound views, set on each onCreateView and cleared when that view is
     * destroyed.
     */
    public static PullToRefreshLayout mRefreshLayout1;
    public static PullableListView mListView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only when none is cached or the weak reference was cleared.
        // Otherwise it is detached from its old parent, because a view that still has a parent
        // cannot be added to a new container.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_question, null);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, so the fields point at the views of whichever root is
        // returned.
        ButterKnife.bind(this, mRootView.get());
        mActivity = (MyAnswerQuestionActivity) getActivity();
        mListView1 = mListView;
        mRefreshLayout1 = mRefreshLayout;
        mRefreshLayout1.setOnRefreshListener(this);
        // A fresh list and adapter on each creation drop any old rows before page 1 is requested
        // with the loading dialog shown.
        mListData = new ArrayList<>();
        mAdapter = new AskStockAdapter(getActivity(), mListData);
        mListView1.setAdapter(mAdapter);
        CUR_PAGE = 1;
        requestData(true);
        return mRootView.get();
    }

    /**
     * Notifies the host activity, optionally shows a loading dialog, then fetches page CUR_PAGE of
     * PAGE_SIZE rows asynchronously. Only onCreateView passes true; refresh and load-more rely on
     * the refresh layout's own indicator.
     */
    private void requestData(final boolean isShowLoading) {
        if (mActivity != null) {
            mActivity.requestData();
        }
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetMyAnswerRichParam(GetMyAnswerRichParam.QuestionType.lose, PAGE_SIZE, CUR_PAGE).
                setHttpListener(new HttpListener<MyAnswerLiveQuestion>() {
                    @Override
                    public void onSuccess(MyAnswerLiveQuestion myAnswerLiveQuestion, Response<MyAnswerLiveQuestion> response) {
                        super.onSuccess(myAnswerLiveQuestion, response);
                        // The dialog is dismissed before the isAdded check, so it closes even when
                        // the fragment has been detached.
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // mRefreshLayout1 is nulled in onDestroyView, so this stops a late
                        // response from touching views that are gone.
                        if (!isAdded() || mRefreshLayout1 == null) {
                            return;
                        }
                        if (myAnswerLiveQuestion != null && myAnswerLiveQuestion.getData() != null && myAnswerLiveQuestion.getData().getList() != null) {
                            // Page 1 means a fresh load or refresh, so old rows are cleared before
                            // the new ones are appended, replacing the list rather than extending
                            // it.
                            if (CUR_PAGE == 1) {
                                if (mListData != null && mListData.size() > 0) {
                                    mListData.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // For example, page 3 returning 0 items gives loadmoreFinish(2), while
                            // page 1 returning 0 items gives loadmoreFinish(0).
                            mRefreshLayout1.loadmoreFinish(CUR_PAGE > 1 && myAnswerLiveQuestion.getData().getList().size() == 0 ?
                                    2 : 0);
                            mListData.addAll(myAnswerLiveQuestion.getData().getList());
                            mAdapter.notifyDataSetChanged();

                            // Visibility depends on the whole list after appending, not on this
                            // page alone. An empty page 3 keeps the empty message hidden if pages
                            // 1 and 2 had rows.
                            mEmptyMessage.setVisibility(mListData.size() > 0 ? View.GONE : View.VISIBLE);
                            mEmptyText.setText("您暂时还没有已失效的提问");
                        } else if (CUR_PAGE == 1) {
                            mEmptyMessage.setVisibility(View.VISIBLE);
                            mEmptyText.setText("您暂时还没有已失效的提问");
                            mRefreshLayout1.loadmoreFinish(2);
                        } else {
                            mRefreshLayout1.loadmoreFinish(0);
                        }
                        // Every success path ends the refresh indicator here, whichever gesture
                        // started the request.
                        mRefreshLayout1.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyAnswerLiveQuestion> response) {
                        super.onFailure(e, response);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // Page 1 means a refresh failed; higher pages mean a load-more failed.
                        // A failed load-more rolls CUR_PAGE back, so the next load-more asks for
                        // the same page again.
                        if (CUR_PAGE == 1)
                            ShowToast("刷新失败，请稍后重试!", Toast.LENGTH_SHORT);
                        if (CUR_PAGE > 1) {
                            ShowToast("数据加载失败，请稍后重试!", Toast.LENGTH_SHORT);
                            CUR_PAGE--;
                        }

                        // Both indicators are finished because the callback cannot tell which
                        // gesture started the request; the null check skips this after the view is
                        // destroyed.
                        if (mRefreshLayout1 != null) {
                            mRefreshLayout1.refreshFinish(0);
                            mRefreshLayout1.loadmoreFinish(4);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Page 1 makes the success handler clear the list, so a refresh replaces all rows.
        CUR_PAGE = 1;
        requestData(false);

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request; onFailure steps it back if that page fails.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static copies are cleared only if they still hold this instance's layout, so a newer
        // instance that already replaced them keeps its views.
        if (mRefreshLayout1 == mRefreshLayout) {
            mRefreshLayout1 = null;
            mListView1 = null;
        }
        // Unbinding nulls the bound fields; any callback arriving afterwards is stopped by the
        // isAdded and null checks above.
        ButterKnife.unbind(this);

    }

    /**
     * Renders rows straight from the list passed in, which is the fragment's mListData, so it
     * shows whatever that list holds at the last notifyDataSetChanged.
     */
    public class AskStockAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyAnswerLiveQuestion.MyLiveQuestionModel> mList;

        public AskStockAdapter(Context mContext, List<MyAnswerLiveQuestion.MyLiveQuestionModel> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return this.mList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, so ids are not stable when the list is cleared or
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View rootView = convertView;
            // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
            // once per inflated row.
            if (convertView == null) {
                rootView = LayoutInflater.from(this.mContext).inflate(R.layout.view_question_answer_lose_cell, parent, false);
                holder = new ViewHolder(rootView);
                rootView.setTag(holder);
            } else {
                holder = (ViewHolder) rootView.getTag();
            }
            bindHolderData(holder, position);
            return rootView;
        }

        /**
         * Caches the five child views of one row layout, looked up once in the constructor.
         */
        public class ViewHolder {
            ImageView answerIcon;
            TextView question;
            TextView stockName;
            TextView addTime;
            TextView price;

            public ViewHolder(View view) {
                answerIcon = (ImageView) view.findViewById(R.id.answer_icon);
                question = (TextView) view.findViewById(R.id.question);
                stockName = (TextView) view.findViewById(R.id.stock_name);
                addTime = (TextView) view.findViewById(R.id.add_time);
                price = (TextView) view.findViewById(R.id.price);
            }
        }

        /**
         * Fills every child of the holder for the given position, overwriting whatever a recycled
         * row showed before.
         */
        public void bindHolderData(ViewHolder holder, int position) {

            final MyAnswerLiveQuestion.MyLiveQuestionModel model = mList.get(position);

            // The free icon is used only when the price is empty or exactly the string "0.00"; for
            // example "5.00" gives the paid icon.
            int iconId = (StringUtil.isEmpty(model.getPrice()) || "0.00".equals(model.getPrice())) ? R.mipmap.icon_answer_free_lose : R.mipmap.icon_answer_pay_lose;
            holder.answerIcon.setImageResource(iconId);

            // Member name and question are joined with ": " and the result is rendered as HTML.
            String questions = model.getMember_name() + ": " + model.getQuestion();
            holder.question.setText(StringUtil.isEmpty(questions) ? "" : Html.fromHtml(questions));
            StockDiscernUtil.setAskText(holder.question, mContext, false, mContext.getResources().getColor(R.color.text_third_title));

            // The stored time is multiplied by 1000L to get milliseconds; the long literal keeps
            // the product from overflowing int, since 1,500,000,000 × 1000 is far past the int
            // range.
            holder.addTime.setText(TimeUtil.getTimeToStr3(model.getAdd_time() * 1000L));

            // Every row in this list shows the same fixed status label.
            holder.price.setText("未回复");

            holder.stockName.setText(model.getStock_name());
            // The stock tag is hidden when the row has no stock name.
            holder.stockName.setVisibility(StringUtil.isEmpty(model.getStock_name()) ? View.GONE : View.VISIBLE);
            GradientDrawable gradientDrawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.text_third_title), 24);
            holder.stockName.setBackgroundDrawable(gradientDrawable);
            // The listener is replaced on each bind and captures this row's final model, so a
            // recycled row opens the stock it currently shows.
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIntent(model.getStock_code());
                }
            });

        }

        /**
         * Opens StockDetailActivity with the stock code under the "code" extra; startActivity is
         * the enclosing fragment's, reachable because this inner class is not static.
         */
        private void startIntent(String code) {
            Intent intent = new Intent(mContext, StockDetailActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
        }
    }
}
