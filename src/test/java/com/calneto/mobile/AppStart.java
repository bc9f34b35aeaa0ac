package com.calneto.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.activity.LaunchActivtiy;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

/** Test helper: starts the app from its launcher activity, with the backend stand-in answering. */
public final class AppStart {

    private AppStart() {
    }

    /** Starts LaunchActivtiy, lets its splash time pass and returns the activity it opened next. */
    public static Activity launch() {
        return launch(null);
    }

    private static Activity launch(Intent start) {
        try {
            BackendStandIn.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Activity launch = Robolectric.buildActivity(LaunchActivtiy.class, start).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return next(launch);
    }

    /** Opens the activity that {@code from} started last (as the platform does after a tap) and returns it once its requests are answered. */
    public static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null && from.getParent() != null) {
            next = shadowOf(from.getParent()).getNextStartedActivity(); // a tab's activity starts through its parent
        }
        if (next == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " started no activity");
        }
        Activity opened = Robolectric.buildActivity(classOf(next), next).setup().get();
        settle();
        return opened;
    }

    /** The start of a returning user (the guide was seen for this version): ends on the main frame. */
    public static MainFrameActivity toMainFrame() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("app_code", BuildConfig.VERSION_CODE + "");
        return (MainFrameActivity) launch();
    }

    /** A returning user's start from a link ({@code calneto://app?ActId=..}): returns the screen the link opened over the main frame. */
    public static Activity launchLink(String link) {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("app_code", BuildConfig.VERSION_CODE + "");
        Activity main = launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return next(main);
    }

    /** Selects tab i of the main frame, as a tap on it does, and returns the tab's activity once its requests are answered. */
    public static Activity tab(MainFrameActivity main, int i) {
        MainFrameActivity.tabHost.getTabWidget().getChildTabViewAt(i).performClick();
        settle();
        return main.getCurrentActivity();
    }

    /** Runs the main looper until the requests sent off the main thread have been answered (on a slow machine: longer, up to 10 s). */
    public static void settle() {
        java.util.concurrent.ThreadPoolExecutor http = BaseApplication.liteHttp == null ? null
                : org.robolectric.util.ReflectionHelpers.getField(BaseApplication.liteHttp, "executor");
        for (int i = 0, idle = 0; i < 330 && (i < 30 || idle < 3); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
            idle = http == null || http.getActiveCount() + http.getQueue().size() == 0 ? idle + 1 : 0;
        }
    }

    /**
     * Makes a call as a page's script does, on a thread of its own and not the main one, then runs the main looper;
     * returns what the call threw, or null.
     */
    public static Throwable onBridgeThread(final Runnable call) throws InterruptedException {
        final Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    call.run();
                } catch (Throwable t) {
                    failed[0] = t;
                }
            }
        });
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        return failed[0];
    }

    /** The texts of the TextViews shown in a view tree, in drawing order. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The last request the backend stand-in received that contains {@code part}; fails the test when none did. */
    public static String lastRequest(String part) {
        List<String> received = BackendStandIn.received();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).contains(part)) return received.get(i);
        }
        throw new AssertionError("no request " + part);
    }

    /** How many of the requests the backend stand-in received contain {@code query} and each of {@code parts}. */
    public static int count(String query, String... parts) {
        int n = 0;
        for (String request : BackendStandIn.received()) {
            boolean all = request.contains(query);
            for (String part : parts) all &= request.contains(part);
            if (all) n++;
        }
        return n;
    }

    /** Whether the backend stand-in received a request that contains {@code query} and each of {@code parts}. */
    public static boolean sent(String query, String... parts) {
        return count(query, parts) > 0;
    }

    /** The requests the backend stand-in received after the first {@code before} of them (a count taken earlier), a line each. */
    public static String sentSince(int before) {
        List<String> received = BackendStandIn.received();
        return String.join("\n", received.subList(before, received.size()));
    }

    /** The first request the backend stand-in received after the first {@code before} of them that contains {@code part}; null when none did. */
    public static String requestSince(int before, String part) {
        List<String> received = BackendStandIn.received();
        for (String request : received.subList(before, received.size())) {
            if (request.contains(part)) return request;
        }
        return null;
    }

    /** Taps the shown view whose text is {@code text}, or its nearest clickable parent; fails the test when none shows it. */
    public static void clickText(View root, String text) {
        View v = find(root, text, true);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + shownTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Taps {@code view} as a finger does: a touch down and up at the middle of the part of it that shows, sent to its
     * window, so a view above it, a list row's focusable child or a view with no size gets the touch as on a device;
     * fails the test when no part of the view shows.
     */
    public static void tap(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) throw new AssertionError(view + " does not show");
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // a list row's click runs once its pressed state has shown
    }

    /** Scrolls the page that holds {@code view} until the view shows, as a user drags it there, then taps it as a finger does. */
    public static void scrollAndTap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        tap(view);
    }

    /** A finger drags {@code view} up from its centre by 360 px and lets go, as a user scrolls a list towards its end. */
    public static void dragUp(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y - 360, 0));
        settle();
    }

    /** Each text shown under {@code view} stands on an opaque colour other than its own, its background's or that of a view it lies in. */
    public static void assertTextsOnPanel(View view) {
        if (view instanceof TextView && view.isShown()) {
            View on = view;
            while (on != null && !(on.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) on.getBackground()).getColor()) == 255)) {
                on = on.getParent() instanceof View ? (View) on.getParent() : null;
            }
            String text = ((TextView) view).getText().toString();
            if (on == null) throw new AssertionError(text + " floats");
            if (((ColorDrawable) on.getBackground()).getColor() == ((TextView) view).getCurrentTextColor()) throw new AssertionError(text + " on its own colour");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertTextsOnPanel(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A dialog as a user sees it: its window {@code width} px wide, the text {@code title} on one line (text is
     * measured under GraphicsMode NATIVE). */
    public static void assertDialogWidth(Dialog dialog, int width, String title) {
        View window = dialog.getWindow().getDecorView();
        assertEquals(width, window.getWidth());
        assertEquals(1, ((TextView) find(window, title)).getLineCount());
    }

    /** The first TextView under {@code root} whose text is {@code text}, shown or not (a list row not yet attached); null when none is. */
    public static View find(View root, String text) {
        return find(root, text, false);
    }

    private static View find(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown()) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
                if (f != null) return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
