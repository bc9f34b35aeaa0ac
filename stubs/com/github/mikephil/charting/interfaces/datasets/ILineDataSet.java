/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a data set of the line kind. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
