/*
 * Lists approval types as cells with an icon, a colored name and an optional status tag, and sends
 * cell clicks to the listener given to the constructor. The adapter draws the context, listener
 * and items from its base adapter. setCertificationType records which type id has which status,
 * and getView reads those two fields to choose the tag for a matching cell.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.GetApproveType;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

public class ApproveAdapter extends CalneToBaseAdapter<GetApproveType.DataList>  {

    public ApproveAdapter(Context mContext, IOnClickLisetner<GetApproveType.DataList> lisetner) {
        super(mContext, lisetner);
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell gets its holder bound by ButterKnife and stored as the view's tag. A recycled
        // cell reads the holder back, so views are looked up once per cell.
        final ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_approve_main_cell,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GetApproveType.DataList bean = getItem(position);
        viewHolder.name.setText(bean.getType_name());
        // An empty image URL sets the home icon as the background. Otherwise the image is loaded
        // with that icon as placeholder.
        if(StringUtil.isEmpty(bean.getType_img())){
            viewHolder.typeImg.setBackgroundResource(R.mipmap.icon_calneto_home);
        }else{
            ImageLoaderUtil.load(mContext,bean.getType_img(),viewHolder.typeImg,R.mipmap.icon_calneto_home);
        }
        // Color.parseColor throws on an empty or unparsable color string. The catch lets the cell
        // still render, but a recycled cell then keeps its earlier text color.
        try{
            viewHolder.name.setTextColor(Color.parseColor(bean.getType_color()));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Status 3 and status 2 each tag only the matching type id. typeTag is cleared first, so a
        // recycled cell does not keep an earlier tag.
        viewHolder.typeTag.setImageDrawable(null);
        if(certificationStatus == 3){
            // getType_id() is dereferenced here, so a null type id throws. A null
            // certificationType only fails the match.
            if(bean.getType_id().equals(certificationType)){
                viewHolder.typeTag.setImageResource(R.mipmap.approve_shenhe_icon);
            }
        }else if(certificationStatus == 2){
            if(bean.getType_id().equals(certificationType)) {
                viewHolder.typeTag.setImageResource(R.mipmap.approve_weitongguo_icon);
            }
        }
        // The listener is replaced on each bind and captures this position's bean, so a recycled
        // cell reports its current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null){
                    lisetner.onClick0(v,bean);
                }
            }
        });
        return convertView;
    }
    /**
     * Only stores the values. Visible cells pick up the new tag on their next getView, as this
     * method does not refresh the list.
     */
    public void setCertificationType(String certificationType,int certificationStatus){
        this.certificationStatus = certificationStatus;
        this.certificationType = certificationType;
    }
    /**
     * Defaults to 0 and null until set, which matches neither 2 nor 3, so no tag is drawn.
     */
    private int certificationStatus;
    private String certificationType;

    class ViewHolder{
        @Bind(R.id.typeImg)
        ImageView typeImg;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.approveLin)
        RelativeLayout approveLin;
        @Bind(R.id.typeTag)
        ImageView typeTag;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
