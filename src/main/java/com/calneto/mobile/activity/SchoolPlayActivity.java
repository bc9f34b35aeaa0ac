/*
 * Plays one lesson video or one audio episode, with tabs for the description, an album's lesson
 * list and paged comments. onCreate reads the intent extras and fetches either the full play info
 * or just the episode. For a lesson, bindBasisData sets the VIP flags and may call getVipInfo;
 * checkVideoPlay then gates checkSingleVideo, whose source address goes to setVideoUrl and on to
 * startVideo and setVideoInfo. Fields such as mVideoId, mVipStatus, mIsGetURL and the resume flags
 * are shared along that chain. Actions that need a login keep their input in a field and run again
 * from onActivityResult under the same request code. Receivers registered in onCreate are
 * unregistered in onDestroy, which also posts the last play position.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.common.receiver.PhoneReceiver;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.adapter.school.VideoCommentAdapter;
import com.calneto.mobile.activity.adapter.school.VideoProgramAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.VoiceDetail;
import com.calneto.mobile.model.school.AlbumCommentItemModel;
import com.calneto.mobile.model.school.AlbumCommentModel;
import com.calneto.mobile.model.school.MasterItemInfoModel;
import com.calneto.mobile.model.school.SchoolInfoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.model.school.VideoSourceItemModel;
import com.calneto.mobile.model.school.VideoSourceModel;
import com.calneto.mobile.net.request.school.GetCheckSingleVideoRichParam;
import com.calneto.mobile.net.request.school.GetCommentListRichParam;
import com.calneto.mobile.net.request.school.GetPlayInfoRichParam;
import com.calneto.mobile.net.request.school.GetSchoolVoiceDetailRichParam;
import com.calneto.mobile.net.request.school.GetVipInfoRichParam;
import com.calneto.mobile.net.request.school.PostAddPlayRecordingRichParam;
import com.calneto.mobile.net.request.school.PostCommentUpRichParam;
import com.calneto.mobile.net.request.school.PostConcernTeacherRichParam;
import com.calneto.mobile.net.request.school.PostSubmitCommentRichParam;
import com.calneto.mobile.net.request.school.PostSubscribeAlbumRichParam;
import com.calneto.mobile.receiver.NetWorkStateReceiver;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.expandabletextview.ExpandableTextView;
import com.calneto.mobile.view.videoview.VideoPlayerView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.stock.videoplayer.GSYVideoPlayer;
import com.stock.videoplayer.utils.OrientationUtils;
import com.stock.videoplayer.video.StandardGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that hosts the player; as PullToRefreshLayout listener it pages comments through
 * onRefresh and onLoadMore, and as PhoneReceiver listener it pauses playback when a call comes in.
 */
public class SchoolPlayActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener, PhoneReceiver.PhoneListener {
    /**
     * Intent extra keys; initView reads the album, episode, title, teacher, video and album-flag
     * keys, and a non-zero PARAM_SV_ID sends initData down the episode path instead of
     * requestData.
     */
    public static final String PARAM_PROGRAM_LIST = "PARAM_PROGRAM_LIST";//专辑参数
    public static final String PARAM_ALBUM_ID = "PARAM_ALBUM_ID";//专辑参数
    public static final String PARAM_SV_ID = "PARAM_SV_ID";//视频参数
    public static final String PARAM_TITLE = "PARAM_TITLE";//视频参数
    public static final String PARAM_TEACHER_ID = "PARAM_TEACHER_ID";
    public static final String PARAM_VIDEO_ID = "PARAM_VIDEO_ID";
    public static final String PARAM_IS_ALBUM = "PARAM_IS_ALBUM";//专辑参数
    private static final boolean PARAM_IS_ALBUM_DEFAULT_DATA = false;//专辑参数
    /**
     * Request codes passed to login(int); each one is matched by a branch in onActivityResult that
     * repeats the blocked action once the result is RESULT_OK.
     */
    private static final int COLLECTION_REQUEST_LOGIN = 0;//收藏专辑请求code
    private static final int COMMENT_REQUEST_LOGIN = 1;//评论专辑请求code
    private static final int CONCERN_TEACHER_REQUEST_LOGIN = 2;//关注老师请求code
    private static final int COMMENT_UP_REQUEST_LOGIN = 4;//评论点赞
    /**
     * Tab ids stored in mSelectedPage; tabClick switches views on them, changeStatus hides the VIP
     * banner on the comment tab and scrollTo only acts on the program tab.
     */
    private static final int SELECTED_INTRO_PAGE = 1;
    private static final int SELECTED_PROGRAM_PAGE = 2;


    private static final int RED_BAG_REQUEST_LOGIN = 5;


    private static final int VIDEO_PLAY_LOGIN = 6;//播放

    private static final int SELECTED_COMMENTED_PAGE = 3;
    /**
     * Codes from the VIP info response; -11 and -13 pick the "open" and "renew" wording and make
     * the banner visible, while any other code leaves both labels empty and hides the banner.
     */
    private static final int DREDGE_VIP_NO = -11;
    private static final int DREDGE_VIP_EXPIRE = -13;
    private static final int DREDGE_VIP_TRUE = 1;
    /**
     * Shared by getVipInfo and the comment button, so after such a login onActivityResult calls
     * getVipInfo(), which also opens a comment dialog left pending by mIsCommentClick.
     */
    private static final int VIDEO_PLAY_REQUEST_LOGIN = 3;//获取VIP信息请求code
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * Zero stands for "not given": it is the default for missing int extras, the "no episode" test
     * on mSvId, the form value that takes the full VIP path, and a start position of zero.
     */
    private static final int PARAM_DEFAULT_DATA = 0;
    /**
     * Lesson being played; it comes from the intent, then from the server in bindBasisData when
     * non-zero, and is replaced on lesson clicks and in changeVideoPlay; for a non-album page it
     * is also the comment target.
     */
    private int mVideoId;
    private int mSvId;
    private int mAlbumId;
    private String mTitle;
    private boolean mIsAlbum;
    private boolean mIsCollection;
    /**
     * True when the current lesson's membership id is 2; checkVideoPlay, changeStatus and the
     * comment button gate on it for single lessons.
     */
    private boolean isVideoVip;
    /**
     * True when the album's is_vip is 1; used in place of isVideoVip by changeStatus and the
     * comment gate when mIsAlbum is set.
     */
    private boolean isZhuanJiVip;
    private boolean mIsPause;
    private int mTeacherId;
    private String mCommentContent;
    private String mShareContent;
    private String mShareTargetUrl;

    private List<VideoItemModel> mRecommendDataList;

    private List<VideoItemModel> mHotDataList;

    private List<SchoolInfoModel.LessonVideo> mChapterDataList;

    private List<AlbumCommentItemModel> mCommentDataList;
    /**
     * Comment page number; tabClick on comments and onRefresh reset it to 1, onLoadMore increments
     * it, and page 1 clears the list before adding results.
     */
    private int currPage = 1;

