/*
 * Shows the signed-in member's feedback history as a list and lets them send new feedback.
 * onCreate binds views and wires listeners, then either loads page 1 or asks for login first.
 * Pulling down on the list loads the next page and inserts it above the rows already shown.
 * Tapping the read-only text field opens a dialog, and the text submitted there goes through
 * sendFeedback: sensitive words block the send, otherwise the request runs asynchronously and a
 * success appends the new question locally. The inner adapter picks one of three row layouts for
 * each item from its status and reply.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.FeedbackHistory;
import com.calneto.mobile.net.request.menber.GetfeedbackHistoryRichParam;
import com.calneto.mobile.net.request.menber.SendFeedbackRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class FeedbackActivity extends BaseFragmentActivity {
    /**
     * Holds every row shown; both history pages and locally added sends go into its data list.
     */
    FeedbackAdapter adapter;
    @Bind(R.id.activity_feedback_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_feedback_edittext)
    EditText editText;
    @Bind(R.id.textLength)
    TextView textLength;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.notice1)
    TextView notice1;
    @Bind(R.id.notice_container1)
    LinearLayout noticeContainer1;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.send)
    Button send;
    /**
     * Number of rows requested per history page.
     */
    int pageSize = 10;
    /**
     * Last page requested. It starts at 1 and each pull-down adds one before loading, so the first
     * pull asks for page 2.
     */
    int currentPage = 1;
    /**
     * Set true when the last history load returned no rows or no data, and false when rows
     * arrived.
     */
    private boolean noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback2);
        // Binding must come before initAction, which reaches listview, editText, topbar and
        // refreshLayout through the bound fields.
        ButterKnife.bind(this);
        initAction();
        // An empty key means there is no session, so history is not fetched until LoginActivity
        // returns; onActivityResult then decides whether to load or to close.
        if (TextUtils.isEmpty(BaseApplication.getKey()))
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN);
        else
            getListData(currentPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled here. Cancelling login closes the screen rather than
        // showing an empty history, and success loads the current page, which is still 1 at that
        // point.
        if (requestCode == LOGIN) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
            } else {
                getListData(currentPage);
            }
        }
    }

    private void showReleaseCommendDialog() {
        // The dialog has its own input; its submit callback, not the screen's EditText, supplies
        // the text that is sent.
        ReleaseCommendDialog rcDialog = new ReleaseCommendDialog(this, "feedback");
        rcDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                // Empty content shows a toast and ends the callback without making a request.
                if (StringUtil.isEmpty(content)) {
                    ShowToast("请输入您的反馈内容!", Toast.LENGTH_SHORT);
                    return;
                }
                sendFeedback(content);
                closeKeyWord();
            }
        });
        rcDialog.setHitText("请输入文字...");
        rcDialog.setDialogTitle(" ");
        // 300 matches the limit shown by the character counter in feedbackWatcher.
        rcDialog.setMaxLength(300);
        rcDialog.setDialogButtonText("发送");
        rcDialog.show();
    }

    private void initAction() {
        adapter = new FeedbackAdapter(this);
        listview.setAdapter(adapter);
        // TYPE_NULL keeps the soft keyboard from opening on this field, so the click listener
        // below turns a tap into the compose dialog instead.
        editText.setInputType(InputType.TYPE_NULL);
        // The watcher still runs when the text is changed in code, for example when a successful
        // send clears it.
        editText.addTextChangedListener(feedbackWatcher);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReleaseCommendDialog();
            }
        });
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Pull-down is the only paging gesture. The page counter is advanced before the request,
        // pull-up is disabled just below, and onLoadMore is left empty.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currentPage++;
                getListData(currentPage);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        listview.setCanPullDown(true);
        listview.setCanPullUp(false);
    }

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Keeps the counter and the send button in step with editText.
     */
    TextWatcher feedbackWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            String commentContent = s.toString();
            // Empty text greys out the send button and resets the counter. Otherwise the counter
            // shows the length (42 characters gives 42/300) and the button turns blue.
            if (StringUtil.isEmpty(commentContent)) {
                send.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light_grey_6px_round));
                send.setTextColor(getResources().getColor(R.color.text_third_title));
                textLength.setText("0/300");
            } else {
                textLength.setText(s.length() + "/300");
                send.setTextColor(getResources().getColor(R.color.white));
                send.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_blue_6px_round));
            }
            // Every edit hides the notice container, whether text was added or cleared.
            noticeContainer1.setVisibility(View.GONE);
        }
    };

    private void sendFeedback(final String string) {
        // Any word the filter finds stops the send before a request is made; the dialog lists
        // those words joined by commas and offers only a right-hand button.
        SensitiveWordFilter sensitiveWordFilter = new SensitiveWordFilter(this);
        Set<String> wordList = sensitiveWordFilter.getSensitiveWord(string, 2);
        if (wordList != null && wordList.size() > 0) {
            new BaseDialog(this).settitle("提示").setmessage("包含敏感词 " + StringUtil.join(wordList,
                    ",")).setrightbtntext("确定").setLeftGone().show();
            return;
        }
        // The loading dialog is only touched while the activity is not finishing, both here and in
        // the two callbacks below.
        if (FeedbackActivity.this != null && !FeedbackActivity.this.isFinishing())
            loadingDialog.show();
        // The request carries the text, an empty second argument and the suggestion type. The
        // listener runs after the call completes, so the activity may already be finishing by
        // then.
        BaseApplication.liteHttp.executeAsync(new SendFeedbackRichParam(string, "", SendFeedbackRichParam.FeedbackType.suggestion).setHttpListener(new HttpListener<BaseData>(true) {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (FeedbackActivity.this != null && !FeedbackActivity.this.isFinishing())
                    loadingDialog.dismiss();
                // Code 1 counts as success; any other code shows the server's message and leaves
                // the list unchanged.
                if (baseData.getCode() == 1) {
                    ShowToast("提交成功!", Toast.LENGTH_SHORT);
                    editText.setText("");
                    // A local row is built instead of reloading the history. Status "1" makes
                    // getItemViewType choose the question-only layout. ftime is stored in seconds,
                    // so a time of 12345 ms becomes "12", which bind0 turns back into 12000 ms.
                    FeedbackHistory.FeedbackBean bean = new FeedbackHistory.FeedbackBean();
                    bean.setContent(string);
                    bean.setStatus("1");
                    bean.setFtime(BaseApplication.time / 1000 + "");
                    // The adapter's list can still be null when no history page has loaded, so a
                    // new list is created in that case.
                    if (adapter.getData() != null) {
                        adapter.getData().add(bean);
                    } else {
                        ArrayList<FeedbackHistory.FeedbackBean> list = new ArrayList<>();
                        list.add(bean);
                        adapter.setData(list);
                    }
                    adapter.notifyDataSetChanged();
                    try {
                        // Scrolls to the new row at the bottom; any exception from this call is
                        // only logged.
                        listview.setSelection(adapter.getCount() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ShowToast(baseData.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // On failure only the loading dialog is closed; this override shows no message and the
            // list stays as it was.
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (FeedbackActivity.this != null && !FeedbackActivity.this.isFinishing())
                    loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Fetches one history page. The parameter shadows the field, so the callbacks see the page
     * that was requested even if a later pull changes the field.
     */
    private void getListData(final int currentPage) {
        BaseApplication.liteHttp.executeAsync(new GetfeedbackHistoryRichParam(pageSize, currentPage).setHttpListener(new HttpListener<FeedbackHistory>() {
            @Override
            public void onSuccess(FeedbackHistory feedbackHistory, Response<FeedbackHistory> response) {
                super.onSuccess(feedbackHistory, response);
                if (feedbackHistory != null && feedbackHistory.getData() != null) {
                    // An empty page ends a pull-down with code 2. Page 1 has no refresh running,
                    // so the call is skipped there.
                    if (feedbackHistory.getData().getList() == null || feedbackHistory.getData().getList().size() == 0) {
                        if (currentPage != 1)
                            refreshLayout.refreshFinish(2);
                        noData = true;
                        return;
                    }
                    noData = false;
                    // Only later pages end a running refresh, with code 0, once rows have arrived.
                    if (currentPage == 1)
                        try {
                            listview.setSelection(adapter.getCount() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    else
                        refreshLayout.refreshFinish(0);
                    // Each page is reversed before display. Page 1 replaces the adapter data, and
                    // later pages are inserted at index 0, above the rows already shown.
                    Collections.reverse(feedbackHistory.getData().getList());
                    if (currentPage == 1) {
                        adapter.setData(feedbackHistory.getData().getList());
                    } else {
                        adapter.getData().addAll(0, feedbackHistory.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                    try {
                        // Selects the last row of the page just placed. If 10 rows were prepended,
                        // index 9 sits directly above the row that was at the top before, so the
                        // view stays near where the user pulled. On page 1 this is the bottom row.
                        listview.setSelection(feedbackHistory.getData().getList().size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null body or null data counts as a failed load and ends the pull-down
                    // refresh with 1.
                    refreshLayout.refreshFinish(1);
                    noData = true;
                }

            }

            @Override
            public void onFailure(HttpException e, Response<FeedbackHistory> response) {
                super.onFailure(e, response);
                // A failed request ends the pull-down with code 1, the same code used for an empty
                // body.
                refreshLayout.refreshFinish(1);
            }
        }));
    }

    /**
     * Empty text shows a toast and sends nothing. Otherwise the text goes through the same
     * sensitive-word check and request as the dialog path.
     */
    @OnClick(R.id.send)
    public void onViewClicked() {
        String string = editText.getText().toString();
        if (StringUtil.isEmpty(string)) {
            ShowToast("请输入您的反馈内容!", Toast.LENGTH_SHORT);
            return;
        }
        sendFeedback(string);
    }

    /**
     * Adapter over FeedbackBean rows with three view types; datas and mContext come from
     * CalneToBaseAdapter.
     */
    class FeedbackAdapter extends CalneToBaseAdapter<FeedbackHistory.FeedbackBean> {
        public FeedbackAdapter(Context mContext) {
            super(mContext);
        }

        /**
         * While true, getView returns rows without filling them, so a recycled view keeps whatever
         * it last showed.
         */
        private boolean isScroll = false;

        public void isScroll(boolean isScroll) {
            this.isScroll = isScroll;
        }

        /**
         * Maps a row to its layout. Null or status "1" gives 0 (question only). Status "2" gives 1
         * when a reply exists and 0 when the reply is empty. Any other status gives 2 (reply
         * only). For example, status "2" with reply "ok" gives 1.
         */
        @Override
        public int getItemViewType(int position) {
            FeedbackHistory.FeedbackBean bean = datas.get(position);
            if (bean == null)
                return 0;
            if ("1".equals(bean.getStatus()))
                return 0;
            if ("2".equals(bean.getStatus())) {
                if (TextUtils.isEmpty(bean.getReply())) {
                    return 0;
                }
                return 1;
            }
            return 2;
        }

        /**
         * ListView requires every type returned by getItemViewType to be below this count, so the
         * values 0 to 2 need 3.
         */
        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FeedbackHistory.FeedbackBean bean = datas.get(position);
            ViewHolder0 viewHolder0;
            ViewHolder1 viewHolder1;
            ViewHolder2 viewHolder2;
            // The list only hands back a convertView built for the same view type, so the tag cast
            // matches the holder created in that branch.
            switch (getItemViewType(position)) {
                case 0: {
                    if (convertView == null) {
                        // Inflating with a null parent means the layout_ attributes on the row's
                        // root are not applied.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_history2, null);
                        viewHolder0 = new ViewHolder0(convertView);

                        convertView.setTag(viewHolder0);
                    } else
                        viewHolder0 = (ViewHolder0) convertView.getTag();
                    if (bean != null && !isScroll)
                        bind0(viewHolder0, bean);
                    break;
                }
                case 1: {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_history_relpey2, null);
                        viewHolder1 = new ViewHolder1(convertView);

                        convertView.setTag(viewHolder1);
                    } else
                        viewHolder1 = (ViewHolder1) convertView.getTag();
                    if (bean != null && !isScroll)
                        bind1(viewHolder1, bean);
                    break;
                }
                case 2: {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_default, null);
                        viewHolder2 = new ViewHolder2(convertView);

                        convertView.setTag(viewHolder2);
                    } else
                        viewHolder2 = (ViewHolder2) convertView.getTag();
                    if (bean != null && !isScroll)
                        bind2(viewHolder2, bean);
                    break;
                }
            }
            return convertView;
        }

        /**
         * Fills a question-only row; the name and avatar come from the signed-in user, not from
         * the bean.
         */
        private void bind0(ViewHolder0 holder0, FeedbackHistory.FeedbackBean bean) {
            holder0.question.setText(bean.getContent());
            holder0.name.setText(BaseApplication.getUsername());
            ImageLoaderUtil.loadAvatar(mContext, BaseApplication.getAvatarUrl(), holder0.avatar, R.mipmap.default_avatar);
            try {
                // ftime holds seconds as text and is multiplied into milliseconds, so "12" becomes
                // 12000. A missing or non-numeric value is caught and the time label is left
                // untouched.
                holder0.questionTime.setText(TimeUtil.getTimeToStrNoYearWithSecond(Long.parseLong(bean.getFtime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills a question-and-reply row. The question side uses the user's name and avatar, and
         * the reply side uses the bean's reply, rtime and logo. Each time parse fails on its own
         * without stopping the rest.
         */
        private void bind1(ViewHolder1 holder1, FeedbackHistory.FeedbackBean bean) {
            holder1.question.setText(bean.getContent());
            try {
                holder1.questionTime.setText(TimeUtil.getTimeToStrNoYearWithSecond(Long.parseLong(bean.getFtime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder1.answer.setText(bean.getReply());
            try {
                holder1.answerTime.setText(TimeUtil.getTimeToStrNoYearWithSecond(Long.parseLong(bean.getRtime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder1.name.setText(BaseApplication.getUsername());
            ImageLoaderUtil.loadAvatar(mContext, BaseApplication.getAvatarUrl(), holder1.avatar, R.mipmap.default_avatar);
            ImageLoaderUtil.loadAvatar(mContext, bean.getLogo(), holder1.answerAvatar, R.mipmap.default_avatar);
        }

        /**
         * Fills a reply-only row from the bean's reply, rtime and logo.
         */
        private void bind2(ViewHolder2 holder2, FeedbackHistory.FeedbackBean bean) {
            holder2.answer.setText(bean.getReply());
            try {
                holder2.answerTime.setText(TimeUtil.getTimeToStrNoYearWithSecond(Long.parseLong(bean.getRtime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoaderUtil.loadAvatar(mContext, bean.getLogo(), holder2.answerAvatar, R.mipmap.default_avatar);
        }

        /**
         * Each holder is kept as its row's tag, so a recycled view reuses its bound fields instead
         * of looking them up again.
         */
        class ViewHolder0 {
            @Bind(R.id.question_time)
            TextView questionTime;
            @Bind(R.id.avatar)
            CircleImageView avatar;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.question)
            TextView question;

            ViewHolder0(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder1 {
            @Bind(R.id.question_time)
            TextView questionTime;
            @Bind(R.id.avatar)
            CircleImageView avatar;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.question)
            TextView question;
            @Bind(R.id.answer_time)
            TextView answerTime;
            @Bind(R.id.answer_avatar)
            CircleImageView answerAvatar;
            @Bind(R.id.name0)
            TextView name0;
            @Bind(R.id.answer)
            TextView answer;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder2 {
            @Bind(R.id.answer_time)
            TextView answerTime;
            @Bind(R.id.answer_avatar)
            CircleImageView answerAvatar;
            @Bind(R.id.name0)
            TextView name0;
            @Bind(R.id.answer)
            TextView answer;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
