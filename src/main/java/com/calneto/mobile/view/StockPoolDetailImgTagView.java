/*
 * Shows a pool's header either as a single image or as a grid of tags. The constructor inflates
 * the layout, wraps it in a ViewHolder bound by ButterKnife and adds it as this layout's child.
 * Callers then pass a stock detail to setDataView, which picks which of the two views is visible
 * and fills it.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.PoolTagView;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

public class StockPoolDetailImgTagView extends LinearLayout {

    private ViewHolder viewHolder;

    private Context mContext;

    public StockPoolDetailImgTagView(Context context) {
        this(context,null);
    }

    public StockPoolDetailImgTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StockPoolDetailImgTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        if (isInEditMode()) {
            return;
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the inflated view takes its layout params from this layout but
        // is only attached by the addView call below.
        View contentView = inflater.inflate(R.layout.stockpooldetail_imgtag_layout, this, false);
        viewHolder = new ViewHolder(contentView);
        addView(contentView);
    }

    public void setDataView(StockPoolDetail.StockDetail stockDetail){
        // An is_position of 2 selects the image. Any other value hides the image and shows the tag
        // grid.
        if(stockDetail.getIs_position()==2){
            viewHolder.topImageView.setVisibility(View.VISIBLE);
            viewHolder.poolTagView.setVisibility(View.GONE);
            AppBaseSetting.CombineImg combine_img = CalneToCommon.getAppBaseSetting(mContext).getCombine_img();
            // Without combine image settings the image is made visible but nothing is loaded into
            // it, so it keeps whatever it showed before.
            if (combine_img==null) {
                return;
            }
            // Status 0 loads the ys image and status 1 loads the yx image. Any other status leaves
            // the image unloaded.
            if (stockDetail.getStatus() ==0) {
                ImageLoaderUtil.load(mContext,combine_img.getYs_android(),viewHolder.topImageView);
            }else if(stockDetail.getStatus() ==1){
                ImageLoaderUtil.load(mContext,combine_img.getYx_android(),viewHolder.topImageView);
            }

        }else {
            viewHolder.topImageView.setVisibility(View.GONE);
            viewHolder.poolTagView.setVisibility(View.VISIBLE);
            viewHolder.poolTagView.setDataView(stockDetail.getTag_list());
            viewHolder.poolTagView.setGridViewColum(8,17);
        }
    }

    /**
     * Holds the two header views found in the inflated layout. ButterKnife fills them through the
     * generated binder.
     */
    class ViewHolder {
        @Bind(R.id.topImageView)
        ImageView topImageView;
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
