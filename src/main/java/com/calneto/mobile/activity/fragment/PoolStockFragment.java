/*
 * Shows the holdings and account figures of one stock pool, identified by combine_id, inside
 * StockTradeActivity. onCreateView inflates or reuses a weakly held root view, binds the views and
 * reads combine_id from the arguments. It also fills the tip text from a cached base setting.
 * onResume and refreshData each fire two async requests, one for the available balance and one for
 * the position list, and their callbacks fill the summary text views and the list. Both callbacks
 * first check a bound view for null, because the unbind in onDestroyView clears them. Buy and sell
 * actions are handed back to the activity, which switches to the matching fragment.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockTradeActivity;
import com.calneto.mobile.activity.adapter.PositionListAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CombineMaxPercent;
import com.calneto.mobile.model.PositionListModel;
import com.calneto.mobile.model.creatingpool.AvailableBalance;
import com.calneto.mobile.net.request.master.handle.GetAvailableBalanceRichParam;
import com.calneto.mobile.net.request.master.handle.GetPositionListRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.afinal.simplecache.ACache;

public class PoolStockFragment extends BaseFragment3 {

    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.buy_other_stock)
    Button mBuyOtherStock;
    @Bind(R.id.assets_sum)
    TextView mAssetsSum;
    @Bind(R.id.market_value)
    TextView mMarketValue;
    @Bind(R.id.total_gains_losses)
    TextView mTotalGainsLosses;
    @Bind(R.id.available_balance)
    TextView mAvailableBalance;
    @Bind(R.id.position_ratio)
    TextView mPositionRatio;
    @Bind(R.id.day_gains_losses)
    TextView mDayGainsLosses;
    @Bind(R.id.pan_kou_toast_text)
    TextView mPanKouToastText;
    @Bind(R.id.empty_text)
    TextView mEmptyText;

    /**
     * Set in onCreateView by casting the host, so hosting this fragment anywhere but
     * StockTradeActivity fails with a ClassCastException.
     */
    private StockTradeActivity mActivity;
    private PositionListAdapter mAdapter;
    /**
     * Pool id sent with both requests; it is 0 when the arguments lack "combine_id".
     */
    int combine_id;
    AppBaseSetting.Data appBaseSetting;

    /**
     * onActivityResult reloads the position list only for this request code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    public PoolStockFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is reused while the weak reference still holds it. It is first detached
        // from its old parent, because a view can have only one parent and returning it still
        // attached would fail when it is added again.
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pool_stock, container, false);
            mRootView = new WeakReference<View>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every onCreateView, reused root included, because onDestroyView unbinds
        // and leaves the fields null.
        ButterKnife.bind(this, mRootView.get());
        mActivity = (StockTradeActivity) getActivity();

        // Arguments must have been set on the fragment; only the int under "combine_id" is read
        // from them.
        Bundle bundle = getArguments();
        combine_id = bundle.getInt("combine_id", 0);
        // When nothing is cached under "base_setting", or it has no combine max percent, the tip
        // view keeps the text from the layout.
        appBaseSetting = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
        if (appBaseSetting != null) {
            CombineMaxPercent combineMaxPercent = appBaseSetting.getCombine_max_percent();
            if (combineMaxPercent != null) {
                mPanKouToastText.setText(combineMaxPercent.getReason());
            }
        }

        return mRootView.get();
    }

    private void initAdapter(List<PositionListModel.PositionModel> list) {
        // A new adapter replaces the previous one on every successful list load.
        mAdapter = new PositionListAdapter(getActivity(), 1, list);
        mAdapter.setOnItemClickListener(new PositionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PositionListModel.PositionModel model) {

            }

            @Override
            public void onBuyInClick(PositionListModel.PositionModel model) {
                // Buy and sell clicks only switch the activity's fragment; the clicked model is
                // not passed on.
                mActivity.setBuyInFragment();
            }

            @Override
            public void onSoldOutClick(PositionListModel.PositionModel model) {
                mActivity.setSoldOutFragment();
            }
        });
        mListView.setAdapter(mAdapter);
    }

    /**
     * 股票仓位列表
     */
    private void requestPositionList() {
        GetPositionListRichParam param = new GetPositionListRichParam(combine_id);

        // The response arrives asynchronously and may come after onDestroyView has nulled the
        // views, hence the guard below.
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<PositionListModel>() {
            @Override
            public void onFailure(HttpException e, Response<PositionListModel> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(PositionListModel positionListModel, Response<PositionListModel> response) {
                super.onSuccess(positionListModel, response);
                if (mEmptyText == null) return; //防止fragment销毁后的回调

                // Only code 1 with non-null data changes the screen; any other response leaves the
                // list and empty text as they were.
                if (positionListModel.getCode() == 1 && positionListModel.getData() != null) {
                    bindData(positionListModel.getData().getList());
                    // Status 0 selects the presale message and any other status the running one.
                    // The text is set even when the list is non-empty and the empty view is
                    // hidden.
                    mEmptyText.setText(positionListModel.getData().getStatus() == 0 ? "您的股池正在预售中\n一旦买入股票将进入运作中，股友也可订阅" : "您的股池正在运作中\n适当空仓，别让股友等太久哟！");
                }
            }

        }));
    }

    private void bindData(List<PositionListModel.PositionModel> list) {
        if (mListView == null) return;
        // A non-empty list shows the ListView and hides the empty text; a null or empty list does
        // the reverse.
        if (list != null && list.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
            initAdapter(list);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * 股池可用余额
     */
    private void requestAvailableBalance() {
        GetAvailableBalanceRichParam balanceRichParam = new GetAvailableBalanceRichParam(combine_id);
        BaseApplication.liteHttp.executeAsync(balanceRichParam.setHttpListener(new HttpListener<AvailableBalance>() {
            @Override
            public void onSuccess(AvailableBalance availableBalance, Response<AvailableBalance> response) {
                super.onSuccess(availableBalance, response);
                // Same guard as in the position list callback: a null field means the views were
                // unbound.
                if (mAvailableBalance == null) return; //防止fragment销毁后的回调

                if (availableBalance.getCode() == 1 && availableBalance.getData() != null) {
                    bindAvailableBalanceData(availableBalance.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AvailableBalance> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void bindAvailableBalanceData(AvailableBalance.Data data) {
        if (data != null) {
            try {
                // market_value, total_gains_losses and day_gains_losses are parsed as floats. A
                // null or non-numeric value throws, and the catch overwrites every field,
                // including any already set. For example, market_value "abc" fails on this line,
                // so only total and available balance are shown and the other four show "--".
                float market_value = Float.valueOf(data.getMarket_value());
                mAssetsSum.setText(data.getTotal_balance());
                mMarketValue.setText(StringUtil.getDecimalStr(market_value));
                mTotalGainsLosses.setText(StringUtil.getDecimalStr(Float.valueOf(data.getTotal_gains_losses())));
                // The colour is chosen from the raw string, not from the parsed float.
                CalneToCommon.setStockValueColor(getActivity(), mTotalGainsLosses, data.getTotal_gains_losses());
                mAvailableBalance.setText(StringUtil.getDecimalStr(data.getAvailable_balance()));
                // The ratio is shown as received with a percent sign appended, e.g. "35" becomes
                // "35%".
                mPositionRatio.setText(data.getPosition_ratio() + "%");
                mDayGainsLosses.setText(StringUtil.getDecimalStr(Float.valueOf(data.getDay_gains_losses())));
                CalneToCommon.setStockValueColor(getActivity(), mDayGainsLosses, data.getDay_gains_losses());
            } catch (Exception e) {
                mAssetsSum.setText(data.getTotal_balance());
                mMarketValue.setText("--");
                mTotalGainsLosses.setText("--");
                mAvailableBalance.setText(StringUtil.getDecimalStr(data.getAvailable_balance()));
                mPositionRatio.setText("--");
                mDayGainsLosses.setText("--");
            }
        } else {
            mAssetsSum.setText("--");
            mMarketValue.setText("--");
            mTotalGainsLosses.setText("--");
            mAvailableBalance.setText("--");
            mPositionRatio.setText("--");
            mDayGainsLosses.setText("--");
        }
    }

    /**
     * Runs the same two requests as onResume, for callers that need a reload without a resume.
     */
    public void refreshData() {
        requestAvailableBalance();
        requestPositionList();
    }

    @OnClick(R.id.buy_other_stock)
    void buyOtherStock(View view) {
        // Clears the shared stockCode before switching to the buy fragment; the row buy clicks in
        // initAdapter leave it unchanged.
        BaseApplication.stockCode = "";
        mActivity.setBuyInFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Each resume reloads both the balance figures and the position list.
        requestAvailableBalance();
        requestPositionList();
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so late request callbacks return early instead of
        // touching views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the position list is reloaded here; the balance figures are not refreshed.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    requestPositionList();
                }
                break;
        }
    }
}
