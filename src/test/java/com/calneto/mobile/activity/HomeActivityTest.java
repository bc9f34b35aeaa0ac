package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeFeedShowsTheSectionsOfTheHomePage() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // group_page/index.json: banner, menu, pool and article sections, in that order.
        assertEquals(4, list.getAdapter().getCount());

        List<String> texts = texts(list, new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("春季行情展望：结构性机会在哪里"));
        assertTrue(texts.toString(), texts.contains("股机计划"));
        assertTrue(texts.toString(), texts.contains("财学堂"));
        assertTrue(texts.toString(), texts.contains("牛人组合"));
        assertTrue(texts.toString(), texts.contains("价值成长精选一号"));
        assertTrue(texts.toString(), texts.contains("12.47%"));
        assertTrue(texts.toString(), texts.contains("免费订阅"));

        list.setSelection(3);
        AppStart.settle();
        texts = texts(list, new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("央行开展逆回购操作 市场流动性保持合理充裕"));
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
