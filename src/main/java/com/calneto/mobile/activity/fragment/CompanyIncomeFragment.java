/*
 * Shows an income table for one stock as two horizontal RecyclerViews side by side. Both adapters
 * get the same incomeInfoList, so each report period becomes one column split across a left and a
 * right panel. onCreateView reuses or inflates the root view, binds the fields, attaches the
 * adapters and touch listeners, then starts an async request for the current stockCode and tabTag.
 * The callback refills the shared list in place and notifies both adapters. Scrolling stays in
 * step because one scroll listener is moved onto whichever list was touched last, and it copies
 * that list's offsets onto the other.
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
import com.calneto.mobile.model.ComIncomeBean;
import com.calneto.mobile.net.request.stock.CompanyIncomeRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司息 表
 */
public class CompanyIncomeFragment extends BaseFragment3 {


    /**
     * Sent as the first request argument. It is set only by setFinalCode, which starts no request
     * of its own.
     */
    private String stockCode = "";    //股票代码

    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;

    private CompanyIncomeAdapter1 incomeAdapter1;
    private CompanyIncomeAdapter2 incomeAdapter2;

    /**
     * This one instance goes to both adapters and is only cleared and refilled, never reassigned.
     * So a single update plus two notify calls refreshes both panels.
     */
    private List<ComIncomeBean.IncomeInfo> incomeInfoList = new ArrayList<>();
    /**
     * Sent as the second request argument. updateTag compares against it to decide whether to
     * reload, so it must stay non-null.
     */
    private String tabTag = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new root is inflated only when none is held or the weak reference has been cleared.
        // Otherwise the old view is reused, but it is first detached from its former parent,
        // because Android rejects adding a view that already has a parent.
        if (mRootView == null || mRootView.get() == null)
        {
            View contentView = null;
            // The theme is read only at inflation time, so a reused root keeps the layout of the
            // theme it was first inflated with.
            if(CalneToCommon.isStockBgDark()){
                contentView = LayoutInflater.from(getActivity()).inflate(R.layout.company_income_layout_theme_dark,container,false);
            }else{
                contentView = LayoutInflater.from(getActivity()).inflate(R.layout.company_income_layout_theme_white,container,false);
            }

            mRootView = new WeakReference<View>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, reused root included, because onDestroyView unbinds and
        // nulls these fields.
        ButterKnife.bind(this, mRootView.get());
        // Adapters and listeners must be in place before the request starts, since the callback
        // notifies incomeAdapter1 and incomeAdapter2. New adapters wrap the same list, so a
        // recreated view shows the previous rows until the response arrives.
        viewAdapter();
        recycleViewScrollListner();
        // A request is sent every time the view is created, even for a reused root, but no loading
        // dialog is shown on this path.
        getIncomeData(stockCode, tabTag);
        return mRootView.get();
    }

    /**
     * Only stores the code. It takes effect at the next onCreateView or at an updateTag that
     * changes the tag.
     */
    public void setFinalCode(String finalCode) {
        this.stockCode = finalCode;
    }

    /**
     * Stores the tag without reloading. Calling it before the view exists picks the tab for the
     * first request, and it also changes what updateTag compares against.
     */
    public void setTag(String tag) {
        this.tabTag = tag ;
    }

