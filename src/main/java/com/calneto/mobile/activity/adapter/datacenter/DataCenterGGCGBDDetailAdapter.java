/*
 * Fills the rows of the detail screen from SeniorStockDetailItemModel, one
 * view_data_center_ggcgbd_detail_cell per entry, with ten text cells per row and no click
 * handling. The Context must be a DataCenterGGCGBDDetailActivity, because the constructor casts
 * it, and that activity's addHViews receives each row's CHScrollView every time the row is handed
 * out. mDataList is held by reference, so the activity edits it and calls updateView or
 * notifyDataSetChanged to redraw.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataCenterGGCGBDDetailActivity;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.datacenter.SeniorStockDetailItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView;

import java.util.List;

public class DataCenterGGCGBDDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<SeniorStockDetailItemModel> mDataList;
    private DataCenterGGCGBDDetailActivity mDataCenterGGCGBDDetailActivity;

    // 构造, 填充数据
    public DataCenterGGCGBDDetailAdapter(Context context,
                                         List<SeniorStockDetailItemModel> dataList) {
        mContext = context;
        // Any other Context type throws ClassCastException, so the null check in getView only
        // fails when context itself was null.
        mDataCenterGGCGBDDetailActivity = (DataCenterGGCGBDDetailActivity) context;
        mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only null is checked, so a recycled view must carry a ViewHolder tag set by this
        // adapter.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.view_data_center_ggcgbd_detail_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so the same scroll view can be passed more than
        // once.
        if (mDataCenterGGCGBDDetailActivity != null) {
            mDataCenterGGCGBDDetailActivity.addHViews(holder.indexScroll);
        }

        bindHolderData(holder, position);

        return convertView;
    }

    @Override
    public int getCount() {
        // mDataList must be non-null here.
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
        TextView DATETIME;
        TextView NAME;
        TextView BDNUM;
        TextView AVPRI;
        TextView CHNG_RSN;
        TextView BDBN;
        TextView END_VOL;
        TextView STK_CLS;
        TextView MNG_NAME;
        TextView POST;

        public ViewHolder(View convertView) {
            indexScroll = (CHScrollView) convertView.findViewById(R.id.index_scroll);
            DATETIME = (TextView) convertView.findViewById(R.id.DATETIME);
            NAME = (TextView) convertView.findViewById(R.id.NAME);
            BDNUM = (TextView) convertView.findViewById(R.id.BDNUM);
            AVPRI = (TextView) convertView.findViewById(R.id.AVPRI);
            CHNG_RSN = (TextView) convertView.findViewById(R.id.CHNG_RSN);
            BDBN = (TextView) convertView.findViewById(R.id.BDBN);
            END_VOL = (TextView) convertView.findViewById(R.id.END_VOL);
            STK_CLS = (TextView) convertView.findViewById(R.id.STK_CLS);
            MNG_NAME = (TextView) convertView.findViewById(R.id.MNG_NAME);
            POST = (TextView) convertView.findViewById(R.id.POST);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // An empty list binds nothing; position is not range-checked.
        if (mDataList != null && mDataList.size() > 0) {
            SeniorStockDetailItemModel model = mDataList.get(position);
            holder.DATETIME.setText(model.getDATETIME());
            holder.NAME.setText(model.getNAME());
            // BDNUM and END_VOL go through number2CnUnitWithDecimal, while AVPRI goes through
            // StringUtil.getDecimalStr.
            holder.BDNUM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBDNUM()));
            holder.AVPRI.setText(StringUtil.getDecimalStr(model.getAVPRI()));
            holder.CHNG_RSN.setText(model.getCHNG_RSN());
            // BDBN uses handlerFloatNumberBy4 and gets no "%" suffix here.
            holder.BDBN.setText(CalneToCommon.handlerFloatNumberBy4(model.getBDBN()));
            holder.END_VOL.setText(CalneToCommon.number2CnUnitWithDecimal(model.getEND_VOL()));
            // STK_CLS, MNG_NAME and POST are shown as they come.
            holder.STK_CLS.setText(model.getSTK_CLS());
            holder.MNG_NAME.setText(model.getMNG_NAME());
            holder.POST.setText(model.getPOST());

        }
    }

    public void updateView(List<CommentModel.Comment> mCommentList) {
        // Rebinds from mDataList, the caller's own list, so edits to it appear after this call.
        notifyDataSetChanged();
    }

    /**
     * 提示
     *
     * @param strError 错误信息
     * @param nTime    显示时长
     */
    public void ShowToast(String strError, int nTime) {
        // nTime is used as the Toast duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(mContext, strError, nTime).show();
    }

}
