/*
 * Looks up four views by resource id in a row layout and stores them in the holder's fields, then
 * clears them on unbind. The holder's view fields are set only by bind, and after unbind they stay
 * null until the next bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeView58ViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeView58ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Each lookup throws an exception carrying the quoted field text if the id is absent from the
    // source or the view found is not of the cast type.
    holder.titleLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'"));
    holder.contentLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'"));
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.titleLayout = null;
    holder.contentLayout = null;
    holder.more = null;
    holder.title = null;
  }
}
