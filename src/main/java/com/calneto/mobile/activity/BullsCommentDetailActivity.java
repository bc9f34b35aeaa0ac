/*
 * Shows one report comment as a list header, with its paged replies below, and lets the user reply
 * to that comment or to a reply, or delete a reply. initView reads the intent extras once, then
 * builds the header and adapter before requesting the first page. The reply target lives in shared
 * fields (mJoinId, mToMemberId, mToMemberName, mPosition, mRequestMethodType). Either a tap on the
 * comment field or the adapter's row callback sets them, and sendComment, deleteComment and the
 * post-login replay in onActivityResult read them later. After a successful send or delete, the
 * first page is reloaded after a one-second delay.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.calneto.mobile.activity.adapter.BullsCommentDetailAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.model.bulls.ReportCommentDetailBean;
import com.calneto.mobile.model.bulls.ReportCommentItemBean;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.bulls.DeleteReportCommentRichParam;
import com.calneto.mobile.net.request.bulls.GetReportCommentDetailRichParam;
import com.calneto.mobile.net.request.bulls.PostReportCommentRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class BullsCommentDetailActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys read once in initView. The two ids fall back to 0, PARAM_STATUS to true
     * and PARAM_REQUEST_TYPE to BULLS_COMMENT_REPLY.
     */
    public static final String PARAM_REPORT_ID = "PARAM_REPORT_ID";

    public static final String PARAM_COMMENT_ID = "PARAM_COMMENT_ID";

    public static final String PARAM_TITLE = "PARAM_TITLE";

    public static final String PARAM_STATUS = "PARAM_STATUS";

    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";

    public static final String PARAM_REPORT_COMMENT = "PARAM_REPORT_COMMENT";

    /**
     * Request code passed to login(); when it comes back with RESULT_OK, onActivityResult replays
     * the pending send or delete.
     */
    private final static int REQUEST_LOGIN = 2000;

    private static final int DEFAULT_VALUE = 0;

    /**
     * Static, so every instance of this screen reads and writes the same page counter. initView,
     * onRefresh and refreshData reset it to 1, and onLoadMore advances it.
     */
    private static int currPage = 1;
    /**
     * Number of replies requested per page.
     */
    private static final int pageSize = 20;

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    @Bind(R.id.comment_edit)
    TextView mCommentEdit;

    @Bind(R.id.root_view)
    View mRootView;

    private int mRequestType;

    private long mReportId;

    private String mTitleText;

    private long mCommentId;

    /**
     * True when replying is allowed; false disables the comment field and shows the expiry hint
     * instead.
     */
    private boolean mIsComment;

    private CommonTypeUtils typeUtils;
    private CircleImageView mAvatar;
    private TextView mCommentMemberName;
    private TextView mSellerType;
    private TextView mCommentTime;
    private TextView mCommentMessage;
    private LinearLayout mHeader;//头部
    private TextView mTitle;

    private BullsCommentDetailAdapter mAdapter;

    private List<ReportCommentItemBean> mDataList;

    /**
     * Assigned from outside this class; any touch on the list hides it.
     */
    public View mDeletePop;

    private ReportCommentItemBean mBean;

    private long mDeleteCommentId;

    /**
     * Only ever assigned mCommentId, so every post and delete sends the opened comment as the
     * parent.
     */
    private long mPid;//回复id

    /**
     * Set to the opened comment by initData or a tap on the comment field, or to the id the
     * adapter passes when a row is tapped.
     */
    private long mJoinId;//当前回复的id

    private int mToMemberId;

    private String mToMemberName;

    private String mContent;

    private ReleaseCommendDialog mReleaseCommendDialog;

    /**
     * Row index last reported by the adapter; removeItem deletes the mDataList entry at this
     * index.
     */
    private int mPosition;

    private int mRequestMethodType = 1;// 1 回复 0 删除

    private static final int BULLS_COMMENT_REPLY = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulls_comment_details);
        // Views must be bound before initView, which uses mToolBar, mListView and the other bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mBean = (ReportCommentItemBean) getIntent().getSerializableExtra(PARAM_REPORT_COMMENT);
        mIsComment = getIntent().getBooleanExtra(PARAM_STATUS, true);
        mCommentId = getIntent().getLongExtra(PARAM_COMMENT_ID, DEFAULT_VALUE);
        mReportId = getIntent().getLongExtra(PARAM_REPORT_ID, DEFAULT_VALUE);
        mTitleText = getIntent().getStringExtra(PARAM_TITLE);
        mRequestType = getIntent().getIntExtra(PARAM_REQUEST_TYPE, BULLS_COMMENT_REPLY);

        typeUtils = CommonTypeUtils.getInstance();

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        // Header views and the adapter have to exist before requestData's callbacks and initData
        // use them.
        setHeaderAndAdapter();
        // Reset because the counter is static and may still hold a page number left by an earlier
        // instance.
        currPage = 1;
        requestData(true);
        initData();

    }

    private void initData() {
        mPid = mCommentId;
        mJoinId = mCommentId;
        mAdapter.setStatus(mIsComment);
        if (mBean != null) {
            String hintText;
            // Replying needs both a true status and a viewer other than the comment's author.
            // Status is checked first, so an author viewing an expired comment sees the expiry
            // hint. The same condition enables or disables the field below.
            if (mIsComment && BaseApplication.getMember_id() != mBean.getMember_id()) {
                hintText = "回复" + mBean.getMember_name();
            } else if (!mIsComment) {
                hintText = "有效期已过，不能再回复评论了！";
            } else {
                hintText = "不能对自己回复评论";
            }
            mCommentEdit.setHint(hintText);
            mCommentEdit.setEnabled(mIsComment && BaseApplication.getMember_id() != mBean.getMember_id());
            // The tag remembers the avatar URL already loaded, so the image is only reloaded when
            // the URL changes.
            if (mAvatar.getTag() == null || !mAvatar.getTag().equals(mBean.getMember_avatar())) {
                ImageLoaderUtil.load(this, mBean.getMember_avatar(), mAvatar, R.mipmap.default_avatar);
                mAvatar.setTag(mBean.getMember_avatar());
            }
            mCommentMemberName.setText(mBean.getMember_name());
            // Bean times are in seconds: the value is multiplied by 1000 here, and addComment
            // stores the current millis divided by 1000.
            mCommentTime.setText(TimeUtil.getTimeToStrNoYear(mBean.getTime() * 1000L));
            mCommentMessage.setText(Html.fromHtml(mBean.getContent()));
            StockDiscernUtil.setText(mCommentMessage, this);
            typeUtils.getCommonTypeById(Integer.valueOf(mBean.getSeller_type()), CommonTypeUtils.Type.Seller, mSellerType, true);
            // A seller type of "0" hides the label; any other value shows it with the text set by
            // getCommonTypeById.
            mSellerType.setVisibility(mBean.getSeller_type().equals("0") ? View.GONE : View.VISIBLE);
            mTitle.setText(mTitleText);

            // By default, a reply goes to the header comment's author.
            mToMemberId = mBean.getMember_id();

            mToMemberName = mBean.getMember_name();
        }
    }

    private void setHeaderAndAdapter() {
        mHeader = (LinearLayout) getLayoutInflater().inflate(R.layout.view_bulls_comment_detail_header, mListView, false);
        mAvatar = (CircleImageView) mHeader.findViewById(R.id.avatar);
        mCommentMemberName = (TextView) mHeader.findViewById(R.id.comment_member_name);
        mSellerType = (TextView) mHeader.findViewById(R.id.seller_type);
        mCommentTime = (TextView) mHeader.findViewById(R.id.comment_time);
        mCommentMessage = (TextView) mHeader.findViewById(R.id.comment_message);
        mTitle = (TextView) mHeader.findViewById(R.id.title);

        mDataList = new ArrayList<>();
        mAdapter = new BullsCommentDetailAdapter(this, mDataList);
        // Each row reports a reply target and an action: 0 deletes deleteCommentId at once, and
        // any other value opens the reply dialog. All values are stored first because sendComment,
        // deleteComment and onActivityResult read them later.
        mAdapter.setOnCommentClickListener(new BullsCommentDetailAdapter.OnCommentClickListener() {
            @Override
            public void onClick(long joinId, int toMemberId, String toMemberName, int position, int requestMethodType, long deleteCommentId) {
                mJoinId = joinId;
                mToMemberId = toMemberId;
                mToMemberName = toMemberName;
                mPosition = position;
                mDeleteCommentId = deleteCommentId;
                mRequestMethodType = requestMethodType;
                if (mRequestMethodType == 0) {
                    deleteComment();
                } else {
                    showReleaseCommendDialog();
                }
            }
        });
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeader.setLayoutParams(lp);
        // The header is not selectable and is added before setAdapter, which ListView on older
        // platform versions requires.
        mListView.addHeaderView(mHeader, null, false);
        mListView.setAdapter(mAdapter);

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mDeletePop != null) {
                    mDeletePop.setVisibility(View.GONE);
                }
                // Returning false lets the list still handle the touch, so scrolling works as
                // usual.
                return false;
            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading){
            showLoadingDialog();
        }

        // Captures the page this request was sent for, so onFailure can compare it with the
        // counter at callback time.
        final int page = currPage;
        GetReportCommentDetailRichParam param = new GetReportCommentDetailRichParam("" + mCommentId, ""+mReportId, mRequestType, currPage, pageSize);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<ReportCommentDetailBean>() {
            @Override
            public void onSuccess(ReportCommentDetailBean baseData, Response<ReportCommentDetailBean> response) {
                super.onSuccess(baseData, response);
                mRefreshLayout.refreshFinish(0);
                if (isShowLoading){
                    dismissLoadingDialog();
                }
                if (baseData != null && baseData.getData() != null) {
                    // When the counter reads 1 the list is replaced rather than appended to, which
                    // covers the first load, pull-to-refresh and the delayed reload.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    List<ReportCommentItemBean> list = baseData.getData().getReplys();
                    // An empty or missing reply list finishes load-more with a different code than
                    // a page that had rows.
                    if (list != null && list.size() > 0) {
                        mDataList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.loadmoreFinish(0);
                    } else {
                        mRefreshLayout.loadmoreFinish(2);
                    }
                } else {
                    mRefreshLayout.loadmoreFinish(2);
                }
                mRefreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(HttpException e, Response<ReportCommentDetailBean> response) {
                super.onFailure(e, response);
                // Rolls back a failed load-more. For example, onLoadMore moves 2 to 3, the request
                // fails, and the counter returns to 2. If a refresh reset the counter to 1 in the
                // meantime, page no longer equals currPage and nothing changes; page 1 is never
                // decremented.
                if (page > 1 && currPage == page) {
                    currPage--;
                }
                mRefreshLayout.loadmoreFinish(1);
                mRefreshLayout.refreshFinish(1);
                if (isShowLoading){
                    dismissLoadingDialog();
                }
            }
        }));
    }

    /**
     * The text is stored before the login check, so onActivityResult can resend it once login
     * succeeds. The post uses the fixed reply type and the current target fields.
     */
    private void sendComment(String str) {
        this.mContent = str;
        if (!login(REQUEST_LOGIN)) {
            return;
        }

        showLoadingDialog();
        PostReportCommentRichParam param = new PostReportCommentRichParam(""+mReportId, str, ""+mPid, ""+mJoinId, String.valueOf(BULLS_COMMENT_REPLY), ""+ mToMemberId, mToMemberName);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<BaseLongData>() {
            @Override
            public void onSuccess(final BaseLongData baseData, Response<BaseLongData> response) {
                super.onSuccess(baseData, response);
                dismissLoadingDialog();
                // A code of 1 means success; any other code shows the server's message.
                if (baseData.getCode() == 1) {
                    ShowToast("发送成功", Toast.LENGTH_SHORT);
                    //发布评论成功后获取数据
                    refreshData();
                } else {
                    ShowToast(baseData.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseLongData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));

    }

    private void addComment(String str, long resultValue) {
        ReportCommentItemBean item = new ReportCommentItemBean();
        item.setComment_id(resultValue);
        item.setHasmore("false");
        item.setMember_avatar(BaseApplication.getAvatarUrl());
        item.setMember_id(BaseApplication.getMember_id());
        item.setContent(str);
        item.setMember_name(BaseApplication.getUsername());
        item.setSeller_type("" + BaseApplication.getSellerType());
        item.setTime(System.currentTimeMillis() / 1000L);
        item.setPid(mPid);
        item.setTo_member_id(mToMemberId);
        item.setTo_member_name(mToMemberName);

        mDataList.add(0, item);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes the reply chosen through the adapter, identified by mDeleteCommentId. It needs
     * login, and after a successful login round trip onActivityResult calls it again with the same
     * stored ids.
     */
    private void deleteComment() {
        if (!login(REQUEST_LOGIN)) {
            return;
        }
        DeleteReportCommentRichParam param = new DeleteReportCommentRichParam("" + mReportId, ""+mPid, "" + mDeleteCommentId, String.valueOf(BULLS_COMMENT_REPLY));
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onSuccess(BaseBooleanData baseData, Response<BaseBooleanData> response) {
                super.onSuccess(baseData, response);
                dismissLoadingDialog();
                if (baseData.getCode() == 1) {
                    // The row is removed locally at once, then the first page is reloaded after
                    // the refresh delay.
                    removeItem();

                    refreshData();
                    ShowToast("删除成功", Toast.LENGTH_SHORT);
                } else {
                    ShowToast(baseData.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * The counter is reset to 1 only when the delayed task runs, so it keeps its current value
     * during the one-second wait.
     */
    private void refreshData() {
        //延迟一秒后重新加载第一页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currPage = 1;
                requestData(false);
            }
        }, 1000);

    }

    private void removeItem() {
        try {
            // Any exception, such as an out-of-range mPosition, is printed and the list is left as
            // it was.
            mDataList.remove(mPosition);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's hint uses mToMemberName, so callers set the target fields before calling this.
     */
    private void showReleaseCommendDialog() {
        showKeyWord();

        mReleaseCommendDialog = new ReleaseCommendDialog(this, "BullsCommentDetailActivity_" + mJoinId);
        final EditText et = mReleaseCommendDialog.getEditText();
        mReleaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String commend) {
                // Blank input shows a toast and returns without sending or closing the keyboard.
                if (StringUtil.isEmpty(commend)) {
                    Toast.makeText(BullsCommentDetailActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(commend);
                closeKeyWord(et);
            }
        });
        mReleaseCommendDialog.setOnCancelClickListener(new ReleaseCommendDialog.OnCancelClickListener() {
            @Override
            public void onClick() {
                closeKeyWord(et);
            }
        });
        mReleaseCommendDialog.setHitText("回复：" + mToMemberName);
        mReleaseCommendDialog.setDialogTitle("回复");
        // The keyboard is also closed on dismiss, in addition to submit and cancel.
        setOnDismiss(mReleaseCommendDialog, et);
        mReleaseCommendDialog.showDialog();
        et.requestFocus();
    }

    private void setOnDismiss(ReleaseCommendDialog dialog, final EditText et) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyWord(et);
            }
        });
    }

    @OnClick({R.id.comment_edit})
    void sendCommentClick(View v) {
        // Resets the action to reply and the target to the header comment, so a target chosen
        // earlier from a row does not carry over.
        mRequestMethodType = 1;
        mPid = mCommentId;
        mJoinId = mCommentId;
        if (mBean!=null){
            mToMemberId = mBean.getMember_id();
            mToMemberName = mBean.getMember_name();
        }
        showReleaseCommendDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyWord();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down reloads page 1 without showing the loading dialog.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The counter advances before the request and is rolled back if the request fails.
        currPage ++;
        requestData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            //登陆成功
            if (mRequestMethodType == 1) {
                sendComment(mContent);
            } else {
                deleteComment();
            }
        }
    }

}
