/*
 * Robolectric tests of the signed-in order list. The purchase entry opens a web view on the order
 * page, and links that page would follow are passed straight to its WebViewClient to see which
 * native screen opens. One test follows an unpaid order's pay link into the payment screen. It
 * checks the amount and payment methods shown there, then traces the pay click through the
 * change_pay_method and pay requests to the toast about WeChat being missing. The other test
 * checks that an order link marked invalid only shows a toast and opens nothing.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderWebActivityTest {

    @Test
    public void myOrdersOpensAnUnpaidOrderAndPaysItAgain() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.buyLin).performClick();
        OrderWebActivity orders = (OrderWebActivity) AppStart.next(mine);
        WebView web = (WebView) orders.findViewById(R.id.webview);
        // Only the page name and the start of the query are checked, so the parameters that follow
        // may differ; the URL is also the failure message, so a mismatch shows what was loaded.
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.orders.example/u/order_buy2.1.0.html?"));

        // the order page's "pay" link for an unpaid order
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.orders.example/u/order_detail.html?pay_sn=PS202612120002");
        OrderPayActivity pay = (OrderPayActivity) AppStart.next(orders);
        // payment/get_order_info.json and get_payment.json
        assertEquals("股机B计划 30天", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        List<String> methods = AppStart.shownTexts(pay.findViewById(R.id.paymens_container));
        // The container must hold exactly two method rows; the collected texts serve as the
        // failure message, so a wrong count shows what was drawn.
        assertEquals(methods.toString(), 2, ((LinearLayout) pay.findViewById(R.id.paymens_container)).getChildCount());
        assertTrue(methods.toString(), methods.contains("微信支付"));
        assertTrue(AppStart.lastRequest("a=get_order_info").contains("PS202612120002"));

        pay.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        String change = AppStart.lastRequest("a=change_pay_method");
        // The method change must carry both the order's current pay number and the method the
        // click chose.
        assertTrue(change, change.contains("PS202612120002") && change.contains("wxpay"));
        // the order's new number is paid; no WeChat here, so it stays unpaid
        assertTrue(AppStart.lastRequest("a=pay&").contains("PS202612120003"));
        assertEquals("小鹿没有在您的手机上找到微信哟~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvalidOrderLinkOpensNothing() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.buyLin).performClick();
        OrderWebActivity orders = (OrderWebActivity) AppStart.next(mine);
        WebView web = (WebView) orders.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.orders.example/u/order_detail.html?order_id=77&is_invalid=1");
        assertEquals("订单已失效，您不能再操作了哟!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when nothing was started, so the invalid link is shown
        // to stop at the toast.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
    }
}
