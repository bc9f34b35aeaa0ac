/*
 * Fills the five view fields of a HomeView46Adapter.ViewHolder from one row view, and clears them
 * again in unbind. ButterKnife.bind, called in the holder's constructor, reaches this class
 * through the holder type, so each field here must match a @Bind field there.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeView46Adapter$ViewHolder$$ViewBinder<T extends HomeView46Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found by id under source and then cast to the field's declared type.
     * findRequiredView throws when an id is absent from the row layout, and the quoted text names
     * the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ask_avatar, "field 'askAvatar'");
        target.askAvatar = finder.castView(view, R.id.ask_avatar, "field 'askAvatar'");
        view = finder.findRequiredView(source, R.id.ask_user_name, "field 'askUserName'");
        target.askUserName = finder.castView(view, R.id.ask_user_name, "field 'askUserName'");
        view = finder.findRequiredView(source, R.id.answer_content, "field 'answerContent'");
        target.answerContent = finder.castView(view, R.id.answer_content, "field 'answerContent'");
        view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'flag'");
        target.flag = finder.castView(view, R.id.seller_type_icon, "field 'flag'");
        view = finder.findRequiredView(source, R.id.seller_type, "field 'type'");
        target.type = finder.castView(view, R.id.seller_type, "field 'type'");
    }

    /**
     * Only drops the holder's references to the row views; no view is changed.
     */
    @Override public void unbind(T target) {
        target.askAvatar = null;
        target.askUserName = null;
        target.answerContent = null;
        target.flag = null;
        target.type = null;
    }
}
