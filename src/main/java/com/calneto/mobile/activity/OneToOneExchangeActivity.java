/*
 * Shows a one-to-one message thread for a combine id in one of two modes, picked by an intent
 * extra. Mode 1 loads with one request and offers a bottom bar for posting voice, text or image
 * messages; mode 2 loads with another request and offers a send bar for text and a red-bag gift.
 * onCreate reads the extras, builds the top bar, creates the list adapter, starts the first load
 * and then hooks voice playback into that adapter, in that order. Every load writes into
 * masterMeetingList and the shared curPage: a refresh replaces the list, a next page adds to it,
 * and both sort the list and notify the adapter. Posting or deleting goes through liteHttp
 * asynchronously; a successful post reloads page one and a successful delete flags the item.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.GuideExchangeAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.DeleteExchangeParam;
import com.calneto.mobile.net.request.master.handle.MasterExchangeParam;
import com.calneto.mobile.net.request.master.handle.MasterReleaseExchange;
import com.calneto.mobile.net.request.pool.ExchangeParam;
import com.calneto.mobile.net.request.pool.ReleaseExchange;
import com.calneto.mobile.net.request.pool.UserDeleteExchange;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.PriceComparatorUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.DeleteExchangePop;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.MasterLiveBottom;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.SendMessageView;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OneToOneExchangeActivity extends BaseFragmentActivity {
    @Bind(R.id.topBar)
    CalneToTopBar topBar;
    @Bind(R.id.exchangeLV)
    ListViewForScrollView exchangeLV;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.sendMsgView)
    SendMessageView sendMsgView;
    @Bind(R.id.bottomView)
    MasterLiveBottom bottomView;
    @Bind(R.id.floatScrollView)
    FloatScrollView floatScrollView;


    /**
     * Intent extra keys read in onCreate; the value under EXCHANGE_TYPE_2 is compared with
     * MASTER_EXCHANGE (1) and USER_EXCHANGE (2).
     */
    public static final String COMBINE_ID = "COMBINE_ID";
    public static final String COMMEND_USER_ID = "commend_user_id";
    public static final String EXCHANGE_TYPE_2 = "EXCHANGE_TYPE";
    public static final String MESSAGE_NAME = "MESSAGE_NAME";
    public static final String SELLER_ID = "SELLER_ID";
    /**
     * Page sent with each list request. It starts at 1, goes up by one each time the scroll view
     * reports type 0, and is put back to 1 before every reload that replaces the list.
     */
    private int curPage = 1;
    private String messageName = "";
    private String sellerId = "";
    /**
     * Request codes for startActivityForResult. They are distinct, which is what lets
     * onActivityResult tell apart a voice result, a text or image result and a return from login.
     */
    private final int RECORD_CODE = 100;
    private final int TEXT_IMG_CODE = 101;
    private final int GIFT_CODE = 107;
    private GuideExchangeAdapter guideExchangeAdapter;

    private String commend_user_id;
    /**
     * Backing list for the message adapter; every load and delete edits this one list in place and
     * then notifies the adapter that received it in setData.
     */
    private List<StockPoolExchange.MsgEntity> masterMeetingList = new ArrayList<StockPoolExchange.MsgEntity>();

    /**
     * Stays 0 when the extra is missing. Since 0 matches neither mode, onCreate then loads
     * nothing, shows no input bar and sets no empty text.
     */
    private int exchangeType = 0;
    public static final int MASTER_EXCHANGE = 0x01;
    public static final int USER_EXCHANGE = 0x02;
    private String combineId;
    public static final String RECORD_TIME = "RECORD_TIME";
    public static final String RECORD_VALUE = "RECORD_VALUE";
    /**
     * Created in initPlayer, paused with its listener cleared in onPause, and destroyed in
     * onDestroy.
     */
    MediaPlayerUtil mediaPlayerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onetoone_exchange_layout);
        ButterKnife.bind(this);

        combineId = this.getIntent().getStringExtra(COMBINE_ID);
        commend_user_id = this.getIntent().getStringExtra(COMMEND_USER_ID);
        exchangeType = this.getIntent().getIntExtra(EXCHANGE_TYPE_2, 0);
        messageName = this.getIntent().getStringExtra(MESSAGE_NAME);
        sellerId = this.getIntent().getStringExtra(SELLER_ID);
        initTopBar();
        refreshVIew();
        // For example, an extra of 1 loads the first page through getMasterExchange and shows the
        // bottom bar, while 2 loads through getUserExchange and shows the send bar.
        if (exchangeType == MASTER_EXCHANGE) {
            masterExchange(true);
            emptyTv.setText("已订阅的股友还没有给您发消息");
        } else if (exchangeType == USER_EXCHANGE) {
            userExchange(true);
            emptyTv.setText("给股客发消息，获得一对一指导交流");
        }

        // Must come after refreshVIew, because refreshVIew creates guideExchangeAdapter and
        // initPlayer calls setMasterLiveMusicListner on it; swapping the two calls would
        // dereference null.
        initPlayer();
    }

    private void initPlayer() {
        mediaPlayerUtil = new MediaPlayerUtil(this);
        // Routes every play tap in a list row to startPlayMusic with that row's progress bar, time
        // label and icon.
        guideExchangeAdapter.setMasterLiveMusicListner(new GuideExchangeAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar progressBar, TextView playTime, ImageView imageView, boolean autoPlay) {
                startPlayMusic(url, progressBar, playTime, imageView);
            }
        });
    }

    /**
     * Shared by all rows: the first play in the activity goes through prepareMusic, and every
     * later play goes through startMusic.
     */
    private boolean isFirstPlay = true;

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is cleared after pausing; startPlayMusic installs a fresh one on the next
        // play.
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayerUtil.destoryMusic();
    }

    /**
     * 播放语音
     * @param musicUrl 链接
     * @param progressBar 进度条
     * @param playTime 播放时间
     * @param imageView 播放图标
     */
    private void startPlayMusic(String musicUrl, final ProgressBar progressBar, final TextView playTime, final ImageView imageView) {
        // Returns early when initPlayer has not yet run.
        if(mediaPlayerUtil == null){
            return;
        }
        /**
         * 播放音乐监听器
         */
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                //播放启动
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }

            @Override
            public void playProgress(int curPlay, int progressAll) {
                //播放进度
                progressBar.setMax(progressAll);
                progressBar.setProgress(curPlay);
            }

            @Override
            public void playTime(int curPlay) {
                //播放时间
                playTime.setText(TimeUtil.getTimeStr(curPlay, "mm:ss"));
                // Turns the label red while playing; playPause and playEnd set it back to the full
                // duration in the third-title colour.
                playTime.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void playNewVoice() {
            }

            @Override
            public void playPause() {
                //播放暂停
                if(BaseApplication.mediaPlayer != null){
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // Puts the frame drawable in first if the icon holds something else, so the cast
                // to AnimationDrawable below cannot fail. The animation is then stopped and
                // replaced by the static playing icon.
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean manual) {
                //播放结束
                if(BaseApplication.mediaPlayer != null){
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                    progressBar.setProgress(0);
                }
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                // When manual is true the icon keeps its frame drawable; only an end that is not
                // manual stops the animation and shows the default sound icon.
                if (animationDrawable != null && !manual) {
                    animationDrawable.stop();
                    imageView.setImageResource(R.mipmap.sound_default);
                }
            }

            @Override
            public void playError(String msg) {
                //播放错误
                Toast.makeText(OneToOneExchangeActivity.this, "音频加载失败！请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(musicUrl);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(musicUrl);
        }
    }

    /**
     * Loads a page for mode 2. On every call, including later pages, it also shows the send bar
     * again with its message button hidden and re-installs the bar's listener.
     */
    private void userExchange(boolean isRefresh) {
        getUserExchange(isRefresh);
        sendMsgView.hideMsgBtn();
        sendMsgView.setVisibility(View.VISIBLE);
        sendMsgView.setSendMsgOnclickListner(new SendMessageView.SendMsgOnclickListner() {
            @Override
            public void messageClick() {
            }

            @Override
            public void sendMsgClick() {
                //发送消息
                ReleaseCommendDialog releaseCommendDiglog = new ReleaseCommendDialog(OneToOneExchangeActivity.this,"OneToTOneExchangeActivity_"+combineId);
                releaseCommendDiglog.setDialogTitle("消息");
                releaseCommendDiglog.setHitText("发消息得指导交流");
                releaseCommendDiglog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                    @Override
                    public void submitCommend(String commendStr) {
                        userReleaseExchange(commendStr);
                    }
                });
                releaseCommendDiglog.show();
            }

            @Override
            public void giftClick() {
                //发送红包
                if(TextUtils.isEmpty(sellerId)){
                    return;
                }
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(OneToOneExchangeActivity.this,LoginActivity.class), GIFT_CODE);
                }else{
                    doRedBag();
                }
            }
        });
    }

    /**
     * sellerId must hold a decimal integer, since Integer.parseInt throws on anything else.
     * Sending to one's own member id only shows a toast; otherwise RedBagActivity opens with type
     * 1 and that id.
     */
    private void doRedBag(){
        if(BaseApplication.getMember_id() == Integer.parseInt(sellerId)){
            ShowToast("亲,请把红包发给别人哟~",Toast.LENGTH_SHORT);
            return;
        }
        startActivity(new Intent(this, RedBagActivity.class).putExtra("PARAM_RED_BAG_TYPE",1).putExtra("id", Integer.parseInt(sellerId)));
    }

    /**
     * Loads a page for mode 1 and, on each call, shows the bottom bar and re-installs its actions.
     * Voice opens the recorder under RECORD_CODE, while text and image both use TEXT_IMG_CODE and
     * differ only in the EXCHANGETYPE extra.
     */
    private void masterExchange(boolean isRefresh) {
        getMasterExchange(isRefresh);
        bottomView.setVisibility(View.VISIBLE);
        bottomView.setHitText("一对一指导股友");
        bottomView.setFunctionOnclick(new MasterLiveBottom.FunctionOnclick() {
            @Override
            public void addRecodeOnclick() {
                startActivityForResult(
                        new Intent(OneToOneExchangeActivity.this, ExchangeReleaseVoice.class),
                        RECORD_CODE);
            }

            @Override
            public void inputTextOnclick() {
                startActivityForResult(
                        new Intent(OneToOneExchangeActivity.this, ExchangeReleaseText.class).putExtra("EXCHANGETYPE", ExchangeReleaseText.EXCHANGE_TYPE.TEXT),
                        TEXT_IMG_CODE);
            }

            @Override
            public void addLiveOnclick() {
                startActivityForResult(
                        new Intent(OneToOneExchangeActivity.this, ExchangeReleaseText.class).putExtra("EXCHANGETYPE", ExchangeReleaseText.EXCHANGE_TYPE.IMG),
                        TEXT_IMG_CODE);
            }

            @Override
            public void zanBtnOnclick() {
            }
        });
    }

    private void refreshVIew() {
        // Pull-down on the list itself is turned off.
        exchangeLV.setCanPullDown(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down refresh loads nothing and only closes both indicators at once.
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more does not fetch the next page: it resets to page 1 and reloads with
                // isRefresh true, which replaces the list.
                curPage = 1;
                //加载更多
                if (exchangeType == MASTER_EXCHANGE) {
                    masterExchange(true);
                } else if (exchangeType == USER_EXCHANGE) {
                    userExchange(true);
                }
            }
        });

        floatScrollView.setOnScrollListener(new FloatScrollView.OnScrollListener() {
            @Override
            public void onScroll(int type) {
                // Only scroll type 0 advances curPage and appends the next page; other types are
                // ignored. For example, at page 2 a type 0 scroll requests page 3.
                if (type == 0) {
                    curPage++;
                    //加载更多
                    if (exchangeType == MASTER_EXCHANGE) {
                        masterExchange(false);
                    } else if (exchangeType == USER_EXCHANGE) {
                        userExchange(false);
                    }
                }

            }
        });
        // Row callbacks: onClick0 opens the delete popup, onClick1 opens the member detail screen,
        // and onClick2 does nothing.
        guideExchangeAdapter = new GuideExchangeAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity>() {
            @Override
            public void onClick0(View view, final StockPoolExchange.MsgEntity entity) {
                //删除消息
                new DeleteExchangePop(OneToOneExchangeActivity.this, new DeleteExchangePop.DeleteExchangePopClickLisenter() {
                    @Override
                    public void deleteClick() {
                        // Message type 2 is deleted through the request that carries
                        // BaseApplication.getSellerId(); every other type goes through the request
                        // built from combineId and the message id alone.
                        if (entity.getMessage_type() == 2) {
                            masterDeleteExchange(entity.getMessage_id(), entity);
                        } else {
                            userDeleteExchange(entity.getMessage_id(), entity);
                        }
                    }
                }).showPopupWindow(view);
            }

            @Override
            public void onClick1(View v, StockPoolExchange.MsgEntity object) {
                // Rows with member type 0 open nothing.
                if(object.getMember_type() != 0)
                    startActivity(new Intent(OneToOneExchangeActivity.this, MasterDetailActivity.class).putExtra("id", object.getMember_id()));
            }

            @Override
            public void onClick2(View v, StockPoolExchange.MsgEntity object) {
            }
        });
        guideExchangeAdapter.setData(masterMeetingList);
        exchangeLV.setAdapter(guideExchangeAdapter);
        // emptyLin shows in place of the list while the adapter has no rows.
        exchangeLV.setEmptyView(emptyLin);
    }

    /**
     * Back finishes the activity. The title is set only for a non-empty messageName, so a missing
     * extra keeps the layout's title.
     */
    private void initTopBar() {
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        if (!TextUtils.isEmpty(messageName))
            topBar.setTitle(messageName + "的消息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, including a cancelled login under GIFT_CODE.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RECORD_CODE:
                    //录音
                    String voice = data.getStringExtra(RECORD_VALUE);
                    int time = data.getIntExtra(RECORD_TIME,0);
                    // Voice is posted only with a non-empty value, together with the duration from
                    // RECORD_TIME (0 if absent); the text and image fields stay empty.
                    if (!TextUtils.isEmpty(voice)) {
                        masterReleaseExchange("", "", voice, commend_user_id,"",time);
                    }
                    break;
                case TEXT_IMG_CODE:
                    //文字和图片
                    if (data == null)
                        return;
                    String content = data.getStringExtra("exchangeText");
                    String imgPath = data.getStringExtra("exchangeImg");
                    // Text and image are posted in one request, with voice time 0; either value is
                    // null when its extra is absent.
                    masterReleaseExchange(content, imgPath, "", commend_user_id,"",0);
                    break;
                case GIFT_CODE:
                    doRedBag();
                    break;
            }
        }
    }

    private void masterDeleteExchange(String msgId, final StockPoolExchange.MsgEntity entity) {
        DeleteExchangeParam deleteExchangeParam = new DeleteExchangeParam(msgId, combineId, BaseApplication.getSellerId());
        liteHttp.executeAsync(deleteExchangeParam.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                // Success flags the entity with is_del 1 instead of removing it, so the row stays
                // in the list and the adapter redraws it. A null model shows nothing, and a code
                // other than 1 shows a toast.
                if (apiModel != null) {
                    if (apiModel.getCode() == 1) {
                        entity.setIs_del(1);
                        guideExchangeAdapter.notifyDataSetChanged();
                    } else
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
            }
        }));
    }

    private void userDeleteExchange(String msgId, final StockPoolExchange.MsgEntity entity) {
        UserDeleteExchange userDeleteExchange = new UserDeleteExchange(combineId, msgId);
        liteHttp.executeAsync(userDeleteExchange.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel != null) {
                    if (apiModel.getCode() == 1) {
                        entity.setIs_del(1);
                        guideExchangeAdapter.notifyDataSetChanged();
                    } else
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                }
            }

            // A failed user delete shows no toast, unlike the seller delete above.
            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void getUserExchange(final boolean isRefresh) {
        // Requests curPage of the thread by combineId alone.
        liteHttp.executeAsync(new ExchangeParam(combineId, curPage).setHttpListener(new HttpListener<StockPoolExchange>() {
            @Override
            public void onSuccess(StockPoolExchange exchange, Response<StockPoolExchange> response) {
                super.onSuccess(exchange, response);
                if (exchange != null) {
                    if (exchange.getCode() == 1) {
                        // A refresh replaces the list, then posts a task that scrolls to the
                        // bottom and calls closeKeyWord. Because the task is posted, it runs after
                        // this callback returns, once the adapter change has been applied.
                        if (isRefresh) {
                            masterMeetingList.clear();
                            masterMeetingList.addAll(exchange.getData().getList());
                            PriceComparatorUtil pcUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, pcUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    floatScrollView.fullScroll(View.FOCUS_DOWN);
                                    closeKeyWord();
                                }
                            });
                        } else {
                            // A next page is inserted one item at a time at index 0, so page items
                            // [a, b] become [b, a, ...old]. The stable sort that follows keeps
                            // that order only among items the comparator ranks equal.
                            for (StockPoolExchange.MsgEntity s : exchange.getData().getList()) {
                                masterMeetingList.add(0, s);
                            }
                            PriceComparatorUtil pcUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, pcUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                // Both indicators are closed after every response, whether it loaded, had a code
                // other than 1, or was null.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolExchange> response) {
                super.onFailure(e, response);
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }
        }));
    }

    private void getMasterExchange(final boolean isRefresh) {
        // Same flow as getUserExchange, except the request also takes the fixed argument 3 and
        // commend_user_id.
        MasterExchangeParam masterMessageParam = new MasterExchangeParam(combineId, 3, commend_user_id, curPage);
        liteHttp.executeAsync(masterMessageParam.setHttpListener(new HttpListener<StockPoolExchange>() {
            @Override
            public void onSuccess(StockPoolExchange exchange, Response<StockPoolExchange> response) {
                super.onSuccess(exchange, response);
                if (exchange != null) {
                    if (exchange.getCode() == 1) {
                        if (isRefresh) {
                            masterMeetingList.clear();
                            masterMeetingList.addAll(exchange.getData().getList());
                            PriceComparatorUtil pcUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, pcUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    floatScrollView.fullScroll(View.FOCUS_DOWN);
                                    closeKeyWord();
                                }
                            });
                        } else {
                            for (StockPoolExchange.MsgEntity s : exchange.getData().getList()) {
                                masterMeetingList.add(0, s);
                            }
                            PriceComparatorUtil pcUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, pcUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolExchange> response) {
                super.onFailure(e, response);
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }
        }));
    }

    /**
     * Only code 1 triggers the reload; a null model, another code or a failure changes nothing on
     * screen.
     */
    private void masterReleaseExchange(String guideMessage, String guideImg, String guideVocie, String referUserId, String extra,int voiceTime) {
        MasterReleaseExchange masterReleaseExchange = new MasterReleaseExchange(combineId, guideMessage, guideImg, guideVocie, referUserId, extra,voiceTime);
        liteHttp.executeAsync(masterReleaseExchange.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel != null)
                    if (apiModel.getCode() == 1) {
                        // A successful send resets curPage to the first page and reloads it as a
                        // refresh, which replaces the list.
                        curPage = 1;
                        getMasterExchange(true);
                    }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Posts a text message in mode 2. As with masterReleaseExchange, only code 1 resets to page 1
     * and replaces the list, and failures show nothing.
     */
    private void userReleaseExchange(String message) {
        ReleaseExchange userReleaseExchange = new ReleaseExchange(combineId, message);
        liteHttp.executeAsync(userReleaseExchange.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel != null)
                    if (apiModel.getCode() == 1) {
                        curPage = 1;
                        getUserExchange(true);
                    }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }
}
