/*
 * Fills the eleven view fields shared by every stock pool row holder from a row's view tree, and
 * clears them again. ButterKnife.bind finds this class from the holder's class name plus the
 * $$ViewBinder suffix. The three row binders extend it, so each row layout must hold all eleven
 * ids. bind and unbind touch the same set of fields, so a field added to one has to be added to
 * the other.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class StockPoolByTypeAdapter$ViewHolder$$ViewBinder<T extends StockPoolByTypeAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with an error naming the field when the id
   * is absent from source. castView converts the found view to the field's declared type and fails
   * with the same description if the widget type does not match. The first missing or mismatched
   * id stops the binding and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goodsName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.isBull, "field 'isBull'");
    target.isBull = finder.castView(view, R.id.isBull, "field 'isBull'");
    view = finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon'");
    target.masterIcon = finder.castView(view, R.id.masterIcon, "field 'masterIcon'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.sellerType, "field 'sellerType'");
    target.sellerType = finder.castView(view, R.id.sellerType, "field 'sellerType'");
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'");
    target.poolBuyTv = finder.castView(view, R.id.poolBuyTv, "field 'poolBuyTv'");
    view = finder.findRequiredView(source, R.id.fansNum, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fansNum, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    view = finder.findRequiredView(source, R.id.stockAnalyze, "field 'stockAnalyze'");
    target.stockAnalyze = finder.castView(view, R.id.stockAnalyze, "field 'stockAnalyze'");
  }

  @Override public void unbind(T target) {
    target.goodsName = null;
    target.isBull = null;
    target.masterIcon = null;
    target.masterName = null;
    target.sellerType = null;
    target.history = null;
    target.listview = null;
    target.poolBuyTv = null;
    target.fansNum = null;
    target.masterSign = null;
    target.stockAnalyze = null;
  }
}
