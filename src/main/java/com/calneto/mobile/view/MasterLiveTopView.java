/*
 * Shows a clickable banner made of a tip text and a tag, whose text and colors come from a DpWind
 * record; tapping anywhere opens WindVaneActivity. The layout is inflated once in initView, and
 * its two text views are held by ViewHolder through ButterKnife binding.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.WindVaneActivity;
import com.calneto.mobile.model.MasterLiveList;

public class MasterLiveTopView extends LinearLayout {
    ViewHolder viewHolder;

    public MasterLiveTopView(final Context context) {
        this(context, null);
    }

    public MasterLiveTopView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.masterlivetopview, this, false);
        viewHolder = new ViewHolder(v);
        // The listener sits on the inflated root, so a click anywhere in the banner starts the
        // activity with the constructor's context.
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WindVaneActivity.class));
            }
        });
        addView(v);
    }

    public void setData(MasterLiveList.DpWind  masterLiveList) {
        // A null record leaves the previous text and colors unchanged.
        if (masterLiveList == null) return;
        viewHolder.tipWord.setText(masterLiveList.getInstructions());
        viewHolder.raiseDownTag.setText(masterLiveList.getPoint_wz());
        // point: 1 red, 2 grey, 3 dark green
        String color = "#999999";
        // Any other point value keeps the grey default. Example: point 1 gives the tag a red
        // background and red tip text.
        if (masterLiveList.getPoint() == 1) {
            color = "#f2493b";
        } else if (masterLiveList.getPoint() == 2) {
            color = "#999999";
        } else if (masterLiveList.getPoint() == 3) {
            color = "#249a1c";
        }
        viewHolder.raiseDownTag.setBackgroundColor(Color.parseColor(color));
        viewHolder.tipWord.setTextColor(Color.parseColor(color));
    }

    class ViewHolder {
        @Bind(R.id.tipWord)
        TextView tipWord;
        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
