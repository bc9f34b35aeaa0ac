/*
 * Shows at most three image URLs as thumbnails. getView reuses a ViewHolder cached in the row tag
 * and handles each URL in one of three ways. An empty string gets a default picture and the marker
 * "emptyImgUrl" gets a fixed stretched picture. Any other URL is loaded, unless the image view's
 * tag already holds that same URL. Row clicks go to the base listener and to the
 * ImageOnclickListner, whichever the constructor supplied, and the marker row ignores clicks.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class MasterLiveImgListAdapter extends CalneToBaseAdapter<String> {

    private ImageOnclickListner imageOnclickListner;

    /**
     * With this constructor imageOnclickListner stays null, so only the inherited lisetner path
     * can fire on click.
     */
    public MasterLiveImgListAdapter(Context context, CalneToBaseAdapter.IOnClickLisetner<String> lisetner) {
        super(context, lisetner);
    }

    public MasterLiveImgListAdapter(Context context, ImageOnclickListner imageOnclickListner) {
        super(context);
        this.imageOnclickListner = imageOnclickListner;
    }

    /**
     * 最多显示3张图片
     * @return 图片个数，最多为3
     */
    @Override
    public int getCount() {
        // The list is capped at three rows. For example, five URLs give 3, two give 2 and a null
        // list gives 0.
        return datas == null ? 0 : datas.size() <= 3 ? datas.size() : 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_img_list_layout, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind because the marker branch switches to FIT_XY, which a recycled row
        // would otherwise keep.
        viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // String.valueOf turns a null item into "null", so isEmpty only catches "". A null item
        // takes the load branch with that text.
        final String imgUrl = String.valueOf(getItem(position));
        if (TextUtils.isEmpty(imgUrl)) {
            viewHolder.imageView.setImageResource(R.drawable.default_image2);
        } else if("emptyImgUrl".equals(imgUrl)){
            //设置大小
            viewHolder.imageView.setImageResource(R.mipmap.pool_detail_mh);
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            Object tag = viewHolder.imageView.getTag();
            // Skips reloading when this recycled view already shows the same URL.
            if (tag == null || !tag.toString().equals(imgUrl)) {
                ImageLoaderUtil.load(mContext, imgUrl, viewHolder.imageView, R.drawable.default_image2);
            }
        }
        // The tag is set in every branch so the next bind compares against what is shown now. A
        // row that held the default or marker picture therefore always reloads for a real URL.
        viewHolder.imageView.setTag(imgUrl);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("emptyImgUrl".equals(imgUrl)){
                    return;
                }
                // When both listeners are set, both are called, in this order.
                if(lisetner != null){
                    lisetner.onClick0(v,imgUrl);
                }
                if(imageOnclickListner != null){
                    imageOnclickListner.ImageOnclick(v,imgUrl,position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.imageView)
        ImageView imageView;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives the tapped URL and its row position; the marker row never reaches it.
     */
    public interface ImageOnclickListner{
        void ImageOnclick(View view, String imagePath, int position);
    }
}
