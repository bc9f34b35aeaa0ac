/*
 * Shows the stocks of one board in a list with fifteen data columns, sortable by tapping a column
 * header. onCreate picks a dark or white layout, binds the views, reads the board code and name
 * from the launching intent and sets up the list. onResume reloads the cached watch list and calls
 * initData, which replaces the adapter's rows with a fresh server response. A header tap stores
 * the sort field in type, flips sortType between "0" and "1" and calls initData again, so these
 * two fields together hold the current sort. The inner adapter draws each row, colours names found
 * in myStocks and opens a detail screen on tap.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.model.stock.StockInBoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNStockInBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * The views are reached through package-private fields filled by ButterKnife.bind in onCreate;
 * mListView, liteHttp, mHScrollViews, addHViews and the dialog and toast helpers are inherited.
 */
public class StockListInBoardActivity extends BaseHorizontalListActivity {
	@Bind(R.id.stock_list_topbar)
	CalneToTopBar stockListTopbar;
	@Bind(R.id.stok_list_header_data0)
	TextView stokListHeaderData0;
	@Bind(R.id.stok_list_header_data1)
	TextView stokListHeaderData1;
	@Bind(R.id.stok_list_header_data2)
	TextView stokListHeaderData2;
	@Bind(R.id.stok_list_header_data3)
	TextView stokListHeaderData3;
	@Bind(R.id.stok_list_header_data4)
	TextView stokListHeaderData4;
	@Bind(R.id.stok_list_header_data5)
	TextView stokListHeaderData5;
	@Bind(R.id.stok_list_header_data6)
	TextView stokListHeaderData6;
	@Bind(R.id.stok_list_header_data7)
	TextView stokListHeaderData7;
	@Bind(R.id.stok_list_header_data8)
	TextView stokListHeaderData8;
	@Bind(R.id.stok_list_header_data9)
	TextView stokListHeaderData9;
	@Bind(R.id.stok_list_header_data10)
	TextView stokListHeaderData10;
	@Bind(R.id.stok_list_header_data11)
	TextView stokListHeaderData11;
	@Bind(R.id.stok_list_header_data12)
	TextView stokListHeaderData12;
	@Bind(R.id.stok_list_header_data13)
	TextView stokListHeaderData13;
	@Bind(R.id.stok_list_header_data14)
	TextView stokListHeaderData14;

	@Bind(R.id.stok_list_header_scroll)
	CHScrollView stokListHeaderScroll;

	/**
	 * Created once in initViews; initData replaces its rows and addData appends to them.
	 */
	StockIndexDetailAdapter adapter;

	BoardBrandList.BoardBrandBean boardBean;
	/**
	 * Taken from the launching intent's "code" and "name" extras; an empty code makes both loaders
	 * show a toast and send nothing.
	 */
	String code, name;

