/*
 * Backs a ViewPager with a list of fragments supplied by the caller, which can be replaced while
 * the pager is showing. setFragments removes the old fragments from the FragmentManager and runs
 * that transaction at once, then installs the new list and notifies the pager. Because
 * getItemPosition always returns POSITION_NONE, every page is then dropped and rebuilt from the
 * new list.
 */
package com.calneto.mobile.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.litesuits.android.log.Log;

import java.util.ArrayList;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private FragmentManager fm;

    public CustomFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The removal matters because FragmentPagerAdapter reuses a fragment it still finds in the
     * manager under the page's tag. Without the removal, the old pages would come back instead of
     * the ones from the new list.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                Log.d("MR.STOCK", "fragment");
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Runs the removal now, so the rebuild that notifyDataSetChanged starts cannot find
            // the old fragments.
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container,
                                  int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Returning POSITION_NONE for every page makes the pager destroy and re-create them all on
     * each notify.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
