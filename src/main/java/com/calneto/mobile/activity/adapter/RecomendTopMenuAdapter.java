/*
 * Shows InvestmentRecomendBean.Navigation items in a RecyclerView as an icon with a title, and
 * passes taps to a RecycleViewAdapterListner. The base class holds the data, context and listener
 * and calls createViewholder and bindViewholder. bindViewholder loads the image, sets the title
 * and attaches click handlers to both views, which pass the tapped view, the position and the item
 * through viewOnclick1.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.List;

public class RecomendTopMenuAdapter extends CalneToRecycleBaseAdapter<InvestmentRecomendBean.Navigation, RecomendTopMenuAdapter.ViewHolder> {

    public RecomendTopMenuAdapter(Context context, List<InvestmentRecomendBean.Navigation> datas, RecycleViewAdapterListner<InvestmentRecomendBean.Navigation> listner) {
        super(context, datas, listner);
    }

    @Override
    public RecomendTopMenuAdapter.ViewHolder createViewholder(ViewGroup parent, int viewType) {
        // Each holder wraps a freshly inflated menu item layout, not attached to parent.
        return new RecomendTopMenuAdapter.ViewHolder(inFlaterView(R.layout.investment_recomend_top_menu_layout, parent, false));
    }

    @Override
    public void bindViewholder(final InvestmentRecomendBean.Navigation data, RecomendTopMenuAdapter.ViewHolder holder, final int position) {

        ImageLoaderUtil.load(mContext, data.getImg(), holder.masterAvatar);

        holder.masterName.setText(data.getTitle());

        // The icon and the title both call the same callback. The view argument v lets the
        // listener tell which one was tapped, and the position is the one captured at bind time.
        holder.masterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps on either view do nothing.
                if (null != listner) {
                    listner.viewOnclick1(v, position, data);
                }
            }
        });

        holder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listner) {
                    listner.viewOnclick1(v, position, data);
                }
            }
        });
    }


    /**
     * Views of one menu item, found once by ButterKnife when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.masterAvatar)
        ImageView masterAvatar;
        @Bind(R.id.masterName)
        TextView masterName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
