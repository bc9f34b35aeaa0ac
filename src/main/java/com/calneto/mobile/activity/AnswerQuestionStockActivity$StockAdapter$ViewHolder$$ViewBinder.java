/*
 * Binds the six views of one stock row to its ViewHolder and clears them again on unbind. Each
 * lookup is required, so the row layout must hold every id named here.
 */
package com.calneto.mobile.activity;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AnswerQuestionStockActivity$StockAdapter$ViewHolder$$ViewBinder<T extends AnswerQuestionStockActivity.StockAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.stockName = finder.castView(finder.findRequiredView(source, R.id.stock_name, "field 'stockName'"), R.id.stock_name, "field 'stockName'");
        // The source is the row view, so the lookup finds the row's own notice view and not the
        // activity's view that has the same id.
        target.notice = finder.castView(finder.findRequiredView(source, R.id.notice, "field 'notice'"), R.id.notice, "field 'notice'");
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.buyPrice = finder.castView(finder.findRequiredView(source, R.id.buy_price, "field 'buyPrice'"), R.id.buy_price, "field 'buyPrice'");
        target.winPrice = finder.castView(finder.findRequiredView(source, R.id.win_price, "field 'winPrice'"), R.id.win_price, "field 'winPrice'");
        target.losePrice = finder.castView(finder.findRequiredView(source, R.id.lose_price, "field 'losePrice'"), R.id.lose_price, "field 'losePrice'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.stockName = null;
        target.notice = null;
        target.price = null;
        target.buyPrice = null;
        target.winPrice = null;
        target.losePrice = null;
    }
}
