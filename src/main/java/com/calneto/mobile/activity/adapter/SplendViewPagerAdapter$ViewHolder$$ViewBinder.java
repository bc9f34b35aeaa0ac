/*
 * Connects the six TextView fields of SplendViewPagerAdapter.ViewHolder to the views of an
 * inflated page and clears them again. bind looks up each id through the ButterKnife Finder, one
 * time label and one point text for each of three slots. unbind nulls the same fields so the
 * holder stops referring to those views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SplendViewPagerAdapter$ViewHolder$$ViewBinder<T extends SplendViewPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted text names the
    // field in that error; castView then fits the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.timeTv1, "field 'timeTv1'");
    target.timeTv1 = finder.castView(view, R.id.timeTv1, "field 'timeTv1'");
    view = finder.findRequiredView(source, R.id.pointTextTv1, "field 'pointTextTv1'");
    target.pointTextTv1 = finder.castView(view, R.id.pointTextTv1, "field 'pointTextTv1'");
    view = finder.findRequiredView(source, R.id.timeTv2, "field 'timeTv2'");
    target.timeTv2 = finder.castView(view, R.id.timeTv2, "field 'timeTv2'");
    view = finder.findRequiredView(source, R.id.pointTextTv2, "field 'pointTextTv2'");
    target.pointTextTv2 = finder.castView(view, R.id.pointTextTv2, "field 'pointTextTv2'");
    view = finder.findRequiredView(source, R.id.timeTv3, "field 'timeTv3'");
    target.timeTv3 = finder.castView(view, R.id.timeTv3, "field 'timeTv3'");
    view = finder.findRequiredView(source, R.id.pointTextTv3, "field 'pointTextTv3'");
    target.pointTextTv3 = finder.castView(view, R.id.pointTextTv3, "field 'pointTextTv3'");
  }

  @Override public void unbind(T target) {
    target.timeTv1 = null;
    target.pointTextTv1 = null;
    target.timeTv2 = null;
    target.pointTextTv2 = null;
    target.timeTv3 = null;
    target.pointTextTv3 = null;
  }
}
