/*
 * Looks up each of the ten views that SirMenuLinearLayout.ViewHolder needs in an inflated layout,
 * casts each one to its field's type and stores it, then clears the same fields again on unbind.
 * ButterKnife finds this binder by its class name when the holder calls ButterKnife.bind, and
 * passes the inflated view in as the source.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SirMenuLinearLayout$ViewHolder$$ViewBinder<T extends SirMenuLinearLayout.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Works in pairs. findRequiredView fails with an error quoting the field description when the
     * id is absent from the source, and castView fails the same way when the view is not the
     * TextView or LinearLayout the field expects, so a layout change shows up here rather than as
     * a null later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gift_mount, "field 'giftMount'");
        target.giftMount = finder.castView(view, R.id.gift_mount, "field 'giftMount'");
        view = finder.findRequiredView(source, R.id.gift_lin, "field 'giftLin'");
        target.giftLin = finder.castView(view, R.id.gift_lin, "field 'giftLin'");
        view = finder.findRequiredView(source, R.id.fans_mount, "field 'fansMount'");
        target.fansMount = finder.castView(view, R.id.fans_mount, "field 'fansMount'");
        view = finder.findRequiredView(source, R.id.fans_lin, "field 'fansLin'");
        target.fansLin = finder.castView(view, R.id.fans_lin, "field 'fansLin'");
        view = finder.findRequiredView(source, R.id.attention_mount, "field 'attentionMount'");
        target.attentionMount = finder.castView(view, R.id.attention_mount, "field 'attentionMount'");
        view = finder.findRequiredView(source, R.id.attention_lin, "field 'attentionLin'");
        target.attentionLin = finder.castView(view, R.id.attention_lin, "field 'attentionLin'");
        view = finder.findRequiredView(source, R.id.money_mount, "field 'moneyMount'");
        target.moneyMount = finder.castView(view, R.id.money_mount, "field 'moneyMount'");
        view = finder.findRequiredView(source, R.id.money_lin, "field 'moneyLin'");
        target.moneyLin = finder.castView(view, R.id.money_lin, "field 'moneyLin'");
        view = finder.findRequiredView(source, R.id.getmoney_mount, "field 'getmoneyMount'");
        target.getmoneyMount = finder.castView(view, R.id.getmoney_mount, "field 'getmoneyMount'");
        view = finder.findRequiredView(source, R.id.getmoney_lin, "field 'getmoneyLin'");
        target.getmoneyLin = finder.castView(view, R.id.getmoney_lin, "field 'getmoneyLin'");
    }

    /**
     * Drops all ten view references so the holder no longer keeps the inflated layout alive; after
     * this the layout's methods can no longer use the holder's views.
     */
    @Override
    public void unbind(T target) {
        target.giftMount = null;
        target.giftLin = null;
        target.fansMount = null;
        target.fansLin = null;
        target.attentionMount = null;
        target.attentionLin = null;
        target.moneyMount = null;
        target.moneyLin = null;
        target.getmoneyMount = null;
        target.getmoneyLin = null;
    }
}
