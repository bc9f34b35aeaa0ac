/*
 * Opens the invitation page from the signed-in personal page and checks the shown code and name.
 * It then checks that tapping the code copies it to the clipboard with a toast, and that the share
 * button answers with a toast asking to install the messaging app first.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    @Test
    public void theInvitationShowsTheCodeCopiesItAndNeedsWeChatToShare() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.inviteContainer).performClick();
        InvitationActivity invitation = (InvitationActivity) AppStart.next(mine);
        List<String> texts = AppStart.shownTexts(invitation.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("GX8K2Q"));
        assertTrue(texts.toString(), texts.contains("股友阿明"));

        // Tapping the code block copies the code; the system clipboard is then read back to
        // compare it.
        invitation.findViewById(R.id.layout_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GX8K2Q", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Runs the pending work left by the copy before the share tap, so the next latest toast
        // comes from that tap.
        AppStart.settle();

        invitation.findViewById(R.id.wx).performClick();
        // With no such app installed in the test environment, the share is refused with a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
