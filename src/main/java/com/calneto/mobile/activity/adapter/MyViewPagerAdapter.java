/*
 * Feeds a ViewPager from a caller-owned list of GridView pages. Each page is the list's GridView
 * object itself, added to the pager when the pager asks for it and removed when the pager drops
 * it.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * 菜单分页用的ViewPager适配器：每页是一个GridView。
 * 列表由调用方持有并修改，改完调用notifyDataSetChanged即按新列表重建各页。
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<GridView> array;

    public MyViewPagerAdapter(Context context, List<GridView> array) {
        this.mContext = context;
        this.array = array;
    }

    @Override
    public int getCount() {
        return array == null ? 0 : array.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is first detached from any old parent, because a View can have only one parent
        // and addView would otherwise throw IllegalStateException. Returning the view itself is
        // what lets isViewFromObject compare by identity.
        GridView view = array.get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 页面列表可能被整体替换，刷新时全部重建
        return POSITION_NONE;
    }
}
