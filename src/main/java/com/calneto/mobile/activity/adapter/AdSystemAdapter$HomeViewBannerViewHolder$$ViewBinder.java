/*
 * Fills the holder's banner view and root layout from the row source in bind, and drops both
 * references in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.HotImgBanner2;

public class AdSystemAdapter$HomeViewBannerViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewBannerViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // The banner is cast to the app's HotImgBanner2, so the layout must declare that type (or a
    // subclass) under this id or the cast check throws.
    holder.viewHomeBannerCycle = ((HotImgBanner2)finder.castView((View)finder.findRequiredView(source, R.id.view_home_banner_cycle, "field 'viewHomeBannerCycle'"), R.id.view_home_banner_cycle, "field 'viewHomeBannerCycle'"));
    holder.root = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.viewHomeBannerCycle = null;
    holder.root = null;
  }
}
