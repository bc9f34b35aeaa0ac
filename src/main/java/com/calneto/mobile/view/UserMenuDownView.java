/*
 * A LinearLayout that inflates the user menu layout, fills itself with it and forwards taps on
 * four entries to a UserLayoutOnclick callback. Every constructor leads to initview, which binds
 * the holder and attaches one listener per entry. Each listener checks for a callback at tap time,
 * so the callback can be set or changed after construction. setNewMessage and setAnswerNum drive
 * two count badges with the same hide, show and cap rules.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * 个人中心功能
 */
public class UserMenuDownView extends LinearLayout {

    /**
     * Assigned in initview during construction, and used by the badge setters.
     */
    private ViewHolder holder;

    private UserLayoutOnclick userLayoutOnclick;

    public void setUserLayoutOnclick(UserLayoutOnclick userLayoutOnclick) {
        this.userLayoutOnclick = userLayoutOnclick;
    }

    public UserMenuDownView(Context context) {
        this(context, null);
    }

    public UserMenuDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMenuDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.usermenudownview, null);
        holder = new ViewHolder(view);
        holder.buyLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userLayoutOnclick != null){
                    userLayoutOnclick.buyLinOnClick();
                }
            }
        });
        holder.qestionLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userLayoutOnclick != null){
                    userLayoutOnclick.qestionLinOnClick();
                }
            }
        });
        holder.messageLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userLayoutOnclick != null) {
                    userLayoutOnclick.messageLinOnClick();
                }
            }
        });

        holder.thirdLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userLayoutOnclick != null){
                    userLayoutOnclick.thirdLinOnClick();
                }
            }
        });
        // Unlike a plain addView, the inflated menu is given MATCH_PARENT in both directions, so
        // it fills this layout.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A count below 1 hides the badge and keeps its old text. 1 to 99 show the number, and larger
     * values show "99+". For example, 0 hides the badge, 42 shows "42" and 120 shows "99+".
     */
    public void setNewMessage(int num) {
        if (num < 1) {
            holder.usrMessage.setVisibility(View.GONE);
            return;
        }
        if (num > 99) {
            holder.usrMessage.setText("99+");
        } else {
            holder.usrMessage.setText(String.valueOf(num));
        }
        holder.usrMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the same rule as setNewMessage for the answer badge. For example, -3 hides it and
     * 100 shows "99+".
     */
    public void setAnswerNum(int num){
        if(num < 1){
            holder.answerNum.setVisibility(GONE);
            return;
        }
        if (num > 99) {
            holder.answerNum.setText("99+");
        } else {
            holder.answerNum.setText(String.valueOf(num));
        }
        holder.answerNum.setVisibility(VISIBLE);
    }

    /**
     * Views bound from the inflated menu layout through ButterKnife.
     */
    class ViewHolder {
        @Bind(R.id.buyLin)
        LinearLayout buyLin;
        @Bind(R.id.qestionLin)
        LinearLayout qestionLin;
        @Bind(R.id.thirdLin)
        LinearLayout thirdLin;
        @Bind(R.id.messageLin)
        LinearLayout messageLin;
        @Bind(R.id.usrMessage)
        TextView usrMessage;
        @Bind(R.id.answerNum)
        TextView answerNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback the menu reports entry taps to. Any implementation must define all five
     * methods.
     */
    public interface UserLayoutOnclick{
        void buyLinOnClick();
        void qestionLinOnClick();
        void thirdLinOnClick();
        void messageLinOnClick();
        void schoolOnclick();
    }

}
