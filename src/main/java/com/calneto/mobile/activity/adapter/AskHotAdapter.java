package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.model.AskHot;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of hot stocks as cells with a name, and opens the question list for a stock when
 * its name is tapped. Like the other paged adapters, the constructor keeps just one page's slice
 * of the given list, and the adapter methods serve only that slice.
 */
public class AskHotAdapter extends BaseAdapter{

	/**
	 * Items per page, used to cut each page's slice.
	 */
	public  static final int APP_PAGE_SIZE = 15;

	private Context mContext;
	private PackageManager pm;
	private List<AskHot.StockModel> mList;


	/**
	 * Keeps items page*15 up to page*15+14 that exist. For example, page 1 of a 20-item list gives
	 * start 15 and end 30, so items 15 through 19, five in all, are kept. A page past the end
	 * leaves the adapter empty.
	 */
	public AskHotAdapter(Context context, List<AskHot.StockModel> list, int page) {
		this.mContext = context;
		pm = mContext.getPackageManager();
		mList = new ArrayList<>();

		int count = APP_PAGE_SIZE;
		int start = count * page;
		int end = start + count;
		while ((start < list.size()) && (start < end)) {
			mList.add(list.get(start));
			start++;
		}
	}

	/** 
	 * 类似于map集合，返回数据的条数 
	 */  
	@Override
	public int getCount() {
		return mList.size();
	}

	/** 
	 * 返回数据 
	 */  
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}



	/** 
	 * 条目的id 
	 */  
	@Override
	public long getItemId(int position) {
		return position;
	}
	/** 
	 * 返回view对象，描述要在条目中显示的数据 
	 */  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_ask_hot_item_cell,parent,false);
		}

		// Final so the click listener can capture the stock for this position.
		final AskHot.StockModel stock = mList.get(position);

		ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view);
		TextView textView = (TextView) convertView.findViewById(R.id.name);

		textView.setText(stock.getStock_name());
		// Only the name text reacts to taps. The listener is set anew on each bind, so a recycled
		// cell opens the stock it now shows, passed under the extra key PARAM_STOCK.
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,AskQuestionListActivity.class);
				intent.putExtra("PARAM_STOCK",stock);
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}


}
