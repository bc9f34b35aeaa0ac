/*
 * Binds HomeViewHotLiveHolder's title and more TextViews and its ListViewForScrollView listview
 * from the source by id, then nulls all three in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHotLiveHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewHotLiveHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // All three ids must be present in the bound layout, because findRequiredView throws, naming
    // the field, as soon as one lookup comes back empty.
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
