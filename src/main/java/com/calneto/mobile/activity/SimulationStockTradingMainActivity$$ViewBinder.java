/*
 * Binds the summary screen's toolbar and seven statistic text views into the activity. It also
 * attaches click handlers to five container views that open the trading screen. Every lookup is
 * required, so the layout must hold all thirteen ids, or binding fails at the first missing one
 * with its quoted description. unbind clears the eight view fields; the five containers are never
 * stored, so they keep their listeners.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class SimulationStockTradingMainActivity$$ViewBinder<T extends SimulationStockTradingMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        // castView checks the view against the field's declared type, so the toolbar id must
        // resolve to a CalneToTopBar.
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'" );
        // These seven ids must resolve to TextView instances, because the activity's request
        // callback writes text into each of them.
        view = finder.findRequiredView(source, R.id.total_win_rate, "field 'total_win_rate'");
        target.total_win_rate = finder.castView(view, R.id.total_win_rate, "field 'total_win_rate'" );
        view = finder.findRequiredView(source, R.id.total_rate, "field 'total_rate'");
        target.total_rate = finder.castView(view, R.id.total_rate, "field 'total_rate'" );
        view = finder.findRequiredView(source, R.id.month_rate, "field 'month_rate'");
        target.month_rate = finder.castView(view, R.id.month_rate, "field 'month_rate'" );
        view = finder.findRequiredView(source, R.id.week_rate, "field 'week_rate'");
        target.week_rate = finder.castView(view, R.id.week_rate, "field 'week_rate'" );
        view = finder.findRequiredView(source, R.id.day_win_rate, "field 'day_win_rate'");
        target.day_win_rate = finder.castView(view, R.id.day_win_rate, "field 'day_win_rate'" );
        view = finder.findRequiredView(source, R.id.month_time, "field 'month_time'");
        target.month_time = finder.castView(view, R.id.month_time, "field 'month_time'" );
        view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
        target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'" );
        // The containers are looked up only to receive listeners. The description names just the
        // method because no field holds these views.
        view = finder.findRequiredView(source, R.id.buy_in_container, "method 'buyIn'");
        // Each listener ignores a click that follows another too quickly and passes the clicked
        // view on. The activity's handlers accept that view but do not read it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyIn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sold_out_container, "method 'soldOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.soldOut(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back_out_container, "method 'backOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOut(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chi_cang_container, "method 'chicang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chicang(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.query_container, "method 'query'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.query(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields that bind assigned, in the same order.
        target.mToolBar = null;
        target.total_win_rate = null;
        target.total_rate = null;
        target.month_rate = null;
        target.week_rate = null;
        target.day_win_rate = null;
        target.month_time = null;
        target.total_money = null;
    }
}
