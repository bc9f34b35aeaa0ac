/*
 * Shows one master live item with its comment thread. The intent supplies the live id, an initial
 * like count and any audio play state. onCreate binds the views, then starts two independent
 * requests: one for the live detail and one for the first comment page. The detail view and a
 * comment-count row sit as headers above a pull-to-refresh list, whose rows come from mListData
 * through CommentLiveAdapter. Likes, top-level comments and replies are posted over litehttp and
 * then applied to the local views without reloading. Leaving through back or the top bar hands the
 * play URL and playing flag back to the caller.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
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
import com.calneto.mobile.activity.adapter.CommentLiveAdapter;
import com.calneto.mobile.activity.adapter.CommentLiveListener;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.model.MasterLiveDetail;
import com.calneto.mobile.net.request.common.GetCommentRichParam;
import com.calneto.mobile.net.request.master.handle.GetLiveDetailParam;
import com.calneto.mobile.net.request.menber.PostCommentRichParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.MasterLiveDetailView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MasterLiveDetailActivity extends BaseFragmentActivity implements CommentLiveListener, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.toolbar)
    CalneToTopBar mStockTopBar;
    @Bind(R.id.comment_list)
    PullableListView mCommentList;
    @Bind(R.id.live_detail_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.zanNum)
    TextView zanNumCheck;
    @Bind(R.id.comment_sum)
    TextView mCommentNum;//评论数量
    @Bind(R.id.comment)
    LinearLayout mComment;
    /**
     * The 1-based comment page that requestCommentData asks for. onRefresh resets it to 1 and
     * onLoadMore increments it before each request.
     */
    private int cur_page = 1;

    private CommentLiveAdapter mAdapter;

    /**
     * mPid 0 means a top-level comment. Any other value is the id of the comment being replied to,
     * and then mCommentBean and mPosition describe that comment's row. commentClick sets all
     * three. Opening the bottom comment bar or a successful post resets mPid to 0.
     */
    private int mCommentSum, mPolicyId, mPid, mPosition, pariseNum;
    /**
     * The list the adapter shows. It holds real comments, filler rows with id -2 and an empty
     * message, and, after an empty refresh, a marker row at index 0 with id -1 and message
     * "empty".
     */
    private List<CommentModel.Comment> mListData = new ArrayList<>();

    /**
     * 判断跳转详情
     */
    private boolean mIsShowDetail;
    /**
     * Comment-count text inside the second list header. bindData and sendComment keep it in step
     * with mCommentNum.
     */
    TextView mHeaderCommentSumTxt;
    private CommentModel.Comment mCommentBean;
    // 首次进入时定位一次
    private boolean isFrist = true;
    public static final String PRISE_NUM = "PRISE_NUM";
    public static final String PARAM_LIVE_ID = "PARAM_LIVE_ID";
    public static final String PARAM_IS_SHOW_DETAIL = "PARAM_IS_SHOW_DETAIL";
    public static final String MEDIA_ISPLAY = "MEDIA_ISPLAY";
    public static final String IS_PLAYING = "IS_PLAYING";
    /**
     * The number of comments requested per page.
     */
    private final static int page_size = 10;
    /**
     * The first list header. It also holds the audio player state that getPlayUrl and pauseMusic
     * expose to the exit paths.
     */
    private MasterLiveDetailView masterLiveDetailView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_live_detail);
        ButterKnife.bind(this);
        // init must run before the requests, because their callbacks use mPolicyId, the adapter
        // and the header views it sets up. The two requests run independently and either may
        // finish first.
        init();

        requestCommentData(true);
        requestData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back press, not auto-repeat. With a shared media player it
        // returns the play URL and playing flag as the result and pauses playback; otherwise it
        // returns a bare RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (BaseApplication.mediaPlayer!=null) {
                Intent intent = new Intent();
                intent.putExtra(MEDIA_ISPLAY,masterLiveDetailView.getPlayUrl());
                intent.putExtra(IS_PLAYING,BaseApplication.mediaPlayer !=null &&  BaseApplication.mediaPlayer.isPlaying());
                setResult(RESULT_OK,intent);
                masterLiveDetailView.pauseMusic();
                finish();
                return super.onKeyDown(keyCode, event);
            }else{
                setResult(RESULT_OK);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private void init() {
        // A missing live id defaults to 0, and that 0 is then sent in every request.
        mPolicyId = getIntent().getIntExtra(PARAM_LIVE_ID, 0);
        pariseNum = getIntent().getIntExtra(PRISE_NUM, 0);
        // The count shown is capped: 150 displays "99+", while 42 displays "42".
        zanNumCheck.setText((pariseNum>99)?"99+":String.valueOf(pariseNum));
        mIsShowDetail = getIntent().getBooleanExtra(PARAM_IS_SHOW_DETAIL, false);
        // Passing this as the listener routes row taps to commentClick.
        mAdapter = new CommentLiveAdapter(this, mListData, this, 2,18);
        masterLiveDetailView = new MasterLiveDetailView(this);
        View item_live_detail = View.inflate(this, R.layout.view_live_detail_group_item, null);
        // The header order matters. The detail view is at list position 0 and the count row at
        // position 1, so comments start at 2. The scroll listener and setSelection(1) both depend
        // on this order.
        mCommentList.addHeaderView(masterLiveDetailView, mCommentList, false);
        // The count text is looked up before its row is added, and it is kept in a field for later
        // updates.
        mHeaderCommentSumTxt = (TextView) item_live_detail.findViewById(R.id.header_comment_sum);
        mCommentList.addHeaderView(item_live_detail, mCommentList, false);
        mCommentList.setAdapter(mAdapter);

        mStockTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // Same exit behaviour as the back key, so both ways out return the same result
                // extras.
                if (BaseApplication.mediaPlayer!=null) {
                    Intent intent = new Intent();
                    intent.putExtra(MEDIA_ISPLAY,masterLiveDetailView.getPlayUrl());
                    intent.putExtra(IS_PLAYING,BaseApplication.mediaPlayer !=null &&  BaseApplication.mediaPlayer.isPlaying());
                    setResult(RESULT_OK,intent);
                    masterLiveDetailView.pauseMusic();
                    finish();
                }else{
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mCommentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The bottom comment bar appears once the first visible item is position 1 or
                // later, meaning the detail header has scrolled off. It hides while the detail
                // header is at the top.
                if (firstVisibleItem >= 1) {
                    mComment.setVisibility(View.VISIBLE);
                } else {
                    mComment.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestData() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetLiveDetailParam(mPolicyId).setHttpListener(new HttpListener<MasterLiveDetail>() {
            @Override
            public void onSuccess(MasterLiveDetail data, Response<MasterLiveDetail> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // Success needs both code 1 and non-null data. Any other response, and any network
                // failure, opens ErrorActivity and closes this screen.
                if(data.getData()!=null&&data.getCode()==1){
                    bindData(data.getData());
                    setLiveDetailContent(data.getData());
                }
                else{
                    startActivity(new Intent(MasterLiveDetailActivity.this, ErrorActivity.class));
                    finish();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<MasterLiveDetail> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                startActivity(new Intent(MasterLiveDetailActivity.this, ErrorActivity.class));
                finish();
            }
        }));
    }


    /**
     * Replaces the like count from the intent with the server value. It then passes the play URL
     * and playing flag that the caller put in the intent to the detail view, the same extras the
     * exit paths send back.
     */
    private void setLiveDetailContent(MasterLive.LiveEntity live) {
        pariseNum = live.getPraise_num();
        zanNumCheck.setText((pariseNum>99)?"99+":String.valueOf(pariseNum));
        String playUrl = getIntent().getStringExtra(MEDIA_ISPLAY);
        boolean isPlay = getIntent().getBooleanExtra(IS_PLAYING,false);
        masterLiveDetailView.setDetailData(true,live,playUrl,isPlay);
    }


    private void praisePost() {
        // Without a login key it opens login with request code 10010, and onActivityResult calls
        // praisePost again once login succeeds.
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {//未登录
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 10010);
            return;
        }
        // A local like record keyed by the live id and type 2 blocks repeat likes. bindData reads
        // the same key to set the selected state.
        if (CalneToCommon.isLiked(this, "" + mPolicyId, 2)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            return;
        }
        // Both callbacks only call super. The local record, selected state and count below are
        // updated as soon as the request is queued, whatever the server answers. For example, a
        // count of 99 becomes 100 and displays "99+".
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(mPolicyId, LikeType.MasterLive).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData stringBaseData, Response<BaseData> response) {
                super.onSuccess(stringBaseData, response);

            }
        }));
        CalneToCommon.like(this, "" + mPolicyId, 2);
        zanNumCheck.setSelected(true);
        pariseNum++;
        zanNumCheck.setText((pariseNum>99)?"99+":String.valueOf(pariseNum));
        MobclickAgent.onEvent(this, "user_like");
    }

    private void bindData(MasterLive.LiveEntity live) {
        if (live != null) {
            mCommentSum = live.getComment_num();
            // A zero count blanks both labels and hides the header row. Any other count shows it
            // in both places.
            if (mCommentSum == 0) {
                mCommentNum.setText("");
                mHeaderCommentSumTxt.setText("");
                mHeaderCommentSumTxt.setVisibility(View.GONE);
            } else {
                mCommentNum.setText("评论（" + live.getComment_num() + "）");
                mHeaderCommentSumTxt.setText("评论（" + live.getComment_num() + "）");
                mHeaderCommentSumTxt.setVisibility(View.VISIBLE);
            }
            if (CalneToCommon.isLiked(this, "" + mPolicyId, 2)) {
                zanNumCheck.setSelected(true);
            } else {
                zanNumCheck.setSelected(false);

            }

        }
    }


    /**
     * Parses the HTML and copies it into a builder, then clears every span on the copy, including
     * non-link styling. Each original link range is then re-added as a MyUrlSpan.
     * LinkMovementMethod makes those spans respond to taps.
     */
    private void urlSpan(String text, TextView textView) {
        Spannable sp = (Spannable) Html.fromHtml(text);
        URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class);
        SpannableStringBuilder style = new SpannableStringBuilder(sp);
        style.clearSpans();// 清除已有样式
        for (URLSpan url : urls) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());
            style.setSpan(myURLSpan, sp.getSpanStart(url),
                    sp.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.sp_comment_content)
    public void onClick() {
        // Resetting mPid makes this dialog post a top-level comment, even if an earlier
        // commentClick left a reply target behind.
        mPid = 0;
        // The dialog key joins the class name and live id; live id 42 gives
        // "MasterLiveDetailActivity_42".
        ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this,MasterLiveDetailActivity.class.getSimpleName()+"_"+mPolicyId);
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                // Submission stops when login() returns false, and empty content stops it with a
                // toast before any request is sent.
                if (!login()) return;
                if(StringUtil.isEmpty(content)){
                    Toast.makeText(MasterLiveDetailActivity.this,"请先输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(content);

            }
        });
        releaseCommendDialog.show();
    }


    @OnClick(R.id.zanLin)
    public void zanLin() {
        praisePost();
    }

    private void requestCommentData(final boolean isRefresh) {
        // Each call fetches page cur_page of page_size comments for this live id. A refresh clears
        // mListData before adding the new page, and a load-more appends to it.
        BaseApplication.liteHttp.executeAsync(new GetCommentRichParam(page_size, cur_page, 3, mPolicyId).setHttpListener(new HttpListener<CommentModel>() {
            @Override
            public void onSuccess(CommentModel commentModel, Response<CommentModel> response) {
                super.onSuccess(commentModel, response);
                if(commentModel.getCode()==1) {
                    if (commentModel.getData() != null) {
                        if (isRefresh) {
                            mListData.clear();
                        }
                        List<CommentModel.Comment> listModel;
                        if (commentModel.getData().getList() != null) {
                            listModel = commentModel.getData().getList();
                            mListData.addAll(listModel);
                        } else {
                            listModel = new ArrayList<>();
                        }
                        if (isRefresh) {
                            //show 8 view
                            if (listModel.size() <= 0) {
                                addListData(8);
                                CommentModel.Comment emptyComment = new CommentModel.Comment();
                                emptyComment.setComment_id(-1);
                                emptyComment.setComment_message("empty");
                                mListData.add(0, emptyComment);
                            } else {
                                addListData(8 - mListData.size());

                            }
                        } else {
                            if (listModel.size() <= 0) {
                                // An empty load-more page only shows a toast. cur_page keeps its
                                // incremented value.
                                ShowToast("已无更多数据", Toast.LENGTH_SHORT);
                            }
                        }
                        mAdapter.updateView(mListData);
                        // On the first successful load, unless detail mode was requested, the list
                        // scrolls after 100 ms to position 1, the count header. That hides the
                        // detail header and reveals the bottom comment bar.
                        if (!mIsShowDetail && isFrist) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCommentList.setSelection(1);
                                    isFrist = false;
                                }
                            }, 100);

                        }
                    }
                }
                else{
                    ShowToast(commentModel.getMessage(),Toast.LENGTH_SHORT);
                }

                if (mRefreshLayout != null) {
                    // The same callback serves both pull-to-refresh and load-more, so both
                    // indicators are finished. The null check covers a callback that arrives after
                    // the views were unbound.
                    mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CommentModel> response) {
                super.onFailure(e, response);
                ShowToast("获取评论失败，请稍后重试!", Toast.LENGTH_SHORT);
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        }));
    }

    /**
     * Appends num filler rows with id -2 to the end of mListData; a num of zero or below adds
     * nothing.
     */
    private void addListData(int num) {
        //show 8 view
        for (int i = 1; i <= num; i++) {
            CommentModel.Comment model = new CommentModel.Comment();
            model.setComment_id(-2);
            model.setComment_message("");
            mListData.add(model);
        }
    }

    private void sendComment(final String content) {
        // The network check and the sensitive-word check both run before the loading dialog
        // appears, so a rejected comment never sends a request. The toast lists the words it
        // found, separated by commas.
        if (!NetworkUtil.isConnected(this)) {
            ShowToast("无网络，请设置你网络",Toast.LENGTH_SHORT);
            return;
        }
        SensitiveWordFilter filter = new SensitiveWordFilter(this);

        Set<String> sensitiveWords = filter.getSensitiveWord(content, 2);
        if(sensitiveWords != null && sensitiveWords.size() > 0){
            ShowToast("评论中包含敏感词 "+ StringUtil.join(sensitiveWords,","),Toast.LENGTH_SHORT);
            return;
        }

        showLoadingDialog();
        // The request carries mPid, so a value of 0 posts a top-level comment and any other value
        // posts a reply to that comment id.
        BaseApplication.liteHttp.executeAsync(new PostCommentRichParam(PostCommentRichParam.CommentType.MasterLiveDetail, mPolicyId, content, mPid).setHttpListener(new HttpListener<BaseData>(true) {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if(baseData.getCode()==1) {
                    ShowToast("发布成功！", Toast.LENGTH_SHORT);
                    // Only top-level comments change the shown count; replies leave it unchanged.
                    if (mPid == 0) {
                        mCommentSum = mCommentSum + 1;
                        if (mCommentSum == 0) {
                            mCommentNum.setText("评论");
                            mHeaderCommentSumTxt.setText("评论");
                        } else {
                            mCommentNum.setText("评论（" + mCommentSum + "）");
                            mHeaderCommentSumTxt.setText("评论（" + mCommentSum + "）");
                        }
                    }
                    // addComment reads mPid to choose between adding a top-level row and adding a
                    // reply, so mPid is reset only after it returns. The id the server returns
                    // becomes the new row's comment id.
                    addComment(content, baseData.getData());
                    mPid = 0;
                }
                else{
                    ShowToast(baseData.getMessage(),Toast.LENGTH_SHORT);
                }
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                closeKeyWord();
                dismissLoadingDialog();

            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                // A failed post closes the keyboard and the loading dialog without any toast.
                closeKeyWord();
                dismissLoadingDialog();
            }
        }));
    }

    private void addComment(String content, int id) {
        // The "empty" marker is removed before the first real comment is added, but any filler
        // rows stay at the end of the list.
        if (mListData.size() > 0 && "empty".equals(mListData.get(0).getComment_message()) && mListData.get(0).getComment_id() == -1) {
            mListData.remove(0);
        }
        CommentModel.Comment model = new CommentModel.Comment();
        model.setComment_id(id);
        model.setAvatar(BaseApplication.getAvatarUrl());
        model.setComment_member_id(BaseApplication.getMember_id());
        // The comment time is stored in seconds since the epoch, not milliseconds.
        model.setComment_time(System.currentTimeMillis() / 1000);
        model.setAttention(false);
        model.setComment_member_name(BaseApplication.getUsername());
        model.setComment_message(content);
        model.setSeller_type(BaseApplication.getSellerType());
        if (mPid == 0) {

            // A new top-level comment goes to the top of the list, and the list then scrolls to
            // position 0.
            mListData.add(0, model);
        } else {
            // For a reply, the new comment becomes the first child of mCommentBean, which is the
            // object commentClick stored. The row at mPosition is then replaced with that same
            // object, so mPosition must be that comment's index in mListData.
            List<CommentModel.Comment> childs = mCommentBean.getChild();
            if (childs != null) {//已经有子评论
                childs.add(0, model);
            } else {//没子评论
                List<CommentModel.Comment> newChilds = new ArrayList<>();
                newChilds.add(model);
                mCommentBean.setChild(newChilds);
            }
            mListData.remove(mPosition);
            mListData.add(mPosition, mCommentBean);
        }
        mAdapter.updateView(mListData);
        if (mPid == 0) {
            mCommentList.setSelection(0);
        }
    }


    @Override
    public void commentClick(CommentModel.Comment comment, int position) {
        // Records the tapped comment as the reply target. mPid, mCommentBean and mPosition are all
        // read later by sendComment and addComment.
        if (comment == null) return;
        mPid = comment.getComment_id();
        mCommentBean = comment;
        mPosition = position;
        ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this,MasterLiveDetailActivity.class.getSimpleName()+"_"+mPolicyId);
        // The hint text shows the name of the member being replied to.
        releaseCommendDialog.setHitText("回复【"+comment.getComment_member_name()+"】");
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                if (!login()) return;
                if(StringUtil.isEmpty(content)){
                    Toast.makeText(MasterLiveDetailActivity.this,"请先输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(content);

            }
        });
        releaseCommendDialog.show();

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down restarts paging from page 1 and replaces the list contents.
        cur_page = 1;
        requestCommentData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number is raised before the request is made, and it is not lowered again if the
        // request fails or returns nothing.
        cur_page++;
        requestCommentData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10010 comes back from the login that praisePost opens, and the like is retried. A
        // LOGIN result reopens the comment dialog for a new submission.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            praisePost();
        } else if (requestCode == 10008 && resultCode == RESULT_OK) {
            mAdapter.updateFocus();
        } else if (requestCode == 10009 && resultCode == RESULT_OK) {
            mAdapter.update();
        } else if (requestCode == LOGIN && resultCode == RESULT_OK) {
            ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this,MasterLiveDetailActivity.class.getSimpleName()+"_"+mPolicyId);
            releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                @Override
                public void submitCommend(String content) {
                    if (!login()) return;
                    if(StringUtil.isEmpty(content)){
                        Toast.makeText(MasterLiveDetailActivity.this,"请先输入内容",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendComment(content);

                }
            });
            releaseCommendDialog.show();
        }
    }

    /**
     * Link span for the HTML text that urlSpan sets. It replaces the default link action with a
     * jump to the stock detail screen.
     */
    public class MyUrlSpan extends URLSpan {

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            // Only links containing "shares_id" do anything. Other links are ignored, because the
            // superclass click handler is never called.
            if (uri.toString().contains("shares_id")) {
                HashMap<String, String> params = ActivityJumpUtils.transUrl2(uri.toString());
                String code;
                if (params.containsKey("shares_id")) {
                    code = params.get("shares_id");
                } else {
                    // A link that mentions shares_id but has no such parameter after parsing falls
                    // back to code "0".
                    code = "0";
                }
                startActivity(new Intent(MasterLiveDetailActivity.this, StockDetailActivity.class).putExtra("code", code));
            }
        }

    }

}
