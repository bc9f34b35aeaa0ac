/*
 * Wires PlanDetailActivity's views and click handlers to the inflated layout, in the form
 * ButterKnife's generated binders take. bind looks up each required view by id in the source,
 * casts it to the target field's type and assigns it. The fav, buy and live views also get a
 * debouncing click listener that forwards to the activity's single onClick, which tells them apart
 * by view id. unbind clears the same fields so the activity no longer holds the views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * The type bound keeps this binder usable for PlanDetailActivity and any subclass, since the
 * fields it writes are package-visible members of that activity.
 */
public class PlanDetailActivity$$ViewBinder<T extends PlanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is missing from the source, and its last argument
   * names the field or method that needed it, so a layout that drops any of these ids fails here
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollview'");
    target.refreshScrollview = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollview'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.stock_list, "field 'stockList'");
    target.stockList = finder.castView(view, R.id.stock_list, "field 'stockList'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    // The field is named ListViewForScrollView, the same as its class, and the message string uses
    // that name as it stands.
    view = finder.findRequiredView(source, R.id.noticeListView, "field 'ListViewForScrollView'");
    target.ListViewForScrollView = finder.castView(view, R.id.noticeListView, "field 'ListViewForScrollView'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.notice0, "field 'notice0'");
    target.notice0 = finder.castView(view, R.id.notice0, "field 'notice0'");
    view = finder.findRequiredView(source, R.id.notice1, "field 'notice1'");
    target.notice1 = finder.castView(view, R.id.notice1, "field 'notice1'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.fan_num, "field 'fanNum'");
    target.fanNum = finder.castView(view, R.id.fan_num, "field 'fanNum'");
    // This view serves two roles, a field and a click target, so the lookup message names both and
    // a listener is attached straight after the cast.
    view = finder.findRequiredView(source, R.id.fav, "field 'fav' and method 'onClick'");
    target.fav = finder.castView(view, R.id.fav, "field 'fav'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once; the activity switches on the view id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'");
    target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_buy, "field 'noticeBuy'");
    target.noticeBuy = finder.castView(view, R.id.notice_buy, "field 'noticeBuy'");
    // The live view is only a click target with no matching field, so it is looked up and given a
    // listener but never cast, assigned or cleared in unbind.
    view = finder.findRequiredView(source, R.id.live, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the listeners set on fav, buy and live stay on their
   * views, which go away with the layout.
   */
  @Override public void unbind(T target) {
    target.refreshScrollview = null;
    target.topbar = null;
    target.status = null;
    target.flag = null;
    target.time = null;
    target.avatar = null;
    target.name = null;
    target.type = null;
    target.notice = null;
    target.stockList = null;
    target.background = null;
    target.root = null;
    target.ListViewForScrollView = null;
    target.layout0 = null;
    target.notice0 = null;
    target.notice1 = null;
    target.layout1 = null;
    target.fanNum = null;
    target.fav = null;
    target.buyLayout = null;
    target.buy = null;
    target.noticeBuy = null;
  }
}
