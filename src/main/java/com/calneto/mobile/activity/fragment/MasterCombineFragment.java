/*
 * Shows the user's own stock pools for one status tab as a pull-to-refresh list, or only a
 * description page when opened in description mode. onCreateView inflates or reuses the root view,
 * binds views, fills the rule and contact texts and reads the arguments; onResume then calls
 * initData to load page 1 and choose between list, empty message and description page. addData
 * loads later pages through the shared currentPage counter. Adapter callbacks stop a pool after
 * confirmation, extend its planned time through an input panel, or toggle whether it is public,
 * and each success reloads page 1.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.CreatePoolActivity;
import com.calneto.mobile.activity.MyCreatePoolActivity;
import com.calneto.mobile.activity.adapter.MyCreatePoolsAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.model.creatingpool.MyCreatePool;
import com.calneto.mobile.net.request.master.handle.CombineSetPlanTimeRichParam;
import com.calneto.mobile.net.request.master.handle.DeleteOrStopMyCreatePoolRichParam;
import com.calneto.mobile.net.request.master.handle.GetMyCreatePoolRichParam;
import com.calneto.mobile.net.request.master.handle.OpenMyCreatePoolRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Implements the adapter's click callbacks so row buttons in the list reach the stop, prolong and
 * open handlers below.
 */
public class MasterCombineFragment extends BaseFragment3 implements MyCreatePoolsAdapter.OnCombineClickListener {
    @Bind(R.id.listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.empty_container1)
    View mEmptyContainer1;
    @Bind(R.id.empty_description_container)
    LinearLayout mEmptyDescriptionContainer;
    @Bind(R.id.prolong_container)
    View mProlongContainer;
    @Bind(R.id.reason_content)
    EditText mReasonContent;
    @Bind(R.id.news_combine_rule)
    TextView mNewsCombineRule;
    @Bind(R.id.news_combine_intro)
    TextView mNewsCombineIntro;
    @Bind(R.id.im_tel)
    TextView mImTel;
    @Bind(R.id.create_pool)
    Button mCreatePoolBtn;


    /**
     * Argument keys read in onCreateView; PARAM_STATUS selects the tab and PARAM_FROM_WHERE
     * selects description mode when it equals 1.
     */
    public static final String PARAM_STATUS = "PARAM_STATUS";
    public static final String PARAM_FROM_WHERE = "PARAM_FROM_WHERE";

    //预售基础篮
    public final static int STATUS_PRESELL = 0;
    //运作中的基础篮
    public final static int STATUS_OPERATION = 1;
    //已结束的基础篮
    public final static int STATUS_FINISH = 2;

    /**
     * Page counter shared by initData, which resets it to 1, and addData, which increments it
     * before each request.
     */
    int currentPage = 1;
    int pageSize = 30;
    MyCreatePoolsAdapter mAdapter;

    /**
     * Holds one of the STATUS_ values; it is sent with every list request and chooses the
     * empty-list message.
     */
    private int mStatusTab = 0;

