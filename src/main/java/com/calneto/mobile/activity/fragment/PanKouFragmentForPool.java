/*
 * Shows five ask rows and five bid rows, each with a price and a volume, in views inflated once
 * and cached in a weakly held root view. The parent set through setParent pushes new ask and bid
 * lists plus a reference price to a listener that this fragment registers in onResume. Each push
 * colours every price by comparing it with the reference price, writes the formatted prices and
 * volumes, and rebinds row clicks so that tapping a row sends that row's price string to the item
 * listener. setDefault blanks every row back to "--".
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BasePanKouFragment;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PanKouFragmentForPool extends BaseFragment2 {


    /**
     * Row views. The "s" views take their data from the ask list and the "b" views from the bid
     * list. The suffix "p" holds a price and "v" holds a volume built from HAND. The digit 1 to 5
     * maps to list index 0 to 4, so s1p shows lstPanKouAsk.get(0). These fields are null until
     * onCreateView has run.
     */
    TextView s5p,s4p,s3p,s2p,s1p,
            b5p,b4p,b3p,b2p,b1p,
            s5v,s4v,s3v,s2v,s1v,
            b5v,b4v,b3v,b2v,b1v;

    /**
     * Source of the book updates. It must be assigned through setParent before onResume runs,
     * because onResume dereferences it without a null check.
     */
    BasePanKouFragment fragment;

    /**
     * Receiver for row taps. bindOnClick reads it when an update arrives and again when a click
     * happens.
     */
    private PanKouItemListener mPanKouItemListener;

    /**
     * Callback that receives the raw PRI string of the tapped row, exactly as it arrived in the
     * update and not the two-decimal text shown on screen.
     */
    public interface PanKouItemListener
    {
        void onItemClick( String item );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Stores the parent whose setMinListener is called in onResume. Calling this after onResume
     * has no effect until the next resume.
     */
    public  void setParent(BasePanKouFragment parent){
        fragment=parent;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates and looks up the views only when there is no cached root or the weak reference
        // has been cleared. Otherwise it reuses the earlier view tree, so the TextView fields keep
        // pointing at the views that are returned.
        if (mRootView == null || mRootView.get() == null) {
            // The layout is inflated with a null parent, so it is not attached here. The fragment
            // framework attaches the returned view.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pan_kou1, null);
            // Only a weak reference to the root is kept. If it is collected, the next onCreateView
            // inflates again and rebinds all the field references.
            mRootView = new WeakReference<View>(view);
            s5p = (TextView)view.findViewById(R.id.pan_kou_s_5_price);
            s4p = (TextView)view.findViewById(R.id.pan_kou_s_4_price);
            s3p = (TextView)view.findViewById(R.id.pan_kou_s_3_price);
            s2p = (TextView)view.findViewById(R.id.pan_kou_s_2_price);
            s1p = (TextView)view.findViewById(R.id.pan_kou_s_1_price);
            b5p = (TextView)view.findViewById(R.id.pan_kou_b_5_price);
            b4p = (TextView)view.findViewById(R.id.pan_kou_b_4_price);
            b3p = (TextView)view.findViewById(R.id.pan_kou_b_3_price);
            b2p = (TextView)view.findViewById(R.id.pan_kou_b_2_price);
            b1p = (TextView)view.findViewById(R.id.pan_kou_b_1_price);

            s5v = (TextView)view.findViewById(R.id.pan_kou_s_5_number);
            s4v = (TextView)view.findViewById(R.id.pan_kou_s_4_number);
            s3v = (TextView)view.findViewById(R.id.pan_kou_s_3_number);
            s2v = (TextView)view.findViewById(R.id.pan_kou_s_2_number);
            s1v = (TextView)view.findViewById(R.id.pan_kou_s_1_number);
            b5v = (TextView)view.findViewById(R.id.pan_kou_b_5_number);
            b4v = (TextView)view.findViewById(R.id.pan_kou_b_4_number);
            b3v = (TextView)view.findViewById(R.id.pan_kou_b_3_number);
            b2v = (TextView)view.findViewById(R.id.pan_kou_b_2_number);
            b1v = (TextView)view.findViewById(R.id.pan_kou_b_1_number);

            // Each container wraps one row and is the click target that bindOnClick sets. The
            // prices and volumes themselves are written to the TextViews above.
            pan_kou_s_5_container= view.findViewById(R.id.pan_kou_s_5_container);
            pan_kou_s_4_container= view.findViewById(R.id.pan_kou_s_4_container);
            pan_kou_s_3_container= view.findViewById(R.id.pan_kou_s_3_container);
            pan_kou_s_2_container= view.findViewById(R.id.pan_kou_s_2_container);
            pan_kou_s_1_container= view.findViewById(R.id.pan_kou_s_1_container);

            pan_kou_b_5_container= view.findViewById(R.id.pan_kou_b_5_container);
            pan_kou_b_4_container= view.findViewById(R.id.pan_kou_b_4_container);
            pan_kou_b_3_container= view.findViewById(R.id.pan_kou_b_3_container);
            pan_kou_b_2_container= view.findViewById(R.id.pan_kou_b_2_container);
            pan_kou_b_1_container= view.findViewById(R.id.pan_kou_b_1_container);



        } else {
            // A reused root may still be attached to the container from an earlier creation.
            // Android throws IllegalStateException when a view that already has a parent is added
            // again, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        return mRootView.get();
    }

    /**
     * Clickable row wrappers, filled in by onCreateView with the same side and level naming as the
     * TextViews.
     */
    View  pan_kou_s_5_container, pan_kou_s_4_container, pan_kou_s_3_container, pan_kou_s_2_container, pan_kou_s_1_container,
            pan_kou_b_5_container, pan_kou_b_4_container, pan_kou_b_3_container, pan_kou_b_2_container, pan_kou_b_1_container;


    @Override
    public void onResume() {
        super.onResume();
        // A new listener is handed to the parent on every resume. All updates run through this
        // callback, which writes directly to the views, so the parent is expected to call it once
        // the views exist.
        fragment.setMinListener(new BasePanKouFragment.IMinChangedListener() {
            @Override
            public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> lstPanKouBid, ArrayList<StockNewData.PanKouBean> lstPanKouAsk,String lastclose) {
                // A null list skips the whole update, so the previous values stay on screen. Each
                // list must hold at least five entries, because indexes 0 to 4 are read without a
                // size check and a shorter list throws IndexOutOfBoundsException partway through
                // the update.
                if (lstPanKouBid == null || lstPanKouAsk == null) {
                    return;
                }

                // Click bindings are refreshed on every update so that each row reports its latest
                // price. Index 4 of the ask list goes to the level-5 container and index 0 to
                // level 1.
                bindOnClick(pan_kou_s_5_container, lstPanKouAsk.get(4).getPRI());
                bindOnClick(pan_kou_s_4_container, lstPanKouAsk.get(3).getPRI());
                bindOnClick(pan_kou_s_3_container, lstPanKouAsk.get(2).getPRI());
                bindOnClick(pan_kou_s_2_container, lstPanKouAsk.get(1).getPRI());
                bindOnClick(pan_kou_s_1_container, lstPanKouAsk.get(0).getPRI());

                bindOnClick(pan_kou_b_5_container, lstPanKouBid.get(4).getPRI());
                bindOnClick(pan_kou_b_4_container, lstPanKouBid.get(3).getPRI());
                bindOnClick(pan_kou_b_3_container, lstPanKouBid.get(2).getPRI());
                bindOnClick(pan_kou_b_2_container, lstPanKouBid.get(1).getPRI());
                bindOnClick(pan_kou_b_1_container, lstPanKouBid.get(0).getPRI());


                // The reference price for all ten colour comparisons. A null string throws
                // NullPointerException and a non-numeric one throws NumberFormatException, which
                // aborts the rest of the update.
                float pric= Float.valueOf(lastclose);

                // Prices above the reference price are red, below it green; equal or zero keep the default color.
                if (Float.valueOf(lstPanKouAsk.get(0).getPRI()) > pric) {
                    s1p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouAsk.get(0).getPRI()) == pric ||
                        Float.valueOf(lstPanKouAsk.get(0).getPRI()) == 0) {
                    s1p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    s1p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouAsk.get(1).getPRI()) > pric) {
                    s2p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouAsk.get(1).getPRI()) == pric ||
                        Float.valueOf(lstPanKouAsk.get(1).getPRI()) == 0) {
                    s2p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    s2p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouAsk.get(2).getPRI()) > pric) {
                    s3p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouAsk.get(2).getPRI()) == pric ||
                        Float.valueOf(lstPanKouAsk.get(2).getPRI()) == 0) {
                    s3p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    s3p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouAsk.get(3).getPRI()) > pric) {
                    s4p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouAsk.get(3).getPRI()) == pric ||
                        Float.valueOf(lstPanKouAsk.get(3).getPRI()) == 0) {
                    s4p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    s4p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouAsk.get(4).getPRI()) > pric) {
                    s5p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouAsk.get(4).getPRI()) == pric ||
                        Float.valueOf(lstPanKouAsk.get(4).getPRI()) == 0) {
                    s5p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    s5p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                // The bid side uses the same colour rule as the ask side, applied to lstPanKouBid
                // indexes 0 to 4 and the b1p to b5p views.
                if (Float.valueOf(lstPanKouBid.get(0).getPRI()) > pric) {
                    b1p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouBid.get(0).getPRI()) == pric ||
                        Float.valueOf(lstPanKouBid.get(0).getPRI()) == 0) {
                    b1p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    b1p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouBid.get(1).getPRI()) > pric) {
                    b2p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouBid.get(1).getPRI()) == pric ||
                        Float.valueOf(lstPanKouBid.get(1).getPRI()) == 0) {
                    b2p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    b2p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouBid.get(2).getPRI()) > pric) {
                    b3p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouBid.get(2).getPRI()) == pric ||
                        Float.valueOf(lstPanKouBid.get(2).getPRI()) == 0) {
                    b3p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    b3p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouBid.get(3).getPRI()) > pric) {
                    b4p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouBid.get(3).getPRI()) == pric ||
                        Float.valueOf(lstPanKouBid.get(3).getPRI()) == 0) {
                    b4p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    b4p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }



                if (Float.valueOf(lstPanKouBid.get(4).getPRI()) > pric) {
                    b5p.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (Float.valueOf(lstPanKouBid.get(4).getPRI()) == pric ||
                        Float.valueOf(lstPanKouBid.get(4).getPRI()) == 0) {
                    b5p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
                } else {
                    b5p.setTextColor(mActivity.getResources().getColor(R.color.green));
                }

                // Each price is parsed from its string again here. A value of exactly zero is
                // shown as "--", and anything else is printed with two decimals, so "10.049" shows
                // as "10.05".
                s1p.setText(Float.valueOf(lstPanKouAsk.get(0).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouAsk.get(0).getPRI())));
                // HAND is parsed as a float and divided by 100 before CalneToCommon formats it.
                // For example, "12345" is passed on as 123.45. Unlike the price, a zero volume is
                // not replaced with "--" here.
                s1v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouAsk.get(0).getHAND()) / 100));
                s2p.setText(Float.valueOf(lstPanKouAsk.get(1).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouAsk.get(1).getPRI())));
                s2v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouAsk.get(1).getHAND()) / 100));
                s3p.setText(Float.valueOf(lstPanKouAsk.get(2).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouAsk.get(2).getPRI())));
                s3v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouAsk.get(2).getHAND()) / 100));
                s4p.setText(Float.valueOf(lstPanKouAsk.get(3).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouAsk.get(3).getPRI())));
                s4v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouAsk.get(3).getHAND()) / 100));
                s5p.setText(Float.valueOf(lstPanKouAsk.get(4).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouAsk.get(4).getPRI())));
                s5v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouAsk.get(4).getHAND()) / 100));

                // The bid rows repeat the ask formatting. The price and volume for each level are
                // written as a pair from the same list index.
                b1p.setText(Float.valueOf(lstPanKouBid.get(0).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouBid.get(0).getPRI())));
                b1v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouBid.get(0).getHAND()) / 100));
                b2p.setText(Float.valueOf(lstPanKouBid.get(1).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouBid.get(1).getPRI())));
                b2v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouBid.get(1).getHAND()) / 100));
                b3p.setText(Float.valueOf(lstPanKouBid.get(2).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouBid.get(2).getPRI())));
                b3v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouBid.get(2).getHAND()) / 100));
                b4p.setText(Float.valueOf(lstPanKouBid.get(3).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouBid.get(3).getPRI())));
                b4v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouBid.get(3).getHAND()) / 100));
                b5p.setText(Float.valueOf(lstPanKouBid.get(4).getPRI()) == 0.0F ? "--" : String.format("%.2f", Float.valueOf(lstPanKouBid.get(4).getPRI())));
                b5v.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(lstPanKouBid.get(4).getHAND()) / 100));

            }
        });

    }
    /**
     * Resets all twenty TextViews to "--" and every price to the neutral colour. It needs
     * onCreateView to have run and mActivity to be available, and it leaves any click listeners
     * already set on the containers in place.
     */
    public void setDefault(){

        s1p.setText("--");
        s1p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        s1v.setText("--");

        s2p.setText("--");
        s2p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        s2v.setText("--");

        s3p.setText("--");
        s3p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        s3v.setText("--");

        s4p.setText("--");
        s4p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        s4v.setText("--");

        s5p.setText("--");
        s5p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        s5v.setText("--");


        b1p.setText("--");
        b1p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        b1v.setText("--");

        b2p.setText("--");
        b2p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        b2v.setText("--");

        b3p.setText("--");
        b3p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        b3v.setText("--");

        b4p.setText("--");
        b4p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        b4v.setText("--");

        b5p.setText("--");
        b5p.setTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        b5v.setText("--");
    }
    /**
     * A listener is installed only if the item listener is already set when the update arrives. If
     * setPanKouItemListener is called later, rows become clickable only from the next update
     * onward. Without a listener, any earlier click binding stays on the container.
     */
    public void bindOnClick(final View containerView, final String price)
    {
        if(mPanKouItemListener != null)
        {
            // Each call replaces the container's previous click listener, so a tap always reports
            // the price captured from the most recent update that bound it.
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked again at click time because it may have been set to
                    // null after the binding was made.
                    if (mPanKouItemListener != null) {
                        mPanKouItemListener.onItemClick(price);
                    }
                }
            });
        }
    }

    /**
     * Accepts null, which stops later taps from reporting a price. It does not remove the click
     * listeners already attached.
     */
    public void setPanKouItemListener(PanKouItemListener listener)
    {
        mPanKouItemListener = listener;
    }
}
