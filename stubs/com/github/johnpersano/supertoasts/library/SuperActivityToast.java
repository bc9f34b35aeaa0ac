/* Stand-in for SuperToasts 2.x (the served 1.3.4 has another package and API): a small bar added
 * over the activity's content (its decor view) for the set duration. Type 5 is a message with a
 * close button, type 6 an audio bar with a play/pause button and a progress bar, other types plain
 * text. A tap on the bar dismisses it when touch-to-dismiss is on; the button calls its listener
 * and then dismisses the bar, unless setTouchToDismiss2(true) keeps it (the audio bar).
 * dismiss() removes the bar and calls the dismiss listener. */
package com.github.johnpersano.supertoasts.library;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the bar lazily on the first show(), so style setters called after that leave a shown bar
 * unchanged; only text, progress and play status are pushed into views that already exist.
 */
public class SuperActivityToast extends SuperToast {
    public static final int TYPE_MESSAGE = 5;
    public static final int TYPE_AUDIO = 6;

    public interface OnButtonClickListener {
        void onClick(View view, Parcelable token);
    }

    private final Context context;
    private final Style style;
    private final int type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private String text = "";
    private boolean touchToDismiss;
    private boolean keepOnButtonClick;
    private OnButtonClickListener buttonListener;
    private Parcelable buttonToken;
    private OnDismissListener dismissListener;
    private int progress;
    private int playStatus;

    private LinearLayout view;
    private TextView textView;
    private TextView button;
    private ProgressBar progressBar;

    protected SuperActivityToast(Context context, Style style, int type) {
        this.context = context;
        this.style = style == null ? new Style() : style;
        this.type = type;
    }

    public static SuperActivityToast create(Context context, Style style, int type) {
        return new SuperActivityToast(context, style, type);
    }

    public SuperActivityToast setTouchToDismiss(boolean touchToDismiss) {
        this.touchToDismiss = touchToDismiss;
        return this;
    }

    public SuperActivityToast setTouchToDismiss2(boolean keepOnButtonClick) {
        this.keepOnButtonClick = keepOnButtonClick;
        return this;
    }

    /**
     * The tag is ignored here, whereas SuperToasts uses it to reattach the listener after the
     * activity is recreated.
     */
    public SuperActivityToast setOnButtonClickListener(String tag, Parcelable token, OnButtonClickListener listener) {
        this.buttonToken = token;
        this.buttonListener = listener;
        return this;
    }

    /**
     * The tag is ignored here as well.
     */
    public SuperActivityToast setOnDismissListener(String tag, OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public SuperActivityToast setDuration(int duration) {
        style.duration = duration;
        return this;
    }

    public SuperActivityToast setGravity(int gravity, int xOffset, int yOffset) {
        style.gravity = gravity;
        style.xOffset = xOffset;
        style.yOffset = yOffset;
        return this;
    }

    public SuperActivityToast setFrame(int frame) {
        style.frame = frame;
        return this;
    }

    public SuperActivityToast setColor(int color) {
        style.color = color;
        return this;
    }

    public SuperActivityToast setTextColor(int textColor) {
        style.textColor = textColor;
        return this;
    }

    public SuperActivityToast setTextSize(int textSize) {
        style.textSize = textSize;
        return this;
    }

    public SuperActivityToast setTextPadding(int left, int top, int right, int bottom) {
        style.textPadding = new int[]{left, top, right, bottom};
        return this;
    }

    public SuperActivityToast setHeight(int height) {
        style.height = height;
        return this;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        if (textView != null) textView.setText(this.text);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) progressBar.setProgress(progress);
    }

    /** 1 while the audio plays; any other value shows the play button. */
    public void setPlayStatus(int status) {
        this.playStatus = status;
        if (button != null && type == TYPE_AUDIO) button.setText(status == 1 ? "||" : "\u25B6");
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null;
    }

    /** Adds the bar to the activity's decor view, or refreshes it when already shown. */
    public void show() {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (view == null) build();
        if (!isShowing()) {
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            int height = style.height > 0 ? style.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, style.gravity);
            lp.leftMargin = style.xOffset;
            if ((style.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                lp.bottomMargin = style.yOffset;
            } else {
                lp.topMargin = style.yOffset;
            }
            root.addView(view, lp);
        }
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, style.duration);
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!isShowing()) return;
        ((ViewGroup) view.getParent()).removeView(view);
        if (dismissListener != null) dismissListener.onDismiss(view, new Info(playStatus));
    }

    private void build() {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(style.color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchToDismiss) dismiss();
            }
        });
        textView = new TextView(context);
        textView.setTextColor(style.textColor);
        if (style.textSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize);
        textView.setPadding(style.textPadding[0], style.textPadding[1], style.textPadding[2], style.textPadding[3]);
        textView.setText(text);
        if (type == TYPE_MESSAGE || type == TYPE_AUDIO) {
            button = new TextView(context);
            button.setTextColor(style.textColor);
            button.setPadding(style.textPadding[0], 0, style.textPadding[2], 0);
            button.setText(type == TYPE_AUDIO ? "\u25B6" : "\u00D7");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(v);
                }
            });
        }
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (type == TYPE_AUDIO) {
            view.addView(button);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(textView);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setProgress(progress);
            column.addView(progressBar);
            view.addView(column, fill);
            setPlayStatus(playStatus);
        } else {
            view.addView(textView, fill);
            if (button != null) view.addView(button);
        }
    }

    /** The audio button toggles the status (1 playing, 0 paused) and reports the new one in an Info. */
    private void onButtonClick(View v) {
        if (type == TYPE_AUDIO) setPlayStatus(playStatus == 1 ? 0 : 1);
        Parcelable token = buttonToken != null ? buttonToken : new Info(playStatus);
        if (buttonListener != null) buttonListener.onClick(v, token);
        if (!keepOnButtonClick) dismiss();
    }
}
