/*
 * Binds the recommendation fragment's views. bind looks up each required view by resource id in
 * the source, casts it to the type of the target field and assigns it. It then attaches a
 * debouncing click listener to askHomeTv that calls target.onViewClicked(). unbind nulls the same
 * eight fields so the fragment no longer holds views after its view is destroyed; the click
 * listener is left on the view.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class InvestmentRecomendFrg$$ViewBinder<T extends InvestmentRecomendFrg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is absent from the
        // source view, so every id bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.topMenuRecycler, "field 'topMenuRecycler'");
        target.topMenuRecycler = finder.castView(view, R.id.topMenuRecycler, "field 'topMenuRecycler'");
        view = finder.findRequiredView(source, R.id.splendidLiveView, "field 'splendidLiveView'");
        target.splendidLiveView = finder.castView(view, R.id.splendidLiveView, "field 'splendidLiveView'");
        view = finder.findRequiredView(source, R.id.stockPoolListView, "field 'stockPoolListView'");
        target.stockPoolListView = finder.castView(view, R.id.stockPoolListView, "field 'stockPoolListView'");
        view = finder.findRequiredView(source, R.id.masterPointListView, "field 'masterPointListView'");
        target.masterPointListView = finder.castView(view, R.id.masterPointListView, "field 'masterPointListView'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.investmentStockLin, "field 'investmentStockLin'");
        target.investmentStockLin = finder.castView(view, R.id.investmentStockLin, "field 'investmentStockLin'");
        view = finder.findRequiredView(source, R.id.stockPoolLin, "field 'stockPoolLin'");
        target.stockPoolLin = finder.castView(view, R.id.stockPoolLin, "field 'stockPoolLin'");
        // The description names the method rather than a field because this view is only looked up
        // to attach the listener and is never stored on the target.
        view = finder.findRequiredView(source, R.id.askHomeTv, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // double tap opens the ask screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind; askHomeTv has no field, so there is nothing
        // to clear for it.
        target.topMenuRecycler = null;
        target.splendidLiveView = null;
        target.stockPoolListView = null;
        target.masterPointListView = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.investmentStockLin = null;
        target.stockPoolLin = null;
    }
}
