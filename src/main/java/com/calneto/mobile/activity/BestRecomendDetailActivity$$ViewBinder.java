/*
 * Binds the title bar, service title, service intro and service image views of
 * BestRecomendDetailActivity from the source by id, and sets those four fields back to null on
 * unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BestRecomendDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.BestRecomendDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: if an id is missing from the layout, bind fails with an error
   * naming the quoted field, and a view of the wrong type fails the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calneToTopBar, "field 'calneToTopBar'");
    target.calneToTopBar = finder.castView(view, R.id.calneToTopBar, "field 'calneToTopBar'");
    view = finder.findRequiredView(source, R.id.serviceTitle, "field 'serviceTitle'");
    target.serviceTitle = finder.castView(view, R.id.serviceTitle, "field 'serviceTitle'");
    view = finder.findRequiredView(source, R.id.serviceIntro, "field 'serviceIntro'");
    target.serviceIntro = finder.castView(view, R.id.serviceIntro, "field 'serviceIntro'");
    view = finder.findRequiredView(source, R.id.serviceImg, "field 'serviceImg'");
    target.serviceImg = finder.castView(view, R.id.serviceImg, "field 'serviceImg'");
  }

  @Override public void unbind(T target) {
    target.calneToTopBar = null;
    target.serviceTitle = null;
    target.serviceIntro = null;
    target.serviceImg = null;
  }
}
