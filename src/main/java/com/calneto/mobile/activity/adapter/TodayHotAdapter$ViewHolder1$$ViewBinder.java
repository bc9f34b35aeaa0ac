/*
 * Fills the nine view fields of a TodayHotAdapter.ViewHolder1 from its inflated row, and clears
 * them again, through ButterKnife's ViewBinder contract. ButterKnife.bind(this, view) in the
 * holder's constructor reaches bind, which resolves each field by its R.id inside the source view.
 * unbind sets the same fields to null so the holder stops referencing the views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TodayHotAdapter$ViewHolder1$$ViewBinder<T extends TodayHotAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the row, and castView throws if the
        // view is not the declared widget type; the quoted field name goes into that error
        // message. So every id here must exist in today_hot_adapter_layout1, which the adapter
        // inflates for this holder.
        target.articleTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_title1, "field \'articleTitle1\'"), R.id.article_title1, "field \'articleTitle1\'");
        target.articleContent1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_content1, "field \'articleContent1\'"), R.id.article_content1, "field \'articleContent1\'");
        target.hotLikeNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hotLikeNum, "field \'hotLikeNum\'"), R.id.hotLikeNum, "field \'hotLikeNum\'");
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field \'time\'"), R.id.time, "field \'time\'");
        target.titleLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLin, "field \'titleLin\'"), R.id.titleLin, "field \'titleLin\'");
        target.objectImg1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.object_img_1, "field \'objectImg1\'"), R.id.object_img_1, "field \'objectImg1\'");
        target.hotItemType1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hot_item_type1, "field \'hotItemType1\'"), R.id.hot_item_type1, "field \'hotItemType1\'");
        target.readNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.readNum, "field \'readNum\'"), R.id.readNum, "field \'readNum\'");
        target.tags = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tags, "field \'tags\'"), R.id.tags, "field \'tags\'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so a field added to one method must be added to
        // the other as well.
        target.articleTitle1 = null;
        target.articleContent1 = null;
        target.hotLikeNum = null;
        target.time = null;
        target.titleLin = null;
        target.objectImg1 = null;
        target.hotItemType1 = null;
        target.readNum = null;
        target.tags = null;
    }
}
