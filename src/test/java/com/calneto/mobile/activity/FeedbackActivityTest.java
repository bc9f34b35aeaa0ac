/*
 * Drives the feedback screen under Robolectric, starting from a signed-in personal page. The
 * feedback() helper signs in, taps the customer-service entry and takes the activity that tap
 * started. The first test reads the history rows through the list adapter, then writes a new entry
 * in the comment dialog and checks both the posted request body and the grown row count. The
 * second test checks that an empty box and a text holding a flagged word are both refused before
 * any post request goes out.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.view.ReleaseCommendDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;


@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Reaches the screen the way a user does. AppStart.next returns whatever activity the tap
     * started, so the cast fails if the entry opens some other screen.
     */
    private static FeedbackActivity feedback() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.customerOnlice).performClick();
        return (FeedbackActivity) AppStart.next(mine);
    }

    /**
     * Builds each row view afresh from the adapter with no recycled view, so rows outside the
     * visible area can be read too. If the row has no view with that id, findViewById returns null
     * and the call throws a NullPointerException.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void theHistoryShowsQuestionsAndRepliesAndANewEntryIsSentAndAdded() {
        FeedbackActivity feedback = feedback();
        ListView list = (ListView) feedback.findViewById(R.id.listview);
        // The history reply gives three rows of different shapes. Row 0 has a question and an
        // answer, row 1 has a question and no answer view at all, and row 2 has only an answer.
        assertEquals(3, list.getAdapter().getCount());
        // a question with its reply, a question alone, a reply alone
        assertEquals("行情页能否加上分时均线？", text(list, 0, R.id.question));
        assertEquals("已记录，下个版本会加上", text(list, 0, R.id.answer));
        assertEquals("自选股同步很方便，赞", text(list, 1, R.id.question));
        assertEquals(null, list.getAdapter().getView(1, null, list).findViewById(R.id.answer));
        assertEquals("欢迎使用，有问题随时反馈", text(list, 2, R.id.answer));

        // one finger tap on the box opens the comment sheet, in which the text is written and sent
        AppStart.tap(feedback.findViewById(R.id.activity_feedback_edittext));
        // The tap opens a dialog instead of typing in place. getLatestDialog returns the last
        // dialog Robolectric saw, and the message prints it if the type or shown check fails.
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(box), box instanceof ReleaseCommendDialog && box.isShowing());
        ((EditText) box.findViewById(R.id.edittext)).setText("希望增加港股行情");
        box.findViewById(R.id.submitTv).performClick();
        // Runs pending work, so the post request and its reply finish before the checks that
        // follow.
        AppStart.settle();
        String sent = AppStart.lastRequest("c=feedback&a=post");
        // The request body is URL-encoded, so it is decoded as UTF-8 before searching it for the
        // written text.
        assertTrue(sent, URLDecoder.decode(sent, StandardCharsets.UTF_8).contains("希望增加港股行情"));
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // A successful post appends the sent entry to the list, so the count goes from 3 to 4.
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void emptyOrSensitiveFeedbackIsNotSent() {
        FeedbackActivity feedback = feedback();
        // With an empty box the toast appears at once, before any pending work is run.
        feedback.findViewById(R.id.send).performClick();
        assertEquals("请输入您的反馈内容!", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        ((EditText) feedback.findViewById(R.id.activity_feedback_edittext)).setText("求内幕消息");
        feedback.findViewById(R.id.send).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The flagged-word refusal appears in a dialog, not a toast, so its texts are gathered
        // from the dialog's decor view.
        assertTrue(AppStart.shownTexts(dialog.getWindow().getDecorView()).contains("包含敏感词 \"内幕消息\""));
        // Neither refused attempt may reach the post endpoint.
        assertFalse(AppStart.sent("c=feedback&a=post"));
    }
}
