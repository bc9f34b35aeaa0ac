/*
 * Binds eleven views from a row layout to the holder: a logo image, name, code, price and change
 * texts with suffixes 0 and 1, and two LinearLayouts with suffixes 1 and 2. bind resolves every id
 * from the source before returning, and unbind nulls the same eleven fields so a released row
 * keeps no view references. Field names and resource ids do not always match, so code using the
 * holder should go by the field, not the id.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewBestStockViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewBestStockViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Assignments happen one statement at a time, so if a lookup throws, the fields before it are
   * already set and the rest keep their old values.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.logo = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'"));
    holder.viewHomeBestStockName1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_name1, "field 'viewHomeBestStockName1'"), R.id.view_home_best_stock_name1, "field 'viewHomeBestStockName1'"));
    holder.viewHomeBestStockCode1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_code1, "field 'viewHomeBestStockCode1'"), R.id.view_home_best_stock_code1, "field 'viewHomeBestStockCode1'"));
    holder.viewHomeBestStockPrice1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_price1, "field 'viewHomeBestStockPrice1'"), R.id.view_home_best_stock_price1, "field 'viewHomeBestStockPrice1'"));
    // The change fields read from ids ending in rate, not change; renaming a field or an id means
    // keeping this mapping in step.
    holder.viewHomeBestStockChange1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_rate1, "field 'viewHomeBestStockChange1'"), R.id.view_home_best_stock_rate1, "field 'viewHomeBestStockChange1'"));
    // Layout fields carry suffixes 1 and 2, unlike the 0 and 1 of the text fields.
    holder.viewHomeBestStockLayout1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_layout1, "field 'viewHomeBestStockLayout1'"), R.id.view_home_best_stock_layout1, "field 'viewHomeBestStockLayout1'"));
    holder.viewHomeBestStockName0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_name0, "field 'viewHomeBestStockName0'"), R.id.view_home_best_stock_name0, "field 'viewHomeBestStockName0'"));
    holder.viewHomeBestStockCode0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_code0, "field 'viewHomeBestStockCode0'"), R.id.view_home_best_stock_code0, "field 'viewHomeBestStockCode0'"));
    holder.viewHomeBestStockPrice0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_price0, "field 'viewHomeBestStockPrice0'"), R.id.view_home_best_stock_price0, "field 'viewHomeBestStockPrice0'"));
    holder.viewHomeBestStockChange0 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_rate0, "field 'viewHomeBestStockChange0'"), R.id.view_home_best_stock_rate0, "field 'viewHomeBestStockChange0'"));
    holder.viewHomeBestStockLayout2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_home_best_stock_layout2, "field 'viewHomeBestStockLayout2'"), R.id.view_home_best_stock_layout2, "field 'viewHomeBestStockLayout2'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    // Fields are cleared in the order bind set them; the order has no effect, only that every
    // field bound above is nulled here.
    holder.logo = null;
    holder.viewHomeBestStockName1 = null;
    holder.viewHomeBestStockCode1 = null;
    holder.viewHomeBestStockPrice1 = null;
    holder.viewHomeBestStockChange1 = null;
    holder.viewHomeBestStockLayout1 = null;
    holder.viewHomeBestStockName0 = null;
    holder.viewHomeBestStockCode0 = null;
    holder.viewHomeBestStockPrice0 = null;
    holder.viewHomeBestStockChange0 = null;
    holder.viewHomeBestStockLayout2 = null;
  }
}
