/*
 * Connects a StockMemberFragment to the views of its layout. bind looks up fifteen header cells,
 * the header scroll view, the list view and the view with id more. It stores every one of these
 * but more in the fragment's fields and attaches click listeners to the header cells and to more.
 * Header cells all call the fragment's onClick(View), which tells them apart by id, while more
 * calls onViewClicked(). unbind must follow bind and sets each stored field back to null, so the
 * fragment stops referencing those views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by the fragment type, so the code can assign the fragment's fields and call its
 * handlers directly.
 */
public class StockMemberFragment$$ViewBinder<T extends StockMemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each view is only needed long enough to store it and
    // attach its listener.
    View view;
    // The description names both the field and the method because this view serves both. If the id
    // is absent from the layout, the required lookup fails and reports that text instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
    // castView converts the found view to the field's declared type, here TextView, and reports
    // the same kind of description if the view is of another type.
    target.stokListHeaderData0 = finder.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can switch on its id; all fifteen header
        // listeners end in this same call.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
    target.stokListHeaderData1 = finder.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
    target.stokListHeaderData2 = finder.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
    target.stokListHeaderData3 = finder.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
    target.stokListHeaderData4 = finder.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
    target.stokListHeaderData5 = finder.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
    target.stokListHeaderData6 = finder.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
    target.stokListHeaderData7 = finder.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
    target.stokListHeaderData8 = finder.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
    target.stokListHeaderData9 = finder.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cells 10 to 14 repeat the same find, store and listen steps. Adding a header cell means
    // adding it here, in unbind and in the fragment's click handler.
    view = finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
    target.stokListHeaderData10 = finder.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onClick'");
    target.stokListHeaderData11 = finder.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onClick'");
    target.stokListHeaderData12 = finder.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onClick'");
    target.stokListHeaderData13 = finder.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onClick'");
    target.stokListHeaderData14 = finder.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header scroll view and the list view are only stored; no listener is set on either.
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    view = finder.findRequiredView(source, R.id.stock_list_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.stock_list_listview, "field 'mListView'");
    // The view with id more is looked up only for its listener, so it has no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only fields are cleared. The listeners stay on the views and still hold the fragment until the
   * views themselves go away.
   */
  @Override
  public void unbind(T target) {
    target.stokListHeaderData0 = null;
    target.stokListHeaderData1 = null;
    target.stokListHeaderData2 = null;
    target.stokListHeaderData3 = null;
    target.stokListHeaderData4 = null;
    target.stokListHeaderData5 = null;
    target.stokListHeaderData6 = null;
    target.stokListHeaderData7 = null;
    target.stokListHeaderData8 = null;
    target.stokListHeaderData9 = null;
    target.stokListHeaderData10 = null;
    target.stokListHeaderData11 = null;
    target.stokListHeaderData12 = null;
    target.stokListHeaderData13 = null;
    target.stokListHeaderData14 = null;
    target.stokListHeaderScroll = null;
    target.mListView = null;
  }
}
