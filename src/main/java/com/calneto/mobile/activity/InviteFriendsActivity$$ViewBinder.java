/*
 * Fills and clears the two view fields of InviteFriendsActivity for ButterKnife. bind hands off to
 * bindViews, which finds each required view by id in the source and casts it to the field's type.
 * unbind hands off to unbindViews, which sets both fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class InviteFriendsActivity$$ViewBinder<T extends InviteFriendsActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        bindViews(finder, target, source);
    }

    @Override
    public void unbind(T target)
    {
        unbindViews(target);
    }

    public void bindViews(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The field description goes to findRequiredView and castView so that a missing id or
        // wrong view type is reported against the field it was meant for.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = (View) finder.findRequiredView(source, R.id.invite_friends_ewm, "field 'mInviteFriendsEwm'");
        target.mInviteFriendsEwm = (ImageView) finder.castView(view, R.id.invite_friends_ewm, "field 'mInviteFriendsEwm'");
    }

    public void unbindViews(T target)
    {
        // Clearing the fields drops the activity's references to the views once they are unbound.
        target.mToolBar = null;
        target.mInviteFriendsEwm = null;
    }
}
