/*
 * Lists PSHItemModel rows: name, code, an optional list tag and two value fields whose source is
 * chosen by mPeriodNum. Each row can fold out a container of PSHMoreItemModel sub rows that
 * bindMoreData rebuilds on every bind. The open or closed state is kept on the model's extend flag
 * rather than the view, so it is still right after recycling. Taps on "look more" open
 * DataCenterPSHDetailActivity and taps on the stock area open StockDetailActivity, both with the
 * model's COD.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataCenterPSHDetailActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterPSHFragment;
import com.calneto.mobile.model.datacenter.PSHItemModel;
import com.calneto.mobile.model.datacenter.PSHMoreItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class DataCenterPSHAdapter extends BaseAdapter {
    private List<PSHItemModel> mDataList;
    private Context mContext;
    /**
     * Compared with DataCenterPSHFragment.TAB_CURRENT_DATA; any other value selects the averaged
     * and total fields.
     */
    private int mPeriodNum;

    public DataCenterPSHAdapter(Context context, List<PSHItemModel> mDataList, int periodNum) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.mPeriodNum = periodNum;
    }

    @Override
    public int getCount() {
        // The list comes from the constructor and must not be null, since its size is read
        // directly.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     *
     * @param position
     */
    public void bindHolderData(final ViewHolder holder, int position) {
        // Guards against an empty list by returning without touching the views.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        final PSHItemModel model = mDataList.get(position);
        holder.SNAM.setText(model.getSNAM());
        holder.SCOD.setText(model.getSCOD());
        // An empty LIST_NAME hides the tag and also clears its text, so a recycled row cannot show
        // the previous row's tag.
        if (StringUtil.isEmpty(model.getLIST_NAME())) {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText("");
        } else {
            holder.newsStockTag.setVisibility(View.VISIBLE);
            holder.newsStockTag.setText(model.getLIST_NAME());
        }
        // On the current tab, PCT shows PCT and UPDATE shows plain UPDATE text. On any other tab,
        // PCT shows AVG_PCT_CHNG and UPDATE shows TOT_PCT, both coloured and signed.
        if (mPeriodNum == DataCenterPSHFragment.TAB_CURRENT_DATA) {
            // Each value goes through two CalneToCommon calls on the same view: one sets the
            // colour and one sets the signed text.
            CalneToCommon.setStockValueColor(mContext,holder.PCT, model.getPCT());
            CalneToCommon.setStockValueSymbol(holder.PCT, model.getPCT(),true);
            holder.UPDATE.setText(model.getUPDATE());
        } else {
            CalneToCommon.setStockValueColor(mContext,holder.PCT, model.getAVG_PCT_CHNG());
            CalneToCommon.setStockValueSymbol(holder.PCT, model.getAVG_PCT_CHNG(),true);
            CalneToCommon.setStockValueColor(mContext,holder.UPDATE, model.getTOT_PCT());
            CalneToCommon.setStockValueSymbol(holder.UPDATE, model.getTOT_PCT(),true);
        }

        holder.unfold_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.more_container.setVisibility(model.isExtend() ? View.GONE : View.VISIBLE);
                holder.unfold_btn.setText(model.isExtend() ? "展开" : "收起");
                model.setExtend(!model.isExtend());
                notifyDataSetChanged();
            }
        });
        // The label and visibility are set from the flag on every bind, so a recycled holder shows
        // this row's state and not the last one's.
        holder.unfold_btn.setText(model.isExtend() ? "收起" : "展开");
        holder.more_container.setVisibility(model.isExtend() ? View.VISIBLE : View.GONE);
        holder.look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataCenterPSHDetailActivity.class);
                // The detail screen receives COD under "PARAM_STOCK_CODE"; SCOD is only displayed.
                intent.putExtra("PARAM_STOCK_CODE", model.getCOD());
                mContext.startActivity(intent);
            }
        });
        holder.stock_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StockDetailActivity.class);
                // The stock screen takes the same COD but under the "code" key.
                intent.putExtra("code", model.getCOD());
                mContext.startActivity(intent);
            }
        });
        // Sub rows are rebuilt even while the container is folded, so unfolding needs no further
        // binding.
        bindMoreData(holder, model.getSub_data());
    }

    private void bindMoreData(final ViewHolder holder, List<PSHMoreItemModel> model) {
        // A null or empty sub list clears the container and adds no rows, so a recycled holder
        // does not keep another row's sub items.
        if (model == null || model.size() <= 0) {
            holder.more_item_container.removeAllViews();
            return;
        }
        // Removes the previous sub rows before adding new ones, otherwise they would collect on
        // each rebind.
        holder.more_item_container.removeAllViews();
        for (PSHMoreItemModel itemModel : model) {
            // Inflated against the container for layout params but not attached; addView at the
            // end of the loop attaches it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_item_detail_cell, holder.more_item_container, false);
            TextView TOT_HOLDER = (TextView) view.findViewById(R.id.TOT_HOLDER);
            TextView DECLAREDATE = (TextView) view.findViewById(R.id.DECLAREDATE);
            TextView AVG_PCT_CHNG = (TextView) view.findViewById(R.id.AVG_PCT_CHNG);
            TextView stock_convergence_rate = (TextView) view.findViewById(R.id.stock_convergence_rate);
            DECLAREDATE.setText(itemModel.getDECLAREDATE());
            TOT_HOLDER.setText(itemModel.getTOT_HOLDER());
            CalneToCommon.setStockValueColor(mContext,AVG_PCT_CHNG, itemModel.getAVG_PCT_CHNG());
            CalneToCommon.setStockValueSymbol(AVG_PCT_CHNG, itemModel.getAVG_PCT_CHNG(),true);
            // The convergence rate view is made visible for every sub row and then filled with
            // SCR_NAME.
            stock_convergence_rate.setVisibility(View.VISIBLE);
            stock_convergence_rate.setText(itemModel.getSCR_NAME());
            holder.more_item_container.addView(view);
        }
    }

    /**
     * Cached child views of one PSH cell, filled once when the cell is inflated.
     */
    public class ViewHolder {
        View more_container;
        TextView unfold_btn;
        TextView look_more;
        TextView SNAM;
        TextView SCOD;
        TextView PCT;
        TextView UPDATE;
        LinearLayout more_item_container;
        TextView newsStockTag;
        View stock_container;

        public ViewHolder(View convertView) {
            more_container = convertView.findViewById(R.id.more_container);
            unfold_btn = (TextView) convertView.findViewById(R.id.unfold_btn);
            look_more = (TextView) convertView.findViewById(R.id.look_more);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            SCOD = (TextView) convertView.findViewById(R.id.SCOD);
            PCT = (TextView) convertView.findViewById(R.id.PCT);
            UPDATE = (TextView) convertView.findViewById(R.id.UPDATE);
            more_item_container = (LinearLayout) convertView.findViewById(R.id.more_item_container);
            newsStockTag = (TextView) convertView.findViewById(R.id.newsStockTag);
            stock_container = convertView.findViewById(R.id.stock_container);
        }
    }

    /**
     * toast
     */
    public void ShowToast(String text, int duration) {
        // Shows a toast with the given text and duration on the adapter's context.
        Toast.makeText(mContext, text, duration).show();
    }
}
