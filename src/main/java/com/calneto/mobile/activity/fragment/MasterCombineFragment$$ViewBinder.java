/*
 * Binds MasterCombineFragment to its inflated layout. bind looks up each view by id in the given
 * source, casts it to the field's type and stores it on the target, then sets click listeners that
 * call the fragment's createPool, sendReasonClick and closeReason. unbind nulls the same fields so
 * the fragment stops holding views after teardown.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The type bound lets the binder set the fragment's package-private fields and call its
 * package-private click methods directly.
 */
public class MasterCombineFragment$$ViewBinder<T extends MasterCombineFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is missing, so every id
    // below must exist in the source layout.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    // Fields typed as plain View are stored without a cast.
    target.mEmptyContainer = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.empty_container1, "field 'mEmptyContainer1'");
    target.mEmptyContainer1 = view;
    view = finder.findRequiredView(source, R.id.empty_description_container, "field 'mEmptyDescriptionContainer'");
    target.mEmptyDescriptionContainer = finder.castView(view, R.id.empty_description_container, "field 'mEmptyDescriptionContainer'");
    view = finder.findRequiredView(source, R.id.prolong_container, "field 'mProlongContainer'");
    target.mProlongContainer = view;
    view = finder.findRequiredView(source, R.id.reason_content, "field 'mReasonContent'");
    target.mReasonContent = finder.castView(view, R.id.reason_content, "field 'mReasonContent'");
    view = finder.findRequiredView(source, R.id.news_combine_rule, "field 'mNewsCombineRule'");
    target.mNewsCombineRule = finder.castView(view, R.id.news_combine_rule, "field 'mNewsCombineRule'");
    view = finder.findRequiredView(source, R.id.news_combine_intro, "field 'mNewsCombineIntro'");
    target.mNewsCombineIntro = finder.castView(view, R.id.news_combine_intro, "field 'mNewsCombineIntro'");
    view = finder.findRequiredView(source, R.id.im_tel, "field 'mImTel'");
    target.mImTel = finder.castView(view, R.id.im_tel, "field 'mImTel'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.create_pool, "field 'mCreatePoolBtn' and method 'createPool'");
    target.mCreatePoolBtn = finder.castView(view, R.id.create_pool, "field 'mCreatePoolBtn'");
    // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap
    // starts the create screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createPool(p0);
      }
    });
    // send_reason and close_reason get only a listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.send_reason, "method 'sendReasonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendReasonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_reason, "method 'closeReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeReason(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.refreshLayout = null;
    target.mEmptyContainer = null;
    target.mEmptyText = null;
    target.mEmptyContainer1 = null;
    target.mEmptyDescriptionContainer = null;
    target.mProlongContainer = null;
    target.mReasonContent = null;
    target.mNewsCombineRule = null;
    target.mNewsCombineIntro = null;
    target.mImTel = null;
    target.mCreatePoolBtn = null;
  }
}
