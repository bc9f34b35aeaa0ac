/*
 * Shows a seller's summary counts inside an inflated menu layout and passes taps on two of its
 * rows to a listener the caller supplies. The constructor chain inflates and binds the layout
 * once. setUserdate then fills the texts and attaches the click handlers from a User.Data, and it
 * can be called again to refresh them. The listener can be set before or after the data, because
 * each handler reads the field only when the row is tapped.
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

public class SirMenuLinearLayout extends LinearLayout {
    private ViewHolder holder;

    public SirMenuLinearLayout(Context context) {
        this(context, null);
    }

    public SirMenuLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated exactly once whichever
     * constructor the platform or the code uses.
     */
    public SirMenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        // Inflating with a null parent leaves the layout's own root parameters unused, so the
        // explicit MATCH_PARENT parameters below decide how the content fills this view.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mine_menu_sir, null);
        holder = new ViewHolder(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call overwrites the five texts and replaces the two click handlers; the fans, money and
     * getmoney rows get no handler here.
     */
    private void initDate(ViewHolder holder, final User.Data data) {

        // A null bonus count shows "0" instead of the text "null".
        holder.giftMount.setText(data.getSeller_bonus_num() == null ? "0" : String.valueOf(data.getSeller_bonus_num()));
        holder.fansMount.setText(CalneToCommon.watchNum(data.getSeller_be_fav_num()));
        // Adds the two favourite counts as ints, so a favs3 of 3 and a favs2 of 4 show "7".
        int favs = (data.getFavs3() + data.getFavs2());
        holder.attentionMount.setText(String.valueOf(favs));
        // Appends a C suffix, so 120 points show "120C".
        holder.moneyMount.setText(data.getAvailable_activitepoints() + "C");
        holder.getmoneyMount.setText(data.getSeller_total_income() == null ? "0" : String.valueOf(data.getSeller_total_income()));

        holder.giftLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirMenuLinearMenuListner != null) {
                    sirMenuLinearMenuListner.giftOnclick();
                }
            }
        });
        holder.attentionLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirMenuLinearMenuListner != null) {
                    sirMenuLinearMenuListner.attentionOnclick();
                }
            }
        });

    }


    public interface sirMenuLinearMenuListner {
        public void giftOnclick();

        public void attentionOnclick();

    }

    /**
     * Read at tap time by both handlers; while it is null, taps on the gift and attention rows do
     * nothing.
     */
    private sirMenuLinearMenuListner sirMenuLinearMenuListner;

    public void setSirMenuLinearMenuListner(com.calneto.mobile.view.SirMenuLinearLayout.sirMenuLinearMenuListner sirMenuLinearMenuListner) {
        this.sirMenuLinearMenuListner = sirMenuLinearMenuListner;
    }

    /**
     * Returns without changing anything when no data is given, so the texts and handlers from any
     * earlier call stay as they were.
     */
    public void setUserdate(User.Data date) {
if(holder==null|| date==null){
    return;
}
        initDate(holder, date);
    }


    /**
     * Holds the ten views found in the inflated layout. ButterKnife.bind fills these fields
     * through the matching binder, so the fields cannot be private and each id must exist in the
     * layout.
     */
    static class ViewHolder {
        @Bind(R.id.gift_mount)
        TextView giftMount;
        @Bind(R.id.gift_lin)
        LinearLayout giftLin;
        @Bind(R.id.fans_mount)
        TextView fansMount;
        @Bind(R.id.fans_lin)
        LinearLayout fansLin;
        @Bind(R.id.attention_mount)
        TextView attentionMount;
        @Bind(R.id.attention_lin)
        LinearLayout attentionLin;
        @Bind(R.id.money_mount)
        TextView moneyMount;
        @Bind(R.id.money_lin)
        LinearLayout moneyLin;
        @Bind(R.id.getmoney_mount)
        TextView getmoneyMount;
        @Bind(R.id.getmoney_lin)
        LinearLayout getmoneyLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
