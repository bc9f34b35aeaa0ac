/*
 * Binds the menu row holder's pager and grid from the row's views and clears both on unbind. A
 * missing or mistyped view fails the bind with the field name shown in quotes.
 */
package com.calneto.mobile.activity.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewlMenuViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewlMenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    // The layout id is spelled "gridview" while the holder field is "gridView".
    target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridView'"), R.id.gridview, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.gridView = null;
  }
}
