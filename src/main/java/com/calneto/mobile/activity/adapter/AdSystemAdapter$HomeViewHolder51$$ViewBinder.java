/*
 * Copies the views of one row layout into the public fields of HomeViewHolder51 and clears them
 * again. bind looks up twelve LinearLayouts, ten ImageViews and ten TextViews by id under the
 * given source and stores each one in its holder field. unbind sets the same 32 fields back to
 * null. bind must run before the holder's fields are read, and after unbind every field is null
 * until bind runs again. Every lookup goes through the ButterKnife.Finder passed in, so the same
 * code works for whatever source object that finder can search.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * The type bound lets one binder serve HomeViewHolder51 and any subclass of it, because it only
 * writes fields reachable through that holder type.
 */
public class AdSystemAdapter$HomeViewHolder51$$ViewBinder<T extends AdSystemAdapter.HomeViewHolder51>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each assignment takes two steps: findRequiredView fetches the view with the given id from
   * source, and castView converts it to the field's widget type. In ButterKnife both steps throw
   * IllegalStateException when the view is absent or of another class, and the message names the
   * field from the quoted text. One bad id therefore stops bind at that line, leaving the fields
   * above it set and those below it unchanged.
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
    holder.layout6 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout6, "field 'layout6'"), R.id.layout6, "field 'layout6'"));
    holder.layout7 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout7, "field 'layout7'"), R.id.layout7, "field 'layout7'"));
    holder.layout8 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout8, "field 'layout8'"), R.id.layout8, "field 'layout8'"));
    holder.layout9 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout9, "field 'layout9'"), R.id.layout9, "field 'layout9'"));
    // The bare layout id is bound in addition to layout0 to layout9, so the layout file must hold
    // an eleventh LinearLayout with that id or bind fails here.
    holder.layout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'"));
    // The field name and the id differ here: the field is layoutOrg but the id is layout_org. The
    // quoted text uses the field name, so an error reports layoutOrg.
    holder.layoutOrg = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_org, "field 'layoutOrg'"), R.id.layout_org, "field 'layoutOrg'"));
    // Images use the ids image0 to image9 while the fields are img0 to img9. The digit pairs them,
    // so img4 receives the view with id image4.
    holder.img0 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image0, "field 'img0'"), R.id.image0, "field 'img0'"));
    holder.img1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image1, "field 'img1'"), R.id.image1, "field 'img1'"));
    holder.img2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image2, "field 'img2'"), R.id.image2, "field 'img2'"));
    holder.img3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image3, "field 'img3'"), R.id.image3, "field 'img3'"));
    holder.img4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image4, "field 'img4'"), R.id.image4, "field 'img4'"));
    holder.img5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image5, "field 'img5'"), R.id.image5, "field 'img5'"));
    holder.img6 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image6, "field 'img6'"), R.id.image6, "field 'img6'"));
    holder.img7 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image7, "field 'img7'"), R.id.image7, "field 'img7'"));
    holder.img8 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image8, "field 'img8'"), R.id.image8, "field 'img8'"));
    holder.img9 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image9, "field 'img9'"), R.id.image9, "field 'img9'"));
    // The text views follow the same index pairing, text0 with id text0 through text9, so every
    // index from 0 to 9 has one layout, one image and one text field.
    holder.text0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text0, "field 'text0'"), R.id.text0, "field 'text0'"));
    holder.text1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'"));
    holder.text2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'"));
    holder.text3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text3, "field 'text3'"), R.id.text3, "field 'text3'"));
    holder.text4 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text4, "field 'text4'"), R.id.text4, "field 'text4'"));
    holder.text5 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text5, "field 'text5'"), R.id.text5, "field 'text5'"));
    holder.text6 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text6, "field 'text6'"), R.id.text6, "field 'text6'"));
    holder.text7 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text7, "field 'text7'"), R.id.text7, "field 'text7'"));
    holder.text8 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text8, "field 'text8'"), R.id.text8, "field 'text8'"));
    holder.text9 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text9, "field 'text9'"), R.id.text9, "field 'text9'"));
  }

  /**
   * Drops the holder's references to all 32 bound views in the order bind set them. A field added
   * to bind without a matching line here would keep its view after unbind.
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
    holder.layout6 = null;
    holder.layout7 = null;
    holder.layout8 = null;
    holder.layout9 = null;
    holder.layout = null;
    holder.layoutOrg = null;
    holder.img0 = null;
    holder.img1 = null;
    holder.img2 = null;
    holder.img3 = null;
    holder.img4 = null;
    holder.img5 = null;
    holder.img6 = null;
    holder.img7 = null;
    holder.img8 = null;
    holder.img9 = null;
    holder.text0 = null;
    holder.text1 = null;
    holder.text2 = null;
    holder.text3 = null;
    holder.text4 = null;
    holder.text5 = null;
    holder.text6 = null;
    holder.text7 = null;
    holder.text8 = null;
    holder.text9 = null;
  }
}
