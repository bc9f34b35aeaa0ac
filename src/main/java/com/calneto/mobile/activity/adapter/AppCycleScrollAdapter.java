/*
 * Feeds package entries to the cycle scroll view through its base adapter. Each cell inflates the
 * same item layout regardless of the entry. bindView sets no data, so cells show only what that
 * layout holds.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CycleScrollAdapter;
import com.calneto.mobile.view.CycleScrollView;

import java.util.List;

/**
 * Cycle scroll adapter
 * 
 */
public class AppCycleScrollAdapter extends
		CycleScrollAdapter<PackageInfo> {

	public AppCycleScrollAdapter(List<PackageInfo> list,
			CycleScrollView<PackageInfo> cycleScrollView, Context context) {
		super(list, cycleScrollView, context);
	}

	@Override
	protected void initView(List<PackageInfo> list) {
		super.initView(list);
	}

	@Override
	public View getView(PackageInfo model) {
		View view = View.inflate(mContext, R.layout.view_item, null);
		return view;
	}

	@Override
	public void bindView(View view, PackageInfo model) {
	}
}
