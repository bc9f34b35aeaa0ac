/*
 * Looks up each view of a master row by resource id and stores it in the matching ViewHolder
 * field, then on unbind sets every one of those fields back to null. The text and voice row
 * binders extend this class and call its bind and unbind before touching their own fields, so the
 * fourteen shared fields are handled in one place.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterListAdapter$ViewHolder$$ViewBinder<T extends MasterListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView throws when the id is absent from source, and
   * castView throws when the found view does not match the field's type. A layout that lacks any
   * of these ids therefore cannot be bound at all.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each id appears in those exception messages, so it should
    // name the field it fills.
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_avatar, "field 'mastersAvatar'");
    target.mastersAvatar = finder.castView(view, R.id.view_home_recommend_masters_avatar, "field 'mastersAvatar'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    target.viewHomeRecommendMastersName = finder.castView(view, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    target.viewHomeRecommendMastersType = finder.castView(view, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    target.viewHomeRecommendMastersFavorite = finder.castView(view, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    target.viewHomeRecommendMastersWeekRate = finder.castView(view, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
    target.viewHomeRecommendMastersFollow = finder.castView(view, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
    view = finder.findRequiredView(source, R.id.stock_max_rate, "field 'stock_max_rate'");
    target.stock_max_rate = finder.castView(view, R.id.stock_max_rate, "field 'stock_max_rate'");
    view = finder.findRequiredView(source, R.id.stock_success_rate, "field 'stock_success_rate'");
    target.stock_success_rate = finder.castView(view, R.id.stock_success_rate, "field 'stock_success_rate'");
    // touguLin and otherLin are cast to layouts because the adapter only switches their
    // visibility; the other lookups are text or image views.
    view = finder.findRequiredView(source, R.id.touguLin, "field 'touguLin'");
    target.touguLin = finder.castView(view, R.id.touguLin, "field 'touguLin'");
    view = finder.findRequiredView(source, R.id.otherLin, "field 'otherLin'");
    target.otherLin = finder.castView(view, R.id.otherLin, "field 'otherLin'");
    view = finder.findRequiredView(source, R.id.stock_other_max_rate, "field 'stock_other_max_rate'");
    target.stock_other_max_rate = finder.castView(view, R.id.stock_other_max_rate, "field 'stock_other_max_rate'");
    view = finder.findRequiredView(source, R.id.success_other_rate, "field 'success_other_rate'");
    target.success_other_rate = finder.castView(view, R.id.success_other_rate, "field 'success_other_rate'");
  }

  /**
   * Drops every reference taken in bind so the holder no longer keeps the row's views; any later
   * use of these fields throws a NullPointerException.
   */
  public void unbind(T target) {
    target.mastersAvatar = null;
    target.viewHomeRecommendMastersName = null;
    target.viewHomeRecommendMastersType = null;
    target.masterTypeImg = null;
    target.viewHomeRecommendMastersFavorite = null;
    target.sign = null;
    target.viewHomeRecommendMastersWeekRate = null;
    target.viewHomeRecommendMastersFollow = null;
    target.stock_max_rate = null;
    target.stock_success_rate = null;
    target.touguLin = null;
    target.otherLin = null;
    target.stock_other_max_rate = null;
    target.success_other_rate = null;
  }
}
