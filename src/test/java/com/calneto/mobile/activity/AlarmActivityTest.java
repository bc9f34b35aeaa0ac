/*
 * Drives the price-alert screen reached from the watchlist hub and checks both the listed alerts
 * and what saving sends. openAlarms signs in and walks main frame, watchlist hub, then the hub's
 * second right button to AlarmActivity. pickMoutaiForANewAlert takes the 添加预警 path through the
 * stock search and hands the search result back by hand with receiveResult. Saves are checked with
 * AppStart.lastRequest, which returns the request matching a fragment; a stock not yet on the
 * watchlist is posted first, then its alert put.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import standin.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** Price alerts (AlarmActivity), from the watchlist hub's alert button: my alerts, and one of them edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @Test
    public void myAlertsListAndATappedOneIsEditedAndSaved() {
        Activity alarms = openAlarms();
        ListView list = (ListView) alarms.findViewById(R.id.listview);
        List<String> rows = AppStart.shownTexts(list);
        // The list's shown texts must include the stock label, both alert kinds with their prices,
        // and the daily-rise percentage.
        assertTrue(rows.toString(), rows.contains("贵州茅台 (600519)") && rows.contains("股价涨到") && rows.contains("1800.00")
                && rows.contains("股价跌到") && rows.contains("日涨幅超过") && rows.contains("5.00%"));

        // Tapping the first row loads that alert into the form: input0 holds the rise price,
        // input1 the fall price.
        list.getChildAt(0).performClick();
        AppStart.settle();
        EditText up = (EditText) alarms.findViewById(R.id.input0);
        assertEquals("1800.00", up.getText().toString());
        assertEquals("1600.00", ((EditText) alarms.findViewById(R.id.input1)).getText().toString());
        up.requestFocus();
        up.setText("1850");
        alarms.findViewById(R.id.save).performClick();
        AppStart.settle();
        String put = AppStart.lastRequest("c=stock&a=put");
        // The edited rise value is sent as typed, 1850, while the untouched fall value goes back
        // in its stored form, 1600.00.
        assertTrue(put, put.contains("stock_code=sh600519") && put.contains("up=1850") && put.contains("down=1600.00"));
    }

    @Test
    public void aRiseAlertBelowTheCurrentPriceIsFlaggedAndNotSaved() {
        Activity alarms = openAlarms();
        ((ListView) alarms.findViewById(R.id.listview)).getChildAt(0).performClick();
        AppStart.settle();
        EditText up = (EditText) alarms.findViewById(R.id.input0);
        up.requestFocus();
        up.setText("1700"); // the price is 1726.00
        // The warning is a popup window, read back as the application's latest one.
        PopupWindow tip = org.robolectric.Shadows.shadowOf(alarms.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("低于当前价", ((TextView) tip.getContentView()).getText().toString());

        alarms.findViewById(R.id.save).performClick();
        AppStart.settle();
        // Saving clears the rejected rise value, so the request carries an empty up= while the
        // fall value is still sent.
        assertEquals("", up.getText().toString());
        String put = AppStart.lastRequest("c=stock&a=put");
        assertTrue(put, put.contains("up=&") && put.contains("down=1600.00"));
    }

    @Test
    public void anAlertForAPickedStockAddsItToTheWatchlistAndSavesTheAlert() {
        Activity alarms = openAlarms();
        pickMoutaiForANewAlert(alarms);
        // The form is the save button's parent; looking up name inside it keeps the search within
        // the form.
        View form = (View) alarms.findViewById(R.id.save).getParent();
        assertEquals("贵州茅台(600519)", ((TextView) form.findViewById(R.id.name)).getText().toString());

        EditText down = (EditText) alarms.findViewById(R.id.input1);
        down.requestFocus();
        down.setText("1650");
        alarms.findViewById(R.id.save).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=stock&a=post").contains("sh600519")); // not in the watchlist yet: added first
        String put = AppStart.lastRequest("c=stock&a=put");
        assertTrue(put, put.contains("stock_code=sh600519") && put.contains("down=1650"));
    }

    @Test
    public void aPickedStockAlreadyOnTheWatchlistShowsItsSavedAlertsInTheForm() {
        Activity alarms = openAlarms();
        // This reply to the stock check carries saved up and down values, so picking the stock
        // must fill both fields from them.
        BackendStandIn.answer("u.api.service.example/stock/check.json", "{\"code\":1,\"message\":\"ok\",\"data\":"
                + "{\"stock_name\":\"贵州茅台\",\"stock_scode\":\"600519\",\"now\":\"1726.00\",\"up\":\"1800.00\",\"down\":\"1600.00\"}}");
        pickMoutaiForANewAlert(alarms);
        assertEquals("1800.00", ((EditText) alarms.findViewById(R.id.input0)).getText().toString());
        assertEquals("1600.00", ((EditText) alarms.findViewById(R.id.input1)).getText().toString());
    }

    /** 添加预警 → the stock search → 贵州茅台, handed back to the alarm form. */
    private static void pickMoutaiForANewAlert(Activity alarms) {
        AppStart.find(alarms.findViewById(R.id.radio_group), "添加预警").performClick();
        AppStart.settle();
        alarms.findViewById(R.id.empty_notic).performClick();
        // peek reads the started intent without removing it; receiveResult later needs that same
        // intent to route the search's answer.
        Intent pick = shadowOf(alarms).peekNextStartedActivityForResult().intent;
        Activity search = AppStart.next(alarms);
        // The code 600519 is typed in pieces through StockSearchTest.type before the first result
        // row is tapped.
        StockSearchTest.type(search, "600", "5", "1", "9");
        ((ListView) search.findViewById(R.id.pullable_list_view)).getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        // The shadow does not pass results between activities itself, so the search's result
        // intent is delivered to the alert screen by hand.
        shadowOf(alarms).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppStart.settle();
    }

    static Activity openAlarms() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.zixuanLin).performClick();
        Activity hub = AppStart.next(mine);
        // The hub's toolbar must show 预警 before its second right-hand button is used to open the
        // alerts.
        assertTrue(AppStart.find(hub.findViewById(R.id.toolbar), "预警").isShown());
        hub.findViewById(R.id.view_top_bar_button_right2).performClick();
        Activity alarms = AppStart.next(hub);
        assertTrue(alarms instanceof AlarmActivity);
        return alarms;
    }
}
