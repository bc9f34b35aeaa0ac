/*
 * Wires a HomeViewPloyPlan to its inflated layout. bind looks up the icon, title, plan_more and
 * plan_list views by id, casts each to the target's field type and stores it, and gives plan_more
 * a click listener that forwards to target.onClick(). unbind clears the same four fields.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ExpandableListViewForScrollView;

public class HomeViewPloyPlan$$ViewBinder<T extends HomeViewPloyPlan> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the given description string when the id is not in source, so each
   * of these four views must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.icon = finder.castView((View) finder.findRequiredView(
        source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.title = finder.castView((View) finder.findRequiredView(
        source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(
        source, R.id.plan_more, "field 'planMore' and method 'onClick'");
    target.planMore = finder.castView(view, R.id.plan_more, "field 'planMore'");
    // DebouncingOnClickListener drops repeat clicks until the earlier one has been dispatched, so
    // a quick double tap does not start PlanActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick();
      }
    });
    target.planList = finder.castView((View) finder.findRequiredView(
        source, R.id.plan_list, "field 'planList'"), R.id.plan_list, "field 'planList'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.planMore = null;
    target.planList = null;
  }
}
