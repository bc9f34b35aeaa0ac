/*
 * Builds report rows from MasterDetailReport.ReportEntity items supplied by getItem, showing
 * title, intro, image, first stock code and tag chips. The ViewHolder gets its views through
 * ButterKnife and is kept in the row's tag for reuse. A tap anywhere on the row passes that row's
 * entity to the inherited lisetner through onClick0.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.bulls.MasterDetailReport;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

/**
 * Report rows for a master's detail page. Items and the click listener come from
 * CalneToBaseAdapter.
 */
public class BullsStockAdapter extends CalneToBaseAdapter<MasterDetailReport.ReportEntity>{

    /**
     * The Context and listener go to the superclass, which supplies the mContext and lisetner
     * fields used below.
     */
    public BullsStockAdapter(Context context,IOnClickLisetner<MasterDetailReport.ReportEntity> lisetner) {
        super(context,lisetner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound once; a recycled row reuses the holder stored in its
        // tag.
        ViewHolder viewHolder=null;
        if(convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.bulls_stock_adapter_layout, parent,false);
            viewHolder=new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else{
             viewHolder= (ViewHolder) convertView.getTag();
        }
        // A null item returns the row unchanged, with no fields set and no click listener added.
        final MasterDetailReport.ReportEntity reportEntity= getItem(position);
        if(reportEntity==null)
            return convertView;
        viewHolder.researchTitleTv.setText(reportEntity.getTitle());
        viewHolder.researchContentTv.setText(reportEntity.getIntro());

        // The image is requested on every bind, with default_image2 as the placeholder.
        ImageLoaderUtil.load(mContext, reportEntity.getImg(),viewHolder.researchImg, R.drawable.default_image2);

        viewHolder.researchCodeTv.setText(reportEntity.getFirst_stock_code());
        // recycled rows must not keep the previous item's tags
        viewHolder.tagContainLin.removeAllViews();
        // Every tag gets a chip, including tags with empty names. A null or empty list leaves the
        // container empty after the clear above.
        if(reportEntity.getTag()!=null && reportEntity.getTag().size()>0){
            for (MasterDetailReport.Tag tag:reportEntity.getTag()) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.bulls_stock_adapter_layout_tag, viewHolder.tagContainLin, false);
                textView.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue),8));
                textView.setText(tag.getName());
                viewHolder.tagContainLin.addView(textView);
            }
        }
        // Replaces any listener left on a recycled row, so a tap reports this position's entity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so a null listener makes the tap
                // do nothing.
                if(lisetner!=null){
                    lisetner.onClick0(v,reportEntity);

                }
            }
        });
        return convertView;
    }

    class ViewHolder{

        @Bind(R.id.researchTitleTv)
        TextView researchTitleTv;
        @Bind(R.id.researchContentTv)
        TextView researchContentTv;
        @Bind(R.id.tagContainLin)
        LinearLayout tagContainLin;
        @Bind(R.id.researchImg)
        ImageView researchImg;
        @Bind(R.id.researchCodeTv)
        TextView researchCodeTv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
