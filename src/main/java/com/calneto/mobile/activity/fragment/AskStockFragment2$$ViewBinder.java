/*
 * Wires the three views of AskStockFragment2 to its fields. bind finds each one by resource id,
 * throwing from findRequiredView if the id is absent, and casts it to the field's type. unbind
 * sets all three fields back to null, which is what the fragment's callbacks test before they
 * touch views. It works the same way as the binder for AskStockFragment1.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class AskStockFragment2$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AskStockFragment2> implements ButterKnife.ViewBinder<T> {
   /**
    * The suppression only silences an IDE inspection and has no effect at run time.
    */
   @SuppressWarnings("UnnecessaryLocalVariable")
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, com.calneto.mobile.R.id.pullable_list_view, "field 'mListView'");
     target.mListView = finder.castView(view, com.calneto.mobile.R.id.pullable_list_view, "field 'mListView'");
     view = finder.findRequiredView(source, com.calneto.mobile.R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
     target.mRefreshLayout = finder.castView(view, com.calneto.mobile.R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
     view = finder.findRequiredView(source, com.calneto.mobile.R.id.empty_message, "field 'mEmptyMessage'");
     target.mEmptyMessage = finder.castView(view, com.calneto.mobile.R.id.empty_message, "field 'mEmptyMessage'");
   }
   /**
    * Clears exactly the fields bind set.
    */
   @SuppressWarnings("UnnecessaryLocalVariable")
   @Override
   public void unbind(T target) {
     target.mListView = null;
     target.mRefreshLayout = null;
     target.mEmptyMessage = null;
   }
 }
