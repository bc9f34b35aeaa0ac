/*
 * Binds the six views of UserMenuUpView.ViewHolder to their layout ids through ButterKnife's
 * Finder and releases them again. bind looks each id up in source with findRequiredView, then
 * casts it to the field's declared type with castView. The quoted field name is the description
 * ButterKnife uses in its error when a view is missing or has the wrong type. unbind nulls the
 * same six fields so the holder no longer keeps the views alive.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UserMenuUpView$ViewHolder$$ViewBinder<T extends UserMenuUpView.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Assigns the fields directly, which is why ViewHolder leaves them package-private; source is
     * the inflated row view passed to ButterKnife.bind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.favs3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.favs3, "field 'favs3'"), R.id.favs3, "field 'favs3'");
        target.mineFollowStorePersonContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_follow_store_person_container, "field 'mineFollowStorePersonContainer'"), R.id.mine_follow_store_person_container, "field 'mineFollowStorePersonContainer'");
        target.favs2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.favs2, "field 'favs2'"), R.id.favs2, "field 'favs2'");
        target.mineTakeChannelContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_take_channel_container, "field 'mineTakeChannelContainer'"), R.id.mine_take_channel_container, "field 'mineTakeChannelContainer'");
        target.availableActivitepoints = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.available_activitepoints, "field 'availableActivitepoints'"), R.id.available_activitepoints, "field 'availableActivitepoints'");
        target.mineMoneyContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_money_container, "field 'mineMoneyContainer'"), R.id.mine_money_container, "field 'mineMoneyContainer'");
    }

    /**
     * Clears exactly the fields bind set, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.favs3 = null;
        target.mineFollowStorePersonContainer = null;
        target.favs2 = null;
        target.mineTakeChannelContainer = null;
        target.availableActivitepoints = null;
        target.mineMoneyContainer = null;
    }
}
