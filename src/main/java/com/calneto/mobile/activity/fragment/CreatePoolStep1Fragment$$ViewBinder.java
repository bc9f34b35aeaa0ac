/*
 * Connects the views of CreatePoolStep1Fragment's layout to that fragment's fields and wires its
 * next button, then clears those fields again. bind resolves each view from source through the
 * ButterKnife Finder, casts it where the field needs a concrete widget type, and stores it on the
 * target. It also attaches the click handler for the next button. unbind sets every field that
 * bind filled back to null, so it pairs with bind over the view's lifetime.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class CreatePoolStep1Fragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CreatePoolStep1Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls looks up one required view by id and then casts it to the field's type.
     * The quoted description is what ButterKnife puts into its error message when a view is absent
     * or has the wrong type. Any view missing from the layout therefore fails the whole bind
     * rather than leaving one field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.radio_group_price_container, "field 'mPriceContainer'");
        target.mPriceContainer = finder.castView(view, R.id.radio_group_price_container, "field 'mPriceContainer'");
        view = finder.findRequiredView(source, R.id.radio_group_yield_container, "field 'mYieldContainer'");
        target.mYieldContainer = finder.castView(view, R.id.radio_group_yield_container, "field 'mYieldContainer'");
        view = finder.findRequiredView(source, R.id.radio_group_period_container, "field 'mPeriodContainer'");
        target.mPeriodContainer = finder.castView(view, R.id.radio_group_period_container, "field 'mPeriodContainer'");
        view = finder.findRequiredView(source, R.id.radio_group_sell_day_container, "field 'mSellDayContainer'");
        target.mSellDayContainer = finder.castView(view, R.id.radio_group_sell_day_container, "field 'mSellDayContainer'");
        view = finder.findRequiredView(source, R.id.radio_group_sell_time_container, "field 'mSellTimeContainer'");
        target.mSellTimeContainer = finder.castView(view, R.id.radio_group_sell_time_container, "field 'mSellTimeContainer'");
        view = finder.findRequiredView(source, R.id.stock_pool_name, "field 'mPoolName'");
        target.mPoolName = finder.castView(view, R.id.stock_pool_name, "field 'mPoolName'");
        view = finder.findRequiredView(source, R.id.yanjiufenxi, "field 'mIntro'");
        target.mIntro = finder.castView(view, R.id.yanjiufenxi, "field 'mIntro'");
        view = finder.findRequiredView(source, R.id.text_number, "field 'mTextNumber'");
        target.mTextNumber = finder.castView(view, R.id.text_number, "field 'mTextNumber'");
        view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
        target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
        view = finder.findRequiredView(source, R.id.notice1, "field 'mNotice1'");
        target.mNotice1 = finder.castView(view, R.id.notice1, "field 'mNotice1'");
        view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
        // The two notice containers and the time container are stored as plain View with no cast,
        // because their fields are declared as View.
        target.mNoticeContainer = view;
        view = finder.findRequiredView(source, R.id.notice_container1, "field 'mNoticeContainer1'");
        target.mNoticeContainer1 = view;
        view = finder.findRequiredView(source, R.id.pub_time, "field 'mPubTime'");
        target.mPubTime = finder.castView(view, R.id.pub_time, "field 'mPubTime'");
        view = finder.findRequiredView(source, R.id.time_container, "field 'mTimeContainer'");
        target.mTimeContainer = view;
        view = finder.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'nextBtn'");
        target.mNextBtn = finder.castView(view, R.id.next_btn, "field 'mNextBtn'");
        // The next button's listener is attached inside bind, so the fragment's nextBtn runs
        // through this path. DebouncingOnClickListener collapses rapid repeated taps so that
        // nextBtn, and the validation and request behind it, is not started several times by one
        // burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                final View p0
            ) {
                target.nextBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.custom_price, "field 'mCustomPrice'");
        target.mCustomPrice = finder.castView(view, R.id.custom_price, "field 'mCustomPrice'");
        view = finder.findRequiredView(source, R.id.stop_line, "field 'mStopLine'");
        target.mStopLine = finder.castView(view, R.id.stop_line, "field 'mStopLine'");
    }

    /**
     * Clears exactly the seventeen fields that bind assigned, so the fragment stops holding views
     * after its view is torn down. The listener set on the next button is left on that view.
     */
    @Override public void unbind(T target) {
        target.mPriceContainer = null;
        target.mYieldContainer = null;
        target.mPeriodContainer = null;
        target.mSellDayContainer = null;
        target.mSellTimeContainer = null;
        target.mPoolName = null;
        target.mIntro = null;
        target.mTextNumber = null;
        target.mNotice = null;
        target.mNotice1 = null;
        target.mNoticeContainer = null;
        target.mNoticeContainer1 = null;
        target.mPubTime = null;
        target.mTimeContainer = null;
        target.mNextBtn = null;
        target.mCustomPrice = null;
        target.mStopLine = null;
    }
}
