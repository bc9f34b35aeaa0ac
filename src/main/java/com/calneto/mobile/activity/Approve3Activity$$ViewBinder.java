/*
 * Wires the approval form's views and click handlers into an Approve3Activity instance through
 * ButterKnife. bind looks up each view by id in the source, casts it into the matching target
 * field, and installs debounced click listeners that call the activity's agreement and submit
 * methods. unbind only clears the fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.view.NoScrollGridView;

public class Approve3Activity$$ViewBinder<T extends Approve3Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.text_second_title, "field 'mSecondTitle'");
    target.mSecondTitle = finder.castView(view, R.id.text_second_title, "field 'mSecondTitle'");
    view = finder.findRequiredView(source, R.id.approve3_grid_view0, "field 'mGridView0'");
    target.mGridView0 = finder.castView(view, R.id.approve3_grid_view0, "field 'mGridView0'");
    view = finder.findRequiredView(source, R.id.approve3_grid_view1, "field 'mGridView1'");
    target.mGridView1 = finder.castView(view, R.id.approve3_grid_view1, "field 'mGridView1'");
    view = finder.findRequiredView(source, R.id.approve3_grid_view2, "field 'mGridView2'");
    target.mGridView2 = finder.castView(view, R.id.approve3_grid_view2, "field 'mGridView2'");
    view = finder.findRequiredView(source, R.id.xieyiTv, "field 'xieyiTv' and method 'xieyiDetail'");
    target.xieyiTv = finder.castView(view, R.id.xieyiTv, "field 'xieyiTv'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap runs xieyiDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.xieyiDetail(clicked);
      }
    });
    // The submit button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.approve3_submit_btn, "method 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submitBtn(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mSecondTitle = null;
    target.mGridView0 = null;
    target.mGridView1 = null;
    target.mGridView2 = null;
    target.xieyiTv = null;
  }
}
