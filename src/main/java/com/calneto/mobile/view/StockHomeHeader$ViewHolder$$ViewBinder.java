/*
 * Fills the view fields of a StockHomeHeader.ViewHolder from an inflated header layout, and later
 * clears them. bind takes the fields one at a time. For each field it asks the ButterKnife Finder
 * for the view with that field's resource id under source, casts the view to the field's declared
 * type and stores it on target. unbind sets the same fields back to null. ButterKnife.bind(this,
 * view) in the ViewHolder constructor is the call that ends in bind here, so the field list on
 * both sides must match the @Bind annotations in ViewHolder.
 */
package com.calneto.mobile.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.HomeViewlMenu;

/**
 * The bound T extends StockHomeHeader.ViewHolder lets bind write the holder's package-private
 * fields directly. That works only because both classes sit in the package
 * com.calneto.mobile.view.
 */
public class StockHomeHeader$ViewHolder$$ViewBinder<T extends StockHomeHeader.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind, which is the root of the inflated header.
   * findRequiredView throws an exception naming the field, taken from its third argument, when the
   * id is absent from that layout. castView throws the same way when the found view is not of the
   * field's type, and either failure ends the whole bind. Both layout variants that
   * StockHomeHeader.initView can inflate must therefore contain every id listed here, with
   * matching view types.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The id viewPager feeds the field stockIndexViewPager. Because the id and the field name
    // differ, the description string, not the id, is what names the field in an error.
    target.stockIndexViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'stockIndexViewPager'"), R.id.viewPager, "field 'stockIndexViewPager'");
    target.pointGridView = finder.castView((View) finder.findRequiredView(source, R.id.pointGridView, "field 'pointGridView'"), R.id.pointGridView, "field 'pointGridView'");
    target.pointText = finder.castView((View) finder.findRequiredView(source, R.id.pointText, "field 'pointText'"), R.id.pointText, "field 'pointText'");
    target.contentText = finder.castView((View) finder.findRequiredView(source, R.id.contentText, "field 'contentText'"), R.id.contentText, "field 'contentText'");
    target.cycleTextVIew = finder.castView((View) finder.findRequiredView(source, R.id.cycleTextVIew, "field 'cycleTextVIew'"), R.id.cycleTextVIew, "field 'cycleTextVIew'");
    target.upNumber = finder.castView((View) finder.findRequiredView(source, R.id.upNumber, "field 'upNumber'"), R.id.upNumber, "field 'upNumber'");
    target.downNumber = finder.castView((View) finder.findRequiredView(source, R.id.downNumber, "field 'downNumber'"), R.id.downNumber, "field 'downNumber'");
    target.layoutPoint = finder.castView((View) finder.findRequiredView(source, R.id.layoutPoint, "field 'layoutPoint'"), R.id.layoutPoint, "field 'layoutPoint'");
    target.hotTradeRel = finder.castView((View) finder.findRequiredView(source, R.id.hotTradeRel, "field 'hotTradeRel'"), R.id.hotTradeRel, "field 'hotTradeRel'");
    target.hotTradeViewPager = finder.castView((View) finder.findRequiredView(source, R.id.hotTradeViewPager, "field 'hotTradeViewPager'"), R.id.hotTradeViewPager, "field 'hotTradeViewPager'");
    target.hotTradePointGridView = finder.castView((View) finder.findRequiredView(source, R.id.hotTradePointGridView, "field 'hotTradePointGridView'"), R.id.hotTradePointGridView, "field 'hotTradePointGridView'");
    target.hotConceptRel = finder.castView((View) finder.findRequiredView(source, R.id.hotConceptRel, "field 'hotConceptRel'"), R.id.hotConceptRel, "field 'hotConceptRel'");
    target.hotConceptViewPager = finder.castView((View) finder.findRequiredView(source, R.id.hotConceptViewPager, "field 'hotConceptViewPager'"), R.id.hotConceptViewPager, "field 'hotConceptViewPager'");
    target.hotConceptPointGridView = finder.castView((View) finder.findRequiredView(source, R.id.hotConceptPointGridView, "field 'hotConceptPointGridView'"), R.id.hotConceptPointGridView, "field 'hotConceptPointGridView'");
    // stok_list_header_data1 is bound before data0, following the field order in ViewHolder. Each
    // lookup is independent of the others, so the order has no effect on the result.
    target.stokListHeaderData1 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1'"), R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
    target.stokListHeaderData0 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0'"), R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
    target.stokListHeaderData2 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2'"), R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
    target.stokListHeaderData3 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3'"), R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
    target.stokListHeaderData4 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4'"), R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
    target.stokListHeaderData5 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5'"), R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
    target.stokListHeaderData6 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6'"), R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
    target.stokListHeaderData7 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7'"), R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
    target.stokListHeaderData8 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8'"), R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
    target.stokListHeaderData9 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9'"), R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
    target.stokListHeaderData10 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10'"), R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
    target.stokListHeaderData11 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11'"), R.id.stok_list_header_data11, "field 'stokListHeaderData11'");
    target.stokListHeaderData12 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12'"), R.id.stok_list_header_data12, "field 'stokListHeaderData12'");
    target.stokListHeaderData13 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13'"), R.id.stok_list_header_data13, "field 'stokListHeaderData13'");
    target.stokListHeaderData14 = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14'"), R.id.stok_list_header_data14, "field 'stokListHeaderData14'");
    // stok_list_header_scroll must be a CHScrollView1. StockHomeHeader gives it a scroll listener
    // and returns it from getStokListHeaderScroll.
    target.stokListHeaderScroll = finder.castView((View) finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'"), R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.layout0 = finder.castView((View) finder.findRequiredView(source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'");
    // These two fields are declared as plain View, so the found view is stored with no castView
    // step and any view type under these ids is accepted.
    target.hotTradeMoreImg = (View) finder.findRequiredView(source, R.id.hotTradeMoreImg, "field 'hotTradeMoreImg'");
    target.hotConceptImg = (View) finder.findRequiredView(source, R.id.hotConceptImg, "field 'hotConceptImg'");
    // The menu id must resolve to a HomeViewlMenu, because StockHomeHeader calls update and
    // refresh on it.
    target.menu = finder.castView((View) finder.findRequiredView(source, R.id.menu, "field 'menu'"), R.id.menu, "field 'menu'");
  }

  /**
   * Clears every field that bind set, in the same order, so the holder no longer references the
   * header views. Any StockHomeHeader code that reads these fields after this runs gets null.
   */
  @Override public void unbind(T target) {
    target.stockIndexViewPager = null;
    target.pointGridView = null;
    target.pointText = null;
    target.contentText = null;
    target.cycleTextVIew = null;
    target.upNumber = null;
    target.downNumber = null;
    target.layoutPoint = null;
    target.hotTradeRel = null;
    target.hotTradeViewPager = null;
    target.hotTradePointGridView = null;
    target.hotConceptRel = null;
    target.hotConceptViewPager = null;
    target.hotConceptPointGridView = null;
    target.stokListHeaderData1 = null;
    target.stokListHeaderData0 = null;
    target.stokListHeaderData2 = null;
    target.stokListHeaderData3 = null;
    target.stokListHeaderData4 = null;
    target.stokListHeaderData5 = null;
    target.stokListHeaderData6 = null;
    target.stokListHeaderData7 = null;
    target.stokListHeaderData8 = null;
    target.stokListHeaderData9 = null;
    target.stokListHeaderData10 = null;
    target.stokListHeaderData11 = null;
    target.stokListHeaderData12 = null;
    target.stokListHeaderData13 = null;
    target.stokListHeaderData14 = null;
    target.stokListHeaderScroll = null;
    target.layout0 = null;
    target.hotTradeMoreImg = null;
    target.hotConceptImg = null;
    target.menu = null;
  }
}
