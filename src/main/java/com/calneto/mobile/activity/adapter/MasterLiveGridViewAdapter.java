/*
 * Shows a grid of images, one per URL string. Each URL is loaded into a reused holder's ImageView
 * with a placeholder, and the tapped URL is passed to the listener's onClick0.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class MasterLiveGridViewAdapter extends CalneToBaseAdapter<String> {

    public MasterLiveGridViewAdapter(Context context, IOnClickLisetner<String> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        final ViewHolder holder;

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivegridview_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read as final so the click listener below keeps this position's URL.
        final String imgUrl = getItem(position).toString();

        ImageLoaderUtil.load(mContext, imgUrl, holder.imageView, R.drawable.default_image2);


        // Re-set on every bind so a recycled cell reports its current URL, not the one it showed
        // before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, imgUrl);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;

        /**
         * ButterKnife.bind fills imageView through
         * MasterLiveGridViewAdapter$ViewHolder$$ViewBinder.
         */
        ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }

    }
}
