/*
 * Shows a list of SeniorStockItemModel rows under a horizontally scrollable header. onCreateView
 * reuses or inflates the root view, binds the fields, registers the header with the base class and
 * creates an adapter over an empty list. Callers then push pages in through setDataList.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterGGCGBDAdapter;
import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment;
import com.calneto.mobile.model.datacenter.SeniorStockItemModel;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterGGCGBDFragment extends BaseHorizontalListFragment {

    @Bind(R.id.data_center_ggcgbd_header_scroll)
    CHScrollView1 mYJGGHeaderScroll;
    @Bind(R.id.list_view)
    ListViewForScrollView mListView;

    DataCenterGGCGBDAdapter mAdapter;
    private List<SeniorStockItemModel> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A reused root is detached from its old parent before it is returned, since a view can
        // belong to only one parent at a time.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_ggcgbd, container, false);
            mRootView = new WeakReference<View>(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        initData();
        return mRootView.get();
    }

    private void initData() {
        // The header scroll view is handed to the base class through addHViews, and the fragment
        // itself is passed to the adapter.
        addHViews(mYJGGHeaderScroll);
        initAdapter();
    }

    private void initAdapter(){
        // A new, empty list is made on each view creation, so rows pushed in earlier are not shown
        // after the view is recreated.
        mDataList = new ArrayList<SeniorStockItemModel>();
        mAdapter = new DataCenterGGCGBDAdapter(getActivity(),mDataList,this);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Requires onCreateView to have run first, because mDataList and mAdapter are created there.
     * Page 1 replaces the current rows, and any other page number appends to them. For example,
     * page 1 with 10 rows and then page 2 with 10 rows gives 20 rows.
     */
    public void setDataList(List<SeniorStockItemModel> dataList, int page) {
        if(page == 1){
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mDataList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
