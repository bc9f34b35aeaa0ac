/*
 * Wires the about screen's views into an AboutCalneToActivity instance and releases them again.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * stores it on the target. Only the customer phone view also gets a click handler, which forwards
 * to target.customerPhone. unbind clears the same six fields, so it pairs with a prior bind once
 * the views are no longer needed.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class AboutCalneToActivity$$ViewBinder<T extends AboutCalneToActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and uses the quoted
    // text to name the field in the error.
    view = finder.findRequiredView(source, R.id.my_setting_topbar, "field 'mySettingTopbar'");
    target.mySettingTopbar = finder.castView(view, R.id.my_setting_topbar, "field 'mySettingTopbar'");
    view = finder.findRequiredView(source, R.id.versionNum, "field 'versionNum'");
    target.versionNum = finder.castView(view, R.id.versionNum, "field 'versionNum'");
    view = finder.findRequiredView(source, R.id.customerPhone, "field 'customerPhone' and method 'customerPhone'");
    target.customerPhone = finder.castView(view, R.id.customerPhone, "field 'customerPhone'");
    // The debouncing listener ignores repeat taps that arrive before the current click has
    // finished dispatching, so a quick double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.customerPhone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wxServiceNum, "field 'wxServiceNum'");
    target.wxServiceNum = finder.castView(view, R.id.wxServiceNum, "field 'wxServiceNum'");
    view = finder.findRequiredView(source, R.id.wxSubscibeNum, "field 'wxSubscibeNum'");
    target.wxSubscibeNum = finder.castView(view, R.id.wxSubscibeNum, "field 'wxSubscibeNum'");
    view = finder.findRequiredView(source, R.id.sina, "field 'sina'");
    target.sina = finder.castView(view, R.id.sina, "field 'sina'");
  }

  @Override public void unbind(T target) {
    target.mySettingTopbar = null;
    target.versionNum = null;
    target.customerPhone = null;
    target.wxServiceNum = null;
    target.wxSubscibeNum = null;
    target.sina = null;
  }
}
