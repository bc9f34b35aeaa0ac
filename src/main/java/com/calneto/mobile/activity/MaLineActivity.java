/*
 * Lets the user edit five moving-average periods and their on/off flags for the K-line type passed
 * in the "type" extra. The settings are stored as a list of MaLineNumberBean in ACache under
 * "ma_number_" plus the type. onCreate binds the views and installs the top-bar handlers, then
 * initData loads the cached list into the text fields, the sw0–sw4 flags and the switch images. If
 * the cache is empty it first seeds and caches defaults 8, 13, 21, 34 and 55, with the first three
 * on. Switch taps only flip the flags; the right top-bar button runs checkValidate, saveResult
 * writes the fields and flags back to the cache, and the page finishes with RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.stock.bean.MaLineNumberBean;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * 设置日、周、月K线均线页面
 */
public class MaLineActivity extends BaseFragmentActivity {
	/**
	 * Filled by ButterKnife.bind in onCreate; these fields are null before that call.
	 */
	@Bind(R.id.activity_setting_topbar)
	CalneToTopBar activitySettingTopbar;
	@Bind(R.id.ma_0)
	EditText ma0;
	@Bind(R.id.switch0)
	View     switch0;
	@Bind(R.id.ma_1)
	EditText ma1;
	@Bind(R.id.switch1)
	View     switch1;
	@Bind(R.id.ma_2)
	EditText ma2;
	@Bind(R.id.switch2)
	View     switch2;
	@Bind(R.id.ma_3)
	EditText ma3;
	@Bind(R.id.switch3)
	View     switch3;
	@Bind(R.id.ma_4)
	EditText ma4;
	@Bind(R.id.switch4)
	View     switch4;

	/**
	 * Also picks the cache key, so each type keeps its own five periods.
	 */
	int     type;// 0 --> 日均线 / 1 --> 周均线  / 2 --> 月均线
	/**
	 * The flags are what gets saved; the switch background only mirrors them and is redrawn
	 * whenever a flag changes.
	 */
	boolean sw0, sw1, sw2, sw3, sw4;//5个均线的状态
	/**
	 * Each holds the last text read for its line and is overwritten by initData, checkValidate and
	 * saveResult.
	 */
	String v0 = "0", v1 = "0", v2 = "0", v3 = "0", v4 = "0";//5个均线的周期  默认为0

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CalneToCommon.isStockBgDark();
		setContentView(R.layout.activity_ma_line_dark);
		// Must follow setContentView, because binding looks the views up in the inflated layout,
		// and must precede initAction and initData, which use the bound fields.
		ButterKnife.bind(this);

