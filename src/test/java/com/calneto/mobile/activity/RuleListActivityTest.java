/*
 * Robolectric tests for the compliance items screen (RuleListActivity), which is opened from the
 * first agency on the agency list. They cover the risk questionnaire in a WebView, whose "App"
 * JavaScript bridge posts the answers; the recording screen and its duration limits; and the final
 * submission, which uploads a recorded clip with a PUT before posting it. rules() is the shared
 * entry, and every row tap relies on IDENTITY_APPROVED's order: row 0 identity, row 1 video, row 2
 * questionnaire. Results come back through receiveResult, and sent requests are read with
 * AppStart.lastRequest after AppStart.settle has run the pending work. BackendStandIn answers and
 * the latest dialog or toast are state that all tests share.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RuleListActivityTest {

    /** The agency's items with the identity already approved, the video's and the questionnaire's states given. */
    static final String IDENTITY_APPROVED = "{\"code\":1,\"message\":\"ok\",\"data\":{\"agency_name\":\"华信投资顾问\",\"list\":["
            + "{\"isfirst\":\"0\",\"verify_code\":\"verify_idcard\",\"verify_info\":\"已通过\",\"verify_name\":\"身份认证\",\"verify_status\":\"1\"},"
            + "{\"isfirst\":\"0\",\"verify_code\":\"verify_video\",\"verify_info\":\"未录制\",\"verify_name\":\"视频双录\",\"verify_status\":\"%s\"},"
            + "{\"isfirst\":\"0\",\"verify_code\":\"risk\",\"verify_info\":\"未测评\",\"verify_name\":\"风险测评\",\"verify_status\":\"%s\"}]}}";

    /** Signed in: personal centre → evaluations → the first agency's items (answered with {@code items} when given). */
    static RuleListActivity rules(String items) {
        // Reuses the agency list test's route, so this screen starts signed in on the agency list.
        RuleAgencyListActivity agencies = RuleAgencyListActivityTest.agencies();
        // The answer is registered before the tap below, because the items request goes out only
        // once AppStart.next brings up the started screen. With null, verify/list.json keeps
        // whatever answer it already has.
        if (items != null) {
            BackendStandIn.answer("compliance.api.stockapp.example/verify/list.json", items);
        }
        ((ListView) agencies.findViewById(R.id.listview)).getChildAt(0).performClick();
        // AppStart.next returns the screen the agency list started; the cast fails if the tap
        // opened something else.
        return (RuleListActivity) AppStart.next(agencies);
    }

    /**
     * Builds row i afresh through the adapter, with no recycled view, and reads its R.id.state
     * text. The result therefore follows the adapter's current data even before the ListView lays
     * out again after a receiveResult.
     */
    static String rowState(RuleListActivity rules, int i) {
        ListView items = (ListView) rules.findViewById(R.id.listview);
        return ((TextView) items.getAdapter().getView(i, null, items).findViewById(R.id.state)).getText().toString();
    }

    @Test
    public void theRiskQuestionnairesAnswersAreSentAndTheRatingShown() {
        // With null the default verify/list.json answer is kept; row 2 is still the questionnaire.
        RuleListActivity rules = rules(null);
        ((ListView) rules.findViewById(R.id.listview)).getChildAt(2).performClick();
        RiskWebViewActivity risk = (RiskWebViewActivity) AppStart.next(rules);
        WebView web = (WebView) risk.findViewById(R.id.activity_webview_view);
        // contains matches the parameters as one contiguous run, so test_type, member_mobile and
        // agency_code must be sent in exactly this order.
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://h5.api.stockapp.example/compliance/index.html")
                && page.contains("&test_type=1&member_mobile=" + SignIn.PHONE + "&agency_code=A01"));

        // the questionnaire page hands its answers to the app's bridge when the user submits it
        RiskWebViewActivity bridge = (RiskWebViewActivity) shadowOf(web).getJavascriptInterface("App");
        // Calls the bridge as the page's script would, with one answer object. The assertion below
        // expects the app to wrap it in an array: {"q1":"B","q2":"C"} is sent as the URL-encoded
        // form of [{"q1":"B","q2":"C"}].
        bridge.getContent("{\"q1\":\"B\",\"q2\":\"C\"}");
        // Runs the addRisk request and its answer before lastRequest reads what was sent.
        AppStart.settle();
        String sent = AppStart.lastRequest("c=risk&a=addRisk");
        assertTrue(sent, sent.contains("json=" + URLEncoder.encode("[{\"q1\":\"B\",\"q2\":\"C\"}]", StandardCharsets.UTF_8)));
        // risk/addRisk.json: the rating the backend gave
        Dialog rating = ShadowDialog.getLatestDialog();
        // The rating text comes from the addRisk.json answer, not from the answers sent.
        assertTrue(AppStart.shownTexts(rating.getWindow().getDecorView()).contains("您的风险承受能力评级属于：稳健型"));
        // Confirming the rating sets RESULT_OK and finishes the questionnaire screen; that is the
        // result the items list would receive.
        AppStart.find(rating.getWindow().getDecorView(), "确定").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(risk).getResultCode());
        assertTrue(risk.isFinishing());
    }

    @Test
    public void aRecordedVideoIsUploadedToOssAndTheItemsSubmitted() {
        // Video status "0" and risk status "1" are formatted in; the video row shows the item's
        // verify_info, 未录制.
        RuleListActivity rules = rules(String.format(IDENTITY_APPROVED, "0", "1"));
        assertEquals("未录制", rowState(rules, 1));

        // A default CameraInfo at id 0 makes Camera report one camera to the recording screen.
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back); // the phone has a camera
        ((ListView) rules.findViewById(R.id.listview)).getChildAt(1).performClick();
        // The recording screen shows the agency's short name taken from position/video.json.
        VideoRecordingActivity recording = (VideoRecordingActivity) AppStart.next(rules);
        // position/video.json: the agency's words to read out
        assertEquals("华信投顾", ((TextView) recording.findViewById(R.id.agency_short_name)).getText().toString());
        // Start, then stop; each tap is followed by an idle so the work it posts runs before the
        // next step.
        recording.findViewById(R.id.vr_ib_start).performClick();
        ShadowLooper.idleMainLooper();
        recording.findViewById(R.id.vr_ib_over).performClick();
        ShadowLooper.idleMainLooper();
        // what the camera recorded: a 30 s clip at the path the list gave
        String path = recording.getIntent().getStringExtra(RuleListActivity.PATH_VIDEO);
        write(path, "clip of 30 seconds");
        // 30000 ms is 30 s, inside the accepted 10 s to 5 min range checked in the duration test.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        recording.findViewById(R.id.vr_tv_done).performClick();
        assertTrue(recording.isFinishing());
        // Feeds the recording's intent and result code back to the list, as onActivityResult
        // would; row 1 then reads 待提交 (to submit).
        shadowOf(rules).receiveResult(recording.getIntent(), shadowOf(recording).getResultCode(), null);
        assertEquals("待提交", rowState(rules, 1));

        ShadowLooper.idleMainLooper();
        // Commit uploads the clip first, then sends the submission.
        rules.findViewById(R.id.commit).performClick();
        AppStart.settle();
        // The recorded PUT's first line is this prefix followed by the object key, then a newline,
        // then the body. The key is cut from just after the prefix's final slash up to that first
        // newline.
        String bucket = "PUT /heguisys.oss-cn-hangzhou.aliyuncs.com/";
        String put = ContractAgreementActivityTest.awaitRequest(bucket);
        // The body is the file's content, so the request ends with the text written above.
        assertTrue(put, put.contains("/A01/" + SignIn.PHONE + "/video/") && put.endsWith("clip of 30 seconds"));
        // A second settle lets the submission that follows the finished upload go out.
        AppStart.settle();
        // the uploaded object's key goes with the submission; the dialog shows it done
        String key = put.substring(bucket.length(), put.indexOf('\n'));
        String submit = AppStart.lastRequest("c=position&a=submit");
        // video_url carries the URL-encoded key of the uploaded object, together with the agency
        // and the signed-in phone.
        assertTrue(submit, submit.contains("video_url=" + URLEncoder.encode(key, StandardCharsets.UTF_8))
                && submit.contains("agency_code=A01") && submit.contains("member_mobile=" + SignIn.PHONE));
        Dialog upload = ShadowDialog.getLatestDialog();
        assertEquals("100%", ((TextView) upload.findViewById(R.id.percentage)).getText().toString());
        assertEquals("上传完成", ((TextView) upload.findViewById(R.id.right_button)).getText().toString());
        // Advancing the main looper by 2 s runs the delayed close after the upload dialog shows
        // 100%.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(rules.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rules).getResultCode());
        // After the submission the local clip has been deleted.
        assertTrue(!new File(path).exists());
    }

    @Test
    public void aQuestionnairesResultIsShownInItsRowAndSubmittedWithNothingToUpload() {
        // status 3: the agency takes this member without a video
        RuleListActivity rules = rules(String.format(IDENTITY_APPROVED, "3", "2"));
        ((ListView) rules.findViewById(R.id.listview)).getChildAt(2).performClick();
        RiskWebViewActivity risk = (RiskWebViewActivity) AppStart.next(rules);
        WebView web = (WebView) risk.findViewById(R.id.activity_webview_view);
        // the compliance page shows its result through the bridge; the user confirms it
        ((RiskWebViewActivity) shadowOf(web).getJavascriptInterface("App")).getComplianceContent("稳健型", "您的测评结果", "可投资中低风险产品");
        ShadowLooper.idleMainLooper();
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.cancel).performClick();
        shadowOf(rules).receiveResult(risk.getIntent(), shadowOf(risk).getResultCode(), null);
        // Row 2 now shows the rating in place of its verify_info.
        assertEquals("稳健型", rowState(rules, 2));

        // no video (a "1" key goes for it) and the identity approved: nothing to upload, the submission goes at once
        rules.findViewById(R.id.commit).performClick();
        // No upload comes first here, so one settle is enough for the submission.
        AppStart.settle();
        String submit = AppStart.lastRequest("c=position&a=submit");
        // The rating goes as risk_result, and video_url is the literal 1 when there is no video.
        assertTrue(submit, submit.contains("risk_result=" + URLEncoder.encode("稳健型", StandardCharsets.UTF_8)) && submit.contains("video_url=1"));
        // No request starting with "PUT " was sent.
        assertFalse(AppStart.sent("PUT "));
    }

    @Test
    public void aRecordingIsTakenOnlyFromTenSecondsToFiveMinutes() {
        // Video status "0" and risk status "1" again, so the video row opens the recording screen.
        RuleListActivity rules = rules(String.format(IDENTITY_APPROVED, "0", "1"));
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ((ListView) rules.findViewById(R.id.listview)).getChildAt(1).performClick();
        VideoRecordingActivity recording = (VideoRecordingActivity) AppStart.next(rules);
        recording.findViewById(R.id.vr_ib_start).performClick();
        ShadowLooper.idleMainLooper();
        recording.findViewById(R.id.vr_ib_over).performClick();
        ShadowLooper.idleMainLooper();
        String path = recording.getIntent().getStringExtra(RuleListActivity.PATH_VIDEO);
        write(path, "clip");
        // 9999 ms is 1 ms under 10 s, and 301000 ms is 1000 ms over 5 min (300000 ms). Each pair
        // holds the duration and the toast it should raise.
        String[][] takes = {{"9999", "录制的视频小于10秒，太短了，请重录"}, {"301000", "您录制的视频超过5分钟，太长了，请重录"}};
        for (String[] take : takes) {
            // Each pass overrides the duration stored for the same path, so the same file is
            // measured anew.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, take[0]);
            recording.findViewById(R.id.vr_tv_done).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(take[1], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // A rejected take leaves the recording screen open for another try.
            assertTrue(!recording.isFinishing());
        }
        // Exactly 10000 ms is accepted, so the lower bound is inclusive.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        recording.findViewById(R.id.vr_tv_done).performClick();
        assertTrue(recording.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recording).getResultCode());
    }

    @Test
    public void submittingWaitsForEveryItemAndEndsOnceAllAreDone() {
        // Uses the default verify/list.json answer, in which the identity and the video are still
        // to do.
        RuleAgencyListActivity agencies = RuleAgencyListActivityTest.agencies();
        ListView agencyList = (ListView) agencies.findViewById(R.id.listview);
        // verify/list.json: the identity and the video still to do
        agencyList.getChildAt(0).performClick();
        RuleListActivity rules = (RuleListActivity) AppStart.next(agencies);
        rules.findViewById(R.id.commit).performClick();
        // Commit with unfinished items only raises a toast.
        assertEquals("请先完成相关操作", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // all approved or not needed: nothing left to submit
        BackendStandIn.answer("compliance.api.stockapp.example/verify/list.json", String.format(IDENTITY_APPROVED, "3", "1"));
        ShadowLooper.idleMainLooper();
        // Tapping the same agency again opens a new items screen, which requests the list again
        // and so gets the new answer.
        agencyList.getChildAt(0).performClick();
        RuleListActivity done = (RuleListActivity) AppStart.next(agencies);
        done.findViewById(R.id.commit).performClick();
        AppStart.settle();
        // Completed items give a done toast and no submission request.
        assertEquals("您已完成合规双录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.sent("c=position&a=submit"));
    }

    private static void write(String path, String content) {
        try {
            File file = new File(path);
            // Parent folders are created first, since the path's folders may not exist yet in the
            // test sandbox.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // Wraps the checked exception so that callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
