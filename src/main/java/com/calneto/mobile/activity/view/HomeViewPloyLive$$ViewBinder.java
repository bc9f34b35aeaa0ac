/*
 * Connects HomeViewPloyLive to its layout. bind looks up the icon, title, live_more and live_list
 * views, requiring each to exist, and casts each into the matching field. It also routes live_more
 * clicks to onClick through a debouncing listener that drops rapid repeat taps. unbind clears the
 * same four fields, so the target no longer holds those views.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class HomeViewPloyLive$$ViewBinder<T extends HomeViewPloyLive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.live_more, "field 'liveMore' and method 'onClick'");
    target.liveMore = finder.castView(view, R.id.live_more, "field 'liveMore'");
    // The listener is attached while view still refers to live_more, before the variable is reused
    // for live_list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.live_list, "field 'liveList'");
    target.liveList = finder.castView(view, R.id.live_list, "field 'liveList'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.liveMore = null;
    target.liveList = null;
  }
}