		initAction();
		initData();
	}

	private void initData() {
		// A missing extra gives 3, which takes the default title and its own key "ma_number_3".
		type = getIntent().getIntExtra("type", 3);

		String title;
		switch (type) {
			case 0:
				title = "设置日K均线";
				break;
			case 1:
				title = "设置周K均线";
				break;
			case 2:
				title = "设置月K均线";
				break;
			default:
				title = "设置均线";
		}

		activitySettingTopbar.setTitle(title);

		ACache aCache = ACache.get(this);
		ArrayList<MaLineNumberBean> maLineNumberBeens =
				(ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type);
		// On a cache miss the defaults are stored at once, so saveResult and later visits read
		// this same list.
		if (maLineNumberBeens == null) {
			maLineNumberBeens = new ArrayList<>();
			MaLineNumberBean m0 = new MaLineNumberBean(true, 8);
			MaLineNumberBean m1 = new MaLineNumberBean(true, 13);
			MaLineNumberBean m2 = new MaLineNumberBean(true, 21);
			MaLineNumberBean m3 = new MaLineNumberBean(false, 34);
			MaLineNumberBean m4 = new MaLineNumberBean(false, 55);
			maLineNumberBeens.add(m0);
			maLineNumberBeens.add(m1);
			maLineNumberBeens.add(m2);
			maLineNumberBeens.add(m3);
			maLineNumberBeens.add(m4);
			aCache.put("ma_number_" + type, maLineNumberBeens);
		}


		// Only indices 0–4 map to widgets. Extra entries in a longer list are ignored; a shorter
		// list leaves the later widgets untouched, their v at "0" and their sw false.
		for (int i = 0; i < maLineNumberBeens.size(); i++) {
			MaLineNumberBean maLineNumberBean = maLineNumberBeens.get(i);
			switch (i) {
				case 0:
					// Concatenating with "" gives the period's decimal text, e.g. 13 becomes "13".
					v0 = maLineNumberBean.getNumber() + "";
					if (maLineNumberBean.isShow()) {
						sw0 = true;
						// The image follows the current dark or light stock background as well as
						// the flag.
						switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_open_dark
								: R.mipmap.switch_open_light);
					}
					else {
						sw0 = false;
						switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_close_dark
								: R.mipmap.switch_close_light);
					}
					ma0.setText(v0);
					break;
				case 1:
					v1 = maLineNumberBean.getNumber() + "";
					if (maLineNumberBean.isShow()) {
						sw1 = true;
						switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_open_dark
								: R.mipmap.switch_open_light);
					}
					else {
						sw1 = false;
						switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_close_dark
								: R.mipmap.switch_close_light);
					}
					ma1.setText(v1);
					break;
				case 2:
					v2 = maLineNumberBean.getNumber() + "";
					if (maLineNumberBean.isShow()) {
						sw2 = true;
						switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_open_dark
								: R.mipmap.switch_open_light);
					}
					else {
						sw2 = false;
						switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_close_dark
								: R.mipmap.switch_close_light);
					}
					ma2.setText(v2);
					break;
				case 3:
					v3 = maLineNumberBean.getNumber() + "";
					if (maLineNumberBean.isShow()) {
						sw3 = true;
						switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_open_dark
								: R.mipmap.switch_open_light);
					}
					else {
						sw3 = false;
						switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_close_dark
								: R.mipmap.switch_close_light);
					}
					ma3.setText(v3);
					break;
				case 4:
					v4 = maLineNumberBean.getNumber() + "";
					if (maLineNumberBean.isShow()) {
						sw4 = true;
						switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_open_dark
								: R.mipmap.switch_open_light);
					}
					else {
						sw4 = false;
						switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ?
								R.mipmap.switch_close_dark
								: R.mipmap.switch_close_light);
					}
					ma4.setText(v4);
					break;
			}
		}
	}

	private void initAction() {
		// Left button leaves without saving: the cache stays as it was and no result is set.
		activitySettingTopbar.setTopBarClickListener(new TopBarClickListener() {
			@Override
			public void leftClick() {
				super.leftClick();
				finish();
			}

			@Override
			public void rightClick() {
				super.rightClick();
				// Invalid input keeps the page open with a toast and writes nothing.
				if (!checkValidate())
					return;

				saveResult();
				// Set before finish so the caller receives RESULT_OK.
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	/**
	 * 保存至本地
	 */
	private void saveResult() {
		// Re-reads the cached list and updates its beans in place instead of building a new list.
		ACache aCache = ACache.get(this);
		ArrayList<MaLineNumberBean> maLineNumberBeans =
				(ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type);
		// Unlike initData, this fallback is not stored at once; the put at the end writes it.
		if (maLineNumberBeans == null) {
			maLineNumberBeans = new ArrayList<>();
			MaLineNumberBean m0 = new MaLineNumberBean(true, 8);
			MaLineNumberBean m1 = new MaLineNumberBean(true, 13);
			MaLineNumberBean m2 = new MaLineNumberBean(true, 21);
			MaLineNumberBean m3 = new MaLineNumberBean(false, 34);
			MaLineNumberBean m4 = new MaLineNumberBean(false, 55);
			maLineNumberBeans.add(m0);
			maLineNumberBeans.add(m1);
			maLineNumberBeans.add(m2);
			maLineNumberBeans.add(m3);
			maLineNumberBeans.add(m4);
		}


		// Runs only after checkValidate passed, so each field's trimmed text is non-empty and not
		// "0" when Integer.valueOf parses it.
		for (int i = 0; i < maLineNumberBeans.size(); i++) {
			MaLineNumberBean maLineNumberBean = maLineNumberBeans.get(i);
			switch (i) {
				case 0:
					v0 = ma0.getText().toString().trim();
					maLineNumberBean.setShow(sw0);
					maLineNumberBean.setNumber(Integer.valueOf(v0));
					break;
				case 1:
					v1 = ma1.getText().toString().trim();
					maLineNumberBean.setShow(sw1);
					maLineNumberBean.setNumber(Integer.valueOf(v1));
					break;
				case 2:
					v2 = ma2.getText().toString().trim();
					maLineNumberBean.setShow(sw2);
					maLineNumberBean.setNumber(Integer.valueOf(v2));
					break;
				case 3:
					v3 = ma3.getText().toString().trim();
					maLineNumberBean.setShow(sw3);
					maLineNumberBean.setNumber(Integer.valueOf(v3));
					break;
				case 4:
					v4 = ma4.getText().toString().trim();
					maLineNumberBean.setShow(sw4);
					maLineNumberBean.setNumber(Integer.valueOf(v4));
					break;
			}
		}

		// Removing and then putting replaces the whole entry under the same key.
		aCache.remove("ma_number_" + type);
		aCache.put("ma_number_" + type, maLineNumberBeans);
	}

	/**
	 * 参数校验
	 */
	private boolean checkValidate() {
		// Checks run in order and stop at the first failure, so at most one toast shows: an empty
		// field first, then a field that is exactly "0", then a period above 250.
		if (TextUtils.isEmpty(ma0.getText().toString().trim())) {
			ShowToast("请填写周期哟~", Toast.LENGTH_SHORT);
			return false;
		}
		if (TextUtils.isEmpty(ma1.getText().toString().trim())) {
			ShowToast("请填写周期哟~", Toast.LENGTH_SHORT);
			return false;
		}
		if (TextUtils.isEmpty(ma2.getText().toString().trim())) {
			ShowToast("请填写周期哟~", Toast.LENGTH_SHORT);
			return false;
		}
		if (TextUtils.isEmpty(ma3.getText().toString().trim())) {
			ShowToast("请填写周期哟~", Toast.LENGTH_SHORT);
			return false;
		}
		if (TextUtils.isEmpty(ma4.getText().toString().trim())) {
			ShowToast("请填写周期哟~", Toast.LENGTH_SHORT);
			return false;
		}

		// The trimmed texts are kept in v0–v4 and parsed below.
		v0 = ma0.getText().toString().trim();
		v1 = ma1.getText().toString().trim();
		v2 = ma2.getText().toString().trim();
		v3 = ma3.getText().toString().trim();
		v4 = ma4.getText().toString().trim();

		// Compares the trimmed text with the literal "0"; the upper bound is checked only after
		// parsing.
		if ("0".equals(v0) || "0".equals(v1) || "0".equals(v2) || "0".equals(v3) || "0".equals(v4)) {
			ShowToast("请填写大于0的周期哟~", Toast.LENGTH_SHORT);
			return false;
		}

		int m0 = Integer.valueOf(v0);
		int m1 = Integer.valueOf(v1);
		int m2 = Integer.valueOf(v2);
		int m3 = Integer.valueOf(v3);
		int m4 = Integer.valueOf(v4);

		// The bound is inclusive: 250 passes, 251 shows the toast.
		if (m0 > 250 || m2 > 250 || m3 > 250 || m4 > 250 || m1 > 250) {
			ShowToast("请填写不大于250的周期哟~", Toast.LENGTH_SHORT);
			return false;
		}

		return true;
	}

	/**
	 * Shared by all five switches and dispatched by view id. Each tap flips the matching flag and
	 * swaps its image; nothing is saved until the right button is pressed.
	 */
	@OnClick({R.id.switch0, R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.switch0:
				if (sw0) {
					sw0 = false;
					switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_close_dark
							: R.mipmap.switch_close_light);
				}
				else {
					sw0 = true;
					switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_open_dark
							: R.mipmap.switch_open_light);
				}
				break;
			case R.id.switch1:
				if (sw1) {
					sw1 = false;
					switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_close_dark
							: R.mipmap.switch_close_light);
				}
				else {
					sw1 = true;
					switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_open_dark
							: R.mipmap.switch_open_light);
				}
				break;
			case R.id.switch2:
				if (sw2) {
					sw2 = false;
					switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_close_dark
							: R.mipmap.switch_close_light);
				}
				else {
					sw2 = true;
					switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_open_dark
							: R.mipmap.switch_open_light);
				}
				break;
			case R.id.switch3:
				if (sw3) {
					sw3 = false;
					switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_close_dark
							: R.mipmap.switch_close_light);
				}
				else {
					sw3 = true;
					switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_open_dark
							: R.mipmap.switch_open_light);
				}
				break;
			case R.id.switch4:
				if (sw4) {
					sw4 = false;
					switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_close_dark
							: R.mipmap.switch_close_light);
				}
				else {
					sw4 = true;
					switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ?
							R.mipmap.switch_open_dark
							: R.mipmap.switch_open_light);
				}
				break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Hides the soft keyboard once the page finishes.
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		try {
			// getCurrentFocus() returns null when no view has focus; the resulting exception is
			// swallowed, so finish never fails here.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	}
}
