/*
 * Follows a pool from the home feed into its pages. Tapping the first row of the pool list nested
 * inside the feed opens the pool's introduction, and its seller, price, plan and rate labels are
 * checked. Tapping the second segment of its SegmentView then opens the pool detail. That detail
 * is checked for positions and a subscribe price, since the pool is priced but not yet bought.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.view.SegmentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MasterPoolIntroductionActivityTest {

    @Test
    public void aHomePoolRowOpensThatPoolsIntroduction() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView feed = (ListView) home.findViewById(R.id.scrollview);
        // pool_list is looked up inside the feed list, so it must already be laid out among the
        // feed's rows.
        ListView pools = (ListView) feed.findViewById(R.id.pool_list);
        // Position 0 and id 0 select the first pool row.
        pools.performItemClick(pools.getChildAt(0), 0, 0);
        Activity intro = AppStart.next(home);
        AppStart.settle();
        assertTrue(String.valueOf(intro), intro instanceof MasterPoolIntroductionActivity);
        List<String> texts = AppStart.shownTexts(intro.getWindow().getDecorView());
        // app.backend.example/combine/get_base_info.json: the pool's seller, price and plan.
        assertTrue(texts.toString(), texts.contains("价值成长精选一号"));
        assertTrue(texts.toString(), texts.contains("王立新"));
        assertTrue(texts.toString(), texts.contains("￥99"));
        assertTrue(texts.toString(), texts.contains("60天"));
        assertTrue(texts.toString(), texts.contains("累计收益")); // the rates' labels

        // 股池详情: the positions and the trade notes of the pool, still locked (priced, not bought).
        SegmentView segment = (SegmentView) intro.findViewById(R.id.segment);
        // Child 1 is the second segment of the SegmentView.
        segment.getChildAt(1).performClick();
        Activity detail = AppStart.next(intro);
        AppStart.settle();
        assertTrue(String.valueOf(detail), detail instanceof MasterPoolDetailActivity);
        texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // A position row joins name and code with two tab characters, and the exact text must
        // include them.
        assertTrue(texts.toString(), texts.contains("贵州茅台\t\t600519"));
        assertTrue(texts.toString(), texts.contains("五粮液"));
        // The subscribe button shows the price with one decimal and its label as a single text.
        assertTrue(texts.toString(), texts.contains("￥99.0\t\t立即订阅"));
    }
}
