/*
 * Opens 我的账单 from the signed-in user's page by clicking billContainer and checks the entries of
 * the bill answer. A second test first replaces the bill answer with one whose second entry has an
 * empty lg_add_time and checks that both entries are still listed.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void myBillListsWhatIPaidFor() {
        // SignIn.signIn returns the activity that holds billContainer, and the click is made on
        // that activity's view.
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.billContainer).performClick();
        Activity bill = AppStart.next(mine);
        assertTrue(bill instanceof CheckActivity);
        List<String> texts = AppStart.shownTexts(bill.getWindow().getDecorView());
        // bill/log.json
        assertTrue(texts.toString(), texts.contains("我的账单"));
        assertTrue(texts.toString(), texts.contains("付费问股 @陈明远") && texts.contains("-9.90元"));
        assertTrue(texts.toString(), texts.contains("财学堂VIP 月卡"));
    }

    /** A bill entry whose add time the server left empty is listed with the others. */
    @Test
    public void aBillWithoutItsTimeIsListed() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        // The answer is registered before billContainer is clicked, because the bill list requests
        // it when it opens.
        BackendStandIn.answer("u.api.example/bill/log.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"lg_add_time\":\"1717372800\",\"lg_amount\":\"-9.90\",\"lg_amount_text\":\"-9.90元\",\"lg_bill_img\":\"\",\"lg_bill_name\":\"付费问股 @陈明远\",\"lg_id\":\"70001\"},"
                + "{\"lg_add_time\":\"\",\"lg_amount\":\"-68.00\",\"lg_amount_text\":\"-68.00元\",\"lg_bill_img\":\"\",\"lg_bill_name\":\"消费龙头预售池 订阅\",\"lg_id\":\"70002\"}]}}");
        mine.findViewById(R.id.billContainer).performClick();
        Activity bill = AppStart.next(mine);
        List<String> texts = AppStart.shownTexts(bill.getWindow().getDecorView());
        // Both names must appear, so an entry with an empty time must neither be dropped nor stop
        // the rest of the list.
        assertTrue(texts.toString(), texts.contains("付费问股 @陈明远") && texts.contains("消费龙头预售池 订阅"));
    }
}
