/*
 * ViewPager subclass whose two constructors only pass through to ViewPager, so it pages exactly
 * like its parent.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class DataCenterViewPager extends ViewPager
{
	private float mLeft;
	private float xDistance, yDistance, xLast, yLast;  
	private float xDown;
	
	
	public DataCenterViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public DataCenterViewPager(Context context)
	{
		super(context);
	}
}
