/*
 * Feeds a list of hot-point articles to a ListView, choosing one of three row layouts per item and
 * showing read articles in a muted color. getView asks getItemViewType for the layout, then reuses
 * or inflates the row with its ButterKnife holder kept in the view tag. It hands the holder and
 * the item to one of three bind methods. Each bind method reads the read state stored under the
 * "TodayHotFragment" key through CalneToCommon. The click listener writes that same state,
 * recolors the row at once and opens the article URL in OtherServicesActivity.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

public class TodayHotAdapter extends CalneToBaseAdapter<HotPointEntity.ListBean> {
    private int mShowType = 0;
    public TodayHotAdapter(Context context, int type) {
        super(context);
        mShowType = type;
    }


    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values that getItemViewType returns (0, 1, 2). The
        // ListView keeps one recycle pool per value, and that is what lets getView cast a recycled
        // row's tag to the holder for its type.
        return 3;
    }

    // 0: normal article, 1: article with image row, 2: special item
    @Override
    public int getItemViewType(int position) {
        // Both flags are compared as strings, so a null or unexpected flag falls through rather
        // than throwing. For example, is_special "0" with article_type "1" gives 0, is_special "0"
        // with article_type "2" gives 1, and is_special "1" or null gives 2.
        HotPointEntity.ListBean listBean = getItem(position);
        if ("0".equals(listBean.getIs_special())) {
            if ("1".equals(listBean.getArticle_type())) return 0;
            return 1;
        }
        return 2;
    }

    CalneToBaseAdapter.IOnClickLisetner<HotPointEntity.ListBean> lisetner;

    public void setLisetner(CalneToBaseAdapter.IOnClickLisetner<HotPointEntity.ListBean> lisetner) {
        this.lisetner = lisetner;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // The view type numbers do not follow the holder numbers: type 0 uses layout1 and
        // ViewHolder1, type 1 uses layout3 and ViewHolder3, and type 2 uses layout2 and
        // ViewHolder2.
        int type = getItemViewType(i);
        final HotPointEntity.ListBean listBean = getItem(i);
        switch (type) {
            case 0:
                ViewHolder1 viewHolder1;
                // A null convertView means no recycled row of this type is available. In that case
                // a row is inflated against the parent without being attached, and its holder is
                // saved in the tag; otherwise the holder stored at that earlier inflation is
                // reused.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.today_hot_adapter_layout1, viewGroup, false);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                } else {
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                }

                bindView1Data(viewHolder1, listBean);
                break;

            case 1:
                ViewHolder3 viewHolder3;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.today_hot_adapter_layout3, viewGroup, false);
                    viewHolder3 = new ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                } else {
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                }

                bindView3Data(viewHolder3, listBean);
                break;

            case 2:
                ViewHolder2 viewHolder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.today_hot_adapter_layout2, viewGroup, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                }

                bindView2Data(viewHolder2, listBean);
                break;
        }
        // A new listener is set on every call and replaces the one left by the row's previous
        // item, so the captured listBean always matches the item now shown in this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the read first, so that the next rebind colors the row as read. It then
                // recolors the visible holder directly, because the list is not refreshed here.
                // The holder comes from the clicked view's tag, which is the object getView
                // stored.
                CalneToCommon.readed(mContext, listBean.getArticle_id(), "TodayHotFragment");
                if (v.getTag() instanceof ViewHolder1) {
                    ((ViewHolder1) v.getTag()).articleTitle1.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    ((ViewHolder1) v.getTag()).readNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    ((ViewHolder1) v.getTag()).time.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                } else if (v.getTag() instanceof ViewHolder2) {
                    ((ViewHolder2) v.getTag()).articleContent2.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                } else if (v.getTag() instanceof ViewHolder3) {
                    ((ViewHolder3) v.getTag()).articleTitle3.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    ((ViewHolder3) v.getTag()).readNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    ((ViewHolder3) v.getTag()).time2.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                }

                // Items without a URL are still marked read and recolored, but nothing is opened.
                if (TextUtils.isEmpty(listBean.getUrl())) {
                    return;
                }

                // Starts the activity from the adapter's context rather than from the clicked
                // view, passing the URL and a fixed page title as extras.
                Intent giveIntent1 = new Intent(mContext, OtherServicesActivity.class);
                giveIntent1.putExtra("other_url", listBean.getUrl());
                giveIntent1.putExtra("other_title", "热点正文");
                mContext.startActivity(giveIntent1);

            }
        });

        return convertView;
    }

    private void bindView1Data(ViewHolder1 viewHolder, HotPointEntity.ListBean listBean) {
        viewHolder.articleTitle1.setText(listBean.getArticle_title());
        // The description is used when it is non-empty. Otherwise the article body is rendered
        // from HTML into styled text. If both are empty, the field is set to "" so that a recycled
        // row shows no old text.
        viewHolder.articleContent1.setText(!StringUtil.isEmpty(listBean.getArticle_discription()) ? listBean.getArticle_discription() : (!StringUtil.isEmpty(listBean.getArticle_content()) ? Html.fromHtml(listBean.getArticle_content()) : ""));
        viewHolder.hotLikeNum.setText(listBean.getUp_id());

        // An empty image URL hides the view, but the load below still runs if the tag differs.
        viewHolder.objectImg1.setVisibility(StringUtil.isEmpty(listBean.getArticle_title_img()) ? View.GONE : View.VISIBLE);
        // The ImageView's own tag holds the URL last requested for it. The load is skipped when a
        // recycled row already shows this URL, for example when scrolling back to the same item,
        // and repeated when the row is reused for a different URL.
        if (null == viewHolder.objectImg1.getTag() || !viewHolder.objectImg1.getTag().equals(listBean.getArticle_title_img())) {
            ImageLoaderUtil.load(mContext, listBean.getArticle_title_img(), viewHolder.objectImg1);
            viewHolder.objectImg1.setTag(listBean.getArticle_title_img());
        }
        // article_time is read as whole seconds and scaled to milliseconds, so "1500000000"
        // becomes 1500000000000; a null or non-numeric value makes Long.valueOf throw.
        viewHolder.time.setText(TimeUtil.getTimeToStr4(Long.valueOf(listBean.getArticle_time()) * 1000));

        // Both branches set every color, because a recycled row keeps whatever colors its previous
        // item left.
        if (CalneToCommon.isReaded(mContext, listBean.getArticle_id(), "TodayHotFragment")) {
            viewHolder.articleTitle1.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.readNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.time.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        } else {
            viewHolder.articleTitle1.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.readNum.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            viewHolder.time.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
        }

        // tag_type 1 shows the tag list; any other value shows the stock list in the same tags
        // container.
        if(listBean.getTag_type()==1){
            bindTags(listBean.getTag_list(),viewHolder);
        }else{
            bindStock(listBean.getStock_list(),viewHolder);
        }

    }

    private void bindTags(List<HotPointEntity.TagBean> tagBeans,ViewHolder1 viewHolder ){
        // A null or empty list hides the container. Otherwise the old children from a recycled row
        // are removed before new ones are added, or they would pile up.
        if(tagBeans==null||tagBeans.size()<=0){
            viewHolder.tags.setVisibility(View.GONE);
        }else{
            viewHolder.tags.setVisibility(View.VISIBLE);
            viewHolder.tags.removeAllViews();
            for(HotPointEntity.TagBean bean:tagBeans){
                // Tags with empty names are skipped, so the container can end up visible with no
                // children if every name is empty.
                if(StringUtil.isEmpty(bean.getTag_name())){
                    continue;
                }
                TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_tag_cell, viewHolder.tags, false);
                tag.setText(bean.getTag_name());
                // Each chip gets its own background drawable, built from the home_ask_blue color
                // and the value 24.
                tag.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue),24));
                viewHolder.tags.addView(tag);
            }
        }
    }
    private void bindStock(List<HotPointEntity.StockBean> stockBeans,ViewHolder1 viewHolder ){
        if(stockBeans==null||stockBeans.size()<=0){
            viewHolder.tags.setVisibility(View.GONE);
        }else{
            viewHolder.tags.setVisibility(View.VISIBLE);
            viewHolder.tags.removeAllViews();
            for(HotPointEntity.StockBean bean:stockBeans){
                // Entries with no usable name get no chip, so fewer chips than stocks can appear.
                if(StringUtil.isEmpty(bean.getStock_name())|| "undefined".equals(bean.getStock_name())){
                    continue;
                }
                View tag = LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_stock_cell, viewHolder.tags, false);
                TextView stockName=(TextView) tag.findViewById(R.id.stock_name);
                TextView stockAmplitude=(TextView) tag.findViewById(R.id.stock_amplitude);
                stockName.setText(bean.getStock_name());
                // The name and the amplitude are both colored from the amplitude value.
                // stockAmplitude gets no setText here; its display is left to setStockValueSymbol.
                CalneToCommon.setStockValueColor(mContext,stockName,bean.getStock_amplitude());
                CalneToCommon.setStockValueColor(mContext,stockAmplitude,bean.getStock_amplitude());
                CalneToCommon.setStockValueSymbol(stockAmplitude,bean.getStock_amplitude(),true);
                viewHolder.tags.addView(tag);
            }
        }
    }
    private void bindView3Data(ViewHolder3 viewHolder, HotPointEntity.ListBean listBean) {
        viewHolder.articleTitle3.setText(listBean.getArticle_title());
        List<HotPointEntity.ListBean.ImgBean> imgBeanList = listBean.getArticle_discription_img();
        // Each of the three image views loads only when a URL exists at that index. Slots past the
        // list size are cleared. A null list throws here.
        if (imgBeanList.size() > 0) {
            HotPointEntity.ListBean.ImgBean imgBean = imgBeanList.get(0);
            // Unlike objectImg1, no URL tag is kept here, so every bind issues a new load for each
            // filled slot.
            ImageLoaderUtil.load(mContext, imgBean.getUrl(), viewHolder.type3Image1);

        } else {
            viewHolder.type3Image1.setImageDrawable(null);
        }
        if (imgBeanList.size() > 1) {
            HotPointEntity.ListBean.ImgBean imgBean = imgBeanList.get(1);
            ImageLoaderUtil.load(mContext, imgBean.getUrl(), viewHolder.type3Image2);

        } else {
            viewHolder.type3Image2.setImageDrawable(null);
        }
        if (imgBeanList.size() > 2) {
            HotPointEntity.ListBean.ImgBean imgBean = imgBeanList.get(2);
            ImageLoaderUtil.load(mContext, imgBean.getUrl(), viewHolder.type3Image3);

        } else {
            viewHolder.type3Image3.setImageDrawable(null);
        }
        // Uses the same seconds-to-milliseconds scaling as bindView1Data, formatted without the
        // year.
        viewHolder.time2.setText(TimeUtil.getTimeToStrNoYear(Long.valueOf(listBean.getArticle_time()) * 1000));
        viewHolder.readNum.setText("阅读：" + listBean.getArticle_hits());

        // Resets all three colors on every bind, for the same recycling reason as in
        // bindView1Data.
        if (CalneToCommon.isReaded(mContext, listBean.getArticle_id(), "TodayHotFragment")) {
            viewHolder.articleTitle3.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.readNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.time2.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        } else {
            viewHolder.articleTitle3.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.readNum.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            viewHolder.time2.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
        }
    }

    private void bindView2Data(ViewHolder2 viewHolder, HotPointEntity.ListBean listBean) {
        // An empty title hides the tag with INVISIBLE, which keeps its space in the row, instead
        // of GONE.
        if (StringUtil.isEmpty(listBean.getArticle_title())) {
            viewHolder.articleTag.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.articleTag.setVisibility(View.VISIBLE);
            viewHolder.articleTag.setText(listBean.getArticle_title());
        }

        viewHolder.articleContent2.setText(listBean.getArticle_discription());
        ImageLoaderUtil.load(mContext, listBean.getArticle_title_img(), viewHolder.objectImg2);

        // Only the content line changes color for read items, which matches what the click
        // listener recolors for ViewHolder2.
        if (CalneToCommon.isReaded(mContext, listBean.getArticle_id(), "TodayHotFragment")) {
            viewHolder.articleContent2.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        } else {
            viewHolder.articleContent2.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
    }

    public class ViewHolder1 {
        @Bind(R.id.titleLin)
        LinearLayout titleLin;
        @Bind(R.id.article_title1)
        public TextView articleTitle1;
        @Bind(R.id.hotLikeNum)
        TextView hotLikeNum;
        @Bind(R.id.article_content1)
        TextView articleContent1;
        @Bind(R.id.object_img_1)
        ImageView objectImg1;
        @Bind(R.id.time)
        public TextView time;
        @Bind(R.id.hot_item_type1)
        LinearLayout hotItemType1;

        @Bind(R.id.readNum)
        public TextView readNum;
        @Bind(R.id.tags)
        LinearLayout tags;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public class ViewHolder2 {
        @Bind(R.id.article_tag)
        TextView articleTag;
        @Bind(R.id.article_content2)
        public TextView articleContent2;
        @Bind(R.id.object_img_2)
        ImageView objectImg2;
        @Bind(R.id.hot_item_type2)
        LinearLayout hotItemType2;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for type 1 rows; its readNum shares the id with ViewHolder1 but is looked up only
     * inside its own row.
     */
    public class ViewHolder3 {

        @Bind(R.id.article_title3)
        public TextView articleTitle3;
        @Bind(R.id.type3Image1)
        ImageView type3Image1;
        @Bind(R.id.type3Image2)
        ImageView type3Image2;
        @Bind(R.id.type3Image3)
        ImageView type3Image3;
        @Bind(R.id.time2)
        public TextView time2;
        @Bind(R.id.hot_item_type3)
        LinearLayout hotItemType3;

        @Bind(R.id.readNum)
        public TextView readNum;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
