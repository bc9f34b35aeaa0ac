package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivityTest {

    /** Home pool section → 查看更多 (the older pool browser, on its pre-sale tab) → a pool opens the older detail; following its adviser is sent. */
    @Test
    public void olderBrowserOpensTheOlderDetailAndFollowsItsAdviser() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Following the adviser needs a signed-in member, so sign-in comes before the home tab is
        // used.
        SignIn.signIn(main);
        HomeActivity homeTab = (HomeActivity) AppStart.tab(main, 0);
        ((ListView) homeTab.findViewById(R.id.scrollview)).findViewById(R.id.lool_more).performClick();
        // The tap's start of the browser must go through before next() reads it.
        AppStart.settle();
        StockPoolActivity browser = (StockPoolActivity) AppStart.next(homeTab);
        // the pools guide shown on the first visit: its one button, 我知道了, closes it
        AgreementDialogActivity guide = (AgreementDialogActivity) AppStart.next(browser);
        // On a first visit the guide is its own activity over the browser, and it has to be closed
        // before the browser's list is used.
        TextView ok = (TextView) guide.findViewById(R.id.submitTv);
        assertEquals("我知道了", ok.getText().toString());
        AppStart.tap(ok);
        assertTrue(guide.isFinishing());
        ListView pools = (ListView) browser.findViewById(R.id.masters_listview);
        // Footer views are left out, so only the three pools of the answer are counted.
        assertEquals(3, pools.getCount() - pools.getFooterViewsCount()); // clb.../combineList.json
        pools.getChildAt(0).performClick();
        StockPoolDetailActivity detail = (StockPoolDetailActivity) AppStart.next(browser);
        // The older detail takes combine_id as a string extra, while the pay screen gets the id as
        // an int.
        assertEquals("3051", detail.getIntent().getStringExtra("combine_id"));

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // combine/combineDetail.json: not bought, with holdings: the hint to subscribe and the price
        assertTrue(texts.toString(), texts.contains("王立新"));
        assertTrue(texts.toString(), texts.contains("聚焦消费与医药龙头，中长线持有"));
        assertTrue(texts.toString(), texts.contains("股客已购买了金股,赶快购买查看详情"));
        assertTrue(texts.toString(), texts.contains("￥99.00"));
        TextView follow = (TextView) detail.findViewById(R.id.isFollow);
        assertEquals("关注", follow.getText().toString());

        // Counting first lets sentSince see only the follow request.
        int before = BackendStandIn.received().size();
        follow.performClick();
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        assertTrue(sent, sent.contains("/u.api.sample-host.example/index.php?c=favorites&a=post"));
        // This is read after settle, so the label has already handled the follow answer.
        assertEquals("已关注", follow.getText().toString());
    }

    /** A08.6 from the route: signed in, a pre-sale pool (status 0) from the discover banner opens the older detail; 购买 asks the pay screen for this pool. */
    @Test
    public void preSalePoolFromTheRouteOpensTheOlderDetailAndBuysIt() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        android.app.Activity ploy = LoadingTypeActivityTest.openDiscoverPage(main);
        // The state answer must be set before the banner tap. With is_pub 1 and status 0, the
        // route opens this older detail.
        BackendStandIn.answer(LoadingTypeActivityTest.STATE, "{\"code\":1,\"message\":\"ok\",\"data\":{\"is_pub\":1,\"status\":0}}");
        LoadingTypeActivity loading = LoadingTypeActivityTest.tapPoolBanner(ploy);
        StockPoolDetailActivity detail = (StockPoolDetailActivity) AppStart.next(loading);
        assertEquals("3101", detail.getIntent().getStringExtra("combine_id"));
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // combine/combineDetail.json: 60 trading days, expected 15%, not bought
        assertTrue(texts.toString(), texts.contains("60交易日"));
        assertTrue(texts.toString(), texts.contains("15.00%"));
        assertTrue(texts.toString(), texts.contains("￥99.00"));

        // The member is already signed in, so one tap reaches the pay screen with no login step.
        detail.findViewById(R.id.buyTv).performClick();
        android.content.Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The older detail asks for commodity type 2, where StockPoolDetailActivityNew asks for 9.
        assertEquals(2, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
        assertEquals(3101, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        assertEquals("价值成长精选一号", pay.getStringExtra("PARAM_COMMODITY_TYPE_NAME"));
    }
}
