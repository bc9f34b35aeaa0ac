/*
 * Fills HomeViewMasterBuyingViewHolder with six views found by id under the source: a
 * RelativeLayout titleLayout, a LinearLayout contentLayout, the more, title and empty TextViews,
 * and a HorizontalScrollView scrollView. It clears those six fields in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewMasterBuyingViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewMasterBuyingViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Field names here are camel case while ids use underscores: titleLayout takes title_layout,
    // contentLayout takes content_layout and scrollView takes scroll_view.
    holder.titleLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'"));
    holder.contentLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'"));
    holder.more = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    // findRequiredView has no optional mode, so the empty id must exist in the layout or bind
    // throws here.
    holder.empty = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'"));
    // scrollView is cast to HorizontalScrollView, so a vertical ScrollView under scroll_view fails
    // the cast.
    holder.scrollView = ((HorizontalScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.titleLayout = null;
    holder.contentLayout = null;
    holder.more = null;
    holder.title = null;
    holder.empty = null;
    holder.scrollView = null;
  }
}
