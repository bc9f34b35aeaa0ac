/*
 * Connects the board name, rate, stock name and change TextViews of StockBoardAdapter.ViewHolder
 * to their ids in a row view, and clears them in unbind. Each lookup needs the id to be present in
 * source and the view to match the field type; otherwise binding fails with the quoted field name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockBoardAdapter$ViewHolder$$ViewBinder<T extends StockBoardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted names follow the Java field names, not the snake_case ids, and only appear in
    // error messages.
    view = finder.findRequiredView(source, R.id.view_board_name, "field 'viewBoardName'");
    target.viewBoardName = finder.castView(view, R.id.view_board_name, "field 'viewBoardName'");
    view = finder.findRequiredView(source, R.id.view_board_rate, "field 'viewBoardRate'");
    target.viewBoardRate = finder.castView(view, R.id.view_board_rate, "field 'viewBoardRate'");
    view = finder.findRequiredView(source, R.id.view_board_stock_name, "field 'viewBoardStockName'");
    target.viewBoardStockName = finder.castView(view, R.id.view_board_stock_name, "field 'viewBoardStockName'");
    view = finder.findRequiredView(source, R.id.view_board_changed, "field 'viewBoardChanged'");
    target.viewBoardChanged = finder.castView(view, R.id.view_board_changed, "field 'viewBoardChanged'");
  }

  @Override public void unbind(T target) {
    target.viewBoardName = null;
    target.viewBoardRate = null;
    target.viewBoardStockName = null;
    target.viewBoardChanged = null;
  }
}
