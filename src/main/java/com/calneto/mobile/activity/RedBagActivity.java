/*
 * Shows a screen offering up to three amounts from the app's base settings and passes the chosen
 * amount to PayActivity. onCreate binds the views, reads the settings and the "id" and
 * "PARAM_RED_BAG_TYPE" extras, and then calls initView to fill the rows. Tapping a row or its
 * checkbox checks only that option and updates money. sendRegBagClick later forwards money, id and
 * typeid. Tapping the root or cancel only closes the screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;

public class RedBagActivity extends BaseFragmentActivity {

	@Bind(R.id.red_bag_root)
	View mRoot;
	@Bind(R.id.money0)
	TextView money0;
	@Bind(R.id.check0)
	CheckBox check0;
	@Bind(R.id.layout0)
	RelativeLayout layout0;
	@Bind(R.id.money1)
	TextView money1;
	@Bind(R.id.check1)
	CheckBox check1;
	@Bind(R.id.layout1)
	RelativeLayout layout1;
	@Bind(R.id.money2)
	TextView money2;
	@Bind(R.id.check2)
	CheckBox check2;
	@Bind(R.id.layout2)
	RelativeLayout layout2;
    /**
     * Read once in onCreate; when it is null, the rows stay as laid out and money stays null.
     */
    AppBaseSetting.Data data;
    /**
     * Text form of the selected rule's amount, set by initView and onViewClicked and sent as
     * PARAM_PAY_FIGURE.
     */
    String money;
    /**
     * The "id" extra, 0 when absent, forwarded as PARAM_OBJECT_ID.
     */
    private int id;
    /**
     * The incoming type, 0 when absent, passed on unchanged under the same key.
     */
    private int typeid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so that it applies to the inflated layout.
		setTheme(R.style.Transparent);
		setContentView(R.layout.activity_red_bag);
		// Binding must follow setContentView so the views exist to be found.
		ButterKnife.bind(this);
		data = CalneToCommon.getAppBaseSetting(this);
		id = getIntent().getIntExtra("id", 0);
		typeid=getIntent().getIntExtra("PARAM_RED_BAG_TYPE", 0);
		initView();
		setDialog(true);
	}

	// Shows one option per bonus rule (at most three); the first rule's amount is the default
	private void initView() {
		if (data == null) {
			return;
		}
		if (data.getBonus_rule() == null || data.getBonus_rule().size() == 0) {
			return;
		}
		// Example: with rules of 5 and 10, row 2 is hidden, the labels show 5 and 10, and money
		// starts as "5".
		switch (data.getBonus_rule().size()) {
			case 1:
				layout1.setVisibility(View.GONE);
				layout2.setVisibility(View.GONE);
				money = "" + data.getBonus_rule().get(0).getMoney();
				money0.setText(money);
				break;
			case 2:
				layout1.setVisibility(View.VISIBLE);
				layout2.setVisibility(View.GONE);
				money = "" + data.getBonus_rule().get(0).getMoney();
				money0.setText(money);
				money1.setText("" + data.getBonus_rule().get(1).getMoney());
				break;
			case 3:
				layout1.setVisibility(View.VISIBLE);
				layout2.setVisibility(View.VISIBLE);
				money = "" + data.getBonus_rule().get(0).getMoney();
				money0.setText(money);
				money1.setText("" + data.getBonus_rule().get(1).getMoney());
				money2.setText("" + data.getBonus_rule().get(2).getMoney());
				break;
			// With more than three rules, only the first three are shown and the rest cannot be
			// chosen.
			default:
				layout1.setVisibility(View.VISIBLE);
				layout2.setVisibility(View.VISIBLE);
				money = "" + data.getBonus_rule().get(0).getMoney();
				money0.setText(money);
				money1.setText("" + data.getBonus_rule().get(1).getMoney());
				money2.setText("" + data.getBonus_rule().get(2).getMoney());
				break;
		}
	}

	@OnClick(R.id.red_bag_root)
	void rootClick(View view) {
		finish();
	}

	@OnClick(R.id.send_reg_bag)
	void sendRegBagClick(View view) {
		// The extra keys are what PayActivity receives; commodity type 99 and the icon come from
		// fixed values here.
		Intent intent=new Intent(this,PayActivity.class);
		intent.putExtra("PARAM_PAY_FIGURE",money);
		intent.putExtra("PARAM_COMMODITY_TYPE_NAME","红包");
		intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.RedBag));
		intent.putExtra("PARAM_OBJECT_ID",id);
		intent.putExtra("PARAM_COMMODITY_TYPE",99);
		intent.putExtra("PARAM_RED_BAG_TYPE",typeid);
		startActivity(intent);
		// Finishing here means that backing out of the pay screen does not return to this chooser.
		finish();
	}

	@OnClick(R.id.send_reg_bag_cancel)
	void cancel(View view) {
		finish();
	}

	@OnClick({R.id.layout0, R.id.layout1, R.id.layout2, R.id.check0, R.id.check1, R.id.check2})
	public void onViewClicked(View view) {
		// Same guard as initView: without rules, clicks change nothing and money keeps its value.
		if (data == null || data.getBonus_rule() == null || data.getBonus_rule().size() == 0) {
			return;
		}
		// A row and its checkbox act identically, so tapping either leaves exactly one box
		// checked; for example, tapping layout1 with rules 5, 10 and 20 checks only check1 and
		// sets money to "10".
		switch (view.getId()) {
			case R.id.layout0:
				check0.setChecked(true);
				check1.setChecked(false);
				check2.setChecked(false);
				money = "" + data.getBonus_rule().get(0).getMoney();
				break;
			case R.id.layout2:
				check0.setChecked(false);
				check1.setChecked(false);
				check2.setChecked(true);
				money = "" + data.getBonus_rule().get(2).getMoney();
				break;
			case R.id.layout1:
				check0.setChecked(false);
				check1.setChecked(true);
				check2.setChecked(false);
				money = "" + data.getBonus_rule().get(1).getMoney();
				break;
			case R.id.check0:
				check0.setChecked(true);
				check1.setChecked(false);
				check2.setChecked(false);
				money = "" + data.getBonus_rule().get(0).getMoney();
				break;
			case R.id.check1:
				check0.setChecked(false);
				check1.setChecked(true);
				check2.setChecked(false);
				money = "" + data.getBonus_rule().get(1).getMoney();
				break;
			case R.id.check2:
				check0.setChecked(false);
				check1.setChecked(false);
				check2.setChecked(true);
				money = "" + data.getBonus_rule().get(2).getMoney();
				break;
		}
	}
}
