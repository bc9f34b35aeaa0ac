/*
 * Wires the title and more TextViews and a ListViewForScrollView of a row into the holder, then
 * releases them on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewFreeAskHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewFreeAskHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Lookup order matters only on failure: the first missing or mistyped id throws, and the fields
   * after it stay as they were.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.title = null;
    holder.more = null;
    holder.listview = null;
  }
}
