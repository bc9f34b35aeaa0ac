/*
 * Binds the sixteen annotated view fields of BullSeriesHomeActivity to views in its layout, and
 * clears them again. bind looks up each id through the ButterKnife finder and casts the view to
 * the field's declared type. unbind sets the same fields back to null, so the activity stops
 * holding the view objects. bind must run before the activity touches any of these fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BullSeriesHomeActivity$$ViewBinder<T extends com.calneto.mobile.activity.BullSeriesHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails at bind time if the id is absent from the source. The quoted
   * description names the field in that error message. castView then converts the view to the
   * field's type, so a layout view of the wrong class also fails here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.topbar = finder.castView((View) finder.findRequiredView(source, R.id.topbar, "field 'topbar'"), R.id.topbar, "field 'topbar'");
    target.introduction = finder.castView((View) finder.findRequiredView(source, R.id.introduction, "field 'introduction'"), R.id.introduction, "field 'introduction'");
    target.cycleTime = finder.castView((View) finder.findRequiredView(source, R.id.cycle_time, "field 'cycleTime'"), R.id.cycle_time, "field 'cycleTime'");
    target.rate = finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
    target.empty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    // The selectTime field is bound to the view whose id is time, not to an id named after the
    // field. The description still reports it as selectTime.
    target.selectTime = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'selectTime'"), R.id.time, "field 'selectTime'");
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.notice = finder.castView((View) finder.findRequiredView(source, R.id.notice, "field 'notice'"), R.id.notice, "field 'notice'");
    target.webview = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    target.viewDetail = finder.castView((View) finder.findRequiredView(source, R.id.view_detail, "field 'viewDetail'"), R.id.view_detail, "field 'viewDetail'");
    target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
    target.webLayout = finder.castView((View) finder.findRequiredView(source, R.id.web_layout, "field 'webLayout'"), R.id.web_layout, "field 'webLayout'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.listTitleLin = finder.castView((View) finder.findRequiredView(source, R.id.listTitleLin, "field 'listTitleLin'"), R.id.listTitleLin, "field 'listTitleLin'");
    target.listTitleRel = finder.castView((View) finder.findRequiredView(source, R.id.listTitleRel, "field 'listTitleRel'"), R.id.listTitleRel, "field 'listTitleRel'");
  }

  /**
   * Nulls exactly the fields that bind assigned. A field added to bind must also be added here, or
   * its view stays referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.topbar = null;
    target.introduction = null;
    target.cycleTime = null;
    target.rate = null;
    target.empty = null;
    target.selectTime = null;
    target.listview = null;
    target.notice = null;
    target.webview = null;
    target.viewDetail = null;
    target.price = null;
    target.layout = null;
    target.webLayout = null;
    target.scrollView = null;
    target.listTitleLin = null;
    target.listTitleRel = null;
  }
}
