/*
 * Drives the ask screen under Robolectric, reaching it each time from the main frame through the
 * advisers tab (tab index 3) and its ask entry. The tests check what the screen lists, how submit
 * validates a question, and where the user is sent next. Server answers come from JSON files that
 * BackendStandIn serves. Some tests override a file with BackendStandIn.answer, and an override
 * only takes effect if it is set before the request it targets. Sent requests are read back with
 * AppStart.lastRequest and AppStart.count, and started screens with the activity's shadow or
 * AppStart.next. The logOut hook clears the stored key after every test, so a sign-in in one test
 * does not carry into the next.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    /**
     * Runs after every test. Later tests such as the login-redirect one depend on no key being
     * left behind by an earlier signed-in test.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    /** The advisers tab's "ask" button opens the ask screen. */
    private static AskActivity openAsk() {
        // The main frame's tab at index 3 holds the askHomeTv entry. AppStart.next returns
        // whatever that click started, and the cast fails the test if that is not AskActivity.
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        tab.findViewById(R.id.askHomeTv).performClick();
        return (AskActivity) AppStart.next(tab);
    }

    /** Drawn for real (StartApp's graphics mode): the screen settles and its form shows under the active advisers. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void askScreenShowsFeaturedAndHotQuestions() {
        AskActivity ask = openAsk();
        ListView list = (ListView) ask.findViewById(R.id.pullable_list_view);
        assertTrue(ask.findViewById(R.id.ask_submit_btn).isShown());
        // two headers + select_answer.json's three questions
        assertEquals(5, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        // group_page wengu_v3: the active advisers
        assertTrue(texts.toString(), texts.contains("已有12,860人问Ta，满意度 98%"));
        assertTrue(texts.toString(), texts.contains("赵思琳"));

        // Scrolling by exactly the first row's height moves the first header off screen so the
        // next rows are laid out. Settling before reading lets the list bind those rows.
        list.scrollListBy(list.getChildAt(0).getHeight());
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("1,268位专业投顾为您授业解惑"));
        assertTrue(texts.toString(), texts.contains("已有35,218条提问"));
        // hot_question.json: the third stock is picked first, and its answered questions listed
        assertTrue(texts.toString(), texts.contains("股友1024: 平安分红稳定吗？"));

        // Adapter positions 0 and 1 are the two headers, so position 2 is the first of the three
        // questions.
        list.setSelection(2);
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        // The whole joined text is searched rather than the list of texts, because this question
        // appears inside a longer shown string and not as a text of its own.
        assertTrue(texts.toString(), texts.toString().contains("茅台跌到1600还能拿吗？"));
        assertTrue(texts.toString(), texts.contains("孙浩然"));
    }

    @Test
    public void anEmptyOrBannedQuestionIsRefusedAndALoggedOutAskerIsSentToLogIn() {
        AskActivity ask = openAsk();
        // An empty field is refused with a toast only.
        ask.findViewById(R.id.ask_submit_btn).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());

        // a question with a banned word (badwords.json) is held back with the word named
        ((EditText) ask.findViewById(R.id.ask_into)).setText("有内幕消息吗");
        ask.findViewById(R.id.ask_submit_btn).performClick();
        assertEquals("问股内容中包含敏感词 \"内幕消息\"", ((TextView) ask.findViewById(R.id.notice)).getText().toString());
        assertTrue(ask.findViewById(R.id.notice).isShown());
        // No started activity shows the banned question was stopped before the login redirect that
        // an acceptable question triggers.
        assertEquals(null, shadowOf(ask).getNextStartedActivity());

        ((EditText) ask.findViewById(R.id.ask_into)).setText("茅台还能买吗");
        ask.findViewById(R.id.ask_submit_btn).performClick();
        // The notice from the previous attempt is hidden again. With no key set after logOut, an
        // acceptable question opens LoginActivity instead of being posted.
        assertTrue(!ask.findViewById(R.id.notice).isShown());
        assertEquals(LoginActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInAskerPostsAFreeQuestionAndSeesTheSuccessPage() {
        AskActivity ask = openAsk();
        ((EditText) ask.findViewById(R.id.ask_into)).setText("茅台还能买吗");
        ask.findViewById(R.id.ask_submit_btn).performClick();
        // the login screen's result makes the screen read the free-ask count (getAskTime.json: 3) and post
        SignIn.through(ask);
        // The question must arrive URL-encoded as UTF-8, so it is compared against URLEncoder's
        // output of the same text.
        String post = AppStart.lastRequest("c=member_question&a=post");
        assertTrue(post, post.contains("question=" + URLEncoder.encode("茅台还能买吗", StandardCharsets.UTF_8)));
        // The free path sends questions_way=2 and seller_id=0 because no adviser was chosen. The
        // paid path below sends questions_way=1 and a real seller id.
        assertTrue(post, post.contains("questions_way=2") && post.contains("type_id=1") && post.contains("seller_id=0"));

        Activity success = AppStart.next(ask);
        assertTrue(success instanceof AskSubmitSuccessActivity);
        List<String> texts = AppStart.shownTexts(success.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("您的问题已经成功提交！\n专业投顾将会尽快回复"));
        // getAskTime.json grants 3 free asks and this question used one, which leaves 2.
        assertTrue(texts.toString(), texts.contains("您当日还有2次免费问股机会"));
    }

    @Test
    public void theHelpButtonOpensTheHelpPage() {
        AskActivity ask = openAsk();
        ask.findViewById(R.id.call_center_button).performClick();
        Activity help = AppStart.next(ask);
        assertTrue(help instanceof HelpActivity);
        List<String> texts = AppStart.shownTexts(help.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("在线客服") && texts.contains("客服电话"));
        // The title is read from the shared top bar that the help page fills in.
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        // the page loads the help centre (the stand-in's h5.api.sample-advisor.example/fq_list.html)
        String loaded = shadowOf((android.webkit.WebView) help.findViewById(R.id.activity_webview_view)).getLastLoadedUrl();
        // Only the prefix is compared, because the loaded address also carries a query string
        // after the question mark.
        assertTrue(loaded, loaded != null && loaded.startsWith("https://h5.api.sample-advisor.example/fq_list.html?"));
    }

    /** With free asks used up: signed in, the ask screen (getAskTime.json answering 0). */
    private static AskActivity openAskWithNoFreeAsks() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signing in first means submit posts directly instead of detouring through login.
        SignIn.signIn(main);
        // The override is set before the tab and the ask screen open, so the screen's read of the
        // free-ask count sees 0.
        BackendStandIn.answer("u.api.example/member_question/getAskTime.json", "{\"code\":1,\"message\":\"ok\",\"data\":0}");
        Activity tab = AppStart.tab(main, 3);
        tab.findViewById(R.id.askHomeTv).performClick();
        return (AskActivity) AppStart.next(tab);
    }

    /** The ask screen's @adviser: the active answerers' list, the row at {@code index} tapped, its choice handed back. Returns the name picked. */
    private static String pickAdviser(AskActivity ask, int index) {
        ask.findViewById(R.id.select_master).performClick();
        // The pick intent is peeked, not consumed, before AppStart.next takes the screen, so it
        // can be passed to receiveResult as the request being answered.
        android.content.Intent pick = shadowOf(ask).peekNextStartedActivityForResult().intent;
        Activity answerers = AppStart.next(ask);
        ListView list = (ListView) answerers.findViewById(R.id.active_answer_listview);
        View row = list.getAdapter().getView(index, null, list);
        row.performClick();
        // A row tap must both set the result and finish the answerers list. The result intent read
        // below only holds the choice because of that tap.
        assertTrue(answerers.isFinishing());
        // Robolectric does not deliver activity results on its own, so the answerers' result is
        // handed back to the ask screen with RESULT_OK by hand.
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, shadowOf(answerers).getResultIntent());
        return ((TextView) row.findViewById(R.id.masterName)).getText().toString();
    }

    @Test
    public void withNoFreeAsksLeftTheQuestionNeedsAnAdviserAndGoesToPayment() {
        AskActivity ask = openAskWithNoFreeAsks();
        // The 0 comes from the getAskTime override in openAskWithNoFreeAsks.
        assertEquals("今日还有0次问股机会", ((TextView) ask.findViewById(R.id.ask_time_count)).getText().toString());
        TextView master = (TextView) ask.findViewById(R.id.select_master);
        assertEquals("@选择投顾", master.getText().toString());

        ((EditText) ask.findViewById(R.id.ask_into)).setText("茅台还能买吗");
        // Posts are counted before and after submit to show that the missing-adviser check stops
        // the question before any request is sent.
        int sent = AppStart.count("c=member_question&a=post");
        ask.findViewById(R.id.ask_submit_btn).performClick();
        assertEquals("请选择投顾老师", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppStart.count("c=member_question&a=post"));

        // pick the adviser from the active answerers (active_seller.json)
        assertEquals("陈明远", pickAdviser(ask, 0));
        assertEquals("@陈明远", master.getText().toString());

        ask.findViewById(R.id.ask_submit_btn).performClick();
        // Settling lets the post's answer be handled before the request log and the next screen
        // are read.
        AppStart.settle();
        String post = AppStart.lastRequest("c=member_question&a=post");
        // Paid path: questions_way=1, and seller_id is 10231, the member id of the first row of
        // active_seller.json.
        assertTrue(post, post.contains("questions_way=1") && post.contains("seller_id=10231"));
        // post.json: the new question's id goes to the pay screen, which prices it (buy/get[goods_type=5].json)
        Activity pay = AppStart.next(ask);
        assertTrue(pay instanceof PayActivity);
        // 77301 is the question id that post.json returns. The default of 0 would mean the extra
        // was never put.
        assertEquals(77301, pay.getIntent().getIntExtra("PARAM_QUESTION_ID", 0));
        assertEquals("@陈明远 - 问股", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        // The price shown is the one the pay screen reads for goods_type 5.
        assertEquals("¥9.90", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        // the form is reset, the adviser required again
        assertEquals("", ((EditText) ask.findViewById(R.id.ask_into)).getText().toString());
        assertEquals("@选择投顾", master.getText().toString());
    }

    @Test
    public void aPaidQuestionToOneselfIsHeldBackAndARefusedOneKeepsTheForm() {
        AskActivity ask = openAskWithNoFreeAsks();
        // the signed-in member (login.json: 10086) is an adviser too
        BackendStandIn.answer("content.api.sampleapp.example/member_question/active_seller.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"recommended\":[{\"member_id\":10086,\"member_name\":\"股友阿明\",\"member_type\":1},"
                        + "{\"member_id\":10231,\"member_name\":\"陈明远\",\"member_type\":1}]}}");
        ((EditText) ask.findViewById(R.id.ask_into)).setText("茅台还能买吗");
        // Row 0 of the override is member 10086, which is the signed-in member's own id, so submit
        // must refuse it.
        assertEquals("股友阿明", pickAdviser(ask, 0));
        // Every received request is counted here, not only posts, so the self-ask check must send
        // nothing at all.
        int sent = BackendStandIn.received().size();
        ask.findViewById(R.id.ask_submit_btn).performClick();
        assertEquals("您不能向自己提问", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, BackendStandIn.received().size());

        // the server refuses the question: its message is shown, the form and the adviser stay, no pay screen
        BackendStandIn.answer("u.api.sample-host.example/member_question/post.json", "{\"code\":0,\"message\":\"该投顾今日提问已满\"}");
        // Row 1 is member 10231, a different member. The self-ask check passes, and the refusal
        // comes from the server's code 0 answer set just above.
        pickAdviser(ask, 1);
        ask.findViewById(R.id.ask_submit_btn).performClick();
        AppStart.settle();
        assertEquals("该投顾今日提问已满", ShadowToast.getTextOfLatestToast());
        // On a server refusal the text, the adviser and an enabled button all stay, so the user
        // can retry. The success path instead resets the form.
        assertEquals("茅台还能买吗", ((EditText) ask.findViewById(R.id.ask_into)).getText().toString());
        assertEquals("@陈明远", ((TextView) ask.findViewById(R.id.select_master)).getText().toString());
        assertTrue(ask.findViewById(R.id.ask_submit_btn).isEnabled());
        assertEquals(null, shadowOf(ask).getNextStartedActivity());
    }

    @Test
    public void theActiveAnswerersListShowsTheirViewsAndFollowsOne() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signed in, so the follow tap below posts a favourite.
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        tab.findViewById(R.id.askHomeTv).performClick();
        AskActivity ask = (AskActivity) AppStart.next(tab);
        ask.findViewById(R.id.look_more).performClick();
        Activity answerers = AppStart.next(ask);
        assertTrue(answerers instanceof ActiveAnswerActivity);
        // active_seller.json: the recommended advisers with their views and follow state
        ListView list = (ListView) answerers.findViewById(R.id.active_answer_listview);
        // getView with a null convertView builds a fresh row straight from the adapter, so rows
        // can be checked without scrolling or layout.
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("白酒龙头回调即是机会", ((TextView) first.findViewById(R.id.pointText)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.masterPointTag).getVisibility());
        // The second adviser has no view to show. The tag is INVISIBLE rather than GONE, so the
        // row keeps its space.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.masterPointTag).getVisibility());
        assertEquals("已关注", ((TextView) second.findViewById(R.id.attentionTv)).getText().toString());
        TextView follow = (TextView) first.findViewById(R.id.attentionTv);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        AppStart.settle();
        String fav = AppStart.lastRequest("c=favorites&a=post");
        assertTrue(fav, fav.contains("object_id=10231"));
        // A freshly built row 0 now shows it is followed, which proves the adapter's data changed
        // and not only the clicked view.
        assertEquals("已关注", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.attentionTv)).getText().toString());

        // a row opens the adviser's page
        first.performClick();
        android.content.Intent profile = shadowOf(answerers).getNextStartedActivity();
        assertEquals(MasterDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the adviser's member id under "id", the same 10231 used in
        // the favourites post.
        assertEquals(10231, profile.getIntExtra("id", 0));
    }
}
