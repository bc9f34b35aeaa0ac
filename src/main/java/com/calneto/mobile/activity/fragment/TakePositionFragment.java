/*
 * Shows an account summary, the list of held positions and a list of pools a stock can be added
 * to, inside a SimulationStockTradingActivity. onCreateView inflates or reuses a cached root view,
 * binds the view fields and starts three independent asynchronous requests: the account summary,
 * the positions and the available pools. Each response writes into the bound views, first checking
 * that they have not been unbound in the meantime. Choosing a pool asks for confirmation, then
 * sends an add request using mPositionId, mStockCode and mStockName. The add's success path, its
 * failure path and cancel all reset those fields to empty values.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterPoolIntroductionActivity;
import com.calneto.mobile.activity.SimulationStockTradingActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PositionListModel;
import com.calneto.mobile.model.creatingpool.AvailableModel;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.model.creatingpool.SellerInfo;
import com.calneto.mobile.net.request.master.handle.AddPosToPoolRichParam;
import com.calneto.mobile.net.request.master.handle.GetAvailableListRichParam;
import com.calneto.mobile.net.request.master.handle.GetPositionListRichParam;
import com.calneto.mobile.net.request.master.handle.GetSellerInfoRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class TakePositionFragment extends BaseFragment2 {

    /**
     * Host activity, cast in onCreateView; it is the context for the pool dialog, the intent to
     * the pool page and image loading.
     */
    SimulationStockTradingActivity mTradingActivity;
    @Bind(R.id.position_list_container)
    LinearLayout mPostionContainer;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.sum_yc)
    TextView sum_yc;
    @Bind(R.id.sum_sz)
    TextView sum_sz;
    @Bind(R.id.kequ)
    TextView kequ;
    @Bind(R.id.keyong)
    TextView keyong;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.available_list)
    LinearLayout mAvailableList;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.available_list_container)
    View mAvailableListConainer;

    /**
     * Set by the account summary response and read when the position list is drawn. The two
     * requests run independently, so if the positions arrive first, the earlier value (0 at the
     * start) is used.
     */
    private float totalIncome;
    /**
     * The position, code and name of the stock being added to a pool; reset to 0 or "" after every
     * add response and on cancel.
     */
    private int mPositionId;
    private String mStockCode;
    private String mStockName;
    private float mTotalMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is attached to any other activity.
        mTradingActivity = (SimulationStockTradingActivity) getActivity();
        // Reuse the cached root view if it is still alive, detaching it from its old parent
        if (mRootView == null || mRootView.get() == null) {
            // Inflated without a parent, so the container passed to onCreateView is not used here.
            View v = LayoutInflater.from(mTradingActivity).inflate(R.layout.fragment_take_position, null);
            mRootView = new WeakReference<>(v);
        } else {
            // A reused view may still belong to the old container; Android refuses to add a view
            // that already has a parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup)mRootView.get().getParent();
            if (parent != null ){
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on both paths because onDestroyView unbinds the fields every time.
        ButterKnife.bind(this,mRootView.get());
        // All data is requested again each time the view is created, whether or not the root view
        // was reused.
        initView();
        return mRootView.get();
    }


    private void initView() {

        requestData();
        requestPositionList();
        getAvailableList();
    }

    /**
     * The dialog is shown only while the activity is alive; both callbacks dismiss it under the
     * same check.
     */
    private void requestData(){
        if(mActivity != null && !mActivity.isFinishing()){
            loadingDialog.show();
        }

        BaseApplication.liteHttp.executeAsync(new GetSellerInfoRichParam().setHttpListener(new HttpListener<SellerInfo>() {
            @Override
            public void onSuccess(SellerInfo obj, Response<SellerInfo> response) {
                super.onSuccess(obj, response);
                // Code 1 means success; any other code shows the server's message as a toast.
                if(obj.getCode() == 1) {
                    if(obj.getData() != null) {
                        SellerInfo.Data data = obj.getData();
                        // A null total_money means the views were unbound before the response
                        // arrived, so nothing is written and only the dialog is dismissed.
                        if(total_money == null){
                            if (mActivity != null && !mActivity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            return;
                        }
                        // Numbers are turned into text by concatenating with an empty string.
                        total_money.setText(data.getTotal_money() + "");
                        sum_sz.setText(data.getMarketvalue() + "");
                        keyong.setText(data.getAvailable_balance() + "");
                        // Kept for bindPositionListData, which uses it to set the sign and colour
                        // of sum_yc.
                        totalIncome = data.getTotal_income();
                    }
                } else {
                    ShowToast(obj.getMessage(), Toast.LENGTH_SHORT);
                }
                // Dismissed on every server code, not only on success.
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SellerInfo> response) {
                super.onFailure(e, response);
                if(mActivity != null && !mActivity.isFinishing()){
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    private void requestPositionList(){
        BaseApplication.liteHttp.executeAsync(new GetPositionListRichParam(-1).setHttpListener(new HttpListener<PositionListModel>() {
            @Override
            public void onFailure(HttpException e, Response<PositionListModel> response) {
                super.onFailure(e, response);
                // mEmptyText shows either the empty-list text or an error; a network failure
                // replaces its text with a retry message.
                if(mEmptyText != null){
                    mEmptyText.setText("数据获取失败，请稍后重试");
                }
            }

            @Override
            public void onSuccess(PositionListModel obj, Response<PositionListModel> response) {
                super.onSuccess(obj, response);
                if(obj.getCode() == 1){
                    // Only a non-empty list draws rows and shows the container. A null or empty
                    // list shows mEmptyText and hides the container.
                    if(obj.getData() != null && obj.getData().getList() != null && obj.getData().getList().size() > 0){
                        bindPositionListData(obj.getData().getList());
                        // mPostionContainer is checked as the sign that the views are still bound;
                        // mEmptyText is bound and unbound together with it.
                        if(mPostionContainer != null ){
                            mEmptyText.setVisibility(View.GONE);
                            mPostionContainer.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if(mPostionContainer != null){
                            mEmptyText.setVisibility(View.VISIBLE);
                            mPostionContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if(mEmptyText != null){
                        mEmptyText.setText(obj.getMessage());
                    }
                }
            }
        }));
    }

    private void bindPositionListData(final List<PositionListModel.PositionModel> list){
        if(list != null && list.size() > 0){
            // The response can arrive after onDestroyView has nulled the container.
            if(mPostionContainer == null){
                return;
            }
            // Old rows are removed first, so repeated calls from onResume or after an add do not
            // duplicate rows.
            mPostionContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final PositionListModel.PositionModel stock = list.get(i);
                // Inflated against the container with attachToRoot false so the cell gets the
                // container's layout params, then added explicitly below.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_position_stock_item_cell,mPostionContainer,false);
                TextView stock_name = (TextView) view.findViewById(R.id.stock_name);
                TextView market_value = (TextView) view.findViewById(R.id.market_value);
                TextView cost_price = (TextView) view.findViewById(R.id.cost_price);
                TextView market_price = (TextView) view.findViewById(R.id.market_price);
                TextView day_rate = (TextView) view.findViewById(R.id.day_rate);
                TextView yinkui_sum = (TextView) view.findViewById(R.id.yinkui_sum);
                TextView stock_real = (TextView) view.findViewById(R.id.stock_real);
                TextView use_balance = (TextView) view.findViewById(R.id.use_balance);
                TextView label = (TextView) view.findViewById(R.id.label);
                View option_container = view.findViewById(R.id.option_container);
                View sold_out_container = view.findViewById(R.id.sold_out_container);
                View buy_in_container = view.findViewById(R.id.buy_in_container);

                mPostionContainer.addView(view);
            }

            // kequ is given the sign and colour that go with a value of zero.
            if (kequ != null) {
                CalneToCommon.setStockValueSymbol(kequ, StringUtil.getDecimalStr(0.0f),false);
                CalneToCommon.setStockValueColor(mActivity, kequ, StringUtil.getDecimalStr(0.0f));
            }
            if(sum_sz != null){
                // Rounds the stored total income with StringUtil.getDecimal; the string form of
                // that value decides the sign and colour applied to sum_yc.
                float totalIncome = StringUtil.getDecimal(0.0f + this.totalIncome);
                CalneToCommon.setStockValueSymbol(sum_yc, StringUtil.getDecimalStr(totalIncome), false);
                CalneToCommon.setStockValueColor(mActivity, sum_yc, StringUtil.getDecimalStr(totalIncome));
            }
        }
    }

    private void getAvailableList(){
        BaseApplication.liteHttp.executeAsync(new GetAvailableListRichParam().setHttpListener(new HttpListener<AvailableModel>() {
            @Override
            public void onFailure(HttpException e, Response<AvailableModel> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(AvailableModel t, Response<AvailableModel> response) {
                super.onSuccess(t, response);
                // A null response, null data or an empty list leaves the current pool rows
                // unchanged.
                if(t!=null&&t.getData()!=null&&t.getData().getList()!=null&&t.getData().getList().size()>0){
                    // Checked here because binDataAvailable uses mAvailableList without a null
                    // check.
                    if(mAvailableList==null){
                        return;
                    }
                    binDataAvailable(t.getData().getList());
                }
            }
        }));
    }

    private void binDataAvailable(List<AvailableModel.Available> list){
        if(list!=null&&list.size()>0){
            // Old rows are cleared before the new list is drawn.
            mAvailableList.removeAllViews();
            for(final AvailableModel.Available available:list){
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_available_cell,mAvailableList,false);
                ImageView type_img = (ImageView) view.findViewById(R.id.type_img);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView stock_num = (TextView) view.findViewById(R.id.stock_num);
                name.setText(available.getTitle());
                stock_num.setText("内含股票数:"+available.getStock_num());
                // The pool's icon is found by its combine type through the shared CommonTypeUtils
                // instance.
                CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(available.getCombine_type(), CommonTypeUtils.Type.Combine);
                ImageLoaderUtil.load(mTradingActivity,typeBean.getType_icon(),type_img);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation text names mStockName and the pool title; only the
                        // positive button calls addPos with this pool's id, and the negative
                        // button's handler does nothing.
                        new AlertDialog(mTradingActivity).builder().setMsg("确定将【"+mStockName+"】加入【"+available.getTitle()+"】？").setTitle("").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addPos(available.getCombine_id());
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                });
                mAvailableList.addView(view);
            }
        }
    }

    private void addPos(final int combine_id){
        // Sends the stored position id and stock code with the chosen pool id; the callbacks read
        // combine_id again when building the intent.
        BaseApplication.liteHttp.executeAsync(new AddPosToPoolRichParam(mPositionId,combine_id,mStockCode).setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                super.onFailure(e, response);
                // A network failure hides the pool chooser and resets the selection, as cancel
                // does, but does not reload the positions.
                if(mAvailableListConainer != null){
                    mAvailableListConainer.setVisibility(View.GONE);
                }
                mStockName="";
                mStockCode="";
                mPositionId=0;
            }

            @Override
            public void onSuccess(BaseBooleanData t, Response<BaseBooleanData> response) {
                super.onSuccess(t, response);
                // Code 1 opens MasterPoolIntroductionActivity with the pool id under the extra
                // "id"; any other code shows the server's message.
                if(t.getCode()==1){
                    Intent intent = new Intent(mTradingActivity,MasterPoolIntroductionActivity.class);
                    intent.putExtra("id",combine_id);
                    startActivity(intent);
                }else {
                    ShowToast(t.getMessage(),Toast.LENGTH_SHORT);
                }
                if(mAvailableListConainer != null){
                    mAvailableListConainer.setVisibility(View.GONE);
                }
                mStockName="";
                mStockCode="";
                mPositionId=0;
                // Positions are fetched again after every server response to an add, whether or
                // not the add succeeded.
                requestPositionList();
            }
        }));
    }


    @OnClick({R.id.cancel})
    void cancel(View view){
        // Applies the same reset as the end of addPos, without sending any request.
        mAvailableListConainer.setVisibility(View.GONE);
        mStockName="";
        mStockCode="";
        mPositionId=0;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Positions are fetched on every resume, in addition to the request made from onCreateView
        // when the view is created.
        requestPositionList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the asynchronous callbacks check before writing
        // to them.
        ButterKnife.unbind(this);
    }
}
