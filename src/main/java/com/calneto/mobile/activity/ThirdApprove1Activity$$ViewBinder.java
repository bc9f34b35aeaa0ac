/*
 * Wires the views of ThirdApprove1Activity to its fields and click handlers, following
 * ButterKnife's ViewBinder contract. bind looks up each required id through the Finder, casts the
 * view to the field's declared type and stores it on the target. It then attaches debounced click
 * listeners that forward to citySelect and onClick. unbind later clears the same fields. The ids,
 * field names and handlers must stay in step with the @Bind and @OnClick annotations on the
 * activity and with its layout, because every lookup here is mandatory.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by the activity, so any subclass can be bound by this binder, as long as the fields
 * and handlers it touches stay visible from this package.
 */
public class ThirdApprove1Activity$$ViewBinder<T extends ThirdApprove1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order through one reused local. findRequiredView fails with an
   * error naming the quoted field when an id is absent from source, so a missing view stops
   * binding and leaves every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the field's type, here the CalneToTopBar, and reports
    // the same description if the cast does not fit.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.approve_user_name_container, "field 'approveUserNameContainer'");
    target.approveUserNameContainer = finder.castView(view, R.id.approve_user_name_container, "field 'approveUserNameContainer'");
    view = finder.findRequiredView(source, R.id.manRadioBtn, "field 'manRadioBtn'");
    target.manRadioBtn = finder.castView(view, R.id.manRadioBtn, "field 'manRadioBtn'");
    view = finder.findRequiredView(source, R.id.womanRadioBtn, "field 'womanRadioBtn'");
    target.womanRadioBtn = finder.castView(view, R.id.womanRadioBtn, "field 'womanRadioBtn'");
    view = finder.findRequiredView(source, R.id.sexRadioGroup, "field 'sexRadioGroup'");
    target.sexRadioGroup = finder.castView(view, R.id.sexRadioGroup, "field 'sexRadioGroup'");
    view = finder.findRequiredView(source, R.id.approve_user_sex_container, "field 'approveUserSexContainer'");
    target.approveUserSexContainer = finder.castView(view, R.id.approve_user_sex_container, "field 'approveUserSexContainer'");
    view = finder.findRequiredView(source, R.id.approve_phone, "field 'approvePhone'");
    target.approvePhone = finder.castView(view, R.id.approve_phone, "field 'approvePhone'");
    view = finder.findRequiredView(source, R.id.approve_phone_number_container, "field 'approvePhoneNumberContainer'");
    target.approvePhoneNumberContainer = finder.castView(view, R.id.approve_phone_number_container, "field 'approvePhoneNumberContainer'");
    view = finder.findRequiredView(source, R.id.approveEmailEt, "field 'approveEmailEt'");
    target.approveEmailEt = finder.castView(view, R.id.approveEmailEt, "field 'approveEmailEt'");
    view = finder.findRequiredView(source, R.id.approveEmailLin, "field 'approveEmailLin'");
    target.approveEmailLin = finder.castView(view, R.id.approveEmailLin, "field 'approveEmailLin'");
    view = finder.findRequiredView(source, R.id.approve_idCard, "field 'approveIdCard'");
    target.approveIdCard = finder.castView(view, R.id.approve_idCard, "field 'approveIdCard'");
    view = finder.findRequiredView(source, R.id.approve_card_number_container, "field 'approveCardNumberContainer'");
    target.approveCardNumberContainer = finder.castView(view, R.id.approve_card_number_container, "field 'approveCardNumberContainer'");
    view = finder.findRequiredView(source, R.id.live_city, "field 'liveCity'");
    target.liveCity = finder.castView(view, R.id.live_city, "field 'liveCity'");
    // The description names both the field and citySelect because this one view serves two
    // bindings, so an error points at both.
    view = finder.findRequiredView(source, R.id.approve_city_container, "field 'approveCityContainer' and method 'citySelect'");
    target.approveCityContainer = finder.castView(view, R.id.approve_city_container, "field 'approveCityContainer'");
    // The listener goes on the view just stored in approveCityContainer. The debouncing base class
    // drops a click that arrives while an earlier one is still being handled, so a quick double
    // tap does not open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view to match citySelect(View). target is captured as final, so the
        // listener keeps a reference to the activity.
        target.citySelect(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.approveYearEt, "field 'approveYearEt'");
    target.approveYearEt = finder.castView(view, R.id.approveYearEt, "field 'approveYearEt'");
    view = finder.findRequiredView(source, R.id.approve_year_container, "field 'approveYearContainer'");
    target.approveYearContainer = finder.castView(view, R.id.approve_year_container, "field 'approveYearContainer'");
    view = finder.findRequiredView(source, R.id.approve_certificateNo, "field 'approveCertificateNo'");
    target.approveCertificateNo = finder.castView(view, R.id.approve_certificateNo, "field 'approveCertificateNo'");
    view = finder.findRequiredView(source, R.id.approve_certificate_no_container, "field 'approveCertificateNoContainer'");
    target.approveCertificateNoContainer = finder.castView(view, R.id.approve_certificate_no_container, "field 'approveCertificateNoContainer'");
    view = finder.findRequiredView(source, R.id.approve_orgName, "field 'approveOrgName'");
    target.approveOrgName = finder.castView(view, R.id.approve_orgName, "field 'approveOrgName'");
    view = finder.findRequiredView(source, R.id.approve_org_name_container, "field 'approveOrgNameContainer'");
    target.approveOrgNameContainer = finder.castView(view, R.id.approve_org_name_container, "field 'approveOrgNameContainer'");
    view = finder.findRequiredView(source, R.id.approveWeibo, "field 'approveWeibo'");
    target.approveWeibo = finder.castView(view, R.id.approveWeibo, "field 'approveWeibo'");
    view = finder.findRequiredView(source, R.id.approveWeiBoLin, "field 'approveWeiBoLin'");
    target.approveWeiBoLin = finder.castView(view, R.id.approveWeiBoLin, "field 'approveWeiBoLin'");
    // Same pairing as the city row: one view backs the approve1NextBtn field and the onClick
    // handler.
    view = finder.findRequiredView(source, R.id.approve1_next_btn, "field 'approve1NextBtn' and method 'onClick'");
    target.approve1NextBtn = finder.castView(view, R.id.approve1_next_btn, "field 'approve1NextBtn'");
    // Debounced like the city row, so a second tap that arrives before the first is handled does
    // not run validation and navigation again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view is discarded here.
        target.onClick();
      }
    });
  }

  /**
   * Nulls every field bound above so the activity no longer points at its views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.nameEt = null;
    target.approveUserNameContainer = null;
    target.manRadioBtn = null;
    target.womanRadioBtn = null;
    target.sexRadioGroup = null;
    target.approveUserSexContainer = null;
    target.approvePhone = null;
    target.approvePhoneNumberContainer = null;
    target.approveEmailEt = null;
    target.approveEmailLin = null;
    target.approveIdCard = null;
    target.approveCardNumberContainer = null;
    target.liveCity = null;
    target.approveCityContainer = null;
    target.approveYearEt = null;
    target.approveYearContainer = null;
    target.approveCertificateNo = null;
    target.approveCertificateNoContainer = null;
    target.approveOrgName = null;
    target.approveOrgNameContainer = null;
    target.approveWeibo = null;
    target.approveWeiBoLin = null;
    target.approve1NextBtn = null;
  }
}
