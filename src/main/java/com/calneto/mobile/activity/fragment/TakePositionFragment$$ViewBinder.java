/*
 * Connects TakePositionFragment's view fields to views looked up by id in a source, and clears
 * them again. bind finds each required view, casts it to the field's type and stores it on the
 * target. The cancel view also gets a click listener that forwards to target.cancel. unbind nulls
 * the same ten fields, so bind and unbind are called as a pair for each created view.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class TakePositionFragment$$ViewBinder<T extends TakePositionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a description string that ButterKnife puts in its error if the id is
    // missing from the layout or the view has the wrong type.
    target.mPostionContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.position_list_container, "field 'mPostionContainer'"), R.id.position_list_container, "field 'mPostionContainer'");
    target.total_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_money, "field 'total_money'"), R.id.total_money, "field 'total_money'");
    target.sum_yc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sum_yc, "field 'sum_yc'"), R.id.sum_yc, "field 'sum_yc'");
    target.sum_sz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sum_sz, "field 'sum_sz'"), R.id.sum_sz, "field 'sum_sz'");
    target.kequ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.kequ, "field 'kequ'"), R.id.kequ, "field 'kequ'");
    target.keyong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.keyong, "field 'keyong'"), R.id.keyong, "field 'keyong'");
    target.mEmptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    target.mAvailableList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.available_list, "field 'mAvailableList'"), R.id.available_list, "field 'mAvailableList'");
    View view;
    // The cancel view is looked up once and used for both the field and the click handler, so its
    // description names both.
    view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = (TextView) finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.cancel(clicked);
      }
    });
    // The field is a plain View, so no cast is needed.
    target.mAvailableListConainer = (View) finder.findRequiredView(source, R.id.available_list_container, "field 'mAvailableListConainer'");
  }

  /**
   * Nulls every field that bind set, so the fragment does not keep destroyed views; the click
   * listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.mPostionContainer = null;
    target.total_money = null;
    target.sum_yc = null;
    target.sum_sz = null;
    target.kequ = null;
    target.keyong = null;
    target.mEmptyText = null;
    target.mAvailableList = null;
    target.cancel = null;
    target.mAvailableListConainer = null;
  }
}
