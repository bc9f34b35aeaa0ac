package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SetUserInfoActivityTest {

    private static SetUserInfoActivity profile() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.personCenterRel).performClick();
        return (SetUserInfoActivity) AppStart.next(mine);
    }

    private static String sent(String route) {
        String r = BackendStandIn.received().stream().filter(s -> s.contains(route)).reduce((a, b) -> b).orElse("");
        return URLDecoder.decode(r, StandardCharsets.UTF_8);
    }

    @Test
    public void editingTheNameAndSignatureSendsBothThenCloses() {
        SetUserInfoActivity profile = profile();
        EditText name = (EditText) profile.findViewById(R.id.userName);
        assertEquals("股友阿明", name.getText().toString());
        View save = profile.findViewById(R.id.view_top_bar_button_right);
        save.performClick();
        assertEquals("您未做任何改动", ShadowToast.getTextOfLatestToast());

        name.setText("老股民长线投资者");
        assertEquals("老股民长线投", name.getText().toString());
        ((EditText) profile.findViewById(R.id.userSignEt)).setText("只买看得懂的");
        save.performClick();
        AppStart.settle();
        assertTrue(sent("c=nickname&a=put").contains("老股民长线投"));
        assertTrue(sent("c=signature&a=put").contains("只买看得懂的"));
        assertEquals("老股民长线投", BaseApplication.getUsername());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aSignatureWithASensitiveWordIsNotSent() {
        SetUserInfoActivity profile = profile();
        ((EditText) profile.findViewById(R.id.userSignEt)).setText("独家内幕消息");
        profile.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertEquals("个性签名中包含敏感词 \"内幕消息\"", ((TextView) profile.findViewById(R.id.notice1)).getText().toString());
        assertTrue(profile.findViewById(R.id.notice_container1).isShown());
        assertEquals("", sent("c=signature&a=put"));
        assertFalse(profile.isFinishing());
    }
}
