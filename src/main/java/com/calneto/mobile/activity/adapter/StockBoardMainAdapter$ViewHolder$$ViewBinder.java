/*
 * Fills and clears the four TextView fields and the divider View of a
 * StockBoardMainAdapter.ViewHolder. ButterKnife.bind in that holder's constructor finds this class
 * by its name to do the lookups.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockBoardMainAdapter$ViewHolder$$ViewBinder<T extends StockBoardMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.board_name, "field 'board_name'");
    target.board_name = finder.castView(view, R.id.board_name, "field 'board_name'");
    view = finder.findRequiredView(source, R.id.board_ZDF, "field 'board_ZDF'");
    target.board_ZDF = finder.castView(view, R.id.board_ZDF, "field 'board_ZDF'");
    view = finder.findRequiredView(source, R.id.board_LZG, "field 'board_LZG'");
    target.board_LZG = finder.castView(view, R.id.board_LZG, "field 'board_LZG'");
    view = finder.findRequiredView(source, R.id.board_HQZDF, "field 'board_HQZDF'");
    target.board_HQZDF = finder.castView(view, R.id.board_HQZDF, "field 'board_HQZDF'");
    // The divider is kept as a plain View, so it needs no cast. findRequiredView still fails if
    // right_divider is missing.
    view = finder.findRequiredView(source, R.id.right_divider, "field 'right_divider'");
    target.right_divider = view;
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.board_name = null;
    target.board_ZDF = null;
    target.board_LZG = null;
    target.board_HQZDF = null;
    target.right_divider = null;
  }
}
