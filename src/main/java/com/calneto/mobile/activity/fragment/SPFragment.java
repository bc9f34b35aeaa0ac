/*
 * Shows the member's followed masters as a paged pull-to-refresh list. onCreateView builds or
 * reuses the root view, binds views, sets up the adapter and item clicks, and loads page 1.
 * requestData fetches one page and either replaces or appends to mListData depending on isNew.
 * Pull-down resets CUR_SIZE to 1 and reloads, while pull-up increments it and appends. Unfollowing
 * through the onClick2 dialog, or a RESULT_OK return from the detail screen opened with request
 * code 10, also reloads from page 1.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.adapter.MasterListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.GetMyFavoritesRichParam;
import com.calneto.mobile.net.request.school.PostCancelTeacherRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SPFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener,CalneToBaseAdapter.IOnClickLisetner<MasterList.Master> {
    @Bind(R.id.go_to_button)
    TextView goToButton;
    @Bind(R.id.empty)
    LinearLayout empty;

    /**
     * Page size sent with every favorites request. CUR_SIZE is the 1-based page counter: it is
     * reset to 1 for fresh loads and raised by one per load-more, so after two pull-ups the
     * request carries 3 with size 30.
     */
    private final int PAGE_SIZE = 30;
    private int CUR_SIZE = 1;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    private MasterListAdapter mAdapter;
    /**
     * Rows for the adapter. The list is cleared only on fresh loads and otherwise grows by each
     * page's items, and the adapter is notified after every change.
     */
    private List<MasterList.Master> mListData = new ArrayList<>();
    private int pos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is kept in a WeakReference across view recreations and is inflated again
        // only when none exists or it was collected.
        if( mRootView == null || mRootView.get() ==null){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sp,
                    container, false);
            mRootView = new WeakReference<View>(view);
        }
        else
        {
            // A reused root may still be attached to its former parent, and returning it while
            // attached would make the container's addView throw, so it is detached first.
            ViewGroup vp = (ViewGroup) mRootView.get().getParent();
            if (vp != null)
            {
                vp.removeView(mRootView.get());
            }
        }

        ButterKnife.bind(this, mRootView.get());

        mRefreshLayout.setOnRefreshListener(this);

        // The fragment passes itself as the adapter's click listener, so the onClick0, onClick1
        // and onClick2 callbacks below receive the adapter's clicks.
        mAdapter = new MasterListAdapter(getActivity(), true,this);
        mAdapter.setData(mListData);
        mAdapter.setHideFollow(true);
        mListView.setAdapter(mAdapter);
        // The ListView shows the empty layout, which holds the go-to button, whenever the adapter
        // reports no rows.
        mListView.setEmptyView(empty);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MasterList.Master master = mListData.get(position);
                if (master == null) {
                    return;
                }
                // A seller_type of 0 opens the error screen. Otherwise the detail screen gets the
                // seller id, parsed to an int or 0 when empty, and is started for result with code
                // 10 so onActivityResult can reload the list.
                if (master.getSeller_type() == 0) {//盟主不存在
                    startActivity(new Intent(getActivity(), MasterInfoErrorActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", StringUtil.isEmpty(master.getSeller_id())?0:Integer.parseInt(master.getSeller_id())), 10);
                    pos = position;
                }
            }
        });
        // Each view creation starts over from page 1 with a replacing load.
        CUR_SIZE = 1;
        requestData(true);

        return mRootView.get();
    }



    private void delFavorite(int id) {
        // A response code of 1 or more means the unfollow succeeded, and the list reloads from
        // page 1. A lower code only shows a failure toast, and a null body or a network failure
        // shows nothing.
        BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData BaseData, Response<BaseData> response) {
                super.onSuccess(BaseData, response);
                if (BaseData != null) {
                    if(BaseData.getCode()>=1){
                        ShowToast("取消关注成功！",Toast.LENGTH_SHORT);
                        CUR_SIZE = 1;
                        requestData(true);

                    }else{
                        ShowToast("操作失败！", Toast.LENGTH_SHORT);
                    }


                }

            }


            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);

            }
        }));
    }

    private void cancelTeacher(int id){
        BaseApplication.liteHttp.executeAsync(new PostCancelTeacherRichParam(id).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData BaseData, Response<BaseStringData> response) {
                super.onSuccess(BaseData, response);

            }


            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);

            }
        }));
    }



    private void requestData(final boolean isNew){
        BaseApplication.liteHttp.executeAsync(new GetMyFavoritesRichParam(FavoriteType.Master, PAGE_SIZE,CUR_SIZE).setHttpListener(new HttpListener<MasterList>() {
            @Override
            public void onSuccess(MasterList BaseData, Response<MasterList> response) {
                super.onSuccess(BaseData, response);
                // The response can arrive after the fragment has left its activity, so the
                // callback stops here before touching views or the list.
                if (!isAdded()){
                    return;
                }
                {
                    if (BaseData != null && BaseData.getData() != null) {
                        // A fresh load clears the old rows before the new page is added, so a
                        // refresh replaces entries rather than duplicating them.
                        if (isNew) {
                            mListData.clear();
                            mAdapter.notifyDataSetChanged();

                        }
                        // An absent or empty page ends load-more with status 2. A non-empty page
                        // is appended and ends load-more with status 0.
                        if (BaseData.getData().getList() == null || BaseData.getData().getList().size() <= 0) {
                            //没有更多
                            mRefreshLayout.loadmoreFinish(2);
                        } else {
                            mListData.addAll(BaseData.getData().getList());
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.loadmoreFinish(0);
                        }
                    }

                    // unbind in onDestroyView nulls mRefreshLayout, so the refresh spinner is
                    // finished only while views are still bound.
                    if (mRefreshLayout != null){
                        mRefreshLayout.refreshFinish(0);
                    }
                }
            }




            @Override
            public void onFailure(HttpException e, Response<MasterList> response) {
                super.onFailure(e, response);

                // On failure both refresh and load-more are finished so the layout does not stay
                // spinning.
                if (mRefreshLayout != null){
                    mRefreshLayout.refreshFinish(0);
                    mRefreshLayout.loadmoreFinish(0);
                }
            }
        }));
    }



    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        CUR_SIZE = 1;
        requestData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        CUR_SIZE++;
        requestData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder. The root view itself stays in
        // mRootView for reuse.
        ButterKnife.unbind(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen started with request code 10 triggers a
        // reload from page 1.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            CUR_SIZE = 1;
            requestData(true);
        }
    }

    @Override
    public void onClick0(View headView, MasterList.Master data) {

    }

    @Override
    public void onClick1(View follow, MasterList.Master data) {
        if (data == null) {
            return;
        }
        // Uses the same routing as a row click, but the detail screen is started without a result,
        // so returning from it does not reload the list.
        int id = StringUtil.isEmpty(data.getSeller_id())?0:Integer.parseInt(data.getSeller_id());
        if (data.getSeller_type() == 0) {//盟主不存在
            startActivity(new Intent(getActivity(), MasterInfoErrorActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", id));
        }
    }

    @Override
    public void onClick2(View head, final MasterList.Master favorite) {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.settitle("").setmessage("确定取消关注？").setleftbtntext("取消").setrightbtntext("确定").setRightonclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only when the dialog's right button is confirmed. An empty seller id skips
                // the unfollow request.
                if(StringUtil.isEmpty(favorite.getSeller_id())) return;
                delFavorite(Integer.parseInt(favorite.getSeller_id()));
            }
        });
        dialog.show();
    }

    @OnClick(R.id.go_to_button)
    public void onViewClicked() {
        // Handler that the generated binder attaches, debounced, to the go-to button. It starts
        // MasterListActivity from the host activity.
        mActivity.startActivity(new Intent(mActivity, MasterListActivity.class));
    }
}
