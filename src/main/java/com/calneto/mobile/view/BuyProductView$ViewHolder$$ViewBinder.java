/*
 * Binds a BuyProductView.ViewHolder's gridView and tipText to the views with matching ids in the
 * source, failing if either is absent; unbind sets both fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BuyProductView$ViewHolder$$ViewBinder<T extends BuyProductView.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");

		target.tipText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tipText, "field 'tipText'"), R.id.tipText, "field 'tipText'");
	}

	@Override
	public void unbind(T target) {
		target.gridView = null;
		target.tipText = null;
	}
}
