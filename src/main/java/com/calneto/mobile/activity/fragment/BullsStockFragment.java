/*
 * Shows a paged list of report entries for one master id, fetched asynchronously and drawn by an
 * adapter built over reportEntyList. onCreateView reuses a weakly held root view when one
 * survives, binds the views, attaches the adapter and starts page 1 through initData, while
 * addData asks for the next page. getData's callback either replaces the list on a refresh or
 * appends to it on load-more, then tells the optional listener which kind of load ended, on both
 * success and network failure. setMasterId has to run before onCreateView for the first request to
 * carry an id.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.adapter.BullsStockAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.bulls.MasterDetailReport;
import com.calneto.mobile.net.request.bulls.getMasterdetailBullsParam;
import com.calneto.mobile.view.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类的简介:股客
 */
public class BullsStockFragment extends BaseFragment2 {
    @Bind(R.id.stockfaqList)
    ListViewForScrollView stockfaqList;
    @Bind(R.id.faqEmpty)
    TextView faqEmpty;
    /**
     * One-based page counter; initData resets it to 1 and addData increments it before each
     * request.
     */
    private int curpage = 1;
    private int pagesize = 15;
    private BullsStockAdapter bullsStockAdapter;
    /**
     * Handed to the adapter in onCreateView; the callback changes this list in place and then
     * calls notifyDataSetChanged.
     */
    private List<MasterDetailReport.ReportEntity> reportEntyList = new ArrayList<>();
    /**
     * Optional callback that is told when a refresh or load-more request finishes, whether it
     * succeeded or failed.
     */
    private IOnRefreshLinenser linenser;
    private String masterId;

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //避免多次从xml中加载布局文件
        if (null == mRootView || null == mRootView.get()) {
            // Inflated once and kept only through a weak reference, so if the view has been
            // collected the next onCreateView inflates it again.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.stockfaqfragment, container, false);
            mRootView = new WeakReference<>(v);

        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on both paths so the annotated fields point at the current root's views
        // even when a cached view is reused.
        ButterKnife.bind(this, mRootView.get());
        faqEmpty.setText("股客准备中，敬请期待！");
        // The list shows the empty view whenever the adapter has no rows, for example before the
        // first page arrives.
        stockfaqList.setEmptyView(faqEmpty);
        bullsStockAdapter = new BullsStockAdapter(getActivity(), modelIOnClickLisetner);
        bullsStockAdapter.setData(reportEntyList);
        stockfaqList.setAdapter(bullsStockAdapter);
        // Every view creation restarts from page 1, so coming back to this fragment reloads the
        // first page.
        initData();
        return mRootView.get();

    }

    /**
     * Resets to page 1 and requests with refresh semantics, so the callback clears the old rows
     * before adding the new ones.
     */
    public void initData() {
        curpage = 1;
        getData(true);
    }

    /**
     * Advances the page and requests with append semantics; for example, the first call after
     * initData asks for page 2 with 15 rows.
     */
    public void addData() {
        curpage++;
        getData(false);
    }

    public void setListner(IOnRefreshLinenser linenser) {
        this.linenser = linenser;
    }

    private void getData(final boolean isRefresh) {
        // The listener runs asynchronously, and isRefresh is captured so the response knows
        // whether to replace the rows or append to them.
        BaseApplication.liteHttp.executeAsync(new getMasterdetailBullsParam(masterId, curpage, pagesize).setHttpListener(new HttpListener<MasterDetailReport>() {
            @Override
            public void onSuccess(MasterDetailReport masterDetailReport, Response<MasterDetailReport> response) {
                super.onSuccess(masterDetailReport, response);
                if (masterDetailReport == null || masterDetailReport.getData() == null)
                    return;
                // A code of 1 or more counts as success; any lower code shows the server message
                // as a toast and leaves the list untouched.
                if (masterDetailReport.getCode() >= 1) {
                    if (isRefresh) {
                        reportEntyList.clear();
                    }
                    reportEntyList.addAll(masterDetailReport.getData().getList());
                    bullsStockAdapter.notifyDataSetChanged();
                } else {
                    ShowToast(masterDetailReport.getMessage(), Toast.LENGTH_SHORT);
                }
                // The listener is told for both success and error codes, after the list has been
                // updated.
                if (linenser != null) {
                    if (isRefresh) {
                        linenser.onRefresh(BullsStockFragment.this);
                    } else {
                        linenser.onLoadmore(BullsStockFragment.this);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterDetailReport> response) {
                super.onFailure(e, response);
                // A network failure keeps the rows already shown.
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                if (linenser != null) {
                    if (isRefresh) {
                        linenser.onRefresh(BullsStockFragment.this);
                    } else {
                        linenser.onLoadmore(BullsStockFragment.this);
                    }
                }
            }
        }));
    }

    /**
     * Adapter click handler; only onClick0 acts, opening the detail screen for the tapped entry.
     */
    CalneToBaseAdapter.IOnClickLisetner<MasterDetailReport.ReportEntity> modelIOnClickLisetner = new CalneToBaseAdapter.IOnClickLisetner<MasterDetailReport.ReportEntity>() {
        @Override
        public void onClick0(View view, MasterDetailReport.ReportEntity userEntity) {
            // The report id arrives as a string: "12" gives 12, while a value that fails to parse
            // is logged and the extra stays 0.
            long bid = 0;
            try {
                bid = Integer.parseInt(userEntity.getReport_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(new Intent(getActivity(), BullsDetailActivity.class).putExtra("PARAM_BULLS_ID", bid));

        }

        @Override
        public void onClick1(View view, MasterDetailReport.ReportEntity userEntity) {

        }

        @Override
        public void onClick2(View view, MasterDetailReport.ReportEntity userEntity) {

        }
    };

    /**
     * Unbinding clears the view fields, but the weakly held root view may still be reused by the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
