/*
 * Fills the four view fields of a SchoolRankActivity from its layout on bind and clears them on
 * unbind. SchoolRankActivity.onCreate reaches bind through ButterKnife.bind(this), so the views
 * exist before its setAdapter and initData read them.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class SchoolRankActivity$$ViewBinder<T extends com.calneto.mobile.activity.SchoolRankActivity> implements butterknife.ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
	{
		// Each view is looked up by resource id. findRequiredView fails with the quoted field
		// description when the id is absent, and castView converts the view to the field's
		// declared type.
		target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.school_list_view, "field 'mListView'"), R.id.school_list_view, "field 'mListView'");
		target.topbar = finder.castView((View) finder.findRequiredView(source, R.id.activity_school_topbar, "field 'topbar'"), R.id.activity_school_topbar, "field 'topbar'");
		target.mEmptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
		// No castView is needed here because the field is a plain View.
		target.mEmptyContainer = (View) finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
	}

	@Override
	public void unbind(T target)
	{
		// Dropping the references lets the views be released while the target object lives on.
		target.mListView = null;
		target.topbar = null;
		target.mEmptyText = null;
		target.mEmptyContainer = null;
	}
}
