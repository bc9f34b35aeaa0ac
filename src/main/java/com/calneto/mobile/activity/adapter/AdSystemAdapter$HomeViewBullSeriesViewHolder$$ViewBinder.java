/*
 * Resolves the title, grid and empty views of a row into the holder in bind and nulls them in
 * unbind; bind needs all three ids present in the source.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.GridViewForScrollView;

public class AdSystemAdapter$HomeViewBullSeriesViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewBullSeriesViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.gridview = ((GridViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'"));
    // The empty TextView is bound as required, so every layout used with this holder must contain
    // it, whether or not it is visible.
    holder.empty = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.title = null;
    holder.gridview = null;
    holder.empty = null;
  }
}
