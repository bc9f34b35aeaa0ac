/*
 * Offers four buttons that each open a query screen for one combine id taken from the fragment
 * arguments. onCreateView inflates the layout once and caches it behind a weak reference. On later
 * calls it reuses that view after detaching it from any old parent. The click methods start
 * QueryActivity or QueryEntrustActivity, and the history variants add PARAM_QUERY_TYPE 1. The host
 * activity must be a StockTradeActivity, or the cast fails.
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
import com.calneto.mobile.activity.QueryActivity;
import com.calneto.mobile.activity.QueryEntrustActivity;
import com.calneto.mobile.activity.StockTradeActivity;
import com.calneto.mobile.activity.base.BaseFragment3;

import java.lang.ref.WeakReference;

public class QueryFragment extends BaseFragment3 {

    /**
     * This key both reads the id from the arguments and passes it on in every launched intent.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    private int combine_id;

    StockTradeActivity mTradingActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTradingActivity = (StockTradeActivity) getActivity();
        // The weak reference may have been cleared by garbage collection, so a null get also
        // causes a fresh inflation.
        if(mRootView==null || mRootView.get()==null){
            View view=  LayoutInflater.from(mTradingActivity).inflate(R.layout.fragment_query,container,false) ;
            mRootView=new WeakReference<View>(view);
        }else{
            // reuse the cached root view, detaching it from its previous parent
            ViewGroup parent= (ViewGroup) mRootView.get().getParent();
            if(parent!=null){
                parent.removeView(mRootView.get());
            }
        }
        if(getArguments()!=null){
            // A missing key yields 0. With no arguments at all, combine_id keeps its previous
            // value, which is 0 on a new instance.
            combine_id=getArguments().getInt(PARAM_COMBINE_ID,0);
        }
        ButterKnife.bind(this, mRootView.get());
        return mRootView.get();
    }

    @OnClick(R.id.today_cj)
    void todayCj(View view){
        Intent intent=new Intent(getActivity(),QueryActivity.class);
        intent.putExtra(PARAM_COMBINE_ID, combine_id);
        startActivity(intent);
    }

    @OnClick(R.id.history_cj)
    void historyCj(View view){
        Intent intent=new Intent(getActivity(),QueryActivity.class);
        // Only the history queries set PARAM_QUERY_TYPE; the today methods omit it.
        intent.putExtra("PARAM_QUERY_TYPE", 1);
        intent.putExtra(PARAM_COMBINE_ID, combine_id);
        startActivity(intent);
    }

    @OnClick(R.id.today_entrust)
    void todayEntrust(View view){
        Intent intent=new Intent(getActivity(),QueryEntrustActivity.class);
        intent.putExtra(PARAM_COMBINE_ID, combine_id);
        startActivity(intent);
    }

    @OnClick(R.id.history_entrust)
    void historyEntrust(View view){
        Intent intent=new Intent(getActivity(),QueryEntrustActivity.class);
        intent.putExtra("PARAM_QUERY_TYPE", 1);
        intent.putExtra(PARAM_COMBINE_ID, combine_id);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the bind in onCreateView, which runs again each time the view is
        // recreated.
        ButterKnife.unbind(this);
    }
}
