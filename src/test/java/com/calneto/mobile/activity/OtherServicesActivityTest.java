/*
 * Covers OtherServicesActivity, the third-party store opened from the personal centre's thirdLin
 * entry after sign-in, which loads a web page and registers a JavaScript interface named App for
 * it. One test calls thirdServiceBuy as the page would and follows the app into PayActivity.
 * Another calls alertMessage off the main thread and expects a dialog. A third passes an outside
 * link to the WebViewClient and expects a second store screen that loads it without the App
 * interface.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherServicesActivityTest {

    @Test
    public void thirdPartyStoreFromThePersonalCentreBuysAServiceThroughItsPage() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.thirdLin).performClick();
        OtherServicesActivity store = (OtherServicesActivity) AppStart.next(mine);
        String loaded = shadowOf((WebView) store.findViewById(R.id.webview)).getLastLoadedUrl();
        // Only the start of the loaded URL is compared; whatever follows thirdIndex is not
        // checked.
        assertTrue(loaded, loaded.startsWith("https://m.webapp.example/#!/thirdIndex"));

        // the store's page asks the app to buy service 601
        store.thirdServiceBuy("4", "601", "量化选股服务", "", "", "");
        PayActivity pay = (PayActivity) AppStart.next(store);
        // The checkout shows the name that was passed in and asks c=buy&a=get for the goods of
        // service 601.
        assertEquals(4, PayActivity.mCommodityType);
        assertEquals("量化选股服务", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        String goods = AppStart.lastRequest("c=buy&a=get");
        assertTrue(goods, goods.contains("601"));
    }

    @Test
    public void aMessageThePageAsksForOnTheBridgeThreadShows() throws InterruptedException {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.thirdLin).performClick();
        final OtherServicesActivity store = (OtherServicesActivity) AppStart.next(mine);
        // The call is made the way a page's call arrives, off the main thread, and the test then
        // checks that a dialog is showing.
        AppStart.onBridgeThread(new Runnable() {
            @Override
            public void run() {
                store.alertMessage("1", "服务已开通");
            }
        });
        // getLatestDialog gives the most recently created dialog; it must exist and be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void aLinkToAnotherSiteOpensItWithoutTheAppsBridgeOrKey() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.thirdLin).performClick();
        OtherServicesActivity store = (OtherServicesActivity) AppStart.next(mine);
        WebView web = (WebView) store.findViewById(R.id.webview);
        // The store's own page has the App interface registered.
        assertNotNull(shadowOf(web).getJavascriptInterface("App"));

        // Calling shouldOverrideUrlLoading directly acts as the page following a link to a site
        // outside the store.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/news.html?id=7");
        // The link opens a new OtherServicesActivity rather than replacing the page in the same
        // WebView.
        OtherServicesActivity other = (OtherServicesActivity) AppStart.next(store);
        WebView otherWeb = (WebView) other.findViewById(R.id.webview);
        assertEquals("https://www.example.org/news.html?id=7", shadowOf(otherWeb).getLastLoadedUrl());
        // The new screen loads the exact URL, query included, with no App interface on its
        // WebView.
        assertNull(shadowOf(otherWeb).getJavascriptInterface("App"));
    }
}
