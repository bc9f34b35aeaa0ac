/*
 * Binds only a title TextView and a ListViewForScrollView to the holder and clears both on unbind;
 * unlike similar binders here, there is no more view.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHolder49$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder49>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Both ids must exist in the source; the finder throws with the quoted field description if
    // either is missing.
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.title = null;
    holder.listview = null;
  }
}
