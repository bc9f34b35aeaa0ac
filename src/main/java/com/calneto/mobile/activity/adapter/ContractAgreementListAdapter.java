/*
 * Turns a list of ContractEntity records into list rows. getView inflates a cell or reuses a
 * recycled one, keeping its child views in a ViewHolder stored as the view's tag. bindHolderData
 * then fills in the title, product, time, image and a status label. The label's text and color
 * depend on mCafStatus, which is fixed at construction, and in some branches also on each entity's
 * own status. Tapping a row starts SignAgreementActivity with the contract's identifiers as
 * extras.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.ContractAgreementActivity;
import com.calneto.mobile.activity.SignAgreementActivity;
import com.calneto.mobile.activity.fragment.ContractAgreementFragment;
import com.calneto.mobile.model.compliance.ContractEntity;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

public class ContractAgreementListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Tab selector compared against ContractAgreementFragment's CAF_STATUS_* constants in
     * bindHolderData; nothing here changes it after construction.
     */
    private int mCafStatus;
    private List<ContractEntity> mDataList;
    private ContractAgreementActivity mActivity;

    public ContractAgreementListAdapter(Context context,int cafStatus,List<ContractEntity> list,ContractAgreementActivity activity){
        mContext=context;
        mCafStatus=cafStatus;
        mDataList=list;
        mActivity=activity;
    }

    @Override
    public int getCount() {
        // The list must be non-null, and the count is read from it live on every call.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated cell pays for the findViewById lookups; a recycled cell reuses
        // the ViewHolder kept in its tag.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.view_contract_agreement_cell,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        bindHolderData(holder,position);
        return convertView;
    }

    /**
     * Fills one row from mDataList at position; a null entry leaves the recycled row showing
     * whatever it held before.
     */
    public void bindHolderData(ViewHolder holder,int position){
        final ContractEntity entity=mDataList.get(position);
        if(entity!=null){
            //设置标题
            holder.cag_title.setText(entity.getTitle());
            //设置购买产品的信息
            holder.goods_name.setText("订阅产品："+entity.getGoods_name());
            //设置签订时间
            String timePrefix="";
            // Status 3 drops the signing-time prefix, so only the bare date shows; every other
            // status gets the prefix.
            if(entity.getStatus()==3){
                timePrefix="";
            }else{
                timePrefix="签订时间：";
            }
            // The entity time is in seconds and is scaled to milliseconds before formatting, e.g.
            // 1500 becomes 1500000.
            holder.cag_time.setText(timePrefix+TimeUtil.getTimeToStrNoYear(entity.getTime()*1000L));
            //设置图片
            if(holder.icon_iv.getTag()==null || !holder.icon_iv.getTag().equals(entity.getImg())){
                ImageLoaderUtil.load(mContext,entity.getImg(),holder.icon_iv);
                holder.icon_iv.setTag(entity.getImg());
            }
            //条目点击事件
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, SignAgreementActivity.class);
                    intent.putExtra("contract_sn", entity.getContract_sn());
                    intent.putExtra("goods_id", entity.getThird_goods_id());
                    intent.putExtra("agency_code", entity.getAgency_code());
                    mContext.startActivity(intent);
                }
            });
            //设置签订状态文字
            if(mCafStatus==ContractAgreementFragment.CAF_STATUS_DQD){
                holder.cag_status_text.setText(entity.getStatus()==0?"立即重签":entity.getStatus()==3? "补充签订": "");
                holder.cag_status_text.setTextColor(mContext.getResources().getColor(R.color.red_search));
            }else if(mCafStatus==ContractAgreementFragment.CAF_STATUS_YJD){
                holder.cag_status_text.setText("待审核");
                holder.cag_status_text.setTextColor(mContext.getResources().getColor(R.color.blue_search));
            }else if(mCafStatus==ContractAgreementFragment.CAF_STATUS_YTG){
                holder.cag_status_text.setText("审核通过");
                holder.cag_status_text.setTextColor(mContext.getResources().getColor(R.color.blue_search));
            } else if (mCafStatus == ContractAgreementFragment.CAF_STATUS_YSX) {
                holder.cag_status_text.setText("审核失效");
                holder.cag_status_text.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }else{
                holder.cag_status_text.setText(entity.getStatus()==0?"立即重签":entity.getStatus()==3? "补充签订": "");
                holder.cag_status_text.setTextColor(mContext.getResources().getColor(R.color.red_search));
            }
        }
    }

    /**
     * Holds one cell's child views; item is the whole row, which receives the click listener.
     */
    public class ViewHolder{
        TextView cag_status_text;
        ImageView icon_iv;
        TextView cag_title;
        TextView cag_time;
        TextView goods_name;
        View item;
        public ViewHolder(View item){
            cag_status_text=(TextView)item.findViewById(R.id.cag_status_text);
            icon_iv=(ImageView)item.findViewById(R.id.icon_iv);
            cag_title=(TextView)item.findViewById(R.id.cag_title);
            cag_time=(TextView)item.findViewById(R.id.cag_time);
            goods_name=(TextView)item.findViewById(R.id.goods_name);
            this.item=item;
        }
    }
}
