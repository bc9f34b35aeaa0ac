/*
 * Binds the views of a SignAgreementActivity layout to the activity's fields and routes clicks on
 * signImg, signBtn and submitAgreementTv to its onClick method. bind uses ButterKnife's Finder to
 * look up each view by resource id, which throws if a required view is missing. It then casts the
 * view to the field's type and stores it. unbind clears the same seven fields, so the views must
 * already exist when bind runs.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class SignAgreementActivity$$ViewBinder<T extends SignAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calneToTopBar, "field 'calneToTopBar'");
    target.calneToTopBar = finder.castView(view, R.id.calneToTopBar, "field 'calneToTopBar'");
    // The agreementWeb field is looked up under the id agreementTv, and the description string
    // names the field, so a lookup error mentions agreementWeb.
    view = finder.findRequiredView(source, R.id.agreementTv, "field 'agreementWeb'");
    target.agreementWeb = finder.castView(view, R.id.agreementTv, "field 'agreementWeb'");
    view = finder.findRequiredView(source, R.id.signData, "field 'signData'");
    target.signData = finder.castView(view, R.id.signData, "field 'signData'");
    view = finder.findRequiredView(source, R.id.signImg, "field 'signImg' and method 'onClick'");
    target.signImg = finder.castView(view, R.id.signImg, "field 'signImg'");
    // The debouncing listener ignores a click that comes too soon after the previous one. All
    // three listeners call the same onClick, so the target tells them apart by the view it
    // receives.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.signBtn, "field 'signBtn' and method 'onClick'");
    target.signBtn = finder.castView(view, R.id.signBtn, "field 'signBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submitAgreementTv, "field 'submitAgreementTv' and method 'onClick'");
    target.submitAgreementTv = finder.castView(view, R.id.submitAgreementTv, "field 'submitAgreementTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.errorText, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.errorText, "field 'errorText'");
  }

  /**
   * Only the field references are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.calneToTopBar = null;
    target.agreementWeb = null;
    target.signData = null;
    target.signImg = null;
    target.signBtn = null;
    target.submitAgreementTv = null;
    target.errorText = null;
  }
}
