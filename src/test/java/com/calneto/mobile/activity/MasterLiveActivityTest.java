/*
 * Robolectric tests for the live rooms list and the screens it leads to. The list is reached from
 * tab index 3 through the text 直播间. From there the tests reach a room, a post's detail with
 * comments and likes, the room's history, the wind vane, and the red bag and tips screens. The
 * qualifiers give a 360 by 740 dp screen, so views get real sizes, which tap, the size checks and
 * getChildAt depend on. openLives, openRoom and openPost chain the navigation. Tests that need a
 * user call SignIn.signIn on the main frame before opening the tab. logOut runs after every test.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.BackendStandIn;


/** 投顾 tab → 直播间: the live rooms (data/app.backend.example/policy_new/), the wind vane, a room, its posts and viewpoints. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MasterLiveActivityTest {

    /**
     * The key is set through a static method, so it outlives a single test and is reset after each
     * one.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void menuOpensTheLiveRoomsAndARoomOpensForAVisitor() {
        MasterLiveActivity lives = openLives();
        // The first rooms request carries point=0. The viewpoint switch test changes this to 2 or
        // 1.
        assertTrue(AppStart.lastRequest("a=policySellers").contains("point=0"));
        List<String> texts = AppStart.shownTexts(lives.findViewById(R.id.scrollview));
        assertTrue(texts.toString(), texts.contains("陈明远的直播间"));
        // The viewer count is expected with a thousands separator, as in 1,260.
        assertTrue(texts.contains("今日观看1,260人"));
        assertTrue(texts.contains("沪指3200点附近震荡，控制仓位在五成以内"));
        assertTrue(texts.contains("芯片设备龙头短线博弈"));

        MasterLiveRoomActivity room = openRoom(lives);
        // Opening the first room requests getPolicyList for seller 10231, the seller of that first
        // row.
        assertTrue(AppStart.lastRequest("a=getPolicyList").contains("seller_id=10231"));
        List<String> shown = AppStart.shownTexts(room.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("陈明远的直播间"));
        assertTrue(shown.contains("午后关注券商板块，成交量温和放大"));
        // For a visitor the room shows paidQuestionLin and hides bottomView. Tapping attentionTv
        // then starts LoginActivity instead of following.
        assertEquals(View.VISIBLE, room.findViewById(R.id.paidQuestionLin).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.bottomView).getVisibility());
        room.findViewById(R.id.attentionTv).performClick();
        AppStart.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListHeaderOpensTheMarketWindVane() {
        MasterLiveActivity lives = openLives();
        ((View) lives.findViewById(R.id.raiseDownTag).getParent()).performClick();
        Activity vane = AppStart.next(lives);
        assertTrue(vane instanceof WindVaneActivity);
        assertEquals("偏多", ((TextView) vane.findViewById(R.id.point)).getText().toString());
        assertEquals("62", ((TextView) vane.findViewById(R.id.up_number)).getText().toString());
        assertEquals("38", ((TextView) vane.findViewById(R.id.down_number)).getText().toString());
        // Only a prefix of the date is compared, so the last digit of the day is left open.
        assertTrue(((TextView) vane.findViewById(R.id.date)).getText().toString().startsWith("2025.12.1"));
    }

    @Test
    public void aPostOpensWithItsCommentsAndALikeIsSentOnlyOnce() {
        MasterLiveActivity lives = openLives();
        MasterLiveRoomActivity room = openRoom(lives);
        Activity detail = openPost(room);
        // The detail screen requests details for policy 88101, the first post in the room, and
        // shows its comments with a count of 3.
        assertTrue(AppStart.lastRequest("a=details").contains("policy_id=88101"));
        List<String> shown = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("北方华创还能追吗？"));
        assertTrue(shown.contains("回踩十日线再考虑"));
        assertTrue(shown.contains("评论（3）"));

        // logged out: a like asks for login first and sends nothing
        detail.findViewById(R.id.zanLin).performClick();
        AppStart.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // A count of 0 shows that the like sent no up request before login.
        assertEquals(0, AppStart.count("c=up&a=post"));
    }

    @Test
    public void aSignedInUserCommentsAndLikesOnceAndAFilteredWordStopsTheComment() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "直播间");
        // Signing in before the tab is opened is what lets the comment and the like below reach
        // the server.
        Activity detail = openPost(openRoom((MasterLiveActivity) AppStart.next(tab)));

        // This text is expected to be stopped by the word filter, so no comment request is counted
        // after it.
        comment(detail, "这条有内幕消息吗");
        assertEquals(0, AppStart.count("c=comment&a=post"));
        comment(detail, "设备股还能持有吗");
        // The request is URL-decoded so the comment can be matched in the characters it was typed
        // in.
        String sent = decode(AppStart.lastRequest("c=comment&a=post"));
        assertTrue(sent, sent.contains("88101") && sent.contains("设备股还能持有吗"));
        // A sent comment raises the shown count from 3 to 4.
        assertEquals("评论（4）", ((TextView) detail.findViewById(R.id.comment_sum)).getText().toString());

        detail.findViewById(R.id.zanLin).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=up&a=post").contains("88101"));
        // The first like shows 57. The second tap sends no further up request and leaves 57, so a
        // post is liked only once.
        assertEquals("57", ((TextView) detail.findViewById(R.id.zanNum)).getText().toString());
        detail.findViewById(R.id.zanLin).performClick();
        AppStart.settle();
        assertEquals(1, AppStart.count("c=up&a=post"));
        assertEquals("57", ((TextView) detail.findViewById(R.id.zanNum)).getText().toString());
    }

    @Test
    public void aVisitorsRoomShowsTheRedBagAndTipsButtonsAndEachOpensItsScreen() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "直播间");
        MasterLiveRoomActivity room = openRoom((MasterLiveActivity) AppStart.next(tab));
        View gift = room.findViewById(R.id.giftImg);
        View tip = room.findViewById(R.id.tipImg);
        // The width and height checks only pass because the qualifiers give the screen real
        // dimensions. isShown alone would also hold for a view of zero size.
        assertTrue(gift.isShown() && gift.getWidth() > 0 && gift.getHeight() > 0);
        assertTrue(tip.isShown() && tip.getWidth() > 0 && tip.getHeight() > 0);
        List<String> shown = AppStart.shownTexts(room.findViewById(R.id.liveRoomMasterView));
        assertTrue(shown.toString(), shown.contains("红包") && shown.contains("锦囊"));

        gift.performClick();
        RedBagActivity bag = (RedBagActivity) AppStart.next(room);
        // The red bag screen receives the seller id 10231 as the int extra "id". money0 shows the
        // first amount of the served bonus rule.
        assertEquals(10231, bag.getIntent().getIntExtra("id", 0));
        assertEquals("6.66", ((TextView) bag.findViewById(R.id.money0)).getText().toString()); // st/one.json: bonus_rule

        tip.performClick();
        MasterDetailActivity tips = (MasterDetailActivity) AppStart.next(room);
        assertTrue(AppStart.lastRequest("a=getListBySeller").contains("seller_id=10231"));
        ListView list = (ListView) tips.findViewById(R.id.forScrollView);
        // When header views exist, the adapter counts them as positions, so the first tip row is
        // at getHeaderViewsCount.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("芯片设备龙头短线博弈", ((TextView) row.findViewById(R.id.tipNameF)).getText().toString());
    }

    @Test
    public void theRoomsHistoryShowsTheSellersPastViewpoints() {
        MasterLiveRoomActivity room = openRoom(openLives());
        room.findViewById(R.id.historyLive).performClick();
        Activity history = AppStart.next(room);
        assertTrue(history instanceof HistoryPointActivity);
        String sent = AppStart.lastRequest("a=getPolicyList");
        // History sends getPolicyList again for the same seller, now with is_history_point=1.
        assertTrue(sent, sent.contains("is_history_point=1") && sent.contains("seller_id=10231"));
        List<String> shown = AppStart.shownTexts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("陈明远的历史观点"));
        assertTrue(shown.contains("看涨"));
        assertTrue(shown.contains("看跌"));
        // Each past viewpoint shows 看涨 or 看跌, and its reason is shown after 【理由】.
        assertTrue(shown.contains("【理由】收盘点评：指数缩量震荡，明日关注3200点支撑"));
    }

    @Test
    public void theViewpointSwitchFiltersTheRoomsByTheirView() {
        MasterLiveActivity lives = openLives();
        View pointSwitch = lives.findViewById(R.id.pointSwitch); // as laid out on the screen
        // The switch is aimed at by thirds of its laid-out width. For a width of 300 px, 300 * 5 /
        // 6 = 250 falls in the right third, which must send point=2. The later 300 / 6 = 50 falls
        // in the left third, which must send point=1.
        tap(pointSwitch, pointSwitch.getWidth() * 5 / 6); // the right third: 跌
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=policySellers").contains("point=2"));
        tap(pointSwitch, pointSwitch.getWidth() / 6); // the left third: 涨
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=policySellers").contains("point=1"));
    }

    @Test
    public void aTappedPostOpensWithItsBodyAboveTheComments() {
        MasterLiveRoomActivity room = openRoom(openLives());
        ListView rows = (ListView) room.findViewById(R.id.mLiveList);
        // getChildAt only sees rows that are laid out, and the header count is skipped so the
        // first post row is tapped. Tapping the whole row opens the same detail that openPost
        // reaches through comment_layout.
        rows.getChildAt(rows.getHeaderViewsCount()).performClick();
        Activity detail = AppStart.next(room);
        assertTrue(AppStart.lastRequest("a=details").contains("policy_id=88101"));
        List<String> shown = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("早盘半导体设备股集体走强，北方华创放量突破前高"));
        assertTrue(shown.contains("评论（3）"));
    }

    /** A room with no posts yet, whose page comes without a post list, opens with its title and the empty note. */
    @Test
    public void aRoomWhosePageHasNoPostListOpensEmpty() throws Exception {
        String file = "app.backend.example/policy_new/getPolicyList.json";
        // The saved reply is read from disk and parsed, and policy_list is removed from its data
        // object.
        JSONObject page = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8));
        page.getJSONObject("data").remove("policy_list");
        MasterLiveActivity lives = openLives();
        // The reply is replaced after openLives, so only the room request gets the page without
        // posts.
        BackendStandIn.answer(file, page.toString());
        MasterLiveRoomActivity room = openRoom(lives);
        assertTrue(AppStart.shownTexts(room.getWindow().getDecorView()).contains("陈明远的直播间"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.emptyView).getVisibility());
    }

    private static void tap(View v, float x) {
        // A DOWN at time 0 and an UP at 50 ms, at the same x and half the view's height, make the
        // switch see a tap at that x.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, v.getHeight() / 2, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, v.getHeight() / 2, 0));
    }

    @Test
    public void aDeletedForwardedPostShowsItsForwardingText() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        String file = "app.backend.example/policy_new/policySellers.json"; // 嘉琪看盘's forwarded post, now deleted
        // The list reply is rewritten before the tab opens, turning the forwarded post from is_del
        // 0 to is_del 1. The row must still show the forwarding text.
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8).replace("\"is_del\":0,\"is_forwarding\":1", "\"is_del\":1,\"is_forwarding\":1"));
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "直播间");
        MasterLiveActivity lives = (MasterLiveActivity) AppStart.next(tab);
        List<String> texts = AppStart.shownTexts(lives.findViewById(R.id.scrollview));
        assertTrue(texts.toString(), texts.contains("沪指3200点附近震荡，控制仓位在五成以内"));
    }

    static MasterLiveActivity openLives() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "直播间");
        return (MasterLiveActivity) AppStart.next(tab);
    }

    static MasterLiveRoomActivity openRoom(MasterLiveActivity lives) {
        ListView list = (ListView) lives.findViewById(R.id.scrollview);
        // The rooms list is the ListView scrollview. Asking for the position after its headers
        // returns the first room's row.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        return (MasterLiveRoomActivity) AppStart.next(lives);
    }

    static Activity openPost(MasterLiveRoomActivity room) {
        ListView rows = (ListView) room.findViewById(R.id.mLiveList);
        // The first post row is found among the laid-out children, and its comment_layout is
        // clicked to open the post's detail.
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.comment_layout).performClick();
        return AppStart.next(room);
    }

    /**
     * The comment box is a dialog opened from sp_comment_content. Settling after the click makes
     * it the latest dialog, and settling after submit lets the request go out.
     */
    private static void comment(Activity detail, String text) {
        detail.findViewById(R.id.sp_comment_content).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
    }

    /**
     * The JVM must support UTF-8, so the catch only satisfies the checked exception.
     */
    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
