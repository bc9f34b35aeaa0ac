/*
 * Looks up eight child views of a feed item by resource ID and stores them in the holder's fields,
 * then sets those fields back to null in unbind. Every holder binder shown extends this one,
 * either directly or through another binder. Each one calls bind and unbind here before it touches
 * its own fields, so these eight fields are set on every holder type.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.BaseHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. If an ID is absent from source, or the view cannot be cast to the
   * field's declared type, the finder throws and names the field. So the layout for any subclass
   * holder must contain all eight IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.liveTimeTv, "field 'liveTimeTv'");
    target.liveTimeTv = finder.castView(view, R.id.liveTimeTv, "field 'liveTimeTv'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'comment_layout'");
    target.comment_layout = finder.castView(view, R.id.comment_layout, "field 'comment_layout'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view = finder.findRequiredView(source, R.id.hotLikeNum, "field 'hotLikeNum'");
    target.hotLikeNum = finder.castView(view, R.id.hotLikeNum, "field 'hotLikeNum'");
    view = finder.findRequiredView(source, R.id.itemBottomLin, "field 'itemBottomLin'");
    target.itemBottomLin = finder.castView(view, R.id.itemBottomLin, "field 'itemBottomLin'");
    view = finder.findRequiredView(source, R.id.shareLin, "field 'shareLin'");
    target.shareLin = finder.castView(view, R.id.shareLin, "field 'shareLin'");
    view = finder.findRequiredView(source, R.id.topTagImg, "field 'topTagImg'");
    target.topTagImg = finder.castView(view, R.id.topTagImg, "field 'topTagImg'");
  }

  @Override public void unbind(T target) {
    target.liveTimeTv = null;
    target.comment_layout = null;
    target.comment = null;
    target.like = null;
    target.hotLikeNum = null;
    target.itemBottomLin = null;
    target.shareLin = null;
    target.topTagImg = null;
  }
}
