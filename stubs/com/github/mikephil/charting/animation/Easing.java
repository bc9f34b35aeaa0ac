/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the easing options of chart animations (the stand-in does not animate). */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad }
}
