/*
 * Binds the views of InformationSearchFragment's layout to the fragment's fields and wires click
 * handling into its methods. bind does the wiring when the view is created and unbind clears the
 * field references. Each lookup goes through the ButterKnife Finder against the given source, and
 * each click listener is a DebouncingOnClickListener, so rapid repeated taps are collapsed into
 * one call on the target.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class InformationSearchFragment$$ViewBinder<T extends InformationSearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these IDs makes binding fail
   * with the quoted description naming the field or method. Typed fields go through castView,
   * which checks the found view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.information_search_list, "field 'mInformationList'");
    target.mInformationList = finder.castView(view, R.id.information_search_list, "field 'mInformationList'");
    view = finder.findRequiredView(source, R.id.live_search_list, "field 'mLiveSearchList'");
    target.mLiveSearchList = finder.castView(view, R.id.live_search_list, "field 'mLiveSearchList'");
    view = finder.findRequiredView(source, R.id.msi_live_text, "field 'liveText'");
    target.liveText = finder.castView(view, R.id.msi_live_text, "field 'liveText'");
    view = finder.findRequiredView(source, R.id.msi_information_text, "field 'informationText'");
    target.informationText = finder.castView(view, R.id.msi_information_text, "field 'informationText'");
    view = finder.findRequiredView(source, R.id.top_container, "field 'mTopContainer'");
    // mTopContainer and both msi_* containers are declared as plain View, so they are assigned
    // directly without castView.
    target.mTopContainer = view;
    view = finder.findRequiredView(source, R.id.msi_information_container, "field 'msi_information_container' and method 'informationClick'");
    target.msi_information_container = view;
    // The container is both stored in a field and given a listener, so one lookup serves the field
    // and the informationClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.informationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.msi_live_container, "field 'msi_live_container' and method 'liveClick'");
    target.msi_live_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.liveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    // These two containers only get listeners and are never stored, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.is_live_container, "method 'liveOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.liveOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_hot_container, "method 'hotClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.hotClick(p0);
      }
    });
  }

  /**
   * Only the nine bound fields are nulled here. The click listeners stay attached to their views,
   * which still hold a reference to the target.
   */
  @Override public void unbind(T target) {
    target.mInformationList = null;
    target.mLiveSearchList = null;
    target.liveText = null;
    target.informationText = null;
    target.mTopContainer = null;
    target.msi_information_container = null;
    target.msi_live_container = null;
    target.mEmptyText = null;
    target.mScrollView = null;
  }
}