    /**
     * Index into mChapterDataList of the playing lesson; -1 until bindChapterData finds mVideoId
     * or a lesson is clicked, and also used to compute the scroll offset.
     */
    private int mChapterSelectedPosition = -1;
    /**
     * The list entry of the playing lesson; before another lesson starts, its current position in
     * seconds is written back as its resume time.
     */
    private SchoolInfoModel.LessonVideo mCurrPlayChapterInfo;
    private int mSelectedPage = 1;
    private boolean mIsTeaherCollection;
    private int mSeekPosition;
    /**
     * Set after the user agrees to play on a mobile network; from then on startVideo skips the
     * network dialog for the rest of this activity.
     */
    private boolean mIsMobliePlay;
    /**
     * Resume flag and resume time in seconds; checkSingleVideo starts playback by itself when the
     * flag is set and passes the time times 1000 as the start position.
     */
    private boolean mIsDuandian;
    private int mDuandianTime;
    private NetWorkStateReceiver mNetWorkReceiver;
    /**
     * True once an address is set on the player but playback has not begun; centerPlayClick then
     * starts at once instead of fetching the VIP status and sources again, and setVideoInfo clears
     * it.
     */
    private boolean mIsGetURL;
    private OrientationUtils mOrientationUtils;
    /**
     * Player returned by startWindowFullscreen; setFullStatus wires its buttons, and setVideoInfo
     * sends seek and start to it while the inline player is in fullscreen.
     */
    public StandardGSYVideoPlayer mFullVideoPlayer;
    /**
     * Set by the centre play button so checkSingleVideo starts playback even without a resume
     * point; cleared after that start.
     */
    private boolean isClickCenterPlay;
    /**
     * Comment like left pending while the user logs in; onActivityResult sends it and then clears
     * both fields.
     */
    private AlbumCommentItemModel mAlbumCommentItemModel;
    private int mCommentPosition;
    private int mSellerId;
    private String mShareIconUrl;
    /**
     * Source list from the last successful checkSingleVideo; the source popups in both players
     * show it.
     */
    private List<VideoSourceItemModel> mVideoSources;
    /**
     * Object id from the play info, passed to the pay page.
     */
    private int mObjectId;
    private int mRequestTeacherId;
    private PhoneReceiver mPhoneReceiver;
    @Bind(R.id.school_play_top_header_cell)
    View mPageHeader;
    @Bind(R.id.school_detail_scroll_view)
    ScrollView mScrollView;
    //专辑标头
    @Bind(R.id.spth_intro_btn)
    Button mIntroBtn;
    @Bind(R.id.spth_program_btn)
    Button mProgramBtn;
    @Bind(R.id.spth_comment_btn)
    Button mCommentBtn;
    @Bind(R.id.spth_comment_container)
    LinearLayout mCommentContainer;
    @Bind(R.id.spth_intro_container)
    LinearLayout mIntroContainer;
    @Bind(R.id.spth_program_container)
    LinearLayout mProgramContainer;
    @Bind(R.id.spth_intro_divider)
    View mIntroDivider;
    @Bind(R.id.spth_program_divider)
    View mProgramDivider;
    @Bind(R.id.spth_comment_divider)
    View mCommentDivider;

    //名师信息
    @Bind(R.id.master_avatar)
    CircleImageView mMasterAvatar;
    @Bind(R.id.master_name)
    TextView mMasterName;
    @Bind(R.id.master_intro)
    TextView mMasterIntro;
    @Bind(R.id.master_container)
    View mMasterContainer;
    @Bind(R.id.follow_ib)
    ImageButton mFollowIb;
    //推荐
    @Bind(R.id.recommend_text)
    TextView mRecommendText;
    @Bind(R.id.recommend_list)
    ListViewForScrollView mRecommendListView;
    private SchoolListAdapter mRecommendAdapter;

    //热门
    @Bind(R.id.hot_text)
    TextView mHotText;
    @Bind(R.id.hot_list)
    ListViewForScrollView mHotListView;
    @Bind(R.id.more_container)
    View mMoreContainer;
    private SchoolListAdapter mHotAdapter;
    //专辑列表
    @Bind(R.id.program_list)
    ListViewForScrollView mProgramListView;
    private VideoProgramAdapter mChapterAdapter;

    //评论
    @Bind(R.id.video_comment_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.video_comment_list_view)
    PullableListView mCommentListView;
    private VideoCommentAdapter mCommentAdapter;

