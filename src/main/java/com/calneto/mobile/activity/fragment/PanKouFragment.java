/*
 * Shows a five-level order book, with five sell and five buy price levels, each having a price and
 * a volume TextView, and colours each price against a close value. The root view is inflated once
 * from a dark or light layout and kept in a weak reference, so later onCreateView calls reuse it.
 * Data comes from the parent MinChartFragment given through setParent, in two ways. It is pulled
 * from the parent's buy, sell and close fields on resume and when shown again. It is also pushed
 * through a listener that init registers on the parent. setParent must be called before
 * onCreateView, otherwise init registers nothing and onResume and onHiddenChanged skip the
 * refresh.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PanKouFragment extends BaseFragment2 {

    /**
     * Sell-side price views; sNp shows sell.get(N-1), so s1p is the first sell level and s5p the
     * fifth.
     */
    TextView s5p;
    TextView s4p;
    TextView s3p;
    TextView s2p;
    TextView s1p;
    /**
     * Buy-side price views; bNp shows buy.get(N-1).
     */
    TextView b5p;
    TextView b4p;
    TextView b3p;
    TextView b2p;
    TextView b1p;
    /**
     * Volume views paired with the price views above, named the same way with v for volume.
     */
    TextView s5v;
    TextView s4v;
    TextView s3v;
    TextView s2v;
    TextView s1v;
    TextView b5v;
    TextView b4v;
    TextView b3v;
    TextView b2v;
    TextView b1v;

    ArrayList<StockNewData.PanKouBean> buy;
    ArrayList<StockNewData.PanKouBean> sell;
    String close;
    /**
     * Parent chart fragment that supplies the order book data and accepts the change listener;
     * null until setParent is called.
     */
    MinChartFragment fragment;
    /**
     * True while the fragment is hidden, kept up to date by onHiddenChanged.
     */
    boolean ishide;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    public void setParent(MinChartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The dark or light layout is picked only when a new view is inflated. A cached view that is
     * still reachable keeps the layout it was built with, even if the theme has changed since. In
     * that case the TextView fields are left as they were bound the first time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //可以在createview里面做一些初始化的工作
        if(CalneToCommon.isStockBgDark()){
            // A reused view may still be attached to the container of an earlier onCreateView. A
            // View can have only one parent, so it is detached here before it is returned again.
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                // Inflating with a null root leaves the view unattached, so the fragment framework
                // can add it to the container itself.
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pan_kou_dark, null);
                // Held only weakly; if the view has been garbage collected, the next call takes
                // this branch again, inflating a fresh view and rebinding every field.
                mRootView = new WeakReference<>(rootView);
                // Both layouts use the same view ids, so the dark and light branches bind the
                // twenty fields in the same way.
                s5p = (TextView) rootView.findViewById(R.id.pan_kou_s_5_price);
                s4p = (TextView) rootView.findViewById(R.id.pan_kou_s_4_price);
                s3p = (TextView) rootView.findViewById(R.id.pan_kou_s_3_price);
                s2p = (TextView) rootView.findViewById(R.id.pan_kou_s_2_price);
                s1p = (TextView) rootView.findViewById(R.id.pan_kou_s_1_price);
                b5p = (TextView) rootView.findViewById(R.id.pan_kou_b_5_price);
                b4p = (TextView) rootView.findViewById(R.id.pan_kou_b_4_price);
                b3p = (TextView) rootView.findViewById(R.id.pan_kou_b_3_price);
                b2p = (TextView) rootView.findViewById(R.id.pan_kou_b_2_price);
                b1p = (TextView) rootView.findViewById(R.id.pan_kou_b_1_price);
                s5v = (TextView) rootView.findViewById(R.id.pan_kou_s_5_number);
                s4v = (TextView) rootView.findViewById(R.id.pan_kou_s_4_number);
                s3v = (TextView) rootView.findViewById(R.id.pan_kou_s_3_number);
                s2v = (TextView) rootView.findViewById(R.id.pan_kou_s_2_number);
                s1v = (TextView) rootView.findViewById(R.id.pan_kou_s_1_number);
                b5v = (TextView) rootView.findViewById(R.id.pan_kou_b_5_number);
                b4v = (TextView) rootView.findViewById(R.id.pan_kou_b_4_number);
                b3v = (TextView) rootView.findViewById(R.id.pan_kou_b_3_number);
                b2v = (TextView) rootView.findViewById(R.id.pan_kou_b_2_number);
                b1v = (TextView) rootView.findViewById(R.id.pan_kou_b_1_number);
            }
        }else{
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pan_kou_light, null);
                mRootView = new WeakReference<>(rootView);
                s5p = (TextView) rootView.findViewById(R.id.pan_kou_s_5_price);
                s4p = (TextView) rootView.findViewById(R.id.pan_kou_s_4_price);
                s3p = (TextView) rootView.findViewById(R.id.pan_kou_s_3_price);
                s2p = (TextView) rootView.findViewById(R.id.pan_kou_s_2_price);
                s1p = (TextView) rootView.findViewById(R.id.pan_kou_s_1_price);
                b5p = (TextView) rootView.findViewById(R.id.pan_kou_b_5_price);
                b4p = (TextView) rootView.findViewById(R.id.pan_kou_b_4_price);
                b3p = (TextView) rootView.findViewById(R.id.pan_kou_b_3_price);
                b2p = (TextView) rootView.findViewById(R.id.pan_kou_b_2_price);
                b1p = (TextView) rootView.findViewById(R.id.pan_kou_b_1_price);
                s5v = (TextView) rootView.findViewById(R.id.pan_kou_s_5_number);
                s4v = (TextView) rootView.findViewById(R.id.pan_kou_s_4_number);
                s3v = (TextView) rootView.findViewById(R.id.pan_kou_s_3_number);
                s2v = (TextView) rootView.findViewById(R.id.pan_kou_s_2_number);
                s1v = (TextView) rootView.findViewById(R.id.pan_kou_s_1_number);
                b5v = (TextView) rootView.findViewById(R.id.pan_kou_b_5_number);
                b4v = (TextView) rootView.findViewById(R.id.pan_kou_b_4_number);
                b3v = (TextView) rootView.findViewById(R.id.pan_kou_b_3_number);
                b2v = (TextView) rootView.findViewById(R.id.pan_kou_b_2_number);
                b1v = (TextView) rootView.findViewById(R.id.pan_kou_b_1_number);
            }
        }


        // Runs on every onCreateView, including when the cached view is reused, so the listener is
        // registered again on each view creation.
        init();
        // Returns the view held by the weak reference, which at this point is either the reused
        // view or the one just inflated.
        return mRootView.get();

    }

    /**
     * Refreshes from the parent's current fields so the display catches up with changes made while
     * paused. setData returns early if any of the three values is still null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fragment != null) {
            setData(fragment.buy, fragment.sell, fragment.close);
        }

    }

    //注册盘口数据变化的监听
    private void init() {
        // Without a parent nothing is registered, and the fragment then updates only from its own
        // onResume and onHiddenChanged pulls.
        if (fragment != null) {
            fragment.setMinListener(new MinChartFragment.IMinChangedListener() {
                @Override
                public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {
                    // Each pushed order book update goes straight to setData; the
                    // transaction-detail callback below is left empty, so that data is ignored
                    // here.
                    setData(buy, sell, close);
                }

                @Override
                public void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> transList, String sumAmount) {

                }
            });
        }
    }

    //显示状态改变时刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown again, the fragment first redraws from the parent's stored data and then
        // registers the listener again. This way updates missed while hidden are covered and later
        // updates keep arriving.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ishide = false;
            if (fragment != null) {
                setData(fragment.buy, fragment.sell, fragment.close);
            }
            init();
        } else {
            ishide = true;
        }
    }


    //设置最新的数据
    private void setData(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {
        if (buy == null || sell == null || close == null)
            return;
        // If close cannot be parsed it stays 0, so every positive price then counts as above close
        // and is coloured red.
        float close1 = 0;
        try {
            close1 = Float.valueOf(close);
        } catch (Exception e) {
        }
        // Colour rule for each level: red above close, the neutral title colour at exactly close,
        // green below. For example, with close "10.00", a price of "10.05" is red, "10.00" is
        // neutral and "9.98" is green. The equality test compares floats exactly, so only an
        // identical parsed value takes the neutral branch.
        if (Float.valueOf(sell.get(0).getPRI()) > close1) {
            s1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell.get(0).getPRI()) == close1) {
            // The neutral colour depends on the theme: hq_first_text_dark on a dark background and
            // text_first_title otherwise.
            s1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            s1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell.get(1).getPRI()) > close1) {
            s2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell.get(1).getPRI()) == close1) {
            s2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            s2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(sell.get(2).getPRI()) > close1) {
            s3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell.get(2).getPRI()) == close1) {
            s3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            s3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(sell.get(3).getPRI()) > close1) {
            s4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell.get(3).getPRI()) == close1) {
            s4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            s4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(sell.get(4).getPRI()) > close1) {
            s5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell.get(4).getPRI()) == close1) {
            s5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            s5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        // The buy side follows the same rule, with buy.get(0) through buy.get(4) colouring b1p
        // through b5p.
        if (Float.valueOf(buy.get(0).getPRI()) > close1) {
            b1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

        } else if (Float.valueOf(buy.get(0).getPRI()) == close1) {
            b1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            b1p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(buy.get(1).getPRI()) > close1) {
            b2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy.get(1).getPRI()) == close1) {
            b2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            b2p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(buy.get(2).getPRI()) > close1) {
            b3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy.get(2).getPRI()) == close1) {
            b3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            b3p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(buy.get(3).getPRI()) > close1) {
            b4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy.get(3).getPRI()) == close1) {
            b4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            b4p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(buy.get(4).getPRI()) > close1) {
            b5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy.get(4).getPRI()) == close1) {
            b5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        } else {
            b5p.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        // Prices are shown with two decimals, and a price that formats to "0.00" is shown as "--".
        // For example, "0" or "0.004" both become "--", while "12.3" shows as "12.30".
        s1p.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(0).getPRI())));
        // The volume is HAND divided by 100, passed to number2CnUnitWithDecimal2 for display. For
        // example, a HAND of "123400" is passed as 1234.0.
        s1v.setText("" + CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(0).getHAND()) / 100));
        s2p.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(1).getPRI())));
        s2v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(1).getHAND()) / 100));
        s3p.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(2).getPRI())));
        s3v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(2).getHAND()) / 100));
        s4p.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(3).getPRI())));
        s4v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(3).getHAND()) / 100));
        s5p.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(4).getPRI())));
        s5v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(4).getHAND()) / 100));
        b1p.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(0).getPRI())));
        b1v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(0).getHAND()) / 100));
        b2p.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(1).getPRI())));
        b2v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(1).getHAND()) / 100));
        b3p.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(2).getPRI())));
        b3v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(2).getHAND()) / 100));
        b4p.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(3).getPRI())));
        b4v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(3).getHAND()) / 100));
        b5p.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(4).getPRI())));
        b5v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(4).getHAND()) / 100));

        // Levels whose price shows "--" also get "--" for their volume, and both views switch to
        // the plain colour. That is white on a dark background or text_first_title otherwise. This
        // check must run after the texts are set and after the red and green pass, because it
        // reads the shown text and overrides the colour chosen earlier.
        if ("--".equals(s1p.getText().toString())) {
            s1v.setText("--");
            s1v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            s1p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(s2p.getText().toString())) {
            s2v.setText("--");
            s2v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            s2p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(s3p.getText().toString())) {
            s3v.setText("--");
            s3v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            s3p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(s4p.getText().toString())) {
            s4v.setText("--");
            s4v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            s4p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(s5p.getText().toString())) {
            s5v.setText("--");
            s5v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            s5p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        // The same placeholder override is applied to the five buy levels.
        if ("--".equals(b1p.getText().toString())) {
            b1v.setText("--");
            b1v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            b1p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(b2p.getText().toString())) {
            b2v.setText("--");
            b2v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            b2p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(b3p.getText().toString())) {
            b3v.setText("--");
            b3v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            b3p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(b4p.getText().toString())) {
            b4v.setText("--");
            b4v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            b4p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if ("--".equals(b5p.getText().toString())) {
            b5v.setText("--");
            b5v.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            b5p.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }

    }
}
