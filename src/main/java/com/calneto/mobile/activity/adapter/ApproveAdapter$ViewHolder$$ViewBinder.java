package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Fills the approve cell holder's four fields, the type icon, the name, the row layout and the
 * type tag, by id from the cell's views. A missing id or wrong view type stops binding with the
 * quoted field name.
 */
public class ApproveAdapter$ViewHolder$$ViewBinder<T extends ApproveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.typeImg = finder.castView((View) finder.findRequiredView(source, R.id.typeImg, "field 'typeImg'"), R.id.typeImg, "field 'typeImg'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.approveLin = finder.castView((View) finder.findRequiredView(source, R.id.approveLin, "field 'approveLin'"), R.id.approveLin, "field 'approveLin'");
    target.typeTag = finder.castView((View) finder.findRequiredView(source, R.id.typeTag, "field 'typeTag'"), R.id.typeTag, "field 'typeTag'");
  }

  /**
   * Clears all four fields so the holder no longer keeps the cell's views.
   */
  @Override public void unbind(T target) {
    target.typeImg = null;
    target.name = null;
    target.approveLin = null;
    target.typeTag = null;
  }
}
