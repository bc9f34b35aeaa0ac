/*
 * Shows a list of tag models in a grid inside a linear container. Construction inflates the layout
 * and keeps the grid in a small holder; setDataView later attaches an adapter built from the given
 * list. All touches are intercepted at this level.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockPoolDetailTagAdapter;
import com.calneto.mobile.model.TagListModel;

import java.util.List;

public class PoolTagView extends LinearLayout {


    //Adapter
    private StockPoolDetailTagAdapter tagAdapter;
    //数据
    List<TagListModel> mTagListModels;
    private ViewHolder viewHolder;
    private Context mContext;

    public PoolTagView(Context context) {
        this(context, null);
    }

    public PoolTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }


    public PoolTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        if (isInEditMode()) return;

    }

    private void initView(Context context) {
        // Inflating with attach set to false and then calling addView places the layout as one
        // child, with its own layout parameters applied.
        View view = LayoutInflater.from(context).inflate(R.layout.pool_tag_layout, this, false);
        viewHolder = new ViewHolder(view);
        addView(view);
    }

    /**
     * 初始化Adapter
     */
    private void intiAdapter(List<TagListModel> data) {

        mTagListModels = data;
        tagAdapter = new StockPoolDetailTagAdapter(mContext, mTagListModels);
        // A new adapter replaces any previous one on each call, so repeated setDataView calls swap
        // the whole data set.
        viewHolder.recyclerView.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setDataView(List<TagListModel> data) {
        // A null or empty list returns early and keeps whatever adapter is already shown.
        if (data == null || data.size() < 1) {
            return;
        }
        intiAdapter(data);
    }

    /**
     * A column count of 0 keeps the grid's current columns; gravity is applied in every case.
     */
    public void setGridViewColum(int Column, int gravity) {
        if (Column != 0)
            viewHolder.recyclerView.setNumColumns(Column);
        viewHolder.recyclerView.setGravity(gravity);
    }


    class ViewHolder {

        @Bind(R.id.recyclerView)
        GridView recyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {



        // Returning true sends every touch to this view's own onTouchEvent, so the grid and its
        // items never receive touch events.
        return true;
    }
}
