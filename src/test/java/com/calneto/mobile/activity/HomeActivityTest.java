package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeFeedShowsTheSectionsOfTheHomePage() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // group_page/index.json: banner, menu, pool, article, live, free-ask and news-flash sections, in that order, then master deals, hot stocks, masters, hot articles, hot-spot answers, ask ranking, bull reports, two menus, tip cards, buying cards four series sections, a topic carousel, strategy cards, plans, boards, pool moves, service entries, the index carousel, gold stocks, school channels, courses and audios, the masters board and two link grids.
        assertEquals(36, list.getAdapter().getCount());

        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("春季行情展望：结构性机会在哪里"));
        assertTrue(texts.toString(), texts.contains("股机计划"));
        assertTrue(texts.toString(), texts.contains("财学堂"));
        assertTrue(texts.toString(), texts.contains("牛人组合"));
        assertTrue(texts.toString(), texts.contains("价值成长精选一号"));
        assertTrue(texts.toString(), texts.contains("12.47%"));
        assertTrue(texts.toString(), texts.contains("免费订阅"));
        assertTrue(texts.toString(), texts.contains("立即订阅")); // the pool in pre-sale

        list.setSelection(3);
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("央行开展逆回购操作 市场流动性保持合理充裕"));
    }
}
