/* Stand-in for the GSYVideoPlayer fork (not served by any registry). The decoder and renderer are
 * not rebuilt: a player keeps its source, its state (GSY numbering: 0 normal, 2 playing, 5 paused,
 * 6 complete) and a play position that advances on the clock while playing. One player plays at a
 * time. A fullscreen copy (same class) is laid over the activity's content; while it is open, the
 * player it came from forwards its playback calls to it, and closing it hands the state back. */
package com.stock.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;

public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static GSYVideoPlayer sPlaying;
    private static GSYVideoPlayer sFullscreen;

    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    private int mPosition;
    private long mResumedAt;
    private long mSeekOnStart;
    protected boolean mIfCurrentIsFullscreen;
    private GSYVideoPlayer mOrigin;
    private GSYVideoPlayer mFullCopy;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Resets the playing player and closes any fullscreen copy. */
    public static void releaseAllVideos() {
        if (sFullscreen != null) sFullscreen.closeFullscreen(false);
        if (sPlaying != null) sPlaying.onVideoReset();
        sPlaying = null;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (mFullCopy != null) mFullCopy.setUp(url, cacheWithPlay, cachePath, title);
        // cacheWithPlay and cachePath are ignored in this stub. GSYVideoPlayer, with cacheWithPlay
        // set, caches the stream to that path while it plays.
        mUrl = url;
        mTitle = title;
        setState(CURRENT_STATE_NORMAL, 0);
        return true;
    }

    /** Starts the source from the start, or from the position set by setSeekOnStart. */
    public void startPlayLogic() {
        if (mFullCopy != null) {
            mFullCopy.startPlayLogic();
            return;
        }
        if (sPlaying != null && sPlaying != this && sPlaying != mOrigin) sPlaying.onVideoReset();
        sPlaying = this;
        int start = (int) mSeekOnStart;
        mSeekOnStart = 0;
        // This stub moves straight to playing, or to error when there is no source. GSYVideoPlayer
        // first enters CURRENT_STATE_PREPAREING and reaches playing only once the decoder has
        // prepared the source.
        setState(mUrl == null ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING, start);
    }

    public void onVideoPause() {
        if (mFullCopy != null) mFullCopy.onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE, position());
    }

    public void onVideoResume() {
        if (mFullCopy != null) mFullCopy.onVideoResume();
        else if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING, mPosition);
    }

    public void onVideoReset() {
        if (mFullCopy != null) mFullCopy.onVideoReset();
        if (sPlaying == this) sPlaying = null;
        setState(CURRENT_STATE_NORMAL, 0);
    }

    public int getCurrentState() {
        return mFullCopy != null ? mFullCopy.getCurrentState() : mCurrentState;
    }

    public void setCurrentState(int state) {
        if (mFullCopy != null) mFullCopy.setCurrentState(state);
        else setState(state, position());
    }

    /** Milliseconds played; 0 unless playing or paused. */
    public int getCurrentPositionWhenPlaying() {
        if (mFullCopy != null) return mFullCopy.getCurrentPositionWhenPlaying();
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ? position() : 0;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** True for a fullscreen copy, and for a player whose fullscreen copy is open. */
    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen || mFullCopy != null;
    }

    /** Lays a copy of this player over the activity's content and returns it. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIfCurrentIsFullscreen) return this;
        if (mFullCopy != null) return mFullCopy;
        Activity activity = activity(context);
        if (activity == null) return this;
        if (sFullscreen != null) sFullscreen.closeFullscreen(true);
        GSYVideoPlayer copy = newCopy(activity);
        copy.mIfCurrentIsFullscreen = true;
        copy.mOrigin = this;
        copy.mUrl = mUrl;
        copy.mTitle = mTitle;
        copy.mSeekOnStart = mSeekOnStart;
        copyExtras(copy);
        copy.setState(mCurrentState, position());
        if (sPlaying == this) sPlaying = copy;
        mFullCopy = copy;
        sFullscreen = copy;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(copy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return copy;
    }

    /** Closes the open fullscreen copy of this activity; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer full = sFullscreen;
        if (full == null || activity(full.getContext()) != activity(context)) return false;
        full.closeFullscreen(true);
        return true;
    }

    private void closeFullscreen(boolean handBack) {
        GSYVideoPlayer origin = mOrigin;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (sFullscreen == this) sFullscreen = null;
        if (origin == null) return;
        origin.mFullCopy = null;
        if (sPlaying == this) sPlaying = origin;
        if (handBack) origin.setState(mCurrentState, position());
    }

    /** Makes the fullscreen copy: the same class through its (Context) constructor when it has one. */
    protected GSYVideoPlayer newCopy(Context context) {
        try {
            return getClass().getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            return new GSYVideoPlayer(context);
        }
    }

    /** Lets subclasses carry their own settings over to the fullscreen copy. */
    protected void copyExtras(GSYVideoPlayer copy) {
    }

    /** Called after every state change, for the controls to follow. */
    protected void onStateChanged(int state) {
    }

    private void setState(int state, int position) {
        mCurrentState = state;
        mPosition = Math.max(0, position);
        mResumedAt = SystemClock.elapsedRealtime();
        onStateChanged(state);
    }

    private int position() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return mPosition;
        return mPosition + (int) (SystemClock.elapsedRealtime() - mResumedAt);
    }

    protected static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
