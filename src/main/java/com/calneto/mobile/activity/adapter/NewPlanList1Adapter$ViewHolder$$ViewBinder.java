/*
 * Attaches every view field of the plan-list row holder to its view in the row layout by resource
 * ID, and detaches them again. `bind` asks the ButterKnife `Finder` for each required view under
 * `source`, then casts it to the field's declared type. `unbind` sets the same seventeen fields
 * back to null, so the holder no longer refers to the row's views. Each ID here must exist in the
 * inflated row layout, or binding stops at that ID.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class NewPlanList1Adapter$ViewHolder$$ViewBinder<T extends NewPlanList1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view and then casts it. The quoted text names the field, so a
   * missing view or a wrong type reports which field failed. Fields are filled in this order, so a
   * failure leaves the later ones unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // `divider` is declared as a plain `View`, so the found view is assigned without a cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.seller_name, "field 'sellerName'");
    target.sellerName = finder.castView(view, R.id.seller_name, "field 'sellerName'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.layout_class, "field 'layoutClass'");
    target.layoutClass = finder.castView(view, R.id.layout_class, "field 'layoutClass'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
    target.planRate = finder.castView(view, R.id.plan_rate, "field 'planRate'");
    view = finder.findRequiredView(source, R.id.recommend_price, "field 'recommendPrice'");
    target.recommendPrice = finder.castView(view, R.id.recommend_price, "field 'recommendPrice'");
    view = finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.max_rate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    // The `stock_icon` ID fills the field named `icon`. The ID and the field name differ, so
    // renaming either one must keep the pair matched.
    view = finder.findRequiredView(source, R.id.stock_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.stock_icon, "field 'icon'");
  }

  /**
   * Clears exactly the fields that `bind` set, so the holder can be dropped without keeping the
   * row's views reachable.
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
  }
}
