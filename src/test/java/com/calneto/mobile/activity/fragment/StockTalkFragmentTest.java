/*
 * These Robolectric tests cover the discussion tab of a stock detail opened through
 * StockDetailActivityTest.openDetail. They check the list and its banner row, a signed-out comment
 * that triggers sign-in before posting, and discussions that still load when the banner answer is
 * unusable. They also check that a comment containing a sensitive word is held back, both when
 * typed and when restored from a kept draft. Tests that post touch the comment box, finish the
 * login with SignIn.through, then work on the newest dialog returned by
 * ShadowDialog.getLatestDialog.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;


/** 评股: the stock's discussion tab (content.api.sampleapp.example/bb/get.json) and posting to it after a login. */
@RunWith(RobolectricTestRunner.class)
public class StockTalkFragmentTest {

    @Test
    public void talkTabListsDiscussionsAndAPostIsAddedOnTop() throws Exception {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        // This code is read from the detail's intent so the test can later find it in the post
        // body.
        String code = detail.getIntent().getStringExtra("code");
        detail.findViewById(R.id.detail_tab4).performClick();
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        assertTrue(texts.toString(), texts.contains("价值投资老王") && texts.contains("1738附近压力较大，注意冲高回落。"));
        // custom_ad/index.json: the banner above the discussions
        android.widget.ListView talks = (android.widget.ListView) detail.findViewById(R.id.stock_detail_framelayout).findViewById(R.id.listview);
        // Adapter position 0 holds the banner, so discussions begin at position 1.
        assertTrue(talks.getAdapter().getView(0, null, talks) instanceof com.calneto.mobile.view.ImageCycleView);

        // Signed out, one tap on the comment box (说点什么...) asks for a login first, then opens the comment dialog.
        EditText talk = (EditText) detail.findViewById(R.id.stock_detail_talk);
        assertEquals("说点什么...", String.valueOf(talk.getHint()));
        AppStart.tap(talk);
        // The login is finished here, and the comment dialog is expected to be showing only after
        // it.
        SignIn.through(detail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edittext)).setText("看好白酒龙头的长期价值");
        dialog.findViewById(R.id.submitTv).performClick();
        AppStart.settle();

        // The recorded request is URL-encoded, so it is decoded before searching for the code and
        // the Chinese comment text.
        String post = java.net.URLDecoder.decode(AppStart.lastRequest("c=bb&a=post"), "UTF-8");
        assertTrue(post, post.contains(code) && post.contains("看好白酒龙头的长期价值"));
        assertEquals("评股成功", ShadowToast.getTextOfLatestToast());
        texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        // The new post must appear above the existing discussions: its text sits exactly three
        // shown texts before the first author name.
        assertEquals(texts.toString(), "看好白酒龙头的长期价值", texts.get(texts.indexOf("价值投资老王") - 3));
    }

    /** When the banner above the discussions does not load, the discussions still show. */
    @Test
    public void discussionsShowWhenTheBannerFails() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        // This answer is set before tab 4 is clicked, because that click fetches the banner. The
        // body cannot be parsed as a banner.
        standin.backend.BackendStandIn.answer("content.api.vendor.example/custom_ad/index.json", "not a banner");
        detail.findViewById(R.id.detail_tab4).performClick();
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        assertTrue(texts.toString(), texts.contains("价值投资老王") && texts.contains("1738附近压力较大，注意冲高回落。"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aCommentWithASensitiveWordIsNotSent() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.stock_detail_talk).performClick();
        SignIn.through(detail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the dialog loads its word list a moment after it opens
        // This runs after the word list has loaded, and the dialog is expected to be as wide as
        // the display.
        AppStart.assertDialogWidth(dialog, detail.getResources().getDisplayMetrics().widthPixels, "发表评股"); // the sheet spans the screen
        ((EditText) dialog.findViewById(R.id.edittext)).setText("加群有内幕消息");
        // The warning shows as soon as the text contains a sensitive word, before any submit.
        assertTrue(dialog.findViewById(R.id.warmWordLin).isShown());
        dialog.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        // A refused submit leaves the dialog open, and AppStart.sent confirms that no post request
        // went out.
        assertTrue(dialog.isShowing());
        assertFalse(AppStart.sent("c=bb&a=post"));
    }

    @Test
    public void aKeptDraftWithASensitiveWordIsNotSent() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.stock_detail_talk).performClick();
        SignIn.through(detail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ((EditText) dialog.findViewById(R.id.edittext)).setText("加群有内幕消息");
        dialog.findViewById(R.id.cancelBtn).performClick(); // the draft is kept
        AppStart.settle();
        // opened again, the dialog brings the draft back, and still refuses it
        detail.findViewById(R.id.stock_detail_talk).performClick();
        // The reopened dialog is fetched again rather than reusing the earlier reference. It also
        // needs the same 200 ms for its word list before the check.
        dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The kept draft's text comes back unchanged, and the check on the next line shows it is
        // screened again on reopening.
        assertEquals("加群有内幕消息", ((EditText) dialog.findViewById(R.id.edittext)).getText().toString());
        assertTrue(dialog.findViewById(R.id.warmWordLin).isShown());
        dialog.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        assertFalse(AppStart.sent("c=bb&a=post"));
    }
}
