/*
 * Robolectric tests of offline downloads. downloadsCutOff starts a programme's full download while
 * BackendStandIn is stopped, so all three downloads end in FAILURE, then starts it again so later
 * resumes can succeed. The tests then resume them from a row on the offline page's downloading
 * tab, from its all-start control or through a connectivity broadcast, and check the states held
 * by the DownloadManager that DownloadService returns. The downloaded tab and a long-press delete
 * check that the list entry, the manager's record and the saved file go away together. Rows are
 * found by title, so the tests do not depend on list order.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.lidroid.xutils.http.HttpHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OffLineActivityTest {

    /** A new process has no download manager yet (TestBaseApplication does not clear DownloadService's statics). */
    @After
    public void logOut() {
        // Emptying BaseApplication's key after every test keeps this test's sign-in from reaching
        // the next one.
        BaseApplication.setKey("");
    }

    /** The row of {@code list} (built as the list shows it) whose title is {@code title}. */
    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with no convertView and matched on its sd_title text; the
            // first match wins.
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.sd_title)).getText().toString())) return row;
        }
        // Failing here names the missing title, not a null pointer further on.
        throw new AssertionError("no row " + title);
    }

    /** Signed in, an audio programme's 全部下载 while the server cannot be reached: returns the programme's screen, its three downloads failed. */
    private static Activity downloadsCutOff() throws Exception {
        SignIn.signIn(AppStart.toMainFrame());
        // The deep link with ActId=3 and id 301 opens the programme's detail screen; its title
        // parameter is percent-encoded.
        Activity detail = AppStart.launchLink("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D");
        // Five settle rounds let the detail's requests finish while the server still answers, so
        // the episode list is loaded before the connection is cut.
        for (int i = 0; i < 5; i++) AppStart.settle();
        // Stopping the server before the download click makes every file request fail.
        BackendStandIn.stop();
        detail.findViewById(R.id.all_download).performClick();
        // all_download asks for confirmation first; the downloads start only once 确认 is tapped in
        // the latest dialog.
        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        for (int i = 0; i < 5; i++) AppStart.settle();
        // The server is started again only after the failures have settled, so nothing is retried
        // here but later resumes can reach it.
        BackendStandIn.start();
        return detail;
    }

    @Test
    public void downloadsCutOffByTheNetworkAreResumedFromTheOfflinePageThenOneIsDeleted() throws Exception {
        // the connection is lost as the three episodes start downloading
        Activity detail = downloadsCutOff();
        // The manager is looked up from the detail's context, and the test keeps reading the same
        // DownloadInfo objects from it after each step.
        DownloadManager downloads = DownloadService.getDownloadManager(detail);
        assertEquals(3, downloads.getDownloadInfoListCount());
        for (DownloadInfo info : downloads.getDownloadInfoList()) {
            assertEquals(HttpHandler.State.FAILURE, info.getState());
        }

        // the offline page (router ActId 5, behind the login): nothing downloaded yet, three on the downloading tab
        ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=5", null, null, detail, 0);
        Activity offline = AppStart.next(detail);
        assertTrue(offline instanceof OffLineActivity);
        // The downloaded tab shows first, and it is empty because nothing has finished.
        assertEquals(0, ((ListView) offline.findViewById(R.id.pullable_list_view)).getAdapter().getCount());
        // tab1 switches to the downloading list, which is a different ListView from the downloaded
        // one.
        offline.findViewById(R.id.off_line_tab1).performClick();
        ListView downloading = (ListView) offline.findViewById(R.id.list_view);
        assertEquals(3, downloading.getAdapter().getCount());

        // a tap on a row pauses it, a second tap resumes it: now the file is served
        View first = row(downloading, "第1期 热点板块轮动");
        // Tapping the running control swaps it for the pause control in the same row view.
        first.findViewById(R.id.downloading_container).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.pause_container).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.downloading_container).getVisibility());
        first.findViewById(R.id.pause_container).performClick();
        // Three settle rounds let the resumed download finish now that the server answers.
        for (int i = 0; i < 3; i++) AppStart.settle();
        DownloadInfo one = downloads.getDownloadInfoById(9001);
        assertEquals(HttpHandler.State.SUCCESS, one.getState());
        assertTrue(one.getFileSavePath(), new File(one.getFileSavePath()).length() > 0);
        // 9002 is still failed, so resuming one row resumes only that download.
        assertEquals(HttpHandler.State.FAILURE, downloads.getDownloadInfoById(9002).getState());

        // 全部开始 resumes the other two
        offline.findViewById(R.id.all_start_container).performClick();
        for (int i = 0; i < 3; i++) AppStart.settle();
        for (DownloadInfo info : downloads.getDownloadInfoList()) {
            assertEquals(info.getFileName(), HttpHandler.State.SUCCESS, info.getState());
        }

        // the downloaded tab lists all three; a long press deletes one with its file
        offline.findViewById(R.id.off_line_tab0).performClick();
        ListView done = (ListView) offline.findViewById(R.id.pullable_list_view);
        // After the resumes, the downloaded tab lists all three.
        assertEquals(3, done.getAdapter().getCount());
        View second = row(done, "第2期 如何看量能");
        // The long-click listener is called directly, so the adapter position of the item with id
        // 9002 is found by scanning the items rather than assumed.
        int at = -1;
        for (int i = 0; i < done.getAdapter().getCount(); i++) {
            if (((DownloadInfo) done.getAdapter().getItem(i)).getSvsId() == 9002) at = i;
        }
        // The path is read before deleting, because the manager no longer has the info afterwards.
        String file = downloads.getDownloadInfoById(9002).getFileSavePath();
        // The same position is passed as both position and id.
        done.getOnItemLongClickListener().onItemLongClick(done, second, at, at);
        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals(2, done.getAdapter().getCount());
        assertEquals(2, downloads.getDownloadInfoListCount());
        assertEquals(null, downloads.getDownloadInfoById(9002));
        // The deleted download's file is gone while the first download's file is still there, so
        // only the chosen file was removed.
        assertTrue(!new File(file).exists());
        assertTrue(new File(one.getFileSavePath()).exists());
    }

    /** The system's connectivity broadcast, with the mobile network up or down (Wi-Fi off). */
    private static void connectivityChanged(boolean connected) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both the mobile and the Wi-Fi info are replaced, so when connected only mobile is up,
        // and when not, neither is.
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_MOBILE, android.net.ConnectivityManager.TYPE_WIFI}) {
            boolean up = connected && type == android.net.ConnectivityManager.TYPE_MOBILE;
            org.robolectric.Shadows.shadowOf(cm).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    up ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, up ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED));
        }
        // The broadcast reaches receivers registered for the action; three settle rounds let any
        // downloads it resumes finish.
        app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 3; i++) AppStart.settle();
    }

    @Test
    public void theNetworkComingBackResumesFailedDownloadsButAChangeWhileOfflineDoesNot() throws Exception {
        Activity detail = downloadsCutOff();
        DownloadManager downloads = DownloadService.getDownloadManager(detail);
        // Requests to the media host are counted first, so the check below can show that the
        // offline change sent none.
        int sent = AppStart.count("media.sampleapp.example");
        // receiver.PlayReceiver (manifest, CONNECTIVITY_CHANGE)
        connectivityChanged(false);
        assertEquals(sent, AppStart.count("media.sampleapp.example"));
        for (DownloadInfo info : downloads.getDownloadInfoList()) {
            assertEquals(HttpHandler.State.FAILURE, info.getState());
        }
        // Coming back online resumes all three failed downloads with no tap on any screen;
        // connectivityChanged has already settled them.
        connectivityChanged(true);
        for (DownloadInfo info : downloads.getDownloadInfoList()) {
            assertEquals(info.getFileName(), HttpHandler.State.SUCCESS, info.getState());
            assertTrue(info.getFileSavePath(), new File(info.getFileSavePath()).length() > 0);
        }
    }

    /** A download the network cut off shows its resume control in its row on the downloading tab; a tap there resumes it. */
    @Test
    public void aFailedDownloadIsResumedFromItsRow() throws Exception {
        Activity detail = downloadsCutOff();
        ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=5", null, null, detail, 0);
        Activity offline = AppStart.next(detail);
        offline.findViewById(R.id.off_line_tab1).performClick();
        // settle lets the downloading list lay out its children, so getChildAt(0) returns a real
        // attached row.
        AppStart.settle();
        ListView downloading = (ListView) offline.findViewById(R.id.list_view);
        // The item is captured before the tap, and its state is read on the same object
        // afterwards.
        DownloadInfo first = (DownloadInfo) downloading.getAdapter().getItem(0);
        // AppStart.tap acts on the row attached to the list, not on a rebuilt copy.
        AppStart.tap(downloading.getChildAt(0).findViewById(R.id.pause_container));
        for (int i = 0; i < 3; i++) AppStart.settle();
        assertEquals(HttpHandler.State.SUCCESS, first.getState());
    }
}
