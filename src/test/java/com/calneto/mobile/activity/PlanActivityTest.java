/*
 * Checks that PlanActivity, opened directly with an explicit intent, loads the top-list response
 * and writes the first entries into the header's numbered name and rate views.
 * AppStart.toMainFrame runs first so the app has started; BackendStandIn.answer then replaces the
 * top-list response before the activity is built; AppStart.settle lets the queued request finish
 * before any view is read.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** The plan list (HomeViewPloyPlan's "more" opens it; nothing in the app builds HomeViewPloyPlan, so it is started with its intent). */
@RunWith(RobolectricTestRunner.class)
public class PlanActivityTest {

    @Test
    public void theTopTenHeaderFillsItsThreeSlotsWhenMorePlansArrive() {
        AppStart.toMainFrame();
        // Four entries are served, one more than the three slots the test is named for, so the
        // header must cope with a list longer than it can show.
        BackendStandIn.answer("api.stockapp.example/plan/topList.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"plan_id\":\"5002\",\"stock_code\":\"sz002594\",\"stock_name\":\"比亚迪\",\"max_rate\":\"23.41\"},"
                + "{\"plan_id\":\"5003\",\"stock_code\":\"sh601012\",\"stock_name\":\"隆基绿能\",\"max_rate\":\"17.05\"},"
                + "{\"plan_id\":\"5004\",\"stock_code\":\"sz000858\",\"stock_name\":\"五粮液\",\"max_rate\":\"11.62\"},"
                + "{\"plan_id\":\"5005\",\"stock_code\":\"sh600519\",\"stock_name\":\"贵州茅台\",\"max_rate\":\"8.30\"}]}}");
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanActivity.class)).setup().get();
        AppStart.settle();
        // Slot 0 takes the first entry and slot 2 the third, so the order of the list is kept.
        assertEquals("比亚迪", ((TextView) plans.findViewById(R.id.name0)).getText().toString());
        assertEquals("五粮液", ((TextView) plans.findViewById(R.id.name2)).getText().toString());
        // The rate slot shows max_rate with a percent sign added: "11.62" becomes "11.62%".
        assertEquals("11.62%", ((TextView) plans.findViewById(R.id.rate2)).getText().toString());
    }
}
