/*
 * Binds the six view fields of SplendidLiveView.ViewHolder from a source view and clears them
 * again. bind looks up each id with findRequiredView, which reports the quoted field description
 * when the id is missing, and then casts the found view to the field's declared type. unbind sets
 * the same fields back to null so the holder stops referencing the layout's views.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SplendidLiveView$ViewHolder$$ViewBinder<T extends SplendidLiveView.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is found and then cast in two steps, so an absent id and a view of the wrong type
   * are both reported against the named field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hotLiveTitle, "field 'hotLiveTitle'");
    target.hotLiveTitle = finder.castView(view, R.id.hotLiveTitle, "field 'hotLiveTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pointTip, "field 'pointTip'");
    target.pointTip = finder.castView(view, R.id.pointTip, "field 'pointTip'");
    view = finder.findRequiredView(source, R.id.pointViewPager, "field 'pointViewPager'");
    target.pointViewPager = finder.castView(view, R.id.pointViewPager, "field 'pointViewPager'");
    view = finder.findRequiredView(source, R.id.masterPointLin, "field 'masterPointLin'");
    target.masterPointLin = finder.castView(view, R.id.masterPointLin, "field 'masterPointLin'");
    view = finder.findRequiredView(source, R.id.pointTag, "field 'pointTag'");
    target.pointTag = finder.castView(view, R.id.pointTag, "field 'pointTag'");
  }

  /**
   * Clears exactly the six fields that bind sets; no listeners were registered by bind, so there
   * is nothing else to undo.
   */
  @Override public void unbind(T target) {
    target.hotLiveTitle = null;
    target.recyclerView = null;
    target.pointTip = null;
    target.pointViewPager = null;
    target.masterPointLin = null;
    target.pointTag = null;
  }
}
