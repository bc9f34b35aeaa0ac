/*
 * Binds the industry pool's expandable list and refresh layout to the fragment's fields by
 * resource id. unbind nulls both fields when the view is destroyed.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class IndustryPoolFragment$$ViewBinder<T extends IndustryPoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised if the id is absent from source.
    view = finder.findRequiredView(source, R.id.industry_pool_listview, "field 'industryPoolListview'");
    target.industryPoolListview = finder.castView(view, R.id.industry_pool_listview, "field 'industryPoolListview'");
    view = finder.findRequiredView(source, R.id.industry_pool_refreshlayout, "field 'industryPoolRefreshlayout'");
    target.industryPoolRefreshlayout = finder.castView(view, R.id.industry_pool_refreshlayout, "field 'industryPoolRefreshlayout'");
  }

  @Override public void unbind(T target) {
    target.industryPoolListview = null;
    target.industryPoolRefreshlayout = null;
  }
}
