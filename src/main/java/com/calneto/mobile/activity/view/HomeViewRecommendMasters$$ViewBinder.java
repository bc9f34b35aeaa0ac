/*
 * Connects a HomeViewRecommendMasters to its layout. bind finds the required list view by id and
 * stores it, failing with the field description if the id is absent; unbind sets that field back
 * to null.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeViewRecommendMasters$$ViewBinder<T extends HomeViewRecommendMasters> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.viewHomeRecommendMastersListview = finder.castView((View) finder.findRequiredView(
        source, R.id.view_home_recommend_masters_listview, "field 'viewHomeRecommendMastersListview'"), R.id.view_home_recommend_masters_listview, "field 'viewHomeRecommendMastersListview'");
  }

  @Override public void unbind(T target) {
    target.viewHomeRecommendMastersListview = null;
  }
}
