/*
 * Robolectric tests of the contract list reached from the signed-in user's page and of the signing
 * page it opens. Each test opens the list through the compactLin entry, picks a contract from the
 * first tab and checks what SignAgreementActivity shows for that contract's status. The signing
 * test draws on the signature board, waits with awaitRequest for the PNG upload to reach
 * BackendStandIn on the OSS SDK's threads, and then submits the contract with the uploaded
 * object's key. The other tests cover the under-review and refused states, an empty list, and a
 * failed next page that is requested again.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContractAgreementActivityTest {

    @Test
    public void contractsToSignOpenTheContractWithItsSignButton() {
        // The activity returned by SignIn.signIn is the user's page, whose compactLin row opens
        // the contracts.
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        // The four tab labels are compared as one joined string, so their order matters.
        assertEquals("[待签订, 已签订, 已通过, 已失效]", AppStart.shownTexts(contracts.findViewById(R.id.tabs)).toString());
        // The first child of mViewPager is the to-sign tab's page, and its list holds the
        // contracts waiting to be signed.
        ListView list = (ListView) contracts.mViewPager.getChildAt(0).findViewById(R.id.pullable_list_view);
        // contract/contractList.json: two contracts waiting to be signed
        assertEquals(2, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("证券投资顾问服务协议"));
        assertTrue(texts.toString(), texts.contains("订阅产品：量化选股服务"));
        assertTrue(texts.toString(), texts.contains("立即重签"));
        assertTrue(texts.toString(), texts.contains("补充签订"));

        list.getChildAt(0).performClick();
        SignAgreementActivity sign = (SignAgreementActivity) AppStart.next(contracts);
        // contract/contract.json: status 3 is still to be signed
        WebView web = (WebView) sign.findViewById(R.id.agreementTv);
        assertEquals("https://h5.webapp.example/contract/CT20261201.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signBtn).getVisibility());
        // The trailing & keeps the match from catching contractList or contractPost, because it
        // requires the action to be exactly contract.
        String request = AppStart.lastRequest("c=contract&a=contract&");
        // The contract request names the contract number and A01.
        assertTrue(request, request.contains("CT20261201") && request.contains("A01"));
    }

    @Test
    public void aSignatureIsUploadedToOssAndTheSignedContractSubmitted() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        ListView list = (ListView) contracts.mViewPager.getChildAt(0).findViewById(R.id.pullable_list_view);
        list.getChildAt(0).performClick();
        SignAgreementActivity sign = (SignAgreementActivity) AppStart.next(contracts);

        sign.findViewById(R.id.signBtn).performClick();
        SignNameDialogActivity pad = (SignNameDialogActivity) AppStart.next(sign);
        assertEquals("证券投资顾问服务协议", ((android.widget.TextView) pad.findViewById(R.id.sign_title)).getText().toString());
        // the user's finger across the board, then 确定
        View board = ((ViewGroup) pad.findViewById(R.id.sign_board)).getChildAt(0);
        // A down, move and up sequence from (10,10) to (60,30) over 90 ms draws one stroke, so the
        // pad has a signature to confirm.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 60, 30, 0));
        pad.findViewById(R.id.sign_confirm).performClick();
        // Idling the main looper lets the confirm's posted work run before the test waits for the
        // upload.
        ShadowLooper.idleMainLooper();

        // the signature's PNG goes to the bucket heguisys (through the stand-in), with the STS token from oss_url_sign
        String bucket = "PUT /heguisys.oss-cn-hangzhou.aliyuncs.com/";
        // The upload is a PUT made on the OSS SDK's own threads, so the test polls for it instead
        // of only settling.
        String put = awaitRequest(bucket);
        // The object path holds A01, the signed-in phone number and a contract folder, and the
        // body is a PNG.
        assertTrue(put, put.contains("/A01/" + SignIn.PHONE + "/contract/") && put.contains("PNG"));
        assertTrue(AppStart.sent("c=oss_url_sign&a=set_token"));
        // Once the upload is done, the signature image takes the place of the sign button.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signImg).getVisibility());
        assertEquals(View.GONE, sign.findViewById(R.id.signBtn).getVisibility());

        sign.findViewById(R.id.submitAgreementTv).performClick();
        AppStart.settle();
        // the contract is sent with the uploaded object's key; the answer's number is kept
        String key = put.substring(bucket.length(), put.indexOf('\n'));
        String submit = AppStart.lastRequest("c=contract&a=contractPost");
        // The key is URL-encoded in UTF-8 before matching, because that is how the submit request
        // carries it.
        assertTrue(submit, submit.contains(java.net.URLEncoder.encode(key, java.nio.charset.StandardCharsets.UTF_8)));
        // The contract number from the answer is kept in shared preferences under CONTRACT_SN.
        assertEquals("CT20261201", com.calneto.mobile.utils.SharedPreferenceUtil.getInstance(com.calneto.mobile.application.BaseApplication.getInstance()).getValue(SignAgreementActivity.CONTRACT_SN, ""));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the signing page finishes.
        assertTrue(sign.isFinishing());
    }

    @Test
    public void aSignatureUnderReviewIsLockedAndARefusedOneCanBeSignedAgain() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        ListView list = (ListView) contracts.mViewPager.getChildAt(0).findViewById(R.id.pullable_list_view);
        // The contract answer is a format string in which %d fills the status and %s the refusal
        // reason, so one template covers each state.
        String contract = "{\"code\":1,\"message\":\"ok\",\"data\":{\"title\":\"证券投资顾问服务协议\",\"content\":\"https://h5.webapp.example/contract/CT20261201.html\","
                + "\"signature_img\":\"https://static.sampleapp.example/sign/CT20261201.png\",\"time\":1797000000,\"status\":%d,\"errorText\":\"%s\"}}";

        // status 1: under review
        BackendStandIn.answer("compliance.api.stockapp.example/contract/contract.json", String.format(contract, 1, ""));
        list.getChildAt(0).performClick();
        SignAgreementActivity review = (SignAgreementActivity) AppStart.next(contracts);
        // Under review, the page offers neither signing nor submitting, and only the signature
        // image shows.
        assertEquals(View.GONE, review.findViewById(R.id.signBtn).getVisibility());
        assertEquals(View.VISIBLE, review.findViewById(R.id.signImg).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.submitAgreementTv).getVisibility());
        review.findViewById(R.id.signImg).performClick();
        // Tapping the signature while it is under review starts nothing.
        assertEquals(null, shadowOf(review).getNextStartedActivity());

        // status 0: refused, with the reason shown; the signature can be drawn again
        BackendStandIn.answer("compliance.api.stockapp.example/contract/contract.json", String.format(contract, 0, "签名与本人不符，请重新签署"));
        // Idling the main looper before the second tap runs any work still posted from the first
        // visit.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        SignAgreementActivity refused = (SignAgreementActivity) AppStart.next(contracts);
        android.widget.TextView reason = (android.widget.TextView) refused.findViewById(R.id.errorText);
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals("签名与本人不符，请重新签署", reason.getText().toString());
        refused.findViewById(R.id.signImg).performClick();
        // A refused signature can be drawn again, because tapping its image opens the signing pad.
        assertTrue(AppStart.next(refused) instanceof SignNameDialogActivity);
    }

    @Test
    public void aListAnsweredWithoutRowsShowsTheEmptyPage() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        // A null list with code 1 counts as having no rows, so the empty container shows and the
        // pull layout is hidden.
        BackendStandIn.answer("compliance.api.stockapp.example/contract/contractList.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":null}}");
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        View page = contracts.mViewPager.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_container).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pull_to_refresh_layout).getVisibility());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainByTheNextScroll() throws Exception {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        ListView list = (ListView) contracts.mViewPager.getChildAt(0).findViewById(R.id.pullable_list_view);
        String file = "compliance.api.stockapp.example/contract/contractList.json";
        // An answer that is not JSON makes the request for page 2 fail.
        BackendStandIn.answer(file, "not an answer");
        AppStart.dragUp(list); // the list's end: page 2 fails
        // curpage=2 shows that dragging up at the list's end requested the second page.
        assertTrue(AppStart.lastRequest("a=contractList").contains("curpage=2"));
        // The default answer is restored from its file so that the retry succeeds.
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8));
        AppStart.dragUp(list);
        String request = AppStart.lastRequest("a=contractList");
        // The retry requests page 2 again rather than page 3, because the failed page was never
        // counted as loaded.
        assertTrue(request, request.contains("curpage=2"));
        // Four rows: the two from page 1 plus the two from the retried page 2.
        assertEquals(4, list.getAdapter().getCount());
    }

    /** Runs the main looper until the stand-in has received a request starting with {@code start} (an upload runs on the OSS SDK's own threads). */
    static String awaitRequest(String start) {
        // Up to 300 rounds with a 30 ms sleep each give the upload about nine seconds before the
        // assertion error.
        for (int i = 0; i < 300; i++) {
            for (String r : BackendStandIn.received()) {
                if (r.startsWith(start)) {
                    // Settling before returning lets the app handle the upload's answer on the
                    // main thread, so the caller sees the page already updated.
                    AppStart.settle();
                    return r;
                }
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see it, and polling
                // continues.
                Thread.currentThread().interrupt();
            }
            // Idling the main looper each round lets callbacks posted from the SDK threads run
            // between checks.
            ShadowLooper.idleMainLooper();
        }
        // The error lists every request that was received, to show what arrived instead.
        throw new AssertionError("no request " + start + " in " + BackendStandIn.received());
    }
}
