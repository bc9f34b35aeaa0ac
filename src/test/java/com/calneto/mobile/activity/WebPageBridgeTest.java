/*
 * Robolectric tests that drive the app's web page activities the way their JavaScript and their
 * links would. Most tests open the home banner's article page through bannerPage(). They then
 * either call methods on the object the page's WebView registered as the "App" interface, or pass
 * a URL to the WebView's client as if it were tapped. The results are read from the latest dialog,
 * from whether the page is finishing, from the activity it started next, or from the WebView's
 * last loaded URL.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.base.BaseWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's own web pages (A01.10) answer what their page's JavaScript asks through the "App" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    /** The home banner's article page (ActId 32), opened by a tap. */
    private static BaseWebViewActivity bannerPage() {
        // Tab 0 of the main frame is taken to be the HomeActivity; its list holds the banner as
        // child 0.
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // Tapping the banner entry whose link carries ActId=32 is what starts the article page
        // that the tests use.
        HomeShellTest.tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=32");
        // The activity started by the tap is cast to BaseWebViewActivity, so the bridge and the
        // WebView ids used later belong to that class.
        return (BaseWebViewActivity) AppStart.next(home);
    }

    /**
     * Returns null when the WebView registered nothing under "App", which the outside-site test
     * relies on.
     */
    private static Object bridge(Activity page) {
        WebView web = (WebView) page.findViewById(R.id.activity_webview_view);
        return shadowOf(web).getJavascriptInterface("App");
    }

    @Test
    public void anExpiredOrdersPageAsksForTheRenewalAndCancelClosesThePage() {
        BaseWebViewActivity page = bannerPage();
        assertEquals("https://h5.sampleapp.example/article/8801.html?ActId=32", page.getIntent().getStringExtra("url"));

        // The page's script calls App.verificat() when the order behind it has run out.
        ((BaseWebViewActivity) bridge(page)).verificat();
        // verificat() is expected to show a dialog synchronously, so the latest dialog is the
        // renewal prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("您的订单已过期，想要继续查看"));
        assertEquals("续费", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
        // The view with id submit carries the cancel label, so that is the one clicked to check
        // that the page closes.
        TextView cancel = (TextView) dialog.findViewById(R.id.submit);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRenewalAskedOnTheWebViewsBridgeThreadShows() throws InterruptedException {
        final BaseWebViewActivity page = bannerPage();
        // The bridge is called off the main thread here, as a WebView would call it; the dialog
        // must still appear once the call returns.
        AppStart.onBridgeThread(new Runnable() {
            @Override
            public void run() {
                ((BaseWebViewActivity) bridge(page)).verificat();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null check first, since no dialog at all is the likely result if the call is not moved
        // to the UI thread.
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void anOrdinaryLinkTappedInThePageOpensInIt() {
        BaseWebViewActivity page = bannerPage();
        WebView web = (WebView) page.findViewById(R.id.activity_webview_view);
        // The WebView asks its client what to do with a link the user tapped.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.sampleapp.example/article/8802.html");
        // startsWith allows the client to append its own query parameters to the tapped link.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://h5.sampleapp.example/article/8802.html"));
    }

    /** A link in the page carrying another member's id and key (a page that member shared) opens as the member signed in here. */
    @Test
    public void aLinkCarryingAnotherMembersKeyOpensWithTheSignedInMembersOwn() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signing in before the page opens is what gives the client a member id and key to put in
        // place of the link's own.
        SignIn.signIn(main);
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        HomeShellTest.tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=32");
        WebView web = (WebView) AppStart.next(home).findViewById(R.id.activity_webview_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.sampleapp.example/article/8802.html?member_id=7&key=k-7");
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The member_id and key from the link are replaced by the signed-in member's values; the
        // trailing & shows that more parameters follow.
        assertTrue(loaded, loaded.startsWith("https://h5.sampleapp.example/article/8802.html?member_id=10086&key=k-10086-standin&"));
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheBridgedPage() {
        BaseWebViewActivity page = bannerPage();
        WebView web = (WebView) page.findViewById(R.id.activity_webview_view);
        // The URL before the tap is kept so the test can show that the bridged WebView loaded
        // nothing new.
        String before = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/news.html?id=7");
        assertEquals(before, shadowOf(web).getLastLoadedUrl());
        OtherServicesActivity other = (OtherServicesActivity) AppStart.next(page);
        WebView otherWeb = (WebView) other.findViewById(R.id.webview);
        assertEquals("https://www.example.org/news.html?id=7", shadowOf(otherWeb).getLastLoadedUrl());
        // The outside page must not expose the "App" bridge to another site's scripts.
        assertNull(shadowOf(otherWeb).getJavascriptInterface("App"));
    }

    @Test
    public void aPageThatFailsToLoadOpensTheErrorPage() {
        BaseWebViewActivity page = bannerPage();

        // The page's script calls App.pageError() when its content cannot be shown.
        ((BaseWebViewActivity) bridge(page)).pageError();
        // pageError() both finishes the article page and starts the error page.
        assertTrue(page.isFinishing());
        Activity error = AppStart.next(page);
        assertTrue(error.getClass().getName(), error instanceof ErrorActivity);
        error.findViewById(R.id.back).performClick();
        assertTrue(error.isFinishing());
    }

    @Test
    public void theLaunchPicturesPageOpensTheErrorPageWhenItFails() {
        // The first start prefetches the launch pictures; the next start shows one, and its tap opens its page.
        AppStart.toMainFrame();
        // After the first start has prefetched the pictures, this launch can show one to tap.
        LaunchActivtiy launch = Robolectric.buildActivity(LaunchActivtiy.class).setup().get();
        launch.findViewById(R.id.launch_).performClick();
        Activity page = AppStart.next(launch);
        assertTrue(page.getClass().getName(), page instanceof WebViewActivity);

        ((WebViewActivity) bridge(page)).pageError();
        assertTrue(page.isFinishing());
        // getNextStartedActivity reads the intent that the page itself fired, rather than an
        // activity that has been built.
        assertEquals(ErrorActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
