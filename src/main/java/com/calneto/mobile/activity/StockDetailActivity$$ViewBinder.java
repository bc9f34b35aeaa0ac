/*
 * Connects StockDetailActivity's view fields and click handlers to the views of its inflated
 * layout through ButterKnife's ViewBinder contract. bind runs once per layout: it looks up each
 * view id through the supplied Finder, casts the view to the type of the matching field on the
 * target, and for clickable ids installs a debouncing listener that forwards to one of the
 * target's three handlers, onClick, onMemberClick or onViewClicked. unbind later clears the same
 * fields. Calls must go bind then unbind, and bind must run after the layout holding these ids
 * exists, or the first lookup fails.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * T is bounded by StockDetailActivity, so every field and handler touched here must be visible to
 * this class (not private) on StockDetailActivity or a subclass; making one private or renaming it
 * breaks this binder.
 */
public class StockDetailActivity$$ViewBinder<T extends StockDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one fixed sequence of lookup, cast and optional listener for each id; the finder decides
   * how source is searched for a view, and target receives the results. Nothing is returned: the
   * effect is the fields written on target and the listeners attached to the found views. If any
   * lookup or cast throws, bind stops at that point, so fields bound earlier in the sequence are
   * already set and every later one keeps its previous value. For example, a layout without
   * R.id.value_bk leaves valueOpri2 and everything before it bound, while valueBk and all later
   * fields are untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every id; each lookup overwrites it, so a listener must be attached
    // before the next findRequiredView call replaces it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // description is put into the error text, so it names the field a maintainer must look for.
    view = finder.findRequiredView(source, R.id.stock_detail_topbar, "field 'stockDetailTopbar'");
    // castView infers its result type from the field being assigned, so the field's declared type
    // sets the cast; a field type that does not match the widget in the layout fails here at bind
    // time with an error naming this field, not later at first use.
    target.stockDetailTopbar = finder.castView(view, R.id.stock_detail_topbar, "field 'stockDetailTopbar'");
    view = finder.findRequiredView(source, R.id.detail_chart_current_price, "field 'detailChartCurrentPrice'");
    target.detailChartCurrentPrice = finder.castView(view, R.id.detail_chart_current_price, "field 'detailChartCurrentPrice'");
    view = finder.findRequiredView(source, R.id.detail_chart_change_price, "field 'detailChartChangePrice'");
    target.detailChartChangePrice = finder.castView(view, R.id.detail_chart_change_price, "field 'detailChartChangePrice'");
    view = finder.findRequiredView(source, R.id.detail_chart_change_rate, "field 'detailChartChangeRate'");
    target.detailChartChangeRate = finder.castView(view, R.id.detail_chart_change_rate, "field 'detailChartChangeRate'");
    // The description names both the field and the handler because this id feeds two bindings; the
    // same error message then covers a missing view for either.
    view = finder.findRequiredView(source, R.id.detail_chart_tab0, "field 'detailChartTab0' and method 'onClick'");
    target.detailChartTab0 = finder.castView(view, R.id.detail_chart_tab0, "field 'detailChartTab0'");
    // DebouncingOnClickListener in ButterKnife shares one enabled flag across all its instances
    // and re-enables it with a post to the clicked view's queue. A tap therefore reaches doClick
    // only if no debounced click was taken since the queue last ran. For example, tapping
    // detailChartTab0 and stockDetailAdd within the same frame delivers only the first tap to
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the view that was actually clicked, so the single shared handler on target receives
      // it and can tell the chart tabs and buttons apart by the view itself.
      @Override public void doClick(View p0) {
        // target is the final parameter captured by this anonymous class, so the listener keeps
        // calling this same activity instance for as long as the view keeps the listener.
        target.onClick(p0);
      }
    });
    // The six detail_chart_tab ids, 0 to 5, are bound alike: a field plus a debounced forward to
    // onClick.
    view = finder.findRequiredView(source, R.id.detail_chart_tab1, "field 'detailChartTab1' and method 'onClick'");
    target.detailChartTab1 = finder.castView(view, R.id.detail_chart_tab1, "field 'detailChartTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-plus-onClick wiring as the tabs above; only the id and field differ.
    view = finder.findRequiredView(source, R.id.detail_chart_tab2, "field 'detailChartTab2' and method 'onClick'");
    target.detailChartTab2 = finder.castView(view, R.id.detail_chart_tab2, "field 'detailChartTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_chart_tab3, "field 'detailChartTab3' and method 'onClick'");
    target.detailChartTab3 = finder.castView(view, R.id.detail_chart_tab3, "field 'detailChartTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_chart_tab4, "field 'detailChartTab4' and method 'onClick'");
    target.detailChartTab4 = finder.castView(view, R.id.detail_chart_tab4, "field 'detailChartTab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_chart_tab5, "field 'detailChartTab5' and method 'onClick'");
    target.detailChartTab5 = finder.castView(view, R.id.detail_chart_tab5, "field 'detailChartTab5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail_tab group, 0 to 5, uses the same onClick handler as the chart tabs, so onClick on
    // target receives clicks from both groups and from the bottom buttons below.
    view = finder.findRequiredView(source, R.id.detail_tab0, "field 'detailTab0' and method 'onClick'");
    target.detailTab0 = finder.castView(view, R.id.detail_tab0, "field 'detailTab0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_tab1, "field 'detailTab1' and method 'onClick'");
    target.detailTab1 = finder.castView(view, R.id.detail_tab1, "field 'detailTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another detail_tab entry bound like the rest of its group.
    view = finder.findRequiredView(source, R.id.detail_tab2, "field 'detailTab2' and method 'onClick'");
    target.detailTab2 = finder.castView(view, R.id.detail_tab2, "field 'detailTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_tab3, "field 'detailTab3' and method 'onClick'");
    target.detailTab3 = finder.castView(view, R.id.detail_tab3, "field 'detailTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_tab4, "field 'detailTab4' and method 'onClick'");
    target.detailTab4 = finder.castView(view, R.id.detail_tab4, "field 'detailTab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_tab5, "field 'detailTab5' and method 'onClick'");
    target.detailTab5 = finder.castView(view, R.id.detail_tab5, "field 'detailTab5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here a run of container fields is bound with no listeners; they are only looked up and
    // cast, so their order relative to each other has no effect beyond which ones are set when a
    // later lookup fails.
    view = finder.findRequiredView(source, R.id.stock_detail_layout2, "field 'stockDetailLayout2'");
    target.stockDetailLayout2 = finder.castView(view, R.id.stock_detail_layout2, "field 'stockDetailLayout2'");
    view = finder.findRequiredView(source, R.id.stock_detail_layout0, "field 'stockDetailLayout0'");
    target.stockDetailLayout0 = finder.castView(view, R.id.stock_detail_layout0, "field 'stockDetailLayout0'");
    // The cast target for the floating scroll view is whatever type the field declares on the
    // activity, so a custom scroll view class must match the class used in the layout.
    view = finder.findRequiredView(source, R.id.stock_detail_floatScrollView, "field 'stockDetailFloatScrollView'");
    target.stockDetailFloatScrollView = finder.castView(view, R.id.stock_detail_floatScrollView, "field 'stockDetailFloatScrollView'");
    view = finder.findRequiredView(source, R.id.stock_detail_layout1, "field 'stockDetailLayout1'");
    target.stockDetailLayout1 = finder.castView(view, R.id.stock_detail_layout1, "field 'stockDetailLayout1'");
    view = finder.findRequiredView(source, R.id.stock_detail_layout3, "field 'stockDetailLayout3'");
    target.stockDetailLayout3 = finder.castView(view, R.id.stock_detail_layout3, "field 'stockDetailLayout3'");
    // The four bottom-bar ids, talk, send, warning and add, also forward to onClick, sharing the
    // debounce flag with every other listener bound here.
    view = finder.findRequiredView(source, R.id.stock_detail_talk, "field 'stockDetailTalk' and method 'onClick'");
    target.stockDetailTalk = finder.castView(view, R.id.stock_detail_talk, "field 'stockDetailTalk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound like the talk entry above: field assignment, then a debounced onClick forward.
    view = finder.findRequiredView(source, R.id.stock_detail_send, "field 'stockDetailSend' and method 'onClick'");
    target.stockDetailSend = finder.castView(view, R.id.stock_detail_send, "field 'stockDetailSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern again; the handler gets this view as p0.
    view = finder.findRequiredView(source, R.id.stock_detail_warning, "field 'stockDetailWarning' and method 'onClick'");
    target.stockDetailWarning = finder.castView(view, R.id.stock_detail_warning, "field 'stockDetailWarning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the bottom-bar entries routed to onClick.
    view = finder.findRequiredView(source, R.id.stock_detail_add, "field 'stockDetailAdd' and method 'onClick'");
    target.stockDetailAdd = finder.castView(view, R.id.stock_detail_add, "field 'stockDetailAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups follow again for the chart frame, bottom layout, root, chart layout and
    // refresh layout; none of them get listeners.
    view = finder.findRequiredView(source, R.id.detail_chart_framelayout, "field 'detailChartFramelayout'");
    target.detailChartFramelayout = finder.castView(view, R.id.detail_chart_framelayout, "field 'detailChartFramelayout'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.stock_detail_root, "field 'stockDetailRoot'");
    target.stockDetailRoot = finder.castView(view, R.id.stock_detail_root, "field 'stockDetailRoot'");
    view = finder.findRequiredView(source, R.id.detail_chart_layout_0, "field 'detailChartLayout0'");
    target.detailChartLayout0 = finder.castView(view, R.id.detail_chart_layout_0, "field 'detailChartLayout0'");
    // The refresh layout's field type decides the cast, as with every castView call here.
    view = finder.findRequiredView(source, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'");
    target.stockDetailRefreshLayout = finder.castView(view, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'");
    // The orientation toggle is the last id routed to onClick.
    view = finder.findRequiredView(source, R.id.change_orentation, "field 'changeOrentation' and method 'onClick'");
    target.changeOrentation = finder.castView(view, R.id.change_orentation, "field 'changeOrentation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No castView here: the found View is assigned as is, so mDetailContainer must be declared as
    // View or a supertype of it, and no type check on the layout's widget happens.
    view = finder.findRequiredView(source, R.id.detail_container, "field 'mDetailContainer'");
    target.mDetailContainer = view;
    // Layout and header-scroll lookups resume the plain cast pattern without listeners.
    view = finder.findRequiredView(source, R.id.detail_chart_detail_layout, "field 'detailLayout'");
    target.detailLayout = finder.castView(view, R.id.detail_chart_detail_layout, "field 'detailLayout'");
    view = finder.findRequiredView(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    target.stokListHeaderScroll = finder.castView(view, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'");
    // The stok_list_header_data ids, 0 to 14, are the only ones routed to onMemberClick, which
    // keeps their click handling apart from onClick; each still goes through the shared debounce
    // flag.
    view = finder.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onMemberClick'");
    target.stokListHeaderData0 = finder.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    // Same onMemberClick wiring as entry 0; p0 lets the handler see which header cell was clicked.
    view = finder.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onMemberClick'");
    target.stokListHeaderData1 = finder.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onMemberClick'");
    target.stokListHeaderData2 = finder.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onMemberClick'");
    target.stokListHeaderData3 = finder.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onMemberClick'");
    target.stokListHeaderData4 = finder.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    // Header cells continue identically; adding a cell means a new field, a new block here and a
    // matching null in unbind.
    view = finder.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onMemberClick'");
    target.stokListHeaderData5 = finder.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onMemberClick'");
    target.stokListHeaderData6 = finder.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onMemberClick'");
    target.stokListHeaderData7 = finder.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onMemberClick'");
    target.stokListHeaderData8 = finder.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onMemberClick'");
    target.stokListHeaderData9 = finder.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    // Entries 10 to 14 follow the same onMemberClick pattern as 0 to 9.
    view = finder.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onMemberClick'");
    target.stokListHeaderData10 = finder.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onMemberClick'");
    target.stokListHeaderData11 = finder.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onMemberClick'");
    target.stokListHeaderData12 = finder.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onMemberClick'");
    target.stokListHeaderData13 = finder.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    // Final header cell; after it the binder returns to plain field lookups.
    view = finder.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onMemberClick'");
    target.stokListHeaderData14 = finder.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMemberClick(p0);
      }
    });
    // guide and the value_, name_ and layout_head_ ids that follow get fields only, with no click
    // handling; they are looked up and cast, nothing more.
    view = finder.findRequiredView(source, R.id.guide, "field 'guide'");
    target.guide = finder.castView(view, R.id.guide, "field 'guide'");
    // The value_ fields are bound in a fixed sequence unrelated to layout position; a missing id
    // among them stops bind partway, as described on bind.
    view = finder.findRequiredView(source, R.id.value_syl, "field 'valueSyl'");
    target.valueSyl = finder.castView(view, R.id.value_syl, "field 'valueSyl'");
    view = finder.findRequiredView(source, R.id.value_sjl, "field 'valueSjl'");
    target.valueSjl = finder.castView(view, R.id.value_sjl, "field 'valueSjl'");
    view = finder.findRequiredView(source, R.id.value_ppri, "field 'valuePpri'");
    target.valuePpri = finder.castView(view, R.id.value_ppri, "field 'valuePpri'");
    view = finder.findRequiredView(source, R.id.value_hsl, "field 'valueHsl'");
    target.valueHsl = finder.castView(view, R.id.value_hsl, "field 'valueHsl'");
    view = finder.findRequiredView(source, R.id.value_zsz, "field 'valueZsz'");
    target.valueZsz = finder.castView(view, R.id.value_zsz, "field 'valueZsz'");
    view = finder.findRequiredView(source, R.id.value_max, "field 'valueMax'");
    target.valueMax = finder.castView(view, R.id.value_max, "field 'valueMax'");
    view = finder.findRequiredView(source, R.id.value_tvol, "field 'valueTvol'");
    target.valueTvol = finder.castView(view, R.id.value_tvol, "field 'valueTvol'");
    view = finder.findRequiredView(source, R.id.value_ltsz, "field 'valueLtsz'");
    target.valueLtsz = finder.castView(view, R.id.value_ltsz, "field 'valueLtsz'");
    view = finder.findRequiredView(source, R.id.value_min, "field 'valueMin'");
    target.valueMin = finder.castView(view, R.id.value_min, "field 'valueMin'");
    view = finder.findRequiredView(source, R.id.value_tval, "field 'valueTval'");
    target.valueTval = finder.castView(view, R.id.value_tval, "field 'valueTval'");
    view = finder.findRequiredView(source, R.id.value_zf, "field 'valueZf'");
    target.valueZf = finder.castView(view, R.id.value_zf, "field 'valueZf'");
    view = finder.findRequiredView(source, R.id.value_lb, "field 'valueLb'");
    target.valueLb = finder.castView(view, R.id.value_lb, "field 'valueLb'");
    // Bound exactly like the other value_ fields: required lookup, then cast to the field's type.
    view = finder.findRequiredView(source, R.id.value_wp, "field 'valueWp'");
    target.valueWp = finder.castView(view, R.id.value_wp, "field 'valueWp'");
    view = finder.findRequiredView(source, R.id.value_np, "field 'valueNp'");
    target.valueNp = finder.castView(view, R.id.value_np, "field 'valueNp'");
    view = finder.findRequiredView(source, R.id.value_sy, "field 'valueSy'");
    target.valueSy = finder.castView(view, R.id.value_sy, "field 'valueSy'");
    view = finder.findRequiredView(source, R.id.value_apri, "field 'valueApri'");
    target.valueApri = finder.castView(view, R.id.value_apri, "field 'valueApri'");
    view = finder.findRequiredView(source, R.id.value_opri, "field 'valueOpri'");
    target.valueOpri = finder.castView(view, R.id.value_opri, "field 'valueOpri'");
    // valueOpri2 is a separate id from value_opri, so both must exist in the layout for bind to
    // get past this point.
    view = finder.findRequiredView(source, R.id.value_opri2, "field 'valueOpri2'");
    target.valueOpri2 = finder.castView(view, R.id.value_opri2, "field 'valueOpri2'");
    view = finder.findRequiredView(source, R.id.value_bk, "field 'valueBk'");
    target.valueBk = finder.castView(view, R.id.value_bk, "field 'valueBk'");
    view = finder.findRequiredView(source, R.id.value_bk_rate, "field 'valueBkRate'");
    target.valueBkRate = finder.castView(view, R.id.value_bk_rate, "field 'valueBkRate'");
    // The name_ group mirrors some value_ ids with their own fields; each is still a required
    // lookup.
    view = finder.findRequiredView(source, R.id.name_opri, "field 'nameOpri'");
    target.nameOpri = finder.castView(view, R.id.name_opri, "field 'nameOpri'");
    view = finder.findRequiredView(source, R.id.name_tvol, "field 'nameTvol'");
    target.nameTvol = finder.castView(view, R.id.name_tvol, "field 'nameTvol'");
    view = finder.findRequiredView(source, R.id.name_lb, "field 'nameLb'");
    target.nameLb = finder.castView(view, R.id.name_lb, "field 'nameLb'");
    view = finder.findRequiredView(source, R.id.name_tval, "field 'nameTval'");
    target.nameTval = finder.castView(view, R.id.name_tval, "field 'nameTval'");
    view = finder.findRequiredView(source, R.id.name_apri, "field 'nameApri'");
    target.nameApri = finder.castView(view, R.id.name_apri, "field 'nameApri'");
    view = finder.findRequiredView(source, R.id.name_sy, "field 'nameSy'");
    target.nameSy = finder.castView(view, R.id.name_sy, "field 'nameSy'");
    view = finder.findRequiredView(source, R.id.name_np, "field 'nameNp'");
    target.nameNp = finder.castView(view, R.id.name_np, "field 'nameNp'");
    view = finder.findRequiredView(source, R.id.name_ltsz, "field 'nameLtsz'");
    target.nameLtsz = finder.castView(view, R.id.name_ltsz, "field 'nameLtsz'");
    // The six layout_head_ ids, 1 to 6, are bound as plain fields.
    view = finder.findRequiredView(source, R.id.layout_head_1, "field 'layoutHead1'");
    target.layoutHead1 = finder.castView(view, R.id.layout_head_1, "field 'layoutHead1'");
    view = finder.findRequiredView(source, R.id.layout_head_2, "field 'layoutHead2'");
    target.layoutHead2 = finder.castView(view, R.id.layout_head_2, "field 'layoutHead2'");
    view = finder.findRequiredView(source, R.id.layout_head_3, "field 'layoutHead3'");
    target.layoutHead3 = finder.castView(view, R.id.layout_head_3, "field 'layoutHead3'");
    view = finder.findRequiredView(source, R.id.layout_head_4, "field 'layoutHead4'");
    target.layoutHead4 = finder.castView(view, R.id.layout_head_4, "field 'layoutHead4'");
    view = finder.findRequiredView(source, R.id.layout_head_5, "field 'layoutHead5'");
    target.layoutHead5 = finder.castView(view, R.id.layout_head_5, "field 'layoutHead5'");
    view = finder.findRequiredView(source, R.id.layout_head_6, "field 'layoutHead6'");
    target.layoutHead6 = finder.castView(view, R.id.layout_head_6, "field 'layoutHead6'");
    // stockLayout is the last field bound without a listener.
    view = finder.findRequiredView(source, R.id.stock_layout, "field 'stockLayout'");
    target.stockLayout = finder.castView(view, R.id.stock_layout, "field 'stockLayout'");
    // flagMiaoji is the only field routed to onViewClicked; the more id below shares that handler.
    view = finder.findRequiredView(source, R.id.flag_miaoji, "field 'flagMiaoji' and method 'onViewClicked'");
    target.flagMiaoji = finder.castView(view, R.id.flag_miaoji, "field 'flagMiaoji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is looked up only to attach a listener; no field is assigned, so unbind has nothing
    // to clear for it, yet the view must still exist or bind throws here.
    view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    // Like the other listeners, this one stays on the view after unbind, since unbind only clears
    // fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onViewClicked receives either the flag view or this view as p0, so it has to tell them
        // apart itself.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the field side of bind by nulling each field bind assigned, in the same order; it
   * does not touch the views or remove their listeners. Any field added to bind needs a matching
   * line here, or the activity keeps that view reference after unbinding.
   */
  @Override public void unbind(T target) {
    // Nulling is plain assignment, so calling unbind twice, or after a bind that stopped early,
    // just writes null again without error.
    target.stockDetailTopbar = null;
    target.detailChartCurrentPrice = null;
    target.detailChartChangePrice = null;
    target.detailChartChangeRate = null;
    // Tab fields are cleared like the others, though their listeners set in bind stay on the
    // views.
    target.detailChartTab0 = null;
    target.detailChartTab1 = null;
    target.detailChartTab2 = null;
    target.detailChartTab3 = null;
    target.detailChartTab4 = null;
    target.detailChartTab5 = null;
    target.detailTab0 = null;
    target.detailTab1 = null;
    target.detailTab2 = null;
    target.detailTab3 = null;
    target.detailTab4 = null;
    target.detailTab5 = null;
    target.stockDetailLayout2 = null;
    target.stockDetailLayout0 = null;
    target.stockDetailFloatScrollView = null;
    target.stockDetailLayout1 = null;
    target.stockDetailLayout3 = null;
    // The bottom-bar button fields are cleared here; their onClick listeners are left in place on
    // the views.
    target.stockDetailTalk = null;
    target.stockDetailSend = null;
    target.stockDetailWarning = null;
    target.stockDetailAdd = null;
    target.detailChartFramelayout = null;
    target.bottomLayout = null;
    target.stockDetailRoot = null;
    target.detailChartLayout0 = null;
    target.stockDetailRefreshLayout = null;
    target.changeOrentation = null;
    // mDetailContainer was assigned without a cast in bind but is cleared the same way.
    target.mDetailContainer = null;
    target.detailLayout = null;
    target.stokListHeaderScroll = null;
    // Header cell fields 0 to 14 are cleared in order, matching the onMemberClick block in bind.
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
    // From guide on, every field bound without a listener is cleared in the same sequence as bind.
    target.guide = null;
    target.valueSyl = null;
    target.valueSjl = null;
    target.valuePpri = null;
    target.valueHsl = null;
    target.valueZsz = null;
    target.valueMax = null;
    target.valueTvol = null;
    target.valueLtsz = null;
    target.valueMin = null;
    target.valueTval = null;
    target.valueZf = null;
    target.valueLb = null;
    target.valueWp = null;
    target.valueNp = null;
    target.valueSy = null;
    target.valueApri = null;
    target.valueOpri = null;
    target.valueOpri2 = null;
    target.valueBk = null;
    target.valueBkRate = null;
    // The name_ fields are cleared after the value_ fields, matching bind's order.
    target.nameOpri = null;
    target.nameTvol = null;
    target.nameLb = null;
    target.nameTval = null;
    target.nameApri = null;
    target.nameSy = null;
    target.nameNp = null;
    target.nameLtsz = null;
    // The layout_head_ fields and stockLayout follow.
    target.layoutHead1 = null;
    target.layoutHead2 = null;
    target.layoutHead3 = null;
    target.layoutHead4 = null;
    target.layoutHead5 = null;
    target.layoutHead6 = null;
    target.stockLayout = null;
    // flagMiaoji is the last field cleared; the more view has no line here because bind never
    // stored it in a field.
    target.flagMiaoji = null;
  }
}
