/*
 * Shows a paged list of the user's favorites of one FavoriteType, fetched asynchronously through
 * BaseApplication.liteHttp. A pull-down refresh, a resume, a setValue call or an OK result from
 * the detail screen reloads page 1 and replaces the rows. A load-more advances the page counter
 * and appends the rows it gets back. A long press asks for confirmation, deletes the favorite on
 * the server and then removes that row. A tap opens H5DetailActivity. mListData is the list handed
 * to the adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyFavorites;
import com.calneto.mobile.net.request.menber.CollectParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.go_to_button)
    TextView goToButton;
    @Bind(R.id.empty)
    LinearLayout empty;

    /**
     * Set only by setValue. It is sent with both the list and delete requests and forwarded to the
     * detail screen; likeType is only forwarded.
     */
    private FavoriteType type;
    private LikeType likeType;
    private final int PAGE_SIZE = 30;
    /**
     * Page number sent with CollectParam, counted from 1. Refresh, resume and setValue put it back
     * to 1, and failures never take it below 1.
     */
    private int CUR_SIZE = 1;
    private CollectAdapter mAdapter;
    /**
     * Row positions in the ListView index straight into this list, which is why the click handlers
     * call mListData.get(i).
     */
    public List<MyFavorites.MyFavorite> mListData = new ArrayList<MyFavorites.MyFavorite>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.collectfragment, container, false);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Can run before onCreateView, when mAdapter is still null, so the adapter is only notified if
     * it exists.
     */
    public void setValue(FavoriteType type, LikeType likeType) {
        this.type = type;
        this.likeType = likeType;
        CUR_SIZE = 1;
        mListData.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Only exceptions thrown while building or submitting the request land here; network
        // errors arrive later in onFailure.
        try {
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        super.onResume();
        try {
            CUR_SIZE = 1;
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mAdapter = new CollectAdapter(getActivity());
        mAdapter.setData(mListData);
        mListView.setAdapter(mAdapter);
        // The empty layout is shown whenever the adapter reports zero rows.
        mListView.setEmptyView(empty);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The row is read when the long press happens, and its position is kept so the
                // same index can be removed after the server confirms the deletion.
                final MyFavorites.MyFavorite favorite = mListData.get(i);
                new AlertDialog(getActivity()).builder()
                        .setMsg("确定取消收藏？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The delete runs only from the positive button; the negative
                                // handler does nothing.
                                delFavorite(favorite.getObject_id(), i);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                return true;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MyFavorites.MyFavorite favorite = mListData.get(i);
                Intent detail = new Intent(getActivity(), H5DetailActivity.class);
                detail.putExtra("favoritetype", type);
                detail.putExtra("liketype", likeType);
                detail.putExtra("url", favorite.getObject_url());
                detail.putExtra("isspecial", "0");
                // Request code 1000 is the one onActivityResult checks for before reloading.
                startActivityForResult(detail, 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                try {
                    requestData(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void delFavorite(final int object_id, final int index) {
        // Deletes by object id for the current type; nothing happens to the list until the server
        // answers.
        BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(type, object_id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                ShowToast("取消收藏成功！", Toast.LENGTH_SHORT);
                // Removes by the position captured at long-press time, then redraws.
                mListData.remove(index);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                // On failure the row stays in place.
                super.onFailure(e, response);

            }
        }));
    }

    /**
     * When isfresh is true the existing rows are cleared before the new page is added; when it is
     * false the new page is appended.
     */
    private void requestData(final boolean isfresh) {
        BaseApplication.liteHttp.executeAsync(new CollectParam(type, PAGE_SIZE, CUR_SIZE).setHttpListener(new HttpListener<MyFavorites>() {
            @Override
            public void onSuccess(MyFavorites myFavorites, Response<MyFavorites> response) {
                super.onSuccess(myFavorites, response);
                // The answer can arrive after the fragment is detached, so it is dropped rather
                // than touching the adapter or views.
                if (!isAdded()) {
                    return;
                }
                if (myFavorites != null && myFavorites.getData() != null) {
                    // Clearing happens only once a response with data has arrived, so a refresh
                    // whose body is null leaves the old rows on screen.
                    if (isfresh) {
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // For example, page 1 with 30 rows followed by a load-more page 2 with 12 rows
                    // gives 42 rows and loadmoreFinish(0). A null or empty list leaves the rows
                    // untouched and reports loadmoreFinish(2) instead.
                    if (myFavorites.getData().getList() != null && myFavorites.getData().getList().size() > 0) {
                        mListData.addAll(myFavorites.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.loadmoreFinish(0);
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }
                }
                // Runs on every success, even with a null body, so the refresh indicator is always
                // closed.
                if(mRefreshLayout!=null){
                    mRefreshLayout.refreshFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyFavorites> response) {
                super.onFailure(e, response);
                // Page 3 failing drops back to 2, while a failure on page 1 stays at 1.
                if (CUR_SIZE > 1) {
                    CUR_SIZE--;
                }
                if(mRefreshLayout!=null){
                    // The listener does not know whether a refresh or a load-more started the
                    // request, so it closes both.
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resets paging so that requestData(true) fetches page 1 and replaces the rows.
        CUR_SIZE = 1;
        try {
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advanced before the request; a failed load-more steps it back, so the next one asks for
        // the same page again.
        CUR_SIZE++;
        try {
            requestData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public class CollectAdapter extends CalneToBaseAdapter<MyFavorites.MyFavorite> {
        public CollectAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows reuse the holder stored in the view's tag instead of looking their
            // children up again.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_collect_cell, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindHolderData(holder, i);
            return view;
        }

        public void bindHolderData(ViewHolder holder, int i) {
            MyFavorites.MyFavorite item = getItem(i);
            if (StringUtil.isEmpty(item.getObject_img())) {
                holder.object_img.setVisibility(View.GONE);
            } else {
                holder.object_img.setVisibility(View.VISIBLE);
                // The image view's tag holds the URL last loaded into it, so a recycled row that
                // shows the same picture skips a second load.
                if (!item.getObject_img().equals(holder.object_img.getTag())) {
                    ImageLoaderUtil.load(mContext, item.getObject_img(), holder.object_img, R.drawable.default_image2);
                }
            }
            // The tag is set even when the URL is empty, so a later non-empty URL never matches a
            // stale tag.
            holder.object_img.setTag(item.getObject_img());
            holder.object_discription.setText(item.getObject_title());
            String num = "阅读：" + item.getObject_hits();
            // The time is taken as seconds and scaled to milliseconds; the 1000L literal keeps the
            // multiplication in long arithmetic.
            holder.time.setText(TimeUtil.getTimeToStrNoYear(item.getObject_time() * 1000L));
            holder.object_hits.setText(num);
        }

        /**
         * Caches the four child views of one row, looked up once when the row is inflated.
         */
        public class ViewHolder {
            ImageView object_img;
            TextView object_discription;
            TextView object_hits;
            TextView time;

            public ViewHolder(View convertView) {
                object_img = (ImageView) convertView.findViewById(R.id.object_img);
                object_discription = (TextView) convertView.findViewById(R.id.object_discription);
                object_hits = (TextView) convertView.findViewById(R.id.object_hits);
                time=(TextView)convertView.findViewById(R.id.time);
            }
        }
    }

    @OnClick(R.id.go_to_button)
    public void onViewClicked() {
        // Reached through the debouncing listener installed by the view binder.
        mActivity.startActivity(new Intent(mActivity,HotActivity.class));
    }
}
