/*
 * Connects the detail screen's eight view fields to views in its layout and releases them again.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same fields back to null, so it belongs after bind, and
 * the fields must not be read once it has run.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class DataCenterXSJJDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.DataCenterXSJJDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: findRequiredView reports a missing id using the quoted field
        // description, so a layout lacking any of these ids fails binding instead of leaving a
        // null field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
        target.mTooBar = (CalneToTopBar) finder.castView(view, R.id.toolbar, "field 'mTooBar'");
        view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
        target.mListView = (PullableListView) finder.castView(view, R.id.refresh_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.header_text, "field 'mHeaderText'");
        target.mHeaderText = (TextView) finder.castView(view, R.id.header_text, "field 'mHeaderText'");
        // The title container is only used as a plain View, so it is stored directly with no cast.
        view = finder.findRequiredView(source, R.id.title_container, "field 'mHeaderTitleContainer'");
        target.mHeaderTitleContainer = view;
        view = finder.findRequiredView(source, R.id.be_lifted_time, "field 'mBeLiftedTime'");
        target.mBeLiftedTime = (TextView) finder.castView(view, R.id.be_lifted_time, "field 'mBeLiftedTime'");
        view = finder.findRequiredView(source, R.id.holder_total, "field 'mHolderTotal'");
        target.mHolderTotal = (TextView) finder.castView(view, R.id.holder_total, "field 'mHolderTotal'");
        view = finder.findRequiredView(source, R.id.unltd_val_total, "field 'mUnltdValTotal'");
        target.mUnltdValTotal = (TextView) finder.castView(view, R.id.unltd_val_total, "field 'mUnltdValTotal'");
    }

    @Override
    public void unbind(T target) {
        // Clears each reference set in bind, so the target no longer holds the views of its
        // layout.
        target.mTooBar = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mHeaderText = null;
        target.mHeaderTitleContainer = null;
        target.mBeLiftedTime = null;
        target.mHolderTotal = null;
        target.mUnltdValTotal = null;
    }
}
