/*
 * Wires the offline download screen's views to OffLineDownloadFragment through ButterKnife. bind
 * looks up the list and action bar by id and stores them in the fragment's fields. It also routes
 * clicks on the delete-all container to deleteAll, and unbind clears the stored fields again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class OffLineDownloadFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.OffLineDownloadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.download_action_container, "field 'mActionContainer'");
    target.mActionContainer = view;
    // DebouncingOnClickListener drops a click that arrives right after a handled one, so a quick
    // double tap opens a single confirmation dialog.
    view = finder.findRequiredView(source, R.id.delete_all_container, "method 'deleteAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteAll(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the click listener stays attached to the delete-all
    // container view.
    target.mListView = null;
    target.mActionContainer = null;
  }
}
