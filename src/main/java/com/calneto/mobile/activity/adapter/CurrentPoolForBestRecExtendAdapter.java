/*
 * Feeds a list with a mixed set of items: position rows, master-viewpoint cards, and image-only
 * rows, choosing the row layout by the runtime class of each item. getView and getItemViewType run
 * the same instanceof checks in the same order, so a recycled view always reaches the builder that
 * stored its matching holder class in the view tag. Position rows are filled by bindDate, whose
 * coloring depends on the two flags set through the setRedRaise methods. Viewpoint cards are
 * filled by bindHolderData, which lays out thumbnails using the two LayoutParams sized once in the
 * constructor.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.image.viewpage.ImagePagerActivity;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.BestRecCurPool;
import com.calneto.mobile.model.MasterViewpointItemModel;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TextViewUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The item type is Object so one list can hold BestRecCurPool.ListEntity, MasterViewpointItemModel
 * and any other object; the last case is shown as an image row.
 */
public class CurrentPoolForBestRecExtendAdapter extends CalneToBaseAdapter<Object> {

    /**
     * Returned by getItemViewType; each value must stay within 0..2 because getViewTypeCount
     * reports 3.
     */
    private final int TYPE_CURRENT_POOL = 0;
    private final int TYPE_MASTER_VIEWPOINT = 1;
    private final int TYPE_MESSAGE = 2;
    /**
     * When true, bindDate colors seven text views by the sign of earnings and ignores flag.
     */
    private boolean setting = false;
    /**
     * Used only while setting is false; it selects setStockValueColor2 instead of
     * setStockValueColor.
     */
    private boolean flag = false;
    /**
     * Square size given to each thumbnail when a card has two or more images.
     */
    private RelativeLayout.LayoutParams mLayoutParams;
    /**
     * Wide size given to the single thumbnail when a card has exactly one image.
     */
    private RelativeLayout.LayoutParams mFirstLayoutParams;

