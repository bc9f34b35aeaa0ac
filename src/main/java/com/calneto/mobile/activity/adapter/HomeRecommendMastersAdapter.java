/*
 * Shows recommended traders as list rows built from Master.MasterBean items given through setData.
 * getView inflates or reuses a row, and bindData fills it with the avatar, name, fan count, week,
 * month and total return, and details of the latest trade. The type badge is filled in through a
 * callback from CommonTypeUtils keyed by the seller id. A tap on the follow view hands that row's
 * bean to the OnFollowClickListener registered with setOnFollowClick, which has to be set before
 * any row is tapped.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Master;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for recommended masters; it shows at most two rows.
 */
public class HomeRecommendMastersAdapter  extends BaseAdapter {

    /**
     * Context for inflation and image loading, the follow listener, and the current data list,
     * which stays null until setData is called.
     */
    Context mContext;
    OnFollowClickListener listener;
    ArrayList<Master.MasterBean> masters;

    public HomeRecommendMastersAdapter(Context context){
        super();
        mContext = context;
    }

    /**
     * Replaces the list reference and redraws, so later changes made directly to the same list
     * show up only after another notify.
     */
    public void setData(ArrayList<Master.MasterBean> masters){
        this.masters = masters;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Two rows before setData, then at most two and no more than the list holds.
        return masters == null ? 2 : Math.min(2, masters.size());
    }

    @Override
    public Object getItem(int position) {
        // Returns the seller id at that position, or 0 while no data has been set.
        return masters==null?0:masters.get(position).getSeller_id();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final  int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            // Inflated with a null parent, so layout parameters from the row's root element are
            // not applied by a parent at inflation time.
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_home_recommend_masters,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder,position);
        return convertView;
    }

    //bind data
    private void bindData(final ViewHolder viewHolder, final int position) {
        // getCount reports two rows before any data arrives, so this guard lets those placeholder
        // rows show the layout's defaults instead of indexing a null list.
        if(masters == null){
            return;
        }

        ImageLoaderUtil.load(mContext,masters.get(position).getSeller_avatar(),viewHolder.viewHomeRecommendMastersAvatar,R.mipmap.default_avatar);
        viewHolder.viewHomeRecommendMastersName.setText(masters.get(position).getSeller_name());

        // The badge is set inside the callback, so its text and colour appear only once
        // onSingleResult runs. type_color is prefixed with "#", e.g. "bf1613" becomes "#bf1613"
        // for Color.parseColor.
        CommonTypeUtils.getInstance().getCommonTypeById(masters.get(position).getSeller_id(), CommonTypeUtils.Type.Seller, new CommonTypeUtils.CommonTypeLisenter() {
            @Override
            public void onSingleResult(CommonType.CommonTypeBean commonTypeBean) {
                viewHolder.viewHomeRecommendMastersType.setText(commonTypeBean.getType_name());
                viewHolder.viewHomeRecommendMastersType.setBackgroundColor(Color.parseColor("#"+commonTypeBean.getType_color()));
            }

            @Override
            public void onListResult(List<CommonType.CommonTypeBean> list) {

            }
        },false);
        // Labels and values are separated by a tab, and in the rate lines the label and value are
        // given different font colours through Html.fromHtml.
        viewHolder.viewHomeRecommendMastersFavorite.setText("粉丝\t"+masters.get(position).getFav_num());
        viewHolder.viewHomeRecommendMastersWeekRate.setText(Html.fromHtml("<font color=\"#bf1613\">周收益率</font>\t"+"<font color=\"#323232\">"+masters.get(position).getWeek_rate()+"</font>"));
        viewHolder.viewHomeRecommendMastersMonthRate.setText(Html.fromHtml("<font color=\"#bf1613\">月收益率</font>\t"+"<font color=\"#323232\">"+masters.get(position).getMonth_rate()+"</font>"));
        viewHolder.viewHomeRecommendMastersTotelRate.setText(Html.fromHtml("<font color=\"#bf1613\">总收益率</font>\t"+"<font color=\"#323232\">"+masters.get(position).getTotal_rate()+"</font>"));

        viewHolder.viewHomeRecommendMastersHandleStyle.setText(Html.fromHtml("<font color=\"#bf1613\">操作类型</font>\t"+"<font color=\"#323232\">"+masters.get(position).getSeller_style()+"</font>"));
        viewHolder.viewHomeRecommendMastersStock.setText(Html.fromHtml("<font color=\"#323232\">"+masters.get(position).getLast_stock_handle()+"</font>"+"\t<font color=\"#2562a1\">"+masters.get(position).getLast_stock_code()+"</font>"));
        // The stored trade time is multiplied by 1000L to get milliseconds, e.g. 1500000000
        // becomes 1500000000000. The long literal keeps the product out of int overflow.
        viewHolder.viewHomeRecommendMastersHandleTime.setText("买入时间"+"\t"+ TimeUtil.getTimeStr(masters.get(position).getLast_stock_time()*1000L, "MM-dd HH:mm"));
        viewHolder.viewHomeRecommendMastersPrice.setText("成交价"+"\t"+masters.get(position).getLast_stock_price()+"元");
        viewHolder.viewHomeRecommendMastersStorage.setText("仓位占比"+"\t"+masters.get(position).getStorage_rate()+"%");

        // Registered again on every bind so that it hands over the bean for the row's current
        // position.
        viewHolder.viewHomeRecommendMastersFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,masters.get(position));
            }
        });
    }

    /**
     * Callback for the follow view, receiving the tapped view and its trader bean.
     */
    public interface OnFollowClickListener {
        void onClick(View view,Master.MasterBean masterBean);
    }
    public  void setOnFollowClick(OnFollowClickListener listener){
        this.listener = listener;
    }

    /**
     * Holds the thirteen row views, bound by ButterKnife when the holder is constructed and kept
     * in the row's tag for reuse.
     */
    class ViewHolder{
        @Bind(R.id.view_home_recommend_masters_avatar)
        RoundedImageView viewHomeRecommendMastersAvatar;
        @Bind(R.id.view_home_recommend_masters_name)
        TextView viewHomeRecommendMastersName;
        @Bind(R.id.view_home_recommend_masters_type)
        TextView viewHomeRecommendMastersType;
        @Bind(R.id.view_home_recommend_masters_favorite)
        TextView viewHomeRecommendMastersFavorite;
        @Bind(R.id.view_home_recommend_masters_week_rate)
        TextView viewHomeRecommendMastersWeekRate;
        @Bind(R.id.view_home_recommend_masters_month_rate)
        TextView viewHomeRecommendMastersMonthRate;
        @Bind(R.id.view_home_recommend_masters_totel_rate)
        TextView viewHomeRecommendMastersTotelRate;
        @Bind(R.id.view_home_recommend_masters_handle_style)
        TextView viewHomeRecommendMastersHandleStyle;
        @Bind(R.id.view_home_recommend_masters_stock)
        TextView viewHomeRecommendMastersStock;
        @Bind(R.id.view_home_recommend_masters_handle_time)
        TextView viewHomeRecommendMastersHandleTime;
        @Bind(R.id.view_home_recommend_masters_price)
        TextView viewHomeRecommendMastersPrice;
        @Bind(R.id.view_home_recommend_masters_storage)
        TextView viewHomeRecommendMastersStorage;
        @Bind(R.id.view_home_recommend_masters_follow)
        TextView viewHomeRecommendMastersFollow;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
