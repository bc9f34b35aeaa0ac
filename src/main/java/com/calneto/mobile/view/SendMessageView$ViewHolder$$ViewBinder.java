package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Binds the five SendMessageView.ViewHolder fields, and every id must exist under the source view.
 */
public class SendMessageView$ViewHolder$$ViewBinder<T extends SendMessageView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so a layout missing
    // any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.inputTv, "field 'inputTv'");
    target.inputTv = finder.castView(view, R.id.inputTv, "field 'inputTv'");
    view = finder.findRequiredView(source, R.id.messageNumTv, "field 'messageNumTv'");
    target.messageNumTv = finder.castView(view, R.id.messageNumTv, "field 'messageNumTv'");
    view = finder.findRequiredView(source, R.id.messageFrl, "field 'messageFrl'");
    target.messageFrl = finder.castView(view, R.id.messageFrl, "field 'messageFrl'");
    view = finder.findRequiredView(source, R.id.giftImg, "field 'giftImg'");
    target.giftImg = finder.castView(view, R.id.giftImg, "field 'giftImg'");
    view = finder.findRequiredView(source, R.id.giftFrl, "field 'giftFrl'");
    target.giftFrl = finder.castView(view, R.id.giftFrl, "field 'giftFrl'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the holder no longer points at the views.
    target.inputTv = null;
    target.messageNumTv = null;
    target.messageFrl = null;
    target.giftImg = null;
    target.giftFrl = null;
  }
}
