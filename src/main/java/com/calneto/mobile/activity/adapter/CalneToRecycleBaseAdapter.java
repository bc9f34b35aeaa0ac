/*
 * Base RecyclerView adapter that keeps a list of items and leaves view-holder creation and binding
 * to subclasses. RecyclerView's onCreateViewHolder is handed straight to createViewholder.
 * onBindViewHolder looks up the item at the position in dataList and passes it to bindViewholder
 * together with the holder and position. Two helpers attach a horizontal or vertical linear layout
 * manager and an adapter to a given RecyclerView.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.mobile.interfaces.RecycleViewAdapterListner;

import java.util.List;

/**
 * RecycleView适配器的基类
 * 含有获取视图的方法。但是不要轻易调用。
 */

public abstract class CalneToRecycleBaseAdapter<T,K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by the reference passed to the constructor, so getItem and getItemCount always read the
     * caller's current list.
     */
    protected List<T> dataList;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RecycleViewAdapterListner<T> listner;
    public CalneToRecycleBaseAdapter(Context context, List<T> dataList, RecycleViewAdapterListner<T> listner)
    {
        this.mContext = context;
        this.dataList = dataList;
        this.listner = listner;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The listener is left null here, so subclasses built this way must not rely on it.
     */
    public CalneToRecycleBaseAdapter(Context context, List<T> dataList1)
    {
        this.mContext = context;
        this.dataList = dataList1;
        listner = listner;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Sets whichever adapter is passed in, which need not be this one.
     */
    public void listViewSetAdapter(RecyclerView view, CalneToRecycleBaseAdapter adapter)
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    public void listViewSetAdapterVertical(RecyclerView view, CalneToRecycleBaseAdapter adapter)
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    /**
     * Giving a parent with attachToRoot false lets the inflated view take layout params from the
     * parent without being added to it.
     */
    protected View inFlaterView(@LayoutRes int resourse, @Nullable ViewGroup root, boolean attachToRoot) {
        return mInflater.inflate(resourse, root, attachToRoot);
    }

    public abstract K createViewholder(ViewGroup parent, int viewType);

    public abstract void bindViewholder(T itemT, K viewholder, int position);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewholder(parent, viewType);
    }

    protected T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because every holder comes from createViewholder; position 0 binds
        // dataList.get(0).
        bindViewholder(getItem(position), (K)holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
