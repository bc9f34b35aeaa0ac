/*
 * Reads more, title and a ListViewForScrollView out of the row source into the holder during bind,
 * and clears the three fields during unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHolder47$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder47>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    // After this the fields are null, so any method call on them before the next bind throws a
    // NullPointerException.
    holder.more = null;
    holder.title = null;
    holder.listview = null;
  }
}
