/*
 * Binds six views of a row into the holder: a RelativeLayout, title, summary and topic TextViews,
 * an ImageView and a ListViewForScrollView. bind looks up each one as required and unbind nulls
 * all six, so the fields hold views only between those two calls.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class AdSystemAdapter$HomeViewHolder46$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder46>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.layout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.summary = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.summary, "field 'summary'"), R.id.summary, "field 'summary'"));
    holder.topic = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.topic, "field 'topic'"), R.id.topic, "field 'topic'"));
    // The layout id img must point to an ImageView or a subclass for this cast to pass.
    holder.img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'"));
    holder.listview = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    // Nulling drops the holder's references so the views are not kept alive through the holder.
    holder.layout = null;
    holder.title = null;
    holder.summary = null;
    holder.topic = null;
    holder.img = null;
    holder.listview = null;
  }
}
