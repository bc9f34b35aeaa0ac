/*
 * Fills the thirteen view fields of SirMenuDownView's ViewHolder from an inflated layout, and
 * clears them again. ButterKnife.bind on the holder reaches bind, which gets a finder and the root
 * view as source. Each field is looked up by its resource id and cast to the field's declared
 * type. unbind sets the same fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SirMenuDownView$ViewHolder$$ViewBinder<T extends com.calneto.mobile.view.SirMenuDownView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the id to exist under source and then casts the view. When a
   * view is missing, findRequiredView throws with the quoted field description in its message. So
   * a layout that lacks any of these ids stops the holder's construction rather than leaving a
   * field null. The order of the lookups does not change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mystockLin, "field 'mystockLin'");
    target.mystockLin = finder.castView(view, R.id.mystockLin, "field 'mystockLin'");
    view = finder.findRequiredView(source, R.id.ace_pack_lin, "field 'acePackLin'");
    target.acePackLin = finder.castView(view, R.id.ace_pack_lin, "field 'acePackLin'");
    view = finder.findRequiredView(source, R.id.myliveLin, "field 'myliveLin'");
    target.myliveLin = finder.castView(view, R.id.myliveLin, "field 'myliveLin'");
    view = finder.findRequiredView(source, R.id.bullsLin, "field 'bullsLin'");
    target.bullsLin = finder.castView(view, R.id.bullsLin, "field 'bullsLin'");
    view = finder.findRequiredView(source, R.id.bullsImg, "field 'bullsImg'");
    target.bullsImg = finder.castView(view, R.id.bullsImg, "field 'bullsImg'");
    view = finder.findRequiredView(source, R.id.stockImg, "field 'stockImg'");
    target.stockImg = finder.castView(view, R.id.stockImg, "field 'stockImg'");
    view = finder.findRequiredView(source, R.id.liveImg, "field 'liveImg'");
    target.liveImg = finder.castView(view, R.id.liveImg, "field 'liveImg'");
    view = finder.findRequiredView(source, R.id.tipImg, "field 'tipImg'");
    target.tipImg = finder.castView(view, R.id.tipImg, "field 'tipImg'");
    view = finder.findRequiredView(source, R.id.answerNum, "field 'answerNum'");
    target.answerNum = finder.castView(view, R.id.answerNum, "field 'answerNum'");
    view = finder.findRequiredView(source, R.id.bullsNum, "field 'bullsNum'");
    target.bullsNum = finder.castView(view, R.id.bullsNum, "field 'bullsNum'");
    view = finder.findRequiredView(source, R.id.poolNum, "field 'poolNum'");
    target.poolNum = finder.castView(view, R.id.poolNum, "field 'poolNum'");
    view = finder.findRequiredView(source, R.id.questionManagerLin, "field 'questionManagerLin'");
    target.questionManagerLin = finder.castView(view, R.id.questionManagerLin, "field 'questionManagerLin'");
    view = finder.findRequiredView(source, R.id.guJiLin, "field 'guJiLin'");
    target.guJiLin = finder.castView(view, R.id.guJiLin, "field 'guJiLin'");
  }

  /**
   * Drops every reference that bind stored, over the same set of fields, so the holder no longer
   * keeps the layout's views reachable.
   */
  @Override public void unbind(T target) {
    target.mystockLin = null;
    target.acePackLin = null;
    target.myliveLin = null;
    target.bullsLin = null;
    target.bullsImg = null;
    target.stockImg = null;
    target.liveImg = null;
    target.tipImg = null;
    target.answerNum = null;
    target.bullsNum = null;
    target.poolNum = null;
    target.questionManagerLin = null;
    target.guJiLin = null;
  }
}
