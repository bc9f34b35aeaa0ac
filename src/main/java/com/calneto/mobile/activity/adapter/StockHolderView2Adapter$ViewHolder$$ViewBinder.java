/*
 * Connects a StockHolderView2Adapter row holder's date text view and its child container to the
 * views with ids dataTv and containLin, failing if either id is absent or has the wrong type, and
 * clears both fields on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHolderView2Adapter$ViewHolder$$ViewBinder<T extends StockHolderView2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.containLin = finder.castView((View) finder.findRequiredView(source, R.id.containLin, "field 'containLin'"), R.id.containLin, "field 'containLin'");
        target.dataTv = finder.castView((View) finder.findRequiredView(source, R.id.dataTv, "field 'dataTv'"), R.id.dataTv, "field 'dataTv'");
    }

    @Override
    public void unbind(T target) {
        target.containLin = null;
        target.dataTv = null;
    }
}
