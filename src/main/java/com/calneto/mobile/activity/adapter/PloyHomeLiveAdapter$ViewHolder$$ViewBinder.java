/*
 * Binds the five views of a live-list row holder by id and clears them in unbind. findRequiredView
 * throws when an id is missing from the layout, and castView throws when the view is not the
 * field's class. The quoted names only label those errors.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class PloyHomeLiveAdapter$ViewHolder$$ViewBinder<T extends PloyHomeLiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		// The view at R.id.avatar must be a RoundedImageView, or castView throws.
		target.avatar = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
		target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
		target.type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
		target.sign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sign, "field 'sign'"), R.id.sign, "field 'sign'");
		target.watch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.watch, "field 'watch'"), R.id.watch, "field 'watch'");

	}

	/**
	 * Nulls the same five fields that bind set.
	 */
	@Override
	public void unbind(T target) {
		target.avatar = null;
		target.name = null;
		target.type = null;
		target.sign = null;
		target.watch = null;
	}

}
