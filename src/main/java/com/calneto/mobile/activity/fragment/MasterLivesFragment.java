/*
 * Shows one seller's live-room feed as a paged list inside a scroll container, with a marker and a
 * history link above it and an empty-state message in place of rows. The host supplies seller_id,
 * name and a refresh listener before the view is created. onCreateView then binds the views,
 * builds the adapter in initAction and loads page one through initData. addData appends further
 * pages. Each loader calls the host listener when its request finishes, whether it succeeded or
 * failed. Row taps go to a detail screen chosen by item type, and the media helper built with the
 * adapter is paused in onPause and released in onDestroyView.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.HistoryPointActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.MasterLiveRoomImpListner;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.master.handle.GetLiveParam;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;

public class MasterLivesFragment extends BaseFragment2 {

    @Bind(R.id.forScrollView)
    ListViewForScrollView forScrollView;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.more)
    RelativeLayout more;
    @Bind(R.id.flag)
    TextView flag;
    private MasterLiveRoomAdapter liveAdapter;
    /**
     * Rows per request, used by both initData and addData.
     */
    private int pageSize = 15;
    /**
     * One-based page counter. initData resets it to 1 and addData raises it before each request,
     * so after two load-mores it holds 3.
     */
    private int currentPage = 1;
    private int seller_id;
    private boolean hasmore;
    /**
     * Host callback. onRefresh fires when initData's request finishes and onLoadmore when
     * addData's request finishes, on success and on failure alike.
     */
    IOnRefreshLinenser linenser;
    String live_room_state;
    MediaPlayerUtil mediaPlayerUtil;
    /**
     * Starts as an empty string rather than null, so the concatenated texts never print null when
     * setName is not called.
     */
    String name = "";

    /**
     * Call this before onCreateView, since initData reads seller_id at once. Without it the
     * request is sent for seller 0 and no host is told when loads finish.
     */
    public void setDefalut(int seller_id, IOnRefreshLinenser linenser) {
        this.seller_id = seller_id;
        this.linenser = linenser;
    }

    public void setLLiveRoom(String live_room_state) {
        this.live_room_state = live_room_state;
    }

    /**
     * The name is read when the view is created and again when initData's response arrives, so a
     * later call shows only after the next refresh.
     */
    public void setName(String name) {
        this.name = name;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is held in a weak reference. It is inflated only when no reference is held
        // or the view has been collected; otherwise the old view is reused.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_master_live, container, false);
            mRootView = new WeakReference<View>(view);
        } else {

            // A reused view may still be attached to its former container, and Android refuses to
            // add a view that already has a parent, so the view is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }

        // Binding runs on every call, reuse included, because unbind in onDestroyView cleared the
        // bound fields.
        ButterKnife.bind(this,  mRootView.get());
        forScrollView.setEmptyView(empty);
        empty.setText("【股客" + name + "】正在为您准备直播，敬请期待！");
        initAction();
        // An exception while starting the request is printed rather than thrown, so the view is
        // still returned.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mRootView.get();
    }

    /**
     * Builds a new media helper and a new list adapter each time the view is created and installs
     * the adapter. The listeners below therefore belong to the current view.
     */
    private void initAction() {
        mediaPlayerUtil = new MediaPlayerUtil(mActivity);
        liveAdapter = new MasterLiveRoomAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View view, MasterLive.LiveEntity entity) {
                // Opens the live detail screen for the row's policy id and passes its praise count
                // along.
                startActivity(new Intent(getActivity(), MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", entity.getPolicy_id()).putExtra("PRISE_NUM", entity.getPraise_num()));
            }

            @Override
            public void onClick1(View view, MasterLive.LiveEntity entity) {

            }

            @Override
            public void onClick2(View view, MasterLive.LiveEntity entity) {
                if (entity == null)
                    return;
                // Routing by object type: type 2 opens one of two stock pool screens or shows a
                // toast, type 9 opens one of two other pool screens, type 3 opens the tip screen
                // and type 4 opens the bulls screen. Any other type does nothing.
                if(entity.getObject_type() == 2) {
                    // A combine status of -200 makes the tap do nothing. Status 0 opens
                    // StockPoolDetailActivity. Any other status opens StockPoolDetailActivity1
                    // when is_pub is 1 and shows a long toast otherwise; for example, status 5
                    // with is_pub 0 gives the toast.
                    if(entity.getCombine_status() != -200) {
                        if(entity.getCombine_status() == 0) {
                            // The pool screens get the id as a string, so 42 becomes "42". The tip
                            // screen gets an int and the bulls screen a long.
                            startActivity(new Intent(MasterLivesFragment.this.mActivity, StockPoolDetailActivity.class).putExtra("combine_id", entity.getObject_id() + ""));
                        } else if (entity.getIs_pub() == 1) {
                            startActivity(new Intent(MasterLivesFragment.this.mActivity, StockPoolDetailActivity1.class).putExtra("combine_id", entity.getObject_id() + ""));
                        } else {
                            MasterLivesFragment.this.ShowToast("该股池已结束运作",Toast.LENGTH_LONG);
                        }
                    }
                } else if (entity.getObject_type() == 9) {
                    // Type 9 has no -200 case: status 0 opens StockPoolDetailActivityNew and every
                    // other status opens StockPoolDetailActivityNew1.
                    if(entity.getCombine_status() == 0) {
                        startActivity(new Intent(getActivity(), StockPoolDetailActivityNew.class).putExtra("combine_id", entity.getObject_id() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getObject_id() + ""));
                    }
                } else if (entity.getObject_type() == 3) {
                    int id = entity.getObject_id();
                    startActivity(new Intent(mActivity, TipDetailActivity.class)
                            .putExtra("id", id));
                } else if (entity.getObject_type() == 4) {
                    long bullsId = (long) entity.getObject_id();
                    startActivity(new Intent(mActivity, BullsDetailActivity.class)
                            .putExtra("PARAM_BULLS_ID", bullsId));
                }
            }
        });

        liveAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity entity) {
                super.transpondLiveDetail(entity);
                // If the child policy id is null or not a number, parseInt throws, the error is
                // printed, and the detail screen still opens with id 0.
                int live_id = 0;
                try {
                    live_id = Integer.parseInt(entity.getChild_policy_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the other detail launches, this one passes no praise count.
                startActivity(new Intent(getActivity(), MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", live_id));
            }
        });
        liveAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar progressBar, TextView playTime, ImageView imageView, boolean isplay) {
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity entity) {
                startActivity(new Intent(getActivity(), MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", entity.getPolicy_id()).putExtra("PRISE_NUM", entity.getPraise_num()));
            }
        });
        liveAdapter.hideTopShreLin(true);
        liveAdapter.showTopTag(true);
        forScrollView.setAdapter(liveAdapter);
    }

    /**
     * Decides whether startPlayMusic prepares the url (the first call on this fragment instance)
     * or starts it (every later call). The flag is not reset when the view is recreated.
     */
    private boolean isFirstPlay = true;

    /**
     * Each call replaces the helper's progress listener with one tied to the given row views, so
     * only the latest row's bar, time and icon are updated. If initAction has not yet created the
     * helper, the method returns without doing anything.
     */
    private void startPlayMusic(String url, final ProgressBar progressBar, final TextView playTime, final ImageView imageView) {
        if (mediaPlayerUtil == null)
            return;
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playProgress(int progress, int max) {
                // Max is set before progress, so the bar measures the value against the current
                // track's length.
                progressBar.setMax(max);
                progressBar.setProgress(progress);
            }

            @Override
            public void playStart() {
                // Any animation already on the icon is stopped before the loading frames are
                // loaded and started.
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    if (animationDrawable != null)
                        animationDrawable.stop();
                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null)
                    animationDrawable.start();
            }

            @Override
            public void playTime(int time) {
                // Elapsed time is shown as mm:ss in red while playing. Pause and end put back the
                // total duration in the secondary text color.
                playTime.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                playTime.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void playPause() {
                if (BaseApplication.mediaPlayer != null) {
                    int dur = BaseApplication.mediaPlayer.getDuration();
                    playTime.setText(TimeUtil.getTimeStr(dur, "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // If the icon does not hold an animation, the loading frames are loaded first so
                // the cast below cannot fail. The animation is then stopped and the icon set to
                // the playing image.
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null)
                    animationDrawable.stop();
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean b) {
                // The time and progress reset depend on the shared application player. When it is
                // null, only the icon is handled.
                if (BaseApplication.mediaPlayer != null) {
                    int dur = BaseApplication.mediaPlayer.getDuration();
                    playTime.setText(TimeUtil.getTimeStr(dur, "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                    progressBar.setProgress(0);
                }
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                // When b is true, the icon and any running animation are left as they are. When b
                // is false, the animation is stopped and the icon reset to the default sound
                // image.
                if (!b) {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        imageView.setImageResource(R.mipmap.sound_default);
                    }
                }

            }

            @Override
            public void playNewVoice() {

            }

            @Override
            public void playError(String msg) {
                Toast.makeText(getActivity(), "音频加载失败！请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(url);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(url);
        }
    }

    private void pauseMusic() {
        // Pauses playback and then clears the listener, so the row views last passed in are no
        // longer the helper's target.
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
    }

    private void destoryMusic() {
        mediaPlayerUtil.destoryMusic();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseMusic();
    }

    @Override
    public void onDestroyView() {
        // The player is released before unbinding. unbind then nulls the bound views that the
        // request callbacks below test or use.
        super.onDestroyView();
        destoryMusic();
        ButterKnife.unbind(this);
    }

    public void initData() {
        // Starts a fresh load: the counter returns to 1 and the first pageSize rows are requested,
        // and on success they are passed to setData.
        currentPage = 1;
        BaseApplication.liteHttp.executeAsync(new GetLiveParam(seller_id, 0, 0, currentPage, pageSize)
                .setHttpListener(new HttpListener<MasterLive>() {
                    @Override
                    public void onSuccess(MasterLive masterLive, Response<MasterLive> response) {
                        super.onSuccess(masterLive, response);
                        // The host is told before the response is checked, so its refresh state
                        // ends even when the body carries no list.
                        if (linenser != null) {
                            linenser.onRefresh(MasterLivesFragment.this);
                        }
                        if (masterLive != null && masterLive.getData() != null && masterLive.getData().getPolicy_list() != null) {
                            try {
                                // Point 0 hides the more row. Points 1 and 2 show it and set the
                                // flag's arrow image and label. Any other value leaves both as
                                // they were.
                                switch (masterLive.getData().getPoint()) {
                                    case 0:
                                        // more is checked for null because a response can arrive
                                        // after unbind has cleared the fields. An exception from
                                        // another cleared view is caught below, and the remaining
                                        // steps are skipped.
                                        if (more != null) {
                                            more.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 1:
                                        if (more != null) {
                                            more.setVisibility(View.VISIBLE);
                                        }

                                        flag.setBackgroundResource(R.mipmap.icon_point_up);
                                        flag.setText("看涨");
                                        break;
                                    case 2:
                                        if (more != null) {
                                            more.setVisibility(View.VISIBLE);
                                        }

                                        flag.setBackgroundResource(R.mipmap.icon_point_down);
                                        flag.setText("看跌");
                                        break;
                                }
                                // Policy status 0 swaps the empty text for the closed-room
                                // message. Every other status keeps the preparing message, and
                                // both messages are built with name.
                                if (masterLive.getData().getPolicy_status() == 0) {
                                    empty.setText("【股客" + name + "】的直播间已关闭，暂时无法查看");
                                } else
                                    empty.setText("【股客" + name + "】正在为您准备直播，敬请期待！");
                                liveAdapter.setData(masterLive.getData().getPolicy_list());
                                liveAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterLive> response) {
                        super.onFailure(e, response);
                        if (linenser != null) {
                            linenser.onRefresh(MasterLivesFragment.this);
                        }
                    }
                }));
    }

    public void addData(final PullToRefreshLayout stockDetailRefreshLayout) {
        // The page number goes up before the request and is rolled back on failure. For
        // example, if page 2 fails, the next load-more asks for page 2 again.
        currentPage++;
        // The page this request asked for is captured, so the failure handler can tell whether a
        // later call has moved the counter since.
        final int requestedPage = currentPage;
        BaseApplication.liteHttp.executeAsync(new GetLiveParam(seller_id, 0, 0, currentPage, pageSize)
                .setHttpListener(new HttpListener<MasterLive>() {
                    @Override
                    public void onSuccess(MasterLive masterLive, Response<MasterLive> response) {
                        super.onSuccess(masterLive, response);
                        // As in initData, the host is told before the body is examined.
                        if (linenser != null) {
                            linenser.onLoadmore(MasterLivesFragment.this);
                        }
                        if (masterLive != null && masterLive.getData() != null && masterLive.getData().getPolicy_list() != null) {
                            try {
                                liveAdapter.addData(masterLive.getData().getPolicy_list());
                                liveAdapter.notifyDataSetChanged();
                                // The refresh layout is finished with code 2 only when a layout
                                // was passed in and the returned page holds no rows.
                                if (stockDetailRefreshLayout != null && masterLive.getData().getPolicy_list().size() == 0) {
                                    stockDetailRefreshLayout.loadmoreFinish(2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterLive> response) {
                        super.onFailure(e, response);
                        // The rollback applies only if nothing moved the counter meanwhile. If
                        // initData reset it to 1 while page 2 was loading, 1 differs from 2, so
                        // the counter stays at 1 instead of dropping to 0.
                        if (currentPage == requestedPage) {
                            currentPage--;
                        }
                        if (linenser != null) {
                            linenser.onLoadmore(MasterLivesFragment.this);
                        }
                    }
                }));
    }

    /**
     * Wired to the more row by the view binder. Opens the history screen for this seller and
     * passes seller_id and name.
     */
    @OnClick(R.id.more)
    public void onClick() {
        startActivity(new Intent(mActivity, HistoryPointActivity.class).putExtra("id", seller_id).putExtra("name", name));
    }
}
