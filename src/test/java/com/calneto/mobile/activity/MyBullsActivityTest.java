/*
 * Robolectric tests of an adviser's own lists in the personal centre. Every test signs in through
 * signInAsSeller with the SELLER limits and taps its way to a list. It then builds rows with the
 * adapter's getView, clicks their buttons, and calls AppStart.settle so replies arrive before
 * requests (AppStart.count, AppStart.lastRequest) and toasts are checked. logOut runs after each
 * test so that no sign-in carries over into the next one.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.backend.BackendStandIn;

/** An adviser's own bull reports, from the personal centre: ending one early, showing or hiding an ended one; and the tips' stocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyBullsActivityTest {

    /**
     * Seller limits handed to SignIn.signInAsSeller. combine is false here, whereas
     * MyCreatePoolActivityTest sets it true to reach its pools.
     */
    private static final String SELLER = "\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":false,\"answer\":true}";

    @After
    public void logOut() {
        // Resets the key that sign-in leaves in the static BaseApplication; otherwise it would
        // reach the next test.
        BaseApplication.setKey("");
    }

    @Test
    public void anActiveReportIsEndedEarlyWithAReason() {
        Activity bulls = openMyBulls();
        ListView list = (ListView) bulls.findViewById(R.id.pullable_list_view);
        // Three reports come from the default report/get.json reply. The first is still active, so
        // its button offers to end it.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("北方华创(002371)", ((TextView) first.findViewById(R.id.stock)).getText().toString());
        assertEquals("未回复(2)", ((TextView) first.findViewById(R.id.status)).getText().toString());
        assertEquals("提前结束", ((TextView) first.findViewById(R.id.button)).getText().toString());

        first.findViewById(R.id.button).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submitTv).performClick(); // no reason yet
        AppStart.settle();
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // No reportEnd request has been sent yet, because the empty-reason check stops the submit
        // on the client.
        assertEquals(0, AppStart.count("a=reportEnd"));

        ((EditText) dialog.findViewById(R.id.edittext)).setText("逻辑已兑现，提前止盈");
        dialog.findViewById(R.id.submitTv).performClick();
        AppStart.settle();
        // Decoded because the reason travels percent-encoded and is matched here as plain text.
        String sent = URLDecoder.decode(AppStart.lastRequest("a=reportEnd"));
        assertTrue(sent, sent.contains("report_id=5301") && sent.contains("逻辑已兑现，提前止盈"));
        assertEquals("停止成功", ShadowToast.getTextOfLatestToast());
        // The count includes the load made when the screen opened, so 2 means exactly one reload
        // after the success.
        assertEquals(2, AppStart.count("c=report&a=get")); // the list reloads
    }

    @Test
    public void anEndedReportIsHiddenAndAFailedChangeKeepsItsButton() {
        Activity bulls = openMyBulls();
        ListView list = (ListView) bulls.findViewById(R.id.pullable_list_view);
        View second = list.getAdapter().getView(1, null, list);
        TextView button = (TextView) second.findViewById(R.id.button);
        assertEquals("已结束", ((TextView) second.findViewById(R.id.status)).getText().toString());
        assertEquals("停止公开", button.getText().toString());
        button.performClick();
        AppStart.settle();
        String sent = AppStart.lastRequest("c=report&a=pub");
        // Hiding sends is_pub=2 and showing sends is_pub=1; on success the same button flips its
        // label to 公开展示.
        assertTrue(sent, sent.contains("report_id=5302") && sent.contains("is_pub=2"));
        assertEquals("公开展示", button.getText().toString());

        // From here on, the pub request gets code 0, so the third row's attempt to show itself is
        // refused.
        BackendStandIn.answer("seller.api.sample.example/report/pub.json", "{\"code\":0,\"message\":\"fail\",\"data\":0}");
        View third = list.getAdapter().getView(2, null, list);
        TextView hidden = (TextView) third.findViewById(R.id.button);
        assertEquals("公开展示", hidden.getText().toString());
        hidden.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=report&a=pub").contains("is_pub=1"));
        // The toast is the app's own text rather than the reply's message. The button keeps 公开展示
        // because the change failed.
        assertEquals("成功失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("公开展示", hidden.getText().toString());
    }

    /** An adviser with no reports yet pulls the list down later and sees the reports published since. */
    @Test
    public void anEmptyListPulledDownShowsTheReportsPublishedSince() throws Exception {
        String file = "seller.api.sample.example/report/get.json";
        Activity mine = signInAsSeller();
        // Answered empty before the tap, so the first load shows no rows.
        BackendStandIn.answer(file, "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        mine.findViewById(R.id.bullsLin).performClick();
        Activity bulls = AppStart.next(mine);
        ListView list = (ListView) bulls.findViewById(R.id.pullable_list_view);
        assertEquals(0, list.getAdapter().getCount());
        // The default reply is read back from the data file, relative to the working directory, so
        // the pull-down's reload finds the three reports.
        BackendStandIn.answer(file, new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8));
        View layout = bulls.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A press at y 100, then moves to 200, 400 and 600, drags the refresh layout 500 px down.
        // All events share time t, and the UP at 600 releases the pull.
        for (int y : new int[]{100, 200, 400, 600}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        AppStart.settle();
        // Three rows appear only if the release triggered a reload that read the restored reply.
        assertEquals(3, list.getAdapter().getCount());
    }

    /** The personal centre's tips (jn/getListBySellers.json): a tip's stock name opens that stock's detail, at the tip's price. */
    @Test
    public void aTipsStockNameOpensTheStocksDetail() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.ace_pack_lin).performClick();
        Activity tips = AppStart.next(mine);
        ListView list = (ListView) tips.findViewById(R.id.pullable_list_view);
        // The third tip's shown price must equal the price the detail screen opens at.
        View third = list.getAdapter().getView(2, null, list);
        assertEquals("28.30", ((TextView) third.findViewById(R.id.newPrice)).getText().toString());
        third.findViewById(R.id.stockName).performClick();
        // The shared check in StockDetailActivityTest gets the tips screen and the expected code,
        // name and price.
        StockDetailActivityTest.assertOpensDetail(tips, "sh600030", "中信证券", "28.30");
    }

    private static Activity signInAsSeller() {
        // Starts from the main frame; signInAsSeller returns the personal-centre screen that the
        // taps begin from.
        MainFrameActivity main = AppStart.toMainFrame();
        return SignIn.signInAsSeller(main, SELLER);
    }

    private static Activity openMyBulls() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.bullsLin).performClick();
        Activity bulls = AppStart.next(mine);
        // Fails early, on the type, if bullsLin led to some other screen.
        assertTrue(bulls instanceof MyBullsActivity);
        return bulls;
    }
}
