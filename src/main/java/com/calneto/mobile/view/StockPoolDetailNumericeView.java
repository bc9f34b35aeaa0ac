/*
 * A three-column panel that shows figures for one stock pool entry, with a label above or beside
 * each value. Construction inflates a fixed layout into the view, and a ViewHolder binds the six
 * text views and the inner root layout. The caller then passes a StockPoolDetail.StockDetail to
 * showValue, which can be called again for each new item. Status and is_position pick one of four
 * sets of labels, values, text colours and background.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

public class StockPoolDetailNumericeView extends LinearLayout
{
    /**
     * Kept for colour lookups and for passing to CalneToCommon.setCommonNumber in showValue.
     */
    private Context mContext;
    /**
     * Filled once in initView. Every access in showValue relies on it, so showValue must not run
     * before construction finishes.
     */
    private ViewHolder viewHolder;
    

    public StockPoolDetailNumericeView(Context context)
    {
        // Both shorter constructors delegate down to the three-argument one, so inflation happens
        // exactly once whichever one the framework calls.
        this(context, null);
    }


    public StockPoolDetailNumericeView(Context context,  @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StockPoolDetailNumericeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation runs before the edit-mode check, so the layout also renders in a layout
        // preview.
        initView(context);
        if (isInEditMode()) return;

    }



    private void initView(Context context)
    {
        // attachToRoot is false, so inflate returns the layout's own root rather than this view.
        // The holder binds against that root, and addView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.stockpooldetailnumericeview, this, false);
        viewHolder = new ViewHolder(view);
        addView(view);
    }

    /**
     * Every branch rewrites all three labels and sets the label text colours to suit its
     * background.
     */
    public void showValue(StockPoolDetail.StockDetail stockDetail)
    {
       // Status 0. value1 shows plan_time followed by a fixed suffix, so 20 becomes "20交易日".
       // value2 appends a different suffix to pre_sell_time.
       if(stockDetail.getStatus() == 0){
           viewHolder.valueTag1.setText("运作周期");
           viewHolder.valueTag2.setText("预计开始");
           viewHolder.valueTag3.setText("止损线");
           viewHolder.value1.setText(stockDetail.getPlan_time()+"交易日");
           viewHolder.value2.setText(stockDetail.getPre_sell_time()+"交易日内");

           long time = stockDetail.getPre_sell_time();
           long time1 = BaseApplication.time/1000L ;

           // The stop line is drawn by the shared formatter into value3 instead of through plain
           // setText.
           CalneToCommon.setCommonNumber(mContext,viewHolder.value3,stockDetail.getStop_line(),true);


           viewHolder.value1.setTextColor(getResources().getColor(R.color.white));
           viewHolder.value2.setTextColor(getResources().getColor(R.color.white));
           viewHolder.value3.setTextColor(getResources().getColor(R.color.white));

           viewHolder.valueTag1.setTextColor(getResources().getColor(R.color.feb7b3));
           viewHolder.valueTag2.setTextColor(getResources().getColor(R.color.feb7b3));
           viewHolder.valueTag3.setTextColor(getResources().getColor(R.color.feb7b3));

           // This branch and the next use white values over a coloured background. The label tint
           // is chosen to match that background.
           viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.D94335));

       }else if(stockDetail.getStatus() == 1 && stockDetail.getIs_position() == 2){
           // Status 1 with is_position 2. The value row shows days run, a date span and the stop
           // line.
           viewHolder.valueTag1.setText("已运作");
           viewHolder.valueTag2.setText("运作周期");
           viewHolder.valueTag3.setText("止损线");
           //已运作天
           viewHolder.value1.setText(stockDetail.getRun_days()+"交易日");

           //运作周期
           String startTime = TimeUtil.getTimeStr(stockDetail.getRun_start_time() * 1000L, "MM-dd");
           // Run times are multiplied by 1000L to turn seconds into milliseconds in long
           // arithmetic. For example, 1,700,000,000 × 1000 would exceed int range without the L.
           String endTime = TimeUtil.getTimeStr(stockDetail.getRun_expire_time()* 1000L, "MM-dd");
           // Both ends use the MM-dd pattern joined by a tilde, so a span reads like
           // "03-01~04-15".
           viewHolder.value2.setText(startTime+"~"+endTime);

           //止损线
           CalneToCommon.setCommonNumber(mContext,viewHolder.value3,stockDetail.getStop_line(),true);

           viewHolder.value1.setTextColor(getResources().getColor(R.color.white));
           viewHolder.value2.setTextColor(getResources().getColor(R.color.white));
           viewHolder.value3.setTextColor(getResources().getColor(R.color.white));

           viewHolder.valueTag1.setTextColor(getResources().getColor(R.color.b1d7fe));
           viewHolder.valueTag2.setTextColor(getResources().getColor(R.color.b1d7fe));
           viewHolder.valueTag3.setTextColor(getResources().getColor(R.color.b1d7fe));

           viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color._2576c8));

       }else if(stockDetail.getStatus() == 1 && stockDetail.getIs_position() == 1){

           // Status 1 with is_position 1. All three values are rates drawn by the shared formatter
           // on a white background.
           viewHolder.valueTag1.setText("最高收益");
           viewHolder.valueTag2.setText("预期空间");
           viewHolder.valueTag3.setText("今日收益");

           //最高收益
           CalneToCommon.setCommonNumber(mContext,viewHolder.value1,stockDetail.getMax_total_rate(),true);

           //预期空间
           CalneToCommon.setCommonNumber(mContext,viewHolder.value2,stockDetail.getPlan_income_rate(),true);

           //今日收益
           CalneToCommon.setCommonNumber(mContext,viewHolder.value3,stockDetail.getDay_rate(),true);

           // Only the labels are recoloured in this branch, and the value views' colours are not
           // set here.
           viewHolder.valueTag1.setTextColor(mContext.getResources().getColor(R.color._222222));
           viewHolder.valueTag2.setTextColor(mContext.getResources().getColor(R.color._222222));
           viewHolder.valueTag3.setTextColor(mContext.getResources().getColor(R.color._222222));

           viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));



       }else{
           // Reached for any other combination, for example status 2, or status 1 with is_position
           // 0. The third column shows the trade count instead of today's rate.
           viewHolder.valueTag1.setText("最高收益");
           viewHolder.valueTag2.setText("预期空间");
           viewHolder.valueTag3.setText("交易次数");

           CalneToCommon.setCommonNumber(mContext,viewHolder.value1,stockDetail.getMax_total_rate(),true);
           CalneToCommon.setCommonNumber(mContext,viewHolder.value2,stockDetail.getPlan_income_rate(),true);
           viewHolder.value3.setText(stockDetail.getTrade_number());


           // value3 is set with plain setText above, so it gets the dark colour explicitly. value1
           // and value2 go through the formatter.
           viewHolder.value3.setTextColor(mContext.getResources().getColor(R.color._222222));
           viewHolder.valueTag1.setTextColor(mContext.getResources().getColor(R.color._222222));
           viewHolder.valueTag2.setTextColor(mContext.getResources().getColor(R.color._222222));
           viewHolder.valueTag3.setTextColor(mContext.getResources().getColor(R.color._222222));

           viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
       }




    }




    /**
     * Fields are package-visible so the separate ViewBinder class in this package can assign and
     * clear them.
     */
    class ViewHolder
    {

        ViewHolder(View view)
        {
            // Looks up each @Bind id below within the given view and fills the matching field.
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.value1)
        TextView value1;
        @Bind(R.id.valueTag1)
        TextView valueTag1;
        @Bind(R.id.value2)
        TextView value2;
        @Bind(R.id.valueTag2)
        TextView valueTag2;
        @Bind(R.id.value3)
        TextView value3;
        @Bind(R.id.valueTag3)
        TextView valueTag3;
        @Bind(R.id.rootView)
        LinearLayout rootView;

    }


}
