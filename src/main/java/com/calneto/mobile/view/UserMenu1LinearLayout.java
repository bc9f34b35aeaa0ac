/*
 * Shows four tappable menu rows and a message-count badge, and inflates its layout and wires all
 * four row handlers in the constructor. Each handler checks the UserLayoutOnclick field when
 * tapped and does nothing while it is null, so the listener can be set at any time after
 * construction. The two setNewMessage overloads act only on the badge: one toggles its visibility,
 * and the other also writes a count.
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

public class UserMenu1LinearLayout extends LinearLayout {
    private ViewHolder holder;
    /**
     * Null until setUserLayoutOnclick is called; taps on any of the four rows before that are
     * ignored.
     */
    private UserLayoutOnclick userLayoutOnclick;

    public void setUserLayoutOnclick(UserLayoutOnclick userLayoutOnclick) {
        this.userLayoutOnclick = userLayoutOnclick;
    }

    public UserMenu1LinearLayout(Context context) {
        this(context, null);
    }

    public UserMenu1LinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMenu1LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    /**
     * The views are bound before the handlers are attached, because the holder fields stay null
     * until ButterKnife.bind has run.
     */
    private void initview(Context context) {
        // With a null parent, the layout's root parameters go unused and are replaced by the
        // MATCH_PARENT parameters passed to addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mine_menu1_user, null);
        holder = new ViewHolder(view);

        holder.mineApproveContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (userLayoutOnclick != null) {
                    userLayoutOnclick.authenticationOnClick();
                }

            }
        });
        holder.mineMessageContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (userLayoutOnclick != null) {
                    userLayoutOnclick.messageOnClick();
                }

            }
        });
        holder. mine_optional_container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (userLayoutOnclick != null) {
                    userLayoutOnclick.myOptionalOnClick();
                }

            }
        });
        holder.mineMyQuestionContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (userLayoutOnclick != null) {
                    userLayoutOnclick.myQuestionOnclick();
                }

            }
        });




        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    /**
     * Changes only visibility and keeps whatever text the badge last had, so showing it after
     * setNewMessage(3) still reads "3".
     */
    public void setNewMessage(boolean is){
        if(is){
            holder.usrMessage.setVisibility(VISIBLE);
        }else {
            holder.usrMessage.setVisibility(GONE);
        }
    }

    /**
     * Counts below 1 hide the badge. For example, 0 or -2 hide it, while 5 writes "5" and shows
     * it.
     */
    public void setNewMessage(int number){
        if(number<1){
            holder.usrMessage.setVisibility(GONE);
        }else {
            holder.usrMessage.setText(String.valueOf(number));
            holder.usrMessage.setVisibility(VISIBLE);
        }
    }




    /**
     * The approve row calls authenticationOnClick, the message row messageOnClick, the optional
     * row myOptionalOnClick and the question row myQuestionOnclick.
     */
    public interface UserLayoutOnclick {
        public void authenticationOnClick();

        public void messageOnClick();
        public void myOptionalOnClick();
        public void myQuestionOnclick();

    }

    /**
     * The fields must stay non-private for ButterKnife.bind to fill them through the matching
     * binder; a missing id or a wrong view type fails during construction.
     */
    static class ViewHolder {
        @Bind(R.id.usrMessage)
        TextView usrMessage;
        @Bind(R.id.mine_approve_container)
        LinearLayout mineApproveContainer;
        @Bind(R.id.mine_message_container)
        LinearLayout mineMessageContainer;
        @Bind(R.id.mine_optional_container)
        LinearLayout mine_optional_container;

        @Bind(R.id.mine_my_question_container)
        LinearLayout mineMyQuestionContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
