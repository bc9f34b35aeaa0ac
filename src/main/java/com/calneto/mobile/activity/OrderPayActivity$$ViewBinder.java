/*
 * Wires the pay screen's views into an OrderPayActivity's fields. bind looks up each view by id in
 * the source, casts it to the field's type, stores it, and hooks the confirm button to the
 * activity's onClick. unbind clears the same fields so the views are not kept after teardown. bind
 * must run after the layout is set, because every lookup is required and fails if its id is
 * absent.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView and castView, so a missing id or a view of the wrong type
   * stops binding with an error naming the field from the quoted description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'activityPayTopbar'");
    target.activityPayTopbar = (CalneToTopBar) finder.castView(view, R.id.activity_pay_topbar, "field 'activityPayTopbar'");
    view = finder.findRequiredView(source, R.id.type_img, "field 'typeImg'");
    target.typeImg = (ImageView) finder.castView(view, R.id.type_img, "field 'typeImg'");
    view = finder.findRequiredView(source, R.id.type_name, "field 'typeName'");
    target.typeName = (TextView) finder.castView(view, R.id.type_name, "field 'typeName'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.sale, "field 'sale'");
    target.sale = (TextView) finder.castView(view, R.id.sale, "field 'sale'");
    view = finder.findRequiredView(source, R.id.paymens_container, "field 'paymensContainer'");
    target.paymensContainer = (LinearLayout) finder.castView(view, R.id.paymens_container, "field 'paymensContainer'");
    view = finder.findRequiredView(source, R.id.text_second_title, "field 'textSecondTitle'");
    target.textSecondTitle = (CheckBox) finder.castView(view, R.id.text_second_title, "field 'textSecondTitle'");
    view = finder.findRequiredView(source, R.id.pay_verify, "field 'payVerify' and method 'onClick'");
    target.payVerify = (Button) finder.castView(view, R.id.pay_verify, "field 'payVerify'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not start two payment requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bannner, "field 'bannner'");
    // The banner is kept as a plain View because only its visibility is changed.
    target.bannner = view;
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views once unbound.
   */
  @Override public void unbind(T target) {
    target.activityPayTopbar = null;
    target.typeImg = null;
    target.typeName = null;
    target.money = null;
    target.sale = null;
    target.paymensContainer = null;
    target.textSecondTitle = null;
    target.payVerify = null;
    target.bannner = null;
  }
}
