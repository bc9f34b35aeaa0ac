/*
 * A LinearLayout that inflates the sirmenutipview layout into itself at construction and holds the
 * views in a ViewHolder. setUserdate copies four figures from a User.Data into text views and
 * routes taps on the gift row to the registered listener.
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
import com.calneto.mobile.utils.CalneToCommon;

/**
 * 个人中心的上半部分
 */
public class SirMenuTipView extends LinearLayout {
    private ViewHolder holder;
    /**
     * Read when the tap happens and may be null, in which case a gift tap does nothing.
     */
    private sirMenuLinearMenuListner sirMenuLinearMenuListner;

    public void setSirMenuLinearMenuListner(SirMenuTipView.sirMenuLinearMenuListner sirMenuLinearMenuListner) {
        this.sirMenuLinearMenuListner = sirMenuLinearMenuListner;
    }

    public interface sirMenuLinearMenuListner{
        void giftOnclick();
        void attentionOnclick();
    }

    public void setUserdate(User.Data da){
        // Returns without changing any view when either argument is null.
        if(holder == null || da == null)
            return;
        initDate(holder, da);
    }

    public SirMenuTipView(Context context) {
        this(context, null);
    }

    public SirMenuTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SirMenuTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);

    }

    private void initview(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sirmenutipview, null);
        holder = new ViewHolder(view);

        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    private void initDate(ViewHolder holder,User.Data data){

        // A null bonus or income value shows "0"; otherwise the number's string form is shown.
        holder.giftMount.setText(data.getSeller_bonus_num() == null ? "0" : String.valueOf(data.getSeller_bonus_num()));

        holder.fansMount.setText(CalneToCommon.watchNum(data.getSeller_be_fav_num()));
        data.getFavs3();
        data.getFavs2();

        // The points value is shown with a "C" suffix, so 120 becomes "120C".
        holder.moneyMount.setText(data.getAvailable_activitepoints() + "C");

        holder.getmoneyMount.setText(data.getSeller_total_income() == null ? "0" : String.valueOf(data.getSeller_total_income()));

        // Each setUserdate call installs a new listener that replaces the previous one, so
        // repeated calls leave a single handler. The fans, money and getmoney rows get no listener
        // here.
        holder.giftLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirMenuLinearMenuListner != null){
                    sirMenuLinearMenuListner.giftOnclick();
                }
            }
        });
    }

    class ViewHolder{
        @Bind(R.id.gift_mount)
        TextView giftMount;
        @Bind(R.id.gift_lin)
        LinearLayout giftLin;
        @Bind(R.id.fans_mount)
        TextView fansMount;
        @Bind(R.id.fans_lin)
        LinearLayout fansLin;
        @Bind(R.id.money_mount)
        TextView moneyMount;
        @Bind(R.id.money_lin)
        LinearLayout moneyLin;
        @Bind(R.id.getmoney_mount)
        TextView getmoneyMount;
        @Bind(R.id.getmoney_lin)
        LinearLayout getmoneyLin;

        /**
         * Binds all eight fields. A missing id or a view of the wrong type fails here, inside the
         * SirMenuTipView constructor.
         */
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
