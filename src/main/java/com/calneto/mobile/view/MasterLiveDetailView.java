/*
 * Shows one live-room entry in a list inside a vertical layout and plays that entry's audio. The
 * constructor builds an adapter over a local list, wires its click, forward and play callbacks,
 * and attaches it to the inflated list. setDetailData then replaces the list's contents with one
 * entry and hands the adapter a URL to prepare. Play requests from the adapter go through
 * startPlayMusic, which installs a progress listener on a MediaPlayerUtil owned by this view; that
 * listener redraws the requesting row's progress bar, time text and icon. The hasSetListner flag
 * is set by playTime and cleared by playPause, and it decides whether a non-automatic play request
 * is ignored.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.MasterLiveRoomImpListner;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MasterLiveDetailView extends LinearLayout {
    /**
     * Passed to the adapter once in the constructor; setDetailData edits it in place and then
     * notifies the adapter.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<>();
    private ListViewForScrollView mListview;
    private MasterLiveRoomAdapter liveRoomAdapter;
    MediaPlayerUtil mediaPlayerUtil;
    /**
     * Last URL that came through playMusic; it stays empty until the adapter first asks to play,
     * and getPlayUrl returns it.
     */
    private String mediaUrl = "";
    private boolean isFirstPlay = false;
    /**
     * True from the first playTime callback until playPause; while it is true, startPlayMusic
     * ignores requests whose autoPlay is false.
     */
    private boolean hasSetListner = false;

    public MasterLiveDetailView(final Context context) {
        this(context, null);
    }

    public MasterLiveDetailView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run before the adapter is attached below, because it assigns mListview and
        // mediaPlayerUtil.
        initView(context);
        liveRoomAdapter = new MasterLiveRoomAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View view, MasterLive.LiveEntity data) {

            }

            @Override
            public void onClick1(View view, MasterLive.LiveEntity data) {

            }

            @Override
            public void onClick2(View view, MasterLive.LiveEntity data) {
                // Only the third click slot does anything: it opens the screen for the entry's
                // linked object.
                toProductInfo(data, context);
            }
        });
        liveRoomAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity item) {
                super.transpondLiveDetail(item);
                // Falls back to 0 when the child policy id is null or not an integer, since
                // parseInt throws then; the detail activity is still started with that 0.
                int liveId = 0;
                try{
                    liveId = Integer.parseInt(item.getChild_policy_id());
                }catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(new Intent(context, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", liveId));
            }
        });
        liveRoomAdapter.hideTopShreLin(true);
        liveRoomAdapter.setData(liveEntityList);
        mListview.setAdapter(liveRoomAdapter);
        liveRoomAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar pb, TextView tv, ImageView iv, boolean isFirstPlay) {
                // The URL is recorded after startPlayMusic, so it updates even when that call
                // returns early for a non-automatic request.
                startPlayMusic(url, pb, tv, iv, isFirstPlay);
                mediaUrl = url;
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity liveEntity) {

            }
        });
    }

    public String getPlayUrl() {
        return mediaUrl;
    }

    /**
     * Pauses playback, then clears the progress listener so the row views captured by
     * startPlayMusic get no further updates from it.
     */
    public void pauseMusic() {
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
    }

    private void startPlayMusic(String url, ProgressBar pb, TextView tv, ImageView iv, boolean autoPlay) {
        // Example: once playTime has set hasSetListner, a call with autoPlay false returns here
        // without replacing the listener or restarting; with autoPlay true it falls through and
        // starts url again.
        if (hasSetListner && autoPlay == false) return;
        // The listener captures this row's progress bar, text and icon, so each accepted play
        // request retargets UI updates to the row that asked.
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // Stops any animation already on the icon before resetting the image, so the
                // loading frames restart from the beginning.
                if (iv.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable residing = (AnimationDrawable) iv.getDrawable();
                    if (residing != null) {
                        residing.stop();
                    }
                }
                iv.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }

            @Override
            public void playProgress(int progress, int max) {
                pb.setMax(max);
                pb.setProgress(progress);
            }

            @Override
            public void playTime(int time) {
                tv.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                tv.setTextColor(getResources().getColor(R.color.red));
                hasSetListner = true;
            }

            @Override
            public void playNewVoice() {
                // Rebinds every row when a new clip starts playing.
                liveRoomAdapter.notifyDataSetChanged();
            }

            @Override
            public void playPause() {
                // BaseApplication.mediaPlayer is a static player that can be null; when it is set,
                // the row shows the clip's total duration in the secondary text color.
                if (BaseApplication.mediaPlayer != null) {
                    tv.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // The icon is switched to the loading animation first so the cast below succeeds;
                // that animation is then stopped and replaced by the static playing image.
                if (!(iv.getDrawable() instanceof AnimationDrawable)) {
                    iv.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                iv.setImageResource(R.mipmap.sound_playing);
                hasSetListner = false;
            }

            @Override
            public void playEnd(boolean isloop) {
                if (BaseApplication.mediaPlayer != null) {
                    tv.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv.setTextColor(getResources().getColor(R.color.text_third_title));
                    pb.setProgress(0);
                }
                if (!(iv.getDrawable() instanceof AnimationDrawable)) {
                    iv.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                // While isloop is true the animation keeps running; otherwise it stops and the
                // default icon is shown.
                if (animationDrawable != null && !isloop) {
                    animationDrawable.stop();
                    iv.setImageResource(R.mipmap.sound_default);
                }
            }

            @Override
            public void playError(String msg) {
                Toast.makeText(getContext(), "音频加载失败！请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
        // The listener is installed before startMusic so that events from this start reach the new
        // row's views.
        mediaPlayerUtil.startMusic(url);
    }

    /**
     * Opens a screen chosen by the entry's object type; null data or a type not listed below does
     * nothing. Example for type 2: status -200 does nothing, status 0 opens
     * StockPoolDetailActivity, status 3 shows a toast, and any other status opens
     * StockPoolDetailActivity1 only when is_pub is 1, otherwise it shows a toast.
     */
    private void toProductInfo(MasterLive.LiveEntity data, Context mContext) {
        if (data == null) {
            return;
        }
        if (2 == data.getObject_type()) {
            if (data.getCombine_status() != -200 ) {
                if (data.getCombine_status() == 0) {
                    mContext.startActivity(new Intent(mContext, StockPoolDetailActivity.class).putExtra("combine_id", String.valueOf(data.getObject_id())));
                } else if (data.getCombine_status() == 3) {
                    Toast.makeText(mContext, "该股池已失效，无法查看详情", Toast.LENGTH_SHORT).show();
                } else {
                    if (data.getIs_pub() == 1)
                        mContext.startActivity(new Intent(mContext, StockPoolDetailActivity1.class).putExtra("combine_id", String.valueOf(data.getObject_id())));
                    else
                        Toast.makeText(mContext, "该股池已结束运作", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (9 == data.getObject_type()) {
            // Type 9 tests only for status 0; every other status, -200 included, opens
            // StockPoolDetailActivityNew1.
            if (data.getCombine_status() == 0) {

                mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew.class).putExtra("combine_id", "" + data.getObject_id()));
            } else {
                mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew1.class).putExtra("combine_id", "" + data.getObject_id()));
            }
        } else if (3 == data.getObject_type()) {
            // Types 3, 4 and 17 pass the object id directly under a key specific to each activity;
            // type 4 widens it to a long.
            int  tipId = data.getObject_id();
            mContext.startActivity(new Intent(mContext, TipDetailActivity.class).putExtra("id", tipId));
        }else if (4 == data.getObject_type()) {
            long bullsId = data.getObject_id();
            mContext.startActivity(new Intent(mContext, BullsDetailActivity.class).putExtra("PARAM_BULLS_ID", bullsId));
        }else if (30 == data.getObject_type()) {
            mContext.startActivity(new Intent(mContext, OtherServicesActivity.class).putExtra("other_url", data.getArticle_url()).putExtra("other_title", "热点正文"));
        }else if (17 == data.getObject_type()) {
            mContext.startActivity(new Intent(mContext, StockStratagemDetailActivity.class).putExtra("PARAM_MJ_ID", data.getObject_id()));
        }
    }

    /**
     * Replaces the shown entry with liveData and passes mediaUrl and needPlay to the adapter. A
     * false isShowWindDetail does not undo an earlier hideBottomLin(true).
     */
    public void setDetailData(boolean isShowWindDetail, MasterLive.LiveEntity liveData, String mediaUrl, boolean needPlay) {
        if (isShowWindDetail) {
            liveRoomAdapter.hideBottomLin(true);
        }
        liveEntityList.clear();
        liveEntityList.add(liveData);
        liveRoomAdapter.setPreparePlayUrl(mediaUrl, needPlay);
        liveRoomAdapter.notifyDataSetChanged();
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added explicitly by addView below.
        View v = LayoutInflater.from(context).inflate(R.layout.masterlivedetailview, this, false);
        mListview = (ListViewForScrollView) v.findViewById(R.id.listView);
        mediaPlayerUtil = new MediaPlayerUtil(context);
        mediaPlayerUtil.setPlayOutofService(true);
        addView(v);
    }

}
