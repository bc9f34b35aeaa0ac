/*
 * Shows hot-point articles in a ListView using two row shapes: a plain row, and a header row that
 * also carries the date. getItemViewType picks the shape by comparing each item's day with the day
 * of the item before it. getViewTypeCount declares the two shapes, and getView inflates or reuses
 * the matching layout and fills it. Read state lives in CalneToCommon under the "hotLive" key.
 * Expanding the text or tapping the row marks the article read and redraws the list, which swaps
 * its text colour.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;

public class HotLiveAdapter extends CalneToBaseAdapter<HotPointEntity.ListBean> {

    /**
     * Key passed with every isReaded and readed call for this adapter's articles.
     */
    private final String HOTLIVE = "hotLive";

    public HotLiveAdapter(Context context, IOnClickLisetner listner) {
        super(context, listner);
    }

    // type 1 carries a date header: the first item, or one whose day differs from the previous item
    @Override
    public int getItemViewType(int position) {
        // article_time holds seconds as a string, so it is parsed and scaled to milliseconds;
        // Long.valueOf throws on a non-numeric value. At position 0 the item is compared with
        // itself, because index -1 doesn't exist. Example: if items 3 and 4 format to different
        // day strings, item 4 gets type 1; if the strings match, it gets 0.
        String timeStr = TimeUtil.getTimeStr(Long.valueOf(getItem(position).getArticle_time()) * 1000 , "yyyy-MM-dd");
        String timeStr2 = TimeUtil.getTimeStr(Long.valueOf(getItem(position - 1 < 0 ? position : position - 1).getArticle_time()) * 1000 ,"yyyy-MM-dd");

        return (position == 0 || !timeStr.equals(timeStr2)) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns. ListView only hands
        // getView a convertView recycled from a row of the same type, which is what lets the
        // getTag casts below assume the matching holder class.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final HotPointEntity.ListBean hotLiveEntity = getItem(position);
        // The type is recomputed here with the same method the ListView uses, so the chosen layout
        // matches the recycler's view type.
        int index = getItemViewType(position);
        ViewHolder0 holder0;
        ViewHolder1 holder1;
        switch (index){
            case 0:
                if(convertView == null){
                    // Type 0 inflates hotliveadapter_layout2. The holder is kept as the view's tag
                    // so a recycled view skips the lookups.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hotliveadapter_layout2,parent,false);
                    holder0 = new ViewHolder0(convertView);
                    convertView.setTag(holder0);
                }else
                    holder0 = (ViewHolder0) convertView.getTag();

                holder0.dataTime.setText(TimeUtil.getTimeStr(Long.valueOf( hotLiveEntity.getArticle_time()) * 1000 ,"HH:mm"));
                holder0.content.setText(hotLiveEntity.getArticle_content(),position);
                // Both colour branches run on every bind, because the view may be recycled from a
                // row in the other read state.
                if(CalneToCommon.isReaded(mContext,hotLiveEntity.getArticle_id(),HOTLIVE))
                    holder0.content.getTextView().setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                else
                    holder0.content.getTextView().setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                // A new listener is set on each bind so that a recycled view acts on the current
                // article. notifyDataSetChanged redraws the rows, which reapplies the read colour
                // above.
                holder0.content.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {

                        CalneToCommon.readed(mContext,hotLiveEntity.getArticle_id(),HOTLIVE);
                        notifyDataSetChanged();

                    }
                });
                holder0.tipText.setText(hotLiveEntity.getAc_name());

                break;
            case 1:
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hotliveadapter_layout1,parent,false);
                    holder1 = new ViewHolder1(convertView);
                    convertView.setTag(holder1);
                }else
                    holder1 = (ViewHolder1) convertView.getTag();
                holder1.dataTime.setText(TimeUtil.getTimeStr(Long.valueOf( hotLiveEntity.getArticle_time()) * 1000 ,"HH:mm"));
                holder1.content.setText(hotLiveEntity.getArticle_content());
                if(CalneToCommon.isReaded(mContext,hotLiveEntity.getArticle_id(),HOTLIVE))
                    holder1.content.getTextView().setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                else
                    holder1.content.getTextView().setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                // The header row also formats the article time with TimeUtil.getTimeToStrNoYearMin
                // into dataMonth.
                holder1.dataMonth.setText(TimeUtil.getTimeToStrNoYearMin(Long.valueOf( hotLiveEntity.getArticle_time()) * 1000));
                holder1.tipText.setText(hotLiveEntity.getAc_name());
                holder1.content.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                        CalneToCommon.readed(mContext,hotLiveEntity.getArticle_id(),HOTLIVE);
                        notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }



        // Tapping anywhere on the row marks the article read, the same way expanding does.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalneToCommon.readed(mContext,hotLiveEntity.getArticle_id(),HOTLIVE);
                notifyDataSetChanged();
            }
        });




        return convertView;
    }

    /**
     * Holder for type 1 header rows, inflated from hotliveadapter_layout1.
     */
    class ViewHolder1 {
        @Bind(R.id.dataDay)
        TextView dataDay;
        @Bind(R.id.dataMonth)
        TextView dataMonth;
        @Bind(R.id.dataTime)
        TextView dataTime;

        @Bind(R.id.content)
        ExpandableSternTextView content;

        @Bind(R.id.tipText)
        TextView tipText;


        ViewHolder1(View v) {
            ButterKnife.bind(this, v);
        }
    }

    class ViewHolder0 {

        @Bind(R.id.dataTime)
        TextView dataTime;
        @Bind(R.id.content)
        ExpandableSternTextView content;
        @Bind(R.id.tipText)
        TextView tipText;

        ViewHolder0(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
