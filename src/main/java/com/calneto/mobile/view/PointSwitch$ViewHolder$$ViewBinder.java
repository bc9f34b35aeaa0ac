/*
 * Binds the seven views of PointSwitch.ViewHolder by id and clears them again. bind looks up each
 * id in source and casts the view to the type of its field. unbind sets every field to null so
 * that the holder drops its view references. ButterKnife.bind in the holder's constructor reaches
 * this class through ButterKnife's naming rule.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PointSwitch$ViewHolder$$ViewBinder<T extends PointSwitch.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name goes into the error ButterKnife raises when the id is missing from
        // source or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.raiseTv, "field 'raiseTv'");
        target.raiseTv = finder.castView(view, R.id.raiseTv, "field 'raiseTv'");
        view = finder.findRequiredView(source, R.id.middleTv, "field 'middleTv'");
        target.middleTv = finder.castView(view, R.id.middleTv, "field 'middleTv'");
        view = finder.findRequiredView(source, R.id.loseTv, "field 'loseTv'");
        target.loseTv = finder.castView(view, R.id.loseTv, "field 'loseTv'");
        view = finder.findRequiredView(source, R.id.pointCursor, "field 'pointCursor'");
        target.pointCursor = finder.castView(view, R.id.pointCursor, "field 'pointCursor'");
        view = finder.findRequiredView(source, R.id.raiseArrowImg, "field 'raiseArrowImg'");
        target.raiseArrowImg = finder.castView(view, R.id.raiseArrowImg, "field 'raiseArrowImg'");
        view = finder.findRequiredView(source, R.id.loseArrowImg, "field 'loseArrowImg'");
        target.loseArrowImg = finder.castView(view, R.id.loseArrowImg, "field 'loseArrowImg'");
        view = finder.findRequiredView(source, R.id.middleLin, "field 'middleLin'");
        target.middleLin = finder.castView(view, R.id.middleLin, "field 'middleLin'");
    }

    @Override
    public void unbind(T target) {
        target.raiseTv = null;
        target.middleTv = null;
        target.loseTv = null;
        target.pointCursor = null;
        target.raiseArrowImg = null;
        target.loseArrowImg = null;
        target.middleLin = null;
    }
}
