/*
 * Connects the eleven text fields of a StockHolderRecyViewAdapter1 row holder to the views with
 * matching ids in an inflated row, and clears them again on unbind. bind looks up each id in
 * source through the finder and casts the result to the field's type. unbind nulls every field, so
 * the holder stops referencing the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * T is bounded to the holder type so the fields can be assigned directly, which requires them to
 * be non-private.
 */
public class StockHolderRecyViewAdapter1$ViewHolder$$ViewBinder<T extends StockHolderRecyViewAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the row, naming the quoted field in
        // its message, so both theme layouts must define textView1 through textView11; castView
        // then casts each view to the field's TextView type.
        target.textView1 = finder.castView((View) finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
        target.textView2 = finder.castView((View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
        target.textView3 = finder.castView((View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
        target.textView4 = finder.castView((View) finder.findRequiredView(source, R.id.textView4, "field 'textView4'"), R.id.textView4, "field 'textView4'");
        target.textView5 = finder.castView((View) finder.findRequiredView(source, R.id.textView5, "field 'textView5'"), R.id.textView5, "field 'textView5'");
        target.textView6 = finder.castView((View) finder.findRequiredView(source, R.id.textView6, "field 'textView6'"), R.id.textView6, "field 'textView6'");
        target.textView7 = finder.castView((View) finder.findRequiredView(source, R.id.textView7, "field 'textView7'"), R.id.textView7, "field 'textView7'");
        target.textView8 = finder.castView((View) finder.findRequiredView(source, R.id.textView8, "field 'textView8'"), R.id.textView8, "field 'textView8'");
        target.textView9 = finder.castView((View) finder.findRequiredView(source, R.id.textView9, "field 'textView9'"), R.id.textView9, "field 'textView9'");
        target.textView10 = finder.castView((View) finder.findRequiredView(source, R.id.textView10, "field 'textView10'"), R.id.textView10, "field 'textView10'");
        target.textView11 = finder.castView((View) finder.findRequiredView(source, R.id.textView11, "field 'textView11'"), R.id.textView11, "field 'textView11'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so the holder's fields must not be read until bind
        // runs again.
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.textView5 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.textView9 = null;
        target.textView10 = null;
        target.textView11 = null;
    }
}
