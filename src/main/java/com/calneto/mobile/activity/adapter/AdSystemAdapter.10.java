package com.calneto.mobile.activity.adapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Home53Module;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.view.BaseDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSystemAdapter extends BaseAdapter {
    private BaseAdSystemActivity mContext;
    private Home53Module.Bean home53Bean;
    private  CommonADsystemModule response;
    private PloyBrandModule.PloyBrandBean ployBrandBean;
    private StockPool.Entity  ployPoolBean;
    private HomeViewHolder53 homeViewHolder53;
    private HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder;
    private HomeViewPloyBoardsViewHolder homeViewPloyBoardsViewHolder;
    private HomeViewPloyPoolViewHolder homeViewPloyPoolViewHolder;
    private HomeViewPloyPlanViewHolder homeViewPloyPlanViewHolder;
    private StockStratagemItemModel home58Bean;



    /**
     * 关注
     */
    public void doAction1_fav(){
        // The favorite request is sent only when the pool is not yet favorited. Nothing is ever
        // sent to remove a favorite.
        if(!ployPoolBean.is_fav()){
            // Favoriting is refused when the seller is the logged-in member.
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, ployPoolBean.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    // Only code 1 counts as success. Every row in the pool list with the same
                    // seller is marked as favorite, since one seller may own several pools.
                    if(baseData.getCode()==1){
                        ployPoolBean.setIs_fav(true);
                        for(int i =0;i<homeViewPloyPoolViewHolder.adapter.getData().size();i++){
                            if(homeViewPloyPoolViewHolder.adapter.getData().get(i).getSeller_id()==ployPoolBean.getSeller_id()){
                                homeViewPloyPoolViewHolder.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewPloyPoolViewHolder.adapter.notifyDataSetChanged();;
                    }
                    return;
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }

    /**
     * 购买
     */
    public void doAction1_buy(){
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("无法购买自己发布的商品", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME",ployPoolBean.getTitle());
        // typeBean is used here without a null check, unlike in buyPool and peepStock.
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE",2);
        mContext.startActivity(intent);
        return;
    }

    /**
     * 关注名家
     */
    public void doAction17(){
        if(!ployBrandBean.is_fav()){
            // In this module seller_id is a String and is converted to an int for the self check
            // and the request. A non-numeric value throws NumberFormatException.
            if(BaseApplication.getMember_id()==Integer.valueOf(ployBrandBean.getSeller_id())){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(ployBrandBean.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if(baseData.getCode()==1){
                        ployBrandBean.setIs_fav(true);
                        // Every brand row with the same seller is marked as favorite.
                        for(int i =0;i<homeViewPloyBoardsViewHolder.adapter.getData().size();i++){
                            if(homeViewPloyBoardsViewHolder.adapter.getData().get(i).getSeller_id()==ployBrandBean.getSeller_id()){
                                homeViewPloyBoardsViewHolder.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewPloyBoardsViewHolder.adapter.notifyDataSetChanged();;
                    }
                    return;
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }

    /**
     * 买老师股计
     */
    public void doAction58_buy(){
        if(home58Bean==null) return;
        // A teacher cannot buy their own 股计. The check is skipped when member_id_list is null.
        if(home58Bean.getMember_id_list()!=null&&home58Bean.getMember_id_list().getMember_id()== BaseApplication.getMember_id()){
            Toast.makeText(mContext, "老师不能购买自己的股计", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mContext, PayActivity.class);
        if(home58Bean.getClass_id_list()!=null){
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", home58Bean.getTitle()+ "-" + home58Bean.getClass_id_list().getPc_name());
        }
        try {
            // The icon is taken from the first GuJi type entry. The catch covers an empty or
            // missing type list, and in that case the intent is sent without an image.
            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi).get(0);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.putExtra("PARAM_OBJECT_ID", home58Bean.getId());
        // Commodity type 17 marks a 股计 purchase, type 2 a combine buy, and type 9 a pool purchase.
        intent.putExtra("PARAM_COMMODITY_TYPE",17);
        if(home58Bean.getMember_id_list() != null){
            intent.putExtra("PARAM_CLASS_ID", home58Bean.getMember_id_list().getMember_id());
        }
        mContext.startActivity(intent);
    }

    /* 关注交易高手 */
    public void doAction53_fav(){
        // A missing bean or an empty member_id skips the action, which keeps the parseInt below
        // from getting empty input.
        if(home53Bean==null||TextUtils.isEmpty(home53Bean.getMember_id())) return;
        if(!home53Bean.is_fav()){
            if(BaseApplication.getMember_id()==Integer.parseInt(home53Bean.getMember_id())){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.parseInt(home53Bean.getMember_id())).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if(baseData.getCode()==1){
                        home53Bean.setIs_fav(true);
                        // Rows are matched by member_id using String equality, so every row for
                        // the same member is updated.
                        for (int i = 0; i < homeViewHolder53.adapter.getData().size(); i++) {
                            if(homeViewHolder53.adapter.getData().get(i) .getMember_id().equals(home53Bean.getMember_id())){
                                homeViewHolder53.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewHolder53.adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }


    /**
     * 订阅股票池
     */
    public void subscibePool(){
        String parampoolId = String.valueOf(ployPoolBean.getCombine_id());
        // String.valueOf on a number never yields an empty string, so this check only passes
        // through. The real gate is the login key on the next line.
        if(TextUtils.isEmpty(parampoolId)) return;
        if(TextUtils.isEmpty(BaseApplication.getKey()))  return ;
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("您不能订阅自己的股池",Toast.LENGTH_SHORT);
            return;
        }

        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(parampoolId).setHttpListener(new HttpListener<ApiModel>() {
            // Any code of 1 or more counts as a successful subscription. The local permission is
            // set to 1 and the list redrawn before the dialog shows, so the row updates even if
            // the user leaves during the delay.
            @Override
            public void onSuccess(final ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                if(model==null) return;
                if(model.getCode()>=1){
                    ployPoolBean.setPermissions(1);
                    homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
                    final BaseDialog baseDialog = new BaseDialog(mContext);
                    baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER).setLeftGone().setRightGone()
                            .setButtomLineGone();
                    baseDialog.show();
                    // The confirmation dialog stays up for 1500 ms, then the pool detail screen
                    // opens. The pool is identified by combine_id, passed as a String to match the
                    // subscribe request.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(baseDialog!=null)  baseDialog.dismiss();
                            mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew1.class).putExtra("combine_id", String.valueOf(ployPoolBean.getCombine_id())));
                        }
                    },1500);
                }else if(!TextUtils.isEmpty(model.getMessage())&&model.getMessage().contains("已经订阅")){
                    ployPoolBean.setPermissions(1);
                    homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
                } else{
                    mContext.ShowToast("暂时无法订阅，请稍后再试", 1);
                }

            }
        }));
    }

    /**
     * 购买股池
     */
    public void buyPool(){
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("您不能订阅自己的股池",Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent2 = new Intent(mContext, PayActivity.class);
        if (commonTypeBean != null) {
            intent2.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent2.putExtra("PARAM_COMMODITY_TYPE_NAME", ployPoolBean.getTitle());
        intent2.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        intent2.putExtra("PARAM_COMMODITY_TYPE",9);
        mContext.startActivity(intent2);
    }

    /**
     * 偷偷看
     */
    public void peepStock() {
        // Unlike the other pool actions, this one tolerates a null pool bean.
        if(ployPoolBean==null)
            return;

        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent2 = new Intent(mContext, PayActivity.class);
        intent2.putExtra("PARAM_COMMODITY_TYPE_NAME", ployPoolBean.getTitle());
        if (null != commonTypeBean)
            intent2.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent2.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        intent2.putExtra("PARAM_COMMODITY_TYPE", 9);
        // PARAM_PART_BUY marks a peek, which is a partial purchase of a pool paid with the same
        // commodity type 9 as a full purchase.
        intent2.putExtra("PARAM_PART_BUY", true);
        mContext.startActivity(intent2);
    }

    /**
     * 订阅或偷看前的确认弹窗，buyType 为 2 时偷看，为 1 时订阅
     */
    public void stockPoolAffirm(final int buyType){
        final String rightText;
        final String priceText;
        final int rightTextColor;
        // Only buyType 1 (subscribe) and 2 (peek) are accepted; any other value returns without a
        // request. The self-purchase check runs before the loading dialog appears, so an early
        // return leaves no spinner behind.
        if (buyType == 2) {
            rightText = "立即偷看";
            priceText = "偷看价￥";
            rightTextColor = R.color.blue_lighter;
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else if (buyType == 1) {
            rightText = "立即订阅";
            priceText = "订阅价￥";
            rightTextColor = R.color.red_search;
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            return;
        }
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(ployPoolBean.getCombine_id(), buyType).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel model, Response<StockPoolAffirmModel> response) {
                super.onSuccess(model, response);
                if (model != null) {
                    if (model.getCode() == 1) {
                        SpannableStringBuilder message;
                        // The server text and the price are joined with a blank line between them.
                        // For example, a price of 9.9 in peek mode shows "偷看价￥9.9" in red below
                        // the text.
                        SpannableStringBuilder price = new SpannableStringBuilder(model.getData().getText() + "\n\n");
                        SpannableStringBuilder priceContent = SpannableStringUtils.setTextColor(priceText + model.getData().getPrice(), mContext.getResources().getColor(R.color.red_search));

                        // A data type of 2 skips the confirmation dialog and goes straight to
                        // payment. Any other type shows the text and price and waits for the user
                        // to confirm.
                        if (model.getData().getType() == 2) {
                            if (buyType == 2) {
                                peepStock();
                            } else {
                                buyPool();
                            }
                        } else {
                            message = price.append(priceContent);
                            final BaseDialog baseDialog = new BaseDialog(mContext);
                            baseDialog.settitle("").setmessage(message).setleftbtntext("取消").setleftbtntextColor(mContext.getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER).setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mContext.dismissLoadingDialog();
                                }
                            }).setrightbtntext(rightText).setrightbtntextColor(mContext.getResources().getColor(rightTextColor))
                                    .setRightonclick(new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (buyType == 2) {
                                                peepStock();
                                            } else {
                                                buyPool();
                                            }
                                        }
                                    });
                            baseDialog.show();
                        }

                    } else {
                        mContext.ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                // The loading dialog is dismissed on every success path, including a null model.
                // The cancel button in the dialog dismisses it again, which is harmless.
                mContext.dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                mContext.dismissLoadingDialog();
            }
        }));
    }

    /**
     * 重新拉取方案列表，找到当前选中的方案后购买
     */
    public void doBuyPlan(){
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam("",homeViewPloyPlanViewHolder.id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
            @Override
            public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                super.onSuccess(commonADsystemModule, response);
                // The loading dialog is dismissed before the empty-list check, so an empty reply
                // also clears the spinner.
                mContext.dismissLoadingDialog();
                if(commonADsystemModule==null||commonADsystemModule.getData()==null||commonADsystemModule.getData().getList()==null||commonADsystemModule.getData().getList().size()==0){
                    return;
                }
                // The list is parsed again from the raw JSON because only its first element is
                // needed, typed as PloyPlanModule.PloyPlan. The typed module was used above only
                // to reject an empty or missing list.
                String json = response.getRawString();
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    PloyPlanModule.PloyPlan planBean = gson.fromJson(jsonArray.get(0).toString(),PloyPlanModule.PloyPlan.class);
                    // The adapter data is replaced with the fresh list before the lookup, so the
                    // row shows current plan state even if the purchase does not go ahead.
                    homeViewPloyPlanViewHolder.adapter.setData(planBean.getChild());
                    homeViewPloyPlanViewHolder.adapter.notifyDataSetChanged();
                    PloyPlanModule.PloyPlanBean bean = null;
                    // The freshly fetched children are searched for the plan_id of the plan
                    // selected in the adapter. If none matches, bean stays null and doBuy receives
                    // null.
                    for (int i = 0; i < planBean.getChild().size(); i++) {
                        if(planBean.getChild().get(i).getPlan_id() == homeViewPloyPlanViewHolder.adapter.bean.getPlan_id()){
                            bean = planBean.getChild().get(i);
                            break;
                        }
                    }
                    homeViewPloyPlanViewHolder.adapter.doBuy(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                super.onFailure(e, response);
                mContext.dismissLoadingDialog();
            }
        }));
    }
}
