package com.calneto.mobile.activity.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullSeriesHomeActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.BullSeriesModule;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.GridViewForScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for the ad-system screen that fills section view holders from module data and sends
 * clicks on to other screens.
 */
public class AdSystemAdapter extends BaseAdapter {

	private BaseAdSystemActivity mContext;
	/**
	 * Views for a section with a title, a grid of series, and a text view shown when the grid is
	 * empty.
	 */
	static class HomeViewBullSeriesViewHolder {
		@Bind(R.id.title)
		TextView title;
		@Bind(R.id.gridview)
		GridViewForScrollView gridview;
		@Bind(R.id.empty)
		TextView empty;
		BullSeriesAdapter adapter;
		HomeViewBullSeriesViewHolder(View view) {
			ButterKnife.bind(this,view);
		}

	}

	/**
	 * Same as the series holder but without a title. Its grid uses BigBusinessAdapter.
	 */
	static class HomeViewBigBusinessViewHolder {
		@Bind(R.id.gridview)
		GridViewForScrollView gridview;
		@Bind(R.id.empty)
		TextView empty;
		BigBusinessAdapter adapter;
		HomeViewBigBusinessViewHolder(View view) {
			ButterKnife.bind(this,view);
		}

	}

	/**
	 * Binds a series section. datas must be non-null, and position, module and hasMore are not
	 * read here.
	 */
	private void bindData42(HomeViewBullSeriesViewHolder holder, final BaseAdSystemActivity mContext, int position, String key, String module, ArrayList<BullSeriesModule.BullSeriesBean> datas, boolean hasMore) {
		// A null list leaves the holder showing whatever it held before.
		if (datas == null)
			return;
		// An empty key keeps the title text from the previous bind.
		if (!TextUtils.isEmpty(key)) {
			holder.title.setText(key);
		}
		// The inner adapter and its click listener are built only on the first bind of a holder.
		// Later binds reuse them with the context captured the first time.
		if (holder.adapter == null) {
			holder.adapter = new BullSeriesAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesModule.BullSeriesBean>() {
				@Override
				public void onClick0(View view, BullSeriesModule.BullSeriesBean bean) {
					if (bean==null)return;
					// The target screen gets the series id under the extra key "id".
					mContext.startActivity(new Intent(mContext, BullSeriesHomeActivity.class).putExtra("id", bean.getId()));
				}

				@Override
				public void onClick1(View view, BullSeriesModule.BullSeriesBean bean) {

				}

				@Override
				public void onClick2(View view, BullSeriesModule.BullSeriesBean bean) {

				}
			});
		}
		// The empty view is attached before the adapter, so an empty list shows it right away.
		holder.gridview.setEmptyView(holder.empty);
		holder.gridview.setAdapter(holder.adapter);
		// The data is replaced on the existing adapter, and the notify call on the next line
		// redraws the grid.
		holder.adapter.setData(datas);
		holder.adapter.notifyDataSetChanged();
	}

	/**
	 * Binds a section whose taps log an analytics event by permission level and then open the item
	 * URL.
	 */
	private void bindData44(HomeViewBigBusinessViewHolder holder, final BaseAdSystemActivity mContext, int position, String key, String module, ArrayList<BullSeriesModule.BullSeriesBean> datas, boolean hasMore) {
		// A null list leaves the previous content in place. This layout has no title to set.
		if (datas == null)
			return;
		// The adapter is built once per holder, and later binds only replace its data.
		if (holder.adapter == null) {
			holder.adapter = new BigBusinessAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesModule.BullSeriesBean>() {
				@Override
				public void onClick0(View view, BullSeriesModule.BullSeriesBean bean) {
					if (bean==null)return;
					// "-1" is logged as unpaid and returns without navigating. Every other value
					// goes on to navigation below.
					if ("-1".equals(bean.getPermissions())) {
						Map<String,String> map=new HashMap<String,String>();
						map.put("bid", bean.getId());
						MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
						return;
					} else {
						try {
							// 0 and values that do not parse are logged as unpaid, and values
							// above 0 as paid. Negative values other than -1 log no event but
							// still navigate.
							int type = Integer.parseInt(bean.getPermissions());
							if (type == 0)

							{
								Map<String,String> map=new HashMap<String,String>();
								map.put("bid", bean.getId());
								MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
							} else if (type > 0) {
								Map<String,String> map=new HashMap<String,String>();
								map.put("bid", bean.getId());
								MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_paied",map);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							Map<String,String> map=new HashMap<String,String>();
							map.put("bid", bean.getId());
							MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
						}
					}
					// This static flag is cleared just before each jump, so it applies to the call
					// on the next line.
					ActivityJumpUtils.showDialog = false;
					ActivityJumpUtils.goToTargetActivity(bean.getUrl(), null, null, mContext, 0);
				}

				@Override
				public void onClick1(View view, BullSeriesModule.BullSeriesBean bean) {

				}

				@Override
				public void onClick2(View view, BullSeriesModule.BullSeriesBean bean) {

				}
			});
		}
		holder.gridview.setEmptyView(holder.empty);
		holder.gridview.setAdapter(holder.adapter);
		holder.adapter.setData(datas);
		holder.adapter.notifyDataSetChanged();
	}

	/**
	 * Fills up to ten banner slots once per holder, hiding the whole section when the list is
	 * empty.
	 */
	private void bindData51(final HomeViewHolder51 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> datas, boolean hasMore) {
		// hasData makes this bind run only once per holder. Later calls with new data are ignored,
		// and an empty list still sets the flag, so a hidden section stays hidden.
		if (datas == null || holder.hasData) {

			return;
		}
		holder.hasData=true;
		if (datas == null||datas.size()==0 ) {
			holder.layoutOrg.setVisibility(View.GONE);
			holder.layout.setVisibility(View.GONE);
		} else {
			// Only indexes 0 to 9 match a case, so later entries are dropped. A null entry is
			// skipped, and its slot keeps whatever text and tag it already had.
			for (int i = 0; i < datas.size(); i++) {
				BannerModule.BannerBean bean = datas.get(i);
				if (bean==null)continue;
				switch (i) {
					case 0:
						holder.text0.setText(bean.getTitle());
						// Images are loaded with the adapter's mContext field, not the activity
						// argument.
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
						holder.text0.setTag(bean.getUrl());
						break;
					case 1:
						holder.text1.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
						holder.text1.setTag(bean.getUrl());
						break;
					case 2:
						holder.text2.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
						holder.text2.setTag(bean.getUrl());
						// falls through: slot 3 is filled from this entry as well
					case 3:
						holder.text3.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img3);
						holder.text3.setTag(bean.getUrl());
						break;
					case 4:
						holder.text4.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img4);
						holder.text4.setTag(bean.getUrl());
						break;
					case 5:
						holder.text5.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img5);
						holder.text5.setTag(bean.getUrl());
						break;
					case 6:
						holder.text6.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img6);
						holder.text6.setTag(bean.getUrl());
						break;
					case 7:
						holder.text7.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img7);
						holder.text7.setTag(bean.getUrl());
						break;
					case 8:
						holder.text8.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img8);
						holder.text8.setTag(bean.getUrl());
						break;
					case 9:
						holder.text9.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img9);
						holder.text9.setTag(bean.getUrl());
						break;

				}
			}
			// Slot 0 keeps its layout visibility. A list of n entries shows layouts 1 to n-1 and
			// sets the rest INVISIBLE, so the grid keeps its space. For example, size 4 shows
			// layouts 1 to 3 and hides 4 to 9. Sizes above 10 match no case, so the layouts keep
			// their current visibility.
			switch (datas.size()) {
				case 1:
					holder.layout1.setVisibility(View.INVISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 2:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 3:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 4:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 5:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 6:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 7:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 8:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 9:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.VISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 10:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.VISIBLE);
					holder.layout9.setVisibility(View.VISIBLE);
					break;
			}

			// Each click reads the URL from the matching text view's tag when the click happens.
			// The tag set in the loop above is what decides the target, not a value captured here.
			holder.layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text3.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text4.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text5.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text6.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text7.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text8.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text9.getTag().toString(), null, null, mContext, 0);
				}
			});
		}


	}
	/**
	 * Fills up to six banner slots once per holder, hiding the whole section when the list is
	 * empty.
	 */
	private void bindData57(final HomeViewHolder57 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> datas, boolean hasMore) {
		// Same one-shot rule as bindData51. Once hasData is set, this holder never takes new
		// banners.
		if (datas == null || holder.hasData) {

			return;
		}
		holder.hasData=true;
		if (datas == null||datas.size()==0 ) {
			holder.layoutOrg.setVisibility(View.GONE);
			holder.layout.setVisibility(View.GONE);
		} else {
			// Only indexes 0 to 5 match a case, so later entries are dropped. A null entry is
			// skipped, and its slot keeps its previous text and tag.
			for (int i = 0; i < datas.size(); i++) {
				BannerModule.BannerBean bean = datas.get(i);
				if (bean==null)continue;
				switch (i) {
					case 0:
						holder.text0.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
						holder.text0.setTag(bean.getUrl());
						break;
					case 1:
						holder.text1.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
						holder.text1.setTag(bean.getUrl());
						break;
					case 2:
						holder.text2.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
						holder.text2.setTag(bean.getUrl());
						// falls through: slot 3 is filled from this entry as well
					case 3:
						holder.text3.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img3);
						holder.text3.setTag(bean.getUrl());
						break;
					case 4:
						holder.text4.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img4);
						holder.text4.setTag(bean.getUrl());
						break;
					case 5:
						holder.text5.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img5);
						holder.text5.setTag(bean.getUrl());
						break;



				}
			}
			// Six-slot variant of the same rule. For example, size 3 shows layouts 1 and 2 and
			// hides 3 to 5. Sizes above 6 match no case, so the layouts keep their current
			// visibility.
			switch (datas.size()) {
				case 1:
					holder.layout1.setVisibility(View.INVISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 2:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 3:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 4:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 5:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 6:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					break;

			}

			// The URL is read from the text view's tag at click time, as in bindData51.
			holder.layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text3.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text4.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text5.getTag().toString(), null, null, mContext, 0);
				}
			});

		}


	}
}
