/*
 * Looks up the StockPoolActivity back and search text views, its radio group and its four radio
 * buttons in the inflated layout, casts each view to its field's type and assigns it; unbind nulls
 * all seven fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockPoolActivity>
		implements
			ButterKnife.ViewBinder<T> {
	/**
	 * Each view is required: an absent id or a view of another type makes the lookup fail, and the
	 * error message names the field. The lookups are independent, so their order does not matter.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
		target.buttonBack = finder
				.castView(
						view,
						R.id.buttonBack,
						"field 'buttonBack'");
		view = finder.findRequiredView(source, R.id.searchImg, "field 'searchImg'");
		target.searchImg = finder
				.castView(
						view,
						R.id.searchImg,
						"field 'searchImg'");
		// The group is bound separately from its buttons because the activity listens for check
		// changes on the group but resizes each button's text itself.
		view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
		target.radioGroup = finder
				.castView(
						view,
						R.id.radioGroup,
						"field 'radioGroup'");
		view = finder.findRequiredView(source, R.id.toSellRadioBtn, "field 'toSellRadioBtn'");
		target.toSellRadioBtn = finder
				.castView(view, R.id.toSellRadioBtn, "field 'toSellRadioBtn'");
		view = finder.findRequiredView(source, R.id.runningRadioBtn, "field 'runningRadioBtn'");
		target.runningRadioBtn = finder
				.castView(
						view,
						R.id.runningRadioBtn,
						"field 'runningRadioBtn'");
		view = finder.findRequiredView(source, R.id.overRadioBtn, "field 'overRadioBtn'");
		target.overRadioBtn = finder
				.castView(view, R.id.overRadioBtn, "field 'overRadioBtn'");
		view = finder.findRequiredView(source, R.id.industryRadioBtn, "field 'industryRadioBtn'");
		target.industryRadioBtn = finder
				.castView(view, R.id.industryRadioBtn, "field 'industryRadioBtn'");
	}

	/**
	 * Clears every bound field so the activity stops holding the views after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.buttonBack = null;
		target.searchImg = null;
		target.radioGroup = null;
		target.toSellRadioBtn = null;
		target.runningRadioBtn = null;
		target.overRadioBtn = null;
		target.industryRadioBtn = null;
	}
}
