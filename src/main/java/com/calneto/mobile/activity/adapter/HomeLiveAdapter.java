/*
 * Shows live posts in one of two row shapes chosen per item. Items without a voice URL use
 * item_home_live with ViewHolder and bindData; items with one use item_home_live2 with ViewHolder2
 * and bindData2. getItemViewType picks the shape, and getView inflates or reuses a row of that
 * shape and calls the matching binder. Both binders fill the shared author, rate, viewer-count and
 * time fields. A row tap reports onClick0, and taps on avatar, name or fans report onClick1, all
 * to the listener that CalneToBaseAdapter keeps along with datas and mContext.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.LiveModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

public class HomeLiveAdapter extends CalneToBaseAdapter<LiveModule.LiveBean> {
    public HomeLiveAdapter(Context context, IOnClickLisetner<LiveModule.LiveBean> lisetner) {
        super(context, lisetner);

    }

    /**
     * Must cover every value getItemViewType returns, here 0 and 1, so the list keeps a separate
     * recycle pool for each shape.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null voice URL gives type 0 and any other gives type 1. A null list or a bad
        // index is caught and also yields 0.
        try {
            return TextUtils.isEmpty(datas.get(position).getVoice_url()) ? 0 : 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // ListView reuses convertView only among rows of the same type, so the tag read in each
        // branch is the holder class that branch created.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_live, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            bindData(viewHolder, position);
        } else if (viewType == 1) {
            ViewHolder2 viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_live2, parent, false);
                viewHolder = new ViewHolder2(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }

            bindData2(viewHolder, position);
        }

        // Set after either binder so both shapes share it. It looks up the bean by position when
        // tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick0(view, datas.get(position));
            }
        });

        return convertView;
    }

    private void bindData(ViewHolder viewHolder, final int position) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        final LiveModule.LiveBean bean = datas.get(position);
        ImageLoaderUtil.load(mContext, bean.getAvatar(), viewHolder.avatar, R.mipmap.default_avatar);
        viewHolder.name.setText(bean.getSeller_name());
        // The fans view shows the signature and is cleared when the signature is empty, so
        // recycled rows drop old text.
        if (!TextUtils.isEmpty(bean.getSignature())) {
            viewHolder.fans.setText(bean.getSignature());
        } else {
            viewHolder.fans.setText("");
        }

        // success_rate and then total_rate are parsed as floats and passed to CalneToCommon for
        // colour and signed text. Null or non-numeric input is caught and the view reads 0.00%.
        try {
            float value = Float.valueOf(bean.getSuccess_rate());
            CalneToCommon.setStockValueColor(mContext, viewHolder.success, value);
            CalneToCommon.setStockValueSymbol(viewHolder.success, value, true);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.success.setText("0.00%");
        }

        try {
            float value = Float.valueOf(bean.getTotal_rate());
            CalneToCommon.setStockValueColor(mContext, viewHolder.rate, value);
            CalneToCommon.setStockValueSymbol(viewHolder.rate, value, true);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.rate.setText("0.00%");
        }

        // day_hit_num must be an integer string. Its count goes through
        // CalneToCommon.getNumberFormat inside the fixed label, and a parse failure shows the same
        // label with 0.
        try {

            int count = Integer.valueOf(bean.getDay_hit_num());
            viewHolder.number.setText("今日观看 "+CalneToCommon.getNumberFormat(count)+"人");
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.number.setText("今日观看 0人");
        }

        try {
            // time is taken as seconds and scaled by 1000 to milliseconds before HH:mm formatting,
            // so 90 becomes 90000. A parse failure clears the field.
            long time = Long.valueOf(bean.getTime());
            viewHolder.time.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.time.setText("");
        }

        // Only the text shape has a content view; ViewHolder2 has none.
        viewHolder.content.setText(bean.getContent());

        // The avatar, name and fans views all report onClick1 with the bean captured at bind time,
        // not re-read by position.
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });
        viewHolder.fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });


    }

    /**
     * Repeats bindData's author, rate, count and time steps for the audio shape, adds the play
     * length, and leaves out the content text.
     */
    private void bindData2(ViewHolder2 viewHolder, final int position) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        final LiveModule.LiveBean bean = datas.get(position);
        ImageLoaderUtil.load(mContext, bean.getAvatar(), viewHolder.avatar, R.mipmap.default_avatar);
        viewHolder.name.setText(bean.getSeller_name());
        if (!TextUtils.isEmpty(bean.getSignature())) {
            viewHolder.fans.setText(bean.getSignature());
        } else {
            viewHolder.fans.setText("");
        }
        // playtime holds seconds, so "95" becomes 95000 ms before mm:ss formatting. Empty or
        // non-numeric input clears the length view.
        if (!TextUtils.isEmpty(bean.getPlaytime())) {
            try {
                long time = Long.parseLong(bean.getPlaytime());
                viewHolder.timeLenth.setText(TimeUtil.getTimeStr(time * 1000, "mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.timeLenth.setText("");
            }
        } else {
            viewHolder.timeLenth.setText("");
        }

        try {
            float value = Float.valueOf(bean.getSuccess_rate());
            CalneToCommon.setStockValueColor(mContext, viewHolder.success, value);
            CalneToCommon.setStockValueSymbol(viewHolder.success, value, true);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.success.setText("0.00%");
        }

        try {
            float value = Float.valueOf(bean.getTotal_rate());
            CalneToCommon.setStockValueColor(mContext, viewHolder.rate, value);
            CalneToCommon.setStockValueSymbol(viewHolder.rate, value, true);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.rate.setText("0.00%");
        }

        try {

            int count = Integer.valueOf(bean.getDay_hit_num());
            viewHolder.number.setText("今日观看 "+CalneToCommon.getNumberFormat(count)+"人");
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.number.setText("今日观看 0人");
        }

        try {
            long time = Long.valueOf(bean.getTime());
            viewHolder.time.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.time.setText("");
        }
        // As in bindData, all three author views report onClick1.
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });
        viewHolder.fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });

    }


    /**
     * Holder for type-0 rows. ButterKnife.bind fills every field through the generated ViewHolder
     * binder, which fails if the layout lacks any id.
     */
    class ViewHolder {
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.fans)
        TextView fans;
        @Bind(R.id.success)
        TextView success;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type-1 rows, filled by ButterKnife.bind from item_home_live2. It adds the play
     * image, progress bar and length text, and has no content view.
     */
    class ViewHolder2 {

        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.played)
        ImageView played;
        @Bind(R.id.play_progress)
        ProgressBar playProgress;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.time_length)
        TextView timeLenth;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.fans)
        TextView fans;
        @Bind(R.id.success)
        TextView success;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
