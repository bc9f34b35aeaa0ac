/*
 * Fills MainIndexFragment's five RecyclerView fields and its emptyLin layout from the root view
 * when onCreateView calls ButterKnife.bind(this, root), and nulls the same six fields when
 * onDestroyView calls ButterKnife.unbind. Each lookup goes through findRequiredView, so a layout
 * without one of these ids makes the bind throw, and the message carries the description string.
 * castView then checks the found view against the field's type.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MainIndexFragment$$ViewBinder<T extends MainIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reportTimeRV, "field 'reportTimeRV'");
    target.reportTimeRV = finder.castView(view, R.id.reportTimeRV, "field 'reportTimeRV'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    // The id here is recycleView4 while the field is recyclerView4, and the description string
    // uses the field name.
    view = finder.findRequiredView(source, R.id.recycleView4, "field 'recyclerView4'");
    target.recyclerView4 = finder.castView(view, R.id.recycleView4, "field 'recyclerView4'");
    view = finder.findRequiredView(source, R.id.recyclerView5, "field 'recyclerView5'");
    target.recyclerView5 = finder.castView(view, R.id.recyclerView5, "field 'recyclerView5'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
  }

  @Override public void unbind(T target) {
    target.reportTimeRV = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.emptyLin = null;
  }
}