	/**
	 * Sort direction sent with each request: "0" pairs with the down icon and "1" with the up
	 * icon. One value is shared by all columns, so each header tap flips it, whichever column was
	 * tapped before.
	 */
	String sortType = "0";
	/**
	 * Initial sort field: the change column, as header 0 (shown selected at start) sets it.
	 */
	String type = "CRAT";
	ArrayList<String> list;
	/**
	 * Reset to 1 by initData and raised by one on each load-more before addData runs.
	 */
	int pageNo = 1;
	int pageSize = 15;
	@Bind(R.id.refresh_layout)
	PullToRefreshLayout refreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dark or white layout is chosen once here, while rows check the same setting each
		// time they are inflated or bound.
		setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_stock_in_board_list_dark : R.layout.activity_stock_in_board_list_white);
		// mListView must be set before initViews, which casts it to PullableListView and attaches
		// the adapter.
		mListView = (PullableListView) findViewById(R.id.stock_list_listview);
		// Binding must come before initViews and the header setup below, because both use the
		// bound fields.
		ButterKnife.bind(StockListInBoardActivity.this);
		// The extras are read before initViews because initViews puts name into the top bar title.
		code = getIntent().getStringExtra("code");
		name = getIntent().getStringExtra("name");
		initViews();
		// The watch list is cached per member under "my_stock_list_" plus the member id, and it is
		// read only when the application holds a non-empty key; otherwise myStocks stays null and
		// no row is highlighted.
		if (!TextUtils.isEmpty(BaseApplication.getKey())) {
			ACache aCache = ACache.get(this);
			myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
		}
		// Header 0 starts selected with the down icon so the display matches the initial sortType
		// "0".
		stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
		stokListHeaderData0.setSelected(true);
	}

	/**
	 * Loads the first page sorted by field t in direction st and replaces every row with it. A
	 * loading dialog is shown before the request and every callback path closes it; the adapter is
	 * changed only when the response has errcode 0 and non-null data.
	 */
	private void initData(String st, String t) {
		// Without a code, no request is made and no dialog is shown.
		if (TextUtils.isEmpty(code)) {
			ShowToast("股票代码有误!", Toast.LENGTH_SHORT);
			return;
		}

		showLoadingDialog();
		pageNo = 1;

		// The request carries the board code, the direction, the field and the fixed "cd"; the
		// result arrives later in the listener, not when this call returns.
		liteHttp.executeAsync(new GetCNStockInBoardBrandRichParam(getApplication(), code, st, t, "cd").setHttpListener(new HttpListener<StockInBoardBrandList>() {
			@Override
			public void onSuccess(StockInBoardBrandList stockIndexLists, Response<StockInBoardBrandList> response) {
				super.onSuccess(stockIndexLists, response);
				// A null body, a nonzero errcode or null data all keep the rows already shown.
				if (stockIndexLists == null) {
					dismissLoadingDialog();
					return;
				}
				if (stockIndexLists.getErrcode() != 0) {
					// Both branches are empty, so every nonzero errcode ends the same way: the
					// dialog closes and nothing else changes.
					if (stockIndexLists.getErrcode() == 1008 ||
							stockIndexLists.getErrcode() == 1007 ||
							stockIndexLists.getErrcode() == 1002) {

					} else {

					}
					dismissLoadingDialog();
					return;
				}

				if (stockIndexLists.getData() == null) {
					dismissLoadingDialog();
					return;
				}

				// setData keeps this list object itself, so later addData calls append into the
				// response's own list.
				adapter.setData(stockIndexLists.getData());
				adapter.notifyDataSetChanged();

				dismissLoadingDialog();
			}

			@Override
			public void onFailure(HttpException error, Response<StockInBoardBrandList> response) {
				super.onFailure(error, response);
				dismissLoadingDialog();
			}
		}));
	}


	/**
	 * Fetches more rows with the same request type and appends them instead of replacing the list;
	 * unlike initData, it shows no loading dialog and does not reset pageNo.
	 */
	private void addData(String st, String t) {
		if (TextUtils.isEmpty(code)) {
			ShowToast("股票代码有误!", Toast.LENGTH_SHORT);
			return;
		}
		liteHttp.executeAsync(new GetCNStockInBoardBrandRichParam(getApplication(), code, st, t, "cd")
				.setHttpListener(new HttpListener<StockInBoardBrandList>() {
					@Override
					public void onSuccess(StockInBoardBrandList stockIndexLists, Response<StockInBoardBrandList> response) {
						super.onSuccess(stockIndexLists, response);
						if (stockIndexLists == null) {
							return;
						}
						if (stockIndexLists.getErrcode() != 0) {
							if (stockIndexLists.getErrcode() == 1008 ||
									stockIndexLists.getErrcode() == 1007 ||
									stockIndexLists.getErrcode() == 1002)
							{
							} else
							{
							}
							return;
						}

						if (stockIndexLists.getData() == null) {
							return;
						}

						adapter.addData(stockIndexLists.getData());
						adapter.notifyDataSetChanged();

						// Tells the layout that loading more has ended, with result 0; this runs
						// only after rows were appended.
						refreshLayout.loadmoreFinish(0);
					}

					@Override
					public void onFailure(HttpException error, Response<StockInBoardBrandList> response) {
						super.onFailure(error, response);
						// On failure, rows are still appended if the response carries a parsed
						// result with data.
						if (response.getResult() != null && response.getResult().getData() != null) {
							adapter.addData(response.getResult().getData());
							adapter.notifyDataSetChanged();
						}
					}
				}));
	}

	/**
	 * Sets up the top bar, the refresh listener, the shared scroll view list and the adapter; it
	 * runs once from onCreate after binding.
	 */
	private void initViews() {
		((PullableListView) mListView).setCanPullDown(false);
		stockListTopbar.setTitle(name);
		stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
			@Override
			public void leftClick() {
				super.leftClick();
				finish();
			}

			@Override
			public void rightClick() {
				super.rightClick();
				// Cleared first so that, when the key is empty, rows are drawn without highlights
				// instead of with a stale list.
				myStocks = null;
				if (!TextUtils.isEmpty(BaseApplication.getKey())) {
					ACache aCache = ACache.get(StockListInBoardActivity.this);
					myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
				}
				// Reloads with the current sort, replacing all rows.
				initData(sortType, type);
			}
		});

		// Pull-down does nothing; load-more advances pageNo and then appends through addData.
		refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				pageNo++;
				addData(sortType, sortType);
			}
		});

		if (boardBean != null) {
			stockListTopbar.setTitle(boardBean.getNAME());
		}

		// The header's scroll view joins the inherited list; each row adds its own scroll view in
		// getView through addHViews.
		mHScrollViews.add(stokListHeaderScroll);
		adapter = new StockIndexDetailAdapter(this);
		mListView.setAdapter(adapter);
		// Rows have no divider, and both pull directions are turned off here, after the refresh
		// listener was attached.
		mListView.setDivider(null);
		((PullableListView) mListView).setCanPullDown(false);
		((PullableListView) mListView).setCanPullUp(false);

	}

	/**
	 * Handles all fifteen header cells. It first clears every icon and selection, then the tapped
	 * cell's case sets the sort field, flips sortType, shows the matching icon and reloads page
	 * one. Example: from the start state (type "CRAT", sortType "0"), tapping header 3 sets type
	 * "ZLJL", sortType "1" and the up icon, then calls initData("1", "ZLJL"). Tapping header 5
	 * next finds "1", so it sends "0" with "HSL" and shows the down icon.
	 */
	@OnClick({R.id.stok_list_header_data1, R.id.stok_list_header_data0,
			R.id.stok_list_header_data2, R.id.stok_list_header_data3,
			R.id.stok_list_header_data4, R.id.stok_list_header_data5,
			R.id.stok_list_header_data6, R.id.stok_list_header_data7,
			R.id.stok_list_header_data8, R.id.stok_list_header_data9,
			R.id.stok_list_header_data10,R.id.stok_list_header_data11,
			R.id.stok_list_header_data12,
			R.id.stok_list_header_data13,
			R.id.stok_list_header_data14})
	public void onClick(View view) {
		// Icons are cleared on all cells so that afterwards only the tapped cell shows an arrow.
		stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		stokListHeaderData0.setSelected(false);
		stokListHeaderData1.setSelected(false);
		stokListHeaderData2.setSelected(false);
		stokListHeaderData3.setSelected(false);
		stokListHeaderData4.setSelected(false);
		stokListHeaderData5.setSelected(false);
		stokListHeaderData6.setSelected(false);
		stokListHeaderData7.setSelected(false);
		stokListHeaderData8.setSelected(false);
		stokListHeaderData9.setSelected(false);
		stokListHeaderData10.setSelected(false);
		stokListHeaderData11.setSelected(false);
		stokListHeaderData12.setSelected(false);
		stokListHeaderData13.setSelected(false);
		stokListHeaderData14.setSelected(false);
		switch (view.getId()) {
			case R.id.stok_list_header_data0: {
				type = "CRAT";
				stokListHeaderData0.setSelected(true);
				// sortType is flipped here, so tapping the same header twice reverses the order:
				// "0" becomes "1" with the up icon, and "1" becomes "0" with the down icon.
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data1: {
				type = "NPRI";
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData1.setSelected(true);
					stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);

				break;
			}
			case R.id.stok_list_header_data2: {
				type = "CVAL";
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData2.setSelected(true);
					stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}

				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data3: {
				type = "ZLJL";
				stokListHeaderData3.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data4: {
				type = "LB";
				stokListHeaderData4.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data5: {
				type = "HSL";
				stokListHeaderData5.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data6: {
				type = "TVOL";
				stokListHeaderData6.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);

				break;
			}
			case R.id.stok_list_header_data7: {
				type = "TVAL";
				stokListHeaderData7.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data8: {
				type = "HPRI";
				stokListHeaderData8.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data9: {
				type = "LPRI";
				stokListHeaderData9.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data10: {
				type = "SYL";
				stokListHeaderData10.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data11: {
				type = "ZSZ";
				stokListHeaderData11.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data12: {
				type = "LTSZ";
				stokListHeaderData12.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data13: {
				type = "ZGB";
				stokListHeaderData13.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
			case R.id.stok_list_header_data14: {
				type = "LTGB";
				stokListHeaderData14.setSelected(true);
				if ("0".equals(sortType)) {
					sortType = "1";
					stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
				} else {
					sortType = "0";
					stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
				}
				initData(sortType, type);
				break;
			}
		}
	}

	/**
	 * Watch list that bindData uses to colour matching names; it is null when the key is empty or
	 * nothing is cached.
	 */
	ArrayList<MyStocks.MyStock> myStocks;

	@Override
	protected void onResume() {
		super.onResume();
		// Reset and read again on every resume, so changes to the cached watch list show up when
		// returning to this screen.
		myStocks = null;
		if (!TextUtils.isEmpty(BaseApplication.getKey())) {
			ACache aCache = ACache.get(this);
			myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
		}
		// This is also the first data load, since onCreate only builds the views and onResume
		// follows it.
		initData(sortType, type);
	}

	/**
	 * Adapter over the server rows; getView inflates a dark or white row, and bindData fills it
	 * from the bean at that position and wires its click target.
	 */
	class StockIndexDetailAdapter extends BaseAdapter {
		Context mContext;
		/**
		 * Null until the first setData or addData; while it is null, getCount reports 0 and
		 * bindData returns early.
		 */
		ArrayList<StockInBoardBrandList.StockInBrandBean> datas;

		public StockIndexDetailAdapter(Context context) {
			this.mContext = context;
		}

		/**
		 * Replaces the rows with the given list object, which addData may later grow.
		 */
		public void setData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas) {
			this.datas = datas;
		}

		/**
		 * Adopts the first page as the list itself, or appends to the current list; callers pass a
		 * page only after checking it for null.
		 */
		public void addData(ArrayList<StockInBoardBrandList.StockInBrandBean> list) {
			if (this.datas == null) {
				this.datas = list;
			} else {
				this.datas.addAll(list);
			}
		}

		@Override
		public int getCount() {
			return datas == null ? 0 : datas.size();
		}

		@Override
		public Object getItem(int i) {
			// With rows present, i must be a valid index, because datas.get throws otherwise.
			return datas == null ? null : datas.get(i);
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup group) {
			ViewHolder holder = null;
			// A new row gets a holder and registers its scroll view with addHViews once; a
			// recycled row reuses the holder from its tag, so its scroll view is not registered
			// twice.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark1 : R.layout.item_stock_index_white1, group, false);
				holder = new ViewHolder(convertView);
				addHViews(holder.indexScroll);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Every call rebinds all fields, because a recycled row still holds the previous
			// stock's text, colours and tag state.
			bindData(holder, i);
			return convertView;
		}


		/**
		 * Fills one row from datas at position. Each visible property is set on every call,
		 * including the reset branches, so recycled rows show no leftovers.
		 */
		void bindData(final ViewHolder holder, final int position) {
			if (datas == null) {
				return;
			}
			final StockInBoardBrandList.StockInBrandBean bean = datas.get(position);
			// The name colour is reset to the theme default before the watch-list check may
			// override it.
			holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark)
					: mContext.getResources().getColor(R.color._222222));

			// STKTYPE "1" and "2" each show the tag with its own label; any other value, including
			// null, hides it with GONE so it takes no space.
			if ("1".equals(bean.getSTKTYPE())) {
				holder.newsStockTag.setText("新股");
				holder.newsStockTag.setVisibility(View.VISIBLE);
			} else if ("2".equals(bean.getSTKTYPE())) {
				holder.newsStockTag.setText("次新");
				holder.newsStockTag.setVisibility(View.VISIBLE);
			} else {
				holder.newsStockTag.setText("");
				holder.newsStockTag.setVisibility(View.GONE);
			}
			// A linear scan: the name takes the watch-list colour at the first stock_code equal to
			// FCOD, and a row with an empty FCOD is never highlighted.
			if (myStocks != null) {
				for (int j = 0; j < myStocks.size(); j++) {
					if (!TextUtils.isEmpty(bean.getFCOD()) && bean.getFCOD().equals(myStocks.get(j).getStock_code())) {
						holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
						break;
					}
				}
			}
			holder.indexName.setText(bean.getSNAM());
			holder.indexCode.setText(bean.getSCOD());
			// An exception from any call in this block is logged and skips the rest of the block
			// for this row, so cells after the failing call are left as they were; the click
			// listeners below are still set.
			try {
				CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
				// The LB value is passed with "1" in the place where the high and low cells below
				// pass PPRI.
				CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getLB(), "1", CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueSymbol(holder.indexData4, bean.getLB(), false);

				// The high and low prices are each coloured with PPRI as the second value.
				CalneToCommon.setStockValueColor(mContext, holder.indexData8, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueColor(mContext, holder.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
				// ZLJL shows "--" when it is null, blank, zero or unparseable; otherwise
				// number2CnUnitWithDecimal formats it. Example: "0.00" parses to 0 and shows "--",
				// while "abc" throws inside the inner try and also shows "--".
				if (bean.getZLJL() != null && !"".equals(bean.getZLJL().trim())) {
					try {
						if (Float.valueOf(bean.getZLJL()) == 0) {
							holder.indexData3.setText("--");
						} else {
							holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLJL()));
						}
					} catch (Exception e) {
						e.printStackTrace();
						holder.indexData3.setText("--");
					}
				} else {
					holder.indexData3.setText("--");
				}
				// These four cells go through setNumber2StockDecimal2, which applies the same "--"
				// rule before formatting.
				setNumber2StockDecimal2(holder.indexData4,bean.getLB());
				setNumber2StockDecimal2(holder.indexData1,bean.getNPRI());
				setNumber2StockDecimal2(holder.indexData8,bean.getHPRI());
				setNumber2StockDecimal2(holder.indexData9,bean.getLPRI());
				holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));

				CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getCRAT(), true);

				// For TVAL, TVOL, HSL, SYL and the last four cells, the same value is passed as
				// both arguments.
				CalneToCommon.setStockValueColor(mContext, holder.indexData7, bean.getTVAL(), bean.getTVAL(), CalneToCommon.isStockBgDark());
				holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));

				CalneToCommon.setStockValueColor(mContext, holder.indexData6, bean.getTVOL(), bean.getTVOL(), CalneToCommon.isStockBgDark());
				holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));

				CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getHSL(), bean.getHSL(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getHSL(), true);
				CalneToCommon.setStockValueColor(mContext, holder.indexData10, bean.getSYL(), bean.getSYL(), CalneToCommon.isStockBgDark());
				CalneToCommon.setStockValueSymbol(holder.indexData10, bean.getSYL(), false);

				CalneToCommon.setStockValueColor(mContext, holder.indexData11, bean.getZSZ(), bean.getZSZ(), CalneToCommon.isStockBgDark());
				holder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
				CalneToCommon.setStockValueColor(mContext, holder.indexData12, bean.getLTSZ(), bean.getLTSZ(), CalneToCommon.isStockBgDark());
				holder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
				CalneToCommon.setStockValueColor(mContext, holder.indexData13, bean.getZGB(), bean.getZGB(), CalneToCommon.isStockBgDark());
				holder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZGB()));
				CalneToCommon.setStockValueColor(mContext, holder.indexData14, bean.getLTGB(), bean.getLTGB(), CalneToCommon.isStockBgDark());
				holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTGB()));

			} catch (Exception e) {
				e.printStackTrace();
			}
			// One listener is built per bind and captures this row's bean; the row container and
			// all fifteen data cells share it, so a tap anywhere on the row opens the same stock.
			View.OnClickListener clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The code list is built from datas at tap time, in row order, so it includes
					// pages appended after this row was bound; the tapped FCOD goes in "code" and
					// the whole list in "list".
					List<String> list = new ArrayList<String>();
					for (int i = 0; i < datas.size(); i++) {
						list.add(datas.get(i).getFCOD());
					}
					mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
							.putExtra("code", bean.getFCOD())
							.putExtra("list", (Serializable) list)
					);
				}
			};
			holder.layout.setOnClickListener(clickListener);
			holder.indexData0.setOnClickListener(clickListener);
			holder.indexData1.setOnClickListener(clickListener);
			holder.indexData2.setOnClickListener(clickListener);
			holder.indexData3.setOnClickListener(clickListener);
			holder.indexData4.setOnClickListener(clickListener);
			holder.indexData5.setOnClickListener(clickListener);
			holder.indexData6.setOnClickListener(clickListener);
			holder.indexData7.setOnClickListener(clickListener);
			holder.indexData8.setOnClickListener(clickListener);
			holder.indexData9.setOnClickListener(clickListener);
			holder.indexData10.setOnClickListener(clickListener);
			holder.indexData11.setOnClickListener(clickListener);
			holder.indexData12.setOnClickListener(clickListener);
			holder.indexData13.setOnClickListener(clickListener);
			holder.indexData14.setOnClickListener(clickListener);


		}
		/**
		 * Writes "--" for null, blank, zero or unparseable text, and otherwise the
		 * number2StockDecimal2 form. Example: "0", "0.0" and "-0" all parse to zero and give "--";
		 * "x" throws NumberFormatException, which is caught and also gives "--".
		 */
		private void setNumber2StockDecimal2(TextView textView,String data){
			if (data != null && !"".equals(data.trim())) {
				try {
					if (Float.valueOf(data) == 0) {
						textView.setText("--");
					} else {
						textView.setText(CalneToCommon.number2StockDecimal2(data));
					}
				} catch (Exception e) {
					e.printStackTrace();
					textView.setText("--");
				}
			} else {
				textView.setText("--");
			}
		}
		/**
		 * Holds the views of one row; it is created only for freshly inflated rows and kept in the
		 * row's tag for reuse.
		 */
		class ViewHolder {
			@Bind(R.id.index_name)
			TextView indexName;
			@Bind(R.id.index_code)
			TextView indexCode;
			@Bind(R.id.index_data0)
			TextView indexData0;
			@Bind(R.id.index_data1)
			TextView indexData1;
			@Bind(R.id.index_data2)
			TextView indexData2;
			@Bind(R.id.index_data3)
			TextView indexData3;
			@Bind(R.id.index_data4)
			TextView indexData4;
			@Bind(R.id.index_data5)
			TextView indexData5;
			@Bind(R.id.index_data6)
			TextView indexData6;
			@Bind(R.id.index_data7)
			TextView indexData7;
			@Bind(R.id.index_data8)
			TextView indexData8;
			@Bind(R.id.index_data9)
			TextView indexData9;
			@Bind(R.id.index_data10)
			TextView indexData10;
			@Bind(R.id.index_data11)
			TextView indexData11;
			@Bind(R.id.index_data12)
			TextView indexData12;
			@Bind(R.id.index_data13)
			TextView indexData13;
			@Bind(R.id.index_data14)
			TextView indexData14;
			@Bind(R.id.index_scroll)
			CHScrollView indexScroll;
			@Bind(R.id.layout0)
			LinearLayout layout;
			@Bind(R.id.newsStockTag)
			TextView newsStockTag;

			ViewHolder(View view) {
				// Binding needs every listed id in the row layout; a missing one throws here,
				// while getView is building the row.
				ButterKnife.bind(this, view);
			}
		}
	}
}
