/*
 * Connects the fields of PloyHomePoolAdapter.ViewHolder to the views of one inflated list row
 * through ButterKnife. The untyped bind and unbind required by ButterKnife.ViewBinder cast the
 * target to T and forward to the typed overloads. The typed bind finds each view by its resource
 * ID under the source object and stores it in the matching holder field. The typed unbind sets
 * every one of those fields back to null. Both field lists must stay in step with the @Bind fields
 * declared on the holder.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * T is bounded by the adapter's row holder, so any subclass of that holder binds with the same set
 * of IDs.
 */
public class PloyHomePoolAdapter$ViewHolder$$ViewBinder<T extends PloyHomePoolAdapter.ViewHolder> implements ButterKnife.ViewBinder {
	/**
	 * The cast to T is unchecked; a target that is not a PloyHomePoolAdapter.ViewHolder fails with
	 * a ClassCastException before any field is written.
	 */
	@Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	/**
	 * Forwards in the same way as bind, so a caller that holds only an Object target can still
	 * clear the holder.
	 */
	@Override public void unbind(Object target) {
		unbind((T) target);
	}

	/**
	 * Each lookup goes through findRequiredView, which fails with the quoted field description
	 * when the row has no view with that ID. A layout edit that drops one ID therefore breaks
	 * binding for the whole row instead of leaving a null field. castView then converts the found
	 * View to the field's declared type and reports the same description if the types do not
	 * match.
	 */
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.goodsImg, "field 'goodsImg'"), R.id.goodsImg, "field 'goodsImg'");
		target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'"), R.id.goodsName, "field 'goodsName'");
		target.goodsPrice = finder.castView(finder.findRequiredView(source, R.id.goodsPrice, "field 'goodsPrice'"), R.id.goodsPrice, "field 'goodsPrice'");
		target.isBull = finder.castView(finder.findRequiredView(source, R.id.isBull, "field 'isBull'"), R.id.isBull, "field 'isBull'");
		target.stateName = finder.castView(finder.findRequiredView(source, R.id.stateName, "field 'stateName'"), R.id.stateName, "field 'stateName'");
		target.masterIcon = finder.castView(finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon'"), R.id.masterIcon, "field 'masterIcon'");
		target.masterName = finder.castView(finder.findRequiredView(source, R.id.masterName, "field 'masterName'"), R.id.masterName, "field 'masterName'");
		target.sellerType = finder.castView(finder.findRequiredView(source, R.id.sellerType, "field 'sellerType'"), R.id.sellerType, "field 'sellerType'");
		target.isFollow = finder.castView(finder.findRequiredView(source, R.id.isFollow, "field 'isFollow'"), R.id.isFollow, "field 'isFollow'");
		target.menuValue1 = finder.castView(finder.findRequiredView(source, R.id.menuValue1, "field 'menuValue1'"), R.id.menuValue1, "field 'menuValue1'");
		target.menuTitle1 = finder.castView(finder.findRequiredView(source, R.id.menuTitle1, "field 'menuTitle1'"), R.id.menuTitle1, "field 'menuTitle1'");
		target.menuValue2 = finder.castView(finder.findRequiredView(source, R.id.menuValue2, "field 'menuValue2'"), R.id.menuValue2, "field 'menuValue2'");
		target.menuTitle2 = finder.castView(finder.findRequiredView(source, R.id.menuTitle2, "field 'menuTitle2'"), R.id.menuTitle2, "field 'menuTitle2'");
		target.menuValue3 = finder.castView(finder.findRequiredView(source, R.id.menuValue3, "field 'menuValue3'"), R.id.menuValue3, "field 'menuValue3'");
		target.menuTitle3 = finder.castView(finder.findRequiredView(source, R.id.menuTitle3, "field 'menuTitle3'"), R.id.menuTitle3, "field 'menuTitle3'");
		target.menuTitle4 = finder.castView(finder.findRequiredView(source, R.id.menuTitle4, "field 'menuTitle4'"), R.id.menuTitle4, "field 'menuTitle4'");
		target.menuValue4 = finder.castView(finder.findRequiredView(source, R.id.menuValue4, "field 'menuValue4'"), R.id.menuValue4, "field 'menuValue4'");
		target.menuTitle5 = finder.castView(finder.findRequiredView(source, R.id.menuTitle5, "field 'menuTitle5'"), R.id.menuTitle5, "field 'menuTitle5'");
		target.menuValue5 = finder.castView(finder.findRequiredView(source, R.id.menuValue5, "field 'menuValue5'"), R.id.menuValue5, "field 'menuValue5'");
		target.menuTitle6 = finder.castView(finder.findRequiredView(source, R.id.menuTitle6, "field 'menuTitle6'"), R.id.menuTitle6, "field 'menuTitle6'");
		target.menuValue6 = finder.castView(finder.findRequiredView(source, R.id.menuValue6, "field 'menuValue6'"), R.id.menuValue6, "field 'menuValue6'");
		// indexValue is declared as a plain View, so it is stored directly with no castView
		// conversion.
		target.indexValue = finder.findRequiredView(source, R.id.indexValue, "field 'indexValue'");
		target.incomeLin = finder.castView(finder.findRequiredView(source, R.id.incomeLin, "field 'incomeLin'"), R.id.incomeLin, "field 'incomeLin'");
		// The resource IDs for the progress views use underscores while the fields use camel case,
		// so the ID name and the quoted field description differ in spelling.
		target.poolProgressMin = finder.castView(finder.findRequiredView(source, R.id.pool_progress_min, "field 'poolProgressMin'"), R.id.pool_progress_min, "field 'poolProgressMin'");
		target.poolProgress = finder.castView(finder.findRequiredView(source, R.id.pool_progress, "field 'poolProgress'"), R.id.pool_progress, "field 'poolProgress'");
		target.poolProgressMax = finder.castView(finder.findRequiredView(source, R.id.pool_progress_max, "field 'poolProgressMax'"), R.id.pool_progress_max, "field 'poolProgressMax'");
		target.stockPeriod = finder.castView(finder.findRequiredView(source, R.id.stockPeriod, "field 'stockPeriod'"), R.id.stockPeriod, "field 'stockPeriod'");
		target.releaseTime = finder.castView(finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'"), R.id.releaseTime, "field 'releaseTime'");
		// listview and history are the nested history list and its toggle, which the adapter's
		// historyDate method shows, hides and checks.
		target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
		target.history = finder.castView(finder.findRequiredView(source, R.id.history, "field 'history'"), R.id.history, "field 'history'");
		target.timerTv = finder.castView(finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'"), R.id.timerTv, "field 'timerTv'");
		target.followLin = finder.castView(finder.findRequiredView(source, R.id.followLin, "field 'followLin'"), R.id.followLin, "field 'followLin'");
		target.timerLin = finder.castView(finder.findRequiredView(source, R.id.timerLin, "field 'timerLin'"), R.id.timerLin, "field 'timerLin'");
		target.hotContainer = finder.castView(finder.findRequiredView(source, R.id.hot_container, "field 'hotContainer'"), R.id.hot_container, "field 'hotContainer'");
	}

	/**
	 * Clears every field set by the typed bind, so the holder no longer references the row's
	 * views. Any field read after this returns null until bind runs again.
	 */
	public void unbind(T target) {
		target.goodsImg = null;
		target.goodsName = null;
		target.goodsPrice = null;
		target.isBull = null;
		target.stateName = null;
		target.masterIcon = null;
		target.masterName = null;
		target.sellerType = null;
		target.isFollow = null;
		target.menuValue1 = null;
		target.menuTitle1 = null;
		target.menuValue2 = null;
		target.menuTitle2 = null;
		target.menuValue3 = null;
		target.menuTitle3 = null;
		target.menuTitle4 = null;
		target.menuValue4 = null;
		target.menuTitle5 = null;
		target.menuValue5 = null;
		target.menuTitle6 = null;
		target.menuValue6 = null;
		target.indexValue = null;
		target.incomeLin = null;
		target.poolProgressMin = null;
		target.poolProgress = null;
		target.poolProgressMax = null;
		target.stockPeriod = null;
		target.releaseTime = null;
		target.listview = null;
		target.history = null;
		target.timerTv = null;
		target.followLin = null;
		target.timerLin = null;
		target.hotContainer = null;
	}
}
