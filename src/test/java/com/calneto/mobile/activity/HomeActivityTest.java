package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * Home tab feed: the sections of group_page/index.json, and a pull-to-refresh whose answer
 * replaces them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeFeedShowsTheSectionsOfTheHomePage() throws Exception {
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

        // Position 3, the news section, is laid out only once scrolled into view.
        list.setSelection(3);
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("央行开展逆回购操作 市场流动性保持合理充裕"));

        // a pull-to-refresh brings a new answer: its pools and articles replace the first answer's
        String first = new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data/content.api.sampleapp.example/group_page/index.json")), StandardCharsets.UTF_8);
        BackendStandIn.answer("content.api.sampleapp.example/group_page/index.json",
                first.replace("价值成长精选一号", "红利稳健二号").replace("央行开展逆回购操作 市场流动性保持合理充裕", "北向资金午后加速流入"));
        // Back to the top before the pull.
        list.setSelection(0);
        AppStart.settle();
        View layout = home.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // Down at y 100, then moves to 200, 400 and 600, and up at 600: a 500-pixel pull, all at
        // one event time.
        for (int y : new int[]{100, 200, 400, 600}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        // Both halves matter: the new name is shown and the old one is gone.
        assertTrue(texts.toString(), texts.contains("红利稳健二号") && !texts.contains("价值成长精选一号"));
        list.setSelection(3);
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("北向资金午后加速流入") && !texts.contains("央行开展逆回购操作 市场流动性保持合理充裕"));
    }
}
