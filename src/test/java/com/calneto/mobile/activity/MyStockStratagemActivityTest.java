/*
 * Tests an adviser's list of picks and the add screen reached from it, on a screen fixed at
 * 360x740 dp by the Config qualifier. openMyPicks signs in as a seller and opens the list.
 * openAddScreen stores the start request in the static addRequest so a test can later return
 * RESULT_OK to the list, and pickStock adds one stock through the search screen. The form tests
 * check the order in which publishing rejects fields and the query of the request it finally
 * sends. The @After hook clears the key so the next test starts signed out.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** An adviser's own 股计 from the personal centre, and the way to publishing a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyStockStratagemActivityTest {

    /**
     * Seller fields handed to SignIn.signInAsSeller; with them the signed-in centre offers the
     * guJiLin entry this test class opens.
     */
    private static final String SELLER = "\"is_published_mj\":true,\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":false,\"answer\":true,\"mj\":true}";

    /**
     * Static so openAddScreen can fill it and a test can later pass it to receiveResult; each
     * openAddScreen call overwrites it.
     */
    private static Intent addRequest;

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void myPicksListThenPublishingWithNoStockIsNotSent() {
        Activity mine = openMyPicks();
        ListView list = (ListView) mine.findViewById(R.id.listview);
        // The list adapter must hold exactly 2 picks from the adviser list answer.
        assertEquals(2, list.getAdapter().getCount());
        List<String> shown = AppStart.shownTexts(list);
        assertTrue(shown.toString(), shown.contains("半导体设备"));

        mine.findViewById(R.id.view_top_bar_button_right).performClick(); // 发布: is_add says a new one may be published
        AppStart.settle();
        Activity add = AppStart.next(mine);
        assertTrue(add instanceof AddStockStratagemActivity);
        // Publishing with no stock stops at the first check: the add-stock toast appears and
        // nothing matching "c=mj&a=add" is recorded.
        add.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertEquals("请添加股票", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.sent("c=mj&a=add"));
    }

    @Test
    public void theWeeksLimitReachedKeepsTheAddScreenShut() {
        Activity mine = openMyPicks();
        // is_add answers data false for this test only, so the list must refuse to open the add
        // screen.
        BackendStandIn.answer("seller.api.quotes.example/mj/is_add.json", "{\"code\":1,\"message\":\"ok\",\"data\":false}");
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertEquals("您在本周内发布股计的数量已经达到上限，暂时不能再发布股计", ShadowToast.getTextOfLatestToast());
        // A null next started activity means the refusal started no screen at all.
        assertEquals(null, org.robolectric.Shadows.shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void aPickWithAStockTypePriceTitleAndIntroIsPublishedAndTheListReloads() {
        Activity mine = openMyPicks();
        AddStockStratagemActivity add = openAddScreen(mine);
        // types are the common types of object_type 17, prices the base settings' mj_price
        assertEquals(Arrays.asList("短线", "中长线"), AppStart.shownTexts(add.findViewById(R.id.radio_group_sell_type_container)));
        assertEquals(Arrays.asList("免费", "18元", "38元"), AppStart.shownTexts(add.findViewById(R.id.radio_group_price_container)));

        // "600", "5", "1" and "9" are typed in four steps through StockSearchTest.type, and the
        // first result row is returned to the form.
        pickStock(add, "600", "5", "1", "9");
        LinearLayout stocks = (LinearLayout) add.findViewById(R.id.stratagem_stock_container);
        assertEquals(1, stocks.getChildCount());
        List<String> row = AppStart.shownTexts(stocks);
        // The single stock row shows the name with its code in brackets, plus two prices.
        assertTrue(row.toString(), row.contains("贵州茅台(600519)") && row.contains("1688.00") && row.contains("1826.00"));

        // Options are found by their shown text, so the chosen type and price are the visible
        // "中长线" and "18元".
        AppStart.find(add.findViewById(R.id.radio_group_sell_type_container), "中长线").performClick();
        AppStart.find(add.findViewById(R.id.radio_group_price_container), "18元").performClick();
        ((EditText) add.findViewById(R.id.stock_stratagem_name)).setText("白马消费");
        ((EditText) add.findViewById(R.id.stock_stratagem_intro)).setText(intro(120));
        add.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();

        // "+" becomes %2B first so URLDecoder keeps it as a plus instead of a space; the query is
        // then decoded as UTF-8 so the Chinese values can be matched.
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("c=mj&a=add_Mj").replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
        // class_id=92 is what the form sends for the type chosen above; the "&" after price=18
        // keeps a price such as 180 from matching.
        assertTrue(sent, sent.contains("class_id=92") && sent.contains("title=白马消费") && sent.contains("price=18&"));
        assertTrue(sent, sent.contains("stock_list=[{") && sent.contains("\"stock_name\":\"贵州茅台\"") && sent.contains("\"scode\":\"600519\""));
        assertTrue(add.isFinishing());
        // Counting recorded requests first lets sentSince return only what the list sends on its
        // reload.
        int before = BackendStandIn.received().size();
        // The stored addRequest is returned with RESULT_OK, which makes the list request its picks
        // again.
        shadowOf(mine).receiveResult(addRequest, Activity.RESULT_OK, null);
        AppStart.settle();
        String after = AppStart.sentSince(before);
        assertTrue(after, after.contains("c=mj&a=sellerMjList"));
    }

    @Test
    public void theFormStopsAtTheFirstFieldThatFailsItsRule() {
        AddStockStratagemActivity add = openAddScreen(openMyPicks());
        pickStock(add, "600", "5", "1", "9");
        View publish = add.findViewById(R.id.view_top_bar_button_right);
        publish.performClick();
        assertEquals("请选择股计类型", ShadowToast.getTextOfLatestToast());
        AppStart.find(add.findViewById(R.id.radio_group_sell_type_container), "短线").performClick();
        publish.performClick();
        assertEquals("请选择股计价格", ShadowToast.getTextOfLatestToast());
        AppStart.find(add.findViewById(R.id.radio_group_price_container), "免费").performClick();
        EditText title = (EditText) add.findViewById(R.id.stock_stratagem_name);
        // This title has ten characters, more than the 8 allowed.
        title.setText("消费白马九个字的标题");
        publish.performClick();
        assertEquals("标题不能超过8个字", ShadowToast.getTextOfLatestToast());
        // a banned word (badwords.json) in the title is named under it
        title.setText("稳赚不赔");
        publish.performClick();
        // A banned word is reported in the notice container under the title, with the word quoted,
        // rather than by a toast.
        assertEquals(View.VISIBLE, add.findViewById(R.id.notice_container).getVisibility());
        assertEquals("包含敏感词 \"稳赚不赔\"", ((android.widget.TextView) add.findViewById(R.id.notice)).getText().toString());
        title.setText("白马消费");
        ((EditText) add.findViewById(R.id.stock_stratagem_intro)).setText(intro(99));
        publish.performClick();
        // The notice hides again once the title is clean, and the next failure, a 99-character
        // intro, comes back as a toast.
        assertEquals(View.GONE, add.findViewById(R.id.notice_container).getVisibility());
        assertEquals("简介不能少于100个字", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        assertFalse(AppStart.sent("c=mj&a=add_Mj"));
    }

    /** 发布 on the adviser's list: is_add allows one more, the add screen opens with its types and prices. */
    private static AddStockStratagemActivity openAddScreen(Activity mine) {
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        // Peeking does not consume the request, so AppStart.next can still open the add screen
        // from it.
        addRequest = shadowOf(mine).peekNextStartedActivityForResult().intent;
        return (AddStockStratagemActivity) AppStart.next(mine);
    }

    /** The add-stock row opens the stock search; the tapped result comes back and is checked by is_stock_mj. */
    private static void pickStock(Activity add, String... keys) {
        add.findViewById(R.id.stratagem_add_stock_container).performClick();
        // The pick request is kept so the search's result can be delivered back to the add screen
        // for it.
        Intent pick = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity search = AppStart.next(add);
        StockSearchTest.type(search, keys);
        ((ListView) search.findViewById(R.id.pullable_list_view)).getChildAt(0).performClick();
        // The search activity's own result intent is passed on as the data, as the platform does
        // when the search finishes.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppStart.settle();
    }

    /**
     * Repeats a nine-character phrase and cuts it to exactly length characters; for 120, 14
     * repeats give 126 and the cut keeps 120, while for 99, 11 repeats give exactly 99.
     */
    private static String intro(int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append("白酒龙头业绩稳健，");
        return b.substring(0, length);
    }

    private static Activity openMyPicks() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity centre = SignIn.signInAsSeller(main, SELLER);
        centre.findViewById(R.id.guJiLin).performClick();
        Activity mine = AppStart.next(centre);
        // The assertion fails with the class name if the entry opened some other screen.
        assertTrue(mine.getClass().getName(), mine instanceof MyStockStratagemActivity);
        return mine;
    }
}
