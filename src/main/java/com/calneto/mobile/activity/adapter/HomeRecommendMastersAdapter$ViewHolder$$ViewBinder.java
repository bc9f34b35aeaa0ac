/*
 * Connects the thirteen view fields of a recommended-master row holder to the views in its
 * inflated layout, each found by resource id and cast to the field's type. The fields cover the
 * trader header, three return-rate lines, details of the latest trade, and a follow control.
 * unbind nulls all thirteen. Because every lookup is a required one, the row layout must define
 * each of these ids, or binding fails with an error naming the field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class HomeRecommendMastersAdapter$ViewHolder$$ViewBinder<T extends HomeRecommendMastersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the same order as the holder's fields; order does not matter for correctness,
   * since each assignment is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Avatar, name, type badge and fan count make up the header block of the row.
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'");
    target.viewHomeRecommendMastersAvatar = finder.castView(view, R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    target.viewHomeRecommendMastersName = finder.castView(view, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    target.viewHomeRecommendMastersType = finder.castView(view, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    target.viewHomeRecommendMastersFavorite = finder.castView(view, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    // Week, month and total return each get their own text view, and the adapter fills them with
    // coloured label and value markup.
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    target.viewHomeRecommendMastersWeekRate = finder.castView(view, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_month_rate, "field 'viewHomeRecommendMastersMonthRate'");
    target.viewHomeRecommendMastersMonthRate = finder.castView(view, R.id.view_home_recommend_masters_month_rate, "field 'viewHomeRecommendMastersMonthRate'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_totel_rate, "field 'viewHomeRecommendMastersTotelRate'");
    target.viewHomeRecommendMastersTotelRate = finder.castView(view, R.id.view_home_recommend_masters_totel_rate, "field 'viewHomeRecommendMastersTotelRate'");
    // Operation style, last stock, trade time, price and position share each describe the most
    // recent trade.
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_handle_style, "field 'viewHomeRecommendMastersHandleStyle'");
    target.viewHomeRecommendMastersHandleStyle = finder.castView(view, R.id.view_home_recommend_masters_handle_style, "field 'viewHomeRecommendMastersHandleStyle'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_stock, "field 'viewHomeRecommendMastersStock'");
    target.viewHomeRecommendMastersStock = finder.castView(view, R.id.view_home_recommend_masters_stock, "field 'viewHomeRecommendMastersStock'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_handle_time, "field 'viewHomeRecommendMastersHandleTime'");
    target.viewHomeRecommendMastersHandleTime = finder.castView(view, R.id.view_home_recommend_masters_handle_time, "field 'viewHomeRecommendMastersHandleTime'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_price, "field 'viewHomeRecommendMastersPrice'");
    target.viewHomeRecommendMastersPrice = finder.castView(view, R.id.view_home_recommend_masters_price, "field 'viewHomeRecommendMastersPrice'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_storage, "field 'viewHomeRecommendMastersStorage'");
    target.viewHomeRecommendMastersStorage = finder.castView(view, R.id.view_home_recommend_masters_storage, "field 'viewHomeRecommendMastersStorage'");
    // The follow view is the one the adapter attaches its follow click handler to.
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
    target.viewHomeRecommendMastersFollow = finder.castView(view, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
  }

  /**
   * Nulls every field that bind assigned, leaving the holder without references to the old view
   * tree.
   */
  @Override public void unbind(T target) {
    target.viewHomeRecommendMastersAvatar = null;
    target.viewHomeRecommendMastersName = null;
    target.viewHomeRecommendMastersType = null;
    target.viewHomeRecommendMastersFavorite = null;
    target.viewHomeRecommendMastersWeekRate = null;
    target.viewHomeRecommendMastersMonthRate = null;
    target.viewHomeRecommendMastersTotelRate = null;
    target.viewHomeRecommendMastersHandleStyle = null;
    target.viewHomeRecommendMastersStock = null;
    target.viewHomeRecommendMastersHandleTime = null;
    target.viewHomeRecommendMastersPrice = null;
    target.viewHomeRecommendMastersStorage = null;
    target.viewHomeRecommendMastersFollow = null;
  }
}
