/*
 * Connects the three text views of a hot-list row to TradeHotAdapter.ViewHolder. bind finds each
 * id as a required view inside the row and casts it, and unbind sets all three fields back to
 * null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TradeFragment$TradeHotAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.TradeFragment.TradeHotAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field goes through the same two steps: findRequiredView locates the id, then castView
    // checks the type, using the field name for error text.
    view = finder.findRequiredView(source, R.id.title_s, "field 'titleS'");
    target.titleS = (TextView) finder.castView(view, R.id.title_s, "field 'titleS'");
    view = finder.findRequiredView(source, R.id.intro_s, "field 'introS'");
    target.introS = (TextView) finder.castView(view, R.id.intro_s, "field 'introS'");
    view = finder.findRequiredView(source, R.id.readNum, "field 'readNum'");
    target.readNum = (TextView) finder.castView(view, R.id.readNum, "field 'readNum'");
  }

  @Override
  public void unbind(T target) {
    target.titleS = null;
    target.introS = null;
    target.readNum = null;
  }
}
