/*
 * Binds StockFAQFragment's list and its empty-state text to views looked up by resource id. Each
 * view is required and cast to its field type, so a missing or mistyped view fails the bind with
 * the field's name. unbind nulls both fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class StockFAQFragment$$ViewBinder<T extends StockFAQFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.stockfaqList = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.stockfaqList, "field 'stockfaqList'"), R.id.stockfaqList, "field 'stockfaqList'");
        target.faqEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.faqEmpty, "field 'faqEmpty'"), R.id.faqEmpty, "field 'faqEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.stockfaqList = null;
        target.faqEmpty = null;
    }
}
