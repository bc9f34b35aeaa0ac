/*
 * Tests for the course play screen (SchoolPlayActivity), reached by tapping the MACD tag on school
 * home and then a course. Grid child 0 is the free single video 5201, child 1 a VIP lesson and
 * child 2 the album 5203. onWifi and onNetwork must run between tapCourse and the next screen, so
 * the network state is set when the play screen is created. Tests record
 * BackendStandIn.received().size() before an action and pass it to requestSince, so only requests
 * sent after it are examined. SignIn.through logs in wherever a step asks for it, and logOut
 * clears that after each test.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.stock.videoplayer.GSYVideoPlayer;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SchoolPlayActivityTest {

    @After
    public void logOut() {
        // Clears the login key, so each test starts logged out; the VIP and login prompts depend
        // on that.
        BaseApplication.setKey("");
    }

    /** School home (its link), the MACD tag, then the course at {@code index} of the list. */
    static Activity openCourse(int index) throws Exception {
        // openCourse's result is whatever screen the course tap started.
        return AppStart.next(tapCourse(index));
    }

    /** As openCourse, up to the tap on the course: returns the course list that started the play screen. */
    static Activity tapCourse(int index) throws Exception {
        SchoolActivity school = SchoolActivityTest.openSchool();
        android.widget.ListView list = (android.widget.ListView) school.findViewById(R.id.refresh_list_view);
        // Scrolling by one list height lays out the hot tags, including the MACD button (button3).
        list.scrollListBy(list.getHeight());
        AppStart.settle();
        school.findViewById(R.id.button3).performClick();
        Activity courses = AppStart.next(school);
        GridView grid = (GridView) courses.findViewById(R.id.refresh_grid_view);
        // The index picks a course in the MACD list: 0 free single video, 1 VIP lesson, 2 album.
        grid.getChildAt(index).performClick();
        return courses;
    }

    @Test
    public void aCourseOpensWithItsIntroTeacherAndRelatedCourses() throws Exception {
        Activity play = openCourse(1);
        assertTrue(play instanceof SchoolPlayActivity);
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        // gxsplay/index.json
        assertTrue(texts.toString(), texts.contains("MACD背离实战"));
        assertTrue(texts.toString(), texts.contains("陈明远"));
        assertTrue(texts.toString(), texts.contains("认识K线"));
    }

    @Test
    public void anAlbumOpensWithItsNameAndChapters() throws Exception {
        Activity play = openCourse(2);
        // The programme button switches the screen to the album's chapter list.
        play.findViewById(R.id.spth_program_btn).performClick();
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        // gxsplay/index[album_id=5203].json
        assertTrue(texts.toString(), texts.contains("指标组合系列") && texts.contains("第二章  摆动指标组合"));
    }

    @Test
    public void aVipLessonStaysBehindTheVipGateForAMemberWithoutVip() throws Exception {
        Activity play = openCourse(1);
        // logged out: the lesson is marked VIP (membership_id 2), so the open-VIP bar shows
        assertEquals(View.VISIBLE, play.findViewById(R.id.dredge_vip_container).getVisibility());
        // The number of requests so far marks where requestSince starts looking.
        int sent = BackendStandIn.received().size();
        // Playing needs a login; once logged in, the VIP check runs before any video address is
        // asked for.
        AppStart.tap(play.findViewById(R.id.center_play_btn1)); // the player's centre play button
        SignIn.through(play);
        assertTrue(AppStart.requestSince(sent, "c=gxsvip&a=get_vip_info") != null);
        // gxsvip/get_vip_info.json answers -11 (no VIP): no video address is fetched
        assertEquals(null, AppStart.requestSince(sent, "a=check_single_video"));
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("亲~开通VIP即可任意学财哟！") && texts.contains("立即开通"));

        // The open button starts the pay screen.
        play.findViewById(R.id.promptly_dredge_vip).performClick();
        Intent pay = shadowOf(play).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void aLessonsCommentsAreLikedOnceAfterLoggingInAndANewCommentIsSent() throws Exception {
        Activity play = openCourse(0);
        play.findViewById(R.id.spth_comment_btn).performClick();
        AppStart.settle();
        // gxsplay/comment_list.json
        ListView comments = (ListView) play.findViewById(R.id.video_comment_list_view);
        // comment_list.json gives two comments; the first has 12 likes.
        assertEquals(2, comments.getAdapter().getCount());
        View row = comments.getAdapter().getView(0, null, comments);
        assertEquals("讲得很清楚", ((TextView) row.findViewById(R.id.comment_message)).getText().toString());
        assertEquals("12", ((TextView) row.findViewById(R.id.ups)).getText().toString());

        // a like needs a login; the login's result sends it
        int sent = BackendStandIn.received().size();
        // The like waits for the login; the login's result then sends it.
        row.findViewById(R.id.praise_container).performClick();
        SignIn.through(play);
        String up = AppStart.requestSince(sent, "c=gxsplay&a=comment_up");
        assertTrue(String.valueOf(up), up != null && up.contains("comment_id=301"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The row is rebuilt through the adapter, so it shows the updated count, 12 to 13.
        row = comments.getAdapter().getView(0, null, comments);
        assertEquals("13", ((TextView) row.findViewById(R.id.ups)).getText().toString());
        // A new baseline, so a second comment_up request would be caught.
        sent = BackendStandIn.received().size();
        // A second like on the same comment only raises a toast and sends nothing.
        row.findViewById(R.id.praise_container).performClick();
        AppStart.settle();
        assertEquals("已赞同", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppStart.requestSince(sent, "a=comment_up"));

        // a free lesson: the comment box opens and sends the comment on the single video (item type 2)
        play.findViewById(R.id.comment_btn).performClick();
        // The comment box is the latest dialog.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.edittext)).setText("金叉在零轴上方更可靠");
        box.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        String post = AppStart.requestSince(sent, "c=gxsplay&a=submit_comments");
        // item_id 5201 with item_type 2 marks a comment on the single video.
        assertTrue(String.valueOf(post), post != null && post.contains("item_id=5201") && post.contains("item_type=2"));
        assertTrue(post, post.contains("content=" + java.net.URLEncoder.encode("金叉在零轴上方更可靠", "UTF-8")));
        assertEquals("提交成功，财学堂将在随后发布您的评论！", ShadowToast.getTextOfLatestToast());
        // A successful post closes the box.
        assertTrue(!box.isShowing());
    }

    /**
     * The host's part: a device on Wi-Fi, whose system keeps the connectivity broadcast sticky, so that a
     * receiver registered for it (the play screen's network watcher) hears the state at once.
     */
    private static void onWifi() {
        // Delegates with the Wi-Fi network type.
        onNetwork(android.net.ConnectivityManager.TYPE_WIFI);
    }

    /** As onWifi, on a network of {@code type}. */
    private static void onNetwork(int type) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, subtype 0, available true and
        // the connected state.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // A sticky broadcast is delivered to a receiver as it registers. It therefore has to be
        // sent before the play screen registers its watcher, which is why the tests call this
        // before creating that screen.
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void onMobileDataAFreeLessonAsksBeforeItPlays() throws Exception {
        // The course is tapped first, and the mobile network is set before AppStart.next creates
        // the play screen.
        Activity courses = tapCourse(0);
        onNetwork(android.net.ConnectivityManager.TYPE_MOBILE);
        Activity play = AppStart.next(courses);
        AppStart.tap(play.findViewById(R.id.center_play_btn1));
        SignIn.through(play);
        GSYVideoPlayer player = (GSYVideoPlayer) play.findViewById(R.id.video_player);
        // On mobile data the play button raises a prompt instead of playing.
        Dialog ask = ShadowDialog.getLatestDialog();
        List<String> texts = AppStart.shownTexts(ask.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("当前手机未连接WIFI\n是否继续观看？"));
        AppStart.assertTextsOnPanel(ask.getWindow().getDecorView());
        AppStart.tap(AppStart.find(ask.getWindow().getDecorView(), "取消"));
        // Cancel closes the prompt and the player does not start.
        assertTrue(!ask.isShowing() && player.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING);
        // Cancelling is not remembered, so the next tap asks again.
        AppStart.tap(play.findViewById(R.id.center_play_btn1)); // asks again
        AppStart.settle();
        ask = ShadowDialog.getLatestDialog();
        // Confirming closes the prompt and starts playback.
        AppStart.tap(AppStart.find(ask.getWindow().getDecorView(), "确定"));
        assertTrue(!ask.isShowing());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void aFreeLessonPlaysAfterLoggingInAndLeavingRecordsWhereItStopped() throws Exception {
        Activity courses = tapCourse(0);
        onWifi();
        // Takes the intent the course tap started and builds the screen from it with a controller,
        // so that pause, stop and destroy can be driven step by step.
        Intent open = shadowOf(courses).getNextStartedActivity();
        // built here (not with AppStart.next) so that the test can close it as leaving the screen does
        ActivityController<SchoolPlayActivity> screen = Robolectric.buildActivity(SchoolPlayActivity.class, open).setup();
        AppStart.settle();
        SchoolPlayActivity play = screen.get();
        int sent = BackendStandIn.received().size();
        AppStart.tap(play.findViewById(R.id.center_play_btn1)); // as a finger does, over the player's own start button
        SignIn.through(play);
        // not a VIP lesson (gxsplay/index[video_id=5201].json): its address is fetched and it plays
        String check = AppStart.requestSince(sent, "c=gxsvideo&a=check_single_video");
        assertTrue(String.valueOf(check), check != null && check.contains("video_id=5201"));
        GSYVideoPlayer player = (GSYVideoPlayer) play.findViewById(R.id.video_player);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Once playing, the centre play overlay is hidden.
        assertEquals(View.GONE, play.findViewById(R.id.center_play_container).getVisibility());

        // Runs 95 s of main-looper time while the video plays.
        ShadowLooper.idleMainLooper(95, TimeUnit.SECONDS);
        play.onBackPressed();
        // leaving pauses the player where it stopped (the host's frames may add a few milliseconds to the 95 seconds)
        screen.pause();
        // Integer division turns milliseconds into whole seconds: 95230 ms becomes 95.
        int played = player.getCurrentPositionWhenPlaying() / 1000;
        assertTrue(String.valueOf(played), played >= 95);
        // Stopping and destroying the screen sends the play record.
        screen.stop().destroy();
        AppStart.settle();
        String record = AppStart.requestSince(sent, "c=gxsucenter&a=add_play_recording");
        // seconds played, the video, 3 for a single video
        assertTrue(String.valueOf(record), record != null && record.contains("time=" + played + "&") && record.contains("video_id=5201") && record.contains("type=3"));
    }

    /** Plays the episode a tap in {@code from} opened: the play screen, once its centre play button started it. */
    private static Activity playEpisode(Activity from, String title, int svId) {
        Activity play = AppStart.next(from);
        // Tapping the centre play button starts the episode.
        AppStart.tap(play.findViewById(R.id.center_play_btn1));
        // voice/one[sv_id=...].json: the episode's own title and address
        GSYVideoPlayer player = (GSYVideoPlayer) play.findViewById(R.id.video_player);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // mUrl is private, so it is read by reflection; the expected address ends in the episode's
        // sv_id and .mp3.
        assertEquals("https://media.sampleapp.example/voice/" + svId + ".mp3", org.robolectric.util.ReflectionHelpers.getField(player, "mUrl"));
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        // The title appears exactly twice, once in the top bar and once in the player.
        assertTrue(texts.toString(), java.util.Collections.frequency(texts, title) == 2); // the top bar and the player
        return play;
    }

    @Test
    public void episodesOfTodaysProgrammesAndOfTheOfflineDownloadsPlayTheirOwn() throws Exception {
        Activity today = AppStart.launchLink("calneto://app?ActId=1&title=%E4%BB%8A%E6%97%A5%E8%8A%82%E7%9B%AE");
        onWifi();
        ListView list = (ListView) today.findViewById(R.id.listview);
        // Rows 0 and 1 of today's programmes open episodes 9001 and 9101 in turn.
        list.getAdapter().getView(0, null, list).findViewById(R.id.sd_item_layout).performClick();
        playEpisode(today, "第1期 热点板块轮动", 9001);
        list.getAdapter().getView(1, null, list).findViewById(R.id.sd_item_layout).performClick();
        playEpisode(today, "早盘直通车 6月3日", 9101);

        // a programme's episodes downloaded (behind the login), then one played from the offline page
        com.calneto.mobile.utils.ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=3&id=301", null, null, today, 0);
        Activity detail = AppStart.next(today);
        // Download-all asks for confirmation, then for a login.
        detail.findViewById(R.id.all_download).performClick();
        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        SignIn.through(detail);
        // Each settle runs the work pending at that moment; the rounds are repeated so that work
        // queued by earlier rounds also runs.
        for (int i = 0; i < 10; i++) AppStart.settle();
        // The ActId=5 link opens the offline downloads page.
        com.calneto.mobile.utils.ActivityJumpUtils.goToTargetActivity("calneto://app?ActId=5", null, null, detail, 0);
        Activity offline = AppStart.next(detail);
        ListView done = (ListView) offline.findViewById(R.id.pullable_list_view);
        for (int i = 0; i < done.getAdapter().getCount(); i++) {
            // Clicks every finished download whose sv id is 9003, by position. If none matches,
            // nothing opens and playEpisode fails on AppStart.next.
            if (((com.calneto.mobile.download.DownloadInfo) done.getAdapter().getItem(i)).getSvsId() == 9003) done.performItemClick(null, i, i);
        }
        playEpisode(offline, "第3期 仓位管理", 9003);
    }

    @Test
    public void theRedBagButtonAsksToLogInThenOpensTheTeachersRedBag() throws Exception {
        Activity courses = tapCourse(0);
        onWifi();
        Activity play = AppStart.next(courses);
        // The red bag button needs a login first, then opens the red bag screen.
        play.findViewById(R.id.reg_bag_ib).performClick();
        SignIn.through(play);
        Activity bag = AppStart.next(play);
        assertTrue(bag instanceof RedBagActivity);
        // the teacher's member id (teacher_info.stocksir_member_id), red bag type 1
        assertEquals(10231, bag.getIntent().getIntExtra("id", 0));
        assertEquals(1, bag.getIntent().getIntExtra("PARAM_RED_BAG_TYPE", 0));
        assertEquals("6.66", ((TextView) bag.findViewById(R.id.money0)).getText().toString());
    }

    @Test
    public void aVipLessonOffersVipInsteadOfTheCommentBoxAndAnEmptyCommentListSaysSo() throws Exception {
        Activity play = openCourse(1);
        // logged out: the comment button asks to log in; after it the VIP check (-11) keeps the box closed
        play.findViewById(R.id.comment_btn).performClick();
        SignIn.through(play);
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(before == null || !(before instanceof com.calneto.mobile.view.ReleaseCommendDialog));
        // A second tap shows the open-VIP offer instead of the comment box.
        play.findViewById(R.id.comment_btn).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer != null && !(offer instanceof com.calneto.mobile.view.ReleaseCommendDialog));
        List<String> texts = AppStart.shownTexts(offer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("尊敬的财主\n开通VIP财学会员全网战法免费看") && texts.contains("立即开通") && texts.contains("取消"));
        AppStart.assertTextsOnPanel(offer.getWindow().getDecorView());
        AppStart.settle();
        // The confirm button opens the pay screen and closes the offer.
        AppStart.tap(offer.findViewById(R.id.btn_confirm)); // 立即开通: the pay page
        assertTrue(!offer.isShowing());
        assertEquals(PayActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        AppStart.settle();

        // An empty albumComments list is answered for the comment tab.
        BackendStandIn.answer("api.study-portal.example/gxsplay/comment_list.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"albumComments\":[]}}");
        play.findViewById(R.id.spth_comment_btn).performClick();
        AppStart.settle();
        // With no comments the empty text shows and the comment layout is hidden.
        assertTrue(play.findViewById(R.id.empty_text).isShown());
        assertEquals("暂无评论", ((TextView) play.findViewById(R.id.empty_text)).getText().toString());
        assertEquals(View.GONE, play.findViewById(R.id.video_comment_layout).getVisibility());
    }
}
