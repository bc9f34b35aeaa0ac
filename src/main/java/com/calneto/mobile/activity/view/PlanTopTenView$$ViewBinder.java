/*
 * Connects the three top-plan slots of PlanTopTenView to the views in its inflated layout and
 * hands clicks on them back to the view. bind looks up each slot's rate text, name text and
 * clickable container by id, casts each to its field type and stores it on the target. unbind
 * nulls every field that bind set. ButterKnife.bind(this, root) reaches this class for
 * PlanTopTenView.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PlanTopTenView$$ViewBinder<T extends PlanTopTenView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each slot follows the same order: rate, name, then the container, which also gets the click
   * listener. findRequiredView throws if an id is absent from the layout, and the description
   * string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rate0, "field 'rate0'");
    target.rate0 = finder.castView(view, R.id.rate0, "field 'rate0'");
    view = finder.findRequiredView(source, R.id.name0, "field 'name0'");
    target.name0 = finder.castView(view, R.id.name0, "field 'name0'");
    view = finder.findRequiredView(source, R.id.plan0, "field 'plan0' and method 'onClick'");
    target.plan0 = finder.castView(view, R.id.plan0, "field 'plan0'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to onClick, which
    // uses the view id to choose the slot index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rate1, "field 'rate1'");
    target.rate1 = finder.castView(view, R.id.rate1, "field 'rate1'");
    view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
    target.name1 = finder.castView(view, R.id.name1, "field 'name1'");
    view = finder.findRequiredView(source, R.id.plan1, "field 'plan1' and method 'onClick'");
    target.plan1 = finder.castView(view, R.id.plan1, "field 'plan1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rate2, "field 'rate2'");
    target.rate2 = finder.castView(view, R.id.rate2, "field 'rate2'");
    view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
    target.name2 = finder.castView(view, R.id.name2, "field 'name2'");
    view = finder.findRequiredView(source, R.id.plan2, "field 'plan2' and method 'onClick'");
    target.plan2 = finder.castView(view, R.id.plan2, "field 'plan2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clearing the references drops the target's hold on the inflated views; after this the fields
   * are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rate0 = null;
    target.name0 = null;
    target.plan0 = null;
    target.rate1 = null;
    target.name1 = null;
    target.plan1 = null;
    target.rate2 = null;
    target.name2 = null;
    target.plan2 = null;
  }
}
