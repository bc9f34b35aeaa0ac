/*
 * Fills HotLiveAdapter.ViewHolder0's three view fields from a type-0 row and sets them back to
 * null on unbind. bind looks up each id with findRequiredView, which fails if the id is absent. It
 * then casts the view to the field's type. ViewHolder0's constructor reaches bind through
 * ButterKnife.bind(this, v).
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;

public class HotLiveAdapter$ViewHolder0$$ViewBinder<T extends HotLiveAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dataTime, "field 'dataTime'");
    target.dataTime = (TextView) finder.castView(view, R.id.dataTime, "field 'dataTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (ExpandableSternTextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tipText, "field 'tipText'");
    target.tipText = (TextView) finder.castView(view, R.id.tipText, "field 'tipText'");
  }

  @Override public void unbind(T target) {
    target.dataTime = null;
    target.content = null;
    target.tipText = null;
  }
}
