/*
 * Horizontal scroller that reports to a shared fragment. A touch marks this view as the fragment's
 * mTouchView. After that, scroll changes go to the fragment's onScrollChanged instead of the
 * default handler, provided the fragment is linked and some view has been marked. The fragment
 * must be supplied through setBaseHorizontalListFragment before either hook does anything.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment2;

/**
 * Same as CHScrollView1 but linked to a BaseHorizontalListFragment2 (data center tables on the
 * BaseFragment3 base).
 */
public class CHScrollView3 extends HorizontalScrollView {
	public CHScrollView3(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CHScrollView3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CHScrollView3(Context context) {
		super(context);
	}
	private BaseHorizontalListFragment2 baseHorizontalListFragment;

	public void setBaseHorizontalListFragment(BaseHorizontalListFragment2 baseHorizontalListFragment) {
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
		// The plain super call runs only when no fragment is linked or no view has been touched
		// yet; when forwarding, the default handling is skipped.
		if (baseHorizontalListFragment != null && baseHorizontalListFragment.mTouchView != null)
		{
			//把滑动的左 上 左边的前一个值传递给fragment里面的onScrollChanged()方法
			baseHorizontalListFragment.onScrollChanged(l, t, oldl, oldt);
		}
		else
		{
			super.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
