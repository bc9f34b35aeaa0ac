/*
 * Shows a company's cash data as three horizontal lists that all draw from one shared list of
 * ComCashBean.CashInfo rows, with each list rendering a different group of fields for every row
 * through its own adapter. onCreateView inflates or reuses the root view, binds the fields,
 * attaches the adapters and the touch-driven scroll syncing, then starts an async request built
 * from stockCode and tabTag. The success callback refills the shared list and notifies all three
 * adapters, and updateTag repeats the request when the tag changes. Scrolling the touched list is
 * copied onto the other two by forwarding its deltas.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToRecycleBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ComCashBean;
import com.calneto.mobile.net.request.stock.CompanyCashRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 现金流量表
 */
public class CompanyCashFragment extends BaseFragment3 {

    /**
     * ButterKnife.bind fills these in onCreateView, and ButterKnife.unbind sets them back to null
     * in onDestroyView. Each list uses a horizontal LinearLayoutManager, so every CashInfo row
     * appears as one column.
     */
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * recycelerAdapter recreates these on every onCreateView and gives all three the same
     * cashInfos list. One refill of that list followed by three notifyDataSetChanged calls
     * therefore updates every list.
     */
    private CompanyCashAdapter1 companyCashAdapter1;
    private CompanyCashAdapter2 companyCashAdapter2;
    private CompanyCashAdapter3 companyCashAdapter3;

    /**
     * Sent with tabTag to CompanyCashRichParam. It stays empty until setFinalCode is called and is
     * read only when a request starts.
     */
    private String stockCode = "";
    /**
     * Starts at "0". It must stay non-null because updateTag calls tabTag.equals, so setTag must
     * not receive null.
     */
    private String tabTag = "0";
    /**
     * Row source for all three adapters. It is cleared and refilled in place rather than
     * reassigned, because the adapters were constructed with this object.
     */
    private List<ComCashBean.CashInfo> cashInfos = new ArrayList<>();
    /**
     * Shown when a usable response has no rows or the response is not usable. It is null before
     * the first bind and after unbind, and the network callback uses that null to detect a missing
     * view.
     */
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;


    /**
     * Reuses the root view held in mRootView if it has not been collected. Otherwise it inflates
     * the dark or white layout chosen by CalneToCommon.isStockBgDark at that moment, so while the
     * cached view survives, a theme change does not switch the layout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View mrootView = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.company_cash_frg_layout_theme_dark : R.layout.company_cash_frg_layout_theme_white, container, false);
            mRootView = new WeakReference<View>(mrootView);
        } else {
            // A reused view may still be attached to the container from the previous creation.
            // Removing it first avoids the IllegalStateException Android throws when a child that
            // already has a parent is added again.
            ViewGroup mViewGroup = (ViewGroup) mRootView.get().getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mRootView.get());
            }
        }
        // Must run before recycelerAdapter and recycleViewScrollListner, which both dereference
        // the bound RecyclerView fields.
        ButterKnife.bind(this, mRootView.get());
        // Builds fresh adapters over the existing cashInfos, so rows from an earlier response
        // reappear at once until the new request answers.
        recycelerAdapter();
        recycleViewScrollListner();
        // Requests data on every view creation using the current stockCode and tabTag. Unlike
        // updateTag, it does not call showLoadingDialog first.
        getIncomeData(stockCode, tabTag);
        ButterKnife.bind(this, mRootView.get());
        return mRootView.get();
    }

    /**
     * Only stores the code. No request is made until the next onCreateView or an updateTag with a
     * different tag.
     */
    public void setFinalCode(String finalCode) {
        this.stockCode = finalCode;
    }

    /**
     * Stores the tag without making a request, so it is meant for setup before the view is
     * created. Calling it later also makes an updateTag with the same value do nothing.
     */
    public void setTag(String tag) {
        this.tabTag = tag;
    }

    /**
     * Refetches only when the tag differs. With tabTag "0", updateTag("0") returns without work,
     * while updateTag("1") stores "1", shows the loading dialog and starts a request whose
     * callbacks dismiss it. If the view is not bound, onSuccess finds emptyLin null and only
     * dismisses the dialog.
     */
    public void updateTag(String tag) {
        if (!tabTag.equals(tag)) {
            tabTag = tag;
            showLoadingDialog();
            getIncomeData(stockCode, tabTag);
        }
    }


    /**
     * A single shared touch listener on all three lists decides which list is currently the scroll
     * source.
     */
    private void recycleViewScrollListner() {
        recyclerView1.setOnTouchListener(touchListener);
        recyclerView2.setOnTouchListener(touchListener);
        recyclerView3.setOnTouchListener(touchListener);
    }


