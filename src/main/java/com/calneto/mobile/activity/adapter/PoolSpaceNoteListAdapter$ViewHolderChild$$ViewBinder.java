/*
 * Binds the six text fields of a record child row holder to their resource ids, and nulls them
 * again on unbind. This runs when the ViewHolderChild constructor calls ButterKnife.bind. Every id
 * must be present in the child layout, or findRequiredView fails with the quoted field name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PoolSpaceNoteListAdapter$ViewHolderChild$$ViewBinder<T extends PoolSpaceNoteListAdapter.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The adapter sets both the buy or sell label and its colour on this field, so it must resolve
    // to a TextView.
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.code = null;
    target.price = null;
    target.number = null;
    target.time = null;
    target.type = null;
  }
}
