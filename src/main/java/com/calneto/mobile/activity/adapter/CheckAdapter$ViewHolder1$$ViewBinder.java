/*
 * Fills a CheckAdapter.ViewHolder1 from one row view: bind finds seven views by id and casts each
 * into its holder field, and unbind sets them back to null. It binds the same five ids as the
 * ViewHolder0 binder plus the month header views monthTv and monthLin.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CheckAdapter$ViewHolder1$$ViewBinder<T extends CheckAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The month header views come first; findRequiredView throws if the row lacks any id, so the
    // type-1 row layout must contain both header ids as well as the five row ids.
    view = (View) finder.findRequiredView(source, R.id.monthTv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.monthTv, "field 'monthTv'");
    view = (View) finder.findRequiredView(source, R.id.monthLin, "field 'monthLin'");
    target.monthLin = finder.castView(view, R.id.monthLin, "field 'monthLin'");
    view = (View) finder.findRequiredView(source, R.id.weekTv, "field 'weekTv'");
    target.weekTv = finder.castView(view, R.id.weekTv, "field 'weekTv'");
    view = (View) finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
    view = (View) finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = (View) finder.findRequiredView(source, R.id.productNameTv, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.productNameTv, "field 'productNameTv'");
    view = (View) finder.findRequiredView(source, R.id.productAmount, "field 'productAmount'");
    target.productAmount = finder.castView(view, R.id.productAmount, "field 'productAmount'");
  }

  @Override
  public void unbind(T target) {
    // Clears all seven references, header fields included.
    target.monthTv = null;
    target.monthLin = null;
    target.weekTv = null;
    target.dateTv = null;
    target.productImg = null;
    target.productNameTv = null;
    target.productAmount = null;
  }
}
