/*
 * Fills the three TextViews of a WinnerAdapter.ListViewAdapter row holder. bind finds each id in
 * the row through ButterKnife's Finder, casts it to the field's type and stores it, and unbind
 * clears the same fields. ButterKnife.bind in the holder's constructor locates this class by its
 * name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class WinnerAdapter$ListViewAdapter$ViewHolder$$ViewBinder<T extends WinnerAdapter.ListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated row, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = (TextView) finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.buyInPrice, "field 'buyInPrice'");
    target.buyInPrice = (TextView) finder.castView(view, R.id.buyInPrice, "field 'buyInPrice'");
    view = finder.findRequiredView(source, R.id.sellOutPrice, "field 'sellOutPrice'");
    target.sellOutPrice = (TextView) finder.castView(view, R.id.sellOutPrice, "field 'sellOutPrice'");
  }

  @Override public void unbind(T target) {
    target.companyName = null;
    target.buyInPrice = null;
    target.sellOutPrice = null;
  }
}
