/*
 * Subclasses MPAndroidChart's ChartHighlighter and passes the X-index lookup straight to the base
 * class, giving one place to change how a touch maps to an entry.
 */
package com.calneto.mobile.utils;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

/**
 * 图表点击工具类*/
public class MyChartHighlighter extends ChartHighlighter<BarLineScatterCandleBubbleDataProvider> {

	public MyChartHighlighter(
			BarLineScatterCandleBubbleDataProvider chart) {
		super(chart);
	}
	/**
	 * 获取点击位置对应的X轴索引
	 * */
	@Override
	public int getXIndex(float xValue) {
		return super.getXIndex(xValue);
	}
}
