/*
 * Binds a CarouselViewPager to the holder's viewPager field in bind and nulls it in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CarouselViewPager;

public class AdSystemAdapter$HomeViewHolder50$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder50>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // The field is viewPager but the resource id is viewpager in lower case; the quoted text names
    // the field, not the id.
    holder.viewPager = ((CarouselViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.viewPager = null;
  }
}
