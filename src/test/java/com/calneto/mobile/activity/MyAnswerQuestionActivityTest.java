/*
 * Signs in as a seller, opens the question manager from the personal centre, and drives its
 * unanswered-questions fragment. Answer screens are opened from a row's answer button, on a row
 * built by the adapter from a null convert view. The tests check what commit sends, which toast
 * appears, and that empty or expired replies are never posted. A failed load-more is repeated to
 * check that the same page is asked for again. logOut clears the key after each test, so one
 * seller session does not carry into the next.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.fragment.AnswerQuestionFragment1;
import com.calneto.mobile.application.BaseApplication;
import com.pulltorefresh.PullToRefreshLayout;

import standin.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;


/** A seller answers the questions members asked, from the personal centre's question manager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyAnswerQuestionActivityTest {

    /**
     * The seller_limit fragment that every test here passes to signInAsSeller.
     */
    private static final String SELLER = "\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":false,\"answer\":true}";

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void theSellerAnswersAnUnansweredPaidQuestion() {
        Activity manager = openQuestionManager();
        // The first tab's title carries the unanswered count from the fixture, three here.
        assertEquals("未回复(3)", ((TextView) manager.findViewById(R.id.text_title1)).getText().toString());
        assertTrue(manager.findViewById(R.id.tabs).getHeight() > 0 && manager.findViewById(R.id.TabView) instanceof TextView);
        // Row 0 is the question whose id 7701 is checked in the sent request below.
        Activity answer = openAnswer(manager, 0);
        assertTrue(AppStart.shownTexts(answer.getWindow().getDecorView()).contains("宁德时代"));
        ((EditText) answer.findViewById(R.id.answer)).setText("回调到60日线附近可分批低吸，跌破止损");
        // The first answer type is the public one, which is sent as is_pub=1.
        answer.findViewById(R.id.answer_type_layout_0).performClick(); // 公开回复
        AppStart.settle(); // the bound clicks take one tap a frame
        answer.findViewById(R.id.commit).performClick();
        AppStart.settle();
        // The request is decoded so the Chinese reply can be matched as it was typed.
        String sent = URLDecoder.decode(AppStart.lastRequest("a=answer_post"));
        assertTrue(sent, sent.contains("question_id=7701") && sent.contains("回调到60日线附近可分批低吸，跌破止损")
                && sent.contains("is_pub=1"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful commit finishes the answer screen.
        assertTrue(answer.isFinishing());
    }

    @Test
    public void anEmptyReplyOrAnExpiredPaidQuestionIsNotSent() {
        Activity manager = openQuestionManager();
        // Row 1 is committed with no reply typed, so it must stop at the empty-content toast.
        Activity free = openAnswer(manager, 1);
        free.findViewById(R.id.commit).performClick();
        AppStart.settle();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        // Row 2 has expired, so even with text typed the commit shows the expiry toast.
        Activity expired = openAnswer(manager, 2);
        ((EditText) expired.findViewById(R.id.answer)).setText("可以继续持有");
        expired.findViewById(R.id.commit).performClick();
        AppStart.settle();
        assertEquals("该问题已失效，无法回答。下次记得及时回复哟~", ShadowToast.getTextOfLatestToast());
        // Checked after both attempts, so neither the empty reply nor the expired one was posted.
        assertFalse(AppStart.sent("a=answer_post"));

        // 已失效 (a swipe to the third page): the expired questions, each marked 未回复
        ((android.support.v4.view.ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(2);
        AppStart.settle();
        assertTrue(AppStart.shownTexts(manager.findViewById(R.id.pager)).contains("比亚迪"));
    }

    @Test
    public void aFailedLoadMoreOfTheUnansweredQuestionsAsksForTheSamePageAgain() {
        Activity manager = openQuestionManager();
        // The unanswered fragment is found by its type among the manager's fragments.
        AnswerQuestionFragment1 unanswered = null;
        for (Fragment f : ((FragmentActivity) manager).getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerQuestionFragment1) unanswered = (AnswerQuestionFragment1) f;
        }
        PullToRefreshLayout layout = (PullToRefreshLayout) unanswered.getView().findViewById(R.id.pull_to_refresh_layout);
        // A body that is not JSON makes the next load fail with the load-failure toast.
        BackendStandIn.answer("seller.api.mobile-host.example/member_question/question_manage.json", "busy");
        // onLoadMore is called directly rather than by pulling the layout, so only the loading
        // step runs.
        unanswered.onLoadMore(layout);
        AppStart.settle();
        assertEquals("数据加载失败，请稍后重试!", ShadowToast.getTextOfLatestToast());
        unanswered.onLoadMore(layout);
        AppStart.settle();
        // Two requests for page 2 with status 0 show that the failed page was asked for again, not
        // skipped.
        assertEquals(2, AppStart.count("a=question_manage", "status=0", "curpage=2"));
    }

    private static Activity openQuestionManager() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signInAsSeller(main, SELLER);
        mine.findViewById(R.id.questionManagerLin).performClick();
        Activity manager = AppStart.next(mine);
        assertTrue(manager instanceof MyAnswerQuestionActivity);
        return manager;
    }

    private static Activity openAnswer(Activity manager, int row) {
        ListView list = null;
        for (Fragment f : ((FragmentActivity) manager).getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerQuestionFragment1) list = (ListView) f.getView().findViewById(R.id.pullable_list_view);
        }
        // The fixture gives three unanswered rows; the tests open rows 0 to 2 by index.
        assertEquals(3, list.getAdapter().getCount());
        // The row is built with getView so its answer button can be clicked without waiting for
        // layout.
        list.getAdapter().getView(row, null, list).findViewById(R.id.answer_btn).performClick();
        Activity answer = AppStart.next(manager);
        assertTrue(answer instanceof AnswerQuestionNormalActivity);
        return answer;
    }
}
