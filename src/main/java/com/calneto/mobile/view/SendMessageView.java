package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;

/**
 * Row holding an input prompt, a message button with a count badge, and two gift targets. Every
 * tap goes to the single listener, and taps are ignored while it is unset.
 */
public class SendMessageView extends LinearLayout {

    private ViewHolder viewHolder;
    private SendMsgOnclickListner sendMsgOnclickListner;

    public SendMessageView(Context context) {
        this(context, null);
    }

    public SendMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //隐藏消息按钮
    public void hideMsgBtn(){
        viewHolder.messageFrl.setVisibility(GONE);
    }

    public void setMessageNum(int messageNum){
        // Zero hides the badge, and any other value, negatives included, shows it.
        viewHolder.messageNumTv.setVisibility(messageNum == 0 ? GONE : VISIBLE);
        // Counts over 99 are capped in the text, e.g. 150 shows "99+" while 99 shows "99".
        String num = messageNum > 99 ? "99+" : String.valueOf(messageNum);
        viewHolder.messageNumTv.setText(num);
    }

    private void initView(Context context){
        // Inflated without attaching, so the fields are bound and wired before addView makes it
        // the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.send_message_layout, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.inputTv.setOnClickListener(new OnClickListener() {//发送消息
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.sendMsgClick();
                }
            }
        });
        viewHolder.messageFrl.setOnClickListener(new OnClickListener() {//消息列表
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.messageClick();
                    // The stored count is reset only when a listener handled the tap, and onPause
                    // relies on that zero to hide the badge.
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                            .putValue("stockPoolMessageNum",0);
                }
            }
        });
        // giftImg and giftFrl are two tap targets for the same giftClick.
        viewHolder.giftImg.setOnClickListener(new OnClickListener() {//礼物店
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.giftClick();
                }
            }
        });
        viewHolder.giftFrl.setOnClickListener(new OnClickListener() {//礼物店
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.giftClick();
                }
            }
        });
        addView(view);
    }

    public void onPause() {
        // This can only hide the badge when the stored count is zero. It never shows the badge or
        // changes its text.
        int num = SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                .getValue("stockPoolMessageNum",0);
        if(num == 0)viewHolder.messageNumTv.setVisibility(GONE);
    }

    public void setSendMsgOnclickListner(SendMsgOnclickListner sendMsgOnclickListner) {
        this.sendMsgOnclickListner = sendMsgOnclickListner;
    }

    public interface SendMsgOnclickListner{
        void sendMsgClick();//点击说点什么
        void messageClick();//消息列表
        void giftClick();//礼物打赏
    }

    class ViewHolder{
        @Bind(R.id.inputTv)
        TextView inputTv;
        @Bind(R.id.messageNumTv)
        TextView messageNumTv;
        @Bind(R.id.messageFrl)
        FrameLayout messageFrl;
        @Bind(R.id.giftImg)
        ImageView giftImg;
        @Bind(R.id.giftFrl)
        FrameLayout giftFrl;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
