/*
 * Lists Integer items as indicator images, with the highlighted one in a light style and the rest
 * normal, each in a dark or white variant picked by CalneToCommon.isStockBgDark(). setIndex stores
 * which item value is highlighted and refreshes the list so getView redraws every visible item.
 * getView reuses convertView through a ViewHolder kept in its tag.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * 指数主题皮肤
 */

public class StockHomeIndexThemeAdapter extends CalneToBaseAdapter<Integer> {

    //高亮位置
    private int lightIndex = 0;

    public StockHomeIndexThemeAdapter(Context context) {
        super(context);
    }

    //设置高亮位置
    public void setIndex(int lightIndex) {
        this.lightIndex = lightIndex;
        //刷新后整个列表适配器会被重新加载
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view stores its holder as the tag, which the else branch depends on when the view
        // comes back recycled.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.indexpointadapter_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The Integer item is unboxed; a null item fails on unboxing.
        int select = getItem(position);
        // The item's value is compared, not its position: with items 0, 1, 2 and setIndex(1), only
        // the item whose value is 1 is highlighted, and if no item equals lightIndex, all appear
        // normal.
        if(lightIndex == select){
            holder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_light : R.drawable.stock_index_theme_white_light));
        }else{
            holder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_normal : R.drawable.stock_index_theme_white_normal));
        }
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.indexImg)
        ImageView indexImg;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
