/*
 * Binds the six views of a CustomBoardViewForHorizontal from its inflated layout for ButterKnife,
 * and clears them again. bind looks up each required id and casts it to the field's type, except
 * the divider. unbind sets the same six fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CustomBoardViewForHorizontal$$ViewBinder<T extends com.calneto.mobile.view.CustomBoardViewForHorizontal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a layout
    // missing any of these ids breaks binding during construction.
    view = finder.findRequiredView(source, R.id.view_board_name, "field 'viewBoardName'");
    target.viewBoardName = finder.castView(view, R.id.view_board_name, "field 'viewBoardName'");
    view = finder.findRequiredView(source, R.id.view_board_rate, "field 'viewBoardRate'");
    target.viewBoardRate = finder.castView(view, R.id.view_board_rate, "field 'viewBoardRate'");
    view = finder.findRequiredView(source, R.id.view_board_stock_name, "field 'viewBoardStockName'");
    target.viewBoardStockName = finder.castView(view, R.id.view_board_stock_name, "field 'viewBoardStockName'");
    view = finder.findRequiredView(source, R.id.view_board_changed, "field 'viewBoardChanged'");
    target.viewBoardChanged = finder.castView(view, R.id.view_board_changed, "field 'viewBoardChanged'");
    view = finder.findRequiredView(source, R.id.view_board_layout, "field 'viewBoardLayout'");
    target.viewBoardLayout = finder.castView(view, R.id.view_board_layout, "field 'viewBoardLayout'");
    view = finder.findRequiredView(source, R.id.view_board_divider, "field 'viewBoardDivider'");
    // The divider field is a plain View, so no cast is needed.
    target.viewBoardDivider = view;
  }

  /**
   * The target's setters read these fields, so they must not run after this.
   */
  @Override public void unbind(T target) {
    target.viewBoardName = null;
    target.viewBoardRate = null;
    target.viewBoardStockName = null;
    target.viewBoardChanged = null;
    target.viewBoardLayout = null;
    target.viewBoardDivider = null;
  }
}
