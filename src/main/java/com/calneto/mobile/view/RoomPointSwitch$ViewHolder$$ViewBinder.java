/*
 * Fills the seven view fields of a RoomPointSwitch.ViewHolder and clears them again. bind looks up
 * each id in the source through ButterKnife's Finder and casts the view to the field's declared
 * type. unbind sets the same seven fields back to null, so the holder no longer keeps those views.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RoomPointSwitch$ViewHolder$$ViewBinder<T extends RoomPointSwitch.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is missing from source, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.loseTv, "field 'loseTv'");
    target.loseTv = finder.castView(view, R.id.loseTv, "field 'loseTv'");
    view = finder.findRequiredView(source, R.id.pointCursor, "field 'pointCursor'");
    target.pointCursor = finder.castView(view, R.id.pointCursor, "field 'pointCursor'");
    view = finder.findRequiredView(source, R.id.raiseTv, "field 'raiseTv'");
    target.raiseTv = finder.castView(view, R.id.raiseTv, "field 'raiseTv'");
    view = finder.findRequiredView(source, R.id.middleTv, "field 'middleTv'");
    target.middleTv = finder.castView(view, R.id.middleTv, "field 'middleTv'");
    view = finder.findRequiredView(source, R.id.raiseArrowImg, "field 'raiseArrowImg'");
    target.raiseArrowImg = finder.castView(view, R.id.raiseArrowImg, "field 'raiseArrowImg'");
    view = finder.findRequiredView(source, R.id.loseArrowImg, "field 'loseArrowImg'");
    target.loseArrowImg = finder.castView(view, R.id.loseArrowImg, "field 'loseArrowImg'");
    view = finder.findRequiredView(source, R.id.middleLin, "field 'middleLin'");
    target.middleLin = finder.castView(view, R.id.middleLin, "field 'middleLin'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the holder lets go of every view it was
   * given.
   */
  @Override public void unbind(T target) {
    target.loseTv = null;
    target.pointCursor = null;
    target.raiseTv = null;
    target.middleTv = null;
    target.raiseArrowImg = null;
    target.loseArrowImg = null;
    target.middleLin = null;
  }
}
