/*
 * Connects MasterPoolIntroductionActivity to its inflated layout. bind looks up each annotated
 * view id in the source, casts it to the field's type and stores it on the target, and unbind
 * clears the same fields. The follow button is the only view that also gets a click listener,
 * which forwards to the activity's onClick. bind must run after the layout is set, because every
 * lookup is required, and unbind should mirror bind so that no view reference outlives the layout.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MasterPoolIntroductionActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterPoolIntroductionActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Each view is looked up with findRequiredView, which throws an IllegalStateException naming
	 * the field (the quoted description) if the id is absent, so a layout missing any of these ids
	 * cannot be bound. castView uses the same description when it fails because the view's class
	 * does not match the field's declared type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.activity_master_pool_detail_topbar,
				"field 'activityMasterPoolDetailTopbar'");
		target.activityMasterPoolDetailTopbar = finder.castView(view, R.id.activity_master_pool_detail_topbar,
				"field 'activityMasterPoolDetailTopbar'");
		view = finder.findRequiredView(source, R.id.pool_type, "field 'poolType'");
		target.poolType = finder.castView(view, R.id.pool_type, "field 'poolType'");
		view = finder.findRequiredView(source, R.id.pool_title, "field 'poolTitle'");
		target.poolTitle = finder.castView(view, R.id.pool_title, "field 'poolTitle'");
		view = finder.findRequiredView(source, R.id.pool_free, "field 'poolFree'");
		target.poolFree = finder.castView(view, R.id.pool_free, "field 'poolFree'");
		view = finder.findRequiredView(source, R.id.pool_master_avatar, "field 'poolMasterAvatar'");
		target.poolMasterAvatar = finder.castView(view, R.id.pool_master_avatar, "field 'poolMasterAvatar'");
		view = finder.findRequiredView(source, R.id.pool_master_name, "field 'poolMasterName'");
		target.poolMasterName = finder.castView(view, R.id.pool_master_name, "field 'poolMasterName'");
		view = finder.findRequiredView(source, R.id.pool_master_type, "field 'poolMasterType'");
		target.poolMasterType = finder.castView(view, R.id.pool_master_type, "field 'poolMasterType'");
		// The description names both the field and the method because this one view feeds both the
		// field and the click binding. The lookup happens once, and the same view object serves
		// both.
		view = finder.findRequiredView(source, R.id.pool_masters_follow, "field 'poolMastersFollow' and method 'onClick'");
		target.poolMastersFollow = finder.castView(view, R.id.pool_masters_follow, "field 'poolMastersFollow'");
		// DebouncingOnClickListener filters rapid repeat taps, so a double tap does not fire two
		// follow or unfollow requests back to back. The view parameter is unused because the
		// target method takes no arguments.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		view = finder.findRequiredView(source, R.id.pool_plan_rate, "field 'poolPlanRate'");
		target.poolPlanRate = finder.castView(view, R.id.pool_plan_rate, "field 'poolPlanRate'");
		view = finder.findRequiredView(source, R.id.pool_advise_time, "field 'poolAdviseTime'");
		target.poolAdviseTime = finder.castView(view, R.id.pool_advise_time, "field 'poolAdviseTime'");
		view = finder.findRequiredView(source, R.id.pool_yestoday_rate, "field 'poolYestodayRate'");
		target.poolYestodayRate = finder.castView(view, R.id.pool_yestoday_rate, "field 'poolYestodayRate'");
		view = finder.findRequiredView(source, R.id.pool_total_rate, "field 'poolTotalRate'");
		target.poolTotalRate = finder.castView(view, R.id.pool_total_rate, "field 'poolTotalRate'");
		view = finder.findRequiredView(source, R.id.pool_thermometer_index, "field 'poolThermometerIndex'");
		// No cast here: the field is declared as a plain View, so the found view is assigned
		// directly.
		target.poolThermometerIndex = view;
		view = finder.findRequiredView(source, R.id.pool_thermometer, "field 'poolThermometer'");
		target.poolThermometer = finder.castView(view, R.id.pool_thermometer, "field 'poolThermometer'");
		view = finder.findRequiredView(source, R.id.pool_progress_min_time, "field 'poolProgressMinTime'");
		target.poolProgressMinTime = finder.castView(view, R.id.pool_progress_min_time, "field 'poolProgressMinTime'");
		view = finder.findRequiredView(source, R.id.pool_progress, "field 'poolProgress'");
		target.poolProgress = finder.castView(view, R.id.pool_progress, "field 'poolProgress'");
		view = finder.findRequiredView(source, R.id.pool_progress_max_time, "field 'poolProgressMaxTime'");
		target.poolProgressMaxTime = finder.castView(view, R.id.pool_progress_max_time, "field 'poolProgressMaxTime'");
		view = finder.findRequiredView(source, R.id.segment, "field 'segment'");
		target.segment = finder.castView(view, R.id.segment, "field 'segment'");
		view = finder.findRequiredView(source, R.id.introduction, "field 'introduction'");
		target.introduction = finder.castView(view, R.id.introduction, "field 'introduction'");
		view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
		target.chart = finder.castView(view, R.id.chart, "field 'chart'");
		view = finder.findRequiredView(source, R.id.pool_buy, "field 'poolBuy'");
		target.poolBuy = finder.castView(view, R.id.pool_buy, "field 'poolBuy'");
		view = finder.findRequiredView(source, R.id.date0, "field 'date0'");
		target.date0 = finder.castView(view, R.id.date0, "field 'date0'");
		view = finder.findRequiredView(source, R.id.date1, "field 'date1'");
		target.date1 = finder.castView(view, R.id.date1, "field 'date1'");
		view = finder.findRequiredView(source, R.id.date2, "field 'date2'");
		target.date2 = finder.castView(view, R.id.date2, "field 'date2'");
	}

	/**
	 * Nulls every field set in bind so the target no longer holds views after the layout is gone.
	 * Listeners attached to the views are left in place, and any field added to bind needs a
	 * matching line here.
	 */
	@Override
	public void unbind(T target) {
		target.activityMasterPoolDetailTopbar = null;
		target.poolType = null;
		target.poolTitle = null;
		target.poolFree = null;
		target.poolMasterAvatar = null;
		target.poolMasterName = null;
		target.poolMasterType = null;
		target.poolMastersFollow = null;
		target.poolPlanRate = null;
		target.poolAdviseTime = null;
		target.poolYestodayRate = null;
		target.poolTotalRate = null;
		target.poolThermometerIndex = null;
		target.poolThermometer = null;
		target.poolProgressMinTime = null;
		target.poolProgress = null;
		target.poolProgressMaxTime = null;
		target.segment = null;
		target.introduction = null;
		target.chart = null;
		target.poolBuy = null;
		target.date0 = null;
		target.date1 = null;
		target.date2 = null;
	}
}
