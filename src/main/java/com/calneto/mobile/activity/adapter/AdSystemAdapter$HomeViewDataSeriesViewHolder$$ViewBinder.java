/*
 * Title, list and empty views are looked up and stored on bind and set to null on unbind, with the
 * list cast to a ListViewForScrollView.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewDataSeriesViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewDataSeriesViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    // A plain ListView under the id listview would fail this cast check, and the thrown message
    // carries the quoted field text.
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
    holder.empty = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.title = null;
    holder.listview = null;
    holder.empty = null;
  }
}
