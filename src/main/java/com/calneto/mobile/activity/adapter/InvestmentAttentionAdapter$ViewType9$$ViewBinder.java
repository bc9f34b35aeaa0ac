/*
 * Extends the ViewGuJi binder: after it fills the inherited fields, this binder adds raiseDownTag
 * and buyBtn from the row, each required, and unbind nulls those two after the parent clears its
 * own.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType9$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType9> extends InvestmentAttentionAdapter$ViewGuJi$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
    target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
    // A layout without buyBtn fails here, at bind time, rather than later in the adapter.
    view = finder.findRequiredView(source, R.id.buyBtn, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buyBtn, "field 'buyBtn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.raiseDownTag = null;
    target.buyBtn = null;
  }
}
