/*
 * Wires the submission-success screen's views: bind finds the title and telephone text views and
 * stores them on the activity, and sends clicks on the success button to the activity's success
 * method through a debouncing listener; unbind clears the two stored fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class ApproveSubSuccessActivity$$ViewBinder<T extends ApproveSubSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
    target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
    // The success button is found only so its listener can be attached, so no field holds it and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.successTv, "method 'success'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.success(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.telephone = null;
  }
}
