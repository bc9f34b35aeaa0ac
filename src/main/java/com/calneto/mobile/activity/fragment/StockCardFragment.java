/*
 * Shows a stock card as a grid of tabs and a list of text sections, both filled from one
 * asynchronous request for finalCode. onCreateView inflates or reuses a themed root, binds
 * gridView and containLin, builds the tab adapter and starts the request. On success the tab array
 * goes to the adapter, and each show mode becomes one title and content section. Tapping a tab
 * opens one of five activities, each given finalCode under FINAL_CODE. setFinalCode must be called
 * before the view is created, because the request reads the field then.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.CompanyCardActivity;
import com.calneto.mobile.activity.CompanyFinanceActivity;
import com.calneto.mobile.activity.DataTradeActivity;
import com.calneto.mobile.activity.StockholderDataActivity;
import com.calneto.mobile.activity.WinnersActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockCardTitleAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockCardInfo;
import com.calneto.mobile.net.request.stock.StockCardRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.List;

public class StockCardFragment extends BaseFragment2 {

    /**
     * Intent extra key under which every tab activity receives the stock code.
     */
    public static final String FINAL_CODE = "finalCode";
    private String finalCode = "sz002023";
    private  StockCardTitleAdapter stockCardTitleAdapter;

    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.containLin)
    LinearLayout containLin;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            // The theme is read only when a new root is inflated; a reused root keeps the layout
            // it was first inflated with.
            mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.stock_card_layout_theme_dark:R.layout.stock_card_layout_theme_white, container, false));
        } else {
            // A cached root may still be attached to the old container; adding a view that already
            // has a parent throws IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // Both run on every view creation, including reuse, so a new adapter is built and the
        // request sent again each time.
        initAdapter();
        requestStockCardInfo(finalCode);
        return mRootView.get();
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    private void initAdapter() {
        stockCardTitleAdapter = new StockCardTitleAdapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<StockCardInfo.TabInfo>() {
            @Override
            public void onClick0(View v, StockCardInfo.TabInfo data) {
                if (data != null) {
                    // Tab ids 0 to 4 each open one activity, and any other id is ignored.
                    // finalCode is read at tap time, so a later setFinalCode changes where taps
                    // lead but not the data already shown.
                    switch (data.getTabId()) {
                        case 0:
                            startActivity(new Intent(getActivity(), CompanyCardActivity.class).putExtra(FINAL_CODE,finalCode));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), CompanyFinanceActivity.class).putExtra(FINAL_CODE,finalCode));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), StockholderDataActivity.class).putExtra(FINAL_CODE,finalCode));
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), DataTradeActivity.class).putExtra(FINAL_CODE,finalCode));
                            break;
                        case 4:
                            startActivity(new Intent(getActivity(), WinnersActivity.class).putExtra(FINAL_CODE,finalCode));
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onClick1(View v, StockCardInfo.TabInfo data) {

            }

            @Override
            public void onClick2(View v, StockCardInfo.TabInfo data) {

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Loads the card tabs and content sections for the given stock code.
     */
    private void requestStockCardInfo(String finalCode){
        BaseApplication.liteHttp.executeAsync(new StockCardRichParam(finalCode).setHttpListener(new HttpListener<StockCardInfo>() {
            @Override
            public void onSuccess(StockCardInfo stockCardInfo, Response<StockCardInfo> response) {
                super.onSuccess(stockCardInfo, response);
                // The response can arrive after the fragment is detached; returning here keeps it
                // from touching views that may already be unbound.
                if(!isAdded()){
                    return;
                }

                // Only a code of 1 with non-null data counts as success. A null tab array leaves
                // the grid as it was, and a null show mode list leaves the sections unchanged.
                if(stockCardInfo!=null && stockCardInfo.getCode() == 1 && stockCardInfo.getData() != null){
                    if(stockCardInfo.getData().getTabArray() !=null){
                        stockCardTitleAdapter.setData(stockCardInfo.getData().getTabArray());
                        gridView.setAdapter(stockCardTitleAdapter);
                    }
                    if(stockCardInfo.getData().getShowMode()!=null){
                        addContainLayout(stockCardInfo.getData().getShowMode());
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<StockCardInfo> response) {
                super.onFailure(e, response);
                // Shows a short toast whatever the cause of the failure.
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
            }
        }));
    }

    private void addContainLayout(List<StockCardInfo.ShowMode> mode){
        // Old sections are removed first because the request repeats on every onCreateView with
        // the same reused container, so each load would otherwise add another copy; an empty list
        // leaves the container empty.
        containLin.removeAllViews();
        for (StockCardInfo.ShowMode showMode : mode) {
            // Each entry inflates one item in the current theme; for example, three show modes
            // give three title and content rows in list order.
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.stock_card_contain_item_layout_theme_black:R.layout.stock_card_contain_item_layout_theme_whte, null);
            TextView layoutTitle = (TextView) view.findViewById(R.id.layoutTitle);
            TextView layoutContain = (TextView) view.findViewById(R.id.layoutContain);
            layoutTitle.setText(showMode.getShowTitle());
            layoutContain.setText(showMode.getContent());
            containLin.addView(view);
        }
    }


}
