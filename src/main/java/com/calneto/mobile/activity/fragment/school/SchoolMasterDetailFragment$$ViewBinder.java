/*
 * Binds the school master video list and its empty-state view into the fragment's fields by id.
 * unbind nulls both fields, so the fragment drops its view references.
 */
package com.calneto.mobile.activity.fragment.school;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SchoolMasterDetailFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.school.SchoolMasterDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The list is cast to the field's declared type; a missing id fails with the quoted
    // description.
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.master_video_list, "field 'mListView'"), R.id.master_video_list, "field 'mListView'");
    target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
