/*
 * Binds HomeViewlMenu to its inflated layout. bind finds the required view pager and grid view by
 * id and casts them into the target's fields, and unbind sets both back to null.
 */
package com.calneto.mobile.activity.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeViewlMenu$$ViewBinder<T extends HomeViewlMenu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.gridview = null;
  }
}
