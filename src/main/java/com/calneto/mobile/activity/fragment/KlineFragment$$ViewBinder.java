/*
 * Connects the views of a KlineFragment layout to the fragment's fields and click handlers, then
 * clears those fields again. bind looks up each id through the finder, casts it to the field's
 * type, stores it on the target, and for clickable ids attaches a DebouncingOnClickListener. The
 * scale, move, landscape and name controls forward to target.onClick, while set_ma, fuquan,
 * chuquan and the row of indicator buttons forward to target.onViewClicked. unbind nulls every
 * field that bind assigned, so bind must run before the fields are used and unbind after the views
 * are gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;

public class KlineFragment$$ViewBinder<T extends KlineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every clickable id so that the same instance both fills the field
    // and receives the listener.
    View view;
    view = finder.findRequiredView(source, R.id.fq_button, "field 'fQbutton' and method 'onClick'");
    // castView throws if the found view's class does not fit the field's declared type; the target
    // type is inferred from the assignment.
    target.fQbutton = finder.castView(view, R.id.fq_button, "field 'fQbutton'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // re-enabled, so rapid taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control in this group calls the same onClick with the clicked view, so
        // the fragment has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ma_name, "field 'maName' and method 'onClick'");
    target.maName = finder.castView(view, R.id.ma_name, "field 'maName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields need no listener, so lookup and cast are folded into one expression.
    target.maValue0 = finder.castView(finder.findRequiredView(source, R.id.ma_value0, "field 'maValue0'"), R.id.ma_value0, "field 'maValue0'");
    target.maValue1 = finder.castView(finder.findRequiredView(source, R.id.ma_value1, "field 'maValue1'"), R.id.ma_value1, "field 'maValue1'");
    target.maValue2 = finder.castView(finder.findRequiredView(source, R.id.ma_value2, "field 'maValue2'"), R.id.ma_value2, "field 'maValue2'");
    target.maValue3 = finder.castView(finder.findRequiredView(source, R.id.ma_value3, "field 'maValue3'"), R.id.ma_value3, "field 'maValue3'");
    target.maValue4 = finder.castView(finder.findRequiredView(source, R.id.ma_value4, "field 'maValue4'"), R.id.ma_value4, "field 'maValue4'");
    // The charts are bound like any other view; the cast checks that the layout element matches
    // the field type.
    target.chart0 = finder.castView(finder.findRequiredView(source, R.id.fragment_kline_chart_0, "field 'chart0'"), R.id.fragment_kline_chart_0, "field 'chart0'");
    view = finder.findRequiredView(source, R.id.quota_name, "field 'quotaName' and method 'onClick'");
    target.quotaName = finder.castView(view, R.id.quota_name, "field 'quotaName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quotaValue0 = finder.castView(finder.findRequiredView(source, R.id.quota_value0, "field 'quotaValue0'"), R.id.quota_value0, "field 'quotaValue0'");
    target.quotaValue1 = finder.castView(finder.findRequiredView(source, R.id.quota_value1, "field 'quotaValue1'"), R.id.quota_value1, "field 'quotaValue1'");
    target.quotaValue2 = finder.castView(finder.findRequiredView(source, R.id.quota_value2, "field 'quotaValue2'"), R.id.quota_value2, "field 'quotaValue2'");
    target.quotaValue3 = finder.castView(finder.findRequiredView(source, R.id.quota_value3, "field 'quotaValue3'"), R.id.quota_value3, "field 'quotaValue3'");
    // The second chart follows its four quota value fields, mirroring how chart0 follows the five
    // MA value fields.
    target.chart1 = finder.castView(finder.findRequiredView(source, R.id.fragment_kline_chart_1, "field 'chart1'"), R.id.fragment_kline_chart_1, "field 'chart1'");
    target.date0 = finder.castView(finder.findRequiredView(source, R.id.date0, "field 'date0'"), R.id.date0, "field 'date0'");
    target.date1 = finder.castView(finder.findRequiredView(source, R.id.date1, "field 'date1'"), R.id.date1, "field 'date1'");
    view = finder.findRequiredView(source, R.id.zoom_in, "field 'zoomIn' and method 'onClick'");
    // No castView here: the field takes the plain View, so any view class at this id is accepted.
    target.zoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id go_land is stored in the field changeLand; the id and the field name differ, so
    // search by both when tracing it.
    view = finder.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onClick'");
    target.changeLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zoom_out, "field 'zoomOut' and method 'onClick'");
    target.zoomOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.move_left, "field 'moveLeft' and method 'onClick'");
    target.moveLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.move_right, "field 'moveRight' and method 'onClick'");
    target.moveRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also stored without a cast, so divider can be any view type in the layout.
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.timeLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_time_layout, "field 'timeLayout'"), R.id.fragment_time_layout, "field 'timeLayout'");
    target.fragmentMaLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_ma_layout, "field 'fragmentMaLayout'"), R.id.fragment_ma_layout, "field 'fragmentMaLayout'");
    target.fragmentQuotaLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_quota_layout, "field 'fragmentQuotaLayout'"), R.id.fragment_quota_layout, "field 'fragmentQuotaLayout'");
    // From here on, clicks go to onViewClicked, a handler separate from onClick; moving an id
    // between the two groups changes which fragment method sees it.
    view = finder.findRequiredView(source, R.id.set_ma, "field 'setMa' and method 'onViewClicked'");
    target.setMa = finder.castView(view, R.id.set_ma, "field 'setMa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fuquan, "field 'fuquan' and method 'onViewClicked'");
    target.fuquan = finder.castView(view, R.id.fuquan, "field 'fuquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chuquan, "field 'chuquan' and method 'onViewClicked'");
    target.chuquan = finder.castView(view, R.id.chuquan, "field 'chuquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each indicator button is bound the same way and shares onViewClicked, so adding one needs a
    // field, an id and a case in that handler.
    view = finder.findRequiredView(source, R.id.button_mo, "field 'buttonMo' and method 'onViewClicked'");
    target.buttonMo = finder.castView(view, R.id.button_mo, "field 'buttonMo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_macd, "field 'buttonMacd' and method 'onViewClicked'");
    target.buttonMacd = finder.castView(view, R.id.button_macd, "field 'buttonMacd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_kdj, "field 'buttonKdj' and method 'onViewClicked'");
    target.buttonKdj = finder.castView(view, R.id.button_kdj, "field 'buttonKdj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_cdtd, "field 'buttonCdtd' and method 'onViewClicked'");
    target.buttonCdtd = finder.castView(view, R.id.button_cdtd, "field 'buttonCdtd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_sgdqs, "field 'buttonSgdqs' and method 'onViewClicked'");
    target.buttonSgdqs = finder.castView(view, R.id.button_sgdqs, "field 'buttonSgdqs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_dkjx, "field 'buttonDkjx' and method 'onViewClicked'");
    target.buttonDkjx = finder.castView(view, R.id.button_dkjx, "field 'buttonDkjx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_boll, "field 'buttonBoll' and method 'onViewClicked'");
    target.buttonBoll = finder.castView(view, R.id.button_boll, "field 'buttonBoll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_obv, "field 'buttonObv' and method 'onViewClicked'");
    target.buttonObv = finder.castView(view, R.id.button_obv, "field 'buttonObv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_mtm, "field 'buttonMtm' and method 'onViewClicked'");
    target.buttonMtm = finder.castView(view, R.id.button_mtm, "field 'buttonMtm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_trix, "field 'buttonTrix' and method 'onViewClicked'");
    target.buttonTrix = finder.castView(view, R.id.button_trix, "field 'buttonTrix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_cci, "field 'buttonCci' and method 'onViewClicked'");
    target.buttonCci = finder.castView(view, R.id.button_cci, "field 'buttonCci'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the views; the click listeners stay set
   * on the views themselves, and any fragment code run after this must check for null.
   */
  @Override
  public void unbind(T target) {
    target.fQbutton = null;
    target.maName = null;
    target.maValue0 = null;
    target.maValue1 = null;
    target.maValue2 = null;
    target.maValue3 = null;
    target.maValue4 = null;
    target.chart0 = null;
    target.quotaName = null;
    target.quotaValue0 = null;
    target.quotaValue1 = null;
    target.quotaValue2 = null;
    target.quotaValue3 = null;
    target.chart1 = null;
    target.date0 = null;
    target.date1 = null;
    target.zoomIn = null;
    target.changeLand = null;
    target.zoomOut = null;
    target.moveLeft = null;
    target.moveRight = null;
    target.divider = null;
    target.timeLayout = null;
    target.fragmentMaLayout = null;
    target.fragmentQuotaLayout = null;
    target.setMa = null;
    target.fuquan = null;
    target.chuquan = null;
    target.buttonMo = null;
    target.buttonMacd = null;
    target.buttonKdj = null;
    target.buttonCdtd = null;
    target.buttonSgdqs = null;
    target.buttonDkjx = null;
    target.buttonBoll = null;
    target.buttonObv = null;
    target.buttonMtm = null;
    target.buttonTrix = null;
    target.buttonCci = null;
  }
}
