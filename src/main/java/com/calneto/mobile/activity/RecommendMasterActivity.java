/*
 * Lists recommended members fetched from the server and lets the user follow a chosen set of them
 * in one request. The list ids is the shared state. initData fills it with every fetched member
 * id, row taps in ListViewAdapter add or remove ids through setId, and commit sends the whole list
 * as JSON. After each toggle the adapter reports the count through OnNumberChanged, which greys
 * the commit button at zero and colours it blue otherwise.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.data.Json;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.RecommendMaster;
import com.calneto.mobile.net.request.common.GetRecommendMasterRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteMastersRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

/**
 * 推荐大咖列表，选中后批量关注
 */
public class RecommendMasterActivity extends BaseFragmentActivity {
    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.commit)
    TextView commit;
    /**
     * Member ids to follow, stored as Integers. An id string that does not parse is never added,
     * and that row cannot be toggled because setId fails on the parse.
     */
    ArrayList<Integer> ids = new ArrayList<Integer>();
    /**
     * Built once in init; initData fills it after the fetch.
     */
    ListViewAdapter adatper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_master);
        ButterKnife.bind(this);
        init();
        initData();
    }

    /**
     * Shared handler for commit and close, told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.commit, R.id.close})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.commit:
                commit();
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * The null check keeps an existing adapter and its listener rather than replacing them. The
     * listener fires only from row toggles, so the initial load does not set the commit
     * background.
     */
    private void init(){
        if(adatper==null){
            adatper = new ListViewAdapter(this);
            adatper.setOnNumberChangedListener(new OnNumberChanged() {
                @Override
                public void onChange(int number) {
                    if(number ==0){
                        commit.setBackgroundResource(R.color.cccccc);
                    }else{
                        commit.setBackgroundResource(R.color.home_ask_blue);
                    }
                }
            });
        }
        listview.setAdapter(adatper);
    }

    /**
     * Dismisses the loading dialog first on both paths, before any early return, so a null or
     * empty response leaves an empty list without a stuck dialog. Each member id is parsed into
     * ids; a parse failure is printed and skipped, while its row is still shown.
     */
    private void initData(){
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetRecommendMasterRichParam().setHttpListener(new HttpListener<RecommendMaster>() {
            @Override
            public void onSuccess(RecommendMaster baseData, Response<RecommendMaster> response) {
                super.onSuccess(baseData, response);
                dismissLoadingDialog();
                if (baseData == null || baseData.getData() == null) {
                    return;
                }
                RecommendMaster.Data data = baseData.getData();
                final ArrayList<RecommendMaster.RecommendMasterBean> dataList = data.getList();
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                for(int i = 0;i < dataList.size();i ++){
                    try {
                        ids.add(Integer.valueOf(dataList.get(i).getMember_id()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                adatper.setData(dataList);
                adatper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<RecommendMaster> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Does nothing when no id is selected. Otherwise the ids are serialized into one JSON array
     * string. Only a response data value of 1 shows the success toast and closes the screen; any
     * other value just dismisses the dialog and stays. A request failure shows the retry-later
     * toast.
     */
    private void commit(){
        if(ids == null || ids.size() == 0){
            return;
        }
        String whereIn = Json.get().toJson(ids);
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new PostFavoriteMastersRichParam(whereIn).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                dismissLoadingDialog();
                if (baseData == null || baseData.getData() == null) {
                    return;
                }
                if(baseData.getData() == 1){
                    ShowToast("关注成功", Toast.LENGTH_SHORT);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("暂时无法关注，请稍后再试", Toast.LENGTH_SHORT);
            }
        }));
    }
    /**
     * Row adapter over the fetched beans. It shares ids with the activity, so a member's selection
     * is kept both in the bean's choosed flag and in ids.
     */
    class ListViewAdapter extends CalneToBaseAdapter<RecommendMaster.RecommendMasterBean> {
        OnNumberChanged onChangedListener;
        public ListViewAdapter(Context context) {
            super(context);
        }

        /**
         * Reuses a recycled row and its tagged holder when one is given, and inflates a new row
         * only when view is null; bindData then refreshes the row's fields.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_recommed_master_for_listview, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindData(holder,position);
            return view;
        }

        /**
         * Returns without touching the row when the list is empty or the bean is null. The flag
         * icon follows bean.isChoosed, the avatar falls back to default_avatar, and the live text
         * is hidden and cleared when the content is empty.
         */
        private void bindData(final ViewHolder viewHolder, final int position){
            if(datas == null || datas.size() == 0){
                return;
            }
            final RecommendMaster.RecommendMasterBean bean = datas.get(position);
            if(bean == null){
                return;
            }
            if (bean.isChoosed()){
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_advise_choose);
            }else{
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_advise_no_choose);
            }
            ImageLoaderUtil.load(mContext, bean.getAvatar(), viewHolder.avatar, R.mipmap.default_avatar);
            viewHolder.name.setText(bean.getMember_name());
            viewHolder.sign.setText(bean.getSignature());
            viewHolder.fans.setText("粉丝数:" + CalneToCommon.getNumberFormat(bean.getFav_num_new()));

            if (TextUtils.isEmpty(bean.getContent())) {
                viewHolder.live.setVisibility(View.GONE);
                viewHolder.live.setText("");
            } else {
                viewHolder.live.setVisibility(View.VISIBLE);
                viewHolder.live.setText(bean.getContent());
            }
            // A new listener is set on each bind so it captures this position's bean and holder;
            // the bean and icon change only when setId reports that ids was changed.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isChoosed()){
                        if(setId(false,bean.getMember_id())){
                            bean.setChoosed(false);
                            viewHolder.flag.setBackgroundResource(R.mipmap.icon_advise_no_choose);
                        }
                    }else{
                        if(setId(true,bean.getMember_id())){
                            bean.setChoosed(true);
                            viewHolder.flag.setBackgroundResource(R.mipmap.icon_advise_choose);
                        }
                    }
                }
            });
        }
        /**
         * Adds or removes one member id and reports the new count. Choosing first scans out
         * entries equal to the id and then appends it, so ids [5, 7] and choosing "7" end as [5,
         * 7] with count 2. Unchoosing removes the first match and returns true. It returns false
         * when the id is absent or does not parse, leaving the row chosen: with ids [5, 7],
         * unchoosing "9" returns false.
         */
        private boolean setId(boolean ischoose,String id){
            if(ischoose){
                try {
                    for (int i = 0; i < ids.size(); i++) {
                        if(ids.get(i).intValue() == Integer.valueOf(id).intValue()){
                            ids.remove(i);
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    return false;
                }
                try{
                    ids.add(Integer.valueOf(id));
                    if(onChangedListener!=null){
                        onChangedListener.onChange(ids.size());
                    }
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                    return false;
                }
            }else{
                try {
                    for (int i = 0; i < ids.size(); i++) {
                        if(ids.get(i).intValue() == Integer.valueOf(id).intValue()){
                            ids.remove(i);
                            if(onChangedListener!=null){
                                onChangedListener.onChange(ids.size());
                            }
                            return true;
                        }
                    }
                    return false;
                }catch(Exception e){
                    e.printStackTrace();
                    return false;
                }
            }
        }
        /**
         * Set from init before the list is filled; while it is null, toggles update ids without
         * reporting the count.
         */
        void setOnNumberChangedListener(OnNumberChanged listener){
            onChangedListener = listener;
        }
        /**
         * Holds one row's views, bound from the row view in the constructor and kept in the row's
         * tag for reuse.
         */
        class ViewHolder {
            @Bind(R.id.root)
            LinearLayout root;
            @Bind(R.id.avatar)
            RoundedImageView avatar;
            @Bind(R.id.flag)
            View flag;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.fans)
            TextView fans;
            @Bind(R.id.sign)
            TextView sign;
            @Bind(R.id.live)
            TextView live;

            ViewHolder(View v){
                ButterKnife.bind(this, v);
            }
        }
    }
    /**
     * Receives the size of ids after each successful toggle.
     */
    interface OnNumberChanged{
        void onChange(int number);
    }
}
