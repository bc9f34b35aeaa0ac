/*
 * Connects the four text fields of a StockHolderView2Adapter.ChildViewHolder to the views with
 * matching ids under source, and nulls them on unbind. Each id must exist in both child layouts,
 * since findRequiredView fails on a missing id, and each view must be castable to TextView.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHolderView2Adapter$ChildViewHolder$$ViewBinder<T extends StockHolderView2Adapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // These ids repeat those of the StockHolderRecyViewAdapter1 row, but here they are looked
        // up only inside the child view passed as source.
        target.textView1 = finder.castView((View) finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
        target.textView2 = finder.castView((View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
        target.textView3 = finder.castView((View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
        target.textView4 = finder.castView((View) finder.findRequiredView(source, R.id.textView4, "field 'textView4'"), R.id.textView4, "field 'textView4'");
    }

    @Override
    public void unbind(T target) {
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
    }
}
