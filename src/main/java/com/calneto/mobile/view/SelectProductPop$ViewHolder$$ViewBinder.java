/*
 * Fills the list and cancel fields of SelectProductPop.ViewHolder from the popup layout for
 * ButterKnife, and nulls them on unbind so the holder stops referencing those views.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SelectProductPop$ViewHolder$$ViewBinder<T extends SelectProductPop.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names the field, for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.cancel = null;
  }
}
