/*
 * Fills the five view fields of UserMenu1LinearLayout.ViewHolder from an inflated layout and sets
 * them back to null on unbind. ButterKnife picks this binder by its class name when the holder
 * calls ButterKnife.bind.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UserMenu1LinearLayout$ViewHolder$$ViewBinder<T extends UserMenu1LinearLayout.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with an error quoting the field description if the id is absent or the
     * view has the wrong type, so the layout must contain all five views, including the message
     * badge.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mine_approve_container, "field 'mineApproveContainer'");
        target.mineApproveContainer = finder.castView(view, R.id.mine_approve_container, "field 'mineApproveContainer'");
        view = finder.findRequiredView(source, R.id.mine_message_container, "field 'mineMessageContainer'");
        target.mineMessageContainer = finder.castView(view, R.id.mine_message_container, "field 'mineMessageContainer'");
        view = finder.findRequiredView(source, R.id.mine_optional_container, "field 'mine_optional_container'");
        target.mine_optional_container = finder.castView(view, R.id.mine_optional_container, "field 'mine_optional_container'");

        view = finder.findRequiredView(source, R.id.mine_my_question_container, "field 'mineMyQuestionContainer'");
        target.mineMyQuestionContainer = finder.castView(view, R.id.mine_my_question_container, "field 'mineMyQuestionContainer'");
         view = finder.findRequiredView(source, R.id.usrMessage, "field 'usrMessage'");
        target.usrMessage = finder.castView(view, R.id.usrMessage, "field 'usrMessage'");
    }

    /**
     * Clears the same five references, after which the badge and the row views can no longer be
     * reached through the holder.
     */
    @Override
    public void unbind(T target) {
        target.mineApproveContainer = null;
        target.mineMessageContainer = null;
        target.mine_optional_container = null;
        target.mineMyQuestionContainer = null;
        target.usrMessage=null;
    }
}
