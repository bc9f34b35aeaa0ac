package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signingInStoresTheKeyTheBackendGives() {
        SignIn.signIn(AppStart.toMainFrame());
        assertEquals("k-10086-standin", BaseApplication.getKey());
        String login = null;
        for (String r : BackendStandIn.received()) {
            if (r.contains("c=user&a=login")) {
                login = r;
            }
        }
        assertTrue(String.valueOf(login), login != null && login.contains("username=" + SignIn.PHONE));
    }
}
