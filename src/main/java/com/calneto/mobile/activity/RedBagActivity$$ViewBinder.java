/*
 * Connects RedBagActivity's view fields and click handlers to the inflated layout. bind looks up
 * each view by id in source through the Finder, casts it where the field type is narrower, stores
 * it on the target and attaches click listeners. unbind nulls the same ten fields. Each of the
 * three option rows supplies a money label, a checkbox and a row layout, and both the checkbox and
 * the row call the same onViewClicked. bind must run after the layout is set, since
 * findRequiredView fails on a missing id.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class RedBagActivity$$ViewBinder<T extends RedBagActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView name the field or method being
   * bound, so a missing or wrong-typed view reports which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source
  ) {
    View view;
    // The root is stored and made clickable; its field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.red_bag_root, "field 'mRoot' and method 'rootClick'");
    target.mRoot = view;
    // DebouncingOnClickListener ignores clicks arriving right after another, so a quick double tap
    // calls rootClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.rootClick(v);
      }
    });
    // Money labels get no listener; they only display amounts.
    target.money0 = finder.castView(finder.findRequiredView(source, R.id.money0, "field 'money0'"), R.id.money0, "field 'money0'");
    // The checkbox and its row share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.check0, "field 'check0' and method 'onViewClicked'");
    target.check0 = finder.castView(view, R.id.check0, "field 'check0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0' and method 'onViewClicked'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money1 = finder.castView(finder.findRequiredView(source, R.id.money1, "field 'money1'"), R.id.money1, "field 'money1'");
    view = finder.findRequiredView(source, R.id.check1, "field 'check1' and method 'onViewClicked'");
    target.check1 = finder.castView(view, R.id.check1, "field 'check1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money2 = finder.castView(finder.findRequiredView(source, R.id.money2, "field 'money2'"), R.id.money2, "field 'money2'");
    view = finder.findRequiredView(source, R.id.check2, "field 'check2' and method 'onViewClicked'");
    target.check2 = finder.castView(view, R.id.check2, "field 'check2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send and cancel buttons are bound only for clicks and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.send_reg_bag, "method 'sendRegBagClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.sendRegBagClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_reg_bag_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the activity stops holding references to these
   * views.
   */
  @Override public void unbind(T target) {
    target.mRoot = null;
    target.money0 = null;
    target.check0 = null;
    target.layout0 = null;
    target.money1 = null;
    target.check1 = null;
    target.layout1 = null;
    target.money2 = null;
    target.check2 = null;
    target.layout2 = null;
  }
}
