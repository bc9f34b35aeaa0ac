/*
 * Base fragment that shows a shared loading dialog, gates actions behind a login check, and reacts
 * to the app's network connect and disconnect broadcasts by showing or hiding a global network
 * dialog. onAttach stores the activity before onCreate uses it to build the dialog and register
 * the receiver, and onDestroy unregisters it, so registration and unregistration must stay paired
 * over the fragment's life. Subclasses use the toast, search, keyboard and title helpers and can
 * override the two network hooks.
 */
package com.calneto.mobile.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class BaseFragment3 extends Fragment {
    /**
     * Created in onCreate; the show and dismiss helpers check it for null and for a live,
     * non-finishing host before touching it.
     */
    protected Dialog loadingDialog;
    protected  SparseArray<List> sparseArray;

    protected Activity mActivity;
    protected WeakReference<View> mRootView;


    /**
     * Request code that the no-argument login() passes to LoginActivity, so the result comes back
     * to onActivityResult with 999.
     */
    protected final int LOGIN=999;
    private String title;
    private String subheadTitle;


    IntentFilter intentFilter;
    /**
     * Dispatches on the exact action string: the reconnect action calls onNetWorkReConnected, the
     * disconnect action calls onNetWorkDisConnected, and any other action is ignored.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("android.intent.action.calneto_network_connect")){//网络重新连接
                onNetWorkReConnected();
            }else if(intent.getAction().equals("android.intent.action.calneto_network_disconnect")){//网络链接断开
                onNetWorkDisConnected();
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having already set mActivity, which the fragment lifecycle ensures
        // because attach runs before create.
        loadingDialog= LoadingDialog.createLoadingDialog(mActivity, "别着急，云数据加载中");
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.calneto_network_connect");
        intentFilter.addAction("android.intent.action.calneto_network_disconnect");
        // Registered on the hosting activity in onCreate and unregistered in onDestroy, so it
        // stays registered while the view is destroyed and recreated without a new onCreate.
        getActivity().registerReceiver(connectionReceiver, intentFilter);
    }
    @Override
    public void onAttach(Activity activity) {
        // Kept as a plain reference for the helpers below, which use it without checking
        // getActivity().
        mActivity=activity;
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

    protected void goToSearch(){
        Intent intent = new Intent(mActivity, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        startActivity(intent);
    }

    protected void ShowToast(String title, int time){
        Toast.makeText(mActivity, title, time).show();
    }

    /**
     * Passes the request URI, the HTTP status and the key "a" to CalneToCommon.getUrlParmValue to
     * get an error number, then shows the text getErrorText returns for it as a long toast.
     */
    protected void ShowErrorToast(Response<String> response){
        String consult = response.getRequest().getUri();
        String errNo = CalneToCommon.getUrlParmValue(consult,response.getHttpStatus(),"a");
        ShowToast(CalneToCommon.getErrorText(errNo),Toast.LENGTH_LONG);
    }

    /**
     * Returns true when BaseApplication holds a non-empty key; otherwise it starts LoginActivity
     * for a result with LOGIN and returns false, so callers should stop and wait. Example: key ""
     * gives false and a login screen, while key "abc" gives true with no navigation.
     */
    protected boolean login(){
        if("".equals(BaseApplication.getKey())||BaseApplication.getKey() == null){
            startActivityForResult(new Intent(mActivity, LoginActivity.class),LOGIN);

            return false;
        }


        return true;
    }
    /**
     * Same check as login(), but the caller picks the request code so onActivityResult can tell
     * which action to resume after login.
     */
    protected boolean login(int requestCode){
        if("".equals(BaseApplication.getKey())||BaseApplication.getKey() == null){
            startActivityForResult(new Intent(mActivity, LoginActivity.class),requestCode);

            return false;
        }


        return true;
    }

    public void showLoadingDialog(){
        // Skips the call once the fragment is detached or the host is finishing, so no dialog is
        // shown on a window that is going away.
        if(loadingDialog!=null&&getActivity()!=null&&!getActivity().isFinishing())
            loadingDialog.show();
    }
    public void dismissLoadingDialog(){
        if(loadingDialog!=null&&getActivity()!=null&&!getActivity().isFinishing())
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity it registered on in onCreate; it must stay here to match
        // that registration.
        getActivity().unregisterReceiver(connectionReceiver);
    }
    //BroadcastReceiver监听网络重新连接
    public void onNetWorkReConnected() {
        // Gets the app-wide network dialog controller and hides its dialog; any exception, such as
        // a null activity after detach or an application that is not a BaseApplication, is printed
        // and swallowed.
        try {
            OverallNetworkDialogConctroller singleton = OverallNetworkDialogConctroller.getInstance(getActivity(), (BaseApplication) getActivity().getApplication());
            singleton.hideNetworkDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onNetWorkDisConnected() {
        try{
            // Mirror of the reconnect hook: shows the shared network dialog, with the same
            // exception handling.
            OverallNetworkDialogConctroller.getInstance(getActivity(), (BaseApplication) getActivity().getApplication()).showDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void closeKeyWord(){
        // peekDecorView returns null before the window's decor exists; then there is no window
        // token and nothing to hide.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager)mActivity. getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public void showKeyWord(){
        try{
            InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the current state, so calling this while the keyboard is
            // already showing hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getSubheadTitle() {
        // Never returns null, unlike getTitle, so callers can set the subhead text directly.
        return subheadTitle==null?"":subheadTitle;
    }

    public void setSubheadTitle(String subheadTitle) {
        this.subheadTitle = subheadTitle;
    }
    protected void getToken(boolean isSync){
    }
    protected void getToken(boolean isSync,TokenListener  tokenListener){

    }
    /**
     * Callback with no arguments, taken by the two-argument getToken overload.
     */
    public interface TokenListener{
        void onGetToken();
    }
}