    /**
     * Sizes are computed once from ScreenUtil.sScreenWidth, which must already hold the screen
     * width. For example, a width of 1080 px and an x116 margin of 116 px give (1080 - 116) / 3 =
     * 321, a 321 x 321 square.
     */
    public CurrentPoolForBestRecExtendAdapter(Context context) {
        super(context);
        int margin = (int) mContext.getResources().getDimension(R.dimen.x116);
        int width = (ScreenUtil.sScreenWidth - margin) / 3;
        mLayoutParams = new RelativeLayout.LayoutParams(width, width);

        margin = (int) mContext.getResources().getDimension(R.dimen.x70);
        width = ScreenUtil.sScreenWidth - margin;
        int ratioWidth = (int) mContext.getResources().getDimension(R.dimen.x352);
        int ratioHeight = (int) mContext.getResources().getDimension(R.dimen.x150);
        // Dividing as float first keeps the ratio. With width 1010 and ratio dimensions 352 and
        // 150, 1010f / 352 * 150 = 430.4, truncated to 430; integer division would give 2 * 150 =
        // 300.
        int height = (int) ((float) width / ratioWidth * ratioHeight);
        mFirstLayoutParams = new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * Turns on sign-based coloring through setTextColor and takes priority over
     * setRedRaiseBlueDown. Rows already on screen change only when they are bound again.
     */
    public void setRedRaiseGreenDown(boolean setting) {
        this.setting = setting;
    }

    /**
     * Selects the second color helper, but only while setRedRaiseGreenDown is false.
     */
    public void setRedRaiseBlueDown(boolean setting) {
        this.flag = setting;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base result is discarded; the returned row comes from one of the three builders
        // below.
        super.getView(position, convertView, parent);
        // The order of checks must match getItemViewType. Otherwise a recycled view's tag would
        // hold the wrong holder class and the cast in the builder would throw.
        if (getItem(position) instanceof BestRecCurPool.ListEntity) {
            return getCurrentPoolView(position, convertView, parent);
        } else if (getItem(position) instanceof MasterViewpointItemModel) {
            return getMasterViewpointView(position, convertView, parent);
        } else {
            return messageView(position, convertView, parent);
        }
    }

    /**
     * Inflates the image row and caches its holder in the tag. No item data is read, so the row
     * shows only what the layout itself defines.
     */
    private View messageView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_for_best_recommend_image_item, parent, false);
            holder2 = new ViewHolder2(convertView);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }


        return convertView;
    }

    private View getCurrentPoolView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView comes from the same view type, so its tag is a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_for_best_recomend_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BestRecCurPool.ListEntity entity = (BestRecCurPool.ListEntity) getItem(position);
        //初始化数据
        bindDate(holder, entity);
        // Listeners are reset on every bind so they capture this position's entity rather than the
        // one a recycled row last showed. All four open the detail screen with getStock_code, not
        // with the displayed getStock_scode.
        holder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        holder.stockCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        holder.lookHqImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        holder.lookHqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        return convertView;
    }

    public View getMasterViewpointView(int position, View subView, ViewGroup viewGroup) {
        ViewHolder1 holder;
        if (subView == null) {
            subView = LayoutInflater.from(mContext).inflate(R.layout.view_master_viewpoint_cell, viewGroup, false);
            holder = new ViewHolder1(subView);
            subView.setTag(holder);
        } else {
            holder = (ViewHolder1) subView.getTag();
        }

        MasterViewpointItemModel model = (MasterViewpointItemModel) getItem(position);
        bindHolderData(holder, model);
        return subView;
    }

    public void bindHolderData(ViewHolder1 holder, MasterViewpointItemModel model) {
        holder.type_text.setText(model.getViewpoint_name());//设置看点卡服文案
        holder.content_text.setText(StringUtil.isEmpty(model.getContent()) ? "" : Html.fromHtml(model.getContent()));
        try {
            // An empty color falls back to #BF1716 with radius 20. If parseColor throws on a
            // malformed string, the catch applies the same color with radius 35.
            GradientDrawable drawable = GradientDrawableUtils.getBgDrawable(Color.parseColor(StringUtil.isEmpty(model.getBackground_color()) ? "#BF1716" : model.getBackground_color()), 20);
            holder.type_text.setBackgroundDrawable(drawable);
        } catch (Exception e) {
            GradientDrawable drawable = GradientDrawableUtils.getBgDrawable(Color.parseColor("#BF1716"), 35);
            holder.type_text.setBackgroundDrawable(drawable);
        }
        holder.time_text.setText(model.getShow_time());//设置看点时间
        // Empty content hides the text view; non-empty content was rendered as HTML above.
        holder.content_text.setVisibility(StringUtil.isEmpty(model.getContent()) ? View.GONE : View.VISIBLE);
        final List<String> images = model.getImg_url();
        if (null == images || images.size() <= 0) {
            holder.image_layout.setVisibility(View.GONE);
        } else {
            holder.image_layout.setVisibility(View.VISIBLE);
            // A recycled card still holds the previous item's thumbnails, so they are removed
            // before the new ones are added.
            holder.image_layout.removeAllViews();
            int n = images.size();
            ImageView imageView;
            for (int i = 0; i < n; i++) {
                // A final copy of i, so each click listener opens the pager at its own image.
                final int imageIndex = i;
                View childView = LayoutInflater.from(mContext).inflate(R.layout.view_live_search_image_view_cell, holder.image_layout, false);
                imageView = (ImageView) childView.findViewById(R.id.image_view);
                // A single image gets the wide frame; two or more images share the square frame.
                imageView.setLayoutParams(n == 1 ? mFirstLayoutParams : mLayoutParams);
                ImageLoaderUtil.load(mContext, images.get(i), imageView);//设置看点图片
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        // The cast requires getImg_url to return an ArrayList at runtime. The
                        // whole list is passed so the pager can move across all images.
                        intent.putExtra("image_urls", (ArrayList<String>) images);
                        intent.putExtra("image_index", imageIndex);
                        mContext.startActivity(intent);
                    }
                });
                holder.image_layout.addView(childView);
            }
        }
    }

    private void bindDate(ViewHolder holder, BestRecCurPool.ListEntity entity) {
        holder.stockName.setText(entity.getStock_name());//设置股票名称
        holder.stockCode.setText(entity.getStock_scode());//设置股票代码
        holder.stockValue.setText(entity.getMarket_value()); //设置市值
        CalneToCommon.setStockValueSymbol3(holder.highLowRateTv, entity.getProfit_loss_ratio(), true);
        // If getEarnings throws, the profit text shows 0.00 and the rest of the row still binds.
        try {
            holder.yingkuiTv.setText(entity.getEarnings());
        } catch (Exception e) {
            e.printStackTrace();
            holder.yingkuiTv.setText(("0.00"));
        }
        holder.curPriceTv.setText(entity.getNow_price());
        holder.costPriceTv.setText(entity.getCost_price());
        try {
            // Parsing and reprinting normalizes the quantity; for example, "0100" becomes 100.
            // Null or decimal text such as "12.5" throws NumberFormatException, and the view shows
            // 0.
            int i = Integer.valueOf(entity.getStock_real());
            holder.stockNumTv.setText(String.valueOf(i));//计算数量
        } catch (Exception e) {
            e.printStackTrace();
            holder.stockNumTv.setText("0");
        }
        // getTime is in seconds; the 1000L factor makes the millisecond product a long. The label
        // comes from getPoolText; for example, status 3 shows 减仓时间 before the time.
        holder.stockTime.setText(getPoolText(entity.getEntrust_status()) + ": " + TimeUtil.getTimeToStrNoYearWithSecond(entity.getTime() * 1000L));
        //设置颜色
        if (setting) {
            // If earnings do not parse as a float, the colors stay as the view last had them.
            try {
                setTextColor(Float.parseFloat(entity.getEarnings()), holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (flag) {
            CalneToCommon.setStockValueColor2(mContext, holder.yingkuiTv, entity.getEarnings());
            CalneToCommon.setStockValueColor2(mContext, holder.highLowRateTv, entity.getProfit_loss_ratio());
        } else {
            CalneToCommon.setStockValueColor(mContext, holder.yingkuiTv, entity.getEarnings());
            CalneToCommon.setStockValueColor(mContext, holder.highLowRateTv, entity.getProfit_loss_ratio());
        }
    }

    /**
     * Positive data picks red_search and negative data picks blue_search. Zero or NaN, for which
     * both comparisons are false, picks text_first_title. stockTime, stockValue and lookHqTv keep
     * their color.
     */
    private void setTextColor(float data, ViewHolder holder) {
        int color = mContext.getResources().getColor(data > 0.0f ? R.color.red_search : (data < 0.0f ? R.color.blue_search : R.color.text_first_title));
        TextViewUtils.setViewColor(new TextView[]{holder.stockName, holder.stockCode, holder.stockNumTv, holder.costPriceTv, holder.curPriceTv, holder.yingkuiTv, holder.highLowRateTv}, color);
    }

    /**
     * Maps entrust status 1 to 4 to the open, add, reduce and clear-position time labels.
     * Unparsable text leaves i at 0, so it gets the same label as 1, as does any other value.
     */
    private String getPoolText(String code) {
        int i = 0;
        try {
            i = Integer.parseInt(code);
        } catch (Exception e) {

        }
        switch (i) {
            case 1:
                return "建仓时间";
            case 2:
                return "加仓时间";
            case 3:
                return "减仓时间";
            case 4:
                return "清仓时间";
            default:
                return "建仓时间";
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof BestRecCurPool.ListEntity) {
            return TYPE_CURRENT_POOL;
        } else if (getItem(position) instanceof MasterViewpointItemModel) {
            return TYPE_MASTER_VIEWPOINT;
        } else {
            return TYPE_MESSAGE;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    class ViewHolder {
        @Bind(R.id.stockName)
        TextView stockName;
        @Bind(R.id.stockCode)
        TextView stockCode;
        @Bind(R.id.stockTime)
        TextView stockTime;
        @Bind(R.id.highLowRateTv)
        TextView highLowRateTv;
        @Bind(R.id.yingkuiTv)
        TextView yingkuiTv;
        @Bind(R.id.curPriceTv)
        TextView curPriceTv;
        @Bind(R.id.costPriceTv)
        TextView costPriceTv;
        @Bind(R.id.stockNumTv)
        TextView stockNumTv;
        @Bind(R.id.lookHqImg)
        ImageView lookHqImg;
        @Bind(R.id.lookHqTv)
        TextView lookHqTv;
        @Bind(R.id.stockValue)
        TextView stockValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public class ViewHolder2 {
        @Bind(R.id.img_master_viewpoint)
        RatioImageView img_master_viewpoint;
        @Bind(R.id.img_invest_warning)
        RatioImageView img_invest_warning;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are looked up with findViewById rather than ButterKnife. Any id missing from the card
     * layout leaves its field null.
     */
    public class ViewHolder1 {
        TextView type_text;
        TextView time_text;
        TextView content_text;
        FlowLayout image_layout;

        public ViewHolder1(View view) {
            type_text = (TextView) view.findViewById(R.id.type_text);
            time_text = (TextView) view.findViewById(R.id.time_text);
            content_text = (TextView) view.findViewById(R.id.content_text);
            image_layout = (FlowLayout) view.findViewById(R.id.image_layout);
        }
    }
}
