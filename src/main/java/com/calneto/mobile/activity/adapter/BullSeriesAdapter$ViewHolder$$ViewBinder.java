/*
 * Fills the six views of a BullSeriesAdapter.ViewHolder from its row view by id when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. findRequiredView
 * fails on a missing id and castView fails on a wrong type, so the row layout must contain all six
 * ids with matching view classes.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BullSeriesAdapter$ViewHolder$$ViewBinder<T extends BullSeriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // logo must be an ImageView, because the adapter loads the bean's image into it through
    // ImageLoaderUtil.
    target.logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
    target.price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.unit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'unit'"), R.id.unit, "field 'unit'");
    target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
  }

  /**
   * Clears the same six fields that bind sets; keep both lists in step when the holder changes.
   */
  @Override
  public void unbind(T target) {
    target.logo = null;
    target.title = null;
    target.number = null;
    target.price = null;
    target.unit = null;
    target.text = null;
  }
}
