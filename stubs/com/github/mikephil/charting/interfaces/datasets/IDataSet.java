/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the entries of one data set and the range they span. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry at this x index, or the one nearest to it; null when the set is empty. */
    T getEntryForXIndex(int xIndex);
    boolean addEntry(T e);
    void clear();
    float getYMin();
    float getYMax();
    String getLabel();
    YAxis.AxisDependency getAxisDependency();
    boolean isHighlightEnabled();
}
