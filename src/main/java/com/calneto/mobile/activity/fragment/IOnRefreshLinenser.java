/*
 * Callback pair for refresh and load-more events, each receiving the fragment concerned.
 */
package com.calneto.mobile.activity.fragment;

import com.calneto.mobile.activity.base.BaseFragment2;

public interface IOnRefreshLinenser
{
    void onRefresh(BaseFragment2 fragment);
    void onLoadmore(BaseFragment2 fragment);
}
