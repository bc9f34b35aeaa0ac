/*
 * Covers two big-deal screens. The home screen is opened from the home menu's 大单 entry. When
 * getMemberGoods says the member holds no service, it shows a sales web page, which view_detail
 * then hides. The cases screen is opened from an app link with ActId 79, and it lists
 * caseList.json's three cases under the product name.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigBusinessHomeActivityTest {

    @Test
    public void withoutAnyBigDealServiceTheHomeShowsItsSalesPage() {
        BigBusinessHomeActivity home = (BigBusinessHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "大单");
        // bigbusiness/getMemberGoods.json: the member holds no service (unpaid)
        assertEquals(View.VISIBLE, home.findViewById(R.id.web_layout).getVisibility());
        assertEquals("https://h5.stockapp.example/Bigdeal/index.html", shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl());
        // The screen must ask the server for the member's goods before it chooses the sales page.
        assertTrue(AppStart.sent("a=getMemberGoods"));

        home.findViewById(R.id.view_detail).performClick();
        // view_detail hides the sales layout.
        assertEquals(View.GONE, home.findViewById(R.id.web_layout).getVisibility());
    }

    /** A big deal's cases link (ActId 79): bigbusiness/caseList.json's name and cases. */
    @Test
    public void theCasesLinkListsTheCases() {
        BigBusinessCaseActivity cases = (BigBusinessCaseActivity) AppStart.launchLink("calneto://app?ActId=79&id=1");
        // The adapter count is checked, not the shown rows, so all three cases count even if some
        // are off screen.
        assertEquals(3, ((android.widget.ListView) cases.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(AppStart.shownTexts(cases.getWindow().getDecorView()).contains("牛股掘金"));
    }
}
