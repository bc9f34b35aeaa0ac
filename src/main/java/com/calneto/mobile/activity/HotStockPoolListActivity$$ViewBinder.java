/*
 * Connects the hot stock pool screen's layout to its activity. bind() runs once per inflated
 * layout: for each id it looks up the view, casts it and stores it in the matching activity field,
 * and for ten clickable ids it installs a listener that forwards to the activity's single
 * onClick(View) handler. unbind() later clears the stored fields so the activity stops holding the
 * views. The two methods work on the same set of fields, so a field added to one must be added to
 * the other.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;

public class HotStockPoolListActivity$$ViewBinder<T extends HotStockPoolListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views come from, and source is the root searched for each id. Each
   * lookup is "required", so a missing id fails the whole bind with the quoted description string
   * as the message instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each pair of lines first finds the view, then
    // casts it to the field's declared type, so a layout whose view has the wrong class fails here
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.stockTimeTv, "field 'stockTimeTv'");
    target.stockTimeTv = finder.castView(view, R.id.stockTimeTv, "field 'stockTimeTv'");
    view = finder.findRequiredView(source, R.id.stockStockName, "field 'stockStockName'");
    target.stockStockName = finder.castView(view, R.id.stockStockName, "field 'stockStockName'");
    view = finder.findRequiredView(source, R.id.stockStockCode, "field 'stockStockCode'");
    target.stockStockCode = finder.castView(view, R.id.stockStockCode, "field 'stockStockCode'");
    view = finder.findRequiredView(source, R.id.stockRateTv, "field 'stockRateTv'");
    target.stockRateTv = finder.castView(view, R.id.stockRateTv, "field 'stockRateTv'");
    view = finder.findRequiredView(source, R.id.stockMasterImg, "field 'stockMasterImg'");
    target.stockMasterImg = finder.castView(view, R.id.stockMasterImg, "field 'stockMasterImg'");
    view = finder.findRequiredView(source, R.id.stockMasterName, "field 'stockMasterName'");
    target.stockMasterName = finder.castView(view, R.id.stockMasterName, "field 'stockMasterName'");
    view = finder.findRequiredView(source, R.id.stockMasterSign, "field 'stockMasterSign'");
    target.stockMasterSign = finder.castView(view, R.id.stockMasterSign, "field 'stockMasterSign'");
    view = finder.findRequiredView(source, R.id.poolkTimeTv, "field 'poolkTimeTv'");
    target.poolkTimeTv = finder.castView(view, R.id.poolkTimeTv, "field 'poolkTimeTv'");
    view = finder.findRequiredView(source, R.id.poolStockName, "field 'poolStockName'");
    target.poolStockName = finder.castView(view, R.id.poolStockName, "field 'poolStockName'");
    view = finder.findRequiredView(source, R.id.poolStockCode, "field 'poolStockCode'");
    target.poolStockCode = finder.castView(view, R.id.poolStockCode, "field 'poolStockCode'");
    view = finder.findRequiredView(source, R.id.poolRateTv, "field 'poolRateTv'");
    target.poolRateTv = finder.castView(view, R.id.poolRateTv, "field 'poolRateTv'");
    view = finder.findRequiredView(source, R.id.poolMasterImg, "field 'poolMasterImg'");
    target.poolMasterImg = finder.castView(view, R.id.poolMasterImg, "field 'poolMasterImg'");
    view = finder.findRequiredView(source, R.id.poolMasterName, "field 'poolMasterName'");
    target.poolMasterName = finder.castView(view, R.id.poolMasterName, "field 'poolMasterName'");
    view = finder.findRequiredView(source, R.id.poolMasterSign, "field 'poolMasterSign'");
    target.poolMasterSign = finder.castView(view, R.id.poolMasterSign, "field 'poolMasterSign'");
    view = finder.findRequiredView(source, R.id.runningStockPool, "field 'runningStockPool'");
    target.runningStockPool = finder.castView(view, R.id.runningStockPool, "field 'runningStockPool'");
    view = finder.findRequiredView(source, R.id.preRunStockPool, "field 'preRunStockPool'");
    target.preRunStockPool = finder.castView(view, R.id.preRunStockPool, "field 'preRunStockPool'");
    view = finder.findRequiredView(source, R.id.operateLin, "field 'operateLin'");
    target.operateLin = finder.castView(view, R.id.operateLin, "field 'operateLin'");
    // From here on, ids that are both fields and click targets get the same view assigned and a
    // listener attached, and the description names both the field and 'onClick' so a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.wjylLin, "field 'wjylLin' and method 'onClick'");
    target.wjylLin = finder.castView(view, R.id.wjylLin, "field 'wjylLin'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap does not start two activities. doClick passes the clicked view
    // through, and the activity tells the ids apart with getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxjhLin, "field 'zxjhLin' and method 'onClick'");
    target.zxjhLin = finder.castView(view, R.id.zxjhLin, "field 'zxjhLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jqzjLin, "field 'jqzjLin' and method 'onClick'");
    target.jqzjLin = finder.castView(view, R.id.jqzjLin, "field 'jqzjLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mftyLin, "field 'mftyLin' and method 'onClick'");
    target.mftyLin = finder.castView(view, R.id.mftyLin, "field 'mftyLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.runningEmpty, "field 'runningEmpty'");
    target.runningEmpty = finder.castView(view, R.id.runningEmpty, "field 'runningEmpty'");
    view = finder.findRequiredView(source, R.id.preRunEmpty, "field 'preRunEmpty'");
    target.preRunEmpty = finder.castView(view, R.id.preRunEmpty, "field 'preRunEmpty'");
    view = finder.findRequiredView(source, R.id.stockMasterInfo, "field 'stockMasterInfo' and method 'onClick'");
    target.stockMasterInfo = finder.castView(view, R.id.stockMasterInfo, "field 'stockMasterInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stockLin, "field 'stockLin' and method 'onClick'");
    target.stockLin = finder.castView(view, R.id.stockLin, "field 'stockLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four ids have no field in the activity. They are only click targets, so nothing is
    // stored and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.runningPoolMore, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.preRunPoolMore, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poolMasterInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.combineLin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the 26 fields assigned in bind(). Listeners stay on the views themselves and go
   * away with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.stockTimeTv = null;
    target.stockStockName = null;
    target.stockStockCode = null;
    target.stockRateTv = null;
    target.stockMasterImg = null;
    target.stockMasterName = null;
    target.stockMasterSign = null;
    target.poolkTimeTv = null;
    target.poolStockName = null;
    target.poolStockCode = null;
    target.poolRateTv = null;
    target.poolMasterImg = null;
    target.poolMasterName = null;
    target.poolMasterSign = null;
    target.runningStockPool = null;
    target.preRunStockPool = null;
    target.operateLin = null;
    target.wjylLin = null;
    target.zxjhLin = null;
    target.jqzjLin = null;
    target.mftyLin = null;
    target.runningEmpty = null;
    target.preRunEmpty = null;
    target.stockMasterInfo = null;
    target.stockLin = null;
  }
}
