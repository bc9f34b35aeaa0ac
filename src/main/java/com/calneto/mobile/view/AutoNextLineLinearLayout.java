/*
 * Lays out children as a wrapping grid of equal fixed-size cells, filling rows left to right and
 * centering each child in its cell.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoNextLineLinearLayout extends ViewGroup
{
	private int mCellWidth;
	private int mCellHeight;
	public AutoNextLineLinearLayout(Context context) {
		super(context);
		mCellWidth = 130;
		mCellHeight = 130;
	}
	
	public AutoNextLineLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Default 130 px cells, the same as the one-argument constructor.
		mCellWidth = 130;
		mCellHeight = 130;
	}
	
	public void setCellWidth(int width)
	{
		mCellWidth = width;
		requestLayout();
	}
	
	public void setCellHeight(int height)
	{
		mCellHeight = height;
		requestLayout();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST lets a child be smaller than a cell but never larger.
		final int cellWidthSpec = MeasureSpec.makeMeasureSpec(mCellWidth,
				MeasureSpec.AT_MOST);
		final int cellHeightSpec = MeasureSpec.makeMeasureSpec(mCellHeight,
				MeasureSpec.AT_MOST);
		int childCount = getChildCount();
		for (int index = 0; index < childCount; index++) {
			final View child = getChildAt(index);
			child.measure(cellWidthSpec, cellHeightSpec);
			
		}
		
		// Assumes one row and one column per child; resolveSize clamps that to the parent's
		// limits.
		setMeasuredDimension(resolveSize(mCellWidth * childCount, widthMeasureSpec),
				resolveSize(mCellHeight * childCount, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int cellWidth = mCellWidth;
		final int cellHeight = mCellHeight;
		// This is the number of columns that fit in the given width, e.g. 400 px with 130 px cells
		// gives 3. When the width is below one cell this is 0 and every child starts a new row.
		int columns = (r - l) / cellWidth;
		if (columns < 0)
			columns = 1;
		int childCount = getChildCount();
		int x = 0;
		int y = 0;
		int col = 0;
		
		for (int index = 0; index < childCount; index++) {
			final View child = getChildAt(index);
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			// Centers the child: a 100 by 60 child in a 130 px cell sits 15 px from the left and
			// 35 px from the top.
			int cl = x + (cellWidth - childWidth) / 2;
			int ct = y + (cellHeight - childHeight) / 2;
			child.layout(cl, ct, cl + childWidth, ct + childHeight);
			if (col >= columns - 1) {
				col = 0;
				x = 0;
				y += cellHeight;
			} else {
				col++;
				x += cellWidth;
			}
		}
	}

}
