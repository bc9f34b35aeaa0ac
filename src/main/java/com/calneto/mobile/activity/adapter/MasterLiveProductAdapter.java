/*
 * Feeds a list of MasterTip_Stock.Entity rows into a list view and picks a row layout and holder
 * from each entity's goods_type. Type 17 gets the stock-list layout with GuJiHolder and type 30
 * the article layout with ArticleHolder. Every other type gets the product layout with
 * ProductHolder, whose price line is filled differently for type 4, type 3 and the rest. Each row
 * keeps its holder in the view tag and reuses it only when the holder class matches, and child
 * views for tags or stocks are rebuilt on every bind. Checkbox clicks go to the single
 * ProductOnclickListner as select or remove, depending on the view's current selected state.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

public class MasterLiveProductAdapter extends CalneToBaseAdapter<MasterTip_Stock.Entity> {
    /**
     * The single callback for checkbox clicks; while it is null, clicks on any row do nothing.
     */
    private ProductOnclickListner productOnclickListner;

    /**
     * It can be set or replaced at any time, because the click handlers read this field when
     * clicked rather than when bound.
     */
    public void setProductOnclickListner(ProductOnclickListner productOnclickListner) {
        this.productOnclickListner = productOnclickListner;
    }

    /**
     * selectProduct is called when an unselected checkbox is tapped and removeProduct when a
     * selected one is; both receive the tapped view and that row's entity.
     */
    public interface ProductOnclickListner {
        public void selectProduct(View v, MasterTip_Stock.Entity entity);
        public void removeProduct(View v,MasterTip_Stock.Entity entity);
    }

    public MasterLiveProductAdapter(Activity context) {
        super(context);
    }

    /**
     * Builds or reuses one row: goods_type picks the holder class, and a tag of another class
     * forces a fresh inflate. Each case then sets the views whose state differs between kinds, so
     * a reused row does not show stale values. The value returned by super.getView is discarded,
     * and the view built or reused here is returned.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ProductHolder viewHolder;
        final MasterTip_Stock.Entity entity = getItem(position);
        // The view-type count and getItemViewType are not overridden here, so a recycled
        // convertView may carry another kind's holder; such a view is inflated anew instead.
        int goods_type = entity.getGoods_type();
        switch (goods_type) {
            case 4:
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    viewHolder = new ProductHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(viewHolder, entity);
                // Type 4 never shows the hot marker and always shows the price line, which holds a
                // validity text built from goods_cycle instead of a price.
                viewHolder.hot_container.setVisibility(View.GONE);
                viewHolder.productPrice.setVisibility(View.VISIBLE);
                viewHolder.priceTitle.setText("");
                viewHolder.productPrice.setText("有效期" + entity.getGoods_cycle() + "交易日");

                // The grey colour is set explicitly because the default case turns this text red,
                // and a recycled view keeps that colour.
                viewHolder.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                break;
            case 30:
                ArticleHolder articleHolder;
                if (convertView == null || !(convertView.getTag() instanceof ArticleHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_layout, parent, false);
                    articleHolder = new ArticleHolder(convertView);
                    convertView.setTag(articleHolder);
                } else {
                    articleHolder = (ArticleHolder) convertView.getTag();
                }
                bindDataProduct(articleHolder, entity);
                // Type 1 lists tags, types 2 and 3 list stocks with rates, and type 4 empties the
                // container. Any other value leaves tagContain as it is, including children from
                // the row this view showed before.
                switch (entity.getType()) {
                    case 1:
                        addTagView(entity, articleHolder);
                        break;
                    case 2:
                    case 3:
                        addStockView(entity, articleHolder);
                        break;
                    case 4:
                        articleHolder.tagContain.removeAllViews();
                        break;
                }
                break;
            case 3:
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    viewHolder = new ProductHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(viewHolder, entity);
                // For a goods_price of 0 only the hot marker shows. A nonzero price is passed as
                // text to number2StockDecimal2 and shown with a ￥ prefix.
                viewHolder.priceTitle.setText("");
                if (entity.getGoods_price() == 0) {
                    viewHolder.hot_container.setVisibility(View.VISIBLE);
                    // The other cases set productPrice back to VISIBLE, so a row recycled from a
                    // free type-3 item shows its price again.
                    viewHolder.productPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.hot_container.setVisibility(View.GONE);
                    viewHolder.productPrice.setVisibility(View.VISIBLE);
                    viewHolder.productPrice.setText("￥" + CalneToCommon.number2StockDecimal2(entity.getGoods_price() + ""));
                }
                break;
            case 17:
                GuJiHolder guJiHolder;
                if (convertView == null || !(convertView.getTag() instanceof GuJiHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_guji_layout, parent, false);
                    guJiHolder = new GuJiHolder(convertView);
                    convertView.setTag(guJiHolder);
                } else {
                    guJiHolder = (GuJiHolder) convertView.getTag();
                }
                // All of the type-17 binding happens in bindGuJiData, since GuJiHolder shares no
                // base with the other holders.
                bindGuJiData(entity, guJiHolder);
                break;
            default:
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    viewHolder = new ProductHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(viewHolder, entity);
                viewHolder.hot_container.setVisibility(View.GONE);
                // Every other goods_type shows the text that setStockValueSymbol writes from
                // plan_income_rate, coloured red and labelled with this title.
                viewHolder.priceTitle.setText("预期空间");
                viewHolder.productPrice.setVisibility(View.VISIBLE);
                viewHolder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                // Both branches write the same rate text; the zero-price branch only appends the
                // free suffix to whatever setStockValueSymbol left in the view.
                if (entity.getGoods_price() == 0) {
                    CalneToCommon.setStockValueSymbol(viewHolder.productPrice, entity.getPlan_income_rate(), true);
                    viewHolder.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(viewHolder.productPrice, entity.getPlan_income_rate(), true);
                }
                break;

        }
        return convertView;
    }

    /**
     * Binds a type-17 row: the trimmed title, the icon, one inflated name view per MjStock, and
     * the checkbox handler. getGoods_title must not return null, because trim is called on it.
     */
    private void bindGuJiData(final MasterTip_Stock.Entity entity, GuJiHolder guJiHolder) {
        guJiHolder.productName.setText(entity.getGoods_title().trim());
        ImageLoaderUtil.load(mContext, entity.getGoods_type_icon(), guJiHolder.productImg);
        // The old children are cleared first, so a null stock list leaves the row without stocks.
        guJiHolder.stockContain.removeAllViews();
        if (entity.getMj_stock() != null) {
            for (MasterTip_Stock.MjStock data : entity.getMj_stock()) {
                // Each name view is inflated against stockContain without being attached, so it
                // takes that container's layout params, and is then added in list order.
                TextView stockView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_guji_layout_stock_name, guJiHolder.stockContain, false);
                stockView.setText(data.getStock_name());
                guJiHolder.stockContain.addView(stockView);
            }
        }
        // A new listener is set on every bind, so the captured entity is the row's current one and
        // not the one a recycled view first showed.
        guJiHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag picks the callback. The handler does not flip that
                // flag, so the shown state changes only when a later bind reads entity.isCheck().
                if (!((TextView) v).isSelected()) {
                    if (productOnclickListner != null) {
                        productOnclickListner.selectProduct(v, entity);
                    }
                } else {
                    if (productOnclickListner != null) {
                        productOnclickListner.removeProduct(v, entity);
                    }
                }
            }
        });
        // Selection comes from the entity on every bind, because a recycled checkbox still carries
        // the previous row's state.
        guJiHolder.checkBox.setSelected(entity.isCheck());
    }

    /**
     * Like the stock list, the earlier tags are cleared even when the tag list is null.
     */
    private void addTagView(final MasterTip_Stock.Entity entity, ArticleHolder articleHolder) {
        // Each tag then becomes one inflated TextView in tagContain, in list order.
        articleHolder.tagContain.removeAllViews();
        if (entity.getTag_name() != null) {
            for (MasterTip_Stock.TagName data : entity.getTag_name()) {
                TextView stockView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, articleHolder.tagContain, false);
                stockView.setText(data.getTag_name());
                articleHolder.tagContain.addView(stockView);
            }
        }
    }

    /**
     * Fills tagContain with one inflated item per stock name, each holding a name view and a rate
     * view; the rate text comes from setStockValueSymbol.
     */
    private void addStockView(final MasterTip_Stock.Entity entity, ArticleHolder articleHolder) {
        articleHolder.tagContain.removeAllViews();
        if (entity.getStock_name() != null) {
            for (MasterTip_Stock.StockName data : entity.getStock_name()) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, articleHolder.tagContain, false);
                TextView stockName = (TextView) view.findViewById(R.id.stockName);
                TextView stockRate = (TextView) view.findViewById(R.id.stockRate);
                stockName.setText(data.getStock_name());
                CalneToCommon.setStockValueSymbol(stockRate, data.getStock_crat(), true);
                // The same stock_crat value sets the colour of both the name and the rate, so the
                // two texts of an item always get the same colour.
                CalneToCommon.setStockValueColor(mContext, stockRate, data.getStock_crat());
                CalneToCommon.setStockValueColor(mContext, stockName, data.getStock_crat());
                articleHolder.tagContain.addView(view);
            }
        }
    }

    /**
     * Sets the fields shared by product and article holders: the icon, passed with default_image2
     * as the extra argument, the title and the checkbox. Title A with vice title B gives "A | B",
     * while an empty or null vice title gives just "A".
     */
    private void bindDataProduct(BaseViewHolder holder, final MasterTip_Stock.Entity entity) {
        ImageLoaderUtil.load(mContext, entity.getGoods_type_icon(),
                holder.productImg, R.drawable.default_image2);
        if(!TextUtils.isEmpty(entity.getVice_title())){
            holder.productName.setText(entity.getGoods_title()+" | "+entity.getVice_title());
        }else{
            holder.productName.setText(entity.getGoods_title());
        }
        // This uses the same select and remove logic as the type-17 checkbox, and it is rebound on
        // each call so the captured entity follows the recycled view.
        holder.checkTv.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!((TextView) v).isSelected()) {
                            if (productOnclickListner != null) {
                                productOnclickListner.selectProduct(v, entity);
                            }
                        } else {
                            if (productOnclickListner != null) {
                                productOnclickListner.removeProduct(v, entity);
                            }
                        }
                    }
                }
        );
        holder.checkTv.setSelected(entity.isCheck());
    }

    class BaseViewHolder {

        @Bind(R.id.checkBox)
        TextView checkTv;

        @Bind(R.id.productImg)
        ImageView productImg;

        @Bind(R.id.productName)
        TextView productName;

        BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the product layout. It adds the price line, its title, and the hot marker that
     * type 3 shows when the price is zero.
     */
    class ProductHolder extends BaseViewHolder {

        @Bind(R.id.productPrice)
        TextView productPrice;

        @Bind(R.id.hot_container)
        TextView hot_container;

        @Bind(R.id.priceTitle)
        TextView priceTitle;

        ProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the article layout; tagContain receives the children built by addTagView and
     * addStockView.
     */
    class ArticleHolder extends BaseViewHolder {

        @Bind(R.id.tagContain)
        LinearLayout tagContain;

        ArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type-17 rows. It does not extend BaseViewHolder, so bindDataProduct cannot take
     * it and bindGuJiData binds it instead.
     */
    class GuJiHolder {

        @Bind(R.id.productImg)
        ImageView productImg;

        @Bind(R.id.productName)
        TextView productName;

        @Bind(R.id.stockContain)
        LinearLayout stockContain;

        /**
         * This is the same checkBox id that BaseViewHolder binds to checkTv, stored here under
         * another field name.
         */
        @Bind(R.id.checkBox)
        TextView checkBox;

        GuJiHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
