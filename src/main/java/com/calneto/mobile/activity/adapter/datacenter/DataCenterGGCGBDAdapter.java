/*
 * Fills a table of SeniorStockItemModel rows, each inflated from view_data_center_ggcgbd_cell and
 * filled by bindHolderData. Whenever a row is handed out, new or recycled, its CHScrollView1 is
 * passed to the owning fragment's addHViews. Tapping the row or five of its text cells starts
 * DataCenterGGCGBDDetailActivity with the row's getCOD() value under the extra PARAM_STOCK_NAME.
 * mDataList is held by reference, so the caller changes it and then calls updateView or
 * notifyDataSetChanged to redraw.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataCenterGGCGBDDetailActivity;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterGGCGBDFragment;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.datacenter.SeniorStockItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;

import java.util.List;

public class DataCenterGGCGBDAdapter extends BaseAdapter {
    private Context mContext;
    private List<SeniorStockItemModel> mDataList;
    /**
     * May be null, in which case no scroll view is passed on.
     */
    private DataCenterGGCGBDFragment mDataCenterGGCGBDFragment;

    // 构造, 填充数据
    public DataCenterGGCGBDAdapter(Context context,
                                   List<SeniorStockItemModel> dataList, DataCenterGGCGBDFragment dataCenterGGCGBDFragment) {
        mContext = context;
        mDataCenterGGCGBDFragment = dataCenterGGCGBDFragment;
        mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only null is checked, so any recycled view is assumed to carry a ViewHolder tag set by
        // this adapter.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.view_data_center_ggcgbd_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every getView, so a recycled row's scroll view is passed to the fragment again.
        if (mDataCenterGGCGBDFragment != null) {
            mDataCenterGGCGBDFragment.addHViews(holder.indexScroll);
        }

        bindHolderData(holder, position);

        return convertView;
    }

    @Override
    public int getCount() {
        // mDataList must be non-null here, unlike in bindHolderData.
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

    public class ViewHolder {
        CHScrollView1 indexScroll;
        /**
         * Kept so the whole row can receive the same click listener as its cells.
         */
        View convertView;
        TextView DATETIME;
        TextView SNAM;
        TextView TYPE;
        TextView BDNUM;
        TextView BDBN;
        TextView AVPRI;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
            indexScroll = (CHScrollView1) convertView.findViewById(R.id.index_scroll);
            DATETIME = (TextView) convertView.findViewById(R.id.DATETIME);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            TYPE = (TextView) convertView.findViewById(R.id.TYPE);
            BDNUM = (TextView) convertView.findViewById(R.id.BDNUM);
            BDBN = (TextView) convertView.findViewById(R.id.BDBN);
            AVPRI = (TextView) convertView.findViewById(R.id.AVPRI);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // An empty list binds nothing; position itself is not range-checked.
        if (mDataList != null && mDataList.size() > 0) {
            SeniorStockItemModel model = mDataList.get(position);
            holder.DATETIME.setText(model.getDATETIME());
            holder.SNAM.setText(model.getSNAM());
            holder.TYPE.setText(model.getTYPE());
            // TYPE text that contains 减持 turns green; any other text, including empty, turns
            // red_search. getTYPE() must be non-null or contains throws.
            holder.TYPE.setTextColor(mContext.getResources().getColor(model.getTYPE().contains("减持") ? R.color.green : R.color.red_search));

            holder.BDNUM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBDNUM()));
            // The formatter is called twice: a result of "--" is shown as is, and any other result
            // X is shown as X%.
            holder.BDBN.setText("--".equals(CalneToCommon.handlerFloatNumberBy3(model.getBDBN())) ? "--" : CalneToCommon.handlerFloatNumberBy3(model.getBDBN()) + "%");
            holder.AVPRI.setText(CalneToCommon.handlerFloatNumber(model.getAVPRI()));

            // Listeners are rebuilt on every bind, so a recycled row opens the detail for the code
            // it now shows.
            holder.convertView.setOnClickListener(toDetailClick(model.getCOD()));
            holder.SNAM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.TYPE.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDNUM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDBN.setOnClickListener(toDetailClick(model.getCOD()));
            holder.AVPRI.setOnClickListener(toDetailClick(model.getCOD()));
        }
    }

    private View.OnClickListener toDetailClick(final String code) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataCenterGGCGBDDetailActivity.class);
                // The value under PARAM_STOCK_NAME is the row's getCOD() code.
                intent.putExtra("PARAM_STOCK_NAME", code);
                mContext.startActivity(intent);
            }
        };
    }


    public void updateView(List<CommentModel.Comment> mCommentList) {
        // Rows are rebound from mDataList, the caller's own list, so edits made to it show up
        // after this call.
        notifyDataSetChanged();
    }

    /**
     * 提示
     *
     * @param strError 错误信息
     * @param nTime    显示时长
     */
    public void ShowToast(String strError, int nTime) {
        // nTime is passed as the Toast duration, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(mContext, strError, nTime).show();
    }

}
