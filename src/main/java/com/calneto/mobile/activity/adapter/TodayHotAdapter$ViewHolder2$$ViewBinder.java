/*
 * Binds and releases the four view fields of TodayHotAdapter.ViewHolder2 for ButterKnife. bind
 * looks up each id in the row passed to the holder constructor, which the adapter inflates from
 * today_hot_adapter_layout2. unbind sets the same fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TodayHotAdapter$ViewHolder2$$ViewBinder<T extends TodayHotAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so the layout and these casts must stay in step.
        target.articleTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_tag, "field \'articleTag\'"), R.id.article_tag, "field \'articleTag\'");
        target.articleContent2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_content2, "field \'articleContent2\'"), R.id.article_content2, "field \'articleContent2\'");
        target.objectImg2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.object_img_2, "field \'objectImg2\'"), R.id.object_img_2, "field \'objectImg2\'");
        target.hotItemType2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hot_item_type2, "field \'hotItemType2\'"), R.id.hot_item_type2, "field \'hotItemType2\'");
    }

    @Override
    public void unbind(T target) {
        target.articleTag = null;
        target.articleContent2 = null;
        target.objectImg2 = null;
        target.hotItemType2 = null;
    }
}
