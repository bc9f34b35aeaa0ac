/*
 * Attaches a GridViewForScrollView and the TextView with id empty from the row source to the
 * holder on bind, and clears both on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.GridViewForScrollView;

public class AdSystemAdapter$HomeViewBigBusinessViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewBigBusinessViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // The grid is cast to the app's GridViewForScrollView, so the layout must use that class for
    // this id.
    holder.gridview = ((GridViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'"));
    holder.empty = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.gridview = null;
    holder.empty = null;
  }
}
