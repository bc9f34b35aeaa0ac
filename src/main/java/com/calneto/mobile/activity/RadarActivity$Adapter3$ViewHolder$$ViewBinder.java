/*
 * Binds the four views of one nested stock row into an Adapter3 ViewHolder and clears them on
 * unbind. The ViewHolder constructor triggers bind, with the inflated row as source.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RadarActivity$Adapter3$ViewHolder$$ViewBinder<T extends RadarActivity.Adapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so the row layout must contain name, price, rate and ratingBar,
        // or binding fails and names the missing field.
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.rate = finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.price = null;
        target.rate = null;
        target.ratingBar = null;
    }
}
