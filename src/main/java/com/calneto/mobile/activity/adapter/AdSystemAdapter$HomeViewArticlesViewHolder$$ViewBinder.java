/*
 * Binds the single ListView of an articles row to its holder field in bind and nulls it in unbind,
 * so the holder keeps no view between unbind and a new bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewArticlesViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewArticlesViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.viewHomeArticlesListview = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_articles_listview, "field 'viewHomeArticlesListview'"), R.id.view_home_articles_listview, "field 'viewHomeArticlesListview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.viewHomeArticlesListview = null;
  }
}
