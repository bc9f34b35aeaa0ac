/*
 * Fills a list of audio program rows and drives playback through one MediaPlayer kept in
 * BaseApplication. That class also holds the playing URL, the last countdown value and a
 * user-pause flag, all shared with the rest of the app. getView recycles rows, and bindData paints
 * each row as playing, played or unplayed and wires its tap. A tap either pauses or resumes the
 * current player or calls player, which swaps in a new one fed through the caching proxy. The
 * adapter keeps the views of the row that last started playing, and two broadcast receivers use
 * them to pause or resume from outside the list. Tapped URLs are kept in ACache under the program
 * id.
 */
package com.calneto.mobile.activity.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.uitil.CountDownTimerUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.afinal.simplecache.ACache;

public class HomeAudiosAdapter extends BaseAdapter implements CacheListener {

    private List<SchoolProgramModule.SchoolProgramBean> mDataList;
    private LayoutInflater mInflater;
    private BaseAdSystemActivity mContext;
    /**
     * Length in seconds of the item last passed to countdown. The start receiver restarts the
     * countdown with this value.
     */
    private long mTime;
    /**
     * Frame animation on the icon of the row now playing. Each start replaces it, so every stop
     * call reaches only the latest one.
     */
    private AnimationDrawable mAnimation;
    /**
     * This field and the seven view fields after it hold the row that last started playback. They
     * are set in bindData's playing branch and at the end of player. player reads them to reset
     * the old row, and both receivers act on them.
     */
    private ImageView mImageView;
    private TextView mItemHomeAudioLength;
    private TextView mItemHomeAudioTitle;
    private TextView mItemhomeAUdioDate;
    private TextView mItemhomeAudioAlbum;
    private ProgressBar mPlayPromgress;
    private ImageView mAaudioUnplay;
    private ProgressBar mProgressBar;
    /**
     * URL of the last tapped item, or of the item already playing when the adapter was built. A
     * tap on a row with this URL toggles pause instead of starting over.
     */
    private String mUrl;
    /**
     * Keyed by program id, with the voice URL as the value. It is written on every tap and read in
     * bindData to mark rows as played.
     */
    private ACache mACache;
    private ArrayList<String> ids;
    /**
     * Each bind appends its row's play-progress bar, so a recycled bar can appear here many times.
     * player hides every bar in this list.
     */
    private ArrayList<ProgressBar> progresses;

