/*
 * Walks the app from the main frame through sign-in, tab 3, the adviser list and the first
 * adviser's profile to the share sheet, each screen taken with AppStart.next from the one before.
 * It then checks the four share targets, that the first target only shows a toast when its client
 * app is absent, and that cancelling reports the share with status=3 and closes the sheet.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.view.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void theShareSheetFromAnAdvisersProfileNeedsTheAppAndReportsACancel() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        Activity masters = AppStart.next(tab);
        ListView rows = (ListView) masters.findViewById(R.id.masters_listview);
        // The row view comes straight from the adapter, so performClick fires that row's own
        // listener rather than the ListView's item click.
        rows.getAdapter().getView(0, null, rows).performClick();
        Activity profile = AppStart.next(masters);
        profile.findViewById(R.id.view_top_bar_button_right).performClick();
        ShareActivity share = (ShareActivity) AppStart.next(profile);
        List<String> texts = AppStart.shownTexts(share.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("微信", "朋友圈", "QQ", "微博")));

        share.findViewById(R.id.wxLin).performClick();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Queued work runs before the cancel tap, so the toast step cannot overlap it.
        AppStart.settle();
        share.findViewById(R.id.cancelTv).performClick();
        AppStart.settle();
        String sent = AppStart.lastRequest("c=activity_sharing");
        // The last activity_sharing request must carry both 10231 and status=3.
        assertTrue(sent, sent.contains("10231") && sent.contains("status=3"));
        assertTrue(share.isFinishing());
    }
}
