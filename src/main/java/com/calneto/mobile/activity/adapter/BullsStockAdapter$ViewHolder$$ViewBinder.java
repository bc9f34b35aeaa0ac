/*
 * Fills the five view fields of a BullsStockAdapter.ViewHolder by resource id, and clears them
 * again. ButterKnife.bind in the ViewHolder constructor reaches this class by name. bind and
 * unbind must cover the same fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BullsStockAdapter$ViewHolder$$ViewBinder<T extends BullsStockAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the row layout, and castView converts each
   * view to the field's type. This happens when the ViewHolder is built, not later during binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.researchTitleTv, "field 'researchTitleTv'");
    target.researchTitleTv = finder.castView(view, R.id.researchTitleTv, "field 'researchTitleTv'");
    view = finder.findRequiredView(source, R.id.researchContentTv, "field 'researchContentTv'");
    target.researchContentTv = finder.castView(view, R.id.researchContentTv, "field 'researchContentTv'");
    view = finder.findRequiredView(source, R.id.tagContainLin, "field 'tagContainLin'");
    target.tagContainLin = finder.castView(view, R.id.tagContainLin, "field 'tagContainLin'");
    view = finder.findRequiredView(source, R.id.researchImg, "field 'researchImg'");
    target.researchImg = finder.castView(view, R.id.researchImg, "field 'researchImg'");
    view = finder.findRequiredView(source, R.id.researchCodeTv, "field 'researchCodeTv'");
    target.researchCodeTv = finder.castView(view, R.id.researchCodeTv, "field 'researchCodeTv'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.researchTitleTv = null;
    target.researchContentTv = null;
    target.tagContainLin = null;
    target.researchImg = null;
    target.researchCodeTv = null;
  }
}
