/*
 * Fills the toolbar, tab strip and pager fields of a DataCenterHotBoardActivity from the source by
 * resource id, casting each view to its field's type, and unbind nulls the same three fields. A
 * missing or mistyped view makes findRequiredView or castView fail with the quoted field name.
 */
package com.calneto.mobile.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;

public class DataCenterHotBoardActivity$$ViewBinder<T extends DataCenterHotBoardActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTooBar = ((CalneToTopBar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'"), R.id.toolbar, "field 'mTooBar'"));
    target.mTabs = ((SlidingTabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'"));
    target.mViewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'"));
  }

  public void unbind(T target)
  {
    target.mTooBar = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