    /**
     * Runs on every touch event of any list. It strips the scroll listener from all three lists
     * and reattaches it only to the touched one, so only that list forwards its deltas. If all
     * three carried the listener, each forwarded scrollBy would fire onScrolled on the receiving
     * list and be forwarded back again.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setoncrollListnernull();
            if (view == recyclerView1) {
                recyclerView1.addOnScrollListener(onScrollListener);
            } else if (view == recyclerView2) {
                recyclerView2.addOnScrollListener(onScrollListener);
            } else if (view == recyclerView3) {
                recyclerView3.addOnScrollListener(onScrollListener);
            }
            // Returning false leaves the touch unconsumed, so the RecyclerView still handles its
            // own dragging and flinging.
            return false;
        }
    };


    /**
     * clearOnScrollListeners removes every scroll listener on these lists, not only
     * onScrollListener.
     */
    private void setoncrollListnernull() {
        recyclerView2.clearOnScrollListeners();
        recyclerView1.clearOnScrollListeners();
        recyclerView3.clearOnScrollListeners();
    }

    /**
     * Stays attached to the last touched list after the finger lifts, so fling movement keeps
     * being mirrored. For example, when recyclerView2 scrolls by 30 pixels,
     * onScrolled(recyclerView2, 30, 0) runs scrollBy(30, 0) on recyclerView1 and recyclerView3. dy
     * is 0 here because all three layouts are horizontal.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView != recyclerView1) recyclerView1.scrollBy(dx, dy);
            if (recyclerView != recyclerView2) recyclerView2.scrollBy(dx, dy);
            if (recyclerView != recyclerView3) recyclerView3.scrollBy(dx, dy);
        }
    };

    /**
     * Each list gets its own LinearLayoutManager because RecyclerView refuses a layout manager
     * that is already attached to another RecyclerView. HORIZONTAL orientation places the CashInfo
     * rows side by side as columns.
     */
    private void recycelerAdapter() {
        companyCashAdapter1 = new CompanyCashAdapter1(getActivity(), cashInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        recyclerView1.setAdapter(companyCashAdapter1);
        companyCashAdapter2 = new CompanyCashAdapter2(getActivity(), cashInfos);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(companyCashAdapter2);
        companyCashAdapter3 = new CompanyCashAdapter3(getActivity(), cashInfos);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView3.setLayoutManager(linearLayoutManager3);
        recyclerView3.setAdapter(companyCashAdapter3);
    }

    /**
     * The parameters shadow the fields of the same names. The call returns at once, and the
     * ComCashBean arrives later in one of the two listener callbacks.
     */
    private void getIncomeData(String stockCode, String tabTag) {
        BaseApplication.liteHttp.executeAsync(new CompanyCashRichParam(stockCode, tabTag).setHttpListener(new HttpListener<ComCashBean>() {

            @Override
            public void onSuccess(ComCashBean comIncomeBean, Response<ComCashBean> response) {
                super.onSuccess(comIncomeBean, response);

                // Skips all UI work when the fragment is no longer added, since the callback can
                // arrive after the fragment has left its activity.
                if (!isAdded()) return;
                // emptyLin is null before the first bind and after onDestroyView has run
                // ButterKnife.unbind. The dialog is still dismissed so that it does not stay on
                // screen.
                if (emptyLin == null) {
                    dismissLoadingDialog();
                    return;
                }

                // A response counts as usable only when the bean is non-null, its code is 1 and
                // its data is non-null. Anything else takes the else branch.
                if (comIncomeBean != null && comIncomeBean.getCode() == 1 && comIncomeBean.getData() != null) {
                    ComCashBean.Data data = comIncomeBean.getData();
                    // Clearing first means a null or empty data list leaves cashInfos empty. For
                    // example, four entries yield four columns and hide emptyLin, while zero
                    // entries show it.
                    cashInfos.clear();
                    if (data.getList() != null && data.getList().size() > 0) {
                        cashInfos.addAll(data.getList());
                    }
                    companyCashAdapter1.notifyDataSetChanged();
                    companyCashAdapter2.notifyDataSetChanged();
                    companyCashAdapter3.notifyDataSetChanged();

                    emptyLin.setVisibility(cashInfos.size() < 1 ? View.VISIBLE : View.GONE);
                } else {
                    // On an unusable response the empty layout is shown, and the lists keep
                    // exactly one default-constructed CashInfo. Each list therefore still draws
                    // one column, whose cells are whatever numberFormat makes of the unset values.
                    emptyLin.setVisibility(View.VISIBLE);
                    cashInfos.clear();
                    List<ComCashBean.CashInfo> cashInfos2 = new ArrayList<>();
                    cashInfos2.add(new ComCashBean.CashInfo());
                    cashInfos.addAll(cashInfos2);
                    companyCashAdapter1.notifyDataSetChanged();
                    companyCashAdapter2.notifyDataSetChanged();
                    companyCashAdapter3.notifyDataSetChanged();
                }

                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ComCashBean> response) {
                super.onFailure(e, response);
                // A failed request changes no data or visibility: the lists keep their previous
                // rows and emptyLin keeps its previous state.
                dismissLoadingDialog();
            }

        }));
    }

    /**
     * Colors a data cell for the current theme on every bind. With isLeft true the background is
     * _000511 (dark) or f7f7f7 (white) and the text is _2983e0. With isLeft false the background
     * is _010F24 or white and the text is white or _222222. It calls getActivity, so it must only
     * run while the fragment is attached.
     */
    private void setThemeTextViewBgTc(TextView textView, boolean isLeft) {
        if (isLeft) {
            textView.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._000511 : R.color.f7f7f7));
            textView.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
        } else {
            textView.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._010F24 : R.color.white));
            textView.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color._222222));
        }
    }


    /**
     * Gives a plain view the same background a cell gets with isLeft true, without touching any
     * text. The adapters use it on their viewPos views.
     */
    private void setThemeViewBgTc(View textView1) {
        textView1.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._000511 : R.color.f7f7f7));


    }

    /**
     * First column group: the report period name, followed by the C11xxxx, C12xxxx and C100000
     * fields. Every value is passed through CalneToCommon.numberFormat.
     */
    class CompanyCashAdapter1 extends CalneToRecycleBaseAdapter<ComCashBean.CashInfo, CompanyCashAdapter1.ViewHolder> {

        public CompanyCashAdapter1(Context mContext, List<ComCashBean.CashInfo> dataList) {
            super(mContext, dataList);
        }

        /**
         * Inflates one company_cash_layout_view1 column per row, and the ViewHolder constructor
         * binds its views at once.
         */
        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.company_cash_layout_view1, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Fills one column. reportTime gets TAG_NAME unformatted, and only C110000 uses the isLeft
         * colors. viewPos1, viewPos2 and viewPos3 are colored after reportTime, C120501 and
         * C120000 respectively.
         */
        @Override
        public void bindViewholder(ComCashBean.CashInfo cashInfo, ViewHolder viewHolder, int position) {
            viewHolder.reportTime.setText(cashInfo.getTAG_NAME());
            setThemeTextViewBgTc(viewHolder.reportTime, false);
            setThemeViewBgTc(viewHolder.viewPos1);

            viewHolder.C110101.setText(CalneToCommon.numberFormat(cashInfo.getC110101()));
            setThemeTextViewBgTc(viewHolder.C110101, false);

            viewHolder.C110301.setText(CalneToCommon.numberFormat(cashInfo.getC110301()));
            setThemeTextViewBgTc(viewHolder.C110301, false);

            viewHolder.C110401.setText(CalneToCommon.numberFormat(cashInfo.getC110401()));
            setThemeTextViewBgTc(viewHolder.C110401, false);

            viewHolder.C110000.setText(CalneToCommon.numberFormat(cashInfo.getC110000()));
            setThemeTextViewBgTc(viewHolder.C110000, true);

            viewHolder.C120101.setText(CalneToCommon.numberFormat(cashInfo.getC120101()));
            setThemeTextViewBgTc(viewHolder.C120101, false);

            viewHolder.C120301.setText(CalneToCommon.numberFormat(cashInfo.getC120301()));
            setThemeTextViewBgTc(viewHolder.C120301, false);

            viewHolder.C120401.setText(CalneToCommon.numberFormat(cashInfo.getC120401()));
            setThemeTextViewBgTc(viewHolder.C120401, false);

            viewHolder.C120501.setText(CalneToCommon.numberFormat(cashInfo.getC120501()));
            setThemeTextViewBgTc(viewHolder.C120501, false);
            setThemeViewBgTc(viewHolder.viewPos2);

            viewHolder.C120000.setText(CalneToCommon.numberFormat(cashInfo.getC120000()));
            setThemeTextViewBgTc(viewHolder.C120000, false);
            setThemeViewBgTc(viewHolder.viewPos3);

            viewHolder.C100000.setText(CalneToCommon.numberFormat(cashInfo.getC100000()));
            setThemeTextViewBgTc(viewHolder.C100000, false);

        }


        /**
         * Its constructor binds all fourteen fields through ButterKnife, so they are non-null by
         * the time bindViewholder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.reportTime)
            TextView reportTime;
            @Bind(R.id.C110101)
            TextView C110101;
            @Bind(R.id.C110301)
            TextView C110301;
            @Bind(R.id.C110401)
            TextView C110401;
            @Bind(R.id.C110000)
            TextView C110000;
            @Bind(R.id.C120101)
            TextView C120101;
            @Bind(R.id.C120301)
            TextView C120301;
            @Bind(R.id.C120401)
            TextView C120401;
            @Bind(R.id.C120501)
            TextView C120501;
            @Bind(R.id.C120000)
            TextView C120000;
            @Bind(R.id.C100000)
            TextView C100000;

            @Bind(R.id.viewPos1)
            View viewPos1;
            @Bind(R.id.viewPos2)
            View viewPos2;
            @Bind(R.id.viewPos3)
            View viewPos3;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Second column group, from company_cash_layout_view2: the C21 and C22 cells, C200000, then
     * C310301, C310111 and C310501.
     */
    class CompanyCashAdapter2 extends CalneToRecycleBaseAdapter<ComCashBean.CashInfo, CompanyCashAdapter2.ViewHolder> {

        public CompanyCashAdapter2(Context mContext, List<ComCashBean.CashInfo> dataList) {
            super(mContext, dataList);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.company_cash_layout_view2, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * viewPos1 is colored before any text is set. C210000 alone gets the isLeft colors, and
         * viewPos2 and viewPos3 are colored after C220000 and C200000.
         */
        @Override
        public void bindViewholder(ComCashBean.CashInfo cashInfo, ViewHolder viewHolder, int position) {

            setThemeViewBgTc(viewHolder.viewPos1);
            viewHolder.C210201.setText(CalneToCommon.numberFormat(cashInfo.getC210201()));
            setThemeTextViewBgTc(viewHolder.C210201, false);

            viewHolder.C210301.setText(CalneToCommon.numberFormat(cashInfo.getC210301()));
            setThemeTextViewBgTc(viewHolder.C210301, false);

            viewHolder.C210401.setText(CalneToCommon.numberFormat(cashInfo.getC210401()));
            setThemeTextViewBgTc(viewHolder.C210401, false);

            viewHolder.C210000.setText(CalneToCommon.numberFormat(cashInfo.getC210000()));
            setThemeTextViewBgTc(viewHolder.C210000, true);

            viewHolder.C220101.setText(CalneToCommon.numberFormat(cashInfo.getC220101()));
            setThemeTextViewBgTc(viewHolder.C220101, false);

            viewHolder.C220201.setText(CalneToCommon.numberFormat(cashInfo.getC220201()));
            setThemeTextViewBgTc(viewHolder.C220201, false);

            viewHolder.C220301.setText(CalneToCommon.numberFormat(cashInfo.getC220301()));
            setThemeTextViewBgTc(viewHolder.C220301, false);

            viewHolder.C220000.setText(CalneToCommon.numberFormat(cashInfo.getC220000()));
            setThemeTextViewBgTc(viewHolder.C220000, false);
            setThemeViewBgTc(viewHolder.viewPos2);

            viewHolder.C200000.setText(CalneToCommon.numberFormat(cashInfo.getC200000()));
            setThemeTextViewBgTc(viewHolder.C200000, false);
            setThemeViewBgTc(viewHolder.viewPos3);

            viewHolder.C310301.setText(CalneToCommon.numberFormat(cashInfo.getC310301()));
            setThemeTextViewBgTc(viewHolder.C310301, false);

            viewHolder.C310111.setText(CalneToCommon.numberFormat(cashInfo.getC310111()));
            setThemeTextViewBgTc(viewHolder.C310111, false);

            viewHolder.C310501.setText(CalneToCommon.numberFormat(cashInfo.getC310501()));
            setThemeTextViewBgTc(viewHolder.C310501, false);

        }

        /**
         * Its constructor binds sixteen fields: twelve number cells plus viewPos1 to viewPos4.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.C210201)
            TextView C210201;
            @Bind(R.id.C210301)
            TextView C210301;
            @Bind(R.id.C210401)
            TextView C210401;
            @Bind(R.id.C210000)
            TextView C210000;
            @Bind(R.id.C220101)
            TextView C220101;
            @Bind(R.id.C220201)
            TextView C220201;
            @Bind(R.id.C220301)
            TextView C220301;
            @Bind(R.id.C220000)
            TextView C220000;
            @Bind(R.id.C200000)
            TextView C200000;
            @Bind(R.id.C310301)
            TextView C310301;
            @Bind(R.id.C310111)
            TextView C310111;
            @Bind(R.id.C310501)
            TextView C310501;

            @Bind(R.id.viewPos1)
            View viewPos1;
            @Bind(R.id.viewPos2)
            View viewPos2;
            @Bind(R.id.viewPos3)
            View viewPos3;
            @Bind(R.id.viewPos4)
            View viewPos4;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Third column group, from company_cash_layout_view3: C310000, the C32 cells, C300000, then
     * the C41 cells.
     */
    class CompanyCashAdapter3 extends CalneToRecycleBaseAdapter<ComCashBean.CashInfo, CompanyCashAdapter3.ViewHolder> {

        public CompanyCashAdapter3(Context mContext, List<ComCashBean.CashInfo> dataList) {
            super(mContext, dataList);
        }

        @Override
        public CompanyCashAdapter3.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.company_cash_layout_view3, parent, false);
            CompanyCashAdapter3.ViewHolder viewHolder = new CompanyCashAdapter3.ViewHolder(view);
            return viewHolder;
        }

        /**
         * C310000 and C410201 take the isLeft colors. viewPos1 to viewPos5 are colored right after
         * C320701, C320000, C300000, C413201 and C413301.
         */
        @Override
        public void bindViewholder(ComCashBean.CashInfo cashInfo, CompanyCashAdapter3.ViewHolder viewHolder, int position) {
            viewHolder.C310000.setText(CalneToCommon.numberFormat(cashInfo.getC310000()));
            setThemeTextViewBgTc(viewHolder.C310000, true);

            viewHolder.C320301.setText(CalneToCommon.numberFormat(cashInfo.getC320301()));
            setThemeTextViewBgTc(viewHolder.C320301, false);

            viewHolder.C320801.setText(CalneToCommon.numberFormat(cashInfo.getC320801()));
            setThemeTextViewBgTc(viewHolder.C320801, false);

            viewHolder.C320701.setText(CalneToCommon.numberFormat(cashInfo.getC320701()));
            setThemeTextViewBgTc(viewHolder.C320701, false);
            setThemeViewBgTc(viewHolder.viewPos1);

            viewHolder.C320000.setText(CalneToCommon.numberFormat(cashInfo.getC320000()));
            setThemeTextViewBgTc(viewHolder.C320000, false);
            setThemeViewBgTc(viewHolder.viewPos2);

            viewHolder.C300000.setText(CalneToCommon.numberFormat(cashInfo.getC300000()));
            setThemeTextViewBgTc(viewHolder.C300000, false);
            setThemeViewBgTc(viewHolder.viewPos3);

            viewHolder.C410101.setText(CalneToCommon.numberFormat(cashInfo.getC410101()));
            setThemeTextViewBgTc(viewHolder.C410101, false);

            viewHolder.C410201.setText(CalneToCommon.numberFormat(cashInfo.getC410201()));
            setThemeTextViewBgTc(viewHolder.C410201, true);

            viewHolder.C413201.setText(CalneToCommon.numberFormat(cashInfo.getC413201()));
            setThemeTextViewBgTc(viewHolder.C413201, false);
            setThemeViewBgTc(viewHolder.viewPos4);

            viewHolder.C413301.setText(CalneToCommon.numberFormat(cashInfo.getC413301()));
            setThemeTextViewBgTc(viewHolder.C413301, false);
            setThemeViewBgTc(viewHolder.viewPos5);

        }

        /**
         * Its constructor binds fifteen fields: ten number cells plus viewPos1 to viewPos5.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.C310000)
            TextView C310000;
            @Bind(R.id.C320301)
            TextView C320301;
            @Bind(R.id.C320801)
            TextView C320801;
            @Bind(R.id.C320701)
            TextView C320701;
            @Bind(R.id.C320000)
            TextView C320000;
            @Bind(R.id.C300000)
            TextView C300000;
            @Bind(R.id.C410101)
            TextView C410101;
            @Bind(R.id.C410201)
            TextView C410201;
            @Bind(R.id.C413201)
            TextView C413201;
            @Bind(R.id.C413301)
            TextView C413301;

            @Bind(R.id.viewPos1)
            View viewPos1;
            @Bind(R.id.viewPos2)
            View viewPos2;
            @Bind(R.id.viewPos3)
            View viewPos3;
            @Bind(R.id.viewPos4)
            View viewPos4;
            @Bind(R.id.viewPos5)
            View viewPos5;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Unbinding nulls the four fragment fields, which lets a late onSuccess detect the lost view
     * through emptyLin. This method does not clear mRootView, so onCreateView can reuse that root.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