    //为1时只显示说明页，不加载列表
    private int mFromWhere = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The inflated view is cached in a weak reference and reused while it is still alive,
        // avoiding a fresh inflate each time the view is recreated.
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_combine, container, false);
            mRootView = new WeakReference<View>(contentView);
        } else {
            // A reused view may still be attached to its previous container, and Android refuses
            // to add a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }

        // Binding runs on every onCreateView, including when the view is reused, because
        // onDestroyView unbinds and nulls the fields.
        ButterKnife.bind(this, mRootView.get());

        // The cast requires the host to be a MyCreatePoolActivity; any other host throws
        // ClassCastException here.
        mActivity = (MyCreatePoolActivity) getActivity();

        AppBaseSetting.Data data = CalneToCommon.getAppBaseSetting(getActivity());
        if (data != null) {
            // The rule text uses "|" as a line separator, so "a|b" is shown as two lines; a
            // missing rule shows an empty text.
            mNewsCombineRule.setText(StringUtil.isEmpty(data.getNews_combine_rule()) ? "" : data.getNews_combine_rule().replace("|", "\n"));
            mNewsCombineIntro.setText(data.getNews_combine_intro());
            mImTel.setText(data.getIm_tel());
        }

        // Without arguments neither branch runs, so initView is not called and the list is not set
        // up.
        Bundle intent = getArguments();
        if (intent != null) {
            mStatusTab = intent.getInt(PARAM_STATUS, 0);
            mFromWhere = intent.getInt(PARAM_FROM_WHERE, 0);

            // Description mode shows only the explanation page, hides the list and the create
            // button, and swaps the host's tabs for its title.
            if (mFromWhere == 1) {
                mEmptyContainer.setVisibility(View.VISIBLE);
                mEmptyContainer1.setVisibility(View.GONE);
                mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mCreatePoolBtn.setVisibility(View.GONE);

                if (mActivity != null) {
                    mActivity.mTabs.setVisibility(View.GONE);
                    mActivity.mTextTitle.setVisibility(View.VISIBLE);
                    mActivity.mRightBtn.setVisibility(View.GONE);
                }
            } else {
                // In list mode only the list is prepared here; loading itself starts in onResume.
                initView();
            }
        }

        return mRootView.get();
    }

    private MyCreatePoolActivity mActivity;

    /**
     * Sets up the adapter and the two routes into paging: the refresh layout's pull-up callback
     * and reaching the last row while idle.
     */
    private void initView() {
        // Pull-up on the list view is disabled here, so more pages normally come from the scroll
        // listener below.
        mListView.setCanPullUp(false);

        mAdapter = new MyCreatePoolsAdapter(getActivity(), mStatusTab);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnCombineClickListener(this);

        // Pull-down refresh reloads page 1 without the loading dialog, since the refresh layout
        // shows its own progress.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With 30 rows, position 29 equals count minus 1, so stopping on the last row
                // requests the next page.
                if (view.getLastVisiblePosition() == view.getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    addData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * Loads page 1 for the current tab and decides which container is visible; the flag shows and
     * later hides the loading dialog.
     */
    public void initData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        currentPage = 1;
        // Clearing the empty view leaves the visibility of the custom empty containers under this
        // method's control.
        mListView.setEmptyView(null);
        BaseApplication.liteHttp.executeAsync(new GetMyCreatePoolRichParam(currentPage, pageSize, mStatusTab).setHttpListener(new HttpListener<MyCreatePool>() {
            @Override
            public void onSuccess(MyCreatePool myCreatePool, Response<MyCreatePool> response) {
                super.onSuccess(myCreatePool, response);

                if (isShowLoading)
                    dismissLoadingDialog();
                // The response may arrive after onDestroyView has nulled the bound views, so it is
                // dropped then.
                if (refreshLayout == null) return;
                if (myCreatePool != null && myCreatePool.getData() != null) {
                    refreshLayout.refreshFinish(0);
                    // A non-zero is_null means the user has never created a pool, so the
                    // description page replaces the list and the tabs are hidden.
                    List<MyCreatePool.MyCreatePoolBean> list = myCreatePool.getData().getList();
                    // 尚未创建过股池时只显示说明页
                    if(myCreatePool.getData().getIs_null() != 0){
                        mEmptyContainer.setVisibility(View.VISIBLE);
                        mEmptyContainer1.setVisibility(View.GONE);
                        mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);

                        if (mActivity != null) {
                            mActivity.mTabs.setVisibility(View.GONE);
                            mActivity.mTextTitle.setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    mActivity.mTabs.setVisibility(View.VISIBLE);
                    mActivity.mTextTitle.setVisibility(View.GONE);

                    refreshLayout.setVisibility(View.VISIBLE);

                    // initData has just set currentPage to 1, so the else branch is reached only
                    // when addData incremented it before this response arrived.
                    if (currentPage == 1) {
                        if (list != null && list.size() > 0) {
                            mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                            mEmptyContainer1.setVisibility(View.GONE);
                            mEmptyContainer.setVisibility(View.GONE);
                        } else {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mEmptyDescriptionContainer.setVisibility(View.GONE);
                            mEmptyContainer1.setVisibility(View.VISIBLE);
                            // Tab 1 gets the running-pool message, tab 2 the ended or expired
                            // message, and any other value the presale message.
                            mEmptyText.setText(mStatusTab == 1 ? "您还没有运作中的股池" : (mStatusTab == 2 ? "您还没有已结束、已失效的股池" : "您还没有预售中的股池"));
                        }
                    } else {
                        mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                        mEmptyContainer1.setVisibility(View.GONE);
                        mEmptyContainer.setVisibility(View.GONE);
                    }


                    // setData replaces the adapter's rows, unlike addData, which appends them.
                    mAdapter.setData(myCreatePool.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.refreshFinish(0);
                } else {
                    // A null body or null data is shown as an empty tab with the same tab-specific
                    // message.
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    mEmptyDescriptionContainer.setVisibility(View.GONE);
                    mEmptyContainer1.setVisibility(View.VISIBLE);
                    mEmptyText.setText(mStatusTab == 1 ? "您还没有运作中的股池" : (mStatusTab == 2 ? "您还没有已结束、已失效的股池" : "您还没有预售中的股池"));
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyCreatePool> response) {
                super.onFailure(e, response);
                if (isShowLoading)
                    dismissLoadingDialog();
                // Passing 1 ends the refresh animation in its failure state, where success calls
                // pass 0.
                if (refreshLayout != null)
                    refreshLayout.refreshFinish(1);
            }
        }));


    }

    /**
     * Fetches the next page on a background thread and appends it, keeping currentPage incremented
     * whatever the result.
     */
    public void addData() {
        currentPage++;
        new SimpleTask<MyCreatePool>() {
            @Override
            protected MyCreatePool doInBackground() {
                // Starting from page 1, the first call requests page 2 with the same page size and
                // tab.
                return BaseApplication.liteHttp.execute(new GetMyCreatePoolRichParam(currentPage, pageSize, mStatusTab)).getResult();
            }

            @Override
            protected void onPostExecute(MyCreatePool myCreatePool) {
                super.onPostExecute(myCreatePool);
                // The task can finish after the fragment is detached, and the views are not
                // touched then.
                if (!isAdded())
                    return;
                // An empty or missing page leaves the adapter unchanged and only ends the refresh
                // animation.
                if (myCreatePool != null && myCreatePool.getData() != null && myCreatePool.getData().getList() != null && myCreatePool.getData().getList().size() != 0) {
                    // The server's hasmore flag decides whether further pull-up loads stay
                    // enabled.
                    if (myCreatePool.isHasmore()) {
                        refreshLayout.enableLoadMore(true);
                    } else {
                        refreshLayout.enableLoadMore(false);
                    }

                    mAdapter.addData(myCreatePool.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.refreshFinish(0);
                } else {
                    refreshLayout.refreshFinish(0);
                }
            }
        }.execute();
    }

    /**
     * Asks for confirmation before stopping a running pool, which sells its holdings at market
     * price; cancel does nothing.
     */
    private void stopCombine(final MyCreatePool.MyCreatePoolBean object) {
        new AlertDialog(getActivity()).builder().setMsg("终止运作将以市价卖出持仓股票并停止股池运作，确定要执行此操作吗？").setTitle("").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping sends an empty reason string.
                stopService(object, "");
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Remembers the pool in mMyCreatePoolBean, opens the keyboard and shows the input panel, so
     * the later send_reason click knows which pool to extend.
     */
    private void prolongCombine(MyCreatePool.MyCreatePoolBean object) {
        mMyCreatePoolBean = object;
        showKeyWord();
        mProlongContainer.setVisibility(View.VISIBLE);
        mReasonContent.requestFocus();
    }

    /**
     * Pool picked by prolongCombine and cleared after setPlanTime finishes; it is null while the
     * panel is closed.
     */
    MyCreatePool.MyCreatePoolBean mMyCreatePoolBean;

    private Animation mHideAnim;
    private Animation mShowAnim;

    /**
     * Validates the typed length before requesting the new planned time.
     */
    @OnClick(R.id.send_reason)
    void sendReasonClick(View view) {
        String reason = mReasonContent.getText().toString();
        try {
            // The text must parse as an integer from 2 to 180 inclusive: "1" and "181" are
            // rejected, "2" and "180" pass.
            if (StringUtil.isEmpty(reason) || Integer.valueOf(reason) < 2 || Integer.valueOf(reason) > 180) {
                ShowToast("请输入2~180之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("请输入2~180之间的整数", Toast.LENGTH_SHORT);
            return;
        }

        setPlanTime(reason, mMyCreatePoolBean);
    }


    /**
     * Sends the stop or delete request for the pool's combine_id with the loading dialog shown for
     * its whole duration.
     */
    private void stopService(final MyCreatePool.MyCreatePoolBean object, String reason) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new DeleteOrStopMyCreatePoolRichParam(object.getCombine_id(), reason).setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onSuccess(BaseBooleanData baseBooleanData, Response<BaseBooleanData> response) {
                super.onSuccess(baseBooleanData, response);
                dismissLoadingDialog();
                // A code of 1 means success and reloads page 1; any other code shows the server's
                // message.
                if (baseBooleanData.getCode() == 1) {
                    ShowToast("操作成功", Toast.LENGTH_SHORT);
                    initData(false);
                } else {
                    ShowToast(baseBooleanData.getMessage(), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Sends the new planned length for the pool off the main thread; a null pool, as when the
     * panel was never opened, returns at once.
     */
    private void setPlanTime(final String length, final MyCreatePool.MyCreatePoolBean object) {
        if (object == null)
            return;
        new SimpleTask<BaseStringData>() {
            @Override
            protected BaseStringData doInBackground() {
                return BaseApplication.liteHttp.execute(new CombineSetPlanTimeRichParam(length, object.getCombine_id())).getResult();
            }

            @Override
            protected void onPostExecute(BaseStringData baseStringData) {
                super.onPostExecute(baseStringData);
                // A null panel means the view was destroyed while the request ran, so nothing is
                // updated.
                if (mProlongContainer == null)
                    return;
                mProlongContainer.setVisibility(View.GONE);
                if (baseStringData != null && baseStringData.getCode() == 1) {
                    ShowToast("操作成功", Toast.LENGTH_SHORT);
                    initData(false);
                } else if (baseStringData != null) {
                    ShowToast(baseStringData.getMessage(), Toast.LENGTH_SHORT);
                }
                // The pool reference and keyboard are released whether the request succeeded,
                // failed or returned null.
                mMyCreatePoolBean = null;
                closeKeyWord();
            }
        }
                .execute();
    }

    /**
     * Flips the pool's public flag on the server and reloads page 1 on success.
     */
    public void onOpenClick(MyCreatePool.MyCreatePoolBean object) {
        // is_pub 1 sends 0; 0 or any other value sends 1.
        int pub = object.getIs_pub() == 1 ? 0 : 1;

        BaseApplication.liteHttp.executeAsync(new OpenMyCreatePoolRichParam(object.getCombine_id(), pub).setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onSuccess(BaseBooleanData baseBooleanData, Response<BaseBooleanData> response) {
                super.onSuccess(baseBooleanData, response);
                // As in stopService, code 1 means success; any other code shows the server's message.
                if (baseBooleanData.getCode() == 1) {
                    ShowToast("操作成功", Toast.LENGTH_SHORT);
                    initData(false);
                } else {
                    ShowToast(baseBooleanData.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                super.onFailure(e, response);
            }
        }));
    }

    @Override
    public void onStopCombineClick(MyCreatePool.MyCreatePoolBean object) {
        // Stopping is only offered during the trading hours that isTradeTime2 accepts; otherwise
        // the allowed windows are shown in a toast.
        if (!CalneToCommon.isTradeTime2()) {
            ShowToast("交易日9:30~11:30或13:00~14:40可操作", Toast.LENGTH_SHORT);
            return;
        }
        stopCombine(object);
    }

    @Override
    public void onProlongCombineClick(MyCreatePool.MyCreatePoolBean object) {
        prolongCombine(object);
    }

    @Override
    public void onIsOpenClick(MyCreatePool.MyCreatePoolBean object) {
        onOpenClick(object);
    }

    /**
     * Every resume reloads page 1 with the loading dialog, so returning from the create screen
     * shows new pools.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Description mode never loads the list.
        if (mFromWhere != 1) {
            mEmptyContainer.setVisibility(View.GONE);
            initData(true);
        }
    }

    /**
     * Hides the prolong panel and keyboard without sending; mMyCreatePoolBean keeps its value
     * until the next prolongCombine call overwrites it.
     */
    @OnClick(R.id.close_reason)
    void closeReason(View view) {
        if (mHideAnim == null) {
            mHideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_exit);
        }
        mProlongContainer.setVisibility(View.GONE);
        closeKeyWord();
    }

    /**
     * Opens the pool creation screen; the list refreshes in onResume when the user returns.
     */
    @OnClick(R.id.create_pool)
    void createPool(View view) {
        startActivity(new Intent(getActivity(), CreatePoolActivity.class));
    }

    /**
     * Unbinding nulls the bound view fields, which is why callbacks above check for null views
     * before updating them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        closeKeyWord();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
