/*
 * Shows one report's detail page with its comment list, and handles buying or subscribing,
 * commenting, replying, deleting, liking and gifting. onCreate binds views, and initView reads the
 * report id from the intent. It then builds two header views, wires the adapter and fires the
 * detail request and the first comment page. The detail response picks a status and chooses
 * between a locked preview and the full commentable list. Shared fields carry state between calls:
 * currPage and mType for paging, and mPid, mJoinId, mToMemberId, mToMemberName, mPosition and
 * mCommentId for the comment being replied to or deleted. A payment broadcast, a login result or a
 * pull refresh reloads the detail and the first page.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.BullsCommentAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.bulls.ReportCommentBean;
import com.calneto.mobile.model.bulls.ReportCommentItemBean;
import com.calneto.mobile.model.bulls.ReportDetailBean;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.bulls.DeleteReportCommentRichParam;
import com.calneto.mobile.net.request.bulls.GetReportCommentListRichParam;
import com.calneto.mobile.net.request.bulls.GetReportDetailRichParam;
import com.calneto.mobile.net.request.bulls.PostReportCommentRichParam;
import com.calneto.mobile.net.request.bulls.PostSubscribeReportRichParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.BullsDetailsHeaderView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * 擒牛诀详情
 */
public class BullsDetailActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key for the report id; initView falls back to DEFAULT_BULLS_ID (0) when the
     * extra is absent.
     */
    public static final String PARAM_BULLS_ID = "PARAM_BULLS_ID";
    /**
     * Sent with every comment request; paging advances currPage rather than an offset.
     */
    private static final int PAGE_SIZE = 20;
    private static final int DEFAULT_BULLS_ID = 0;
    private long mBullsId;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.page_header)
    RelativeLayout mPageHeader;
    @Bind(R.id.scroll_view)
    ScrollView mSrollView;
    @Bind(R.id.hand_take)
    Button mHandTake;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.bottom_container)
    View mBottomContainer;
    @Bind(R.id.send_comment_container)
    View mSendCommentContainer;
    @Bind(R.id.take_free_btn)
    Button mTakeFreeBtn;
    @Bind(R.id.comment_edit)
    TextView mCommentEdit;
    @Bind(R.id.praise_num)
    TextView mPraiseNum;
    @Bind(R.id.praise_image)
    ImageView mPraiseImage;
    @Bind(R.id.bulls_red_bag)
    ImageView mBullsRedBag;
    @Bind(R.id.sale_num)
    TextView mSaleNum;
    @Bind(R.id.root_view)
    View mRootView;
    @Bind(R.id.report_buy_instructions)
    TextView mReportBuyInstructions;

    private BullsCommentAdapter mAdapter;
    private List<ReportCommentItemBean> mDataList;
    /**
     * 1-based page last requested. Refresh paths reset it to 1, onLoadMore increments it, and a
     * failed request steps it back down when it is above 1.
     */
    private int currPage = 1;
    /**
     * Two header instances get the same data. mHeaderView sits inside mHeader, which is moved into
     * mPageHeader for the locked preview. mHeaderViewListView heads the list in the full layout.
     * Comment counts are written to both so whichever is visible stays current.
     */
    private BullsDetailsHeaderView mHeaderView;
    private BullsDetailsHeaderView mHeaderViewListView;
    public ReportDetailBean.Data mBean;
    /**
     * Comment list type sent to the server, changed by header reply clicks. A type 2 request whose
     * first page comes back empty falls back to type 1.
     */
    private int mType = 1;//评论列表类型
    /**
     * The adapter click sets these target fields; sendComment and deleteComment read them. mPid 0
     * means a top-level comment, and both requests reset it to 0 once they finish.
     */
    private long mPid;
    private long mJoinId;
    private int mToMemberId;
    private String mToMemberName;
    /**
     * Type codes sent to the server with post and delete requests.
     */
    private static final int BULLS_COMMENT_SEND = 1;//发送评论
    private static final int BULLS_COMMENT_REPLY = 2;//回复评论
    private static final String DEFAULT_TEXT = "擒牛诀由股先生平台认证的股客通过客观分析而成\n仅供股友参考，不作为投资依据\n投资有风险，操作需谨慎！";
    private ReportCommentItemBean mReportCommentItemBean;
    /**
     * Index in mDataList of the clicked comment row, used by removeItem and addComment to replace
     * that row.
     */
    private int mPosition;
    private long mCommentId;
    public View mDeletePop;
    LinearLayout mHeader;

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulls_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mBullsId = getIntent().getLongExtra(PARAM_BULLS_ID, DEFAULT_BULLS_ID);
        // mListView is passed only so the inflated root gets list layout params; attachToRoot is
        // false, and mHeader is placed into mPageHeader later only for the locked preview.
        mHeader = (LinearLayout) getLayoutInflater().inflate(R.layout.view_bulls_header, mListView, false);
        mHeaderView = (BullsDetailsHeaderView) mHeader.findViewById(R.id.header_view_bulls);
        // A header reply tab restarts at page 1 of the chosen type, with a loading dialog.
        mHeaderView.setOnReplyClickListener(new BullsDetailsHeaderView.OnReplyClickListener() {
            @Override
            public void replyClick(View view, int type) {
                currPage = 1;
                mType = type;
                requestCommentData(mType, true);
            }
        });

        mHeaderViewListView = new BullsDetailsHeaderView(this);
        mHeaderViewListView.setOnReplyClickListener(new BullsDetailsHeaderView.OnReplyClickListener() {
            @Override
            public void replyClick(View view, int type) {
                currPage = 1;
                mType = type;
                requestCommentData(mType, true);
            }
        });
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // Uses the cached base settings for the purchase notice, turning each '|' into a line
        // break, so "A|B" shows on two lines. DEFAULT_TEXT is used when the cache, the settings or
        // the text is missing or empty.
        ACache mACache = ACache.get(this);
        if (mACache != null) {
            AppBaseSetting.Data mBaseSetting = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
            mReportBuyInstructions.setText((mBaseSetting == null || StringUtil.isEmpty(mBaseSetting.getReport_buy_instructions())) ? DEFAULT_TEXT : mBaseSetting.getReport_buy_instructions().replace("|", "\n"));
        } else {
            mReportBuyInstructions.setText(DEFAULT_TEXT);
        }
        // Hidden until the detail response decides which layout applies.
        mBottomContainer.setVisibility(View.GONE);
        // The receiver is registered before the requests. The detail request shows the loading
        // dialog; the first comment page loads without one.
        registerReceiver();
        setHeaderAndAdapter();
        requestDetailData(true);
        requestCommentData(mType, false);
        //输入法
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mRootView.setFocusable(true);
                mRootView.setFocusableInTouchMode(true);
                mRootView.requestFocus();
                return true;
            }
        });
    }


    /**
     * mDataList is shared by reference with the adapter. Later code changes it in place and calls
     * notifyDataSetChanged, so the list must not be reassigned.
     */
    private void setHeaderAndAdapter() {
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new BullsCommentAdapter(this, mDataList, mBullsId);
        // The click records the target first, then acts only while the comment box is visible,
        // which happens only for buyers or the seller. When is_add is 0 it deletes: reply type if
        // mPid differs from mCommentId (a reply inside a thread), send type if they match (a
        // top-level comment). Any other is_add value opens the reply dialog.
        mAdapter.setOnCommentClickListener(new BullsCommentAdapter.OnCommentClickListener() {
            @Override
            public void onClick(View v, long id, long join_id, int to_member_id, String to_member_name, int is_add, ReportCommentItemBean bean, int pos, long commentId) {
                mPid = id;
                mJoinId = join_id;
                mToMemberId = to_member_id;
                mToMemberName = to_member_name;
                mReportCommentItemBean = bean;
                mPosition = pos;
                mCommentId = commentId;
                if (mSendCommentContainer.getVisibility() == View.VISIBLE) {
                    if (is_add == 0) {
                        deleteComment(mPid != mCommentId ? BULLS_COMMENT_REPLY : BULLS_COMMENT_SEND);
                    } else {
                        showReleaseCommendDialog(true);
                    }
                }
            }
        });
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mHeaderViewListView.setLayoutParams(layoutParams);
        // The header is added before setAdapter and passed isSelectable false, so item clicks are
        // not reported for it.
        mListView.addHeaderView(mHeaderViewListView, null, false);
        mListView.setAdapter(mAdapter);
        // Returning false lets the list still scroll after the delete popup is hidden.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mDeletePop != null && mDeletePop.getVisibility() == View.VISIBLE) {
                    mDeletePop.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * 加载详情数据
     */
    private void requestDetailData(final boolean isShowLoading) {
        // When isShowLoading is true, every outcome dismisses the dialog it opens here.
        if (isShowLoading) {
            showLoadingDialog();
        }
        GetReportDetailRichParam richParam = new GetReportDetailRichParam(mBullsId + "");
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<ReportDetailBean>() {
            @Override
            public void onSuccess(ReportDetailBean reportDetailBean, Response<ReportDetailBean> response) {
                super.onSuccess(reportDetailBean, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A code other than 1, or a null body, opens ErrorActivity and closes this page; a
                // code of 1 with null data changes nothing.
                if (reportDetailBean != null && reportDetailBean.getCode() == 1) {
                    if (reportDetailBean.getData() != null) {
                        mBean = reportDetailBean.getData();
                        // Checked in order: seller 2, bought 3, free 4, otherwise 1. A seller
                        // viewing their own report therefore gets 2 even if is_buy is true. A free
                        // report not yet bought gets 4.
                        int status;
                        if (BaseApplication.getMember_id() == mBean.getSeller_id()) {
                            status = 2;
                        } else if (mBean.is_buy()) {
                            status = 3;
                        } else if (mBean.getPrice() == 0) {
                            status = 4;
                        } else {
                            status = 1;
                        }
                        mHeaderView.setData(status, BullsDetailActivity.this, mBean);
                        mHeaderViewListView.setData(status, BullsDetailActivity.this, mBean);
                        // The full list layout applies for the same cases as statuses 2 to 4;
                        // status 1 gets the scrolling preview with the buy button. removeAllViews
                        // runs before addView so a second detail response does not add mHeader
                        // while it still has mPageHeader as its parent.
                        if (mBean.is_buy() || mBean.getPrice() == 0 || BaseApplication.getMember_id() == mBean.getSeller_id()) {
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            mSrollView.setVisibility(View.GONE);
                            mHandTake.setVisibility(View.GONE);
                            mBottomContainer.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.VISIBLE);
                        } else {
                            mRefreshLayout.setVisibility(View.GONE);
                            mSrollView.setVisibility(View.VISIBLE);
                            mHandTake.setVisibility(View.VISIBLE);
                            mBottomContainer.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
                            mHeader.setLayoutParams(layoutParams);
                            mPageHeader.removeAllViews();
                            mPageHeader.addView(mHeader);
                        }

                        // Buyers and the seller get the comment box, while a free report not yet
                        // taken gets the take-free button. A paid, unbought report changes
                        // neither, since its bottom container is already hidden.
                        if (mBean.is_buy() || BaseApplication.getMember_id() == mBean.getSeller_id()) {
                            mTakeFreeBtn.setVisibility(View.GONE);
                            mSendCommentContainer.setVisibility(View.VISIBLE);
                        } else if (!mBean.is_buy() && mBean.getPrice() == 0) {
                            mTakeFreeBtn.setVisibility(View.VISIBLE);
                            mSendCommentContainer.setVisibility(View.GONE);
                        }

                        // Commenting needs a logged-in member (id not 0) and is_comment; the same
                        // condition sets the hint, the enabled state and the adapter status.
                        mCommentEdit.setHint(BaseApplication.getMember_id() != 0 && mBean.is_comment() ? (BaseApplication.getMember_id() == mBean.getSeller_id() ? "评论送金股" : "评论得金股") : "有效期已过，不能再评论了！");
                        mCommentEdit.setEnabled(BaseApplication.getMember_id() != 0 && mBean.is_comment());
                        mPraiseImage.setImageResource(mBean.is_up() ? R.mipmap.live_zan_checked_icon : R.mipmap.live_zan_check_icon);
                        // A count of 0 shows a label instead of the digit.
                        mPraiseNum.setText(mBean.getUp_num() == 0 ? "赞" : mBean.getUp_num() + "");
                        mBullsRedBag.setVisibility(mBean.getSeller_id() == BaseApplication.getMember_id() ? View.GONE : View.VISIBLE);
                        mSaleNum.setText(mBean.getSale_num() + "");
                        mAdapter.setStatus(BaseApplication.getMember_id() != 0 && mBean.is_comment());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    startActivity(new Intent(BullsDetailActivity.this, ErrorActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ReportDetailBean> response) {
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                startActivity(new Intent(BullsDetailActivity.this, ErrorActivity.class));
                finish();
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 加载评论数据
     */
    private void requestCommentData(final int type, final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        GetReportCommentListRichParam richParam = new GetReportCommentListRichParam(mBullsId + "", type, PAGE_SIZE, currPage);
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<ReportCommentBean>() {
            @Override
            public void onSuccess(ReportCommentBean commentBean, Response<ReportCommentBean> response) {
                super.onSuccess(commentBean, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mAdapter.setListType(type);
                // refreshFinish(0) runs on every successful response, load-more included.
                mRefreshLayout.refreshFinish(0);
                if (commentBean != null && commentBean.getData() != null) {
                    List<ReportCommentItemBean> list = commentBean.getData().getList();
                    // On page 1, an empty type 2 list switches to type 1, reloads the detail and
                    // returns before touching the list. Otherwise the list is cleared first so the
                    // new page does not sit after stale rows.
                    if (currPage == 1) {
                        if (mType == 2 && (list == null || list.size() <= 0)) {
                            mType = 1;
                            requestDetailData(false);
                            requestCommentData(mType, true);
                            return;
                        } else {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    if (list != null) {
                        mDataList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                    // An empty or missing page finishes with code 2, any non-empty page with 0.
                    mRefreshLayout.loadmoreFinish(list == null || list.size() <= 0 ? 2 : 0);
                } else {
                    mRefreshLayout.loadmoreFinish(2);
                    if (currPage == 1) {
                        if (mType == 2) {
                            mType = 1;
                            requestDetailData(false);
                            requestCommentData(mType, true);
                        } else {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ReportCommentBean> response) {
                super.onFailure(e, response);
                // Undoing onLoadMore's increment means a retry asks for the same page; page 1 is
                // never decremented.
                if (currPage > 1) {
                    currPage--;
                }
                mRefreshLayout.loadmoreFinish(1);
                mRefreshLayout.refreshFinish(1);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
            }
        }));
    }

    /**
     * Returns an empty string until the detail response has set mBean.
     */
    public String getPageTitle() {
        return mBean != null ? mBean.getTitle() : "";
    }


    /**
     * Subscribes to a free report. Code 1 swaps the button for the comment box, reloads page 1 and
     * the detail, and shows a confirmation that closes itself after 1000 ms. Any other code just
     * reloads so the page reflects the server's state; a null body or a failure shows a toast.
     */
    private void takeFree() {
        PostSubscribeReportRichParam richParam = new PostSubscribeReportRichParam(mBullsId + "");
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<BaseLongData>() {
            @Override
            public void onSuccess(BaseLongData data, Response<BaseLongData> response) {
                super.onSuccess(data, response);
                if (data != null) {
                    if (data.getCode() == 1) {
                        mTakeFreeBtn.setVisibility(View.GONE);
                        mSendCommentContainer.setVisibility(View.VISIBLE);
                        currPage = 1;
                        requestDetailData(false);
                        requestCommentData(mType, false);
                        final BaseDialog baseDialog = new BaseDialog(BullsDetailActivity.this);
                        baseDialog.settitle("订阅成功").setmessage("擒牛诀的最新动态将及时提醒您，您可以在股中心/关注订阅中查看订阅的免费擒牛诀").setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL).setLeftGone().setRightGone().setButtomLineGone();
                        baseDialog.show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (baseDialog != null)
                                    baseDialog.dismiss();
                            }
                        }, 1000);
                    } else {
                        requestDetailData(false);
                        requestCommentData(mType, false);
                    }
                } else {
                    ShowToast("订阅失败，请稍后重试", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseLongData> response) {
                super.onFailure(e, response);
                ShowToast("订阅失败，请稍后重试", Toast.LENGTH_SHORT);
            }
        }));
    }

    //发送评论
    private void sendComment(String content, int type) {
        showLoadingDialog();
        PostReportCommentRichParam richParam = new PostReportCommentRichParam(mBullsId + "", content, mPid + "", mJoinId + "", type + "", mToMemberId + "", mToMemberName);
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<BaseLongData>() {
            @Override
            public void onSuccess(BaseLongData data, Response<BaseLongData> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                if (data.getCode() == 1) {
                    ShowToast("发送成功", Toast.LENGTH_SHORT);
                    // refreshData reloads from the server after a 1000 ms delay instead of
                    // inserting the comment locally.
                    refreshData();
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
                mPid = 0;
            }

            @Override
            public void onFailure(HttpException e, Response<BaseLongData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                mPid = 0;
            }
        }));
    }

    //添加评论到列表
    private void addComment(String content, long commentId) {
        ReportCommentItemBean bean = new ReportCommentItemBean();
        bean.setComment_id(commentId);
        bean.setMember_avatar(BaseApplication.getAvatarUrl());
        bean.setMember_id(BaseApplication.getMember_id());
        bean.setContent(content);
        bean.setMember_name(BaseApplication.getUsername());
        bean.setSeller_type(BaseApplication.getSellerType() + "");
        bean.setTime(System.currentTimeMillis() / 1000);
        if (mPid == 0) {//发送评论
            mDataList.add(mDataList.size() == 0 ? 0 : 1, bean);
            if (mBean != null) {
                mBean.setTotal_comment(mBean.getTotal_comment() + 1);
                mHeaderView.setCommentNumText(mBean.getTotal_comment() + "");
                mHeaderViewListView.setCommentNumText(mBean.getTotal_comment() + "");
            }
        } else {//回复评论
            bean.setPid(mPid);
            bean.setTo_member_id(mToMemberId);
            bean.setTo_member_name(mToMemberName);
            List<ReportCommentItemBean> replys = mReportCommentItemBean.getReplys();
            replys.add(0, bean);
            mReportCommentItemBean.setHasmore(replys.size() > 3 ? "true" : "false");
            // The row is removed and re-added at mPosition so the adapter redraws it with its
            // updated reply count.
            mDataList.remove(mPosition);
            mReportCommentItemBean.setScorenum(mReportCommentItemBean.getScorenum() + 1);
            mDataList.add(mPosition, mReportCommentItemBean);
            requestDetailData(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    //删除评论
    private void deleteComment(int type) {
        DeleteReportCommentRichParam richParam = new DeleteReportCommentRichParam(mBullsId + "", mPid + "", mCommentId + "", type + "");
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onSuccess(BaseBooleanData data, Response<BaseBooleanData> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                if (data.getCode() == 1) {
                    // removeItem updates the screen at once, and refreshData then resyncs with the
                    // server a second later.
                    removeItem();
                    refreshData();
                    ShowToast("删除成功", Toast.LENGTH_SHORT);
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
                mPid = 0;
            }

            @Override
            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                mPid = 0;
            }
        }));
    }

    //从列表移除
    private void removeItem() {
        try {
            ReportCommentItemBean bean = mDataList.get(mPosition);
            if (bean != null) {
                if (mPid == mCommentId) {
                    mDataList.remove(mPosition);
                    mAdapter.notifyDataSetChanged();
                    if (mBean != null) {
                        mBean.setTotal_comment(mBean.getTotal_comment() - 1);
                        mHeaderView.setCommentNumText(mBean.getTotal_comment() + "");
                        mHeaderViewListView.setCommentNumText(mBean.getTotal_comment() + "");
                    }
                    return;
                }
                List<ReportCommentItemBean> replys = bean.getReplys();
                if (replys != null && replys.size() > 0) {
                    for (int i = 0; i < replys.size(); i++) {
                        if (replys.get(i).getComment_id() == mCommentId) {
                            replys.remove(i);
                        }
                    }
                    bean.setScorenum(bean.getScorenum() - 1);
                    if (bean.getScorenum() <= 3) {
                        bean.setHasmore("false");
                    }
                }
                mDataList.remove(mPosition);
                mDataList.add(mPosition, bean);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is keyed by class name and report id, for example "BullsDetailActivity_42". Empty
     * input shows a toast and leaves the dialog open. For a top-level comment (isReply false) the
     * hint reads mBean, so the detail must already be loaded.
     */
    private void showReleaseCommendDialog(boolean isReply) {
        showKeyWord();
        final ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this, BullsDetailActivity.class.getSimpleName() + "_" + mBullsId);
        final EditText et = releaseCommendDialog.getEditText();
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String data) {
                if (StringUtil.isEmpty(data)) {
                    Toast.makeText(BullsDetailActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A non-zero mPid, set by an adapter click, makes this a reply.
                sendComment(data, mPid != 0 ? BULLS_COMMENT_REPLY : BULLS_COMMENT_SEND);
                closeKeyWord(et);
            }
        });
        releaseCommendDialog.setOnCancelClickListener(new ReleaseCommendDialog.OnCancelClickListener() {
            @Override
            public void onClick() {
                closeKeyWord(et);
            }
        });
        releaseCommendDialog.setHitText(isReply ? "回复：" + mToMemberName : (BaseApplication.getMember_id() == mBean.getSeller_id() ? "评论送金股" : "评论得金股"));
        releaseCommendDialog.setDialogTitle(isReply ? "回复" : "评论");
        setOnDismiss(releaseCommendDialog, et);
        releaseCommendDialog.showDialog();
        et.requestFocus();
    }

    /**
     * Closes the keyboard however the dialog goes away, not only through submit or cancel.
     */
    private void setOnDismiss(ReleaseCommendDialog releaseCommendDialog, final EditText et) {
        releaseCommendDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyWord(et);
            }
        });
    }

    @OnClick(R.id.comment_edit)
    void sendCommentClick(View view) {
        mPid = 0;
        showReleaseCommendDialog(false);

    }

    @OnClick(R.id.take_free_btn)
    void take(View view) {
        if (!login())
            return;
        takeFree();
    }


    @OnClick(R.id.hand_take)
    void handTake(View view) {
        List<CommonType.CommonTypeBean> list = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
        Intent it = new Intent(this, PayActivity.class);
        if (mBean != null) {
            it.putExtra("PARAM_COMMODITY_TYPE_NAME", mBean.getTitle());
            it.putExtra("PARAM_OBJECT_ID", mBean.getReport_id());
        }
        if (list != null && list.size() > 0) {
            CommonType.CommonTypeBean bean = list.get(0);
            it.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean != null ? bean.getType_parent_icon() : "");
        }
        it.putExtra("PARAM_COMMODITY_TYPE", 8);
        startActivity(it);
    }

    @OnClick(R.id.bulls_red_bag)
    void redBagClick(View view) {
        if (mBean != null) {
            if (BaseApplication.getMember_id() == mBean.getSeller_id()) {
                ShowToast("亲,请把红包发给别人哟~", Toast.LENGTH_SHORT);
            } else {
                Intent redbagIntent = new Intent(this, RedBagActivity.class);
                redbagIntent.putExtra("id", mBean.getSeller_id());
                redbagIntent.putExtra("PARAM_RED_BAG_TYPE", 1);
                startActivity(redbagIntent);
            }
        }
    }

    @OnClick(R.id.praise_container)
    void praiseClick(View view) {
        if (mBean != null)
            praisePost(mBean.getReport_id());
    }

    /**
     * 给文章点赞
     */
    private void praisePost(final int id) {
        if (mBean != null && mBean.is_up()) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            return;
        }
        PostLikeRichParam richParam = new PostLikeRichParam(id, LikeType.BULLS);
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
            }
        }));
        if (mBean != null) {
            mPraiseNum.setVisibility(View.VISIBLE);
            mPraiseNum.setText((mBean.getUp_num() + 1) + "");
        }
        CalneToCommon.like(this, id + "", 5);
        mPraiseImage.setImageResource(R.mipmap.live_zan_checked_icon);
    }

    //刷新
    private void refreshData() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currPage = 1;
                requestCommentData(mType, false);
                requestDetailData(false);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyWord();
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    //注册广播
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.mobile.pay_success");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * A payment-success broadcast reloads the detail and page 1 so a report just bought shows its
     * full layout.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.pay_success".equals(intent.getAction())) {
                currPage = 1;
                requestDetailData(false);
                requestCommentData(mType, true);
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        requestDetailData(false);
        requestCommentData(mType, false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page advances before the request and is rolled back in onFailure if it fails.
        currPage++;
        requestCommentData(mType, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            if (mBean.getSeller_id() != BaseApplication.getMember_id()) {
                takeFree();
            } else {
                currPage = 1;
                requestDetailData(true);
                requestCommentData(mType, true);
            }
        }
    }
}
