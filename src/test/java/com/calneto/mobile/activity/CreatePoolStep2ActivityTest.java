package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.backend.BackendStandIn;

/** The second pool-creation step (CreatePoolSuccessActivity opens it; nothing in the app opens that, so it is started with its intent). */
@RunWith(RobolectricTestRunner.class)
public class CreatePoolStep2ActivityTest {

    private static CreatePoolStep2Activity open() {
        SignIn.signIn(AppStart.toMainFrame());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreatePoolStep2Activity.class)
                .putExtra(CreatePoolStep2Activity.PARAM_COMBINE_ID, 3201);
        CreatePoolStep2Activity step2 = Robolectric.buildActivity(CreatePoolStep2Activity.class, open).setup().get();
        AppStart.settle();
        return step2;
    }

    @Test
    public void theStepFormShows() {
        CreatePoolStep2Activity step2 = open();
        TextView add = (TextView) step2.findViewById(R.id.add_pool_btn);
        assertNotNull(add);
        assertTrue(add.isShown());
    }

    /** The pool's available money (getCombineBalance.json: 647540) is shown and is what the buyable count comes from. */
    @Test
    public void theAvailableBalanceIsShownAndBuysShares() {
        CreatePoolStep2Activity step2 = open();
        assertEquals("647540.00", ((TextView) step2.findViewById(R.id.available_balance)).getText().toString());
        ((TextView) step2.findViewById(R.id.buy_in_price)).setText("10");
        assertEquals("64700", ((TextView) step2.findViewById(R.id.number)).getText().toString()); // whole lots of 100
    }

    /** Where the decimal point is a comma, a typed price and quantity still give the balance the order leaves. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void aCommaLocaleStillGivesTheBalanceLeft() {
        CreatePoolStep2Activity step2 = open();
        ((TextView) step2.findViewById(R.id.buy_in_price)).setText("10");
        ((TextView) step2.findViewById(R.id.mairuliang)).setText("100");
        assertEquals("646540.00", ((TextView) step2.findViewById(R.id.available_balance)).getText().toString());
    }

    /** A chosen stock's quote fills the buy price (its first ask) and its fall and rise limits. */
    @Test
    public void aChosenStockFillsItsPriceAndLimits() throws Exception {
        CreatePoolStep2Activity step2 = open();
        choose(step2);
        assertEquals("1726.00", ((TextView) step2.findViewById(R.id.buy_in_price)).getText().toString());
        assertEquals("1429.74", ((TextView) step2.findViewById(R.id.harden_price)).getText().toString());
        assertEquals("1747.46", ((TextView) step2.findViewById(R.id.limits_price)).getText().toString());
    }

    /** A buy order for a stock whose holding is already in this pool is added to the pool's list. */
    @Test
    public void aBuyForAHoldingAlreadyInThisPoolIsAdded() throws Exception {
        CreatePoolStep2Activity step2 = open();
        choose(step2);
        BackendStandIn.answer("seller.api.mobile-host.example/entrust/getStockInfo.json", "{\"code\":1,\"message\":\"ok\",\"data\":"
                + "{\"combine_status\":0,\"position_stock\":{\"position_id\":71,\"use_balance\":0,\"stock_real\":200,\"cost_price\":1500,\"combine_id\":3201}}}");
        ((TextView) step2.findViewById(R.id.yanjiufenxi)).setText("业绩稳定");
        AppStart.tap(step2.findViewById(R.id.add_pool_btn));
        AppStart.settle();
        ViewGroup added = (ViewGroup) step2.findViewById(R.id.pool_stock_container);
        assertEquals(AppStart.shownTexts(step2.getWindow().getDecorView()).toString(), 1, added.getChildCount());
        assertEquals("贵州茅台", ((TextView) added.getChildAt(0).findViewById(R.id.stock_name)).getText().toString());
        assertEquals("100", ((TextView) added.getChildAt(0).findViewById(R.id.entrust_amount)).getText().toString());
    }

    /**
     * Chooses 贵州茅台 as a user does: 选择股票, its code on the stock search's keyboard, its row. The minute answer
     * carries its time axis (timeZ), which the step needs before it reads the quote.
     */
    private static void choose(CreatePoolStep2Activity step2) throws Exception {
        String file = "quote-api.example/time_data/get.json";
        String minute = new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8);
        BackendStandIn.answer(file, minute.replaceFirst("\\{", "{\"timeZ\":[\"09:30\",\"10:30\",\"11:30/13:00\",\"14:00\",\"15:00\"],"));
        AppStart.tap(step2.findViewById(R.id.selected_stotck_container));
        Intent asked = shadowOf(step2).peekNextStartedActivity();
        Activity search = AppStart.next(step2);
        StockSearchTest.type(search, "600", "5", "1", "9");
        ((ListView) search.findViewById(R.id.pullable_list_view)).getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(step2).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppStart.settle();
    }
}
