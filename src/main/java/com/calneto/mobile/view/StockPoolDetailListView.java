/*
 * Shows a pool's current positions and its adjustment history as two sections, in an order the
 * caller picks. The constructor inflates the container and both section layouts, caches their
 * child views and wires the "more" links, which open the full lists for the stored combineId.
 * requestData places the sections, sets which links are visible and starts asynchronous liteHttp
 * requests whose callbacks fill the lists and summary figures. For a status other than 0 or 1 it
 * shows an image with a follow button instead. addtionMaster posts the follow, sending a
 * logged-out user to login first, and onActivityResult retries it once login succeeds.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.CurPoolListActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.StockHistoryActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.adapter.CurrentPoolAdapter;
import com.calneto.mobile.activity.adapter.StockHistoryAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.StockHistoryNewParam;
import com.calneto.mobile.net.request.pool.StockInPoolNewParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

import org.afinal.simplecache.ACache;

public class StockPoolDetailListView extends LinearLayout {


    /**
     * These views come from curPoolLayout and poolHistoryLayout, not the container, so they only
     * appear once requestData attaches those sections.
     */
    ImageView topImageView;
    RelativeLayout topImageViewLin;
    TextView atttionTv;
    LinearLayout curPoolLin;
    TextView poolSpace;
    TextView tradeNum;
    TextView raiseLose;
    TextView poolHistoryMore, curPoolMore;
    ListViewForScrollView curPositionsLv;
    ListViewForScrollView diaocangListView;
    TextView diaocangEmpty, curPosEmpty;
    private ViewHolder viewHolder;
    /**
     * The section views are kept between calls, so requestData can move them between linLayout1
     * and linLayout2 without inflating them again.
     */
    private View curPoolLayout;
    private View poolHistoryLayout;
    private Context mContext;
    private CurrentPoolAdapter currentPoolAdapter;

    private StockHistoryAdapter stockHistoryAdapter;

    /**
     * This stays empty until requestData runs, so both "more" links ignore taps before then.
     */
    private String combineId = "";

    /**
     * The last detail passed to requestData. addtionMaster reads the seller id from it.
     */
    private StockPoolDetail.StockDetail stockDetail;

    /**
     * Set from the detail and after a successful follow. While it is true, a tap on the follow
     * button does nothing.
     */
    private boolean isFav = false;//是否关注过

    public StockPoolDetailListView(Context context) {
        this(context, null);
    }

    public StockPoolDetailListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        if (isInEditMode()) {
            return;
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.stockpooldetail_list_layout, this, false);
        viewHolder = new ViewHolder(contentView);

        // The two sections are inflated here but not attached. requestData adds them to the
        // containers.
        curPoolLayout = LayoutInflater.from(context).inflate(R.layout.cur_pool_layout, this, false);
        poolHistoryLayout = LayoutInflater.from(context).inflate(R.layout.pool_history_layout, this, false);

        initCurPoolView(curPoolLayout);
        initPoolHistoryView(poolHistoryLayout);
        currentPoolAdapter = new CurrentPoolAdapter(context);
        currentPoolAdapter.setRedRaiseGreenDown(true);
        stockHistoryAdapter = new StockHistoryAdapter(context);
        curPoolMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(combineId)){
                    return;
                }
                mContext.startActivity(new Intent(mContext, CurPoolListActivity.class)
                        .putExtra("combineId",combineId));
            }
        });
        poolHistoryMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(combineId)){
                    return;
                }
                mContext.startActivity(new Intent(mContext, StockHistoryActivity.class)
                        .putExtra("combineId",combineId));
            }
        });
        // Only the container is attached here, and the sections go inside it later.
        addView(contentView);

    }

    private void initPoolHistoryView(View poolHistoryLayout) {
        diaocangListView = (ListViewForScrollView) poolHistoryLayout.findViewById(R.id.diaocangListView);
        diaocangEmpty = (TextView) poolHistoryLayout.findViewById(R.id.diaocangEmpty);
        poolHistoryMore = (TextView) poolHistoryLayout.findViewById(R.id.poolHistoryMore);
    }

    /**
     * The follow image and button also live in this section, so they show only while curPoolLayout
     * is attached.
     */
    private void initCurPoolView(View curPoolLayout) {
        curPositionsLv = (ListViewForScrollView) curPoolLayout.findViewById(R.id.curPositionsLv);
        curPosEmpty = (TextView) curPoolLayout.findViewById(R.id.curPosEmpty);
        curPoolMore = (TextView) curPoolLayout.findViewById(R.id.curPoolMore);
        curPoolLin = (LinearLayout) curPoolLayout.findViewById(R.id.curPoolLin);
        poolSpace = (TextView) curPoolLayout.findViewById(R.id.poolSpace);
        tradeNum = (TextView) curPoolLayout.findViewById(R.id.tradeNum);
        raiseLose = (TextView) curPoolLayout.findViewById(R.id.raiseLose);
        topImageView = (ImageView) curPoolLayout.findViewById(R.id.topImageView);
        atttionTv = (TextView) curPoolLayout.findViewById(R.id.atttionTv);
        topImageViewLin = (RelativeLayout) curPoolLayout.findViewById(R.id.topImageViewLin);
    }

    public void requestData(String combine_id, boolean is_permission, boolean isCurPoolLayout, StockPoolDetail.StockDetail stock_detail) {
        // Any exception thrown while filling the view is printed, and the rest of the setup is
        // skipped.
        try {
            combineId = combine_id;
            stockDetail = stock_detail;

            // Both containers are emptied first because a view that already has a parent cannot be
            // added again. Calling again with the other isCurPoolLayout swaps the sections.
            viewHolder.linLayout1.removeAllViews();
            viewHolder.linLayout2.removeAllViews();
            if (isCurPoolLayout) {
                viewHolder.linLayout1.addView(curPoolLayout);
                viewHolder.linLayout2.addView(poolHistoryLayout);
            } else {
                viewHolder.linLayout1.addView(poolHistoryLayout);
                viewHolder.linLayout2.addView(curPoolLayout);
            }

            if (is_permission) {
                // curPoolMore is made visible only for status 0 or 1. With permission and another
                // status it keeps its previous visibility.
                if (stock_detail.getStatus() == 0 || stock_detail.getStatus() == 1) {
                    curPoolMore.setVisibility(View.VISIBLE);
                }
                poolHistoryMore.setVisibility(View.VISIBLE);
            } else {
                curPoolMore.setVisibility(View.GONE);
                poolHistoryMore.setVisibility(View.GONE);
            }

            // paid pool not owned by the current member: only a limited history is shown
            if (stock_detail.getPermissions() == 0 && (stock_detail.getStatus() == 0 || stock_detail.getStatus() == 1)
                    && stock_detail.getSeller_id() != BaseApplication.getMember_id() && stock_detail.getPrice()!=0) {

                // Passing true limits the history to one record plus a subscribe hint. For
                // example, permissions 0, status 1, another seller and price 5 take this branch,
                // while price 0 takes the full five-record path.
                stockHistory(combine_id, true);
            } else {
                stockHistory(combine_id, false);
            }

            // Status 0 or 1 shows the position summary. Any other status shows the image and
            // follow button instead.
            if (stock_detail.getStatus() == 0 || stock_detail.getStatus() == 1) {

                topImageViewLin.setVisibility(View.GONE);
                curPoolLin.setVisibility(View.VISIBLE);
                // This is the same restriction test as for the history, but the status check is
                // already done above. True shows only a hint in place of the positions.
                if (stock_detail.getPrice()!=0 && stock_detail.getPermissions() == 0
                        && stock_detail.getSeller_id() != BaseApplication.getMember_id()) {

                    stockInPool(combine_id, true);
                } else {

                    stockInPool(combine_id, false);
                }

            } else {

                topImageViewLin.setVisibility(View.VISIBLE);
                curPoolLin.setVisibility(View.GONE);

                // isFav is refreshed on every call, so a follow made earlier stays blocked only if
                // the new detail reports it.
                isFav = stock_detail.is_fav();
                // Image settings come from the object cached in ACache under base_setting. Without
                // combine image settings, no image is loaded.
                AppBaseSetting.Data baseSettings = (AppBaseSetting.Data) ACache.get(mContext).getAsObject("base_setting");
                AppBaseSetting.CombineImg imgSetting = baseSettings.getCombine_img();
                if (imgSetting != null) {
                    ImageLoaderUtil.load(mContext, imgSetting.getJs_android(), topImageView);
                }
                // The background shows whether the pool's seller is already followed.
                if (stock_detail.is_fav()) {
                    atttionTv.setBackgroundResource(R.mipmap.pool_detail_attioned);
                } else {
                    atttionTv.setBackgroundResource(R.mipmap.pool_detail_attion);
                }
                atttionTv.setOnClickListener(onClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One listener is shared across calls. requestData attaches it to the follow button only in
     * the image branch.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            addtionMaster();
        }
    };

    /**
     * @Title: addtionMaster
     * @Description: 关注高手
     */
    private void addtionMaster() {

        if (TextUtils.isEmpty(BaseApplication.getKey())) {//未登录

            // Only a StockPoolDetailActivityNew1 host launches login, with request 1010. That host
            // must pass its result to onActivityResult for the follow to be retried, and other
            // hosts get no reaction.
            if (mContext instanceof StockPoolDetailActivityNew1) {
                ((StockPoolDetailActivityNew1) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 1010);
            }
            return;
        }
        // Already following, so no request is sent.
        if (isFav) {
            return;
        }

        // The logged-in member's own pool cannot be followed. A toast explains this and nothing is
        // posted.
        if (BaseApplication.getMember_id() == stockDetail.getSeller_id()) {
            Toast.makeText(mContext, "不能关注自己", Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts a Master favorite for the seller. Only a response with code 1 updates the button
        // and isFav, so any other outcome leaves the button tappable for another attempt.
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, stockDetail.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null && baseData.getCode() == 1) {
                    atttionTv.setBackgroundResource(R.mipmap.pool_detail_attioned);
                    isFav = true;
                }
            }
        }));

    }

    /**
     * Retries the follow request when login started with request code 1010 returns
     * RESULT_OK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {//登录返回
            addtionMaster();
        }
    }

    /**
     * @param is_permission true plh没有权限,只需要一个记录
     */
    private void stockHistory(String combineId, boolean is_permission) {

        // Page 1 is requested, with five records normally and one when restricted. For example,
        // true gives StockHistoryNewParam(combineId, 1, 1).
        int pagesize = 5;
        if (is_permission) {
            pagesize = 1;
        }
        BaseApplication.liteHttp.executeAsync(
                new StockHistoryNewParam(combineId, 1, pagesize).setHttpListener(new HttpListener<StockHistory>() {
                    @Override
                    public void onSuccess(StockHistory stockHistory, Response<StockHistory> response) {
                        super.onSuccess(stockHistory, response);
                        // A code of 1 or more counts as success. Anything else leaves the list and
                        // the hint as they were.
                        if(stockHistory!=null && stockHistory.getCode()>=1){
                            stockHistoryAdapter.setData(stockHistory.getData().getList());
                            // The adapter is set again after each load so the list picks up the
                            // new data.
                            diaocangListView.setAdapter(stockHistoryAdapter);
                            if (is_permission) {
                                // In restricted mode the single record is still listed, and this
                                // hint sits below it.
                                diaocangEmpty.setText("更多调仓记录，请订阅或偷看后查看");
                                diaocangEmpty.setVisibility(View.VISIBLE);
                            } else {
                                diaocangEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }

    /**
     * @param is_permission true position 没有权限
     */
    private void stockInPool(String combineId, boolean is_permission) {

        // Requests page 1 of the current positions, two per page.
        BaseApplication.liteHttp.executeAsync(new StockInPoolNewParam(combineId, 1, 2)
                .setHttpListener(new HttpListener<StockInPool>() {
                    @Override
                    public void onSuccess(StockInPool stockInPool, Response<StockInPool> response) {
                        super.onSuccess(stockInPool, response);
                        if (stockInPool != null && stockInPool.getCode() >= 1) {
                            // In restricted mode no positions are listed; only the subscribe hint
                            // is shown.
                            if (is_permission) {
                                curPosEmpty.setText("全部持仓金股，请订阅或偷看后查看");
                                curPosEmpty.setVisibility(View.VISIBLE);
                            } else {
                                currentPoolAdapter.setData(stockInPool.getData().getList());
                                curPositionsLv.setAdapter(currentPoolAdapter);
                                // An empty list shows a waiting message in place of positions.
                                if(stockInPool.getData().getList().size()<1){
                                    curPosEmpty.setVisibility(View.VISIBLE);
                                    curPosEmpty.setText("股客正在密切关注行情，金股稍候就来");
                                }else{
                                    curPosEmpty.setVisibility(View.GONE);
                                }
                            }
                            // The summary figures are filled for restricted and unrestricted users
                            // alike, from the same response.
                            CalneToCommon.setStockValueSymbol(poolSpace, stockInPool.getData().getStock_real(), true);
                            tradeNum.setText(String.valueOf(stockInPool.getData().getTrade_number()));
                            CalneToCommon.setCommonNumber(mContext, raiseLose, stockInPool.getData().getTotal_gains_losses(), false);
                        }
                    }
                }));
    }

    /**
     * Holds the two containers whose order decides which section comes first. ButterKnife fills
     * them through the generated binder.
     */
    class ViewHolder {
        @Bind(R.id.linLayout1)
        LinearLayout linLayout1;

        @Bind(R.id.linLayout2)
        LinearLayout linLayout2;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
