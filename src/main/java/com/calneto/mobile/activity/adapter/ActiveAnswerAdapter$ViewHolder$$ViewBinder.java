/*
 * Looks up each of the seven ViewHolder views by id in the source row, casts it to the field's
 * declared type and stores it; unbind sets those fields back to null. The RecomedMaster binder
 * extends this class and calls these methods before handling its own two fields, so the shared
 * fields are always set and cleared together with the extra ones.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ActiveAnswerAdapter$ViewHolder$$ViewBinder<T extends ActiveAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here must exist in any layout a ViewHolder is built on, or findRequiredView throws,
    // with the quoted text naming the field. The adapter builds holders on both row layouts, so
    // both need all seven ids, including attentionTv, which the plain layout only hides.
    view = finder.findRequiredView(source, R.id.masterAvatar, "field 'masterAvatar'");
    // castView casts to the field's type, for example CircleImageView for masterAvatar, so a view
    // of another class under that id fails here rather than on first use.
    target.masterAvatar = finder.castView(view, R.id.masterAvatar, "field 'masterAvatar'");
    view = finder.findRequiredView(source, R.id.masterSortTag, "field 'masterSortTag'");
    target.masterSortTag = finder.castView(view, R.id.masterSortTag, "field 'masterSortTag'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.masterTypeName, "field 'masterTypeName'");
    target.masterTypeName = finder.castView(view, R.id.masterTypeName, "field 'masterTypeName'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    view = finder.findRequiredView(source, R.id.attentionTv, "field 'attentionTv'");
    target.attentionTv = finder.castView(view, R.id.attentionTv, "field 'attentionTv'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder no longer refers to the row views, and reading any field gives null.
    target.masterAvatar = null;
    target.masterSortTag = null;
    target.masterName = null;
    target.masterTypeImg = null;
    target.masterTypeName = null;
    target.masterSign = null;
    target.attentionTv = null;
  }
}
