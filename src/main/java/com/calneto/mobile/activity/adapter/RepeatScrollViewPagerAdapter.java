/*
 * Pages a fixed list of GridViews in a ViewPager. Each page is the list's own GridView, which is
 * added to the container when it is created and removed when it is destroyed. setViewPager must be
 * called before the pager first updates, because finishUpdate reads the pager's current item.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

public class RepeatScrollViewPagerAdapter extends PagerAdapter {

    private List<GridView> array;
    private ViewPager viewPager;


    public RepeatScrollViewPagerAdapter(Context context, List<GridView> array) {
        this.array = array;
    }

    public void setViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getCount returns array.size(), so positions stay below the size and the modulo leaves
        // them unchanged; for example, with 3 grids, position 2 gives index 2.
        final int index = position % array.size();
        View child = array.get(index);
        // A grid that is still attached is not added again, because adding a view that already has
        // a parent throws.
        if (child.getParent() == null) {
            container.addView(child);
        }
        return array.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // When the current page is the last one, it is set again without animation. For example,
        // with 3 grids, current item 2 is set to 2.
        int position = viewPager.getCurrentItem();
        if (position ==( array.size() - 1)) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
