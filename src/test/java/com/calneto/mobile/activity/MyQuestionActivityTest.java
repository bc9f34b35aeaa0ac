/*
 * Robolectric tests for the signed-in user's questions screen. It is opened by clicking qestionLin
 * on the activity that SignIn.signIn returns. The tests read the tab counts and the answered list.
 * A span in a row opens a hidden answer in ReadAnswerActivity. The tests check that an answer is
 * rated only once and that its adviser is followed from the row. onNewIntent with the unanswered
 * type must move the pager to that tab. A reply changed while the screen is paused must show once
 * it resumes. logOut resets the key after every test, since each one signs in.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import java.util.List;

import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyQuestionActivityTest {

    @After
    public void logOut() {
        // The key is set through a static method, so it is reset here to keep one test's sign-in
        // out of the next.
        BaseApplication.setKey("");
    }

    @Test
    public void myAnsweredQuestionsAreListedAndABurnAfterReadingAnswerOpensInTheReader() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.qestionLin).performClick();
        Activity page = AppStart.next(mine);
        assertTrue(page instanceof MyQuestionActivity);
        // The tab strip must be laid out with a height, and TabView must be a TextView.
        assertTrue(page.findViewById(R.id.tabs).getHeight() > 0 && page.findViewById(R.id.TabView) instanceof TextView);
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        // get_count.json, then my_question.json in the answered tab
        assertTrue(texts.toString(), texts.contains("已回复(2)") && texts.contains("未回复(1)") && texts.contains("已失效(0)"));
        // Asked question, answer and adviser name come from the first row of the answered tab.
        assertTrue(texts.toString(), texts.contains("茅台现在能加仓吗？"));
        assertTrue(texts.toString(), texts.contains("可以分批低吸，仓位不超三成。"));
        assertTrue(texts.toString(), texts.contains("陈明远"));
        assertTrue(texts.toString(), texts.contains("已关注"));
        // the second answer is only for the asker's eyes: its answer is hidden behind the reader link
        assertTrue(texts.toString(), !texts.contains("180元为止损位，未破可持有。"));

        ListView list = (ListView) page.findViewById(R.id.pullable_list_view);
        // Row 1 hides its answer behind read_answer_root, whose text carries a ClickableSpan. The
        // test calls onClick on the first span directly to follow that link.
        TextView prompt = (TextView) list.getChildAt(1).findViewById(R.id.read_answer_root);
        Spanned text = (Spanned) prompt.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(prompt);
        Activity reader = AppStart.next(page);
        assertTrue(reader instanceof ReadAnswerActivity);
        // The reader shows the whole answer, while the list does not show even its first part.
        assertEquals("180元为止损位，未破可持有；反弹至210元附近可适当减仓。",
                ((TextView) reader.findViewById(R.id.answer_content)).getText().toString());
    }

    @Test
    public void anAnswerIsRatedOnceAndItsAdviserFollowedFromTheList() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.qestionLin).performClick();
        Activity page = AppStart.next(mine);
        ListView list = (ListView) page.findViewById(R.id.pullable_list_view);
        View rated = list.getChildAt(0);
        View open = list.getChildAt(1);

        // the second answer has no rating yet: 满意 sends it and the row marks it
        open.findViewById(R.id.answer_satisfaction).performClick();
        AppStart.settle();
        // 满意 on question 88302 sends comment=1, and the toast 点评成功 follows.
        String comment = AppStart.lastRequest("c=member_question&a=comment");
        assertTrue(comment, comment.contains("question_id=88302") && comment.contains("comment=1"));
        assertEquals("点评成功", ShadowToast.getTextOfLatestToast());
        int blue = page.getResources().getColor(R.color.blue_search);
        // The chosen rating turns to the blue_search color, and the other rating keeps a different
        // color.
        assertEquals(blue, ((TextView) open.findViewById(R.id.answer_satisfaction_txt)).getCurrentTextColor());
        assertTrue(blue != ((TextView) open.findViewById(R.id.answer_disappointment_txt)).getCurrentTextColor());

        // one rating per question: the first answer (rated 1 in my_question.json) and the one just rated refuse another
        int sent = AppStart.count("c=member_question&a=comment");
        // The first row, already rated, refuses at once with 您已评价过了 and needs no settle. The
        // second row refuses after settling. The request count stays where it was.
        rated.findViewById(R.id.answer_disappointment).performClick();
        assertEquals("您已评价过了", ShadowToast.getTextOfLatestToast());
        open.findViewById(R.id.answer_disappointment).performClick();
        AppStart.settle();
        assertEquals("您已评价过了", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppStart.count("c=member_question&a=comment"));

        // the first answer's adviser is not followed yet
        TextView follow = (TextView) rated.findViewById(R.id.follow_btn);
        // The first row's adviser starts as 关注. The click sends a favorites post for object_id
        // 10231 and flips the button to 已关注.
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppStart.settle();
        String fav = AppStart.lastRequest("c=favorites&a=post");
        assertTrue(fav, fav.contains("object_id=10231"));
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void reopeningTheScreenWithTheUnansweredTypeShowsThatTab() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.qestionLin).performClick();
        MyQuestionActivity page = (MyQuestionActivity) AppStart.next(mine);
        // The screen opens on pager item 0, the answered tab.
        assertEquals(0, page.mViewPager.getCurrentItem());
        // the running screen is brought back for the unanswered questions (PARAM_TYPE 1)
        page.onNewIntent(new android.content.Intent(page, MyQuestionActivity.class).putExtra(MyQuestionActivity.PARAM_TYPE, MyQuestionActivity.unAnswer));
        // After settling, the pager must sit on item 1, the unanswered tab named by unAnswer.
        AppStart.settle();
        assertEquals(1, page.mViewPager.getCurrentItem());
    }

    @Test
    public void theScreenOpenedAgainRefreshesItsOwnAnsweredListOnResume() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.qestionLin).performClick();
        Activity first = AppStart.next(mine);
        // Instrumentation drives the lifecycle callbacks directly, so the test chooses when pause,
        // resume and destroy run.
        android.app.Instrumentation platform = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The first instance is finished and destroyed, so the second click on qestionLin opens a
        // new instance of the screen.
        first.finish(); // back closes the screen
        platform.callActivityOnPause(first);
        platform.callActivityOnDestroy(first);
        mine.findViewById(R.id.qestionLin).performClick();
        Activity page = AppStart.next(mine);

        // a new answer comes in while the reader is open over the screen; back on it, the answered list shows it
        standin.backend.BackendStandIn.answer("u.api.mobile-host.example/member_question/my_question.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"pay_status\":0,\"list\":["
                + "{\"question_id\":88303,\"question\":\"五粮液可以抄底吗？\",\"answer\":\"等缩量企稳再看。\",\"comment\":1,\"is_pub\":1,\"status\":1,\"seller_id\":10231,\"seller_name\":\"陈明远\","
                + "\"seller_id_list\":{\"member_id\":10231,\"member_name\":\"陈明远\",\"member_type\":1,\"is_fav\":false}}]}}");
        // The my_question reply is changed before pause and resume. The new question must appear
        // in the list, so the screen is expected to reload its answered list on resume.
        platform.callActivityOnPause(page);
        platform.callActivityOnResume(page);
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(page.findViewById(R.id.pullable_list_view));
        assertTrue(texts.toString(), texts.contains("五粮液可以抄底吗？"));
    }
}
