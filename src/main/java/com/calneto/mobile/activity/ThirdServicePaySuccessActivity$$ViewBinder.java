/*
 * Connects a ThirdServicePaySuccessActivity to its top bar, notice text and finish button, and
 * sends taps on the finish button to the activity's no-argument onClick. unbind clears the same
 * three fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class ThirdServicePaySuccessActivity$$ViewBinder<T extends ThirdServicePaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so the layout must provide all three ids.
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'activityPayTopbar'");
    target.activityPayTopbar = finder.castView(view, R.id.activity_pay_topbar, "field 'activityPayTopbar'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // Repeated taps are ignored until the listener's reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not forwarded because target.onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.activityPayTopbar = null;
    target.notice = null;
    target.finish = null;
  }
}
