package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivityNew1Test {

    /** Adviser tab: a running pool's row opens its detail: figures, holdings, trades, guidance and the buy bar. */
    @Test
    public void adviserTabPoolRowOpensTheRunningPoolsDetail() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        ListView pools = (ListView) tab.findViewById(R.id.stockPoolListView);
        pools.getChildAt(0).performClick();
        StockPoolDetailActivityNew1 detail = (StockPoolDetailActivityNew1) AppStart.next(tab);

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // combine_new/combineDetail.json: a paid running pool (98) the user has not subscribed to
        assertTrue(texts.toString(), texts.contains("稳健价值精选池"));
        assertTrue(texts.toString(), texts.contains("累计收益"));
        assertTrue(texts.toString(), texts.contains("12.36%"));
        assertTrue(texts.toString(), texts.contains("精选低估值蓝筹，严格止损，追求稳健收益"));
        // trades (getHistoryList.json) show; holdings and guidance stay behind the subscription
        assertTrue(texts.toString(), texts.contains("贵州茅台"));
        assertTrue(texts.toString(), texts.contains("海天味业"));
        assertTrue(texts.toString(), texts.contains("全部持仓金股，请订阅或偷看后查看"));
        assertTrue(texts.toString(), texts.contains("更多操盘指导，请订阅或偷看后查看"));
        assertTrue(texts.toString(), texts.contains("陈明远的历史组合"));
        assertTrue(texts.toString(), texts.contains("消费龙头季度组合"));
        assertTrue(texts.toString(), texts.contains("偷看一下"));
        assertTrue(texts.toString(), texts.contains("立即订阅"));

        // Logged out, subscribing asks for the login first.
        detail.findViewById(R.id.buyTv2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pool that is neither running nor ended (here: pre-sale, status 0) is not shown on this screen: the error screen opens instead. */
    @Test
    public void poolOfAnotherStatusOpensTheErrorScreen() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"combine_id\":3051,\"title\":\"稳健价值精选池\",\"status\":0,\"price\":98}}");
        ((ListView) tab.findViewById(R.id.stockPoolListView)).getChildAt(0).performClick();
        StockPoolDetailActivityNew1 detail = (StockPoolDetailActivityNew1) AppStart.next(tab);
        assertTrue(detail.isFinishing());
        assertEquals(ErrorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
