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
import org.robolectric.annotation.Config;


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
}
