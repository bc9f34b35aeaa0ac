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
public class MasterHotStockActivityTest {

    @Test
    public void aHotStockLinkShowsTheQuoteHeaderAndTheAdvisersLiveViews() throws Exception {
        Activity page = AppStart.launchLink("calneto://app?ActId=112&id=sh600519&name=%E8%B4%B5%E5%B7%9E%E8%8C%85%E5%8F%B0");
        assertTrue(page instanceof MasterHotStockActivity);
        // Texts are gathered from the whole decor view, so the header and the live tab are matched
        // together.
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        // stock/info.json, then the live tab's seller/stock_policy.json
        assertTrue(texts.toString(), texts.contains("贵州茅台") && texts.contains("600519"));
        assertTrue(texts.toString(), texts.contains("热度96"));
        assertTrue(texts.toString(), texts.contains("茅台放量站上1680，短线关注1700压力位。"));
        assertTrue(texts.toString(), texts.contains("赵思琳"));

        // 问股 (question/stock_question_list.json) and 资讯 (article/seller_article.json): their rows
        page.findViewById(R.id.askStockRBtn).performClick();
        AppStart.settle();
        // After a tab switch only frameLayout is searched, so a match must come from the newly
        // shown tab's rows.
        texts = AppStart.shownTexts(page.findViewById(R.id.frameLayout));
        assertTrue(texts.toString(), texts.contains("贵州茅台 600519 茅台站上1680后还能追吗？"));
        page.findViewById(R.id.hotNewsRBtn).performClick();
        AppStart.settle();
        texts = AppStart.shownTexts(page.findViewById(R.id.frameLayout));
        assertTrue(texts.toString(), texts.contains("茅台放量站上1680，白酒板块集体走强"));
    }
}
