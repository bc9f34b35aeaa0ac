/*
 * Adapter for a ranked list of Home49Module.Bean stock rows, each with a rank badge, name, rate, a
 * hot degree value and up to three avatars. getView reuses rows through a ButterKnife-bound
 * ViewHolder. It calls bindData, then sets a row click listener that reports the item to lisetner2
 * from CalneToBaseAdapter. bindData picks the badge from the position alone, so the list order is
 * the ranking. It also clears old avatars before loading new ones from the bean.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.Home49Module;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

public class HomeView49Adapter extends CalneToBaseAdapter<Home49Module.Bean> {

    public HomeView49Adapter(Context context, IOnClickLisetner2<Home49Module.Bean> lisetner) {
        super(context, lisetner);
    }

    /**
     * Inflation and holder creation happen only for a fresh row, and a recycled row hands back its
     * holder through the tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_49, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);

        // The row listener is replaced on each call, so it reports the item at the current
        // position, with 0 as its third argument. With lisetner2 null a tap does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner2 != null) {
                    lisetner2.onClick(v, datas.get(position), 0);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns early on a missing list or item, which leaves a recycled row's earlier contents in
     * place.
     */
    private void bindData(ViewHolder holder, int position) {

        if ( datas == null||datas.size() ==0||datas.get(position) == null )
            return;

        final Home49Module.Bean bean = datas.get(position);
        // Positions 0, 1 and 2 get the first, second and third badges. Any later position clears
        // the background, so a recycled top-three row does not keep its badge.
        if(position == 0){
            holder.flag.setBackgroundResource(R.mipmap.icon_home_49_first);
        } else if(position == 1){
            holder.flag.setBackgroundResource(R.mipmap.icon_home_49_second);
        }else if(position == 2){
            holder.flag.setBackgroundResource(R.mipmap.icon_home_49_third);
        }else{
            holder.flag.setBackgroundDrawable(null);
        }

        holder.name.setText(bean.getStock_name());
        holder.hot.setText(bean.getHot_degree());
        // getCrat feeds both helpers, one for the sign with true and one for the colour with
        // false, both writing to the same rate view.
        CalneToCommon.setStockValueSymbol(holder.rate,bean.getCrat(),true);
        CalneToCommon.setStockValueColor(mContext,holder.rate,bean.getCrat(),false);
        // Clearing all three images first keeps a recycled row from showing another stock's
        // avatars while the new ones load, or when fewer are given.
        holder.avatar0.setImageDrawable(null);
        holder.avatar1.setImageDrawable(null);
        holder.avatar2.setImageDrawable(null);
         if(bean.getAvatars() != null && bean.getAvatars().size()>0){
             // Only indices 0 to 2 load into a view. With five URLs the last two are skipped.
             for(int i= 0;i<bean.getAvatars().size();i++){
                 if(i == 0){
                     ImageLoaderUtil.load(mContext,bean.getAvatars().get(i),holder.avatar0);
                 }else if(i == 1){
                     ImageLoaderUtil.load(mContext,bean.getAvatars().get(i),holder.avatar1);
                 }else if(i == 2){
                     ImageLoaderUtil.load(mContext,bean.getAvatars().get(i),holder.avatar2);
                 }
             }

             // Visibility follows the count; with more than three all three avatars are
             // shown. The empty list never reaches here, so case 0 only runs if the
             // check above is dropped.
             switch (bean.getAvatars().size()){
                 case 0:
                     holder.avatar0.setVisibility(View.GONE);
                     holder.avatar1.setVisibility(View.GONE);
                     holder.avatar2.setVisibility(View.GONE);
                     break;
                 case 1:
                     holder.avatar0.setVisibility(View.VISIBLE);
                     holder.avatar1.setVisibility(View.GONE);
                     holder.avatar2.setVisibility(View.GONE);
                     break;
                 case 2:
                     holder.avatar0.setVisibility(View.VISIBLE);
                     holder.avatar1.setVisibility(View.VISIBLE);
                     holder.avatar2.setVisibility(View.GONE);
                     break;
                 case 3:
                 default:
                     holder.avatar0.setVisibility(View.VISIBLE);
                     holder.avatar1.setVisibility(View.VISIBLE);
                     holder.avatar2.setVisibility(View.VISIBLE);
                     break;
             }

         }

    }


    /**
     * The field names and ids must match HomeView49Adapter$ViewHolder$$ViewBinder, which assigns
     * them in the constructor's ButterKnife.bind call.
     */
    class ViewHolder {
        @Bind(R.id.flag)
        View flag;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.hot)
        TextView hot;
        @Bind(R.id.avatar0)
        RoundedImageView avatar0;
        @Bind(R.id.avatar1)
        RoundedImageView avatar1;
        @Bind(R.id.avatar2)
        RoundedImageView avatar2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
