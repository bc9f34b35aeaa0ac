/*
 * Fills HomeViewHolder52's fields from three RelativeLayouts, three ImageViews and six TextViews
 * found by id under the source, and nulls the same twelve fields in unbind. bind must come before
 * any field is used, and unbind leaves all twelve null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewHolder52$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder52>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Unlike the LinearLayout rows of HomeViewHolder51 and HomeViewHolder57, layout0 to layout2 here
   * are cast to RelativeLayout. The layout file must declare those ids as RelativeLayout, or
   * castView throws.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.layout0 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'"));
    holder.layout1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'"));
    holder.layout2 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout2, "field 'layout2'"), R.id.layout2, "field 'layout2'"));
    // Ids differ from field names here: img0 to img2 take logo0 to logo2, and text0 to text2 below
    // take title0 to title2, matched by digit.
    holder.img0 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.logo0, "field 'img0'"), R.id.logo0, "field 'img0'"));
    holder.img1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.logo1, "field 'img1'"), R.id.logo1, "field 'img1'"));
    holder.img2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.logo2, "field 'img2'"), R.id.logo2, "field 'img2'"));
    holder.text0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title0, "field 'text0'"), R.id.title0, "field 'text0'"));
    holder.text1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title1, "field 'text1'"), R.id.title1, "field 'text1'"));
    holder.text2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title2, "field 'text2'"), R.id.title2, "field 'text2'"));
    // Like layout0 to layout2, the fields des0 to des2 use ids equal to their own names.
    holder.des0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.des0, "field 'des0'"), R.id.des0, "field 'des0'"));
    holder.des1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.des1, "field 'des1'"), R.id.des1, "field 'des1'"));
    holder.des2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.des2, "field 'des2'"), R.id.des2, "field 'des2'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.layout0 = null;
    holder.layout1 = null;
    holder.layout2 = null;
    holder.img0 = null;
    holder.img1 = null;
    holder.img2 = null;
    holder.text0 = null;
    holder.text1 = null;
    holder.text2 = null;
    holder.des0 = null;
    holder.des1 = null;
    holder.des2 = null;
  }
}
