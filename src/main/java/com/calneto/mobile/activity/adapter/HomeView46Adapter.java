/*
 * Adapter for a list of Home46Module.Bean rows, each showing an avatar, a name, an answer text and
 * a seller type label with its icon. getView inflates item_home_46 only when no recycled row is
 * given, and keeps a ButterKnife-bound ViewHolder in the row's tag. bindData then writes the bean
 * at that position into the holder. It also hangs click listeners that open MasterDetailActivity
 * with the member id, or MasterLiveRoomActivity for the answer text. The data list, context and
 * type helper come from CalneToBaseAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.model.Home46Module;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

public class HomeView46Adapter extends CalneToBaseAdapter<Home46Module.Bean> {

    public HomeView46Adapter(Context context, IOnClickLisetner2<Home46Module.Bean> lisetner) {
        super(context, lisetner);
    }

    /**
     * A fresh row gets its holder stored as its tag, and a recycled row gives that holder back.
     * This lets every call skip the id lookups and go straight to bindData.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_46, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }


    /**
     * The early return leaves the row's views and listeners as they were. A recycled row in that
     * case keeps showing its earlier item.
     */
    private void bindData(ViewHolder holder, int position) {

        if ( datas == null||datas.size() ==0||datas.get(position) == null )
            return;

        final Home46Module.Bean bean = datas.get(position);
        holder.askUserName.setText(bean.getMember_name());
        holder.answerContent.setText(bean.getContent());
        ImageLoaderUtil.load(mContext,bean.getSeller_avatar(),holder.askAvatar);
        // A member type that is not a number makes parseInt throw, and the type label and icon
        // then keep their previous contents.
        try{
            typeUtils.getCommonTypeById(Integer.parseInt(datas.get(position).getMember_type()), CommonTypeUtils.Type.Seller,holder.type,holder.flag);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listeners are set again on every bind so that each one closes over the bean now
        // shown. A parse failure of the member id is caught, and then no screen opens.
        holder.askUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        holder.askAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // Unlike the other four views, the answer text opens the live room and passes the same id
        // under the "sellerId" key.
        holder.answerContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterLiveRoomActivity.class).putExtra("sellerId", Integer.parseInt(bean.getMember_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });

    }


    /**
     * The field names and ids must match HomeView46Adapter$ViewHolder$$ViewBinder, which fills
     * them in.
     */
    class ViewHolder {
        @Bind(R.id.ask_avatar)
        CircleImageView askAvatar;
        @Bind(R.id.ask_user_name)
        TextView askUserName;
        @Bind(R.id.answer_content)
        TextView answerContent;

        @Bind(R.id.seller_type_icon)
        ImageView flag;
        @Bind(R.id.seller_type)
        TextView type;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
