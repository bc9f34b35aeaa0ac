/*
 * Looks up the required list view by id in the inflated source and stores it in the target's
 * field; unbind clears that field so the target no longer holds the view.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeViewArticles$$ViewBinder<T extends com.calneto.mobile.activity.view.HomeViewArticles> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_articles_listview, "field 'viewHomeArticlesListview'");
    target.viewHomeArticlesListview = finder.castView(view, R.id.view_home_articles_listview, "field 'viewHomeArticlesListview'");
  }

  @Override public void unbind(T target) {
    target.viewHomeArticlesListview = null;
  }
}
