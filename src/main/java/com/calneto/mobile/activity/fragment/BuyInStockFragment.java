/*
 * Buy-side panel that keeps PanKouCommonFragment's behaviour unchanged.
 */
package com.calneto.mobile.activity.fragment;

//买入
public class BuyInStockFragment extends PanKouCommonFragment {

    @Override
    public void onPause() {
        super.onPause();
    }


}
