/*
 * Robolectric tests of the checkout. checkoutOfAStockPick signs in and walks from the home menu
 * through a stock pick's detail to PayActivity. The tests then pick goods, set the agreement box
 * and tap pay, which sends the order request (step2_more) and then the payment request (a=pay).
 * The payment app's answer is simulated by building WXPayEntryActivity directly and calling onResp
 * with an error code. The checkout then either finishes and a result screen opens, or stays open
 * with a toast. Order counts are taken relative to ordersBefore, because requests from earlier
 * tests stay counted.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;


@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /** Orders sent by earlier tests (the stand-in keeps every request it received). */
    @Before
    public void countOrders() {
        // Taking the baseline before each test lets the assertions compare differences, not
        // totals.
        ordersBefore = AppStart.count("a=step2_more");
    }

    private int ordersBefore;

    /** Signed in: home menu, a stock pick, its buy button, then the checkout. */
    static PayActivity checkoutOfAStockPick() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        StockStratagemListActivity picks = (StockStratagemListActivity) SecretActivityTest.openFromHomeMenu(main, "股计");
        // The picks screen keeps its lists in mViewPager; the first row of page 0's refresh list
        // is the one tapped.
        ListView list = (ListView) picks.mViewPager.getChildAt(0).findViewById(R.id.refresh_listview);
        // getChildAt returns only rows already laid out, so this relies on the list having loaded
        // when the screen opened.
        list.getChildAt(0).performClick();
        StockStratagemDetailActivity detail = (StockStratagemDetailActivity) AppStart.next(picks);
        detail.findViewById(R.id.take_stratagem).performClick();
        return (PayActivity) AppStart.next(detail);
    }

    @Test
    public void checkoutShowsTheGoodsAndPayingOrdersThenAsksWeChat() {
        PayActivity pay = checkoutOfAStockPick();
        // The header names the chosen pick.
        assertEquals("消费复苏三剑客-中线", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        // buy/get.json: three goods, the first chosen
        GridView goods = (GridView) pay.findViewById(R.id.gridview);
        // With nothing tapped, the first of the three goods sets the price and validity shown.
        assertEquals(3, goods.getAdapter().getCount());
        assertEquals("¥68.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        assertEquals("30天", ((TextView) pay.findViewById(R.id.validity_days)).getText().toString());
        String goodsRequest = AppStart.lastRequest("c=buy&a=get");
        // The goods request names 7101; the whole request is the failure message.
        assertTrue(goodsRequest, goodsRequest.contains("7101"));

        goods.getChildAt(1).performClick();
        // Choosing the second goods changes the price shown to that item's price.
        assertEquals("¥168.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());

        pay.findViewById(R.id.pay_verify).performClick();
        // settle lets both the order request and the payment request run before either is read.
        AppStart.settle();
        String order = AppStart.lastRequest("a=step2_more");
        // Each check passes the whole order request as its message, so a failure prints what was
        // sent.
        assertTrue(order, order.contains("9302"));
        assertTrue(order, order.contains("wxpay"));
        assertTrue(order, order.contains("hk-7f3a91"));
        String payment = AppStart.lastRequest("a=pay&");
        // The payment request carries the pay sn, the same one the result screen receives later.
        assertTrue(payment, payment.contains("PS202612120001"));
        // no WeChat here: the payment stays unpaid and the checkout stays open
        assertEquals("没有在您的手机上找到微信哟~", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aConfirmedPaymentClosesTheCheckoutAndShowsTheResult() {
        PayActivity pay = checkoutOfAStockPick();
        pay.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        // the payment app answers "paid" to the screen it opens (this test's own call: nothing here pays)
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        // errCode 0 is the paid answer.
        paid.errCode = 0;
        entry.onResp(paid);
        AppStart.settle();
        // A paid answer closes both the checkout and the entry screen.
        assertTrue(pay.isFinishing());
        assertTrue(entry.isFinishing());
        // idleMainLooper runs the work posted up to one second ahead, after which the entry has
        // started the result screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PayResultActivity result = (PayResultActivity) AppStart.next(entry);
        // param_pay_sn carries the same sn from the payment request to the result screen.
        assertEquals("PS202612120001", result.getIntent().getStringExtra("param_pay_sn"));
        List<String> texts = AppStart.shownTexts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("支付成功"));
        // payment/get_order_info.json answers for the paid order
        assertTrue(texts.toString(), texts.contains("¥99.00"));
        // The result screen asks get_order_info for that same sn.
        assertTrue(AppStart.lastRequest("a=get_order_info").contains("PS202612120001"));
    }

    @Test
    public void noOrderWithoutTheAgreementAndACancelledPaymentKeepsTheCheckoutOpen() {
        PayActivity pay = checkoutOfAStockPick();
        ((android.widget.CheckBox) pay.findViewById(R.id.text_second_title)).setChecked(false);
        pay.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        // The difference from ordersBefore shows that no order was sent.
        assertEquals(0, AppStart.count("a=step2_more") - ordersBefore);

        ((android.widget.CheckBox) pay.findViewById(R.id.text_second_title)).setChecked(true);
        pay.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        // With the box checked again, exactly one order goes out.
        assertEquals(1, AppStart.count("a=step2_more") - ordersBefore);
        // the payment app reports a cancel, then a failure: nothing is paid, the checkout stays
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // errCode -2 is the cancel answer, and -1 below is the failure.
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        PayResp failed = new PayResp();
        failed.errCode = -1;
        entry.onResp(failed);
        AppStart.settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only the latest toast is read, which is the message shown once both answers have been
        // handled.
        assertEquals("第三方支付应用异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Neither answer starts a result screen from the entry screen.
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void aFailedRedBagOrderAfterPayingClosesTheLoadingDialogAndSaysSo() {
        RedBagActivity bag = RedBagActivityTest.openRedBag();
        bag.findViewById(R.id.send_reg_bag).performClick();
        // The red bag's send button leads to the checkout.
        PayActivity checkout = (PayActivity) AppStart.next(bag);
        checkout.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        // back on the payment screen, 已完成支付 sends the red bag's order again, and it fails
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // Set after the first payment, so only the order sent again from the entry screen gets
        // this unparsable answer.
        BackendStandIn.answer("trade.api.fundhub.example/bonus/step1.json", "not an answer");
        // The finish control on the entry screen sends the red bag's order again.
        AppStart.tap(entry.findViewById(R.id.finish));
        AppStart.settle();
        // The latest dialog is the loading one: it was shown for the resent order and is dismissed
        // once that order fails.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("别着急，云数据加载中", ((TextView) loading.findViewById(R.id.tipTextView)).getText().toString());
        assertFalse(loading.isShowing());
        // The failed parse is reported as a network error toast.
        assertEquals("您的网络出错了哟~", ShadowToast.getTextOfLatestToast());
    }
}
