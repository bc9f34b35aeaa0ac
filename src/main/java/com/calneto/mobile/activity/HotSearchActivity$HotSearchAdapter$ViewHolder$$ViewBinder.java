/*
 * Fills the twelve fields of a hot-search row's ViewHolder with views found by id in the inflated
 * row, and clears them again on unbind. The holder covers both row shapes the adapter switches
 * between: the hot_item_type1 and hot_item_type3 containers, the text and image views filled for
 * each shape, and the tags container that holds the tag or stock chips.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotSearchActivity$HotSearchAdapter$ViewHolder$$ViewBinder<T extends HotSearchActivity.HotSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_title1, "field 'article_title1'");
    target.article_title1 = finder.castView(view, R.id.article_title1, "field 'article_title1'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.object_img_1, "field 'object_img_1'");
    target.object_img_1 = finder.castView(view, R.id.object_img_1, "field 'object_img_1'");
    view = finder.findRequiredView(source, R.id.hot_item_type1, "field 'hot_item_type1'");
    // The field is declared as a plain View, so the found view is stored without a castView check.
    // The same holds for hot_item_type3 below.
    target.hot_item_type1 = view;
    view = finder.findRequiredView(source, R.id.hot_item_type3, "field 'hot_item_type3'");
    target.hot_item_type3 = view;
    view = finder.findRequiredView(source, R.id.article_title3, "field 'article_title3'");
    target.article_title3 = finder.castView(view, R.id.article_title3, "field 'article_title3'");
    view = finder.findRequiredView(source, R.id.type3Image1, "field 'type3Image1'");
    target.type3Image1 = finder.castView(view, R.id.type3Image1, "field 'type3Image1'");
    view = finder.findRequiredView(source, R.id.type3Image2, "field 'type3Image2'");
    target.type3Image2 = finder.castView(view, R.id.type3Image2, "field 'type3Image2'");
    view = finder.findRequiredView(source, R.id.type3Image3, "field 'type3Image3'");
    target.type3Image3 = finder.castView(view, R.id.type3Image3, "field 'type3Image3'");
    view = finder.findRequiredView(source, R.id.time2, "field 'time2'");
    target.time2 = finder.castView(view, R.id.time2, "field 'time2'");
    view = finder.findRequiredView(source, R.id.read2, "field 'read2'");
    target.read2 = finder.castView(view, R.id.read2, "field 'read2'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tags'");
    target.tags = finder.castView(view, R.id.tags, "field 'tags'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views. After this the holder
   * must be bound again before bindData can use it.
   */
  @Override public void unbind(T target) {
    target.article_title1 = null;
    target.time = null;
    target.object_img_1 = null;
    target.hot_item_type1 = null;
    target.hot_item_type3 = null;
    target.article_title3 = null;
    target.type3Image1 = null;
    target.type3Image2 = null;
    target.type3Image3 = null;
    target.time2 = null;
    target.read2 = null;
    target.tags = null;
  }
}
