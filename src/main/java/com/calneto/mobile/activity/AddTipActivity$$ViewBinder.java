/*
 * Takes each view of the add-tip screen from source by its resource id and stores it, cast to the
 * field's type, into the matching field of target. It also attaches a debounced click on the stock
 * row that calls target.stockName. bind must run after the layout is set, since every lookup is a
 * required one. unbind later nulls every field that bind set, so the activity stops holding its
 * views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class AddTipActivity$$ViewBinder<T extends AddTipActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Fills target's view fields in a fixed sequence. The first id missing from source stops the
     * whole bind with an error, and the fields after it are left unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent. castView then converts the view to the field's declared type and reports the
        // same field name if the type does not match.
        target.topbar = finder.castView((View) finder.findRequiredView(
                source, R.id.activity_webview_topbar, "field 'topbar'"), R.id.activity_webview_topbar, "field 'topbar'");
        target.intro=finder.castView((View) finder.findRequiredView(
                source, R.id.yanjiufenxi, "field 'intro'"), R.id.yanjiufenxi, "field 'intro'");
        target.textNumber=finder.castView((View) finder.findRequiredView(
                source, R.id.text_number, "field 'textNumber'"), R.id.text_number, "field 'textNumber'");
        target.radioGroupTip=finder.castView((View) finder.findRequiredView(
                source, R.id.radio_group_tip, "field 'radioGroupTip'"), R.id.radio_group_tip, "field 'radioGroupTip'");
        target.radioGroupYield=finder.castView((View) finder.findRequiredView(
                source, R.id.radio_group_yield, "field 'radioGroupYield'"), R.id.radio_group_yield, "field 'radioGroupYield'");
        target.radioGroupPeriodTime=finder.castView((View) finder.findRequiredView(
                source, R.id.radio_group_periodTime, "field 'radioGroupPeriodTime'"), R.id.radio_group_periodTime, "field 'radioGroupPeriodTime'");
        target.radioGroupPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.radio_group_price, "field 'radioGroupPrice'"), R.id.radio_group_price, "field 'radioGroupPrice'");
        target.firstBuyPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.firstBuyPrice, "field 'firstBuyPrice'"), R.id.firstBuyPrice, "field 'firstBuyPrice'");
        target.secondBuyPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.secondBuyPrice, "field 'secondBuyPrice'"), R.id.secondBuyPrice, "field 'secondBuyPrice'");
        target.firstStopInPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.firstStopInPrice, "field 'firstStopInPrice'"), R.id.firstStopInPrice, "field 'firstStopInPrice'");
        target.secondStopInPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.secondStopInPrice, "field 'secondStopInPrice'"), R.id.secondStopInPrice, "field 'secondStopInPrice'");
        target.firstStopOutPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.firstStopOutPrice, "field 'firstStopOutPrice'"), R.id.firstStopOutPrice, "field 'firstStopOutPrice'");
        target.secondStopOutPrice=finder.castView((View) finder.findRequiredView(
                source, R.id.secondStopOutPrice, "field 'secondStopOutPrice'"), R.id.secondStopOutPrice, "field 'secondStopOutPrice'");
        target.curPriceTv=finder.castView((View) finder.findRequiredView(
                source, R.id.curPriceTv, "field 'curPriceTv'"), R.id.curPriceTv, "field 'curPriceTv'");
        target.raisePriceTv=finder.castView((View) finder.findRequiredView(
                source, R.id.raisePriceTv, "field 'raisePriceTv'"), R.id.raisePriceTv, "field 'raisePriceTv'");
        target.lowPriceTv=finder.castView((View) finder.findRequiredView(
                source, R.id.lowPriceTv, "field 'lowPriceTv'"), R.id.lowPriceTv, "field 'lowPriceTv'");
        target.tipDesc=finder.castView((View) finder.findRequiredView(
                source, R.id.tipDesc, "field 'tipDesc'"), R.id.tipDesc, "field 'tipDesc'");
        target.tipTitleF=finder.castView((View) finder.findRequiredView(
                source, R.id.tipTitleF, "field 'tipTitleF'"), R.id.tipTitleF, "field 'tipTitleF'");
        target.badWordTv=finder.castView((View) finder.findRequiredView(
                source, R.id.badWordTv, "field 'badWordTv'"), R.id.badWordTv, "field 'badWordTv'");

        // The container field is declared as a plain View, so the found view is assigned directly
        // without a castView conversion.
        target.mNoticeContainer=(View) finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
        target.mNotice=finder.castView((View) finder.findRequiredView(
                source, R.id.notice, "field 'mNotice'"), R.id.notice, "field 'mNotice'");
        target.mScrollView=finder.castView((View) finder.findRequiredView(
                source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");

        target.addTipStockCode=finder.castView((View) finder.findRequiredView(
                source, R.id.addTipStockCode, "field 'addTipStockCode'"), R.id.addTipStockCode, "field 'addTipStockCode'");
        target.stockCodeInfo=finder.castView((View) finder.findRequiredView(
                source, R.id.stockCodeInfo, "field 'stockCodeInfo'"), R.id.stockCodeInfo, "field 'stockCodeInfo'");

        ((View) finder.findRequiredView(
                source, R.id.addTipStockCodeLin, "method 'stockName'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener drops further clicks until the main thread
                    // re-enables it. A fast double tap on the stock row therefore launches the
                    // search screen only once.
                    @Override public void doClick(
                            View p0) {
                        target.stockName(p0);
                    }
                });    }

    /**
     * Nulls the same fields that bind filled, after which none of the activity's view references
     * are valid until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.topbar = null;
        target.intro=null;
        target.textNumber=null;
        target.radioGroupTip=null;
        target.radioGroupYield=null;
        target.radioGroupPeriodTime=null;
        target.radioGroupPrice=null;
        target.firstBuyPrice=null;
        target.secondBuyPrice=null;
        target.firstStopInPrice=null;
        target.secondStopInPrice=null;
        target.firstStopOutPrice=null;
        target.secondStopOutPrice=null;
        target.curPriceTv=null;
        target.raisePriceTv=null;
        target.lowPriceTv=null;
        target.tipDesc=null;
        target.tipTitleF=null;
        target.badWordTv=null;
        target.mNoticeContainer=null;
        target.mNotice=null;
        target.mScrollView=null;
        target.addTipStockCode=null;
        target.stockCodeInfo=null;
    }
}
