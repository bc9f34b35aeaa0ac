/*
 * Fills ManagerChangeAdapter.ViewHolder's five text fields (date, name, amount, price, style) from
 * a row and nulls them in unbind. It implements ButterKnife.ViewBinder directly, with no parent
 * binder. Both the dark and the white row layouts the adapter may inflate must contain all five
 * ids, because each is looked up as required and a missing one makes bind throw.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ManagerChangeAdapter$ViewHolder$$ViewBinder<T extends ManagerChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.dataTv, "field 'dataTv'");
    target.dataTv = finder.castView(view, R.id.dataTv, "field 'dataTv'");
    view = finder.findRequiredView(source, R.id.changeName, "field 'changeName'");
    target.changeName = finder.castView(view, R.id.changeName, "field 'changeName'");
    view = finder.findRequiredView(source, R.id.changeNum, "field 'changeNum'");
    target.changeNum = finder.castView(view, R.id.changeNum, "field 'changeNum'");
    view = finder.findRequiredView(source, R.id.tradePrice, "field 'tradePrice'");
    target.tradePrice = finder.castView(view, R.id.tradePrice, "field 'tradePrice'");
    view = finder.findRequiredView(source, R.id.tradeStyle, "field 'tradeStyle'");
    target.tradeStyle = finder.castView(view, R.id.tradeStyle, "field 'tradeStyle'");
  }

  @Override public void unbind(T target) {
    target.dataTv = null;
    target.changeName = null;
    target.changeNum = null;
    target.tradePrice = null;
    target.tradeStyle = null;
  }
}
