package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.creatingpool.MyCreatePool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyCreatePoolActivityTest {

    /** A new process starts with the base settings not yet fetched (TestBaseApplication does not clear this static yet). */
    @Before
    public void newProcess() {
        BaseApplication.isUpdateBaseSetting = false;
    }

    /** Personal centre (signed in) → 我的组合池: opens on the pre-sale tab with the seller's pools. */
    static MyCreatePoolActivity open() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.mystockLin).performClick();
        return (MyCreatePoolActivity) AppStart.next(mine);
    }

    @Test
    public void myPoolsOpenOnThePreSaleTabWithTheSellersPools() {
        MyCreatePoolActivity pools = open();
        ViewPager pager = (ViewPager) pools.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/seller.api.mobile-host.example/index.php?c=combine_new&a=getMyList"));
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView l = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
            if (l.getCount() > 0) list = l;
        }
        assertEquals(3, list.getCount());
        assertEquals("科技龙头进取池", ((MyCreatePool.MyCreatePoolBean) list.getItemAtPosition(2)).getTitle());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("蓝筹轮动预售池"));
    }

    private static CreatePoolActivity openCreate() {
        MyCreatePoolActivity pools = open();
        pools.findViewById(R.id.view_top_bar_button_right).performClick();
        CreatePoolActivity create = (CreatePoolActivity) AppStart.next(pools);
        AppStart.settle(); // the base settings the form's choices come from
        return create;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** 创建: the form's choices come from the base settings; 发布股池 sends the pool and closes the screen. */
    @Test
    public void createPoolSendsTheFormAndCloses() {
        CreatePoolActivity create = openCreate();
        RadioGroup prices = (RadioGroup) create.findViewById(R.id.radio_group_price_container);
        assertEquals(4, prices.getChildCount());
        assertEquals("免费", ((RadioButton) prices.getChildAt(0)).getText().toString());
        prices.getChildAt(2).performClick();
        type(create, R.id.stock_pool_name, "红利低波精选");
        type(create, R.id.stop_line, "8");
        type(create, R.id.yanjiufenxi, "高股息蓝筹为底仓，回撤控制在8%以内");
        create.findViewById(R.id.next_btn).performClick();
        AppStart.settle();
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=combine_new&a=release"));
        assertTrue(sent, sent.contains("stop_line=8"));
        assertTrue(sent, sent.contains("price=98"));
        assertTrue(create.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** The form's checks, in order: a missing stop line and one outside 2~10 stop the pool before any request. */
    @Test
    public void createPoolChecksTheStopLine() {
        CreatePoolActivity create = openCreate();
        int before = BackendStandIn.received().size();
        type(create, R.id.stock_pool_name, "红利低波精选");
        create.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入止损线", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        type(create, R.id.stop_line, "12");
        create.findViewById(R.id.next_btn).performClick();
        assertEquals("止损线,请输入2~10之间的整数", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        List<String> all = BackendStandIn.received();
        assertFalse(String.join("\n", all.subList(before, all.size())).contains("a=release"));
        assertFalse(create.isFinishing());
    }
}
