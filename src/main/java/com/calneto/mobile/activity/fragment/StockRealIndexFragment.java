/*
 * Fills fourteen text views from the fields of a MinChartData object. The root view is inflated
 * once, from a dark or light layout, and kept behind a WeakReference for reuse; ButterKnife binds
 * the text views to it on every onCreateView. Data arrives two ways: setData stores an object for
 * later, and a listener registered on the host BaseStockActivity pushes new objects. Both paths
 * end in update, which also reruns on resume and whenever the fragment is shown again.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;

public class StockRealIndexFragment extends BaseFragment2 {
    private String code;


    @Bind(R.id.value0)
    TextView value0;
    @Bind(R.id.value1)
    TextView value1;
    @Bind(R.id.value2)
    TextView value2;
    @Bind(R.id.value3)
    TextView value3;
    @Bind(R.id.value4)
    TextView value4;
    @Bind(R.id.value5)
    TextView value5;
    @Bind(R.id.value6)
    TextView value6;
    @Bind(R.id.value7)
    TextView value7;
    @Bind(R.id.value8)
    TextView value8;
    @Bind(R.id.value9)
    TextView value9;
    @Bind(R.id.value10)
    TextView value10;
    @Bind(R.id.value11)
    TextView value11;
    @Bind(R.id.value12)
    TextView value12;
    @Bind(R.id.value13)
    TextView value13;
    /**
     * Last object handed in through setData. It is redrawn on resume and on unhide; objects pushed
     * by the activity listener are drawn but not stored here.
     */
    MinChartData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only stores the object; nothing is drawn until onResume or onHiddenChanged(false) calls
     * update.
     */
    public void setData(MinChartData data) {
        this.data = data;
    }

    /**
     * The dark flag picks a layout only when nothing is cached. While the weak reference still
     * holds a view, that view is reused whatever the current theme. A theme switch therefore shows
     * up only after the cached view has been collected.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView != null && mRootView.get() != null) {
                // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                // Inflated with a null parent so the view is not attached here. The container
                // argument is never used, and the caller attaches the returned view.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_real_index_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_real_index_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        // Binding must repeat on every onCreateView because onDestroyView unbinds and nulls all
        // fourteen fields.
        ButterKnife.bind(this, mRootView.get());
        initAction();
        return mRootView.get();
    }

    /**
     * Casts the host to BaseStockActivity, so hosting this fragment in any other activity throws
     * ClassCastException. Each chart object the activity delivers goes straight to update.
     */
    private void initAction() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter2() {
            @Override
            public void onLineChart(MinChartData data) {
                update(data);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the stored object, so a setData call made before the views existed shows up
        // here.
        update(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Registers the listener again each time the fragment becomes visible, then redraws
            // the stored object.
            initAction();
            update(data);
        }
    }

    /**
     * Null data is a no-op. The listener can call this after onDestroyView has nulled the views,
     * which is also a no-op.
     */
    private void update(MinChartData data) {
        if (data != null && value0 != null) {
            // value0 and value1 use the overload without a reference value. value2 is compared
            // against the constant "1", and the open, high and low prices in value5 to value7
            // against getPPRI. value3, value4 and value8 to value13 get no colour call here.
            CalneToCommon.setStockValueColor(mActivity, value0, data.getZDF5DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value1, data.getZDF8DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value2, data.getLB(), "1", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value5, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value6, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value7, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());

            // The boolean is true only for ZDF5DAY, ZDF8DAY, HSL and ZF, in value0, value1, value3
            // and value9, and false for the others.
            CalneToCommon.setStockValueSymbol(value0, data.getZDF5DAY(), true);
            CalneToCommon.setStockValueSymbol(value1, data.getZDF8DAY(), true);
            CalneToCommon.setStockValueSymbol(value2, data.getLB(), false);
            CalneToCommon.setStockValueSymbol(value3, data.getHSL(), true);
            CalneToCommon.setStockValueSymbol(value4, data.getPPRI(), false);
            CalneToCommon.setStockValueSymbol(value5, data.getOPRI(), false);
            CalneToCommon.setStockValueSymbol(value6, data.getHPRI(), false);
            CalneToCommon.setStockValueSymbol(value7, data.getLPRI(), false);

            // Reads TVAL from the last element of getData. With a list of size 0 this becomes
            // get(-1), and a null list gives a NullPointerException. Either is caught and printed,
            // and value8 keeps its earlier text.
            try {
                value8.setText(CalneToCommon.number2CnUnitWithDecimal2(data.getData().get(data.getData().size() - 1).getTVAL()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            CalneToCommon.setStockValueSymbol(value9, data.getZF(), true);
            CalneToCommon.setStockValueSymbol(value10, data.getRNUM(), false);
            CalneToCommon.setStockValueSymbol(value11, data.getFNUM(), false);
            CalneToCommon.setStockValueSymbol(value12, data.getFLNUM(), false);
            // TextUtils.isEmpty treats null and "" alike, so a missing count shows "0". A present
            // one, such as "12", is shown unchanged.
            value10.setText(TextUtils.isEmpty(data.getRNUM()) ? "0" : data.getRNUM());
            value11.setText(TextUtils.isEmpty(data.getFNUM()) ? "0" : data.getFNUM());
            value12.setText(TextUtils.isEmpty(data.getFLNUM()) ? "0" : data.getFLNUM());
            // Outside the try block, so any exception thrown while formatting getZSZ propagates to
            // the caller.
            value13.setText(CalneToCommon.number2CnUnitWithDecimal2(data.getZSZ()));
        }
    }
}
