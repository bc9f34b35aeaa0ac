/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the one data set of a pie. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, new ArrayList<>(Collections.singletonList(dataSet)));
    }

    /** A pie highlight's x index is the slice's entry index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = getDataSet();
        return set == null || h.getXIndex() < 0 || h.getXIndex() >= set.getEntryCount() ? null : set.getEntryForIndex(h.getXIndex());
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
