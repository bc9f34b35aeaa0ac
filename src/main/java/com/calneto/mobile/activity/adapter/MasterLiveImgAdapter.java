/*
 * Shows the image slots of a post being composed; each Entity's image URL decides whether its row
 * offers camera and gallery buttons or shows a loaded image with a delete button. getView inflates
 * a row or reuses one, caching its ViewHolderImg in the view tag. bindDataImg then switches which
 * panel is visible and attaches click handlers. Picks and deletions go to the optional
 * ReleaseLiveOnclickListner. A deletion also removes the item from datas and refreshes the list
 * before that callback runs.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class MasterLiveImgAdapter extends CalneToBaseAdapter<MasterTip_Stock.Entity> {

    private ReleaseLiveOnclickListner releaseLiveOnclickListner;
    /**
     * Callbacks for the host: the two add methods carry no slot information, while deleteImg
     * reports the removed entity and the index it had.
     */
    public interface ReleaseLiveOnclickListner{
        void deleteImg(View view, MasterTip_Stock.Entity entity, int position);

        void addImgFromCamear();

        void addImgFromGallery();
    }

    public MasterLiveImgAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base result is discarded; this method returns its own inflated or recycled row.
        super.getView(position, convertView, parent);
        final MasterTip_Stock.Entity entity = getItem(position);

        ViewHolderImg viewHolderImg = null;
        // A fresh row gets a new holder stored in its tag; a recycled row reuses that holder, so
        // the tag must always be a ViewHolderImg.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectimg, parent, false);

            viewHolderImg = new ViewHolderImg(convertView);
            convertView.setTag(viewHolderImg);
        } else {
            viewHolderImg = (ViewHolderImg) convertView.getTag();
        }
        bindDataImg(position,entity,viewHolderImg);
        return convertView;
    }

    private void bindDataImg(final int position,final MasterTip_Stock.Entity entity, ViewHolderImg viewHolderImg) {
        // Both image views carry the slot's URL as their tag.
        viewHolderImg.selectImg.setTag(entity.getImgUrl());
        viewHolderImg.deleteImg.setTag(entity.getImgUrl());
        // A URL containing "emptyUrl" anywhere marks an empty slot. getImgUrl must not return
        // null, or contains throws.
        if(entity.getImgUrl().contains("emptyUrl")){
            viewHolderImg.toSelectImgLin.setVisibility(View.VISIBLE);
            viewHolderImg.selectedImgLin.setVisibility(View.GONE);
            // Listeners are reattached on every bind so a recycled row never calls back for a slot
            // it showed before.
            viewHolderImg.cameraImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(releaseLiveOnclickListner != null){
                        releaseLiveOnclickListner.addImgFromCamear();
                    }
                }
            });
            viewHolderImg.galleryImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(releaseLiveOnclickListner != null){
                        releaseLiveOnclickListner.addImgFromGallery();
                    }
                }
            });
        }else{
            viewHolderImg.toSelectImgLin.setVisibility(View.GONE);
            viewHolderImg.selectedImgLin.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, entity.getImgUrl(), viewHolderImg.selectImg, R.drawable.default_image2);
            viewHolderImg.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured at bind time. The item is removed before the callback,
                    // so the entity passed on is no longer in datas. For example, deleting index 1
                    // of three items moves the former index 2 down to 1.
                    datas.remove(position);
                    notifyDataSetChanged();
                    if(releaseLiveOnclickListner != null){
                        releaseLiveOnclickListner.deleteImg(v,entity,position);
                    }
                }
            });
        }

    }

    /**
     * Passing null turns off all three callbacks, since every handler checks for null first.
     */
    public void setReleaseLiveOnclickListner(ReleaseLiveOnclickListner releaseLiveOnclickListner) {
        this.releaseLiveOnclickListner = releaseLiveOnclickListner;
    }

    /**
     * Holds the row's views after ButterKnife fills the annotated fields from the inflated layout.
     */
    class ViewHolderImg{
        @Bind(R.id.selectImg)
        ImageView selectImg;
        @Bind(R.id.deleteImg)
        ImageView deleteImg;
        @Bind(R.id.selectedImgLin)
        FrameLayout selectedImgLin;
        @Bind(R.id.cameraImg)
        TextView cameraImg;
        @Bind(R.id.galleryImg)
        TextView galleryImg;
        @Bind(R.id.toSelectImgLin)
        LinearLayout toSelectImgLin;

        ViewHolderImg(View view){
            ButterKnife.bind(this,view);
        }
    }


}
