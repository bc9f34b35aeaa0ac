package com.calneto.mobile.activity.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ImageCycleView;

/**
 * Looks up the required image cycle view by id in the inflated source and stores it in the
 * target's field; unbind clears the field.
 */
public class HomeViewBanner$$ViewBinder<T extends com.calneto.mobile.activity.view.HomeViewBanner> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_banner_cycle, "field 'viewHomeBannerCycle'");
    target.viewHomeBannerCycle = finder.castView(view, R.id.view_home_banner_cycle, "field 'viewHomeBannerCycle'");
  }

  @Override public void unbind(T target) {
    target.viewHomeBannerCycle = null;
  }
}
