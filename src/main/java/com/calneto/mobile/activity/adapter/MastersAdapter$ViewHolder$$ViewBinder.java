/*
 * Connects MastersAdapter.ViewHolder fields to the views of one row for ButterKnife. bind finds
 * each of the seven ids in the source, casts the view to the field's type and stores it in the
 * holder; unbind clears the same fields. ButterKnife.bind(holder, view) in the holder's
 * constructor is what reaches bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

public class MastersAdapter$ViewHolder$$ViewBinder<T extends MastersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id, or a view of the wrong type, fails with an error
   * naming the field, so the item layout must contain all seven ids. The sign field uses
   * R.id.sign, while the others use the view_home_recommend_masters_ prefix.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.viewHomeRecommendMastersAvatar = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'"), R.id.view_home_recommend_masters_avatar, "field 'viewHomeRecommendMastersAvatar'");
    target.viewHomeRecommendMastersName = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'"), R.id.view_home_recommend_masters_name, "field 'viewHomeRecommendMastersName'");
    target.viewHomeRecommendMastersType = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'"), R.id.view_home_recommend_masters_type, "field 'viewHomeRecommendMastersType'");
    target.viewHomeRecommendMastersFavorite = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'"), R.id.view_home_recommend_masters_favorite, "field 'viewHomeRecommendMastersFavorite'");
    target.sign = finder.castView((View) finder.findRequiredView(source, R.id.sign, "field 'sign'"), R.id.sign, "field 'sign'");
    target.viewHomeRecommendMastersWeekRate = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'"), R.id.view_home_recommend_masters_week_rate, "field 'viewHomeRecommendMastersWeekRate'");
    target.viewHomeRecommendMastersFollow = finder.castView((View) finder.findRequiredView(source, R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'"), R.id.view_home_recommend_masters_follow, "field 'viewHomeRecommendMastersFollow'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the row's views; the two
   * methods must cover the same fields.
   */
  @Override public void unbind(T target) {
    target.viewHomeRecommendMastersAvatar = null;
    target.viewHomeRecommendMastersName = null;
    target.viewHomeRecommendMastersType = null;
    target.viewHomeRecommendMastersFavorite = null;
    target.sign = null;
    target.viewHomeRecommendMastersWeekRate = null;
    target.viewHomeRecommendMastersFollow = null;
  }
}
