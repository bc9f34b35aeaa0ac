/*
 * Signs in, starts the add-stock screen directly with an intent carrying pool id 3201, and checks
 * that its buy button is shown and reads 买入.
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

/** The add-stock screen of a pool (EditPoolActivity's 买入其他股票 opens it; nothing in the app opens EditPoolActivity, so it is started with its intent). */
@RunWith(RobolectricTestRunner.class)
public class AddStockToPoolActivityTest {

    @Test
    public void theBuyFormShows() {
        SignIn.signIn(AppStart.toMainFrame());
        // The pool id goes in under the screen's own PARAM_COMBINE_ID key, as the edit screen
        // would pass it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddStockToPoolActivity.class)
                .putExtra(AddStockToPoolActivity.PARAM_COMBINE_ID, 3201);
        AddStockToPoolActivity add = Robolectric.buildActivity(AddStockToPoolActivity.class, open).setup().get();
        // The button is checked only after AppStart.settle, which these tests call after every
        // action before reading results.
        AppStart.settle();
        TextView buy = (TextView) add.findViewById(R.id.add_pool_btn);
        assertNotNull(buy);
        assertEquals("买入", buy.getText().toString());
        // isShown is true only when the view and all its ancestors are visible, so a hidden form
        // fails here too.
        assertTrue(buy.isShown());
    }
}
