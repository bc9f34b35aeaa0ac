/*
 * Binds a ShouXiJianGuActivity's view fields to the widgets of its layout and wires their clicks,
 * in the form ButterKnife's ViewBinder expects. bind must run after the layout holding these ids
 * exists, because every lookup is required. For each id it finds the view in source through the
 * Finder, casts it to the field's type and stores it on the target. For clickable widgets it then
 * attaches a debouncing listener that forwards to one of two handlers on the target. unbind clears
 * the same fields again, so the fields are only usable between the two calls.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by the activity so the direct field writes below compile, which means those fields
 * cannot be private.
 */
public class ShouXiJianGuActivity$$ViewBinder<T extends ShouXiJianGuActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so the find, cast and listener calls for an id must
    // stay together in that order; moving a setOnClickListener after the next findRequiredView
    // would attach it to the wrong widget.
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message, so a layout missing any of these ids fails here rather than later through a
    // null field.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    // castView converts to the declared type of the field and reports a type mismatch with the
    // same description.
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    // The description names both the field and the click method, so a failure message points at
    // both bindings for this id.
    view = finder.findRequiredView(source, R.id.menuTv1, "field 'menuTv1' and method 'onViewClicked1'");
    target.menuTv1 = finder.castView(view, R.id.menuTv1, "field 'menuTv1'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the clicked view
    // is passed on so the handler can tell its many sources apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the listener keeps that
        // reference for as long as the view holds the listener.
        target.onViewClicked1(p0);
      }
    });
    // menuTv2 to menuTv4 and menuImg1 to menuImg4 repeat the same pattern. With goBuyTv,
    // closeViewImg and renewLin below, onViewClicked1 receives eleven different sources.
    view = finder.findRequiredView(source, R.id.menuTv2, "field 'menuTv2' and method 'onViewClicked1'");
    target.menuTv2 = finder.castView(view, R.id.menuTv2, "field 'menuTv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuTv3, "field 'menuTv3' and method 'onViewClicked1'");
    target.menuTv3 = finder.castView(view, R.id.menuTv3, "field 'menuTv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuTv4, "field 'menuTv4' and method 'onViewClicked1'");
    target.menuTv4 = finder.castView(view, R.id.menuTv4, "field 'menuTv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // The image menu entries use the same handler as the text entries, so a tap on an icon or on
    // its label reaches onViewClicked1 with different views.
    view = finder.findRequiredView(source, R.id.menuImg1, "field 'menuImg1' and method 'onViewClicked1'");
    target.menuImg1 = finder.castView(view, R.id.menuImg1, "field 'menuImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuImg2, "field 'menuImg2' and method 'onViewClicked1'");
    target.menuImg2 = finder.castView(view, R.id.menuImg2, "field 'menuImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuImg3, "field 'menuImg3' and method 'onViewClicked1'");
    target.menuImg3 = finder.castView(view, R.id.menuImg3, "field 'menuImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuImg4, "field 'menuImg4' and method 'onViewClicked1'");
    target.menuImg4 = finder.castView(view, R.id.menuImg4, "field 'menuImg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // imageBinnar has no click binding; only its field is set.
    view = finder.findRequiredView(source, R.id.imageBinnar, "field 'imageBinnar'");
    target.imageBinnar = finder.castView(view, R.id.imageBinnar, "field 'imageBinnar'");
    // The second handler, onViewClicked, serves curPoolTv, todayTradeTv, tradeSettingTv,
    // masterPointTv and their four Float counterparts, eight views in all.
    view = finder.findRequiredView(source, R.id.curPoolTv, "field 'curPoolTv' and method 'onViewClicked'");
    target.curPoolTv = finder.castView(view, R.id.curPoolTv, "field 'curPoolTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todayTradeTv, "field 'todayTradeTv' and method 'onViewClicked'");
    target.todayTradeTv = finder.castView(view, R.id.todayTradeTv, "field 'todayTradeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message views are display-only here: they are stored but get no listener.
    view = finder.findRequiredView(source, R.id.todayTradeMsgTv, "field 'todayTradeMsgTv'");
    target.todayTradeMsgTv = finder.castView(view, R.id.todayTradeMsgTv, "field 'todayTradeMsgTv'");
    view = finder.findRequiredView(source, R.id.tradeSettingTv, "field 'tradeSettingTv' and method 'onViewClicked'");
    target.tradeSettingTv = finder.castView(view, R.id.tradeSettingTv, "field 'tradeSettingTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterPointTv, "field 'masterPointTv' and method 'onViewClicked'");
    target.masterPointTv = finder.castView(view, R.id.masterPointTv, "field 'masterPointTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterPointMsgTv, "field 'masterPointMsgTv'");
    target.masterPointMsgTv = finder.castView(view, R.id.masterPointMsgTv, "field 'masterPointMsgTv'");
    // The resource id is frame_layout while the field is frameLayout; the description uses the
    // field name, so an error message refers to frameLayout.
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.validityTime, "field 'validityTime'");
    target.validityTime = finder.castView(view, R.id.validityTime, "field 'validityTime'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // floatView and showFloatLine are stored without castView, so their fields take the plain View
    // type and no cast can fail for them.
    view = finder.findRequiredView(source, R.id.floatView, "field 'floatView'");
    target.floatView = view;
    view = finder.findRequiredView(source, R.id.showFloatLine, "field 'showFloatLine'");
    target.showFloatLine = view;
    // The Float widgets mirror the four clickable labels above under their own ids and share
    // onViewClicked, so curPoolTv and curPoolTvFloat reach the same method with different views.
    view = finder.findRequiredView(source, R.id.curPoolTvFloat, "field 'curPoolTvFloat' and method 'onViewClicked'");
    target.curPoolTvFloat = finder.castView(view, R.id.curPoolTvFloat, "field 'curPoolTvFloat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todayTradeTvFloat, "field 'todayTradeTvFloat' and method 'onViewClicked'");
    target.todayTradeTvFloat = finder.castView(view, R.id.todayTradeTvFloat, "field 'todayTradeTvFloat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todayTradeMsgTvFloat, "field 'todayTradeMsgTvFloat'");
    target.todayTradeMsgTvFloat = finder.castView(view, R.id.todayTradeMsgTvFloat, "field 'todayTradeMsgTvFloat'");
    view = finder.findRequiredView(source, R.id.tradeSettingTvFloat, "field 'tradeSettingTvFloat' and method 'onViewClicked'");
    target.tradeSettingTvFloat = finder.castView(view, R.id.tradeSettingTvFloat, "field 'tradeSettingTvFloat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterPointTvFloat, "field 'masterPointTvFloat' and method 'onViewClicked'");
    target.masterPointTvFloat = finder.castView(view, R.id.masterPointTvFloat, "field 'masterPointTvFloat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.masterPointMsgTvFloat, "field 'masterPointMsgTvFloat'");
    target.masterPointMsgTvFloat = finder.castView(view, R.id.masterPointMsgTvFloat, "field 'masterPointMsgTvFloat'");
    // goBuyTv, closeViewImg and renewLin return to onViewClicked1 rather than the handler used by
    // the labels just above.
    view = finder.findRequiredView(source, R.id.goBuyTv, "field 'goBuyTv' and method 'onViewClicked1'");
    target.goBuyTv = finder.castView(view, R.id.goBuyTv, "field 'goBuyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.closeViewImg, "field 'closeViewImg' and method 'onViewClicked1'");
    target.closeViewImg = finder.castView(view, R.id.closeViewImg, "field 'closeViewImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.renewLin, "field 'renewLin' and method 'onViewClicked1'");
    target.renewLin = finder.castView(view, R.id.renewLin, "field 'renewLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // errorDataLin is the last lookup and takes no listener; every field bind writes, 33 in all,
    // is set before bind returns, or bind throws partway.
    view = finder.findRequiredView(source, R.id.errorDataLin, "field 'errorDataLin'");
    target.errorDataLin = finder.castView(view, R.id.errorDataLin, "field 'errorDataLin'");
  }

  /**
   * Sets each field written by bind back to null, in the same order. It touches the target's
   * fields only; the views and the listeners attached to them are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.topbar = null;
    target.menuTv1 = null;
    target.menuTv2 = null;
    target.menuTv3 = null;
    target.menuTv4 = null;
    target.menuImg1 = null;
    target.menuImg2 = null;
    target.menuImg3 = null;
    target.menuImg4 = null;
    target.imageBinnar = null;
    target.curPoolTv = null;
    target.todayTradeTv = null;
    target.todayTradeMsgTv = null;
    target.tradeSettingTv = null;
    target.masterPointTv = null;
    target.masterPointMsgTv = null;
    target.frameLayout = null;
    target.validityTime = null;
    target.notice = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.floatView = null;
    target.showFloatLine = null;
    target.curPoolTvFloat = null;
    target.todayTradeTvFloat = null;
    target.todayTradeMsgTvFloat = null;
    target.tradeSettingTvFloat = null;
    target.masterPointTvFloat = null;
    target.masterPointMsgTvFloat = null;
    target.goBuyTv = null;
    target.closeViewImg = null;
    target.renewLin = null;
    // This matches the last lookup in bind; a field added to bind needs a matching line in this
    // method.
    target.errorDataLin = null;
  }
}
