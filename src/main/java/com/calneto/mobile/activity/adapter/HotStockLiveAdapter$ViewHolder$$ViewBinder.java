/*
 * Fills the eight view fields of HotStockLiveAdapter.ViewHolder from a
 * hot_stock_live_adapter_layout row and sets them back to null on unbind. Each id goes through
 * findRequiredView, which fails when the id is missing. It then goes through castView, which fails
 * when the view is not the field's type; masterAvatar, for example, must be a CircleImageView.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

public class HotStockLiveAdapter$ViewHolder$$ViewBinder<T extends HotStockLiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The holder's constructor reaches this method through ButterKnife.bind(this, v). source is the
   * inflated row, and each id is looked up in it in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = (ImageView) finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    view = finder.findRequiredView(source, R.id.masterAvatar, "field 'masterAvatar'");
    target.masterAvatar = (CircleImageView) finder.castView(view, R.id.masterAvatar, "field 'masterAvatar'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = (TextView) finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = (ImageView) finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.masterTypeName, "field 'masterTypeName'");
    target.masterTypeName = (TextView) finder.castView(view, R.id.masterTypeName, "field 'masterTypeName'");
    view = finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'");
    target.releaseTime = (TextView) finder.castView(view, R.id.releaseTime, "field 'releaseTime'");
    view = finder.findRequiredView(source, R.id.liveImage, "field 'liveImage'");
    target.liveImage = (ImageView) finder.castView(view, R.id.liveImage, "field 'liveImage'");
    view = finder.findRequiredView(source, R.id.releaseContent, "field 'releaseContent'");
    target.releaseContent = (TextView) finder.castView(view, R.id.releaseContent, "field 'releaseContent'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views, including the two image
   * views the adapter loads pictures into.
   */
  @Override public void unbind(T target) {
    target.raiseDownTag = null;
    target.masterAvatar = null;
    target.masterName = null;
    target.masterTypeImg = null;
    target.masterTypeName = null;
    target.releaseTime = null;
    target.liveImage = null;
    target.releaseContent = null;
  }
}
