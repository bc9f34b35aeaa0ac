/*
 * Shows the signed-in member's tips in a pull-to-refresh list, 30 per page, and lets the user
 * open, delete or end a tip early, or add a new one. Each reload path sets CUR_PAGE to 1 and calls
 * getTipList(true), whose callback clears tipList, the list the adapter was given, and refills it.
 * Server calls run asynchronously through BaseApplication.liteHttp, and their listeners update
 * shared fields such as CUR_PAGE and canRelease. onCreate must bind the views before setup, and
 * the broadcast receiver it registers is released in onDestroy.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.TipAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.MasterTip;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.DeleteTipParam;
import com.calneto.mobile.net.request.master.handle.IsReleaseParam;
import com.calneto.mobile.net.request.master.handle.TipListParam;
import com.calneto.mobile.net.request.master.handle.TipUnshelverelParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class TipListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener{
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.pullable_list_view)
    PullableListView pullableListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.empty)
    LinearLayout empty;
    /**
     * The 1-based page that getTipList requests. Reloads reset it to 1 and load-more raises it. A
     * failed or rejected load-more lowers it again, but that rollback only runs while it is above
     * 1.
     */
    private int CUR_PAGE = 1;
    private final int PAGE_SIZE = 30;
    private TipAdapter tipAdapter;
    /**
     * This list is handed to the adapter once, in initAction. Later code only clears or appends to
     * it in place and then calls notifyDataSetChanged.
     */
    private List<MasterTip.MasterTipEntity> tipList = new ArrayList<>();
    /**
     * Broadcast action that makes the receiver below reload the first page.
     */
    public static final String REFRESHACTION = "com.calneto.mobile.refreshtip";
    public static final int ADD_TIP_CODE = 10000;
    /**
     * Whether the top-bar add button may open AddTipActivity. isReleaseTip sets it, and it stays
     * true until a successful check says otherwise.
     */
    private boolean canRelease = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiplistactivity);
        // Binding has to come first, because initTopbar and initAction use the bound views.
        // initAction must also run before getTipList, because the response handler notifies
        // tipAdapter.
        ButterKnife.bind(this);
        initTopbar();
        initAction();
        getTipList(true);
        registerInterfilter();
    }

    private void initAction() {
        pullToRefreshLayout.setOnRefreshListener(this);
        tipAdapter = new TipAdapter(this);
        tipAdapter.setData(tipList);
        pullableListView.setAdapter(tipAdapter);
        // The list shows this view while the adapter has no rows, for example after a refresh that
        // returns nothing.
        pullableListView.setEmptyView(empty);
        tipAdapter.setTipClickListner(new TipAdapter.TipClickListner() {
            @Override
            public void onLongClick(final MasterTip.MasterTipEntity tip) {
                BaseDialog dialog = new BaseDialog(TipListActivity.this);
                // The tip is deleted only from the confirm button, and its id is sent as a string.
                dialog.settitle("").setmessage("确认删除该锦囊").setleftbtntext("取消").setrightbtntext("确认").setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteTip(tip.getJn_id() + "");
                    }
                });
                dialog.show();
            }

            @Override
            public void onClick(MasterTip.MasterTipEntity tip) {
                Intent intent = new Intent(TipListActivity.this, TipDetailActivity.class);
                intent.putExtra("id", tip.getJn_id());
                startActivity(intent);
            }

            @Override
            public void unShelveClick(final MasterTip.MasterTipEntity tip) {
                // A tip whose is_first is 0 cannot be ended early, so the user only gets a notice
                // with a single acknowledge button.
                if (tip.getIs_first() == 0) {
                    BaseDialog dialog = new BaseDialog(TipListActivity.this);
                    dialog.settitle("").setmessage("您的锦囊还没有获得收益,无法提前下架").setLeftGone().setrightbtntext("知道了");
                    dialog.show();
                    return;
                }
                AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(TipListActivity.this);
                if(null!=appBaseSetting){
                    // time stays 0 if the setting does not parse as an integer. The wait then
                    // drops to nothing, and the check below only compares the publish time with
                    // the current time.
                    int time=0;
                    try
                    {
                        time=Integer.valueOf(appBaseSetting.getJn_xiajia_time());
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    // The setting is in hours and is multiplied by 60*60, while
                    // BaseApplication.time is divided by 1000 before the comparison. For example,
                    // with a setting of 24 and a tip time of 1000, ending is blocked while the
                    // current value is 87400 or less (1000+86400) and allowed from 87401.
                    if(tip.getTime()+time*60*60>=BaseApplication.time/1000){
                        BaseDialog dialog = new BaseDialog(TipListActivity.this);
                        dialog.settitle("").setmessage("锦囊发布后"+appBaseSetting.getJn_xiajia_time()+"小时才能下架，请稍后再试~").setLeftGone().setrightbtntext("知道了");
                        dialog.show();
                        return;
                    }

                }
                // This point is reached when the settings are missing or the wait is over. Ending
                // the tip still needs an explicit confirmation.
                BaseDialog dialog = new BaseDialog(TipListActivity.this);
                dialog.settitle("").setmessage("锦囊提前结束后将停止销售,确定要提前结束该锦囊?").setleftbtntext("取消").setrightbtntext("确定").setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unshelverel(tip.getJn_id() + "");
                    }
                });
                dialog.show();
            }
        });

        TextView maxTipTv = (TextView) empty.findViewById(R.id.maxTipTv);
        TextView teleTv = (TextView) empty.findViewById(R.id.teleTv);
        TextView releaseTipTv = (TextView) empty.findViewById(R.id.releaseTipTv);
        // This stays empty when no settings are available, so the dial listener below never starts
        // the dialer.
        String telphone="";
        AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if(appBaseSetting!=null){
            maxTipTv.setText("一个自然周最多只能发布"+appBaseSetting.getMax_jn()+"个锦囊");
            teleTv.setText("如有疑问，请致电客服热线"+appBaseSetting.getIm_tel());
            telphone = appBaseSetting.getIm_tel();
        }

        final String finalTelphone = telphone;
        teleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"+ finalTelphone));
                if(!StringUtil.isEmpty(finalTelphone))
                    startActivity(intent);
            }
        });

                // This button uses the same request code as the top-bar button, so
                // onActivityResult reloads the list on RESULT_OK. It makes no canRelease check.
                releaseTipTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(TipListActivity.this, AddTipActivity.class),ADD_TIP_CODE);
                    }
                });
    }

    private void unshelverel(String id) {
        BaseApplication.liteHttp.executeAsync(new TipUnshelverelParam(id).setHttpListener(new HttpListener<com.calneto.mobile.model.base.ApiModel>() {
            @Override
            public void onSuccess(com.calneto.mobile.model.base.ApiModel apiModel, Response<com.calneto.mobile.model.base.ApiModel> response) {
                super.onSuccess(apiModel, response);
                // A null model or a code below 1 leaves the list as it is.
                if (apiModel == null || apiModel.getCode() < 1) {
                    return;
                }
                // The page is reset before reloading so the list restarts from the top.
                CUR_PAGE = 1;
                getTipList(true);
            }
        }));
    }

    /**
     * Lets other screens force a reload of the first page by sending REFRESHACTION.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHACTION.equals(intent.getAction())) {
                CUR_PAGE = 1;
                getTipList(true);
            }
        }
    };

    private void registerInterfilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESHACTION);
        // The receiver is registered in onCreate and unregistered in onDestroy. The two calls must
        // stay paired, because unregisterReceiver rejects a receiver that was never registered.
        registerReceiver(broadcastReceiver, filter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Eligibility is rechecked on every resume, so canRelease is updated again after returning
        // from another screen.
        isReleaseTip();
    }

    private void initTopbar() {
        topbar.setRightDrawable(R.mipmap.add, 0, 0, 0);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // When adding is not allowed, only a short toast is shown.
                if (canRelease) {
                    startActivityForResult(new Intent(TipListActivity.this, AddTipActivity.class),ADD_TIP_CODE);
                } else {
                    ShowToast("超过锦囊最大发布数",Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void isReleaseTip() {
        BaseApplication.liteHttp.executeAsync(new IsReleaseParam().setHttpListener(new HttpListener<com.calneto.mobile.model.base.ApiModel>() {
            @Override
            public void onSuccess(com.calneto.mobile.model.base.ApiModel apiModel, Response<com.calneto.mobile.model.base.ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel == null || apiModel.getCode() < 1) {
                    return;
                }
                // The data payload is cast straight to boolean, so the server has to send a
                // boolean value there.
                canRelease = (boolean) apiModel.getData();
            }

            @Override
            public void onStart(AbstractRequest<com.calneto.mobile.model.base.ApiModel> request) {
                super.onStart(request);
                // canRelease is reset to true at the start of each check. If the request fails or
                // returns a code below 1, the add button stays enabled.
                canRelease = true;
            }
        }));
    }

    private void deleteTip(String id) {
        BaseApplication.liteHttp.executeAsync(new DeleteTipParam(id).setHttpListener(new HttpListener<com.calneto.mobile.model.base.ApiModel>() {
            @Override
            public void onSuccess(com.calneto.mobile.model.base.ApiModel apiModel, Response<com.calneto.mobile.model.base.ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel == null) {
                    return;
                }
                if (apiModel.getCode() >= 1) {
                    ShowToast("删除成功", Toast.LENGTH_SHORT);
                    CUR_PAGE = 1;
                    getTipList(true);
                    //删除锦囊后需要査接口判断是否有资格再次发布锦囊
                    isReleaseTip();
                } else {
                    // On a rejected delete the server's message is shown and the list is not
                    // changed.
                    ShowToast(apiModel.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        }));
    }

    private void getTipList(final boolean refresh) {
        if(this!=null&&!this.isFinishing()) {
            // The loading dialog is shown for every load, whether refresh or load-more, and is
            // dismissed in both the success and failure callbacks.
            loadingDialog.show();
        }
        String member_id=BaseApplication.getMember_id()+"";
        BaseApplication.liteHttp.executeAsync(new TipListParam(member_id,CUR_PAGE ,PAGE_SIZE).setHttpListener(new HttpListener<MasterTip>() {
            @Override
            public void onSuccess(MasterTip tip, Response<MasterTip> response) {
                super.onSuccess(tip, response);
                if(TipListActivity.this!=null&&!TipListActivity.this.isFinishing()){
                    loadingDialog.dismiss();
                }
                if (refresh) {
                    // The list is cleared before the null check, so a refresh whose model is null
                    // leaves the list empty and the empty view showing.
                    tipList.clear();
                    tipAdapter.notifyDataSetChanged();
                }
                if (tip == null) {
                    return;
                }
                // On success the page's items are appended, so load-more pages build up in one
                // list. On a rejected load-more the page number is rolled back instead.
                if (tip.getCode() >= 1) {
                    tipList.addAll(tip.getData().getList());
                    tipAdapter.notifyDataSetChanged();
                } else if (!refresh && CUR_PAGE > 1) {
                    CUR_PAGE--;
                }
                if (null != pullToRefreshLayout) {
                    // Both finish calls are made because one callback serves both pull-down
                    // refresh and pull-up load-more. This path passes 0 and the failure path
                    // passes 1.
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterTip> response) {
                super.onFailure(e, response);
                if(TipListActivity.this!=null&&!TipListActivity.this.isFinishing()){
                    loadingDialog.dismiss();
                }
                // This is the same rollback as for a rejected response. A refresh keeps CUR_PAGE
                // at 1.
                if (!refresh && CUR_PAGE > 1) {
                    CUR_PAGE--;
                }
                if (null != pullToRefreshLayout) {
                    pullToRefreshLayout.refreshFinish(1);
                    pullToRefreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        getTipList(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is incremented before the request and rolled back if the request fails.
        CUR_PAGE++;
        getTipList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from AddTipActivity triggers a reload; cancelling leaves the
        // list as it is.
        if(resultCode==RESULT_OK&&requestCode==ADD_TIP_CODE)
        {
            CUR_PAGE = 1;
            getTipList(true);
        }
    }
}
