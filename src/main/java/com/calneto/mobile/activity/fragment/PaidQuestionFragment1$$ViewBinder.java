/*
 * Wires PaidQuestionFragment1's views and click handlers from an inflated layout: bind looks up
 * each id through the ButterKnife Finder, casts it into the matching field and attaches debouncing
 * click listeners for submitTv and addStock, while unbind nulls the same six fields so the
 * fragment stops holding the destroyed view tree.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class PaidQuestionFragment1$$ViewBinder<T extends PaidQuestionFragment1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent, so the layout
    // must contain every id listed here.
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick1'");
    target.submitTv = finder.castView(view, R.id.submitTv, "field 'submitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    // addstockView is stored as a plain View, so it needs no cast step.
    view = finder.findRequiredView(source, R.id.addstockView, "field 'addstockView'");
    target.addstockView = view;
    view = finder.findRequiredView(source, R.id.fengxianTip, "field 'fengxianTip'");
    target.fengxianTip = finder.castView(view, R.id.fengxianTip, "field 'fengxianTip'");
    // addStock is only looked up to attach its click handler; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.addStock, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tipTv = null;
    target.scrollview = null;
    target.listView = null;
    target.submitTv = null;
    target.addstockView = null;
    target.fengxianTip = null;
  }
}
