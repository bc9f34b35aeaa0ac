/*
 * Fills the eight view fields of UserMenuLinearLayout.ViewHolder from an inflated layout, four
 * counter texts and four row containers, and sets them back to null on unbind. ButterKnife picks
 * this binder by its class name when the holder calls ButterKnife.bind with the inflated view as
 * the source.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UserMenuLinearLayout$ViewHolder$$ViewBinder<T extends UserMenuLinearLayout.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error quoting the field description when an id is missing
     * from the source, and castView fails the same way when a view is not the TextView or
     * LinearLayout its field expects, so all eight ids must be present in the layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.favs3, "field 'favs3'");
        target.favs3 = finder.castView(view, R.id.favs3, "field 'favs3'");
        view = finder.findRequiredView(source, R.id.mine_follow_store_person_container, "field 'mineFollowStorePersonContainer'");
        target.mineFollowStorePersonContainer = finder.castView(view, R.id.mine_follow_store_person_container, "field 'mineFollowStorePersonContainer'");
        view = finder.findRequiredView(source, R.id.favs2, "field 'favs2'");
        target.favs2 = finder.castView(view, R.id.favs2, "field 'favs2'");
        view = finder.findRequiredView(source, R.id.mine_take_channel_container, "field 'mineTakeChannelContainer'");
        target.mineTakeChannelContainer = finder.castView(view, R.id.mine_take_channel_container, "field 'mineTakeChannelContainer'");
        view = finder.findRequiredView(source, R.id.available_activitepoints, "field 'availableActivitepoints'");
        target.availableActivitepoints = finder.castView(view, R.id.available_activitepoints, "field 'availableActivitepoints'");
        view = finder.findRequiredView(source, R.id.mine_money_container, "field 'mineMoneyContainer'");
        target.mineMoneyContainer = finder.castView(view, R.id.mine_money_container, "field 'mineMoneyContainer'");
        view = finder.findRequiredView(source, R.id.available_points, "field 'availablePoints'");
        target.availablePoints = finder.castView(view, R.id.available_points, "field 'availablePoints'");
        view = finder.findRequiredView(source, R.id.mine_expense_money_container, "field 'mineExpenseMoneyContainer'");
        target.mineExpenseMoneyContainer = finder.castView(view, R.id.mine_expense_money_container, "field 'mineExpenseMoneyContainer'");
    }

    /**
     * Drops all eight references so the holder no longer keeps the layout alive; after this the
     * layout's methods can no longer use the holder's views.
     */
    @Override
    public void unbind(T target) {
        target.favs3 = null;
        target.mineFollowStorePersonContainer = null;
        target.favs2 = null;
        target.mineTakeChannelContainer = null;
        target.availableActivitepoints = null;
        target.mineMoneyContainer = null;
        target.availablePoints = null;
        target.mineExpenseMoneyContainer = null;
    }
}
