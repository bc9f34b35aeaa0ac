/*
 * Builds each tag as a plain TextView in code, reusing a recycled view when it is a TextView.
 * Text, colour and outline are restyled on every bind.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.model.TagListModel;

import java.util.List;

/**
 * 组合标签宫格（PoolTagView）：每个标签是一个带圆角描边的小字；tag_type 为1时红色，否则蓝色，
 * combo 大于1时在标签后加“×次数”。
 */
public class StockPoolDetailTagAdapter extends CalneToBaseAdapter<TagListModel> {

    public StockPoolDetailTagAdapter(Context context, List<TagListModel> list) {
        super(context);
        setData(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tagTv = convertView instanceof TextView ? (TextView) convertView : newTagView();
        TagListModel tag = getItem(position);
        // The count suffix appears only above 1: tag "A" with combo 3 reads "A×3", while combo 1
        // or 0 reads just "A".
        tagTv.setText(tag.getCombo() > 1 ? tag.getTag() + "×" + tag.getCombo() : tag.getTag());
        int color = tag.getTag_type() == 1 ? Color.parseColor("#D94335") : Color.parseColor("#2883e0");
        tagTv.setTextColor(color);
        GradientDrawable bg = new GradientDrawable();
        // The stroke is 1 pixel wide, while the corner radius is 2dp converted to pixels, e.g. 6
        // at density 3. A new drawable per bind keeps recycled views from sharing one background.
        bg.setStroke(1, color);
        bg.setCornerRadius(tagTv.getResources().getDisplayMetrics().density * 2);
        tagTv.setBackground(bg);
        return tagTv;
    }

    private TextView newTagView() {
        TextView tv = new TextView(mContext);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // Padding is 4dp left and right and half that top and bottom, truncated to int, e.g. 8 and
        // 4 pixels at density 2.
        int pad = (int) (mContext.getResources().getDisplayMetrics().density * 4);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }
}
