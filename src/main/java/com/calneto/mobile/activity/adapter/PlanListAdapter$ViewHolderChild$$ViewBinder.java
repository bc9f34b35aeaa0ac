/*
 * Fills the ten view fields of a PlanListAdapter.ViewHolderChild from a child row, and nulls them
 * again on unbind. Each field takes the same two steps: a required lookup by id, then a cast to
 * the field's declared type. A layout that lacks one of these ids, or holds the wrong kind of
 * widget under it, therefore fails when the holder is built rather than later when the row is
 * filled.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PlanListAdapter$ViewHolderChild$$ViewBinder<T extends PlanListAdapter.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description serves only to name the failing field in the error raised when a
    // lookup or cast does not succeed.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
    target.planRate = finder.castView(view, R.id.plan_rate, "field 'planRate'");
    view = finder.findRequiredView(source, R.id.recommend_price, "field 'recommendPrice'");
    target.recommendPrice = finder.castView(view, R.id.recommend_price, "field 'recommendPrice'");
    view = finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.max_rate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout0, "field 'layout'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views; the holder has to be
   * bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.type = null;
    target.stock = null;
    target.planRate = null;
    target.recommendPrice = null;
    target.maxRate = null;
    target.note = null;
    target.layout = null;
    target.layout2 = null;
  }
}
