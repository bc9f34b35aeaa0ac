/*
 * Looks up the four required views of a HotNewsFragment by id in the given source and casts them
 * into its fields; unbind sets the same four fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotNewsFragment$$ViewBinder<T extends HotNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Several ids differ from their field names: attentionListView is stored in listView, and
    // empty_text in text.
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
   * Clears each field set in bind, one for one.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.emptyRel = null;
    target.text = null;
  }
}
