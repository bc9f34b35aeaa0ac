/*
 * Fills the five view fields of HotLiveAdapter.ViewHolder1, the holder for the rows that start a
 * new day, and sets them back to null on unbind. Each lookup goes through findRequiredView, so a
 * layout without any of these ids fails at bind time instead of leaving a field null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;

public class HotLiveAdapter$ViewHolder1$$ViewBinder<T extends HotLiveAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // dataDay and dataMonth exist only in the header row; ViewHolder0's binder has no such
    // lookups.
    view = finder.findRequiredView(source, R.id.dataDay, "field 'dataDay'");
    target.dataDay = (TextView) finder.castView(view, R.id.dataDay, "field 'dataDay'");
    view = finder.findRequiredView(source, R.id.dataMonth, "field 'dataMonth'");
    target.dataMonth = (TextView) finder.castView(view, R.id.dataMonth, "field 'dataMonth'");
    view = finder.findRequiredView(source, R.id.dataTime, "field 'dataTime'");
    target.dataTime = (TextView) finder.castView(view, R.id.dataTime, "field 'dataTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (ExpandableSternTextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tipText, "field 'tipText'");
    target.tipText = (TextView) finder.castView(view, R.id.tipText, "field 'tipText'");
  }

  /**
   * Nulling all five fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.dataDay = null;
    target.dataMonth = null;
    target.dataTime = null;
    target.content = null;
    target.tipText = null;
  }
}
