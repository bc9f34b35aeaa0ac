package com.calneto.mobile.activity.adapter;

/**
 * Provides the icons that comprise the on-screen pager.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);
    /**
     * Text color for the page at index, paired with getIconResId.
     */
    int getTextColor(int index);
    // From PagerAdapter
    int getCount();
}
