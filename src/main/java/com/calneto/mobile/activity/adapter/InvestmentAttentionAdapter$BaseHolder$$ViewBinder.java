/*
 * Fills the five header view fields of a holder from its layout and nulls them on unbind. Every
 * other binder here extends this one and runs it first.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T extends InvestmentAttentionAdapter.BaseHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. A missing ID or a view of the wrong type throws, with the quoted
   * field name in the message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.masterAvatar = finder.castView((View) finder.findRequiredView(source, R.id.masterAvatar, "field 'masterAvatar'"), R.id.masterAvatar, "field 'masterAvatar'");
    target.masterName = finder.castView((View) finder.findRequiredView(source, R.id.masterName, "field 'masterName'"), R.id.masterName, "field 'masterName'");
    target.masterTypeImg = finder.castView((View) finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'"), R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeName = finder.castView((View) finder.findRequiredView(source, R.id.masterTypeName, "field 'masterTypeName'"), R.id.masterTypeName, "field 'masterTypeName'");
    target.releaseTime = finder.castView((View) finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'"), R.id.releaseTime, "field 'releaseTime'");
  }

  /**
   * Afterwards the header fields read null, so the holder keeps no references into the old layout.
   */
  @Override
  public void unbind(T target) {
    target.masterAvatar = null;
    target.masterName = null;
    target.masterTypeImg = null;
    target.masterTypeName = null;
    target.releaseTime = null;
  }
}
