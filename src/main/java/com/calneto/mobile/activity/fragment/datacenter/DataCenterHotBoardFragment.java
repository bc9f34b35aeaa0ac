/*
 * Builds the hot-board tab's view once, keeps it only through the weak reference in mRootView, and
 * on each later onCreateView detaches that same view from its old parent before returning it. The
 * list is looked up again and given a fresh adapter on every call.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterHotBoardAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;

import java.lang.ref.WeakReference;

/**
 * 数据中心“热门板块”的一个标签页（热门行业 / 热门概念，宿主用同一个类、空的参数创建）。
 * 列表交给 DataCenterHotBoardAdapter；该适配器按它持有的列表逐行绑定报告，
 * 应用里也还没有热门板块的请求类，列表为空，所以这里只负责把列表搭起来。
 */
public class DataCenterHotBoardFragment extends BaseFragment3 {

    ListView mListView;
    DataCenterHotBoardAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is inflated on the first call, and whenever the collector has cleared the
        // weak reference. attachToRoot is false because the container adds the returned view
        // itself.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_hot_board, container, false);
            mRootView = new WeakReference<View>(rootView);
        } else {
            // A reused view still hangs on the parent from its last attachment, and adding a view
            // that has a parent throws IllegalStateException, so it is removed first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        mListView = (ListView) mRootView.get().findViewById(R.id.list_view);
        // Each call makes a new adapter, so anything the previous one held is not carried over.
        mAdapter = new DataCenterHotBoardAdapter(getActivity(), DataCenterHotBoardAdapter.FROM_BULLS_LIST);
        mListView.setAdapter(mAdapter);
        return mRootView.get();
    }
}
