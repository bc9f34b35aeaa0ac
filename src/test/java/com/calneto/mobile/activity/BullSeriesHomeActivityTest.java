package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BullSeriesHomeActivityTest {

    @Test
    public void anUnpaidUserSeesTheSalesPageAndSubscribingGoesToTheCheckout() {
        BullSeriesHomeActivity series = (BullSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "牛股系列");
        // bigbusiness/getGoodsPrice.json: a priced series shows its sales page
        assertEquals(View.VISIBLE, series.findViewById(R.id.web_layout).getVisibility());
        assertEquals("￥198 / 30天", ((TextView) series.findViewById(R.id.price)).getText().toString());

        series.findViewById(R.id.view_detail).performClick();
        SignIn.through(series);
        // bigbusiness/getCowDetails.json answers -3 (not subscribed): the checkout opens for this series
        PayActivity pay = (PayActivity) AppStart.next(series);
        assertEquals(11, PayActivity.mCommodityType);
        assertEquals("涨停擒牛", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        assertTrue(PayActivityTest.requestsTo("a=getCowDetails").size() > 0);
    }
}
