/*
 * Connects DataCenterMainActivity to its layout: bind fills mTooBar from R.id.topbar and gives six
 * item views click listeners that call the matching activity methods, and unbind clears mTooBar.
 * Each listener is a DebouncingOnClickListener, which drops a click that comes too soon after the
 * previous one.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class DataCenterMainActivity$$ViewBinder<T extends DataCenterMainActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * finder and target are final because the anonymous listeners below capture target and keep
   * calling its methods after bind returns.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.mTooBar = ((CalneToTopBar)finder.castView((View)finder.findRequiredView(source, R.id.topbar, "field 'mTooBar'"), R.id.topbar, "field 'mTooBar'"));
    ((View)finder.findRequiredView(source, R.id.item_xsjj, "method 'xsjjClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.xsjjClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.item_yjgg, "method 'yjggClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.yjggClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.item_hot_board, "method 'hotBoardClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        // hotBoardClick and tfpClick take no argument, so the clicked view is not passed on here,
        // unlike the other four handlers.
        target.hotBoardClick();
      }
    });
    ((View)finder.findRequiredView(source, R.id.item_tfp, "method 'tfpClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.tfpClick();
      }
    });
    ((View)finder.findRequiredView(source, R.id.item_bsh, "method 'bshClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.bshClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.item_ggcgbd, "method 'ggcgbdClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.ggcgbdClick(view);
      }
    });
  }

  public void unbind(T target)
  {
    target.mTooBar = null;
  }
}
