/*
 * Fills the first adapter's row holder with eleven text cells and three plain views taken from an
 * inflated row, and clears them again in unbind. The holder's constructor calls it through
 * ButterKnife.bind, so every field is set before the adapter's bindViewholder writes text and
 * colors into them.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyCashFragment$CompanyCashAdapter1$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyCashFragment.CompanyCashAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each pair works the same way. findRequiredView locates the id, then castView converts
        // the view to the field's declared type, here TextView. If the layout puts a different
        // widget type under that id, the call fails here with the field name in its message.
        view = finder.findRequiredView(source, R.id.reportTime, "field 'reportTime'");
        target.reportTime = finder.castView(view, R.id.reportTime, "field 'reportTime'");
        view = finder.findRequiredView(source, R.id.C110101, "field 'C110101'");
        target.C110101 = finder.castView(view, R.id.C110101, "field 'C110101'");
        view = finder.findRequiredView(source, R.id.C110301, "field 'C110301'");
        target.C110301 = finder.castView(view, R.id.C110301, "field 'C110301'");
        view = finder.findRequiredView(source, R.id.C110401, "field 'C110401'");
        target.C110401 = finder.castView(view, R.id.C110401, "field 'C110401'");
        view = finder.findRequiredView(source, R.id.C110000, "field 'C110000'");
        target.C110000 = finder.castView(view, R.id.C110000, "field 'C110000'");
        view = finder.findRequiredView(source, R.id.C120101, "field 'C120101'");
        target.C120101 = finder.castView(view, R.id.C120101, "field 'C120101'");
        view = finder.findRequiredView(source, R.id.C120301, "field 'C120301'");
        target.C120301 = finder.castView(view, R.id.C120301, "field 'C120301'");
        view = finder.findRequiredView(source, R.id.C120401, "field 'C120401'");
        target.C120401 = finder.castView(view, R.id.C120401, "field 'C120401'");
        view = finder.findRequiredView(source, R.id.C120501, "field 'C120501'");
        target.C120501 = finder.castView(view, R.id.C120501, "field 'C120501'");
        view = finder.findRequiredView(source, R.id.C120000, "field 'C120000'");
        target.C120000 = finder.castView(view, R.id.C120000, "field 'C120000'");
        view = finder.findRequiredView(source, R.id.C100000, "field 'C100000'");
        target.C100000 = finder.castView(view, R.id.C100000, "field 'C100000'");
        // The viewPos views are stored as plain View with no cast, because the holder declares
        // them as View and the adapter only sets their background color.
        view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
        target.viewPos1 = view;
        view = finder.findRequiredView(source, R.id.viewPos2, "field 'viewPos2'");
        target.viewPos2 = view;
        view = finder.findRequiredView(source, R.id.viewPos3, "field 'viewPos3'");
        target.viewPos3 = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order; a field added to bind needs a
        // matching line here.
        target.reportTime = null;
        target.C110101 = null;
        target.C110301 = null;
        target.C110401 = null;
        target.C110000 = null;
        target.C120101 = null;
        target.C120301 = null;
        target.C120401 = null;
        target.C120501 = null;
        target.C120000 = null;
        target.C100000 = null;
        target.viewPos1 = null;
        target.viewPos2 = null;
        target.viewPos3 = null;
    }
}
