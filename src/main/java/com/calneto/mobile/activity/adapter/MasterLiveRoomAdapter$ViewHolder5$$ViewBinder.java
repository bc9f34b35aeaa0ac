/*
 * Fills the view fields of a MasterLiveRoomAdapter.ViewHolder5 from a layout, and clears them
 * again, on top of the fields its BaseHolder binder handles. bind first lets the parent binder set
 * its fields, then finds twelve views by resource id inside target and casts each one to its
 * field's widget type. unbind also calls the parent first, then nulls the same twelve fields.
 * ViewHolder9's binder extends this one, so adding or removing a view here changes what that
 * holder requires too.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder5$$ViewBinder<T extends MasterLiveRoomAdapter.ViewHolder5> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T>  {
    /**
     * Each lookup is required. If target's hierarchy lacks the id, or the view found there is not
     * the field's type, ButterKnife's finder throws, and its message carries the quoted field
     * name. A layout for this holder must therefore contain all twelve ids, plus those the
     * BaseHolder binder needs.
     */
    public void bind(ButterKnife.Finder finder, T holder, Object target) {
        // The parent binder runs first, so its fields are set before these, and any error in the
        // shared part is raised before the lookups below.
        super.bind(finder, holder, target);
        holder.playImg = ((ImageView)finder.castView((View)finder.findRequiredView(target, R.id.playImg, "field 'playImg'"), R.id.playImg, "field 'playImg'"));
        holder.playProgress = ((ProgressBar)finder.castView((View)finder.findRequiredView(target, R.id.playProgress, "field 'playProgress'"), R.id.playProgress, "field 'playProgress'"));
        holder.playTime = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.playTime, "field 'playTime'"), R.id.playTime, "field 'playTime'"));
        holder.playerLin = ((LinearLayout)finder.castView((View)finder.findRequiredView(target, R.id.playerLin, "field 'playerLin'"), R.id.playerLin, "field 'playerLin'"));
        holder.liveTimeTv = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.liveTimeTv, "field 'liveTimeTv'"), R.id.liveTimeTv, "field 'liveTimeTv'"));
        holder.productImg = ((ImageView)finder.castView((View)finder.findRequiredView(target, R.id.productImg, "field 'productImg'"), R.id.productImg, "field 'productImg'"));
        holder.productName = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.productName, "field 'productName'"), R.id.productName, "field 'productName'"));
        holder.productPrice = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.productPrice, "field 'productPrice'"), R.id.productPrice, "field 'productPrice'"));
        holder.priceTitle = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.priceTitle, "field 'priceTitle'"), R.id.priceTitle, "field 'priceTitle'"));
        holder.hot_container = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.hot_container, "field 'hot_container'"), R.id.hot_container, "field 'hot_container'"));
        holder.goods = ((LinearLayout)finder.castView((View)finder.findRequiredView(target, R.id.goods, "field 'goods'"), R.id.goods, "field 'goods'"));
        holder.raiseDownTag = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'"));
    }

    /**
     * Nulling each field drops the holder's references to the views. The fields must be bound
     * again before they are used.
     */
    public void unbind(T holder) {
        // The parent binder releases its own fields first, mirroring the order used in bind.
        super.unbind(holder);
        holder.playImg = null;
        holder.playProgress = null;
        holder.playTime = null;
        holder.playerLin = null;
        holder.liveTimeTv = null;
        holder.productImg = null;
        holder.productName = null;
        holder.productPrice = null;
        holder.priceTitle = null;
        holder.hot_container = null;
        holder.goods = null;
        holder.raiseDownTag = null;
    }
}
