/*
 * A horizontal drawer that holds a menu and a content panel side by side in one LinearLayout and
 * moves between them by scrolling. The first measure pass sizes both panels, and the first changed
 * layout scrolls the menu out of sight. Releasing a drag, or calling openMenu, closeMenu or
 * toggle, snaps to fully open or fully closed and notifies the listener. Each scroll step shifts
 * the menu to create a parallax effect.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ScreenUtils;
import com.nineoldandroids.view.ViewHelper;

public class SlidingMenu extends HorizontalScrollView
{
	/**
	 * 菜单View
	 */
	private ViewGroup mMenu;
	/**
	 * 内容View
	 */
	private ViewGroup mContent;
	/**
	 * 屏幕的宽度
	 */
	private int mScreenWidth;
	private int mMenuRightPadding;
	/**
	 * 菜单的宽度
	 */
	private int mMenuWidth;
	private int mHalfMenuWidth;
	
	/**
	 * Stays false until the first layout with changed set, so onMeasure keeps recomputing the
	 * widths until then.
	 */
	private boolean once;
	
	private boolean isOpen;
	
	private OnSlidingMenuScrollListener listener;
	
	public interface OnSlidingMenuScrollListener
	{
		public void onOpen();
		public void onClose();
	}
	
	public void setOnSlidingMenuScrollListener(OnSlidingMenuScrollListener listener)
	{
		this.listener = listener;
	}
	
	public SlidingMenu(Context context)
	{
		this(context, null);
	}

	public SlidingMenu(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SlidingMenu(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		mScreenWidth = ScreenUtils.getScreenWidth(context);
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.SlidingMenu, defStyle, 0);
		int n = ta.getIndexCount();
		for (int i = 0; i < n; i++)
		{
			int attr = ta.getIndex(i);
			// Only attributes actually set are visited. If the padding attribute is absent,
			// mMenuRightPadding stays 0; the 50dp value is only getDimensionPixelSize's fallback.
			switch (attr)
			{
			// 菜单右侧留白, 默认50dp
			case 0:
				mMenuRightPadding = ta.getDimensionPixelSize(attr,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
								getResources().getDisplayMetrics()));
				break;
			}
		}
		ta.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (!once)
		{
			LinearLayout mWrapper = (LinearLayout) getChildAt(0);
			mMenu = (ViewGroup) mWrapper.getChildAt(0);
			mContent = (ViewGroup) mWrapper.getChildAt(1);

			// For example, a 1080 px screen with 150 px of padding gives a 930 px menu and a 465
			// px half width.
			mMenuWidth = mScreenWidth - mMenuRightPadding;
			mHalfMenuWidth = mMenuWidth / 2;
			mMenu.getLayoutParams().width = mMenuWidth;
			mContent.getLayoutParams().width = mScreenWidth;
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		// Scrolling by the menu width leaves only the content in view, which is the closed state
		// isOpen starts in. Setting once then freezes the sizes computed in onMeasure.
		if (changed)
		{
			// 将菜单隐藏
			this.scrollTo(mMenuWidth, 0);
			once = true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		int action = ev.getAction();
		switch (action)
		{
		case MotionEvent.ACTION_UP:
			int scrollX = getScrollX();
			// Releasing past half the menu width closes the menu. With a 930 px menu, scrollX 500
			// snaps shut and scrollX 400 snaps open. The listener is called without a null check,
			// so it must be set first. Returning true skips the scroll view's own release
			// handling, including any fling.
			if (scrollX > mHalfMenuWidth)
			{
				this.smoothScrollTo( mMenuWidth, 0);
				isOpen = false;
				listener.onClose();
			} else
			{
				this.smoothScrollTo(0, 0);
				isOpen = true;
				listener.onOpen();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	public void openMenu()
	{
		if (isOpen)
		{
			return;
		}
		listener.onOpen();
		this.smoothScrollTo(0, 0);
		isOpen = true;
	}

	public void closeMenu()
	{
		if (isOpen)
		{
			this.smoothScrollTo(mMenuWidth, 0);
			isOpen = false;
			listener.onClose();
		}
	}

	public void toggle()
	{
		if (isOpen)
		{
			closeMenu();
		} else
		{
			openMenu();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		// scale runs from 0 when open to 1 when closed. At l 465 with a 930 px menu, the menu is
		// translated by 930 * 0.5 * 0.7 = 325.5 px.
		float scale = l * 1.0f / mMenuWidth;
		float rightScale = 0.7f;
		ViewHelper.setTranslationX(mMenu, mMenuWidth * scale * rightScale);
	}
}
