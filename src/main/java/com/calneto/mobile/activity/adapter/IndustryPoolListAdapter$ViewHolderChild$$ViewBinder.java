/*
 * Binds the three text views of a stock child row to ViewHolderChild fields by resource id, and
 * nulls them again in unbind. findRequiredView fails if any id is absent from the row. Child rows
 * reach this binder through the ViewHolderChild constructor in IndustryPoolListAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class IndustryPoolListAdapter$ViewHolderChild$$ViewBinder<T extends IndustryPoolListAdapter.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.child_name, "field 'childName'");
    target.childName = (TextView) finder.castView(view, R.id.child_name, "field 'childName'");
    view = finder.findRequiredView(source, R.id.child_viewpoint, "field 'childViewpoint'");
    target.childViewpoint = (TextView) finder.castView(view, R.id.child_viewpoint, "field 'childViewpoint'");
    view = finder.findRequiredView(source, R.id.child_rate, "field 'childRate'");
    target.childRate = (TextView) finder.castView(view, R.id.child_rate, "field 'childRate'");
  }

  /**
   * Resets the same three fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.childName = null;
    target.childViewpoint = null;
    target.childRate = null;
  }
}
