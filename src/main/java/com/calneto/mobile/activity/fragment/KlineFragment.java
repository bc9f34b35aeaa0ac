package com.calneto.mobile.activity.fragment;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment2
{
	@Bind(R.id.fragment_kline_chart_0)
	CombinedChart chart0;
	@Bind(R.id.fragment_kline_chart_1)
	CombinedChart chart1;

	@Bind(R.id.date0)
	TextView date0;
	@Bind(R.id.date1)
	TextView date1;
	@Bind(R.id.fragment_ma_layout)
	LinearLayout fragmentMaLayout;
	@Bind(R.id.button_kdj)
	TextView buttonKdj;
	@Bind(R.id.button_macd)
	TextView buttonMacd;
	@Bind(R.id.button_boll)
	TextView buttonBoll;
	@Bind(R.id.button_mtm)
	TextView buttonMtm;
	@Bind(R.id.button_trix)
	TextView buttonTrix;
	@Bind(R.id.button_cci)
	TextView buttonCci;
	@Bind(R.id.button_mo)
	TextView buttonMo;
	@Bind(R.id.button_cdtd)
	TextView buttonCdtd;
	@Bind(R.id.button_dkjx)
	TextView buttonDkjx;
	@Bind(R.id.button_obv)
	TextView buttonObv;
	@Bind(R.id.button_sgdqs)
	TextView buttonSgdqs;
	@Bind(R.id.ma_name)
	TextView maName;
	@Bind(R.id.ma_value0)
	TextView maValue0;
	@Bind(R.id.ma_value1)
	TextView maValue1;
	@Bind(R.id.ma_value2)
	TextView maValue2;
	@Bind(R.id.ma_value3)
	TextView maValue3;
	@Bind(R.id.ma_value4)
	TextView maValue4;
	@Bind(R.id.quota_name)
	TextView quotaName;
	@Bind(R.id.quota_value0)
	TextView quotaValue0;
	@Bind(R.id.quota_value1)
	TextView quotaValue1;
	@Bind(R.id.quota_value2)
	TextView quotaValue2;
	@Bind(R.id.quota_value3)
	TextView quotaValue3;
	@Bind(R.id.fragment_quota_layout)
	LinearLayout fragmentQuotaLayout;
	@Bind(R.id.fq_button)
	TextView fQbutton;
	@Bind(R.id.chuquan)
	TextView chuquan;
	@Bind(R.id.fuquan)
	TextView fuquan;
	@Bind(R.id.divider)
	View divider;
	@Bind(R.id.fragment_time_layout)
	RelativeLayout timeLayout;
	@Bind(R.id.set_ma)
	TextView setMa;
	@Bind(R.id.go_land)
	View changeLand;
	float x0 = 3;
	/**
	 * Number of candles in view at the default scale. The zoom buttons keep it within 50 to 233.
	 */
	int currentCountX = 77;
	/**
	 * Cumulative zoom factor. Each zoom-in tick multiplies it by 0.7 and each zoom-out tick by
	 * 1.4, so one tick of each gives 0.98, not 1.
	 */
	float zoom = 1;
	@Bind(R.id.move_left)
	View moveLeft;
	@Bind(R.id.move_right)
	View moveRight;
	@Bind(R.id.zoom_in)
	View zoomIn;
	@Bind(R.id.zoom_out)
	View zoomOut;
	LineDataSet set1;
	LineDataSet set2;
	LineDataSet set3;
	LineDataSet set4;
	LineDataSet set5;
	int animLength = 50;

	String close;

	private String finalCode;

	public void setFinalCode(String finalCode)
	{
		this.finalCode = finalCode;
	}

	int type;
	boolean isLoadMore;
	boolean isFirst;
	boolean isChanged;

	/**
	 * Switching the period resets zoom and x0 to their defaults and marks the data as changed.
	 * Period 0 is day, 1 week, 2 month, and 3 to 10 are the m3 to m89 minute types. Any other
	 * value falls back to day. currentCountX is not reset here, unlike in setDefualtScale.
	 */
	public void setKlineType(int type)
	{
		isFirst = false;
		this.type = type;
		zoom = 1;
		x0 = 3;
		isChanged = true;
		switch (type)
		{
			case 0:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
				kType = GetKLineChartRichParam.Type.day;
				break;
			case 1:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.week;
				kType = GetKLineChartRichParam.Type.week;
				break;
			case 2:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.month;
				kType = GetKLineChartRichParam.Type.month;
				break;
			case 3:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m3;
				kType = GetKLineChartRichParam.Type.m3;
				break;
			case 4:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m5;
				kType = GetKLineChartRichParam.Type.m5;
				break;
			case 5:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m8;
				kType = GetKLineChartRichParam.Type.m8;
				break;
			case 6:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m13;
				kType = GetKLineChartRichParam.Type.m13;
				break;
			case 7:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m21;
				kType = GetKLineChartRichParam.Type.m21;
				break;
			case 8:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m34;
				kType = GetKLineChartRichParam.Type.m34;
				break;
			case 9:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m55;
				kType = GetKLineChartRichParam.Type.m55;
				break;
			case 10:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m89;
				kType = GetKLineChartRichParam.Type.m89;
				break;
			default:
				kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
				kType = GetKLineChartRichParam.Type.day;
				break;
		}
	}

	ArrayList<ArrayList<String>> MACD;
	ArrayList<ArrayList<String>> KDJ;
	ArrayList<ArrayList<String>> TRIX;
	ArrayList<ArrayList<String>> MTM;
	ArrayList<ArrayList<String>> BOLL;
	ArrayList<ArrayList<String>> CCI;
	ArrayList<ArrayList<String>> OBV;
	ArrayList<ArrayList<String>> DKJX;
	ArrayList<ArrayList<String>> SGDQS;
	ArrayList<ArrayList<String>> CDTD;
	StockBase base;
	MyChartHighlighter chartHighlighter;
	ArrayList<KLineData.Kline.KlineBean> temp;
	ArrayList<String> timeZ;
	ArrayList<String> timeZhiBiao;
	int countX;
	int x;
	float x1;
	boolean doMore;
	long downTime;
	float downX;
	float downY;
	boolean hasMore0;
	boolean hasMore1;
	boolean hasmore;
	boolean hide;
	boolean isButtonLongpress;
	boolean isGoToLand;
	boolean isLongPressed;
	boolean isUpdate;
	boolean isUpdate2;
	float mValueY;
	float mY;
	int num0;
	int num1;
	int num2;
	int num3;
	int num4;


	/**
	 * Restores the initial view scale: x0 = 3, 77 visible candles, and zoom = 1.
	 */
	public void setDefualtScale()
	{
		x0 = 3;
		currentCountX = 77;
		zoom = 1;
	}

	public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
	GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
	GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
	GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
	boolean isMoveing;
	float cval0;
	float tval0;
	float hsl0;
	float crat0;
	float tvol0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * The dark or light layout is inflated only when no root view is still held. A retained view
	 * is first detached from its old parent, so it can be returned again without an "already has a
	 * parent" error. Because the reference is weak, the view is re-inflated if it has been
	 * collected.
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (CalneToCommon.isStockBgDark())
		{
			if (mRootView != null && mRootView.get() != null)
			{
				ViewGroup parent = (ViewGroup) mRootView.get().getParent();
				if (parent != null)
					parent.removeView(mRootView.get());
			} else
			{
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_dark, null);
				mRootView = new WeakReference<>(view);
			}
		} else if (mRootView != null && mRootView.get() != null)
		{
			ViewGroup parent = (ViewGroup) mRootView.get().getParent();
			if (parent != null)
				parent.removeView(mRootView.get());
		} else
		{
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_light, null);
			mRootView = new WeakReference<>(view);
		}
		// Views must be bound before the chart setup below, because that setup uses the bound
		// fields.
		ButterKnife.bind(this, mRootView.get());
		setButtonAction();
		initChart0();
		initChart1();
		initChartAction();
		initData();
		init();
		return mRootView.get();
	}

	// While a move/zoom button is held down, repeats its action every 200 ms
	View.OnTouchListener onTouchListener = new View.OnTouchListener()
	{
		@Override
		public boolean onTouch(final View v, MotionEvent event)
		{
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					isButtonLongpress = true;
					new Thread(new Runnable()
					{
						@Override
						public void run()
						{
							// The loop reads isButtonLongpress, which ACTION_UP clears on the UI
							// thread. The field is not volatile, so this thread is not guaranteed
							// to see that write promptly. A new thread is started on every
							// ACTION_DOWN.
							while (isButtonLongpress)
							{
								try
								{
									if (moveLeft == v)
									{
										try
										{
											// At index 0 the chart cannot scroll further left, so
											// only the left icon is switched to its limit state.
											// Any step left re-enables the right icon.
											if (chart0.getLowestVisibleXIndex() == 0)
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (moveLeft != null)
															moveLeft.setBackgroundResource(R.mipmap.move_left1);
													}
												});

											} else
											{
												chart0.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
												// chart1 reads chart0's lowest index after chart0
												// has already moved. This only keeps the two charts
												// in step if chart0's visible index has updated by
												// the time it is read.
												chart1.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (moveRight != null)
															moveRight.setBackgroundResource(R.mipmap.move_right);
													}
												});
											}
										} catch (Exception e)
										{
											e.printStackTrace();
										}
									} else if (moveRight == v)
									{
										try
										{
											// When the last x value is visible, scrolling right
											// stops and the right icon shows its limit state.
											if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1)
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (moveRight != null)
															moveRight.setBackgroundResource(R.mipmap.move_right1);
													}
												});
											} else
											{
												chart0.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
												chart1.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (moveLeft != null)
															moveLeft.setBackgroundResource(R.mipmap.move_left);
													}
												});
											}
										} catch (Exception e)
										{
											e.printStackTrace();
										}
									} else if (zoomIn == v)
									{
										try
										{
											// A return here ends the whole repeat loop, not just
											// this tick. Once either chart has no data, holding
											// the button does nothing more until the next
											// ACTION_DOWN.
											if (chart0.getCandleData() == null || (chart1.getBarData() == null && chart1.getLineData() == null))
												return;
											// The scale is compared with the viewport limits.
											// Hitting the limit switches the icon and stops
											// further zoom-in.
											if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX())
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (zoomIn != null)
															zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
													}
												});
												// Reaching the scale limit also ends the loop, so
												// the button must be pressed again after zooming
												// back out.
												return;
											} else
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (zoomIn != null)
															zoomIn.setBackgroundResource(R.mipmap.zoom_in);
													}
												});
											}
											// Zooming is anchored at the screen position of the
											// rightmost visible entry, so the newest visible
											// candle stays in place. The same is done on chart1
											// for whichever data type it holds: bar, then line,
											// then candle.
											PointF point = chart0.getPosition(((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());
											if (point != null)
												chart0.zoom(0.7f, 1, point.x, point.y);
											point = null;
											if (chart1.getBarData() != null)
											{
												point = chart1.getPosition(((IBarDataSet) chart1.getBarData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getLineData() != null)
											{
												point = chart1.getPosition(((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getCandleData() != null)
											{
												point = chart1.getPosition(((ICandleDataSet) chart1.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											}
											if (point != null)
												chart1.zoom(0.7f, 1, point.x, point.y);
											// The y-animation replays on each 200 ms tick while
											// the button is held, each time with animLength (50
											// ms).
											chart0.animateY(animLength);
											zoom = zoom * 0.7f;
											if (timeZ == null || timeZ.size() == 0)
												return;
											// Zoom-in shows fewer candles, so the visible count
											// grows by 1/0.7, rounded half up: 77 / 0.7 = 110.0
											// stays 110, and 110 / 0.7 = 157.14 becomes 157. The
											// count is capped at 233.
											float temp = (float) currentCountX / 0.7f;
											if (temp - (int) temp >= 0.5)
												temp += 1;
											currentCountX = (int) temp;
											if (currentCountX >= 233)
												currentCountX = 233;
											int x = chart0.getLowestVisibleXIndex();
											// This date0 update runs on the worker thread, unlike
											// the icon changes, which are posted through
											// runOnUiThread. The bounds check only keeps timeZ.get
											// from throwing when the index is -1 or past the end.
											if (x >= 0 && timeZ.size() - 1 >= x)
												date0.setText(transMinKlineDate(timeZ.get(x)));
											mActivity.runOnUiThread(new Runnable()
											{
												@Override
												public void run()
												{
													if (zoomOut != null)
														zoomOut.setBackgroundResource(R.mipmap.zoom_out);
												}
											});
										} catch (Exception e)
										{
											e.printStackTrace();
										}

									} else if (zoomOut == v)
									{
										try
										{
											if (chart0.getCandleData() == null || (chart1.getBarData() == null && chart1.getLineData() == null))
												return;
											if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX())
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (zoomOut != null)
															zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
													}
												});
												return;
											} else
											{
												mActivity.runOnUiThread(new Runnable()
												{
													@Override
													public void run()
													{
														if (zoomOut != null)
															zoomOut.setBackgroundResource(R.mipmap.zoom_out);
													}
												});
											}
											PointF point = chart0.getPosition(((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());
											if (point != null)
												chart0.zoom(1.4f, 1, point.x, point.y);
											point = null;
											if (chart1.getBarData() != null)
											{
												point = chart1.getPosition(((IBarDataSet) chart1.getBarData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getLineData() != null)
											{
												point = chart1.getPosition(((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getCandleData() != null)
											{
												point = chart1.getPosition(((ICandleDataSet) chart1.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											}
											if (point != null)
												chart1.zoom(1.4f, 1, point.x, point.y);
											chart0.animateY(animLength);
											zoom *= 1.4f;
											if (timeZ == null || timeZ.size() == 0)
												return;
											// Zoom-out divides the visible count by 1.4, rounded
											// half up: 77 / 1.4 = 55.0 stays 55, and 55 / 1.4 =
											// 39.29 becomes 39, which the floor then raises to 50.
											float temp = (float) currentCountX / 1.4f;
											if (temp - (int) temp >= 0.5)
												temp += 1;
											currentCountX = (int) temp;
											if (currentCountX <= 50)
												currentCountX = 50;
											int x = chart0.getLowestVisibleXIndex();
											if (x >= 0 && timeZ.size() - 1 >= x)
												date0.setText(transMinKlineDate(timeZ.get(x)));
											mActivity.runOnUiThread(new Runnable()
											{
												@Override
												public void run()
												{
													if (zoomIn != null)
														zoomIn.setBackgroundResource(R.mipmap.zoom_in);
												}
											});
										} catch (Exception e)
										{
											e.printStackTrace();
										}
									}
									// Repeat interval for a held button. An interrupt is only
									// logged, and the loop continues while the flag is still set.
									Thread.sleep(200);
								} catch (InterruptedException e)
								{
									e.printStackTrace();
								}
							}
						}
					}).start();

					break;
				case MotionEvent.ACTION_UP:
					isButtonLongpress = false;
					break;
			}

			// Returning false leaves the event unconsumed, so the view's own click and pressed
			// handling still runs.
			return false;
		}
	};
}
