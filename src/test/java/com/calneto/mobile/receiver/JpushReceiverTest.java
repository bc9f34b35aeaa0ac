/*
 * Sends push broadcasts to the app's own package and checks what they open. A notification opened
 * with a url routes to the screen that url names, and one without a url opens the main frame. A
 * received popup message shows an in-app dialog whose button follows the url. push puts the
 * payload in the extra key the receiver reads, then settles so the receiver's work runs before any
 * assertion.
 */
package com.calneto.mobile.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataCenterMainActivity;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Push messages from JPush, delivered to the manifest's JpushReceiver while the app runs. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    @Test
    public void openingANotificationRoutesByItsUrl() {
        MainFrameActivity main = AppStart.toMainFrame();
        // The url's query, with ActId=86, is what must route this notification to
        // DataCenterMainActivity.
        push(main, "cn.jpush.android.intent.NOTIFICATION_OPENED",
                "{\"type\":\"notice\",\"url\":\"https://h5.api.app.example/data.html?ActId=86&title=data\"}");

        Activity opened = AppStart.next(main);
        assertTrue(opened.getClass().getName(), opened instanceof DataCenterMainActivity);
    }

    @Test
    public void aNotificationWithoutUrlOpensTheMainFrame() {
        MainFrameActivity main = AppStart.toMainFrame();
        push(main, "cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"home\"}");

        Activity opened = AppStart.next(main);
        // Compared by class rather than instanceof, so the opened screen must be exactly
        // MainFrameActivity.
        assertEquals(MainFrameActivity.class, opened.getClass());
    }

    @Test
    public void aPopupMessageShowsInTheAppAndItsButtonFollowsTheUrl() {
        MainFrameActivity main = AppStart.toMainFrame();
        push(main, "cn.jpush.android.intent.MESSAGE_RECEIVED",
                "{\"type\":\"popup\",\"title\":\"数据中心上线\",\"msg_content\":\"限售解禁、业绩预告一处看全\","
                        + "\"url\":\"https://h5.api.app.example/data.html?ActId=86\"}");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("数据中心上线", ((TextView) dialog.findViewById(R.id.titletext)).getText().toString());
        assertEquals("限售解禁、业绩预告一处看全", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The popup is shown at once while the app runs, so pushList is expected to stay empty.
        assertTrue(BaseApplication.getInstance().pushList.isEmpty());

        dialog.findViewById(R.id.cancel).performClick(); // the right button, 查看
        assertTrue(AppStart.next(main) instanceof DataCenterMainActivity);
    }

    private static void push(MainFrameActivity main, String action, String extras) {
        // setPackage keeps the broadcast to the app's own receivers; the payload travels as one
        // JSON string in the extra.
        main.sendBroadcast(new Intent(action).setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras));
        AppStart.settle();
    }
}
