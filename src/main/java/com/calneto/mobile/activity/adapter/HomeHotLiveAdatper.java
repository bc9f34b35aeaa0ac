/*
 * Lists hot-live articles. Each row inflates item_home_hot_live once and keeps its ButterKnife
 * holder as the view's tag, then shows a bracketed orange time followed by the article text.
 * Tapping a row passes the bean at that position to the listener's onClick0.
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

import com.calneto.mobile.R;
import com.calneto.mobile.model.HomeHotLiveModule;
import com.calneto.mobile.utils.TimeUtil;

public class HomeHotLiveAdatper extends CalneToBaseAdapter<HomeHotLiveModule.HotLiveBean> {

    public HomeHotLiveAdatper(Context context, IOnClickLisetner<HomeHotLiveModule.HotLiveBean> lisetner) {
        super(context, lisetner);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_live, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetner != null)
                    lisetner.onClick0(view, datas.get(position));
            }
        });
        return convertView;
    }


    private void bindData(ViewHolder viewHolder, int position) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        HomeHotLiveModule.HotLiveBean model = datas.get(position);

        // The row's text is written only when the article content is non-empty.
        if (!TextUtils.isEmpty(model.getArticle_content())) {
            String header = "";
            try {
                // article_time is read as seconds and multiplied by 1000 to get milliseconds
                // before HH:mm formatting, so 60 becomes 60000. If it is missing or not a number,
                // the header stays empty and only the content shows.
                header = "[" + TimeUtil.getTimeStr(Long.valueOf(model.getArticle_time()) * 1000, "HH:mm") + "]";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The header is wrapped in an #FF9F22 font tag, and the combined string is rendered
            // through Html.fromHtml.
            viewHolder.content.setText(Html.fromHtml("<font color='#FF9F22'>" + header + "</font>" + model.getArticle_content()));
        }

    }


    static class ViewHolder {
        @Bind(R.id.content)
        TextView content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
