/*
 * Drives the red-bag flow for a signed-in user: the adviser tab, the ranking list and a profile
 * lead to RedBagActivity, which then hands over to PayActivity and its pay request. openRedBag is
 * a static helper that other tests can reuse. The @After hook clears the stored key so a signed-in
 * state never carries into the next test.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedBagActivityTest {

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    /** Signed in: 投顾, 名家榜, an adviser's profile, then its 红包. */
    static RedBagActivity openRedBag() {
        // Each screen is obtained from the previous one through AppStart.next, so the taps must
        // happen in this order: sign in, tab index 3, the 名家榜 entry, a profile, then its red_bag
        // button.
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        MasterDetailActivity detail = MasterDetailActivityTest.openProfile((MasterListActivity) AppStart.next(tab));
        detail.findViewById(R.id.red_bag).performClick();
        return (RedBagActivity) AppStart.next(detail);
    }

    /** An adviser's profile → 红包: the amounts of the base settings' bonus rules; the one picked goes to the payment. */
    @Test
    public void aRedBagForTheAdviserGoesToPaymentWithThePickedAmount() {
        RedBagActivity bag = openRedBag();
        // st/one.json: bonus_rule
        assertEquals("6.66", ((TextView) bag.findViewById(R.id.money0)).getText().toString());
        assertEquals("18.88", ((TextView) bag.findViewById(R.id.money2)).getText().toString());

        // Tapping the second row's layout must check its box and uncheck the first, so only one
        // amount is picked at a time.
        bag.findViewById(R.id.layout1).performClick();
        assertTrue(((CheckBox) bag.findViewById(R.id.check1)).isChecked());
        assertTrue(!((CheckBox) bag.findViewById(R.id.check0)).isChecked());
        AppStart.settle();
        bag.findViewById(R.id.send_reg_bag).performClick();
        assertTrue(bag.isFinishing());
        PayActivity checkout = (PayActivity) AppStart.next(bag);
        Intent pay = checkout.getIntent();
        // layout1 is the middle rule, whose amount 8.88 lies between money0 (6.66) and money2
        // (18.88); it is passed on unchanged as the pay figure string.
        assertEquals("8.88", pay.getStringExtra("PARAM_PAY_FIGURE"));
        assertEquals(99, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
        assertEquals(10231, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        assertEquals(1, pay.getIntExtra("PARAM_RED_BAG_TYPE", 0));
        // bonus/step1.json gives the order's pay_sn, which payment/bonus_pay gets; no WeChat here: unpaid
        checkout.findViewById(R.id.pay_verify).performClick();
        AppStart.settle();
        // The bonus_pay request must carry the pay_sn from the order step, which shows that the
        // two requests are chained.
        assertTrue(AppStart.lastRequest("a=bonus_pay").contains("PS202612120101"));
        // The required payment app is not on the device, so checkout ends at this toast instead of
        // paying.
        assertEquals("没有在您的手机上找到微信哟~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
