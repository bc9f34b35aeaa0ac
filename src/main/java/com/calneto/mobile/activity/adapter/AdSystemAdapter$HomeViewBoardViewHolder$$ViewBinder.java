/*
 * Binds the more and title TextViews and a GridViewForScrollView from a row layout into the
 * holder, and nulls all three in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.GridViewForScrollView;

public class AdSystemAdapter$HomeViewBoardViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewBoardViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Ids such as more and title are reused by other binders in this package; each lookup searches
    // only the given source, so rows with the same ids do not collide.
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.gridview = ((GridViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.more = null;
    holder.title = null;
    holder.gridview = null;
  }
}
