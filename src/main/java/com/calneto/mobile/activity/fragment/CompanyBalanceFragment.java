/*
 * Shows a company's financial figures, fetched asynchronously for a stock code and a tab tag, as
 * three horizontal lists that scroll together. onCreateView inflates or reuses the root view,
 * binds the views, builds three adapters over one shared list, installs touch-driven scroll
 * syncing, and starts a request. setFinalCode and setTag take effect only if called before that,
 * while updateTag refetches later. The request callback refills the shared list and notifies all
 * three adapters, so the three lists show the same entries as columns. Views are unbound in
 * onDestroyView, and the callback checks for that before touching them.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.calneto.mobile.model.ComFinanceBean;
import com.calneto.mobile.net.request.stock.CompanyFinanceRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * mRootView, showLoadingDialog and dismissLoadingDialog are inherited from BaseFragment3. The
 * inner adapter classes are non-static so they can call getActivity and the theme helpers below.
 */
public class CompanyBalanceFragment extends BaseFragment3 {
    /**
     * Stock code sent with every request. It stays empty unless setFinalCode runs before the
     * request is made.
     */
    private String stockCode = "";
    /**
     * Tab tag sent as the request's second argument, starting at "0". updateTag compares against
     * it to skip refetching the tab already shown.
     */
    private String tabTag = "0";
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * Made visible when the response is rejected or has no rows, and hidden once at least one row
     * arrives. It also serves the callback as the sign that views are still bound.
     */
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;
    /**
     * Recreated on every onCreateView, so the notify calls in the callback reach the adapters of
     * the current views.
     */
    private CompanyBalanceAdapter1 companyBalanceAdapter1;
    private CompanyBalanceAdapter2 companyBalanceAdapter2;
    private CompanyBalanceAdapter3 companyBalanceAdapter3;
    /**
     * Single list backing all three adapters: clearing and refilling it once, then notifying each
     * adapter, updates all three lists together. The field survives view recreation, so new
     * adapters start with the last data received.
     */
    private List<ComFinanceBean.FinanceInfo> financeInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached root view while the weak reference still holds it. The dark or white
        // layout is chosen only at inflation, so a reused view keeps the theme it was first
        // inflated with.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(
                    CalneToCommon.isStockBgDark()?R.layout.company_balance_layout_theme_dark
                            :R.layout.company_balance_layout_theme_white, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            // A reused view can still be attached to its old container. Android refuses to add a
            // view that already has a parent, so the view is detached before being returned.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding has to come first because the next three calls use the bound lists and emptyLin.
        // Every view creation, including reuse, starts a fresh request with the current stockCode
        // and tabTag.
        ButterKnife.bind(this, mRootView.get());
        recyclerViewAdapter();
        recycleViewScrollListner();
        getIncomeData(stockCode, tabTag);
        return mRootView.get();
    }

    /**
     * Only read when a request is built, so a new code shows up at the next onCreateView or at an
     * updateTag call with a different tag.
     */
    public void setFinalCode(String stockCode) {
        this.stockCode = stockCode;
    }

    /**
     * Stores the tag without fetching. Only the next onCreateView or updateTag sends it.
     */
    public void setTag(String tag) {
        this.tabTag = tag;
    }

    /**
     * Refetches only when the tag changes. For example, with tabTag "0", updateTag("0") does
     * nothing, while updateTag("1") stores "1", shows the loading dialog and requests with "1".
     * The dialog is closed by the request callback.
     */
    public void updateTag(String tag) {
        if (!this.tabTag.equals(tag)) {
            this.tabTag = tag;
            showLoadingDialog();
            getIncomeData(stockCode, tabTag);
        }
    }

    // The list touched first drives the scrolling of the other two
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a finger-down changes which list drives the others; move and up events leave
            // the current arrangement in place.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Clearing all three first leaves the shared scroll listener on the touched list
                // alone. If it stayed on another list too, that list's mirrored scrollBy would
                // fire onScrolled again and push the motion back to the list that started it. This
                // also removes any other scroll listener on the lists.
                setoncrollListnernull();
                if (v == recyclerView1) {
                    recyclerView1.addOnScrollListener(onScrollListener);
                } else if (v == recyclerView2) {
                    recyclerView2.addOnScrollListener(onScrollListener);
                } else if (v == recyclerView3) {
                    recyclerView3.addOnScrollListener(onScrollListener);
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles the
            // gesture and scrolls itself.
            return false;
        }
    };
    /**
     * One listener object shared by the three lists. It is attached only right after all three are
     * cleared, so at most one list carries it at a time.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Copies the driving list's delta onto the other two. For example,
            // onScrolled(recyclerView2, 40, 0) makes recyclerView1 and recyclerView3 call
            // scrollBy(40, 0); with horizontal layout managers, only dx moves them.
            if (recyclerView != recyclerView1) {
                recyclerView1.scrollBy(dx, dy);
            }
            if (recyclerView != recyclerView2) {
                recyclerView2.scrollBy(dx, dy);
            }
            if (recyclerView != recyclerView3) {
                recyclerView3.scrollBy(dx, dy);
            }
        }
    };

    /**
     * Scroll mirroring starts lazily: only touch listeners are set here, and the scroll listener
     * is attached at the first finger-down on a list.
     */
    private void recycleViewScrollListner() {
        recyclerView1.setOnTouchListener(touchListener);
        recyclerView2.setOnTouchListener(touchListener);
        recyclerView3.setOnTouchListener(touchListener);

    }

    private void setoncrollListnernull() {
        recyclerView1.clearOnScrollListeners();
        recyclerView2.clearOnScrollListeners();
        recyclerView3.clearOnScrollListeners();
    }

    /**
     * Each list gets its own LinearLayoutManager because a layout manager can serve only one
     * RecyclerView at a time. All three adapters are given the same financeInfos list.
     */
    private void recyclerViewAdapter() {
        companyBalanceAdapter1 = new CompanyBalanceAdapter1(getContext(), financeInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays entries out side by side, which lets the three lists scroll
        // sideways in step.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        recyclerView1.setAdapter(companyBalanceAdapter1);

        companyBalanceAdapter2 = new CompanyBalanceAdapter2(getContext(), financeInfos);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(linearLayoutManager1);
        recyclerView2.setAdapter(companyBalanceAdapter2);


        companyBalanceAdapter3 = new CompanyBalanceAdapter3(getContext(), financeInfos);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView3.setLayoutManager(linearLayoutManager2);
        recyclerView3.setAdapter(companyBalanceAdapter3);
    }


    /**
     * Sends the request asynchronously and returns at once. The listener may run after the view
     * has been destroyed or the fragment detached.
     */
    private void getIncomeData(String finalCode, String dataType) {
        BaseApplication.liteHttp.executeAsync(new CompanyFinanceRichParam(finalCode, dataType)
                .setHttpListener(new HttpListener<ComFinanceBean>() {
                    @Override
                    public void onSuccess(ComFinanceBean result, Response<ComFinanceBean> response) {
                        super.onSuccess(result, response);
                        // Once the fragment is no longer added, nothing is updated, not even the
                        // loading dialog.
                        if (!isAdded()) return;
                        // emptyLin is null after onDestroyView has unbound the views. The dialog
                        // is still closed, but the lists and adapters are left alone.
                        if (emptyLin == null) { dismissLoadingDialog(); return; }
                        // A null result, a code other than 1, or missing data are all treated as a
                        // rejected response.
                        if (result == null || result.getCode() != 1 || result.getData() == null) {
                            emptyLin.setVisibility(View.VISIBLE);
                            // The list is replaced by one default-constructed FinanceInfo instead
                            // of being emptied, so each of the three lists binds a single column
                            // while the empty layout is shown.
                            financeInfos.clear();
                            List<ComFinanceBean.FinanceInfo> infoList = new ArrayList<>();
                            infoList.add(new ComFinanceBean.FinanceInfo());
                            financeInfos.addAll(infoList);
                            companyBalanceAdapter1.notifyDataSetChanged();
                            companyBalanceAdapter2.notifyDataSetChanged();
                            companyBalanceAdapter3.notifyDataSetChanged();
                        } else {
                            // Old rows are dropped even when the new list is null or empty, so a
                            // tab without rows does not keep showing the previous tab's figures.
                            financeInfos.clear();
                            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                                financeInfos.addAll(result.getData().getList());
                            }
                            companyBalanceAdapter1.notifyDataSetChanged();
                            companyBalanceAdapter2.notifyDataSetChanged();
                            companyBalanceAdapter3.notifyDataSetChanged();
                            // With 4 rows, every list shows 4 columns and emptyLin is hidden; with
                            // 0 rows, no columns remain and emptyLin is shown.
                            emptyLin.setVisibility(financeInfos.size() >= 1 ? View.GONE : View.VISIBLE);
                        }
                        // Reached from both branches, closing the dialog that updateTag opened.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ComFinanceBean> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Adapter for the first list. Item views are inflated from company_balance_layout_view1 and
     * given the themed background when created, and bindViewholder fills one item from one
     * FinanceInfo.
     */
    class CompanyBalanceAdapter1 extends CalneToRecycleBaseAdapter<ComFinanceBean.FinanceInfo, CompanyBalanceAdapter1.ViewHolder> {
        public CompanyBalanceAdapter1(Context mContext, List<ComFinanceBean.FinanceInfo> dataSet) {
            super(mContext, dataSet);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            // The item background is set once at creation, while text and colored-view colors are
            // reapplied on every bind.
            View view = inFlaterView(R.layout.company_balance_layout_view1, parent, false);
            setBackGroundTheme(view);
            return new ViewHolder(view);
        }

        @Override
        public void bindViewholder(ComFinanceBean.FinanceInfo employee, ViewHolder holder, int position) {
            // reportTime shows the entry's TAG_NAME as it is, and every other field is passed
            // through CalneToCommon.numberFormat.
            holder.reportTime.setText(employee.getTAG_NAME());
            holder.B110101.setText(CalneToCommon.numberFormat(employee.getB110101()));
            holder.B110401.setText(CalneToCommon.numberFormat(employee.getB110401()));
            holder.B110701.setText(CalneToCommon.numberFormat(employee.getB110701()));
            holder.B110901.setText(CalneToCommon.numberFormat(employee.getB110901()));
            holder.B110801.setText(CalneToCommon.numberFormat(employee.getB110801()));
            holder.B111501.setText(CalneToCommon.numberFormat(employee.getB111501()));
            holder.B112101.setText(CalneToCommon.numberFormat(employee.getB112101()));
            holder.B110001.setText(CalneToCommon.numberFormat(employee.getB110001()));

            // isStockBgDark is read again on each bind, so a recycled item takes the current
            // theme's colors.
            setTextViewColorTheme(holder.reportTime);
            setTextViewColorTheme(holder.B110101);
            setTextViewColorTheme(holder.B110401);
            setTextViewColorTheme(holder.B110701);
            setTextViewColorTheme(holder.B110901);
            setTextViewColorTheme(holder.B110801);
            setTextViewColorTheme(holder.B111501);
            setTextViewColorTheme(holder.B112101);
            holder.viewPos1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewLine1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()? R.color._144D85:R.color.cccccc));
        }

        /**
         * The constructor binds all fields through the matching ViewBinder, so they are set from
         * construction on.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.B110001)
            TextView B110001;
            @Bind(R.id.viewPos1)
            View viewPos1;
            @Bind(R.id.viewLine1)
            View viewLine1;
            @Bind(R.id.reportTime)
            TextView reportTime;
            @Bind(R.id.B110101)
            TextView B110101;
            @Bind(R.id.B110401)
            TextView B110401;
            @Bind(R.id.B110701)
            TextView B110701;
            @Bind(R.id.B110901)
            TextView B110901;
            @Bind(R.id.B110801)
            TextView B110801;
            @Bind(R.id.B111501)
            TextView B111501;
            @Bind(R.id.B112101)
            TextView B112101;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Adapter for the second list, following the first one's pattern over
     * company_balance_layout_view2. It also fills viewPos2 and viewLine2 with the same theme
     * colors as their first counterparts.
     */
    class CompanyBalanceAdapter2 extends CalneToRecycleBaseAdapter<ComFinanceBean.FinanceInfo, CompanyBalanceAdapter2.ViewHolder> {
        public CompanyBalanceAdapter2(Context mContext, List<ComFinanceBean.FinanceInfo> dataSet) {
            super(mContext, dataSet);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.company_balance_layout_view2, parent, false);
            setBackGroundTheme(view);
            return new ViewHolder(view);
        }

        @Override
        public void bindViewholder(ComFinanceBean.FinanceInfo employee, ViewHolder holder, int position) {
            // Fourteen figures from one entry, each passed through numberFormat before display.
            holder.B130101.setText(CalneToCommon.numberFormat(employee.getB130101()));
            holder.B130301.setText(CalneToCommon.numberFormat(employee.getB130301()));
            holder.B140101.setText(CalneToCommon.numberFormat(employee.getB140101()));
            holder.B140401.setText(CalneToCommon.numberFormat(employee.getB140401()));
            holder.B150001.setText(CalneToCommon.numberFormat(employee.getB150001()));
            holder.B160000.setText(CalneToCommon.numberFormat(employee.getB160000()));
            holder.B210101.setText(CalneToCommon.numberFormat(employee.getB210101()));
            holder.B210301.setText(CalneToCommon.numberFormat(employee.getB210301()));
            holder.B210401.setText(CalneToCommon.numberFormat(employee.getB210401()));
            holder.B210601.setText(CalneToCommon.numberFormat(employee.getB210601()));
            holder.B210901.setText(CalneToCommon.numberFormat(employee.getB210901()));
            holder.B212401.setText(CalneToCommon.numberFormat(employee.getB212401()));
            holder.B211301.setText(CalneToCommon.numberFormat(employee.getB211301()));
            holder.B210001.setText(CalneToCommon.numberFormat(employee.getB210001()));

            setTextViewColorTheme(holder.B130101);
            setTextViewColorTheme(holder.B130301);
            setTextViewColorTheme(holder.B140101);
            setTextViewColorTheme(holder.B140401);
            setTextViewColorTheme(holder.B150001);
            setTextViewColorTheme(holder.B210101);
            setTextViewColorTheme(holder.B210301);
            setTextViewColorTheme(holder.B210401);
            setTextViewColorTheme(holder.B210601);
            setTextViewColorTheme(holder.B210901);
            setTextViewColorTheme(holder.B212401);
            setTextViewColorTheme(holder.B211301);

            holder.viewPos1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos2.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewLine1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()? R.color._144D85:R.color.cccccc));
            holder.viewLine2.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()? R.color._144D85:R.color.cccccc));
            // B160000 and B210001 get the fixed color _2983e0 in both themes and are not passed to
            // setTextViewColorTheme.
            holder.B160000.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
            holder.B210001.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.viewPos1)
            View viewPos1;
            @Bind(R.id.viewPos2)
            View viewPos2;
            @Bind(R.id.viewLine1)
            View viewLine1;
            @Bind(R.id.viewLine2)
            View viewLine2;
            @Bind(R.id.B130101)
            TextView B130101;
            @Bind(R.id.B130301)
            TextView B130301;
            @Bind(R.id.B140101)
            TextView B140101;
            @Bind(R.id.B140401)
            TextView B140401;
            @Bind(R.id.B150001)
            TextView B150001;
            @Bind(R.id.B160000)
            TextView B160000;
            @Bind(R.id.B210001)
            TextView B210001;
            @Bind(R.id.B210101)
            TextView B210101;
            @Bind(R.id.B210301)
            TextView B210301;
            @Bind(R.id.B210401)
            TextView B210401;
            @Bind(R.id.B210601)
            TextView B210601;
            @Bind(R.id.B210901)
            TextView B210901;
            @Bind(R.id.B212401)
            TextView B212401;
            @Bind(R.id.B211301)
            TextView B211301;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Adapter for the third list over company_balance_layout_view3. It colors six viewPos views
     * alike and fills ten figures from the entry.
     */
    class CompanyBalanceAdapter3 extends CalneToRecycleBaseAdapter<ComFinanceBean.FinanceInfo, CompanyBalanceAdapter3.ViewHolder> {
        public CompanyBalanceAdapter3(Context mContext, List<ComFinanceBean.FinanceInfo> dataSet) {
            super(mContext, dataSet);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.company_balance_layout_view3, parent, false);
            setBackGroundTheme(view);
            return new ViewHolder(view);
        }

        @Override
        public void bindViewholder(ComFinanceBean.FinanceInfo employee, ViewHolder holder, int position) {
            holder.B240001.setText(CalneToCommon.numberFormat(employee.getB240001()));
            holder.B270001.setText(CalneToCommon.numberFormat(employee.getB270001()));
            holder.B310101.setText(CalneToCommon.numberFormat(employee.getB310101()));
            holder.B310201.setText(CalneToCommon.numberFormat(employee.getB310201()));
            holder.B310901.setText(CalneToCommon.numberFormat(employee.getB310901()));
            holder.B310301.setText(CalneToCommon.numberFormat(employee.getB310301()));
            holder.B310701.setText(CalneToCommon.numberFormat(employee.getB310701()));
            holder.B311101.setText(CalneToCommon.numberFormat(employee.getB311101()));
            holder.B300000.setText(CalneToCommon.numberFormat(employee.getB300000()));
            holder.B500000.setText(CalneToCommon.numberFormat(employee.getB500000()));

            setTextViewColorTheme(holder.B240001);
            setTextViewColorTheme(holder.B310101);
            setTextViewColorTheme(holder.B310201);
            setTextViewColorTheme(holder.B310901);
            setTextViewColorTheme(holder.B310301);
            setTextViewColorTheme(holder.B310701);
            setTextViewColorTheme(holder.B311101);
            setTextViewColorTheme(holder.B300000);
            setTextViewColorTheme(holder.B500000);

            holder.viewPos1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos2.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos3.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos4.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos5.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewPos6.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            holder.viewLine1.setBackgroundColor(getActivity().getResources().getColor(
                    CalneToCommon.isStockBgDark()? R.color._144D85:R.color.cccccc));
            // B270001 keeps the fixed color _2983e0 in both themes and is not passed to
            // setTextViewColorTheme.
            holder.B270001.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.viewPos6)
            View viewPos6;
            @Bind(R.id.viewLine1)
            View viewLine1;
            @Bind(R.id.B240001)
            TextView B240001;
            @Bind(R.id.B270001)
            TextView B270001;
            @Bind(R.id.B300000)
            TextView B300000;
            @Bind(R.id.B310101)
            TextView B310101;
            @Bind(R.id.B310201)
            TextView B310201;
            @Bind(R.id.B310301)
            TextView B310301;
            @Bind(R.id.B310701)
            TextView B310701;
            @Bind(R.id.B310901)
            TextView B310901;
            @Bind(R.id.B311101)
            TextView B311101;
            @Bind(R.id.B500000)
            TextView B500000;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Used by the three adapters' createViewholder. It picks the item background from the theme
     * current when the view is created.
     */
    private void setBackGroundTheme(View view){
        view.setBackgroundColor(
                getActivity().getResources().getColor(
                CalneToCommon.isStockBgDark()? R.color._010F24 :R.color.white
        ));
    }

    /**
     * Applies the text color for fields that follow the theme, choosing it from isStockBgDark on
     * each call.
     */
    private void setTextViewColorTheme(TextView textView){
       textView.setTextColor(getActivity().getResources()
               .getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Network callbacks that arrive later stop at the isAdded check or
        // the bound-view check before touching them.
        ButterKnife.unbind(this);
    }
}
