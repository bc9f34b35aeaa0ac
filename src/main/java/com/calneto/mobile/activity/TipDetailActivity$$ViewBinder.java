/*
 * Binds the tip detail screen's views into the fields of a TipDetailActivity and sends its clicks
 * to the activity. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it. Eight of the views also get a debouncing listener that
 * calls target.onClick, which then branches on the clicked view's id. unbind later sets every
 * field that bind assigned back to null. The activity calls bind right after setContentView, so
 * the fields are filled before initView or any network callback reads them.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by TipDetailActivity so the assignments can reach its package-private fields
 * directly, which needs this class to stay in the same package.
 */
public class TipDetailActivity$$ViewBinder<T extends TipDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for the ids. findRequiredView fails when an id is absent, and
   * the description string names the field or method that needed it. A layout without any one of
   * these ids therefore stops binding at that point instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener applies to the view found
    // just above it.
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    // The description names both a field and a method because this view is stored and also
    // receives the click listener attached just below.
    view = finder.findRequiredView(source, R.id.stock_name, "field 'stockName' and method 'onClick'");
    target.stockName = finder.castView(view, R.id.stock_name, "field 'stockName'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured as a final parameter, and p0 is the clicked view whose id selects the
        // branch in onClick.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.zhang_rate, "field 'zhangRate'");
    target.zhangRate = finder.castView(view, R.id.zhang_rate, "field 'zhangRate'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.zhang, "field 'zhang'");
    target.zhang = finder.castView(view, R.id.zhang, "field 'zhang'");
    view = finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
    target.planRate = finder.castView(view, R.id.plan_rate, "field 'planRate'");
    view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.validity, "field 'validity'");
    view = finder.findRequiredView(source, R.id.yanjiufenxi, "field 'yanjiufenxi'");
    target.yanjiufenxi = finder.castView(view, R.id.yanjiufenxi, "field 'yanjiufenxi'");
    view = finder.findRequiredView(source, R.id.buyStatisticsLayout, "field 'buyStatisticsLayout'");
    target.buyStatisticsLayout = finder.castView(view, R.id.buyStatisticsLayout, "field 'buyStatisticsLayout'");
    view = finder.findRequiredView(source, R.id.attentionNum, "field 'attentionNum'");
    target.attentionNum = finder.castView(view, R.id.attentionNum, "field 'attentionNum'");
    view = finder.findRequiredView(source, R.id.attentionImage, "field 'attentionImage'");
    target.attentionImage = finder.castView(view, R.id.attentionImage, "field 'attentionImage'");
    // buyPrice is both a stored field and a purchase button, and its clicks take the same path as
    // buyTv in onClick.
    view = finder.findRequiredView(source, R.id.buyPrice, "field 'buyPrice' and method 'onClick'");
    target.buyPrice = finder.castView(view, R.id.buyPrice, "field 'buyPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buyLin, "field 'buyLin'");
    target.buyLin = finder.castView(view, R.id.buyLin, "field 'buyLin'");
    view = finder.findRequiredView(source, R.id.jiageChebox, "field 'jiageChebox'");
    target.jiageChebox = finder.castView(view, R.id.jiageChebox, "field 'jiageChebox'");
    view = finder.findRequiredView(source, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    target.tipSuccessRate = finder.castView(view, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    // followTv clicks lead to the follow branch, which may first ask for login.
    view = finder.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'onClick'");
    target.followTv = finder.castView(view, R.id.followTv, "field 'followTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fansNum, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fansNum, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // avatar, SellerName and SellerType all open the seller's page through onClick.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SellerName, "field 'SellerName' and method 'onClick'");
    target.SellerName = finder.castView(view, R.id.SellerName, "field 'SellerName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SellerType, "field 'SellerType' and method 'onClick'");
    target.SellerType = finder.castView(view, R.id.SellerType, "field 'SellerType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // The analysis list starts with the layout's own visibility and is shown or hidden later by
    // the notice row and the checkbox.
    view = finder.findRequiredView(source, R.id.noticeListView, "field 'noticeListView'");
    target.noticeListView = finder.castView(view, R.id.noticeListView, "field 'noticeListView'");
    view = finder.findRequiredView(source, R.id.buyPriceScope, "field 'buyPriceScope'");
    target.buyPriceScope = finder.castView(view, R.id.buyPriceScope, "field 'buyPriceScope'");
    view = finder.findRequiredView(source, R.id.stopInPriceScope, "field 'stopInPriceScope'");
    target.stopInPriceScope = finder.castView(view, R.id.stopInPriceScope, "field 'stopInPriceScope'");
    view = finder.findRequiredView(source, R.id.stopOutPriceScope, "field 'stopOutPriceScope'");
    target.stopOutPriceScope = finder.castView(view, R.id.stopOutPriceScope, "field 'stopOutPriceScope'");
    view = finder.findRequiredView(source, R.id.buyInfoTv, "field 'buyInfoTv'");
    target.buyInfoTv = finder.castView(view, R.id.buyInfoTv, "field 'buyInfoTv'");
    view = finder.findRequiredView(source, R.id.maxRate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.maxRate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
    target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    // masterInfoLin has no field; it is looked up only to attach a click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.masterInfoLin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // buyTv is likewise listener-only and shares the purchase branch with buyPrice.
    view = finder.findRequiredView(source, R.id.buyTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field assigned in bind. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.stockName = null;
    target.price = null;
    target.zhangRate = null;
    target.rate = null;
    target.zhang = null;
    target.planRate = null;
    target.validity = null;
    target.yanjiufenxi = null;
    target.buyStatisticsLayout = null;
    target.attentionNum = null;
    target.attentionImage = null;
    target.buyPrice = null;
    target.buyLin = null;
    target.jiageChebox = null;
    target.tipSuccessRate = null;
    target.followTv = null;
    target.fansNum = null;
    target.time = null;
    target.avatar = null;
    target.SellerName = null;
    target.SellerType = null;
    target.masterTypeImg = null;
    target.notice = null;
    target.noticeListView = null;
    target.buyPriceScope = null;
    target.stopInPriceScope = null;
    target.stopOutPriceScope = null;
    target.buyInfoTv = null;
    target.maxRate = null;
    target.saluteImg = null;
    target.masterSign = null;
  }
}