    public HomeAudiosAdapter(Context context, List<SchoolProgramModule.SchoolProgramBean> list, ArrayList<String> ids) {
        this.mContext = (BaseAdSystemActivity) context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = list;
        mACache = ACache.get(mContext);
        progresses = new ArrayList<>();
        // With a player already running, its URL becomes mUrl, so tapping that item's row pauses
        // it instead of reloading it.
        if (BaseApplication.mediaPlayer!=null){
            mUrl = BaseApplication.mAudiosURL;
        }

        // Both receivers are registered on the activity here; the adapter's owner takes them off
        // with unregisterBroadcastReceiver when it lets the adapter go.
        registerBroadcastReceiverPause();
        registerBroadcastReceiverStart();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and bindData never run on it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read their data straight from mDataList in bindData, so getItem and getItemId
        // return fixed values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_audio, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(final ViewHolder viewHolder, int position) {
        if (mDataList == null) return;
        // position must lie within mDataList, as the list view guarantees through getCount.
        final SchoolProgramModule.SchoolProgramBean schoolProgramBean = mDataList.get(position);

        ImageLoaderUtil.load(mContext, schoolProgramBean.getImg(), viewHolder.itemHomeAudioImg);
        viewHolder.itemHomeAudioLength.setText(schoolProgramBean.getTime_length());
        viewHolder.itemHomeAudioTitle.setText(schoolProgramBean.getTitle());
        viewHolder.itemHomeAudioAlbum.setText(schoolProgramBean.getClass_title());
        // getTime is in seconds. Multiplying by 1000L keeps the arithmetic in long before it is
        // formatted as month-day.
        viewHolder.itemHomeAudioDate.setText(TimeUtil.getTimeStr(schoolProgramBean.getTime() * 1000L, "MM-dd"));

        // Non-null only once this program id has been tapped at least once.
        String url = mACache.getAsString(schoolProgramBean.getSv_id() + "");
        // The bar is tagged with this item's URL. Completion listeners and countdown ticks compare
        // against the tag to tell whether a recycled row still shows the same item.
        viewHolder.playProgress.setTag(schoolProgramBean.getVoice_url());
        viewHolder.playProgress.setVisibility(View.GONE);

        // The row showing the item that is playing in the shared player restarts its countdown on
        // every rebind, including scrolling back into view.
        if (BaseApplication.mediaPlayer != null && BaseApplication.mediaPlayer.isPlaying() && !StringUtil.isEmpty(BaseApplication.mAudiosURL) && BaseApplication.mAudiosURL.equals(schoolProgramBean.getVoice_url())) {
            BaseApplication.mediaPlayer.start();

            // time_length must be "mm:ss". For example, "03:25" gives 3*60+25 = 205 seconds. A
            // value with no colon or with non-digits throws here.
            String[] split = schoolProgramBean.getTime_length().split(":");
            long countTime = Long.valueOf(split[0]) * 60 + Long.valueOf(split[1]);
            countdown(countTime,viewHolder.itemHomeAudioLength,viewHolder.playProgress);
            viewHolder.playProgress.setVisibility(View.VISIBLE);
            viewHolder.audioUnplay.setBackgroundResource(R.drawable.pro_loading_frame);
            viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            mAnimation = (AnimationDrawable) viewHolder.audioUnplay.getBackground();
            viewHolder.audioUnplay.post(new Runnable() {
                @Override
                public void run() {
                    mAnimation.start();
                }
            });

            // Replaces the listener set in player with one bound to this holder. On finish it
            // stops the animation and restores this row's look only if the row still shows this
            // URL. It then releases the player and nulls the shared field, after which binds and
            // receivers treat nothing as playing.
            BaseApplication.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAnimation != null) {
                        mAnimation.stop();
                    }
                    if (schoolProgramBean.getVoice_url().equals(viewHolder.playProgress.getTag())) {
                        viewHolder.audioUnplay.setBackgroundResource(R.mipmap.audio_played);
                        viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        viewHolder.playProgress.setVisibility(View.GONE);
                        viewHolder.progressBar.setVisibility(View.GONE);
                    }
                    CountDownTimerUtil.getInstance().removeCountDownTimer("count_down");
                    if (BaseApplication.mediaPlayer != null) {
                        BaseApplication.mediaPlayer.release();
                        BaseApplication.mediaPlayer = null;
                    }
                }
            });

            // Records this row as the current one so that player and the receivers act on it
            // later.
            mImageView = viewHolder.audioUnplay;
            mItemHomeAudioLength = viewHolder.itemHomeAudioLength;
            mItemHomeAudioTitle = viewHolder.itemHomeAudioTitle;
            mItemhomeAUdioDate = viewHolder.itemHomeAudioDate;
            mItemhomeAudioAlbum = viewHolder.itemHomeAudioAlbum;
            mPlayPromgress = viewHolder.playProgress;
            mAaudioUnplay = viewHolder.audioUnplay;
            mProgressBar = viewHolder.progressBar;

            // Clearing the pause flag lets start broadcasts resume playback.
            BaseApplication.isAudioPause = false;

        } else if (!StringUtil.isEmpty(url) && url.equals(schoolProgramBean.getVoice_url())) {
            viewHolder.audioUnplay.setBackgroundResource(R.mipmap.audio_played);
            viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        } else {
            viewHolder.audioUnplay.setBackgroundResource(R.mipmap.audio_unplay);
            viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
            viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }

        progresses.add(viewHolder.playProgress);

        viewHolder.playContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "home_program_total");
                // The shared countdown value and playing URL are reset before anything else. The
                // last lines of this handler set the URL again to the tapped item.
                BaseApplication.mAudioTime=0;
                BaseApplication.mAudiosURL="";
                // Only a tap on the item the adapter last started, with a live player, toggles
                // play and pause. Any other tap, or a tap after completion has nulled the player,
                // starts fresh through player.
                if (BaseApplication.mediaPlayer != null && mUrl != null && mUrl.equals(schoolProgramBean.getVoice_url())) {
                    if (BaseApplication.mediaPlayer.isPlaying()) {
                        BaseApplication.mediaPlayer.pause();
                        // The named timer is stopped rather than removed, so startCountDownTimer
                        // under the same key continues it on the next tap.
                        CountDownTimerUtil.getInstance().stopCountDownTimer("count_down");
                        if (mAnimation != null)
                            mAnimation.stop();
                        // With this flag set, the start receiver ignores resume broadcasts, so
                        // only the user's next tap resumes.
                        BaseApplication.isAudioPause = true;
                        viewHolder.playProgress.setVisibility(View.VISIBLE);
                        viewHolder.audioUnplay.setBackgroundResource(R.mipmap.audio_played);
                        viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    } else {
                        BaseApplication.mediaPlayer.start();
                        CountDownTimerUtil.getInstance().startCountDownTimer("count_down");
                        BaseApplication.isAudioPause = false;
                        viewHolder.playProgress.setVisibility(View.VISIBLE);
                        viewHolder.audioUnplay.setBackgroundResource(R.drawable.pro_loading_frame);
                        viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));

                        // The background must already be the frame list before getBackground is
                        // cast. The start is posted to the view's queue so it runs after the
                        // current pass.
                        mAnimation = (AnimationDrawable) viewHolder.audioUnplay.getBackground();
                        viewHolder.audioUnplay.post(new Runnable() {
                            @Override
                            public void run() {
                                mAnimation.start();
                            } 
                        });
                    }
                } else {
                    player(schoolProgramBean.getVoice_url(), viewHolder, schoolProgramBean.getTime_length());
                    viewHolder.audioUnplay.setBackgroundResource(R.drawable.pro_loading_frame);
                    viewHolder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    viewHolder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    viewHolder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    viewHolder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    BaseApplication.isAudioPause = false;
                }
                // Marks this program as played for later binds, whichever branch ran.
                mACache.put(schoolProgramBean.getSv_id() + "", schoolProgramBean.getVoice_url());
                mUrl = schoolProgramBean.getVoice_url();
                BaseApplication.mAudiosURL = mUrl;
            }
        });
    }

    /**
     * Plays url, which is this item's voice URL, in a fresh player. time is the item's "mm:ss"
     * length.
     */
    private void player(final String url, final ViewHolder holder, final String time) {

        HttpProxyCacheServer proxy = BaseApplication.getMainProxy(mContext);
        // This adapter becomes the proxy's cache listener for url, although onCacheAvailable does
        // nothing.
        proxy.registerCacheListener(this, url);

        // Restores the previously playing row to the played look through the saved views. These
        // checks skip the work on the first playback, when none are saved yet.
        if (mImageView != null)
            mImageView.setBackgroundResource(R.mipmap.audio_played);
        if (mItemHomeAudioLength != null)
            mItemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
        if (mItemHomeAudioTitle != null)
            mItemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
        if (mItemhomeAUdioDate != null)
            mItemhomeAUdioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        if (mItemhomeAudioAlbum != null)
            mItemhomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        if (mPlayPromgress != null)
            mPlayPromgress.setVisibility(View.GONE);
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.GONE);

        if (BaseApplication.mediaPlayer != null)
            BaseApplication.mediaPlayer.stop();
        // The row's loading spinner shows until onPrepared hides it.
        holder.progressBar.setVisibility(View.VISIBLE);
        try {

            // Hides every play-progress bar seen so far, so no other row keeps showing progress.
            for (ProgressBar progress:progresses){
                progress.setVisibility(View.GONE);
            }

            // The old player is stopped and released before the field is replaced.
            if (BaseApplication.mediaPlayer != null) {
                BaseApplication.mediaPlayer.stop();
                BaseApplication.mediaPlayer.release();
                // Removing the timer lets the new item's countdown start under the same key.
                CountDownTimerUtil.getInstance().removeCountDownTimer("count_down");
            }
            if (mAnimation != null) mAnimation.stop();
            BaseApplication.mediaPlayer = new MediaPlayer();
            BaseApplication.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The player reads the proxy URL, so audio streams through the local cache server
            // instead of straight from url.
            BaseApplication.mediaPlayer.setDataSource(proxy.getProxyUrl(url));
            BaseApplication.mediaPlayer.prepareAsync();
            // mAudiosURL is set before preparing finishes; a rebind treats this item as playing
            // only once the player has started.
            BaseApplication.mAudiosURL = url;
            BaseApplication.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            BaseApplication.mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
            // This runs later on the main looper, after the saved view fields at the end of this
            // block point at holder, so the views used here are this row's. It returns if
            // completion or another tap has nulled the player meanwhile.
            BaseApplication.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (BaseApplication.mediaPlayer == null) return;
                    mAnimation = null;
                    mProgressBar.setVisibility(View.GONE);
                    mAaudioUnplay.setBackgroundResource(R.drawable.pro_loading_frame);
                    mAnimation = (AnimationDrawable) mAaudioUnplay.getBackground();
                    mAaudioUnplay.post(new Runnable() {
                        @Override
                        public void run() {
                            mAnimation.start();
                        }
                    });
                    BaseApplication.mediaPlayer.start();
                    String[] split = time.split(":");
                    final long countTime = Long.valueOf(split[0]) * 60 + Long.valueOf(split[1]);
                    // player is reached only from a tap, which has just set mAudioTime to 0, so
                    // the countdown starts at the item's full length.
                    countdown(countTime, mItemHomeAudioLength, mPlayPromgress);
                }
            });
            BaseApplication.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAnimation != null) {
                        mAnimation.stop();
                    }
                    if (url.equals(holder.playProgress.getTag())) {
                        holder.audioUnplay.setBackgroundResource(R.mipmap.audio_played);
                        holder.itemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        holder.itemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                        holder.itemHomeAudioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        holder.itemHomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        // The length text is set back to the original "mm:ss" value.
                        holder.itemHomeAudioLength.setText(time);
                        holder.playProgress.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    CountDownTimerUtil.getInstance().removeCountDownTimer("count_down");
                    if (BaseApplication.mediaPlayer != null) {
                        BaseApplication.mediaPlayer.release();
                    }
                    // A null player makes later binds show no row as playing, and makes both
                    // receivers return early.
                    BaseApplication.mediaPlayer = null;
                }
            });

            // This row becomes the current one. If setDataSource or prepareAsync throws, the catch
            // skips these assignments and the previous row stays current.
            mImageView = holder.audioUnplay;
            mItemHomeAudioLength = holder.itemHomeAudioLength;
            mItemHomeAudioTitle = holder.itemHomeAudioTitle;
            mItemhomeAUdioDate = holder.itemHomeAudioDate;
            mItemhomeAudioAlbum = holder.itemHomeAudioAlbum;
            mPlayPromgress = holder.playProgress;
            mAaudioUnplay = holder.audioUnplay;
            mProgressBar = holder.progressBar;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * time is the item length in seconds. A nonzero shared mAudioTime means a countdown was
     * interrupted, and it resumes from there.
     */
    private void countdown(final long time, TextView view, final ProgressBar progressBar){

        mTime = time;
        if (BaseApplication.mAudioTime!=0){
            // For example, with time 205 and mAudioTime 80, the bar jumps to 125 and the timer
            // starts at 80 instead of 205.
            int current = (int)time - (int) BaseApplication.mAudioTime ;
            progressBar.setProgress(current);
        }
        // All countdowns share the single key "count_down", which the rest of the adapter uses to
        // stop, start or remove it.
        CountDownTimerUtil.getInstance().addCountDownTimer("count_down", BaseApplication.mAudioTime==0?time:BaseApplication.mAudioTime, new CountDownTimerUtil.OnCountDownTimeTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {

                // Progress is drawn only while this bar still carries the playing URL, so a
                // recycled row showing another item is left alone.
                if (BaseApplication.mAudiosURL != null && BaseApplication.mAudiosURL.equals(progressBar.getTag())) {
                    progressBar.setMax((int) time);
                    progressBar.setVisibility(View.VISIBLE);
                    // The remaining value is read in the same units as time, so max minus
                    // remaining is the elapsed part. For example, 205 - 150 gives 55.
                    int current = (int)time - (int) millisUntilFinished ;
                    progressBar.setProgress(current);
                }
                // Saved on every tick, so a rebind or a start broadcast resumes from the last
                // value.
                BaseApplication.mAudioTime = millisUntilFinished;
            }

            @Override
            public void onCountDownFinish() {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            }
        });
    }


    static class ViewHolder {
        @Bind(R.id.item_home_audio_img)
        ImageView itemHomeAudioImg;
        @Bind(R.id.item_home_audio_length)
        TextView itemHomeAudioLength;
        @Bind(R.id.item_home_audio_title)
        TextView itemHomeAudioTitle;
        @Bind(R.id.item_home_audio_date)
        TextView itemHomeAudioDate;
        @Bind(R.id.item_home_audio_album)
        TextView itemHomeAudioAlbum;
        @Bind(R.id.play_container)
        View playContainer;
        @Bind(R.id.progressBar)
        ProgressBar progressBar;
        @Bind(R.id.play_progress)
        ProgressBar playProgress;
        @Bind(R.id.audio_unplay)
        ImageView audioUnplay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Splits ms into days, hours, minutes, seconds and milliseconds, and returns only the seconds
     * within the minute. For example, 125000 ms is 2 minutes 5 seconds, so the method returns 5.
     */
    public long formatTime(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day; //天
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;

        return second;
    }
    /**
     * Splits ms the same way and returns zero-padded "minutes:seconds". Hours and days are
     * dropped, so 125000 ms and 3725000 ms (1 h 2 min 5 s) both give "02:05".
     */
    public String formatTime1(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day; //天
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;

        String time = strMinute  +":"+strSecond;
        return time;
    }

    /**
     * Treats time as minutes, so 2 becomes 120000 ms and formats as "02:00". Formatting in GMT+0
     * adds no zone offset. Because mm is the minute within the hour, 75 gives "15:00".
     */
    public String getStandardTime(long time){

        SimpleDateFormat formats = new SimpleDateFormat("mm:ss", Locale.getDefault());
        formats.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date date = new Date(time * 60 * 1000);
        String str = formats.format(date);
        return formats.format(date);
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    /**
     * Receivers are registered on the activity, so they live only as long as it does.
     */
    private void registerBroadcastReceiverPause() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.main_stop_player");
        mContext.registerReceiver(mBroadcastReceiverPause, intentFilter);
    }

    private void registerBroadcastReceiverStart() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.main_start_player");
        mContext.registerReceiver(mBroadcastReceiverStart, intentFilter);
    }

    /**
     * Must follow one constructor run and be called only once, because unregistering a receiver
     * that is not registered throws.
     */
    public void unregisterBroadcastReceiver() {
        mContext.unregisterReceiver(mBroadcastReceiverPause);
        mContext.unregisterReceiver(mBroadcastReceiverStart);
    }

    private BroadcastReceiver mBroadcastReceiverPause = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored until some row has started playing, and also whenever
            // completion has nulled the player.
            if (mPlayPromgress == null || mImageView == null ||
                    mItemHomeAudioLength == null || BaseApplication.mediaPlayer == null ||
                    mItemHomeAudioTitle == null || mItemhomeAUdioDate == null ||
                    mItemhomeAudioAlbum == null || mAaudioUnplay == null) return;

            if (intent.getAction().equals("android.intent.action.main_stop_player")) {

                    BaseApplication.mediaPlayer.pause();
                    // The timer is removed rather than stopped. mAudioTime keeps the last tick, so
                    // the start receiver's countdown call picks up from there.
                    CountDownTimerUtil.getInstance().removeCountDownTimer("count_down");
                    if (mAnimation != null)
                        mAnimation.stop();
                    mPlayPromgress.setVisibility(View.GONE);
                    mImageView.setBackgroundResource(R.mipmap.audio_played);
                    mItemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    mItemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    mItemhomeAUdioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    mItemhomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            }
        }
    };

    private BroadcastReceiver mBroadcastReceiverStart = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPlayPromgress == null || mImageView == null ||
                    mItemHomeAudioLength == null || BaseApplication.mediaPlayer == null ||
                    mItemHomeAudioTitle == null || mItemhomeAUdioDate == null ||
                    mItemhomeAudioAlbum == null || mAaudioUnplay == null) return;

            if (intent.getAction().equals("android.intent.action.main_start_player")) {
                // A pause chosen by the user with a tap wins over a start broadcast.
                if (BaseApplication.isAudioPause) return;

                BaseApplication.mediaPlayer.start();

                // mTime is the full length, but a nonzero mAudioTime makes countdown resume from
                // it. For example, with 205 and 80, the bar shows 125 and 80 remain.
                countdown(mTime,mItemHomeAudioLength,mPlayPromgress);
                mPlayPromgress.setVisibility(View.VISIBLE);
                mAaudioUnplay.setBackgroundResource(R.drawable.pro_loading_frame);
                mItemHomeAudioLength.setTextColor(mContext.getResources().getColor(R.color.red_text));
                mItemHomeAudioTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
                mItemhomeAUdioDate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                mItemhomeAudioAlbum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                mAnimation = (AnimationDrawable) mAaudioUnplay.getBackground();
                mAaudioUnplay.post(new Runnable() {
                    @Override
                    public void run() {
                        mAnimation.start();
                    }
                });
            }
        }
    };
}
