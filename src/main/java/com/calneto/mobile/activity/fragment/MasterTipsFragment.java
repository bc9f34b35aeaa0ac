/*
 * Shows one seller's tips in a list. The first page is loaded through a cached task and further
 * pages through a plain background task, and the user can start a purchase from a row. The host
 * must call setDefalut before the view is built, because seller_id feeds the cache key and every
 * request, and linenser is called after each load whether or not rows came back. setName must also
 * come first, since onCreateView writes name into the empty-list text. Tapping a row opens the
 * detail screen, while the adapter's onClick0 callback runs the login, delisting and own-item
 * checks before doBuyAction opens the payment screen.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.adapter.MastersTipsAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterCenterTips;
import com.calneto.mobile.net.request.master.GetMasterTipsRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.view.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * The fragment hands itself to MastersTipsAdapter as the click listener, so per-row button clicks
 * arrive in onClick0 to onClick2.
 */
public class MasterTipsFragment extends BaseFragment2 implements  CalneToBaseAdapter.IOnClickLisetner<MasterCenterTips.MasterEntity>{


    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.empty)
    TextView empty;
    public MastersTipsAdapter adapter;
    private int seller_id;
    /**
     * Pages are numbered from 1 with 30 rows each; initData resets to page 1 and addData moves
     * forward before each request.
     */
    private int pageSize = 30;
    private int currentPage = 1;
    private boolean hasmore;
    private final int BUY_CODE = 101;
    /**
     * Prefix of the empty-list message; left empty, the message simply has no name in front.
     */
    String name="";
    IOnRefreshLinenser linenser;
    /**
     * Stores the seller id used by every request and the listener that both loaders report to.
     */
    public void setDefalut(int id, boolean order, IOnRefreshLinenser linenser) {
        this.seller_id = id;
        this.linenser = linenser;
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is held weakly and reused: it is inflated only when there is none or it
        // was collected, otherwise it is detached from its old parent, because Android refuses to
        // add a view that still has a parent.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.fragment_master_tips, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, including a reused root, because onDestroyView unbinds and
        // clears list and empty.
        ButterKnife.bind(this, mRootView.get());
        // A new adapter replaces any earlier one, and initData below refills it.
        adapter = new MastersTipsAdapter(mActivity, this);
        list.setAdapter(adapter);
        initData();
        initAction();
        // The empty view is shown whenever the adapter reports no rows, for example when the first
        // page comes back empty.
        list.setEmptyView( empty);
        empty.setText(name+"正在准备上架锦囊，敬请期待~");

        return mRootView.get();

    }
    public void setName(String name){
        this.name = name;
    }
    private void initAction() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the adapter directly, and the tip's jn_id goes to
                // the detail screen under the extra "id".
                MasterCenterTips.MasterEntity masterEntity = adapter.getItem(position);
                startActivity(new Intent(mActivity, TipDetailActivity.class).putExtra("id", masterEntity.getJn_id()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Reloads from page 1 and replaces the adapter's rows with the result.
     */
    public void initData() {
        currentPage = 1;
        // The cache key is the seller id plus a suffix, so seller 42 gives "42_tips"; the 10L with
        // TimeUnit.SECONDS sets how long a cached result is kept.
        new SimpleCachedTask<MasterCenterTips>(mActivity, seller_id+"_tips", 10L, TimeUnit.SECONDS) {

            @Override
            protected MasterCenterTips doConnectNetwork() throws Exception {
                // currentPage is read when the task runs, after initData has set it to 1.
                return BaseApplication.liteHttp.execute(new GetMasterTipsRichParam(seller_id, currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(MasterCenterTips result, Exception e) throws Exception {
                super.onPostExecuteSafely(result, e);

                // A null result, missing data or list, or an empty list leaves the rows as they
                // were, but linenser.onRefresh is still called so the caller learns the load
                // ended.
                if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {

                    linenser.onRefresh(MasterTipsFragment.this);
                    return;
                }
                hasmore = result.isHasmore();
                adapter.setData(result.getData().getList());
                adapter.notifyDataSetChanged();
                linenser.onRefresh(MasterTipsFragment.this);
            }
        }.execute();
    }


    public void addData() {
        // The page moves forward before the request, so after initData the first addData asks for
        // page 2 with 30 rows.
        currentPage += 1;
        new SimpleTask<MasterCenterTips>() {
            @Override
            protected MasterCenterTips doInBackground() {

                return BaseApplication.liteHttp.execute(new GetMasterTipsRichParam(seller_id, currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(MasterCenterTips result) {
                super.onPostExecute(result);
                // The same empty checks as initData, reported through onLoadmore instead; rows
                // already shown stay in place.
                if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                    linenser.onLoadmore(MasterTipsFragment.this);
                    return;
                }
                hasmore = result.isHasmore();
                // Appends the new page, whereas initData's setData replaces the rows.
                adapter.addData(result.getData().getList());
                adapter.notifyDataSetChanged();
                linenser.onLoadmore(MasterTipsFragment.this);
            }

        }
                .execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick0(View v, MasterCenterTips.MasterEntity item) {
        // A null or empty key counts as logged out, and the login screen is opened with BUY_CODE
        // as the request code.
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), BUY_CODE);
        } else {
            // Only an is_delist value of exactly "1" blocks the purchase, with a short toast.
            if ("1".equals(item.getIs_delist())) {
                ShowToast("股友大人，该锦囊已停牌，暂时无法购买", Toast.LENGTH_SHORT);
                return;
            }
            // The logged-in member id is compared with this list's seller_id, so a seller cannot
            // buy their own tip; in every other case doBuyAction runs.
            if (BaseApplication.getMember_id() == seller_id) {
                ShowToast("无法订阅自己发布的商品", Toast.LENGTH_SHORT);
            } else
                doBuyAction(item);
        }
    }

    @Override
    public void onClick1(View v, MasterCenterTips.MasterEntity item) {

    }

    @Override
    public void onClick2(View v, MasterCenterTips.MasterEntity item) {

    }


    /**
     * Opens the payment screen for one tip and does nothing when the item is null or
     * CommonTypeUtils finds no tip type entry for its type.
     */
    private void doBuyAction(MasterCenterTips.MasterEntity item) {
        if(item == null)
            return ;
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(item.getType(), CommonTypeUtils.Type.Tip);
        if (bean == null)
            return;
        Intent intent = new Intent(getActivity(), PayActivity.class);
        // The type name, parent icon, tip id and the fixed commodity type 3 are passed under the
        // PARAM_ keys.
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getType_name());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", item.getJn_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 3);
        startActivity(intent);
    }
}
