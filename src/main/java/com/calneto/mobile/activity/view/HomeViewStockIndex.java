/*
 * Shows stock index quotes three to a page in a cycling view and can refresh them on a timer.
 * Construction inflates the layout, binds the views, then posts a first render of any list passed
 * in. When updating is allowed, a timer task fetches the content for content_id and re-renders
 * from the raw JSON response. initData packs the items into groups of three, padding the last
 * group with null slots, and gives them to the cycle view with a click handler that opens the
 * index list or a stock detail screen.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.model.StockForHorizontal;
import com.calneto.mobile.model.StockIndexModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.StockCycleView;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewStockIndex extends RelativeLayout implements Timer {
	Context mContext;
	View root;
	@Bind(R.id.view_home_stock_cycle)
	StockCycleView viewHomeStockCycle;
	ArrayList<StockIndexModule.StockIndexBean> datas;
	java.util.Timer timer;
	boolean allowUpdate;
	int content_id;
	/**
	 * The fields are set before initView because init reads them. The XML constructors leave datas
	 * null and allowUpdate false, so nothing is drawn and no timer starts.
	 */
	public HomeViewStockIndex(Context context, int content_id, ArrayList<StockIndexModule.StockIndexBean> datas, boolean allowUpdate) {
		super(context);
		this.allowUpdate=allowUpdate;
		this.content_id = content_id;
		this.datas = datas;

		initView(context);
	}

	public HomeViewStockIndex(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeViewStockIndex(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context mContext) {
		this.mContext = mContext;
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		root = inflater.inflate(R.layout.view_home_stock_index, this);
		ButterKnife.bind(this, root);
		init();
	}

	@OnClick({R.id.view_home_stock_next_layout})
	void onNextClick(View view) {
		viewHomeStockCycle.nextPage();
	}

	private void init() {
		// The first render goes through the view's message queue rather than running inline during
		// construction.
		this.post(new Runnable() {
			@Override
			public void run() {
				// 更新
				if (datas != null) {
					initData(datas);
				}
			}
		});
		if(allowUpdate)
			initTimer();
	}

	@Override
	public void initTimer() {
		// The delay is 0 and the period is 1000 * 10 ms, so the first fetch runs at once and then
		// repeats every 10 seconds.
		timer = TaskExecutor.startTimerTask(new TimerTask() {
			@Override
			public void run() {
				BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id)
						.setHttpListener(new HttpListener<CommonADsystemModule>(true) {

							@Override
							public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
								super.onSuccess(data, response);
								// A missing level, an empty list or a null first entry ends this
								// update silently, and the last rendered quotes stay on screen.
								if (null == data || data.getData() == null ||
										data.getData().getList() == null || data.getData().getList().size() == 0) {
									return;
								} else if (data.getData().getList().get(0) == null) {
									return;
								} else {
									JSONObject jsonObject = null;
									try {
										// The typed model is only used to check that a first entry
										// exists. Its child list is read again from the raw string
										// with Gson, and a JSONException is printed and the update
										// skipped.
										jsonObject = new JSONObject(response.getRawString());
										JSONObject jsonObject1 = jsonObject.getJSONObject("data");
										String newData = jsonObject1.getJSONArray("list").get(0).toString();
										StockIndexModule.StockIndex list = new Gson().fromJson(newData, StockIndexModule.StockIndex.class);
										initData(list.getChild());
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

							}
						}));
			}
		}, 0, 1000 * 10);
	}

	private void initData(ArrayList<StockIndexModule.StockIndexBean> datas) {
		int len = 0;
		// len rounds the count up to a multiple of three. For example, 7 items give 7 + (3 - 1) =
		// 9, which is three groups; 6 stay 6; an empty list gives no groups.
		if (datas.size() % 3 != 0) {
			len = (datas.size() + (3 - datas.size() % 3));
		} else {
			len = datas.size();
		}

		ArrayList<StockForHorizontal> stockForHorizontals = new ArrayList<>();
		for (int i = 0; i < len; i = i + 3) {
			StockForHorizontal stockForHorizontal;
			ArrayList<Stock> stocks = new ArrayList<>();
			stockForHorizontal = new StockForHorizontal();
			stockForHorizontal.setStocks(stocks);
			stockForHorizontals.add(stockForHorizontal);
			for (int j = 0; j < 3; j++) {
				Stock stock = new Stock();
				// Slots past the end hold null. With 7 items, positions 7 and 8 in the third group
				// are null.
				if (i + j <= datas.size() - 1) {
					// Empty price, change or rate strings become "0" before Float.valueOf.
					String price = StringUtil.isEmpty(datas.get(i + j).getNPRI()) ? "0" : datas.get(i + j).getNPRI();
					String changed = StringUtil.isEmpty(datas.get(i + j).getCVAL()) ? "0" : datas.get(i + j).getCVAL();
					String rate = StringUtil.isEmpty(datas.get(i + j).getCRAT()) ? "0" : datas.get(i + j).getCRAT();

					stock.setStock_name(datas.get(i + j).getSname());
					stock.setStock_code(datas.get(i + j).getFcode());
					stock.setPrice(Float.valueOf(price));
					stock.setFcode(datas.get(i + j).getFcode());
					stock.setChanged(Float.valueOf(changed));
					stock.setRate(Float.valueOf(rate));
					// up is 0 for a positive change, 1 for a negative one and 2 for no change.
					if (Float.valueOf(changed) > 0) {
						stock.setUp(0);
					} else if (Float.valueOf(changed) < 0) {
						stock.setUp(1);
					} else {
						stock.setUp(2);
					}

					stocks.add(stock);
				} else {
					stocks.add(null);
				}
			}

		}
		viewHomeStockCycle.setImageResources(stockForHorizontals, new StockCycleView.StockCycleViewListener() {
			@Override
			public void onStockClick(Stock stock, int position, View view) {
				// codes lists every item's fcode in order and is sent as "list" with the tapped
				// code as "code". A null stock opens StockIndexActivity instead.
				ArrayList<String> codes = new ArrayList<>();
				for (int i = 0; i < datas.size(); i++) {
					codes.add(datas.get(i).getFcode());
				}
				if (stock == null) {
					mContext.startActivity(new Intent(mContext, StockIndexActivity.class));
				} else {
					mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", stock.getFcode()).putExtra("list", codes));
				}
			}
		});
	}

	@Override
	public java.util.Timer getTimmer() {
		return timer;
	}
}
