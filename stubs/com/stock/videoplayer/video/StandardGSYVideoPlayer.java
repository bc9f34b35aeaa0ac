/* Stand-in for the GSYVideoPlayer fork (not served by any registry): the player with its controls,
 * built in code: title, collection and share buttons on top, a play/pause button in the middle, the
 * source label and the fullscreen button below. Playback state lives in GSYVideoPlayer. The
 * fullscreen button enters fullscreen, or leaves it on the fullscreen copy, until the app sets its
 * own listener. showPop lists sources under the source label; a pick shows its label there, keeps
 * the item as the label's tag and calls onSourceSelected. */
package com.stock.videoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.stock.videoplayer.GSYVideoPlayer;
import com.stock.videoplayer.utils.OrientationUtils;

import java.util.List;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private TextView mTitleView;
    private ImageView mStartButton;
    private ImageView mFullscreenButton;
    private TextView mViewSource;
    private ImageView mCollectionBtn;
    private ImageView mShareBtn;
    private PopupWindow mPop;
    protected Activity mActivity;
    protected OrientationUtils mOrientationUtils;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        build(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    /**
     * The controls are built in code and always stay shown, with no progress bar, seek bar or time
     * labels, unlike the library player, which inflates a layout with these and hides its controls
     * after a short idle time.
     */
    private void build(Context context) {
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        top.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mCollectionBtn = new ImageView(context);
        mCollectionBtn.setImageResource(android.R.drawable.btn_star);
        top.addView(mCollectionBtn);
        mShareBtn = new ImageView(context);
        mShareBtn.setImageResource(android.R.drawable.ic_menu_share);
        top.addView(mShareBtn);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = getCurrentState();
                if (state == CURRENT_STATE_PLAYING) onVideoPause();
                else if (state == CURRENT_STATE_PAUSE) onVideoResume();
                else startPlayLogic();
            }
        });
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mViewSource = new TextView(context);
        mViewSource.setTextColor(Color.WHITE);
        bottom.addView(mViewSource);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        bottom.addView(mFullscreenButton);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        onStateChanged(getCurrentState());
    }

    /** Binds the screen and its orientation helper to the player, for the fullscreen button. */
    public void initView(Activity activity, StandardGSYVideoPlayer player, OrientationUtils orientationUtils) {
        player.mActivity = activity;
        player.mOrientationUtils = orientationUtils;
    }

    private void toggleFullscreen() {
        Activity activity = mActivity != null ? mActivity : activity(getContext());
        if (activity == null) return;
        if (mIfCurrentIsFullscreen) {
            if (mOrientationUtils != null) mOrientationUtils.backToProtVideo();
            backFromWindowFull(activity);
        } else {
            if (mOrientationUtils != null) mOrientationUtils.resolveByClick();
            startWindowFullscreen(activity, true, true);
        }
    }

    @Override
    protected void copyExtras(GSYVideoPlayer copy) {
        if (copy instanceof StandardGSYVideoPlayer) {
            StandardGSYVideoPlayer full = (StandardGSYVideoPlayer) copy;
            full.mActivity = mActivity;
            full.mOrientationUtils = mOrientationUtils;
            full.mViewSource.setText(mViewSource.getText());
            full.mViewSource.setTag(mViewSource.getTag());
        }
    }

    /**
     * Only the title and the play/pause icon follow the state here, and no loading or error view
     * appears for the preparing or error states, unlike the library player.
     */
    @Override
    protected void onStateChanged(int state) {
        if (mStartButton == null) return;
        mTitleView.setText(mTitle);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getViewSource() {
        return mViewSource;
    }

    public ImageView getCollectionBtn() {
        return mCollectionBtn;
    }

    public ImageView getShareBtn() {
        return mShareBtn;
    }

    /** Lists the sources in a popup under the anchor. */
    public void showPop(final View anchor, List<?> sources) {
        dismissPop();
        if (sources == null || sources.isEmpty()) return;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        for (int i = 0; i < sources.size(); i++) {
            final int position = i;
            final Object item = sources.get(i);
            final TextView row = new TextView(getContext());
            row.setTextColor(Color.WHITE);
            row.setPadding(24, 16, 24, 16);
            row.setText(sourceLabel(item));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView label : new TextView[]{mViewSource, anchor instanceof TextView ? (TextView) anchor : null}) {
                        if (label == null) continue;
                        label.setText(row.getText());
                        label.setTag(item);
                    }
                    dismissPop();
                    onSourceSelected(position, item);
                }
            });
            list.addView(row);
        }
        mPop = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(0));
        mPop.showAsDropDown(anchor);
    }

    public void dismissPop() {
        if (mPop != null && mPop.isShowing()) mPop.dismiss();
        mPop = null;
    }

    /** The text shown for a source in the popup. */
    protected String sourceLabel(Object source) {
        return String.valueOf(source);
    }

    /** Called when a source is picked in the popup; subclasses switch the playing source here. */
    protected void onSourceSelected(int position, Object source) {
    }
}
