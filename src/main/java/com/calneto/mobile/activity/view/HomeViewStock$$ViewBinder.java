/*
 * Connects a HomeViewStock to its layout. The person layout, the up arrow and a placeholder view
 * are looked up by id and stored in the target's fields, and a tap on the person layout is passed
 * on to stockPersonClick with the tapped view. unbind clears the three fields.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewStock$$ViewBinder<T extends HomeViewStock> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_stock_person_layout, "field 'mStockPersonLayout' and method 'stockPersonClick'");
        target.mStockPersonLayout = finder.castView(view, R.id.home_stock_person_layout, "field 'mStockPersonLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.stockPersonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.home_stock_up_arrow, "field 'mStockUpArrow'");
        target.mStockUpArrow = finder.castView(view, R.id.home_stock_up_arrow, "field 'mStockUpArrow'");
        view = finder.findRequiredView(source, R.id.placeholder_view, "field 'mPlaceholder'");
        // The placeholder is stored without castView because its field is a plain View, so a view
        // of any type with this id is accepted.
        target.mPlaceholder = view;
    }

    @Override public void unbind(T target) {
        target.mStockPersonLayout = null;
        target.mStockUpArrow = null;
        target.mPlaceholder = null;
    }
}
