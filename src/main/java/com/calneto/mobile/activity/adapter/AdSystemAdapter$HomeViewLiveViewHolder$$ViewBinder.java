/*
 * Binds the more and title TextViews and the listview of HomeViewLiveViewHolder by id, and sets
 * the three fields to null in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewLiveViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewLiveViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Binds more before title, the reverse of the HomeViewHotLiveHolder binder. The order only
    // decides which missing view is reported first.
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.more = null;
    holder.title = null;
    holder.listview = null;
  }
}
