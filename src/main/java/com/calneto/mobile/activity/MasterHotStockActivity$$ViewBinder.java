/*
 * Connects a MasterHotStockActivity to the views in its content layout. bind looks up each
 * required view by resource id, casts it to the type of the matching field and stores it on the
 * target. unbind sets those eight fields back to null. bind must run after the layout is set,
 * because every lookup is required.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class MasterHotStockActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterHotStockActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, and
        // castView reports the same description if the view's type does not match the field. Note
        // that stockCodeTv is bound to the id stockCode.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.hotLiveRBtn = finder.castView((View) finder.findRequiredView(source, R.id.hotLiveRBtn, "field 'hotLiveRBtn'"), R.id.hotLiveRBtn, "field 'hotLiveRBtn'");
        target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.stockName = finder.castView((View) finder.findRequiredView(source, R.id.stockName, "field 'stockName'"), R.id.stockName, "field 'stockName'");
        target.stockCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.stockCode, "field 'stockCodeTv'"), R.id.stockCode, "field 'stockCodeTv'");
        target.stockPrice = finder.castView((View) finder.findRequiredView(source, R.id.stockPrice, "field 'stockPrice'"), R.id.stockPrice, "field 'stockPrice'");
        target.stockRate = finder.castView((View) finder.findRequiredView(source, R.id.stockRate, "field 'stockRate'"), R.id.stockRate, "field 'stockRate'");
        target.hotProgress = finder.castView((View) finder.findRequiredView(source, R.id.hotProgress, "field 'hotProgress'"), R.id.hotProgress, "field 'hotProgress'");
    }

    @Override public void unbind(T target) {
        // Clearing these references means the target no longer holds any view after unbinding, so
        // any later use of these fields finds null.
        target.toolbar = null;
        target.hotLiveRBtn = null;
        target.radioGroup = null;
        target.stockName = null;
        target.stockCodeTv = null;
        target.stockPrice = null;
        target.stockRate = null;
        target.hotProgress = null;
    }
}
