/*
 * A base list adapter that keeps the rows in a List and answers count, item and id from it. It
 * stores one of three kinds of click callback, chosen by which constructor is used, for subclasses
 * to call from the rows they build in getView. It also offers a toast helper and a loading dialog
 * that is created on first use and reused afterwards.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView适配器的基类
 * 持有数据列表和点击回调，子类只需实现getView。
 */
public abstract class CalneToBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Starts as an empty list, so getCount is 0 and addData can append even before any setData
     * call.
     */
    protected List<T> datas = new ArrayList<T>();
    // Raw on purpose: rows pass the item, its view tag or a stock code to the listeners.
    protected IOnClickLisetner lisetner;
    protected IOnClickLisetner2 lisetner2;
    protected RecycleViewAdapterListner<T> mListner;
    protected CommonTypeUtils typeUtils;
    private Dialog loadingDialog;

    public CalneToBaseAdapter(Context context) {
        this.mContext = context;
        typeUtils = CommonTypeUtils.getInstance();
    }

    public CalneToBaseAdapter(Context context, IOnClickLisetner<T> lisetner) {
        this(context);
        this.lisetner = lisetner;
    }

    public CalneToBaseAdapter(Context context, IOnClickLisetner2<T> lisetner2) {
        this(context);
        this.lisetner2 = lisetner2;
    }

    public CalneToBaseAdapter(Context context, RecycleViewAdapterListner<T> mListner) {
        this(context);
        this.mListner = mListner;
    }

    /**
     * 替换全部数据并刷新；null 视为空列表。
     */
    public void setData(List<T> data) {
        // The caller's list is stored as given and not copied, so changes the caller makes to it
        // later appear after the next refresh.
        this.datas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据（加载更多）并刷新。
     */
    public void addData(List<T> data) {
        if (data != null) {
            // Appends to whatever list setData stored, so that list must support add; a null page
            // still triggers a refresh.
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        // setData never stores null, but subclasses can assign the protected field directly, so
        // null is treated here as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // There is no bounds check; the position must lie between 0 and getCount() minus 1.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever rows are inserted or removed.
        return position;
    }

    /**
     * 子类负责创建和绑定行视图；子类调用 super.getView 时原样返回 convertView。
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public void ShowToast(String text, int duration) {
        Toast.makeText(mContext, text, duration).show();
    }

    public void showLoadingDailog() {
        // Showing a dialog for an activity that is finishing can fail, so the call is skipped in
        // that case.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        try {
            // Built once with this adapter's context and reused by every later call.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.createLoadingDialog(mContext, "努力加载中");
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            // Calling this before any show, or while the dialog is already hidden, does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 列表项内各按钮的点击回调，按钮序号对应 onClick0/1/2。
     */
    public interface IOnClickLisetner<T> {
        void onClick0(View v, T data);

        void onClick1(View v, T data);

        void onClick2(View v, T data);
    }

    /**
     * 带位置的点击回调。
     */
    public interface IOnClickLisetner2<T> {
        void onClick(View v, T data, int position);
    }
}
