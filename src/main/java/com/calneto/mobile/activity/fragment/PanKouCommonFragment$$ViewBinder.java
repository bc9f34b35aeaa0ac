/*
 * Wires the fragment's layout into its view fields and click handlers. bind looks up each id in
 * the given source, casts the view to the field's declared type and assigns it on the target. It
 * also attaches debouncing click listeners that forward to the target's handler methods. unbind
 * clears the same view fields afterwards; listeners stay on their views. bind must run before the
 * target touches any of these fields. A required id that is absent makes the lookup fail with the
 * quoted field or method description in its message.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * ButterKnife ViewBinder for PanKouCommonFragment; the generic bound lets the same binder serve
 * any subclass of it.
 */
public class PanKouCommonFragment$$ViewBinder<T extends PanKouCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holder reused for views that get a field and a listener, or only a listener.
    View view;
    // findRequiredView looks the id up inside source, and castView checks the view against the
    // field type; the quoted text names the field so a failure points at it.
    target.mStockName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stock_name, "field 'mStockName'"), R.id.stock_name, "field 'mStockName'");
    target.mSelectStock = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.select_stock, "field 'mSelectStock'"), R.id.select_stock, "field 'mSelectStock'");
    target.mStockCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stock_code, "field 'mStockCode'"), R.id.stock_code, "field 'mStockCode'");
    target.mBuyPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.buy_in_price, "field 'mBuyPrice'"), R.id.buy_in_price, "field 'mBuyPrice'");
    target.mNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'mNumber'"), R.id.number, "field 'mNumber'");
    target.mMaiRuLiang = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.mairuliang, "field 'mMaiRuLiang'"), R.id.mairuliang, "field 'mMaiRuLiang'");
    // This view backs both a field and a click method, so it is fetched once into view and used
    // for both.
    view = (View) finder.findRequiredView(source, R.id.add_pool_btn, "field 'mPoolBtn' and method 'addPoolBtn'");
    target.mPoolBtn = (TextView) finder.castView(view, R.id.add_pool_btn, "field 'mPoolBtn'");
    // The debouncing listener suppresses rapid repeated clicks, so a fast double tap reaches
    // addPoolBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addPoolBtn(p0);
      }
    });
    target.mHintTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hint_txt, "field 'mHintTxt'"), R.id.hint_txt, "field 'mHintTxt'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    // Kept as a plain View, so no castView check is made.
    target.mTitleLayout = (View) finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mEmptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    target.mInitHarden = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.init_harden, "field 'mInitHarden'"), R.id.init_harden, "field 'mInitHarden'");
    // Assigned straight to the field, and the listener is then attached through the field rather
    // than through the local view.
    target.mHardenContainer = (View) finder.findRequiredView(source, R.id.harden_container, "field 'mHardenContainer' and method 'harden'");
    target.mHardenContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.harden(p0);
      }
    });
    target.mHardenPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.harden_price, "field 'mHardenPrice'"), R.id.harden_price, "field 'mHardenPrice'");
    target.mInitLimits = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.init_limits, "field 'mInitLimits'"), R.id.init_limits, "field 'mInitLimits'");
    target.mLimitsContainer = (View) finder.findRequiredView(source, R.id.limits_container, "field 'mLimitsContainer' and method 'limits'");
    target.mLimitsContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.limits(p0);
      }
    });
    target.mLimitsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.limits_price, "field 'mLimitsPrice'"), R.id.limits_price, "field 'mLimitsPrice'");
    // The id is spelled selected_stotck_container; the lookup must use that exact resource name.
    view = (View) finder.findRequiredView(source, R.id.selected_stotck_container, "field 'mSelectedStockContainer' and method 'stockName'");
    target.mSelectedStockContainer = (RelativeLayout) finder.castView(view, R.id.selected_stotck_container, "field 'mSelectedStockContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.stockName(p0);
      }
    });
    target.mPriceContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.price_container, "field 'mPriceContainer'"), R.id.price_container, "field 'mPriceContainer'");
    target.mNumberContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.number_container, "field 'mNumberContainer'"), R.id.number_container, "field 'mNumberContainer'");
    target.mFragmentMiniChart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_mini_chart, "field 'mFragmentMiniChart'"), R.id.fragment_mini_chart, "field 'mFragmentMiniChart'");
    // From here on the views only get click handlers and no field, so unbind has nothing to clear
    // for them.
    view = (View) finder.findRequiredView(source, R.id.mairuliang_container, "method 'mairuLingClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.mairuLingClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.buy_in_price_container, "method 'mBuyInPriceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.mBuyInPriceClick(p0);
      }
    });
    // The four position buttons route to handlers that fill the quantity with all, a half, a third
    // or a quarter of what can be traded.
    view = (View) finder.findRequiredView(source, R.id.all_space, "method 'allSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.allSpace(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.half_space, "method 'halfSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.halfSpace(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.one_third_space, "method 'thirdSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.thirdSpace(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.quarter_space, "method 'quarterSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.quarterSpace(p0);
      }
    });
    // plus and less step the price; plus_number and less_number step the quantity.
    view = (View) finder.findRequiredView(source, R.id.plus, "method 'plusClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.plusClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.less, "method 'lessClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.lessClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.plus_number, "method 'plusNumberClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.plusNumberClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.less_number, "method 'lessNumberClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.lessNumberClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment holds no views after its view is gone;
   * listener-only views have no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.mStockName = null;
    target.mSelectStock = null;
    target.mStockCode = null;
    target.mBuyPrice = null;
    target.mNumber = null;
    target.mMaiRuLiang = null;
    target.mPoolBtn = null;
    target.mHintTxt = null;
    target.mListView = null;
    target.mTitleLayout = null;
    target.mEmptyText = null;
    target.mInitHarden = null;
    target.mHardenContainer = null;
    target.mHardenPrice = null;
    target.mInitLimits = null;
    target.mLimitsContainer = null;
    target.mLimitsPrice = null;
    target.mSelectedStockContainer = null;
    target.mPriceContainer = null;
    target.mNumberContainer = null;
    target.mFragmentMiniChart = null;
  }
}
