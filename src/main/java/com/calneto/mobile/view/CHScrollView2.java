package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.mobile.activity.fragment.StockMemberFragment;

/**
 * Same as CHScrollView1 but linked to a StockMemberFragment (stock member table), whose header, the host
 * StockDetailActivity's header and every row scroll together.
 */
public class CHScrollView2 extends HorizontalScrollView {
	public CHScrollView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CHScrollView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CHScrollView2(Context context) {
		super(context);
	}
	private StockMemberFragment fragment;

	/**
	 * Without a fragment, this behaves as a plain HorizontalScrollView.
	 */
	public void setFragment(StockMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//记录当前被触摸的滚动视图
		if(fragment!=null)
			fragment.mTouchView = this;
		return super.onTouchEvent(ev);
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Once any linked view has been touched, scroll changes go to the fragment and skip the
		// default handling, so the fragment can keep the header and rows in step.
		if (fragment != null && fragment.mTouchView != null)
		{
			//把滑动的左 上 左边的前一个值传递给fragment里面的onScrollChanged()方法
			fragment.onScrollChanged(l, t, oldl, oldt);
		}
		else
		{
			super.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
