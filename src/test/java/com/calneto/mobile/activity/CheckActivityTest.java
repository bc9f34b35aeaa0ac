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

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @After
    public void logOut() {
        // Signs out after each test so the sign-in here does not carry into other tests.
        BaseApplication.setKey("");
    }

    @Test
    public void myBillListsWhatIPaidFor() {
        // SignIn.signIn returns the screen that holds the bill entry.
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.billContainer).performClick();
        Activity bill = AppStart.next(mine);
        assertTrue(bill instanceof CheckActivity);
        List<String> texts = AppStart.shownTexts(bill.getWindow().getDecorView());
        // bill/log.json
        assertTrue(texts.toString(), texts.contains("我的账单"));
        // A paid question is listed with its charge as a negative amount.
        assertTrue(texts.toString(), texts.contains("付费问股 @陈明远") && texts.contains("-9.90元"));
        assertTrue(texts.toString(), texts.contains("财学堂VIP 月卡"));
    }
}
