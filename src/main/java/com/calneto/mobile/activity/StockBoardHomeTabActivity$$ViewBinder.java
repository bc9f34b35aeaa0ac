/*
 * Fills and clears the toolbar and radio group fields of StockBoardHomeTabActivity for
 * ButterKnife. bind hands off to bindViews, which finds each required view by id in the source and
 * casts it to the field's type. unbind hands off to unbindViews, which sets both fields back to
 * null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class StockBoardHomeTabActivity$$ViewBinder<T extends StockBoardHomeTabActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        bindViews(finder, target, source);
    }

    @Override
    public void unbind(T target)
    {
        unbindViews(target);
    }

    public void bindViews(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The description string lets a missing view or failed cast name the field it was for.
        view = (View) finder.findRequiredView(source, R.id.activity_stock_home_topbar, "field 'activityStockHomeTopbar'");
        target.activityStockHomeTopbar = (CalneToTopBar) finder.castView(view, R.id.activity_stock_home_topbar, "field 'activityStockHomeTopbar'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    }

    public void unbindViews(T target)
    {
        // Nulling both fields drops the activity's references to its views after unbinding.
        target.activityStockHomeTopbar = null;
        target.radioGroup = null;
    }
}
