/*
 * Shows a stock's main indicators as five horizontal lists side by side that scroll together, one
 * column per MainIndexInfo. onCreateView inflates or reuses a themed root view, binds the views
 * with ButterKnife, builds five adapters over the single shared dataList, installs the scroll-sync
 * listeners and starts the request in mainIndexData. The async response refills dataList and
 * notifies all five adapters. setFinalCode and setTag set the request parameters for the first
 * load, and updateTag reloads with a new tab.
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
import com.calneto.mobile.model.MainIndexBean;
import com.calneto.mobile.net.request.stock.MainIndexRichparam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 主要指标Fragment
 */

public class MainIndexFragment extends BaseFragment3{
    /**
     * recyclerViewAdapter gives each of these five lists the same dataList, and the touch and
     * scroll listeners below keep their horizontal offsets equal.
     */
    @Bind(R.id.reportTimeRV)
    RecyclerView reportTimeRV;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @Bind(R.id.recycleView4)
    RecyclerView recyclerView4;
    @Bind(R.id.recyclerView5)
    RecyclerView recyclerView5;
    /**
     * Sent with every request. It stays empty until setFinalCode is called, so it must be set
     * before onCreateView for the first load to target a stock.
     */
    private String stockCode = "";
    /**
     * Starts as "0". setTag replaces it without reloading; updateTag replaces it and reloads.
     */
    private String tabTag = "0";
    /**
     * Rebuilt on every onCreateView by recyclerViewAdapter, and notified from onSuccess after
     * dataList changes.
     */
    private MainIndexAdapter1 mainIndexAdapter1;
    private MainIndexAdapter2 mainIndexAdapter2;
    private MainIndexAdapter3 mainIndexAdapter3;
    private MainIndexAdapter4 mainIndexAdapter4;
    private MainIndexAdapter5 mainIndexAdapter5;
    /**
     * Shown when a load brings back no rows or an unusable body. A null value here tells onSuccess
     * that the view is gone.
     */
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is held weakly and reused while it is still alive, so the theme picked below
        // only changes when a new root is inflated here.
        if(mRootView == null || mRootView.get() == null){
            View view;
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.main_index_frg_layou_theme_dark, container,
                        false);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.main_index_frg_layou_theme_white, container,
                        false);
            }
            mRootView = new WeakReference<>(view);
        }else{
            // A reused root may still be attached to the container from the previous view
            // lifetime. Android refuses to add a view that already has a parent, so the root is
            // detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, whether the root is new or reused, because onDestroyView
        // unbinds and nulls the view fields.
        ButterKnife.bind(this,mRootView.get());
        // Order matters: the views must be bound before adapters and listeners are attached, and
        // the adapters must exist before mainIndexData's callback notifies them.
        recyclerViewAdapter();
        recycleViewScrollListner();
        // The first load uses whatever stockCode and tabTag hold now. No loading dialog is shown
        // for it, though the callbacks still call dismissLoadingDialog.
        mainIndexData(stockCode,tabTag);
        return mRootView.get();
    }

    /**
     * Only stores the code and makes no request, so it takes effect on the next onCreateView or
     * updateTag.
     */
    public void setFinalCode(String finalCode){
        this.stockCode = finalCode;
    }

    public void setTag(String tag){
        this.tabTag = tag;
    }

    /**
     * Reloads only when the tag differs. With tabTag "0", updateTag("0") does nothing, while
     * updateTag("1") stores "1", shows the loading dialog and requests data for "1".
     */
    public void updateTag(String tag) {
        if(!this.tabTag.equals(tag)){
            this.tabTag = tag;
            showLoadingDialog();
            mainIndexData(stockCode,this.tabTag);
        }
    }

    /**
     * Every list gets the same touch listener, which decides on each press which list drives the
     * scroll sync.
     */
    private void recycleViewScrollListner(){
        reportTimeRV.setOnTouchListener(touchListener);
        recyclerView2.setOnTouchListener(touchListener);
        recyclerView3.setOnTouchListener(touchListener);
        recyclerView4.setOnTouchListener(touchListener);
        recyclerView5.setOnTouchListener(touchListener);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a press picks a new driving list; moves and releases leave the listener on the
            // list that was pressed.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                // Listeners are removed from every list first, so at most one list carries
                // onScrollListener. If two lists carried it, the scrollBy calls made on one would
                // fire the other's onScrolled and push the offset back in a loop. Any other scroll
                // listener added to these lists is dropped here too.
                setoncrollListnernull();
                if(v == reportTimeRV){
                    reportTimeRV.addOnScrollListener(onScrollListener);
                }else if (v == recyclerView2){
                    recyclerView2.addOnScrollListener(onScrollListener);
                }else if(v == recyclerView3){
                    recyclerView3.addOnScrollListener(onScrollListener);
                }else if(v == recyclerView4){
                    recyclerView4.addOnScrollListener(onScrollListener);
                }else if(v ==recyclerView5){
                    recyclerView5.addOnScrollListener(onScrollListener);
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles the
            // drag or fling itself.
            return false;
        }
    };
    private void setoncrollListnernull(){
        reportTimeRV.clearOnScrollListeners();
        reportTimeRV.clearOnScrollListeners();
        recyclerView2.clearOnScrollListeners();
        recyclerView3.clearOnScrollListeners();
        recyclerView4.clearOnScrollListeners();
        recyclerView5.clearOnScrollListeners();
    }

    /**
     * 将当前列表的滚动同步到其他列表
     */
    RecyclerView.OnScrollListener  onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Replays the driving list's movement on the other four. A callback on recyclerView3
            // with dx = 40 and dy = 0 calls scrollBy(40, 0) on reportTimeRV, recyclerView2,
            // recyclerView4 and recyclerView5. Those calls do not echo back, because only the
            // touched list has this listener attached.
            if(recyclerView != reportTimeRV){
                reportTimeRV.scrollBy(dx,dy);
            }
            if(recyclerView != recyclerView2){
                recyclerView2.scrollBy(dx,dy);
            }
            if(recyclerView != recyclerView3){
                recyclerView3.scrollBy(dx,dy);
            }
            if(recyclerView != recyclerView4){
                recyclerView4.scrollBy(dx,dy);
            }
            if(recyclerView != recyclerView5){
                recyclerView5.scrollBy(dx,dy);
            }
        }

    };

    /**
     * Builds one horizontal LinearLayoutManager and one adapter for each list and passes every
     * adapter the same dataList instance. New adapters replace the old ones on every onCreateView.
     */
    private void recyclerViewAdapter(){
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainIndexAdapter1 = new MainIndexAdapter1(getContext(),dataList);
        reportTimeRV.setLayoutManager(layoutManager1);
        reportTimeRV.setAdapter(mainIndexAdapter1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainIndexAdapter2 = new MainIndexAdapter2(getContext(),dataList);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setAdapter(mainIndexAdapter2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainIndexAdapter3 = new MainIndexAdapter3(getContext(),dataList);
        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView3.setAdapter(mainIndexAdapter3);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainIndexAdapter4 = new MainIndexAdapter4(getContext(),dataList);
        recyclerView4.setLayoutManager(layoutManager4);
        recyclerView4.setAdapter(mainIndexAdapter4);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getActivity());
        layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainIndexAdapter5 = new MainIndexAdapter5(getContext(),dataList);
        recyclerView5.setLayoutManager(layoutManager5);
        recyclerView5.setAdapter(mainIndexAdapter5);
    }

    /**
     * onSuccess clears and refills this instance in place and never assigns a new list. Because it
     * is a field initializer, it already exists when onCreateView calls recyclerViewAdapter.
     */
    List<MainIndexBean.MainIndexInfo> dataList = new ArrayList<>();

    /**
     * First list: each column shows the entry's getTAG_NAME() value.
     */
    class MainIndexAdapter1 extends CalneToRecycleBaseAdapter<MainIndexBean.MainIndexInfo,MainIndexAdapter1.ViewHolder>{

        public MainIndexAdapter1(Context context, List<MainIndexBean.MainIndexInfo> datas) {
            super(context, datas);
        }

        /**
         * The background is set once for each created row, not on each bind, so existing rows keep
         * the theme that was active when they were made. The other four adapters do the same.
         */
        @Override
        public MainIndexAdapter1.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.report_time_recycle_adapter_layout1,parent,false);
            setBackGroundTheme(view);
            return new MainIndexAdapter1.ViewHolder(view);
        }

        /**
         * The color is set on every bind, after the text, so recycled rows take on the theme that
         * is active at bind time.
         */
        @Override
        public void bindViewholder(MainIndexBean.MainIndexInfo mainIndexInfo, MainIndexAdapter1.ViewHolder holder, int position) {
            holder.reportTime.setText(mainIndexInfo.getTAG_NAME());
            setTextViewColorTheme(holder.reportTime);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.reportTime)
            TextView reportTime;
            public ViewHolder(View itemView) {
                super(itemView);
                // This runs MainIndexFragment$MainIndexAdapter1$ViewHolder$$ViewBinder, which
                // fills reportTime or throws if the row layout lacks it; the holders below work
                // the same way.
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * 主营收入
     */
    class MainIndexAdapter2 extends CalneToRecycleBaseAdapter<MainIndexBean.MainIndexInfo,MainIndexAdapter2.ViewHolder>{
        public MainIndexAdapter2(Context context, List<MainIndexBean.MainIndexInfo> datas) {
            super(context, datas);
        }
        @Override
        public MainIndexAdapter2.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.report_time_recycle_adapter_layout2,parent,false);
            setBackGroundTheme(view);
            return new MainIndexAdapter2.ViewHolder(view);
        }

        @Override
        public void bindViewholder(MainIndexBean.MainIndexInfo mainIndexInfo, MainIndexAdapter2.ViewHolder holder, int position) {
            //总收入
            holder.INC_J.setText(CalneToCommon.numberFormat(mainIndexInfo.getINC_J()));
            //单季度
            holder.INC_I.setText(CalneToCommon.numberFormat(mainIndexInfo.getINC_I()));
            //环比
            holder.INC_B.setText(CalneToCommon.numberFormat(mainIndexInfo.getINC_B()));

            // The color is applied after all three values are written, so it is the last color set
            // on each view in this method.
            setTextViewColorTheme(holder.INC_J);
            setTextViewColorTheme(holder.INC_I);
            setTextViewColorTheme(holder.INC_B);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.INC_J)
            TextView INC_J;
            @Bind(R.id.INC_I)
            TextView INC_I;
            @Bind(R.id.INC_B)
            TextView INC_B;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * 最近季度收益
     */
    class MainIndexAdapter3 extends CalneToRecycleBaseAdapter<MainIndexBean.MainIndexInfo,MainIndexAdapter3.ViewHolder>{
        public MainIndexAdapter3(Context context, List<MainIndexBean.MainIndexInfo> datas) {
            super(context, datas);
        }
        @Override
        public MainIndexAdapter3.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.report_time_recycle_adapter_layout3,parent,false);
            setBackGroundTheme(view);
            return new MainIndexAdapter3.ViewHolder(view);
        }

        @Override
        public void bindViewholder(MainIndexBean.MainIndexInfo mainIndexInfo, MainIndexAdapter3.ViewHolder holder, int position) {
            // Each value is turned into text by CalneToCommon.numberFormat1(value, true) and
            // passed to setText.
            holder.EPSP.setText(CalneToCommon.numberFormat1(mainIndexInfo.getEPSP(), true));
            holder.BPS.setText(CalneToCommon.numberFormat1(mainIndexInfo.getBPS(), true));
            holder.PS_CR.setText(CalneToCommon.numberFormat1(mainIndexInfo.getPS_CR(), true));
            holder.PS_UP.setText(CalneToCommon.numberFormat1(mainIndexInfo.getPS_UP(), true));
            holder.EPSNED.setText(CalneToCommon.numberFormat1(mainIndexInfo.getEPSNED(), true));

            setTextViewColorTheme(holder.EPSP);
            setTextViewColorTheme(holder.BPS);
            setTextViewColorTheme(holder.PS_CR);
            setTextViewColorTheme(holder.PS_UP);
            setTextViewColorTheme(holder.EPSNED);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.EPSP)
            TextView EPSP;
            @Bind(R.id.EPSNED)
            TextView EPSNED;
            @Bind(R.id.BPS)
            TextView BPS;
            @Bind(R.id.PS_CR)
            TextView PS_CR;
            @Bind(R.id.PS_UP)
            TextView PS_UP;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    class MainIndexAdapter4 extends CalneToRecycleBaseAdapter<MainIndexBean.MainIndexInfo,MainIndexAdapter4.ViewHolder>{
        public MainIndexAdapter4(Context context, List<MainIndexBean.MainIndexInfo> datas) {
            super(context, datas);
        }
        @Override
        public MainIndexAdapter4.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.report_time_recycle_adapter_layout4,parent,false);
            setBackGroundTheme(view);
            return new MainIndexAdapter4.ViewHolder(view);
        }

        @Override
        public void bindViewholder(MainIndexBean.MainIndexInfo mainIndexInfo, MainIndexAdapter4.ViewHolder holder, int position) {
            // setStockValueSymbol is handed the TextView itself, unlike the formatters elsewhere
            // whose returned text goes to setText. The theme color below runs after it, so that
            // color is the last one set on each view here.
            CalneToCommon.setStockValueSymbol(holder.ROER,mainIndexInfo.getROER(), true);
            CalneToCommon.setStockValueSymbol(holder.ROER_DED,mainIndexInfo.getROER_DED(), true);
            CalneToCommon.setStockValueSymbol(holder.SEL_RINT,mainIndexInfo.getSEL_RINT(), true);
            CalneToCommon.setStockValueSymbol(holder.SEL_NINT,mainIndexInfo.getSEL_NINT(), true);

            setTextViewColorTheme(holder.ROER);
            setTextViewColorTheme(holder.ROER_DED);
            setTextViewColorTheme(holder.SEL_RINT);
            setTextViewColorTheme(holder.SEL_NINT);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.ROER)
            TextView ROER;
            @Bind(R.id.ROER_DED)
            TextView ROER_DED;
            @Bind(R.id.SEL_RINT)
            TextView SEL_RINT;
            @Bind(R.id.SEL_NINT)
            TextView SEL_NINT;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    class MainIndexAdapter5 extends CalneToRecycleBaseAdapter<MainIndexBean.MainIndexInfo,MainIndexAdapter5.ViewHolder>{
        public MainIndexAdapter5(Context context, List<MainIndexBean.MainIndexInfo> datas) {
            super(context, datas);
        }
        @Override
        public MainIndexAdapter5.ViewHolder createViewholder(ViewGroup parent, int viewType) {
            View view = inFlaterView(R.layout.report_time_recycle_adapter_layout5,parent,false);
            setBackGroundTheme(view);
            return new MainIndexAdapter5.ViewHolder(view);
        }

        @Override
        public void bindViewholder(MainIndexBean.MainIndexInfo mainIndexInfo, MainIndexAdapter5.ViewHolder holder, int position) {
            // Combines the three display paths used by the other adapters: numberFormat for INC_H
            // and INC_C, numberFormat1(..., true) for DU_MNP, and setStockValueSymbol for the
            // three RIS values.
            holder.INC_H.setText(CalneToCommon.numberFormat(mainIndexInfo.getINC_H()));
            holder.DU_MNP.setText(CalneToCommon.numberFormat1(mainIndexInfo.getDU_MNP(), true));
            holder.INC_C.setText(CalneToCommon.numberFormat(mainIndexInfo.getINC_C()));
            CalneToCommon.setStockValueSymbol(holder.RIS_TR,mainIndexInfo.getRIS_TR(), true);
            CalneToCommon.setStockValueSymbol(holder.RIS_OP,mainIndexInfo.getRIS_OP(), true);
            CalneToCommon.setStockValueSymbol(holder.RIS_MNP,mainIndexInfo.getRIS_MNP(), true);

            setTextViewColorTheme(holder.INC_H);
            setTextViewColorTheme(holder.DU_MNP);
            setTextViewColorTheme(holder.RIS_TR);
            setTextViewColorTheme(holder.RIS_OP);
            setTextViewColorTheme(holder.RIS_MNP);
            setTextViewColorTheme(holder.INC_C);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.INC_H)
            TextView INC_H;
            @Bind(R.id.DU_MNP)
            TextView DU_MNP;
            @Bind(R.id.RIS_TR)
            TextView RIS_TR;
            @Bind(R.id.RIS_OP)
            TextView RIS_OP;
            @Bind(R.id.RIS_MNP)
            TextView RIS_MNP;
            @Bind(R.id.INC_C)
            TextView INC_C;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }


    /**
     * Sends MainIndexRichparam(stockCode, tab) asynchronously through the application's shared
     * liteHttp instance. The listener below updates dataList and emptyLin on a reply, and only
     * closes the dialog on failure.
     */
    private void mainIndexData(String stockCode,String tab){
        MainIndexRichparam riseDataParam = new MainIndexRichparam(stockCode,tab);
        BaseApplication.liteHttp.executeAsync(riseDataParam.setHttpListener(new HttpListener<MainIndexBean>() {
            @Override
            public void onSuccess(MainIndexBean data, Response<MainIndexBean> response) {
                super.onSuccess(data, response);
                // The reply can arrive after the fragment is detached; nothing is touched then,
                // not even the dialog.
                if(!isAdded()){
                    return;
                }
                // ButterKnife.unbind in onDestroyView nulls emptyLin, so null here means the view
                // is gone. Only the dialog is closed, and the lists are left alone.
                if(emptyLin == null){
                    dismissLoadingDialog();
                    return;
                }
                // Success needs a non-null body, code 1 and a non-null data object; anything else
                // goes to the else branch.
                if(data != null && data.getCode() == 1 && data.getData() != null){
                    dataList.clear();
                    // When the body holds an empty or null list, the cleared dataList is still
                    // notified, so the adapters drop the old rows behind the empty view.
                    if(data.getData().getData() != null && data.getData().getData().size() > 0){
                        dataList.addAll(data.getData().getData());
                    }
                    mainIndexAdapter1.notifyDataSetChanged();
                    mainIndexAdapter2.notifyDataSetChanged();
                    mainIndexAdapter3.notifyDataSetChanged();
                    mainIndexAdapter4.notifyDataSetChanged();
                    mainIndexAdapter5.notifyDataSetChanged();
                    // A body with 4 entries gives 4 columns in each list and hides emptyLin; 0
                    // entries leaves the lists empty and shows it.
                    emptyLin.setVisibility(dataList.size()<1?View.VISIBLE:View.GONE);
                }else{
                    emptyLin.setVisibility(View.VISIBLE);
                    dataList.clear();
                    // dataList gets exactly one default-constructed MainIndexInfo, so each list
                    // shows a single column of default values next to the visible empty view
                    // instead of the previous data.
                    List<MainIndexBean.MainIndexInfo> indexInfoList = new ArrayList<>();
                    indexInfoList.add(new MainIndexBean.MainIndexInfo());
                    dataList.addAll(indexInfoList);
                    mainIndexAdapter1.notifyDataSetChanged();
                    mainIndexAdapter2.notifyDataSetChanged();
                    mainIndexAdapter3.notifyDataSetChanged();
                    mainIndexAdapter4.notifyDataSetChanged();
                    mainIndexAdapter5.notifyDataSetChanged();
                }
                // Both branches fall through to this call.
                dismissLoadingDialog();
            }

            // On failure, dataList, the lists and emptyLin stay as they were; only the dialog is
            // closed.
            @Override
            public void onFailure(HttpException e, Response<MainIndexBean> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * R.color._010F24 when the stock background is dark, white otherwise. It is read from the
     * activity's resources on each call.
     */
    private void setBackGroundTheme(View view){
        view.setBackgroundColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._010F24 : R.color.white));
    }

    //设置TextView 白天跟黑夜的颜色,
    private void setTextViewColorTheme(TextView textView){
        // White text when the stock background is dark, R.color._222222 otherwise. The check runs
        // on every call, so each bind follows the current setting.
        textView.setTextColor(getActivity().getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color._222222));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all six view fields. onSuccess relies on this through its emptyLin check
        // when a reply arrives after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
