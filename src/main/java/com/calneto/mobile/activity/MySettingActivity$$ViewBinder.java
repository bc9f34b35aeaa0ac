/*
 * Wires the settings activity's views and click handlers from its layout, following the activity's
 * @Bind fields and @OnClick methods. bind looks up each id under the given source, stores nine
 * views in the activity's fields and attaches click listeners that call back into its handlers.
 * Six clickable rows have no field and keep only their listener. unbind clears the same nine
 * fields but leaves the listeners on their views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MySettingActivity$$ViewBinder<T extends com.calneto.mobile.activity.MySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the layout passed as source. castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.my_setting_topbar, "field 'mySettingTopbar'");
    target.mySettingTopbar = finder.castView(view, R.id.my_setting_topbar, "field 'mySettingTopbar'");
    view = finder.findRequiredView(source, R.id.cache_sizeTv, "field 'cacheSizeTv'");
    target.cacheSizeTv = finder.castView(view, R.id.cache_sizeTv, "field 'cacheSizeTv'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.current_version, "field 'currentVersion'");
    target.currentVersion = finder.castView(view, R.id.current_version, "field 'currentVersion'");
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.check_update, "field 'checkUpdate' and method 'onClick'");
    target.checkUpdate = finder.castView(view, R.id.check_update, "field 'checkUpdate'");
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable runs on the
    // main thread. check_update calls the no-argument onClick, while every other handler receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loginOutTv, "field 'loginOutTv' and method 'loginOut'");
    target.loginOutTv = finder.castView(view, R.id.loginOutTv, "field 'loginOutTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hqCheckBox, "field 'hqCheckBox'");
    target.hqCheckBox = finder.castView(view, R.id.hqCheckBox, "field 'hqCheckBox'");
    view = finder.findRequiredView(source, R.id.fingerLogin, "field 'fingerLogin'");
    target.fingerLogin = finder.castView(view, R.id.fingerLogin, "field 'fingerLogin'");
    view = finder.findRequiredView(source, R.id.fingerLoginRel, "field 'fingerLoginRel'");
    target.fingerLoginRel = finder.castView(view, R.id.fingerLoginRel, "field 'fingerLoginRel'");
    view = finder.findRequiredView(source, R.id.update_password, "method 'updatePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userInfoRel, "method 'userInfoRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoRel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.push_setting, "method 'pushSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pushSetting(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_rel, "method 'feedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_cache_rel, "method 'clearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.introduction_rel, "method 'introduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introduction(p0);
      }
    });
  }

  /**
   * Nulls only the field bindings. Views bound just for clicks have no field to clear.
   */
  @Override public void unbind(T target) {
    target.mySettingTopbar = null;
    target.cacheSizeTv = null;
    target.progressbar = null;
    target.currentVersion = null;
    target.checkUpdate = null;
    target.loginOutTv = null;
    target.hqCheckBox = null;
    target.fingerLogin = null;
    target.fingerLoginRel = null;
  }
}
