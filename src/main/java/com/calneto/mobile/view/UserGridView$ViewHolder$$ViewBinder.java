/*
 * Connects the fifteen fields of UserGridView.ViewHolder to views in the inflated user grid
 * layout. ButterKnife.bind on a holder reaches bind here. Each field is filled in two steps: first
 * the view with the field's id is looked up, then it is cast to the field's declared type. unbind
 * sets the same fifteen fields back to null. The ids, field names and types here must stay in step
 * with the @Bind annotations on the holder and with the layout.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UserGridView$ViewHolder$$ViewBinder<T extends UserGridView.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.zixuanLin, "field 'zixuanLin'");
        target.zixuanLin = finder.castView(view, R.id.zixuanLin, "field 'zixuanLin'");
        view = (View) finder.findRequiredView(source, R.id.followLin, "field 'followLin'");
        target.followLin = finder.castView(view, R.id.followLin, "field 'followLin'");
        view = (View) finder.findRequiredView(source, R.id.touziLin, "field 'touziLin'");
        target.touziLin = finder.castView(view, R.id.touziLin, "field 'touziLin'");
        view = (View) finder.findRequiredView(source, R.id.inviteContainer, "field 'inviteContainer'");
        target.inviteContainer = finder.castView(view, R.id.inviteContainer, "field 'inviteContainer'");
        view = (View) finder.findRequiredView(source, R.id.signLin, "field 'signLin'");
        target.signLin = finder.castView(view, R.id.signLin, "field 'signLin'");
        view = (View) finder.findRequiredView(source, R.id.billContainer, "field 'billContainer'");
        target.billContainer = finder.castView(view, R.id.billContainer, "field 'billContainer'");
        view = (View) finder.findRequiredView(source, R.id.renzhengLin, "field 'renzhengLin'");
        target.renzhengLin = finder.castView(view, R.id.renzhengLin, "field 'renzhengLin'");
        view = (View) finder.findRequiredView(source, R.id.investTestLin, "field 'investTestLin'");
        target.investTestLin = finder.castView(view, R.id.investTestLin, "field 'investTestLin'");
        view = (View) finder.findRequiredView(source, R.id.compactLin, "field 'compactLin'");
        target.compactLin = finder.castView(view, R.id.compactLin, "field 'compactLin'");
        view = (View) finder.findRequiredView(source, R.id.signTv, "field 'signTv'");
        target.signTv = finder.castView(view, R.id.signTv, "field 'signTv'");
        view = (View) finder.findRequiredView(source, R.id.investTestNum, "field 'investTestNum'");
        target.investTestNum = finder.castView(view, R.id.investTestNum, "field 'investTestNum'");
        view = (View) finder.findRequiredView(source, R.id.compactNum, "field 'compactNum'");
        target.compactNum = finder.castView(view, R.id.compactNum, "field 'compactNum'");
        view = (View) finder.findRequiredView(source, R.id.agreementLin, "field 'agreementLin'");
        target.agreementLin = finder.castView(view, R.id.agreementLin, "field 'agreementLin'");
        view = (View) finder.findRequiredView(source, R.id.schoolLin, "field 'schoolLin'");
        target.schoolLin = finder.castView(view, R.id.schoolLin, "field 'schoolLin'");
        view = (View) finder.findRequiredView(source, R.id.customerOnlice, "field 'customerOnlice'");
        target.customerOnlice = finder.castView(view, R.id.customerOnlice, "field 'customerOnlice'");
    }

    @Override
    public void unbind(T target) {
        target.zixuanLin = null;
        target.followLin = null;
        target.touziLin = null;
        target.inviteContainer = null;
        target.signLin = null;
        target.billContainer = null;
        target.renzhengLin = null;
        target.investTestLin = null;
        target.compactLin = null;
        target.signTv = null;
        target.investTestNum = null;
        target.compactNum = null;
        target.agreementLin = null;
        target.schoolLin = null;
        target.customerOnlice = null;
    }
}
