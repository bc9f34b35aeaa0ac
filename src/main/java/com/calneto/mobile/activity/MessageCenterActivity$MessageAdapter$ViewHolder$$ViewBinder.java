/*
 * Fills the four fields of one message-center row ViewHolder from the row view and clears them
 * again on unbind. The holder passes its row view as source, so each id is searched only inside
 * that row.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MessageCenterActivity$MessageAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.MessageCenterActivity.MessageAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout inflated by MessageAdapter must contain all four
   * ids; castView hands each view back as its field's declared type, one image view and three text
   * views.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mc_icon_iv, "field 'iconIV'");
    target.iconIV = finder.castView(view, R.id.mc_icon_iv, "field 'iconIV'");
    view = finder.findRequiredView(source, R.id.mc_new_msg, "field 'mc_new_msg'");
    target.mc_new_msg = finder.castView(view, R.id.mc_new_msg, "field 'mc_new_msg'");
    view = finder.findRequiredView(source, R.id.mc_type_title, "field 'typeTitle'");
    target.typeTitle = finder.castView(view, R.id.mc_type_title, "field 'typeTitle'");
    view = finder.findRequiredView(source, R.id.mc_last_msg, "field 'lastMsg'");
    target.lastMsg = finder.castView(view, R.id.mc_last_msg, "field 'lastMsg'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's child views.
   */
  @Override public void unbind(T target) {
    target.iconIV = null;
    target.mc_new_msg = null;
    target.typeTitle = null;
    target.lastMsg = null;
  }
}
