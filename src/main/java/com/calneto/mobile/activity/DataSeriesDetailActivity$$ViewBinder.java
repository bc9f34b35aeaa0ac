/*
 * Copies each view of the detail screen's inflated layout into the matching field of a
 * DataSeriesDetailActivity, and clears those fields again. ButterKnife calls bind once the layout
 * exists, passing a Finder that resolves ids against the source. It calls unbind later to drop the
 * view references. Both methods must cover the same fields, or a field left set after unbind keeps
 * its view reachable. Each lookup passes the field name as the description that ButterKnife puts
 * into its error text.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * T is bounded by the activity, so this binder accepts the activity or any subclass of it, all of
 * which carry these fields.
 */
public class DataSeriesDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.DataSeriesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (CalneToTopBar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.stockNameCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stockNameCode, "field 'stockNameCode'"), R.id.stockNameCode, "field 'stockNameCode'");
    target.stockTagImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.stockTagImg, "field 'stockTagImg'"), R.id.stockTagImg, "field 'stockTagImg'");
    target.releaseTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'"), R.id.releaseTime, "field 'releaseTime'");
    target.followingCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.followingCheckBox, "field 'followingCheckBox'"), R.id.followingCheckBox, "field 'followingCheckBox'");
    // The six value/tag pairs are bound in order 1 to 6. The activity relabels the tags and
    // refills the values for each view type, so all twelve ids must exist in the layout.
    target.itemValue1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue1, "field 'itemValue1'"), R.id.itemValue1, "field 'itemValue1'");
    target.itemTag1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag1, "field 'itemTag1'"), R.id.itemTag1, "field 'itemTag1'");
    target.itemValue2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue2, "field 'itemValue2'"), R.id.itemValue2, "field 'itemValue2'");
    target.itemTag2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag2, "field 'itemTag2'"), R.id.itemTag2, "field 'itemTag2'");
    target.itemValue3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue3, "field 'itemValue3'"), R.id.itemValue3, "field 'itemValue3'");
    target.itemTag3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag3, "field 'itemTag3'"), R.id.itemTag3, "field 'itemTag3'");
    target.itemValue4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue4, "field 'itemValue4'"), R.id.itemValue4, "field 'itemValue4'");
    target.itemTag4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag4, "field 'itemTag4'"), R.id.itemTag4, "field 'itemTag4'");
    target.itemValue5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue5, "field 'itemValue5'"), R.id.itemValue5, "field 'itemValue5'");
    target.itemTag5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag5, "field 'itemTag5'"), R.id.itemTag5, "field 'itemTag5'");
    target.itemValue6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemValue6, "field 'itemValue6'"), R.id.itemValue6, "field 'itemValue6'");
    target.itemTag6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.itemTag6, "field 'itemTag6'"), R.id.itemTag6, "field 'itemTag6'");
    target.listview = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.notice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notice, "field 'notice'"), R.id.notice, "field 'notice'");
    // Here the field name and the id differ: dataLayout comes from data_layout, and emptyTextTv on
    // the next line comes from emptyTv. Renaming either side means keeping this mapping in step.
    target.dataLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'"), R.id.data_layout, "field 'dataLayout'");
    target.emptyTextTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTextTv'"), R.id.emptyTv, "field 'emptyTextTv'");
    target.followLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.followLin, "field 'followLin'"), R.id.followLin, "field 'followLin'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.stockNameCode = null;
    target.stockTagImg = null;
    target.releaseTime = null;
    target.followingCheckBox = null;
    target.itemValue1 = null;
    target.itemTag1 = null;
    target.itemValue2 = null;
    target.itemTag2 = null;
    target.itemValue3 = null;
    target.itemTag3 = null;
    target.itemValue4 = null;
    target.itemTag4 = null;
    target.itemValue5 = null;
    target.itemTag5 = null;
    target.itemValue6 = null;
    target.itemTag6 = null;
    target.listview = null;
    target.notice = null;
    target.dataLayout = null;
    target.emptyTextTv = null;
    target.followLin = null;
  }
}
