package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAskStockActivityTest {

    @Test
    public void myStockQuestionsLinkOpensTheAnswersAwaitingMyComment() throws Exception {
        // The link's ActId=23 must route straight to MyAskStockActivity.
        Activity page = AppStart.launchLink("calneto://app?ActId=23");
        assertTrue(page instanceof MyAskStockActivity);
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        // the to-comment tab first, from question/get.json
        assertTrue(texts.toString(), texts.contains("未回复") && texts.contains("待评论") && texts.contains("已评论"));
        assertTrue(texts.toString(), texts.contains("茅台近期回调，现在可以加仓吗？"));
        assertTrue(texts.toString(), texts.contains("短期在1650元附近有支撑，可分批低吸。") && texts.contains("陈明远"));

        // the commented tab: each row shows its answer, no view's own id name
        page.findViewById(R.id.ask_tab2).performClick();
        // Let the commented tab's list load before reading the texts.
        AppStart.settle();
        texts = AppStart.shownTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("年线附近缩量，180元为止损位。") && !texts.contains("ask evaluate content"));
    }
}
