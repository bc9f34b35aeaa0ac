/*
 * Fills the four views shared by every GuideExchangeAdapter row holder. Each view is looked up by
 * id in source through the Finder and cast to its field's type, and unbind sets each field back to
 * null. The image, text and voice binders extend this class and call bind first.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class GuideExchangeAdapter$ViewHolder$$ViewBinder<T extends GuideExchangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the layout lacks the id, so
    // each row layout used with a holder needs all four ids.
    view = finder.findRequiredView(source, R.id.masterHead, "field 'masterHead'");
    target.masterHead = finder.castView(view, R.id.masterHead, "field 'masterHead'");
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.textTimeTv, "field 'textTimeTv'");
    target.textTimeTv = finder.castView(view, R.id.textTimeTv, "field 'textTimeTv'");
    view = finder.findRequiredView(source, R.id.userInfoLin, "field 'userInfoLin'");
    target.userInfoLin = finder.castView(view, R.id.userInfoLin, "field 'userInfoLin'");
  }

  @Override public void unbind(T target) {
    target.masterHead = null;
    target.userNameTv = null;
    target.textTimeTv = null;
    target.userInfoLin = null;
  }
}
