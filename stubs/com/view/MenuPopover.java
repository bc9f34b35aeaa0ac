/* Stand-in for the app's popover helper library (not served by any registry): a PopupWindow showing
 * the given layout below an anchor; a tap outside closes it. */
package com.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class MenuPopover extends PopupWindow {

    public MenuPopover(Context context, int layout) {
        this(context, layout, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** width: pixels, or ViewGroup.LayoutParams.MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
    public MenuPopover(Context context, int layout, int width) {
        super(LayoutInflater.from(context).inflate(layout, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Shows the popover just below the anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
