/*
 * Renders the StockLve.Live entries held by CalneToBaseAdapter. Each row shows a time, content and
 * a like count, with an icon that shows whether the entry is liked, and optionally a
 * linked-product panel. A long press, a tap on the panel and a tap on the like view are forwarded
 * to listOnclickListner when one is set. The panel is hidden when object_id is "0"; otherwise its
 * title prefix and its icon lookup both depend on object_type, and the icon comes from
 * CommonTypeUtils.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.StockLve;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

public class StockLiveAdpter extends CalneToBaseAdapter<StockLve.Live> {

    private listOnclickListner listOnclickListner;

    public void setListOnclickListner(listOnclickListner listen) {
        this.listOnclickListner = listen;
    }

    public StockLiveAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        super.getView(position, convertView, parent);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_live, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StockLve.Live bean = getItem(position);
        // The like handler reads the bean back from this tag at click time. The tag is reset on
        // every bind, so a recycled row reports its current entry.
        holder.like.setTag(bean);
        // getTime is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so large second counts don't overflow int.
        holder.time.setText(TimeUtil.getTimeToStr(bean.getTime() * 1000L));
        holder.content.setText(bean.getContent());
        //判断是否是喜欢
        if (!CalneToCommon.isLiked(mContext, bean.getPolicy_id() + "", 2)) {
            // isLiked is given the policy id as a string and the type argument 2; an entry that is
            // not liked gets the plain icon, and a liked one gets the pressed icon.
            holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_praise), null, null, null);
        } else {
            holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_praise_pressed2), null, null, null);
        }
        holder.like.setText(bean.getPraise_num());

        // The panel is made visible first, because a recycled row may have been hidden by the
        // early return below.
        holder.tipsLayout.setVisibility(View.VISIBLE);

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listOnclickListner != null) {
                    listOnclickListner.onLongClick(bean);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        holder.tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnclickListner != null) {
                    listOnclickListner.linkProduct(bean);
                }
            }
        });

        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnclickListner != null) {
                    listOnclickListner.zanClick((StockLve.Live) v.getTag());
                }
            }
        });


        // When object_id is "0" the panel is hidden and the method returns here. The three
        // listeners are already attached, so only the product fields are skipped.
        if ("0".equals(bean.getObject_id())) {
            holder.tipsLayout.setVisibility(View.GONE);
            return convertView;
        }

        // 插入一条产品
        CommonTypeUtils bankUtil = CommonTypeUtils.getInstance();
        holder.tipsName.setText(typeToName(bean.getObject_type()) + bean.getObject_title());
        // An object_type of "2" looks the icon up in the Combine table; any other value, null
        // included, uses the Tip table. When no type bean is found no image is loaded, and a
        // recycled row keeps its previous icon.
        if ("2".equals(bean.getObject_type())) {
            CommonType.CommonTypeBean commonTypeBean = bankUtil.selectCommonTypeBean(bean.getObject_class(), CommonTypeUtils.Type.Combine);
            if (commonTypeBean != null) {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.tipIcon);
            }
        } else {
            CommonType.CommonTypeBean commonTypeBean = bankUtil.selectCommonTypeBean(bean.getObject_class(), CommonTypeUtils.Type.Tip);
            if (commonTypeBean != null) {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.tipIcon);
            }
        }

        holder.tipsPrice.setText("总价:￥" + bean.getSell_price());
        return convertView;
    }

    /**
     * "2" gives the first prefix; every other value, null included, gives the second.
     */
    public String typeToName(String productType) {
        if ("2".equals(productType)) {
            return "股池 - ";
        } else {
            return "锦囊 - ";
        }
    }

    /**
     * Static, so it holds no reference to the adapter; it is cached on each row through setTag.
     */
    static class ViewHolder {
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.like)
        TextView like;
        @Bind(R.id.tip_icon)
        ImageView tipIcon;
        @Bind(R.id.tips_name)
        TextView tipsName;
        @Bind(R.id.tips_price)
        TextView tipsPrice;
        @Bind(R.id.tips_layout)
        RelativeLayout tipsLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * All three callbacks receive the entry that was bound to the row when it was last drawn.
     */
    public interface listOnclickListner {
        void onLongClick(StockLve.Live live);

        void linkProduct(StockLve.Live live);  // 关联产品

        void zanClick(StockLve.Live live);
    }

}
