/*
 * Extends the stock player so its source picker shows each VideoSourceItemModel's label. Picking
 * one reloads the player with that source's src and resumes at the old position if it was playing
 * or paused. copyExtras records the latest full-screen copy, which can receive that resume seek.
 */
package com.calneto.mobile.view.videoview;

import android.content.Context;
import android.util.AttributeSet;

import com.calneto.mobile.model.school.VideoSourceItemModel;
import com.stock.videoplayer.GSYVideoPlayer;
import com.stock.videoplayer.video.StandardGSYVideoPlayer;

/**
 * 学堂视频播放器：在标准播放器上加入清晰度（播放源）切换。
 * 播放源弹窗显示每个源的清晰度文案；选中后换成该源地址，正在播放或暂停时从原进度继续播放。
 */
public class VideoPlayerView extends StandardGSYVideoPlayer {

    /** 最近一次打开的全屏副本，全屏时切换源要把进度交给它 */
    private GSYVideoPlayer mFullPlayer;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String sourceLabel(Object source) {
        if (source instanceof VideoSourceItemModel) {
            return ((VideoSourceItemModel) source).getLabel();
        }
        return super.sourceLabel(source);
    }

    @Override
    protected void onSourceSelected(int position, Object source) {
        // Sources of any other type are ignored and nothing is reloaded.
        if (!(source instanceof VideoSourceItemModel)) {
            return;
        }
        String url = ((VideoSourceItemModel) source).getSrc();
        // State and position are read before setUp, so they describe the source being replaced.
        int state = getCurrentState();
        int playPosition = getCurrentPositionWhenPlaying();
        setUp(url, false, null, mTitle);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            // The seek goes to the recorded copy only when isIfCurrentIsFullscreen() is true, this
            // instance's mIfCurrentIsFullscreen is false and a copy exists.
            GSYVideoPlayer target = isIfCurrentIsFullscreen() && !mIfCurrentIsFullscreen && mFullPlayer != null ? mFullPlayer : this;
            target.setSeekOnStart(playPosition);
            startPlayLogic();
        }
    }

    @Override
    protected void copyExtras(GSYVideoPlayer copy) {
        super.copyExtras(copy);
        mFullPlayer = copy;
    }
}
