/*
 * Shows one seller's live room: a paged feed of posts fetched from the server, a top bar with
 * title, view count and trend switch, and either owner tools or visitor actions such as follow and
 * paid questions. The seller id comes from the inherited params or the launch intent. getRole
 * selects owner mode only when that id matches the logged-in member and the SOURCE flag was set.
 * Every feed load goes through getMasterLive, whose accepted replies pass to hasCloseRoom and then
 * baseInfo to rebuild the list, bars and empty text. Child screens started for a result report
 * back through onActivityResult, which mostly reloads page one. Voice posts play through a single
 * MediaPlayerUtil, and its listener is re-pointed to the tapped row's views on every play.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.RELEASE_LIVE_TYPE;
import com.calneto.mobile.interfaces.MasterLiveRoomImpListner;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.MasterLivesParam;
import com.calneto.mobile.net.request.master.handle.DeleteMasterLiveParam;
import com.calneto.mobile.net.request.master.handle.ReleasePointParam;
import com.calneto.mobile.net.request.master.handle.TopLiveParam;
import com.calneto.mobile.net.request.master.handle.UpdateLiveNameParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.PoolUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.EditNameDialog;
import com.calneto.mobile.view.LiveRoomMasterView;
import com.calneto.mobile.view.LiveRoomTopBar;
import com.calneto.mobile.view.LiveSharePopup;
import com.calneto.mobile.view.MasterLiveBottom;
import com.calneto.mobile.view.MasterLiveCommendView;
import com.calneto.mobile.view.SwitchZ;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * bottomView registers this instance as its function handler in onCreate, and the adapter receives
 * it as a constructor argument in initAdapter.
 */
