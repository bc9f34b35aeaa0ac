/*
 * Binds stratagem items to recycled rows showing title, class name, intro, price, subscriber
 * count, creation time and seller. An optional subscribe button takes its label and enabled state
 * from the item's purchase flag and status. The from value both hides the button here and is
 * forwarded to the detail activity on a row click, so the detail page knows which list it came
 * from.
 */
package com.calneto.mobile.activity.adapter.stratagem;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

/**
 * 股计列表适配器（我的股计、热门/历史股计、投顾主页的股计）。
 * from 与 StockStratagemDetailActivity 的 FROM_* 一致：1 我的股计，2 热门，3 已结束/投顾主页。
 * 点击行进入股计详情；未购买且可购买时显示“订阅”按钮，点击交给 OnOptionClickListener。
 * 列表由调用方持有，改完后调用 notifyDataSetChanged。
 */
public class StockStratagemAdapter extends CalneToBaseAdapter<StockStratagemItemModel> {

    private int mFrom;
    private OnOptionClickListener mOptionClickListener;

    public StockStratagemAdapter(Context context, int from, List<StockStratagemItemModel> list,
                                 OnOptionClickListener listener) {
        super(context);
        this.mFrom = from;
        // Kept by reference, so the caller's list is the adapter's data.
        this.datas = list;
        this.mOptionClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_stratagem, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StockStratagemItemModel item = getItem(position);
        holder.title.setText(item.getTitle());
        StockStratagemItemModel.ClassIdListBean classInfo = item.getClass_id_list();
        holder.className.setText(classInfo == null ? "" : classInfo.getPc_name());
        holder.intro.setText(item.getIntro());
        // Price and sell count are shown with their units appended, e.g. price 99 reads 99元.
        holder.price.setText(item.getPrice() + "元");
        holder.sellNum.setText(item.getSell_num() + "人已订阅");
        // create_time is in seconds; the long 1000L converts it to milliseconds without int
        // overflow.
        holder.time.setText(TimeUtil.getTimeToStr3(item.getCreate_time() * 1000L));
        MasterInfoModel master = item.getMember_id_list();
        if (master != null) {
            holder.sellerName.setText(master.getMember_name());
            // 头像地址作为tag，复用行时同一头像不重复加载
            if (holder.avatar.getTag() == null || !master.getSeller_avatar().equals(holder.avatar.getTag())) {
                ImageLoaderUtil.load(mContext, master.getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
                holder.avatar.setTag(master.getSeller_avatar());
            }
        } else {
            holder.sellerName.setText("");
        }
        // 我的股计不显示购买；状态2（已结束）或已购买时显示“已订阅/已结束”
        if (mFrom == StockStratagemDetailActivity.FROM_MY_STRATAGEM || mOptionClickListener == null) {
            holder.option.setVisibility(View.GONE);
        } else {
            holder.option.setVisibility(View.VISIBLE);
            boolean canBuy = !item.is_buy() && item.getStatus() != 2;
            // Purchase wins over status: bought and ended shows 已订阅, not bought with status 2
            // shows 已结束, and anything else shows 订阅. Only the last case leaves the button enabled.
            holder.option.setText(item.is_buy() ? "已订阅" : item.getStatus() == 2 ? "已结束" : "订阅");
            holder.option.setEnabled(canBuy);
            // The listener is set even on a disabled button; a disabled view does not deliver
            // clicks.
            holder.option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOptionClickListener.onClick(item);
                }
            });
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item id and the same from value this list was built with.
                mContext.startActivity(new Intent(mContext, StockStratagemDetailActivity.class)
                        .putExtra(StockStratagemDetailActivity.PARAM_MJ_ID, item.getId())
                        .putExtra(StockStratagemDetailActivity.PARAM_FROM_PAGE, mFrom));
            }
        });
        return convertView;
    }

    public interface OnOptionClickListener {
        void onClick(StockStratagemItemModel item);
    }

    static class ViewHolder {
        TextView title;
        TextView className;
        TextView intro;
        TextView price;
        TextView sellNum;
        TextView time;
        TextView sellerName;
        TextView option;
        CircleImageView avatar;

        ViewHolder(View v) {
            title = (TextView) v.findViewById(R.id.stratagem_title);
            className = (TextView) v.findViewById(R.id.stratagem_class);
            intro = (TextView) v.findViewById(R.id.stratagem_intro);
            price = (TextView) v.findViewById(R.id.stratagem_price);
            sellNum = (TextView) v.findViewById(R.id.stratagem_sell_num);
            time = (TextView) v.findViewById(R.id.stratagem_time);
            sellerName = (TextView) v.findViewById(R.id.seller_name);
            option = (TextView) v.findViewById(R.id.stratagem_option);
            avatar = (CircleImageView) v.findViewById(R.id.seller_avatar);
        }
    }
}
