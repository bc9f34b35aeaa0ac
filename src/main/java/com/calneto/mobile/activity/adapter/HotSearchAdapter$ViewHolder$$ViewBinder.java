/*
 * Fills HotSearchAdapter.ViewHolder's title and article_hits fields through findRequiredView,
 * which fails if either id is missing, and nulls them on unbind. The holder's v field is set by
 * its constructor, not here.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotSearchAdapter$ViewHolder$$ViewBinder<T extends HotSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.article_hits, "field 'article_hits'");
    target.article_hits = (TextView) finder.castView(view, R.id.article_hits, "field 'article_hits'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.article_hits = null;
  }
}
