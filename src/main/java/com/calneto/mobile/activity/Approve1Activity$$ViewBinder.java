/*
 * Connects the form screen's views to the activity's fields and clears them again. bind looks up
 * each view id through the Finder, casts it to the field's type and stores it on the target. Two
 * views, the city container and the next button, also get click listeners that call the target's
 * citySelect and nextClick. unbind is meant to follow bind and only sets the fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class Approve1Activity$$ViewBinder<T extends Approve1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so an id absent from source makes findRequiredView fail, and the
   * quoted text names the field or method in that error. The single view local is reused, so each
   * listener is attached right after its own lookup and before the next one overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.approve_city_container, "field 'mCityContainer' and method 'citySelect'");
    target.mCityContainer = finder.castView(view, R.id.approve_city_container, "field 'mCityContainer'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been
    // dispatched, so a double tap does not open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.citySelect(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live_city, "field 'liveCity'");
    target.liveCity = finder.castView(view, R.id.live_city, "field 'liveCity'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.approveYearEt, "field 'approveYearEt'");
    target.approveYearEt = finder.castView(view, R.id.approveYearEt, "field 'approveYearEt'");
    view = finder.findRequiredView(source, R.id.approve_phone, "field 'approvePhone'");
    target.approvePhone = finder.castView(view, R.id.approve_phone, "field 'approvePhone'");
    view = finder.findRequiredView(source, R.id.approve_idCard, "field 'approveIdCard'");
    target.approveIdCard = finder.castView(view, R.id.approve_idCard, "field 'approveIdCard'");
    view = finder.findRequiredView(source, R.id.approve_orgName, "field 'approveOrgName'");
    target.approveOrgName = finder.castView(view, R.id.approve_orgName, "field 'approveOrgName'");
    view = finder.findRequiredView(source, R.id.approve_certificateNo, "field 'approveCertificateNo'");
    target.approveCertificateNo = finder.castView(view, R.id.approve_certificateNo, "field 'approveCertificateNo'");
    view = finder.findRequiredView(source, R.id.sexRadioGroup, "field 'sexRadioGroup'");
    target.sexRadioGroup = finder.castView(view, R.id.sexRadioGroup, "field 'sexRadioGroup'");
    view = finder.findRequiredView(source, R.id.approveWeibo, "field 'approveWeibo'");
    target.approveWeibo = finder.castView(view, R.id.approveWeibo, "field 'approveWeibo'");
    view = finder.findRequiredView(source, R.id.approveEmailEt, "field 'approveEmailEt'");
    target.approveEmailEt = finder.castView(view, R.id.approveEmailEt, "field 'approveEmailEt'");
    view = finder.findRequiredView(source, R.id.approve1_next_btn, "field 'approvenextBtn' and method 'nextClick'");
    target.approvenextBtn = finder.castView(view, R.id.approve1_next_btn, "field 'approvenextBtn'");
    // The same debounced forwarding, here into nextClick, which runs the form checks and opens the
    // second page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manRadioBtn, "field 'manRadioBtn'");
    target.manRadioBtn = finder.castView(view, R.id.manRadioBtn, "field 'manRadioBtn'");
    view = finder.findRequiredView(source, R.id.womanRadioBtn, "field 'womanRadioBtn'");
    target.womanRadioBtn = finder.castView(view, R.id.womanRadioBtn, "field 'womanRadioBtn'");
  }

  /**
   * Only the field references are released. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mCityContainer = null;
    target.liveCity = null;
    target.nameEt = null;
    target.approveYearEt = null;
    target.approvePhone = null;
    target.approveIdCard = null;
    target.approveOrgName = null;
    target.approveCertificateNo = null;
    target.sexRadioGroup = null;
    target.approveWeibo = null;
    target.approveEmailEt = null;
    target.approvenextBtn = null;
    target.manRadioBtn = null;
    target.womanRadioBtn = null;
  }
}
