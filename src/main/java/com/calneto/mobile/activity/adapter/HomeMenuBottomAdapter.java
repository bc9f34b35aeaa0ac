/*
 * Shows menu entries as a list of image-and-title cells backed by banner beans. getView inflates a
 * cell or reuses it along with the holder kept in its tag. bindData then loads the bean's image
 * into the logo and sets its title. A tap on a cell passes that position's bean to the listener's
 * onClick0, and the data list and listener come from the shared base adapter.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class HomeMenuBottomAdapter extends CalneToBaseAdapter<BannerModule.BannerBean> {
    public HomeMenuBottomAdapter(Context mContext, IOnClickLisetner<BannerModule.BannerBean> lisetner) {
        super(mContext, lisetner);
    }

    /**
     * The click listener is set again on each call because it captures the position, which changes
     * when a cell view is recycled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_menu_2,parent,false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        bindData(vh,position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v,datas.get(position));
                }
            }
        });

        return convertView;
    }

    /**
     * Nothing is bound when the list is null or empty.
     */
    void bindData(ViewHolder vh,int position){
        if(datas==null || datas.size()==0){
            return;
        }
        BannerModule.BannerBean item = datas.get(position);
        // Loads the image through ImageLoaderUtil with a default drawable. An empty title clears
        // the text so that a reused cell does not keep an old label.
        ImageLoaderUtil.load(mContext,item.getImg(),vh.logo,R.drawable.default_image);
        if(!TextUtils.isEmpty(item.getTitle())){
            vh.name.setText(item.getTitle());
        }else{
            vh.name.setText("");
        }
    }

    /**
     * Looked up once per inflated cell and reused through the view tag.
     */
    static class ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.name)
        TextView name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
