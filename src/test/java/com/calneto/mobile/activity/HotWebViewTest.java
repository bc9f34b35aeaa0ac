/*
 * Opens HotWebView for one article bean and takes the object the page registered as its JavaScript
 * interface named "App". It then calls getData on the bridge thread, the way page script would,
 * and checks that the like count, the liked state and the favourite label on the bar follow the
 * values passed in.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.model.HotPointEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A hot-point article in HotWebView, with the like, favourite and share bar under it. */
@RunWith(RobolectricTestRunner.class)
public class HotWebViewTest {

    @Test
    public void thePagesLikeCountAndStateShowOnTheBar() throws Exception {
        // The main frame is started first, before the article activity is built on its own.
        AppStart.toMainFrame();
        HotPointEntity.ListBean bean = new HotPointEntity.ListBean();
        bean.setArticle_id("90311");
        bean.setIs_special("0");
        bean.setUrl("https://h5.api.app.example/hot_page.html?article_id=90311");
        HotWebView page = Robolectric.buildActivity(HotWebView.class,
                new Intent().putExtra(HotWebView.BEANVALUE, bean)).setup().get();
        // The interface registered under "App" is the activity itself, which is why the cast to
        // HotWebView holds.
        final HotWebView bridge = (HotWebView) shadowOf((WebView) page.findViewById(R.id.activity_webview_view)).getJavascriptInterface("App");

        // AppStart.onBridgeThread gives back whatever the call threw, or null if nothing was
        // thrown.
        Throwable failed = AppStart.onBridgeThread(new Runnable() {
            @Override
            public void run() {
                // getData is given "12" and two true flags. The asserts below expect 12 likes, a
                // selected like button and the cancel-favourite label.
                bridge.getData("12", true, true, "", "", "");
            }
        });
        // String.valueOf turns a thrown error into the failure message.
        assertNull(String.valueOf(failed), failed);
        assertEquals("12", ((TextView) page.findViewById(R.id.zanTv)).getText().toString());
        assertTrue(page.findViewById(R.id.zanTv).isSelected());
        assertEquals("取消收藏", ((TextView) page.findViewById(R.id.collectTv)).getText().toString());
    }
}
