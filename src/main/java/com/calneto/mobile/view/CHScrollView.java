/*
 * A horizontal scroller that must be hosted in a BaseHorizontalListActivity. Touching it records
 * it as the activity's mTouchView, and its scrolls are forwarded to the activity only while it is
 * that view. Any registered listener receives the scroll X after every change.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.mobile.activity.base.BaseHorizontalListActivity;

public class CHScrollView extends HorizontalScrollView {
	OnScrollLinsenter listner;
	public CHScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The cast fails with a ClassCastException when the context is not a
		// BaseHorizontalListActivity.
		activity=(BaseHorizontalListActivity) context;
	}
	public CHScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity=(BaseHorizontalListActivity) context;
	}
	public CHScrollView(Context context) {
		super(context);
		activity=(BaseHorizontalListActivity) context;
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//记录当前被触摸的滚动视图
		if(activity!=null)
		activity.mTouchView = this;
		return super.onTouchEvent(ev);
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Only the touched view forwards its scroll, and in that case super.onScrollChanged is
		// skipped.
		if (activity.mTouchView == this) 
		{
			//把滑动的左 上 左边的前一个值传递给activity里面的onScrollChanged()方法
			//不是上面的onScrollChanged的定义，只是名字一样。
			activity.onScrollChanged(l, t, oldl, oldt);
		}
		else
		{
			super.onScrollChanged(l, t, oldl, oldt);
		}
		// The listener gets the scroll X after either branch.
		if(listner!=null)
		listner.onScorll(getScrollX());
	}
	BaseHorizontalListActivity activity;

	public void setScrollListner(OnScrollLinsenter listner)
	{
		this.listner=listner;
	}

	public interface OnScrollLinsenter
	{
		public void onScorll(int scrol);
	}
}
