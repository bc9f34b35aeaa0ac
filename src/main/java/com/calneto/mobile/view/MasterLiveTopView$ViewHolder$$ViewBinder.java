/*
 * Looks up the holder's two TextViews in the inflated top-view layout by id and casts them; the
 * finder fails with the field description when either id is missing.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveTopView$ViewHolder$$ViewBinder<T extends MasterLiveTopView.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.raiseDownTag = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'");
        target.tipWord = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tipWord, "field 'tipWord'"), R.id.tipWord, "field 'tipWord'");
    }

    /**
     * Drops both references so the holder no longer points at the views.
     */
    @Override public void unbind(T target) {
        target.raiseDownTag = null;
        target.tipWord = null;
    }
}
