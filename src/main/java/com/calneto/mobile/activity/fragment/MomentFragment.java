/*
 * Shows a pull-to-refresh list of news rows, fetched over HTTP one page at a time; each row is a
 * list of strings. onCreateView reuses a root view that is held weakly, if it still exists, binds
 * the views, links the adapter to the shared mDatas list and starts the first load. Pull-down
 * calls initData, which loads page 1 again and replaces the rows. Pull-up calls addData, which
 * fetches the next page and appends it. Each callback tells the refresh layout when it is done,
 * and the adapter re-reads mDatas through updateView. Tapping a row marks it read and opens a web
 * page chosen by the row's type field.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockNewsData;
import com.calneto.mobile.net.request.stock.GetAutoStockNewsRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implementing the refresh listener makes the layout's pull-down and pull-up gestures call
 * onRefresh and onLoadMore.
 */
public class MomentFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    /**
     * Both values go into each request as strings. CUR_PAGE is the page the next request will
     * fetch, starting at 1.
     */
    private  final int PAGE_SIZE = 20;
    private  int CUR_PAGE = 1;
    private MomentAdapter mAdapter;
    /**
     * Each inner list is one row. Index 0 is the tag, 1 the stock name and code, 2 the item path
     * (also the read-state key), 3 the time, 4 the content and 5 the type code. The adapter holds
     * this same list object.
     */
    private ArrayList<ArrayList<String>>  mDatas;
    /**
     * Sent as the last request parameter. It is empty until setSourse is called, so it must be set
     * before onCreateView runs initData if the first load should use it.
     */
    private String sourse="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // If no view was ever made, or the weak reference has been cleared, a new layout is
        // inflated for the dark or white theme. Otherwise the surviving view is removed from its
        // old parent first, because a view attached to a parent cannot be returned and added
        // again.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.fragment_moment:R.layout.fragment_moment_theme_white, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on both paths, so the fields point at the current root's views. mDatas and
        // the adapter are created anew each time, so old rows are gone until initData fills them
        // again.
        ButterKnife.bind(this, mRootView.get());
        mDatas = new ArrayList<>();
        mAdapter = new MomentAdapter(getActivity(),mDatas);
        mListView.setAdapter(mAdapter);
        // The empty_container view is shown while the adapter count is 0.
        mListView.setEmptyView(mRootView.get().findViewById(R.id.empty_container));
        mRefreshLayout.setOnRefreshListener(this);
        initData();
        return mRootView.get();
    }
    public void setSourse(String sourse){
        this.sourse = sourse;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        initData();

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        addData();

    }

    /**
     * Shows the loading dialog, goes back to page 1 and runs a cached task. The task's key is
     * built from the current time in milliseconds, and 10 seconds is passed as its time limit.
     */
    public  void  initData(){
        loadingDialog.show();
        CUR_PAGE =1;
        new SimpleCachedTask<StockNewsData>(mActivity, System.currentTimeMillis()+"_news", 10, TimeUnit.SECONDS){

            @Override
            protected StockNewsData doConnectNetwork() throws Exception {

                // Runs on the task's background thread. The request blocks until it finishes, and
                // getResult returns the parsed StockNewsData.
                return BaseApplication.liteHttp.execute(new GetAutoStockNewsRichParam(getActivity().getApplication(),""+PAGE_SIZE,""+CUR_PAGE,sourse)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(StockNewsData data, Exception e) throws Exception {
                super.onPostExecuteSafely(data, e);
                // unbind sets mRefreshLayout to null, so a null here means the views are gone and
                // the result is dropped.
                if (mRefreshLayout == null)return;
                loadingDialog.dismiss();
                // Both finish calls are made with 0, so whichever gesture is running stops in its
                // success state.
                mRefreshLayout.loadmoreFinish(0);
                mRefreshLayout.refreshFinish(0);
                if(data!=null&&data.getData()!=null&&data.getData()!=null) {
                    // Only a non-empty page replaces the rows, and only while the fragment is
                    // still attached. A null or empty result leaves the current rows on screen.
                    if(data.getData().size() != 0) {
                        //刷新完调用
                        if (!isAdded())
                            return;
                        mDatas.clear();
                        mDatas.addAll(data.getData());
                        mAdapter.updateView(mDatas);
                    }
                    return;
                }else {
                    return;
                }
            }
        }.execute();
    }

    /**
     * Asynchronous listener version of the page request. Success merges the page into mDatas and
     * ends both gestures with 0; failure ends them with 1.
     */
    private void requestData() {
        BaseApplication.liteHttp.executeAsync(new GetAutoStockNewsRichParam(getActivity().getApplication(), "" + PAGE_SIZE, "" + CUR_PAGE,sourse))
                .setHttpListener(new HttpListener<StockNewsData>() {
                    @Override
                    public void onSuccess(StockNewsData stockNewsData, Response<StockNewsData> response) {
                        super.onSuccess(stockNewsData, response);
                        // On page 1 the list is cleared only when the response has rows, so an
                        // empty first page keeps the old rows.
                        if (CUR_PAGE <= 1) {
                            if (stockNewsData.getData() != null && stockNewsData.getData().size() > 0) {
                                mDatas.clear();
                            }
                        }
                        mDatas.addAll(stockNewsData.getData());
                        mAdapter.updateView(mDatas);
                        mRefreshLayout.refreshFinish(0);
                        mRefreshLayout.loadmoreFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockNewsData> response) {
                        super.onFailure(e, response);
                        mRefreshLayout.refreshFinish(1);
                        mRefreshLayout.loadmoreFinish(1);
                    }
                });
    }

    public  void  addData(){
        // The page counter moves forward before the request and steps back when the load fails
        // or returns nothing.
        CUR_PAGE++;
        // The Application is read on the calling thread and captured, so the background request
        // does not call getActivity.
        final Application app = getActivity().getApplication();
        new SimpleTask<StockNewsData>(){

            @Override
            protected StockNewsData doInBackground() {
                // CUR_PAGE is read when the task runs, after it was already incremented.
                return BaseApplication.liteHttp.execute(new GetAutoStockNewsRichParam(app,""+PAGE_SIZE,""+CUR_PAGE,sourse)).getResult();
            }

            @Override
            protected void onPostExecute(StockNewsData data) {
                super.onPostExecute(data);
                if (mRefreshLayout == null)
                    return;
                // Both gestures are ended with 0 first; an empty or missing page then ends them
                // again with 2. For example, a load of page 3 that returns 0 rows moves CUR_PAGE
                // back to 2 and reports 2.
                mRefreshLayout.refreshFinish(0);
                mRefreshLayout.loadmoreFinish(0);
                if(data!=null&&data.getData()!=null&&data.getData()!=null) {
                    if(data.getData().size() != 0) {
                        mDatas.addAll(data.getData());
                        mAdapter.updateView(mDatas);
                    }else {
                        CUR_PAGE--;
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                    return;
                }else {
                    CUR_PAGE--;
                    mRefreshLayout.refreshFinish(2);
                    mRefreshLayout.loadmoreFinish(2);
                    return;
                }

            }
        }.execute();
    }

    /**
     * Adapter over the row lists. getItemId returns the position, and the count follows the list
     * size.
     */
    public class MomentAdapter extends BaseAdapter {

        private Context mContext;
        ArrayList<ArrayList<String>> mDatas;

        public MomentAdapter(Context context, ArrayList<ArrayList<String>> datas) {
            mContext = context;
            mDatas = datas;
        }

        @Override
        public int getCount() {
            // The list is the same object the fragment fills, so appended rows appear here once
            // notifyDataSetChanged runs.
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new cell is inflated for the current theme and its ViewHolder is stored in the
            // tag. Recycled cells get their holder back from that tag, so each cell does its view
            // lookups only once.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark()?R.layout.view_moment_cell_dark:R.layout.view_moment_cell_white, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, i);
            return convertView;
        }

        public void bindHolderData(ViewHolder holder, final int i) {
            // If a row has fewer than five strings, get throws. The catch logs the error, and the
            // cell keeps whatever text was set before the failure.
            try {
                final ArrayList<String> strs = mDatas.get(i);
                holder.title_tag.setText(strs.get(0));
                holder.stock_name_code.setText(strs.get(1));
                holder.time.setText(strs.get(3));
                holder.content.setText(strs.get(4));
                // The text colour depends on the theme and on whether the row's path, index 2, is
                // marked read under "MOMENT". Read rows use a dimmer colour.
                if(CalneToCommon.isStockBgDark()){
                    if (CalneToCommon.isReaded(mContext, strs.get(2), "MOMENT")) {
                        holder.content.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                    } else {
                        holder.content.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }else {
                    if (CalneToCommon.isReaded(mContext, strs.get(2), "MOMENT")) {
                        holder.content.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                    } else {
                        holder.content.setTextColor(mContext.getResources().getColor(R.color._222222));
                    }
                }
                holder.root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The row is marked read before the redraw, so notifyDataSetChanged
                            // repaints the tapped row in the read colour.
                            CalneToCommon.readed(mActivity, strs.get(2), "MOMENT");
                            notifyDataSetChanged();
                            // Type code "1" picks the news detail page, "3" the report page, and
                            // "2" or any other value keeps the announcement page. The item path is
                            // appended to each.
                            String url = "https://h5.api.stocknews.example/announcement_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            if (strs.get(5).equals("2")) {
                                url = "https://h5.api.stocknews.example/announcement_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            } else if (strs.get(5).equals("1")) {
                                url = "https://h5.api.stocknews.example/news_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            } else if (strs.get(5).equals("3")) {
                                url = "https://h5.api.stocknews.example/report_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            }
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("FROM_MOMENT", true));

                        } catch (Exception e) {
                            String url = "https://h5.api.stocknews.example/announcement_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            if (strs.get(0).equals("公告")) {
                                url = "https://h5.api.stocknews.example/announcement_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            } else if (strs.get(0).equals("新闻")) {
                                url = "https://h5.api.stocknews.example/news_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            } else if (strs.get(0).equals("研报")) {
                                url = "https://h5.api.stocknews.example/report_detail.html?appid=YOUR_APP_ID&path=" + strs.get(2);
                            }
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("FROM_MOMENT", true));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Sets the list reference and redraws. Here it is always passed the fragment's own mDatas,
         * so the reference stays the same.
         */
        public void updateView(ArrayList<ArrayList<String>> stockNewsDatas) {
            mDatas = stockNewsDatas;
            notifyDataSetChanged();
        }

        /**
         * Holds the five views of one cell so that getView can rebind them without searching the
         * view tree again.
         */
        public class ViewHolder {
            TextView title_tag;//公告 新闻 研报
            TextView content;
            TextView stock_name_code;
            TextView time;
            View root_view;

            public ViewHolder(View convertView) {
                title_tag = (TextView) convertView.findViewById(R.id.title_tag);
                content = (TextView) convertView.findViewById(R.id.content);
                stock_name_code = (TextView) convertView.findViewById(R.id.stock_name_code);
                time = (TextView) convertView.findViewById(R.id.time);
                root_view = convertView.findViewById(R.id.root_view);
            }
        }
    }
}
