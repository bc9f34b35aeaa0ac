/*
 * Copies the views of the master info header layout into the fields of a
 * MasterInfoHeader.ViewHolder, and later clears them. bind looks up each id in the given source
 * view, checks that the view is present and of the field's declared type, then stores it. unbind
 * sets the same 29 fields to null. The ViewHolder constructor reaches bind through
 * ButterKnife.bind(this, view), passing the inflated header as the source, so the holder's fields
 * can be used as soon as it is constructed.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

/**
 * Declared over T, so it binds any subclass of the holder. It keeps no state of its own, so one
 * instance can bind and unbind any number of targets.
 */
public class MasterInfoHeader$ViewHolder$$ViewBinder<T extends MasterInfoHeader.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how ids are resolved against source, which here is the inflated header
   * view. Each field takes two steps. findRequiredView fails with an exception carrying the quoted
   * field description when the id is absent. castView fails the same way when the view is not of
   * the field's type. A layout that drops or retypes any of these views therefore breaks at bind
   * time, not later through a null field. The lookup order does not change the result, since no
   * step reads another step's field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_bag, "field 'redBag'");
    target.redBag = (TextView) finder.castView(view, R.id.red_bag, "field 'redBag'");
    view = finder.findRequiredView(source, R.id.follow, "field 'follow'");
    target.follow = (TextView) finder.castView(view, R.id.follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (RoundedImageView) finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = (ImageView) finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.type_layout, "field 'typeLayout'");
    target.typeLayout = (LinearLayout) finder.castView(view, R.id.type_layout, "field 'typeLayout'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ratingNum, "field 'ratingNum'");
    target.ratingNum = (TextView) finder.castView(view, R.id.ratingNum, "field 'ratingNum'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (TextView) finder.castView(view, R.id.number, "field 'number'");
    // The id sign is stored in the field signTv. The description string names the field, not the
    // id, so a failure message points at the holder field.
    view = finder.findRequiredView(source, R.id.sign, "field 'signTv'");
    target.signTv = (TextView) finder.castView(view, R.id.sign, "field 'signTv'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (LinearLayout) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.head0, "field 'head0'");
    target.head0 = (RelativeLayout) finder.castView(view, R.id.head0, "field 'head0'");
    view = finder.findRequiredView(source, R.id.detail_tab0, "field 'detailTab0'");
    target.detailTab0 = (RadioButton) finder.castView(view, R.id.detail_tab0, "field 'detailTab0'");
    view = finder.findRequiredView(source, R.id.detail_tab2, "field 'detailTab2'");
    target.detailTab2 = (RadioButton) finder.castView(view, R.id.detail_tab2, "field 'detailTab2'");
    view = finder.findRequiredView(source, R.id.detail_tab4, "field 'detailTab4'");
    target.detailTab4 = (RadioButton) finder.castView(view, R.id.detail_tab4, "field 'detailTab4'");
    view = finder.findRequiredView(source, R.id.detail_tab5, "field 'detailTab5'");
    target.detailTab5 = (RadioButton) finder.castView(view, R.id.detail_tab5, "field 'detailTab5'");
    view = finder.findRequiredView(source, R.id.detail_tab1, "field 'detailTab1'");
    target.detailTab1 = (RadioButton) finder.castView(view, R.id.detail_tab1, "field 'detailTab1'");
    view = finder.findRequiredView(source, R.id.detail_tab3, "field 'detailTab3'");
    target.detailTab3 = (RadioButton) finder.castView(view, R.id.detail_tab3, "field 'detailTab3'");
    view = finder.findRequiredView(source, R.id.detail_tab6, "field 'detailTab6'");
    target.detailTab6 = (RadioButton) finder.castView(view, R.id.detail_tab6, "field 'detailTab6'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = (LinearLayout) finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.floatViewLine, "field 'floatViewLine'");
    target.floatViewLine = (RadioGroup) finder.castView(view, R.id.floatViewLine, "field 'floatViewLine'");
    view = finder.findRequiredView(source, R.id.emptyText, "field 'emptyText'");
    target.emptyText = (TextView) finder.castView(view, R.id.emptyText, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.emptyRel, "field 'emptyRel'");
    target.emptyRel = (RelativeLayout) finder.castView(view, R.id.emptyRel, "field 'emptyRel'");
    view = finder.findRequiredView(source, R.id.total_rate_text, "field 'totalRateText'");
    target.totalRateText = (TextView) finder.castView(view, R.id.total_rate_text, "field 'totalRateText'");
    view = finder.findRequiredView(source, R.id.maxRevenue, "field 'maxRevenue'");
    target.maxRevenue = (TextView) finder.castView(view, R.id.maxRevenue, "field 'maxRevenue'");
    view = finder.findRequiredView(source, R.id.averageRevenue, "field 'averageRevenue'");
    target.averageRevenue = (TextView) finder.castView(view, R.id.averageRevenue, "field 'averageRevenue'");
    view = finder.findRequiredView(source, R.id.stockSuccessRate, "field 'stockSuccessRate'");
    target.stockSuccessRate = (TextView) finder.castView(view, R.id.stockSuccessRate, "field 'stockSuccessRate'");
    // No cast is needed because the field is declared as a plain View, so any view type under this
    // id is accepted.
    view = finder.findRequiredView(source, R.id.masterDetailPoolHeaderTop, "field 'masterDetailPoolHeaderTop'");
    target.masterDetailPoolHeaderTop = view;
  }

  /**
   * Nulls every field that bind set, 29 in all, so the holder stops referencing the header's
   * views. After this, any use of a holder field throws NullPointerException until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.redBag = null;
    target.follow = null;
    target.avatar = null;
    target.name = null;
    target.type = null;
    target.masterTypeImg = null;
    target.typeLayout = null;
    target.ratingBar = null;
    target.ratingNum = null;
    target.number = null;
    target.signTv = null;
    target.content = null;
    target.head0 = null;
    target.detailTab0 = null;
    target.detailTab2 = null;
    target.detailTab4 = null;
    target.detailTab5 = null;
    target.detailTab1 = null;
    target.detailTab3 = null;
    target.detailTab6 = null;
    target.layout2 = null;
    target.floatViewLine = null;
    target.emptyText = null;
    target.emptyRel = null;
    target.totalRateText = null;
    target.maxRevenue = null;
    target.averageRevenue = null;
    target.stockSuccessRate = null;
    target.masterDetailPoolHeaderTop = null;
  }
}
