/*
 * Shows article titles for a home screen section, one title per row. getView reuses the holder
 * stored in the row's tag and bindData sets the title text. Only the title view is clickable, not
 * the whole row, and a tap passes the bean at that position to lisetner2 with 0 as the third
 * argument.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.HomeHotModule;

public class HomeView54Adapter extends CalneToBaseAdapter<HomeHotModule.HomeHotBean> {

    public HomeView54Adapter(Context context, IOnClickLisetner2<HomeHotModule.HomeHotBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        HomeView54Adapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_54, parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (HomeView54Adapter.ViewHolder) view.getTag();
        }
        bindData(holder, position);
        return view;
    }

    private void bindData(ViewHolder holder, final int position) {
        // A null bean returns early, so a reused row keeps the previous title and its click
        // listener.
        if(datas == null || datas.get(position) == null){
            return;
        }

        holder.title.setText(datas.get(position).getArticle_title());
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner2 != null){
                    lisetner2.onClick(v, datas.get(position), 0);
                }
            }
        });
    }

    class ViewHolder{
        @Bind(R.id.title)
        TextView title;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
