/*
 * A member menu of four tappable entries (stock, ace pack, live and optional) that forwards each
 * tap to one SirLayoutOnclick callback. setAuthority shows or hides three of the entries from
 * seller permission flags. Every constructor chains to the three-argument one, which inflates the
 * menu layout, binds it through ViewHolder and adds it as a full-size child.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.User;

public class SirMenu1LinearLayout extends LinearLayout {

    /**
     * Created during construction, so setAuthority can be called as soon as the view exists.
     */
    private ViewHolder holder;

    public void setSirLayoutOnclick(SirLayoutOnclick sirLayoutOnclick) {
        this.sirLayoutOnclick = sirLayoutOnclick;
    }

    /**
     * Read at tap time by each handler, so it can be set after construction. Taps made while it is
     * null are ignored.
     */
    private SirLayoutOnclick sirLayoutOnclick;

    public interface SirLayoutOnclick {
        public void myStockOnClick();
        public void acePackLinOnClick();
        public void myLIveLinOnClick();
        public void optionalLinOnclick();
    }

    static class ViewHolder {
        @Bind(R.id.mystockLin)
        LinearLayout mystockLin;
        @Bind(R.id.ace_pack_lin)
        LinearLayout acePackLin;
        @Bind(R.id.myliveLin)
        LinearLayout myliveLin;
        @Bind(R.id.optionalLin)
        LinearLayout optionalLin;

        @Bind(R.id.stockImg)
        ImageView stockImg;
        @Bind(R.id.liveImg)
        ImageView liveImg;
        @Bind(R.id.tipImg)
        ImageView tipImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SirMenu1LinearLayout(Context context) {
        this(context, null);
    }

    public SirMenu1LinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SirMenu1LinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initview(context);
    }

    /**
     * A null argument changes nothing. Each flag controls one entry: isCombine the stock entry,
     * isJn the ace pack entry and isPolicy the live entry, while the optional entry is never
     * touched. For example, combine true, Jn false and policy true shows stock and live and hides
     * ace pack.
     */
    public void setAuthority(User.Data.sellerLimit sellerLimit) {
        if (sellerLimit != null) {
            if (sellerLimit.isCombine()) {
                holder.stockImg.setImageResource(R.mipmap.mystock);
                holder.mystockLin.setVisibility(VISIBLE);
            } else {
                holder.mystockLin.setVisibility(GONE);
            }

            if (sellerLimit.isJn()) {
                holder.tipImg.setImageResource(R.mipmap.ace_pack);
                holder.acePackLin.setVisibility(VISIBLE);
            } else {
                holder.acePackLin.setVisibility(GONE);
            }

            if (sellerLimit.isPolicy()) {
                holder.liveImg.setImageResource(R.mipmap.mylive);
                holder.myliveLin.setVisibility(VISIBLE);
            } else {
                holder.myliveLin.setVisibility(GONE);
            }
        }
    }

    private void initview(Context context) {
        // Inflating with a null parent leaves the view unattached, and it is added below with
        // explicit MATCH_PARENT parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mine_menu1_sir, null);
        holder = new ViewHolder(view);
        holder.mystockLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirLayoutOnclick != null) {
                    sirLayoutOnclick.myStockOnClick();
                }
            }
        });
        holder.acePackLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirLayoutOnclick != null) {
                    sirLayoutOnclick.acePackLinOnClick();
                }
            }
        });
        holder.myliveLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirLayoutOnclick != null) {
                    sirLayoutOnclick.myLIveLinOnClick();
                }
            }
        });
        //自选股
        holder.optionalLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sirLayoutOnclick != null) {
                    sirLayoutOnclick.optionalLinOnclick();
                }
            }
        });

        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

}
