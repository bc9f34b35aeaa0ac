/*
 * Lists articles that match a search keyword taken from the launching intent, fifteen per page,
 * and loads further pages through onLoadMore. onCreate binds the views and registers the refresh
 * callbacks. initView then reads the keyword, gives the adapter the same list object the activity
 * later fills, and requests page one. requestData sends the current page asynchronously, and its
 * callbacks replace or extend the shared list, notify the adapter and set the empty text and the
 * layout's finish state. The adapter draws each article in one of two row shapes, adds tag or
 * stock chips, and opens the article in H5DetailActivity when it is tapped.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.SearchHotMoreModel;
import com.calneto.mobile.net.request.common.GetSearchHotMoreRichParam;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class HotSearchActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {


    /**
     * Intent extra key under which the caller passes the keyword. initView reads it once, and a
     * missing extra leaves searchKeyword null, which is then sent with the request as it is.
     */
    public static final String PARAM_SEARCH_KEYWORD ="PARAM_SEARCH_KEYWORD";
    private String searchKeyword;
    private List<SearchHotMoreModel.Article> mArticleList;
    /**
     * 1-based page number sent with each request. onRefresh resets it, onLoadMore advances it and
     * onFailure steps it back, but never below 1.
     */
    private int currPage = 1;
    @Bind(R.id.topbar)
    CalneToTopBar mTopBar;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.refresh_listview)
    PullableListView mPullableListView;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    private HotSearchAdapter mAdapter;
    private static final int pageSize =15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_search);
        // Views must be bound before the listener is set and before initView touches the list and
        // top bar, because those fields are null until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);
        initView();
    }

    private void initView(){
        searchKeyword = getIntent().getStringExtra(PARAM_SEARCH_KEYWORD);
        // Pull-down is turned off on the list, and page one is loaded by the direct requestData
        // call below instead.
        mPullableListView.setCanPullDown(false);
        mArticleList = new ArrayList<>();
        // The adapter keeps a reference to this same list, so the adds and clears in onSuccess
        // change what it shows once notifyDataSetChanged is called.
        mAdapter = new HotSearchAdapter(this,mArticleList);
        mPullableListView.setAdapter(mAdapter);
        mTopBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The first load runs with currPage still 1, so its result replaces the list and decides
        // whether the empty text shows.
        requestData();

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to page 1 makes onSuccess replace the rows instead of appending to them.
        currPage = 1;
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // currPage is advanced before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        currPage++;
        requestData();
    }

    private void requestData(){
        // Sends the keyword, the current page and pageSize. The callbacks read currPage again, so
        // they see its value when the response arrives, not the value at the time the request was
        // made.
        GetSearchHotMoreRichParam param = new GetSearchHotMoreRichParam(searchKeyword, currPage, pageSize);
        param.setHttpListener(new HttpListener<SearchHotMoreModel>() {
            @Override
            public void onFailure(HttpException e, Response<SearchHotMoreModel> response) {
                super.onFailure(e, response);
                // Only a load-more raises the page, so only pages above 1 are stepped back and a
                // failed first page stays at 1. For example, a failed load of page 3 leaves
                // currPage at 2.
                if(currPage > 1) {
                    currPage--;
                }
                // The refresh and load-more states are both finished with the failure value,
                // because the callback cannot tell which of them started the request. The null
                // check covers views that have already been unbound.
                if(mRefreshLayout!=null) {
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }

            @Override
            public void onSuccess(SearchHotMoreModel searchHotMoreModel, Response<SearchHotMoreModel> response) {
                super.onSuccess(searchHotMoreModel, response);
                // If unbind has cleared the views, nothing on screen is updated.
                if(mRefreshLayout==null)
                    return;
                // The refresh state is finished on every successful response, while the load-more
                // state is finished only in the later-page branch below.
                mRefreshLayout.refreshFinish(0);
                if(searchHotMoreModel.getData() != null){
                    List<SearchHotMoreModel.Article> list = searchHotMoreModel.getData().getList();
                    if(currPage == 1){
                        if(list != null && list.size() > 0){
                            // Rows are replaced only when the new page has items. An empty first
                            // page keeps the old rows and only shows the empty text.
                            mArticleList.clear();
                            mAdapter.notifyDataSetChanged();
                            mArticleList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            mEmptyText.setVisibility(View.GONE);
                        }else{
                            mEmptyText.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Later pages always hide the empty text, whether or not they bring any
                        // items.
                        mEmptyText.setVisibility(View.GONE);
                        if(list != null && list.size() > 0){
                            mArticleList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.loadmoreFinish(0);
                        }else{
                            // An empty later page finishes load-more with 2, a value used nowhere
                            // else here, instead of the 0 used when items arrive. currPage is not
                            // stepped back, so the next load-more asks for the following page.
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }
                }else{
                    // A response with no data object shows the empty text on any page, and in this
                    // case the load-more state is not finished.
                    mEmptyText.setVisibility(View.VISIBLE);
                }

            }
        });
        // The request runs asynchronously through the app-wide LiteHttp instance, and the listener
        // above is called when it completes.
        BaseApplication.liteHttp.executeAsync(param);
    }






    /**
     * A non-static inner class over the activity's article list. Rows are built and recycled
     * through ViewHolder and filled in bindData.
     */
    public class HotSearchAdapter extends BaseAdapter {

        private Context mContext;

        /**
         * This is the same list object the activity fills, so getCount follows each add or clear
         * once the adapter is notified.
         */
        List<SearchHotMoreModel.Article> mArticleList;

        public HotSearchAdapter(Context context, List<SearchHotMoreModel.Article> articles) {
            this.mContext = context;
            this.mArticleList = articles;
        }



        @Override
        public int getCount() {
            return mArticleList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            // A new row is inflated once and its holder is kept in the view's tag. Recycled rows
            // reuse that holder, so bindData must reset everything a previous article may have
            // set.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_search_more_item, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindData(holder,i);
            return view;
        }

        private void bindData(ViewHolder holder,int position){
           // A null entry is skipped entirely, so a recycled row keeps the previous article's
           // content and click action.
           final SearchHotMoreModel.Article article =  mArticleList.get(position);
            if(article != null){
                // Types 1 and 5 use the single-image shape with tags or stocks. Every other type
                // uses the three-image shape with a read count.
                if(article.getArticle_type() == 1 || article.getArticle_type() == 5){
                    holder.hot_item_type1.setVisibility(View.VISIBLE);
                    holder.hot_item_type3.setVisibility(View.GONE);

                    holder.article_title1.setText(article.getArticle_title());
                    ImageLoaderUtil.load(mContext, article.getArticle_title_img(), holder.object_img_1);
                    // article_time is multiplied by 1000 before formatting, so a value of
                    // 1500000000 becomes 1500000000000 ms.
                    holder.time.setText(TimeUtil.getTimeToStrNoYear(article.getArticle_time() * 1000l));
                    // The image view is hidden when the article has no title image. The load call
                    // above is made in either case.
                    holder.object_img_1.setVisibility(StringUtil.isEmpty(article.getArticle_title_img()) ? View.GONE : View.VISIBLE);
                    if(article.getTag_type()==1){//标签
                        bindTags(article.getTag_list(),holder);
                    }else{//股票
                        bindStock(article.getStock_list(),holder);
                    }
                }else{
                    holder.hot_item_type1.setVisibility(View.GONE);
                    holder.hot_item_type3.setVisibility(View.VISIBLE);

                    holder.article_title3.setText(article.getArticle_title());
                    ImageLoaderUtil.load(mContext, article.getArticle_title_img(), holder.object_img_1);
                    holder.time2.setText(TimeUtil.getTimeToStrNoYear(article.getArticle_time() * 1000l));
                    holder.read2.setText("阅读："+ article.getArticle_hits());
                    // A null list would throw here. Slots with no image are cleared so a recycled
                    // row shows nothing from before.
                    List<SearchHotMoreModel.ArticeDiscriptionImg> imgs = article.getArticle_discription_img();
                    if(imgs.size()>0){
                        SearchHotMoreModel.ArticeDiscriptionImg img = imgs.get(0);
                        ImageLoaderUtil.load(mContext,img.getUrl(),holder.type3Image1);
                    }else{
                        holder.type3Image1.setImageDrawable(null);
                    }
                    if(imgs.size()>1){
                        SearchHotMoreModel.ArticeDiscriptionImg img = imgs.get(1);
                        ImageLoaderUtil.load(mContext,img.getUrl(),holder.type3Image2);
                    }else{
                        holder.type3Image2.setImageDrawable(null);
                    }
                    if(imgs.size()>2){
                        SearchHotMoreModel.ArticeDiscriptionImg img = imgs.get(2);
                        ImageLoaderUtil.load(mContext,img.getUrl(),holder.type3Image3);
                    }else{
                        holder.type3Image3.setImageDrawable(null);
                    }

                }

                // A new listener is set on every bind and replaces the one from the row's previous
                // article. It captures this article, so a tap opens this article's url.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext,H5DetailActivity.class);
                        intent.putExtra("url",article.getUrl());
                        intent.putExtra("favoritetype",FavoriteType.News);
                        intent.putExtra("liketype", LikeType.News);
                        intent.putExtra("isspecial","2");
                        mContext.startActivity(intent);
                    }
                });
            }

        }

        /**
         * Rebuilds the tags container for one row. It is emptied first so a recycled row does not
         * keep earlier chips, and it is hidden when there are no tags at all.
         */
        private void bindTags(List<SearchHotMoreModel.TagBean> tagBeansList, ViewHolder holder) {
            if (tagBeansList != null && tagBeansList.size() > 0) {
                holder.tags.setVisibility(View.VISIBLE);
                holder.tags.removeAllViews();
                for (SearchHotMoreModel.TagBean tagBeans : tagBeansList) {
                    // Tags with an empty name are left out. If every name is empty, the container
                    // stays visible but holds nothing.
                    if (!StringUtil.isEmpty(tagBeans.getTag_name())) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_tag_cell, holder.tags, false);
                        tv.setText(tagBeans.getTag_name());
                        // Each chip gets a new background drawable in the home_ask_blue color from
                        // GradientDrawableUtils.
                        tv.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue), 24));
                        holder.tags.addView(tv);
                    }
                }
            } else {
                holder.tags.setVisibility(View.GONE);
            }
        }

        /**
         * Works like bindTags, but inflates one name-and-amplitude cell per stock into the same
         * tags container.
         */
        private void bindStock(List<SearchHotMoreModel.StockBean> stockBeansList,ViewHolder holder){
            if (stockBeansList != null && stockBeansList.size() > 0) {
                holder.tags.setVisibility(View.VISIBLE);
                holder.tags.removeAllViews();
                for (SearchHotMoreModel.StockBean stockBean : stockBeansList) {
                    // Stocks with an empty name or with the literal name "undefined" are skipped.
                    if (!StringUtil.isEmpty(stockBean.getStock_name()) && !"undefined".equals(stockBean.getStock_name())) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_stock_cell, holder.tags, false);
                        TextView nameText = (TextView) view.findViewById(R.id.stock_name);
                        TextView amplitudeText = (TextView) view.findViewById(R.id.stock_amplitude);
                        nameText.setText(stockBean.getStock_name());
                        // Both texts are colored from the stock's amplitude value, and
                        // setStockValueSymbol then gives the amplitude text its sign.
                        CalneToCommon.setStockValueColor(mContext, nameText, stockBean.getStock_amplitude());
                        CalneToCommon.setStockValueColor(mContext, amplitudeText, stockBean.getStock_amplitude());

                        CalneToCommon.setStockValueSymbol(amplitudeText, stockBean.getStock_amplitude(), true);

                        holder.tags.addView(view);
                    }
                }
            } else {
                holder.tags.setVisibility(View.GONE);
            }
        }

        /**
         * Holds one row's views, which ButterKnife fills from the row layout, plus the row itself
         * for the click listener.
         */
        class ViewHolder {
            @Bind(R.id.article_title1)
            TextView article_title1;
            @Bind(R.id.time)
            TextView time;
            @Bind(R.id.object_img_1)
            ImageView object_img_1;
            @Bind(R.id.hot_item_type1)
            View hot_item_type1;


            @Bind(R.id.hot_item_type3)
            View hot_item_type3;
            @Bind(R.id.article_title3)
            TextView article_title3;
            @Bind(R.id.type3Image1)
            ImageView type3Image1;
            @Bind(R.id.type3Image2)
            ImageView type3Image2;
            @Bind(R.id.type3Image3)
            ImageView type3Image3;

            @Bind(R.id.time2)
            TextView time2;
            @Bind(R.id.read2)
            TextView read2;
            @Bind(R.id.tags)
            LinearLayout tags;

            View itemView;

            /**
             * Binding runs first, so every annotated field is set before getView stores the holder
             * in the row's tag.
             */
            ViewHolder(View view){
                ButterKnife.bind(this,view);
                itemView = view;
            }


        }
    }
}
