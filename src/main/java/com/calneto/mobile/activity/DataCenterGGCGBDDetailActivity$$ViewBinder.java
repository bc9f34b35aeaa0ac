/*
 * Copies five views from the source into the matching fields of a DataCenterGGCGBDDetailActivity,
 * and unbind sets the same five fields back to null. bind looks up each view by its resource id
 * with findRequiredView and casts it to the field's type with castView. The quoted field name goes
 * with both calls and is used in the message raised when a view is absent or has the wrong type.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class DataCenterGGCGBDDetailActivity$$ViewBinder<T extends DataCenterGGCGBDDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Runs through ButterKnife.bind(this), which the activity calls right after setContentView, so
   * every id looked up here must be in that layout.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTooBar = ((CalneToTopBar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'"), R.id.toolbar, "field 'mTooBar'"));
    target.mListView = ((PullableListView)finder.castView((View)finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'"), R.id.refresh_listview, "field 'mListView'"));
    target.mRefreshLayout = ((PullToRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'"));
    target.mGGCGBDDetailHeaderScroll = ((CHScrollView)finder.castView((View)finder.findRequiredView(source, R.id.data_center_ggcgbd_detail_header_scroll, "field 'mGGCGBDDetailHeaderScroll'"), R.id.data_center_ggcgbd_detail_header_scroll, "field 'mGGCGBDDetailHeaderScroll'"));
    target.mTopHeaderText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.top_header_text, "field 'mTopHeaderText'"), R.id.top_header_text, "field 'mTopHeaderText'"));
  }

  public void unbind(T target)
  {
    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mGGCGBDDetailHeaderScroll = null;
    target.mTopHeaderText = null;
  }
}
