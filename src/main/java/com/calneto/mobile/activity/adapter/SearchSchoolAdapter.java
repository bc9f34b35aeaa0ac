/*
 * Shows school search results in a list, one row per SchoolSearchModel, with a subscribe button
 * per row. The button's text, colour, background and tag follow the model's favourite flag.
 * getView reuses a recycled row through the holder kept in its tag and then calls bindData. The
 * button appears only on rows whose object type is LAN_MU, and only while the title given to the
 * constructor or setTitle differs from the literal compared in bindData. A click passes the row
 * item to the listener only when the item is not yet a favourite.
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
import com.calneto.mobile.model.SchoolSearchModel;

public class SearchSchoolAdapter extends CalneToBaseAdapter<SchoolSearchModel> {

    /**
     * Null when the two-argument constructor is used. The literal's equals is called on this
     * value, so null raises no error and still counts as a different title.
     */
    private String mTitle;
    public static final int LAN_MU = 1;
    public static final int JIE_MU = 2;

    public SearchSchoolAdapter(Context context, IOnClickLisetner<SchoolSearchModel> lisetner) {
        super(context, lisetner);
    }

    public SearchSchoolAdapter(Context context, IOnClickLisetner<SchoolSearchModel> lisetner, String title) {
        super(context, lisetner);
        mTitle = title;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public SchoolSearchModel getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so row ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.item_search_school, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the holder set in the branch above, so views are looked up
            // only once per inflated row.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(ViewHolder viewHolder, final int position) {
        if (this.datas == null) {
            return;
        }
        final SchoolSearchModel model = datas.get(position);
        viewHolder.name.setText(model.getTitle());
        viewHolder.stockAdd.setText(
                model.isfav() ? mContext.getString(R.string.sd_cancel_subscription) : mContext.getString(R.string.sd_subscription)
        );
        // The tag is 1 for a favourite and 2 otherwise; nothing in this class reads it back.
        viewHolder.stockAdd.setTag(
                model.isfav() ? 1 : 2
        );
        viewHolder.stockAdd.setBackgroundResource(
                model.isfav() ? R.drawable.gray_bg_round : R.drawable.red_round_button
        );
        viewHolder.stockAdd.setTextColor(
                model.isfav() ? mContext.getResources().getColor(R.color.text_third_title) : mContext.getResources().getColor(R.color.red_text)
        );
        // Example: a row of object type 2 (JIE_MU) hides the button whatever the title is.
        if (model.getObject_type() == LAN_MU && !"搜索历史".equals(mTitle)) {
            viewHolder.stockAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.stockAdd.setVisibility(View.GONE);
        }
        // The handler reads the favourite flag from the model captured at bind time, but hands the
        // listener the item fetched from datas by position at click time.
        viewHolder.stockAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.isfav()) {
                    lisetner.onClick0(v, datas.get(position));
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    static class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.stock_code)
        TextView stockCode;
        @Bind(R.id.stock_add)
        TextView stockAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
