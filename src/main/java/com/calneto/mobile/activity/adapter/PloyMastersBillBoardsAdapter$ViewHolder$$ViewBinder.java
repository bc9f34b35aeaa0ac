/*
 * Fills the fourteen view fields of a masters-board row holder from an inflated row, and clears
 * them again in unbind. Each id is found with findRequiredView, which fails naming the quoted
 * field when the id is missing from the row. castView then converts the view to the field's
 * declared type: an image view for the avatar and badge, linear layouts for the two stat blocks,
 * and text views for the rest. The lookups run in a fixed order, and the two methods together
 * cover the same set of fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PloyMastersBillBoardsAdapter$ViewHolder$$ViewBinder<T extends PloyMastersBillBoardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'");
    target.viewHomeRecommendMastersAvatar = finder.castView(view, R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    target.viewHomeRecommendMastersName = finder.castView(view, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    target.viewHomeRecommendMastersType = finder.castView(view, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    target.viewHomeRecommendMastersFavorite = finder.castView(view, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    target.viewHomeRecommendMastersWeekRate = finder.castView(view, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    view = finder.findRequiredView(source, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
    target.viewHomeRecommendMastersFollow = finder.castView(view, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
    // stock_max_rate sits among the advisor block's fields, yet the adapter fills it for every
    // seller type.
    view = finder.findRequiredView(source, R.id.stock_max_rate, "field 'stock_max_rate'");
    target.stock_max_rate = finder.castView(view, R.id.stock_max_rate, "field 'stock_max_rate'");
    view = finder.findRequiredView(source, R.id.stock_success_rate, "field 'stock_success_rate'");
    target.stock_success_rate = finder.castView(view, R.id.stock_success_rate, "field 'stock_success_rate'");
    // touguLin and otherLin are the two alternative stat blocks that the adapter switches between
    // by seller type.
    view = finder.findRequiredView(source, R.id.touguLin, "field 'touguLin'");
    target.touguLin = finder.castView(view, R.id.touguLin, "field 'touguLin'");
    view = finder.findRequiredView(source, R.id.otherLin, "field 'otherLin'");
    target.otherLin = finder.castView(view, R.id.otherLin, "field 'otherLin'");
    view = finder.findRequiredView(source, R.id.stock_other_max_rate, "field 'stock_other_max_rate'");
    target.stock_other_max_rate = finder.castView(view, R.id.stock_other_max_rate, "field 'stock_other_max_rate'");
    view = finder.findRequiredView(source, R.id.success_other_rate, "field 'success_other_rate'");
    target.success_other_rate = finder.castView(view, R.id.success_other_rate, "field 'success_other_rate'");
    // The id flag feeds the field named mFlag, which holds the top-three rank badge.
    view = finder.findRequiredView(source, R.id.flag, "field 'mFlag'");
    target.mFlag = finder.castView(view, R.id.flag, "field 'mFlag'");
  }

  @Override
  public void unbind(T target) {
    target.viewHomeRecommendMastersAvatar = null;
    target.viewHomeRecommendMastersName = null;
    target.viewHomeRecommendMastersType = null;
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
    target.mFlag = null;
  }
}
