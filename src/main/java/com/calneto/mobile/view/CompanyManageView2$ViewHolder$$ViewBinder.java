/*
 * Looks up fifteen views by id in the source and casts each into the matching field of a
 * CompanyManageView2.ViewHolder: three groups of a title, a combined chart and three right-hand
 * labels. unbind sets every one of those fields back to null. bind and unbind touch the same
 * fields, so a field added to the holder needs a line in both.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyManageView2$ViewHolder$$ViewBinder<T extends CompanyManageView2.ViewHolder> implements
        ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required: an absent id stops binding with an error naming the quoted field,
     * and castView converts the view to the field's declared type, TextView or CombinedChart.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Revenue group; CompanyManageView2 writes the title in graph1 and, in returnData1, puts
        // the minimum in rightLabel1, the midpoint in rightLabel2 and the maximum in rightLabel3.
        view = (View) finder.findRequiredView(source, R.id.title1, "field 'title1'");
        target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
        view = (View) finder.findRequiredView(source, R.id.combineChart1, "field 'combineChart1'");
        target.combineChart1 = finder.castView(view, R.id.combineChart1, "field 'combineChart1'");
        view = (View) finder.findRequiredView(source, R.id.rightLabel3, "field 'rightLabel3'");
        target.rightLabel3 = finder.castView(view, R.id.rightLabel3, "field 'rightLabel3'");
        view = (View) finder.findRequiredView(source, R.id.rightLabel2, "field 'rightLabel2'");
        target.rightLabel2 = finder.castView(view, R.id.rightLabel2, "field 'rightLabel2'");
        view = (View) finder.findRequiredView(source, R.id.rightLabel1, "field 'rightLabel1'");
        target.rightLabel1 = finder.castView(view, R.id.rightLabel1, "field 'rightLabel1'");
        // Net profit group, filled by graph2 and returnData2 with the same minimum, midpoint and
        // maximum order in the three profit labels.
        view = (View) finder.findRequiredView(source, R.id.title2, "field 'title2'");
        target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
        view = (View) finder.findRequiredView(source, R.id.combineChart2, "field 'combineChart2'");
        target.combineChart2 = finder.castView(view, R.id.combineChart2, "field 'combineChart2'");
        view = (View) finder.findRequiredView(source, R.id.profitRightLabel3, "field 'profitRightLabel3'");
        target.profitRightLabel3 = finder.castView(view, R.id.profitRightLabel3, "field 'profitRightLabel3'");
        view = (View) finder.findRequiredView(source, R.id.profitRightLabel2, "field 'profitRightLabel2'");
        target.profitRightLabel2 = finder.castView(view, R.id.profitRightLabel2, "field 'profitRightLabel2'");
        view = (View) finder.findRequiredView(source, R.id.profitRightLabel1, "field 'profitRightLabel1'");
        target.profitRightLabel1 = finder.castView(view, R.id.profitRightLabel1, "field 'profitRightLabel1'");
        // EPS group, filled by graph3 and returnData3; its labels carry plain numbers rather than
        // percentages.
        view = (View) finder.findRequiredView(source, R.id.title3, "field 'title3'");
        target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
        view = (View) finder.findRequiredView(source, R.id.combineChart3, "field 'combineChart3'");
        target.combineChart3 = finder.castView(view, R.id.combineChart3, "field 'combineChart3'");
        view = (View) finder.findRequiredView(source, R.id.epsRightLabel3, "field 'epsRightLabel3'");
        target.epsRightLabel3 = finder.castView(view, R.id.epsRightLabel3, "field 'epsRightLabel3'");
        view = (View) finder.findRequiredView(source, R.id.epsRightLabel2, "field 'epsRightLabel2'");
        target.epsRightLabel2 = finder.castView(view, R.id.epsRightLabel2, "field 'epsRightLabel2'");
        view = (View) finder.findRequiredView(source, R.id.epsRightLabel1, "field 'epsRightLabel1'");
        target.epsRightLabel1 = finder.castView(view, R.id.epsRightLabel1, "field 'epsRightLabel1'");
    }

    /**
     * Clearing all fifteen references stops the holder from keeping the views; until bind runs
     * again any access through the holder finds null.
     */
    @Override
    public void unbind(T target) {
        target.title1 = null;
        target.combineChart1 = null;
        target.rightLabel3 = null;
        target.rightLabel2 = null;
        target.rightLabel1 = null;
        target.title2 = null;
        target.combineChart2 = null;
        target.profitRightLabel3 = null;
        target.profitRightLabel2 = null;
        target.profitRightLabel1 = null;
        target.title3 = null;
        target.combineChart3 = null;
        target.epsRightLabel3 = null;
        target.epsRightLabel2 = null;
        target.epsRightLabel1 = null;
    }
}
