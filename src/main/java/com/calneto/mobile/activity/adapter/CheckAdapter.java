/*
 * Shows bill entries as list rows grouped by month: getItemViewType returns 1 for the first row
 * and for any row whose month differs from the row above, and getView then inflates a row with a
 * month header, else a plain row (type 0). Each branch fills a new holder from the entry's time,
 * image, name and amount, tags the row with its entry and routes long presses to the listener from
 * setLisetner.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CheckBean;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

public class CheckAdapter extends CalneToBaseAdapter<CheckBean.BillEntity> {

    public CheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1, so recycled views are handed
        // back per layout.
        return 2;
    }

    /**
     * May stay null; long presses are then consumed without a callback.
     */
    private IOnClickLisetner<CheckBean.BillEntity> lisetner;

    public void setLisetner(IOnClickLisetner<CheckBean.BillEntity> lisetner) {
        this.lisetner = lisetner;
    }

    private String month = "";

    // Type 1 starts a new month (shows the month header), type 0 continues the previous month
    @Override
    public int getItemViewType(int position) {
        // lg_add_time holds seconds, so it is multiplied by 1000 before formatting to the
        // two-digit month; an empty time yields an empty month.
        CheckBean.BillEntity entity = getItem(position);
        String month = StringUtil.isEmpty(entity.getLg_add_time()) ? ""
                : TimeUtil.getTimeStr(Long.valueOf(entity.getLg_add_time()) * 1000l, "MM");

        // Position 0 compares against itself instead of index -1, since both lookups run before
        // the position check below.
        CheckBean.BillEntity entitys = getItem(position - 1 < 0 ? position : position - 1);
        String months = StringUtil.isEmpty(entitys.getLg_add_time()) ? ""
                : TimeUtil.getTimeStr(Long.valueOf(entitys.getLg_add_time()) * 1000l, "MM");

        if (position == 0)
            return 1;

        // Example: a row dated 31 March below one dated 30 March gives "03" against "03", type 0;
        // a row dated 1 April below it gives "04" against "03", type 1. Two empty times also count
        // as one month.
        return month.equals(months) ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 0:
                if (convertView == null)
                    convertView = LayoutInflater.from(this.mContext).inflate(R.layout.view_check_cell1, null);
                ViewHolder0 holder0 = new ViewHolder0(convertView);
                CheckBean.BillEntity entity0 = getItem(position);
                if (!StringUtil.isEmpty(entity0.getLg_add_time())) {
                    long time = Long.parseLong(entity0.getLg_add_time());
                    // Date and time text are set only when the entry has a time; the time line
                    // formats the seconds value times 1000 as HH:mm.
                    holder0.weekTv.setText(TimeUtil.getDate(time, "MM-dd"));
                    holder0.dateTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm"));
                }
                ImageLoaderUtil.load(mContext, entity0.getLg_bill_img(), holder0.productImg, R.drawable.default_image);
                holder0.productNameTv.setText(entity0.getLg_bill_name());
                holder0.productAmount.setText(entity0.getLg_amount_text());
                // The entry is stored on the row view so the long-press handler reads the entry
                // the row shows now, not one captured when the listener was made; returning true
                // consumes the press.
                convertView.setTag(entity0);
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (lisetner != null) {
                            lisetner.onClick0(v, (CheckBean.BillEntity) v.getTag());
                        }
                        return true;
                    }
                });
                break;
            case 1:
                if (convertView == null)
                    convertView = LayoutInflater.from(this.mContext).inflate(R.layout.view_check_cell, null);
                ViewHolder1 holder1 = new ViewHolder1(convertView);
                CheckBean.BillEntity entity1 = getItem(position);
                if (!StringUtil.isEmpty(entity1.getLg_add_time())) {
                    long time = Long.parseLong(entity1.getLg_add_time());
                    // Only header rows set monthTv, formatted by getTimeMonth from the same
                    // seconds value.
                    holder1.monthTv.setText(TimeUtil.getTimeMonth(time));
                    holder1.weekTv.setText(TimeUtil.getDate(time, "MM-dd"));
                    holder1.dateTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm"));
                }
                ImageLoaderUtil.load(mContext, entity1.getLg_bill_img(), holder1.productImg, R.drawable.default_image);
                holder1.productNameTv.setText(entity1.getLg_bill_name());
                holder1.productAmount.setText(entity1.getLg_amount_text());
                convertView.setTag(entity1);
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (lisetner != null) {
                            lisetner.onClick0(v, (CheckBean.BillEntity) v.getTag());
                        }
                        return true;
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Holder for header rows, filled by ButterKnife.bind from ids in view_check_cell.
     */
    class ViewHolder1 {
        @Bind(R.id.monthTv)
        TextView monthTv;
        @Bind(R.id.monthLin)
        LinearLayout monthLin;
        @Bind(R.id.weekTv)
        TextView weekTv;
        @Bind(R.id.dateTv)
        TextView dateTv;
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productNameTv)
        TextView productNameTv;
        @Bind(R.id.productAmount)
        TextView productAmount;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder0 {
        @Bind(R.id.weekTv)
        TextView weekTv;
        @Bind(R.id.dateTv)
        TextView dateTv;
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productNameTv)
        TextView productNameTv;
        @Bind(R.id.productAmount)
        TextView productAmount;

        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
