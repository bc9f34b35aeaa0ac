/*
 * Shows a list of big-business settings with an on/off switch per row and sends each toggle to the
 * server. onCreate binds views and calls initData with no setting, fetching page 1 with up to 100
 * entries. The reply either fills SettingAdapter or sets the empty-view text. Tapping a switch
 * flips that bean's is_set locally and calls onClick0, which records the bean, sets doSetting and
 * calls initData with the new value and the bean's id. The shared fields doSetting and bean let
 * the callbacks tell a toggle from a plain load and undo the flip when the toggle gets no usable
 * reply.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BigBusinessSetting;
import com.calneto.mobile.net.request.bigbusiness.BigbusinessSettingParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class BigBusinessSettingActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner {
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.empty)
    TextView empty;

    SettingAdapter adapter;
    /**
     * Paging is fixed: each request asks for page 1 with up to 100 entries, and neither value
     * changes in this class.
     */
    int pageSize = 100, currentPage = 1;
    CompoundButton check;
    /**
     * Bean of the most recent toggle, kept so the callbacks can flip its is_set back.
     */
    BigBusinessSetting.SettingBean bean;
    /**
     * Set by onClick0 and cleared only in the non-empty success branch; while true, replies
     * produce toasts instead of empty-view text.
     */
    boolean doSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigbusiness_setting);
        ButterKnife.bind(this);
        initView();
        // Null for both arguments builds a request without a setting change, and doSetting is
        // still false, so the reply only fills the list.
        initData(null, null);
    }

    /**
     * Shows the loading dialog and sends one asynchronous request built from the paging values and
     * the optional setting. Each callback dismisses the dialog first, then uses doSetting to
     * choose between refreshing the list, a toast with rollback, or empty-view text.
     */
    private void initData(String isSet, String bigBusinessId) {
        showLoadingDialog();
        BigbusinessSettingParam param = new BigbusinessSettingParam(pageSize, currentPage, isSet, bigBusinessId);
        param.setHttpListener(new HttpListener<BigBusinessSetting>() {
            @Override
            public void onSuccess(BigBusinessSetting bigBusinessSetting, Response<BigBusinessSetting> response) {
                super.onSuccess(bigBusinessSetting, response);
                dismissLoadingDialog();
                // A reply is usable only when it, its data and its list are non-null and the list
                // has at least one entry. The whole list then replaces the adapter's data, so
                // every switch is redrawn from the server's values.
                if (null != bigBusinessSetting && null != bigBusinessSetting.getData() && null != bigBusinessSetting.getData().getList() && bigBusinessSetting.getData().getList().size() > 0) {
                    if (doSetting) {
                        ShowToast("设置成功", Toast.LENGTH_SHORT);
                        // Broadcasts the action string so other receivers learn that a setting
                        // changed.
                        sendBroadcast(new Intent("BIG_BUSNIESS_SETTING"));
                        doSetting = false;
                    }
                    adapter.setData(bigBusinessSetting.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    if (doSetting) {
                        // The toggle got no usable list, so the local flip is reversed. For
                        // example, a bean flipped to "1" returns to "2", and any other value
                        // becomes "1".
                        if ("1".equals(bean.getIs_set()))
                            bean.setIs_set("2");
                        else
                            bean.setIs_set("1");
                        ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    } else {
                        // With no toggle pending, data that exists with a null or empty list shows
                        // the nothing-to-set message. A null reply or null data shows the
                        // network-error text.
                        if (null != bigBusinessSetting && null != bigBusinessSetting.getData() && (null == bigBusinessSetting.getData().getList() || bigBusinessSetting.getData().getList().size() == 0))
                            empty.setText("暂无可以进行设置的选项");
                        else
                            empty.setText("网络异常，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BigBusinessSetting> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                // Like the empty-reply branch, a failed toggle here restores the bean's is_set.
                if (doSetting) {
                    if ("1".equals(bean.getIs_set()))
                        bean.setIs_set("2");
                    else
                        bean.setIs_set("1");
                    ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                } else {
                    empty.setText("网络异常，请稍后再试");
                }
            }
        });
        // Runs on the shared client; the listener callbacks fire later, after this method has
        // returned.
        BaseApplication.liteHttp.executeAsync(param);
    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        adapter = new SettingAdapter(this, this);
        listview.setAdapter(adapter);
        // The ListView shows this text view while the adapter has no rows, so the messages set in
        // the callbacks become visible.
        listview.setEmptyView(empty);
    }


    @Override
    public void onClick0(View v, Object o) {
        // doSetting and bean are set before the request is sent, so the callbacks see this toggle.
        doSetting = true;
        bean = (BigBusinessSetting.SettingBean) o;
        // is_set already holds the flipped value from the row's click listener, so the request
        // carries the new state.
        initData(bean.getIs_set(), bean.getBigBusiness_id());
    }

    /**
     * The shown adapter calls only onClick0, so this method and onClick2 have no work.
     */
    @Override
    public void onClick1(View v, Object o) {

    }

    @Override
    public void onClick2(View v, Object o) {

    }

    class SettingAdapter extends CalneToBaseAdapter<BigBusinessSetting.SettingBean> {

        public SettingAdapter(Context mContext, IOnClickLisetner<BigBusinessSetting.SettingBean> lisetner) {
            super(mContext, lisetner);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder stored in their tag instead of binding the views
            // again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_big_business_setting, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * position must be a valid index into datas; a null list or null entry leaves the row
         * showing its previous content.
         */
        private void bindData(ViewHolder holder, final int position) {
            if (null == datas)
                return;
            if (null == datas.get(position))
                return;
            final BigBusinessSetting.SettingBean bean = datas.get(position);
            if (null == bean)
                return;
            holder.name.setText(bean.getBig_name());
            // Only "1" selects the switch; "2", any other value, empty or null leave it
            // unselected.
            if (!TextUtils.isEmpty(bean.getIs_set())) {
                if ("1".equals(bean.getIs_set())) {
                    holder.switcher.setSelected(true);
                } else if ("2".equals(bean.getIs_set())) {
                    holder.switcher.setSelected(false);
                } else {
                    holder.switcher.setSelected(false);
                }
            } else {
                holder.switcher.setSelected(false);
            }
            holder.switcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the value before notifying the listener: "1" becomes "2", while "2",
                    // null or any other value becomes "1". The switch's selected state follows
                    // only when the list is redrawn.
                    if ("1".equals(bean.getIs_set())) {
                        bean.setIs_set("2");
                    } else {
                        bean.setIs_set("1");
                    }
                    lisetner.onClick0(view, bean);
                }
            });

        }

        class ViewHolder {

            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.switcher)
            TextView switcher;
            @Bind(R.id.layout)
            RelativeLayout layout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