    /**
     * Reloads only on a real change. With tabTag "0", updateTag("0") does nothing, while
     * updateTag("1") stores "1", shows the loading dialog and requests data for stockCode and "1".
     */
    public void updateTag(String tag){
        if(!tabTag.equals(tag)){
            this.tabTag = tag;
            showLoadingDialog();
            getIncomeData(stockCode, tabTag);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerView1, recyclerView2 and emptyLin. A request still in flight
        // finds emptyLin null and skips the view updates.
        ButterKnife.unbind(this);
    }

    private void viewAdapter() {
        //左边的view
        incomeAdapter1 = new CompanyIncomeAdapter1(getContext(), incomeInfoList);
        // Horizontal orientation lays out each IncomeInfo as a column. Each list needs its own
        // manager, because a LayoutManager attached to one RecyclerView cannot be attached to
        // another.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(incomeAdapter1);

        //右边的view
        incomeAdapter2 = new CompanyIncomeAdapter2(getContext(), incomeInfoList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(manager1);
        recyclerView2.setAdapter(incomeAdapter2);
    }

    private void recycleViewScrollListner() {
        // Both lists share one touch listener, which works out from the touched view which list
        // should carry the scroll listener.
        recyclerView1.setOnTouchListener(touchListener);
        recyclerView2.setOnTouchListener(touchListener);
    }

    /**
     * Moves the single scroll listener onto the list the user is touching. Only the driving list
     * has it, so the scrollBy mirrored onto the other list fires no listener and cannot echo back.
     * Returning false leaves the touch for the RecyclerView itself to handle, so normal scrolling
     * and flinging still happen.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // onTouch runs for every event of a gesture (down, each move, up), and
            // addOnScrollListener appends. Without clearing first, one drag would register the
            // listener many times, and each mirrored offset would be applied once per copy.
            setoncrollListnernull();
            if(v==recyclerView1){
                recyclerView1.addOnScrollListener(onScrollListener);
            } else if(v== recyclerView2){
                recyclerView2.addOnScrollListener(onScrollListener);
            }
            return false;
        }
    };

    /**
     * 滚动监听
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(recyclerView!=recyclerView1){
                recyclerView1.scrollBy(dx,dy);
            }
            if(recyclerView!=recyclerView2){
                recyclerView2.scrollBy(dx,dy);
            }

        }
    };

    /**
     * clearOnScrollListeners drops every scroll listener on both lists, not just onScrollListener,
     * so any other listener added to them is removed on the next touch.
     */
    private void setoncrollListnernull() {
        recyclerView2.clearOnScrollListeners();
        recyclerView1.clearOnScrollListeners();
    }


    /**
     * Builds the request from the code and tag passed in, attaches the callback, and runs it
     * asynchronously. Nothing changes in the list or views until a callback arrives.
     */
    private void getIncomeData(String fin_code, String tag) {
        CompanyIncomeRichParam param = new CompanyIncomeRichParam(fin_code, tag);
        param.setHttpListener(new HttpListener<ComIncomeBean>() {
            @Override
            public void onSuccess(ComIncomeBean comIncomeBean, Response<ComIncomeBean> response) {
                super.onSuccess(comIncomeBean, response);
                // If the fragment is no longer attached, the response is dropped without touching
                // views, the list or the dialog.
                if(!isAdded()){
                    return;
                }
                // emptyLin is null only when the view was unbound after the request started. The
                // dialog is still dismissed, but the list and adapters are left as they were.
                if(emptyLin == null){
                    dismissLoadingDialog();
                    return;
                }
                // A response counts as usable only with a non-null bean, code 1 and non-null data.
                // Anything else goes to the placeholder branch below.
                if (comIncomeBean != null && comIncomeBean.getCode() == 1 && comIncomeBean.getData() != null) {
                    incomeInfoList.clear();
                    // For a valid response with an empty or null list, the cleared list is still
                    // notified, so the lists drop the old rows behind emptyLin.
                    if (comIncomeBean.getData().getList() != null && comIncomeBean.getData().getList().size() > 0) {
                        incomeInfoList.addAll(comIncomeBean.getData().getList());
                    }
                    incomeAdapter1.notifyDataSetChanged();
                    incomeAdapter2.notifyDataSetChanged();
                    // With 4 returned periods the empty view is hidden, and with 0 it is shown
                    // over the cleared lists.
                    emptyLin.setVisibility(incomeInfoList.size()<1?View.VISIBLE:View.GONE);
                } else {
                    // On an unusable response, the list is replaced by one blank IncomeInfo. Both
                    // panels then still render a single column with its row layout, behind the
                    // visible emptyLin.
                    emptyLin.setVisibility(View.VISIBLE);
                    incomeInfoList.clear();
                    List<ComIncomeBean.IncomeInfo> tmp = new ArrayList<>();
                    tmp.add(new ComIncomeBean.IncomeInfo());
                    incomeInfoList.addAll(tmp);
                    incomeAdapter1.notifyDataSetChanged();
                    incomeAdapter2.notifyDataSetChanged();
                }
                // Runs on both branches once the fragment is attached and the view is bound, so
                // the dialog from updateTag is closed either way.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ComIncomeBean> response) {
                super.onFailure(e, response);
                // A failed request leaves the list and emptyLin as they were, so the rows from the
                // previous load stay on screen.
                dismissLoadingDialog();
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }


    //左边的adapter
    class CompanyIncomeAdapter1 extends CalneToRecycleBaseAdapter<ComIncomeBean.IncomeInfo, CompanyIncomeAdapter1.ViewHolder> {
        /**
         * Both adapters take the same list, so column i in the left panel and column i in the
         * right panel show the same report period.
         */
        public CompanyIncomeAdapter1(Context mContext, List<ComIncomeBean.IncomeInfo> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            // Each item is one column of left-panel values, built from
            // company_income_layout_view1.
            View view = inFlaterView(R.layout.company_income_layout_view1, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * Colors are resolved on every bind from the current theme. P110100 and P110200 use the
         * _000511 or f7f7f7 background with fixed _2983e0 text; the other rows use _010F24 on
         * white text in the dark theme, and white with _222222 text otherwise. getActivity() must
         * be non-null here.
         */
        @Override
        public void bindViewholder(ComIncomeBean.IncomeInfo incomeInfo, ViewHolder viewHolder, int position) {
            //报 告 期
            viewHolder.reportTime.setText(incomeInfo.getTAG_NAME());
            // The period label is shown as given by getTAG_NAME, while every value row below goes
            // through numberFormat.
            viewHolder.reportTime.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.reportTime.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //营 业 总 收 入
            viewHolder.P110100.setText(CalneToCommon.numberFormat(incomeInfo.getP110100()));
            viewHolder.P110100.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            viewHolder.P110100.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
            //营 业 收 入
            viewHolder.P110101.setText(CalneToCommon.numberFormat(incomeInfo.getP110101()));
            viewHolder.P110101.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P110101.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //营 业 总 成 本
            viewHolder.P110200.setText(CalneToCommon.numberFormat(incomeInfo.getP110200()));
            viewHolder.P110200.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            viewHolder.P110200.setTextColor(getActivity().getResources().getColor(R.color._2983e0));

            //营 业 成 本
            viewHolder.P110202.setText(CalneToCommon.numberFormat(incomeInfo.getP110202()));
            viewHolder.P110202.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P110202.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //营 业 税 金 及 附 加
            viewHolder.P110302.setText(CalneToCommon.numberFormat(incomeInfo.getP110302()));
            viewHolder.P110302.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P110302.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //销 售 费 用
            viewHolder.P120442.setText(CalneToCommon.numberFormat(incomeInfo.getP120442()));
            viewHolder.P120442.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P120442.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //管 理 费 用
            viewHolder.P120422.setText(CalneToCommon.numberFormat(incomeInfo.getP120422()));
            viewHolder.P120422.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P120422.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //财 务 费 用
            viewHolder.P120432.setText(CalneToCommon.numberFormat(incomeInfo.getP120432()));
            viewHolder.P120432.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P120432.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //加：其 他 收 益
            viewHolder.P131102.setText(CalneToCommon.numberFormat(incomeInfo.getP131102()));
            viewHolder.P131102.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P131102.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //(营 业 总 成 本 的 合 计)
            viewHolder.P131201.setText(CalneToCommon.numberFormat(incomeInfo.getP131201()));
            viewHolder.P131201.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P131201.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
        }

        /**
         * Fields are filled by ButterKnife from ids in company_income_layout_view1. A missing id
         * there makes construction fail.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            //报 告 期
            @Bind(R.id.reportTime)
            TextView reportTime;
            //营 业 总 收 入
            @Bind(R.id.P110100)
            TextView P110100;
            //营 业 收 入
            @Bind(R.id.P110101)
            TextView P110101;
            //营 业 总 成 本
            @Bind(R.id.P110200)
            TextView P110200;
            //营 业 成 本
            @Bind(R.id.P110202)
            TextView P110202;
            //营 业 税 金 及 附 加
            @Bind(R.id.P110302)
            TextView P110302;
            //销 售 费 用 v
            @Bind(R.id.P120442)
            TextView P120442;
            //管 理 费 用 v
            @Bind(R.id.P120422)
            TextView P120422;
            //财 务 费 用 v
            @Bind(R.id.P120432)
            TextView P120432;
            //(加：)其 他 收 益
            @Bind(R.id.P131102)
            TextView P131102;
            //(营 业 总 成 本 的 合 计)
            @Bind(R.id.P131201)
            TextView P131201;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means every field is set before bindViewholder first
                // uses this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //右边的adapter
    class CompanyIncomeAdapter2 extends CalneToRecycleBaseAdapter<ComIncomeBean.IncomeInfo, CompanyIncomeAdapter2.ViewHolder> {
        /**
         * Gets the same list instance as the left adapter, so both panels always read the same
         * rows in the same order.
         */
        public CompanyIncomeAdapter2(Context mContext, List<ComIncomeBean.IncomeInfo> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public ViewHolder createViewholder(ViewGroup parent, int viewType) {
            // Each item is one column of right-panel values, built from
            // company_income_layout_view2.
            View view = inFlaterView(R.layout.company_income_layout_view2, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void bindViewholder(ComIncomeBean.IncomeInfo investmentInfo, ViewHolder viewHolder, int position) {
            //公 允 价 值 变 动 收 益  v
            viewHolder.P130501.setText(CalneToCommon.numberFormat(investmentInfo.getP130501()));
            viewHolder.P130501.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P130501.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //投资收益  v
            viewHolder.P130602.setText(CalneToCommon.numberFormat(investmentInfo.getP130602()));
            viewHolder.P130602.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P130602.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //汇 兑 收 益  v
            viewHolder.P130702.setText(CalneToCommon.numberFormat(investmentInfo.getP130702()));
            viewHolder.P130702.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P130702.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
            //期 货 损 益  v
            viewHolder.P130712.setText(CalneToCommon.numberFormat(investmentInfo.getP130712()));
            viewHolder.P130712.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P130712.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //营 业 利 润 合 计  v
            viewHolder.P140101.setText(CalneToCommon.numberFormat(investmentInfo.getP140101()));
            viewHolder.P140101.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            viewHolder.P140101.setTextColor(getActivity().getResources().getColor(R.color._2983e0));
            //营 业 外 收 入  v
            viewHolder.P140202.setText(CalneToCommon.numberFormat(investmentInfo.getP140202()));
            viewHolder.P140202.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P140202.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //利 润 总 额 合 计  v
            viewHolder.P150101.setText(CalneToCommon.numberFormat(investmentInfo.getP150101()));
            viewHolder.P150101.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._000511:R.color.f7f7f7));
            viewHolder.P150101.setTextColor(getActivity().getResources().getColor(R.color._2983e0));

            //所 得 税 费 用  v
            viewHolder.P160101.setText(CalneToCommon.numberFormat(investmentInfo.getP160101()));
            viewHolder.P160101.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P160101.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));


            //统 计
            viewHolder.INCB.setText(CalneToCommon.numberFormat(investmentInfo.getINC_B()));
            viewHolder.INCB.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.INCB.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));


            //资 产  v
            viewHolder.P240801.setText(CalneToCommon.numberFormat1(investmentInfo.getP240801(),true));
            viewHolder.P240801.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P240801.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //负 债  v
            viewHolder.P240901.setText(CalneToCommon.numberFormat1(investmentInfo.getP240901(),true));
            viewHolder.P240901.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P240901.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));

            //净 利 润 合 计 v
            viewHolder.P260101.setText(CalneToCommon.numberFormat(investmentInfo.getP260101()));
            viewHolder.P260101.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color._010F24:R.color.white));
            viewHolder.P260101.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
        }

        /**
         * Fields are filled by ButterKnife from ids in company_income_layout_view2. The INCB field
         * is looked up under the id INC_B.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            //公 允 价 值 变 动 收 益
            @Bind(R.id.P130501)
            TextView P130501;
            //投资收益
            @Bind(R.id.P130602)
            TextView P130602;
            //汇 兑 收 益
            @Bind(R.id.P130702)
            TextView P130702;
            //期 货 损 益
            @Bind(R.id.P130712)
            TextView P130712;
            //营 业 利 润 合 计
            @Bind(R.id.P140101)
            TextView P140101;
            //营 业 外 收 入
            @Bind(R.id.P140202)
            TextView P140202;
            //利 润 总 额 合 计
            @Bind(R.id.P150101)
            TextView P150101;
            //所 得 税 费 用
            @Bind(R.id.P160101)
            TextView P160101;
            //统 计
            @Bind(R.id.INC_B)
            TextView INCB;
            //资 产
            @Bind(R.id.P240801)
            TextView P240801;
            //负 债
            @Bind(R.id.P240901)
            TextView P240901;
            //净 利 润 合 计
            @Bind(R.id.P260101)
            TextView P260101;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds before the holder is returned from createViewholder, so bindViewholder
                // never sees unset fields.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
