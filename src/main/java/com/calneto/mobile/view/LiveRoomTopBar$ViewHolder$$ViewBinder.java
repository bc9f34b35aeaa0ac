/*
 * Binds the six view fields of LiveRoomTopBar's holder to views in the inflated top bar and nulls
 * them on unbind. Each lookup requires the id to exist and the view to match the field's type, so
 * a missing or retyped view fails binding with a message naming the field.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveRoomTopBar$ViewHolder$$ViewBinder<T extends LiveRoomTopBar.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public LiveRoomTopBar$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name topBarBack differs from its id top_bar_back, and the error message uses the
    // field name.
    view = (finder.findRequiredView(source, R.id.top_bar_back, "field \'topBarBack\'"));
    target.topBarBack = (TextView) finder.castView(view, R.id.top_bar_back, "field \'topBarBack\'");
    view = (finder.findRequiredView(source, R.id.liveRoomLive, "field \'liveRoomLive\'"));
    target.liveRoomLive = (TextView) finder.castView(view, R.id.liveRoomLive, "field \'liveRoomLive\'");
    view = (finder.findRequiredView(source, R.id.lookNum, "field \'lookNum\'"));
    target.lookNum = (TextView) finder.castView(view, R.id.lookNum, "field \'lookNum\'");
    view = (finder.findRequiredView(source, R.id.historyLive, "field \'historyLive\'"));
    target.historyLive = (TextView) finder.castView(view, R.id.historyLive, "field \'historyLive\'");
    view = (finder.findRequiredView(source, R.id.editTag, "field \'editTag\'"));
    target.editTag = (ImageView) finder.castView(view, R.id.editTag, "field \'editTag\'");
    view = (finder.findRequiredView(source, R.id.updateNameLin, "field \'updateNameLin\'"));
    target.updateNameLin = (LinearLayout) finder.castView(view, R.id.updateNameLin, "field \'updateNameLin\'");
  }

  /**
   * Clearing the references lets the views be released; the holder must not be used after this.
   */
  @Override
  public void unbind(T target) {
    target.topBarBack = null;
    target.liveRoomLive = null;
    target.lookNum = null;
    target.historyLive = null;
    target.editTag = null;
    target.updateNameLin = null;
  }
}
