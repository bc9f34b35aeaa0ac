/*
 * Shows a paged menu of entries fetched for a page code. update stores the code and starts an
 * async fetch, and refresh repeats it with the stored code. On success, the first list entry is
 * read again from the raw JSON into a Banner, and its children go to bindData. bindData splits the
 * entries into pages of up to five columns, builds one GridView per page for the view pager, and
 * sizes a second grid of index points that tracks the selected page. Nothing is fetched until
 * update or refresh is called.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.IndexPointAdapter2;
import com.calneto.mobile.activity.adapter.MenusAdapter2;
import com.calneto.mobile.activity.adapter.MyViewPagerAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewlMenu extends RelativeLayout {
	ArrayList<GridView> array = new ArrayList<>();
	IndexPointAdapter2 indexPointAdapter;
	MyViewPagerAdapter viewAdapter;
	@Bind(R.id.view_pager)
	ViewPager viewPager;
	@Bind(R.id.gridview)
	GridView gridview;
	Context mContext;
	View root;
	List<Integer> indexList = new ArrayList<>();
	ArrayList<BannerModule.BannerBean> datas;
	java.util.Timer timer;
	String pageCode;

	public HomeViewlMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeViewlMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * The pageCode argument is not stored here; update sets the code used for fetching.
	 */
	public HomeViewlMenu(Context context, String pageCode) {
		super(context);
		initView(context);
	}

	private void initView(Context mContext) {
		this.mContext = mContext;
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		root = inflater.inflate(R.layout.view_menu2, this);
		ButterKnife.bind(this, root);
	}

	public void update(String pageCode) {
		this.pageCode = pageCode;
		initData();
	}

	/**
	 * Reuses the last code given to update, which is null if update was never called.
	 */
	public void refresh() {
		initData();
	}

	private void initData() {
		BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam(pageCode, 0)
				.setHttpListener(new HttpListener<CommonADsystemModule>(true) {

					@Override
					public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
						super.onSuccess(data, response);
						if (null == data || data.getData() == null ||
								data.getData().getList() == null || data.getData().getList().size() == 0) {
							return;
						} else if (data.getData().getList().get(0) == null) {
							return;
						} else {
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(response.getRawString());
								JSONObject jsonObject1 = jsonObject.getJSONObject("data");
								String newData = jsonObject1.getJSONArray("list").get(0).toString();
								BannerModule.Banner user = new Gson().fromJson(newData, BannerModule.Banner.class);
								bindData(user.getChild());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

					}
				}));
	}

	private void bindData(ArrayList<BannerModule.BannerBean> datas) {
		// The adapters are created once and reused, so array and indexList keep their identity and
		// are refilled in place further down.
		if (viewAdapter == null) {
			viewAdapter = new MyViewPagerAdapter(mContext, array);
		}
		if (indexPointAdapter == null) {
			indexPointAdapter = new IndexPointAdapter2(mContext);
		}
		indexPointAdapter.setData(indexList);
		viewPager.setAdapter(viewAdapter);
		gridview.setAdapter(indexPointAdapter);
		// The cast needs the view pager, and later the grid, to sit in a LinearLayout in
		// view_menu2.
		LinearLayout.LayoutParams paramsViewPager = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
		paramsViewPager.height = (int) mContext.getResources().getDimension(R.dimen.y270);
		viewPager.setLayoutParams(paramsViewPager);
		// The index points show only when there are five or more entries. INVISIBLE still keeps
		// their space.
		if (datas.size() >= 5) {
			gridview.setVisibility(VISIBLE);
		} else {
			gridview.setVisibility(INVISIBLE);
		}
		// Moves the highlighted index point to the selected page.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				indexPointAdapter.setIndex(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// colunm is the entry count capped at 5, or 1 when the list is empty, so an empty list
		// yields 0 / 1 = 0 pages.
		float colunm = 1;
		if (datas.size() >= 5) {
			colunm = 5f;
		} else if (datas.size() == 0) {
			colunm = 1f;
		} else {
			colunm = datas.size();
		}

		// size is the count divided by colunm, rounded up. For 12 entries, 12 / 5 = 2.4, so size
		// goes from 2 to 3 pages. For 3 entries, colunm is 3, giving 1 page.
		int size = (int) (datas.size() / colunm);
		if (Math.ceil(datas.size() / colunm)!= datas.size() / colunm) {
			size++;
		}
		indexList.clear();
		for (int i = 0; i < size; i++) {
			indexList.add(i);
		}
		array.clear();
		for (int j = 0; j < size; j++) {
			// Each page grid is inflated with viewPager as parent for its layout params but is not
			// attached. The pager adapter reaches it through array.
			GridView view = (GridView) LayoutInflater.from(mContext).inflate(R.layout.view_grid_item2, viewPager, false);
			view.setAdapter(new MenusAdapter2(pageCode,mContext, datas, j, (int) colunm));
			view.setNumColumns((int) colunm);
			array.add(view);
		}
		gridview.setNumColumns(size);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridview.getLayoutParams();
		// The indicator's weight grows with the page count times the x20 dimension.
		params.weight = (size * (int) mContext.getResources().getDimension(R.dimen.x20));
		gridview.setLayoutParams(params);
		// Runs after array is refilled so the pager picks up the new page grids.
		viewAdapter.notifyDataSetChanged();
	}
}
