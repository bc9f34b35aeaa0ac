/*
 * Fragment base that adds one slot for a listener that receives buy-side and sell-side PanKouBean
 * lists plus an extra string; setMinListener replaces any earlier listener.
 */
package com.calneto.mobile.activity.base;

import android.os.Bundle;

import com.calneto.mobile.model.stock.StockNewData;

import java.util.ArrayList;

public class BasePanKouFragment extends BaseFragment3 {
    protected IMinChangedListener listener;

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setMinListener(IMinChangedListener listener) {
        this.listener = listener;
    }

    public interface IMinChangedListener {
        void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buyData, ArrayList<StockNewData.PanKouBean> sellData, String addition);
    }
}
