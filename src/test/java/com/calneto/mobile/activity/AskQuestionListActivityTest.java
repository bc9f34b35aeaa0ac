/*
 * Robolectric tests of the stock question list reached from the ask screen. openStockQuestions
 * walks from the main frame's fourth tab through AskActivity to the list. Each test then checks
 * one path out of the list: its rows and request, the live-room link in a row, the paid-question
 * flow through to payment, the rule that a paid question needs a stock, the offline case and a
 * failed refresh. Tests that sign in rely on logOut to clear the key afterwards, and
 * BackendStandIn's canned answers supply the data the assertions compare against.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionListActivityTest {

    @After
    public void logOut() {
        // Clearing the key after each test signs the user out, so the next test starts signed out.
        BaseApplication.setKey("");
    }

    /** Ask screen (advisers tab), then the featured question about 贵州茅台: that stock's questions. */
    private static AskQuestionListActivity openStockQuestions(MainFrameActivity main) {
        // Tab index 3 is the main frame's fourth tab, the one holding the ask entry.
        Activity tab = AppStart.tab(main, 3);
        tab.findViewById(R.id.askHomeTv).performClick();
        // The result of AppStart.next is cast to AskActivity, so the test fails with a
        // ClassCastException if the tap opened anything else.
        AskActivity ask = (AskActivity) AppStart.next(tab);
        ListView list = (ListView) ask.findViewById(R.id.pullable_list_view);
        list.setSelection(2); // the first featured question, below the two headers
        AppStart.settle();
        TextView question = null;
        // Only laid-out rows are children of the list, which is why the selection is moved first;
        // the loop stops at the first row whose ranking text contains the wanted question.
        for (int i = 0; i < list.getChildCount() && question == null; i++) {
            TextView t = (TextView) list.getChildAt(i).findViewById(R.id.ask_ranking_text);
            if (t != null && t.getText().toString().contains("茅台跌到1600")) question = t;
        }
        // The question's text view carries the click that opens its stock's question list.
        question.performClick();
        return (AskQuestionListActivity) AppStart.next(ask);
    }

    @Test
    public void aStocksQuestionsAreListedUnderItsName() {
        AskQuestionListActivity page = openStockQuestions(AppStart.toMainFrame());
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("贵州茅台"));
        assertTrue(texts.toString(), texts.toString().contains("茅台中报预期如何？"));
        assertTrue(texts.toString(), texts.contains("预计营收稳健增长15%左右。"));
        assertTrue(texts.toString(), texts.contains("赵思琳"));
        assertEquals(View.GONE, page.findViewById(R.id.empty_message).getVisibility());
        // The list request names the stock by its market-prefixed code, which shows that the
        // featured question carried its stock through.
        assertTrue(AppStart.sent("a=stock_question", "sh600519"));
    }

    @Test
    public void theLiveRoomLinkOfARowOpensItsAnswerersRoom() {
        AskQuestionListActivity page = openStockQuestions(AppStart.toMainFrame());
        // getView at getHeaderViewsCount() builds the first data row after the headers, so the row
        // does not need to be on screen.
        ListView list = (ListView) page.findViewById(R.id.pullable_list_view);
        // stock_question.json: the first question was answered by 陈明远 (seller 10231)
        TextView link = (TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.empty_text);
        ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        // The span's onClick starts the live room through the list page, so the started intent is
        // read from that activity's shadow.
        Intent live = shadowOf(page).getNextStartedActivity();
        assertEquals(MasterLiveActivity.class.getName(), live.getComponent().getClassName());
        // 10231 is the answerer's seller id from the JSON noted above, so the room that opens
        // belongs to that answerer.
        assertEquals(10231, live.getIntExtra("sellerId", 0));
        assertEquals("toliveroom", live.getStringExtra(MasterLiveActivity.TO_LIVE_TOOM));
    }

    @Test
    public void aPaidQuestionAboutTheStockIsCreatedThenSentToPayment() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        AskQuestionListActivity page = openStockQuestions(main);
        page.findViewById(R.id.ask_question_btn).performClick();
        Activity paid = AppStart.next(page);
        // The ask button must lead to the paid-question page, not to a free form.
        assertTrue(paid instanceof PaidQuestionActivity);
        List<String> texts = AppStart.shownTexts(paid.getWindow().getDecorView());
        // questions.json: the price; the stock the question list handed on is already chosen
        assertTrue(texts.toString(), texts.contains("立即提问￥9.9"));
        assertTrue(texts.toString(), texts.contains("贵州茅台  600519"));

        paid.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        String post = AppStart.lastRequest("a=questionsPost");
        // The post must carry both the stock code handed on from the list and questions_way=1.
        assertTrue(post, post.contains("sh600519") && post.contains("questions_way=1"));
        Intent pay = shadowOf(paid).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // 77201 is the question id from the creation answer; payment receives that id with
        // commodity type 5, so the checkout is for this question.
        assertEquals(77201, pay.getIntExtra("PARAM_QUESTION_ID", 0));
        assertEquals(5, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
    }

    @Test
    public void aPaidQuestionNeedsAStock() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        tab.findViewById(R.id.askHomeTv).performClick();
        AskActivity ask = (AskActivity) AppStart.next(tab);
        // Entering the paid page from the ask screen's own button, rather than from a stock's
        // list, leaves no stock chosen.
        ask.findViewById(R.id.to_sub_question).performClick();
        Activity paid = AppStart.next(ask);
        // an adviser's page with no stock chosen: nothing is created
        paid.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        // The page refuses with a toast before sending anything, which is why no questionsPost
        // request appears in the log.
        assertEquals("你还未选择股票哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.sent("a=questionsPost"));
    }

    /** A device with no mobile network (Wi-Fi only) and Wi-Fi off is offline: the stock's questions are not asked for. */
    @Test
    public void offlineWithoutAMobileNetworkTheQuestionsAreNotAskedFor() {
        MainFrameActivity main = AppStart.toMainFrame();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The ConnectivityManager shadow replaces the network info for each type: mobile is
        // removed (null), and Wi-Fi is registered but disconnected.
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED));
        // With both networks down, opening the list yields the network-failure toast and no
        // stock_question request for this stock.
        openStockQuestions(main);
        assertEquals("网络连接失败，请检查您的网路！", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.sent("a=stock_question", "sh600519"));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndSaysSo() throws Exception {
        AskQuestionListActivity page = openStockQuestions(AppStart.toMainFrame());
        ListView list = (ListView) page.findViewById(R.id.pullable_list_view);
        // The row count before the refresh is the baseline, because a failed refresh must leave
        // the adapter's rows untouched.
        int rows = list.getAdapter().getCount();
        BackendStandIn.stop(); // the server cannot be reached
        try {
            // onRefresh is called directly with the layout, in place of a pull gesture.
            page.onRefresh((PullToRefreshLayout) page.findViewById(R.id.pull_to_refresh_layout));
            AppStart.settle();
            assertEquals("获取相关问题失败,请稍后重试!", ShadowToast.getTextOfLatestToast());
            assertEquals(rows, list.getAdapter().getCount());
        } finally {
            // Restarting in finally keeps the backend up for later tests even when an assertion
            // above fails.
            BackendStandIn.start();
        }
    }
}
