/*
 * Shows an introduction screen whose create_pool button opens CreatePoolActivity. onCreateView
 * inflates the layout, binds the click through ButterKnife, and calls
 * CalneToCommon.getAppBaseSetting with the host activity before returning the view.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.CreatePoolActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.utils.CalneToCommon;

public class CreatePoolIntroduceFragment extends BaseFragment2 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        super.onCreateView(inflater, container, arguments);
        View view = inflater.inflate(R.layout.fragment_create_introduce, container, false);
        ButterKnife.bind(CreatePoolIntroduceFragment.this, view);
        initView();
        return view;
    }

    private void initView() {
        CalneToCommon.getAppBaseSetting(getActivity());
    }

    /**
     * 创建池子
     */
    @OnClick(R.id.create_pool)
    void createPool(View view) {
        getCurrentTime();
    }

    /**
     * Despite its name, this only starts CreatePoolActivity from the host activity, with no
     * extras.
     */
    private void getCurrentTime() {
        startActivity(new Intent(getActivity(),CreatePoolActivity.class));
    }
}
