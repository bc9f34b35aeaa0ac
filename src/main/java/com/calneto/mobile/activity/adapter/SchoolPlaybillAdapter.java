/*
 * Shows a playbill of program beans. The given list is copied once at construction, and each row
 * is rendered through a recycled ViewHolder with start time, title, column title and duration.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学堂今日节目单：每行是播出时间、节目标题、所属栏目和时长；点击由 PlayBillActivity 处理。
 */
public class SchoolPlaybillAdapter extends CalneToBaseAdapter<SchoolProgramModule.SchoolProgramBean> {

    public SchoolPlaybillAdapter(Context context, List<? extends SchoolProgramModule.SchoolProgramBean> list) {
        super(context);
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach this adapter.
        setData(new ArrayList<SchoolProgramModule.SchoolProgramBean>(list));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_school_playbill, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SchoolProgramModule.SchoolProgramBean bean = getItem(position);
        // The time is in seconds. Multiplying by the long 1000L gives milliseconds without int
        // overflow, e.g. 1500000000 becomes 1500000000000, which is then formatted as hours and
        // minutes such as 09:30.
        holder.time.setText(TimeUtil.getTimeStr(bean.getTime() * 1000L, "HH:mm"));
        holder.title.setText(bean.getTitle());
        holder.classTitle.setText(bean.getClass_title());
        holder.timeLength.setText(bean.getTime_length());
        return convertView;
    }

    static class ViewHolder {
        TextView time;
        TextView title;
        TextView classTitle;
        TextView timeLength;

        ViewHolder(View view) {
            time = (TextView) view.findViewById(R.id.playbill_time);
            title = (TextView) view.findViewById(R.id.playbill_title);
            classTitle = (TextView) view.findViewById(R.id.playbill_class_title);
            timeLength = (TextView) view.findViewById(R.id.playbill_time_length);
        }
    }
}
