/*
 * Pages a fixed list of BaseFragment3 instances and takes each page's title and subtitle from the
 * fragment itself. Pages are not removed: destroyItem only hides the fragment, and instantiateItem
 * shows it again after the superclass attaches it.
 */
package com.calneto.mobile.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.calneto.mobile.activity.base.BaseFragment3;

import java.util.List;

public class CommonStatePagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

    private List<BaseFragment3> mFragments;
    private FragmentManager fragmentManager;

    public CommonStatePagerAdapter(FragmentManager fm, List<BaseFragment3> fragments) {
        super(fm);
        fragmentManager = fm;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }

    public CharSequence getSubheadTitle(int position) {
        return mFragments.get(position).getSubheadTitle();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * There are no icons or custom text colours, so both IconPagerAdapter hooks return 0.
     */
    @Override
    public int getIconResId(int index) {
        return 0;
    }

    @Override
    public int getTextColor(int position){
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseFragment3 fragment = (BaseFragment3) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets this run even after the activity has saved its state,
        // though the show is then not kept in that saved state.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    public List<BaseFragment3> getFragments(){
        return mFragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super is not called, so the superclass's removal and state saving for this page are
        // skipped. The fragment is looked up by position in the list rather than taken from
        // object.
        BaseFragment3 fragment = mFragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

}
