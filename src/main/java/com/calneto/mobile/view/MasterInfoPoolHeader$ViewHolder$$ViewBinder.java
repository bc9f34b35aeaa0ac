/*
 * Finds the segment selector, graph container and detail graph of a MasterInfoPoolHeader holder by
 * id in the source view and casts each to its field's type. Unbind clears all three fields.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterInfoPoolHeader$ViewHolder$$ViewBinder<T extends com.calneto.mobile.view.MasterInfoPoolHeader.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the layout must contain all three ids. Note
    // that segmentView is bound from the id segment.
    view = finder.findRequiredView(source, R.id.segment, "field 'segmentView'");
    target.segmentView = finder.castView(view, R.id.segment, "field 'segmentView'");
    view = finder.findRequiredView(source, R.id.masterInfoGraph, "field 'masterInfoGraph'");
    target.masterInfoGraph = finder.castView(view, R.id.masterInfoGraph, "field 'masterInfoGraph'");
    view = finder.findRequiredView(source, R.id.detailGraphView, "field 'detailGraphView'");
    target.detailGraphView = finder.castView(view, R.id.detailGraphView, "field 'detailGraphView'");
  }

  @Override public void unbind(T target) {
    target.segmentView = null;
    target.masterInfoGraph = null;
    target.detailGraphView = null;
  }
}
