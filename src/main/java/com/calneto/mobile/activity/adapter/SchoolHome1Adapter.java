/*
 * Shows SchoolProgramModule.SchoolProgramBean entries as view_school_main_cell rows, optionally
 * capped at a fixed count. Rows are recycled through a ButterKnife-bound ViewHolder, and
 * onBindHolder sets the image, title and a yyyy-MM-dd date, then wires the image and the title to
 * the same navigation. A tap parses the item's url with ActivityJumpUtils.transUrl, adds the ids
 * list given at construction, and has the hosting BaseAdSystemActivity open SchoolPlayActivity
 * with those parameters. The context must be a BaseAdSystemActivity or the constructor's cast
 * fails.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class SchoolHome1Adapter extends BaseAdapter {

    private BaseAdSystemActivity mContext;
    private LayoutInflater mInflater;
    private List<SchoolProgramModule.SchoolProgramBean> mDataList;
    /**
     * Row limit: 0 shows every item, any other value caps the row count.
     */
    private int number=0;
    private ArrayList<String> ids;


    public SchoolHome1Adapter(Context context, List<SchoolProgramModule.SchoolProgramBean> dataBeen, ArrayList<String> ids, int number) {
        this.mContext = (BaseAdSystemActivity) context;
        this.mInflater = LayoutInflater.from(context);
        this.mDataList=dataBeen;
        this.ids=ids;
        this.number=number;
    }

    @Override
    public int getCount() {
        // With 8 items and number 3 the list shows 3 rows; with 2 items and number 3 it shows 2;
        // with number 0 it shows all 8.
        int count=mDataList!=null?mDataList.size():0;
        if (number==0){
            return count;
        }else{
            if (count>number){
                return number;
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_main_cell, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }
    void onBindHolder(ViewHolder holder, final int position) {
        // getView never gets here with a null list because getCount is then 0; the guard covers
        // direct calls.
        if (mDataList == null)
            return;
        ImageLoaderUtil.load(mContext, mDataList.get(position).getImg(), holder.boxImg);
        holder.title.setText(mDataList.get(position).getTitle());
        // Time is in seconds and is scaled to milliseconds in long arithmetic, then formatted as a
        // date only.
        holder.schoolTakeCount.setText(TimeUtil.getTimeStr(mDataList.get(position).getTime()*1000L,"yyyy-MM-dd"));
        holder.boxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from mDataList by position when the tap happens, so it reflects
                // the list at that moment, not at bind time.
                HashMap<String, Object> params = ActivityJumpUtils.transUrl(mDataList.get(position).getUrl());
                ArrayList<Integer> intIds=null;
                if(ids!=null){
                    intIds=new ArrayList<Integer>();
                    for(int k=0;k<ids.size();k++){
                        intIds.add(new Integer(ids.get(k)));
                    }
                }
                params.put("ids",ids);
                mContext.goToTargetActivity(params, SchoolPlayActivity.class);
            }
        });
        // Title taps repeat the image-tap steps exactly, so the two listeners must be changed
        // together.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = ActivityJumpUtils.transUrl(mDataList.get(position).getUrl());
                ArrayList<Integer> intIds=null;
                if(ids!=null){
                    intIds=new ArrayList<Integer>();
                    for(int k=0;k<ids.size();k++){
                        intIds.add(new Integer(ids.get(k)));
                    }
                }
                params.put("ids",ids);
                mContext.goToTargetActivity(params, SchoolPlayActivity.class);
            }
        });
    }

   static class ViewHolder {
        @Bind(R.id.box_img)
        ImageView boxImg;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.school_take_count)
        TextView schoolTakeCount;

       ViewHolder(View view){
            ButterKnife.bind(this,view);
       }
    }
}
