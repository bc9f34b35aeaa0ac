/*
 * Fills rows of SeniorStockItemModel for DataCenterGGCGBDActivity, where each cell can also show a
 * group header. A model with non-empty group text shows that cell's header views, and one without
 * hides them. Each getView passes two CHScrollViews to the activity's addHViews: the row's and the
 * header's. Tapping the layout0 child or five of its text cells starts
 * DataCenterGGCGBDDetailActivity with getCOD() under PARAM_STOCK_NAME. The Context must be that
 * activity, because the constructor casts it.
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
import com.calneto.mobile.activity.DataCenterGGCGBDActivity;
import com.calneto.mobile.activity.DataCenterGGCGBDDetailActivity;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.datacenter.SeniorStockItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView;

import java.util.List;

public class DataCenterGGCGBDHeaderAdapter extends BaseAdapter {
    private Context mContext;
    private List<SeniorStockItemModel> mDataList;
    private DataCenterGGCGBDActivity mDataCenterGGCGBDActivity;

    // 构造, 填充数据
    public DataCenterGGCGBDHeaderAdapter(Context context,
                                         List<SeniorStockItemModel> dataList) {
        mContext = context;
        // A Context of any other type throws ClassCastException here.
        mDataCenterGGCGBDActivity = (DataCenterGGCGBDActivity) context;
        mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only null is checked, so a recycled view is assumed to hold a ViewHolder tag set by this
        // adapter.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.view_data_center_ggcgbd_header_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both scroll views are passed on every call, for recycled cells as well as new ones.
        if (mDataCenterGGCGBDActivity != null) {
            mDataCenterGGCGBDActivity.addHViews(holder.indexScroll);
            mDataCenterGGCGBDActivity.addHViews(holder.headerScroll);
        }

        bindHolderData(holder, position);

        return convertView;
    }

    @Override
    public int getCount() {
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
        CHScrollView indexScroll;
        CHScrollView headerScroll;
        /**
         * Holds the layout0 child, not the cell root, so only that child gets the row-wide click
         * listener.
         */
        View convertView;
        TextView header_text;
        View header_title_container;
        TextView DATETIME;
        TextView SNAM;
        TextView TYPE;
        TextView BDNUM;
        TextView BDBN;
        TextView AVPRI;

        public ViewHolder(View convertView) {
            this.convertView = convertView.findViewById(R.id.layout0);
            indexScroll = (CHScrollView) convertView.findViewById(R.id.index_scroll);
            DATETIME = (TextView) convertView.findViewById(R.id.DATETIME);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            TYPE = (TextView) convertView.findViewById(R.id.TYPE);
            BDNUM = (TextView) convertView.findViewById(R.id.BDNUM);
            BDBN = (TextView) convertView.findViewById(R.id.BDBN);
            AVPRI = (TextView) convertView.findViewById(R.id.AVPRI);
            header_text = (TextView)convertView.findViewById(R.id.header_text);
            header_title_container = convertView.findViewById(R.id.header_title_container);
            headerScroll = (CHScrollView)convertView.findViewById(R.id.data_center_ggcgbd_header_scroll);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // An empty list binds nothing; position is not range-checked.
        if (mDataList != null && mDataList.size() > 0) {
            SeniorStockItemModel model = mDataList.get(position);
            holder.DATETIME.setText(model.getDATETIME());
            holder.SNAM.setText(model.getSNAM());
            holder.TYPE.setText(model.getTYPE());
            // Text that contains 减持 is green; any other text is red_search. getTYPE() must be
            // non-null or contains throws.
            holder.TYPE.setTextColor(mContext.getResources().getColor(model.getTYPE().contains("减持") ? R.color.green : R.color.red_search));
            holder.BDNUM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBDNUM()));
            // A formatted result of "--" stays "--"; any other result X from handlerFloatNumberBy4
            // is shown as X%.
            holder.BDBN.setText("--".equals(CalneToCommon.handlerFloatNumberBy4(model.getBDBN())) ? "--" : CalneToCommon.handlerFloatNumberBy4(model.getBDBN()) + "%");
            holder.AVPRI.setText(CalneToCommon.handlerFloatNumber(model.getAVPRI()));

            // Listeners are rebuilt on each bind, so a recycled cell opens the detail for the code
            // it now shows.
            holder.convertView.setOnClickListener(toDetailClick(model.getCOD()));
            holder.SNAM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.TYPE.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDNUM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDBN.setOnClickListener(toDetailClick(model.getCOD()));
            holder.AVPRI.setOnClickListener(toDetailClick(model.getCOD()));

            // Both visibilities are set on every bind, because a recycled cell may still carry the
            // previous row's header state.
            holder.header_text.setText(model.getGroupText());
            // Empty group text, as judged by StringUtil.isEmpty, hides the container and the text
            // together.
            holder.header_title_container.setVisibility(StringUtil.isEmpty(model.getGroupText()) ? View.GONE : View.VISIBLE);
            holder.header_text.setVisibility(StringUtil.isEmpty(model.getGroupText()) ? View.GONE : View.VISIBLE);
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
        // Rebinds from mDataList, the list the caller owns, so changes to it show after this call.
        notifyDataSetChanged();
    }

    /**
     * 提示
     *
     * @param strError 错误信息
     * @param nTime    显示时长
     */
    public void ShowToast(String strError, int nTime) {
        // nTime is the Toast duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(mContext, strError, nTime).show();
    }

}
