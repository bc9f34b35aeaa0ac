/*
 * Binds thirteen views of a detail layout from a source onto an activity's fields and wires one
 * click handler. bind finds each id, casts the view to the field's type and stores it on the
 * target. The paidQuestionLin view also gets a listener that calls target.onClick. unbind nulls
 * the same fields, so they must not be used after it.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterDetailActivity$$ViewBinder<T extends MasterDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is missing, so the layout must contain all thirteen
   * ids; the description string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'calneToTopBar'");
    target.calneToTopBar = finder.castView(view, R.id.topbar, "field 'calneToTopBar'");
    view = finder.findRequiredView(source, R.id.forScrollView, "field 'forScrollView'");
    target.forScrollView = finder.castView(view, R.id.forScrollView, "field 'forScrollView'");
    view = finder.findRequiredView(source, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'");
    target.stockDetailRefreshLayout = finder.castView(view, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'");
    // This description also names onClick, because this view both fills a field and carries the
    // click binding.
    view = finder.findRequiredView(source, R.id.paidQuestionLin, "field 'paidQuestionLin' and method 'onClick'");
    target.paidQuestionLin = finder.castView(view, R.id.paidQuestionLin, "field 'paidQuestionLin'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // target.onClick once; target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.stock_detail_root, "field 'stockDetailRoot'");
    target.stockDetailRoot = finder.castView(view, R.id.stock_detail_root, "field 'stockDetailRoot'");
    view = finder.findRequiredView(source, R.id.floatTabLayout, "field 'floatTabLayout'");
    target.floatTabLayout = finder.castView(view, R.id.floatTabLayout, "field 'floatTabLayout'");
    // floatTab0 through floatTab6 are each found and cast with the same pattern, one id per tab.
    view = finder.findRequiredView(source, R.id.floatTab0, "field 'floatTab0'");
    target.floatTab0 = finder.castView(view, R.id.floatTab0, "field 'floatTab0'");
    view = finder.findRequiredView(source, R.id.floatTab1, "field 'floatTab1'");
    target.floatTab1 = finder.castView(view, R.id.floatTab1, "field 'floatTab1'");
    view = finder.findRequiredView(source, R.id.floatTab2, "field 'floatTab2'");
    target.floatTab2 = finder.castView(view, R.id.floatTab2, "field 'floatTab2'");
    view = finder.findRequiredView(source, R.id.floatTab3, "field 'floatTab3'");
    target.floatTab3 = finder.castView(view, R.id.floatTab3, "field 'floatTab3'");
    view = finder.findRequiredView(source, R.id.floatTab4, "field 'floatTab4'");
    target.floatTab4 = finder.castView(view, R.id.floatTab4, "field 'floatTab4'");
    view = finder.findRequiredView(source, R.id.floatTab5, "field 'floatTab5'");
    target.floatTab5 = finder.castView(view, R.id.floatTab5, "field 'floatTab5'");
    view = finder.findRequiredView(source, R.id.floatTab6, "field 'floatTab6'");
    target.floatTab6 = finder.castView(view, R.id.floatTab6, "field 'floatTab6'");
  }

  /**
   * The click listener stays set on the view; only the target's field references are cleared.
   */
  @Override public void unbind(T target) {
    target.calneToTopBar = null;
    target.forScrollView = null;
    target.stockDetailRefreshLayout = null;
    target.paidQuestionLin = null;
    target.stockDetailRoot = null;
    target.floatTabLayout = null;
    target.floatTab0 = null;
    target.floatTab1 = null;
    target.floatTab2 = null;
    target.floatTab3 = null;
    target.floatTab4 = null;
    target.floatTab5 = null;
    target.floatTab6 = null;
  }
}
