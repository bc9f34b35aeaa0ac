/*
 * Shows a paged, pull-to-refresh list of masters that loads asynchronously and is filtered through
 * two select layouts. `setLeftBtn` chooses the mode that decides the seller class, the set of sort
 * options and whether the type filter is shown. Filter choices and paging all write into one
 * shared request bean, and each request builds its parameters from that bean. A refresh replaces
 * the list, while load-more appends and steps the page back on failure. Row taps either add a
 * favorite, going through login first when no key is stored, or open a detail screen whose
 * returned follow text updates that row.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.adapter.MasterListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.MasterListParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class MasterListFragment extends BaseFragment2 implements SelectListLinearLayout.tvOnclickListner, PullToRefreshLayout.OnRefreshListener, CalneToBaseAdapter.IOnClickLisetner<MasterList.Master> {
    /**
     * Read only during `initView` and `initAdapter`, so it must be set through `setLeftBtn` before
     * `onCreateView` runs.
     */
    private boolean isLeft;
    private MasterListAdapter masteradater;
    /**
     * Filters and paging change this bean in place, and each `masterList` call wraps it in a new
     * `MasterListParam`, so `orderby`, `seller_type` and `curpage` carry over from one request to
     * the next.
     */
    private MasterListParam.Bean masterbean = new MasterListParam.Bean();
    /**
     * The same list instance goes to the adapter in `initAdapter`, so clearing or adding here
     * followed by `notifyDataSetChanged` is how new rows reach the screen.
     */
    private List<MasterList.Master> masterlist = new ArrayList<>();
    @Bind(R.id.selectLin0)
    SelectListLinearLayout selectLin0;
    @Bind(R.id.selectLin1)
    SelectListLinearLayout selectLin1;
    @Bind(R.id.masters_listview)
    PullableListView mastersListview;
    @Bind(R.id.masters_refreshlayout)
    PullToRefreshLayout mastersRefreshlayout;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    /**
     * Remembers the last tapped row so that `onActivityResult` can apply a login or detail result
     * to it.
     */
    private MasterList.Master object = null;
    private int clickSellerId = 0;

    /**
     * `DEL_FAV` is used both for the login launched from an already-followed row and for the
     * detail screen opened by `onClick1`.
     */
    public static final int ADD_FAV = 10000;
    public static final int DEL_FAV = 10001;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before `initView` uses them, and the adapter must exist before
        // `masterList` is called, because its callbacks notify the adapter.
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.masterlistfragment, container, false);
        ButterKnife.bind(this, v);
        initView();
        initAdapter();
        masterList(true, false);
        return v;
    }

    private void initAdapter() {
        masteradater = new MasterListAdapter(getActivity(), isLeft, this);
        masteradater.setData(masterlist);
        mastersListview.setAdapter(masteradater);
        // Hidden until the first response arrives, after which `setEmptyView` decides whether to
        // show it.
        emptyTv.setVisibility(View.GONE);
        mastersListview.setEmptyView(emptyTv);

    }

    private void initView() {
        selectLin0.newSelectListTextView(getActivity());
        selectLin0.setTvOnclickListner(this);
        selectLin1.newSelectListTextView(getActivity());
        selectLin1.setTvOnclickListner(this);
        if (isLeft) {
            selectLin1.setVisibility(View.GONE);
            masterbean.seller_class = "1";
            emptyTv.setText("暂无对应的股客");
        } else {
            selectLin1.setVisibility(View.VISIBLE);
            masterbean.seller_class = "2";
            selectLin1.setText("认证类型");
            emptyTv.setText("暂无对应的股客");
        }
        mastersRefreshlayout.setOnRefreshListener(this);
        mastersListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
    }

    public void setLeftBtn(boolean isLeftBtn) {
        isLeft = isLeftBtn;
        masterbean.curpage = 1;
    }

    @OnClick(R.id.selectLin0)
    void setSelectLin0(View view) {
        // A tap only fills the dropdown with options. The reload happens in `tvOnClick` once an
        // option is picked, and `masterList(true, …)` resets the page itself.
        masterbean.curpage = 1;
        if (isLeft) {
            selectLin0.setData(touguData());
        } else {
            selectLin0.setData(otherData());
        }

    }

    @OnClick(R.id.selectLin1)
    void setSelectLin1(View view) {
        masterbean.curpage = 1;
        selectLin1.setData(masterType());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectLin0.onDestory();
        selectLin1.onDestory();
        ButterKnife.unbind(this);
    }

    @Override
    public void tvOnClick(SelectBean selectBean) {
        // Types 1 and 2 come from `touguData` and `otherData` and both set the sort order. Type 3
        // comes from `masterType` and sets the seller type. Any other type changes nothing but
        // still triggers a reload.
        switch (selectBean.type) {
            case 1:
                masterbean.orderby = selectBean.id;
                break;
            case 2:
                masterbean.orderby = selectBean.id;
                break;
            case 3:
                masterbean.seller_type = selectBean.id;
                break;
        }
        // Reloads from page 1. The true second argument adds an extra notify right after clearing,
        // so old rows disappear before the new ones arrive.
        masterList(true, true);
    }

    /**
     * With `isfresh` true the page is reset to 1 and the list is replaced. With false, the page
     * already set by the caller is fetched and appended to the list.
     */
    private void masterList(final boolean isfresh, final boolean scroToTop) {
        if (isfresh) {
            masterbean.curpage = 1;
        }
        BaseApplication.liteHttp.executeAsync(new MasterListParam(masterbean).setHttpListener(new HttpListener<MasterList>() {
            @Override
            public void onSuccess(MasterList result, Response<MasterList> response) {
                super.onSuccess(result, response);
                // A null result or a code below 1 leaves the list untouched, and both finish calls
                // receive status 2.
                if (result == null || result.getCode() < 1) {
                    // The response is asynchronous and can arrive after `onDestroyView` has nulled
                    // the bound views, hence these null checks.
                    if (mastersRefreshlayout != null) {
                        mastersRefreshlayout.refreshFinish(2);
                        mastersRefreshlayout.loadmoreFinish(2);
                    }
                } else {
                    // For example, a load-more of page 2 keeps the page-1 rows and adds the new
                    // ones after them. Only a refresh clears the list first.
                    if (isfresh) {
                        masterlist.clear();
                        if (scroToTop) {
                            masteradater.notifyDataSetChanged();
                        }
                    }
                    if (result.getData() != null && result.getData().getList() != null) {
                        masterlist.addAll(result.getData().getList());
                    }
                    masteradater.notifyDataSetChanged();
                    // An empty or missing page finishes with status 2, and a non-empty page
                    // finishes with status 0.
                    if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() <= 0) {
                        if (mastersRefreshlayout != null) {
                            mastersRefreshlayout.refreshFinish(2);
                            mastersRefreshlayout.loadmoreFinish(2);
                        }
                    } else {
                        if (mastersRefreshlayout != null) {
                            mastersRefreshlayout.refreshFinish(0);
                            mastersRefreshlayout.loadmoreFinish(0);
                        }
                    }
                }
                setEmptyView();
            }

            @Override
            public void onFailure(HttpException e, Response<MasterList> response) {
                super.onFailure(e, response);
                // A failed load-more undoes its increment: if page 3 fails, `curpage` returns to 2
                // and the next pull asks for 3 again. A failed refresh leaves the page at 1.
                if (!isfresh) {
                    masterbean.curpage--;
                }
                if (mastersRefreshlayout != null) {
                    mastersRefreshlayout.refreshFinish(1);
                    mastersRefreshlayout.loadmoreFinish(1);
                }
                setEmptyView();
            }
        }));
    }

    /**
     * Shows the empty text only when the adapter has no rows. It returns early if the adapter has
     * not been created yet or the view has been unbound.
     */
    private void setEmptyView() {
        if (masteradater == null)
            return;
        if (masteradater.getCount() < 1) {
            if (emptyTv == null)
                return;
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            if (emptyTv == null)
                return;
            emptyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the type-3 options. The first entry has an empty id, followed by one entry per seller
     * common type, skipping names that contain the filtered text. Each id is the type id converted
     * to a string, and each colour comes from the type.
     */
    private List<SelectBean> masterType() {
        List<CommonType.CommonTypeBean> commType = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.Seller);
        List<SelectBean> list = new ArrayList<>();
        SelectBean bean = new SelectBean();
        bean.id = "";
        bean.name = "全部";
        bean.textColor = "#323232";
        bean.type = 3;
        list.add(bean);
        for (int i = 0; i < commType.size(); i++) {
            if (commType.get(i).getType_name().contains("投顾")) {
                continue;
                //不显示投顾
            }
            SelectBean bean2 = new SelectBean();
            bean2.id = commType.get(i).getType_id() + "";
            bean2.name = commType.get(i).getType_name();
            bean2.textColor = commType.get(i).getType_color();
            bean2.type = 3;
            list.add(bean2);
        }
        return list;
    }

    /**
     * Five sort options with ids "0" to "4" and type 1, used in left mode.
     */
    private List<SelectBean> touguData() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean bean = new SelectBean();
        bean.id = "0";
        bean.name = "综合排序";
        bean.type = 1;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "1";
        bean.name = "成功率";
        bean.type = 1;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "2";
        bean.name = "总收益";
        bean.type = 1;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "3";
        bean.name = "满意度";
        bean.type = 1;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "4";
        bean.name = "活跃度";
        bean.type = 1;
        list.add(bean);
        return list;
    }

    /**
     * The same labels and ids as `touguData` but with type 2, used when not in left mode. Both
     * types map onto `orderby` in `tvOnClick`.
     */
    private List<SelectBean> otherData() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean bean = new SelectBean();
        bean.id = "0";
        bean.name = "综合排序";
        bean.type = 2;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "1";
        bean.name = "成功率";
        bean.type = 2;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "2";
        bean.name = "总收益";
        bean.type = 2;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "3";
        bean.name = "满意度";
        bean.type = 2;
        list.add(bean);
        bean = new SelectBean();
        bean.id = "4";
        bean.name = "活跃度";
        bean.type = 2;
        list.add(bean);
        return list;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        masterbean.curpage = 1;
        masterList(true, true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is incremented before the request. Because `isfresh` is false, `masterList`
        // keeps the increment, and `onFailure` reverts it if the request fails.
        masterbean.curpage++;
        masterList(false, false);
    }


    @Override
    public void onClick0(View v, MasterList.Master object) {
        this.object = object;
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        if (object.is_fav()) {
            //已经关注，去除关注
            if (StringUtil.isEmpty(BaseApplication.getKey())) {
                // This request goes through the hosting activity rather than the fragment, so this
                // fragment's `onActivityResult` receives it only if that activity forwards the
                // result.
                getActivity().startActivityForResult(intent, DEL_FAV);
            }
        } else {
            //没有关注，添加关注
            if (StringUtil.isEmpty(BaseApplication.getKey())) {
                getActivity().startActivityForResult(intent, ADD_FAV);
            } else {
                addFavorite(object);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on `RESULT_OK` when a tapped row is remembered. `ADD_FAV` retries the favorite
        // after login, and `DEL_FAV` reads the "follow" extra: the two known texts set `is_fav` to
        // false or true, and any other value leaves it unchanged.
        if (resultCode == getActivity().RESULT_OK) {
            if (object == null)
                return;
            switch (requestCode) {
                case ADD_FAV:
                    addFavorite(object);
                    break;
                case DEL_FAV:
                    String str = data.getStringExtra("follow");
                    if ("关注".equals(str)) {
                        object.setIs_fav(false);
                    } else if ("已关注".equals(str)) {
                        object.setIs_fav(true);
                    }
                    // Redraws all rows so the changed follow state appears.
                    masteradater.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Posts a favorite of type Master for the row's seller. The loading dialog is shown when the
     * request starts and dismissed when it succeeds or fails.
     */
    private void addFavorite(final MasterList.Master object) {
        int sellerId = 0;
        if (StringUtil.isEmpty(object.getSeller_id())) {
            sellerId = 0;
        } else {
            // An empty seller id becomes 0. A non-numeric id throws `NumberFormatException` here,
            // before any request is sent.
            sellerId = Integer.parseInt(object.getSeller_id());
        }
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData o, Response<BaseData> response) {
                super.onSuccess(o, response);
                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Only code 1 counts as success. Any other code just leaves the row as it was.
                if (o != null && o.getCode() == 1) {
                    object.setIs_fav(true);
                    try {
                        // `fav_num` is stored as text: "12" becomes "13". A non-numeric count is
                        // left unchanged and the exception is only printed, while `is_fav` has
                        // already been set to true.
                        int nums = Integer.valueOf(object.getFav_num()).intValue();
                        nums++;
                        object.setFav_num(nums + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //刷新单行
                    updateSingleRow(object.getSeller_id());

                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onStart(AbstractRequest<BaseData> request) {
                super.onStart(request);
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.show();
                }
            }
        }));
    }

    /**
     * A seller type of 0 opens the error info screen without expecting a result. Any other type
     * opens the detail screen with the parsed id under "id", using `DEL_FAV`, so that
     * `onActivityResult` can apply the returned follow text to this row.
     */
    @Override
    public void onClick1(View v, MasterList.Master object) {
        this.object = object;
        int sellerId = 0;
        if (StringUtil.isEmpty(object.getSeller_id())) {
            sellerId = 0;
        } else {
            sellerId = Integer.parseInt(object.getSeller_id());
        }
        if (object.getSeller_type() == 0) {
            startActivity(new Intent(getActivity(), MasterInfoErrorActivity.class));
        } else {
            clickSellerId = sellerId;
            startActivityForResult(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", sellerId), DEL_FAV);
        }
    }


    /**
     * Intentionally empty: the third row action has no effect in this list.
     */
    @Override
    public void onClick2(View v, MasterList.Master object) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新单行数据
     */
    private void updateSingleRow(String sellerId) {
        // Checks only the visible positions. For the matching seller it calls the adapter's
        // `getView` with the existing child, so the row is redrawn in place. For example, if
        // position 7 matches while 5 is the first visible, child 2 is reused. Rows off screen show
        // the new data when they are rebound.
        if (mastersListview != null) {
            int mFirstVisiblePosition = mastersListview.getFirstVisiblePosition();
            int mLastVisiblePosition = mastersListview.getLastVisiblePosition();
            for (int i = mFirstVisiblePosition; i <= mLastVisiblePosition; i++) {
                Object object = mastersListview.getItemAtPosition(i);
                if (sellerId.equals(((MasterList.Master) object).getSeller_id())) {
                    View view = mastersListview.getChildAt(i - mFirstVisiblePosition);
                    if (masteradater != null) {
                        masteradater.getView(i, view, mastersListview);
                    }
                    break;
                }
            }
        }
    }
}
