/*
 * Shows a five-level buy and sell quote panel. The constructor inflates a layout into the given
 * LinearLayout and caches its twenty text views and ten row containers. bindPanKouData fills
 * prices and volumes from two lists, and setDefault blanks every cell to "--". Each price is
 * colored against a reference price: red above it, the default title color when equal to it or
 * zero, and green below it. Tapping a row reports that level's raw price string to a
 * PanKouItemListener. This only works if the listener was set before the data was bound, because
 * rows get their click handlers inside bindPanKouData.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.StockNewData;

import java.util.ArrayList;

public class PanKouForPool {
    // p 结尾为价格, v 结尾为数量
    // b : buy 买
    // s : sell 卖

    private TextView s5p;
    private TextView s4p;
    private TextView s3p;
    private TextView s2p;
    private TextView s1p;
    private TextView b1p;
    private TextView b2p;
    private TextView b3p;
    private TextView b4p;
    private TextView b5p;

    private TextView s5v;
    private TextView s4v;
    private TextView s3v;
    private TextView s2v;
    private TextView s1v;
    private TextView b1v;
    private TextView b2v;
    private TextView b3v;
    private TextView b4v;
    private TextView b5v;

    /**
     * Whole-row views for each level, used only as click targets; each bindPanKouData call gives
     * each of them a handler carrying that level's price.
     */
    private View pan_kou_s_5_container;
    private View pan_kou_s_4_container;
    private View pan_kou_s_3_container;
    private View pan_kou_s_2_container;
    private View pan_kou_s_1_container;
    private View pan_kou_b_5_container;
    private View pan_kou_b_4_container;
    private View pan_kou_b_3_container;
    private View pan_kou_b_2_container;
    private View pan_kou_b_1_container;

    /**
     * Root of the inflated panel; every lookup in findViewById searches under it, so it must be
     * inflated before that call.
     */
    private View mChildView;
    /**
     * Used both to inflate the layout and to resolve the red, green and default color resources on
     * every bind and reset.
     */
    private Context mContent;

    /**
     * Takes effect only for rows bound afterward, because bindOnClick checks this field when
     * bindPanKouData runs; set it before binding, or bind again, for taps to be reported.
     */
    public void setPanKouItemListener(PanKouItemListener mPanKouItemListener) {
        this.mPanKouItemListener = mPanKouItemListener;
    }

    private PanKouItemListener mPanKouItemListener;

    /**
     * Receives the PRI string of the tapped level exactly as it came in the data, before any
     * parsing, so it can be empty where the panel shows "--".
     */
    public interface PanKouItemListener {
        void onItemClick(String price);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params are used without attaching
     * yet, looks up the child views, then appends the panel as the last child of parent;
     * setDefault or bindPanKouData can be called as soon as this returns.
     */
    public PanKouForPool(LinearLayout parent, Context mContent) {
        this.mContent = mContent;
        mChildView = LayoutInflater.from(this.mContent).inflate(R.layout.fragment_pan_kou1, parent, false);
        findViewById();
        parent.addView(mChildView);
    }

    /**
     * Caches every price, volume and row view by id; the constructor calls it before the panel is
     * added, and a layout lacking any of these ids leaves that field null.
     */
    public void findViewById() {
        s5p = mChildView.findViewById(R.id.pan_kou_s_5_price);
        s4p = mChildView.findViewById(R.id.pan_kou_s_4_price);
        s3p = mChildView.findViewById(R.id.pan_kou_s_3_price);
        s2p = mChildView.findViewById(R.id.pan_kou_s_2_price);
        s1p = mChildView.findViewById(R.id.pan_kou_s_1_price);
        b5p = mChildView.findViewById(R.id.pan_kou_b_5_price);
        b4p = mChildView.findViewById(R.id.pan_kou_b_4_price);
        b3p = mChildView.findViewById(R.id.pan_kou_b_3_price);
        b2p = mChildView.findViewById(R.id.pan_kou_b_2_price);
        b1p = mChildView.findViewById(R.id.pan_kou_b_1_price);

        s5v = mChildView.findViewById(R.id.pan_kou_s_5_number);
        s4v = mChildView.findViewById(R.id.pan_kou_s_4_number);
        s3v = mChildView.findViewById(R.id.pan_kou_s_3_number);
        s2v = mChildView.findViewById(R.id.pan_kou_s_2_number);
        s1v = mChildView.findViewById(R.id.pan_kou_s_1_number);
        b5v = mChildView.findViewById(R.id.pan_kou_b_5_number);
        b4v = mChildView.findViewById(R.id.pan_kou_b_4_number);
        b3v = mChildView.findViewById(R.id.pan_kou_b_3_number);
        b2v = mChildView.findViewById(R.id.pan_kou_b_2_number);
        b1v = mChildView.findViewById(R.id.pan_kou_b_1_number);

        pan_kou_s_5_container = mChildView.findViewById(R.id.pan_kou_s_5_container);
        pan_kou_s_4_container = mChildView.findViewById(R.id.pan_kou_s_4_container);
        pan_kou_s_3_container = mChildView.findViewById(R.id.pan_kou_s_3_container);
        pan_kou_s_2_container = mChildView.findViewById(R.id.pan_kou_s_2_container);
        pan_kou_s_1_container = mChildView.findViewById(R.id.pan_kou_s_1_container);
        pan_kou_b_5_container = mChildView.findViewById(R.id.pan_kou_b_5_container);
        pan_kou_b_4_container = mChildView.findViewById(R.id.pan_kou_b_4_container);
        pan_kou_b_3_container = mChildView.findViewById(R.id.pan_kou_b_3_container);
        pan_kou_b_2_container = mChildView.findViewById(R.id.pan_kou_b_2_container);
        pan_kou_b_1_container = mChildView.findViewById(R.id.pan_kou_b_1_container);

    }

    /**
     * 设置盘口数据
     *
     * @param buyP     买盘五档
     * @param sellP    卖盘五档
     * @param nowPrice 用于比较涨跌颜色的参考价
     */
    public void bindPanKouData(ArrayList<StockNewData.PanKouBean> buyP, ArrayList<StockNewData.PanKouBean> sellP, String nowPrice) {
        // A null list on either side skips the whole update, leaving the previous values, colors
        // and click handlers on screen. Past this check each list must hold at least five entries,
        // index 0 being level 1 and index 4 level 5, or get throws IndexOutOfBoundsException.
        if (buyP == null || sellP == null)
            return;

        // 绑定各档点击事件
        bindOnClick(pan_kou_s_5_container, sellP.get(4).getPRI());
        bindOnClick(pan_kou_s_4_container, sellP.get(3).getPRI());
        bindOnClick(pan_kou_s_3_container, sellP.get(2).getPRI());
        bindOnClick(pan_kou_s_2_container, sellP.get(1).getPRI());
        bindOnClick(pan_kou_s_1_container, sellP.get(0).getPRI());
        bindOnClick(pan_kou_b_5_container, buyP.get(4).getPRI());
        bindOnClick(pan_kou_b_4_container, buyP.get(3).getPRI());
        bindOnClick(pan_kou_b_3_container, buyP.get(2).getPRI());
        bindOnClick(pan_kou_b_2_container, buyP.get(1).getPRI());
        bindOnClick(pan_kou_b_1_container, buyP.get(0).getPRI());

        // Reference price for coloring; an empty nowPrice leaves it at 0, and then every nonzero
        // price is colored red. A non-empty, non-numeric string throws NumberFormatException here,
        // as do the price and volume parses below.
        float zClose = 0;
        if (!StringUtil.isEmpty(nowPrice))
            zClose = Float.valueOf(nowPrice);
        // Empty price strings become 0, which later shows as "--" in the default color.
        float s1pF = StringUtil.isEmpty(sellP.get(0).getPRI()) ? 0 : Float.valueOf(sellP.get(0).getPRI());
        float s2pF = StringUtil.isEmpty(sellP.get(1).getPRI()) ? 0 : Float.valueOf(sellP.get(1).getPRI());
        float s3pF = StringUtil.isEmpty(sellP.get(2).getPRI()) ? 0 : Float.valueOf(sellP.get(2).getPRI());
        float s4pF = StringUtil.isEmpty(sellP.get(3).getPRI()) ? 0 : Float.valueOf(sellP.get(3).getPRI());
        float s5pF = StringUtil.isEmpty(sellP.get(4).getPRI()) ? 0 : Float.valueOf(sellP.get(4).getPRI());
        // Red when above the reference, default color when equal to it or missing (0), otherwise
        // green; with nowPrice "10.00", 10.05 is red, 10.00 is default and 9.98 is green. The same
        // rule repeats for every sell and buy level.
        if (s1pF > zClose) {
            s1p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (s1pF == zClose || s1pF == 0) {
            s1p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            s1p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (s2pF > zClose) {
            s2p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (s2pF == zClose || s2pF == 0) {
            s2p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            s2p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (s3pF > zClose) {
            s3p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (s3pF == zClose || s3pF == 0) {
            s3p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            s3p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (s4pF > zClose) {
            s4p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (s4pF == zClose || s4pF == 0) {
            s4p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            s4p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (s5pF > zClose) {
            s5p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (s5pF == zClose || s5pF == 0) {
            s5p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            s5p.setTextColor(mContent.getResources().getColor(R.color.green));
        }

        // Volumes also default to 0 when empty, but unlike prices a 0 volume is still passed to
        // the formatter rather than shown as "--".
        float s1vF = StringUtil.isEmpty(sellP.get(0).getHAND()) ? 0 : Float.valueOf(sellP.get(0).getHAND());
        float s2vF = StringUtil.isEmpty(sellP.get(1).getHAND()) ? 0 : Float.valueOf(sellP.get(1).getHAND());
        float s3vF = StringUtil.isEmpty(sellP.get(2).getHAND()) ? 0 : Float.valueOf(sellP.get(2).getHAND());
        float s4vF = StringUtil.isEmpty(sellP.get(3).getHAND()) ? 0 : Float.valueOf(sellP.get(3).getHAND());
        float s5vF = StringUtil.isEmpty(sellP.get(4).getHAND()) ? 0 : Float.valueOf(sellP.get(4).getHAND());
        // Each volume is divided by 100 before formatting, so a HAND of "12300" reaches
        // number2CnUnitWithDecimal2 as 123.0. Prices print with two decimals in the default
        // locale, so 10.5 shows as "10.50".
        s1p.setText(s1pF == 0 ? "--" : String.format("%.2f", s1pF));
        s1v.setText(CalneToCommon.number2CnUnitWithDecimal2(s1vF / 100));
        s2p.setText(s2pF == 0 ? "--" : String.format("%.2f", s2pF));
        s2v.setText(CalneToCommon.number2CnUnitWithDecimal2(s2vF / 100));
        s3p.setText(s3pF == 0 ? "--" : String.format("%.2f", s3pF));
        s3v.setText(CalneToCommon.number2CnUnitWithDecimal2(s3vF / 100));
        s4p.setText(s4pF == 0 ? "--" : String.format("%.2f", s4pF));
        s4v.setText(CalneToCommon.number2CnUnitWithDecimal2(s4vF / 100));
        s5p.setText(s5pF == 0 ? "--" : String.format("%.2f", s5pF));
        s5v.setText(CalneToCommon.number2CnUnitWithDecimal2(s5vF / 100));

        // Buy levels are parsed, colored and shown in the same way as the sell levels above,
        // against the same reference price.
        float b1pF = StringUtil.isEmpty(buyP.get(0).getPRI()) ? 0 : Float.valueOf(buyP.get(0).getPRI());
        float b2pF = StringUtil.isEmpty(buyP.get(1).getPRI()) ? 0 : Float.valueOf(buyP.get(1).getPRI());
        float b3pF = StringUtil.isEmpty(buyP.get(2).getPRI()) ? 0 : Float.valueOf(buyP.get(2).getPRI());
        float b4pF = StringUtil.isEmpty(buyP.get(3).getPRI()) ? 0 : Float.valueOf(buyP.get(3).getPRI());
        float b5pF = StringUtil.isEmpty(buyP.get(4).getPRI()) ? 0 : Float.valueOf(buyP.get(4).getPRI());
        if (b1pF > zClose) {
            b1p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (b1pF == zClose || b1pF == 0) {
            b1p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            b1p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (b2pF > zClose) {
            b2p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (b2pF == zClose || b2pF == 0) {
            b2p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            b2p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (b3pF > zClose) {
            b3p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (b3pF == zClose || b3pF == 0) {
            b3p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            b3p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (b4pF > zClose) {
            b4p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (b4pF == zClose || b4pF == 0) {
            b4p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            b4p.setTextColor(mContent.getResources().getColor(R.color.green));
        }
        if (b5pF > zClose) {
            b5p.setTextColor(mContent.getResources().getColor(R.color.red));
        } else if (b5pF == zClose || b5pF == 0) {
            b5p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        } else {
            b5p.setTextColor(mContent.getResources().getColor(R.color.green));
        }

        float b1vF = StringUtil.isEmpty(buyP.get(0).getHAND()) ? 0 : Float.valueOf(buyP.get(0).getHAND());
        float b2vF = StringUtil.isEmpty(buyP.get(1).getHAND()) ? 0 : Float.valueOf(buyP.get(1).getHAND());
        float b3vF = StringUtil.isEmpty(buyP.get(2).getHAND()) ? 0 : Float.valueOf(buyP.get(2).getHAND());
        float b4vF = StringUtil.isEmpty(buyP.get(3).getHAND()) ? 0 : Float.valueOf(buyP.get(3).getHAND());
        float b5vF = StringUtil.isEmpty(buyP.get(4).getHAND()) ? 0 : Float.valueOf(buyP.get(4).getHAND());
        b1p.setText(b1pF == 0 ? "--" : String.format("%.2f", b1pF));
        b1v.setText(CalneToCommon.number2CnUnitWithDecimal2(b1vF / 100));
        b2p.setText(b2pF == 0 ? "--" : String.format("%.2f", b2pF));
        b2v.setText(CalneToCommon.number2CnUnitWithDecimal2(b2vF / 100));
        b3p.setText(b3pF == 0 ? "--" : String.format("%.2f", b3pF));
        b3v.setText(CalneToCommon.number2CnUnitWithDecimal2(b3vF / 100));
        b4p.setText(b4pF == 0 ? "--" : String.format("%.2f", b4pF));
        b4v.setText(CalneToCommon.number2CnUnitWithDecimal2(b4vF / 100));
        b5p.setText(b5pF == 0 ? "--" : String.format("%.2f", b5pF));
        b5v.setText(CalneToCommon.number2CnUnitWithDecimal2(b5vF / 100));

    }

    /**
     * 设置默认值
     */
    public void setDefault() {
        s1p.setText("--");
        s1p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        s1v.setText("--");
        s2p.setText("--");
        s2p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        s2v.setText("--");
        s3p.setText("--");
        s3p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        s3v.setText("--");
        s4p.setText("--");
        s4p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        s4v.setText("--");
        s5p.setText("--");
        s5p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        s5v.setText("--");

        b1p.setText("--");
        b1p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        b1v.setText("--");
        b2p.setText("--");
        b2p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        b2v.setText("--");
        b3p.setText("--");
        b3p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        b3v.setText("--");
        b4p.setText("--");
        b4p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        b4v.setText("--");
        b5p.setText("--");
        b5p.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        b5v.setText("--");
    }

    /**
     * The listener is checked only at bind time; the handler reads the field again at tap time, so
     * it calls whichever listener is current then. The price is captured per call, so each rebind
     * replaces the handler with one carrying the new value.
     */
    private void bindOnClick(View view, final String price) {
        if (mPanKouItemListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPanKouItemListener.onItemClick(price);
                }
            });
        }
    }


}
