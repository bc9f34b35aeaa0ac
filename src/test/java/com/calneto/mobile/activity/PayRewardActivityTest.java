/*
 * Robolectric test of a reward payment opened from the other-services screen. Calling the store's
 * reward hook starts PayRewardActivity, whose amount field is checked against the limits from the
 * reward info answer. An amount outside those limits shows a notice and disables the pay button,
 * and an amount inside hides the notice and enables it. Paying sends create_goods with the price
 * and object id, then step2_more with the new goods id, and ends at the toast about WeChat being
 * missing.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayRewardActivityTest {

    @Test
    public void aRewardOfTheStorePageKeepsItsAmountWithinLimitsAndPaysIt() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.thirdLin).performClick();
        OtherServicesActivity store = (OtherServicesActivity) AppStart.next(mine);
        // the service page's reward button for adviser 2031
        store.reward("2031", "3");
        PayRewardActivity reward = (PayRewardActivity) AppStart.next(store);
        EditText money = (EditText) reward.findViewById(R.id.money);
        TextView notice = (TextView) reward.findViewById(R.id.notice);
        View verify = reward.findViewById(R.id.pay_verify);

        // sxjg_info/sxjgAndZtfyRewardInfo.json: between 1 and 500 yuan
        money.setText("0.5");
        assertEquals("打赏金额不能小于1.0元", notice.getText().toString());
        assertFalse(verify.isEnabled());
        money.setText("600");
        assertEquals("打赏金额不能超过500.0元", notice.getText().toString());
        assertFalse(verify.isEnabled());
        money.setText("8.8");
        // A valid amount hides the notice entirely (GONE), rather than only clearing its text.
        assertEquals(View.GONE, notice.getVisibility());
        assertTrue(verify.isEnabled());

        verify.performClick();
        AppStart.settle();
        String goods = AppStart.lastRequest("a=create_goods");
        // object_id carries the second argument given to reward, 3, and not the first one, 2031.
        assertTrue(goods, goods.contains("price=8.8") && goods.contains("object_id=3"));
        // goods/create_goods.json gives the new reward goods; it is ordered and paid with WeChat, which is not here
        assertTrue(AppStart.lastRequest("a=step2_more").contains("9401"));
        assertEquals("股先生没有在您的手机上找到微信哟~", ShadowToast.getTextOfLatestToast());
    }
}
