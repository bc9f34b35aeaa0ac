/*
 * Connects the four search-screen view fields of a SchoolSearchActivity to its layout and releases
 * them again. bind runs from ButterKnife.bind(this) in onCreate, before the activity adds the list
 * footer and adapter to activitySearchListview.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class SchoolSearchActivity$$ViewBinder<T extends com.calneto.mobile.activity.SchoolSearchActivity> implements butterknife.ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
	{
		// Each field is looked up by id and cast to its declared type. A missing view fails with
		// the quoted field name.
		target.activitySearchTopbar = finder.castView((View) finder.findRequiredView(source, R.id.activity_search_topbar, "field 'activitySearchTopbar'"), R.id.activity_search_topbar, "field 'activitySearchTopbar'");
		target.activitySearchEdittext = finder.castView((View) finder.findRequiredView(source, R.id.activity_search_edittext, "field 'activitySearchEdittext'"), R.id.activity_search_edittext, "field 'activitySearchEdittext'");
		target.activitySearchResultTitle = finder.castView((View) finder.findRequiredView(source, R.id.activity_search_result_title, "field 'activitySearchResultTitle'"), R.id.activity_search_result_title, "field 'activitySearchResultTitle'");
		target.activitySearchListview = finder.castView((View) finder.findRequiredView(source, R.id.activity_search_listview, "field 'activitySearchListview'"), R.id.activity_search_listview, "field 'activitySearchListview'");
	}

	@Override
	public void unbind(T target)
	{
		// Clearing the fields drops the activity's references to the view tree.
		target.activitySearchTopbar = null;
		target.activitySearchEdittext = null;
		target.activitySearchResultTitle = null;
		target.activitySearchListview = null;
	}
}
