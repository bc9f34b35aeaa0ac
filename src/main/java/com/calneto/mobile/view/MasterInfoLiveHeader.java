/*
 * Header row whose inflated layout holds a marker label and a more row, both switched by an
 * integer code. All three constructors end in the three-argument one, which inflates the layout,
 * binds the holder and attaches the view. Because of that, setLivePoint works on any instance as
 * soon as it is constructed.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * @Description 直播大神
 */
public class MasterInfoLiveHeader extends LinearLayout    {

    private ViewHolder viewHolder;

    public MasterInfoLiveHeader(Context context) {
        this(context, null);
    }

    public MasterInfoLiveHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MasterInfoLiveHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching so the holder can bind the children first; addView then puts
        // the inflated tree into this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_live_header, this, false);
        viewHolder = new ViewHolder(view);

        addView(view);
    }

    /**
     * Code 0 hides the more row and leaves the flag's icon and text as they were. Code 1 shows the
     * row with the up icon and the rising label, and 2 shows it with the down icon and the falling
     * label. Any other value changes nothing.
     */
    public void setLivePoint(int flag) {
        switch (flag) {
            case 0:
                viewHolder.more.setVisibility(GONE);
                break;
            case 1:
                viewHolder.more.setVisibility(VISIBLE);
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_up);
                viewHolder.flag.setText("看涨");
                break;
            case 2:
                viewHolder.more.setVisibility(VISIBLE);
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_down);
                viewHolder.flag.setText("看跌");
                break;
            default:
                break;
        }

    }
    class ViewHolder {
        @Bind(R.id.flag)
        TextView flag;
        @Bind(R.id.more)
        RelativeLayout more;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
