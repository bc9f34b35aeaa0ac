/*
 * Plain value holder that pairs a tab title with selected and unselected drawable resource ids.
 * CustomVerticalTagPageIndicator reads one object per tab in initTabColumn and passes its fields
 * to a CustomVerticalTabView.
 */
package com.calneto.mobile.view;

public class CustomVerticalTabviewData {
    private String title;
    private int selectedIconResId;
    private int unSelectedIconResId;

    /**
     * Both ids are stored exactly as given, with no check that they name real drawables.
     */
    public CustomVerticalTabviewData(String title, int selectedIconResId, int unSelectedIconResId) {
        this.title = title;
        this.selectedIconResId = selectedIconResId;
        this.unSelectedIconResId = unSelectedIconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedIconResId() {
        return selectedIconResId;
    }

    public void setSelectedIconResId(int selectedIconResId) {
        this.selectedIconResId = selectedIconResId;
    }

    public int getUnSelectedIconResId() {
        return unSelectedIconResId;
    }

    public void setUnSelectedIconResId(int unSelectedIconResId) {
        this.unSelectedIconResId = unSelectedIconResId;
    }
}
