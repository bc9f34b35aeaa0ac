/*
 * Shows a group's exchange messages under two tabs that share one list view: group messages, with
 * a bottom bar for publishing, and individual messages. onCreate reads the group id and starting
 * tab from the intent, binds views, builds both adapters, sets up pull-to-refresh, then loads the
 * first page. getMasterExchange fills the active tab's own list and page counter. Deletes remove
 * rows from the group list, and a successful publish triggers a reload from page one. Voice rows
 * play through one MediaPlayerUtil whose listener is rebound to the tapped row on each play.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.GuideExchangeAdapter;
import com.calneto.mobile.activity.adapter.GuideExchangeSingleAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.DeleteExchangeParam;
import com.calneto.mobile.net.request.master.handle.MasterExchangeParam;
import com.calneto.mobile.net.request.master.handle.MasterReleaseExchange;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.PriceComparatorUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.DeleteExchangePop;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.MasterLiveBottom;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:1b1交流界面,音频消息界面,图文消息界面
 */
public class ExchangeActivity extends BaseFragmentActivity {

    @Bind(R.id.topBar)
    CalneToTopBar topBar;
    @Bind(R.id.meetingMsg)
    RadioButton meetingMsg;
    @Bind(R.id.singleMsg)
    RadioButton singleMsg;
    @Bind(R.id.exchangeLV)
    ListViewForScrollView exchangeLV;
    @Bind(R.id.exchangeEmptyTv)
    TextView emptyTv;
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;


    //记录页面为会议消息还是单独的消息：1为群消息，2为单独的消息
    private final int MEETING_MSG = 1;
    private final int SINGLE_MSG = 2;
    /**
     * Active tab, 1 for the group list and 2 for individual messages; it picks the list, page
     * counter and adapter that each refresh uses, and it is sent to the server as the message
     * type. It starts as the group tab, but onCreate replaces it with the EXCHANGE_TAB extra.
     */
    private int MSG_TYPE = MEETING_MSG;

    private GuideExchangeAdapter guideExchangeAdapter;
    private GuideExchangeSingleAdapter guideExchangeSingleAdapter;

    /**
     * Rows for each tab are kept apart, so switching tabs can show the stored rows without a new
     * request; responses clear and refill these lists in place and then notify the matching
     * adapter.
     */
    private List<StockPoolExchange.MsgEntity> masterMeetingList = new ArrayList<>();
    private List<StockPoolExchange.MsgEntity> masterSingleList = new ArrayList<>();

    /**
     * Group id sent with every fetch, publish and delete; onCreate overwrites it with the
     * COMBIND_ID extra, which is null when that extra is missing.
     */
    private String combindId = "";
    public static final String COMBIND_ID = "COMBIND_ID";
    public static final String EXCHANGE_TAB = "EXCHANGE_TAB";

    /**
     * One-based page numbers kept per tab and passed as the page of the next fetch; a reload from
     * the top resets the active one to 1.
     */
    private int mettingCurPage = 1;
    private int singleCurPage = 1;

    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;

    //底部发布消息栏
    @Bind(R.id.bottomView)
    MasterLiveBottom bottomView;

