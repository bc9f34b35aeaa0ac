package com.calneto.mobile.activity;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;

/**
 * 个股详情二级界面
 *
 */
public class StockDetailActivity extends BaseStockActivity implements
		FloatScrollView.OnScrollListener, IOnRefreshLinenser,
		StockMenuPopwindow.IOnStockMenuPopClickLisenter {

	@Bind(R.id.layout_head_4)
	RelativeLayout layoutHead4;

	/**
	 * 修改字号大小
	 *
	 */
	private void changeTextSize(String str, TextView tv1, TextView tv2) {

		// Empty or null text leaves the current sizes and margin as they are.
		if (TextUtils.isEmpty(str))
			return;
		String str_temp = null;
		if (str.contains(".")) {
			try {
				// Only the part before the first dot decides the size, so "123.45" counts as three
				// digits. A value such as "." splits into an empty array, indexing it throws, and
				// the method returns unchanged.
				str_temp = str.split("\\.")[0];
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			str_temp = new String(str);
		}
		if (str_temp == null)
			return;

		LinearLayout.LayoutParams lp = null;
		// The width of the integer part picks the style. Exactly three digits gets x60/x32 with a
		// y15 top margin. More digits shrink to x55/x32. Fewer digits, including an empty part
		// from ".5", get the largest x75/x36 with y30.
		if (str_temp.length() == 3) {
			// Sizes are set in pixels, because getDimension already returns pixels.
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x60));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x32));
			// The cast holds only while layoutHead4 sits inside a LinearLayout.
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0,
					0);
			layoutHead4.setLayoutParams(lp);

		} else if (str_temp.length() > 3) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x55));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x32));
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0,
					0);
			layoutHead4.setLayoutParams(lp);
		} else {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x75));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x36));
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y30), 0,
					0);
			layoutHead4.setLayoutParams(lp);
		}
	}

	private void changeTypeFace() {

	}

	/**
	 * 监听scrollview的滚动
	 * 
	 */
	public interface OnScrollListener {
		public void onScroll();

		public void onScrollStateChanged();
	}


	@Override
	public void onDarkHorseClick() {

	}

	
	private void showGuide() {



	}

}
