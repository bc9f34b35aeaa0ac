/*
 * Looks up the four text views shared by every stock-pool row, stores them in the holder's fields,
 * and clears them again on unbind. The three row binders extend this class and call its bind and
 * unbind first, so the shared fields are filled before each row type adds its own.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterDetailPoolAdapter$ViewHolder$$ViewBinder<T extends MasterDetailPoolAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout has no view with this
        // id, so every row layout must contain all four.
        view = finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goodsName, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'");
        target.poolBuyTv = finder.castView(view, R.id.poolBuyTv, "field 'poolBuyTv'");
        view = finder.findRequiredView(source, R.id.stockAnalyze, "field 'stockAnalyze'");
        target.stockAnalyze = finder.castView(view, R.id.stockAnalyze, "field 'stockAnalyze'");
        view = finder.findRequiredView(source, R.id.stockPoolState, "field 'stockPoolState'");
        target.stockPoolState = finder.castView(view, R.id.stockPoolState, "field 'stockPoolState'");
    }

    @Override
    public void unbind(T target) {
        target.goodsName = null;
        target.poolBuyTv = null;
        target.stockAnalyze = null;
        target.stockPoolState = null;
    }
}
