/*
 * Adapts PloyLiveBean items into item_ploy_master_live rows that show avatar, name, seller type
 * label, sign and today's view count. getView inflates once per recycled view and stores the
 * ViewHolder in the view's tag. bindData then rewrites every field from datas at that position.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PloyLiveModule;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PloyHomeLiveAdapter extends CalneToBaseAdapter<PloyLiveModule.PloyLiveBean> {

	public PloyHomeLiveAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The tag holds the holder here, so recycled views skip the ButterKnife lookups.
		ViewHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ploy_master_live, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		bindData(holder, position);
		return convertView;
	}

	static class ViewHolder {

		@Bind(R.id.avatar)
		RoundedImageView avatar;

		@Bind(R.id.name)
		TextView name;

		@Bind(R.id.type)
		TextView type;

		@Bind(R.id.sign)
		TextView sign;

		@Bind(R.id.watch)
		TextView watch;

		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}

	protected void bindData(ViewHolder holder, int position){
		// A null datas list leaves the row with whatever the inflated or recycled view already
		// shows.
		if(datas == null)
			return ;

		// R.mipmap.default_avatar is passed to the loader with a listener whose four callbacks are
		// all empty, so load results trigger no extra work.
		ImageLoaderUtil.load(mContext, datas.get(position).getAvatar(), holder.avatar, R.mipmap.default_avatar, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		});
		holder.name.setText(datas.get(position).getSeller_name());
		// Unlike the boards adapter, seller_type goes straight to the lookup without parsing. A
		// null result leaves the type label unchanged.
		CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getSeller_type(), CommonTypeUtils.Type.Seller);
		if(bean != null){
			holder.type.setText(bean.getType_name());
			// Color.parseColor throws IllegalArgumentException on a type_color string it cannot
			// parse.
			holder.type.setBackgroundColor(Color.parseColor(bean.getType_color()));
		}
		holder.sign.setText(datas.get(position).getSign());
		// Html.fromHtml turns the font tag into a colored span, so only the formatted count
		// between the fixed texts is drawn in #ea4a4a.
		holder.watch.setText(Html.fromHtml("今日观看<font color=\"#ea4a4a\">" + CalneToCommon.getNumberFormat(datas.get(position).getDay_hit_num()) + "</font>人"));
	}
}
