/*
 * Connects CreatePoolStep2Fragment to its inflated layout. bind looks up each view by resource id
 * inside source, casts it to the type of the matching fragment field and stores it there, then
 * sets click listeners that forward to the fragment's handler methods. unbind sets those same
 * fields back to null. ButterKnife.bind reaches this class through the fragment's class name: the
 * fragment calls it in onCreateView before reading any bound field, and calls ButterKnife.unbind
 * in onDestroyView. Fields declared as View are stored as found; all others go through castView.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by the fragment type, so each field and handler named below must stay declared on
 * it with at least package access. Renaming one on the fragment without renaming it here breaks
 * the build.
 */
public class CreatePoolStep2Fragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CreatePoolStep2Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the fragment passed to ButterKnife.bind, here the view inflated in
   * onCreateView. findRequiredView throws when an id is missing from that view, so every id listed
   * must exist in the layout. The quoted description is used only in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView or setOnClickListener call acts on the
    // view found just before it, so keep each lookup and its use together when moving lines.
    View view;
    view = finder.findRequiredView(source, R.id.layout0, "field 'mLayout0'");
    // mLayout0 is declared as View, so the view is stored without a cast. mHardenContainer,
    // mLimitsContainer and mNoticeContainer follow the same pattern.
    target.mLayout0 = view;
    view = finder.findRequiredView(source, R.id.available_balance, "field 'mAvailableBalance'");
    // castView checks the found view against the field's declared type and throws with the
    // description when it differs. Changing a widget in the layout, for example making
    // available_balance an ImageView, needs a matching change to the field type.
    target.mAvailableBalance = finder.castView(view, R.id.available_balance, "field 'mAvailableBalance'");
    view = finder.findRequiredView(source, R.id.stock_name, "field 'mStockName'");
    target.mStockName = finder.castView(view, R.id.stock_name, "field 'mStockName'");
    view = finder.findRequiredView(source, R.id.select_stock, "field 'mSelectStock'");
    target.mSelectStock = finder.castView(view, R.id.select_stock, "field 'mSelectStock'");
    view = finder.findRequiredView(source, R.id.stock_code, "field 'mStockCode'");
    target.mStockCode = finder.castView(view, R.id.stock_code, "field 'mStockCode'");
    view = finder.findRequiredView(source, R.id.pool_stock_container, "field 'mPoolStockContainer'");
    target.mPoolStockContainer = finder.castView(view, R.id.pool_stock_container, "field 'mPoolStockContainer'");
    // Sell rows are bound from s_5 down to s_1, and the buy rows below from b_1 up to b_5. Only
    // each id-to-field pairing matters; the order of binding has no effect.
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
    view = finder.findRequiredView(source, R.id.buy_in_price, "field 'mBuyPrice'");
    target.mBuyPrice = finder.castView(view, R.id.buy_in_price, "field 'mBuyPrice'");
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.mairuliang, "field 'mMaiRuLiang'");
    // mMaiRuLiang is an EditText field, so castView returns it with that type. The fragment
    // attaches its quantity watcher to this view after bind returns.
    target.mMaiRuLiang = finder.castView(view, R.id.mairuliang, "field 'mMaiRuLiang'");
    view = finder.findRequiredView(source, R.id.sum_sz, "field 'mSumSz'");
    target.mSumSz = finder.castView(view, R.id.sum_sz, "field 'mSumSz'");
    view = finder.findRequiredView(source, R.id.market_value, "field 'mMarketVlaue'");
    target.mMarketVlaue = finder.castView(view, R.id.market_value, "field 'mMarketVlaue'");
    view = finder.findRequiredView(source, R.id.cangwei_number, "field 'mCangWeiNumber'");
    target.mCangWeiNumber = finder.castView(view, R.id.cangwei_number, "field 'mCangWeiNumber'");
    view = finder.findRequiredView(source, R.id.toast_text, "field 'mToastTxt'");
    target.mToastTxt = finder.castView(view, R.id.toast_text, "field 'mToastTxt'");
    // add_pool_btn has both a field and a click handler, so its description names both. The field
    // is a TextView, and the listener is set on the same found view.
    view = finder.findRequiredView(source, R.id.add_pool_btn, "field 'add_pool_btn' and method 'addPoolBtn'");
    target.add_pool_btn = finder.castView(view, R.id.add_pool_btn, "field 'add_pool_btn'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click, on
    // any view, is still waiting for its reset on the main thread. A fast double tap therefore
    // runs addPoolBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.addPoolBtn(p0);
      }
    });
    // mSaleBtn is a Button field; its clicks go to saleBtn, which submits the queued rows.
    view = finder.findRequiredView(source, R.id.sale_btn, "field 'mSaleBtn' and method 'saleBtn'");
    target.mSaleBtn = finder.castView(view, R.id.sale_btn, "field 'mSaleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.saleBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.init_harden, "field 'mInitHarden'");
    target.mInitHarden = finder.castView(view, R.id.init_harden, "field 'mInitHarden'");
    view = finder.findRequiredView(source, R.id.harden_container, "field 'mHardenContainer'");
    target.mHardenContainer = view;
    view = finder.findRequiredView(source, R.id.harden_price, "field 'mHardenPrice'");
    target.mHardenPrice = finder.castView(view, R.id.harden_price, "field 'mHardenPrice'");
    view = finder.findRequiredView(source, R.id.init_limits, "field 'mInitLimits'");
    target.mInitLimits = finder.castView(view, R.id.init_limits, "field 'mInitLimits'");
    view = finder.findRequiredView(source, R.id.limits_container, "field 'mLimitsContainer'");
    target.mLimitsContainer = view;
    view = finder.findRequiredView(source, R.id.limits_price, "field 'mLimitsPrice'");
    target.mLimitsPrice = finder.castView(view, R.id.limits_price, "field 'mLimitsPrice'");
    view = finder.findRequiredView(source, R.id.pan_kou_toast_text, "field 'mPanKouToastText'");
    target.mPanKouToastText = finder.castView(view, R.id.pan_kou_toast_text, "field 'mPanKouToastText'");
    // mIntro is a public EditText on the fragment, so the view with id yanjiufenxi must be an
    // EditText or castView throws.
    view = finder.findRequiredView(source, R.id.yanjiufenxi, "field 'mIntro'");
    target.mIntro = finder.castView(view, R.id.yanjiufenxi, "field 'mIntro'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'mTextNumber'");
    target.mTextNumber = finder.castView(view, R.id.text_number, "field 'mTextNumber'");
    view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    target.mNoticeContainer = view;
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
    // selected_stotck_container has no field, only a handler, so unbind has nothing to clear for
    // it. The id must still exist in the layout or bind throws.
    view = finder.findRequiredView(source, R.id.selected_stotck_container, "method 'stockName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.stockName(p0);
      }
    });
    // The four fill buttons, like plus and less below, are handler-only. Each one calls a fragment
    // method that reads the current buy price text.
    view = finder.findRequiredView(source, R.id.all_space, "method 'allSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.allSpace(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.half_space, "method 'halfSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.halfSpace(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_third_space, "method 'thirdSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.thirdSpace(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quarter_space, "method 'quarterSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.quarterSpace(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.plus, "method 'plusClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.plusClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.less, "method 'lessClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.lessClick(p0);
      }
    });
  }

  /**
   * Clears every view field set in bind, in the same order, so a fragment whose view is destroyed
   * holds no stale views. Click listeners stay on the views and keep a reference to target until
   * those views are released. Handler-only ids need no entry here.
   */
  @Override
  public void unbind(T target) {
    target.mLayout0 = null;
    target.mAvailableBalance = null;
    target.mStockName = null;
    target.mSelectStock = null;
    target.mStockCode = null;
    target.mPoolStockContainer = null;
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
    target.mSumSz = null;
    target.mMarketVlaue = null;
    target.mCangWeiNumber = null;
    target.mToastTxt = null;
    target.add_pool_btn = null;
    target.mSaleBtn = null;
    target.mInitHarden = null;
    target.mHardenContainer = null;
    target.mHardenPrice = null;
    target.mInitLimits = null;
    target.mLimitsContainer = null;
    target.mLimitsPrice = null;
    target.mPanKouToastText = null;
    target.mIntro = null;
    target.mTextNumber = null;
    target.mNoticeContainer = null;
    target.mNotice = null;
  }
}
