package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolDetailActivityTest {

    @Test
    public void anAudioProgrammeLinkShowsItsHeaderAndEpisodes() throws Exception {
        Activity detail = AskDetailsActivityTest.openLink("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D");
        assertTrue(detail instanceof SchoolDetailActivity);
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // vc/one.json, then voice/get.json
        assertTrue(texts.toString(), texts.contains("每晚复盘当日行情，解读热点板块"));
        assertTrue(texts.toString(), texts.contains("1268人订阅") && texts.contains("订阅"));
        assertTrue(texts.toString(), texts.contains("第1期 热点板块轮动") && texts.contains("第2期 如何看量能"));
    }
}
