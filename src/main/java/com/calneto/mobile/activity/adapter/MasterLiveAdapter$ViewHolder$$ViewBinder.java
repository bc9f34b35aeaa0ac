/*
 * Copies the nine header views of a MasterLiveAdapter.ViewHolder from an inflated row into the
 * holder's fields, and clears them again on unbind. Every other row binder in this package extends
 * this one, either directly or through another binder. Each of them calls super first, so the
 * header fields are filled before any type-specific field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolder$$ViewBinder<T extends MasterLiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to the field's declared type. ButterKnife throws,
   * naming the quoted field, when an id is missing or the view has another type, so every row
   * layout must contain all nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.liveRoomName, "field 'liveRoomName'");
    target.liveRoomName = finder.castView(view, R.id.liveRoomName, "field 'liveRoomName'");
    view = finder.findRequiredView(source, R.id.masters_type, "field 'mastersType'");
    target.mastersType = finder.castView(view, R.id.masters_type, "field 'mastersType'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.lookNum, "field 'lookNum'");
    target.lookNum = finder.castView(view, R.id.lookNum, "field 'lookNum'");
    view = finder.findRequiredView(source, R.id.masterHead, "field 'masterHead'");
    target.masterHead = finder.castView(view, R.id.masterHead, "field 'masterHead'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterTag, "field 'masterTag'");
    target.masterTag = finder.castView(view, R.id.masterTag, "field 'masterTag'");
    view = finder.findRequiredView(source, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    target.tipSuccessRate = finder.castView(view, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    view = finder.findRequiredView(source, R.id.fansNum, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fansNum, "field 'fansNum'");
  }

  /**
   * Only the holder's references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.liveRoomName = null;
    target.mastersType = null;
    target.masterTypeImg = null;
    target.lookNum = null;
    target.masterHead = null;
    target.masterName = null;
    target.masterTag = null;
    target.tipSuccessRate = null;
    target.fansNum = null;
  }
}
