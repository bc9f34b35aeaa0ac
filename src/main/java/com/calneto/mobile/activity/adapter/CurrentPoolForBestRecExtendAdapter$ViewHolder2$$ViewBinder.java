/*
 * Looks up the two image views of the image-row layout by id and stores them in ViewHolder2, cast
 * to RatioImageView. unbind sets both fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.RatioImageView;

public class CurrentPoolForBestRecExtendAdapter$ViewHolder2$$ViewBinder<T extends CurrentPoolForBestRecExtendAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_master_viewpoint, "field 'img_master_viewpoint'");
    target.img_master_viewpoint = finder.castView(view, R.id.img_master_viewpoint, "field 'img_master_viewpoint'");
    view = finder.findRequiredView(source, R.id.img_invest_warning, "field 'img_invest_warning'");
    target.img_invest_warning = finder.castView(view, R.id.img_invest_warning, "field 'img_invest_warning'");
  }

  /**
   * Must clear the same two fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.img_master_viewpoint = null;
    target.img_invest_warning = null;
  }
}
