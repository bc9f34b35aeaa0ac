/*
 * Provides a base support-library fragment that keeps its host as a BaseFragmentActivity and
 * offers shared helpers: a loading dialog, a toast shortcut, opening search and a login check.
 * onAttach runs before onCreate, so the dialog is built with the host already known.
 */
package com.calneto.mobile.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.SearchActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.view.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseFragment extends Fragment {
    protected WeakReference<View> mRootView;
    protected SparseArray<List> sparseArray;
    protected BaseFragmentActivity mActivity;
    protected final int LOGIN = 999;
    protected Dialog loadingDialog;

    /**
     * Does not call super and writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.createLoadingDialog(mActivity, "别着急，云数据加载中");
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host is not a BaseFragmentActivity.
        mActivity = (BaseFragmentActivity) activity;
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

    protected void goToSearch() {
        Intent intent = new Intent(mActivity, SearchActivity.class);
        startActivity(intent);
    }

    protected void ShowToast(String message, int how) {
        Toast.makeText(mActivity, message, how).show();
    }

    /**
     * A null or empty key counts as logged out; LoginActivity is then started from the fragment
     * with request code LOGIN, and false tells the caller to stop.
     */
    protected boolean login() {
        if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(intent, LOGIN);
            return false;
        }
        return true;
    }

    protected void getToken(final boolean needRefresh) {


    }
}
