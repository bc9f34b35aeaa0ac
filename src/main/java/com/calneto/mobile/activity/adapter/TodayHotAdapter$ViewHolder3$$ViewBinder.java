/*
 * Binds and releases the seven view fields of TodayHotAdapter.ViewHolder3 for ButterKnife, against
 * rows the adapter inflates from today_hot_adapter_layout3. bind resolves each R.id in the source
 * view and casts it to the field's widget type. unbind nulls the same set, so the two lists must
 * change together.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TodayHotAdapter$ViewHolder3$$ViewBinder<T extends TodayHotAdapter.ViewHolder3> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.articleTitle3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_title3, "field \'articleTitle3\'"), R.id.article_title3, "field \'articleTitle3\'");
        // The three image slots are separate ids; the adapter fills them in order from an
        // article's image list and clears any slot it has no image for.
        target.type3Image1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.type3Image1, "field \'type3Image1\'"), R.id.type3Image1, "field \'type3Image1\'");
        target.type3Image2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.type3Image2, "field \'type3Image2\'"), R.id.type3Image2, "field \'type3Image2\'");
        target.type3Image3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.type3Image3, "field \'type3Image3\'"), R.id.type3Image3, "field \'type3Image3\'");
        target.time2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time2, "field \'time2\'"), R.id.time2, "field \'time2\'");
        target.hotItemType3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hot_item_type3, "field \'hotItemType3\'"), R.id.hot_item_type3, "field \'hotItemType3\'");
        // R.id.readNum is the same id that ViewHolder1 binds; the lookup is scoped to this row's
        // source view, so the two layouts do not clash.
        target.readNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.readNum, "field \'readNum\'"), R.id.readNum, "field \'readNum\'");
    }

    @Override
    public void unbind(T target) {
        target.articleTitle3 = null;
        target.type3Image1 = null;
        target.type3Image2 = null;
        target.type3Image3 = null;
        target.time2 = null;
        target.hotItemType3 = null;
        target.readNum = null;
    }
}
