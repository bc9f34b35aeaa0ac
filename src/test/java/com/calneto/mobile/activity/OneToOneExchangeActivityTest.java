/*
 * Covers the one-to-one talk screen from both sides. A signed-in subscriber gets a pool detail
 * answer with permissions 1 and is_communicate 1. That user reaches the talk from the detail's
 * guidance header and sends a message, which must carry the pool's id. A seller reaches it from
 * their own pools through the exchange screen's single-message view, opened for one member. The
 * EXCHANGE_TYPE extra is 2 on the subscriber's path and 1 on the seller's.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OneToOneExchangeActivityTest {

    /** A subscriber (this test's answer: permissions 1) opens the talk with the pool owner from the detail's guidance block and sends a message. */
    @Test
    public void subscriberTalksWithThePoolOwner() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        // The pool detail answer is replaced before the tab opens, so the first pool's detail
        // reads these fields, including combine_id 3051.
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"combine_id\":3051,\"title\":\"稳健价值精选池\",\"status\":1,\"price\":98,\"type\":84,"
                        + "\"permissions\":1,\"is_buy\":true,\"is_position\":1,\"is_communicate\":1,\"seller_id\":10231,\"seller_name\":\"陈明远\",\"total_rate\":\"12.36\",\"residue_day\":18}}");
        Activity tab = AppStart.tab(main, 3);
        StockPoolDetailActivityNew1 detail = StockPoolDetailActivityNew1Test.firstPool(tab);
        // A height above zero means the talk bar was laid out, not merely inflated.
        assertTrue(detail.findViewById(R.id.giftImg).getHeight() > 0); // the subscriber's talk bar: its red bag can be tapped
        AppStart.scrollAndTap(detail.findViewById(R.id.inputTv)); // its 说点什么...: the message sheet spans the screen
        AppStart.assertDialogWidth(ShadowDialog.getLatestDialog(), detail.getResources().getDisplayMetrics().widthPixels, "消息");
        // The sheet is dismissed so the next tap reaches the detail screen itself.
        ShadowDialog.getLatestDialog().dismiss();
        AppStart.scrollAndTap(detail.findViewById(R.id.exchangeLin)); // the 操盘指导 header, as a finger taps it
        OneToOneExchangeActivity talk = (OneToOneExchangeActivity) AppStart.next(detail);
        assertEquals(2, talk.getIntent().getIntExtra("EXCHANGE_TYPE", 0));
        ListView messages = (ListView) talk.findViewById(R.id.exchangeLV);
        assertEquals(3, messages.getCount()); // communicationList.json
        List<String> texts = AppStart.shownTexts(messages);
        assertTrue(texts.toString(), texts.contains("恒瑞医药现在还能跟吗？"));

        talk.findViewById(R.id.inputTv).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.edittext)).setText("请问止损位设在哪里？");
        // Counting first lets sentSince return only the requests caused by the submit.
        int before = BackendStandIn.received().size();
        write.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        // The addMessage request must carry the combine_id from the answer given above.
        assertTrue(sent, sent.contains("/pool.api.example/index.php?c=combine_new&a=addMessage"));
        assertTrue(sent, sent.contains("combine_id=3051"));
    }

    /** The seller: a pool's guidance screen → 单独交流 → one subscriber's talk, loaded for that member. */
    @Test
    public void sellerOpensTheTalkWithOneSubscriber() {
        MyCreatePoolActivity pools = MyCreatePoolActivityTest.open();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) pools.findViewById(R.id.pager);
        // Scans every pager page and keeps the last list with rows; if none has rows, list stays
        // null and the click below throws.
        ListView list = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView l = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
            if (l.getCount() > 0) list = l;
        }
        // The first row's direct_container opens the pool's exchange screen.
        list.getChildAt(0).findViewById(R.id.direct_container).performClick();
        ExchangeActivity exchange = (ExchangeActivity) AppStart.next(pools);
        exchange.findViewById(R.id.singleMsg).performClick();
        AppStart.settle();
        ListView members = (ListView) exchange.findViewById(R.id.exchangeLV);
        assertEquals(3, members.getCount()); // combine_new_comments/getList.json
        members.getChildAt(0).performClick();
        OneToOneExchangeActivity talk = (OneToOneExchangeActivity) AppStart.next(exchange);
        assertEquals(1, talk.getIntent().getIntExtra("EXCHANGE_TYPE", 0));
        // The member id passed on comes from the tapped row in the comments list.
        assertEquals("10086", talk.getIntent().getStringExtra("commend_user_id"));
        // All recorded requests are joined, so type=3 and comm_member_id=10086 may come from
        // different requests and still pass.
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("type=3") && sent.contains("comm_member_id=10086"));
        // The talk opened for that member lists 3 messages.
        assertEquals(3, ((ListView) talk.findViewById(R.id.exchangeLV)).getCount());
    }
}