    /**
     * Result extra keys that the voice screen fills: the recorded file's location, and its
     * duration, which is read as 0 when absent.
     */
    final static public String RECORD_VALUE = "RECORD_VALUE";
    final static public String RECORD_TIME = "RECORD_TIME";
    /**
     * Request codes that let onActivityResult tell a voice result from a text or image result.
     */
    private static final int RECORD_CODE = 100;//录音
    private static final int TEXT_IMG_CODE = 101;//文字跟图片


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_layout);
        // Binding must come before anything below touches the view fields, which stay null until
        // then.
        ButterKnife.bind(this);
        combindId = getIntent().getStringExtra(COMBIND_ID);
        MSG_TYPE = getIntent().getIntExtra(EXCHANGE_TAB, MEETING_MSG);
        // initAdapter must run before refreshView, which registers the voice listener on
        // guideExchangeAdapter and would otherwise find it null; the first fetch goes last so its
        // response finds the adapters and list in place.
        initRoalView();
        initAdapter();
        refreshView();
        getMasterExchange(true);

    }

    @Bind(R.id.scrollView)
    FloatScrollView scrollView;

    /**
     * Starts with pull-down allowed and pull-up blocked on the list; the tab listeners change
     * these settings when the tab switches.
     */
    private void refreshView() {
        exchangeLV.setCanPullDown(true);
        exchangeLV.setCanPullUp(false);
        // On the group tab a pull-down advances mettingCurPage and merges that page into the
        // current rows, while load-more resets it to 1 and reloads. On the individual tab
        // pull-down reloads page 1 and load-more advances singleCurPage, both as head loads.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (MSG_TYPE == MEETING_MSG) {
                    mettingCurPage++;
                    getMasterExchange(false);
                } else {
                    singleCurPage = 1;
                    getMasterExchange(true);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (MSG_TYPE == MEETING_MSG) {
                    mettingCurPage = 1;
                    getMasterExchange(true);
                } else {
                    singleCurPage++;
                    getMasterExchange(true);
                }

            }
        });
        exchangeLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The adapter's fifth callback argument is not passed on; startPlayMusic receives only the
        // url and the row's progress bar, time label and state icon.
        guideExchangeAdapter.setMasterLiveMusicListner((url,pbr,tv_time,voiceState,flag)->startPlayMusic(url,pbr,tv_time,voiceState));
    }

    //第一次播放定义
    private boolean isFirstPlay  = true;
    /**
     * Plays a voice message and routes all player callbacks to the views of the tapped row. The
     * first call after the activity starts prepares the media from the url; every later call uses
     * startMusic instead, as tracked by isFirstPlay.
     */
    private void startPlayMusic(String url, ProgressBar progressBar, TextView tv_time, ImageView imageView){
        // Nothing plays until initAdapter has created the player.
        if (mediaPlayerUtil == null)
            return;
        // The listener is set again on each call so that progress, time and icon updates land on
        // the latest row rather than on a row played earlier.
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // Any running animation is stopped before the drawable is replaced, then the
                // loading frame animation is started.
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = ((AnimationDrawable) imageView.getDrawable());
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }

                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = ((AnimationDrawable) imageView.getDrawable());

                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }

            @Override
            public void playProgress(int position, int mediaLength) {
                // Max is set on every tick, so the bar scales to the media length reported with
                // each position.
                progressBar.setMax(mediaLength);
                progressBar.setProgress(position);
            }

            @Override
            public void playTime(int time) {
                // Elapsed time is shown in red while playing; pause and end restore the full
                // duration in the normal text color.
                tv_time.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                tv_time.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void playPause() {
                if(BaseApplication.mediaPlayer!=null){

                    tv_time.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv_time.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // When another image is showing, the loading frame is set first, so the cast below
                // gets the same frame drawable that playStart uses rather than a static image; the
                // animation is then stopped and replaced by the static playing icon.
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = ((AnimationDrawable) imageView.getDrawable());
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean flag) {
                if(BaseApplication.mediaPlayer!=null){
                    tv_time.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv_time.setTextColor(getResources().getColor(R.color.text_third_title));
                    // The progress bar is reset only while the shared player still exists.
                    progressBar.setProgress(0);
                }

                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = ((AnimationDrawable) imageView.getDrawable());
                // With flag true the animation keeps running and the icon is left as it is;
                // otherwise the animation stops and the row falls back to the default sound icon.
                if (animationDrawable != null&&!flag) {
                    animationDrawable.stop();
                    imageView.setImageResource(R.mipmap.sound_default);
                }
            }

            @Override
            public void playNewVoice() {
            }

            @Override
            public void playError(String msg) {
                Toast.makeText(ExchangeActivity.this,"音频加载失败！请稍后再试",Toast.LENGTH_SHORT).show();
            }
        });
        if(isFirstPlay){
            mediaPlayerUtil.prepareMusic(url);
            isFirstPlay=false;
        }else{
            mediaPlayerUtil.startMusic(url);
        }

    }

    /**
     * The radio button for the starting tab is checked before the change listeners below are
     * attached, so this initial check does not run their tab-switch code.
     */
    private void initRoalView() {
        if (MSG_TYPE == MEETING_MSG) {
            meetingMsg.setChecked(true);
        } else {
            singleMsg.setChecked(true);
        }
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        bottomView.setHitText("群发操盘指导");
        // Each bottom-bar action opens a compose screen for a result. Text and image both use
        // ExchangeReleaseText with a different EXCHANGETYPE and share TEXT_IMG_CODE, while voice
        // uses ExchangeReleaseVoice with RECORD_CODE.
        bottomView.setFunctionOnclick(new MasterLiveBottom.FunctionOnclick() {
            @Override
            public void inputTextOnclick() {
                startActivityForResult(new Intent(ExchangeActivity.this, ExchangeReleaseText.class).putExtra("EXCHANGETYPE", ExchangeReleaseText.EXCHANGE_TYPE.TEXT), TEXT_IMG_CODE);
            }

            @Override
            public void addLiveOnclick() {
                startActivityForResult(new Intent(ExchangeActivity.this, ExchangeReleaseText.class).putExtra("EXCHANGETYPE", ExchangeReleaseText.EXCHANGE_TYPE.IMG), TEXT_IMG_CODE);
            }

            @Override
            public void addRecodeOnclick() {
                startActivityForResult(new Intent(ExchangeActivity.this, ExchangeReleaseVoice.class), RECORD_CODE);
            }

            @Override
            public void zanBtnOnclick() {

            }
        });

        // Switching to the group tab shows the bottom bar, points the shared list view at the
        // group adapter, clears the empty-state text and allows only pull-up. It does not refetch,
        // since the group rows are already held.
        meetingMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bottomView.setVisibility(View.VISIBLE);
                    MSG_TYPE = MEETING_MSG;
                    guideExchangeAdapter.setData(masterMeetingList);
                    exchangeLV.setAdapter(guideExchangeAdapter);
                    emptyTv.setText("");
                    exchangeLV.setCanPullDown(false);
                    exchangeLV.setCanPullUp(true);
                }
            }
        });

        // Switching to the individual tab hides the bottom bar and sets the list view to the
        // single adapter with pull-down only.
        singleMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bottomView.setVisibility(View.GONE);
                    MSG_TYPE = SINGLE_MSG;
                    guideExchangeAdapter.setData(masterSingleList);
                    exchangeLV.setAdapter(guideExchangeSingleAdapter);
                    emptyTv.setText("");
                    exchangeLV.setCanPullDown(true);
                    exchangeLV.setCanPullUp(false);
                    // Fetches only when this tab has no rows yet, so returning to it reuses what
                    // was loaded.
                    if (masterSingleList.size() < 1) {
                        getMasterExchange(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens publish nothing.
        if (resultCode == RESULT_OK) {
            // A voice result publishes only the sound location and its duration, and is skipped
            // when the location is empty. A text or image result publishes the text and image
            // together, with empty sound, video and padding fields and zero duration.
            switch (requestCode) {
                case RECORD_CODE:
                    String record_url = data.getStringExtra(RECORD_VALUE);
                    int time = data.getIntExtra(RECORD_TIME, 0);
                    if (!TextUtils.isEmpty(record_url))
                        masterReleaseExchange("", "", record_url,"","",time);
                    break;
                case TEXT_IMG_CODE:
                    if (data == null) return;
                    String content = data.getStringExtra("exchangeText");
                    String imgUrl = data.getStringExtra("exchangeImg");
                    masterReleaseExchange(content, imgUrl, "","","",0);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Builds both adapters over the two tab lists and creates the shared player. The group adapter
     * starts attached to the list view; the single adapter is attached when its tab is chosen or
     * its data arrives.
     */
    private void initAdapter() {
        guideExchangeAdapter = new GuideExchangeAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity>() {
            @Override
            public void onClick0(View v, StockPoolExchange.MsgEntity obj) {
                // Deletion is confirmed through a popup anchored at the tapped view; only its
                // deleteClick callback sends the request.
                new DeleteExchangePop(ExchangeActivity.this, new DeleteExchangePop.DeleteExchangePopClickLisenter() {
                    @Override
                    public void deleteClick() {
                        masterDeleteExchange(obj.getMessage_id(), obj);
                    }
                }).showPopupWindow(v);
            }

            @Override
            public void onClick1(View v, StockPoolExchange.MsgEntity obj) {
                // Rows whose message type is 1 do not open a detail page; other rows open
                // MasterDetailActivity for the row's member id.
                if(obj.getMessage_type()==1) return;
                startActivity(new Intent(ExchangeActivity.this, MasterDetailActivity.class).putExtra("id", obj.getMember_id()));
            }

            @Override
            public void onClick2(View v, StockPoolExchange.MsgEntity obj) {

            }
        });
        guideExchangeAdapter.setData(masterMeetingList);
        // The list view shows the empty layout whenever the bound adapter has no rows.
        exchangeLV.setEmptyView(emptyLin);
        exchangeLV.setAdapter(guideExchangeAdapter);

        mediaPlayerUtil = new MediaPlayerUtil(this);

        guideExchangeSingleAdapter = new GuideExchangeSingleAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity>() {
            @Override
            public void onClick0(View v, StockPoolExchange.MsgEntity obj) {
                // Opens the one-to-one conversation with the row's member, passing the group id,
                // the member name, and the member id as a string.
                startActivity(new Intent(ExchangeActivity.this, OneToOneExchangeActivity.class).putExtra("EXCHANGE_TYPE", 1)
                        .putExtra("COMBINE_ID", combindId).putExtra("MESSAGE_NAME",obj.getMember_name())
                        .putExtra("commend_user_id", String.valueOf(obj.getMember_id())));
            }

            @Override
            public void onClick1(View v, StockPoolExchange.MsgEntity obj) {

            }

            @Override
            public void onClick2(View v, StockPoolExchange.MsgEntity obj) {

            }
        });
        guideExchangeSingleAdapter.setData(masterSingleList);
    }



    /**
     * Created in initAdapter; startPlayMusic does nothing while it is null.
     */
    MediaPlayerUtil mediaPlayerUtil;

    //获取1比1消息列表
    private void getMasterExchange(boolean isHead) {
        // The page sent and the list the response is stored in both follow the tab active when
        // the request starts.
        final int reqType = MSG_TYPE;
        // The page sent is the active tab's counter, so the same call serves both tabs. For
        // example, on the individual tab after two load-mores singleCurPage has gone from 1 to 3,
        // and page 3 is requested.
        int currCurPage = MSG_TYPE == MEETING_MSG ? mettingCurPage : singleCurPage;
        liteHttp.executeAsync(new MasterExchangeParam(combindId, MSG_TYPE, "", currCurPage).setHttpListener(new HttpListener<StockPoolExchange>() {
            @Override
            public void onSuccess(StockPoolExchange stockPoolExchange, Response<StockPoolExchange> response) {
                super.onSuccess(stockPoolExchange, response);
                // Only code 1 counts as success; any other code or a null body shows an error
                // toast and finishes both refresh indicators in the failure state.
                if (stockPoolExchange != null && stockPoolExchange.getCode() == 1) {
                    if (reqType == MEETING_MSG) {
                        // A head load replaces the group rows with the response, re-sorts them
                        // with PriceComparatorUtil and scrolls to the bottom.
                        if (isHead) {
                            masterMeetingList.clear();
                            masterMeetingList.addAll(stockPoolExchange.getData().getList());
                            PriceComparatorUtil priceComparatorUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, priceComparatorUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                            // The scroll is posted rather than run directly, so it happens after
                            // this callback returns and the list has been notified of its new
                            // rows.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 此方法在ui线程运行

                                    scrollView.fullScroll(View.FOCUS_DOWN);   // 滚动到底
                                }
                            });
                        } else {


                            // A later page is inserted at the front one entry at a time, which
                            // reverses its order, but the sort that follows sets the final order
                            // anyway; the view then scrolls to the top.
                            for (StockPoolExchange.MsgEntity entity : stockPoolExchange.getData().getList()) {
                                masterMeetingList.add(0, entity);
                            }
                            PriceComparatorUtil priceComparatorUtil = new PriceComparatorUtil();
                            Collections.sort(masterMeetingList, priceComparatorUtil);
                            guideExchangeAdapter.notifyDataSetChanged();
                            scrollView.fullScroll(View.FOCUS_UP);   // 滚动到顶
                        }

                        // This checks the current tab, not reqType, so a response for a tab the
                        // user has since left updates that tab's list but leaves the list view and
                        // the empty text alone.
                        if (MSG_TYPE == MEETING_MSG) {
                            exchangeLV.setAdapter(guideExchangeAdapter);
                            if (masterMeetingList.size() < 1) {
                                emptyTv.setText("给已订阅的股友发消息，告知您的操盘指导");
                            } else {
                                emptyTv.setText("");
                            }
                        }



                    } else {
                        // Individual rows are appended in server order with no sorting; a head
                        // load clears the list first, so page 1 replaces it.
                        if (isHead) {
                            masterSingleList.clear();
                        }
                        masterSingleList.addAll(stockPoolExchange.getData().getList());
                        guideExchangeSingleAdapter.notifyDataSetChanged();
                        if (MSG_TYPE == SINGLE_MSG) {
                            exchangeLV.setAdapter(guideExchangeSingleAdapter);
                            if (masterSingleList.size() < 1) {
                                emptyTv.setText("已订阅的股友还没有给您发消息");
                            } else {
                                emptyTv.setText("");
                            }
                        }
                    }
                    // Both indicators are finished because this method does not know whether a
                    // pull-down or a load-more started it; here 0 marks success, and the other
                    // branches pass 2 for failure.
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(0);
                        refreshLayout.loadmoreFinish(0);
                    }
                } else {
                    ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(2);
                        refreshLayout.loadmoreFinish(2);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolExchange> response) {
                super.onFailure(e, response);
                // A network failure finishes the indicators but, unlike a bad response, shows no
                // toast.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(2);
                    refreshLayout.loadmoreFinish(2);
                }
            }
        }));
    }

    //删除1对1消息
    private void masterDeleteExchange(String messageId, StockPoolExchange.MsgEntity entity) {
        // Sends the delete with the group id and the seller id from BaseApplication; on code 1 the
        // entity is removed from the group list by equality and the group adapter is redrawn, with
        // no refetch.
        liteHttp.executeAsync(new DeleteExchangeParam(messageId, combindId, BaseApplication.getSellerId()).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                // A null body is ignored without a toast, while a code other than 1 or a network
                // failure shows one.
                if (apiModel != null) {
                    if (apiModel.getCode() == 1) {
                        masterMeetingList.remove(entity);
                        guideExchangeAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
            }
        }));
    }

    //发布1对1消息
    private void masterReleaseExchange(String text, String img, String sound,String video,String padding,int duration) {
        // Publishes one message to the group, with empty strings for the parts that are not sent.
        // On code 1 the group page counter goes back to 1 and a head load runs, which refetches
        // the group list when the group tab is active.
        liteHttp.executeAsync(new MasterReleaseExchange(combindId, text, img, sound,video,padding,duration).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel != null && apiModel.getCode() == 1) {
                    mettingCurPage = 1;
                    getMasterExchange(true);
                } else {
                    ShowToast("发布失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                ShowToast("发布失败!", Toast.LENGTH_SHORT);
            }
        }));
    }

}
