/*
 * Exercises SchoolDetailActivity, the audio-programme page reached by an app link with ActId 3. It
 * covers the header and episode list, downloading every episode, subscribing, and unsubscribing a
 * related programme. Most tests launch the link logged out, settle the start-up requests, then tap
 * a control that needs a login. SignIn.through completes the login, and the test checks that the
 * pending action then runs. The @After hook clears the key so each test starts logged out.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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

import standin.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolDetailActivityTest {

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void anAudioProgrammeLinkShowsItsHeaderAndEpisodes() throws Exception {
        Activity detail = AppStart.launchLink("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D");
        assertTrue(detail instanceof SchoolDetailActivity);
        // shownTexts gathers texts from the whole decor view, so one list covers both the header
        // and the episode rows.
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // vc/one.json, then voice/get.json
        assertTrue(texts.toString(), texts.contains("每晚复盘当日行情，解读热点板块"));
        // The subscriber count is shown with its 人订阅 suffix, and the button reads 订阅, the
        // not-subscribed label.
        assertTrue(texts.toString(), texts.contains("1268人订阅") && texts.contains("订阅"));
        assertTrue(texts.toString(), texts.contains("第1期 热点板块轮动") && texts.contains("第2期 如何看量能"));
    }

    @Test
    public void downloadAllAsksToLogInThenSavesEveryEpisodeToDisk() throws Exception {
        Activity detail = AppStart.launchLink("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D");
        // Five settles are a fixed budget; with fewer, the detail's own requests could still be
        // pending when the button is tapped.
        for (int i = 0; i < 5; i++) AppStart.settle(); // the start's own requests are answered first
        detail.findViewById(R.id.all_download).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the dialog while logged out leads to the login, which SignIn.through
        // completes; only after that do the downloads start.
        AppStart.clickText(confirm.getWindow().getDecorView(), "确认");
        SignIn.through(detail);
        for (int i = 0; i < 10; i++) AppStart.settle(); // the three downloads run off the main thread
        DownloadManager downloads = DownloadService.getDownloadManager(detail);
        // Three entries, one per episode; each must reach SUCCESS and leave a non-empty file at
        // its save path.
        assertEquals(3, downloads.getDownloadInfoListCount());
        for (DownloadInfo info : downloads.getDownloadInfoList()) {
            assertEquals(info.getFileName(), HttpHandler.State.SUCCESS, info.getState());
            assertTrue(info.getFileSavePath(), new File(info.getFileSavePath()).length() > 0);
        }
        // the offline page (router ActId 5, behind the login) lists them
        ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=5", null, null, detail, 0);
        Activity offline = AppStart.next(detail);
        assertTrue(offline instanceof OffLineActivity);
        List<String> texts = AppStart.shownTexts(offline.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("第1期 热点板块轮动") && texts.contains("第2期 如何看量能"));
    }

    @Test
    public void subscribingLoggedOutAsksToLogInThenSubscribesOnce() throws Exception {
        Activity detail = AppStart.launchLink("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D");
        for (int i = 0; i < 5; i++) AppStart.settle();
        detail.findViewById(R.id.isfav).performClick();
        AppStart.settle();
        // Zero here shows that the tap while logged out sent no subscribe request; the count of
        // one after the login shows the pending subscribe is sent exactly once, not repeated.
        assertEquals(0, AppStart.count("c=favorites&a=post"));
        SignIn.through(detail);
        assertEquals(1, AppStart.count("c=favorites&a=post"));
    }

    @Test
    public void aSubscribedRelatedProgrammeIsUnsubscribedByItsButton() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        // The served response marks related programme 302 as already subscribed (isfav true),
        // which is why its button first reads 取消订阅.
        BackendStandIn.answer("api.study-portal.example/vc/one.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"svc_id\":301,"
                + "\"title\":\"股市夜话\",\"isfav\":false,\"total\":\"1268\",\"fav_num\":1268,\"xgs\":[{\"svc_id\":302,"
                + "\"svc_title\":\"盘前早知道\",\"svc_intro\":\"开盘前十分钟\",\"svc_fav_num\":86,\"isfav\":true}]}}");
        // The user signs in first, so the link opens the detail directly without a login step.
        ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=3&id=301&title=%E8%82%A1%E5%B8%82%E5%A4%9C%E8%AF%9D", null, null, mine, 0);
        Activity detail = AppStart.next(mine);
        for (int i = 0; i < 5; i++) AppStart.settle();
        detail.findViewById(R.id.sdh_correlation_recommend).performClick();
        Activity related = AppStart.next(detail);
        // getChildAt(0) is the first row of the related list, programme 302.
        TextView fav = (TextView) ((ListView) related.findViewById(R.id.school_list_view)).getChildAt(0).findViewById(R.id.fav_txt);
        assertEquals("取消订阅", fav.getText().toString());
        AppStart.tap(fav);
        AppStart.settle();
        // The del request must name 302, and only after it does the label flip back to 订阅.
        assertTrue(AppStart.lastRequest("c=favorites&a=del").contains("302"));
        assertEquals("订阅", fav.getText().toString());
    }
}
