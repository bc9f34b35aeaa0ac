/* Stand-in for the pulltorefresh library (not served by any registry): a RelativeLayout around one
 * content view; a vertical drag past a threshold at the content's top asks the listener to refresh,
 * at its end to load more, until the caller ends that state with refreshFinish/loadmoreFinish. */
package com.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pulltorefresh.pullableview.Pullable;

public class PullToRefreshLayout extends RelativeLayout {
    /** Results passed to refreshFinish/loadmoreFinish. Callers also pass 2 (no more data) and 4 (failed). */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    private static final int NO_MORE = 2;

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /** Set by loadmoreFinish(2): pulling up does nothing until the next refresh. */
    private boolean noMore;
    private int state = IDLE;
    private final int touchSlop;
    private final int threshold;
    private float downY;
    private float pull;
    private boolean dragging;
    private View content;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void enableRefresh(boolean enable) {
        refreshEnabled = enable;
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) noMore = false;
    }

    /** Ends a refresh with SUCCEED, FAIL or another result code. */
    public void refreshFinish(int result) {
        // The result code changes nothing on screen, and the content snaps back at once, unlike
        // the library, which shows the result in its header before hiding it.
        if (state == REFRESHING) state = IDLE;
        noMore = false;
        settle();
    }

    /** Ends a load-more; 2 means every page is loaded. */
    public void loadmoreFinish(int result) {
        if (state == LOADING) state = IDLE;
        noMore = result == NO_MORE;
        settle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    downY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) dragging = true;
                if (dragging) {
                    pull = dy;
                    View v = content();
                    // No header or footer view is drawn here: the content is only shifted by half
                    // the drag, unlike the library, which pulls out a header or footer that shows
                    // the pull and refresh state.
                    if (v != null) v.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) release();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pull = 0;
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull(float dy) {
        if (state != IDLE || listener == null) return false;
        View v = content();
        if (dy > 0) return refreshEnabled && canPullDown(v);
        return loadMoreEnabled && !noMore && canPullUp(v);
    }

    private void release() {
        float distance = pull;
        pull = 0;
        if (distance >= threshold && canPull(distance)) {
            state = REFRESHING;
            listener.onRefresh(this);
        } else if (distance <= -threshold && canPull(distance)) {
            state = LOADING;
            listener.onLoadMore(this);
        }
        settle();
    }

    private void settle() {
        View v = content();
        if (v != null) v.setTranslationY(0);
    }

    private static boolean canPullDown(View v) {
        if (v instanceof Pullable) return ((Pullable) v).canPullDown();
        return v == null || !v.canScrollVertically(-1);
    }

    private static boolean canPullUp(View v) {
        if (v instanceof Pullable) return ((Pullable) v).canPullUp();
        return v == null || !v.canScrollVertically(1);
    }

    /** The first Pullable view inside this layout, else its first child. */
    private View content() {
        // The content is the first Pullable found, else the first child, unlike the library, which
        // takes its children in order as header, content and footer.
        if (content == null || content.getParent() == null) {
            content = findPullable(this);
            if (content == null && getChildCount() > 0) content = getChildAt(0);
        }
        return content;
    }

    private static View findPullable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Pullable) return child;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup && !(child instanceof android.widget.AdapterView)) {
                View found = findPullable((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