    //标题
    @Bind(R.id.title_container)
    View mTitleContainer;
    //介绍信息
    @Bind(R.id.video_intro)
    ExpandableTextView mVideoIntro;
    @Bind(R.id.collection)
    ImageButton mCollectionBtn;
    @Bind(R.id.share_btn)
    ImageButton mShareBtn;
    @Bind(R.id.comment_btn)
    TextView mCommentSubBtn;
    @Bind(R.id.content_container)
    View mContentContainer;
    @Bind(R.id.video_player)
    public VideoPlayerView mVideoPlayer;
    @Bind(R.id.loading_view)
    View mLoadingView;
    @Bind(R.id.dredge_vip_container)
    View mDredgeVipContainer;
    @Bind(R.id.dredge_vip_toast)
    TextView mDredgeVipToast;
    @Bind(R.id.promptly_dredge_vip)
    TextView mPromptlyDredgeVip;
    @Bind(R.id.center_play_container)
    View mCenterPlayContainer;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.activity_school_topbar)
    CalneToTopBar mTopBar;

    @Bind(R.id.topbar)
    View mTopBarView;
    @Bind(R.id.school_play_bottom_layout)
    View mBottomLayout;
    /**
     * Starts as "no VIP" so changeStatus can show the banner for VIP content before the first
     * status reply, or when the user is not logged in.
     */
    private int mVipStatus = DREDGE_VIP_NO;
    /**
     * Red-packet intent built before the login check so onActivityResult can start it after a
     * login.
     */
    private Intent mRedBagIntent;

    /**
     * Receives messages from NetWorkStateReceiver and keeps the global network fields current; 3
     * marks the device offline, 1 records Wi-Fi and 2 a mobile connection.
     */
    private Handler netWorkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    BaseApplication.mIsConnected = false;
                    break;
                case 1:
                    BaseApplication.mNetWorkState = "Wifi";
                    BaseApplication.mIsConnected = true;
                    // On Wi-Fi, a player in state 5 is resumed.
                    if (mVideoPlayer.getCurrentState() == 5) {
                        mVideoPlayer.onVideoResume();
                    }
                    break;
                case 2:
                    BaseApplication.mNetWorkState = "Moblie";
                    BaseApplication.mIsConnected = true;
                    // On a mobile connection a player in state 2 is paused and the dialog is shown
                    // with type 1, so agreeing resumes it instead of starting over.
                    if (mVideoPlayer.getCurrentState() == 2) {
                        mVideoPlayer.onVideoPause();
                        showNetWorkDialog(1, mVideoPlayer.getCurrentPositionWhenPlaying());
                    }
                    break;
            }
        }
    };

    /**
     * Views must be bound before initView reads them, and initView must run before initData
     * because initData tests mSvId, which initView sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        // Sends a Umeng analytics event tagged with the member id.
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("uid",BaseApplication.getMember_id()+"");
        MobclickAgent.onEvent(this,"play_program_total",map);
        // Registers this page globally so a lesson picked from its lists can close it through
        // finishPlayActivity before the new page opens; any other global player is paused first.
        BaseApplication.mPlayActivity = this;
        if (BaseApplication.mediaPlayer != null) {
            BaseApplication.mediaPlayer.pause();
        }
        initView();
        initData();
        initNetWorkReceiver();
        initReceiver();
        // The loading cover stays until requestData or requestVoiceData gets usable data.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the extras, sets up the player and top bar, and opens the intro tab; the album flag
     * decides whether the second top-bar button and the program tab show.
     */
    private void initView() {
        setDialog(true);
        mVideoId = getIntent().getIntExtra(PARAM_VIDEO_ID, PARAM_DEFAULT_DATA);
        mAlbumId = getIntent().getIntExtra(PARAM_ALBUM_ID, PARAM_DEFAULT_DATA);
        mSvId = getIntent().getIntExtra(PARAM_SV_ID, PARAM_DEFAULT_DATA);
        mIsAlbum = getIntent().getBooleanExtra(PARAM_IS_ALBUM, PARAM_IS_ALBUM_DEFAULT_DATA);
        mTitle = getIntent().getStringExtra(PARAM_TITLE);
        mRequestTeacherId = getIntent().getIntExtra(PARAM_TEACHER_ID, 0);
        initVideoPlayer();
        mTopBar.getRightView2().setVisibility(mIsAlbum ? View.VISIBLE : View.GONE);
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mProgramContainer.setVisibility(mIsAlbum ? View.VISIBLE : View.GONE);
        mRefreshLayout.setOnRefreshListener(this);
        tabClick(SELECTED_INTRO_PAGE);
        mProgramListView.setFocusable(true);
        mRecommendListView.setFocusable(false);
        mHotListView.setFocusable(false);
        initTabWidth();
    }

    /**
     * Album pages have three tabs, other pages two, so each container gets a third or a half of
     * the width; with 1080 px that is 360 or 540. All three share one LayoutParams object.
     */
    private void initTabWidth() {
        int introWidth = mIsAlbum ? ScreenUtil.sScreenWidth / 3 : ScreenUtil.sScreenWidth / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(introWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mIntroContainer.setLayoutParams(params);
        mProgramContainer.setLayoutParams(params);
        mCommentContainer.setLayoutParams(params);
    }

    /**
     * Creates the lists and adapters, wires lesson and like clicks, then starts the first request.
     */
    private void initData() {
        mRecommendDataList = new ArrayList<>();
        mRecommendAdapter = new SchoolListAdapter(this, mRecommendDataList, 4);
        mRecommendListView.setAdapter(mRecommendAdapter);
        bindItemClick(mRecommendListView);
        mHotDataList = new ArrayList<>();
        mHotAdapter = new SchoolListAdapter(this, mHotDataList, 4);
        mHotListView.setAdapter(mHotAdapter);
        bindItemClick(mHotListView);

        mChapterDataList = new ArrayList<>();
        mChapterAdapter = new VideoProgramAdapter(this, mChapterDataList);
        // Switching lessons by hand: the old lesson keeps its position, the player is reset, and
        // the new one is fetched through getVipInfo.
        mChapterAdapter.setOnLessonItemClickListener(new VideoProgramAdapter.OnLessonItemClickListener() {
            @Override
            public void onItemClick(SchoolInfoModel.LessonVideo lessonVideo, int position) {
                mCenterPlayContainer.setVisibility(View.VISIBLE);
                // Stores the leaving lesson's position in whole seconds as its resume time; 95,300
                // ms becomes "95".
                if (mVideoPlayer != null && mCurrPlayChapterInfo != null) {
                    mCurrPlayChapterInfo.setDuandian_time("" + mVideoPlayer
                            .getCurrentPositionWhenPlaying() / 1000);
                    mCurrPlayChapterInfo.setIs_duandian(1);
                    mChapterAdapter.setCurrPosition(mChapterSelectedPosition,
                            mCurrPlayChapterInfo);
                }
                if (mVideoPlayer != null) {
                    mVideoPlayer.onVideoReset();
                }
                isVideoVip = (lessonVideo.getMembership_id() == 2);
                mVideoId = lessonVideo.getId();
                mChapterSelectedPosition = position;
                // Because is_duandian was just set to 1, mIsDuandian becomes true, so once
                // checkSingleVideo has the address it starts at the lesson's stored time.
                lessonVideo.setIs_duandian(1);
                mChapterAdapter.setCurrPosition(mChapterSelectedPosition, lessonVideo);
                mCurrPlayChapterInfo = lessonVideo;
                mIsDuandian = lessonVideo.getIs_duandian() == 1;
                // Integer.valueOf throws on a non-numeric resume time.
                mDuandianTime = Integer.valueOf(lessonVideo.getDuandian_time());
                getVipInfo();
            }
        });
        mProgramListView.setAdapter(mChapterAdapter);

        mCommentDataList = new ArrayList<>();
        mCommentAdapter = new VideoCommentAdapter(this, mCommentDataList);
        // A like is refused locally when is_up is 1; otherwise the item and position are stored
        // before the login check so a login result can send it.
        mCommentAdapter.setOnPraiseClickListener(new VideoCommentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClick(AlbumCommentItemModel d, int position) {
                mAlbumCommentItemModel = d;
                mCommentPosition = position;
                if (d.getIs_up() == 1) {
                    ShowToast("已赞同", Toast.LENGTH_SHORT);
                    return;
                }
                if (!login(COMMENT_UP_REQUEST_LOGIN))
                    return;
                postCommentUp(d, position);
            }
        });
        mCommentListView.setAdapter(mCommentAdapter);
        // A non-zero episode id loads only the episode; otherwise the full play info for the
        // video, album and teacher ids is requested.
        if (mSvId != PARAM_DEFAULT_DATA) {
            requestVoiceData();
        } else {
            requestData();
        }

    }

    /**
     * On the timeout action, playing state 2 is left and paused, with rotation disabled. On the
     * pay-success action the VIP status is refreshed without starting playback, but only when a
     * key is stored.
     */
    BroadcastReceiver mOutLoginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.key_timeout"
                    .equals(intent.getAction())) {
                if (mVideoPlayer.getCurrentState() == 2) {
                    mOrientationUtils.setEnable(false);
                    mVideoPlayer.backFromWindowFull(SchoolPlayActivity.this);
                    mVideoPlayer.onVideoPause();
                }
            } else if (intent.getAction().equals("com.calneto.mobile.pay_success")) {
                if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                    getVipInfo(false, PARAM_DEFAULT_DATA);
                }
            }
        }
    };

    /**
     * Registers the timeout and pay-success receiver and the call-state listener; onDestroy
     * unregisters both.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.key_timeout");//退出登录广播
        intentFilter.addAction("com.calneto.mobile.pay_success");
        registerReceiver(mOutLoginReceiver, intentFilter);
        mPhoneReceiver = new PhoneReceiver();
        mPhoneReceiver.registerReceiver(this, this);
    }

    /**
     * Connectivity, Wi-Fi state and network state changes all go to NetWorkStateReceiver, which
     * passes them to netWorkHandler.
     */
    private void initNetWorkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mNetWorkReceiver = new NetWorkStateReceiver(netWorkHandler);
        registerReceiver(mNetWorkReceiver, filter);
    }

    /**
     * Picking a recommended or hot item closes this page and opens a new one as an album with the
     * item's id and name; no video id is passed, so the new page requests play info with video id
     * 0.
     */
    private void bindItemClick(ListViewForScrollView listView) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseApplication.getInstance().finishPlayActivity();
                VideoItemModel data = (VideoItemModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(SchoolPlayActivity.this, SchoolPlayActivity.class);
                intent.putExtra(PARAM_IS_ALBUM, true);
                intent.putExtra(PARAM_ALBUM_ID, data.getId());
                intent.putExtra(PARAM_TITLE, data.getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads an address into the inline player with the current title; this only prepares it,
     * startVideo does the playing.
     */
    public void setVideoUrl(String url) {
        mVideoPlayer.setUp(url, false, null, mTitle);
    }

    /**
     * Position is in milliseconds. Offline shows a toast; on a mobile network, until the user has
     * agreed once, the dialog with type 0 decides; otherwise playback starts right away.
     */
    public void startVideo(int position) {
        mOrientationUtils.setEnable(false);
        if (BaseApplication.mIsConnected) {
            if (!mIsMobliePlay && BaseApplication.mNetWorkState.equals("Moblie")) {
                showNetWorkDialog(0, position);
            } else {
                setVideoInfo(position);
            }
        } else {
            ShowToast("没有网络，请设置您的网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Rotation follows the inline player through mOrientationUtils; the fullscreen button rotates
     * and opens the fullscreen player, and the source label opens the source popup.
     */
    private void initVideoPlayer() {
        mOrientationUtils = new OrientationUtils(this, mVideoPlayer);
        mVideoPlayer.initView(this, mVideoPlayer, mOrientationUtils);
        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
                resolveFullBtn(mVideoPlayer);
            }
        });
        //播放源
        mVideoPlayer.getViewSource().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.showPop(v, mVideoSources);
            }
        });
    }

    /**
     * Turning to landscape opens the fullscreen player unless it is already open; back in portrait
     * it is closed, rotation tracking is re-enabled and the source popup is dismissed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //旋转
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mVideoPlayer.isIfCurrentIsFullscreen()) {
                if (mFullVideoPlayer != null) {
                    mFullVideoPlayer = null;
                }
                mFullVideoPlayer = (StandardGSYVideoPlayer) mVideoPlayer.startWindowFullscreen(this, true, true);
                setFullStatus();
            }
        } else {
            if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                mVideoPlayer.backFromWindowFull(this);
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(true);
            }
            mVideoPlayer.dismissPop();
        }
    }

    /**
     * 设置全屏状态UI
     */
    private void setFullStatus() {
        if (mFullVideoPlayer == null) {
            return;
        }
        if (mFullVideoPlayer.getCollectionBtn() != null) {
            mFullVideoPlayer.getCollectionBtn().setImageResource(mIsCollection ? R.mipmap.icon_collectioned
                    : R.mipmap.icon_collection_un);
            mFullVideoPlayer.getCollectionBtn().setVisibility(mIsAlbum ? View.VISIBLE : View.GONE);
            mFullVideoPlayer.getShareBtn().setImageResource(R.mipmap.icon_share);
            mFullVideoPlayer.getCollectionBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionAlbum();
                }
            });
            mFullVideoPlayer.getShareBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback in state 2 is paused before the share sheet opens.
                    if (mFullVideoPlayer.getCurrentState() == 2) {
                        mFullVideoPlayer.onVideoPause();
                    }
                    share();
                }
            });
            mFullVideoPlayer.getViewSource().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is still shown by the inline player, with the source list it also
                    // uses.
                    if (mVideoPlayer != null) {
                        mVideoPlayer.showPop(v, mVideoSources);
                    }
                }
            });
            mFullVideoPlayer.getViewSource().setText(mVideoPlayer.getViewSource().getText());
            mFullVideoPlayer.getViewSource().setTag(mVideoPlayer.getViewSource().getTag());
            mVideoPlayer.dismissPop();
        }
    }

    /**
     * Any earlier fullscreen player reference is dropped and replaced by a new one from the given
     * player.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (mFullVideoPlayer != null) {
            mFullVideoPlayer = null;
        }
        mFullVideoPlayer = (StandardGSYVideoPlayer) standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
        setFullStatus();
    }

    /**
     * Needs a login under COLLECTION_REQUEST_LOGIN; only subscribes while not yet collected, and
     * no path here removes a subscription.
     */
    private void collectionAlbum() {
        if (!login(COLLECTION_REQUEST_LOGIN))
            return;
        if (!mIsCollection) {
            subscribeAlbum();
        }
    }

    public void showCenterPlayContainer() {
        mCenterPlayContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Each tab sets view visibility, tab colours and dividers, then changeStatus so the VIP banner
     * suits the tab; only the program tab scrolls to the playing lesson, and the comment tab hides
     * the banner directly.
     */
    private void tabClick(int selectedPage) {
        if (selectedPage == SELECTED_INTRO_PAGE) {
            mScrollView.setVisibility(View.VISIBLE);
            mVideoIntro.setVisibility(View.VISIBLE);
            mRecommendListView.setVisibility(View.VISIBLE);
            mProgramListView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mIntroBtn.setTextColor(getResources().getColor(R.color.blue_search));
            mProgramBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mCommentBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mCommentSubBtn.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.GONE);
            mCommentDivider.setVisibility(View.GONE);
            mProgramDivider.setVisibility(View.GONE);
            mIntroDivider.setVisibility(View.VISIBLE);
            mSelectedPage = SELECTED_INTRO_PAGE;
            changeStatus();
        } else if (selectedPage == SELECTED_PROGRAM_PAGE) {
            mScrollView.setVisibility(View.VISIBLE);
            mVideoIntro.setVisibility(View.GONE);
            mRecommendListView.setVisibility(View.VISIBLE);
            mProgramListView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mIntroBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mProgramBtn.setTextColor(getResources().getColor(R.color.blue_search));
            mCommentBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mCommentSubBtn.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.GONE);
            mCommentDivider.setVisibility(View.GONE);
            mProgramDivider.setVisibility(View.VISIBLE);
            mIntroDivider.setVisibility(View.GONE);
            mSelectedPage = SELECTED_PROGRAM_PAGE;
            mProgramContainer.setVisibility(mIsAlbum ? View.VISIBLE : View.GONE);
            changeStatus();
            scrollTo();
        } else if (selectedPage == SELECTED_COMMENTED_PAGE) {
            mScrollView.setVisibility(View.GONE);
            mIntroBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mProgramBtn.setTextColor(getResources().getColor(R.color.text_first_title));
            mCommentBtn.setTextColor(getResources().getColor(R.color.blue_search));
            mRefreshLayout.setVisibility(View.VISIBLE);
            mCommentSubBtn.setVisibility(View.VISIBLE);
            mDredgeVipContainer.setVisibility(View.GONE);
            mCommentDivider.setVisibility(View.VISIBLE);
            mProgramDivider.setVisibility(View.GONE);
            mIntroDivider.setVisibility(View.GONE);
            mSelectedPage = SELECTED_COMMENTED_PAGE;
            changeStatus();
        }
    }

    /**
     * Posts the current position in seconds with the video and album ids, type 4 for an album page
     * and 3 otherwise; both callbacks only call super.
     */
    private void addPlayRecording() {
        long startPosition = mVideoPlayer.getCurrentPositionWhenPlaying() / 1000;
        int type = mIsAlbum ? 4 : 3;
        BaseApplication.liteHttp.executeAsync(new PostAddPlayRecordingRichParam(startPosition, mVideoId, mAlbumId, type)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData d, Response<BaseStringData> r) {
                        super.onSuccess(d, r);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> r) {
                        super.onFailure(e, r);
                    }
                }));
    }

    /**
     * Code 1 marks the album collected and updates both the inline and fullscreen icons; any other
     * code shows the response data as a toast.
     */
    private void subscribeAlbum() {
        BaseApplication.liteHttp.executeAsync(new PostSubscribeAlbumRichParam(mAlbumId)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData d, Response<BaseStringData> r) {
                        super.onSuccess(d, r);
                        if (d.getCode() == 1) {
                            mIsCollection = true;
                            mCollectionBtn.setImageResource(R.mipmap.icon_collectioned);
                            if (mFullVideoPlayer != null) {
                                mFullVideoPlayer.getCollectionBtn().setImageResource(R.mipmap.icon_collectioned);
                            }
                            ShowToast("订阅财学成功，请到股中心查看", Toast.LENGTH_SHORT);
                        } else {
                            ShowToast(d.getData(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> r) {
                        super.onFailure(e, r);
                    }
                }));
    }

    /**
     * Code 1 marks the teacher followed and swaps the follow icon; any other code shows the
     * response message.
     */
    private void concernTeacher() {
        BaseApplication.liteHttp.executeAsync(new PostConcernTeacherRichParam(mTeacherId)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData d, Response<BaseStringData> r) {
                        super.onSuccess(d, r);
                        if (d.getCode() == 1) {
                            mIsTeaherCollection = true;
                            mFollowIb.setImageResource(R.mipmap.icon_cxt_video_attentioned);
                            ShowToast("关注名师成功", Toast.LENGTH_SHORT);
                        } else {
                            ShowToast(d.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> r) {
                        super.onFailure(e, r);
                    }
                }));
    }

    /**
     * Loads comments for the album (type 1) or the lesson (type 2) at currPage. Example: page 1
     * with 10 comments clears the list and shows 10; load-more moves to page 2, and an empty reply
     * calls loadmoreFinish(2) and keeps the 10.
     */
    private void requestCommentData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        int type = mIsAlbum ? 1 : 2;
        int targetId = mIsAlbum ? mAlbumId : mVideoId;
        BaseApplication.liteHttp.executeAsync(new GetCommentListRichParam(targetId, type, currPage)
                .setHttpListener(new HttpListener<AlbumCommentModel>() {
                    @Override
                    public void onSuccess(AlbumCommentModel d, Response<AlbumCommentModel> r) {
                        super.onSuccess(d, r);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        mRefreshLayout.refreshFinish(0);
                        if (d.getData() != null && d.getData().getAlbumComments() != null) {
                            List<AlbumCommentItemModel> albumComments = d.getData().getAlbumComments();
                            // Only page 1 replaces the list; an empty first page shows the empty
                            // text and hides the list, returning before the load-more state is
                            // set.
                            if (currPage == 1) {
                                mCommentDataList.clear();
                                mCommentAdapter.notifyDataSetChanged();
                                if (albumComments.size() <= 0) {
                                    mEmptyText.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setVisibility(View.GONE);
                                    return;
                                }
                            }
                            mEmptyText.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            if (albumComments != null && albumComments.size() > 0) {
                                mCommentDataList.addAll(albumComments);
                                mCommentAdapter.notifyDataSetChanged();
                                mRefreshLayout.loadmoreFinish(0);
                            } else {
                                mRefreshLayout.loadmoreFinish(2);
                            }
                        } else {
                            mRefreshLayout.loadmoreFinish(2);
                            if (currPage == 1) {
                                mEmptyText.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);
                            } else {
                                mEmptyText.setVisibility(View.GONE);
                                mRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A failure ends both the refresh and load-more states with 1, and shows the
                    // empty text only on the first page.
                    @Override
                    public void onFailure(HttpException e, Response<AlbumCommentModel> r) {
                        super.onFailure(e, r);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        mRefreshLayout.loadmoreFinish(1);
                        mRefreshLayout.refreshFinish(1);
                        if (currPage == 1) {
                            mEmptyText.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Posts the comment to the same album or lesson target the list uses; code 1 reloads the
     * comments at currPage without the loading dialog.
     */
    private void postSubmitComments(String content) {
        int type = mIsAlbum ? 1 : 2;
        int targetId = mIsAlbum ? mAlbumId : mVideoId;
        BaseApplication.liteHttp.executeAsync(new PostSubmitCommentRichParam(targetId, type, content)
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData d, Response<BaseData> r) {
                        super.onSuccess(d, r);
                        if (d.getCode() == 1) {
                            requestCommentData(false);
                            ShowToast("提交成功，财学堂将在随后发布您的评论！", Toast.LENGTH_SHORT);
                        } else {
                            ShowToast(d.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> r) {
                        super.onFailure(e, r);
                    }
                }));
    }

    /**
     * Code 1 lets the adapter update the liked row and shows the returned data; otherwise the
     * message is shown.
     */
    private void postCommentUp(final AlbumCommentItemModel d, final int position) {
        BaseApplication.liteHttp.executeAsync(new PostCommentUpRichParam(d.getId())
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> r) {
                        super.onSuccess(baseStringData, r);
                        if (baseStringData.getCode() == 1) {
                            mCommentAdapter.updateView(d, position);
                            ShowToast(baseStringData.getData(), Toast.LENGTH_SHORT);
                        } else {
                            ShowToast(baseStringData.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> r) {
                        super.onFailure(e, r);
                    }
                }));
    }

    /**
     * Needs a login under VIDEO_PLAY_REQUEST_LOGIN and disables rotation while loading. Form 1
     * only hides the banner when the status is 1, or opens the pay page, and returns. Other forms
     * update the banner and labels, may check playback, and open a pending comment when the
     * content's VIP gate passes.
     */
    private void getVipInfo(final boolean checkVideoPlay, final int form) {
        if (!login(VIDEO_PLAY_REQUEST_LOGIN))
            return;
        mOrientationUtils.setEnable(false);
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetVipInfoRichParam()
                .setHttpListener(new HttpListener<BaseStringData>() {

                    @Override
                    public void onSuccess(BaseStringData d, Response<BaseStringData> r) {
                        super.onSuccess(d, r);
                        dismissLoadingDialog();
                        mVipStatus = d.getCode();
                        if (form == 1) {
                            if (mVipStatus == DREDGE_VIP_TRUE) {
                                mDredgeVipContainer.setVisibility(View.GONE);
                            } else {
                                toPayPage();
                            }
                            return;
                        }
                        changeStatus();
                        mDredgeVipToast
                                .setText(mVipStatus == DREDGE_VIP_NO ? "亲~开通VIP即可任意学财哟！"
                                        : mVipStatus == DREDGE_VIP_EXPIRE ? "亲~续费VIP即可任意学财呦！" : "");
                        mPromptlyDredgeVip
                                .setText(mVipStatus == DREDGE_VIP_NO ? "立即开通" : mVipStatus == DREDGE_VIP_EXPIRE ? "立即续费" : "");
                        if (checkVideoPlay) {
                            checkVideoPlay(mVideoId);
                        }
                        if (mIsCommentClick) {
                            if (mIsAlbum) {
                                if (isZhuanJiVip && mVipStatus != DREDGE_VIP_TRUE)
                                    return;
                            } else {
                                if (isVideoVip && mVipStatus != DREDGE_VIP_TRUE)
                                    return;
                            }
                            showReleaseCommendDialog();
                        }
                        // The pending comment flag is cleared after each reply that reaches this
                        // point.
                        mIsCommentClick = false;
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> r) {
                        dismissLoadingDialog();
                        super.onFailure(e, r);
                    }

                }));
    }

    /**
     * Full path that checks playback after the status reply; used for lesson clicks, advancing
     * lessons, the centre button and logins.
     */
    private void getVipInfo() {
        getVipInfo(true, PARAM_DEFAULT_DATA);
    }

    /**
     * The banner shows only off the comment tab, for VIP content (album flag on album pages,
     * lesson flag otherwise) and for status -11 or -13. Example: VIP album with status -13 on the
     * intro tab shows it; status 1 hides it.
     */
    private void changeStatus() {
        if (mIsAlbum) {
            if (mSelectedPage == SELECTED_COMMENTED_PAGE) {
                mDredgeVipContainer.setVisibility(View.GONE);
            } else {
                mDredgeVipContainer.setVisibility((!isZhuanJiVip || mVipStatus == DREDGE_VIP_TRUE)
                        ? View.GONE : (mVipStatus == DREDGE_VIP_NO || mVipStatus == DREDGE_VIP_EXPIRE) ? View.VISIBLE
                        : View.GONE);
            }
        } else {
            if (mSelectedPage == SELECTED_COMMENTED_PAGE) {
                mDredgeVipContainer.setVisibility(View.GONE);
            } else {
                mDredgeVipContainer.setVisibility((!isVideoVip || mVipStatus == DREDGE_VIP_TRUE)
                        ? View.GONE : (mVipStatus == DREDGE_VIP_NO || mVipStatus == DREDGE_VIP_EXPIRE) ? View.VISIBLE
                        : View.GONE);
            }
        }
    }

    /**
     * Fetches sources for the lesson and uses the last entry whose res value is 2 as the address.
     * The player is only prepared unless a resume point or a centre-button press asks for
     * playback, which starts at mDuandianTime seconds, e.g. 95 becomes 95000 ms.
     */
    private void checkSingleVideo(int id) {
        mOrientationUtils.setEnable(false);
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetCheckSingleVideoRichParam(id)
                .setHttpListener(new HttpListener<VideoSourceModel>() {
                    @Override
                    public void onSuccess(VideoSourceModel d, Response<VideoSourceModel> r) {
                        super.onSuccess(d, r);
                        dismissLoadingDialog();
                        if (d.getData() != null) {
                            mVideoSources = d.getData().getSource();
                        }
                        if (mVideoSources != null && mVideoSources.size() > 0) {
                            String videoUrl = "";
                            for (VideoSourceItemModel model : mVideoSources) {
                                if (model.getRes() == 2) {
                                    videoUrl = model.getSrc();
                                }
                            }
                            setVideoUrl(videoUrl);
                            mIsGetURL = true;
                            if (mIsDuandian || isClickCenterPlay) {
                                startVideo(mDuandianTime * 1000);
                                isClickCenterPlay = false;
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<VideoSourceModel> r) {
                        super.onFailure(e, r);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Code 1 binds the video, lists, teacher and chapters; -1 shows a toast and closes after 2
     * seconds; any other code opens ErrorActivity and closes this page.
     */
    private void requestData() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetPlayInfoRichParam(mVideoId, mAlbumId, mRequestTeacherId)
                .setHttpListener(new HttpListener<SchoolInfoModel>() {
                    @Override
                    public void onSuccess(SchoolInfoModel d, Response<SchoolInfoModel> r) {
                        super.onSuccess(d, r);
                        dismissLoadingDialog();
                        if (d.getCode() == 1) {
                            if (d.getData() != null) {
                                SchoolInfoModel.Data data = d.getData();
                                mObjectId = data.getObject_id();
                                mShareIconUrl = data.getLogo_url();
                                // An exception in any bind step skips the rest of the binds, yet
                                // the collection icons, loading cover and share button below are
                                // still updated.
                                try {
                                    bindBasisData(data.getVideo_info(), data.getAlbum_info());
                                    binRecommendAndHotListData(data.getAlbum_tag_list(), data.getAlbum_hot_list());
                                    bindMasterInfoData(data.getTeacher_info());
                                    if (data.getAlbum_info() != null) {
                                        bindChapterData(data.getAlbum_info().getVideo_list());
                                        mIsCollection = data.getAlbum_info().getIs_subscribe() == 1;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mCollectionBtn.setImageResource(mIsCollection ? R.mipmap.icon_collectioned
                                        : R.mipmap.icon_collection_un);
                                if (mFullVideoPlayer != null) {
                                    mFullVideoPlayer.getCollectionBtn().setImageResource(mIsCollection ? R.mipmap.icon_collectioned
                                            : R.mipmap.icon_collection_un);
                                }
                                mLoadingView.setVisibility(View.GONE);
                                mCollectionBtn.setVisibility(mIsAlbum ? View.VISIBLE : View.GONE);
                                mShareBtn.setVisibility(View.VISIBLE);
                            }
                        } else if (d.getCode() == -1) {
                            ShowToast("抱歉，该视频已下架！", Toast.LENGTH_SHORT);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            Intent intent = new Intent(SchoolPlayActivity.this, ErrorActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<SchoolInfoModel> r) {
                        super.onFailure(e, r);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * An episode (sv_id) is fetched on its own and its address is loaded into the player, ready for
     * the centre play button as a lesson's address is.
     */
    private void requestVoiceData() {
        BaseApplication.liteHttp.executeAsync(new GetSchoolVoiceDetailRichParam(mSvId)
                .setHttpListener(new HttpListener<VoiceDetail>() {
                    @Override
                    public void onSuccess(VoiceDetail d, Response<VoiceDetail> r) {
                        super.onSuccess(d, r);
                        // bindMasterInfoData and binRecommendAndHotListData get null, so the
                        // teacher block and both lists are hidden on an episode page.
                        if (d.getData() != null) {
                            mTitle = d.getData().getSv_title();
                            mTopBar.setTitle(mTitle);
                            mVideoIntro.setText(d.getData().getSv_intro(), 0);
                            bindMasterInfoData(null);
                            binRecommendAndHotListData(null, null);
                            mLoadingView.setVisibility(View.GONE);
                            setVideoUrl(d.getData().getSv_voice_url());
                            mIsGetURL = true;
                        }
                    }
                }));
    }

    /**
     * Appends to the lists rather than replacing them; each list and its heading show only when it
     * has items, and the hot list also controls the "more" link.
     */
    private void binRecommendAndHotListData(List<VideoItemModel> recommendItemModels, List<VideoItemModel> hotItemModels) {
        if (recommendItemModels != null && recommendItemModels.size() > 0) {
            mRecommendText.setVisibility(View.VISIBLE);
            mRecommendListView.setVisibility(View.VISIBLE);
            mRecommendDataList.addAll(recommendItemModels);
            mRecommendAdapter.notifyDataSetChanged();
        } else {
            mRecommendText.setVisibility(View.GONE);
            mRecommendListView.setVisibility(View.GONE);
        }
        if (hotItemModels != null && hotItemModels.size() > 0) {
            mHotText.setVisibility(View.VISIBLE);
            mHotListView.setVisibility(View.VISIBLE);
            mMoreContainer.setVisibility(View.VISIBLE);
            mHotDataList.addAll(hotItemModels);
            mHotAdapter.notifyDataSetChanged();
        } else {
            mHotText.setVisibility(View.GONE);
            mHotListView.setVisibility(View.GONE);
            mMoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reads resume, VIP and share data from the video; the album's description and name, when
     * present, replace the lesson's intro and title.
     */
    private void bindBasisData(VideoItemModel videoItemModel, SchoolInfoModel.ProgramInfo programInfo) {
        mIsDuandian = videoItemModel.getIs_duandian() == 1;
        mDuandianTime = Integer.valueOf(videoItemModel.getDuandian_time());
        isVideoVip = (videoItemModel.getMembership_id() == 2);
        mShareTargetUrl = videoItemModel.getH5_url();
        // A server id of 0 leaves the id from the intent in place.
        if (videoItemModel.getId() != 0) {
            mVideoId = videoItemModel.getId();
        }
        if (programInfo != null) {
            isZhuanJiVip = (programInfo.getIs_vip() == 1);
            mVideoIntro.setText(programInfo.getDescription(), 0);
            mShareContent = programInfo.getDescription();
            mTitle = programInfo.getName();
        } else {
            mVideoIntro.setText(videoItemModel.getIntro(), 0);
            mShareContent = videoItemModel.getIntro();
            mTitle = videoItemModel.getTitle();
        }
        mTopBar.setTitle(mTitle);
        // With a resume point an album page jumps to the program tab and, when a key is stored,
        // runs the full VIP path, which ends in playback. Without one only the banner is
        // refreshed. With no key changeStatus runs, so a login prompt is never shown on opening.
        if (mIsDuandian) {
            if (mIsAlbum) {
                tabClick(SELECTED_PROGRAM_PAGE);
            }
            if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                getVipInfo();
            } else {
                changeStatus();
            }
        } else {
            if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                getVipInfo(false, 0);
            } else {
                changeStatus();
            }
        }
    }

    /**
     * VIP lessons need status 1 to fetch sources and show the pay dialog otherwise; free lessons
     * fetch sources only when a key is stored.
     */
    private void checkVideoPlay(int videoId) {
        if (isVideoVip) {
            if (mVipStatus == DREDGE_VIP_TRUE) {
                checkSingleVideo(videoId);
            } else {
                showDialog();
            }
        } else {
            if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                checkSingleVideo(videoId);
            }
        }
    }

    /**
     * Shows the teacher block with name, intro, avatar and follow state; mSellerId is also used by
     * the red-packet button, and a tap opens the teacher page with the member id.
     */
    private void bindMasterInfoData(final MasterItemInfoModel info) {
        if (info != null) {
            mMasterContainer.setVisibility(View.VISIBLE);
            mTeacherId = info.getId();
            mMasterName.setText(info.getName());
            mMasterIntro.setText(info.getIntro());
            mIsTeaherCollection = info.getIs_concern() == 1;
            mFollowIb.setImageResource(mIsTeaherCollection ? R.mipmap.icon_cxt_video_attentioned
                    : R.mipmap.icon_cxt_video_attention);
            ImageLoaderUtil.load(SchoolPlayActivity.this, info.getImg(), mMasterAvatar, R.mipmap.default_avatar);
            mSellerId = info.getStocksir_member_id();
            mMasterContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SchoolPlayActivity.this, MasterDetailActivity.class);
                    intent.putExtra("id", info.getStocksir_member_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.STUDY);
                    startActivity(intent);
                }
            });
        } else {
            mMasterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens chapters into one lesson list; the first lesson of each chapter takes the chapter
     * id and a label of order, two spaces and chapter name. Example: chapters with 2 and 3 lessons
     * give 5 rows, and if the fourth lesson's id equals mVideoId the selected position becomes 3.
     */
    private void bindChapterData(List<SchoolInfoModel.ChapterInfo> chapterInfo) {
        if (chapterInfo != null && chapterInfo.size() > 0) {
            for (SchoolInfoModel.ChapterInfo chapterInfo1 : chapterInfo) {
                List<SchoolInfoModel.LessonVideo> videoInfos = chapterInfo1.getVideo();
                if (videoInfos != null && videoInfos.size() > 0) {
                    SchoolInfoModel.LessonVideo lessonVideo = videoInfos.get(0);
                    lessonVideo.setChapterId(chapterInfo1.getId());
                    lessonVideo.setName(chapterInfo1.getName_order() + "  " + chapterInfo1.getName());
                    videoInfos.set(0, lessonVideo);
                    mChapterDataList.addAll(videoInfos);
                    mChapterAdapter.notifyDataSetChanged();
                }
            }
        }
        // The lesson that matches mVideoId is marked as a resume point at time "0", so later code
        // treats it as started.
        for (int i = 0; i < mChapterDataList.size(); i++) {
            SchoolInfoModel.LessonVideo lessonVideo = mChapterDataList.get(i);
            if (lessonVideo.getId() == mVideoId) {
                mChapterSelectedPosition = i;
                lessonVideo.setIs_duandian(1);
                lessonVideo.setDuandian_time("0");
                mCurrPlayChapterInfo = lessonVideo;
            }
        }
        mChapterAdapter.setCurrPosition(mChapterSelectedPosition, mCurrPlayChapterInfo);
        scrollTo();
    }

    /**
     * Moves on to the next lesson: leaves fullscreen, posts the position if any, stores the
     * leaving lesson's resume second, resets the player and increments the index. Past the last
     * row it returns with the index one beyond the list, e.g. 5 for 5 rows.
     */
    public void changeVideoPlay() {
        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
            mVideoPlayer.backFromWindowFull(this);
        }
        mCenterPlayContainer.setVisibility(View.VISIBLE);
        if (mVideoPlayer != null && mVideoPlayer.getCurrentPositionWhenPlaying() > 0) {
            addPlayRecording();
        }
        if (mCurrPlayChapterInfo != null && mVideoPlayer != null) {
            mCurrPlayChapterInfo.setDuandian_time("" + mVideoPlayer
                    .getCurrentPositionWhenPlaying() / 1000);
            mCurrPlayChapterInfo.setIs_duandian(1);
            mChapterAdapter.setCurrPosition(mChapterSelectedPosition,
                    mCurrPlayChapterInfo);
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoReset();
        }
        mChapterSelectedPosition++;
        if (mChapterSelectedPosition >= mChapterDataList.size()) {
            return;
        }
        SchoolInfoModel.LessonVideo lessonVideo = mChapterDataList.get(mChapterSelectedPosition);
        isVideoVip = (lessonVideo.getMembership_id() == 2);
        mVideoId = lessonVideo.getId();
        lessonVideo.setIs_duandian(1);
        mCurrPlayChapterInfo = lessonVideo;
        mChapterAdapter.setCurrPosition(mChapterSelectedPosition, lessonVideo);
        scrollTo();
        // The next lesson was just marked with is_duandian 1, so it starts on its own at its
        // stored time once getVipInfo leads to checkSingleVideo.
        mIsDuandian = lessonVideo.getIs_duandian() == 1;
        mDuandianTime = Integer.valueOf(lessonVideo.getDuandian_time());
        getVipInfo();
    }

    /**
     * Only on the program tab; after 200 ms it scrolls to item height times the selected index,
     * e.g. index 3 scrolls to three item heights.
     */
    private void scrollTo() {
        if (mSelectedPage != SELECTED_PROGRAM_PAGE) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int programItemHeight = (int) getResources().getDimension(R.dimen.y110);
                int scrollY = programItemHeight * mChapterSelectedPosition;
                mScrollView.smoothScrollTo(0, scrollY);
            }
        }, 200);
    }

    /**
     * Leaves fullscreen and pauses before asking for a login under VIDEO_PLAY_LOGIN;
     * onActivityResult resumes a player in state 5 afterwards.
     */
    public void isLogin() {
        mVideoPlayer.backFromWindowFull(this);
        mVideoPlayer.onVideoPause();
        if (!login(VIDEO_PLAY_LOGIN))
            return;
    }

    /**
     * Set when the comment button needed a login; getVipInfo's reply opens the dialog if the VIP
     * gate passes.
     */
    private boolean mIsCommentClick;

    /**
     * The second dialog argument differs per album or lesson, e.g.
     * "SchoolPlayActivity_mAlbumId_42". Input is limited to 160 characters, and a non-empty text
     * is kept in mCommentContent so it can be sent after a login.
     */
    private void showReleaseCommendDialog() {
        showKeyWord();
        ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this, "SchoolPlayActivity_" + (mIsAlbum ? "mAlbumId_" : "mVideoId_") + (mIsAlbum ? mAlbumId : mVideoId));
        releaseCommendDialog.setMaxLength(160);
        final EditText et = releaseCommendDialog.getEditText();
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                if (StringUtil.isEmpty(content)) {
                    Toast.makeText(SchoolPlayActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    mCommentContent = content;
                    if (!login(COMMENT_REQUEST_LOGIN))
                        return;
                    postSubmitComments(content);
                    closeKeyWord(et);
                }
            }
        });
        releaseCommendDialog.setOnCancelClickListener(new ReleaseCommendDialog.OnCancelClickListener() {
            @Override
            public void onClick() {
                closeKeyWord(et);
            }
        });
        releaseCommendDialog.setHitText("大神请论股...");
        releaseCommendDialog.setDialogTitle("评论");
        setOnDismiss(releaseCommendDialog, et);
        releaseCommendDialog.showDialog();
        et.requestFocus();
    }

    /**
     * Hides the keyboard whenever the comment dialog is dismissed, not only on cancel or submit.
     */
    private void setOnDismiss(ReleaseCommendDialog dialog, final EditText et) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyWord(et);
            }
        });
    }

    /**
     * Expired members see renewal wording; any other status sees the "open" wording.
     */
    private void showDialog() {
        showDialog(mVipStatus == DREDGE_VIP_EXPIRE ? "续费VIP财学会员" : "立即开通", mVipStatus == DREDGE_VIP_EXPIRE
                ? "尊敬的财主\n续费VIP财学会员全网战法免费看"
                : "尊敬的财主\n开通VIP财学会员全网战法免费看");
    }

    /**
     * Confirming opens the pay page; cancel does nothing more.
     */
    private void showDialog(final String left, final String content) {
        DialogHelper.showSchoolDialog(SchoolPlayActivity.this, new DialogSelectedListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onConfirm() {
                super.onConfirm();
                toPayPage();
            }
        }, content, left, "");
    }

    /**
     * Playback goes ahead from onCancel: type 0 starts at the given position, any other type
     * resumes the paused player, and mIsMobliePlay is set so startVideo no longer asks. onConfirm
     * only calls super.
     */
    private void showNetWorkDialog(final int type, final int position) {
        int leftColor = getResources().getColor(R.color.text_second_title);
        int rightColor = getResources().getColor(R.color.blue_search);
        DialogHelper.showSkipDialog(SchoolPlayActivity.this, new DialogSelectedListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
            }

            @Override
            public void onCancel() {
                if (type == 0) {
                    setVideoInfo(position);
                } else {
                    mVideoPlayer.onVideoResume();
                }
                mIsMobliePlay = true;
                super.onCancel();
            }
        }, "", "当前手机未连接WIFI\n是否继续观看？", "取消", "确定", leftColor, rightColor, true);
    }

    /**
     * A seek is set only for positions above 0; both seek and start go to the fullscreen player
     * when it is showing, else to the inline one, and mIsGetURL is cleared because the address is
     * now in use.
     */
    private void setVideoInfo(int seekPosition) {
        mCenterPlayContainer.setVisibility(View.GONE);
        if (seekPosition > 0) {
            if (mVideoPlayer.isIfCurrentIsFullscreen() && mFullVideoPlayer != null) {
                mFullVideoPlayer.setSeekOnStart(seekPosition);
            } else {
                mVideoPlayer.setSeekOnStart(seekPosition);
            }
        }
        if (mVideoPlayer.isIfCurrentIsFullscreen() && mFullVideoPlayer != null) {
            mFullVideoPlayer.startPlayLogic();
        } else {
            mVideoPlayer.startPlayLogic();
        }
        mIsGetURL = false;
    }

    /**
     * Opens the pay page with the object id and a fixed commodity type, plus the name and icon of
     * the first CXTVIP type; empty strings are sent when there is none.
     */
    private void toPayPage() {
        List<CommonType.CommonTypeBean> list = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.CXTVIP);
        Intent intent = new Intent(SchoolPlayActivity.this, PayActivity.class);
        intent.putExtra("PARAM_OBJECT_ID", mObjectId);
        intent.putExtra("PARAM_COMMODITY_TYPE", 100000001);
        if (list != null && list.size() > 0) {
            CommonType.CommonTypeBean typeBean = list.get(0);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", typeBean.getType_name());
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        } else {
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "");
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
        }
        startActivity(intent);
    }

    /**
     * Shares the current title, description, logo and H5 address; mTitle and mShareContent are set
     * by bindBasisData or requestVoiceData.
     */
    private void share() {
        ShareValueUtil.toShare(this, mTitle, mShareContent, mShareIconUrl, mShareTargetUrl, "", "", true);
    }

    /**
     * The comment tab always restarts at page 1 with the loading dialog.
     */
    @OnClick(R.id.spth_comment_btn)
    void commentClick(View v) {
        tabClick(SELECTED_COMMENTED_PAGE);
        currPage = 1;
        requestCommentData(true);
    }

    @OnClick(R.id.spth_intro_btn)
    void introClick(View v) {
        tabClick(SELECTED_INTRO_PAGE);
    }

    @OnClick(R.id.spth_program_btn)
    void programClick(View v) {
        tabClick(SELECTED_PROGRAM_PAGE);
    }

    /**
     * A logged-out user is sent to login with the pending flag set; VIP content without status 1
     * shows the pay dialog instead of the comment box.
     */
    @OnClick(R.id.comment_btn)
    void commentBtnClick(View v) {
        if (!login(VIDEO_PLAY_REQUEST_LOGIN)) {
            mIsCommentClick = true;
            return;
        }
        if (mIsAlbum) {
            if (isZhuanJiVip && mVipStatus != DREDGE_VIP_TRUE) {
                showDialog();
                return;
            }
        } else {
            if (isVideoVip && mVipStatus != DREDGE_VIP_TRUE) {
                showDialog();
                return;
            }
        }
        showReleaseCommendDialog();
    }

    @OnClick(R.id.share_btn)
    void shareBtnClick(View v) {
        share();
    }

    /**
     * Network is checked first; the intent is built before the login check so onActivityResult can
     * start it after a login.
     */
    @OnClick(R.id.red_bag)
    void redBag(View v) {
        if (!BaseApplication.mIsConnected) {
            ShowToast("没有网络，请设置您的网络", Toast.LENGTH_SHORT);
            return;
        }
        mRedBagIntent = new Intent(SchoolPlayActivity.this, RedBagActivity.class);
        mRedBagIntent.putExtra("id", mSellerId);
        mRedBagIntent.putExtra("PARAM_RED_BAG_TYPE", 1);
        if (!login(RED_BAG_REQUEST_LOGIN))
            return;
        startActivity(mRedBagIntent);
    }

    /**
     * Follows only when not already followed; a login result repeats the check.
     */
    @OnClick(R.id.follow_ib)
    void followIbClick(View v) {
        if (!login(CONCERN_TEACHER_REQUEST_LOGIN))
            return;
        if (!mIsTeaherCollection) {
            concernTeacher();
        }
    }

    @OnClick(R.id.collection)
    void collectionClick(View v) {
        collectionAlbum();
    }

    @OnClick(R.id.more_container)
    void moreClick(View v) {
        Intent intent = new Intent(this, SchoolListActivity.class);
        intent.putExtra("PARAM_SET_TAB", 1);
        startActivity(intent);
    }

    /**
     * Uses the no-argument login(); when it returns true the pay page opens at once.
     */
    @OnClick(R.id.promptly_dredge_vip)
    void dredgeVipClick(View v) {
        if (!login())
            return;
        toPayPage();
    }

    /**
     * Without a resume point an album first switches to the program tab. A ready address starts at
     * 0 right away; otherwise the VIP and source chain runs and isClickCenterPlay makes it start.
     */
    @OnClick(R.id.center_play_btn)
    void centerPlayClick(View v) {
        if (!mIsDuandian) {//非续播时切换到节目列表
            if (mIsAlbum) {
                tabClick(SELECTED_PROGRAM_PAGE);
            }
        }
        isClickCenterPlay = true;
        if (mIsGetURL) {
            startVideo(PARAM_DEFAULT_DATA);
            mIsGetURL = false;
        } else {
            getVipInfo();
        }
    }

    /**
     * mIsPause mirrors the foreground state: cleared here, set in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIsPause = false;
    }

    /**
     * Keeps mSeekPosition across recreation under SEEK_POSITION_KEY.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
    }

    /**
     * The first six codes form one else-if chain, each replaying its action; the VIDEO_PLAY_LOGIN
     * and LOGIN checks below are separate and run whatever the chain did.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COLLECTION_REQUEST_LOGIN && resultCode == RESULT_OK) {
            collectionAlbum();
        } else if (requestCode == COMMENT_REQUEST_LOGIN && resultCode == RESULT_OK && !StringUtil.isEmpty(mCommentContent)) {
            postSubmitComments(mCommentContent);
            mCommentContent = null;
        } else if (requestCode == CONCERN_TEACHER_REQUEST_LOGIN && resultCode == RESULT_OK && !mIsTeaherCollection) {
            concernTeacher();
        } else if (requestCode == VIDEO_PLAY_REQUEST_LOGIN && resultCode == RESULT_OK) {
            getVipInfo();
        } else if (requestCode == COMMENT_UP_REQUEST_LOGIN && resultCode == RESULT_OK) {
            // A like login with no stored comment does nothing; it returns before the later checks
            // run.
            if (mAlbumCommentItemModel == null)
                return;
            postCommentUp(mAlbumCommentItemModel, mCommentPosition);
            mAlbumCommentItemModel = null;
            mCommentPosition = PARAM_DEFAULT_DATA;
        } else if (requestCode == RED_BAG_REQUEST_LOGIN && resultCode == RESULT_OK && mRedBagIntent != null) {
            startActivity(mRedBagIntent);
            mRedBagIntent = null;
        }
        if (requestCode == VIDEO_PLAY_LOGIN && resultCode == RESULT_OK) {
            if (mVideoPlayer.getCurrentState() == 5) {
                mVideoPlayer.onVideoResume();
                mOrientationUtils.setEnable(true);
            }
        }
        // A login under LOGIN runs the form 1 path, which either hides the banner or opens the pay
        // page.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            getVipInfo(true, 1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Receivers are removed first, then the position is posted while the player can still report
     * it, before all players are released.
     */
    @Override
    protected void onDestroy() {
        if (mNetWorkReceiver != null) {
            unregisterReceiver(mNetWorkReceiver);
        }
        if (mOutLoginReceiver != null) {
            unregisterReceiver(mOutLoginReceiver);
        }
        if (mVideoPlayer != null && mVideoPlayer.getCurrentPositionWhenPlaying() > 0) {
            addPlayRecording();
        }
        GSYVideoPlayer.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
        if (mPhoneReceiver != null) {
            mPhoneReceiver.unRegisterReceiver(this);
        }
        super.onDestroy();
    }

    /**
     * The orientation helper returns to portrait first; if a fullscreen player was closed, back
     * stops there and the page stays open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pull-down reloads page 1 without the dialog; pull-up asks for the next page.
     */
    @Override
    public void onRefresh(PullToRefreshLayout p) {
        currPage = 1;
        requestCommentData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout p) {
        currPage++;
        requestCommentData(false);
    }

    /**
     * A player in state 5 is set to state 2 first, so in either state onVideoPause runs before the
     * page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer.getCurrentState() == 5) {
            mVideoPlayer.setCurrentState(2);
        }
        if (mVideoPlayer.getCurrentState() == 2) {
            mVideoPlayer.onVideoPause();
        }
        mIsPause = true;
    }

    /**
     * Only ringing and incoming states act, with the same state-5-to-2 step and pause as onPause;
     * exceptions are printed and otherwise ignored.
     */
    @Override
    public void onPhoneStateChanged(PhoneReceiver.CallState state, String incomingNumber) {
        try {
            if (state == PhoneReceiver.CallState.IncomingRing || state == PhoneReceiver.CallState.Incoming) {
                if (mVideoPlayer.getCurrentState() == 5) {
                    mVideoPlayer.setCurrentState(2);
                }
                if (mVideoPlayer.getCurrentState() == 2) {
                    mVideoPlayer.onVideoPause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
