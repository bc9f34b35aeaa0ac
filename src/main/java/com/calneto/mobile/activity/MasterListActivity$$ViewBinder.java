/*
 * Connects a MasterListActivity to the views in its layout. bind looks up each required view by
 * resource id, casts it to the field's declared type and stores it on the target. For the four
 * clickable ids it also attaches a debouncing listener that forwards to target.onClick. unbind
 * clears the same twelve fields. bind has to run after the activity's content view is set, because
 * every lookup uses ids from that layout.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The type parameter lets the generated binder write straight into the package-private fields of
 * MasterListActivity or any subclass of it.
 */
public class MasterListActivity$$ViewBinder<T extends MasterListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for every lookup. For the clickable ids, the listener is
        // attached to the same view just found, before the local is reassigned.
        View view;
        // findRequiredView fails at bind time when the id is absent. The quoted description is the
        // text used in that error.
        view = finder.findRequiredView(source, R.id.masters_listview, "field 'mastersListview'");
        target.mastersListview = finder.castView(view, R.id.masters_listview, "field 'mastersListview'");
        view = finder.findRequiredView(source, R.id.school_list_view, "field 'mSchoolListView'");
        target.mSchoolListView = finder.castView(view, R.id.school_list_view, "field 'mSchoolListView'");
        view = finder.findRequiredView(source, R.id.masterlist_topbar, "field 'masterlistTopbar'");
        target.masterlistTopbar = finder.castView(view, R.id.masterlist_topbar, "field 'masterlistTopbar'");
        // The description names both the field and onClick, so an error for a missing view reports
        // both of its uses.
        view = finder.findRequiredView(source, R.id.touguCheckBox, "field 'touguCheckBox' and method 'onClick'");
        target.touguCheckBox = finder.castView(view, R.id.touguCheckBox, "field 'touguCheckBox'");
        // DebouncingOnClickListener lets a tap through and then ignores further clicks until its
        // posted reset runs, so a rapid double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otherCheckBox, "field 'otherCheckBox' and method 'onClick'");
        target.otherCheckBox = finder.castView(view, R.id.otherCheckBox, "field 'otherCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.schoolCheckBox, "field 'mSchoolCheckBox' and method 'onClick'");
        target.mSchoolCheckBox = finder.castView(view, R.id.schoolCheckBox, "field 'mSchoolCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.selectLin, "field 'selectLin' and method 'onClick'");
        target.selectLin = finder.castView(view, R.id.selectLin, "field 'selectLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.floatScrollView, "field 'floatScrollView'");
        target.floatScrollView = finder.castView(view, R.id.floatScrollView, "field 'floatScrollView'");
        view = finder.findRequiredView(source, R.id.defaultSelectLin, "field 'defaultSelectLin'");
        target.defaultSelectLin = finder.castView(view, R.id.defaultSelectLin, "field 'defaultSelectLin'");
        view = finder.findRequiredView(source, R.id.floatLayout, "field 'floatLayout'");
        // floatLayout is declared as a plain View, so no cast is needed.
        target.floatLayout = view;
        // The id masterListView fills masterListTopView, not either of the two list fields.
        view = finder.findRequiredView(source, R.id.masterListView, "field 'masterListTopView'");
        target.masterListTopView = finder.castView(view, R.id.masterListView, "field 'masterListTopView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The listeners set in bind stay attached to their
        // views.
        target.mastersListview = null;
        target.mSchoolListView = null;
        target.masterlistTopbar = null;
        target.touguCheckBox = null;
        target.otherCheckBox = null;
        target.mSchoolCheckBox = null;
        target.selectLin = null;
        target.refreshLayout = null;
        target.floatScrollView = null;
        target.defaultSelectLin = null;
        target.floatLayout = null;
        target.masterListTopView = null;
    }
}
