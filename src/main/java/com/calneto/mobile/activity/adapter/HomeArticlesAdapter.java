/*
 * Backs a list of home-page articles passed at construction and treats a null list as empty.
 * getView inflates or reuses a row, keeps its ViewHolder in the view tag and hands binding to
 * bindData. bindData shows a thumbnail only for one article category, then writes the title and a
 * line with the time and like count.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.HomeHotModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class HomeArticlesAdapter extends BaseAdapter {
    /**
     * Held as given, with no copy, so the owner of this list shares it with the adapter.
     */
    ArrayList<HomeHotModule.HomeHotBean> articles;
Context mContext;

    public HomeArticlesAdapter(Context mContext, ArrayList<HomeHotModule.HomeHotBean> articles) {
        this.mContext = mContext;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list does not ask getView for positions while no
        // data is set.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles == null ? 0 : (Serializable) this.articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_article, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindData(holder, position);
        return view;
    }

    private void bindData(ViewHolder holder, int position) {
        if (null == articles) return;
        // The literal is placed first so a null category code simply takes the else branch; the
        // image is hidden there because a recycled row may still show the previous article's
        // picture.
        if ("jinriredian".equals(articles.get(position).getAc_code())) {
            ImageLoaderUtil.load(mContext, articles.get(position).getArticle_img(), holder.itemHomeArticleImageview);
            holder.itemHomeArticleImageview.setVisibility(View.VISIBLE);
        } else {
            holder.itemHomeArticleImageview.setVisibility(View.GONE);
        }
        holder.itemHomeArticleTitle.setText(articles.get(position).getArticle_title());
        TimeUtil.getTimeStr(new Date().getTime(), "yyyy-MM-dd");
        TimeUtil.getTimeStr(articles.get(position).getArticle_time() * 1000L, "yyyy-MM-dd");
        // Article time is scaled by 1000 to milliseconds in long arithmetic, then joined to the
        // like count with tab, bar and tab separators.
        holder.itemHomeArticleTime.setText(TimeUtil.getTimeToStr(articles.get(position).getArticle_time() * 1000L) + "\t|\t" + articles.get(position).getUp() + "人点赞");
    }

    static class ViewHolder {
        @Bind(R.id.item_home_article_imageview)
        ImageView itemHomeArticleImageview;
        @Bind(R.id.item_home_article_title)
        TextView itemHomeArticleTitle;
        @Bind(R.id.item_home_article_time)
        TextView itemHomeArticleTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
