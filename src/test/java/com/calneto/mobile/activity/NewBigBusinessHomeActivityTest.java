package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewBigBusinessHomeActivityTest {

    @Test
    public void withoutDaysLeftTheThroughTrainShowsItsPriceAndBuyingGoesToTheCheckout() {
        NewBigBusinessHomeActivity train = (NewBigBusinessHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "直通车");
        // damaimai/getPrice.json: no days left (unpaid), a quarter costs 398
        assertEquals(View.VISIBLE, train.findViewById(R.id.web_layout).getVisibility());
        assertEquals("http://h5.portal.example/App3.0/bigdeal_index.html", shadowOf((WebView) train.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("398/季 交易策略查看", ((TextView) train.findViewById(R.id.view_detail)).getText().toString());

        train.findViewById(R.id.view_detail).performClick();
        SignIn.through(train);
        // still no days after signing in: buying opens the checkout for the through-train
        train.findViewById(R.id.view_detail).performClick();
        AppStart.next(train);
        assertEquals(16, PayActivity.mCommodityType);
    }
}
