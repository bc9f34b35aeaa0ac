package com.calneto.mobile.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成的圆角/渐变/圆形背景
 */
public class GradientDrawableUtils {

    /** Width in px of the ring drawn by getCircleBgDrawable. */
    private static final int CIRCLE_STROKE_WIDTH = 3;

    /**
     * Solid rounded rectangle of the given color; radius in px.
     */
    public static GradientDrawable getBgDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Rounded rectangle shading from colorLeft to colorRight ("#RRGGBB" strings). An empty or bad color
     * takes the other one, and both bad give the default red.
     */
    public static GradientDrawable getBgDrawable(String colorLeft, String colorRight, int radius) {
        // Left falls back to right, then to red. ("", "#00FF00") gives green to green; ("#FF0000",
        // "bad") gives red to red.
        int left = parse(colorLeft, parse(colorRight, Color.parseColor("#BF1716")));
        int right = parse(colorRight, left);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{left, right});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Gradient rectangle with its own radius (px) per corner: top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable getBgDrawable(int[] colors, int topLeft, int topRight, int bottomRight,
                                                 int bottomLeft, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes an x and a y radius per corner, so each value appears twice in that
        // corner order.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    /**
     * A ring in the given color with a clear middle, so text of the same color inside stays readable.
     */
    public static GradientDrawable getCircleBgDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(CIRCLE_STROKE_WIDTH, color);
        return drawable;
    }

    /**
     * A filled circle (dot) in the given color.
     */
    public static GradientDrawable getSolidRoundBgDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private static int parse(String color, int fallback) {
        // Null or blank falls back without calling parseColor; trimming lets " #FF0000 " parse.
        if (color == null || color.trim().length() == 0) return fallback;
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
