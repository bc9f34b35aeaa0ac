/*
 * Binds a tip row: first the header views through the base binder, then thirteen tip-specific
 * views covering titles, values, circle parts, content and a buy control. Unbind mirrors this,
 * clearing the base fields first and then its own.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$TipHolder$$ViewBinder<T extends InvestmentAttentionAdapter.TipHolder> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  /**
   * The layout passed as source must hold every base ID and all thirteen IDs below. The first one
   * missing stops bind with an exception, and the fields after it are left unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the header fields are set even though this class never touches them. Removing
    // it would leave masterAvatar and the other header fields null.
    super.bind(finder, target, source);
    target.tipTypeName = finder.castView((View) finder.findRequiredView(source, R.id.tipTypeName, "field 'tipTypeName'"), R.id.tipTypeName, "field 'tipTypeName'");
    target.tipStateImg = finder.castView((View) finder.findRequiredView(source, R.id.tipStateImg, "field 'tipStateImg'"), R.id.tipStateImg, "field 'tipStateImg'");
    target.buyTip = finder.castView((View) finder.findRequiredView(source, R.id.buyTip, "field 'buyTip'"), R.id.buyTip, "field 'buyTip'");
    target.tipTypeColorBg = finder.castView((View) finder.findRequiredView(source, R.id.tipTypeColorBg, "field 'tipTypeColorBg'"), R.id.tipTypeColorBg, "field 'tipTypeColorBg'");
    target.circleValue = finder.castView((View) finder.findRequiredView(source, R.id.circleValue, "field 'circleValue'"), R.id.circleValue, "field 'circleValue'");
    target.circleTag = finder.castView((View) finder.findRequiredView(source, R.id.circleTag, "field 'circleTag'"), R.id.circleTag, "field 'circleTag'");
    target.tipTitle = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle, "field 'tipTitle'"), R.id.tipTitle, "field 'tipTitle'");
    // The numbered title and value fields form two distinct pairs, each with its own ID, and are
    // bound separately from tipTitle.
    target.tipTitle1 = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle1, "field 'tipTitle1'"), R.id.tipTitle1, "field 'tipTitle1'");
    target.tipValue1 = finder.castView((View) finder.findRequiredView(source, R.id.tipValue1, "field 'tipValue1'"), R.id.tipValue1, "field 'tipValue1'");
    target.tipTitle2 = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle2, "field 'tipTitle2'"), R.id.tipTitle2, "field 'tipTitle2'");
    target.tipValue2 = finder.castView((View) finder.findRequiredView(source, R.id.tipValue2, "field 'tipValue2'"), R.id.tipValue2, "field 'tipValue2'");
    target.tipContent = finder.castView((View) finder.findRequiredView(source, R.id.tipContent, "field 'tipContent'"), R.id.tipContent, "field 'tipContent'");
    target.circleBgLin = finder.castView((View) finder.findRequiredView(source, R.id.circleBgLin, "field 'circleBgLin'"), R.id.circleBgLin, "field 'circleBgLin'");
  }

  /**
   * Clears the header fields through the base, then its own. After this the holder must be bound
   * again before its views are used.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tipTypeName = null;
    target.tipStateImg = null;
    target.buyTip = null;
    target.tipTypeColorBg = null;
    target.circleValue = null;
    target.circleTag = null;
    target.tipTitle = null;
    target.tipTitle1 = null;
    target.tipValue1 = null;
    target.tipTitle2 = null;
    target.tipValue2 = null;
    target.tipContent = null;
    target.circleBgLin = null;
  }
}
