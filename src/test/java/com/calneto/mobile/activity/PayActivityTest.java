package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /** Signed in: home menu, a stock pick, its buy button, then the checkout. */
    static PayActivity checkoutOfAStockPick() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        StockStratagemListActivity picks = (StockStratagemListActivity) SecretActivityTest.openFromHomeMenu(main, "股计");
        ListView list = (ListView) picks.mViewPager.getChildAt(0).findViewById(R.id.refresh_listview);
        list.getChildAt(0).performClick();
        StockStratagemDetailActivity detail = (StockStratagemDetailActivity) AppStart.next(picks);
        detail.findViewById(R.id.take_stratagem).performClick();
        return (PayActivity) AppStart.next(detail);
    }

    static List<String> requestsTo(String path) {
        List<String> out = new java.util.ArrayList<>();
        for (String r : BackendStandIn.received()) {
            if (r.contains(path)) {
                out.add(r);
            }
        }
        return out;
    }

    @Test
    public void checkoutShowsTheGoodsAndPayingOrdersThenAsksWeChat() {
        PayActivity pay = checkoutOfAStockPick();
        assertEquals("消费复苏三剑客-中线", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        // buy/get.json: three goods, the first chosen
        GridView goods = (GridView) pay.findViewById(R.id.gridview);
        assertEquals(3, goods.getAdapter().getCount());
        assertEquals("¥68.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        assertEquals("30天", ((TextView) pay.findViewById(R.id.validity_days)).getText().toString());
        String goodsRequest = requestsTo("c=buy&a=get").get(0);
        assertTrue(goodsRequest, goodsRequest.contains("7101"));

        goods.getChildAt(1).performClick();
        assertEquals("¥168.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());

        pay.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        String order = requestsTo("a=step2_more").get(0);
        assertTrue(order, order.contains("9302"));
        assertTrue(order, order.contains("wxpay"));
        assertTrue(order, order.contains("hk-7f3a91"));
        String payment = requestsTo("a=pay").get(0);
        assertTrue(payment, payment.contains("PS202612120001"));
        // no WeChat here: the payment stays unpaid and the checkout stays open
        assertEquals("没有在您的手机上找到微信哟~", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }
}
