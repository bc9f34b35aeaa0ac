/*
 * Connects the eight view fields of HomeActivity to views in its inflated layout, and later clears
 * them. bind looks up each id through the ButterKnife finder, then casts the result to the field's
 * declared type. The description string, such as "field 'name'", is what the finder reports if a
 * required view is missing. unbind sets every field back to null, so the activity no longer holds
 * its views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar2;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_home_topbar, "field 'activityHomeTopbar'");
    target.activityHomeTopbar = finder.castView(view, R.id.activity_home_topbar, "field 'activityHomeTopbar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.cval, "field 'cval'");
    target.cval = finder.castView(view, R.id.cval, "field 'cval'");
    view = finder.findRequiredView(source, R.id.crat, "field 'crat'");
    target.crat = finder.castView(view, R.id.crat, "field 'crat'");
    view = finder.findRequiredView(source, R.id.pos, "field 'pos'");
    target.pos = finder.castView(view, R.id.pos, "field 'pos'");
    view = finder.findRequiredView(source, R.id.stock_layout, "field 'stockLayout'");
    target.stockLayout = finder.castView(view, R.id.stock_layout, "field 'stockLayout'");
    // line is a plain View field, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  /**
   * Clears the same eight fields that bind fills. After this, any use of them before the next bind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.activityHomeTopbar = null;
    target.name = null;
    target.price = null;
    target.cval = null;
    target.crat = null;
    target.pos = null;
    target.stockLayout = null;
    target.line = null;
  }
}
