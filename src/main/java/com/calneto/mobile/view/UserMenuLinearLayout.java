/*
 * Shows four counts from a User.Data in an inflated menu layout and passes taps on two of its
 * containers to a listener the caller supplies. The constructor only inflates and binds the views.
 * setData both fills the texts and attaches the handlers, so the rows do not respond to taps until
 * it has been called once. The listener field is read only when a row is tapped, so it can be set
 * before or after the data.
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
import com.calneto.mobile.model.User;

public class UserMenuLinearLayout extends LinearLayout {
    private ViewHolder holder;

    public UserMenuLinearLayout(Context context) {
        this(context, null);
    }

    public UserMenuLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated and bound once whichever
     * constructor is used.
     */
    public UserMenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        // With a null parent, the layout's own root parameters are unused; the MATCH_PARENT
        // parameters given to addView decide the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mine_menu_user, null);
        holder = new ViewHolder(view);

        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call rewrites the four texts and replaces the two handlers; the money and expense
     * containers get no handler here.
     */
    private void initDate(ViewHolder holder, final User.Data data) {
        holder.favs3.setText(String.valueOf(data.getFavs3()));
        holder.favs2.setText( String.valueOf(data.getFavs2()));
        // Appends a C suffix, so 120 points show "120C", while the available points are shown as a
        // bare number.
        holder.availableActivitepoints.setText( data.getAvailable_activitepoints()+"C");
        holder.availablePoints.setText( String.valueOf(data.getAvailable_points()));


        // The follow container calls followOnclick and the take-channel container calls
        // attentionOnclick, each only if a listener has been set by the time of the tap.
        holder.mineFollowStorePersonContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userMenuLinearMenuListner != null) {
                    userMenuLinearMenuListner.followOnclick();
                }

            }
        });
        holder.mineTakeChannelContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userMenuLinearMenuListner != null) {
                    userMenuLinearMenuListner.attentionOnclick();
                }
            }
        });

    }


    public interface userMenuLinearMenuListner {
        public void followOnclick();


        public void attentionOnclick();

    }


    private userMenuLinearMenuListner userMenuLinearMenuListner;

    public void setUserMenuLinearMenuListner(com.calneto.mobile.view.UserMenuLinearLayout.userMenuLinearMenuListner userMenuLinearMenuListner) {
        this.userMenuLinearMenuListner = userMenuLinearMenuListner;
    }

    /**
     * Returns without changing anything when the data is null, so the texts and handlers from any
     * earlier call remain.
     */
    public void setData(User.Data date) {
if(holder==null|| date==null ){
    return;
}
        initDate(holder, date);
    }


    /**
     * Holds the eight views bound from the layout; the fields must stay non-private so
     * ButterKnife.bind can fill them through the matching binder.
     */
    static class ViewHolder {
        @Bind(R.id.favs3)
        TextView favs3;
        @Bind(R.id.mine_follow_store_person_container)
        LinearLayout mineFollowStorePersonContainer;
        @Bind(R.id.favs2)
        TextView favs2;
        @Bind(R.id.mine_take_channel_container)
        LinearLayout mineTakeChannelContainer;
        @Bind(R.id.available_activitepoints)
        TextView availableActivitepoints;
        @Bind(R.id.mine_money_container)
        LinearLayout mineMoneyContainer;
        @Bind(R.id.available_points)
        TextView availablePoints;
        @Bind(R.id.mine_expense_money_container)
        LinearLayout mineExpenseMoneyContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
