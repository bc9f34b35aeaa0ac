/*
 * Top section of a master list screen: an image banner, three check boxes used as tabs, and a
 * horizontal list of recommended masters. Construction inflates the layout, wires the adapter and
 * tab clicks, and starts one asynchronous fetch whose reply fills the banner and the three
 * recommendation lists, then shows the ylk list. Tapping an entry opens its detail screen.
 * Following one needs a login key; when the key is absent the login screen opens, and the host
 * activity must forward its result to onActivityResult to finish the pending follow.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.adapter.MasterListRecomdAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterListOtherInfo;
import com.calneto.mobile.net.request.common.MasterListOtherInfoParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs no setup calls after construction, because the constructor itself starts the network load.
 */
public class MasterListTopView extends LinearLayout {

    private Context mContext;
    private ViewHolder viewHolder;
    private MasterListOtherInfo.BestTip jnBean;
    private MasterListOtherInfo.BestPool combine;
    private MasterListOtherInfo.BestPool combineStock;
    /**
     * The three lists are owned here and passed to the adapter as list references. The fetch reply
     * appends to them rather than replacing them.
     */
    private List<MasterListOtherInfo.RecommendMaster> xqpList = new ArrayList<>();
    private List<MasterListOtherInfo.RecommendMaster> ylkList = new ArrayList<>();
    private List<MasterListOtherInfo.RecommendMaster> zbwList = new ArrayList<>();
    private MasterListRecomdAdapter recomdAdapter;
    /**
     * Copied from the reply's show_jn_or_stock value, where 1 selects best_jn and 2 selects
     * best_combine_stock. It stays 1 until a reply arrives.
     */
    private int showTipOrStock=1;
    /**
     * The entry whose follow was last requested, kept so onActivityResult can retry it after
     * login. addAttion stores it even when null, and a later retry then returns early.
     */
    private MasterListOtherInfo.RecommendMaster recommend_master;


    public MasterListTopView(Context context) {
        this(context, null);
    }

