/*
 * Binds the holder used for pre-sell rows: after the ten shared views from the parent binder, it
 * fills planTime, timerTv, preIncome and goodsPrice, and unbind clears them after the shared
 * fields are released.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CountDownTimerView;

public class MasterPoolListAdapter$ViewHolderPreSell$$ViewBinder<T extends MasterPoolListAdapter.ViewHolderPreSell> extends MasterPoolListAdapter$ViewHolder$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        target.planTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.planTime, "field 'planTime'"), R.id.planTime, "field 'planTime'");
        // The view with this id must be a CountDownTimerView in the pre-sell layout, or castView
        // throws and binding of the row fails.
        target.timerTv = (CountDownTimerView) finder.castView((View) finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'"), R.id.timerTv, "field 'timerTv'");
        target.preIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'"), R.id.preIncome, "field 'preIncome'");
        target.goodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goodsPrice, "field 'goodsPrice'"), R.id.goodsPrice, "field 'goodsPrice'");
    }

    /**
     * Calls the shared unbind first, then nulls the four fields that only this holder type has.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.planTime = null;
        target.timerTv = null;
        target.preIncome = null;
        target.goodsPrice = null;
    }
}
