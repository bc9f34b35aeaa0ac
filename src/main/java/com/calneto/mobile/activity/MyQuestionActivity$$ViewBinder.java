/*
 * Binds MyQuestionActivity's toolbar, order toast, tab strip, pager and three tab-title TextViews
 * to its fields through ButterKnife's Finder. It also forwards clicks on the order toast to
 * onClickToast. Each lookup uses findRequiredView, so the layout must contain every one of these
 * ids. unbind nulls all seven fields and leaves the toast's listener in place.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MyQuestionActivity$$ViewBinder<T extends com.calneto.mobile.activity.MyQuestionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    // The same view feeds both the mOrderToast field and the click listener. The cast checks it
    // against the field's type.
    view = finder.findRequiredView(source, R.id.order_toast, "field 'mOrderToast' and method 'onClickToast'");
    target.mOrderToast = finder.castView(view, R.id.order_toast, "field 'mOrderToast'");
    // Taps are debounced before reaching onClickToast, which opens the order page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickToast(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    // The three title views sit above the pager. The activity writes the server counts into them
    // and recolors them on page changes.
    view = finder.findRequiredView(source, R.id.text_title1, "field 'mTextTitle1'");
    target.mTextTitle1 = finder.castView(view, R.id.text_title1, "field 'mTextTitle1'");
    view = finder.findRequiredView(source, R.id.text_title2, "field 'mTextTitle2'");
    target.mTextTitle2 = finder.castView(view, R.id.text_title2, "field 'mTextTitle2'");
    view = finder.findRequiredView(source, R.id.text_title3, "field 'mTextTitle3'");
    target.mTextTitle3 = finder.castView(view, R.id.text_title3, "field 'mTextTitle3'");
  }

  /**
   * Clears only the field references. The listener set in bind still holds target until the view
   * itself goes away.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mOrderToast = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mTextTitle1 = null;
    target.mTextTitle2 = null;
    target.mTextTitle3 = null;
  }
}
