/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a marker put in an entry's data (a kind, a text such as an arrow, an optional colour); drawn beside the entry. */
package com.github.mikephil.charting.data;

public class Tag {
    private final int type;
    private final Object icon;
    private final String text;
    private final Integer color;

    public Tag(int type, Object icon, String text) {
        this.type = type;
        this.icon = icon;
        this.text = text;
        this.color = null;
    }

    public Tag(int type, Object icon, String text, int color) {
        this.type = type;
        this.icon = icon;
        this.text = text;
        this.color = color;
    }

    public String getText() { return text; }
    public Integer getColor() { return color; }
}