public class MasterLiveRoomActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner
        <MasterLive.LiveEntity>, MasterLiveBottom.FunctionOnclick {
    @Bind(R.id.mLiveLayout)
    RelativeLayout mLiveLayout;


    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.mLiveList)
    PullableListView PullableListView;
    @Bind(R.id.emptyView)
    TextView emptyView;
    @Bind(R.id.bottomView)
    MasterLiveBottom bottomView;
    @Bind(R.id.attentionTv)
    TextView attentionTv;


    @Bind(R.id.paidQuestionLin)
    LinearLayout paidQuestionLin;
    @Bind(R.id.loadingView)
    View loadingView;
    @Bind(R.id.liveFloatView)
    LinearLayout liveFloatView;//浮动的评论以及我有话要说联
    @Bind(R.id.commendLinFloat)
    LinearLayout commendLinFloat;
    @Bind(R.id.historyTvFloat)
    TextView historyTvFloat;
    @Bind(R.id.commendNumTv)
    TextView commendNumTv;
    @Bind(R.id.questionLin)
    LinearLayout questionLin;
    @Bind(R.id.paidQuestion)
    TextView paidQuestion;
    private LiveSharePopup liveSharePopup;

    private MasterLive.LiveEntity liveEntityForTranspond;
    private MasterLiveRoomAdapter liveRoomAdapter;
    @Bind(R.id.liveRoomTopBar)
    LiveRoomTopBar liveRoomTopBar;
    @Bind(R.id.liveRoomMasterView)
    LiveRoomMasterView liveRoomMasterView;


    /**
     * Header view created in onCreate. baseInfo adds it to the list only in owner mode, and its
     * position drives the floating bar in onScroll.
     */
    MasterLiveCommendView commendView;
    /**
     * Next page to request when loading more. A refresh resets it to 1, and every accepted reply
     * advances it by one, so after a refresh it is 2.
     */
    private int LIVE_CUR_PAGE = 1;
    /**
     * Page size sent with every feed request. Only an empty returned page triggers the
     * no-more-data toast; a short page is not treated specially.
     */
    private int PAGE_SIZE = 15;
    /**
     * Request codes for startActivityForResult, each matched by a case in onActivityResult. New
     * codes must not collide with these or with the 10008 and 10009 cases handled there.
     */
    private final int RAISE_CODE = 1000;
    private final int DOWN_CODE = 1001;
    private final int REFRESH_CODE = 1003;
    private final int REQUEST_LOGIN_CODE = 1002;
    /**
     * Code for the login started by the follow button; after a successful login onActivityResult
     * retries the follow.
     */
    private final int FAV = 99;
    /**
     * Intent extra keys read in onCreate: SELLER_ID only when params is null, SOURCE always.
     */
    public static final String SELLER_ID = "sellerId";
    public static final String SOURCE = "source";
    /**
     * Stays 0 when no id was supplied or parsing failed.
     */
    public int sellerId = 0;
    private String SellerName = "";
    private int sellerType = 0;
    private MasterLive masterLive;
    private final int COMMEND_CODE = 1103;
    public static final int GIFT_CODE = 1101;
    public static final int FOLLOW_CODE = 1102;
    public static final int IS_PLAY_CODE = 1104;
    /**
     * Ids of the long-press menu entries built in transpondClick and matched in the popup's item
     * listener.
     */
    private final String DELETE = "delete";
    private final String CANCEL_TOP = "cancelTop";
    private final String TRANSPOND = "transpond";
    private final String TOTOP = "toTop";
    /**
     * Set from the SOURCE extra. It is half of the owner check in getRole and also decides whether
     * the floating comment bar can appear at all.
     */
    private boolean SOURCE_CENTER = false;
    MediaPlayerUtil mediaPlayerUtil;
    /**
     * Selects prepareMusic for the first play in this activity and startMusic for every later one.
     */
    private boolean isFirstPlay = true;
    /**
     * Guards scroll-triggered page loads. It is cleared when a load starts and set back in both
     * onSuccess and onFailure, so only one such load runs at a time.
     */
    private boolean REQUEST_SUCCESS = true;

    public int getSellerId() {
        return sellerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_live_room_activity);
        ButterKnife.bind(this);
        // params is inherited from the base activity. Through it the id arrives as a String under
        // "id"; otherwise it arrives as an int extra. A failed parse or cast is only logged, and
        // sellerId stays 0.
        if (params == null) {
            sellerId = getIntent().getIntExtra(SELLER_ID, 0);
        } else {
            try {
                sellerId = Integer.parseInt((String) params.get("id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Must be read before getRole is first called below, because owner mode depends on it.
        SOURCE_CENTER = getIntent().getBooleanExtra(SOURCE, false);

        liveSharePopup = new LiveSharePopup(this);
        // commendView has to exist before initPointView, which attaches its click listener only
        // when it is non-null.
        commendView = new MasterLiveCommendView(this);
        liveRoomTopBar.initTopBar(getRole());
        initPointView();
        initReceiver();
        bottomView.showSendBtn(getRole());
        bottomView.setDefaultHit(getRole());
        // The dialog and loadingView are hidden again only inside getMasterLive's callbacks.
        showLoadingDialog();
        loadingView.setVisibility(View.VISIBLE);
        /**
         * 初始化Adapter,获取数据
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread about 100 ms after onCreate. The first fetch passes
                // create=true, so a followed seller's button gets hidden, and isFrest=true, so
                // page 1 is requested.
                initAdapter();
                getMasterLive(true, true, 0, 0);
            }
        }, 100);

        bottomView.setFunctionOnclick(this);
        // Analytics events: one for entering the room, and one carrying the current hour of day (0
        // to 23) as its time attribute.
        MobclickAgent.onEvent(this, "enter_master_live");
        HashMap hashMap = new HashMap();
        hashMap.put("time", new Date().getHours() + "");
        MobclickAgent.onEvent(this, "time_num_live_room", hashMap);

    }

    /**
     * Closes this screen when a QUESTION_EXITS broadcast arrives. It is registered in initReceiver
     * and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("QUESTION_EXITS".equals(intent.getAction())) {
                MasterLiveRoomActivity.this.finish();
            }
        }
    };

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("QUESTION_EXITS");
        // Registered once per onCreate. The unregister in onDestroy must pair with it, since
        // unregistering a receiver that was never registered throws.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private boolean getRole() {
        // Owner mode needs both conditions: the logged-in member is this seller, and the screen
        // was opened with SOURCE true. A seller who opens their own room without that flag gets
        // the visitor layout.
        return sellerId == BaseApplication.getMember_id() && SOURCE_CENTER;
    }

    private void initPointView() {
        liveRoomTopBar.setTopBarOnclickListner(new LiveRoomTopBar.TopBarOnclickListner() {
            @Override
            public void udpateRoomName(String name) {
                // Visitors can reach the rename callback, but nothing happens for them.
                if (getRole()) {
                    EditNameDialog editNameDialog = new EditNameDialog(MasterLiveRoomActivity.this);
                    editNameDialog.setContent(name)
                            .setSuccessOnclick(new EditNameDialog.SuccessOnclick() {
                                @Override
                                public void updateOnclick(String p0rtName) {
                                    //敏感词监测
                                    Set<String> sensitiveWord1 = new SensitiveWordFilter
                                            (MasterLiveRoomActivity.this).getSensitiveWord
                                            (p0rtName, 2);
                                    // The new name is checked with getSensitiveWord before any
                                    // request. If any words are found, they are listed
                                    // comma-joined in a toast and no rename is sent.
                                    if (sensitiveWord1 != null && sensitiveWord1
                                            .size() > 0) {
                                        ShowToast("直播名称中包含敏感词 " + StringUtil
                                                .join(sensitiveWord1, ","), Toast.LENGTH_SHORT);
                                    } else {
                                        // The keyboard is closed by updateLiveName, and only on a
                                        // successful reply.
                                        updateLiveName(p0rtName);
                                    }
                                }

                                @Override
                                public void cancelOnclick(EditText editText) {
                                    // Hides the keyboard on cancel; any failure here is only
                                    // logged.
                                    try {
                                        InputMethodManager imm = (InputMethodManager)
                                                MasterLiveRoomActivity.this.getSystemService
                                                        (Context
                                                                .INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                                                0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    editNameDialog.show();
                    // showKeyWord and closeKeyWord are base-activity helpers; this one is called
                    // right after the dialog is shown.
                    showKeyWord();
                }
            }

            @Override
            public void toHistory() {
                MasterLiveRoomActivity.this.startActivity(new Intent
                        (MasterLiveRoomActivity.this, HistoryPointActivity.class).putExtra("id",
                        sellerId).putExtra("name", SellerName));
            }

            @Override
            public void pointSwitch(int pointR) {
                // pointR goes to the server unchanged; releaseReason's success toasts cover the
                // values 0, 1 and 2.
                releaseReason(pointR);
            }

            @Override
            public void activityFinish() {
                MasterLiveRoomActivity.this.finish();
            }
        });
        // commendView and the two floating links below open the same comment and history screens,
        // so the floating bar offers the header's actions once the header has scrolled away.
        if (commendView != null) {
            commendView.setCommendOnclickListner(new MasterLiveCommendView
                    .CommendOnclickListner() {
                @Override
                public void commendClick() {
                    MasterLiveRoomActivity.this.startActivity(new Intent
                            (MasterLiveRoomActivity.this,
                                    MasterLiveCommendActivity.class));
                }

                @Override
                public void historyClick() {
                    MasterLiveRoomActivity.this.startActivity(new Intent
                            (MasterLiveRoomActivity.this,
                                    HistoryPointActivity.class).putExtra("id", sellerId).putExtra
                            ("name", SellerName));
                }
            });
        }

        commendLinFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MasterLiveRoomActivity.this.startActivity(new Intent
                        (MasterLiveRoomActivity.this,
                                MasterLiveCommendActivity.class));
            }
        });
        historyTvFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MasterLiveRoomActivity.this.startActivity(new Intent
                        (MasterLiveRoomActivity.this,
                                HistoryPointActivity.class).putExtra("id", sellerId).putExtra
                        ("name", SellerName));
            }
        });
    }

    /**
     * Called once from the delayed runnable in onCreate, just before the first fetch. It must run
     * before any getMasterLive reply, because hasCloseRoom and baseInfo use liveRoomAdapter.
     */
    private void initAdapter() {
        pullToRefreshLayout.setOnRefreshListener(liveRefresh);
        liveRoomAdapter = new MasterLiveRoomAdapter(MasterLiveRoomActivity.this,
                MasterLiveRoomActivity.this);
        // Both flags are true for visitors and false for the owner.
        liveRoomAdapter.showTopTag(!(getRole()));
        liveRoomAdapter.hideTopShreLin(!(getRole()));
        // liveEntityList is the same list that hasCloseRoom later appends to before calling
        // notifyDataSetChanged.
        liveRoomAdapter.setData(liveEntityList);

        PullableListView.setAdapter(liveRoomAdapter);
        // Pull-up loading is off. More pages are fetched from onScrollStateChanged instead, when
        // the footer added next comes into view.
        PullableListView.setCanPullUp(false);
        View view = LayoutInflater.from(this).inflate(R.layout.master_live_room_footer, null);
        PullableListView.addFooterView(view);
        //初始化播放器
        mediaPlayerUtil = new MediaPlayerUtil(MasterLiveRoomActivity.this);
        liveRoomAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar progressBar, TextView playTime, ImageView loadView,
                                  boolean liveDetail) {
                // The liveDetail flag is ignored; every play request from a row goes to
                // startPlayMusic.
                startPlayMusic(url, progressBar, playTime, loadView);
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity liveEntity) {
            }
        });

        liveRoomAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondClick(MasterLive.LiveEntity liveEntity, View view) {
                super.transpondClick(liveEntity, view);
                if (liveEntity == null) {
                    return;
                }
                // Remembers the entry for the popup's item listener, which acts on this field
                // rather than receiving the entry itself.
                liveEntityForTranspond = liveEntity;

                List<SelectBean> selectBeen = new ArrayList<>();

                // Entries for which onlyAskQuestionView returns true offer only delete. Other
                // entries offer cancel-top or top depending on is_top == 1, plus forward and
                // delete. topLive stores 2 for an unpinned entry, which lands in the second
                // branch.
                if (liveEntity.getIs_top() == 1) {
                    if (PoolUtils.onlyAskQuestionView(liveEntity.getShow_type())) {
                        selectBeen.add(addBean("删除", DELETE));
                    } else {

                        selectBeen.add(addBean("取消置顶", CANCEL_TOP));
                        selectBeen.add(addBean("转发", TRANSPOND));
                        selectBeen.add(addBean("删除", DELETE));

                    }
                } else {
                    if (PoolUtils.onlyAskQuestionView(liveEntity.getShow_type())) {
                        selectBeen.add(addBean("删除", DELETE));
                    } else {
                        selectBeen.add(addBean("置顶", TOTOP));
                        selectBeen.add(addBean("转发", TRANSPOND));
                        selectBeen.add(addBean("删除", DELETE));
                    }

                }
                if (liveSharePopup != null) {
                    liveSharePopup.setDialogData(view, selectBeen);
                }

            }

            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity liveEntity) {
                super.transpondLiveDetail(liveEntity);
                int poliscy;
                try {
                    // A null or non-numeric child_policy_id falls back to 0, which is then sent as
                    // the live id.
                    poliscy = Integer.parseInt(liveEntity.getChild_policy_id());
                } catch (Exception e) {
                    poliscy = 0;
                    e.printStackTrace();
                }
                MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this,
                        MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", poliscy));
            }
        });
        liveSharePopup.setItemOnclickListner(new LiveSharePopup.ItemOnclickListner() {
            @Override
            public void ItemOnclick(SelectBean selectBean) {
                // Every menu action needs a login key. Without one the login screen opens and the
                // choice is dropped, not replayed after login.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    MasterLiveRoomActivity.this.startActivity(new Intent
                            (MasterLiveRoomActivity.this, LoginActivity.class));
                    return;
                }
                if (DELETE.equals(selectBean.id)) {
                    deleteLive(liveEntityForTranspond);
                } else if (TOTOP.equals(selectBean.id)) {
                    topLive(liveEntityForTranspond, true);
                } else if (CANCEL_TOP.equals(selectBean.id)) {
                    topLive(liveEntityForTranspond, false);
                } else if (TRANSPOND.equals(selectBean.id)) {
                    // Forwarding uses REFRESH_CODE, so a successful forward reloads page 1 in
                    // onActivityResult.
                    MasterLiveRoomActivity.this.startActivityForResult(new Intent(MasterLiveRoomActivity.this, TranspondLiveActivity.class)
                            .putExtra
                                    ("TRANSPOND_LIVE", liveEntityForTranspond), REFRESH_CODE);
                }

            }
        });

        PullableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires on any scroll-state change while the last row, the footer, is visible.
                // While REQUEST_SUCCESS is false a load is already running, and the event is
                // ignored.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (REQUEST_SUCCESS) {
                        REQUEST_SUCCESS = false;
                        // With create and isFrest both false, page LIVE_CUR_PAGE is requested and
                        // appended.
                        getMasterLive(false, false, 0, 0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Without the SOURCE flag the floating bar stays hidden.
                if (!SOURCE_CENTER) {
                    liveFloatView.setVisibility(View.GONE);
                    return;
                }
                // The threshold is the header height minus the y150 dimension. For a 400 px header
                // and a 150 px dimension, commendHead is 250. The bar then appears once the
                // header's top reaches -250 px or higher, leaving at most 150 px of the header on
                // screen.
                int commendHead = (int) (commendView.getHeight() - getResources().getDimension
                        (R.dimen.y150));
                if (commendView.getTop() <= -commendHead) {
                    liveFloatView.setVisibility(View.VISIBLE);
                } else {
                    liveFloatView.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Builds one popup entry: the label shown and the id matched in the item listener.
     */
    private SelectBean addBean(String name, String id) {
        SelectBean deleteSelect = new SelectBean();
        deleteSelect.name = name;
        deleteSelect.id = id;
        return deleteSelect;
    }

    /**
     * Called from onPause. It also detaches the progress listener, so callbacks stop touching row
     * views until startPlayMusic sets a new one.
     */
    private void pauseMusic() {
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.pauseMusic();
            mediaPlayerUtil.setPlayProgressListner(null);
        }

    }

    /**
     * Called from onDestroy to hand teardown to MediaPlayerUtil.
     */
    private void destoryMusic() {
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.destoryMusic();

        }
    }

    private void startPlayMusic(String url, final ProgressBar progressBar, final TextView playTime, final
    ImageView loadView) {
        // Does nothing until initAdapter has created the player.
        if (mediaPlayerUtil == null) return;
        // Replaces any previous listener, so state and progress callbacks update only the views of
        // the row that requested this play.
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // Stops any animation still running on this row's icon, then swaps in a fresh
                // frame animation and starts it as the loading indicator.
                if (loadView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable frameAnim = (AnimationDrawable) loadView.getDrawable();
                    if (frameAnim != null) {
                        frameAnim.stop();
                    }
                }
                loadView.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable frameAnim = (AnimationDrawable) loadView.getDrawable();
                if (frameAnim != null) {
                    frameAnim.start();
                }
            }

            @Override
            public void playProgress(int currentProgress, int maxProgress) {
                // The maximum is set on every tick, so the bar follows whatever length the player
                // reports.
                progressBar.setMax(maxProgress);
                progressBar.setProgress(currentProgress);
            }

            @Override
            public void playError(String errorMsg) {
            }

            @Override
            public void playNewVoice() {
            }

            @Override
            public void playTime(int playTimes) {
                //播放中
                playTime.setText(TimeUtil.getTimeStr(playTimes, "mm:ss"));
                playTime.setTextColor(getResources().getColor(R.color.red));

            }

            @Override
            public void playPause() {
                //暂停

                if (BaseApplication.mediaPlayer != null) {
                    // On pause the time label shows the full duration of the shared
                    // BaseApplication.mediaPlayer, not the position reached.
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer
                            .getDuration
                                    (), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));

                }
                // The icon may already be a static image. It is reset to the frame drawable first
                // so the cast below cannot fail, then stopped and replaced with sound_playing.
                if (!(loadView.getDrawable() instanceof AnimationDrawable)) {
                    loadView.setImageResource(R.drawable.pro_loading_frame);
                }
                final AnimationDrawable frameAnim = (AnimationDrawable) loadView.getDrawable();
                if (frameAnim != null) {
                    frameAnim.stop();
                }
                loadView.setImageResource(R.mipmap.sound_playing);

            }

            @Override
            public void playEnd(boolean nextMedia) {
                //停止
                if (BaseApplication.mediaPlayer != null) {
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer
                            .getDuration
                                    (), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                    progressBar.setProgress(0);
                }
                if (!(loadView.getDrawable() instanceof AnimationDrawable)) {
                    loadView.setImageResource(R.drawable.pro_loading_frame);
                }
                final AnimationDrawable frameAnim = (AnimationDrawable) loadView.getDrawable();
                // When nextMedia is true the animation keeps running and the icon is not reset to
                // sound_default.
                if (frameAnim != null && !nextMedia) {
                    frameAnim.stop();
                    loadView.setImageResource(R.mipmap.sound_default);
                }
            }
        });

        // The first play in this activity prepares the URL; every later one calls startMusic.
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(url);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(url);
        }
    }

    @OnClick(R.id.attentionTv)
    void attentionTv(View v) {
        // Does nothing when the button already shows the followed label.
        if ("已关注".equals(attentionTv.getText())) {
            return;
        }
        // Without a login key the login screen opens with FAV. After a successful login,
        // onActivityResult repeats the self-check and the follow.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            this.startActivityForResult(new Intent(MasterLiveRoomActivity.this, LoginActivity.class), FAV);
        } else {
            if (BaseApplication.getMember_id() == sellerId) {
                ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                return;
            }
            addFavorite();
        }
    }

    /**
     * p is the trend value from the top bar switch. A reply code of 1 or more shows the toast for
     * 0 (cancelled), 1 (bullish) or 2 (bearish), and other values succeed silently. A lower code
     * shows a retry toast, and a null body shows nothing.
     */
    private void releaseReason(final int p) {
        BaseApplication.liteHttp.executeAsync(new ReleasePointParam(String.valueOf(p), "")
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel>
                            response) {
                        super.onSuccess(apiModel, response);
                        if (apiModel != null) {
                            if (apiModel.getCode() >= 1) {

                                switch (p) {

                                    case 0:
                                        ShowToast("你已取消趋势观点", Toast.LENGTH_SHORT);
                                        break;
                                    case 1:
                                        ShowToast("你的趋势观点已切换到“看涨”", Toast.LENGTH_SHORT);
                                        break;

                                    case 2:
                                        ShowToast("你的趋势观点已切换到“看跌”", Toast.LENGTH_SHORT);
                                        break;

                                }
                            } else {
                                ShowToast("操作失败,请重试", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }));
    }

    /**
     * The title changes and the keyboard closes only when the reply code is 1 or above; any other
     * reply leaves both as they were.
     */
    private void updateLiveName(final String liveName) {
        BaseApplication.liteHttp.executeAsync(new UpdateLiveNameParam(sellerId, liveName)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel>
                            response) {
                        super.onSuccess(apiModel, response);
                        if (apiModel != null && apiModel.getCode() >= 1) {
                            liveRoomTopBar.setTopBarTitile(liveName);
                            closeKeyWord();
                            ShowToast("修改成功", Toast.LENGTH_SHORT);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyWord();
        // Pairs with the registration in initReceiver.
        unregisterReceiver(broadcastReceiver);
        destoryMusic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        pauseMusic();
    }

    /**
     * Rows shown in the feed, page after page in server order. The list is cleared on a refresh or
     * when the room is closed, and appended to in hasCloseRoom.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<MasterLive.LiveEntity>();
    /**
     * Pull-down refresh reloads page 1 and marks a request as running so scroll loads wait.
     * onLoadMore stays empty because pull-up is disabled in initAdapter.
     */
    PullToRefreshLayout.OnRefreshListener liveRefresh = new PullToRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            REQUEST_SUCCESS = false;
            getMasterLive(false, true, 0, 1);
        }


        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

        }
    };

    /**
     * create marks the first load after onCreate. isFrest requests page 1 and replaces the list;
     * otherwise page LIVE_CUR_PAGE is appended.
     */
    private void getMasterLive(final boolean create, final boolean isFrest, int orderly, final int type) {
        BaseApplication.liteHttp.executeAsync(new MasterLivesParam(sellerId, isFrest ? 1 : LIVE_CUR_PAGE,
                PAGE_SIZE)
                .setHttpListener(new HttpListener<MasterLive>() {
                    @Override
                    public void onSuccess(MasterLive masterLive, Response<MasterLive>
                            response) {
                        super.onSuccess(masterLive, response);
                        REQUEST_SUCCESS = true;
                        // A reply is accepted only with code 1 or more and a data block; anything
                        // else just ends the refresh indicators.
                        if (masterLive != null && masterLive.getCode() >= 1 && masterLive.getData() != null) {
                            if (isFrest) {
                                liveEntityList.clear();
                                LIVE_CUR_PAGE = 1;
                            } else {
                                if (masterLive.getData().getPolicy_list() != null
                                        && masterLive.getData().getPolicy_list().size() < 1)
                                    ShowToast("已无更多数据", Toast.LENGTH_SHORT);
                            }
                            // Advanced after every accepted reply, including an empty page. Page 1
                            // leaves it at 2, page 2 at 3, and repeated scrolls past the end keep
                            // asking for higher pages.
                            LIVE_CUR_PAGE += 1;
                            // hasCloseRoom appends the new rows first, so the empty-view check on
                            // the next line sees the updated count.
                            hasCloseRoom(masterLive);
                            emptyView.setVisibility(liveRoomAdapter.getCount() < 1 ?
                                    View.VISIBLE : View.GONE);
                            // Only the first load hides a followed seller's button; later loads
                            // leave its visibility to baseInfo and hasCloseRoom.
                            if (create) {
                                if (masterLive.getData().is_fav())
                                    attentionTv.setVisibility(View.GONE);
                            }
                            if (pullToRefreshLayout != null) {
                                // The finish calls get a different code for each outcome: 0 here,
                                // 2 for a rejected reply and 1 for a network failure.
                                pullToRefreshLayout.refreshFinish(0);
                                pullToRefreshLayout.loadmoreFinish(0);
                            }
                        } else {
                            if (pullToRefreshLayout != null) {
                                pullToRefreshLayout.refreshFinish(2);
                                pullToRefreshLayout.loadmoreFinish(2);
                            }

                        }
                        // The loading dialog and placeholder are hidden on every reply, accepted
                        // or not.
                        dismissLoadingDialog();
                        loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterLive> response) {
                        super.onFailure(e, response);
                        // Reset on failure as well, so a failed page load does not block later
                        // scroll loads.
                        REQUEST_SUCCESS = true;
                        if (pullToRefreshLayout != null) {
                            pullToRefreshLayout.refreshFinish(1);
                            pullToRefreshLayout.loadmoreFinish(1);
                        }
                        dismissLoadingDialog();
                        loadingView.setVisibility(View.GONE);

                    }
                }));
    }

    /**
     * Stores the reply for the paid question button and the login result, then branches on
     * policy_status. A status of 1 shows the room; any other value clears it and shows the closed
     * state.
     */
    private void hasCloseRoom(MasterLive masterLive) {
        this.masterLive = masterLive;
        if (masterLive.getData().getPolicy_status() == 1) {


            // Rows are appended. For isFrest replies the list was already cleared in
            // getMasterLive, so a refresh ends with just page 1.
            if (masterLive.getData().getPolicy_list() != null)
                liveEntityList.addAll(masterLive.getData().getPolicy_list());
            liveRoomAdapter.notifyDataSetChanged();

            liveRoomTopBar.setliveRoomLiveEnable(true);
            // Owners get the posting bar, visitors the paid question bar.
            if (getRole()) {
                bottomView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                paidQuestionLin.setVisibility(View.GONE);

            } else {
                bottomView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                paidQuestionLin.setVisibility(View.VISIBLE);
            }
            // questionLin shows only when the reply's isAsk is true.
            questionLin.setVisibility(!masterLive.getData().isAsk() ? View.GONE : View.VISIBLE);
            baseInfo(masterLive);
        } else {
            //关闭判断
            liveEntityList.clear();
            liveRoomAdapter.notifyDataSetChanged();

            // Closed room: the empty text names the seller, and the title falls back to the seller
            // name plus the live suffix when policy_title is empty. Every action area is hidden.
            emptyView.setText("【" + masterLive.getData().getSeller_name() +
                    "】的直播已关闭,暂时无法查看~");
            if (StringUtil.isEmpty(masterLive.getData().getPolicy_title()))
                liveRoomTopBar.setTopBarTitile(masterLive.getData().getSeller_name() + "的直播");
            else
                liveRoomTopBar.setTopBarTitile(masterLive.getData().getPolicy_title());

            bottomView.setVisibility(View.GONE);
            liveRoomMasterView.setVisibility(View.GONE);
            liveRoomTopBar.showPointSwitch(View.GONE);
            attentionTv.setVisibility(View.GONE);
            liveRoomTopBar.setliveRoomLiveEnable(false);
            paidQuestionLin.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header areas from the reply. It runs on every accepted load of an open room, so
     * repeated calls must be harmless, which the header-count check below ensures.
     */
    private void baseInfo(MasterLive masterLive) {
        SellerName = masterLive.getData().getSeller_name();
        liveRoomMasterView.setMasterInfo(masterLive);

        // Label and colour follow is_fav. attentionTv's click handler compares against this same
        // followed text.
        if (masterLive.getData().is_fav()) {
            attentionTv.setText("已关注");
            attentionTv.setTextColor(getResources().getColor(R.color.gray));

        } else {
            attentionTv.setText("+  关注");
            attentionTv.setTextColor(getResources().getColor(R.color.blue_lighter));
        }

        String policy_title = StringUtil.isEmpty(masterLive.getData().getPolicy_title())
                ? masterLive.getData().getSeller_name() + "的直播" : masterLive.getData().getPolicy_title();

        liveRoomTopBar.setTopBarTitile(policy_title);
        liveRoomTopBar.showLookNum("今日观看" + CalneToCommon.getNumberFormat
                (masterLive.getData().getDay_hit_num()) + "人");
        // Trend switch position: point 1 maps to LEFT, 2 to RIGHT, anything else to MID.
        if (masterLive.getData().getPoint() == 1) {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.LEFT);
        } else if (masterLive.getData().getPoint() == 2) {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.RIGHT);
        } else {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.MID);
        }

        // Owner layout: hide the master card and follow button, and show the trend switch and
        // comment count.
        if (getRole()) {
            liveRoomMasterView.setVisibility(View.GONE);
            liveRoomTopBar.showPointSwitch(View.VISIBLE);
            attentionTv.setVisibility(View.GONE);
            emptyView.setText("您还没有发布任何直播,赶紧哦\n粉丝都等得着急啦~");

            // The badge is hidden for a count below 1; otherwise it shows the number.
            if (masterLive.getData().getCommentNum() < 1) {
                commendNumTv.setVisibility(View.GONE);
            } else {
                commendNumTv.setVisibility(View.VISIBLE);
                commendNumTv.setText(String.valueOf(masterLive.getData().getCommentNum()));
            }

            if (commendView != null) {
                commendView.setCommendNum(masterLive.getData().getComment_num());
                commendView.setPointText(masterLive.getData().getPoint_text());

            }

            // Adds the comment header only while the list has no header, so reloads do not stack
            // copies.
            if (commendView != null && PullableListView.getHeaderViewsCount() < 1)
                PullableListView.addHeaderView(commendView);
            // Reads the adapter count after hasCloseRoom's append, so it reflects the rows just
            // loaded.
            if (liveRoomAdapter.getCount() < 1) {
                commendView.setEmptyData(true);
            } else {
                commendView.setEmptyData(false);
            }
        } else {
            emptyView.setText("【" + masterLive.getData().getSeller_name() +
                    "】正在为您准备直播内容\n敬请期待~");
            liveRoomMasterView.setVisibility(View.VISIBLE);
            liveRoomTopBar.showPointSwitch(View.GONE);
            // The follow button is shown again only for an unfollowed seller; for a followed one
            // it keeps its current visibility.
            if (!masterLive.getData().is_fav())
                attentionTv.setVisibility(View.VISIBLE);
            // sellerType is set only here, so a paid question carries 0 until a visitor-mode load
            // succeeds.
            sellerType = masterLive.getData().getSeller_type();
            // The history link shows only when is_history is 1.
            if (masterLive.getData().getIs_history() == 1) {
                liveRoomTopBar.showHistory(View.VISIBLE);
            } else {
                liveRoomTopBar.showHistory(View.GONE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled child screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // After logging in from the follow button: repeat the self-check, then follow.
                case FAV:
                    if (BaseApplication.getMember_id() == sellerId) {
                        ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                        return;
                    }
                    addFavorite();
                    break;
                // RAISE_CODE, DOWN_CODE, REFRESH_CODE and COMMEND_CODE all just reload page 1.
                case RAISE_CODE:

                    getMasterLive(false, true, 0, 0);
                    break;
                case DOWN_CODE:

                    getMasterLive(false, true, 0, 0);
                    break;
                case REFRESH_CODE:
                    getMasterLive(false, true, 0, 0);
                    break;
                // Carries follow text back from another screen. The followed label is shown grey.
                // Any other non-empty text is shown blue with a "+  " prefix and the button made
                // visible, and an empty text becomes the default follow label.
                case FOLLOW_CODE:
                    if (data != null) {
                        String strFollow = data.getStringExtra("follow");
                        if ("已关注".equals(strFollow)) {
                            attentionTv.setTextColor(getResources().getColor(R.color.gray));
                            attentionTv.setText(TextUtils.isEmpty(strFollow) ? "+  关注" : strFollow);

                        } else {
                            attentionTv.setTextColor(getResources().getColor(R.color.blue_lighter));
                            attentionTv.setText(TextUtils.isEmpty(strFollow) ? "+  关注" : "+  " +
                                    strFollow);
                            attentionTv.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Opens the red packet screen for this seller with type 1, unless the user is the
                // seller.
                case GIFT_CODE:
                    if (BaseApplication.getMember_id() == sellerId) {
                        ShowToast("您不能给自己发红包", Toast.LENGTH_SHORT);
                        return;
                    }
                    this.startActivity(new Intent(MasterLiveRoomActivity.this, RedBagActivity
                            .class).putExtra("PARAM_RED_BAG_TYPE", 1).putExtra("id", sellerId));
                    break;
                case COMMEND_CODE:
                    getMasterLive(false, true, 0, 0);
                    break;
                // The detail screen returns the URL that was playing and whether it still plays,
                // and the adapter's row state is updated to match.
                case IS_PLAY_CODE:
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("MEDIA_ISPLAY"))) {
                        String preRemoveUrl = data.getStringExtra("MEDIA_ISPLAY");
                        boolean playing = data.getBooleanExtra("IS_PLAYING", false);
                        liveRoomAdapter.setPreparePlayUrl(preRemoveUrl, playing);
                        liveRoomAdapter.notifyDataSetChanged();
                    }
                    break;
                // Result of the login started by isLogin; it opens the paid question screen and
                // needs masterLive from an earlier load.
                case REQUEST_LOGIN_CODE:
                    if (masterLive == null) return;
                    this.startActivity(new Intent(MasterLiveRoomActivity.this, PaidQuestionActivity.class)
                            .putExtra("mastertype", sellerType)
                            .putExtra("masterId", "" + masterLive.getData().getSeller_id())
                            .putExtra("masterName", masterLive.getData().getSeller_name()));
                    break;
                // 10008 and 10009 fall through to an empty break, so they never reach bottomView.
                case 10008:

                case 10009:

                    break;

                // Every other code is forwarded to bottomView.OnActivityResult.
                default:
                    if (bottomView != null)
                        bottomView.OnActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Posts a master follow for sellerId. Only a reply code of exactly 1 switches the label to
     * followed; visibility is not changed here.
     */
    private void addFavorite() {
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId)
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        if (baseData != null && baseData.getCode() == 1) {
                            attentionTv.setText("已关注");
                            attentionTv.setTextColor(getResources().getColor(R.color.gray));
                        }

                    }

                }));
    }

    @Override
    public void onClick0(View view, MasterLive.LiveEntity liveEntity) {
        // Row tap: opens the post detail with its id, like count and voice URL, plus whether the
        // shared player is playing. The result comes back as IS_PLAY_CODE.
        this.startActivityForResult(new Intent(MasterLiveRoomActivity.this,
                        MasterLiveDetailActivity.class)
                        .putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id())
                        .putExtra("PRISE_NUM", liveEntity.getPraise_num())
                        .putExtra("IS_PLAYING", BaseApplication.mediaPlayer != null && BaseApplication.mediaPlayer.isPlaying())
                        .putExtra("MEDIA_ISPLAY", liveEntity.getVoice_url()),
                IS_PLAY_CODE);
    }

    @Override
    public void onClick1(View view, MasterLive.LiveEntity liveEntity) {

    }

    @Override
    public void onClick2(View view, MasterLive.LiveEntity liveEntity) {
        // Routes a linked-object tap by object_type. For type 2 (stock pool), status -200 does
        // nothing, 0 opens one detail screen and 3 shows an expired toast. Other statuses open a
        // second detail screen only when is_pub is 1. Types 9, 3, 4, 30 and 17 each open their own
        // screen, and any other type does nothing.
        if (liveEntity == null) return;
        if (2 == liveEntity.getObject_type()) {

            if (liveEntity.getCombine_status() != -200) {
                //有效股票池
                if (liveEntity.getCombine_status() == 0) {
                    MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity
                            .this,
                            StockPoolDetailActivity.class).putExtra("combine_id", "" + liveEntity
                            .getObject_id()));

                } else if (liveEntity.getCombine_status() == 3) {
                    ShowToast("该股池已失效，无法查看详情", Toast.LENGTH_SHORT);
                } else {
                    if (liveEntity.getIs_pub() == 1) {
                        MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity
                                .this,
                                StockPoolDetailActivity1.class).putExtra("combine_id", "" + liveEntity
                                .getObject_id()));
                    } else {
                        ShowToast("该股池已结束运作", Toast.LENGTH_LONG);
                    }
                }
            }


        } else if (liveEntity.getObject_type() == 9) {
            if (liveEntity.getCombine_status() == 0) {
                MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this,
                        StockPoolDetailActivityNew.class).putExtra("combine_id", "" + liveEntity
                        .getObject_id()));
            } else {
                MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this,
                        StockPoolDetailActivityNew1.class).putExtra("combine_id", "" + liveEntity
                        .getObject_id()));
            }
        } else if (liveEntity.getObject_type() == 3) {
            int stringTipId = liveEntity.getObject_id();
            MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this, TipDetailActivity.class)
                    .putExtra("id", stringTipId));
        } else if (liveEntity.getObject_type() == 4) {
            // The bulls screen is given a long extra, so the int id is widened before putExtra.
            long stringBullId = liveEntity.getObject_id();
            MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this, BullsDetailActivity.class)
                    .putExtra("PARAM_BULLS_ID", stringBullId));
        } else if (liveEntity.getObject_type() == 30) {
            MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this,
                    OtherServicesActivity.class).putExtra("other_url", liveEntity.getArticle_url
                    ()).putExtra("other_title", "热点正文"));
        } else if (liveEntity.getObject_type() == 17) {
            MasterLiveRoomActivity.this.startActivity(new Intent(MasterLiveRoomActivity.this,
                    StockStratagemDetailActivity.class).putExtra("PARAM_MJ_ID", liveEntity
                    .getObject_id()));
        }
    }

    /**
     * Deletes by policy id; on success the whole feed reloads from page 1 instead of removing the
     * row locally.
     */
    private void deleteLive(MasterLive.LiveEntity liveEntity) {
        String delete = String.valueOf(liveEntity.getPolicy_id());
        BaseApplication.liteHttp.executeAsync(new DeleteMasterLiveParam(delete)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel data, Response<ApiModel> response) {
                        super.onSuccess(data, response);
                        if (data != null && data.getCode() >= 1) {
                            ShowToast("删除成功", Toast.LENGTH_SHORT);
                            getMasterLive(false, true, 0, 0);
                        }
                    }
                }));
    }

    /**
     * type true pins (sends "1") and false unpins (sends "2"). On a reply code of exactly 1,
     * is_top is updated in place to 1 or 2 and the list redrawn without a refetch; transpondClick
     * reads this value for its menu.
     */
    private void topLive(final MasterLive.LiveEntity liveEntity, final boolean type) {
        String delete = String.valueOf(liveEntity.getPolicy_id());
        String typeStr = type ? "1" : "2";
        liteHttp.executeAsync(new TopLiveParam(delete, typeStr)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel data, Response<ApiModel> response) {
                        super.onSuccess(data, response);
                        if (data != null && data.getCode() == 1) {

                            ShowToast(type ? "置顶成功" : "取消成功", Toast.LENGTH_SHORT);
                            liveEntity.setIs_top(type ? 1 : 2);
                            liveRoomAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * With no key, starts the login screen with REQUEST_LOGIN_CODE and returns false.
     * onActivityResult then continues to the paid question screen.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            this.startActivityForResult(new Intent(MasterLiveRoomActivity.this, LoginActivity.class), REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    /**
     * The three bottom bar actions open the release screen in text, product or voice mode. All use
     * REFRESH_CODE, so a successful post reloads page 1.
     */
    @Override
    public void inputTextOnclick() {
        this.startActivityForResult(new Intent(MasterLiveRoomActivity.this,
                ReleaseLiveActivity.class)
                .putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.TEXT), REFRESH_CODE);

    }

    @Override
    public void addLiveOnclick() {
        this.startActivityForResult(new Intent(MasterLiveRoomActivity.this,
                ReleaseLiveActivity.class)
                .putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.PRODUCT), REFRESH_CODE);
    }

    @Override
    public void addRecodeOnclick() {
        this.startActivityForResult(new Intent(MasterLiveRoomActivity.this,
                ReleaseLiveActivity.class)
                .putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.VOICE), REFRESH_CODE);
    }

    @OnClick(R.id.paidQuestion)
    public void onClick() {
        // The button needs a login, a loaded reply and a viewer who is not this seller.
        if (!isLogin()) return;
        if (masterLive == null) return;
        if (sellerId == BaseApplication.getMember_id()) {
            ShowToast("您不能向自己提问",Toast.LENGTH_SHORT);
            return;
        }
        this.startActivity(new Intent(MasterLiveRoomActivity.this, PaidQuestionActivity
                .class)
                .putExtra("mastertype", sellerType)
                .putExtra("masterId", "" + masterLive.getData().getSeller_id())
                .putExtra("masterName", masterLive.getData().getSeller_name()));
    }

    @Override
    public void zanBtnOnclick() {

    }
}
