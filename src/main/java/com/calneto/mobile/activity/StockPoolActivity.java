/*
 * Hosts a four-tab stock pool screen in R.id.fraglayout. The first three tabs each show a new
 * StockPoolFragment with its own TYPE, and the fourth shows a reused IndustryPoolFragment. Radio
 * checks go through checkBtn, which shrinks every tab label, swaps the fragment and enlarges the
 * chosen label. On the first visit, tracked by a flag in ACache, an agreement dialog activity
 * opens over the screen. Activity results are passed on to the latest StockPoolFragment.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.IndustryPoolFragment;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.utils.StringUtil;

import org.afinal.simplecache.ACache;

public class StockPoolActivity extends BaseFragmentActivity {
	@Bind(R.id.buttonBack)
	TextView buttonBack;
	@Bind(R.id.searchImg)
	TextView searchImg;
	@Bind(R.id.radioGroup)
	RadioGroup radioGroup;
	@Bind(R.id.toSellRadioBtn)
	RadioButton toSellRadioBtn;
	@Bind(R.id.runningRadioBtn)
	RadioButton runningRadioBtn;
	@Bind(R.id.overRadioBtn)
	RadioButton overRadioBtn;
	@Bind(R.id.industryRadioBtn)
	RadioButton industryRadioBtn;

	private StockPoolFragment stockPoolFragment;
	private IndustryPoolFragment industryPoolFragment;

	/**
	 * Tab positions passed to checkBtn, not view ids; the radio listener maps each button id to
	 * one of them.
	 */
	private final int ONE = 0;
	private final int TWO = 1;
	private final int THREE = 2;
	private final int FORTH = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stockpoolactivity);
		ButterKnife.bind(this);

		// initView shows the first tab directly, before the radio listener is attached in
		// initTopBar.
		initView();
		initStockPoolPop();
		initTopBar();
	}

	private void initTopBar() {

		searchImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		buttonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		buttonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				switch (checkedId) {
					case R.id.toSellRadioBtn:// 待卖出
						checkBtn(ONE);
						break;
					case R.id.runningRadioBtn://  执行中
						checkBtn(TWO);
						break;
					case R.id.overRadioBtn://  已结束
						checkBtn(THREE);
						break;
					case R.id.industryRadioBtn://  行业指数
						checkBtn(FORTH);
						break;
				}
			}
		});
	}

	/**
	 * A stored flag of "1" means the dialog was already shown. Any other value, including a
	 * missing one, opens the dialog and then stores "1", so it appears once per cache.
	 */
	private void initStockPoolPop(){
		ACache mCache =  ACache.get(this);
		String isFirstStockPool = mCache.getAsString("is_first_stockpool");
		int  num = StringUtil.isEmpty(isFirstStockPool) ? 0 : Integer.parseInt(isFirstStockPool);
		if(num != 1){
			startActivity(new Intent(this, AgreementDialogActivity.class)
					.putExtra("url", "https://h5.api.host.example/gjzn.html?code=guchijieshao")
					.putExtra("isStockBackground", true));
			mCache.put("is_first_stockpool","1");
		}
	}

	private void initView(){
		boolean hide_avatar = getIntent().getBooleanExtra("hide_avatar", false);
		checkBtn(ONE);
	}

	/**
	 * Results go only to the StockPoolFragment most recently created by selectNewFragment.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(stockPoolFragment != null){
			stockPoolFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void changeAvatar() {
		super.changeAvatar();
	}

	/**
	 * Resets all four labels to the x36 size, then shows the chosen tab and enlarges its label to
	 * x48. For example, position 2 shows a StockPoolFragment of type OVER and enlarges
	 * overRadioBtn.
	 */
	private void checkBtn(int position){

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		toSellRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x36));
		runningRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
		overRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
		industryRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
		switch(position){
			case ONE:
				this.selectNewFragment(ft, StockPoolFragment.TYPE.TOSELL);
				toSellRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x48));
				break;
			case TWO:
				this.selectNewFragment(ft, StockPoolFragment.TYPE.RUNING);
				runningRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
				break;
			case THREE:
				this.selectNewFragment(ft, StockPoolFragment.TYPE.OVER);
				overRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
				break;
			case FORTH:
				// The industry fragment is created once and reused on later switches, unlike the
				// stock fragments, which are rebuilt on every switch.
				if(industryPoolFragment == null){
					industryPoolFragment = new IndustryPoolFragment();
				}
				ft.replace(R.id.fraglayout, industryPoolFragment);
				// commitAllowingStateLoss lets the swap go ahead even after the activity state is
				// saved, and executePendingTransactions applies it right away.
				ft.commitAllowingStateLoss();
				getFragmentManager().executePendingTransactions();
				industryRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
				break;
		}
	}

	/**
	 * Builds a new fragment on every call, so stockPoolFragment always refers to the one now shown
	 * for a stock tab.
	 */
	private void selectNewFragment(FragmentTransaction ft,StockPoolFragment.TYPE type) {
		stockPoolFragment = new StockPoolFragment();
		stockPoolFragment.setType(type);
		ft.replace(R.id.fraglayout, stockPoolFragment);
		ft.commitAllowingStateLoss();
		getFragmentManager().executePendingTransactions();
	}
}
