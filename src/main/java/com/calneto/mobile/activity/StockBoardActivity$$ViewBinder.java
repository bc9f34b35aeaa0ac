/*
 * Connects StockBoardActivity's annotated fields to the views of its inflated layout and wires the
 * header cells to the activity's click handler. bind looks up each id inside source, casts the
 * view to the field's type and stores it on target. The eleven header cells, stockBoardHeaderData0
 * to stockBoardHeaderData10, also get a listener that forwards to target.onClick, which switches
 * on the view id. unbind clears the same fourteen fields, so the activity must not read them after
 * that.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by StockBoardActivity, so bind can assign the activity's package-private fields
 * directly from this class in the same package.
 */
public class StockBoardActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockBoardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind call. The fourteen fields are filled in layout-id order, and a failure at
     * any id stops the remaining assignments.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and its message includes the
        // description string. A layout that lacks this id therefore fails at binding time rather
        // than leaving the field null.
        view = finder.findRequiredView(source, R.id.stock_board_topbar, "field 'stockBoardTopbar'");
        // castView checks the found view against the field's type, CalneToTopBar here, and reuses
        // the same description in its error.
        target.stockBoardTopbar = finder.castView(view, R.id.stock_board_topbar, "field 'stockBoardTopbar'");
        // The description names both the field and onClick because this one view serves both. A
        // missing id reports both uses in one message.
        view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
        target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
        // The debouncing wrapper drops a click that follows too closely on the previous one.
        // Without it, a fast double tap would flip sortType twice and fire two page-1 loads.
        // doClick passes the tapped view so onClick can tell the header cells apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Header cells 1 to 10 repeat the same three steps: find, cast, then attach a forwarding
        // listener. A new sortable column needs a block like this plus a matching case in onClick.
        view = finder.findRequiredView(source, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1' and method 'onClick'");
        target.stockBoardHeaderData1 = finder.castView(view, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2' and method 'onClick'");
        target.stockBoardHeaderData2 = finder.castView(view, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3' and method 'onClick'");
        target.stockBoardHeaderData3 = finder.castView(view, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4' and method 'onClick'");
        target.stockBoardHeaderData4 = finder.castView(view, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5' and method 'onClick'");
        target.stockBoardHeaderData5 = finder.castView(view, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6' and method 'onClick'");
        target.stockBoardHeaderData6 = finder.castView(view, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7' and method 'onClick'");
        target.stockBoardHeaderData7 = finder.castView(view, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8' and method 'onClick'");
        target.stockBoardHeaderData8 = finder.castView(view, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9' and method 'onClick'");
        target.stockBoardHeaderData9 = finder.castView(view, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10' and method 'onClick'");
        target.stockBoardHeaderData10 = finder.castView(view, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // headerScroll and refreshLayout get no listeners here; initViews adds headerScroll to
        // mHScrollViews and sets the refresh listener itself.
        view = finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'");
        target.headerScroll = finder.castView(view, R.id.stock_board_header_scroll, "field 'headerScroll'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    }
    /**
     * Only the fields are cleared. The listeners stay attached to the header views and keep their
     * captured reference to target for as long as those views live.
     */
    @Override
    public void unbind(T target) {
        target.stockBoardTopbar = null;
        target.stockBoardHeaderData0 = null;
        target.stockBoardHeaderData1 = null;
        target.stockBoardHeaderData2 = null;
        target.stockBoardHeaderData3 = null;
        target.stockBoardHeaderData4 = null;
        target.stockBoardHeaderData5 = null;
        target.stockBoardHeaderData6 = null;
        target.stockBoardHeaderData7 = null;
        target.stockBoardHeaderData8 = null;
        target.stockBoardHeaderData9 = null;
        target.stockBoardHeaderData10 = null;
        target.headerScroll = null;
        target.refreshLayout = null;
    }
}
