/*
 * Connects DataCenterGGCGBDFragment's list view and horizontal header scroll view to views inside
 * source. bind looks up each required id and casts it to the field's type. unbind sets both fields
 * back to null.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.ListViewForScrollView;

public class DataCenterGGCGBDFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.datacenter.DataCenterGGCGBDFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list is cast to ListViewForScrollView and the header to CHScrollView1. A view of any
    // other type fails at castView, and the error names the field.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (ListViewForScrollView) finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.data_center_ggcgbd_header_scroll, "field 'mYJGGHeaderScroll'");
    target.mYJGGHeaderScroll = (CHScrollView1) finder.castView(view, R.id.data_center_ggcgbd_header_scroll, "field 'mYJGGHeaderScroll'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mYJGGHeaderScroll = null;
  }
}
