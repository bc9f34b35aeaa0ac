/*
 * Builds a row of equally weighted TextView segments from XML attributes and marks the first one
 * selected. The attributes are read by index: a segment count string, a text size, left, middle
 * and right backgrounds, and a text color resource. Clicking a segment selects it, unless
 * enableClickChange turned that off, and reports its position to the listener. setSegmentText and
 * setSelectdPostion change labels and selection later. Only the constructors that take attributes
 * build segments; the Context-only one leaves the row empty.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class SegmentView extends LinearLayout{

	private int segmentCount;
	private SegmentView.onSegmentViewClickListener listener;
	/**
	 * When false, clicks only notify the listener, and selection must be changed through
	 * setSelectdPostion.
	 */
	private boolean flag=true;
	public SegmentView(Context context) {
		super(context); 
	}
	
	public SegmentView(Context context, AttributeSet attrs) {
		super(context, attrs);		 
		init(context,attrs);
	}
	
	public SegmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }
	
	/**
	 * 初始化控件
	 * @param context
	 * @param attrs
	 */
	private void init(Context context, AttributeSet attrs){
		TypedArray tyArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentView);
		String countStr = tyArray.getString(0); 
        Drawable leftBackground = tyArray.getDrawable(2);
        Drawable middleBackground = tyArray.getDrawable(3);
        Drawable rightBackground = tyArray.getDrawable(4);
        int textColorID = tyArray.getResourceId(5, R.drawable.seg_text_color_selector); 
        // Falls back to 16, which is applied as pixels through COMPLEX_UNIT_PX below.
        int textSize = tyArray.getDimensionPixelSize(1, 16);
        int count = 0;
        // A missing or non-numeric count leaves count at 0, and the method returns without adding
        // segments.
        try{
        	count = Integer.valueOf(countStr);
        }catch(Exception e){
        }
        if(count==0)
        	return;
        for(int i=0; i<count; i++){
        	final  int position  =  i;
        	final TextView textView = new TextView(context);
        	textView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,1 ));
        	textView.setText("SEG");
        	// The color state list is parsed from the XML resource for every segment; if parsing
        	// fails, the segment keeps its default text color.
        	XmlResourceParser xmlColor = getResources().getXml(textColorID);
        	try {
        		 textView.setTextColor(ColorStateList.createFromXml(getResources(), xmlColor));
        	}catch(Exception e){
        		
        	}
        	textView.setGravity(Gravity.CENTER);
        	textView.setPadding(3, 6, 3, 6);  
        	textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
        	LayoutParams lParams = new LayoutParams(0,  LayoutParams.MATCH_PARENT,1 ); 
        	// The first, last and middle segments each get their own background, falling back to
        	// built-in drawables when the attribute is absent. With a count of 1, the only segment
        	// uses the left background.
        	if(i == 0){
        		if(leftBackground == null)
        			textView.setBackgroundResource(R.drawable.seg_left);
        		else
        			textView.setBackgroundDrawable(leftBackground);
        		
        		addView(textView, lParams);        		
        	}else if(i == (count-1)){
        		if(rightBackground == null)
        			textView.setBackgroundResource(R.drawable.seg_right);
        		else
        			textView.setBackgroundDrawable(rightBackground);
        		
        		// The -1 margin makes each later segment overlap its left neighbor by one pixel.
        		lParams.leftMargin = -1;
        		addView(textView, lParams);
        	}else{
        		if(middleBackground == null)
        			textView.setBackgroundResource(R.drawable.seg_middle);
        		else
        			textView.setBackgroundDrawable(middleBackground);
        		
        		lParams.leftMargin = -1; 
        		addView(textView, lParams);
        	}
        	
        	textView.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					// A click on the segment that is already selected is ignored and does not
					// reach the listener.
					if( textView.isSelected())
						return ;
					if (flag) {
						textView.setSelected(true);
						for(int i=0; i<getChildCount(); i++){
							TextView tv = (TextView)getChildAt(i);
							if(tv!=textView)
								tv.setSelected(false);
						}
					}
					if(listener!=null)
						listener.onSegmentViewClick(textView, position);
				}
			});
        }
        // At least one child exists here, because a count of 0 returned earlier.
        TextView firstTextView = (TextView) getChildAt(0);
        firstTextView.setSelected(true);
        invalidate();
	}
	
	public void setOnSegmentViewClickListener(onSegmentViewClickListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 *  动态设置SegmentView的文字值

	 * @param strs
	 */
	public void setSegmentText(String[] strs){
		// Precondition: strs must not be longer than the segment count, since getChildAt returns
		// null past the last child.
		for(int i=0; i<strs.length; i++){
			TextView tv = (TextView)getChildAt(i);
			tv.setText(strs[i]);
		}
	}
	
	/*
	 * 用于设置选中的位置
	 */
	public void setSelectdPostion(int position){
		// A position outside 0..childCount-1 leaves every segment unselected.
		for(int i=0; i<getChildCount(); i++){
			TextView tv = (TextView)getChildAt(i);
			if(i==position){
				tv.setSelected(true);
			}else{
				tv.setSelected(false);
			}
		}
	}
	
	/*
	 * 点击是否切换选中状态
	 */
	public void enableClickChange(boolean flag){
		this.flag=flag;
	}
	
	public interface  onSegmentViewClickListener
	{
		void onSegmentViewClick( View view, int postion);
	}
}
