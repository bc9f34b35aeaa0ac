/*
 * Works like CHScrollView, but is tied to a BaseHorizontalListFragment given through a setter
 * rather than taken from the context. The host is therefore not cast, and the syncing starts only
 * once the fragment is set.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment;

public class CHScrollView1 extends HorizontalScrollView {
	OnScrollLinsenter listner;
	public CHScrollView1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CHScrollView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CHScrollView1(Context context) {
		super(context);
	}
	/**
	 * Until this is set, touches record nothing and scrolls go only to super.
	 */
	private BaseHorizontalListFragment baseHorizontalListFragment;

	public void setBaseHorizontalListFragment(BaseHorizontalListFragment baseHorizontalListFragment) {
		this.baseHorizontalListFragment = baseHorizontalListFragment;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//记录当前被触摸的滚动视图
		if(baseHorizontalListFragment!=null)
			baseHorizontalListFragment.mTouchView = this;
		return super.onTouchEvent(ev);
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Every scroller forwards once any scroller has been touched, since mTouchView is only
		// checked for null, not compared with this.
		if (baseHorizontalListFragment != null && baseHorizontalListFragment.mTouchView != null)
		{
			//把滑动的左 上 左边的前一个值传递给fragment里面的onScrollChanged()方法
			//不是上面的onScrollChanged的定义，只是名字一样。
			baseHorizontalListFragment.onScrollChanged(l, t, oldl, oldt);
		}
		else
		{
			super.onScrollChanged(l, t, oldl, oldt);
		}
		// The listener gets the current scroll X whether or not the change was forwarded.
		if(listner!=null)
		listner.onScorll(getScrollX());
	}

	public void setScrollListner(OnScrollLinsenter listner)
	{
		this.listner=listner;
	}

	public interface OnScrollLinsenter
	{
		public void onScorll(int scrol);
	}
}
