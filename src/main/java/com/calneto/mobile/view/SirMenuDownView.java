/*
 * A LinearLayout that inflates the sirmenudownview layout into itself during construction and
 * keeps the child views in a ViewHolder. Callers choose which menu rows are visible from a
 * permission object. They also set three badge counters, which hide at zero and cap their text at
 * "99+". Row taps reach callers through a single SirLayoutOnclick callback. Every public method
 * relies on holder, which the constructors fill before returning.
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
import com.calneto.mobile.model.User;

/**
 * 大V个人中下部分的界面
 */
public class SirMenuDownView extends LinearLayout {

    /**
     * Assigned in initview, so it is non-null once construction finishes.
     */
    private ViewHolder holder;
    /**
     * May stay null. Each click handler reads it at the moment of the tap, so a callback set after
     * construction still receives later taps.
     */
    private SirLayoutOnclick sirLayoutOnclick;

    public void setSirLayoutOnclick(SirLayoutOnclick sirLayoutOnclick) {
        this.sirLayoutOnclick = sirLayoutOnclick;
    }

    public interface SirLayoutOnclick{
        void myStockOnClick();
        void acePackLinOnClick();
        void bullsLinOnClick();
        void myLIveLinOnClick();
        void questionManagerLinOnClick();
        void guJiLinOnclick();
    }

    public SirMenuDownView(Context context) {
        this(context, null);
    }

    public SirMenuDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SirMenuDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The other two constructors delegate here, so every construction path inflates and binds
        // the layout once.
        initview(context);
    }

    /**
     * 设置大v的功能的权限
     * @param limit
     */
    public void setAuthority(User.Data.sellerLimit limit){
        // A null limit leaves every row at its current visibility.
        if(limit == null){
            return;
        }
        // Each of the four flags shows or hides one row: isCombine the stock row, isJn the ace
        // pack row, isPolicy the live row and isMj the guJi row. The bulls and question manager
        // rows are not changed here.
        if(limit.isCombine()){
            holder.mystockLin.setVisibility(VISIBLE);
        }else {
            holder.mystockLin.setVisibility(GONE);
        }

        if(limit.isJn()){
            holder.acePackLin.setVisibility(VISIBLE);
        }else {
            holder.acePackLin.setVisibility(GONE);
        }

        if(limit.isPolicy()){
            holder.myliveLin.setVisibility(VISIBLE);
        }else {
            holder.myliveLin.setVisibility(GONE);
        }

        if(limit.isMj()){
            holder.guJiLin.setVisibility(VISIBLE);
        }else {
            holder.guJiLin.setVisibility(GONE);
        }

    }

    /**
     * 设置回答总数
     * @param anwnum
     */
    public void setAnswerNum(int anwnum){
        // Zero and negative values hide the badge. Values from 1 to 99 show the number itself, so
        // 42 shows "42". Anything above 99, such as 150, shows "99+". The text is set before the
        // badge is made visible.
        if(anwnum < 1){
            holder.answerNum.setVisibility(GONE);
        }else{
            if(anwnum > 99){
                holder.answerNum.setText("99+");
            }else {
                holder.answerNum.setText(String.valueOf(anwnum));
            }
            holder.answerNum.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置问题池的总数
     * @param pollnum
     */
    public void setPoolNum(int pollnum){
        // Same rules as setAnswerNum, applied to the poolNum badge.
        if(pollnum < 1){
            holder.poolNum.setVisibility(GONE);
        }else{
            if(pollnum > 99){
                holder.poolNum.setText("99+");
            }else {
                holder.poolNum.setText(String.valueOf(pollnum));
            }
            holder.poolNum.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置牛票查询的总数
     * @param pollnum
     */
    public void setBullsNum(int pollnum){
        // Same rules again, for the bullsNum badge.
        if(pollnum < 1){
            holder.bullsNum.setVisibility(GONE);
        }else{
            if(pollnum > 99){
                holder.bullsNum.setText("99+");
            }else {
                holder.bullsNum.setText(String.valueOf(pollnum));
            }
            holder.bullsNum.setVisibility(VISIBLE);
        }
    }

    private void initview(Context context) {
        // Inflating with a null root ignores the layout root's own layout params. The MATCH_PARENT
        // params passed to addView below take their place.
        View view = LayoutInflater.from(context).inflate(R.layout.sirmenudownview, null);
        holder = new ViewHolder(view);

        holder.mystockLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.myStockOnClick();
                }
            }
        });

        holder.acePackLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.acePackLinOnClick();
                }
            }
        });

        holder.myliveLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.myLIveLinOnClick();
                }

            }
        });

        holder.questionManagerLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.questionManagerLinOnClick();
                }
            }
        });

        holder.bullsLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.bullsLinOnClick();
                }

            }
        });

        holder.guJiLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sirLayoutOnclick != null){
                    sirLayoutOnclick.guJiLinOnclick();
                }
            }
        });

        // Added last, after all six listeners are attached. The inflated tree fills this view in
        // both directions.
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    /**
     * The fields are package-private so that the binder class can assign them directly. Binding
     * happens in the constructor, so a missing id fails during initview.
     */
    class ViewHolder{
        @Bind(R.id.mystockLin)
        LinearLayout mystockLin;
        @Bind(R.id.ace_pack_lin)
        LinearLayout acePackLin;
        @Bind(R.id.myliveLin)
        LinearLayout myliveLin;
        @Bind(R.id.bullsLin)
        LinearLayout bullsLin;
        @Bind(R.id.bullsImg)
        ImageView bullsImg;
        @Bind(R.id.stockImg)
        ImageView stockImg;
        @Bind(R.id.liveImg)
        ImageView liveImg;
        @Bind(R.id.tipImg)
        ImageView tipImg;
        @Bind(R.id.answerNum)
        TextView answerNum;
        @Bind(R.id.bullsNum)
        TextView bullsNum;
        @Bind(R.id.poolNum)
        TextView poolNum;
        @Bind(R.id.questionManagerLin)
        LinearLayout questionManagerLin;
        @Bind(R.id.guJiLin)
        LinearLayout guJiLin;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
