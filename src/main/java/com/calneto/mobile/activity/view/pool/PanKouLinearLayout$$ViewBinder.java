/*
 * Connects PanKouLinearLayout's annotated fields and click handlers to the views of its inflated
 * layout, and clears those fields again. bind looks up each id in source through the Finder,
 * assigns the cast view to the matching field of target, and for clickable ids attaches a listener
 * that forwards to a package-private method of target. unbind sets the bound fields back to null.
 * PanKouLinearLayout reaches bind through ButterKnife.bind(this, view) during construction. After
 * unbind, fields such as mPoolBtn read as null, which setPoolBtnText checks for.
 */
package com.calneto.mobile.activity.view.pool;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PanKouLinearLayout$$ViewBinder<T extends PanKouLinearLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, so a layout without any one of
   * these ids stops the bind at that point. Fields handled so far stay set and the rest stay
   * untouched. The quoted text names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: the raw View is found, then castView checks it against the
    // field's declared type. A layout view of the wrong class therefore fails at bind time rather
    // than on first use.
    view = finder.findRequiredView(source, R.id.available_balance, "field 'mAvailableBalance'");
    target.mAvailableBalance = finder.castView(view, R.id.available_balance, "field 'mAvailableBalance'");
    // stock_name is both a field and a click target, so the same found view gets the field
    // assignment and the listener, and the description string names both uses.
    view = finder.findRequiredView(source, R.id.stock_name, "field 'mStockName' and method 'stockName'");
    target.mStockName = finder.castView(view, R.id.stock_name, "field 'mStockName'");
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts after
    // this click has run, so rapid taps call stockName once. target is final so the anonymous
    // class can keep it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.stockName(v);
      }
    });
    // The s-group rows are bound from 5 down to 1 and the b-group rows from 1 up to 5; the order
    // has no effect on the result, since each lookup is independent.
    view = finder.findRequiredView(source, R.id.pan_kou_s_5_price, "field 'mPanKou5Price'");
    target.mPanKou5Price = finder.castView(view, R.id.pan_kou_s_5_price, "field 'mPanKou5Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_4_price, "field 'mPanKou4Price'");
    target.mPanKou4Price = finder.castView(view, R.id.pan_kou_s_4_price, "field 'mPanKou4Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_3_price, "field 'mPanKou3Price'");
    target.mPanKou3Price = finder.castView(view, R.id.pan_kou_s_3_price, "field 'mPanKou3Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_2_price, "field 'mPanKou2Price'");
    target.mPanKou2Price = finder.castView(view, R.id.pan_kou_s_2_price, "field 'mPanKou2Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_1_price, "field 'mPanKou1Price'");
    target.mPanKou1Price = finder.castView(view, R.id.pan_kou_s_1_price, "field 'mPanKou1Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_5_number, "field 'mPanKou5Number'");
    target.mPanKou5Number = finder.castView(view, R.id.pan_kou_s_5_number, "field 'mPanKou5Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_4_number, "field 'mPanKou4Number'");
    target.mPanKou4Number = finder.castView(view, R.id.pan_kou_s_4_number, "field 'mPanKou4Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_3_number, "field 'mPanKou3Number'");
    target.mPanKou3Number = finder.castView(view, R.id.pan_kou_s_3_number, "field 'mPanKou3Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_2_number, "field 'mPanKou2Number'");
    target.mPanKou2Number = finder.castView(view, R.id.pan_kou_s_2_number, "field 'mPanKou2Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_1_number, "field 'mPanKou1Number'");
    target.mPanKou1Number = finder.castView(view, R.id.pan_kou_s_1_number, "field 'mPanKou1Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_1_price, "field 'mPanKouB1Price'");
    target.mPanKouB1Price = finder.castView(view, R.id.pan_kou_b_1_price, "field 'mPanKouB1Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_2_price, "field 'mPanKouB2Price'");
    target.mPanKouB2Price = finder.castView(view, R.id.pan_kou_b_2_price, "field 'mPanKouB2Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_3_price, "field 'mPanKouB3Price'");
    target.mPanKouB3Price = finder.castView(view, R.id.pan_kou_b_3_price, "field 'mPanKouB3Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_4_price, "field 'mPanKouB4Price'");
    target.mPanKouB4Price = finder.castView(view, R.id.pan_kou_b_4_price, "field 'mPanKouB4Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_5_price, "field 'mPanKouB5Price'");
    target.mPanKouB5Price = finder.castView(view, R.id.pan_kou_b_5_price, "field 'mPanKouB5Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_1_number, "field 'mPanKouB1Number'");
    target.mPanKouB1Number = finder.castView(view, R.id.pan_kou_b_1_number, "field 'mPanKouB1Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_2_number, "field 'mPanKouB2Number'");
    target.mPanKouB2Number = finder.castView(view, R.id.pan_kou_b_2_number, "field 'mPanKouB2Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_3_number, "field 'mPanKouB3Number'");
    target.mPanKouB3Number = finder.castView(view, R.id.pan_kou_b_3_number, "field 'mPanKouB3Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_4_number, "field 'mPanKouB4Number'");
    target.mPanKouB4Number = finder.castView(view, R.id.pan_kou_b_4_number, "field 'mPanKouB4Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_5_number, "field 'mPanKouB5Number'");
    target.mPanKouB5Number = finder.castView(view, R.id.pan_kou_b_5_number, "field 'mPanKouB5Number'");
    // mMaiRuLiang is the one EditText among these fields, so castView checks that this view is an
    // EditText. The other fields here are TextViews.
    view = finder.findRequiredView(source, R.id.buy_in_price, "field 'mBuyPrice'");
    target.mBuyPrice = finder.castView(view, R.id.buy_in_price, "field 'mBuyPrice'");
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.mairuliang, "field 'mMaiRuLiang'");
    target.mMaiRuLiang = finder.castView(view, R.id.mairuliang, "field 'mMaiRuLiang'");
    // add_pool_btn gets both a field, used by setPoolBtnText, and a click handler that runs
    // addPoolBtn's checks.
    view = finder.findRequiredView(source, R.id.add_pool_btn, "field 'mPoolBtn' and method 'addPoolBtn'");
    target.mPoolBtn = finder.castView(view, R.id.add_pool_btn, "field 'mPoolBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addPoolBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hint_txt, "field 'mHintTxt'");
    target.mHintTxt = finder.castView(view, R.id.hint_txt, "field 'mHintTxt'");
    // The six views from all_space to less are looked up only to attach listeners. They have no
    // fields, so unbind has nothing to reset for them.
    view = finder.findRequiredView(source, R.id.all_space, "method 'allSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.allSpace(v);
      }
    });
    view = finder.findRequiredView(source, R.id.half_space, "method 'halfSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.halfSpace(v);
      }
    });
    view = finder.findRequiredView(source, R.id.one_third_space, "method 'thirdSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.thirdSpace(v);
      }
    });
    view = finder.findRequiredView(source, R.id.quarter_space, "method 'quarterSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.quarterSpace(v);
      }
    });
    // plus and less forward to handlers that step the price field by 0.01.
    view = finder.findRequiredView(source, R.id.plus, "method 'plusClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.plusClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.less, "method 'lessClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.lessClick(v);
      }
    });
  }

  /**
   * Sets all 27 bound fields to null. Only the field references are dropped; the views keep the
   * listeners that bind gave them.
   */
  @Override public void unbind(T target) {
    target.mAvailableBalance = null;
    target.mStockName = null;
    target.mPanKou5Price = null;
    target.mPanKou4Price = null;
    target.mPanKou3Price = null;
    target.mPanKou2Price = null;
    target.mPanKou1Price = null;
    target.mPanKou5Number = null;
    target.mPanKou4Number = null;
    target.mPanKou3Number = null;
    target.mPanKou2Number = null;
    target.mPanKou1Number = null;
    target.mPanKouB1Price = null;
    target.mPanKouB2Price = null;
    target.mPanKouB3Price = null;
    target.mPanKouB4Price = null;
    target.mPanKouB5Price = null;
    target.mPanKouB1Number = null;
    target.mPanKouB2Number = null;
    target.mPanKouB3Number = null;
    target.mPanKouB4Number = null;
    target.mPanKouB5Number = null;
    target.mBuyPrice = null;
    target.mNumber = null;
    target.mMaiRuLiang = null;
    target.mPoolBtn = null;
    target.mHintTxt = null;
  }
}
