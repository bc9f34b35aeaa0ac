/*
 * A ScrollView that reports every scroll offset change to one registered callback. onScrollChanged
 * passes the new and old left and top positions to the callback, then runs the normal ScrollView
 * handling. Registering another callback replaces the previous one.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    Context context;
    boolean isMove;

    private ScrollInterface scrollInterface;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // With no callback registered, scrolling behaves like a plain ScrollView.
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        public void onSChanged(int l, int t, int oldl, int oldt);
    }
}
