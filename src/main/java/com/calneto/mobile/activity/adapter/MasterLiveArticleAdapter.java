/*
 * Shows one row per article: the title, a strip of chips chosen by the article's type, and a
 * toggle text whose selected state follows the article's check flag. Rows are reused through a
 * ViewHolder kept in the view's tag, so each bind rewrites what the previous article left. Tapping
 * the toggle reports viewOnclick1 when it is not selected and viewOnclick2 when it is, leaving the
 * actual state change to the listener.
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
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.MasterArticleModel;
import com.calneto.mobile.utils.CalneToCommon;

public class MasterLiveArticleAdapter extends CalneToBaseAdapter<MasterArticleModel.ArticleEntity> {


    public MasterLiveArticleAdapter(Context context, RecycleViewAdapterListner<MasterArticleModel.ArticleEntity> listner) {
        super(context, listner);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        final MasterArticleModel.ArticleEntity articleEntity = getItem(i);
        ViewHolder viewHolder;

        // Inflated against viewGroup with attachToRoot false, and the holder is stored in the tag
        // so a recycled view skips the ButterKnife lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_layout, viewGroup, false);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.productName.setText(articleEntity.getArticle_title());

        // Type 1 shows tag chips, types 2 and 3 share stock chips, and type 4 shows none.
        switch (articleEntity.getType()) {

            case 1:
                addTagView(articleEntity, viewHolder);
                break;

            case 2:
            case 3:
                addStockView(articleEntity, viewHolder);
                break;
            case 4:
                // Emptied because a recycled row may still hold chips from an earlier article.
                viewHolder.tagContain.removeAllViews();
                break;


        }

        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag was set from isCheck on the last bind, so a selected toggle
                // means the article is checked and this tap asks to uncheck it.
                if (!((TextView) v).isSelected()) {
                    if (mListner != null) {
                        mListner.viewOnclick1(v, 0, articleEntity);
                    }
                } else {
                    ///已处于选中就表示要取消
                    if (mListner != null) {
                        mListner.viewOnclick2(v, 0, articleEntity);
                    }
                }


            }
        });


        // Set after the listener on every bind, so a reused view shows the current article's check
        // state, not the previous one's.
        viewHolder.checkBox.setSelected(articleEntity.isCheck());
        return view;
    }

    class ViewHolder {

        @Bind(R.id.productName)
        TextView productName;
        /**
         * 标签容器
         */
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.checkBox)
        TextView checkBox;

        @Bind(R.id.articleImg)
        ImageView articleImg;


        ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }
    }


    /**
     * 添加股票组件
     */
    private void addStockView(MasterArticleModel.ArticleEntity articleEntity, ViewHolder viewHolder) {
        // When getStock_name returns null the container is left as it is; otherwise it is cleared
        // and rebuilt with one chip per stock.
        if (articleEntity.getStock_name() != null) {
            viewHolder.tagContain.removeAllViews();
            for (MasterArticleModel.StockName stockName : articleEntity.getStock_name()) {

                // Each chip is inflated against the container with attachToRoot false, so it takes
                // the container's layout params and is added once filled.
                View view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, viewHolder.tagContain, false);

                TextView nameView = (TextView) view.findViewById(R.id.stockName);
                TextView rateView = (TextView) view.findViewById(R.id.stockRate);
                nameView.setText(stockName.getStock_name());
                // Symbol and color both come from the same stock_crat value, so the sign shown and
                // the tint stay consistent.
                CalneToCommon.setStockValueSymbol(rateView, stockName.getStock_crat(), true);
                CalneToCommon.setStockValueColor(mContext, rateView, stockName.getStock_crat());
                viewHolder.tagContain.addView(view);


            }
        }


    }

    /**
     * 添加标签组件
     */
    private void addTagView(MasterArticleModel.ArticleEntity articleEntity, ViewHolder viewHolder) {
        // Same pattern as addStockView: nothing happens on a null list, otherwise the container is
        // cleared and filled with one chip per tag.
        if (articleEntity.getTag_name() != null) {

            viewHolder.tagContain.removeAllViews();
            for (MasterArticleModel.TagName tagName : articleEntity.getTag_name()) {

                // The tag layout's root must be a TextView, or this cast throws
                // ClassCastException.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, viewHolder.tagContain, false);

                textView.setText(tagName.getTag_name());
                viewHolder.tagContain.addView(textView);
            }
        }
    }
}
