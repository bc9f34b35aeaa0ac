/*
 * Lists the user's school subscriptions page by page and lets the user open or cancel one.
 * onCreateView builds a fresh list and adapter, wires list clicks and pull gestures, resets
 * currPage to 1, and fetches the first page with a loading dialog. Pull-down reloads page 1 and
 * pull-up asks for the next page; both call requestData, whose callback merges the page into
 * mListData, the list the adapter shows. A long press asks for confirmation and then sends a
 * cancel request, which removes the row on success. currPage is shared by all requests: it is
 * moved before each request and rolled back on failure.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.calneto.mobile.activity.SchoolActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.school.SchoolSubscribeModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.net.request.school.GetMySubscribeRichParam;
import com.calneto.mobile.net.request.school.PostCancelMySubscribeRichParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */

public class FCFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener{
    @Bind(R.id.go_to_button)
    TextView goToButton;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    /**
     * Backing list owned by the fragment and handed to the adapter. initAdapter replaces it
     * together with the adapter on every onCreateView.
     */
    private List<VideoItemModel> mListData;
    private SchoolListAdapter mAdapter;
    /**
     * 1-based page number of the latest request. It is reset to 1 on create and on refresh.
     */
    private int currPage = 1;
    private final static int PAGE_SIZE = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fc, container, false);
            mRootView = new WeakReference<View>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        initAdapter();
        initView();
        currPage = 1;
        requestData(true);
        return mRootView.get();
    }

    private void initView() {
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // position indexes mListData directly. The item is captured as a final copy so the
            // dialog's confirm button cancels the pressed row. Returning true consumes the press,
            // so no item click follows.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final VideoItemModel mCurrModel = mListData.get(position);
                new AlertDialog(getActivity()).builder().setMsg("确定取消订阅？").setTitle("").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delFavorite(mCurrModel.getId(), position);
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
                VideoItemModel mCurrModel = mListData.get(i);
                // Any running play screen is finished first. The item then opens with an album id
                // when getIs_zhuanji() is 1 and with a video id otherwise; PARAM_IS_ALBUM carries
                // the same test as a boolean.
                BaseApplication.getInstance().finishPlayActivity();
                Intent intent = new Intent(getActivity(), SchoolPlayActivity.class);
                intent.putExtra("PARAM_IS_ALBUM", mCurrModel.getIs_zhuanji() == 1);
                if (mCurrModel.getIs_zhuanji() == 1) {
                    intent.putExtra("PARAM_ALBUM_ID", mCurrModel.getId());
                } else {
                    intent.putExtra("PARAM_VIDEO_ID", mCurrModel.getId());
                }
                intent.putExtra("PARAM_TITLE", mCurrModel.getName());
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        mListData = new ArrayList<>();
        mAdapter = new SchoolListAdapter(getActivity(), mListData, 4);
        // The empty layout appears whenever the adapter has no rows, including before the first
        // page arrives.
        mListView.setEmptyView(empty);
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sends the cancel request for id. A response code of 1 removes the row at position and
     * refreshes the list; any other code shows the server's message. A failed request runs only
     * the base listener, so the list stays as it was.
     */
    private void delFavorite(int id, final int position) {
        BaseApplication.liteHttp.executeAsync(new PostCancelMySubscribeRichParam(id).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData mData, Response<BaseStringData> response) {
                super.onSuccess(mData, response);
                if (mData.getCode() == 1) {
                    ShowToast("取消订阅成功！", Toast.LENGTH_SHORT);
                    mListData.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowToast(mData.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
            }
        }));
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
        ButterKnife.unbind(this);
    }

    /**
     * Fetches page currPage with PAGE_SIZE rows. Only the initial load passes true, so pull
     * gestures show no dialog.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetMySubscribeRichParam(currPage, PAGE_SIZE).setHttpListener(new HttpListener<SchoolSubscribeModel>() {
            @Override
            public void onSuccess(SchoolSubscribeModel mData, Response<SchoolSubscribeModel> response) {
                super.onSuccess(mData, response);
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment has been detached. Views are touched only after that check.
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (!isAdded()) {
                    return;
                }
                if (mData != null && mData.getData() != null) {
                    // Page 1 replaces the list and later pages append to it. A page with rows
                    // finishes load-more with 0 and an empty page with 2. For example, page 1 with
                    // 20 rows leaves 20 in the list; page 2 with 0 rows keeps those 20 and calls
                    // loadmoreFinish(2).
                    if (currPage == 1) {
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if (mData.getData() != null && mData.getData().getList() != null && mData.getData().getList().size() > 0) {
                        mListData.addAll(mData.getData().getList());
                        if (mRefreshLayout != null) {
                            mRefreshLayout.loadmoreFinish(0);
                        }
                    } else if (mRefreshLayout != null) {
                        mRefreshLayout.loadmoreFinish(2);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolSubscribeModel> response) {
                super.onFailure(e, response);
                // Rolls back the increment from onLoadMore, so the next pull-up asks for the same
                // page again. Page 1 never drops below 1.
                if (currPage > 1) {
                    currPage--;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (!isAdded()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh restarts at page 1, so the list is cleared when the response arrives.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances the page before the request; requestData's failure path undoes this.
        currPage++;
        requestData(false);
    }

    @OnClick(R.id.go_to_button)
    public void onViewClicked() {
        mActivity.startActivity(new Intent(mActivity, SchoolActivity.class).putExtra("showback", true));
    }
}
