/*
 * Binds and releases the ten views that every pool list row holder shares. bind looks up each view
 * by its resource id in the source through the ButterKnife finder, casts it to the field's widget
 * type and stores it on the holder. unbind sets the same ten fields back to null. The binders for
 * the three row states extend this class and call super first, so these shared fields are filled
 * before their own fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class MasterPoolListAdapter$ViewHolder$$ViewBinder<T extends MasterPoolListAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the inflated layout, and the quoted field
     * text names the holder field in the message. castView throws when the view is not of the
     * field's widget class. So every row layout bound through this class must contain all ten ids
     * with matching widget types.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.goodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'"), R.id.goodsName, "field 'goodsName'");
        target.isBull = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.isBull, "field 'isBull'"), R.id.isBull, "field 'isBull'");
        target.masterIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon'"), R.id.masterIcon, "field 'masterIcon'");
        target.masterName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.masterName, "field 'masterName'"), R.id.masterName, "field 'masterName'");
        target.sellerType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sellerType, "field 'sellerType'"), R.id.sellerType, "field 'sellerType'");
        target.history = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.history, "field 'history'"), R.id.history, "field 'history'");
        target.listview = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.poolBuyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'"), R.id.poolBuyTv, "field 'poolBuyTv'");
        target.fansNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fansNum, "field 'fansNum'"), R.id.fansNum, "field 'fansNum'");
        target.masterinfoLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.masterinfoLin, "field 'masterinfoLin'"), R.id.masterinfoLin, "field 'masterinfoLin'");
    }

    /**
     * Clears only the fields this class assigns, so the holder no longer keeps references to the
     * row's views; subclasses clear their own fields after calling this.
     */
    @Override public void unbind(T target) {
        target.goodsName = null;
        target.isBull = null;
        target.masterIcon = null;
        target.masterName = null;
        target.sellerType = null;
        target.history = null;
        target.listview = null;
        target.poolBuyTv = null;
        target.fansNum = null;
        target.masterinfoLin = null;
    }
}
