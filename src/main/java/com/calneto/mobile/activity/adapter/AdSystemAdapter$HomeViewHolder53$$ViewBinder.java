/*
 * Binds HomeViewHolder53's title and summary TextViews and its listview, a ListViewForScrollView,
 * by id, and nulls those three fields in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHolder53$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder53>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.summary = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.summary, "field 'summary'"), R.id.summary, "field 'summary'"));
    // castView checks the found view against ListViewForScrollView, so a plain ListView under the
    // listview id fails here with IllegalStateException.
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.title = null;
    holder.summary = null;
    holder.listview = null;
  }
}
