/*
 * Fills HomeViewHolder57's fields from eight LinearLayouts, six ImageViews and six TextViews found
 * by id, and nulls the same twenty fields in unbind. It follows the index pattern of
 * HomeViewHolder51's binder, but with indices 0 to 5 instead of 0 to 9, and keeps the extra layout
 * and layout_org views. bind must run before the fields are read.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewHolder57$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder57>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * A missing id, or a view of the wrong class, makes ButterKnife throw IllegalStateException at
   * that line. Fields assigned above it stay set, and those below it keep their previous values.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.layout0 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'"));
    holder.layout1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'"));
    holder.layout2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout2, "field 'layout2'"), R.id.layout2, "field 'layout2'"));
    holder.layout3 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout3, "field 'layout3'"), R.id.layout3, "field 'layout3'"));
    holder.layout4 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout4, "field 'layout4'"), R.id.layout4, "field 'layout4'"));
    holder.layout5 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout5, "field 'layout5'"), R.id.layout5, "field 'layout5'"));
    // Besides the six indexed layouts, the bare layout id is also required, so bind fails if the
    // layout file lacks it.
    holder.layout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'"));
    // The field is layoutOrg while the id is layout_org, and the quoted text passed to both
    // lookups uses the field name.
    holder.layoutOrg = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_org, "field 'layoutOrg'"), R.id.layout_org, "field 'layoutOrg'"));
    // The ImageView fields img0 to img5 pair with the ids image0 to image5 by digit, so img3
    // receives the view with id image3.
    holder.img0 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image0, "field 'img0'"), R.id.image0, "field 'img0'"));
    holder.img1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image1, "field 'img1'"), R.id.image1, "field 'img1'"));
    holder.img2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image2, "field 'img2'"), R.id.image2, "field 'img2'"));
    holder.img3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image3, "field 'img3'"), R.id.image3, "field 'img3'"));
    holder.img4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image4, "field 'img4'"), R.id.image4, "field 'img4'"));
    holder.img5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image5, "field 'img5'"), R.id.image5, "field 'img5'"));
    // The TextView fields share their ids' names, text0 through text5.
    holder.text0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text0, "field 'text0'"), R.id.text0, "field 'text0'"));
    holder.text1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'"));
    holder.text2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'"));
    holder.text3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text3, "field 'text3'"), R.id.text3, "field 'text3'"));
    holder.text4 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text4, "field 'text4'"), R.id.text4, "field 'text4'"));
    holder.text5 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text5, "field 'text5'"), R.id.text5, "field 'text5'"));
  }

  /**
   * Clears all twenty fields that bind set, so the holder no longer refers to any view from the
   * row. A field bound but not listed here would keep its view after unbind.
   */
  @Override
  public void unbind(T holder)
  {
    holder.layout0 = null;
    holder.layout1 = null;
    holder.layout2 = null;
    holder.layout3 = null;
    holder.layout4 = null;
    holder.layout5 = null;
    holder.layout = null;
    holder.layoutOrg = null;
    holder.img0 = null;
    holder.img1 = null;
    holder.img2 = null;
    holder.img3 = null;
    holder.img4 = null;
    holder.img5 = null;
    holder.text0 = null;
    holder.text1 = null;
    holder.text2 = null;
    holder.text3 = null;
    holder.text4 = null;
    holder.text5 = null;
  }
}
