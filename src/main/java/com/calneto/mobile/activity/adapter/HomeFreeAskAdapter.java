/*
 * Fills the rows of a free-ask list. getView either reuses a recycled row or inflates
 * item_home_free_ask with a ButterKnife-bound holder, then bindData copies one bean's stock, time,
 * author, question and answer into it. Tapping the row reports onClick0, the stock text onClick1,
 * and the avatar and name both onClick2, each with the row's bean. The datas list, mContext and
 * lisetner come from CalneToBaseAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.FreeAskModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;

public class HomeFreeAskAdapter extends CalneToBaseAdapter<FreeAskModule.FreeAskBean> {
    public HomeFreeAskAdapter(Context context, IOnClickLisetner<FreeAskModule.FreeAskBean> lisetner) {
        super(context, lisetner);

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // The holder is stored as the view's tag on first inflation, so later recycled views skip
        // the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_free_ask, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, position);

        // This listener is replaced on every call. It reads datas at click time with the position
        // it was built for, so it passes whatever bean sits at that index when tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick0(view, datas.get(position));
            }
        });
        return convertView;
    }

    void bindData(ViewHolder viewHolder, final int position) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        final FreeAskModule.FreeAskBean bean = datas.get(position);


        // Builds the stock label from name and code: name "Alpha" with code "600000" gives "Alpha
        // (600000)". A missing name leaves " (600000)" with its leading space, and if both are
        // missing the label is empty.
        String str = "";
        if (!TextUtils.isEmpty(bean.getStock_name())) {
            str += bean.getStock_name();
        }
        if (!TextUtils.isEmpty(bean.getStock_scode())) {
            str += " (" + bean.getStock_scode() + ")";
        }
        viewHolder.stock.setText(str);
        // add_time must be a decimal long. It goes to TimeUtil.getDate2 as is, without the
        // times-1000 scaling the live adapters apply, and a value that fails to parse clears the
        // field.
        if (!TextUtils.isEmpty(bean.getAdd_time())) {
            try {
                long time = Long.valueOf(bean.getAdd_time());
                viewHolder.time.setText(TimeUtil.getDate2(time,"HH:mm","MM-dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.time.setText("");
            }

        } else {
            // Each field is reset when its source is empty, because a recycled row would otherwise
            // keep the previous bean's text.
            viewHolder.time.setText("");
        }

        ImageLoaderUtil.load(mContext, bean.getAvatar(), viewHolder.avatar, R.mipmap.default_avatar);
        if (!TextUtils.isEmpty(bean.getSeller_name())) {
            viewHolder.name.setText(bean.getSeller_name());
        } else {
            viewHolder.name.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSignature())) {
            viewHolder.sign.setText(bean.getSignature());
        } else {
            viewHolder.sign.setText("");
        }
        if (!TextUtils.isEmpty(bean.getIntro())) {
            // Without a member name the intro is set as plain text. With one, the name in #222222
            // and the intro are joined into markup for Html.fromHtml.
            if (TextUtils.isEmpty(bean.getMember_name())) {
                viewHolder.question.setText(bean.getIntro());
            } else {
                // user-supplied text is escaped before being rendered as HTML
                viewHolder.question.setText(Html.fromHtml("<font color='#222222'>" + TextUtils.htmlEncode(bean.getMember_name()) + "</font>" + "的提问:" + TextUtils.htmlEncode(bean.getIntro())));
            }
        } else {
            viewHolder.question.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAnswer_intro())) {
            viewHolder.answer.setText(bean.getAnswer_intro());
        } else {
            viewHolder.answer.setText("");
        }

        // These handlers capture the bean fetched above, not the position.
        viewHolder.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick1(view, bean);
            }
        });
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick2(view, bean);
            }
        });
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick2(view, bean);
            }
        });

    }


    static class ViewHolder {
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.question)
        TextView question;
        @Bind(R.id.answer)
        TextView answer;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.sign)
        TextView sign;
        @Bind(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
