/*
 * Connects OptionalFundFragment to its layout for ButterKnife: bind looks up each required view in
 * source, stores it into the fragment's fields and wires click handlers, and unbind clears those
 * fields again. All nine sort header cells route clicks into the fragment's single onClick, which
 * tells them apart by view id, while the add button routes to selectedAdd. bind must run after the
 * layout exists, and the fields stay null before bind and after unbind.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The type parameter lets the same binder serve OptionalFundFragment or any subclass, since only
 * fields and methods declared there are touched.
 */
public class OptionalFundFragment$$ViewBinder<T extends OptionalFundFragment> implements ButterKnife.ViewBinder<T>{
    /**
     * Each lookup goes through finder.findRequiredView, which fails with the quoted description
     * when the id is absent from source, so a layout variant lacking any of these ids cannot be
     * bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that needs both a field and a click listener, so the
        // lookup happens once per id.
        View view;
        view = finder.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
        // castView converts the found View to the declared field type TextView, reporting the
        // field description if the layout holds a different widget type.
        target.stockBoardHeaderData0 = finder.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'");
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the anonymous
        // class captures target, which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1' and method 'onClick'");
        target.stockBoardHeaderData1 = finder.castView(view, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2' and method 'onClick'");
        target.stockBoardHeaderData2 = finder.castView(view, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3' and method 'onClick'");
        target.stockBoardHeaderData3 = finder.castView(view, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4' and method 'onClick'");
        target.stockBoardHeaderData4 = finder.castView(view, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5' and method 'onClick'");
        target.stockBoardHeaderData5 = finder.castView(view, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6' and method 'onClick'");
        target.stockBoardHeaderData6 = finder.castView(view, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7' and method 'onClick'");
        target.stockBoardHeaderData7 = finder.castView(view, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8' and method 'onClick'");
        target.stockBoardHeaderData8 = finder.castView(view, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mEmptyContainer is declared as a plain View, so no cast is needed and the found view is
        // stored directly.
        target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
        target.headerScroll = finder.castView(finder.findRequiredView(source, R.id.stock_board_header_scroll, "field 'headerScroll'"), R.id.stock_board_header_scroll, "field 'headerScroll'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        // The add button has no field in the fragment; it is looked up only to attach the
        // listener, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.auto_select_add, "method 'selectedAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedAdd(p0);
            }
        });
    }

    /**
     * Nulls every stored view reference so the fragment no longer holds the layout's views;
     * listeners already set on those views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.stockBoardHeaderData0 = null;
        target.stockBoardHeaderData1 = null;
        target.stockBoardHeaderData2 = null;
        target.stockBoardHeaderData3 = null;
        target.stockBoardHeaderData4 = null;
        target.stockBoardHeaderData5 = null;
        target.stockBoardHeaderData6 = null;
        target.stockBoardHeaderData7 = null;
        target.stockBoardHeaderData8 = null;
        target.mEmptyContainer = null;
        target.headerScroll = null;
        target.refreshLayout = null;
    }
}
