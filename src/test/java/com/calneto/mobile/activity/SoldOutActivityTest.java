/*
 * Signs in on the main frame, then starts the pool sell screen with an intent carrying
 * PARAM_COMBINE_ID 3201. It runs the screen through setup and settles before reading add_pool_btn,
 * which must read 卖出 and be shown.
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

/** The sell screen of a pool (nothing in the app opens it, so it is started with its intent). */
@RunWith(RobolectricTestRunner.class)
public class SoldOutActivityTest {

    @Test
    public void theSellFormShows() {
        SignIn.signIn(AppStart.toMainFrame());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SoldOutActivity.class)
                .putExtra(SoldOutActivity.PARAM_COMBINE_ID, 3201);
        SoldOutActivity sell = Robolectric.buildActivity(SoldOutActivity.class, open).setup().get();
        // settle lets the screen's requests be answered before the button is checked.
        AppStart.settle();
        TextView button = (TextView) sell.findViewById(R.id.add_pool_btn);
        assertNotNull(button);
        assertEquals("卖出", button.getText().toString());
        // isShown fails if the button or any parent is not visible.
        assertTrue(button.isShown());
    }
}
