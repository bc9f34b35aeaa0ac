/*
 * Binds each view of one plan-list row to the matching field of the row holder, and clears those
 * fields again. bind looks up every id in the source through the finder, casts the view to the
 * field's declared type with castView, and assigns it. unbind sets the same fields back to null so
 * the holder no longer references the row's views. ButterKnife.bind in the holder's constructor
 * runs this binder, so the ids here must stay in step with the @Bind annotations on the holder's
 * fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Bounded by the holder type, so the same binder also serves any subclass of that holder.
 */
public class NewPlanListAdapter2$ViewHolder$$ViewBinder<T extends NewPlanListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so if the inflated row lacks one of these ids, binding
   * fails with an error that quotes the field description given as the last argument, rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    // divider and the two fireworks fields are declared as plain View, so the found view is
    // assigned directly without castView.
    view = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = (View) finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = (View) finder.findRequiredView(source, R.id.seller_name, "field 'sellerName'");
    target.sellerName = finder.castView(view, R.id.seller_name, "field 'sellerName'");
    view = (View) finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = (View) finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = (View) finder.findRequiredView(source, R.id.layout_class, "field 'layoutClass'");
    target.layoutClass = finder.castView(view, R.id.layout_class, "field 'layoutClass'");
    view = (View) finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = (View) finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = (View) finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
    target.planRate = finder.castView(view, R.id.plan_rate, "field 'planRate'");
    view = (View) finder.findRequiredView(source, R.id.recommend_price, "field 'recommendPrice'");
    target.recommendPrice = finder.castView(view, R.id.recommend_price, "field 'recommendPrice'");
    view = (View) finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.max_rate, "field 'maxRate'");
    view = (View) finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = (View) finder.findRequiredView(source, R.id.stock_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.stock_icon, "field 'icon'");
    view = (View) finder.findRequiredView(source, R.id.validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.validity, "field 'validity'");
    view = (View) finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view = (View) finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = (View) finder.findRequiredView(source, R.id.max_price, "field 'maxPrice'");
    target.maxPrice = finder.castView(view, R.id.max_price, "field 'maxPrice'");
    view = (View) finder.findRequiredView(source, R.id.layout_buy, "field 'layoutBuy'");
    target.layoutBuy = finder.castView(view, R.id.layout_buy, "field 'layoutBuy'");
    view = (View) finder.findRequiredView(source, R.id.fireworks_left, "field 'fireworks_left'");
    target.fireworks_left = view;
    view = (View) finder.findRequiredView(source, R.id.fireworks_right, "field 'fireworks_right'");
    target.fireworks_right = view;
  }

  /**
   * Clears the same fields that bind filled. A field added to bind also needs a matching line
   * here, or the holder keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.layoutTime = null;
    target.divider = null;
    target.flag = null;
    target.name = null;
    target.avatar = null;
    target.sellerName = null;
    target.type = null;
    target.layout0 = null;
    target.layoutClass = null;
    target.stock = null;
    target.layout2 = null;
    target.planRate = null;
    target.recommendPrice = null;
    target.maxRate = null;
    target.note = null;
    target.icon = null;
    target.validity = null;
    target.buy = null;
    target.rate = null;
    target.maxPrice = null;
    target.layoutBuy = null;
    target.fireworks_left = null;
    target.fireworks_right = null;
  }
}
