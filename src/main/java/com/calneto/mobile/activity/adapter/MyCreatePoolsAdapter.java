/*
 * Renders the pools the user created as list rows, in one of three layouts picked once by a tab
 * value passed to the constructor: presell, operation or finished. getView inflates that tab's
 * layout only when no recycled row with a holder is available, and caches a ViewHolder in the view
 * tag. bindData then always runs bindBasisData and adds the binder for the tab; the operation and
 * finish binders also share bindSaleDetails. The expand state of the sales panel is stored on each
 * bean, so it survives row recycling. Stop, prolong and publish clicks go to an optional
 * OnCombineClickListener, while other clicks start activities straight from mContext.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.ExchangeActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.StockTradeActivity;
import com.calneto.mobile.activity.fragment.MasterCombineFragment;
import com.calneto.mobile.activity.view.PoolTagView;
import com.calneto.mobile.model.creatingpool.MyCreatePool;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TextViewUtils;

import java.util.List;

/**
 * The item list, mContext and ShowToast come from CalneToBaseAdapter; this class only decides
 * layout and binding per row.
 */
public class MyCreatePoolsAdapter  extends
		CalneToBaseAdapter<MyCreatePool.MyCreatePoolBean> {

	/**
	 * May stay null; each button handler checks it, so stop, prolong and publish clicks do nothing
	 * until a listener is set.
	 */
	public OnCombineClickListener mOnCombineClickListener;

	/**
	 * 	我创建的股池的tab：0展示预售期的股池，1展示运营中的股池，2展示已结束的股池
	 */
	private int mStatusTab=0 ;


	/**
	 * statusTab stays fixed for the adapter's lifetime; a value other than the three
	 * MasterCombineFragment constants falls back to the presell layout and binder.
	 */
	public MyCreatePoolsAdapter(Context context, int statusTab) {
		super(context);
		mStatusTab = statusTab;
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public MyCreatePool.MyCreatePoolBean getItem(int position) {
		return super.getItem(position);
	}

	/**
	 * Every row reports id 0, so ids carry no item identity.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A recycled view with no tag is inflated again rather than cast, so the holder cast below
		// only ever sees a view this adapter tagged.
		if (convertView == null || convertView.getTag() == null) {
			switch (mStatusTab){
				case MasterCombineFragment.STATUS_PRESELL:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.item_my_create_pool_presell, parent, false);
					break;
				case MasterCombineFragment.STATUS_OPERATION:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.item_my_create_pool_operation, parent, false);
					break;
				case MasterCombineFragment.STATUS_FINISH:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.item_my_create_pool_finish, parent, false);
					break;
				default:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.item_my_create_pool_presell, parent, false);
					break;
			}
			// The holder keeps every lookup, so later binds of a recycled row skip findViewById.
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Binding runs on every call, fresh or recycled, so each binder must set every visibility,
		// text and colour it changes in every branch, or a recycled row shows the previous item's
		// state.
		bindData(viewHolder, position);

		return convertView;
	}

	/**
	 * 绑定数据
	 * @param viewHolder
	 * @param position
	 */
	private void bindData(ViewHolder viewHolder, int position){
		// This switch mirrors the one in getView, so each binder touches only views of the layout
		// that was inflated; the default case pairs the presell layout with the presell binder.
		final MyCreatePool.MyCreatePoolBean bean = getItem(position);
		switch (mStatusTab){
			case MasterCombineFragment.STATUS_PRESELL:
				//预售期
				bindBasisData(viewHolder, bean);
				bindPresellData(viewHolder, bean);
				break;
			case MasterCombineFragment.STATUS_OPERATION:
				//运营中
				bindBasisData(viewHolder, bean);
				bindOperationData(viewHolder, bean);
				break;
			case MasterCombineFragment.STATUS_FINISH:
				//已结束
				bindBasisData(viewHolder, bean);
				bindFinishData(viewHolder, bean);
				break;
			default:
				bindBasisData(viewHolder, bean);
				bindPresellData(viewHolder, bean);
				break;
		}
	}

	private void bindBasisData(final ViewHolder viewHolder,final MyCreatePool.MyCreatePoolBean bean){
		/**
		 * 状态为0或3时显示预期空间，其他状态显示累计收益
		 */
		if (bean.getStatus()==0 || bean.getStatus() == 3){
			// Status 0 or 3 shows the planned rate and any other status shows the cumulative rate;
			// e.g. status 0 with a planned rate of 15 shows "15%".
			viewHolder.total_rate_text.setText("预期空间");
			viewHolder.total_rate.setText(bean.getPlan_income_rate()+"%");
		}else {
			viewHolder.total_rate_text.setText("累计收益");
			viewHolder.total_rate.setText(bean.getTotal_rate()+"%");
		}

		viewHolder.title.setText(bean.getTitle());

		// intro is null-checked because a layout may lack that view; when present it is hidden for
		// an empty intro.
		if (viewHolder.intro!=null){
			viewHolder.intro.setText(bean.getIntro());
			viewHolder.intro.setVisibility(StringUtil.isEmpty(bean.getIntro())?View.GONE:View.VISIBLE);
		}

		// The comment badge is hidden at zero, but its text is still set, so a recycled row never
		// keeps an old count.
		viewHolder.comments_num.setVisibility(bean.getComments_num()==0?View.GONE:View.VISIBLE);
		viewHolder.comments_num.setText(bean.getComments_num()+"");

		// Only layouts with a trade button get this listener.
		if (viewHolder.trade_button != null) {
			viewHolder.trade_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent  = new Intent(mContext, StockTradeActivity.class);
					// Receivers read these exact extra keys; the trade screen gets the id as
					// returned by the getter, while the exchange screen gets it as a String.
					intent.putExtra("PARAM_COMBINE_ID",bean.getCombine_id());
					mContext.startActivity(intent);
				}
			});
		}

		viewHolder.direct_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent  = new Intent(mContext,ExchangeActivity.class);
				intent.putExtra("COMBIND_ID",""+bean.getCombine_id());
				mContext.startActivity(intent);
			}
		});

		// If converting the total rate throws, colouring falls back to a rate of 0; e.g. status 1
		// with an unparsable rate ends up in the default third-title colour.
		try {
			setTextColor(Float.valueOf(bean.getTotal_rate()), viewHolder,bean.getStatus());
		}catch (Exception e){
			e.printStackTrace();
			setTextColor(0, viewHolder,bean.getStatus());
		}

		viewHolder.pool_tag_view.setDataView(bean.getCombine_tag());
		// The tag view always gets the list, then is hidden when the list is null or empty.
		viewHolder.pool_tag_view.setVisibility(bean.getCombine_tag() == null || bean.getCombine_tag().size() <= 0 ? View.GONE : View.VISIBLE);

		viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				// Status 3 shows a toast and opens nothing, status 1 or 2 opens
				// StockPoolDetailActivityNew1, and every other status opens
				// StockPoolDetailActivityNew; both get the id as a String under "combine_id".
				if(bean.getStatus() == 3){
					ShowToast("无法查看已失效的股池", Toast.LENGTH_SHORT);
					return;
				}else if(bean.getStatus() == 1 || bean.getStatus() == 2){
					intent = new Intent(mContext, StockPoolDetailActivityNew1.class);
					intent.putExtra("combine_id", bean.getCombine_id() + "");
				} else {
					intent = new Intent(mContext, StockPoolDetailActivityNew.class);
					intent.putExtra("combine_id", bean.getCombine_id() + "");
				}

				mContext.startActivity(intent);
			}
		});
	}

	private void bindPresellData(final ViewHolder viewHolder,final MyCreatePool.MyCreatePoolBean bean){
		// Only the exact string "0.00" counts as free; e.g. "0.00" shows 免费 and "12.50" shows
		// ¥12.50.
		viewHolder.price.setText(bean.getPrice().equals("0.00")?"免费":"¥"+bean.getPrice());
		// The view named today_sale_money shows the qj today order count and today_sale_num shows
		// the qj total count; each reads 0单 when the count is empty.
		viewHolder.today_sale_money.setText(StringUtil.isEmpty(bean.getQj_today_sale_num())?"0单":(bean.getQj_today_sale_num()+"单"));
		viewHolder.today_sale_num.setText(StringUtil.isEmpty(bean.getQj_total_sale_num())?"0单":(bean.getQj_total_sale_num()+"单"));
		// plan_time is suffixed with 交易日 and pre_sell_time with 交易日内.
		viewHolder.plan_time.setText(bean.getPlan_time()+"交易日");
		viewHolder.pre_sell_time.setText(bean.getPre_sell_time()+"交易日内");
	}

	/**
	 * The operation layout also carries the expandable sales panel, so bindSaleDetails runs first.
	 */
	private void bindOperationData(final ViewHolder viewHolder,final MyCreatePool.MyCreatePoolBean bean){
		bindSaleDetails(viewHolder, bean);

		viewHolder.plan_income_rate.setText(bean.getPlan_income_rate()+"%");
		viewHolder.run_days.setText(bean.getRun_days()+"交易日");

		/**
		 * is_stop为1时显示停止按钮，否则隐藏
		 */
		viewHolder.stop_time_button.setVisibility(bean.getIs_stop()==1?View.VISIBLE:View.GONE);
		//is_extend大于0时显示延期按钮
		viewHolder.prolong_time_button.setVisibility(bean.getIs_extend()>0?View.VISIBLE:View.GONE);
		// Listeners are rebound on each bind so a recycled row reports its current bean; the host
		// decides what stopping or prolonging does.
		viewHolder.stop_time_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnCombineClickListener != null) {
					mOnCombineClickListener.onStopCombineClick(bean);
				}
			}
		});
		viewHolder.prolong_time_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnCombineClickListener != null) {
					mOnCombineClickListener.onProlongCombineClick(bean);
				}
			}
		});

		// Both the paid and free text sets are filled every bind; only the price check below
		// chooses which container is visible.
		viewHolder.price_mf.setText(bean.getPrice().equals("0.00")?"免费":"¥"+bean.getPrice());
		viewHolder.qj_today_sale_money_mf.setText(StringUtil.isEmpty(bean.getQj_today_sale_num())?"0单":(bean.getQj_today_sale_num()+"单"));
		viewHolder.qj_today_sale_num_mf.setText(StringUtil.isEmpty(bean.getQj_total_sale_num())?"0单":(bean.getQj_total_sale_num()+"单"));
		if (bean.getPrice().equals("0.00")){
			//免费股池
			viewHolder.price_container.setVisibility(View.GONE);
			viewHolder.no_price_container.setVisibility(View.VISIBLE);
		}else {
			viewHolder.price_container.setVisibility(View.VISIBLE);
			viewHolder.no_price_container.setVisibility(View.GONE);
		}
	}

	/**
	 * Finished rows change labels, values and colours by whether status is 3; run_days and
	 * max_total_rate set here are overwritten in both branches below.
	 */
	private void bindFinishData(final ViewHolder viewHolder,final MyCreatePool.MyCreatePoolBean bean){
		bindSaleDetails(viewHolder, bean);
		viewHolder.max_total_rate.setText(bean.getMax_total_rate());
		viewHolder.run_days.setText(bean.getRun_days()+"交易日");
		// The options row holding the publish button is hidden for status 3.
		viewHolder.option_container.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
		//is_pub为0时按钮显示"公开展示"，否则显示"停止公开"
		viewHolder.open_button.setBackgroundResource(bean.getIs_pub() == 0 ? R.drawable.red_round_button2 : R.drawable.grey_round_button2);
		viewHolder.open_button.setTextColor(mContext.getResources().getColor(bean.getIs_pub() == 0 ? R.color.red_search : R.color.text_second_title));
		viewHolder.open_button.setText(bean.getIs_pub() == 0 ? "公开展示" : "停止公开");
		viewHolder.open_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnCombineClickListener != null) {
					mOnCombineClickListener.onIsOpenClick(bean);
				}
			}
		});

		/**
		 * 失效与未失效状态显示不同
		 */
		viewHolder.combine_tag.setVisibility(bean.getStatus()==3?View.GONE:View.VISIBLE);
		viewHolder.finish_text.setVisibility(bean.getStatus()==3?View.VISIBLE:View.GONE);
		viewHolder.total_container.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
		viewHolder.finish_divider.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
		// For status 3 the same slots take new meanings: the max_total_rate slot shows the plan
		// period, the run_days slot shows the price, and stock_name1 and profit_loss_ratio1 show
		// the total subscription count, all in the third-title colour.
		if (bean.getStatus() == 3){
			//失效的状态
			viewHolder.max_total_rate_text.setText("运作周期");
			viewHolder.run_days_text.setText("订阅价");
			viewHolder.stock_name1.setText("累计订阅");
			viewHolder.stock_name2.setVisibility(View.GONE);
			viewHolder.profit_loss_ratio2.setVisibility(View.GONE);
			viewHolder.stock_name1.setVisibility(View.VISIBLE);
			viewHolder.profit_loss_ratio1.setVisibility(View.VISIBLE);
			viewHolder.run_days.setText(bean.getPrice().equals("0.00")?"免费":"¥"+bean.getPrice());
			viewHolder.run_days.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
			viewHolder.max_total_rate.setText(bean.getPlan_time()+"交易日");
			viewHolder.max_total_rate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
			viewHolder.profit_loss_ratio1.setText(bean.getTotal_sale_num()+"单");
			viewHolder.profit_loss_ratio1.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
		}else {
			viewHolder.max_total_rate_text.setText("最高收益");
			viewHolder.run_days_text.setText("已运作");
			viewHolder.run_days.setText(bean.getRun_days()+"交易日");
			// Colours are reset here because a recycled row may still carry the grey set by the
			// status 3 branch.
			viewHolder.run_days.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
			viewHolder.max_total_rate.setText(bean.getMax_total_rate()+"%");
			viewHolder.max_total_rate.setTextColor(mContext.getResources().getColor(R.color.text_first_title));

			// This total count is overwritten when the stock list has entries and hidden when it
			// is empty.
			viewHolder.profit_loss_ratio1.setText(bean.getTotal_sale_num());

			List<MyCreatePool.StockInfo> listStockInfo = bean.getStock_info();
			// One stock fills the first pair and hides the second; two or more fill both pairs
			// from the first two entries and ignore the rest; a null or empty list hides all four
			// views.
			if (listStockInfo != null && listStockInfo.size() > 0){
				int size = listStockInfo.size();
				if (size == 1){
					MyCreatePool.StockInfo stockInfo1 = listStockInfo.get(0);

					viewHolder.stock_name1.setVisibility(View.VISIBLE);
					viewHolder.stock_name2.setVisibility(View.GONE);

					viewHolder.profit_loss_ratio1.setVisibility(View.VISIBLE);
					viewHolder.profit_loss_ratio2.setVisibility(View.GONE);

					viewHolder.stock_name1.setText(stockInfo1.getStock_name());

					viewHolder.profit_loss_ratio1.setText(stockInfo1.getProfit_loss_ratio()+"%");
					// Colouring by the sign of the ratio is delegated to
					// CalneToCommon.setStockValueColor.
					CalneToCommon.setStockValueColor(mContext,viewHolder.profit_loss_ratio1,stockInfo1.getProfit_loss_ratio());
				}else if (size >= 2){
					MyCreatePool.StockInfo stockInfo1 = listStockInfo.get(0);
					viewHolder.stock_name1.setVisibility(View.VISIBLE);
					viewHolder.stock_name2.setVisibility(View.VISIBLE);

					viewHolder.profit_loss_ratio1.setVisibility(View.VISIBLE);
					viewHolder.profit_loss_ratio2.setVisibility(View.VISIBLE);

					viewHolder.stock_name1.setText(stockInfo1.getStock_name());
					viewHolder.profit_loss_ratio1.setText(stockInfo1.getProfit_loss_ratio()+"%");
					CalneToCommon.setStockValueColor(mContext,viewHolder.profit_loss_ratio1,stockInfo1.getProfit_loss_ratio());

					MyCreatePool.StockInfo stockInfo2 = listStockInfo.get(1);
					viewHolder.stock_name2.setText(stockInfo2.getStock_name());
					viewHolder.profit_loss_ratio2.setText(stockInfo2.getProfit_loss_ratio()+"%");
					CalneToCommon.setStockValueColor(mContext,viewHolder.profit_loss_ratio2,stockInfo2.getProfit_loss_ratio());
				}
			}else {
				viewHolder.stock_name1.setVisibility(View.GONE);
				viewHolder.stock_name2.setVisibility(View.GONE);
				viewHolder.profit_loss_ratio1.setVisibility(View.GONE);
				viewHolder.profit_loss_ratio2.setVisibility(View.GONE);
			}

		}
		// bindBasisData sets this container's click listener on every tab, but only finished rows
		// set its visibility, from is_communicate equal to 1.
		viewHolder.direct_container.setVisibility(bean.getIs_communicate() == 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shared by the operation and finish binders; fills the always-visible totals and the
	 * collapsible per-tier price and order details.
	 */
	private void bindSaleDetails(final ViewHolder viewHolder,final MyCreatePool.MyCreatePoolBean bean){
		//价格为零的隐藏icon
		viewHolder.details_text.setVisibility("0.00".equals(bean.getPrice()) ? View.GONE : View.VISIBLE);
		viewHolder.details_iv.setVisibility("0.00".equals(bean.getPrice())?View.GONE:View.VISIBLE);
		// The open flag on the bean drives visibility, so the expanded state follows the item, not
		// the recycled view.
		viewHolder.details_container.setVisibility(!bean.isOpen() ? View.GONE : View.VISIBLE);

		viewHolder.details_click_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click shows the toggled state at once, flips the flag, then rebinds every
				// row; e.g. isOpen false gives VISIBLE, the flag becomes true, and the rebind
				// keeps it VISIBLE through the check above.
				viewHolder.details_container.setVisibility(!bean.isOpen() ? View.VISIBLE : View.GONE);
				bean.setOpen(!bean.isOpen());
				notifyDataSetChanged();
			}
		});

		// The total sale amount always gets a ¥ prefix, with no free or empty handling.
		viewHolder.total_sale_money.setText("¥"+bean.getTotal_sale_money());
		viewHolder.total_sale_num.setText(StringUtil.isEmpty(bean.getTotal_sale_num())?"0单":(bean.getTotal_sale_num()+"单"));

		viewHolder.price.setText(bean.getPrice().equals("0.00")?"免费":"¥"+bean.getPrice());
		viewHolder.today_sale_money.setText(StringUtil.isEmpty(bean.getQj_today_sale_num())?"0单":(bean.getQj_today_sale_num()+"单"));
		viewHolder.today_sale_num.setText(StringUtil.isEmpty(bean.getQj_total_sale_num())?"0单":(bean.getQj_total_sale_num()+"单"));

		// Same free rule as the main price, applied to the bz tier.
		viewHolder.bz_price.setText(bean.getBz_price().equals("0.00")?"免费":"¥"+bean.getBz_price());
		viewHolder.bz_sale_money.setText(StringUtil.isEmpty(bean.getBz_today_sale_num())?"0单":(bean.getBz_today_sale_num()+"单"));
		viewHolder.bz_sale_num.setText(StringUtil.isEmpty(bean.getBz_total_sale_num())?"0单":(bean.getBz_total_sale_num()+"单"));

		// The peek price shows -- rather than 免费 when it is "0.00" or empty.
		viewHolder.peek_price.setText(bean.getPeek_price().equals("0.00")
				||StringUtil.isEmpty(bean.getPeek_price())
				?"--":"¥"+bean.getPeek_price());
		viewHolder.peek_sale_money.setText(StringUtil.isEmpty(bean.getPeek_today_sale_num())?"0单":(bean.getPeek_today_sale_num()+"单"));
		viewHolder.peek_sale_num.setText(StringUtil.isEmpty(bean.getPeek_total_sale_num())?"0单":(bean.getPeek_total_sale_num()+"单"));

	}

	/**
	 * Status 3 keeps the third-title colour; otherwise a positive rate or status 0 gives
	 * red_search, a negative rate gives _249A1C, and zero stays third-title. E.g. status 1 with
	 * -2.5 gives _249A1C, status 0 with -2.5 gives red_search, and status 2 with 0 stays
	 * third-title.
	 */
	private void setTextColor(float totalProfit, final ViewHolder viewHolder,int status) {
		int color = mContext.getResources().getColor(R.color.text_third_title);
		if (status == 3){
			//不设置颜色
		}else if (totalProfit > 0 || status == 0){
			color = mContext.getResources().getColor(R.color.red_search);
		} else if(totalProfit < 0){
			color = mContext.getResources().getColor(R.color._249A1C);
		}
		// The colour is applied to the rate and its label, and as a circular background on
		// investments_container.
		TextViewUtils.setViewColor(new TextView[]{viewHolder.total_rate, viewHolder.total_rate_text}, color);
		GradientDrawable circleBgDrawable = GradientDrawableUtils.getCircleBgDrawable(color);
		viewHolder.investments_container.setBackgroundDrawable(circleBgDrawable);
	}


	/**
	 * One holder serves all three layouts and looks up every id; an id missing from the inflated
	 * layout leaves its field null, so each binder must only touch views present in its tab's
	 * layout.
	 */
	static class ViewHolder {
		View convertView;
		LinearLayout investments_container;
		TextView total_rate;
		TextView total_rate_text;
		TextView title;
		TextView plan_time;
		TextView pre_sell_time;
		TextView intro;
		TextView total_sale_money;
		TextView today_sale_money;
		TextView today_sale_num;
		TextView plan_income_rate;
		TextView run_days;
		TextView run_days_text;
		TextView total_sale_num;

		LinearLayout details_click_container;
		LinearLayout details_container;
		TextView price;
		TextView bz_price;
		TextView bz_sale_money;
		TextView bz_sale_num;
		TextView peek_price;
		TextView peek_sale_money;
		TextView peek_sale_num;

		RelativeLayout direct_container;
		TextView comments_num;

		Button trade_button;
		Button prolong_time_button;
		Button stop_time_button;
		Button open_button;

		TextView max_total_rate_text;
		TextView max_total_rate;
		TextView stock_name1;
		TextView profit_loss_ratio1;
		TextView stock_name2;
		TextView profit_loss_ratio2;
		TextView details_text;
		ImageView details_iv;
		View option_container;
		View combine_tag;
		View total_container;
		TextView finish_text;
		View finish_divider;
		PoolTagView pool_tag_view;

		View price_container;
		View no_price_container;
		TextView price_mf;
		TextView qj_today_sale_money_mf;
		TextView qj_today_sale_num_mf;



		ViewHolder(View view) {
			investments_container = (LinearLayout)view.findViewById(R.id.investments_container);
			total_rate = (TextView)view.findViewById(R.id.total_rate);
			total_rate_text = (TextView)view.findViewById(R.id.total_rate_text);
			title = (TextView)view.findViewById(R.id.title);
			plan_time = (TextView)view.findViewById(R.id.plan_time);
			pre_sell_time = (TextView)view.findViewById(R.id.pre_sell_time);
			intro = (TextView)view.findViewById(R.id.intro);
			total_sale_money = (TextView)view.findViewById(R.id.total_sale_money);
			today_sale_money = (TextView)view.findViewById(R.id.today_sale_money);
			today_sale_num = (TextView)view.findViewById(R.id.today_sale_num);
			plan_income_rate = (TextView)view.findViewById(R.id.plan_income_rate);
			run_days = (TextView)view.findViewById(R.id.run_days);
			run_days_text = (TextView)view.findViewById(R.id.run_days_text);
			total_sale_num = (TextView)view.findViewById(R.id.total_sale_num);
			details_click_container = (LinearLayout)view.findViewById(R.id.details_click_container);
			details_container=(LinearLayout)view.findViewById(R.id.details_container);
			price = (TextView)view.findViewById(R.id.price);
			bz_price = (TextView)view.findViewById(R.id.bz_price);
			bz_sale_money = (TextView)view.findViewById(R.id.bz_sale_money);
			bz_sale_num = (TextView)view.findViewById(R.id.bz_sale_num);
			peek_price = (TextView)view.findViewById(R.id.peek_price);
			peek_sale_money = (TextView)view.findViewById(R.id.peek_sale_money);
			peek_sale_num = (TextView)view.findViewById(R.id.peek_sale_num);
			direct_container = (RelativeLayout)view.findViewById(R.id.direct_container);
			comments_num = (TextView)view.findViewById(R.id.comments_num);
			trade_button = (Button)view.findViewById(R.id.trade_button);
			prolong_time_button = (Button)view.findViewById(R.id.prolong_time_button);
			stop_time_button = (Button)view.findViewById(R.id.stop_time_button);
			open_button = (Button)view.findViewById(R.id.open_button);
			max_total_rate_text = (TextView)view.findViewById(R.id.max_total_rate_text);
			max_total_rate = (TextView)view.findViewById(R.id.max_total_rate);
			stock_name1 = (TextView)view.findViewById(R.id.stock_name1);
			profit_loss_ratio1 = (TextView)view.findViewById(R.id.profit_loss_ratio1);
			stock_name2 = (TextView)view.findViewById(R.id.stock_name2);
			profit_loss_ratio2 = (TextView)view.findViewById(R.id.profit_loss_ratio2);
			details_text = (TextView)view.findViewById(R.id.details_text);
			details_iv = (ImageView) view.findViewById(R.id.details_iv);
			option_container = view.findViewById(R.id.option_container);
			combine_tag = view.findViewById(R.id.combine_tag);
			total_container = view.findViewById(R.id.total_container);
			finish_text = (TextView)view.findViewById(R.id.finish_text);
			finish_divider = view.findViewById(R.id.finish_divider);
			pool_tag_view = (PoolTagView) view.findViewById(R.id.pool_tag_view);
			// The root view is kept so bindBasisData can attach the row click.
			convertView = view;
			no_price_container = view.findViewById(R.id.no_price_container);
			price_container = view.findViewById(R.id.price_container);
			price_mf = (TextView)view.findViewById(R.id.price_mf);
			qj_today_sale_money_mf = (TextView)view.findViewById(R.id.qj_today_sale_money_mf);
			qj_today_sale_num_mf = (TextView)view.findViewById(R.id.qj_today_sale_num_mf);

		}
	}

	/**
	 * Without this call the stop, prolong and publish buttons stay inert.
	 */
	public void setOnCombineClickListener(OnCombineClickListener onCombineClickListener) {
		this.mOnCombineClickListener = onCombineClickListener;
	}

	/**
	 * Each callback receives the bean of the row whose button was tapped; the host must update
	 * that bean and refresh the adapter to change what the row shows.
	 */
	public interface OnCombineClickListener {
		void onStopCombineClick(MyCreatePool.MyCreatePoolBean bean);
		void onProlongCombineClick(MyCreatePool.MyCreatePoolBean bean);
		void onIsOpenClick(MyCreatePool.MyCreatePoolBean bean);
	}
}
