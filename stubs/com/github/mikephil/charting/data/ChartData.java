/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the x labels and data sets of a chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData() {
        this(new ArrayList<String>(), new ArrayList<T>());
    }

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() { return mXVals; }
    public int getXValCount() { return mXVals.size(); }
    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return getDataSets().size(); }

    public T getDataSetByIndex(int index) {
        List<T> sets = getDataSets();
        return index < 0 || index >= sets.size() ? null : sets.get(index);
    }

    public void addDataSet(T d) {
        if (d != null) mDataSets.add(d);
    }

    public boolean removeDataSet(T d) {
        return d != null && mDataSets.remove(d);
    }

    /** Removes all data sets. */
    public void clearValues() {
        mDataSets.clear();
    }

    /** Min/max are computed from the entries whenever they are read, so nothing is cached to refresh. */
    public void notifyDataChanged() {
    }

    public int getYValCount() {
        int n = 0;
        for (T set : getDataSets()) n += set.getEntryCount();
        return n;
    }

    /**
     * Here and in setValueTextSize each set is cast to DataSet, so a set of any other IDataSet
     * class throws ClassCastException. MPAndroidChart makes these calls through IDataSet.
     */
    public void setDrawValues(boolean enabled) {
        for (T set : getDataSets()) ((DataSet<?>) set).setDrawValues(enabled);
    }

    public void setValueTextSize(float size) {
        for (T set : getDataSets()) ((DataSet<?>) set).setValueTextSize(size);
    }

    /** The entry a highlight points at, or null when its set or x index has none. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXIndex(h.getXIndex());
    }
}
