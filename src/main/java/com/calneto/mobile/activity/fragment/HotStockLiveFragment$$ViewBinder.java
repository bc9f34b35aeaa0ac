/*
 * Binds four views of the fragment's inflated layout to its fields by resource id and clears them
 * again. bind looks each id up as a required view in source and casts it to the field's type.
 * unbind nulls the same four fields so the fragment holds no references to a discarded view
 * hierarchy.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotStockLiveFragment$$ViewBinder<T extends HotStockLiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field in the error ButterKnife raises when the id is not
    // found in source.
    view = finder.findRequiredView(source, R.id.attentionListView, "field 'listView'");
    target.listView = finder.castView(view, R.id.attentionListView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyRel, "field 'emptyRel'");
    target.emptyRel = finder.castView(view, R.id.emptyRel, "field 'emptyRel'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'text'");
    target.text = finder.castView(view, R.id.empty_text, "field 'text'");
  }

  /**
   * Must clear the same fields bind set, or the fragment keeps the old views alive after its view
   * is destroyed.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.emptyRel = null;
    target.text = null;
  }
}
