/*
 * Connects the fields of a CompanyInfoFrg to the views of an inflated layout through ButterKnife,
 * and later releases them. bind looks up each view by its resource id in the source object, casts
 * it to the matching field's type and stores it in the target, so the fragment's setText calls can
 * reach the layout. unbind nulls the same fields. CompanyInfoFrg calls bind through
 * ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView, so the
 * fields hold views only between those two calls.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.expandabletextview.ExpandableTextView;

/**
 * The bound on T lets this binder fill any subclass of CompanyInfoFrg, because every field it
 * writes is declared in CompanyInfoFrg and reached through the target.
 */
public class CompanyInfoFrg$$ViewBinder<T extends CompanyInfoFrg> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the one local view. findRequiredView fails when the id is absent
   * from the source, and castView fails when the found view is not the field's type; both put the
   * quoted field name in their message. So every id below must exist in both the dark and the
   * white layout that the fragment may inflate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.belongToArea, "field 'belongToArea'");
    target.belongToArea = finder.castView(view, R.id.belongToArea, "field 'belongToArea'");
    view = finder.findRequiredView(source, R.id.belongTrade, "field 'belongTrade'");
    target.belongTrade = finder.castView(view, R.id.belongTrade, "field 'belongTrade'");
    view = finder.findRequiredView(source, R.id.belongConcept, "field 'belongConcept'");
    target.belongConcept = finder.castView(view, R.id.belongConcept, "field 'belongConcept'");
    view = finder.findRequiredView(source, R.id.president, "field 'president'");
    target.president = finder.castView(view, R.id.president, "field 'president'");
    view = finder.findRequiredView(source, R.id.legalPerson, "field 'legalPerson'");
    target.legalPerson = finder.castView(view, R.id.legalPerson, "field 'legalPerson'");
    view = finder.findRequiredView(source, R.id.managerPerson, "field 'managerPerson'");
    target.managerPerson = finder.castView(view, R.id.managerPerson, "field 'managerPerson'");
    view = finder.findRequiredView(source, R.id.presidentAssistant, "field 'presidentAssistant'");
    target.presidentAssistant = finder.castView(view, R.id.presidentAssistant, "field 'presidentAssistant'");
    view = finder.findRequiredView(source, R.id.createTime, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.createTime, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.registerMoney, "field 'registerMoney'");
    target.registerMoney = finder.castView(view, R.id.registerMoney, "field 'registerMoney'");
    view = finder.findRequiredView(source, R.id.peopleNum, "field 'peopleNum'");
    target.peopleNum = finder.castView(view, R.id.peopleNum, "field 'peopleNum'");
    view = finder.findRequiredView(source, R.id.managerPeopleNum, "field 'managerPeopleNum'");
    target.managerPeopleNum = finder.castView(view, R.id.managerPeopleNum, "field 'managerPeopleNum'");
    view = finder.findRequiredView(source, R.id.companyPhone, "field 'companyPhone'");
    target.companyPhone = finder.castView(view, R.id.companyPhone, "field 'companyPhone'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.companyPage, "field 'companyPage'");
    target.companyPage = finder.castView(view, R.id.companyPage, "field 'companyPage'");
    view = finder.findRequiredView(source, R.id.companyAdress, "field 'companyAdress'");
    target.companyAdress = finder.castView(view, R.id.companyAdress, "field 'companyAdress'");
    view = finder.findRequiredView(source, R.id.registAdress, "field 'registAdress'");
    target.registAdress = finder.castView(view, R.id.registAdress, "field 'registAdress'");
    // The resource id companyInfo fills the field companyInfoTv, so the message names the field,
    // not the id. This view and companyBusiness are cast to ExpandableTextView rather than
    // TextView.
    view = finder.findRequiredView(source, R.id.companyInfo, "field 'companyInfoTv'");
    target.companyInfoTv = finder.castView(view, R.id.companyInfo, "field 'companyInfoTv'");
    view = finder.findRequiredView(source, R.id.companyBusiness, "field 'companyBusiness'");
    target.companyBusiness = finder.castView(view, R.id.companyBusiness, "field 'companyBusiness'");
    view = finder.findRequiredView(source, R.id.listDate, "field 'listDate'");
    target.listDate = finder.castView(view, R.id.listDate, "field 'listDate'");
    // From here on the ids keep their underscores while the field names drop them, so TTL_SHR goes
    // into TTLSHR.
    view = finder.findRequiredView(source, R.id.TTL_SHR, "field 'TTLSHR'");
    target.TTLSHR = finder.castView(view, R.id.TTL_SHR, "field 'TTLSHR'");
    view = finder.findRequiredView(source, R.id.ISS_PRC, "field 'ISSPRC'");
    target.ISSPRC = finder.castView(view, R.id.ISS_PRC, "field 'ISSPRC'");
    view = finder.findRequiredView(source, R.id.NET_CAP, "field 'NETCAP'");
    target.NETCAP = finder.castView(view, R.id.NET_CAP, "field 'NETCAP'");
    view = finder.findRequiredView(source, R.id.PE, "field 'PE'");
    target.PE = finder.castView(view, R.id.PE, "field 'PE'");
    view = finder.findRequiredView(source, R.id.ONL_LOT_RATE, "field 'ONLLOTRATE'");
    target.ONLLOTRATE = finder.castView(view, R.id.ONL_LOT_RATE, "field 'ONLLOTRATE'");
  }

  /**
   * Clears the same 25 fields that bind set, in the same order, so the fragment no longer holds
   * the old views. Any later setText on these fields would meet null.
   */
  @Override public void unbind(T target) {
    target.companyName = null;
    target.belongToArea = null;
    target.belongTrade = null;
    target.belongConcept = null;
    target.president = null;
    target.legalPerson = null;
    target.managerPerson = null;
    target.presidentAssistant = null;
    target.createTime = null;
    target.registerMoney = null;
    target.peopleNum = null;
    target.managerPeopleNum = null;
    target.companyPhone = null;
    target.email = null;
    target.companyPage = null;
    target.companyAdress = null;
    target.registAdress = null;
    target.companyInfoTv = null;
    target.companyBusiness = null;
    target.listDate = null;
    target.TTLSHR = null;
    target.ISSPRC = null;
    target.NETCAP = null;
    target.PE = null;
    target.ONLLOTRATE = null;
  }
}
