/*
 * Copies three views out of the inflated StockLiveActivity layout into its toolbar, list and
 * pull-to-refresh fields, and clears those fields again on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockLiveActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockLiveActivity>
		implements
			ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup is required: a missing id or a view of the wrong type makes the lookup fail, and
	 * the quoted field name appears in the error message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder
				.castView(
						view,
						R.id.toolbar,
						"field 'toolbar'");
		view = finder.findRequiredView(source, R.id.pullable_list_view,
				"field 'liveListView'");
		target.liveListView = finder
				.castView(
						view,
						R.id.pullable_list_view,
						"field 'liveListView'");
		view = finder.findRequiredView(source, R.id.pull_to_refresh_layout,
				"field 'refreshLayout'");
		target.refreshLayout = finder
				.castView(
						view,
						R.id.pull_to_refresh_layout,
						"field 'refreshLayout'");
	}

	/**
	 * Nulls the same three fields so the activity no longer refers to the views after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.liveListView = null;
		target.refreshLayout = null;
	}
}
