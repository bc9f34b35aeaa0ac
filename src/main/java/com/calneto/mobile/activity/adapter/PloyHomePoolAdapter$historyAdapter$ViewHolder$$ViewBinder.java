/*
 * Binds the three text views of one history row (name, rate and period) into
 * PloyHomePoolAdapter.historyAdapter.ViewHolder by resource ID, and clears them again in unbind.
 * The untyped ViewBinder methods cast the target and forward to the typed ones.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PloyHomePoolAdapter$historyAdapter$ViewHolder$$ViewBinder<T extends PloyHomePoolAdapter.historyAdapter.ViewHolder> implements ButterKnife.ViewBinder {
	@Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	@Override public void unbind(Object target) {
		unbind((T) target);
	}

	/**
	 * Every view is required, so a history row layout that lacks any of these IDs fails binding.
	 */
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
		target.rate = finder.castView(finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
		target.period = finder.castView(finder.findRequiredView(source, R.id.period, "field 'period'"), R.id.period, "field 'period'");
	}

	public void unbind(T target) {
		target.name = null;
		target.rate = null;
		target.period = null;
	}
}
