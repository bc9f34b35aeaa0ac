/* Stand-in for SuperToasts 2.x (the served 1.3.4 has another package and API): the look of one toast. */
package com.github.johnpersano.supertoasts.library;

import android.graphics.Color;
import android.view.Gravity;

public class Style {
    public int duration = 2000;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int xOffset;
    public int yOffset;
    public int frame;
    public int color = Color.DKGRAY;
    public int textColor = Color.WHITE;
    /** Text size in pixels; 0 keeps the default. */
    public int textSize;
    public int[] textPadding = {16, 16, 16, 16};
    /** Height in pixels; 0 wraps the content. */
    public int height;
}
