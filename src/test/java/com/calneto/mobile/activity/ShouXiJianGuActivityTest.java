package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShouXiJianGuActivityTest {

    @Test
    public void withoutTheProductTheChiefPicksGateSendsToItsNoDataPage() {
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "首席荐股");
        // wlzx_user/service_state.json answers 2: the member has no such product
        assertTrue(PayActivityTest.lastRequestTo("a=service_state").contains("asc_id=5"));
        assertTrue(picks.isFinishing());
        OtherServicesActivity page = (OtherServicesActivity) AppStart.next(picks);
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://m.service.example/#!/thirdNoData"));
    }
}
