/*
 * Serves as a base activity for screens whose content is a list of ad-system items, loaded by page
 * code and shown through an AdSystemAdapter. onCreate sets up the status bar, the loading dialog,
 * the adapter and a broadcast receiver. Subclasses set pageCode, refreshLayout and contentLyaout
 * and then call initViewData for the first load. refreshData reloads the same page, caches the
 * result and calls the onListDataSuccess hook. Network, login, logout and payment broadcasts feed
 * the adapter or the shared network dialog, and activity results for the login request and several
 * adapter request codes go to matching adapter actions or screens.
 */
package com.calneto.mobile.activity.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.AutoSelectActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MyCreatePoolActivity;
import com.calneto.mobile.activity.OrderWebActivity;
import com.calneto.mobile.activity.adapter.AdSystemAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.OverallNetworkDialogConctroller;
import com.calneto.mobile.libs.SystemBarTintManager;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.countdown.AdvancedCountdownTimer;
import com.calneto.mobile.view.LoadingDialog;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import org.afinal.simplecache.ACache;

public class BaseAdSystemActivity extends BaseFragmentActivity {
    /**
     * Request code that login() uses; onActivityResult matches it to either start or drop the
     * pending intent kept in mIntent.
     */
    protected final int LOGIN = 999;
    protected AdSystemAdapter adapter;
    protected String pageCode;
    protected PullToRefreshLayout refreshLayout;
    protected PullableListView contentLyaout;
    protected Dialog loadingDialog;
    protected String title;
    protected SystemBarTintManager mTintManager;
    protected ImageView icon_calneto_home;
    /**
     * Pending intent stored through setIntent and started after a successful login result; it is
     * cleared when login is cancelled.
     */
    private Intent mIntent;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast.
     */
    public long time = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so it is requested only on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        mTintManager = new SystemBarTintManager(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this, "别着急，云数据加载中");
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.calneto_network_connect");
        filter.addAction("LOGIN");
        filter.addAction("android.intent.action.calneto_network_disconnect");
        filter.addAction("LOGOUT");
        filter.addAction("com.calneto.mobile.pay_success");
        // The receiver stays registered until onDestroy, and connectionReceiver handles each
        // action listed in the filter.
        registerReceiver(connectionReceiver, filter);
        BaseApplication.insideDialogReady = true;
        // The adapter is created here and onPause, onResume and onDestroy all call into it, so it
        // must be built during onCreate.
        adapter = new AdSystemAdapter(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Does not call super, so getIntent keeps returning the intent that launched the activity;
        // the value is kept only so onActivityResult can start it after login.
        mIntent = newIntent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter's timer is paused while the activity is in the background and continued in
        // onResume.
        adapter.pauseTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.continueTimer();
    }
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit is set or cleared; the window's other flags are kept as
        // they were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no parent activity, the back key gets default handling; the press-twice-to-exit
        // rule applies only when this activity is embedded in a parent.
        if (getParent() == null) {
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500
            // gives 1500, not over 2000, so the app exits; a press at 12500 instead gives 2500, so
            // the toast shows again and the window restarts from 12500.
            if (System.currentTimeMillis() - time > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
                time = System.currentTimeMillis();
            } else {
                // Before exiting, the shared countdown timer is cancelled and the cached
                // COUNT_CACHE_KEY entry is removed.
                AdvancedCountdownTimer.getInstance().cancel();
                ACache cache = ACache.get(this);
                if (cache != null) {
                    cache.remove("COUNT_CACHE_KEY");
                }
                finish();
                System.exit(0);
                System.gc();
            }
            // The back press is consumed in both branches, so the activity is never finished by
            // the default handling here.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void goToSearch() {
        Intent intent = new Intent(this, AggregateSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void ShowToast(String message, int how) {
        Toast.makeText(this, message, how).show();
    }

    @Override
    public boolean login() {
        // A null or empty key both mean logged out; "".equals(null) is false, so a null key
        // reaches the second test. In that case LoginActivity is started for the LOGIN result and
        // false is returned so the caller stops; the outcome arrives in onActivityResult.
        if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN);
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreate and also releases the adapter's audio
        // receivers.
        unregisterReceiver(connectionReceiver);
        adapter.unregisterAudiosReceivers();
    }

    @Override
    public void getToken(final boolean needRefresh) {

    }

    /**
     * Set to true on every failure path of initViewData and refreshData.
     */
    private boolean loadDataFailure;

    protected void initViewData() {
        // Stops the adapter's timer before requesting page 0 for pageCode; the result arrives
        // later in the listener.
        adapter.stopTimer();
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam(pageCode, 0)
                        .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule CommonADsystemModule, Response<CommonADsystemModule> response) {
                                super.onSuccess(CommonADsystemModule, response);

                                // The size check is always true because a size is never negative,
                                // so only a null module, data or list counts as a failure. In that
                                // case the refresh indicators are finished before returning.
                                if (CommonADsystemModule == null || CommonADsystemModule.getData() == null ||
                                        CommonADsystemModule.getData().getList() == null || !(CommonADsystemModule.getData().getList().size() >= 0)) {
                                    loadDataFailure = true;
                                    if (refreshLayout != null) {
                                        refreshLayout.refreshFinish(0);
                                        refreshLayout.loadmoreFinish(0);
                                    }
                                    return;
                                }
                                try {
                                    // The adapter receives the parsed result, the raw response
                                    // string and pageCode, and is attached to contentLyaout here,
                                    // so contentLyaout must be set before the first load.
                                    // Exceptions while binding are printed, and the indicators
                                    // below are still finished.
                                    adapter.setData(response.getResult(), response.getRawString(), pageCode);
                                    contentLyaout.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Both the refresh and the load-more indicators are finished, so
                                // whichever pull gesture started the request ends.
                                if (refreshLayout != null) {
                                    refreshLayout.refreshFinish(0);
                                    refreshLayout.loadmoreFinish(0);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                                super.onFailure(e, response);
                                // The error text is derived by CalneToCommon from the request URI,
                                // the HTTP status and the "a" parameter, and shown as a long
                                // toast.
                                ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(), response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                                loadDataFailure = true;
                                if (refreshLayout != null) {
                                    refreshLayout.refreshFinish(0);
                                    refreshLayout.loadmoreFinish(0);
                                }
                            }
                        })
        );
    }

    /**
     * Reloads the same page as initViewData but does not stop the timer or attach the adapter, so
     * it relies on initViewData having bound the list; on success it also caches the response and
     * calls onListDataSuccess.
     */
    protected void refreshData() {
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam(pageCode, 0)
                        .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule CommonADsystemModule, Response<CommonADsystemModule> response) {
                                super.onSuccess(CommonADsystemModule, response);
                                if (CommonADsystemModule == null || CommonADsystemModule.getData() == null ||
                                        CommonADsystemModule.getData().getList() == null || !(CommonADsystemModule.getData().getList().size() >= 0)) {
                                    loadDataFailure = true;
                                    if (refreshLayout != null) {
                                        refreshLayout.refreshFinish(0);
                                        refreshLayout.loadmoreFinish(0);
                                    }
                                    return;
                                }

                                try {
                                    adapter.setData(response.getResult(), response.getRawString(), pageCode);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception ex) {

                                }
                                // Keys are built from pageCode; for example, pageCode "home" gives
                                // the keys "home_data" and "home_raw".
                                ACache cache = ACache.get(BaseAdSystemActivity.this);
                                cache.put(pageCode + "_data", response.getResult());
                                cache.put(pageCode + "_raw", response.getRawString());
                                if (refreshLayout != null) {
                                    refreshLayout.refreshFinish(0);
                                    refreshLayout.loadmoreFinish(0);
                                }
                                // Runs only after a successful refreshData, not after
                                // initViewData.
                                onListDataSuccess();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                                super.onFailure(e, response);
                                loadDataFailure = true;
                                if (refreshLayout != null) {
                                    refreshLayout.refreshFinish(0);
                                    refreshLayout.loadmoreFinish(0);
                                }
                            }
                        })
        );
    }

    /**
     * Empty hook that subclasses override to react after a refresh has succeeded.
     */
    public void onListDataSuccess() {

    }

    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {

        boolean flag = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.calneto_network_connect")) {
                onNetWorkReConnected();
            } else if (intent.getAction().equals("android.intent.action.calneto_network_disconnect")) {
                onNetWorkDisConnected();
            } else if (intent.getAction().equals("LOGIN")) {
                // Login and logout both mark the adapter as refreshable and reload the page, so
                // the content follows the new login state.
                adapter.setCanRefresh();
                refreshData();
            } else if (intent.getAction().equals("LOGOUT")) {
                adapter.setCanRefresh();
                refreshData();
            } else if (intent.getAction().equals("com.calneto.mobile.pay_success")) {
                // A missing "type" extra defaults to 0 and is ignored. Type 9 passes the "part"
                // extra (default false) to changeBuyState, type 17 calls changeGujiBuyState, and
                // any other type does nothing.
                if (intent.getIntExtra("type", 0) == 9) {
                    if (intent.getBooleanExtra("part", false)) {
                        adapter.changeBuyState(true);
                    } else {
                        adapter.changeBuyState(false);
                    }
                } else if (intent.getIntExtra("type", 0) == 17) {
                    adapter.changeGujiBuyState();
                }
            }
        }
    };

    @Override
    public void onNetWorkReConnected() {
        // The network dialog is shared through the OverallNetworkDialogConctroller singleton; a
        // reconnect hides it and a disconnect shows it.
        OverallNetworkDialogConctroller.getInstance(this, (BaseApplication) getApplication()).hideNetworkDialog();
    }

    @Override
    public void onNetWorkDisConnected() {
        OverallNetworkDialogConctroller.getInstance(this, (BaseApplication) getApplication()).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the LOGIN request reacts to cancellation; every other code acts only on RESULT_OK,
        // and codes not listed are ignored.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            // Starts the intent stored by setIntent, resuming the navigation that needed a login.
            if (mIntent != null) {
                startActivity(mIntent);
            }
        } else if (requestCode == LOGIN && resultCode == RESULT_CANCELED) {
            if (mIntent != null) {
                mIntent = null;
            }
        } else if (requestCode == 10010 && resultCode == RESULT_OK) {
            adapter.doAction1_fav();
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {//买入策略
            adapter.doAction1_buy();
        } else if (requestCode == 10017 && resultCode == RESULT_OK) {
            adapter.doAction17();
        } else if (requestCode == AdSystemAdapter.BUY_CODE && resultCode == RESULT_OK) {//买入牛人组合
            adapter.doBuyAction11();
        } else if (requestCode == AdSystemAdapter.BUY_STOCK && resultCode == RESULT_OK) {//创建牛人组合
            // BUY_STOCK and SUBSTOCK both lead to refreshNewPool.
            adapter.refreshNewPool();
        } else if (requestCode == AdSystemAdapter.SUBSTOCK && resultCode == RESULT_OK) {//创建牛人组合
            adapter.refreshNewPool();
        } else if (requestCode == 990 && resultCode == RESULT_OK) {//精选计划刷新
            adapter.refreshPlan();
        } else if (requestCode == 991 && resultCode == RESULT_OK) {//精选计划购买
            adapter.doBuyPlan();
        } else if (requestCode == ActivityJumpUtils.CODE_MY_STOCK && resultCode == RESULT_OK) {//创建自选股
            startActivity(new Intent(this, AutoSelectActivity.class));
        } else if (requestCode == ActivityJumpUtils.CODE_MY_ORDER && resultCode == RESULT_OK) {//继续跟买
            Intent intent = new Intent(this, OrderWebActivity.class);
            startActivity(intent);
        } else if (requestCode == ActivityJumpUtils.CODE_MY_POOL && resultCode == RESULT_OK) {//跳到我的组合
            startActivity(new Intent(this, MyCreatePoolActivity.class));
        } else if (requestCode == 992 && resultCode == RESULT_OK) {
            adapter.doAction53_fav();
        } else if (requestCode == 993 && resultCode == RESULT_OK) {
            adapter.doAction58_buy();
        }
    }
}
