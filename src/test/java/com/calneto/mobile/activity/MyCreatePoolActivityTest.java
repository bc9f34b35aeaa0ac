/*
 * Tests for a seller's own stock pools (combine). open() signs in with pool rights and taps
 * through to MyCreatePoolActivity. The other helpers go on from there to the create form, the
 * trade screen, or the guidance feed. On the trade screen, StockTradeActivity.mFrags holds the tab
 * fragments by index: 0 buy, 1 sell, 2 holdings, 3 orders, 4 query. Tests act on views, call
 * AppStart.settle so replies land, and then check toasts and the requests recorded by
 * BackendStandIn.received, usually only those sent after a count taken beforehand. Clock-bound
 * tests set the default TimeZone and BaseApplication.time and restore the zone in finally.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.model.creatingpool.MyCreatePool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyCreatePoolActivityTest {

    /** A seller who may run pools (seller_limit combine): the personal centre shows such a member 我的股票池. */
    private static final String SELLER = "\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":true,\"answer\":true}";

    /** Personal centre (signed in as a seller) → 我的股票池: opens on the pre-sale tab with the seller's pools. */
    static MyCreatePoolActivity open() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signInAsSeller(main, SELLER);
        AppStart.tap(mine.findViewById(R.id.mystockLin));
        // AppStart.next returns the screen that mine started, so the cast fails at once if
        // mystockLin led elsewhere.
        return (MyCreatePoolActivity) AppStart.next(mine);
    }

    @Test
    public void myPoolsOpenOnThePreSaleTabWithTheSellersPools() {
        MyCreatePoolActivity pools = open();
        ViewPager pager = (ViewPager) pools.findViewById(R.id.pager);
        // Item 1 is the middle of the three tabs checked next, 预售中, so the screen does not open on
        // its first tab.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("[运作中, 预售中, 已结束]", AppStart.shownTexts(pools.findViewById(R.id.tab_container)).toString());
        // The request log is joined into one string so a single contains can search every request
        // sent so far.
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/seller.api.mobile-host.example/index.php?c=combine_new&a=getMyList"));
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        // Pager children are the pages the adapter has built so far, not one per tab index. The
        // loop keeps the last list that has rows, with child 0's list as the fallback; shownPools
        // does the same.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView l = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
            if (l.getCount() > 0) list = l;
        }
        assertEquals(3, list.getCount());
        // getItemAtPosition returns the bean behind row 2, so the title is checked from the data,
        // not from the row's text.
        assertEquals("科技龙头进取池", ((MyCreatePool.MyCreatePoolBean) list.getItemAtPosition(2)).getTitle());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("蓝筹轮动预售池"));

        // a public pool (is_pub 1) offers 停止公开; the tap sends is_pub 0 and the list reloads
        android.widget.TextView open = (android.widget.TextView) list.getChildAt(0).findViewById(R.id.open_button);
        assertEquals("停止公开", open.getText().toString());
        // Counting first lets sentSince return only what the tap sends, not the requests made
        // while opening.
        int before = BackendStandIn.received().size();
        open.performClick();
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        assertTrue(sent, sent.contains("/seller.api.mobile-host.example/index.php?c=combine_new&a=changePubStatus"));
        assertTrue(sent, sent.contains("combine_id=3201") && sent.contains("is_pub=0"));
        // A second getMyList after the change is the reload of the list.
        assertTrue(sent, sent.contains("a=getMyList"));
        assertEquals("操作成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static CreatePoolActivity openCreate() {
        MyCreatePoolActivity pools = open();
        pools.findViewById(R.id.view_top_bar_button_right).performClick();
        CreatePoolActivity create = (CreatePoolActivity) AppStart.next(pools);
        // openCreate returns only after settle, so the price choices already exist when a test
        // reads them.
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
        assertEquals(0, create.findViewById(R.id.toolbar).getTop()); // the top bar above the form
        RadioGroup prices = (RadioGroup) create.findViewById(R.id.radio_group_price_container);
        // Four price choices, with the free one first. Child 2, clicked below, is the one that
        // ends up as price=98 in the release request.
        assertEquals(4, prices.getChildCount());
        assertEquals("免费", ((RadioButton) prices.getChildAt(0)).getText().toString());
        prices.getChildAt(2).performClick();
        type(create, R.id.stock_pool_name, "红利低波精选");
        type(create, R.id.stop_line, "8");
        type(create, R.id.yanjiufenxi, "高股息蓝筹为底仓，回撤控制在8%以内");
        create.findViewById(R.id.next_btn).performClick();
        AppStart.settle();
        // The whole log is searched, since the release is the only request that carries stop_line
        // and price.
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=combine_new&a=release"));
        assertTrue(sent, sent.contains("stop_line=8"));
        assertTrue(sent, sent.contains("price=98"));
        // isFinishing is true once the screen has called finish after a successful release.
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
        // Checked before settle: the check and its toast happen within the click itself, with no
        // request.
        assertEquals("请输入止损线", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        // 12 is above the top of the 2~10 range; the name is still filled, so the stop line is the
        // check that fails.
        type(create, R.id.stop_line, "12");
        create.findViewById(R.id.next_btn).performClick();
        assertEquals("止损线,请输入2~10之间的整数", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        // No release went out for either attempt, and the screen stays open for corrections.
        assertFalse(AppStart.sentSince(before).contains("a=release"));
        assertFalse(create.isFinishing());
    }

    /** The list of my pools that has pools in it. */
    private static ListView shownPools(MyCreatePoolActivity pools) {
        ViewPager pager = (ViewPager) pools.findViewById(R.id.pager);
        ListView list = null;
        // Returns null when no page's list has rows yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView l = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
            if (l.getCount() > 0) list = l;
        }
        return list;
    }

    /** A holding's 买入, then the first held stock picked on the buy tab: the buy tab's view. */
    private static android.view.View buyFormOfTheFirstHolding(StockTradeActivity trade) {
        // Fragment 2 is 持仓. The first holding's 买入 moves the pager to fragment 0, whose list of
        // held stocks is then clicked to pick the first one.
        ListView positions = (ListView) trade.mFrags.get(2).getView().findViewById(R.id.list_view);
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.buy_in_btn).performClick();
        AppStart.settle();
        android.view.View buy = trade.mFrags.get(0).getView();
        ListView held = (ListView) buy.findViewById(R.id.list_view);
        held.getAdapter().getView(0, null, held).performClick();
        AppStart.settle();
        return buy;
    }

    /** 交易 on the first of my pools. */
    private static StockTradeActivity openTrade() {
        MyCreatePoolActivity pools = open();
        ListView list = shownPools(pools);
        list.getChildAt(0).findViewById(R.id.trade_button).performClick();
        StockTradeActivity trade = (StockTradeActivity) AppStart.next(pools);
        AppStart.settle();
        return trade;
    }

    /** 交易 opens on 持仓: the pool's money and holdings; a holding's 买入 leads to the buy tab, where a held stock is picked,
     *  a price inside the limits and whole lots given; the order goes out after 立即下单. */
    @Test
    public void tradeScreenShowsTheHoldingsAndBuysAHeldStock() {
        StockTradeActivity trade = openTrade();
        ViewPager tabs = (ViewPager) trade.findViewById(R.id.pager);
        // Index 2 is 持仓, so the trade screen opens on the holdings rather than on its first tab.
        assertEquals(2, tabs.getCurrentItem());
        // A positive height shows the pager was laid out and given room, not just created.
        assertTrue(tabs.getHeight() > 0 && AppStart.shownTexts(trade.findViewById(R.id.tabs)).contains("持仓"));
        android.view.View holdings = trade.mFrags.get(2).getView();
        ListView positions = (ListView) holdings.findViewById(R.id.list_view);
        assertEquals(3, positions.getCount()); // combine_new/getList.json
        // getView with a null convertView builds a fresh row for holding 1, independent of what is
        // on screen.
        android.view.View row = positions.getAdapter().getView(1, null, positions);
        assertEquals("恒瑞医药", ((android.widget.TextView) row.findViewById(R.id.stock_name)).getText().toString());
        assertEquals("-0.87%", ((android.widget.TextView) row.findViewById(R.id.profit_loss_rate)).getText().toString());
        row.findViewById(R.id.look_stock).performClick(); // 行情: sh600276's detail
        StockDetailActivityTest.assertOpensDetail(trade, "sh600276", "恒瑞医药", "45.80");
        // entrust_new/getCombineBalance.json
        assertEquals("1000000.00", ((android.widget.TextView) holdings.findViewById(R.id.assets_sum)).getText().toString());
        assertEquals("35%", ((android.widget.TextView) holdings.findViewById(R.id.position_ratio)).getText().toString());

        // The first holding's 买入 must switch the pager to index 0, the buy tab.
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.buy_in_btn).performClick();
        AppStart.settle();
        assertEquals(0, tabs.getCurrentItem());
        android.view.View buy = trade.mFrags.get(0).getView();
        ListView held = (ListView) buy.findViewById(R.id.list_view);
        assertEquals(3, held.getCount()); // combine_new/getList.json
        held.getAdapter().getView(0, null, held).performClick();
        AppStart.settle();
        // The picked stock shows its name and bare code, while the order request below carries the
        // prefixed code sh600519.
        assertEquals("贵州茅台 600519", ((android.widget.TextView) buy.findViewById(R.id.select_stock)).getText().toString());
        // The five-level quote table under the form shows once a stock is picked.
        assertTrue(AppStart.shownTexts(buy.findViewById(R.id.fragment_mini_chart)).contains("卖五"));

        ((EditText) buy.findViewById(R.id.buy_in_price)).setText("1800");
        ((EditText) buy.findViewById(R.id.mairuliang)).setText("100");
        buy.findViewById(R.id.add_pool_btn).performClick();
        // Checked before settle: the price-limit check runs inside the click. 1800 is above the
        // upper limit 1747.46, so no order is sent.
        assertEquals("买入价不能高于涨停价", ShadowToast.getTextOfLatestToast()); // is_available.json: 1429.74 ~ 1747.46
        AppStart.settle();
        ((EditText) buy.findViewById(R.id.buy_in_price)).setText("1600");
        // available 647540 / 1600 = 404.7: at most 400 shares
        assertEquals("400", ((android.widget.TextView) buy.findViewById(R.id.number)).getText().toString());
        ((EditText) buy.findViewById(R.id.mairuliang)).setText("150");
        // 150 shares is 1.5 lots, so the lot check refuses it even though it is under the 400
        // maximum.
        buy.findViewById(R.id.add_pool_btn).performClick();
        assertEquals("买入量必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        ((EditText) buy.findViewById(R.id.mairuliang)).setText("500");
        // 500 is a whole number of lots but exceeds the 400 maximum worked out for the price 1600.
        buy.findViewById(R.id.add_pool_btn).performClick();
        assertEquals("买入量不能高于最大可买股数", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        ((EditText) buy.findViewById(R.id.mairuliang)).setText("300");
        int before = BackendStandIn.received().size();
        buy.findViewById(R.id.add_pool_btn).performClick();
        // The order goes out only after the confirm dialog's button; the click on add_pool_btn
        // alone only opens the dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=entrust_new&a=add"));
        // The price is sent as a decimal, 1600.0, and handle=0 marks a buy; the sell test expects
        // handle=1.
        assertTrue(sent, sent.contains("combine_id=3201") && sent.contains("stock_code=sh600519")
                && sent.contains("entrust_amount=300") && sent.contains("entrust_price=1600.0") && sent.contains("handle=0"));
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
    }

    /** On the buy tab a held stock's limits read 涨停 with the higher price and 跌停 with the lower; a tap on 涨停 fills its price in. */
    @Test
    public void tradeScreenLimitUpShowsTheHigherPriceAndATapFillsIt() {
        StockTradeActivity trade = openTrade();
        android.view.View buy = buyFormOfTheFirstHolding(trade);
        // is_available.json: rise 1747.46, fall 1429.74
        android.view.ViewGroup up = (android.view.ViewGroup) AppStart.find(buy, "涨停 ").getParent();
        android.view.ViewGroup down = (android.view.ViewGroup) AppStart.find(buy, "跌停 ").getParent();
        assertEquals("1747.46", ((android.widget.TextView) up.getChildAt(1)).getText().toString());
        assertEquals("1429.74", ((android.widget.TextView) down.getChildAt(1)).getText().toString());
        // A tap on the 涨停 label copies the upper limit into the price field, where the test reads
        // it back without settle.
        AppStart.clickText(buy, "涨停 ");
        assertEquals("1747.46", ((EditText) buy.findViewById(R.id.buy_in_price)).getText().toString());
    }

    /** A holding's 卖出 leads to the sell tab: no more than the sellable shares; the sell order goes out after 立即下单;
     *  查询 → 当日成交 lists the pool's trades. */
    @Test
    public void tradeScreenSellsAHoldingThenListsTheTrades() {
        StockTradeActivity trade = openTrade();
        ViewPager tabs = (ViewPager) trade.findViewById(R.id.pager);
        ListView positions = (ListView) trade.mFrags.get(2).getView().findViewById(R.id.list_view);
        // The first holding's 卖出 switches the pager to index 1, the sell tab.
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.sold_out).performClick();
        AppStart.settle();
        assertEquals(1, tabs.getCurrentItem());
        android.view.View sell = trade.mFrags.get(1).getView();
        ListView held = (ListView) sell.findViewById(R.id.list_view);
        held.getAdapter().getView(0, null, held).performClick();
        AppStart.settle();
        // The sellable maximum is 100 shares, so the 200 entered next is refused before any
        // request.
        assertEquals("100", ((android.widget.TextView) sell.findViewById(R.id.number)).getText().toString()); // getStockNum.json
        ((EditText) sell.findViewById(R.id.buy_in_price)).setText("1600");
        ((EditText) sell.findViewById(R.id.mairuliang)).setText("200");
        // The price 1600 lies within the limits, so the maximum check is the one that fails.
        sell.findViewById(R.id.add_pool_btn).performClick();
        assertEquals("卖出量不能高于最大可卖股数", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        ((EditText) sell.findViewById(R.id.mairuliang)).setText("100");
        sell.findViewById(R.id.add_pool_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppStart.settle();
        // handle=1 marks a sell; the same stock code as the earlier buy proves it is the held
        // stock that was picked.
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("stock_code=sh600519") && sent.contains("entrust_amount=100") && sent.contains("handle=1"));
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());

        // Index 4 is 查询; today_cj there opens a separate QueryActivity, not a tab.
        tabs.setCurrentItem(4);
        AppStart.settle();
        trade.mFrags.get(4).getView().findViewById(R.id.today_cj).performClick();
        QueryActivity query = (QueryActivity) AppStart.next(trade);
        AppStart.settle();
        ListView trades = (ListView) query.findViewById(R.id.pullable_list_view);
        // Three trades come from positionLog.json, and the request log confirms that reply was the
        // one asked for.
        assertEquals(3, trades.getAdapter().getCount()); // positionLog.json
        assertTrue(String.join("\n", BackendStandIn.received()).contains("c=entrust_new&a=positionLog"));

        // 历史成交's start date: the picker spans the screen (wrapped, it clipped its year on a 360 px screen) and the day
        // picked (one back: the start, 5 days ago, stays within the 30 days the screen allows on any date) is the one shown and queried
        trade.mFrags.get(4).getView().findViewById(R.id.history_cj).performClick();
        // history_cj opens another screen whose begin_time holds the start date as year-month-day,
        // which the substring below relies on.
        android.widget.TextView begin = (android.widget.TextView) AppStart.next(trade).findViewById(R.id.begin_time);
        AppStart.tap(begin);
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(picker.getResources().getDisplayMetrics().widthPixels, picker.getWidth());
        // The first four characters of the shown start date are the year, used to find the
        // picker's year field.
        String year = begin.getText().toString().substring(0, 4);
        android.view.ViewGroup fields = (android.view.ViewGroup) AppStart.find(picker, year).getParent().getParent(); // year, month, day
        AppStart.tap(((android.view.ViewGroup) fields.getChildAt(2)).getChildAt(2)); // the day's −
        List<String> ymd = AppStart.shownTexts(fields);
        // The month and day fields are read as numbers and zero-padded to two digits, the form
        // begin_time shows and the request carries.
        String picked = String.format("%s-%02d-%02d", ymd.get(0), Integer.parseInt(ymd.get(1)), Integer.parseInt(ymd.get(2)));
        int before = BackendStandIn.received().size();
        AppStart.tap(AppStart.find(picker, "确定"));
        AppStart.settle();
        assertEquals(picked, begin.getText().toString());
        // requestSince with a count taken before 确定 finds the positionLog request made for the new
        // start date.
        assertTrue(AppStart.requestSince(before, "a=positionLog").contains(picked));
    }

    /** 交易 → 撤单 tab: the pool's orders; revoking a pending one sends its id after the confirm dialog. */
    @Test
    public void tradeScreenRevokesAPendingOrder() {
        StockTradeActivity trade = openTrade();
        // The trade screen received the first pool's id, 3201, through its intent.
        assertEquals(3201, trade.getIntent().getIntExtra("PARAM_COMBINE_ID", 0));
        ViewPager tabs = (ViewPager) trade.findViewById(R.id.pager);
        // Index 3 is 撤单, the list of the pool's orders.
        tabs.setCurrentItem(3);
        AppStart.settle();
        ListView orders = (ListView) trade.mFrags.get(3).getView().findViewById(R.id.pullable_list_view);
        assertEquals(3, orders.getCount()); // entrustList.json
        // Revoking takes two steps, the row's revoke_btn and then the dialog's btn_confirm.
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.revoke_btn).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle();
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("/seller.api.mobile-host.example/index.php?c=entrust_new&a=revoke"));
        // 88101 is the id of the first order in entrustList.json.
        assertTrue(sent, sent.contains("entrust_id=88101"));
        assertEquals("撤单成功", ShadowToast.getTextOfLatestToast());
        // an order's 行情 opens its stock's detail (sh603288)
        orders.getAdapter().getView(2, null, orders).findViewById(R.id.look_stock).performClick();
        StockDetailActivityTest.assertOpensDetail(trade, "sh603288", "海天味业", "31.20");
    }

    /** 撤单 after a pull-up brought a second page: the orders are listed again from the first page, once each. */
    @Test
    public void aRevokeAfterASecondPageListsTheOrdersFromTheFirstPage() {
        StockTradeActivity trade = openTrade();
        ViewPager tabs = (ViewPager) trade.findViewById(R.id.pager);
        // false skips the page animation, so fragment 3 is in place once settle has run.
        tabs.setCurrentItem(3, false);
        AppStart.settle();
        ListView orders = (ListView) trade.mFrags.get(3).getView().findViewById(R.id.pullable_list_view);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The touches start at the centre of the list's visible area and go to the root view, so
        // they travel through the whole view tree the way real touches do.
        orders.getGlobalVisibleRect(shown);
        android.view.View window = orders.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        // Each drag is a press, six moves 60 px up at 30 ms steps, and a release 360 px above the
        // press. t moves 1000 ms between drags so they count as two separate gestures.
        for (int drag = 0; drag < 2; drag++, t += 1000) { // the first drag brings the last order into view
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 6; i++) {
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30 * i, android.view.MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
            }
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_UP, x, y - 360, 0));
            AppStart.settle();
        }
        // 6 is three orders from the first page plus three from the second, since entrustList.json
        // answers both.
        assertEquals(6, orders.getCount()); // entrustList.json answers the second page too
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.revoke_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppStart.settle();
        // Back to 3 after the revoke: the list was loaded again from the first page instead of
        // adding to the six rows.
        assertEquals(3, orders.getCount());
    }

    /** 操盘指导 on a pool of my pools → the seller's guidance screen for it. */
    static ExchangeActivity openGuidance() {
        MyCreatePoolActivity pools = open();
        ListView list = shownPools(pools);
        // direct_container on the first pool's row is the 操盘指导 entry.
        list.getChildAt(0).findViewById(R.id.direct_container).performClick();
        return (ExchangeActivity) AppStart.next(pools);
    }

    /** 操盘指导 on a pool → the seller's guidance feed; a text written on the release screen is sent to the pool's subscribers. */
    @Test
    public void guidanceScreenSendsATextToSubscribers() {
        ExchangeActivity exchange = openGuidance();
        ListView feed = (ListView) exchange.findViewById(R.id.exchangeLV);
        // Three messages come from combine_new_comments/getList.json, requested for pool 3201.
        assertEquals(3, feed.getCount()); // combine_new_comments/getList.json
        String sent = String.join("\n", BackendStandIn.received());
        assertTrue(sent, sent.contains("/seller.api.mobile-host.example/index.php?c=combine_new_comments&a=getList"));
        assertTrue(sent, sent.contains("combine_id=3201"));

        exchange.findViewById(R.id.inputEt).performClick();
        // peekNextStartedActivity keeps the started intent in the queue for AppStart.next and
        // keeps a reference for delivering the result later.
        android.content.Intent write = shadowOf(exchange).peekNextStartedActivity();
        ExchangeReleaseText text = (ExchangeReleaseText) AppStart.next(exchange);
        type(text, R.id.liveEdit, "明日开盘关注白酒板块，仓位维持六成");
        // The top bar's right button hands the text back as the screen's result and finishes it.
        text.findViewById(R.id.view_top_bar_button_right).performClick();
        assertTrue(text.isFinishing());
        int before = BackendStandIn.received().size();
        // The text screen's result is handed to the feed by hand with receiveResult; only then
        // does the add request go out.
        shadowOf(exchange).receiveResult(write, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        AppStart.settle();
        String released = AppStart.sentSince(before);
        assertTrue(released, released.contains("/seller.api.mobile-host.example/index.php?c=combine_new_comments&a=add"));
        // The content may be sent UTF-8 percent-encoded or as raw text, and either form passes.
        assertTrue(released, released.contains("content=" + java.net.URLEncoder.encode("明日开盘关注白酒板块，仓位维持六成", java.nio.charset.StandardCharsets.UTF_8)) || released.contains("明日开盘关注白酒板块，仓位维持六成"));
        assertTrue(released, released.contains("a=getList")); // the feed reloads after the release
    }

    /** A guidance text the server does not take tells the seller it was not sent. */
    @Test
    public void aGuidanceTextTheServerRefusesIsReportedAsNotSent() {
        ExchangeActivity exchange = openGuidance();
        // The add request now gets code 0, the failure branch of the release.
        BackendStandIn.answer("seller.api.mobile-host.example/combine_new_comments/add.json", "{\"code\":0,\"message\":\"fail\"}");
        exchange.findViewById(R.id.inputEt).performClick();
        android.content.Intent write = shadowOf(exchange).peekNextStartedActivity();
        ExchangeReleaseText text = (ExchangeReleaseText) AppStart.next(exchange);
        type(text, R.id.liveEdit, "明日开盘关注白酒板块，仓位维持六成");
        text.findViewById(R.id.view_top_bar_button_right).performClick();
        shadowOf(exchange).receiveResult(write, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=add").contains("combine_new_comments"));
        // Only the client's own failure toast is checked; the feed's reload is not.
        assertEquals("发布失败!", ShadowToast.getTextOfLatestToast());
    }

    /** The 运作中 tab's list (getMyList[status=1].json: pool 3211, may stop and extend). */
    private static ListView runningList(MyCreatePoolActivity pools) {
        ViewPager pager = (ViewPager) pools.findViewById(R.id.pager);
        // setCurrentItem(0) plus settle makes the 运作中 page load its own reply before its list is
        // read.
        pager.setCurrentItem(0);
        AppStart.settle();
        android.support.v4.app.Fragment running = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        return (ListView) running.getView().findViewById(R.id.listview);
    }

    private static String decodedSince(int before) {
        // Decoding the requests sent since the count lets parameters with Chinese or encoded
        // characters be matched as plain text.
        return java.net.URLDecoder.decode(AppStart.sentSince(before), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** 延长周期 on a running pool: the days must be 2–180; accepted days are sent for the pool and the list reloads. */
    @Test
    public void runningPoolGetsItsPlanDaysExtended() {
        MyCreatePoolActivity pools = open();
        ListView list = runningList(pools);
        assertEquals("消费升级运作池", ((MyCreatePool.MyCreatePoolBean) list.getItemAtPosition(0)).getTitle());
        android.view.View row = list.getAdapter().getView(0, null, list);
        // Running pools show the 延长周期 button; the pools in other states are not checked here.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.prolong_time_button).getVisibility());
        row.findViewById(R.id.prolong_time_button).performClick();
        // The days panel is not inside the row. The loop climbs from the list until it reaches a
        // view that contains prolong_container.
        android.view.View fragment = (android.view.View) list.getParent().getParent();
        while (fragment.findViewById(R.id.prolong_container) == null) fragment = (android.view.View) fragment.getParent();
        assertEquals(android.view.View.VISIBLE, fragment.findViewById(R.id.prolong_container).getVisibility());

        int before = BackendStandIn.received().size();
        ((EditText) fragment.findViewById(R.id.reason_content)).setText("181");
        fragment.findViewById(R.id.send_reason).performClick();
        assertEquals("请输入2~180之间的整数", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        assertFalse(decodedSince(before).contains("a=setPlanTime"));

        ((EditText) fragment.findViewById(R.id.reason_content)).setText("30");
        fragment.findViewById(R.id.send_reason).performClick();
        AppStart.settle();
        String sent = decodedSince(before);
        assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=combine_new&a=setPlanTime"));
        // 3211 is the running pool, not the pre-sale 3201 used elsewhere, and 30 days falls within
        // 2~180.
        assertTrue(sent, sent.contains("extend_plan_time=30") && sent.contains("combine_id=3211"));
        assertTrue(sent, sent.contains("a=getMyList"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // After success the days panel is hidden again.
        assertEquals(android.view.View.GONE, fragment.findViewById(R.id.prolong_container).getVisibility());
    }

    /** A trading day's 05:00 UTC (2018-05-01), in ms. */
    private static final long TRADING_DAY = 1525150800000L;

    /** 停止运作 in trading hours (a device in China: the server's 13:00): after the confirm, the pool is ended with an empty reason and the list reloads. */
    @Test
    public void runningPoolIsStoppedInTradingHours() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The previous default zone is saved and restored in finally, since the default TimeZone
        // is shared by every test in the run.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            MyCreatePoolActivity pools = open();
            // The same instant reads 13:00 here and 05:00 in the next test. Only the default zone
            // differs, so the trading-hours check applies the device's zone to the server's time.
            com.calneto.mobile.application.BaseApplication.time = TRADING_DAY; // the server's clock, at 13:00 in China
            // getChildAt(0) is the running pool 3211's laid-out row.
            android.view.View row = runningList(pools).getChildAt(0);
            int before = BackendStandIn.received().size();
            row.findViewById(R.id.stop_time_button).performClick();
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(AppStart.shownTexts(confirm.getWindow().getDecorView()).contains("终止运作将以市价卖出持仓股票并停止股池运作，确定要执行此操作吗？"));
            // The stop goes out only after 确定 in the confirm dialog.
            AppStart.clickText(confirm.getWindow().getDecorView(), "确定");
            AppStart.settle();
            String sent = decodedSince(before);
            assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=entrust_new&a=finishCombine"));
            // The stop is sent with an empty reason, so only the parameter name is matched.
            assertTrue(sent, sent.contains("combine_id=3211") && sent.contains("reason="));
            assertTrue(sent, sent.contains("a=getMyList"));
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** Out of trading hours (the server's 05:00 UTC) stopping is refused before any request; a refused stop shows the server's word. */
    @Test
    public void stoppingIsRefusedOutOfTradingHoursOrByTheServer() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            MyCreatePoolActivity pools = open();
            com.calneto.mobile.application.BaseApplication.time = TRADING_DAY; // the server's clock, at 05:00 UTC
            ListView list = runningList(pools);
            int before = BackendStandIn.received().size();
            list.getChildAt(0).findViewById(R.id.stop_time_button).performClick();
            // Checked before settle: at 05:00 the check refuses the stop inside the click, without
            // a dialog or request.
            assertEquals("交易日9:30~11:30或13:00~14:40可操作", ShadowToast.getTextOfLatestToast());
            AppStart.settle();
            assertFalse(decodedSince(before).contains("a=finishCombine"));

            // The zone changes mid-test without reopening the screen, so the next tap sees 13:00
            // and reaches the dialog.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            BackendStandIn.answer("seller.api.stockapp.example/entrust_new/finishCombine.json", "{\"code\":0,\"message\":\"有未成交委托，暂不能终止\"}");
            list.getChildAt(0).findViewById(R.id.stop_time_button).performClick();
            AppStart.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            AppStart.settle();
            // With code 0, the reply's own message is shown to the seller.
            assertEquals("有未成交委托，暂不能终止", ShadowToast.getTextOfLatestToast());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** 操盘指导 → 语音: the take (the device's microphone held five seconds) is uploaded, and its address and length are sent to the pool's subscribers. */
    @Test
    public void guidanceScreenSendsAVoiceToSubscribers() {
        ExchangeActivity exchange = openGuidance();
        exchange.findViewById(R.id.recodeImg).performClick();
        android.content.Intent record = shadowOf(exchange).peekNextStartedActivity();
        ExchangeReleaseVoice voice = (ExchangeReleaseVoice) AppStart.next(exchange);
        voice.findViewById(R.id.releaseTv).performClick();
        // Releasing before any recording is refused with a toast.
        assertEquals("请先录入语音!", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        // the device's part: the finger is held on the microphone for five seconds
        android.view.View mic = voice.findViewById(R.id.micImgBg);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling the main looper for five seconds moves the clock on between the press and the
        // release, so the take lasts about that long.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 5000, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        AppStart.settle();
        voice.findViewById(R.id.playerLin).performClick(); // a listen to the take gives its length
        voice.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        // The upload request carries the take as voice_content, and the voice screen finishes once
        // it succeeds.
        assertTrue(AppStart.lastRequest("a=voice_post").contains("voice_content"));
        assertTrue(voice.isFinishing());

        int before = BackendStandIn.received().size();
        // As with the text release, the voice screen's result reaches the feed only through
        // receiveResult.
        shadowOf(exchange).receiveResult(record, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        AppStart.settle();
        String sent = decodedSince(before);
        assertTrue(sent, sent.contains("/seller.api.mobile-host.example/index.php?c=combine_new_comments&a=add"));
        assertTrue(sent, sent.contains("voice=https://assets-cdn.example/voice/2026/1213/v5520.mp3") && sent.contains("combine_id=3201"));
        java.util.regex.Matcher length = java.util.regex.Pattern.compile("playtime=(\\d+)").matcher(sent);
        // Held five seconds, the take must report at least 5000 ms; the bound is a minimum, not an
        // exact value.
        assertTrue(sent, length.find() && Integer.parseInt(length.group(1)) >= 5000); // the take's length in ms
        assertTrue(sent, sent.contains("a=getList")); // the feed reloads after the release
    }

    /** The seller taps an own message in the feed: 删除 sends its id and the row leaves the feed. */
    @Test
    public void guidanceScreenDeletesAnOwnMessage() {
        ExchangeActivity exchange = openGuidance();
        ListView feed = (ListView) exchange.findViewById(R.id.exchangeLV);
        // The message entity behind row 0 is kept to check its id in the request and its absence
        // afterwards.
        com.calneto.mobile.model.StockPoolExchange.MsgEntity first = (com.calneto.mobile.model.StockPoolExchange.MsgEntity) feed.getAdapter().getItem(0);
        feed.getAdapter().getView(0, null, feed).performClick();
        // The row's click opens a popup window, found through the application's shadow, whose 删除
        // entry is clicked.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int before = BackendStandIn.received().size();
        AppStart.clickText(pop.getContentView(), "删除");
        AppStart.settle();
        String sent = decodedSince(before);
        assertTrue(sent, sent.contains("/seller.api.stockapp.example/index.php?c=combine_new_comments&a=del_comments"));
        assertTrue(sent, sent.contains("comment_id=" + first.getMessage_id()) && sent.contains("combine_id=3201"));
        // The feed drops from three messages to two without a full reload being checked.
        assertEquals(2, feed.getAdapter().getCount());
        // An identity check on both remaining items shows the deleted message itself left the
        // feed, not some other row.
        assertFalse(first == feed.getAdapter().getItem(0) || first == feed.getAdapter().getItem(1));
    }

    /** 停止公开 that the server refuses shows the server's message, not 操作成功. */
    @Test
    public void aPublishChangeTheServerRefusesShowsItsMessage() {
        MyCreatePoolActivity pools = open();
        // The reply is swapped before the list is read, so the first changePubStatus already gets
        // code 0.
        BackendStandIn.answer("seller.api.mobile-host.example/combine_new/changePubStatus.json", "{\"code\":0,\"message\":\"股池状态不可更改\"}");
        ListView list = shownPools(pools);
        int before = BackendStandIn.received().size();
        list.getChildAt(0).findViewById(R.id.open_button).performClick();
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        assertTrue(sent, sent.contains("a=changePubStatus"));
        // The server's message replaces the success toast 操作成功.
        assertEquals("股池状态不可更改", ShadowToast.getTextOfLatestToast());
    }

    /** On the buy tab a price of only "." asks for a buy price instead of ending the screen. */
    @Test
    public void aBuyPriceOfOnlyADotAsksForAPrice() {
        StockTradeActivity trade = openTrade();
        android.view.View buy = buyFormOfTheFirstHolding(trade);
        ((EditText) buy.findViewById(R.id.buy_in_price)).setText(".");
        ((EditText) buy.findViewById(R.id.mairuliang)).setText("100");
        buy.findViewById(R.id.add_pool_btn).performClick();
        // Checked without settle: a lone dot is treated like a missing price, and the toast comes
        // from the click itself.
        assertEquals("请输入买入价", ShadowToast.getTextOfLatestToast());
    }
}
