/*
 * Fills the seven view fields of a SirMenu1LinearLayout.ViewHolder from an inflated view by
 * resource id, and clears them on unbind. It sets no listeners, because the menu layout attaches
 * its own click handlers.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SirMenu1LinearLayout$ViewHolder$$ViewBinder<T extends SirMenu1LinearLayout.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: if an id is absent from the inflated layout, binding fails with
        // an error that quotes the field description given here.
        target.mystockLin = finder.castView((View) finder.findRequiredView(source, R.id.mystockLin, "field 'mystockLin'"), R.id.mystockLin, "field 'mystockLin'");
        target.acePackLin = finder.castView((View) finder.findRequiredView(source, R.id.ace_pack_lin, "field 'acePackLin'"), R.id.ace_pack_lin, "field 'acePackLin'");
        target.myliveLin = finder.castView((View) finder.findRequiredView(source, R.id.myliveLin, "field 'myliveLin'"), R.id.myliveLin, "field 'myliveLin'");
        target.optionalLin = finder.castView((View) finder.findRequiredView(source, R.id.optionalLin, "field 'optionalLin'"), R.id.optionalLin, "field 'optionalLin'");
        target.stockImg = finder.castView((View) finder.findRequiredView(source, R.id.stockImg, "field 'stockImg'"), R.id.stockImg, "field 'stockImg'");
        target.liveImg = finder.castView((View) finder.findRequiredView(source, R.id.liveImg, "field 'liveImg'"), R.id.liveImg, "field 'liveImg'");
        target.tipImg = finder.castView((View) finder.findRequiredView(source, R.id.tipImg, "field 'tipImg'"), R.id.tipImg, "field 'tipImg'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder no longer references any view, so its fields must not be used
        // until it is bound again.
        target.mystockLin = null;
        target.acePackLin = null;
        target.myliveLin = null;
        target.optionalLin = null;
        target.stockImg = null;
        target.liveImg = null;
        target.tipImg = null;
    }
}
