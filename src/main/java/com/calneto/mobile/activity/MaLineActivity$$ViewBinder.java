/*
 * Wires the views of MaLineActivity's layout into its fields and sends clicks on the five switch
 * views to its onClick, then clears those fields on unbind. bind looks up each required view by id
 * in the given source through the ButterKnife finder, which fails with the quoted field
 * description if a view is missing. unbind nulls the same eleven fields so the activity stops
 * holding its views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * Typed to MaLineActivity or a subclass so the package-private fields can be set directly from
 * this same package.
 */
public class MaLineActivity$$ViewBinder<T extends MaLineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns the found view into the field's declared type, here CalneToTopBar; the ma
    // fields get EditText the same way.
    target.activitySettingTopbar = finder.castView((View) finder.findRequiredView(source, R.id.activity_setting_topbar, "field 'activitySettingTopbar'"), R.id.activity_setting_topbar, "field 'activitySettingTopbar'");
    target.ma0 = finder.castView((View) finder.findRequiredView(source, R.id.ma_0, "field 'ma0'"), R.id.ma_0, "field 'ma0'");
    // Switches stay plain View, so no cast is needed; the description names both the field and the
    // method, so a missing view reports both uses.
    target.switch0 = (View) finder.findRequiredView(source, R.id.switch0, "field 'switch0' and method 'onClick'");
    view = target.switch0;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap flips the
      // switch only once.
      @Override public void doClick(
        View v
      ) {
        // All five listeners call the same onClick, which tells the switches apart by view id.
        target.onClick(v);
      }
    });
    target.ma1 = finder.castView((View) finder.findRequiredView(source, R.id.ma_1, "field 'ma1'"), R.id.ma_1, "field 'ma1'");
    target.switch1 = (View) finder.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onClick'");
    view = target.switch1;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.ma2 = finder.castView((View) finder.findRequiredView(source, R.id.ma_2, "field 'ma2'"), R.id.ma_2, "field 'ma2'");
    target.switch2 = (View) finder.findRequiredView(source, R.id.switch2, "field 'switch2' and method 'onClick'");
    view = target.switch2;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.ma3 = finder.castView((View) finder.findRequiredView(source, R.id.ma_3, "field 'ma3'"), R.id.ma_3, "field 'ma3'");
    target.switch3 = (View) finder.findRequiredView(source, R.id.switch3, "field 'switch3' and method 'onClick'");
    view = target.switch3;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.ma4 = finder.castView((View) finder.findRequiredView(source, R.id.ma_4, "field 'ma4'"), R.id.ma_4, "field 'ma4'");
    target.switch4 = (View) finder.findRequiredView(source, R.id.switch4, "field 'switch4' and method 'onClick'");
    view = target.switch4;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Mirrors bind: every field set there is nulled here, and a field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.activitySettingTopbar = null;
    target.ma0 = null;
    target.switch0 = null;
    target.ma1 = null;
    target.switch1 = null;
    target.ma2 = null;
    target.switch2 = null;
    target.ma3 = null;
    target.switch3 = null;
    target.ma4 = null;
    target.switch4 = null;
  }
}
