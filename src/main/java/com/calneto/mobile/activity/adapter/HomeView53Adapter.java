/*
 * Renders member rows for a home screen section, each with avatar, name, seller type, fan count,
 * signature, an optional points line and a follow button. getView reuses a recycled row through
 * the ViewHolder stored in its tag, then bindData fills that holder from datas at the same
 * position. Tapping the row opens MasterDetailActivity with the member id as an int extra. Tapping
 * the follow button instead hands the bean to lisetner2, so the follow action itself is left to
 * whoever supplied that listener.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.model.Home53Module;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

public class HomeView53Adapter extends CalneToBaseAdapter<Home53Module.Bean> {

    public HomeView53Adapter(Context context, IOnClickLisetner2<Home53Module.Bean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // view is null only when there is no row to recycle; a new row stores its holder as the
        // tag so later reuse skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_53, parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindData(holder, position);
        // A new listener is set on every bind because a recycled view may have shown another
        // position; the captured position picks the member.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMember_id is a string, so a non-numeric or null id makes parseInt throw; the
                // catch turns that tap into a no-op.
                try {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(datas.get(position).getMember_id()));
                    mContext.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    private void bindData(ViewHolder holder, final int position) {
        // A null bean returns early, so the recycled row keeps whatever text and styling the
        // previous item left.
        if(datas == null || datas.get(position) == null){
            return;
        }
        holder.name.setText(datas.get(position).getMember_name());

        holder.sign.setText(datas.get(position).getSignature());

        // TextUtils.isEmpty treats null and "" alike, and either one hides the whole points row.
        if(TextUtils.isEmpty(datas.get(position).getPoint_text())){
            holder.pointLayout.setVisibility(View.GONE);
            holder.point.setText("");
        }else {
            holder.pointLayout.setVisibility(View.VISIBLE);
            holder.point.setText(datas.get(position).getPoint_text());
        }

        holder.number.setText("粉丝数:" + datas.get(position).getFav_num());

        // Both branches set color, background and text together so a recycled row never mixes
        // followed and unfollowed styling.
        if(datas.get(position).is_fav()){
            holder.fav.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.fav.setBackgroundResource(R.drawable.bg_ccc_12px_round);
            holder.fav.setText("已关注");
        }else{
            holder.fav.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
            holder.fav.setBackgroundResource(R.drawable.bg_blue_12px_round);
            holder.fav.setText("关注");
        }

        // member_type is parsed to an int so typeUtils can set the seller label and icon; a parse
        // failure is caught and leaves those two views as they were.
        try {
            typeUtils.getCommonTypeById(Integer.parseInt(datas.get(position).getMember_type()),
                    CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageLoaderUtil.load(mContext, datas.get(position).getSeller_avatar(), holder.avatar);

        // The follow button has its own listener, so its taps go to lisetner2 and do not open the
        // detail screen.
        holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner2 != null){
                    lisetner2.onClick(v, datas.get(position), 0);
                }
            }
        });
    }

    /**
     * These field names must match the ViewBinder, which fills them by id when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder{
        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.seller_type_icon)
        ImageView sellerTypeIcon;
        @Bind(R.id.seller_type)
        TextView sellerType;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.fav)
        TextView fav;
        @Bind(R.id.sign)
        TextView sign;
        @Bind(R.id.point)
        TextView point;
        @Bind(R.id.point_layout)
        LinearLayout pointLayout;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
