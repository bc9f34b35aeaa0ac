/*
 * Binds the tag container of an article row holder on top of the fields that the base holder
 * binder fills, and sets it back to null on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveProductAdapter$ArticleHolder$$ViewBinder<T extends MasterLiveProductAdapter.ArticleHolder> extends MasterLiveProductAdapter$BaseViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The base fields are bound first, and the lookup below fails if the layout has no tagContain
    // id.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source,R.id.tagContain,"field 'tagContain'");
    target.tagContain = finder.castView(view,R.id.tagContain,"field 'tagContain'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tagContain = null;
  }
}
