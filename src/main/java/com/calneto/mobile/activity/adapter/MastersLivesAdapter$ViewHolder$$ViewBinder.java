/*
 * Connects MastersLivesAdapter.ViewHolder fields to one row's views for ButterKnife. bind finds
 * each of the seven required ids, casts the view to its field's type and assigns it; unbind sets
 * the same fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MastersLivesAdapter$ViewHolder$$ViewBinder<T extends MastersLivesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.like = finder.castView((View) finder.findRequiredView(source, R.id.like, "field 'like'"), R.id.like, "field 'like'");
    target.tipIcon = finder.castView((View) finder.findRequiredView(source, R.id.tip_icon, "field 'tipIcon'"), R.id.tip_icon, "field 'tipIcon'");
    target.tipsName = finder.castView((View) finder.findRequiredView(source, R.id.tips_name, "field 'tipsName'"), R.id.tips_name, "field 'tipsName'");
    target.tipsPrice = finder.castView((View) finder.findRequiredView(source, R.id.tips_price, "field 'tipsPrice'"), R.id.tips_price, "field 'tipsPrice'");
    // The field named layout is bound to R.id.tips_layout, the attached-item panel. A missing id,
    // or a view that is not a RelativeLayout, fails with an error naming 'layout'.
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.tips_layout, "field 'layout'"), R.id.tips_layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.content = null;
    target.like = null;
    target.tipIcon = null;
    target.tipsName = null;
    target.tipsPrice = null;
    target.layout = null;
  }
}
