package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

/** A08.5: the pre-sale pool's detail (StockPoolDetailActivityNew). */
@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivityNewTest {

    /** 牛股池's pre-sale list: the paid pool opens its pre-sale detail; signed in, 立即订阅 goes to the pay screen for it. */
    @Test
    public void preSalePoolRowOpensItsDetailAndSubscribesThroughPay() {
        // The paid pool 3080 is the first row of the pre-sale list, so row order in the list
        // answer decides which pool this test opens.
        HotStockPoolListActivity hot = HotStockPoolListActivityTest.openFromAdviserTab();
        ((ListView) hot.findViewById(R.id.preRunStockPool)).getChildAt(0).performClick();
        StockPoolDetailActivityNew detail = (StockPoolDetailActivityNew) AppStart.next(hot);
        // The request log shows that the detail loaded the id carried by the tapped row, and not
        // some other pool.
        assertTrue(String.join("\n", BackendStandIn.received()).contains("combine_id=3080"));

        // combineDetail[combine_id=3080].json: status 0, 60 days, starts within 3 days, stop line -10, expected 12%
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("消费龙头预售池"));
        assertTrue(texts.toString(), texts.contains("运作周期"));
        assertTrue(texts.toString(), texts.contains("60交易日"));
        assertTrue(texts.toString(), texts.contains("3交易日内"));
        assertTrue(texts.toString(), texts.contains("白酒、乳业、调味品三条主线，预售结束后建仓"));
        assertTrue(texts.toString(), texts.contains("赵思琳的历史组合"));
        assertTrue(texts.toString(), texts.contains("￥68.00"));
        // The button reads 立即订阅 whether or not the member is signed in. Signing in changes only
        // what the tap does.
        assertEquals("立即订阅", ((TextView) detail.findViewById(R.id.buyTv1)).getText().toString());

        // logged out, the tap asks for the login; back signed in the detail reloads, and the next tap asks the pay screen
        detail.findViewById(R.id.buyLin1).performClick();
        SignIn.through(detail);
        // Only this second tap, made after signing in, starts the pay screen. That makes the pay
        // screen the next started activity.
        detail.findViewById(R.id.buyLin1).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // This detail asks for commodity type 9. The older detail asks for type 2 for its pool.
        assertEquals(9, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
        // The getIntExtra default is 0, so a missing id fails this check instead of matching by
        // chance.
        assertEquals(3080, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        assertEquals("消费龙头预售池", pay.getStringExtra("PARAM_COMMODITY_TYPE_NAME"));
    }

    /** A free pre-sale pool is subscribed at once (no pay screen); closing the success notice reloads the detail. */
    @Test
    public void freePreSalePoolIsSubscribedWithoutPay() {
        // The free pool 3082 is row 1 of the same pre-sale list.
        HotStockPoolListActivity hot = HotStockPoolListActivityTest.openFromAdviserTab();
        ((ListView) hot.findViewById(R.id.preRunStockPool)).getChildAt(1).performClick();
        StockPoolDetailActivityNew detail = (StockPoolDetailActivityNew) AppStart.next(hot);
        // combineDetail[combine_id=3082].json: free
        assertEquals("立即订阅", ((TextView) detail.findViewById(R.id.buyTv1)).getText().toString());
        detail.findViewById(R.id.buyLin1).performClick();
        SignIn.through(detail);
        detail.findViewById(R.id.buyLin1).performClick();
        // The subscription request and its answer must finish before the log and the dialog are
        // read.
        AppStart.settle();
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("/pool.api.example/index.php?c=combine_new&a=subscribeCombine") && sent.contains("combine_id=3082"));
        // A null here proves the free pool never goes to the pay screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppStart.shownTexts(done.getWindow().getDecorView()).contains("订阅成功"));
        // The count is taken before the notice closes, so only requests caused by 我知道了 are
        // searched.
        int before = BackendStandIn.received().size();
        AppStart.clickText(done.getWindow().getDecorView(), "我知道了");
        AppStart.settle();
        // Sending a=combineDetail again is the detail's reload.
        assertTrue(AppStart.sentSince(before).contains("a=combineDetail"));
    }
}
