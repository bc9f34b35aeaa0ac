/*
 * Connects a StockHomeTab_HQ_Fragment to the views of its inflated layout, in the form
 * ButterKnife's ViewBinder interface expects, and later releases them. bind looks up each view by
 * resource id through the supplied Finder, casts it to the field's type and stores it on the
 * target. The fifteen header cells floatHeaderData0 to floatHeaderData14 also get a click listener
 * that forwards to target.onClick. unbind clears every field that bind sets, so the fragment drops
 * its view references once ButterKnife.unbind runs from its onDestroyView.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;

/**
 * The bound T lets this binder serve StockHomeTab_HQ_Fragment and any subclass, because it touches
 * only the fields and the onClick method declared on that class.
 */
public class StockHomeTab_HQ_Fragment$$ViewBinder<T extends StockHomeTab_HQ_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and the finder searches below it. The
   * single local view is reused for every lookup, and each step reads only its own id, so the
   * steps do not depend on one another's results.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description string, when the id is absent. Each of these
    // views must therefore exist in whichever of the fragment's two layouts was inflated.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    // castView casts to the declared type of refreshLayout. A view of another class under this id
    // fails here, with the description in the error.
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.floatView, "field 'floatView'");
    // floatView is declared as a plain View, so the looked-up view is stored without a cast.
    target.floatView = view;
    view = finder.findRequiredView(source, R.id.floatHeaderScroll, "field 'floatHeaderScroll'");
    target.floatHeaderScroll = finder.castView(view, R.id.floatHeaderScroll, "field 'floatHeaderScroll'");
    // This id is both stored in a field and wired to onClick, so one lookup serves both uses, and
    // the error text names both.
    view = finder.findRequiredView(source, R.id.floatHeaderData0, "field 'floatHeaderData0' and method 'onClick'");
    target.floatHeaderData0 = finder.castView(view, R.id.floatHeaderData0, "field 'floatHeaderData0'");
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run.
    // A quick double tap on a header cell therefore flips the sort once, not twice. doClick hands
    // the clicked view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData1, "field 'floatHeaderData1' and method 'onClick'");
    target.floatHeaderData1 = finder.castView(view, R.id.floatHeaderData1, "field 'floatHeaderData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData2, "field 'floatHeaderData2' and method 'onClick'");
    target.floatHeaderData2 = finder.castView(view, R.id.floatHeaderData2, "field 'floatHeaderData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData3, "field 'floatHeaderData3' and method 'onClick'");
    target.floatHeaderData3 = finder.castView(view, R.id.floatHeaderData3, "field 'floatHeaderData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData4, "field 'floatHeaderData4' and method 'onClick'");
    target.floatHeaderData4 = finder.castView(view, R.id.floatHeaderData4, "field 'floatHeaderData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData5, "field 'floatHeaderData5' and method 'onClick'");
    target.floatHeaderData5 = finder.castView(view, R.id.floatHeaderData5, "field 'floatHeaderData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData6, "field 'floatHeaderData6' and method 'onClick'");
    target.floatHeaderData6 = finder.castView(view, R.id.floatHeaderData6, "field 'floatHeaderData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData7, "field 'floatHeaderData7' and method 'onClick'");
    target.floatHeaderData7 = finder.castView(view, R.id.floatHeaderData7, "field 'floatHeaderData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData8, "field 'floatHeaderData8' and method 'onClick'");
    target.floatHeaderData8 = finder.castView(view, R.id.floatHeaderData8, "field 'floatHeaderData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData9, "field 'floatHeaderData9' and method 'onClick'");
    target.floatHeaderData9 = finder.castView(view, R.id.floatHeaderData9, "field 'floatHeaderData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData10, "field 'floatHeaderData10' and method 'onClick'");
    target.floatHeaderData10 = finder.castView(view, R.id.floatHeaderData10, "field 'floatHeaderData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData11, "field 'floatHeaderData11' and method 'onClick'");
    target.floatHeaderData11 = finder.castView(view, R.id.floatHeaderData11, "field 'floatHeaderData11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData12, "field 'floatHeaderData12' and method 'onClick'");
    target.floatHeaderData12 = finder.castView(view, R.id.floatHeaderData12, "field 'floatHeaderData12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData13, "field 'floatHeaderData13' and method 'onClick'");
    target.floatHeaderData13 = finder.castView(view, R.id.floatHeaderData13, "field 'floatHeaderData13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatHeaderData14, "field 'floatHeaderData14' and method 'onClick'");
    target.floatHeaderData14 = finder.castView(view, R.id.floatHeaderData14, "field 'floatHeaderData14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // pageSizeTv gets no listener. The fragment writes the scroll-position counter into it while
    // the list moves.
    view = finder.findRequiredView(source, R.id.pageSizeTv, "field 'pageSizeTv'");
    target.pageSizeTv = finder.castView(view, R.id.pageSizeTv, "field 'pageSizeTv'");
  }

  /**
   * Nulls every field set in bind, so the fragment holds no views after its hierarchy is
   * destroyed. The click listeners stay attached to the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.floatView = null;
    target.floatHeaderScroll = null;
    target.floatHeaderData0 = null;
    target.floatHeaderData1 = null;
    target.floatHeaderData2 = null;
    target.floatHeaderData3 = null;
    target.floatHeaderData4 = null;
    target.floatHeaderData5 = null;
    target.floatHeaderData6 = null;
    target.floatHeaderData7 = null;
    target.floatHeaderData8 = null;
    target.floatHeaderData9 = null;
    target.floatHeaderData10 = null;
    target.floatHeaderData11 = null;
    target.floatHeaderData12 = null;
    target.floatHeaderData13 = null;
    target.floatHeaderData14 = null;
    target.pageSizeTv = null;
  }
}
