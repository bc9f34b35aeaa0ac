/*
 * Follows three ways a stock pool gets subscribed, and checks the requests sent and the activity
 * started after each. In the first, a free pool in the list sends subscribeCombine after the login
 * and opens its detail after a delay. In the second, a paid pool asks buyPrompt and goes from the
 * price dialog to PayActivity. In the third, a free pool is subscribed from a screen that is
 * closed before that delay, and nothing is started.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StockPoolSubscribeTest {

    /**
     * Every request the backend received is joined by newlines, so each check is a substring match
     * over all of them and a match cannot run from one request into the next.
     */
    private static String sent() {
        return String.join("\n", BackendStandIn.received());
    }

    /** A free running pool: 免费订阅 in the daily-stock list sends the subscription, then opens the pool. */
    @Test
    public void freePoolIsSubscribedFromTheList() {
        HotStockPoolListActivity hot = HotStockPoolListActivityTest.openFromAdviserTab();
        ListView running = (ListView) hot.findViewById(R.id.runningStockPool);
        // logged out, the tap asks for the login; the subscription follows it
        running.getChildAt(1).findViewById(R.id.poolBuyTv).performClick();
        SignIn.through(hot);
        assertTrue(sent(), sent().contains("/pool.api.example/index.php?c=combine_new&a=subscribeCombine"));
        assertTrue(sent(), sent().contains("combine_id=3066"));
        // Two seconds of main looper time run past the notice delay after which the pool opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(hot).getNextStartedActivity();
        assertEquals(StockPoolDetailActivityNew1.class.getName(), next.getComponent().getClassName());
        assertEquals("3066", next.getStringExtra("combine_id"));
    }

    /** A paid pool: 立即订阅 on its detail asks the price, and the confirmed dialog goes to the pay screen (unpaid stays gated). */
    @Test
    public void paidPoolGoesThroughThePricePromptToPay() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        // firstPool opens the detail of the tab's first pool.
        StockPoolDetailActivityNew1 detail = StockPoolDetailActivityNew1Test.firstPool(tab);
        detail.findViewById(R.id.buyTv2).performClick();
        AppStart.settle();
        assertTrue(sent(), sent().contains("/pool.api.example/index.php?c=combine_new&a=buyPrompt"));
        assertTrue(sent(), sent().contains("type=1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().startsWith("订阅后可查看全部持仓与调仓记录"));
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().endsWith("订阅价￥98"));
        // The dialog's cancel id is the confirming button here, and it starts the pay screen.
        dialog.findViewById(R.id.cancel).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3051, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        // The pay screen gets this pool's object id 3051 and commodity type 9.
        assertEquals(9, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
    }

    /** A free pool subscribed in the pool browser, the browser closed with back before the notice's 1.5 s are over: nothing opens from the closed screen. */
    @Test
    public void aSubscriptionFromABrowserClosedDuringTheNoticeOpensNothing() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        ((RecyclerView) tab.findViewById(R.id.topMenuRecycler)).getChildAt(3).findViewById(R.id.masterName).performClick();
        AppStart.settle();
        Activity hot = AppStart.next(tab);
        hot.findViewById(R.id.runningPoolMore).performClick();
        Activity pools = AppStart.next(hot);
        // The guide of the first visit is taken off the started list here, so the later null check
        // sees only what the subscription could start.
        assertEquals(AgreementDialogActivity.class.getName(), shadowOf(pools).getNextStartedActivity().getComponent().getClassName()); // the pools guide of the first visit
        ListView list = (ListView) pools.findViewById(R.id.masters_listview);
        list.getChildAt(1).findViewById(R.id.poolBuyTv).performClick(); // 科技成长先锋池, free
        AppStart.settle();
        assertTrue(sent(), sent().contains("combine_id=3066"));
        // After finish, pause, stop and destroy are run in the order that closing with back would
        // run them.
        android.app.Instrumentation platform = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        pools.finish();
        platform.callActivityOnPause(pools);
        platform.callActivityOnStop(pools);
        platform.callActivityOnDestroy(pools);
        // The looper runs past the notice delay only after the screen is destroyed, so a pending
        // open would show up as a started activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(pools).getNextStartedActivity());
    }
}
