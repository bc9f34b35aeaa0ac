/*
 * Starts the simulated trading screen from an intent after signing in on the main frame, then
 * checks which order form its add_pool_btn shows. The open helper sets PARAM_TYPE, runs the
 * activity through setup and settles, so the screen's requests are answered before the form is
 * read. TYPE_1 opens on 买入, and a click on tab1 switches it to 卖出. TYPE_2 opens on 卖出.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The simulated trading screen (SimulationStockTradingMainActivity opens it; nothing in the app opens that, so it is started with its intent). */
@RunWith(RobolectricTestRunner.class)
public class SimulationStockTradingActivityTest {

    private static SimulationStockTradingActivity open(int type) {
        SignIn.signIn(AppStart.toMainFrame());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SimulationStockTradingActivity.class)
                .putExtra(SimulationStockTradingActivity.PARAM_TYPE, type);
        // setup runs create, start, resume and makes the activity visible, so its views can be
        // found and measured.
        SimulationStockTradingActivity trading = Robolectric.buildActivity(SimulationStockTradingActivity.class, open).setup().get();
        AppStart.settle();
        return trading;
    }

    private static void assertOrderButton(SimulationStockTradingActivity trading, String text) {
        TextView button = (TextView) trading.findViewById(R.id.add_pool_btn);
        assertNotNull(button);
        assertEquals(text, button.getText().toString());
        // isShown is true only if the button and every parent are visible, so a form left behind
        // the other tab fails here.
        assertTrue(button.isShown());
    }

    /** 买入 shows the buy form; 卖出 then shows the sell form in its place. */
    @Test
    public void theBuyTabShowsTheBuyFormAndTheSellTabTheSellForm() {
        SimulationStockTradingActivity trading = open(SimulationStockTradingActivity.TYPE_1);
        assertOrderButton(trading, "买入");
        trading.findViewById(R.id.tab1).performClick();
        AppStart.settle();
        assertOrderButton(trading, "卖出");
    }

    @Test
    public void theSellTabShowsTheSellForm() {
        assertOrderButton(open(SimulationStockTradingActivity.TYPE_2), "卖出");
    }
}
