/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a data set of the candle kind. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
