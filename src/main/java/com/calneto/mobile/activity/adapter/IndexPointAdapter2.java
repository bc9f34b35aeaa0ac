/*
 * Draws a row of index dots in which the item whose value equals lightIndex is highlighted and the
 * rest are plain, each in the dark or white variant for the current stock background. setIndex
 * stores the value and calls notifyDataSetChanged so the visible dots are redrawn.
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
 * @包 com.calneto.mobile.activity.adapter
 * @class IndexPointAdapter2
 */
public class IndexPointAdapter2 extends CalneToBaseAdapter<Integer> {

    /**
     * Compared with item values, not positions: with items 0, 1, 2 and setIndex(2), the third dot
     * lights. It starts at 0.
     */
    private int lightIndex=0;

    public void setIndex(int index){
        lightIndex=index;
        notifyDataSetChanged();
    }

    public IndexPointAdapter2(Context context) {
        super(context);
    }

    class ViewHolder {
        @Bind(R.id.indexImg)
        ImageView indexImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            // Inflated with a null parent, so the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.indexpointadapter_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unboxing the Integer item means a null entry would throw here.
        int index=getItem(position);
        if(lightIndex==index){
            holder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark()?R.drawable.stock_index_theme_black_light:R.drawable.stock_index_theme_white_light));
        }else {
            holder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark()?R.drawable.stock_index_theme_black_normal:R.drawable.stock_index_theme_white_normal));
        }

        return convertView;
    }
}
