/*
 * Connects the recording screen's layout views to VideoRecordingActivity. bind looks up each
 * required view by id, casts it into the matching activity field, and attaches click listeners
 * that forward taps to the activity's handlers. unbind clears the fifteen view fields. bind must
 * run after the activity's content view is set, because every lookup is required and fails when
 * the id is absent. Seven views get listeners, and the tip close button has only a handler and no
 * field.
 */
package com.calneto.mobile.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class VideoRecordingActivity$$ViewBinder<T extends VideoRecordingActivity>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * Runs in declaration order, so a missing view or a view of the wrong type stops binding at
	 * that point and leaves the later fields unset. The description strings name the field or
	 * method and appear only in the failure message.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Reused for each lookup; it holds the raw view so the same instance can receive both the
		// field assignment and the click listener.
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar,
				"field 'mToolBar'");
		target.mToolBar = (CalneToTopBar) finder.castView(view, R.id.toolbar,
				"field 'mToolBar'");
		view = (View) finder.findRequiredView(source, R.id.surface_view,
				"field 'mSurfaceView'");
		target.mSurfaceView = (SurfaceView) finder.castView(view, R.id.surface_view,
				"field 'mSurfaceView'");
		view = (View) finder.findRequiredView(source, R.id.vr_ib_start,
				"field 'mStart' and method 'startClick'");
		target.mStart = (ImageButton) finder.castView(view, R.id.vr_ib_start,
				"field 'mStart'");
		// The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
		// fast double tap on start calls startClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// target is final so the anonymous listener can capture it; the listener keeps a
				// reference to the activity for as long as the view lives.
				target.startClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.vr_ib_over,
				"field 'mOver' and method 'overClick'");
		target.mOver = (ImageButton) finder.castView(view, R.id.vr_ib_over,
				"field 'mOver'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.overClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.vr_ib_rerecording,
				"field 'mRerecording' and method 'rerecordingClick'");
		target.mRerecording = (ImageButton) finder.castView(view, R.id.vr_ib_rerecording,
				"field 'mRerecording'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.rerecordingClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.vr_ib_full_screen,
				"field 'mFullScreenIB' and method 'changeFullScreenClick'");
		target.mFullScreenIB = (ImageButton) finder.castView(view, R.id.vr_ib_full_screen,
				"field 'mFullScreenIB'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.changeFullScreenClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source,
				R.id.surface_view_container,
				"field 'mSurfaceViewContainer'");
		target.mSurfaceViewContainer = (RelativeLayout) finder.castView(view,
				R.id.surface_view_container,
				"field 'mSurfaceViewContainer'");
		view = (View) finder.findRequiredView(source, R.id.vr_tv_done,
				"field 'mVrTvDone' and method 'doneClick'");
		target.mVrTvDone = (TextView) finder.castView(view, R.id.vr_tv_done,
				"field 'mVrTvDone'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.doneClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.vr_tv_skip,
				"field 'mVrTvSkip' and method 'skipClick'");
		target.mVrTvSkip = (TextView) finder.castView(view, R.id.vr_tv_skip,
				"field 'mVrTvSkip'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// skipClick takes no argument, so the clicked view is not passed on.
				target.skipClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.toast_container,
				"field 'mToastContainer'");
		// The field is declared as a plain View, so no castView type check is needed.
		target.mToastContainer = (View) (view);
		view = (View) finder.findRequiredView(source, R.id.toast_text,
				"field 'mToastText'");
		target.mToastText = (TextView) finder.castView(view, R.id.toast_text,
				"field 'mToastText'");
		view = (View) finder.findRequiredView(source, R.id.camera_toast_text,
				"field 'mCameraToastText'");
		target.mCameraToastText = (TextView) finder.castView(view, R.id.camera_toast_text,
				"field 'mCameraToastText'");
		view = (View) finder.findRequiredView(source, R.id.agency_short_name,
				"field 'mAgencyShortName'");
		target.mAgencyShortName = (TextView) finder.castView(view, R.id.agency_short_name,
				"field 'mAgencyShortName'");
		view = (View) finder.findRequiredView(source, R.id.agency_promise,
				"field 'mAgencyPromise'");
		target.mAgencyPromise = (TextView) finder.castView(view, R.id.agency_promise,
				"field 'mAgencyPromise'");
		view = (View) finder.findRequiredView(source, R.id.bottom_container,
				"field 'mBottomContainer'");
		target.mBottomContainer = (View) (view);
		// Only a handler is bound here; there is no field, so unbind has nothing to clear for this
		// view.
		view = (View) finder.findRequiredView(source, R.id.toast_close_btn,
				"method 'toastClose'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.toastClose(clicked);
			}
		});
	}

	/**
	 * Only fields are nulled; the click listeners stay attached to the views and still reference
	 * the activity.
	 */
	@Override
	public void unbind(T target) {
		target.mToolBar = null;
		target.mSurfaceView = null;
		target.mStart = null;
		target.mOver = null;
		target.mRerecording = null;
		target.mFullScreenIB = null;
		target.mSurfaceViewContainer = null;
		target.mVrTvDone = null;
		target.mVrTvSkip = null;
		target.mToastContainer = null;
		target.mToastText = null;
		target.mCameraToastText = null;
		target.mAgencyShortName = null;
		target.mAgencyPromise = null;
		target.mBottomContainer = null;
	}
}
