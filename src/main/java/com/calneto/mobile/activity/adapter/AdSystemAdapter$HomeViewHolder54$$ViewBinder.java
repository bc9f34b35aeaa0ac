/*
 * Binds the single listview field of HomeViewHolder54, a ListViewForScrollView with id listview,
 * and clears it in unbind. Unlike HomeViewHolder53's binder, it requires no title or summary view
 * in the layout.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHolder54$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder54>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.listview = null;
  }
}
