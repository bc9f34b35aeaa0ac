/*
 * Fills every view field of a NewPlanListAdapter.ViewHolder from an inflated row, and later clears
 * them. ButterKnife.bind in the holder's constructor finds this class and calls bind. bind looks
 * up each id in the row through the Finder, casts the view to the field's declared type and
 * assigns it. unbind sets the same fields back to null, so the holder stops referencing the row's
 * views. Adding a view to ViewHolder needs a lookup here and a reset in unbind, or the field stays
 * null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

/**
 * The type parameter is bounded by ViewHolder, so one binder can fill a ViewHolder or any subclass
 * of it, assigning its package-private fields directly.
 */
public class NewPlanListAdapter$ViewHolder$$ViewBinder<T extends NewPlanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row View handed to ButterKnife.bind. findRequiredView throws if the id is not
     * in that layout, and castView throws if the view is not of the expected class. The quoted
     * "field '...'" text only names the field in those exception messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is assigned to its
        // field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
        target.layoutTime = (LinearLayout) finder.castView(view, R.id.layout_time, "field 'layoutTime'");
        view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
        // divider is declared as a plain View in ViewHolder, so no castView step is needed; the
        // same holds for line and both fireworks views below.
        target.divider = view;
        view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.flag = (ImageView) finder.castView(view, R.id.flag, "field 'flag'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = (RoundedImageView) finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.seller_name, "field 'sellerName'");
        target.sellerName = (TextView) finder.castView(view, R.id.seller_name, "field 'sellerName'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
        target.layout0 = (RelativeLayout) finder.castView(view, R.id.layout0, "field 'layout0'");
        view = finder.findRequiredView(source, R.id.layout_class, "field 'layoutClass'");
        target.layoutClass = (LinearLayout) finder.castView(view, R.id.layout_class, "field 'layoutClass'");
        view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
        target.stock = (TextView) finder.castView(view, R.id.stock, "field 'stock'");
        view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
        target.layout2 = (RelativeLayout) finder.castView(view, R.id.layout2, "field 'layout2'");
        view = finder.findRequiredView(source, R.id.plan_rate, "field 'planRate'");
        target.planRate = (TextView) finder.castView(view, R.id.plan_rate, "field 'planRate'");
        view = finder.findRequiredView(source, R.id.recommend_price, "field 'recommendPrice'");
        target.recommendPrice = (TextView) finder.castView(view, R.id.recommend_price, "field 'recommendPrice'");
        view = finder.findRequiredView(source, R.id.max_rate, "field 'maxRate'");
        target.maxRate = (TextView) finder.castView(view, R.id.max_rate, "field 'maxRate'");
        view = finder.findRequiredView(source, R.id.note, "field 'note'");
        target.note = (TextView) finder.castView(view, R.id.note, "field 'note'");
        // The layout id stock_icon is stored in the field named icon, so the message names the
        // field rather than the id.
        view = finder.findRequiredView(source, R.id.stock_icon, "field 'icon'");
        target.icon = (TextView) finder.castView(view, R.id.stock_icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
        target.validity = (TextView) finder.castView(view, R.id.validity, "field 'validity'");
        view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
        target.buy = (TextView) finder.castView(view, R.id.buy, "field 'buy'");
        view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
        target.rate = (TextView) finder.castView(view, R.id.rate, "field 'rate'");
        view = finder.findRequiredView(source, R.id.max_price, "field 'maxPrice'");
        target.maxPrice = (TextView) finder.castView(view, R.id.max_price, "field 'maxPrice'");
        view = finder.findRequiredView(source, R.id.layout_buy, "field 'layoutBuy'");
        target.layoutBuy = (RelativeLayout) finder.castView(view, R.id.layout_buy, "field 'layoutBuy'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = finder.findRequiredView(source, R.id.fireworks_left, "field 'fireworks_left'");
        target.fireworks_left = view;
        view = finder.findRequiredView(source, R.id.fireworks_right, "field 'fireworks_right'");
        target.fireworks_right = view;
    }

    /**
     * Clears the same 25 fields bind assigned, in the same order, leaving the holder with null
     * views.
     */
    @Override public void unbind(T target) {
        target.time = null;
        target.layoutTime = null;
        target.divider = null;
        target.flag = null;
        target.name = null;
        target.avatar = null;
        target.sellerName = null;
        target.type = null;
        target.layout0 = null;
        target.layoutClass = null;
        target.stock = null;
        target.layout2 = null;
        target.planRate = null;
        target.recommendPrice = null;
        target.maxRate = null;
        target.note = null;
        target.icon = null;
        target.validity = null;
        target.buy = null;
        target.rate = null;
        target.maxPrice = null;
        target.layoutBuy = null;
        target.line = null;
        target.fireworks_left = null;
        target.fireworks_right = null;
    }
}
