/*
 * Top bar of a live room with a back control, the room title, a viewer count, a history link and
 * an edit icon, whose taps go to one TopBarOnclickListner set by the host. Each constructor
 * inflates and binds the layout and attaches the click handlers. The listener can be set at any
 * time afterwards: every handler checks it for null and does nothing until one is set. Setters let
 * the host change the title, the viewer count, the edit icon's visibility and whether the title
 * responds to taps.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveRoomTopBar extends LinearLayout {

    private ViewHolder viewHolder;
    /**
     * Single receiver for all taps; setting a new one replaces the old one.
     */
    private TopBarOnclickListner topBarOnclickListner;

    public LiveRoomTopBar(Context context) {
        super(context);
        initView(context);
    }

    public LiveRoomTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveRoomTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as parent but not attached, so the XML layout params are kept; the
        // view is added explicitly at the end of initView.
        View view = inflater.inflate(R.layout.liveroomtopbar, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.topBarBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topBarOnclickListner != null) {
                    topBarOnclickListner.activityFinish();
                }
            }
        });
        // The title, the edit icon and the updateNameLin row all call udpateRoomName with the
        // title's current text, so any of the three starts a rename from the name as shown.
        viewHolder.liveRoomLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topBarOnclickListner != null) {
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }

            }
        });
        viewHolder.editTag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topBarOnclickListner != null) {
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }

            }
        });

        viewHolder.updateNameLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topBarOnclickListner != null) {
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }
            }
        });

        viewHolder.historyLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topBarOnclickListner != null) {
                    topBarOnclickListner.toHistory();
                }
            }
        });
        addView(view);
    }

    public void setPointSwitchDefault(SwitchZ.SWITCHBG defult) {
    }


    /**
     * True shows the edit icon. False hides it with GONE, so it also takes no space in the layout.
     */
    public void initTopBar(boolean init) {
        if(init) {
            viewHolder.editTag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.editTag.setVisibility(View.GONE);
        }

    }

    public void setTopBarTitile(String tile) {
        viewHolder.liveRoomLive.setText(tile);
    }

    public void showPointSwitch(int tag) {
    }

    public void showHistory(int tag) {
        viewHolder.historyLive.setVisibility(View.GONE);
    }

    public void showLookNum(String num) {
        viewHolder.lookNum.setText(num);
    }

    /**
     * A disabled TextView does not deliver clicks to its listener, so false stops the title from
     * starting renames, while the edit icon and updateNameLin still start them.
     */
    public void setliveRoomLiveEnable(boolean enable) {
        viewHolder.liveRoomLive.setEnabled(enable);
    }

    public void setTopBarOnclickListner(TopBarOnclickListner topBarOnclickListner) {
        this.topBarOnclickListner = topBarOnclickListner;
    }

    /**
     * Implemented by the host screen: activityFinish comes from the back control, udpateRoomName
     * from the title area and toHistory from the history link.
     */
    public interface TopBarOnclickListner {
        void activityFinish();

        void pointSwitch(int positon);

        void udpateRoomName(String tile);
        void toHistory();
    }

    class ViewHolder {
        @Bind(R.id.top_bar_back)
        TextView topBarBack;
        @Bind(R.id.liveRoomLive)
        TextView liveRoomLive;
        @Bind(R.id.lookNum)
        TextView lookNum;
        @Bind(R.id.historyLive)
        TextView historyLive;
        @Bind(R.id.editTag)
        ImageView editTag;
        @Bind(R.id.updateNameLin)
        LinearLayout updateNameLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
