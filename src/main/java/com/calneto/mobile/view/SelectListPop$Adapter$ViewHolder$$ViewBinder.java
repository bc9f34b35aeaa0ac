/*
 * Binds the two views of a SelectListPop row holder: bind finds R.id.name and R.id.TextLin in the
 * source, requires each to exist and casts it into the matching holder field, and unbind sets both
 * fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SelectListPop$Adapter$ViewHolder$$ViewBinder<T extends SelectListPop.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.TextLin, "field 'TextLin'");
        target.TextLin = (RelativeLayout) finder.castView(view, R.id.TextLin, "field 'TextLin'");
    }

    @Override public void unbind(T target) {
        target.name = null;
        target.TextLin = null;
    }
}
