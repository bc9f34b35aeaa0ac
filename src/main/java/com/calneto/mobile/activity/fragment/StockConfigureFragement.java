/*
 * Fetches a stock configuration for asc_id and combine_id and shows it as two pie charts, a list
 * of sections and a rate text. The first chart has one slice per section and the second has one
 * slice per stock within each section. onCreateView binds the views, styles the charts and starts
 * a load. initData sends the request and, on success, hands the section list to setBkData, which
 * fills the section chart and then calls setStockData for the stock chart and the list. setAscId
 * must run before the view is created for the first load to send anything, and pull-to-refresh
 * reruns initData.
 */
package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ShouXiJianGuActivity;
import com.calneto.mobile.activity.adapter.StockConfigureAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockConfigure;
import com.calneto.mobile.net.request.usercenter.GetStockConfigureParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.PieColorPicker;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StockConfigureFragement extends BaseFragment3 {
    @Bind(R.id.bk_chart)
    PieChart bkChart;
    @Bind(R.id.stock_chart)
    PieChart stockChart;
    @Bind(R.id.rate)
    TextView rate;
    @Bind(R.id.gridview)
    ListViewForScrollView gridview;
    @Bind(R.id.empty)
    View empty;
    @Bind(R.id.empty_configure)
    RelativeLayout emptyConfigure;
    /**
     * Pager and position are set through SecurityInfoFragment and read in onCreateView.
     */
    private ViewPagerForScrollView viewPager;
    private int position;
    PieColorPicker picker;
    StockConfigureAdapter adpater;
    /**
     * Request keys; initData sends nothing while asc_id is empty.
     */
    String asc_id;

    String combine_id;

    /**
     * Must be called before onCreateView for the pager to receive this fragment's root view.
     */
    public void SecurityInfoFragment(ViewPagerForScrollView viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation; it must be detached from its old parent
        // before being returned, since a view can have only one parent.
        if (null != mRootView && null != mRootView.get()) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (null != parent) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_configure, null);
            mRootView = new WeakReference<View>(view);
        }
        // Binding is redone on every creation because onDestroyView unbinds.
        ButterKnife.bind(this, mRootView.get());
        if (viewPager != null) {
            viewPager.setObjectForPosition(mRootView.get(), position);
        }
        picker = new PieColorPicker();
        // The adapter starts with no data, so the list stays empty until setStockData supplies
        // sections.
        adpater = new StockConfigureAdapter(mActivity, null);
        gridview.setAdapter(adpater);
        initChart();
        // A null layout means there is no refresh indicator to finish for this first load.
        initData(null);
        return mRootView.get();
    }


    public void setAscId(String asc_id, String combine_id) {
        this.asc_id = asc_id;
        // A null or empty combine_id is stored as "", while asc_id is stored as given.
        this.combine_id = TextUtils.isEmpty(combine_id) ? "" : combine_id;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Replaces the section chart's slices with one per section, sized by its total percentage,
     * then passes the same list on to setStockData. If the list is null, size() throws inside the
     * second try, so the chart stays cleared and setStockData is not reached.
     */
    private void setBkData(ArrayList<StockConfigure.SectionBean> bk_list) {
        try {
            // Before any data has been set the chart holds none, so this step can throw; the
            // exception is printed and the fill goes on.
            bkChart.getData().clearValues();
            bkChart.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ArrayList<Entry> data = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            ArrayList<String> xValueList = new ArrayList<String>();
            for (int i = 0; i < bk_list.size(); i++) {
                // The picker gets the section count and index and returns a color string; a string
                // Color.parseColor cannot read throws, which skips the rest of the fill.
                int color = Color.parseColor(picker.getBkColor(bk_list.size(), i));
                colors.add(color);
                // A non-numeric percentage throws NumberFormatException and leaves the chart
                // without new data.
                data.add(new Entry(Float.parseFloat(bk_list.get(i).getTotal_percentage()), i));
                // One blank x label per slice keeps labels and entries the same length without
                // drawing any text.
                xValueList.add("");
            }
            PieDataSet set1 = new PieDataSet(data, "");
            // No gaps between slices, no pop-out on selection, and no value text on the slices.
            set1.setSliceSpace(0f);
            set1.setSelectionShift(0f);
            set1.setColors(colors);
            set1.setDrawValues(false);
            PieData odata = new PieData(xValueList, set1);
            bkChart.setData(odata);
            bkChart.invalidate();
            setStockData(bk_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the stock chart and fills the list. A null or empty list hides the stock chart and
     * returns early, so the empty views and the adapter are left as they were.
     */
    private void setStockData(ArrayList<StockConfigure.SectionBean> bk_list) {
        if ((bk_list == null || bk_list.size() == 0)) {
            stockChart.setVisibility(View.GONE);
            return;
        }
        try {
            stockChart.getData().clearValues();
            stockChart.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ArrayList<Entry> data = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            ArrayList<String> xValueList = new ArrayList<String>();
            for (int i = 0; i < bk_list.size(); i++) {
                for (int j = 0; j < bk_list.get(i).getStock_detail().size(); j++) {
                    // The color depends on the stock count of section i, the section index and the
                    // stock's position j, so stocks of one section can be shaded together.
                    int color = Color.parseColor(picker.getStockColor(bk_list.get(i).getStock_detail().size(), i, j));
                    colors.add(color);
                    // Every stock entry of section i gets x index i, so all slices of one section
                    // share that index.
                    data.add(new Entry(Float.parseFloat(bk_list.get(i).getStock_detail().get(j).getPercentage()), i));
                    xValueList.add("");
                }
            }
            PieDataSet set1 = new PieDataSet(data, "");
            set1.setSliceSpace(0f);
            set1.setSelectionShift(0f);
            set1.setColors(colors);
            set1.setDrawValues(false);
            PieData odata = new PieData(xValueList, set1);
            stockChart.setData(odata);
            stockChart.invalidate();
            if (bk_list.size() > 0) {
                stockChart.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when building the chart threw, so the list and the hidden empty views
        // still reflect the new data.
        empty.setVisibility(View.GONE);
        emptyConfigure.setVisibility(View.GONE);
        adpater.setData(bk_list);
        adpater.notifyDataSetChanged();
    }


    /**
     * Pads the sections in pairs (0 with 1, 2 with 3, and so on) so both sections of a pair hold
     * the same number of stock details. The shorter one gets blank entries with percentage "0".
     * For example, sizes 3 and 1 give stockSize 2, so two blanks are added to the second. The list
     * is changed in place and returned.
     */
    private ArrayList<StockConfigure.SectionBean> handleData(ArrayList<StockConfigure.SectionBean> bk_list) {
        try {
            for (int i = 0; i < bk_list.size(); i += 2) {
                try {
                    // With an odd count the last section has no partner and is left as it is.
                    if (bk_list.size() <= i + 1) {
                        break;
                    }
                    int stockSize = bk_list.get(i).getStock_detail().size() - bk_list.get(i + 1).getStock_detail().size();
                    if (stockSize > 0) {
                        for (int j = 0; j < stockSize; j++) {
                            StockConfigure.StockDetailBean detail = new StockConfigure.StockDetailBean();
                            detail.setStock_name("");
                            detail.setPercentage("0");
                            bk_list.get(i + 1).getStock_detail().add(detail);

                        }
                    } else if (stockSize < 0) {
                        for (int j = 0; j < -stockSize; j++) {
                            StockConfigure.StockDetailBean detail = new StockConfigure.StockDetailBean();
                            detail.setStock_name("");
                            detail.setPercentage("0");
                            bk_list.get(i).getStock_detail().add(detail);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bk_list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the outer loop throws, for example on a null list.
        return null;
    }

    /**
     * Requests the configuration and fills the charts and rate text. It does nothing when the host
     * is a ShouXiJianGuActivity without an arc product (view is then finished at once), or when
     * asc_id is empty. In that last case, and on a null response, view is never finished.
     */
    public void initData(final PullToRefreshLayout view) {
        if (getActivity() instanceof ShouXiJianGuActivity) {
            if (!((ShouXiJianGuActivity) getActivity()).isHasArcProduct()) {
                if (view != null) {
                    view.refreshFinish(0);
                }
                return;
            }
        }
        // Without an asc_id nothing is requested.
        if (TextUtils.isEmpty(asc_id)) return;
        BaseApplication.liteHttp.executeAsync(new GetStockConfigureParam(asc_id, combine_id).setHttpListener(new HttpListener<StockConfigure>() {
            @Override
            public void onSuccess(StockConfigure sectionBeen, Response<StockConfigure> response) {
                super.onSuccess(sectionBeen, response);
                if (sectionBeen == null || sectionBeen.getData() == null) {
                    return;
                }
                // The response can arrive after the fragment is detached; the chart update is
                // skipped then.
                if (isAdded()) {
                    setBkData(sectionBeen.getData().getSection_list());
                }
                if (!TextUtils.isEmpty(sectionBeen.getData().getStock_real())) {
                    try {
                        if (isAdded())
                            CalneToCommon.setStockValueSymbol(rate, sectionBeen.getData().getStock_real(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (view != null) {
                    // State 0 ends the pull-to-refresh after a successful load.
                    view.refreshFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockConfigure> response) {
                super.onFailure(e, response);
                if (view != null) {
                    // State 1 ends the pull-to-refresh after a failed request.
                    view.refreshFinish(1);
                }
            }
        }));
    }

    /**
     * Both charts get the same style. Hole drawing is off, so they draw as full pies despite the
     * radius. Touch, rotation and tap highlight are off, so the charts are static. The 270 degree
     * angle starts the first slice at the top, and each chart runs a 1400 ms ease-in-out animation
     * on Y.
     */
    private void initChart() {
        bkChart.setHoleRadius(100f);
        bkChart.setUsePercentValues(false);
        bkChart.setDescription("");
        bkChart.setBackgroundColor(getResources().getColor(R.color.transparent));
        bkChart.setExtraOffsets(0f, 0f, 0f, 0f);
        bkChart.setDragDecelerationFrictionCoef(0.95f);
        bkChart.setTouchEnabled(false);
        bkChart.setRotationAngle(270f);
        bkChart.setRotationEnabled(false);
        bkChart.setHighlightPerTapEnabled(false);
        bkChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        bkChart.setDrawHoleEnabled(false);
        bkChart.getLegend().setEnabled(false);

        stockChart.setHoleRadius(100f);
        stockChart.setUsePercentValues(false);
        stockChart.setDescription("");
        stockChart.setBackgroundColor(getResources().getColor(R.color.transparent));
        stockChart.setExtraOffsets(0f, 0f, 0f, 0f);
        stockChart.setTouchEnabled(false);
        stockChart.setDragDecelerationFrictionCoef(0.95f);
        stockChart.setRotationAngle(270f);
        stockChart.setRotationEnabled(false);
        stockChart.setHighlightPerTapEnabled(false);
        stockChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        stockChart.setDrawHoleEnabled(false);
        stockChart.getLegend().setEnabled(false);
    }

    /**
     * Pull-down reloads everything and passes the layout on, so initData can finish its indicator.
     */
    public void onReFresh(PullToRefreshLayout view) {
        initData(view);
    }

    /**
     * Nothing is loaded on pull-up; setCurTab turns pull-up off for this tab.
     */
    public void onLoadMore(PullToRefreshLayout view) {
    }

    /**
     * Called when this tab becomes current: only pull-down refresh is enabled on the shared scroll
     * view.
     */
    public void setCurTab(FloatScrollView scrollView) {
        refreshDataListner();
        scrollView.setCanPullUp(false);
        scrollView.setCanPullDown(true);
    }

    private void refreshDataListner() {
    }
}