    public MasterListTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.masterlisttopview, this, false);
        viewHolder = new ViewHolder(view);
        // The adapter must exist before the fetch starts, because the success callback writes into
        // recomdAdapter. The listener field is already initialized, since instance initializers
        // run before the constructor body calls initView.
        initAdapter(mContext);
        clickAction();
        //网络请求
        getMasterListOtherInfo();
        addView(view);
    }

    private void initAdapter(final Context context){
        // Starts on the still empty xqp list. The fetch reply switches the adapter to the ylk list
        // with type 1 when that list is present.
        recomdAdapter = new MasterListRecomdAdapter(context, xqpList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerView.setAdapter(recomdAdapter);
        recomdAdapter.setAdapterClickListner(new MasterListRecomdAdapter.AdapterClickListner() {
            @Override
            public void OnClick1(MasterListOtherInfo.RecommendMaster postion) {
                // A missing or non-numeric seller id makes parseInt throw NumberFormatException,
                // which is caught. The detail screen then opens with id 0.
                int id = 0;
                try {
                    id = Integer.parseInt(postion.getSeller_id());
                } catch (NumberFormatException e) {
                }
                context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", id));

            }
            @Override
            public void addAttion(MasterListOtherInfo.RecommendMaster recomd) {
                recommend_master=recomd;
                if(recomd==null)
                    return;
                // An empty or null key means the user is not logged in.
                if(TextUtils.isEmpty(BaseApplication.getKey())){
                    // Only a MasterListActivity host starts login for a result with request code
                    // 111, so only there can onActivityResult resume the follow. Any other context
                    // just opens the login screen, and the follow is not retried.
                    if(mContext instanceof MasterListActivity){//指定到当前Activity去结果处理
                        MasterListActivity act= (MasterListActivity) mContext;
                        act.startActivityForResult(new Intent(act, LoginActivity.class),111);
                    }else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }else {
                    addFavorite(recomd);
                }
            }
        });
    }

    /**
     * A view does not receive activity results on its own, so the host must call this. It acts
     * only on request 111 with RESULT_OK and retries the entry saved by addAttion.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //登录返回后继续收藏
        if(resultCode==Activity.RESULT_OK && requestCode==111) {
            if(recommend_master==null)
                return;
            addFavorite(recommend_master);
        }

    }

    private void addFavorite(final MasterListOtherInfo.RecommendMaster recomd) {
        // When StringUtil.isEmpty reports the id empty, 0 is sent. Unlike the detail-click path, a
        // non-numeric id is not caught here, so NumberFormatException propagates to the caller.
        int id = StringUtil.isEmpty(recomd.getSeller_id()) ? 0 : Integer.parseInt(recomd.getSeller_id());
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                //请求成功回调
                super.onSuccess(data, response);
                // Code 1 means the follow succeeded. The entry is marked as followed in place, and
                // the adapter redraws every row.
                if (data.getCode() == 1) {
                    recomd.setIs_fav(true);
                    recomdAdapter.notifyDataSetChanged();
                }
            }
        }));
    }


    private void clickAction(){
       // All three check boxes share one listener that tells them apart by view id.
       viewHolder.xqpRadioBtn.setOnClickListener(onClickListener);
       viewHolder.ylkRadioBtn.setOnClickListener(onClickListener);
       viewHolder.zbwRadioBtn.setOnClickListener(onClickListener);
    }
    /**
     * Makes the check boxes act as exclusive tabs by checking the tapped one and clearing the
     * other two by hand. It then points the adapter at that tab's list with its type code (xqp 3,
     * ylk 1, zbw 2) and scrolls back to the first item.
     */
    OnClickListener onClickListener =new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.xqpRadioBtn:
                    viewHolder.xqpRadioBtn.setChecked(true);
                    viewHolder.ylkRadioBtn.setChecked(false);
                    viewHolder.zbwRadioBtn.setChecked(false);
                    recomdAdapter.setDataList(xqpList, 3);
                    recomdAdapter.notifyDataSetChanged();
                    // Any exception from the scroll is swallowed; the tab and the list have
                    // already switched by then.
                    try {
                        RecyclerView.LayoutManager layoutManager = viewHolder.recyclerView.getLayoutManager();
                        layoutManager.scrollToPosition(0);
                    }catch (Exception e){}
                    break;
                case R.id.ylkRadioBtn:
                    viewHolder.ylkRadioBtn.setChecked(true);
                    viewHolder.xqpRadioBtn.setChecked(false);
                    viewHolder.zbwRadioBtn.setChecked(false);
                    recomdAdapter.setDataList(ylkList, 1);
                    recomdAdapter.notifyDataSetChanged();
                    try {
                        RecyclerView.LayoutManager layoutManager = viewHolder.recyclerView.getLayoutManager();
                        layoutManager.scrollToPosition(0);
                    }catch (Exception e){}
                    break;
                case R.id.zbwRadioBtn:
                    viewHolder.zbwRadioBtn.setChecked(true);
                    viewHolder.ylkRadioBtn.setChecked(false);
                    viewHolder.xqpRadioBtn.setChecked(false);
                    recomdAdapter.setDataList(zbwList, 2);
                    recomdAdapter.notifyDataSetChanged();
                    try {
                        RecyclerView.LayoutManager layoutManager = viewHolder.recyclerView.getLayoutManager();
                        layoutManager.scrollToPosition(0);
                    }catch (Exception e){}
                    break;
            }
        }
    };



    //获取数据
    private void getMasterListOtherInfo(){
        // The loading dialog is shown only for a BaseFragmentActivity host, and every outcome
        // below dismisses it under the same check.
        if(mContext instanceof BaseFragmentActivity){
            ((BaseFragmentActivity) mContext).showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new MasterListOtherInfoParam().setHttpListener(new HttpListener<MasterListOtherInfo>() {
            @Override
            public void onSuccess(MasterListOtherInfo data, Response<MasterListOtherInfo> response) {
                //请求成功回调
                super.onSuccess(data, response);
                // A reply without a data body only dismisses the dialog and leaves the lists
                // empty.
                if (null != data && null != data.getData()) {
                    //请求成功，并且确保有返回结果
                    if(data.getData().getBanner()!=null){
                        // Banner images load through ImageLoaderUtil with the stored context. A
                        // tap opens the banner's url through the host only when the host is a
                        // BaseFragmentActivity.
                        viewHolder.imageBinnar.setBinnarUrls(data.getData().getBanner(), new ImageBinnar.ImageBinnarListner() {
                            @Override
                            public void LoadImage(ImageView imageView, String url) {
                                ImageLoaderUtil.load(mContext,url, imageView);
                            }
                        });
                        viewHolder.imageBinnar.setImageBinnarListner(new ImageBinnar.ImageBinnarClickListner() {
                            @Override
                            public void ImageClick(MasterListOtherInfo.BinnarInfo pos) {
                                if(mContext instanceof BaseFragmentActivity){
                                    ((BaseFragmentActivity) mContext).goToTargetActivity(pos.getUrl(), null);
                                }

                            }
                        });
                    }else {
                        // With no banner data, the whole banner row is hidden, not just the image.
                        viewHolder.binnarLin.setVisibility(GONE);
                    }

                    // Only the ylk list is pushed to the adapter here, so that tab's data shows
                    // first. The xqp and zbw lists are filled but appear only when their tab is
                    // tapped.
                    if(data.getData().getYlk()!=null){
                        ylkList.addAll(data.getData().getYlk());
                        recomdAdapter.setDataList(ylkList, 1);
                        recomdAdapter.notifyDataSetChanged();
                    }
                    if(data.getData().getXqp()!=null){
                        xqpList.addAll(data.getData().getXqp());
                    }
                    if(data.getData().getZbw()!=null){
                        zbwList.addAll(data.getData().getZbw());
                    }

                    // Values other than 1 or 2 skip both branches below.
                    showTipOrStock=data.getData().getShow_jn_or_stock();
                    if(data.getData().getShow_jn_or_stock()==1) {//1:推荐建议
                        if(data.getData().getBest_jn()!=null) {
                            bestTipData(data.getData().getBest_jn());
                        }
                    }else if(data.getData().getShow_jn_or_stock()==2){
                        if(data.getData().getBest_combine_stock()!=null) {//2:推荐组合
                            bestCombineStockData(data.getData().getBest_combine_stock());
                        }
                    }
                    // Handled whether the flag above was 1, 2 or anything else.
                    if(data.getData().getBest_combine()!=null) {//大神优质组合
                        bestCombineData(data.getData().getBest_combine());
                    }
                    if(mContext instanceof BaseFragmentActivity){
                        ((BaseFragmentActivity) mContext).dismissLoadingDialog();
                    }
                } else {
                    if(mContext instanceof BaseFragmentActivity){
                        ((BaseFragmentActivity) mContext).dismissLoadingDialog();
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<MasterListOtherInfo> response) {
                //请求失败回调
                super.onFailure(e, response);
                if(mContext instanceof BaseFragmentActivity){
                    ((BaseFragmentActivity) mContext).dismissLoadingDialog();
                }
            }
        }));
    }


    private void bestCombineData(MasterListOtherInfo.BestPool data) {

    }
    private void bestCombineStockData(MasterListOtherInfo.BestPool best_combine_stock) {

    }
    private void bestTipData(MasterListOtherInfo.BestTip bestJn) {
    }

    public void refreshData(){

    }



    /**
     * Holds the six child views bound from the inflated layout; the three check boxes serve as the
     * tabs.
     */
    class ViewHolder {
        @Bind(R.id.imageBinnar)
        ImageBinnar imageBinnar;
        @Bind(R.id.ylkRadioBtn)
        CheckBox ylkRadioBtn;
        @Bind(R.id.zbwRadioBtn)
        CheckBox zbwRadioBtn;
        @Bind(R.id.xqpRadioBtn)
        CheckBox xqpRadioBtn;
        @Bind(R.id.gridview)
        RecyclerView recyclerView;
        @Bind(R.id.binnarLin)
        RelativeLayout binnarLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
