/*
 * Fills the six fields of UserMenuDownView.ViewHolder from the inflated menu layout. For each
 * field, bind looks up the view by id and casts it to the field's type. unbind resets all six
 * fields to null.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class UserMenuDownView$ViewHolder$$ViewBinder<T extends UserMenuDownView.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.buyLin, "field 'buyLin'");
        target.buyLin = finder.castView(view, R.id.buyLin, "field 'buyLin'");
        view = (View) finder.findRequiredView(source, R.id.qestionLin, "field 'qestionLin'");
        target.qestionLin = finder.castView(view, R.id.qestionLin, "field 'qestionLin'");
        view = (View) finder.findRequiredView(source, R.id.thirdLin, "field 'thirdLin'");
        target.thirdLin = finder.castView(view, R.id.thirdLin, "field 'thirdLin'");
        view = (View) finder.findRequiredView(source, R.id.messageLin, "field 'messageLin'");
        target.messageLin = finder.castView(view, R.id.messageLin, "field 'messageLin'");
        view = (View) finder.findRequiredView(source, R.id.usrMessage, "field 'usrMessage'");
        target.usrMessage = finder.castView(view, R.id.usrMessage, "field 'usrMessage'");
        view = (View) finder.findRequiredView(source, R.id.answerNum, "field 'answerNum'");
        target.answerNum = finder.castView(view, R.id.answerNum, "field 'answerNum'");
    }

    @Override
    public void unbind(T target) {
        target.buyLin = null;
        target.qestionLin = null;
        target.thirdLin = null;
        target.messageLin = null;
        target.usrMessage = null;
        target.answerNum = null;
    }
}
