/*
 * Shows a list of trade details under a parent MinChartFragment. A click on a row or on detials
 * opens StockTradeDetailsActivity with the parent's stock fields. Data reaches the list in two
 * ways: pushed through a listener that init registers on the parent, or stored by setData or the
 * public update and applied by the private update on resume and when the fragment is shown.
 * setParent must be called before onCreateView, otherwise init registers no listener.
 * CalneToCommon.isStockBgDark() chooses between a dark and a light layout.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockTradeDetailsActivity;
import com.calneto.mobile.activity.adapter.TradeDetailListviewAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TradeDetailFragment extends BaseFragment2{
    ListView listview;
    TradeDetailListviewAdapter adapter;
    /**
     * Passed to the adapter together with the data and sent on click as the close extra.
     */
    String close;
    boolean ishide;

    String crat;
    String code;
    String npri;
    String name;
    String scode;
    ArrayList<TrasnDetails.TrasnDetailBean> data;
    /**
     * Parent chart fragment set through setParent. It supplies the live updates and the stock
     * fields sent on click.
     */
    MinChartFragment fragment;
    @Bind(R.id.detials)
    TextView detials;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setParent(MinChartFragment fragment){
        this.fragment=fragment;
    }

    public void setClose(String close){
        this.close=close;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme check only decides which layout gets inflated; a reused cached root keeps the
        // layout it was first inflated with.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail, null);
                mRootView = new WeakReference<>(v);
                listview= (ListView) v.findViewById(R.id.fragment_trade_detail_listview);
                adapter=new TradeDetailListviewAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                // 缓存的mRootView需要判断是否已经被加过parent，如果有parent需要从parent删除
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                } else {
                    View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail, null);
                    mRootView = new WeakReference<>(v);
                    listview= (ListView) v.findViewById(R.id.fragment_trade_detail_listview);
                    adapter=new TradeDetailListviewAdapter(mActivity);
                    listview.setAdapter(adapter);
                }
            }
        }else {
            if (mRootView == null || mRootView.get() == null) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail_light, null);
                mRootView = new WeakReference<>(v);
                listview= (ListView) v.findViewById(R.id.fragment_trade_detail_listview);
                adapter=new TradeDetailListviewAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                // 缓存的mRootView需要判断是否已经被加过parent，如果有parent需要从parent删除
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                } else {
                    View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail_light, null);
                    mRootView = new WeakReference<>(v);
                    listview= (ListView) v.findViewById(R.id.fragment_trade_detail_listview);
                    adapter=new TradeDetailListviewAdapter(mActivity);
                    listview.setAdapter(adapter);
                }
            }
        }
        // init needs listview, which is set above, and it runs before ButterKnife binds detials.
        init();
        ButterKnife.bind(this, mRootView.get());
        return mRootView.get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies data and close that were stored while the fragment was not showing.
        update();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            update();
            // init runs again here, registering a new listener on the parent and setting the item
            // click handler again.
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void init() {
        try {
            if (fragment!=null){
                fragment.setMinListener2(new MinChartFragment.IMinChangedListener() {
                    @Override
                    public void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
                        // A null batch is ignored, so the rows already shown stay.
                        if (data==null){
                            return;
                        }
                        TradeDetailFragment.this.close=close;
                        adapter.setData(data,close);
                        adapter.notifyDataSetChanged();
                        // Stored as well, so the private update reapplies this batch on resume or
                        // when the fragment is shown.
                        TradeDetailFragment.this.data=data;
                        listview.setSelection(listview.getBottom());

                    }

                    @Override
                    public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buyList, ArrayList<StockNewData.PanKouBean> sellList, String date) {

                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stock fields are read from the parent at click time, so they match the stock
                // the parent currently holds.
                crat=fragment.getCrat();
                code=fragment.getFinalCode();
                npri=fragment.getNpri();
                name=fragment.getStockName();
                scode=fragment.getStockCode();
                startActivity(new Intent(mActivity, StockTradeDetailsActivity.class).putExtra("close", close).putExtra("crat", crat).putExtra("code", code).putExtra("npri",npri).putExtra("name",name).putExtra("scode",scode));

            }
        });
    }


    /**
     * Stores the data without touching the adapter; the rows change at the next onResume or when
     * the fragment is shown. setData does the same.
     */
    public void update(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
        this.data=data;
        this.close=close;
    }


    /**
     * Passes the stored data and close to the adapter and redraws the list.
     */
    private void update() {
                adapter.setData(data,close);
                adapter.notifyDataSetChanged();
            }

    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data, String close){
        this.data=data;
        this.close=close;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears detials only; listview and adapter are plain fields and stay set.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.detials)
    public void onClick() {
        // Sends the same extras as a row click, so both ways in open the detail screen with the
        // same stock fields.
        crat=fragment.getCrat();
        code=fragment.getFinalCode();
        npri=fragment.getNpri();
        name=fragment.getStockName();
        scode=fragment.getStockCode();
        startActivity(new Intent(mActivity, StockTradeDetailsActivity.class).putExtra("close", close).putExtra("crat", crat).putExtra("code", code).putExtra("npri",npri).putExtra("name",name).putExtra("scode",scode));
    }
}
