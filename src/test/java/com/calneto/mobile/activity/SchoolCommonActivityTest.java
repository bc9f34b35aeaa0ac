/*
 * Two deep links open the school's listing screens. ActId=1 with a title opens
 * SchoolCommonActivity, which shows its heading and the episode names from
 * group_page/getList.json. ActId=2 opens PlayBillActivity with the day's schedule. Both tests
 * check only the texts shown on the screen.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolCommonActivityTest {

    @Test
    public void todaysProgrammesLinkListsTheEpisodesToListenOrDownload() throws Exception {
        Activity page = AppStart.launchLink("calneto://app?ActId=1&title=%E4%BB%8A%E6%97%A5%E8%8A%82%E7%9B%AE");
        assertTrue(page instanceof SchoolCommonActivity);
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        // group_page/getList.json (content.api.vendor.example)
        assertTrue(texts.toString(), texts.contains("今日节目"));
        // Each listed episode shows under its full name.
        assertTrue(texts.toString(), texts.contains("股市夜话 第1期 热点板块轮动") && texts.contains("早盘直通车 6月3日"));
    }

    @Test
    public void thePlaybillLinkShowsTodaysSchedule() throws Exception {
        Activity bill = AppStart.launchLink("calneto://app?ActId=2");
        assertTrue(bill instanceof PlayBillActivity);
        List<String> texts = AppStart.shownTexts(bill.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今日节目单"));
        // The schedule shows programme names together with their times, such as 15:00.
        assertTrue(texts.toString(), texts.contains("早盘直通车 6月3日") && texts.contains("股市夜话") && texts.contains("15:00"));
    }
}
