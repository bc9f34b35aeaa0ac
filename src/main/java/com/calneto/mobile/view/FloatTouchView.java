/*
 * Builds a horizontal hint bar in code on a translucent black background. It holds a square icon
 * whose image is picked by the color argument, then a white text hint. All sizes derive from 36dp,
 * so on a density-2 screen the icon is 72px and the padding 18px.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

/**
 * 按住悬浮球时在屏幕下方弹出的提示条：与悬浮球同色的小图标和“左右拖动调整位置”的提示。
 * color 与 FloatView 随机选中的图标序号一致（0蓝 1红 2白 3黄）。
 */
public class FloatTouchView extends LinearLayout {

    public FloatTouchView(Context context, int color) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#99000000"));
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        // A quarter of the icon size, used both around the bar and between the icon and the text.
        int pad = size / 4;
        setPadding(pad, pad, pad, pad);

        ImageView icon = new ImageView(context);
        // 0, and any value other than 1, 2 or 3, falls to the default blue icon.
        switch (color) {
            case 1:
                icon.setBackgroundResource(R.mipmap.icon_float_red);
                break;
            case 2:
                icon.setBackgroundResource(R.mipmap.icon_float_white);
                break;
            case 3:
                icon.setBackgroundResource(R.mipmap.icon_float_yellow);
                break;
            default:
                icon.setBackgroundResource(R.mipmap.icon_float_blue);
                break;
        }
        addView(icon, new LayoutParams(size, size));

        TextView hint = new TextView(context);
        hint.setText("左右拖动调整位置");
        hint.setTextColor(Color.WHITE);
        hint.setPadding(pad, 0, 0, 0);
        addView(hint);
    }
}
