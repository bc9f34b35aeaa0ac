/*
 * Fills a list row's holder with its seven views, found by id in the row layout: root layout,
 * rounded avatar, selection flag, name, fan count, signature and live text. findRequiredView fails
 * the bind when an id is missing. unbind sets all seven back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class RecommendMasterActivity$ListViewAdapter$ViewHolder$$ViewBinder<T extends RecommendMasterActivity.ListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // The flag field is declared as a plain View, so it is assigned without a cast; bindData only
    // changes its background.
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = finder.castView(view, R.id.fans, "field 'fans'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = finder.castView(view, R.id.live, "field 'live'");
  }

  @Override public void unbind(T target) {
    target.root = null;
    target.avatar = null;
    target.flag = null;
    target.name = null;
    target.fans = null;
    target.sign = null;
    target.live = null;
  }
}
