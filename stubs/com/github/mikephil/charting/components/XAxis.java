/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the x axis: position, label spacing and the app's XAxisValueFormatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private int labelsToSkip = -1;
    private int spaceBetweenLabels = 4;
    private XAxisValueFormatter formatter;

    public void setPosition(XAxisPosition position) { this.position = position; }
    public XAxisPosition getPosition() { return position; }
    /** Fixed number of labels skipped between two drawn ones; negative for automatic. */
    public void setLabelsToSkip(int count) { labelsToSkip = count; }
    public int getLabelsToSkip() { return labelsToSkip; }
    /** Space between labels, in characters, for the automatic skipping. */
    public void setSpaceBetweenLabels(int characters) { spaceBetweenLabels = characters; }
    public int getSpaceBetweenLabels() { return spaceBetweenLabels; }
    public void setValueFormatter(XAxisValueFormatter f) { formatter = f; }

    /** The label text for an x index (through the app's formatter when set). */
    public String getLabel(String original, int index, ViewPortHandler handler) {
        return formatter != null ? formatter.getXValue(original, index, handler) : original;
    }
}
