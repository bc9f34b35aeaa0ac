/*
 * Provides a base framework fragment with shared UI helpers and network-state handling. onCreate
 * builds the loading dialog and registers a receiver on the host for the app's network connect and
 * disconnect broadcasts, which show or hide the shared network dialog; onDestroy unregisters it.
 * It also offers toasts, including one built from a failed response, a login check, stock search,
 * loading-dialog show and dismiss that skip a detached or finishing host, and keyboard helpers.
 */
package com.calneto.mobile.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.litesuits.http.response.Response;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.OverallNetworkDialogConctroller;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseFragment2 extends Fragment {
    protected WeakReference<View> mRootView;
    /**
     * Created in onCreate; holds lists keyed by int for subclasses.
     */
    protected SparseArray<List> sparseArray;
    protected Activity mActivity;
    protected final int LOGIN = 999;
    protected Dialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sparseArray = new SparseArray<>();
        // mActivity is set in onAttach, which runs before onCreate, so the dialog has its host
        // here.
        loadingDialog = LoadingDialog.createLoadingDialog(mActivity, "别着急，云数据加载中");
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.calneto_network_connect");
        intentFilter.addAction("android.intent.action.calneto_network_disconnect");
        // Registered on the host activity in onCreate and unregistered in onDestroy. The two
        // calls must stay balanced if the view is destroyed and rebuilt while the fragment is
        // kept.
        getActivity().registerReceiver(connectionReceiver, intentFilter);
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }


    /**
     * 通用的搜索处理
     */
    protected void goToSearch() {
        Intent intent = new Intent(mActivity, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE",1);//1为个股搜索
        startActivity(intent);
    }

    protected void ShowToast(String message, int how) {
        Toast.makeText(mActivity, message, how).show();
    }

    /**
     * Needs a response that carries its request; the text comes from the request URI, the HTTP
     * status and the "a" parameter.
     */
    protected void ShowErrorToast(Response rs) {
        ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(rs.getRequest().getUri(), rs.getHttpStatus(), "a")),Toast.LENGTH_LONG);
    }

    protected boolean login() {
        if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            // Started from the fragment, so the LOGIN result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, LOGIN);
            return false;
        }
        return true;
    }

    /**
     * Callback for getToken(boolean, TokenListener); both getToken overloads are empty here and
     * meant to be overridden.
     */
    public interface TokenListener {
        public void onGetToken();
    }

    protected void getToken(boolean boolen) {

    }

    protected void getToken(boolean boolen, TokenListener listener) {

    }

    /**
     * 显示数据加载等待界面
     */
    public void showLoadingDialog() {
        // Shows only while the fragment is attached and the host is not finishing, so the dialog
        // is not shown on a window that is going away.
        if (loadingDialog != null && (getActivity() != null && getActivity().isFinishing() == false)) {
            loadingDialog.show();
        }

    }


    /**
     * 关闭数据加载等待界面
     */
    public void dismissLoadingDialog() {
        // Uses the same guard as showLoadingDialog.
        if (loadingDialog != null && (getActivity() != null && getActivity().isFinishing() == false)) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy while getActivity() still returns the host that
        // registered the receiver.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    /**
     * 监听网络变化的广播
     */
    IntentFilter intentFilter;
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("android.intent.action.calneto_network_connect")){
                onNetWorkReConnected();
            }else if (intent.getAction().equals("android.intent.action.calneto_network_disconnect")) {
                onNetWorkDisConnected();
            }

        }
    };

    public void onNetWorkReConnected() {

        try {
            // If the fragment is detached, getActivity() returns null; the resulting exception is
            // caught and printed.
            OverallNetworkDialogConctroller.getInstance(getActivity(), (BaseApplication)getActivity().getApplication()).hideNetworkDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onNetWorkDisConnected() {

        try {
            OverallNetworkDialogConctroller.getInstance(getActivity(), (BaseApplication)getActivity().getApplication()).showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭键盘
     */
    public void closeKeyWord() {
        // peekDecorView returns null when the window has no decor yet, in which case there is no
        // keyboard to hide.
        final View v = mActivity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles the keyboard, so calling this while the keyboard is showing
            // hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
