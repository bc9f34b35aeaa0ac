/*
 * Shows a paged, pull-to-refresh list of hot articles for the article id set through setArticleId.
 * Pages are fetched asynchronously with liteHttp into the shared list mListData, which the adapter
 * reads directly. A pull refresh resets CUR_PAGE to 1, and a load-more advances it. Responses that
 * arrive after the article id has changed are dropped. Tapping a row greys its title, records it
 * as read and opens the article URL in H5DetailActivity.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.common.HotDataListParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：热点面板
 */
public class TradeFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;


    /**
     * 1-based page number sent with the next request; onRefresh and setArticleId reset it to 1.
     */
    private int CUR_PAGE = 1;
    /**
     * Rows requested per page, sent with every request.
     */
    private final int PAGE_SIZE = 30;

    /**
     * Shared by the adapter and the network callbacks; it outlives the view, so rows stay loaded
     * when the view is recreated.
     */
    private List<HotPointEntity.ListBean> mListData = new ArrayList<>();
    private TradeHotAdapter mAdapter;

    /**
     * Keeps one root view in the inherited weak reference mRootView and reuses it while it is
     * still alive, so the list keeps its state across view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_today_hot, container, false);
            mRootView = new WeakReference<View>(rootView);
        } else {
            // A view can have only one parent, so a reused root is detached from its old container
            // before it is returned and attached again; otherwise Android would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Fields must be bound before setAdapter runs, because setAdapter uses mRefreshLayout and
        // mListView.
        ButterKnife.bind(this, mRootView.get());

        setAdapter();
        return mRootView.get();
    }

    /**
     * Runs on every onCreateView and builds a new adapter over the existing mListData, so rows
     * loaded earlier show again at once.
     */
    private void setAdapter() {
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TradeHotAdapter(getActivity());
        mAdapter.setData(mListData);
        mListView.setAdapter(mAdapter);

        mAdapter.setLisetner(new CalneToBaseAdapter.IOnClickLisetner<HotPointEntity.ListBean>() {
            @Override
            public void onClick0(View v, final HotPointEntity.ListBean obj) {
                Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                intent.putExtra("favoritetype", FavoriteType.News);
                intent.putExtra("liketype", LikeType.News);
                intent.putExtra("url", obj.getUrl());
                intent.putExtra("isspecial", obj.getIs_special());
                Object tag = v.getTag();
                // Only a row that carries its ViewHolder tag, set in getView, has its title greyed
                // and is marked read under the "TradeFragment" key. bindHolderData checks the same
                // key, so the row stays grey when it is bound again.
                if(tag instanceof TradeHotAdapter.ViewHolder) {
                    ((TradeHotAdapter.ViewHolder)tag).titleS.setTextColor(getResources().getColor(R.color.text_third_title));
                    CalneToCommon.readed(mActivity, obj.getArticle_id(), "TradeFragment");
                }
                startActivity(intent);
            }

            @Override
            public void onClick1(View v, HotPointEntity.ListBean obj) {

            }

            @Override
            public void onClick2(View v, HotPointEntity.ListBean obj) {

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Empty until setArticleId is called; each request reads the value at the moment it is sent.
     */
    private String articleId = "";


    /**
     * Switching articles clears the list and shows it empty at once, then fetches page 1 as a
     * refresh. mAdapter may still be null if the view has not been created yet.
     */
    public void setArticleId(String articleId) {
        this.articleId = articleId;
        CUR_PAGE = 1;
        mListData.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        getArticleData(true);
    }

    /**
     * isfresh true means that on success the new page replaces mListData, and false means it is
     * appended. The page number is sent as a decimal string, for example CUR_PAGE 3 gives "3".
     */
    private void getArticleData(final boolean isfresh) {
        String params = "" + CUR_PAGE;
        // The id is captured here so the callbacks can tell whether setArticleId has switched
        // articles while this request was in flight.
        final String requestArticleId = articleId;
        BaseApplication.liteHttp.executeAsync(new HotDataListParam(articleId, params, PAGE_SIZE)
                .setHttpListener(new HttpListener<HotPointEntity>() {
                    @Override
                    public void onSuccess(HotPointEntity hotPointEntity, Response<HotPointEntity> response) {
                        super.onSuccess(hotPointEntity, response);
                        // A stale response for an earlier article is ignored, so it cannot mix its
                        // rows into the new article's list.
                        if (!TextUtils.equals(requestArticleId, articleId)) {
                            return;
                        }
                        // A response code of 1 or more counts as success. Anything else, including
                        // a null body, ends both refresh and load-more with status 2 and leaves
                        // the list unchanged.
                        if (hotPointEntity != null && hotPointEntity.getCode() >= 1) {
                            // Clearing only when the response arrives keeps the old rows visible
                            // while a refresh is loading.
                            if(isfresh) {
                                mListData.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            HotPointEntity.Data data = hotPointEntity.getData();

                            mListData.addAll(data.getList());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            if (mRefreshLayout != null) {
                                // Both finish calls are made whichever gesture started the
                                // request, so whichever indicator is showing gets stopped.
                                mRefreshLayout.refreshFinish(0);
                                mRefreshLayout.loadmoreFinish(0);
                            }
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.refreshFinish(2);
                                mRefreshLayout.loadmoreFinish(2);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<HotPointEntity> response) {
                        super.onFailure(e, response);
                        // Only a failed load-more for the current article rolls back the page. For
                        // example, page 2 fails and CUR_PAGE goes from 2 back to 1, so the next
                        // load-more asks for page 2 again. A refresh needs no rollback because it
                        // always requests page 1.
                        if (!isfresh && TextUtils.equals(requestArticleId, articleId)) {
                            CUR_PAGE--;
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(1);
                            mRefreshLayout.loadmoreFinish(1);
                        }
                    }
                })
        );
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        getArticleData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request and is rolled back if the request fails.
        CUR_PAGE++;
        getArticleData(false);
    }

    /**
     * Inner adapter for the rows; clicks are forwarded to lisetner rather than handled here.
     */
    public class TradeHotAdapter extends CalneToBaseAdapter<HotPointEntity.ListBean> {

        IOnClickLisetner<HotPointEntity.ListBean> lisetner;

        public void setLisetner(IOnClickLisetner<HotPointEntity.ListBean> lisetner) {
            this.lisetner = lisetner;
        }

        public TradeHotAdapter(Context mContext) {
            super(mContext);
        }

        /**
         * Recycles convertView when one is given, binds this position's item and stores the holder
         * as the tag that the click callback checks. The click listener is replaced on every call,
         * so it always carries the item at the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_trade_hot_cell,parent,false);
            }
            ViewHolder   holder = new ViewHolder(convertView);
            final HotPointEntity.ListBean listBean = getItem(position);
            bindHolderData(holder, listBean);
            convertView.setTag(holder);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner != null) lisetner.onClick0(v, listBean);
                }
            });

            return convertView;
        }

        public void bindHolderData(ViewHolder holder, HotPointEntity.ListBean listBean) {
            holder.titleS.setText(listBean.getArticle_title());
            // article_time is parsed as seconds and multiplied by 1000 to get milliseconds; for
            // example, "60" becomes 60000L before formatting.
            String time = TimeUtil.getTimeToStrNoYear(Long.parseLong(listBean.getArticle_time())*1000L);
            holder.introS.setText(time);
            holder.readNum.setText("阅读:" + listBean.getArticle_hits());

            // Read state decides the title color both ways, so a recycled row never keeps the
            // color of the item it showed before.
            if (CalneToCommon.isReaded(mContext, listBean.getArticle_id(), "TradeFragment")) {
                holder.titleS.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            } else {
                holder.titleS.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }
        }

        /**
         * Holds the three text views of a row, which are bound through ButterKnife when the holder
         * is constructed.
         */
        class ViewHolder {
            @Bind(R.id.title_s)
            TextView titleS;
            @Bind(R.id.intro_s)
            TextView introS;
            @Bind(R.id.readNum)
            TextView readNum;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class handles view destruction. mRootView
        // itself stays held weakly and can be reused by the next onCreateView.
        ButterKnife.unbind(this);
    }
}
