/*
 * Supplies rows for a list of live master entries, each showing an avatar, a name, a seller type,
 * a signature and a daily view count. getView reuses a recycled row when one is passed in.
 * Otherwise it inflates the item layout and stores a ButterKnife-bound holder in the row's tag.
 * bindData then fills the holder from the inherited datas entry at that position.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterLives;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class PloyMastersLiveAdapter extends CalneToBaseAdapter<MasterLives.MasterLiveBean> {

    public PloyMastersLiveAdapter(Context mContext){
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row; the holder saved as the tag lets
        // later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ploy_master_live, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    protected void bindData(ViewHolder holder, int position) {
        // When datas is null the views keep whatever they showed before, whether freshly inflated
        // or recycled.
        if (datas == null)
            return;
        ImageLoaderUtil.load(mContext, datas.get(position).getAvatar(), holder.avatar, R.mipmap.default_avatar);
        holder.name.setText(datas.get(position).getSeller_name());
        // The shared CommonTypeUtils instance resolves the seller type id in the Seller category
        // and is handed both the text view and the image view to fill.
        CommonTypeUtils.getInstance().getCommonTypeById(datas.get(position).getSeller_type(), CommonTypeUtils.Type.Seller, holder.type, holder.masterTypeImg);
        holder.sign.setText(datas.get(position).getSeller_signature());
        // Only the hit count sits inside the font tag, so Html.fromHtml colours just the number
        // and leaves the fixed suffix plain; a count of 12 renders as a coloured 12 followed by
        // the suffix.
        holder.watch.setText(Html.fromHtml("<font color=\"#ea4a4a\">"
                + datas.get(position).getDay_hit_num() + "</font>人正在观看"));
    }



    static class ViewHolder {
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.sign)
        TextView sign;
        @Bind(R.id.watch)
        TextView watch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
