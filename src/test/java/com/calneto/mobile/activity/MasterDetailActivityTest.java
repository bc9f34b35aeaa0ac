/*
 * Exercises the adviser profile, which openProfile opens from the list built by
 * MasterListActivityTest.openList. The tests check the requests sent with the adviser's id, the
 * tabs shown, and how rows draw, including a reused row. Clicks lead on to a stock detail, a tip
 * detail, login and the error screen, and one test shows the follow label changing for a signed-in
 * user. logOut runs after every test, so the sign-in done by the follow test does not carry over
 * into later tests.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.backend.BackendStandIn;

/** An adviser's profile, opened from the advisers list (data/app.backend.example/seller/getSellerInfo.json and the tabs' lists). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MasterDetailActivityTest {

    @After
    public void logOut() {
        // The stored key is reset after each test, so a sign-in done in one test does not reach
        // the next.
        BaseApplication.setKey("");
    }

    @Test
    public void profileShowsTheAdviserAndTheirLivePosts() {
        MasterDetailActivity detail = openProfile(MasterListActivityTest.openList());
        // The first row of the advisers list is seller 10231, and the profile asks for that id.
        assertTrue(AppStart.lastRequest("a=getSellerInfo").contains("seller_id=10231"));
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("陈明远"));
        assertTrue(texts.contains("十年实盘，专注科技成长"));
        assertTrue(texts.contains("关注"));
        assertTrue(texts.contains("看涨"));
        // limits: live, pools, tips and answers only
        assertEquals(View.GONE, detail.findViewById(R.id.detail_tab4).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_tab2).getVisibility());
        ListView list = (ListView) detail.findViewById(R.id.forScrollView);
        // Header views sit in front of the rows, so they are subtracted and only the three live
        // posts are counted.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertTrue(texts.contains("早盘半导体设备股集体走强，北方华创放量突破前高"));

        // 问答 (member_question/questionBySeller.json): the adviser's three answers
        detail.findViewById(R.id.detail_tab3).performClick();
        AppStart.settle();
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // the first question's stock link (北方华创 002371) opens that stock's detail, which stays open
        TextView question = (TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.questionContent);
        ((Spanned) question.getText()).getSpans(0, question.length(), ClickableSpan.class)[0].onClick(question);
        StockDetailActivityTest.assertOpensDetail(detail, "sz002371", "北方华创", null);
    }

    @Test
    public void tipsTabListsTheTipsAndATipOpensItsDetailForNonBuyers() {
        MasterDetailActivity detail = openProfile(MasterListActivityTest.openList());
        detail.findViewById(R.id.detail_tab2).performClick();
        AppStart.settle();
        // The tips tab asks getListBySeller for the same seller id.
        assertTrue(AppStart.lastRequest("a=getListBySeller").contains("seller_id=10231"));
        ListView list = (ListView) detail.findViewById(R.id.forScrollView);
        int first = list.getHeaderViewsCount();
        assertEquals(3, list.getAdapter().getCount() - first);
        View row = list.getAdapter().getView(first, null, list);
        assertEquals("芯片设备龙头短线博弈", ((TextView) row.findViewById(R.id.tipNameF)).getText().toString());
        assertEquals("预期空间", ((TextView) row.findViewById(R.id.preRaiseTag)).getText().toString());
        // The third tip, at first + 2, is delisted, so its row hides the buy button.
        View delisted = list.getAdapter().getView(first + 2, null, list);
        assertEquals(View.GONE, delisted.findViewById(R.id.buyTv).getVisibility());

        row.performClick();
        Activity tip = AppStart.next(detail);
        assertTrue(tip instanceof TipDetailActivity);
        assertTrue(AppStart.lastRequest("a=payDetail").contains("jn_id=5101"));
        // not bought: the intro is cut to 30 characters and the buy bar shows the price
        assertEquals("北方华创放量突破前高，短线目标看前期平台，跌破10日线止损离场。".substring(0, 30) + "******",
                ((TextView) tip.findViewById(R.id.yanjiufenxi)).getText().toString());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.buyLin).getVisibility());
        assertEquals("236", ((TextView) tip.findViewById(R.id.attentionNum)).getText().toString());
        tip.findViewById(R.id.buyTv).performClick();
        AppStart.settle(); // lets the click debouncer re-enable clicks
        Intent login = shadowOf(tip).getNextStartedActivity();
        // The user is not signed in, so buying leads to LoginActivity instead of a payment.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aDelistedTipDrawnInARowOfAnotherTipShowsNoneOfItsRates() {
        MasterDetailActivity detail = openProfile(MasterListActivityTest.openList());
        detail.findViewById(R.id.detail_tab2).performClick();
        AppStart.settle();
        ListView list = (ListView) detail.findViewById(R.id.forScrollView);
        int first = list.getHeaderViewsCount();
        // getListBySeller.json: the first tip (expected space 15) in the row, then the delisted third one
        View row = list.getAdapter().getView(first, null, list);
        assertEquals("预期空间", ((TextView) row.findViewById(R.id.preRaiseTag)).getText().toString());
        // The first tip's row is passed back as the convert view. This checks that drawing the
        // delisted tip clears the labels and rates that the first tip left behind.
        row = list.getAdapter().getView(first + 2, row, list);
        assertEquals("券商板块轮动", ((TextView) row.findViewById(R.id.tipNameF)).getText().toString());
        // The delisted tip gets empty strings and does not keep the first tip's values.
        assertEquals("", ((TextView) row.findViewById(R.id.preRaiseTag)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.preRaise)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.curRaise)).getText().toString());
    }

    @Test
    public void poolsTabListsThePoolsAPoolInPreSaleFirst() {
        MasterDetailActivity detail = openProfile(MasterListActivityTest.openList());
        detail.findViewById(R.id.detail_tab1).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=sellerCombineList").contains("seller_id=10231"));
        ListView list = (ListView) detail.findViewById(R.id.forScrollView);
        int first = list.getHeaderViewsCount();
        assertEquals(3, list.getAdapter().getCount() - first);
        View row = list.getAdapter().getView(first, null, list);
        // The pre-sale pool is drawn first, ahead of the other two pools.
        assertEquals("科技成长预售组合", ((TextView) row.findViewById(R.id.goodsName)).getText().toString());
    }

    @Test
    public void aSignedInUserFollowsTheAdviser() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signing in happens before the adviser tab is opened, so the profile is built for a
        // signed-in user.
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        // The 名家榜 entry in the adviser tab's frame opens MasterListActivity.
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        MasterDetailActivity detail = openProfile((MasterListActivity) AppStart.next(tab));
        detail.findViewById(R.id.follow).performClick();
        AppStart.settle();
        String sent = AppStart.lastRequest("c=favorites&a=post");
        // The follow request carries the adviser's id as object_id.
        assertTrue(sent, sent.contains("object_id=10231"));
        assertEquals("已关注", ((TextView) detail.findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void aProfileTheServerDoesNotGiveOpensTheErrorScreen() {
        MasterListActivity list = MasterListActivityTest.openList();
        // A code of 0 for the profile makes the page finish and start ErrorActivity.
        BackendStandIn.answer("app.backend.example/seller/getSellerInfo.json", "{\"code\":0,\"message\":\"该用户不存在\"}");
        MasterDetailActivity detail = openProfile(list);
        assertTrue(detail.isFinishing());
        assertEquals(ErrorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLiveListTheServerDoesNotGiveKeepsTheProfileAndItsEmptyNote() {
        MasterListActivity list = MasterListActivityTest.openList();
        // A failed live list leaves the profile showing and puts the empty note in place of the
        // posts.
        BackendStandIn.answer("clb.api.mobile-host.example/policy_new/getPolicyList.json", "{\"code\":0,\"message\":\"fail\"}");
        MasterDetailActivity detail = openProfile(list);
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("陈明远") && texts.contains("策略直播，敬请期待！"));
    }

    /**
     * Clicks the row view that the adapter builds for position 0, then returns the activity that
     * the click started.
     */
    static MasterDetailActivity openProfile(MasterListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.masters_listview);
        rows.getAdapter().getView(0, null, rows).performClick();
        return (MasterDetailActivity) AppStart.next(list);
    }
}
