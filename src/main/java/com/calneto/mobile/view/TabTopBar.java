/*
 * A title bar that inflates its layout into itself, forwards taps on the back and search buttons
 * to a listener, and builds a row of text-only radio tabs at run time. The click listener field is
 * read only when a tap happens, so it may be set after construction. A tab selection reaches
 * ITabCheckListener only through a user click; the methods that check a tab from code do not call
 * it.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class TabTopBar extends RelativeLayout {
	private Context context;
	/**
	 * 返回
	 */
	private TextView backButton;
	/**
	 * 搜索
	 */
	private TextView searchButton;

    private RadioGroup radioGroup;

	private TopBarClickListener topBarClickListener;

	public TabTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public TabTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}


	private void initView(Context context, AttributeSet attrs) {
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root attaches the layout's views to the bar, which the
		// findViewById calls below depend on.
		mInflater.inflate(R.layout.view_tab_top_bar, this);
		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.topBar);

		arr.getString(4);
		arr.getString(9);
		arr.getBoolean(11, false);
		arr.getBoolean(11, false);

		arr.getDrawable(3);
		arr.getDrawable(8);

		arr.getString(2);
		arr.getBoolean(6, false);
		arr.getBoolean(10, false);
		arr.getBoolean(13, false);

		arr.recycle();
		backButton = (TextView) findViewById(R.id.view_top_bar_button_back);
        searchButton = (TextView) findViewById(R.id.view_top_bar_button_search);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		initAction();
	}

	private void initAction() {
		// The listener is looked up on each click, so a tap with no listener set is dropped.
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (topBarClickListener != null) {
					topBarClickListener.leftClick();
				}
			}
		});
		searchButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (topBarClickListener != null) {

					topBarClickListener.rightClick();
				}
			}
		});
	}


	/**
	 * true uses INVISIBLE, which keeps the button's space in the layout, unlike showBack(false),
	 * which uses GONE.
	 */
	public void hideSearchButton(boolean isTrue) {
		if (isTrue) {
			searchButton.setVisibility(View.INVISIBLE);
		} else
			searchButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 四个位置的图片资源
	 */
	public void setRightDrawable(int resources1, int resources2,
			int resources3, int resources4) {
		if (0 != resources1) {
			intToDrawable(resources1);
		}
		if (0 != resources2) {
			intToDrawable(resources2);
		}
		if (0 != resources3) {
			intToDrawable(resources3);
		}
		if (0 != resources4) {
			intToDrawable(resources4);
		}

	}

	public void setRightDrawPadding(int left, int top, int right, int bottom) {
		RelativeLayout.LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(left, top, right, bottom);

	}

	private Drawable intToDrawable(int resources) {
		Drawable drawable = null;
		drawable = context.getResources().getDrawable(resources);
		return drawable;
	}



	/**
	 * @param isShowBack
	 * 是否显示返回按钮
	 */
	public void showBack(boolean isShowBack) {
		if (isShowBack) {
			this.backButton.setVisibility(View.VISIBLE);
		} else {
			this.backButton.setVisibility(View.GONE);
		}
	}



	/**
	 * @param topBarClickListener
	 *            TopBar点击事件监听
	 */

	public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
		this.topBarClickListener = topBarClickListener;
	}


	/**
	 * Appends one radio button per string, indexed by array position; nothing is removed first, so
	 * a second call adds to the existing tabs. A null or empty array changes nothing.
	 */
	public void setRadioButton(String[] radioButtons, ITabCheckListener listener) {
		if (radioButtons == null || radioButtons.length==0) {
            return;
        }
        for (int i = 0; i < radioButtons.length; i++) {
            String text = radioButtons[i];
            final RadioButton radioButton = new RadioButton(context);
            radioButton.setText(text);
            // Removing the button drawable leaves only the centered text, colored by the color
            // state list.
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(getResources().getColorStateList(R.color.hottip_title_text_color));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_large));
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // finalI copies the loop index so each handler reports its own position; the third
            // string reports 2.
            final int finalI = i;
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports only if the button is checked when its click handler runs.
                    if (listener != null && radioButton.isChecked())
                        listener.onChecked(finalI);
                }
            });
            // Margins come from y20 (left and right) and y30 (top and bottom). addView applies
            // these params in place of those set on the button above.
            LinearLayout.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) (getResources().getDimension(R.dimen.y20)),
                    (int) (getResources().getDimension(R.dimen.y30)), (int) (getResources().getDimension(R.dimen.y20)), (int) (getResources().getDimension(R.dimen.y30)));
            radioGroup.addView(radioButton, layoutParams);
        }
        // 初始化radiobutton默认状态
        if (radioGroup.getChildCount() > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
	}

    /**
     * Checks the first tab through setChecked, which updates the group but runs no click handler,
     * so onChecked is not called.
     */
    public void initRadioChecked() {
        if (radioGroup.getChildCount() > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * A negative index is ignored; the index is the same position that onChecked reports.
     */
    public void checkRadio(int index) {
        if (radioGroup.getChildCount() > 0 && index >=0 ) {
            ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
        }
    }

	public interface ITopBarClickListener {
		void leftClick();

		void rightClick();

		void rightClick2();

	}

	/**
	 * position is the index of the tab's string in the array given to setRadioButton.
	 */
	public interface ITabCheckListener {
        void onChecked(int position);
    }
}
