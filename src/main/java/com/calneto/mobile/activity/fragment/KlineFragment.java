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
import android.content.Intent;
import butterknife.OnClick;
import com.calneto.mobile.activity.MaLineActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import android.graphics.Matrix;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.litesuits.android.log.Log;
import android.text.TextUtils;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.TimeUtil;
import android.text.Html;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.components.LimitLine;
import com.calneto.mobile.stock.method.IndexCalculatingFormula;
import android.app.Activity;
import com.calneto.mobile.stock.bean.MaLineNumberBean;
import org.afinal.simplecache.ACache;
import com.calneto.mobile.model.stock.ZhiBiaoData;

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
											PointF point = chart0.getPosition(chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());
											if (point != null)
												chart0.zoom(0.7f, 1, point.x, point.y);
											point = null;
											if (chart1.getBarData() != null)
											{
												point = chart1.getPosition(chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getLineData() != null)
											{
												point = chart1.getPosition(chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getCandleData() != null)
											{
												point = chart1.getPosition(chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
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
											PointF point = chart0.getPosition(chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());
											if (point != null)
												chart0.zoom(1.4f, 1, point.x, point.y);
											point = null;
											if (chart1.getBarData() != null)
											{
												point = chart1.getPosition(chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getLineData() != null)
											{
												point = chart1.getPosition(chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
											} else if (chart1.getCandleData() != null)
											{
												point = chart1.getPosition(chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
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



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the view state is reset to its defaults before init() reloads it.
        // That means the animation length, scale, the update flag and the landscape flag.
        if (!hidden) {
            getMaLineNumber();
            isGoToLand = false;
            chart0.clear();
            chart1.clear();
            // Restores the default 50 bars of animated loading, so a fresh show animates the same
            // amount as the first load.
            animLength = 50;

            setDefualtScale();
            // A reload after being shown again must be handled as a first load, not merged into
            // earlier data.
            isUpdate = false;

            init();
        } else {
            // Both host casts assume the host is either StockDetailActivity or
            // StockDetailLandActivity. Any other host fails here with a ClassCastException in the
            // else branch. The same rule holds for every instanceof/else pair in this class.
            if(mActivity instanceof StockDetailActivity){
                ((StockDetailActivity)mActivity).stopTimer();
            }else{
                ((StockDetailLandActivity)mActivity).stopTimer();

            }
            if(mActivity instanceof StockDetailActivity){
                ((StockDetailActivity)mActivity).stopZhibiaoTimer();
            }else{
                ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

            }
            // Any null list or missing inner series throws here. The catch then skips every clear
            // after it, so the buffers can be left partly filled.
            try {
                // The host's timers are stopped first, so no scheduled refresh keeps running for a
                // hidden chart while its buffers are emptied.
                temp.clear();
                timeZ.clear();

                // Each indicator keeps one inner list per plotted series. MACD, SGDQS, KDJ, DKJX,
                // BOLL and TRIX have three. CDTD, OBV and MTM have two. CCI has one. The indexes
                // used here must match that layout.
                MACD.get(0).clear();
                MACD.get(1).clear();
                MACD.get(2).clear();
                timeZhiBiao.clear();

                SGDQS.get(0).clear();
                SGDQS.get(1).clear();
                SGDQS.get(2).clear();

                KDJ.get(0).clear();
                KDJ.get(1).clear();
                KDJ.get(2).clear();

                DKJX.get(0).clear();
                DKJX.get(1).clear();
                DKJX.get(2).clear();

                CDTD.get(0).clear();
                CDTD.get(1).clear();

                BOLL.get(0).clear();
                BOLL.get(1).clear();
                BOLL.get(2).clear();

                OBV.get(0).clear();
                OBV.get(1).clear();

                MTM.get(0).clear();
                MTM.get(1).clear();

                TRIX.get(0).clear();
                TRIX.get(1).clear();
                TRIX.get(2).clear();

                CCI.get(0).clear();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @Bind chart and text fields no longer point at live views. Nothing
        // below touches them.
        ButterKnife.unbind(this);
        // Only the main timer is stopped here. The indicator timer is stopped on hide and on an
        // adjustment toggle.
        if(mActivity instanceof StockDetailActivity){
            ((StockDetailActivity)mActivity).stopTimer();
        }else{
            ((StockDetailLandActivity)mActivity).stopTimer();

        }
    }

    @OnClick({R.id.ma_name, R.id.fq_button, R.id.quota_name, R.id.ma_0_chart_do, R.id.ma_0_chart_redo, R.id.ma_1_chart_do, R.id.ma_1_chart_redo, R.id.go_land})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ma_name:
                // Opens the moving-average settings with the current type. The result comes back
                // under request code 1000.
                startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
                break;

            case R.id.go_land:
                // In portrait the host rotates itself. In landscape the activity is closed
                // instead.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).changeOrentaion();
                } else {

                    if (mActivity instanceof StockDetailLandActivity) {
                        // The landscape screen reports success to its caller and closes,
                        // returning to the portrait host.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }
                }
                break;
            case R.id.fq_button:
                // Only 不复权 and 前复权 are handled. Any other FQType value makes a tap on this button
                // do nothing.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    // The button label names the mode the next tap will switch to, not the current
                    // one. While 前复权 is active it reads "除权", and while 不复权 is active it reads
                    // "复权".
                    fQbutton.setText("除权");
                    fqType = GetKLineChartRichParam.FQType.前复权;


                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopTimer();

                    }
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopZhibiaoTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

                    }

                    // Everything cached under the old adjustment mode is dropped before the
                    // reload, so old and new prices are never mixed in one chart.
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Cleared before init so the data that comes back is treated as a fresh load,
                    // not an incremental update.
                    isUpdate = false;

                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }else{
                        ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }
                } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    fQbutton.setText("复权");

                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopTimer();

                    }
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopZhibiaoTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

                    }
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    isUpdate = false;
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }else{
                        ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }
                }
                break;
            case R.id.quota_name:
                new ActionSheetDialog(mActivity).builder()
                        .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // zhiBiaoType is set before drawing so the chart code sees
                                        // the newly chosen indicator.
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        // Volume is drawn from the bar data itself through
                                        // setChart1Data and setMOL. It needs no separate indicator
                                        // series.
                                        setChart1Data(temp, timeZ);
                                        quotaName.setText("成交量");

                                        setMOL(temp);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        // The icon beside each item opens that indicator's help
                                        // page in a web view, with a matching title.
                                        startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "成交量指标说明").putExtra("url", "https://h5.api.quotes.example/volume.html"));
                                    }


                                }).addSheetItem("MACD", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                                quotaName.setText("MACD");
                                // Every indicator item follows the same pattern. Set the type, lay
                                // out chart1 from the cached bars and times, then draw that
                                // indicator's cached series. Nothing is fetched here, so an empty
                                // cache draws an empty chart.
                                setZhiBiaoData(temp, timeZ);
                                setMacd(MACD);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "MACD指标说明").putExtra("url", "https://h5.api.quotes.example/directions.html"));
                            }


                        }).addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                                quotaName.setText("KDJ");
                                setZhiBiaoData(temp, timeZ);
                                setKDJ(KDJ);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "KDJ指标说明").putExtra("url", "https://h5.api.quotes.example/kdj.html"));
                            }


                        }).addSheetItem("股机1", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机1");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                                setZhiBiaoData(temp, timeZ);
                                setCDTD(CDTD);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机1指标说明").putExtra("url", "https://h5.api.quotes.example/gj4.html"));
                            }


                        }).addSheetItem("股机2", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机2");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                                setZhiBiaoData(temp, timeZ);
                                setSGDQS(SGDQS);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机2指标说明").putExtra("url", "https://h5.api.quotes.example/gj2.html"));
                            }


                        }).addSheetItem("股机3", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机3");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                                setZhiBiaoData(temp, timeZ);
                                setDKJX(DKJX);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机3指标说明").putExtra("url", "https://h5.api.quotes.example/gj3.html"));
                            }


                        }).addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("BOLL");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                                setZhiBiaoData(temp, timeZ);
                                setBOLL(BOLL);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "BOLL指标说明").putExtra("url", "https://h5.api.quotes.example/boll.html"));
                            }


                        }).addSheetItem("OBV", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("OBV");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                                setZhiBiaoData(temp, timeZ);
                                setOBV(OBV);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "OBV指标说明").putExtra("url", "https://h5.api.quotes.example/obv.html"));
                            }


                        }).addSheetItem("MTM", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("MTM");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                                setZhiBiaoData(temp, timeZ);
                                setMTM(MTM);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "MTM指标说明").putExtra("url", "https://h5.api.quotes.example/mtm.html"));
                            }


                        }).addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("TRIX");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                                setZhiBiaoData(temp, timeZ);
                                setTRIX(TRIX);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "TRIX指标说明").putExtra("url", "https://h5.api.quotes.example/trix.html"));
                            }


                        }).addSheetItem("CCI", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("CCI");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                                setZhiBiaoData(temp, timeZ);
                                setCCI(CCI);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "CCI指标说明").putExtra("url", "https://h5.api.quotes.example/cci.html"));
                            }


                        }).show();
                break;

        }
    }

    private void initChart0() {
        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");
        chart0.setNoDataText("别着急，云数据稍后就来");

        // Rescales the Y range to the entries currently in view, which matters because horizontal
        // drag and X scaling are enabled while Y scaling is not.
        chart0.setAutoScaleMinMaxEnabled(true);

        chart0.setDoubleTapToZoomEnabled(false);

        chart0.setPinchZoom(false);
        chart0.setDragEnabled(true);
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(true);

        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        YAxis leftAxis = chart0.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color._0A325A));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        // Label colour follows the dark or light stock background setting, read when this method
        // runs; a later theme change needs this method to run again.
        leftAxis.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_second_title));
        leftAxis.setGridLineWidth(0.5f);
        // Negative offset pulls the inside-chart labels left by one x1 unit so they sit closer to
        // the chart's left edge.
        leftAxis.setXOffset(-getResources().getDimension(R.dimen.x1));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing exactly 5 labels spreads them evenly from axis minimum to maximum instead of at
        // rounded steps, so the top and bottom labels mark the visible range.
        leftAxis.setLabelCount(5, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Labels are formatted with Chinese unit suffixes by the shared helper.
                return CalneToCommon.number2CnUnitForStockData(value);
            }
        });

        YAxis rightAxis = chart0.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        chart0.getLegend().setEnabled(false);

        // Top and bottom padding of 12 keep the inside-chart labels from clipping at the edges;
        // left and right are zero so the chart spans full width.
        chart0.setViewPortOffsets(0,12,0,12);

        // draw bars behind lines
        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

    /**
     * Secondary chart shows no axes, labels or padding, only the plotted data.
     */
    private void initChart1() {
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);

        chart1.setDrawMarkerViews(false);

        chart1.setDescription("");
        // Empty no-data text leaves this chart blank until data arrives, unlike chart0.
        chart1.setNoDataText("");

        chart1.setDoubleTapToZoomEnabled(false);
        chart1.setPinchZoom(false);
        chart1.setAutoScaleMinMaxEnabled(true);
        chart1.setDragEnabled(true);
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = chart1.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        chart1.getLegend().setEnabled(false);
        // Zero offsets let the drawing fill the whole view, since no axis labels need space.
        chart1.setViewPortOffsets(0,0,0,0);

        // draw bars behind lines
        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

    /*====================== init action ======================*/
    // Wires gesture, touch and value-selection listeners so that both charts scroll, zoom and highlight together.
    private void initChartAction() {
        // Listener for gestures that start on the price chart.
        chart0.setOnChartGestureListener(new OnChartGestureListener() {

            // A fling must cover more than 20 px horizontally to change the direction flag.
            // Because minVelocity is 0, any non-zero speed qualifies.
            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            // True after a left-to-right fling, and also at the start. Only when it is true does
            // reaching the left edge trigger a request for older bars.
            private boolean left = true; // 判断是左滑动还是右滑动

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // The variable one is not used.
                ChartTouchListener.ChartGesture one = ChartTouchListener.ChartGesture.DRAG;
                // Both charts are told to stop decelerating. Otherwise, leftover fling momentum on
                // the other chart would keep moving it after the two were synced.
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A finished drag records its down time so that a late long-press callback from
                // the same touch is rejected in onChartLongPressed.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downY = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    countX = chart0.getHighestVisibleXIndex() - chart0.getLowestVisibleXIndex();
                    currentCountX = countX;
                }
                // Every gesture end refreshes the enabled or disabled look of the four navigation
                // buttons, based on chart0 only.
                isMoveing = false;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                // The left arrow shows its "at edge" image when the first bar is visible. The
                // right arrow does the same when the last bar is visible.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }
                // The zoom-in image shows the limit state at the minimum x scale. The zoom-out
                // image shows it at the maximum.
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                // Long presses are ignored while isMoveing is set.
                if (isMoveing)
                    return;

                // The same down time as the drag that just ended means this press is the tail of
                // that drag, not a new hold. The stored time is cleared so that only this one
                // callback is dropped.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                // A finger that has moved 5 px or more since the last move event is panning, not
                // holding. Each test clears its own coordinate after rejecting, so the next press
                // is judged fresh.
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                if (downY != 0 && Math.abs(me.getY() - downY) >= 5) {
                    downY = 0;
                    return;
                }

                // The bar under the finger, computed once and used for every chart and label
                // below.
                int j = chartHighlighter.getXIndex(me.getX());

                mY = me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                // Both charts must have data, and j must be a valid index into temp. Otherwise the
                // crosshair and labels are left untouched. j itself is not checked against
                // negative values.
                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }
                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }

                // Any exception from the bar panel or timeZ lookup is swallowed, so a missing time
                // label does not stop the crosshair from being drawn.
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
                // The indicator label for bar j is refreshed to match whichever indicator chart1
                // is showing.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(j);
                }
                setMa(j);
                // Drag is turned off on both charts so that moving the held finger slides the
                // crosshair instead of panning. onChartGestureEnd turns it back on.
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                // Touch mode 0 ends any gesture the chart listener had started, so this touch is
                // no longer treated as a drag or zoom.
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 gets the finger's y so its horizontal line follows the touch. chart1 only
                // gets an x index.
                chart0.highlightValue(j, mY, mValueY, 0);
                chart1.highlightValue(j, 0);
                isUpdate2 = true;
                // Live updates are paused while a crosshair is shown. onActionUp turns them back
                // on.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap that does not follow a long press means no crosshair is showing, so
                // isUpdate2 is cleared.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                // me1 to me2 going right-to-left means a leftward fling (left = false). The
                // opposite direction sets left = true.
                if (me1.getX() - me2.getX() > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                    left = false;
                } else if (me2.getX() - me1.getX() > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                    left = true;
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                try {
                    // At either scale limit the handler returns before syncing chart1, so chart1
                    // keeps the matrix from the previous scale step.
                    if (chart0.getViewPortHandler().getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        return;
                    }
                    if (chart0.getViewPortHandler().getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        return;
                    }

                    x0 = scaleX;
                    // The right date label shows the highest visible bar. A negative index is
                    // clamped to 0, and an index past the end of timeZ skips the label.
                    int j = chart0.getHighestVisibleXIndex();
                    if (j < 0) {
                        j = 0;
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        if (timeZ.size() - 1 >= j) {
                            date1.setText(transMinKlineDate(timeZ.get(j)));
                        }
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        // The left date label shows the lowest visible bar, clamped at 0.
                        j = chart0.getLowestVisibleXIndex();
                        if (j <= 0) {
                            j = 0;
                        }
                        date0.setText(transMinKlineDate(timeZ.get(j)));
                    }
                    // Only the x scale and x translation are copied from chart0's touch matrix
                    // into chart1's. This keeps the bars aligned while leaving chart1's own y
                    // scale and y offset alone.
                    final float[] chart0Data = new float[9];
                    final float[] chart1Data = new float[9];
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart0Data);
                    if (chart1.getVisibility() == View.VISIBLE) {
                        matrix = chart1.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(chart1Data);
                        chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                        chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                        matrix.setValues(chart1Data);
                        // Passing true makes chart1 redraw right away.
                        chart1.getViewPortHandler().refresh(matrix, chart1, true);
                    }
                    // The zoom images are updated here as well, so they already reflect the limit
                    // state during the pinch.
                    if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                        return;
                    }
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                    if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                        return;
                    }
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

                // While older bars are loading, panning does not update the date labels or sync
                // the matrices.
                if (isLoadMore)
                    return;

                // An empty label list means no data has been set yet.
                if (timeZ.size() == 0)
                    return;

                int j = chart0.getHighestVisibleXIndex();
                if (j < 0) {
                    return;
                }
                // The left-edge index is estimated from the right edge minus currentCountX,
                // floored at 0. For example, j = 60 with currentCountX = 77 gives m = 0, which
                // counts as reaching the oldest loaded bar.
                int m = j - currentCountX;
                if (m <= 0) {
                    m = 0;
                }

                // The older-data request fires only at the left edge, only once per doMore cycle,
                // and only after a left-to-right fling.
                if (m == 0 && !doMore && left) {
                    doMore = true;
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();

                    // The earliest loaded time, timeZ.get(0), is passed as the anchor for fetching
                    // older bars, together with "400". isLoadMore blocks further pans until the
                    // result arrives.
                    if (!hasmore) {
                        isLoadMore = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        }
                    }
                } else {
                    // Away from the edge, pans only refresh the two date labels.
                    if (m >= 0 && timeZ.size() - 1 >= m) {
                        date0.setText(transMinKlineDate(timeZ.get(m)));
                    }
                    if (j >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                }



                // chart1 follows chart0's x scale and x translation on every pan step, even at the
                // left edge.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart1.getVisibility() == View.VISIBLE) {
                    matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
                if (j == timeZ.size() - 1) {
                    return;
                }


            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

        });
        // Listener for gestures that start on the indicator chart. It mirrors chart0's listener
        // but, in each sync, drives chart0 from chart1.
        chart1.setOnChartGestureListener(new OnChartGestureListener() {

            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            // This left flag is never changed here, because this listener's onChartFling is empty.
            // So it stays true, and a pan that starts on chart1 can request older bars without a
            // prior fling.
            private boolean left = true; // 判断是左滑动还是右滑动

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Unlike chart0's handler, this one does not clear downY and does not update
                // currentCountX after a zoom.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                // Same drag-tail and 5 px move filters as chart0's handler. This one has no downY
                // test and no isMoveing test.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }

                int j = chartHighlighter.getXIndex(me.getX());

                // Converts the touch y on chart1 into chart0 pixel space by adding chart0's
                // content height and the R.dimen.y30 gap above chart1. For example, a content
                // height of 600 px, a 30 px gap and y = 40 give mY = 670, which is below chart0's
                // content. mValueY is then read by extending chart0's left axis past its bottom.
                mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }
                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(j);
                }
                setMa(j);
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 is highlighted at the converted y, so its horizontal line is placed at
                // the translated position rather than at a data value.
                chart0.highlightValue(j, mY, mValueY, 0);
                chart1.highlightValue(j, 0);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            // A tap on the indicator chart clears both crosshairs and then moves to the next
            // indicator in this fixed cycle: TVOL, MACD, KDJ, CDTD, SGDQS, DKJX, BOLL, OBV, MTM,
            // TRIX, CCI, and back to TVOL.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                chart0.highlightValue(-1, -1);
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
                // Returning to TVOL rebuilds chart1 with setChart1Data from the bar list. Every
                // other step goes through setZhiBiaoData.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                    setChart1Data(temp, timeZ);
                    quotaName.setText("成交量");
                    setMOL(temp);
                    // The active indicator's label gets the highlight color. All the others get
                    // the muted color for the current background, which is why each branch sets
                    // all eleven labels.
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                    quotaName.setText("MACD");
                    setZhiBiaoData(temp, timeZ);
                    setMacd(MACD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                    quotaName.setText("KDJ");
                    setZhiBiaoData(temp, timeZ);
                    setKDJ(KDJ);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                    quotaName.setText("股机1");
                    setZhiBiaoData(temp, timeZ);
                    setCDTD(CDTD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                    quotaName.setText("股机2");
                    setZhiBiaoData(temp, timeZ);
                    setSGDQS(SGDQS);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                    quotaName.setText("股机3");
                    setZhiBiaoData(temp, timeZ);
                    setDKJX(DKJX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                    quotaName.setText("BOLL");
                    setZhiBiaoData(temp, timeZ);
                    setBOLL(BOLL);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                    quotaName.setText("OBV");
                    setZhiBiaoData(temp, timeZ);
                    setOBV(OBV);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                    quotaName.setText("MTM");
                    setZhiBiaoData(temp, timeZ);
                    setMTM(MTM);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                    quotaName.setText("TRIX");
                    setZhiBiaoData(temp, timeZ);
                    setTRIX(TRIX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                    quotaName.setText("CCI");
                    setZhiBiaoData(temp, timeZ);
                    setCCI(CCI);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                                     float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // As in chart0's handler, the sync is skipped at either scale limit. Here the
                // limits are read from chart1's own viewport.
                if (chart1.getViewPortHandler().getScaleX() >= chart1.getViewPortHandler().getMaxScaleX()) {
                    return;
                }
                if (chart1.getViewPortHandler().getScaleX() <= chart1.getViewPortHandler().getMinScaleX()) {
                    return;
                }
                x0 = scaleX;
                // No negative clamp is applied to the right-edge index in this handler. That index
                // is used only after checking that it is not past the end of timeZ.
                int j = chart0.getHighestVisibleXIndex();

                if (timeZ != null && timeZ.size() > 0) {
                    if (timeZ.size() - 1 >= j) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                }
                if (timeZ != null && timeZ.size() > 0) {
                    j = chart0.getLowestVisibleXIndex();
                    if (j <= 0) {
                        j = 0;
                    }
                    date0.setText(transMinKlineDate(timeZ.get(j)));
                }
                // Despite the names, chart0Data holds chart1's matrix values and chart1Data holds
                // chart0's. chart1's x scale and x translation are copied into chart0, and
                // chart0's y values are kept.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }
                // The zoom images are always judged from chart0's scale. After the copy above,
                // chart0 has the same scale as chart1.
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                    return;
                }
                zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                    return;
                }
                zoomOut.setBackgroundResource(R.mipmap.zoom_out);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Same edge detection and older-data request as chart0's pan. Because left stays
                // true on this chart, only doMore and hasmore limit the request.
                if (isLoadMore)
                    return;
                if (timeZ.size() == 0)
                    return;
                int j = chart0.getHighestVisibleXIndex();
                if (j < 0) {
                    return;
                }
                int m = j - currentCountX;
                if (m <= 0) {
                    m = 0;
                }

                if (m == 0 && !doMore && left) {
                    doMore = true;
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    if (!hasmore) {
                        isLoadMore = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        }
                    }
                } else {
                    if (j >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                    if (m >= 0 && timeZ.size() - 1 >= m) {
                        date0.setText(transMinKlineDate(timeZ.get(m)));
                    }
                }
                // chart1 drives chart0 here, the reverse of chart0's pan handler.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }
                if (j == timeZ.size() - 1) {
                    return;
                }

            }

        });
//        chart0
        chart0.getOnTouchListener().setKline(true);
        // Raw touch hooks on chart0. They run alongside the gesture callbacks and decide between
        // crosshair mode and normal scrolling.
        chart0.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                // Long click is turned off during a move and back on at release, so the next touch
                // can start a long press again.
                chart0.setLongClickable(true);
                Log.d("onActionUp", "true");
                // Updates resume on release. The second flag stays off if a crosshair is still
                // drawn (isUpdate2 true).
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                Log.d("onActionDown", "true");

                // A new touch while a crosshair is active keeps updates paused and leaves the
                // highlight in place.
                if (isLongPressed) {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    // A new touch without a crosshair clears both highlights, resumes updates and
                    // stops the host from scrolling, so the chart owns this touch.
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    // With the highlight gone, the indicator and MA labels return to their
                    // full-series form, and the bar panel is cleared with a null bar.
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // Every move records its position, which onChartLongPressed uses to reject presses
                // that travelled 5 px or more.
                downY = y;
                downX = x;
                Log.d("onActionMove", "true");
                // Long clicks are disabled once the finger moves, so panning cannot turn into a
                // long press.
                chart0.setLongClickable(false);
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    // If no highlight exists at this point, the crosshair stays where it is.
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    if (highlight == null) {
                        return;
                    }
                    mY = y;
                    mValueY = chart0.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    // The crosshair follows the finger directly in chart0 coordinates. The labels
                    // and bar panel are updated through onValueSelected, not here.
                    chart0.highlightValue(j, mY, mValueY, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                } else {
                    // A move without a crosshair resets the labels and highlights on every move
                    // event, the same way onActionDown does.
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // A cancelled touch during a crosshair removes it but leaves isUpdate2 true, so
                // the next onActionUp keeps the second update flag off.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                } else {
                    isUpdate2 = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });
//        chart1
        chart1.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // A new touch on chart1 with the crosshair active jumps both highlights to the
                // touched index without a y position. Both charts then draw at the data value
                // instead of at the finger.
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(j, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    // This test can never pass, because this branch only runs when isLongPressed
                    // is already false.
                    if (isLongPressed) {
                        isLongPressed = false;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                downY = y;
                downX = x;
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    if (highlight == null) {
                        return;
                    }

                    // The same chart1-to-chart0 y conversion as in chart1's long press (content
                    // height + y30 gap + y), so the horizontal line stays continuous across the
                    // two charts.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = chart0.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);

                    chart0.highlightValue(j, mY, mValueY, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                } else {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // Unlike chart0's cancel hook, this one leaves isUpdate2 unchanged when no
                // crosshair was showing.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });

//        chart0
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Mirrors chart0's selection onto chart1 and refreshes every label for that bar, but
            // only while a long press is active. A plain tap selection clears both highlights
            // instead.
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {

                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                if (isLongPressed) {
                    // The false argument tells chart1 not to call its own selection listener.
                    // Without it, the two listeners would keep re-highlighting each other in a
                    // loop.
                    chart1.highlightValue(highlight, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                // The bar panel lookup uses the highlight's x index. An index
                                // outside timeZ or temp is swallowed by the catch, and the bar
                                // panel is left unchanged.
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailLandActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    }
                    setMa(highlight.getXIndex());
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(highlight.getXIndex());
                    }
                } else {
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }
            }

            @Override
            public void onNothingSelected() {
                // Clears chart1's highlight to match chart0 when chart0 loses its selection.
                if (chart1.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
        //        chart1
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Mirror of chart0's selection listener, driving chart0 from chart1.
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {

                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                if (isLongPressed) {
                    // The false argument prevents chart0's listener from firing back into this
                    // one.
                    chart0.highlightValue(highlight, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailLandActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    }
                    setMa(highlight.getXIndex());
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(highlight.getXIndex());
                    }
                } else {

                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }
            }

            @Override
            public void onNothingSelected() {

                // Clears chart0's highlight to match chart1 when chart1 loses its selection.
                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }
//单击屏幕，清除十字线
                chart0.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
    }

    /**
     * Must run after view binding, since it reads chart0 and the bound TextViews; calling it
     * earlier passes a null chart to the highlighter and fails on the visibility calls.
     */
    private void initData() {
        MACD = new ArrayList<>();
        ArrayList<String> val0 = new ArrayList<>();
        ArrayList<String> val1 = new ArrayList<>();
        ArrayList<String> val2 = new ArrayList<>();
        MACD.add(val0);
        MACD.add(val1);
        MACD.add(val2);

        SGDQS = new ArrayList<>();
        ArrayList<String> val00 = new ArrayList<>();
        ArrayList<String> val11 = new ArrayList<>();
        ArrayList<String> val22 = new ArrayList<>();
        SGDQS.add(val00);
        SGDQS.add(val11);
        SGDQS.add(val22);

        KDJ = new ArrayList<>();
        ArrayList<String> val000 = new ArrayList<>();
        ArrayList<String> val111 = new ArrayList<>();
        ArrayList<String> val222 = new ArrayList<>();
        KDJ.add(val000);
        KDJ.add(val111);
        KDJ.add(val222);

        DKJX = new ArrayList<>();
        ArrayList<String> val0000 = new ArrayList<>();
        ArrayList<String> val1111 = new ArrayList<>();
        ArrayList<String> val2222 = new ArrayList<>();
        DKJX.add(val0000);
        DKJX.add(val1111);
        DKJX.add(val2222);

        CDTD = new ArrayList<>();
        ArrayList<String> val00000 = new ArrayList<>();
        ArrayList<String> val11111 = new ArrayList<>();
        CDTD.add(val00000);
        CDTD.add(val11111);

        BOLL = new ArrayList<>();
        ArrayList<String> val000000 = new ArrayList<>();
        ArrayList<String> val111111 = new ArrayList<>();
        ArrayList<String> val222222 = new ArrayList<>();
        BOLL.add(val000000);
        BOLL.add(val111111);
        BOLL.add(val222222);

        OBV = new ArrayList<>();
        ArrayList<String> val0000000 = new ArrayList<>();
        ArrayList<String> val1111111 = new ArrayList<>();
        OBV.add(val0000000);
        OBV.add(val1111111);

        MTM = new ArrayList<>();
        ArrayList<String> val00000000 = new ArrayList<>();
        ArrayList<String> val11111111 = new ArrayList<>();
        MTM.add(val00000000);
        MTM.add(val11111111);

        TRIX = new ArrayList<>();
        ArrayList<String> val000000000 = new ArrayList<>();
        ArrayList<String> val111111111 = new ArrayList<>();
        ArrayList<String> val222222222 = new ArrayList<>();
        TRIX.add(val000000000);
        TRIX.add(val111111111);
        TRIX.add(val222222222);

        // CCI draws a single line, so it gets only one inner list.
        CCI = new ArrayList<>();
        ArrayList<String> val0000000000 = new ArrayList<>();
        CCI.add(val0000000000);

        timeZhiBiao = new ArrayList<>();
        chartHighlighter = new MyChartHighlighter(chart0);

        // May return null when finalCode matches no known stock; then the adjustment controls stay
        // visible.
        base = CalneToCommon.searchAllStockByFCode(getActivity(), finalCode);
        if (null != base) {//当是指数的时候 需要隐藏复权功能
            // Only type "STK" keeps the adjustment controls; every other type, such as an index,
            // hides the button, both labels and the divider together.
            if (!"STK".equals(base.getType())) {
                fQbutton.setVisibility(View.GONE);
                fuquan.setVisibility(View.GONE);
                chuquan.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }

        // Runs last, after the lists and highlighter exist.
        getMaLineNumber();
    }
    /**
     * Registers the chart listener on the host activity, then asks for the first 400 bars. The
     * host must be a BaseStockActivity and either StockDetailActivity or StockDetailLandActivity,
     * or the casts fail.
     */
    private void init() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.KLineChartLisenter() {
            @Override
            public void onLineChart(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> timeX, String
                    close, ArrayList<String> flag, String isFinish) {
                // An empty batch changes nothing and does not start the periodic refresh.
                if (data == null || data.size() == 0) return;

                    //需计算对比
                    long t0 = 0, t1 = 0, t0_min = 0, t1_min = 0;

                    // Every "break refresh" skips the full redraw at the end of this block. The
                    // minute-refresh scheduling below still runs.
                    refresh:
                    try{
                        // t0_min is the stamp of the last bar already held and t1_min the stamp of
                        // the first incoming bar. Both stay 0 when nothing is held yet or parsing
                        // fails. Two zeros then count as the same period.
                        if (temp != null && temp.size() > 0) {
                            if (type == 3 || type == 4 || type == 5 || type == 6//历史K线下分时
                                    || type == 7 || type == 8 || type == 9 || type == 10) {
                                t0_min = TimeUtil.getTimeStamp(temp.get(temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                                t1_min = TimeUtil.getTimeStamp(data.get(0).getDATE(), "yyyyMMddHHmm");
                            } else {
                                try {
                                    t0 = Long.parseLong(temp.get(temp.size() - 1).getLASTDATE());
                                    t1 = Long.parseLong(data.get(0).getLASTDATE());
                                    // LASTDATE is in seconds, hence the *1000. Day, week and month
                                    // are truncated to yyyyMMdd, so two ticks on the same day
                                    // compare equal. For example, 09:31 and 14:55 of one day give
                                    // the same t_min.
                                    if (type == 0 || type == 1 || type == 2) {//日周月对比
                                        t0_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t0 * 1000, "yyyyMMdd"), "yyyyMMdd");
                                        t1_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t1 * 1000, "yyyyMMdd"), "yyyyMMdd");
                                    } else {
                                        t0_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t0 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                                        t1_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t1 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    t0_min = 0;
                                    t1_min = 0;
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                // Only a single, finished point is treated as a live tick. Larger
                                // batches fall through to the full redraw.
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // The incoming point is not newer than the last bar, so it
                                    // updates that bar in place.
                                    if (t0_min >= t1_min) {//实时更新
                                        // A point with ISTP "1" is ignored. The return also skips
                                        // the refresh scheduling at the end of the callback.
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        String lastTime = null;
                                        // Day and minute bars: the new point replaces the last bar
                                        // outright. Week and month bars (1, 2) are merged into the
                                        // last bar field by field.
                                        if (type == 0 || type == 3 || type == 4 || type == 5 || type == 6//历史K线下分时
                                                || type == 7 || type == 8 || type == 9 || type == 10) {
                                            temp.remove(temp.size() - 1);
                                            temp.add(data.get(0));
                                        } else {
                                            KLineData.Kline.KlineBean oldP = temp.get(temp.size() - 1);
                                            KLineData.Kline.KlineBean newP = data.get(0);
                                            oldP.setNPRI(newP.getNPRI());
                                            // The old label is kept so updateLastPoint can find
                                            // the point it replaces. The label is then rewritten
                                            // to the tick's day.
                                            String oldT = new String(timeZ.get(timeZ.size() - 1));
                                            timeZ.set(timeZ.size() - 1, TimeUtil.getTimeStr(t1 * 1000, "yyyy-MM-dd"));
                                            try{
                                                if (!TextUtils.isEmpty(oldP.getHPRI()) && !TextUtils.isEmpty(newP.getHPRI())) {
                                                    float t = Float.parseFloat(oldP.getHPRI());
                                                    float n = Float.parseFloat(newP.getHPRI());
                                                    // The high only grows and the low only falls, so the
                                                    // bar keeps the extremes of the whole week or month.
                                                    if (t < n) {
                                                        oldP.setHPRI(n + "");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(oldP.getLPRI()) && !TextUtils.isEmpty(newP.getLPRI())) {
                                                    float t = Float.parseFloat(oldP.getLPRI());
                                                    float n = Float.parseFloat(newP.getLPRI());
                                                    if (t > n) {
                                                        oldP.setLPRI(n + "");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(oldP.getTVOL()) && !TextUtils.isEmpty(newP.getTVOL())) {
                                                    // Volume, amount and turnover are the base plus the
                                                    // tick value. For example, with a base of 1000 and a
                                                    // tick of 200 the bar shows 1200. A later tick of
                                                    // 300 gives 1300, not 1500.
                                                    if (tvol0 == 0) {
                                                        tvol0 = Float.parseFloat(oldP.getTVOL());
                                                    }
                                                    float n = Float.parseFloat(newP.getTVOL());
                                                    oldP.setTVOL((tvol0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getTVAL()) && !TextUtils.isEmpty(newP.getTVAL())) {
                                                    if (tval0 == 0) {
                                                        tval0 = Float.parseFloat(oldP.getTVAL());
                                                    }
                                                    float n = Float.parseFloat(newP.getTVAL());
                                                    oldP.setTVAL((tval0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getHSL()) && !TextUtils.isEmpty(newP.getHSL())) {
                                                    if (hsl0 == 0) {
                                                        hsl0 = Float.parseFloat(oldP.getHSL());
                                                    }
                                                    float n = Float.parseFloat(newP.getHSL());
                                                    oldP.setHSL((hsl0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getCRAT()) && !TextUtils.isEmpty(newP.getCRAT())) {
                                                    float n = 0f;
                                                    try {
                                                        // The change is measured against the previous close
                                                        // (PPRI) captured once. For example, a base of 10
                                                        // with a latest price of 10.5 gives CVAL 0.5 and
                                                        // CRAT 5. A zero base would divide by zero, so CRAT
                                                        // is written as "0.00" instead.
                                                        if (crat0 == 0) {
                                                            crat0 = Float.parseFloat(oldP.getPPRI());
                                                        }
                                                        n = Float.parseFloat(newP.getNPRI());
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                    oldP.setCVAL((n - crat0) + "");
                                                    if (crat0 == 0) {
                                                        oldP.setCRAT("0.00");
                                                    } else {
                                                        oldP.setCRAT(CalneToCommon.handlerFloatNumber((n - crat0) / crat0 * 100));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            lastTime = oldT;

                                        }


                                        // Moving averages and volume are recomputed over the whole
                                        // list, because the last bar's values changed.
                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setMOL(temp);
                                        }
                                        setMa(temp);

                                        // A null label means the bar was replaced outright, so the
                                        // last point is redrawn without a label.
                                        if (TextUtils.isEmpty(lastTime)) {
                                            updateLastPoint(temp);
                                        } else {
                                            updateLastPoint(temp, lastTime);
                                        }
                                        updateIndex(temp, timeZ);
                                        break refresh;
                                    }
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // Same-period update in which the fields of the tick overwrite
                                    // those of the last bar.
                                    if (t0_min == t1_min) {//实时更新
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        KLineData.Kline.KlineBean oldP = temp.get(temp.size() - 1);
                                        KLineData.Kline.KlineBean newP = data.get(0);
                                        String oldT = new String(timeZ.get(timeZ.size() - 1));
                                        // The label is replaced before the bar itself, so both
                                        // lists still describe the same point.
                                        timeZ.set(timeZ.size() - 1, data.get(0).getDATE());

                                        // A single bar with no open and no close price is a
                                        // placeholder. It is swapped for the real point and every
                                        // chart is rebuilt, instead of being patched.
                                        if (temp.size() == 1 && TextUtils.isEmpty(oldP.getNPRI()) && TextUtils.isEmpty(oldP
                                                .getOPRI())) {
                                            temp.set(0, newP);
                                            modifyMaLine(temp, num0, num1, num2, num3, num4);
                                            KlineFragment.this.close = close;
                                            setChart0Data(temp, timeZ);
                                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                                setChart1Data(temp, timeZ);
                                                setMOL(temp);
                                            }
                                            setMa(temp);
                                            try{
                                                // The indicator series are cleared first so
                                                // setZhiBiaoData builds them from scratch instead of
                                                // appending. The try also covers series that have
                                                // not been created yet.
                                                data.clear();
                                                timeX.clear();
                                                MACD.get(0).clear();
                                                MACD.get(1).clear();
                                                MACD.get(2).clear();
                                                timeZhiBiao.clear();

                                                SGDQS.get(0).clear();
                                                SGDQS.get(1).clear();
                                                SGDQS.get(2).clear();

                                                KDJ.get(0).clear();
                                                KDJ.get(1).clear();
                                                KDJ.get(2).clear();

                                                DKJX.get(0).clear();
                                                DKJX.get(1).clear();
                                                DKJX.get(2).clear();

                                                CDTD.get(0).clear();
                                                CDTD.get(1).clear();

                                                BOLL.get(0).clear();
                                                BOLL.get(1).clear();
                                                BOLL.get(2).clear();

                                                OBV.get(0).clear();
                                                OBV.get(1).clear();

                                                MTM.get(0).clear();
                                                MTM.get(1).clear();

                                                TRIX.get(0).clear();
                                                TRIX.get(1).clear();
                                                TRIX.get(2).clear();

                                                CCI.get(0).clear();

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            setZhiBiaoData(temp, timeZ);
                                            break refresh;
                                        } else {
                                            oldP.setNPRI(newP.getNPRI());
                                        }


                                        try{
                                            if (!TextUtils.isEmpty(oldP.getHPRI()) && !TextUtils.isEmpty(newP.getHPRI())) {
                                                float t = Float.parseFloat(oldP.getHPRI());
                                                float n = Float.parseFloat(newP.getHPRI());
                                                if (t < n) {
                                                    oldP.setHPRI(n + "");
                                                }
                                            }
                                            if (!TextUtils.isEmpty(oldP.getLPRI()) && !TextUtils.isEmpty(newP.getLPRI())) {
                                                float t = Float.parseFloat(oldP.getLPRI());
                                                float n = Float.parseFloat(newP.getLPRI());
                                                if (t > n) {
                                                    oldP.setLPRI(n + "");
                                                }
                                            }
                                            // Unlike the week and month merge, these values are
                                            // taken as given, not added to a base.
                                            if (!TextUtils.isEmpty(newP.getTVOL())) {
                                                float n = Float.parseFloat(newP.getTVOL());
                                                oldP.setTVOL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getTVAL())) {
                                                float n = Float.parseFloat(newP.getTVAL());
                                                oldP.setTVAL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getHSL())) {
                                                float n = Float.parseFloat(newP.getHSL());
                                                oldP.setHSL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getCRAT())) {
                                                float n = Float.parseFloat(newP.getCRAT());
                                                oldP.setCRAT((n) + "");
                                                oldP.setCVAL(newP.getCVAL());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setMOL(temp);
                                        }
                                        setMa(temp);

                                        if (TextUtils.isEmpty(oldT)) {
                                            updateLastPoint(temp);
                                        } else {
                                            updateLastPoint(temp, oldT);
                                        }

                                        updateIndex(temp, timeZ);
                                        break refresh;
                                    }
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // The incoming point belongs to a later period, so it is
                                    // appended as a new last bar.
                                    if (t0_min < t1_min) {//补充最后一根
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        if (temp == null) {
                                            temp = new ArrayList<>();
                                        }
                                        if (timeZ == null) {
                                            timeZ = new ArrayList<>();
                                        }

                                        // Incoming data is reversed so it is oldest first,
                                        // matching temp and timeZ.
                                        java.util.Collections.reverse(data);
                                        java.util.Collections.reverse(timeX);
                                        temp.addAll(data);
                                        timeZ.addAll(timeX);
                                        KlineFragment.this.close = close;
                                        // x points at the newest bar.
                                        x = timeZ.size() - 1;
                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        setChart0Data(temp, timeZ);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setChart1Data(temp, timeZ);
                                            setMOL(temp);
                                        }
                                        setMa(temp);
                                        setZhiBiaoData(temp, timeZ);
                                        try {
                                            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
                                            // The left date label is the first bar of the visible
                                            // window. For example, with 300 bars and 77 visible it
                                            // is index 222. It is clamped to 0 when fewer bars
                                            // exist.
                                            int posStart = timeZ.size() - currentCountX - 1;
                                            if (posStart < 0) posStart = 0;
                                            date0.setText(transMinKlineDate(timeZ.get(posStart)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break refresh;


                                    }

                                }
                            }
                        }

                        //重新绘制
                        if(timeZ!= null){
                            if(timeZ.size()!=0){
                                if(data.size() == 1) {
                                    // A one-point batch whose time equals the oldest label held is
                                    // a repeat of data already shown. Loading stops here and
                                    // nothing is redrawn.
                                    if (timeX.get(0).equals(timeZ.get(0))){
                                        //判定是相同数据
                                        isLoadMore = false;
                                        hasmore = true;
                                        return;
                                    }
                                }
                            }
                        }

                        if (temp == null) {
                            temp = new ArrayList<>();
                        }
                        if (timeZ == null) {
                            timeZ = new ArrayList<>();
                        }
                        // x is taken before the lists are reversed and prepended. It equals the
                        // count of bars just loaded minus one.
                        x = timeX.size() - 1;
                        java.util.Collections.reverse(data);
                        java.util.Collections.reverse(timeX);
                        // Full loads and "load more" pages are older history, so they are reversed
                        // and inserted at the front. This keeps temp and timeZ oldest first and
                        // aligned.
                        temp.addAll(0, data);
                        timeZ.addAll(0, timeX);


                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                        KlineFragment.this.close = close;
                        setChart0Data(temp, timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(temp, timeZ);
                            setMOL(temp);
                        }
                        setMa(temp);


                        try{
                            data.clear();
                            timeX.clear();
                            MACD.get(0).clear();
                            MACD.get(1).clear();
                            MACD.get(2).clear();
                            timeZhiBiao.clear();

                            SGDQS.get(0).clear();
                            SGDQS.get(1).clear();
                            SGDQS.get(2).clear();

                            KDJ.get(0).clear();
                            KDJ.get(1).clear();
                            KDJ.get(2).clear();

                            DKJX.get(0).clear();
                            DKJX.get(1).clear();
                            DKJX.get(2).clear();

                            CDTD.get(0).clear();
                            CDTD.get(1).clear();

                            BOLL.get(0).clear();
                            BOLL.get(1).clear();
                            BOLL.get(2).clear();

                            OBV.get(0).clear();
                            OBV.get(1).clear();

                            MTM.get(0).clear();
                            MTM.get(1).clear();

                            TRIX.get(0).clear();
                            TRIX.get(1).clear();
                            TRIX.get(2).clear();

                            CCI.get(0).clear();

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        setZhiBiaoData(temp, timeZ);
                        // A load-more request is finished once the merged list has been redrawn.
                        doMore = false;
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    //分钟K线需定时刷新
                    boolean isMinTime = kType == GetKLineChartRichParam.Type.m3 || kType == GetKLineChartRichParam.Type
                            .m5
                            || kType == GetKLineChartRichParam.Type.m8 || kType == GetKLineChartRichParam.Type.m13
                            || kType == GetKLineChartRichParam.Type.m21 || kType == GetKLineChartRichParam.Type.m55
                            || kType == GetKLineChartRichParam.Type.m89;

                    // Runs once per fragment. The first delivered batch starts the 8-day minute
                    // chart request and, for minute periods, periodic polling.
                    if (!isUpdate) {
                        isUpdate = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                        } else {
                            ((StockDetailLandActivity) mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                        }


                        // Minute bars are polled for one new point ("1") every 3 s during trading
                        // hours and every hour outside them.
                        if (isMinTime) {
                            if (mActivity instanceof StockDetailActivity) {
                                ((StockDetailActivity) mActivity).init(kType, (CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000), "",
                                        "1", fqType);
                            } else {
                                ((StockDetailLandActivity) mActivity).init(kType, (CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000),
                                        "", "1", fqType);
                            }
                        }

                    }

            }
        });

        // The first request asks for 400 bars with an hourly refresh. The portrait host is also
        // marked as not paused.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).isPause = false;
            ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
        } else {
            ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
        }
        // In landscape the toggle shows the exit-landscape icon.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(R.mipmap.exit_land);
        }

    }

    /**
     * Shows the latest MACD values, read from the last element of each of the first three series.
     * Returns early while a long press is active, so a streaming update never overwrites the
     * values for the bar the user is pointing at.
     */
    private void setMacd(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        // Any activity that is not a StockDetailActivity is cast to StockDetailLandActivity, so
        // this fragment must only be hosted by one of those two. Each returns early when its
        // getUpdate() is false.
        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // The list must hold at least three series, in the order DIF, DEA, MACD, each with at
            // least one entry. A shorter list or an empty series throws, and the catch below shows
            // zeros instead.
            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("DIF:" + d1.get(d1.size()-1));
            quotaValue1.setText("DEA:" + d2.get(d2.size()-1));
            quotaValue2.setText("MACD:" + d3.get(d3.size()-1));

            try {
                // The MACD value is parsed only to pick its colour: zero or above uses the theme's
                // red, below zero uses its green. A value that does not parse leaves the red set
                // earlier, and the text already shown stays as it is.
                if (Float.parseFloat(d3.get(d3.size()-1)) >= 0) {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                } else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            }catch (Exception ex)
            {

            }

            // The fourth slot is made visible above and then hidden here, so every indicator
            // starts from the same visible state and hides only the slots it does not use.
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            // Placeholder text shown when the data is null, short or empty, so the header never
            // keeps values from a different indicator.
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows MACD values for one bar, used while the user points at the chart. It skips the
     * long-press and getUpdate() checks that the list version applies. The position must be a
     * valid index in all three MACD series, otherwise the zero placeholders are shown.
     */
    private void setMacd(int position) {

        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = MACD.get(0);
            ArrayList<String> d2 = MACD.get(1);
            ArrayList<String> d3 = MACD.get(2);

            quotaValue0.setText("DIF:" + d1.get(position));
            quotaValue1.setText("DEA:" + d2.get(position));
            quotaValue2.setText("MACD:" + d3.get(position));

            try {
                if (Float.parseFloat(d3.get(position)) >= 0) {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                } else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            }catch (Exception ex)
            {

            }

            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the latest K, D and J values, one from the end of each of the first three series. It
     * uses the same long-press and getUpdate() gating as the MACD version. Unlike MACD, each slot
     * has a fixed colour whatever the sign of its value.
     */
    private void setKDJ(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("K:" + d1.get(d1.size()-1));
            quotaValue1.setText("D:" + d2.get(d2.size()-1));
            quotaValue2.setText("J:" + d3.get(d3.size()-1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J for one bar. The position indexes all three KDJ series, and an index out of
     * range falls back to the zero placeholders.
     */
    private void setKDJ(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = KDJ.get(0);
            ArrayList<String> d2 = KDJ.get(1);
            ArrayList<String> d3 = KDJ.get(2);

            quotaValue0.setText("K:" + d1.get(position));
            quotaValue1.setText("D:" + d2.get(position));
            quotaValue2.setText("J:" + d3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This indicator has a single series, so only the first slot is filled. The other three slots
     * are made visible and then hidden again, which keeps the reset order the same as in the other
     * indicators.
     */
    private void setCDTD(ArrayList<ArrayList<String>> list) {


        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);

            quotaValue0.setText("动力线:" + d1.get(d1.size()-1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("动力线:0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the single series for one bar. The third slot's colour differs from the list version,
     * but the slot is hidden either way.
     */
    private void setCDTD(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = CDTD.get(0);

            quotaValue0.setText("动力线:" + d1.get(position));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("动力线:0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the latest H1, H2 and H3 values from the first three series, with the same gating and
     * fallback as the other list versions.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("H1:" + d1.get(d1.size()-1));
            quotaValue1.setText("H2:" + d2.get(d2.size()-1));
            quotaValue2.setText("H3:" + d3.get(d3.size()-1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows H1, H2 and H3 for one bar. The position must be valid in each of the three SGDQS
     * series.
     */
    private void setSGDQS(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = SGDQS.get(0);
            ArrayList<String> d2 = SGDQS.get(1);
            ArrayList<String> d3 = SGDQS.get(2);

            quotaValue0.setText("H1:" + d1.get(position));
            quotaValue1.setText("H2:" + d2.get(position));
            quotaValue2.setText("H3:" + d3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The labels are fixed text, not read from the data, so nothing here changes between updates.
     * Two series are still fetched, so a list with fewer than two series goes to the catch, which
     * only logs and leaves the previous text in place.
     */
    private void setDKJX(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the same fixed labels for any position. The DKJX field must still hold two series, or
     * the catch leaves the header unchanged.
     */
    private void setDKJX(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = DKJX.get(0);
            ArrayList<String> d2 = DKJX.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the moving averages of the newest bar in the list. Each of the five slots is shown
     * only when its period is non-zero and the cached bars in temp number at least that period, so
     * an average is not shown before enough bars exist. Example: with num2 = 20 and 15 bars in
     * temp, maValue2 is gone.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {
            // An empty list throws here, and the catch only logs, so every MA slot keeps its
            // previous state.
            KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
            // The slot number maps to fixed getters: num0 to MA5, num1 to MA10, num2 to MA20, num3
            // to MA30, num4 to MA60, whatever period value the num field holds.
            if (num0 != 0 && temp.size() >= num0) {
                maValue0.setVisibility(View.VISIBLE);
                // The value is wrapped in a font tag so it contrasts with the chart background:
                // light text on the dark theme, dark text on the light one. The period label keeps
                // the view's own colour.
                if (CalneToCommon.isStockBgDark())
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA5()) + "</font>"));
                else
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA5()) + "</font>"));
            } else {
                // GONE rather than INVISIBLE, so the remaining MA labels close up without leaving
                // gaps.
                maValue0.setVisibility(View.GONE);
            }

            if (num1 != 0 && temp.size() >= num1) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA10()) + "</font>"));
                else
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA10()) + "</font>"));
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && temp.size() >= num2) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA20()) + "</font>"));
                else
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA20()) + "</font>"));
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && temp.size() >= num3) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA30()) + "</font>"));
                else
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA30()) + "</font>"));
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && temp.size() >= num4) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA60()) + "</font>"));
                else
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA60()) + "</font>"));
            } else {
                maValue4.setVisibility(View.GONE);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();

        }
    }

    /**
     * Shows the moving averages for one bar while the user points at the chart. Here each bar's
     * own isShowMa flags decide visibility instead of comparing counts with the size of temp, and
     * the text carries no theme colouring. An index outside temp only logs, leaving the slots as
     * they were.
     */
    private void setMa(int position) {
        try {
            KLineData.Kline.KlineBean bean = temp.get(position);
            if (num0 != 0 && bean.isShowMa5()) {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA5()));
            } else {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && bean.isShowMa10()) {
                maValue1.setVisibility(View.VISIBLE);
                // Both branches set the same text, so the result does not depend on num0.
                if (num0 == 0)
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA10()));
                else
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA10()));
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && bean.isShowMa20()) {
                maValue2.setVisibility(View.VISIBLE);
                // Both branches produce identical text, so earlier zero periods do not change it.
                if (num0 == 0 && num1 == 0)
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA20()));
                else
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA20()));
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && bean.isShowMa30()) {
                maValue3.setVisibility(View.VISIBLE);
                // The same text is set whichever earlier periods are zero.
                if (num0 == 0 && num1 == 0 && num2 == 0)
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA30()));
                else
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA30()));
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && bean.isShowMa60()) {
                maValue4.setVisibility(View.VISIBLE);
                // The same text is set whichever earlier periods are zero.
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA60()));
                else
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA60()));
            } else {
                maValue4.setVisibility(View.GONE);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the volume line for the latest bar. It does nothing while a long press is active, so
     * live data does not overwrite the values of the bar the user picked. It also does nothing
     * when the host activity reports no update.
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> alist) {
        if (isLongPressed) {
            return;
        }
        // Any host other than StockDetailActivity is cast to StockDetailLandActivity. Hosting this
        // fragment in a third activity type would throw ClassCastException here, outside the try
        // block.
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            // The MA5, MA10 and MA20 labels need at least 5, 10 and 20 bars in temp. With 12 bars,
            // for example, MA5 and MA10 stay visible and MA20 is hidden. The three VISIBLE calls
            // just above reset the labels before these checks.
            if (temp.size() >= 5) {
                quotaValue1.setVisibility(View.VISIBLE);
            } else {
                quotaValue1.setVisibility(View.GONE);
            }
            if (temp.size() >= 10) {
                quotaValue2.setVisibility(View.VISIBLE);
            } else {
                quotaValue2.setVisibility(View.GONE);
            }
            if (temp.size() >= 20) {
                quotaValue3.setVisibility(View.VISIBLE);
            } else {
                quotaValue3.setVisibility(View.GONE);
            }
            // With no StockBase yet, colours and visibility are applied but the texts keep their
            // previous values.
            if (base != null) {
                // Only the "STK" type uses the Decimal4 formatter. All other types use
                // number2CnUnitWithDecimal, and the HTML markup is otherwise the same.
                if ("STK".equals(base.getType())) {
                    // The list-based overload always shows the newest bar, the last element of
                    // alist. Thresholds come from temp but the values come from alist, so both
                    // must describe the same series for the labels to match.
                    KLineData.Kline.KlineBean tp = alist.get(alist.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        // The number is wrapped in a font tag, so it takes the theme's text colour
                        // while the "MA5:" prefix keeps the label colour set above. Light grey is
                        // used on a dark background and near-black on a light one.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean tp = alist.get(alist.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    }

                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the labels keep whatever state they reached before the
            // exception.
            e.printStackTrace();
        }

    }

    /**
     * Shows the volume line for the bar at index in temp, as when a finger picks a bar. Visibility
     * comes from that bar's show flags rather than from the bar count. An index outside temp ends
     * in the catch with the labels left as reset above.
     */
    private void setMOL(int index) {
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean tp = temp.get(index);
                    // Each hidden average also hides the longer ones. With MA5 off, MA10 and MA20
                    // go too, and with MA10 off MA20 goes, even if that bar's own flag says
                    // otherwise.
                    if (!tp.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean tp = temp.get(index);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(tp.getTVOL()));
                    if (!tp.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setBOLL(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
            // Fewer than 20 bars shows dashes and returns before alist is read, so alist may then
            // be short or empty.
            if (temp.size() < 20) {
                quotaValue0.setText("MID:-");
                quotaValue1.setText("UP:-");
                quotaValue2.setText("LOW:-");
                return;
            }
            // alist must hold the mid, upper and lower bands at positions 0, 1 and 2, each aligned
            // with the bars. The last entry of each is the newest bar.
            ArrayList<String> mid = alist.get(0);
            ArrayList<String> up = alist.get(1);
            ArrayList<String> low = alist.get(2);
            quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
            quotaValue1.setText("UP:" + up.get(up.size() - 1));
            quotaValue2.setText("LOW:" + low.get(low.size() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the three bands at index from the BOLL field, not from a parameter. A missing band or
     * an index out of range is caught, and the catch shows dashes instead of stale numbers.
     */
    private void setBOLL(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> mid = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> low = BOLL.get(2);
            quotaValue0.setText("MID:" + mid.get(index));
            quotaValue1.setText("UP:" + up.get(index));
            quotaValue2.setText("LOW:" + low.get(index));
            // The fourth label is hidden but keeps its space, so the layout does not shift between
            // indicators.
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:-");
            quotaValue1.setText("UP:-");
            quotaValue2.setText("LOW:-");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike setBOLL, this shows the entry at field x rather than the last element. x must
     * therefore be a valid index into alist.get(0) before the call, or the catch leaves the old
     * text in place.
     */
    private void setOBV(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            // Only the first series of alist is used for OBV.
            ArrayList<String> obv = alist.get(0);
            quotaValue0.setText("OBV:" + obv.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The catch writes "OBV:-" so a bad index or a missing OBV series never leaves an old reading
     * on screen. The other three labels stay INVISIBLE either way.
     */
    private void setOBV(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // This VISIBLE is overridden by the INVISIBLE a few lines below, so only quotaValue0
            // shows in the end.
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> obv = OBV.get(0);
            quotaValue0.setText("OBV:" + obv.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Series 0 is MTM and series 1 is its average MAMTM. Both are read at x, so both lists need
     * more than x entries.
     */
    private void setMTM(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = alist.get(0);
            ArrayList<String> mamtm = alist.get(1);
            quotaValue0.setText("MTM:" + mtm.get(x));
            quotaValue1.setText("MAMTM:" + mamtm.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the list form, but it reads from the MTM field at the picked index. On
     * failure both shown labels get dashes.
     */
    private void setMTM(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mamtm = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(index));
            quotaValue1.setText("MAMTM:" + mamtm.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:-");
            quotaValue1.setText("MAMTM:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Series 0 is TRIX and series 1 is TRMA, both read at x. The live update is skipped during a
     * long press or when the host reports no update.
     */
    private void setTRIX(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = alist.get(0);
            ArrayList<String> trma = alist.get(1);
            quotaValue0.setText("TRIX:" + trix.get(x));
            quotaValue1.setText("TRMA:" + trma.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads TRIX and TRMA at index from the TRIX field. Any failure shows dashes in the two
     * visible labels.
     */
    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = TRIX.get(0);
            ArrayList<String> trma = TRIX.get(1);
            quotaValue0.setText("TRIX:" + trix.get(index));
            quotaValue1.setText("TRMA:" + trma.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("TRIX:-");
            quotaValue1.setText("TRMA:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only one CCI line exists, read from series 0 at x. The other three labels are kept INVISIBLE
     * so their space is preserved.
     */
    private void setCCI(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = alist.get(0);
            quotaValue0.setText("CCI:" + cci.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picked-bar form of setCCI, reading the CCI field. An index out of range shows "CCI:-".
     */
    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = CCI.get(0);
            quotaValue0.setText("CCI:" + cci.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("CCI:-");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }//标记是否还有更多数据

    /**
     * Builds the candle chart with up to five moving-average lines. Nothing happens if either list
     * is null or empty, and date must have at least as many items as klineList, because
     * date.get(i) is read for every candle index.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> date) {
        if(null == klineList|| klineList.size() == 0 ||null == date|| date.size() == 0){
            return;
        }
        clearChart0();
        modifyMaLine(klineList, num0, num1, num2, num3, num4);
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            xVals.add(date.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> alc = new ArrayList<>();
        ArrayList<Entry> ma5VectorList = new ArrayList<>();
        ArrayList<Entry> ma10VectorList = new ArrayList<>();
        ArrayList<Entry> ma20VectorList = new ArrayList<>();
        ArrayList<Entry> ma30VectorList = new ArrayList<>();
        ArrayList<Entry> ma60VectorList = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (null == bean) {
                continue;
            }
            // A bean whose change rate or prices fail to parse gets no candle and no
            // moving-average points, so the index i is skipped in every series. Other candles keep
            // their original x positions.
            try {
                //涨
                Float crat = Float.valueOf(bean.getCRAT());
                // Rising and flat bars both take the red color and falling bars take green. Which
                // value counts as increasing or decreasing inside the chart still follows open and
                // close, through the colors set on the data set below.
                if (crat > 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());

                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor
                            (CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));
                }
                //跌
                else if (crat < 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());
                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));

                }
                //平
                else if (crat == 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());
                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));

                }
            } catch (Exception e) {
                continue;
            }

            // A moving-average series is built only when its period is non-zero and the list has
            // at least that many bars. The same condition must guard creating set1 to set5 below,
            // or a series would be drawn from an empty list.
            if (klineList.size() >= num0 && num0 != 0) {
                // Unlike the candle prices, the MA values are parsed outside the try block, so a
                // bad MA string throws out of the whole method.
                float ma5 = Float.valueOf(bean.getMA5());
                Boolean showMa5 = bean.isShowMa5();
                Entry ma5e = new Entry(ma5, i, showMa5);
                ma5VectorList.add(ma5e);
            }
            if (klineList.size() >= num1 && num1 != 0) {
                float ma10 = Float.valueOf(bean.getMA10());
                Boolean showMa10 = bean.isShowMa10();
                Entry ma10e = new Entry(ma10, i, showMa10);
                ma10VectorList.add(ma10e);
            }
            if (klineList.size() >= num2 && num2 != 0) {
                float ma20 = Float.valueOf(bean.getMA20());
                Boolean showma20 = bean.isShowMa20();
                Entry ma20e = new Entry(ma20, i, showma20);
                ma20VectorList.add(ma20e);
            }
            if (klineList.size() >= num3 && num3 != 0) {
                float ma30 = Float.valueOf(bean.getMA30());
                Boolean showma30 = bean.isShowMa30();
                Entry ma30e = new Entry(ma30, i, showma30);
                ma30VectorList.add(ma30e);
            }
            if (klineList.size() >= num4 && num4 != 0) {
                float ma60 = Float.valueOf(bean.getMA60());
                Boolean showma60 = bean.isShowMa60();
                Entry ma60e = new Entry(ma60, i, showma60);
                ma60VectorList.add(ma60e);
            }
        }
        CandleDataSet set = new CandleDataSet(alc, "Candle DataSet");

        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawValues(true);
        set.setDrawMaxAndMinValueEnable(true);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
            set.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        //设置精度
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float f) {
                try {
                    String sf = f + "";
                    String s2[] = sf.split("\\.");
                    // split on "." never returns an empty array for a non-empty string, so this
                    // branch does not run. A float string without a dot, such as "Infinity" or
                    // "NaN", has no s2[1], throws, and yields "--".
                    if (s2.length == 0) {
                        return sf + ".00";
                    } else {
                        // With one decimal digit, a zero is appended, so 3.5 becomes "3.50". With
                        // two or more, the rest is truncated, not rounded, so 3.456 becomes
                        // "3.45". Exponent forms such as "1.0E-5" keep only "1.0E", because the
                        // exponent is cut off.
                        if (s2[1].length() == 1) {
                            return sf + "" + 0;
                        } else if (s2[1].length() >= 2) {
                            return s2[0] + "." + s2[1].substring(0, 2);
                        } else {
                            return "--";
                        }
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        set.setValueTextColor(Color.WHITE);
        candleData.addDataSet(set);


        List<ILineDataSet> sets = new ArrayList<>();
        if (klineList.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(ma5VectorList, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawCustomHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            sets.add(set1);
        }

        if (klineList.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(ma10VectorList, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            set2.setDrawCustomHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            sets.add(set2);
        }
        if (klineList.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(ma20VectorList, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setDrawVerticalHighlightIndicator(false);
            set3.setDrawCustomHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            sets.add(set3);
        }

        if (klineList.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(ma30VectorList, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            set4.setHighLightColor(Color.rgb(244, 117, 117));
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setDrawVerticalHighlightIndicator(false);
            set4.setDrawCustomHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            sets.add(set4);
        }

        if (klineList.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(ma60VectorList, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            set5.setHighLightColor(Color.rgb(244, 117, 117));
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setDrawVerticalHighlightIndicator(false);
            set5.setDrawCustomHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            sets.add(set5);
        }
        LineData d = new LineData(xVals, sets);

        d.setValueTextSize(9);
        d.setDrawValues(false);


        combinedData.setData(d);
        combinedData.setData(candleData);

        chart0.setData(combinedData);
        // At most 233 and at least 77 x-values can be visible at once. Labels for the maximum and
        // minimum values are drawn only while no more than 233 values are visible.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);
        // The chart is first zoomed by the stored factor, keeping the highest visible index in
        // place. It is then zoomed by x0 about chart1's center, so the two factors multiply. Next
        // it is scrolled to x.
        chart0.zoom(zoom, 1, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);

        // hasMore0 makes this invalidate run only on the first call after the flag is cleared.
        // Later reloads rely on notifyDataSetChanged at the end.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();
        }

        chart0.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.moveViewToX(x);

        chart0.animateY(animLength);

        chart0.notifyDataSetChanged();

        // Both loading flags are reset here, so another load-more request can be issued after
        // chart0 has been redrawn.
        isLoadMore = false;
        hasmore = false;
    }


    /**
     * Builds the volume chart with three average-volume lines, then copies chart0's horizontal
     * zoom and scroll onto it. This method should run after setChart0Data.
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> date) {
        if(null == klineList || klineList.size() == 0 || null == date || date.size() == 0){
            return;
        }
        clearChart1();

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            if (null == date.get(i)) {
                xVals.add(i + "");
            } else {
                // For a date string of at least two characters, the hour part is its first two
                // characters, and substring(2, 2) is always empty, so the label ends with ":". A
                // null date falls back to the index as text. A date shorter than two characters
                // throws here and aborts the whole method.
                xVals.add(date.get(i).substring(0, 2) + ":" + date.get(i).substring(2, 2));
            }
        }

        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> avtvol5VectorList = new ArrayList<>();
        ArrayList<Entry> avtvol10VectorList = new ArrayList<>();
        ArrayList<Entry> avtvol20VectorList = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (null == bean) {
                continue;
            }
            try {
                if (i == 400) {
                    Log.d("", "");
                }
                // A bar counts as rising, drawn hollow in red, when the close price is at or above
                // the open price. This is a different rule from chart0, which colors by change
                // rate, so on a flat day the two charts can disagree.
                if (Float.valueOf(bean.getNPRI()) >= Float.valueOf(bean.getOPRI())) {
                    barEntries.add(new BarEntry(Float.valueOf(bean.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                } else {
                    barEntries.add(new BarEntry(Float.valueOf(bean.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } catch (Exception e) {
                continue;
            }
            // The average-volume values are parsed outside the try block, so an unparsable value
            // throws out of the method after the bar has been added.
            avtvol5VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL5()), i, bean.isShowM05()));
            avtvol10VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL10()), i, bean.isShowM10()));
            avtvol20VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL20()), i, bean.isShowM20()));
        }

        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, "Bar DataSet");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setMO(true);
        barDataSet.setBarSpacePercent(20f);
        barDataSet.setKline(true);
        barData.addDataSet(barDataSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(avtvol5VectorList, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setKlianMaLine(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color.home_large_amount));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(avtvol10VectorList, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(avtvol20VectorList, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        sets.add(set1);
        sets.add(set2);
        sets.add(set3);

        LineData d = new LineData(xVals, sets);
        d.setDrawValues(false);
        combinedData.setData(d);
        combinedData.setData(barData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // On repeat loads, the date labels are written back unchanged. On the first load, date1
        // shows the last date and date0 shows the date currentCountX + 1 bars before it. For
        // example, with 100 dates and a count of 77, date0 shows index 22. If that index would be
        // 0 or negative, the first date is used.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(date.get(date.size() - 1)));
            int transIndex = date.size() - currentCountX - 1;
            if (transIndex > 0)
                date0.setText(transMinKlineDate(date.get(transIndex)));
            else
                date0.setText(transMinKlineDate(date.get(0)));
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);

        // isFirst lets chart1 scroll to x only once, so later reloads keep the user's scroll
        // position.
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }
        // The visible minimum is lowered from 77 to 20 only after the initial zoom has been
        // applied, so the user can then zoom in further than the first view.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //将chart0的缩放和平移同步到chart1

        try {
            float[] pre = new float[9];
            float[] now = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(pre);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(now);
                now[Matrix.MSCALE_X] = pre[Matrix.MSCALE_X];
                now[Matrix.MTRANS_X] = pre[Matrix.MTRANS_X];
                matrix.setValues(now);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        // animLength is reset to 50 after each animation, so a different value set elsewhere
        // applies to one redraw only.
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

    /**
     * Builds the MACD pane: signed bars from the third series plus two lines from the first and
     * second series. Needs at least three series and a non-empty label list; otherwise chart1 is
     * only cleared.
     */
    private void setMACDData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 3 || xlabel == null || xlabel.size() == 0) {
            return;
        }

        // The labels are copied so the chart holds its own list, not the caller's.
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);
        ArrayList<BarEntry> yValsBar = new ArrayList<BarEntry>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<String> dif = dataPointsList.get(0);
        ArrayList<String> dea = dataPointsList.get(1);
        ArrayList<String> macd = dataPointsList.get(2);


        // The loop runs over the label count, so every series must have at least xlabel.size()
        // items.
        for (int i = 0; i < xlabel.size(); i++) {//柱状图
            // If a MACD value fails to parse, or its index is missing, the continue skips that
            // index for all three series. The bars and both lines then stay the same length. A
            // value of 0 counts as non-negative and gets the red colour.
            try {
                if (Float.valueOf(macd.get(i)) >= 0) {
                    yValsBar.add(new BarEntry((Float.valueOf(macd.get(i))), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon
                            .isStockBgDark()))));
                } else {
                    yValsBar.add(new BarEntry((Float.valueOf(macd.get(i))), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon
                            .isStockBgDark()))));
                }
            } catch (Exception e) {
                continue;
            }
            // These two parses sit outside the try, so a bad dif or dea value throws out of the
            // method.
            yVals1.add(new Entry(Float.valueOf(dif.get(i)), i));
            yVals2.add(new Entry(Float.valueOf(dea.get(i)), i));

        }


        BarData d = new BarData();

        BarDataSet set = new BarDataSet(yValsBar, "Bar DataSet");
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 50 leaves half of each slot as gap between bars.
        set.setBarSpacePercent(50);//柱子与柱子之间的空间
        d.addDataSet(set);

        List<ILineDataSet> ds = new ArrayList<>();
        // This local shadows the field of the same name, so the field set1 is not changed here.
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        set1.setColor(getResources().getColor(R.color._00B7EE));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        // The line data and the bar data are set separately on the combined data; each call sets
        // its own kind.
        data.setData(d);

        chart1.setData(data);

        // The first setVisibleXRangeMinimum(77) is overridden by the later call with 20, so the
        // effective minimum is 20 bars.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // On later loads the labels are written back with their own text, so the window dates the
        // user sees are kept.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            // date1 shows the newest label.
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            // Example: with 200 labels and currentCountX 77, index is 122, which is 77 bars before
            // the last index, 199. With 78 or fewer labels, index is 0 or less and the first label
            // is used.
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }
        // Zooms around the chart centre so the visible window narrows evenly from both sides.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        // Copies chart0's horizontal scale and translation into chart1's touch matrix. Both panes
        // then show the same x window. chart1 keeps its own vertical values. This runs only while
        // chart1 is visible, and any error is only logged.
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                // The true argument makes the view portal invalidate the chart after the new
                // matrix is applied.
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Animates with the current length, then restores the default of 50 for the next call.
        chart1.animateY(animLength);
        animLength = 50;
        // don't forget to refresh the drawing
        chart1.notifyDataSetChanged();
    }

    /**
     * Builds the KDJ pane: three lines from the K, D and J series, plus a candle set drawn from K.
     * It needs three series and a non-empty label list.
     */
    private void setKDJData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 3 || xlabel == null || xlabel.size() == 0)
            return;
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<String> k = dataPointsList.get(0);
        ArrayList<String> d = dataPointsList.get(1);
        ArrayList<String> j = dataPointsList.get(2);

        ArrayList<CandleEntry> entries = new ArrayList<CandleEntry>();
        CandleData d1 = new CandleData();

        // If any series is empty, "0" is appended to all three. This changes the caller's lists
        // and gives a single flat point. The loop can then run even when a non-empty series is
        // longer than the others.
        if (k.size() == 0 || d.size() == 0 || j.size() == 0) {
            k.add("0");
            j.add("0");
            d.add("0");
        }
        // The loop length follows K, so D and J must have at least k.size() items. Every value
        // must parse, because these adds are outside the try.
        for (int i = 0; i < k.size(); i++) {
            yVals1.add(new Entry(Float.valueOf(k.get(i)), i));
            yVals2.add(new Entry(Float.valueOf(d.get(i)), i));
            yVals3.add(new Entry(Float.valueOf(j.get(i)), i));
            try {
                // Open, close, high and low are all the K value, so every candle is flat at K. Its
                // colours below are transparent, so it adds no visible body.
                float shadowH = Float.valueOf(k.get(i));
                float shadowL = Float.valueOf(k.get(i));
                float open = Float.valueOf(k.get(i));
                float close = Float.valueOf(k.get(i));
                entries.add(new CandleEntry(i, shadowH, shadowL, open, close));

            } catch (Exception e) {

            }

        }


        //k线
        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        // Candle bars are hidden and all candle colours are transparent, so this set contributes
        // only the highlight indicator.
        set.setBoll(true);  //K。D。J
        set.setShadowWidth(0.8f);   //阴影的宽度设置
        set.setDrawValues(false);  //每个K值文本的绘制
        set.setShowCandleBar(false);  //设置是否显示蜡烛状态栏

        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));   //下降的颜色
        set.setDecreasingPaintStyle(Paint.Style.FILL);  //下降的画笔风格

        set.setIncreasingColor(getResources().getColor(R.color.transparent));  //上升的箱体颜色
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);  //上升下影线画笔风格

        set.setShadowColorSameAsCandle(true);

        set.setDrawHorizontalHighlightIndicator(false);//横线高亮部分，暂时不用
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        d1.addDataSet(set);


        List<ILineDataSet> ds = new ArrayList<>();
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        // This highlight colour is replaced by the background-dependent colour set a few lines
        // below.
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color._00B7EE));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        // Only the first line keeps highlight indicators; the second and third have them turned
        // off.
        set2.setDrawHighlightIndicators(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet set3 = new LineDataSet(yVals3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);//圆点
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color._EB6100));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHighlightIndicators(false);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        ds.add(set3);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        data.setData(d1);

        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }

        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        // don't forget to refresh the drawing
        chart1.notifyDataSetChanged();
    }

    /**
     * Builds the CDTD pane. The first series gives a flat invisible candle per bar and a flagged
     * line. The second series gives a per-bar flag: 1 shows "↑" in red, 2 shows "↓" in green, and
     * any other value shows no arrow, with the colour left red. Five lines are drawn at fixed
     * heights. It needs two series and a non-empty label list.
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 2 || xlabel == null || xlabel.size() == 0)
            return;
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        ArrayList<Entry> yVals6 = new ArrayList<Entry>();
        ArrayList<String> xList = dataPointsList.get(0);
        ArrayList<String> yList = dataPointsList.get(1);
        ArrayList<CandleEntry> entries = new ArrayList<CandleEntry>();
        CandleData d1 = new CandleData();
        // Iterates over the label count, so xList and yList must each have at least xlabel.size()
        // items.
        for (int i = 0; i < xlabel.size(); i++) {
            // If an xList value fails to parse, or its index is missing, the index is skipped. It
            // then gets no candle and no line points.
            try {
                float shadowH = Float.valueOf(xList.get(i));
                float shadowL = Float.valueOf(xList.get(i));
                float open = Float.valueOf(xList.get(i));
                float close = Float.valueOf(xList.get(i));
                entries.add(new CandleEntry(i, shadowH, shadowL, open, close));
            } catch (Exception e) {
                continue;
            }
            // An error in this block is logged and does not stop the loop. That index keeps its
            // candle, but the lines lose any points not yet added.
            try {
                int colorId = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                String FlagString = null;
                // The flag is the integer part of the parsed value, so "1.7" is treated as 1.
                if (Float.valueOf(yList.get(i)).intValue() == 1) {
                    colorId = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    FlagString = "↑";
                } else if (Float.valueOf(yList.get(i)).intValue() == 2) {
                    colorId = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    FlagString = "↓";
                }
                // The values 3.5, 3.2, 0.5, 0.2 and 1.75 are drawn at every index, so each of
                // these lines is horizontal.
                yVals1.add(new Entry(3.5f, i));
                yVals2.add(new Entry(3.2f, i));
                // The Tag holds the flag number, the arrow text and the resolved colour for this
                // point. The icon is offset by 0.5.
                yVals3.add(new Entry(Float.valueOf(xList.get(i)), i, new
                        Tag(Float.valueOf(yList.get(i)).intValue(), null, FlagString, getResources().getColor(colorId))).setIconOffset(0.5f));
                yVals4.add(new Entry(0.5f, i));
                yVals5.add(new Entry(0.2f, i));
                yVals6.add(new Entry(1.75f, i));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //k线
        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);   //阴影的宽度设置
        set.setDrawValues(false);  //每个K值文本的绘制
        set.setShowCandleBar(false);  //设置是否显示蜡烛状态栏

        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));   //下降的颜色
        set.setDecreasingPaintStyle(Paint.Style.FILL);  //下降的画笔风格

        set.setIncreasingColor(getResources().getColor(R.color.transparent));  //上升的箱体颜色
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);  //上升下影线画笔风格

        set.setShadowColorSameAsCandle(true);

        set.setDrawHorizontalHighlightIndicator(false);//横线高亮部分，暂时不用
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        d1.addDataSet(set);


        List<ILineDataSet> ds = new ArrayList<>();
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        set1.setColor(getResources().getColor(R.color._EB6100));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color.plan_c));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(yVals3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);//圆点
        set3.setLineWidth(0.8f);
        set3.setColor(getResources().getColor(R.color._FFBB03));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        // Of the CDTD lines, only the xList line explicitly turns its highlight indicators on.
        set3.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set4 = new LineDataSet(yVals4, "DataSet 4");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);//圆点
        set4.setLineWidth(0.8f);
        set4.setColor(getResources().getColor(R.color._B7B15B));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set5 = new LineDataSet(yVals5, "DataSet 5");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);//圆点
        set5.setLineWidth(0.8f);
        set5.setColor(getResources().getColor(R.color._30A144));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set6 = new LineDataSet(yVals6, "DataSet 6");
        set6.setDrawCubic(false);
        set6.setDrawCircles(false);//圆点
        set6.setLineWidth(0.8f);
        set6.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        set6.setFillColor(Color.WHITE);
        set6.setFillAlpha(100);
        set6.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set6.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set6.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        ds.add(set3);
        ds.add(set4);
        ds.add(set5);
        ds.add(set6);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        data.setData(d1);

        chart1.setData(data);
        // As in the other panes, the later minimum of 20 overrides this 77.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }

        // Steps from here on match the other setters: zoom by x0, align chart1's x matrix with
        // chart0, then animate and refresh.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    /**
     * Draws the three-series signal chart into chart1. allDatas[0] and allDatas[1] give each
     * candle's two values, and allDatas[2] gives an integer code per date. Fewer than three
     * series, or an empty date list, leaves chart1 cleared and returns.
     */
    private void setDKJXData(ArrayList<ArrayList<String>> allDatas, ArrayList<String> dates) {
        clearChart1();
        if (allDatas == null || allDatas.size() < 3) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }
        ArrayList<Entry> guide90 = new ArrayList<>();
        ArrayList<Entry> guide10 = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<String>();
        for (int i = 0; i < dates.size(); i++) {
            xAxisValues.add(dates.get(i));

        }
        CombinedData combinedData = new CombinedData(xAxisValues);
        CandleData data = new CandleData();
        ArrayList<String> allData0 = allDatas.get(0);
        ArrayList<String> allData1 = allDatas.get(1);
        ArrayList<String> change = allDatas.get(2);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        for (int i = 0; i < dates.size(); i++) {
            guide90.add(new Entry(90, i));
            guide10.add(new Entry(10, i));
            // A value that fails to parse, or an index past the end of any series, only drops that
            // candle. The 90 and 10 guide points were already added for index i, so the two lines
            // always span every date.
            try {
                String type = "";
                // The code is truncated to an int, so "1.0" and "1.9" both count as 1. Codes other
                // than 0, 1 and 2 keep an empty label but still get a Tag.
                if (Float.valueOf(change.get(i)).intValue() == 0) {
                    type = "";
                } else if (Float.valueOf(change.get(i)).intValue() == 1) {
                    type = "做多";
                } else if (Float.valueOf(change.get(i)).intValue() == 2) {
                    type = "做空";
                }
                // Open equals close and high equals low here, so each candle shows only the span
                // between the two series values.
                float val1 = Float.valueOf(allData0.get(i));
                float val2 = Float.valueOf(allData1.get(i));
                float val3 = Float.valueOf(allData0.get(i));
                float val4 = Float.valueOf(allData1.get(i));

                Tag tag = null;
                try {
                    tag = new Tag(Float.valueOf(change.get(i)).intValue(), null, type);
                }catch (Exception e){
                    // This continue is inside the outer try, so a failed Tag drops only this
                    // candle and the guide points for i stay.
                    continue;
                }

                try {
                    yVals1.add(new CandleEntry(i, val1, val2, val3, val4, tag));
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }


        }

        CandleDataSet dataSet1 = new CandleDataSet(yVals1, "Candle DataSet");
        dataSet1.setShadowWidth(0.8f);
        dataSet1.setValueTextSize(getResources().getDimension(R.dimen.x10));
        dataSet1.setDrawValues(false);
        dataSet1.setBarSpace(50f);

        dataSet1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

        dataSet1.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);


        dataSet1.setShadowColorSameAsCandle(true);
        dataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            dataSet1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            dataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        data.addDataSet(dataSet1);


        ArrayList<ILineDataSet> line = new ArrayList<ILineDataSet>();

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(guide90, "DataSet 1");
        set1.setDrawCubic(false); // 曲线
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8F);
        set1.setColor(getResources().getColor(R.color.yellow_text));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(guide10, "DataSet 2");
        set2.setDrawCubic(false); // 曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8F);
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // create a data object with the datasets
        line.add(set1);
        line.add(set2);
        LineData lineData = new LineData(xAxisValues, line);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        // The line data is set before the candle data, and both share xAxisValues, so index i
        // lines up with dates[i] in both layers.
        combinedData.setData(data);
        chart1.setData(combinedData);

        // The visible window is first limited to 77 to 233 points, and the 20 set further down
        // lowers that minimum.
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        // 检索是否有更多数据
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // date0 shows the date currentCountX + 1 points before the end. With 100 dates and
            // currentCountX = 77 that is index 22. When there are 78 or fewer dates it falls back
            // to the first date.
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }
        // Zooms by x0 horizontally and 1 vertically around the center. The zoom runs before the
        // matrix copy below, which then replaces it.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] matrix = new float[9];
            float[] matrix1 = new float[9];
            // Copies only the horizontal scale and translation from chart0's touch matrix into
            // chart1, so both charts pan and zoom over the same x span. Vertical scale stays
            // chart1's own. Any exception is only logged, so the chart still draws without
            // syncing.
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m = chart1.getViewPortHandler().getMatrixTouch();
                m.getValues(matrix1);
                matrix1[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                matrix1[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                m.setValues(matrix1);
                chart1.getViewPortHandler().refresh(m, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // animLength is reset to 50 after each use, so a longer value set elsewhere lasts for one
        // draw only.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Draws the three-line trend chart into chart1. allDatas[0] and allDatas[1] feed both a candle
     * layer and two lines, and allDatas[2] feeds a third line. Fewer than three series, or no
     * dates, leaves chart1 cleared.
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> allDatas, ArrayList<String> dates) {
        clearChart1();
        if (allDatas == null || allDatas.size() < 3) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }

        List<String> xAxisValues = new ArrayList<String>();
        for (int i = 0; i < dates.size(); i++) {
            xAxisValues.add(dates.get(i));

        }
        CombinedData combinedData = new CombinedData(xAxisValues);
        CandleData data = new CandleData();
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();

        ArrayList<String> allData0 = allDatas.get(0);
        ArrayList<String> allData1 = allDatas.get(1);
        ArrayList<String> allData2 = allDatas.get(2);
        for (int i = 0; i < dates.size(); i++) {

            float val1;
            float val2;
            // When either of the first two values fails to parse or is out of range, the whole
            // index is skipped, so the candle and all three lines have no point at i.
            try {

                val1 = Float.valueOf(allData0.get(i));
                val2 = Float.valueOf(allData1.get(i));
                float val3 = Float.valueOf(allData0.get(i));
                float val4 = Float.valueOf(allData1.get(i));
                //首先添加蜡烛图的数据实体
                yVals1.add(new CandleEntry(i, val1, val2, val3, val4));
            } catch (Exception e) {
                continue;
            }
            yVals2.add(new Entry(val1, i));
            yVals3.add(new Entry(val2, i));
            // This parse is outside the try. A bad or missing allDatas[2] value throws out of the
            // method after yVals1 to yVals3 already hold point i.
            yVals4.add(new Entry(Float.valueOf(allData2.get(i)), i));


        }

        CandleDataSet dataSet1 = new CandleDataSet(yVals1, "Candle DataSet");
        dataSet1.setShadowWidth(0.8f);
        dataSet1.setDrawValues(false);
        // With candle bars turned off, only the shadow from low to high is drawn, which here joins
        // the two series values at each index.
        dataSet1.setShowCandleBar(false);

        dataSet1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingPaintStyle(Paint.Style.FILL);

        dataSet1.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        dataSet1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);


        dataSet1.setShadowColorSameAsCandle(true);
        dataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            dataSet1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            dataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        data.addDataSet(dataSet1);


        ArrayList<ILineDataSet> line = new ArrayList<ILineDataSet>();

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 1");
        set1.setDrawCubic(false); // 曲线
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8F);
        set1.setColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(yVals3, "DataSet 2");
        set2.setDrawCubic(false); // 曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8F);
        // This highlight colour is overwritten by the dark or light branch below. The same happens
        // for set3.
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(yVals4, "DataSet 3");
        set3.setDrawCubic(false); // 曲线
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8F);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // create a data object with the datasets
        line.add(set1);
        line.add(set2);
        line.add(set3);
        LineData lineData = new LineData(xAxisValues, line);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        // The line data is set before the candle data over the shared x labels, the same as in
        // setDKJXData.
        combinedData.setData(data);
        chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        // 检索是否有更多数据
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // Picks the start label the same way as setDKJXData. With 50 dates the test is false
            // and date0 shows dates[0].
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] matrix = new float[9];
            float[] matrix1 = new float[9];
            // Aligns chart1's x scale and offset with chart0 whenever chart1 is visible. Errors
            // are only printed.
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m = chart1.getViewPortHandler().getMatrixTouch();
                m.getValues(matrix1);
                matrix1[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                matrix1[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                m.setValues(matrix1);
                chart1.getViewPortHandler().refresh(m, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * 画BOLL
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> beans_1, ArrayList<ArrayList<String>> xy_1, ArrayList<String> x_1) {
        // The chart is cleared first. If any input is null or empty, it stays empty.
        clearChart1();
        if (beans_1 != null && xy_1 != null && beans_1.size() != 0 && x_1 != null && x_1.size() != 0) {
            ArrayList<String> xValues = new ArrayList<>();
            for (int i = 0; i < x_1.size(); i++) {
                xValues.add(x_1.get(i));
            }

            CombinedData combinedData = new CombinedData(xValues);
            CandleData data = new CandleData();

            ArrayList<CandleEntry> yValues = new ArrayList<>();
            ArrayList<Entry> y1Values = new ArrayList<>();
            ArrayList<Entry> y2Values = new ArrayList<>();
            ArrayList<Entry> y3Values = new ArrayList<>();

            ArrayList<String> _y1 = xy_1.get(0);
            ArrayList<String> _y2 = xy_1.get(1);
            ArrayList<String> _y3 = xy_1.get(2);
            float maxValueY = 0;
            float minValueY = 0;
            // Every list read by index here (beans_1 and the three series in xy_1) must hold at
            // least x_1.size() items. The reads at 90-92 sit outside any try, so a short list or
            // an unparsable series value ends the whole method.
            for (int i = 0; i < x_1.size(); i++) {
                KLineData.Kline.KlineBean bean = beans_1.get(i);
                if (bean != null) {
                    try {
                        if (Float.valueOf(bean.getCRAT()) > 0) {
                            // The sign of CRAT picks the candle colour. A zero change is drawn in
                            // the same red as a rise. A CRAT that fails to parse makes the point
                            // skip through the catch below.
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                        } else if (Float.valueOf(bean.getCRAT()) < 0) {
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                        } else if (Float.valueOf(bean.getCRAT()) == 0) {
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                        }
                    } catch (Exception e) {
                        // 价格解析失败时跳过该点
                        continue;
                    }
                    y1Values.add(new Entry(Float.valueOf(_y1.get(i)), i, Float.valueOf(_y1.get(i)) != 0));
                    y2Values.add(new Entry(Float.valueOf(_y2.get(i)), i, Float.valueOf(_y2.get(i)) != 0));
                    y3Values.add(new Entry(Float.valueOf(_y3.get(i)), i, Float.valueOf(_y3.get(i)) != 0));
                    try {
                        // Zero counts as "not yet set", so the first non-zero low and high seed
                        // the range. For example, lows 10.2 then 9.8 give minValueY 9.8, and highs
                        // 10.5 then 10.9 give maxValueY 10.9.
                        if (minValueY == 0 && Float.valueOf(bean.getLPRI()) != 0) {
                            minValueY = Float.valueOf(bean.getLPRI());
                        }
                        if (maxValueY == 0 && Float.valueOf(bean.getHPRI()) != 0) {
                            maxValueY = Float.valueOf(bean.getHPRI());
                        }
                        minValueY = minValueY >= Float.valueOf(bean.getLPRI()) ? (Float.valueOf(bean.getLPRI())) : minValueY;
                        maxValueY = maxValueY <= Float.valueOf(bean.getHPRI()) ? (Float.valueOf(bean.getHPRI())) : maxValueY;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            CandleDataSet set = new CandleDataSet(yValues, "Candle DataSet");
            // These candles are drawn without bodies, and the high-low shadow uses the candle's
            // colour.
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                set.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            data.addDataSet(set);
            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            LineDataSet line1 = new LineDataSet(y1Values, "DataSet 1");
            line1.setKlianMaLine(true);
            line1.setDrawCubic(false);
            line1.setDrawFilled(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(getResources().getColor(R.color._00B7EE));
            line1.setFillColor(Color.GREEN);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                line1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet line2 = new LineDataSet(y2Values, "DataSet 2");
            line2.setKlianMaLine(true);
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(getResources().getColor(R.color.boll_up));
            line2.setFillColor(Color.WHITE);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                line2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet line3 = new LineDataSet(y3Values, "DataSet 3");
            line3.setKlianMaLine(true);
            line3.setDrawCubic(false);
            line3.setDrawCircles(false);
            line3.setLineWidth(0.8f);
            line3.setColor(getResources().getColor(R.color._8FC31F));
            line3.setFillColor(Color.WHITE);
            line3.setFillAlpha(100);
            line3.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                line3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            iLineDataSets.add(line1);
            iLineDataSets.add(line2);
            iLineDataSets.add(line3);

            // Line data is set before candle data on the combined chart. Each set is kept under
            // its own type.
            LineData lineData = new LineData(xValues, iLineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(data);
            chart1.setData(combinedData);
            // Between 77 and 233 points can be visible at once, and values are drawn for at most
            // 233.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // The left axis is pinned to the price range only for short series (under 19 points).
            // Longer series keep the chart's own axis scaling.
            if (xy_1.get(0).size() < 19) {
                chart1.getAxisLeft().setAxisMaxValue(maxValueY);
                chart1.getAxisLeft().setAxisMinValue(minValueY);
            }
            // The date labels are filled only on the first draw. Later redraws write back the
            // existing text, so a new series does not move the labels.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(x_1.get(x_1.size() - 1)));
                // This is the index of the left edge of a currentCountX-wide window ending at the
                // last point. With 100 labels and currentCountX 77, position1 is 22. When there
                // are 78 or fewer labels it is 0 or less, and the first label is used.
                int position1 = x_1.size() - currentCountX - 1;
                if (position1 > 0) {
                    date0.setText(transMinKlineDate(x_1.get(position1)));
                } else {
                    date0.setText(transMinKlineDate(x_1.get(0)));
                }
            }
            // The horizontal zoom by x0 is applied around the chart centre. The vertical scale
            // stays at 1.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            // This lowers the minimum visible range set just above from 77 to 20, for chart0 as
            // well as chart1.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);
            // This copies chart0's horizontal scale and translation into chart1's touch matrix, so
            // both charts show the same x window. Vertical values in chart1 are kept as they are.
            try {
                float[] mMatrixValues1 = new float[9];
                float[] mMatrixValues2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(mMatrixValues1);
                // The matrix is copied only while chart1 is visible.
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(mMatrixValues2);
                    mMatrixValues2[Matrix.MSCALE_X] = mMatrixValues1[Matrix.MSCALE_X];
                    mMatrixValues2[Matrix.MTRANS_X] = mMatrixValues1[Matrix.MTRANS_X];
                    matrix.setValues(mMatrixValues2);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            // This resets the duration to 50, so a different animLength set before the call is
            // used for one animation only.
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * 画OBV
     */
    private void setOBVData(ArrayList<ArrayList<String>> _xy, ArrayList<String> label) {
        clearChart1();
        // At least two series are required, but only the first is drawn.
        if (_xy != null && _xy.size() >= 2 && label != null && label.size() != 0) {
            ArrayList<String> xValues = new ArrayList<>();
            for (int i = 0; i < label.size(); i++) {
                xValues.add(label.get(i));
            }

            CombinedData combinedData = new CombinedData(xValues);

            ArrayList<Entry> yValues = new ArrayList<>();
            ArrayList<String> _yValues = _xy.get(0);
            ArrayList<CandleEntry> candleEntrys = new ArrayList<>();
            CandleData candleData = new CandleData();

            // An empty series gets a single "0" so the lines have one point. This adds to the
            // caller's list.
            if (_yValues.size() == 0) {
                _yValues.add("0");
            }
            for (int i = 0; i < _yValues.size(); i++) {
                // setShowWhenZero keeps zero OBV values on the line instead of dropping them.
                yValues.add(new Entry(Float.valueOf(_yValues.get(i)), i).setShowWhenZero(true));
                try {
                    // Each candle has high, low, open and close all equal to the OBV value. Its
                    // colours are set to transparent below, so nothing visible is drawn, but the
                    // candle set still covers every x index for highlighting.
                    candleEntrys.add(new CandleEntry(i, Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i))));
                } catch (Exception e) {
                }
            }

            CandleDataSet set = new CandleDataSet(candleEntrys, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(getResources().getColor(R.color.transparent));
            set.setDecreasingColor(getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set);

            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            LineDataSet line1 = new LineDataSet(yValues, "DataSet 0");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(getResources().getColor(R.color._FFBB03));
            line1.setFillColor(Color.WHITE);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);

            if (CalneToCommon.isStockBgDark()) {
                line1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // This uses the same yValues as line1, so both lines trace the same points. Fill is
            // off on this one.
            LineDataSet line2 = new LineDataSet(yValues, "DataSet 1");
            line2.setDrawCubic(false);
            line2.setDrawFilled(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(getResources().getColor(R.color._FFBB03));
            line2.setFillColor(getResources().getColor(R.color._FFBB03));
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);

            if (CalneToCommon.isStockBgDark()) {
                line2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            iLineDataSets.add(line1);
            iLineDataSets.add(line2);

            LineData lineData = new LineData(xValues, iLineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // As in setBOLLData, the dates are set only on the first draw. The second chart window
            // is then aligned to chart0 in the same way.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(label.get(label.size() - 1)));
                int position1 = label.size() - currentCountX - 1;
                if (position1 > 0) {
                    date0.setText(transMinKlineDate(label.get(position1)));
                } else {
                    date0.setText(transMinKlineDate(label.get(0)));
                }
            }
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);
            try {
                float[] mMatrixValues1 = new float[9];
                float[] mMatrixValues2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(mMatrixValues1);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(mMatrixValues2);
                    mMatrixValues2[Matrix.MSCALE_X] = mMatrixValues1[Matrix.MSCALE_X];
                    mMatrixValues2[Matrix.MTRANS_X] = mMatrixValues1[Matrix.MTRANS_X];
                    matrix.setValues(mMatrixValues2);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Draws two indicator lines on chart1 from datas.get(0) and datas.get(1), one point per entry
     * in dates. chart1 is cleared first, so null, empty or short input leaves the pane empty.
     */
    private void setMTMData(ArrayList<ArrayList<String>> datas, ArrayList<String> dates) {
        // 先清空
        clearChart1();
        // Extra elements in datas beyond index 1 are ignored. If a series is shorter than dates,
        // its trailing points are dropped by the catch blocks below.
        if (datas == null || datas.size() < 2 || dates == null || dates.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            xVals.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();

        ArrayList<String> yLineData1 = datas.get(0);
        ArrayList<String> yLineData2 = datas.get(1);

        ArrayList<CandleEntry> yKVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float maxS = 0;
        float minS = 0;

        // Each try block fails separately. A bad number drops that index from the line entries,
        // the min/max scan and the candle entries independently, so the three lists can differ in
        // length.
        for (int i = 0; i < dates.size(); i++) {
            try {
                // Zero values are flagged so they can be hidden. This lets a missing reading, sent
                // as 0, avoid plotting at zero.
                yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i).setShowWhenZero(Float.valueOf(yLineData1.get(i)) != 0));
                yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i).setShowWhenZero(Float.valueOf(yLineData2.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // minS and maxS start at 0, so a 0 reading could otherwise pin the axis at 0. The
                // first non-zero value of the first series seeds both bounds. A 0 reading seen
                // before that seed can still lower minS to 0 through the comparisons below.
                if (minS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    minS = Float.valueOf(yLineData1.get(i));
                }

                if (maxS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }

                if (minS >= Float.valueOf(yLineData1.get(i))) {
                    minS = Float.valueOf(yLineData1.get(i));
                }
                if (minS >= Float.valueOf(yLineData2.get(i))) {
                    minS = Float.valueOf(yLineData2.get(i));
                }
                if (maxS <= Float.valueOf(yLineData1.get(i))) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }
                if (maxS <= Float.valueOf(yLineData2.get(i))) {
                    maxS = Float.valueOf(yLineData2.get(i));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Open, close, high and low all come from the first series, so each candle has zero
            // height. With bars hidden and transparent colours, only the highlight on this
            // invisible set is used.
            try {
                float open = Float.valueOf(yLineData1.get(i));
                float close = Float.valueOf(yLineData1.get(i));
                float h = Float.valueOf(yLineData1.get(i));
                float l = Float.valueOf(yLineData1.get(i));
                yKVals1.add(new CandleEntry(i, open, close, h, l));
            } catch (Exception e) {

            }
        }

        CandleDataSet candleSet = new CandleDataSet(yKVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false); // 是否显示在k线上显示数值
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);

        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else {
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals3, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals4, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(set1);
        dataSets.add(set2);
        LineData line1 = new LineData(xVals, dataSets);
        line1.setDrawValues(false); // 是否显示线上面的数值；

        combinedData.setData(line1);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        // These range limits apply to the data just set. setVisibleXRangeMinimum is called again
        // further down with 20, which overrides the 77 here.
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);
        // Fixed axis bounds are set only for short series. Longer series keep the chart's own axis
        // range.
        if (datas.get(0).size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(maxS);
            chart1.getAxisLeft().setAxisMinValue(minS);
        }


        // ★日期
        if (hasMore1) {
            // 加载更多的时候日期保持不变
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // If the data holds more than currentCountX + 1 points, the left label shows the date
            // currentCountX + 1 places before the end. Otherwise it shows the first date.
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }


        // 设置 k 线默认的缩放比例
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // 设置 k 线的最小缩放
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // chart0 chart1 k 线图同步滑动
        try {
            // These are 3x3 Android Matrix values. Index 0 is the X scale and index 2 is the X
            // translation, so only the horizontal scale and offset are copied from chart0. The
            // vertical scale and offset of chart1 stay unchanged.
            float[] vl = new float[9];
            float[] vl1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(vl);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix name = chart1.getViewPortHandler().getMatrixTouch();
                name.getValues(vl1);
                vl1[0] = vl[0]; // 同步左右刻度
                vl1[2] = vl[2]; // 同步左右刻度
                name.setValues(vl1);

                // The copied matrix is applied before animateY, so the animation runs at the
                // synchronized position.
                chart1.getViewPortHandler().refresh(name, chart1, true); // 将图表动画显示之前进行缩放
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

    /**
     * Same as setMTMData, but reads a third series, datas.get(2), as a signal code for arrow icons
     * on the second line. Colours of the two lines are swapped relative to setMTMData.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> datas, ArrayList<String> dates) {
        // 先清空
        clearChart1();
        // The check only requires two series, while datas.get(2) below is read without a size
        // check. With exactly two series that call throws before the try blocks.
        if (datas == null || datas.size() < 2 || dates == null || dates.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            xVals.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();

        ArrayList<String> yLineData1 = datas.get(0);
        ArrayList<String> yLineData2 = datas.get(1);
        ArrayList<String> yLineData3 = datas.get(2);

        ArrayList<CandleEntry> yKVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float maxS = 0;
        float minS = 0;

        for (int i = 0; i < dates.size(); i++) {

            // -----画小箭头
            int colorValue;
            String arrow;
            try {
                colorValue = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(yLineData3.get(i)).intValue() == 0) {
                    arrow = null;
                } else if (Float.valueOf(yLineData3.get(i)).intValue() == 1) {
                    arrow = "↑";
                    colorValue = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(yLineData3.get(i)).intValue() == 2) {
                    arrow = "↓";
                    colorValue = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                } else {
                    arrow = null;
                }

                // Only index 0 of the first line gets the zero-hiding flag. Later zeros on that
                // line are plotted.
                if (i == 0) {
                    yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i).setShowWhenZero(Float.valueOf(yLineData1.get(i)) != 0));
                } else {
                    yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i));
                }

                // Points of the second line with index below 20 get the zero-hiding flag. From
                // index 20 on, zeros are plotted.
                if (i < 20) {
                    yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i, new Tag(Float.valueOf(yLineData3.get(i)).intValue(), null, arrow, getResources().getColor(colorValue))).setShowWhenZero(Float.valueOf(yLineData2.get(i)) != 0).setIconOffset(0.15f));
                } else {
                    yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i, new Tag(Float.valueOf(yLineData3.get(i)).intValue(), null, arrow, getResources().getColor(colorValue))).setIconOffset(0.15f));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (minS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    minS = Float.valueOf(yLineData1.get(i));
                }

                // Unlike setMTMData, the seed check tests the second series but takes its value
                // from the first series.
                if (maxS == 0 && Float.valueOf(yLineData2.get(i)) != 0) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }

                if (minS >= Float.valueOf(yLineData1.get(i))) {
                    minS = Float.valueOf(yLineData1.get(i));
                }
                if (minS >= Float.valueOf(yLineData2.get(i))) {
                    minS = Float.valueOf(yLineData2.get(i));
                }
                if (maxS <= Float.valueOf(yLineData1.get(i))) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }
                if (maxS <= Float.valueOf(yLineData2.get(i))) {
                    maxS = Float.valueOf(yLineData2.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                float open = Float.valueOf(yLineData1.get(i));
                float close = Float.valueOf(yLineData1.get(i));
                float h = Float.valueOf(yLineData1.get(i));
                float l = Float.valueOf(yLineData1.get(i));
                yKVals1.add(new CandleEntry(i, open, close, h, l));
            } catch (Exception e) {

            }
        }

        CandleDataSet candleSet = new CandleDataSet(yKVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false); // 是否显示在k线上显示数值
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);

        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else {
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals3, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FF00FF));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals4, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        dataSets.add(set1);
        dataSets.add(set2);

        LineData line1 = new LineData(xVals, dataSets);
        line1.setDrawValues(false); // 是否显示线上面的数值；

        combinedData.setData(line1);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (datas.get(0).size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(maxS);
            chart1.getAxisLeft().setAxisMinValue(minS);
        }


        // ★日期
        if (hasMore1) {
            // 加载更多的时候日期保持不变
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }


        // 设置 k 线默认的缩放比例
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // 设置 k 线的最小缩放
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // chart0 chart1 k 线图同步滑动
        try {
            float[] vl = new float[9];
            float[] vl1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(vl);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix name = chart1.getViewPortHandler().getMatrixTouch();
                name.getValues(vl1);
                vl1[0] = vl[0]; // 同步左右刻度
                vl1[2] = vl[2]; // 同步左右刻度
                name.setValues(vl1);

                chart1.getViewPortHandler().refresh(name, chart1, true); // 将图表动画显示之前进行缩放
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;

        chart1.notifyDataSetChanged();
    }


    /**
     * Rebuilds chart1 as a CCI panel. Empty or missing CCI or time data leaves chart1 cleared and
     * returns early.
     */
    private void setCCIData(ArrayList<ArrayList<String>> cci, ArrayList<String> timeZ) {
        clearChart1();
        if (cci == null || cci.size() < 1) {
            return;
        }

        if (timeZ == null || timeZ.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i));
        }


        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> feedDatas = new ArrayList<>();
        ArrayList<String> CCI = cci.get(0);

        ArrayList<CandleEntry> yVals1 = new ArrayList<>();
        CandleData candleData = new CandleData();
        for (int i = 0; i < timeZ.size(); i++) {
            try {
                // Among the first 14 points, an entry is shown only when its value is non-zero, so
                // a zero-filled start of the series is not drawn as a flat line at 0.
                if (i < 14) {
                    feedDatas.add(new Entry(Float.valueOf(CCI.get(i)), i).setShowWhenZero(Float.valueOf(CCI.get(i)) != 0));
                } else {
                    feedDatas.add(new Entry(Float.valueOf(CCI.get(i)), i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each candle has open, high, low and close all equal to the CCI value, with
            // transparent colours below. It draws nothing visible but gives a candle set that can
            // carry the highlight. A value that fails to parse just leaves out that candle.
            try {
                yVals1.add(new CandleEntry(
                        i,
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i))
                ));
            } catch (Exception e) {
            }
        }

        CandleDataSet set1 = new CandleDataSet(yVals1, "Candle DataSet");
        set1.setBoll(true);
        set1.setShadowWidth(0.8f);
        set1.setDrawValues(false);
        // All candle colours are transparent, so only the shadow and highlight settings have any
        // effect.
        set1.setShowCandleBar(false);
        set1.setNeutralColor(getResources().getColor(R.color.transparent));
        set1.setDecreasingColor(getResources().getColor(R.color.transparent));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(getResources().getColor(R.color.transparent));
        set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setShadowColorSameAsCandle(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candleData.addDataSet(set1);


        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set0 = new LineDataSet(feedDatas, "DataSet 0");
        set0.setDrawCubic(false);
        set0.setDrawCircles(false);
        set0.setLineWidth(0.8f);
        set0.setColor(getResources().getColor(R.color._00B7EE));
        set0.setFillColor(Color.WHITE);
        set0.setFillAlpha(100);
        set0.setDrawHorizontalHighlightIndicator(false);
        set0.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set0.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set0.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        // This uses the same entry list as set0 with the same style, so the two lines overlap
        // exactly.
        LineDataSet set_1 = new LineDataSet(feedDatas, "DataSet 1");
        set_1.setDrawCubic(false);
        set_1.setDrawCircles(false);
        set_1.setLineWidth(0.8f);
        set_1.setColor(getResources().getColor(R.color._00B7EE));
        set_1.setFillColor(Color.WHITE);
        set_1.setFillAlpha(100);
        set_1.setDrawHorizontalHighlightIndicator(false);
        set_1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set_1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set_1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set0);
        sets.add(set_1);

        LineData data = new LineData(xVals, sets);
        data.setDrawValues(false);
        // Line data and candle data are both set on one CombinedData, so chart1 draws them
        // together on a shared x axis.
        combinedData.setData(data);
        combinedData.setData(candleData);

        chart1.setData(combinedData);

        // Zooming is limited to between 77 points (the same as currentCountX) and 233 points
        // across the view.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // Guide lines at +100 and -100 on the left axis mark the usual CCI bands.
        LimitLine llt = new LimitLine(100);
        llt.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        llt.setLineWidth(0.3f);
        LimitLine llb = new LimitLine(-100);
        llb.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        llb.setLineWidth(0.3f);
        chart1.getAxisLeft().addLimitLine(llt);
        chart1.getAxisLeft().addLimitLine(llb);

        // The date labels are filled in only the first time. Later calls keep whatever range the
        // user has scrolled to.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
            // The left label shows the first point of the last currentCountX + 1 points. For
            // example, with 100 points and currentCountX 77, count is 22, so date0 is timeZ[22].
            // Shorter series fall back to the first point.
            int count = timeZ.size() - currentCountX - 1;
            if (count > 0) {
                date0.setText(transMinKlineDate(timeZ.get(count)));
            } else {
                date0.setText(transMinKlineDate(timeZ.get(0)));
            }
        }
        // This zooms chart1 by x0 (3) around its centre to match chart0's horizontal zoom.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        // keep chart1's horizontal scale and offset in step with chart0
        try {
            // In a 3×3 Matrix value array, index 0 is the X scale and index 2 is the X
            // translation. Copying only these keeps chart1 aligned horizontally with chart0 while
            // leaving its own Y scaling alone.
            float[] chart0Values = new float[9];
            float[] chart1Values = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(chart0Values);
            // The matrix is only synced while chart1 is visible.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix chart1Matrix = chart1.getViewPortHandler().getMatrixTouch();
                chart1Matrix.getValues(chart1Values);
                chart1Values[0] = chart0Values[0];
                chart1Values[2] = chart0Values[2];
                chart1Matrix.setValues(chart1Values);
                chart1.getViewPortHandler().refresh(chart1Matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // After each redraw animLength goes back to 50, so any longer animation set before this
        // call applies only once.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    /**
     * This recomputes the selected indicator and refreshes its last point. It reads the fields
     * temp and timeZ, not the lineDatas and timeLine arguments; only BOLL also gets lineDatas. The
     * TVOL type, and any type not listed, does nothing here.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> lineDatas,
                             ArrayList<String> timeLine){
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();

        if(zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            ArrayList<ArrayList<String>> macd = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(macd);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> kdj = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(kdj);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> cdtd = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(cdtd);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> sgdqs = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(sgdqs);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> dkjx = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(dkjx);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> boll = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(lineDatas,boll);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> obv = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(obv);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> mtm = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(mtm);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> trix = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.TRIX).getData().getTRIX().getDatas();
            updateLastTRIX(trix);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> cci = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(cci);
        }

    }

    /**
     * If date1 was still showing the previous last time label, it moves to the new last time, so
     * the right label follows live updates. Any failure here is logged, not thrown.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> lineDatas, String last) {
        try {
            updateLastPoint(lineDatas);
            if(date1.getText().toString().equals(last)) {
                date1.setText(timeZ.get(timeZ.size() - 1));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 盘中图表数据赋值
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> lineDatas){

        // This overwrites the last point of each chart in place instead of rebuilding. It assumes
        // temp.size() - 1 and timeZ.size() - 1 point to the same bar as the last entry of
        // lineDatas.
        if(lineDatas == null || lineDatas.size() == 0){
            return;
        }
        if (timeZ == null) {
            return;
        }

        // The newest bar comes from the end of lineDatas, and its prices are parsed with
        // Float.valueOf. A non-numeric field throws.
        KLineData.Kline.KlineBean klineBean = lineDatas.get(lineDatas.size() - 1);
        chart0.getData().getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        chart1.getData().getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setClose(Float.valueOf(klineBean.getNPRI()));//收盘
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setHigh(Float.valueOf(klineBean.getHPRI()));//最高
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setLow(Float.valueOf(klineBean.getLPRI()));//最低
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setOpen(Float.valueOf(klineBean.getOPRI()));//开盘
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        // Only the volume panel gets its bar and its 5, 10 and 20 averages refreshed here. Other
        // indicator panels are updated through updateIndex.
        if(zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getTVOL()));//成交量
            // A close at or above the open gives a red hollow bar; a close below the open gives a
            // solid green bar.
            if(Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean.getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())))
                        .setHollow(true);
            }else {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL5()));//成交5
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL10()));//成交10
            chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL20()));//成交20

            setMOL(lineDatas);

            chart1.notifyDataSetChanged();
            chart1.invalidate();

        }

        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }

    /**
     * This clears chart0's candle set and refills it from streamDatas. Each candle's colour comes
     * from the sign of CRAT, not from open versus close.
     */
    private void addChart0Data(ArrayList<KLineData.Kline.KlineBean> streamDatas, ArrayList<String> timeZ, int num) {
        modifyMaLine(streamDatas, num0, num1, num2, num3, num4);
        chart0.getCandleData().getDataSetByIndex(0).clear();
        for (int i = 0; i < streamDatas.size(); i++) {
            KLineData.Kline.KlineBean klineBean = streamDatas.get(i);
            if (klineBean != null) {
                try {
                    float crat = Float.valueOf(klineBean.getCRAT());
                    // CRAT above 0 is red, below 0 is green, and exactly 0 is also red. A bean
                    // whose fields fail to parse is skipped with no candle, but the following
                    // entries keep their own index i, so x positions stay aligned with timeZ.
                    if (crat > 0) {
                        chart0.getCandleData().getDataSetByIndex(0).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))

                        ).setDate(timeZ.get(i)));

                    } else if (crat < 0) {
                        chart0.getCandleData().getDataSetByIndex(0).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))

                        ).setDate(timeZ.get(i)));
                    } else if (crat == 0) {
                        chart0.getCandleData().getDataSetByIndex(0).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))
                        ).setDate(timeZ.get(i)));

                    }
                } catch (Exception e) {

                }
            }
        }

        // The moving-average lines were changed by modifyMaLine above, so the line data must be
        // notified before updateMaLine reads it.
        chart0.getLineData().notifyDataChanged();

        updateMaLine(streamDatas, timeZ);
    }


    /**
     * This refreshes the last MACD bar and the DIF and DEA lines. The index comes from the stored
     * MACD lists, not from the new lists, so both must be the same length. At least three series
     * are needed: DIF, DEA and MACD.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> macd) {
        if(macd == null || macd.size() < 3){
            return;
        }
        ArrayList<String> dif = macd.get(0);
        ArrayList<String> dea = macd.get(1);

        ArrayList<String> macd0 = macd.get(2);
        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(macd0.get(MACD.get(1).size() - 1)));
        // A MACD value of 0 or more gives a red bar; a negative value gives a green bar.
        if (Float.valueOf(macd0.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(dif.get(MACD.get(1).size() - 1)));
        chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(dea.get(MACD.get(1).size() - 1)));
        // The stored series is replaced only after the last point has been written, because the
        // writes above take their index from the old MACD.
        setMacd(macd);
        chart1.notifyDataSetChanged();
    }

    /**
     * This needs the three K, D and J series. The last index comes from the stored KDJ lists,
     * which are replaced afterwards by setKDJ.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> kdj) {
        if(kdj == null || kdj.size() < 3){
            return;
        }
        ArrayList<String> k = kdj.get(0);
        ArrayList<String> d = kdj.get(1);
        ArrayList<String> j = kdj.get(2);
        chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(kdj);
        chart1.notifyDataSetChanged();

    }

    /**
     * The second CDTD series carries a signal code for each point. "1" gives an up-arrow tag in
     * red and "2" a down-arrow tag in green. "0" or any other code gives no text with the default
     * red. The code is also stored as an Integer, so a non-numeric code throws.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> cdtd) {
        if(cdtd == null || cdtd.size() < 2){
            return;
        }
        ArrayList<String> tjmm = cdtd.get(0);
        ArrayList<String> cg = cdtd.get(1);
        String text = null;
        int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
        if (!"0".equals(cg.get(CDTD.get(0).size() - 1))) {
            if ("1".equals(cg.get(CDTD.get(0).size() - 1))) {
                text = "↑";
                color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
            } else if ("2".equals(cg.get(CDTD.get(0).size() - 1))) {
                text = "↓";
                color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
            }
        }
        chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(tjmm.get(CDTD.get(0).size() - 1)));
        chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer.valueOf(cg.get(CDTD.get(0).size() - 1)), null, text, getResources().getColor(color)));
        setCDTD(cdtd);
        chart1.notifyDataSetChanged();
    }

    /**
     * The SG/DQ pair is drawn as a candle with high and open set to SG, and close and low set to
     * DQ, so the body spans the two values. The third series is the line.
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> sgdqs) {
        if(sgdqs == null || sgdqs.size() < 3){
            return;
        }
        ArrayList<String> sg = sgdqs.get(0);
        ArrayList<String> dq = sgdqs.get(1);
        ArrayList<String> sgdqs_ = sgdqs.get(2);

        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(sg.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(sg.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(dq.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(dq.get(SGDQS.get(0).size() - 1)));
        chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(sgdqs_.get(SGDQS.get(0).size() - 1)));
        setSGDQS(sgdqs);
        chart1.notifyDataSetChanged();

    }



    private void updateLastDKJX(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);

            String state = null;
            // Code 0 gives an empty label and codes 1 and 2 give the long and short labels. Any
            // other value leaves the label null.
            if ("0".equals(d3.get(0))) {
                state = "";
            } else if ("1".equals(d3.get(0))) {
                state = "做多";
            } else if ("2".equals(d3.get(0))) {
                state = "做空";
            }

            // The index comes from the DKJX field, which still holds the previous series because
            // setDKJX(details) runs only afterwards. The last candle of that series is
            // overwritten, and d1..d3 must have at least that many items.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(d1.get(DKJX.get(0).size() - 1)));
            // High and open both take d1, and close and low both take d2, so the candle is drawn
            // as a bar spanning the two values.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(d1.get(DKJX.get(0).size() - 1)));

            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(d2.get(DKJX.get(0).size() - 1)));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(d2.get(DKJX.get(0).size() - 1)));

            // d3 must hold integer text here, because Integer.valueOf throws on values like "1.0".
            // The Tag label is null for any code other than 0, 1 or 2.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer.valueOf(d3.get(DKJX.get(0).size() - 1)), null, state));

            // The stored series is replaced only after the chart entry has been updated, so the
            // index above refers to the old length.
            setDKJX(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastBoll(final ArrayList<KLineData.Kline.KlineBean> kvalue, final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);
            KLineData.Kline.KlineBean k = kvalue.get(kvalue.size() - 1);
            // The candle is rebuilt from the newest K-line bean, not from details, so kvalue must
            // be non-empty and aligned with the BOLL series.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(k.getHPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(k.getOPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(k.getNPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(k.getLPRI()));
            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d1.get(BOLL.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d2.get(BOLL.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d3.get(BOLL.get(0).size() - 1)));
            // The field is replaced after the entries are written, so BOLL.get(0).size() - 1 still
            // points at the old last index.
            setBOLL(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * details needs at least two lists, but only d1 is read, and it is written into both line
     * sets.
     */
    private void updateLastObv(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);

            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(d1.get(OBV.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(d1.get(OBV.get(0).size() - 1)));

            setOBV(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastMTM(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);

            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(d1.get(MTM.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(d2.get(MTM.get(0).size() - 1)));

            // The axis range is only ever widened to fit the new last values, never narrowed. For
            // example, with a range of [-2, 3] and new values 4 and -1, only the maximum moves, to
            // 4.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            // A value that cannot be parsed is logged and skipped, which leaves the axis as it
            // was.
            try {
                if (min >= Float.valueOf(d1.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(d1.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min >= Float.valueOf(d2.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(d2.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max <= Float.valueOf(d1.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(d1.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
                if (max <= Float.valueOf(d2.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(d2.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setMTM(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastTRIX(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);
            try {
                String state = null;
                // Red is the default colour, so code 0 keeps red with a null label. Code 1 is an
                // up arrow in red and code 2 a down arrow in green.
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 0) {
                } else if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                    state = "↑";
                    color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                    state = "↓";
                    color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                }
                // If the series has a single point, a zero value in it is hidden rather than
                // drawn.
                if (TRIX.get(0).size() - 1 == 0) {
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(d1.get(TRIX.get(0).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(d1.get(TRIX.get(0).size() - 1)) != 0);
                } else {
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(d1.get(TRIX.get(0).size() - 1)));
                }
                // While the second series has fewer than 21 points, zero values are hidden. Past
                // that, the existing show flag is left as it was.
                if (TRIX.get(1).size() - 1 < 20) {
                    chart1.getLineData().getDataSetByIndex(1).
                            getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(d2.get(TRIX.get(1).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(1).
                            getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(d2.get(TRIX.get(1).size() - 1)) != 0);
                    chart1.getLineData().getDataSetByIndex(1).
                            getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(d3.get(TRIX.get(1).size() - 1)).intValue(), null, state, getResources().getColor(color)));
                } else {
                    chart1.getLineData().getDataSetByIndex(1).
                            getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(d2.get(TRIX.get(1).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(d3.get(TRIX.get(1).size() - 1)).intValue(), null, state, getResources().getColor(color)));
                }
            } catch (Exception e) {
                // A parse or index failure while updating entries is logged, and the code still
                // goes on to adjust the axis and store details.
                e.printStackTrace();
            }
            // Both d1 and d2 are indexed by the length of the first series, which assumes
            // TRIX.get(0) and TRIX.get(1) have the same length.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            try {
                if (min >= Float.valueOf(d1.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(d1.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min >= Float.valueOf(d2.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(d2.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max <= Float.valueOf(d1.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(d1.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
                if (max <= Float.valueOf(d2.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(d2.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTRIX(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * As with OBV, only d1 is read, and it is written into both line sets.
     */
    private void updateLastCci(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);
            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(d1.get(CCI.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(d1.get(CCI.get(0).size() - 1)));

            setCCI(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Any result of getMaLine is not captured here, so the MA values must end up in the beans of
     * kLineBeanList for updateMaLine to see them.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> kLineBeanList, final int num0, final int num1, final int num2, final int num3, final int num4) {
        new IndexCalculatingFormula().getMaLine(kLineBeanList, num0, num1, num2, num3, num4);
    }

    /**
     * 获取MA线周期设置
     */
    private void getMaLineNumber() {
        // The periods are cached per chart type under "ma_number_" + type, so each type keeps its
        // own MA settings.
        ACache aCache = ACache.get(mActivity);
        ArrayList<MaLineNumberBean> maLineNumberBeanList = (ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type);
        // On first use, five defaults are created and saved: 8, 13 and 21 shown, 34 and 55 hidden.
        if (maLineNumberBeanList == null) {
            maLineNumberBeanList = new ArrayList<>();
            MaLineNumberBean bean0 = new MaLineNumberBean(true, 8);
            MaLineNumberBean bean1 = new MaLineNumberBean(true, 13);
            MaLineNumberBean bean2 = new MaLineNumberBean(true, 21);
            MaLineNumberBean bean3 = new MaLineNumberBean(false, 34);
            MaLineNumberBean bean4 = new MaLineNumberBean(false, 55);
            maLineNumberBeanList.add(bean0);
            maLineNumberBeanList.add(bean1);
            maLineNumberBeanList.add(bean2);
            maLineNumberBeanList.add(bean3);
            maLineNumberBeanList.add(bean4);
            aCache.put("ma_number_" + type, maLineNumberBeanList);
        }
        // Only the first five beans are used. A hidden bean sets its period to 0, which disables
        // that line in updateMaLine. A shorter list leaves the remaining num fields at their
        // earlier values.
        for (int i = 0; i < maLineNumberBeanList.size(); i++) {
            MaLineNumberBean bean = maLineNumberBeanList.get(i);
            switch (i) {
                case 0:
                    num0 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 1:
                    num1 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 2:
                    num2 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 3:
                    num3 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 4:
                    num4 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with RESULT_OK triggers the MA rebuild, and only when bars and time labels
        // have already been loaded.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && temp != null && timeZ != null) {
            // The order matters here: reload the periods, recompute the MA values, rebuild the
            // line sets, then refresh the MA text.
            getMaLineNumber();
            modifyMaLine(temp, num0, num1, num2, num3, num4);
            updateMaLine(temp, timeZ);
            setMa(temp);
        }
    }


    /**
     * 更新均线
     */
    private void updateMaLine(ArrayList<KLineData.Kline.KlineBean> kLineBeanList, ArrayList<String> timeZ) {

        // Old sets are removed first so that repeated calls do not stack duplicate MA lines on
        // chart0.
        if (set1 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set1);
            set1 = null;
        }
        if (set2 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set2);
            set2 = null;
        }
        if (set3 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set3);
            set3 = null;
        }
        if (set4 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set4);
            set4 = null;
        }
        if (set5 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set5);
            set5 = null;
        }
        List<String> t = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            t.add(timeZ.get(i));
        }
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        for (int i = 0; i < kLineBeanList.size(); i++) {
            KLineData.Kline.KlineBean k = kLineBeanList.get(i);
            // Null bars are skipped, so entry x values stay equal to list positions and can have
            // gaps.
            if (k != null) {
                // Missing MA values are written back into the bean itself as "0" so that
                // Float.valueOf never receives null.
                if (k.getMA5() == null) k.setMA5("0");
                if (k.getMA10() == null) k.setMA10("0");
                if (k.getMA20() == null) k.setMA20("0");
                if (k.getMA30() == null) k.setMA30("0");
                if (k.getMA60() == null) k.setMA60("0");
                // A line is built only if its period is non-zero and there are at least that many
                // bars. For example, num0 = 8 with 5 bars gives no first line. Slot 0 always reads
                // getMA5, whatever period num0 holds.
                if (kLineBeanList.size() >= num0 && num0 != 0)
                    yVals1.add(new Entry(Float.valueOf(k.getMA5()), i, k.isShowMa5()));
                if (kLineBeanList.size() >= num1 && num1 != 0)
                    yVals2.add(new Entry(Float.valueOf(k.getMA10()), i, k.isShowMa10()));
                if (kLineBeanList.size() >= num2 && num2 != 0)
                    yVals3.add(new Entry(Float.valueOf(k.getMA20()), i, k.isShowMa20()));
                if (kLineBeanList.size() >= num3 && num3 != 0)
                    yVals4.add(new Entry(Float.valueOf(k.getMA30()), i, k.isShowMa30()));
                if (kLineBeanList.size() >= num4 && num4 != 0)
                    yVals5.add(new Entry(Float.valueOf(k.getMA60()), i, k.isShowMa60()));
            }
        }

        // The same condition as in the loop decides whether the set is created, so an empty yVals
        // list is never wrapped in a set.
        if (kLineBeanList.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(yVals1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            // This assumes chart0 already has LineData, because the removal checks above guard
            // against null but addDataSet does not.
            chart0.getLineData().addDataSet(set1);
        }

        if (kLineBeanList.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(yVals2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set2);
        }
        if (kLineBeanList.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(yVals3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set3);
        }
        if (kLineBeanList.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(yVals4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set4.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set4);
        }
        if (kLineBeanList.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(yVals5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set5.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set5);
        }
        // Only the data is notified here. The caller is responsible for any chart redraw.
        chart0.getLineData().notifyDataChanged();
    }

    /**
     * Computes only the indicator chosen by zhiBiaoType, merges the result into that indicator's
     * series lists and the shared time list, then hands both to the matching chart setter. Each
     * indicator block follows the same rule: a single new point whose time equals the last stored
     * time replaces the tail, and anything else clears and reloads the whole series.
     */
    private void setZhiBiaoData(final ArrayList<KLineData.Kline.KlineBean> klineBeans, final ArrayList<String> newTS) {
        IndexCalculatingFormula formula = new IndexCalculatingFormula();
        ZhiBiaoData zhibiao;
        ZhiBiaoData zhibiaoData;
        ZhiBiaoData CDTDData;
        ZhiBiaoData DKJXData;
        ZhiBiaoData KDData;
        ZhiBiaoData bollData;
        ZhiBiaoData obvData;
        ZhiBiaoData mtmData;
        ZhiBiaoData trixData;
        ZhiBiaoData cciData;
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            zhibiaoData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.MACD);
            // The tail is replaced only when the result holds exactly one time, that time equals
            // the last entry of timeZhiBiao, and the stored first series is not empty. For
            // example, with stored times ending in 0931, a result timeZ of [0931] overwrites the
            // last point, while [0932] or a result of two times causes a full reload.
            if (zhibiaoData!=null) {
                //                        只有同一时间的一条新数据时替换末尾，否则清空后重新添加
                if (zhibiaoData.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        zhibiaoData.getData().getMACD().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MACD.get(0).size() != 0) {
                    // Each series drops its last element and then gains the first new value, so
                    // every series keeps the same length as timeZhiBiao. The time list is not
                    // changed here because the time is the same one already stored.
                    try {
                        MACD.get(0).remove(MACD.get(0).size() - 1);
                        MACD.get(1).remove(MACD.get(1).size() - 1);
                        MACD.get(2).remove(MACD.get(2).size() - 1);
                        MACD.get(0).add(zhibiaoData.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(zhibiaoData.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(zhibiaoData.getData().getMACD().getDatas().get(2).get(0));
 // The setter receives only the newly computed values, not the merged lists.
 setMacd(zhibiaoData.getData().getMACD().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    // timeZhiBiao is shared by all indicators, so a full reload clears and refills
                    // it together with the series. Calling addAll at index 0 on a list that was
                    // just cleared gives the same order as appending.
                    try {
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        // The time list must be cleared before the refill, or the new times would
                        // be added to the old ones and no longer match the series lengths.
                        timeZhiBiao.clear();
                        MACD.get(0).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhibiaoData.getData().getMACD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ){
            KDData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.KDJ);
            if (KDData!=null) {
                // This uses the same single-point, same-time test as MACD, checked against the KDJ
                // series.
                if (KDData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        KDData.getData().getKDJ().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && KDJ.get(0).size() != 0) {
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(KDData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(KDData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(KDData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(KDData.getData().getKDJ().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, KDData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, KDData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, KDData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, KDData.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD){
            CDTDData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.CDTD);
            if (CDTDData!=null) {
                // CDTD carries two series, so only indexes 0 and 1 are touched in both branches.
                if (CDTDData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        CDTDData.getData().getCDTD().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && CDTD.get(0).size() != 0) {
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(CDTDData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(CDTDData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(CDTDData.getData().getCDTD().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, CDTDData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, CDTDData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, CDTDData.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS){
            zhibiao = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.SGDQS);
 if (zhibiao!=null) {
            // SGDQS carries three series. The tail is replaced only under the same single-point,
            // same-time rule.
            if (zhibiao.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                    zhibiao.getData().getSGDQS().getTimeZ().get(0)
                            .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                    && SGDQS.get(0).size() != 0) {
                try {
                    SGDQS.get(0).remove(SGDQS.get(0).size() - 1);
                    SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                    SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                    SGDQS.get(0).add(zhibiao.getData().getSGDQS().getDatas().get(0).get(0));
                    SGDQS.get(1).add(zhibiao.getData().getSGDQS().getDatas().get(1).get(0));
                    SGDQS.get(2).add(zhibiao.getData().getSGDQS().getDatas().get(2).get(0));
                    setSGDQS(zhibiao.getData().getSGDQS().getDatas());
                } catch (Exception e) {

                }
            } else {
                try {
                    SGDQS.get(0).clear();
                    SGDQS.get(1).clear();
                    SGDQS.get(2).clear();
                    timeZhiBiao.clear();
                    SGDQS.get(0).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(0));
                    SGDQS.get(1).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(1));
                    SGDQS.get(2).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(2));
                    timeZhiBiao.addAll(0, zhibiao.getData().getSGDQS().getTimeZ());
                } catch (Exception e) {

                }
            }
        }
 }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX){
            DKJXData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.DKJX);

 if (DKJXData!=null) {
            // DKJX carries three series and follows the same replace-or-reload rule.
            if (DKJXData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                    DKJXData.getData().getDKJX().getTimeZ().get(0)
                            .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                    && DKJX.get(0).size() != 0) {
                try {
                    DKJX.get(0).remove(DKJX.get(0).size() - 1);
                    DKJX.get(1).remove(DKJX.get(1).size() - 1);
                    DKJX.get(2).remove(DKJX.get(2).size() - 1);
                    DKJX.get(0).add(DKJXData.getData().getDKJX().getDatas().get(0).get(0));
                    DKJX.get(1).add(DKJXData.getData().getDKJX().getDatas().get(1).get(0));
                    DKJX.get(2).add(DKJXData.getData().getDKJX().getDatas().get(2).get(0));
                    setDKJX(DKJXData.getData().getDKJX().getDatas());
                } catch (Exception e) {

                }
            } else {
                try {
                    DKJX.get(0).clear();
                    DKJX.get(1).clear();
                    DKJX.get(2).clear();
                    timeZhiBiao.clear();
                    DKJX.get(0).addAll(0, DKJXData.getData().getDKJX().getDatas().get(0));
                    DKJX.get(1).addAll(0, DKJXData.getData().getDKJX().getDatas().get(1));
                    DKJX.get(2).addAll(0, DKJXData.getData().getDKJX().getDatas().get(2));
                    timeZhiBiao.addAll(0, DKJXData.getData().getDKJX().getTimeZ());
                } catch (Exception e) {

                }
            }
        }
 }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL){
            bollData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.BOLL);
            if (bollData!=null) {
                // BOLL carries three series. Its chart setter also receives klineBeans.
                if (bollData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        bollData.getData().getBOLL().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && BOLL.get(0).size() != 0) {
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(bollData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(bollData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(bollData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(bollData.getData().getBOLL().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, bollData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0, bollData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, bollData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, bollData.getData().getBOLL().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.OBV){
            obvData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.OBV);
            if (obvData!=null) {
                // OBV carries two series, so only indexes 0 and 1 are updated.
                if (obvData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        obvData.getData().getOBV().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && OBV.get(0).size() != 0) {
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(obvData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(obvData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(obvData.getData().getOBV().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, obvData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0, obvData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, obvData.getData().getOBV().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MTM){
            mtmData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.MTM);
            if (mtmData!=null) {
                // MTM carries two series, so only indexes 0 and 1 are updated.
                if (mtmData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        mtmData.getData().getMTM().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MTM.get(0).size() != 0) {
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(mtmData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(mtmData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(mtmData.getData().getMTM().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, mtmData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0, mtmData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, mtmData.getData().getMTM().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX){
            trixData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.TRIX);
            if (trixData!=null) {
                // TRIX carries three series, and all three are kept the same length as
                // timeZhiBiao.
                if (trixData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        trixData.getData().getTRIX().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && TRIX.get(0).size() != 0) {
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(trixData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(trixData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(trixData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(trixData.getData().getTRIX().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, trixData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0, trixData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, trixData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, trixData.getData().getTRIX().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CCI){
            cciData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.CCI);
            if (cciData!=null) {
                // CCI carries a single series, so only index 0 is replaced or reloaded.
                if (cciData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        cciData.getData().getCCI().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && CCI.get(0).size() != 0) {
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);
                        CCI.get(0).add(cciData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(cciData.getData().getCCI().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, cciData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0, cciData.getData().getCCI().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }

//      数据转化为图数据
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            // Only the setter for the current type runs, and it receives the merged lists, not the
            // raw result. With the default TVOL type none of the branches above match, so nothing
            // is computed or drawn by this method.
            setMACDData(MACD,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ){
            setKDJData(KDJ,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD){
            setCDTDData(CDTD,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS){
            setSGDQSData(SGDQS,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX){
            setDKJXData(DKJX,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL){
            setBOLLData(klineBeans,BOLL,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.OBV){
            setOBVData(OBV,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MTM){
            setMTMData(MTM,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX){
            setTRIXData(TRIX,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CCI){
            setCCIData(CCI,timeZhiBiao);
        }
    }

    //    分钟K线日期格式转化
    private String transMinKlineDate(String date) {
        try {
            // The input for these types is parsed with the 12-digit pattern yyyyMMddHHmm and
            // rewritten as month-day plus hour:minute. Below 3 the input string is returned
            // unchanged.
            if (type >= 3) {
                return TimeUtil.getTimeStr(TimeUtil.getTimeStamp(date, "yyyyMMddHHmm"), "MM-dd HH:mm");
            } else {
                return date;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Empties chart1 before it is rebuilt. The candle, line and bar data may be absent depending
     * on which indicator was drawn last, so each clear is wrapped on its own and the rest continue
     * even if one fails. The fixed axis bounds and limit lines are reset too, so that an indicator
     * with a different value range is not clipped by the previous scale.
     */
    private void clearChart1() {
        try {
            chart1.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();
        chart1.clear();
    }

    /**
     * Same as clearChart0 but for the price chart. chart0 never carries bar data or axis limits
     * here, so only the candle and line data are cleared.
     */
    private void clearChart0() {
        try {
            chart0.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart0.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart0.clear();
    }

    @OnClick({R.id.set_ma, R.id.fuquan, R.id.chuquan, R.id.button_mo, R.id.button_macd, R.id.button_kdj, R.id.button_cdtd, R.id.button_sgdqs, R.id.button_dkjx, R.id.button_boll, R.id.button_obv, R.id.button_mtm, R.id.button_trix, R.id.button_cci})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The request code 1000 must match the one checked when MaLineActivity returns. The
            // current type value goes along as the "type" extra.
            case R.id.set_ma:
                startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
                break;
            case R.id.fuquan:
                // The two price-adjustment buttons act as a pair. A tap only does something when
                // it changes the mode, so tapping the button that is already active is ignored and
                // causes no reload.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    if (CalneToCommon.isStockBgDark()) {
                        fuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        chuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        fuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        chuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                    fqType = GetKLineChartRichParam.FQType.前复权;
                    // Both refresh timers are stopped before the caches are cleared and the reload
                    // starts, so a timer tick cannot append data of the old adjustment mode to
                    // emptied lists. Keep this order: stop the timers, clear the lists, then call
                    // init.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopTimer();
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                    }
                    // All cached series are emptied before the reload so that a late redraw cannot
                    // mix old unadjusted bars with newly adjusted ones. The lists are cleared in
                    // place rather than replaced, so other references to them see the empty state.
                    // The whole block sits in one try, so a null list or a missing inner list (for
                    // example MACD with fewer than three series) stops the clearing at that point
                    // and leaves the later lists untouched.
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // isUpdate is reset so the next data arrival is handled as a fresh load, not
                    // as an incremental update on top of the cleared lists.
                    isUpdate = false;
                    // The reload asks the host activity to fetch again with the current kType and
                    // the new fqType. The fragment does not fetch by itself, and the host is
                    // chosen by its runtime class.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    } else {
                        ((StockDetailLandActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    }

                }
                break;
            case R.id.chuquan:
                if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    if (CalneToCommon.isStockBgDark()) {
                        fuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        chuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    } else {
                        fuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                        chuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    }

                    // This follows the same stop, clear and reload order as the fuquan branch, so
                    // that stale timer data does not land in the emptied lists.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopTimer();
                    }

                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                    }
                    // Unlike the fuquan branch, this branch also empties timeZhiBiao.
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The mode was already switched to unadjusted above, so init is given the new
                    // fqType.
                    isUpdate = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    } else {
                        ((StockDetailLandActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    }
                }
                break;
            // Each indicator button sets zhiBiaoType, redraws chart1 from the cached temp and
            // timeZ data together with the matching series list, and then highlights its own
            // label. No network call is made here, so while the caches are empty (just after a
            // mode switch) the panel is drawn from empty lists.
            case R.id.button_mo:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                // Only the volume view rebuilds chart1 through setChart1Data and setMOL. Every
                // other indicator goes through setZhiBiaoData and its own setter.
                setChart1Data(temp, timeZ);
                setMOL(temp);
                // The label colours depend on the dark or light stock background. Exactly one
                // label gets home_ask_blue and all the others get the muted colour. When a new
                // indicator button is added, it has to be included in every one of these colour
                // blocks, or its label keeps a stale colour.
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_macd:
                // MACD is drawn from its three cached series, so the list must hold at least three
                // inner lists for the clear step above to work.
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                setZhiBiaoData(temp, timeZ);
                setMacd(MACD);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_kdj:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                setZhiBiaoData(temp, timeZ);
                setKDJ(KDJ);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_cdtd:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                setZhiBiaoData(temp, timeZ);
                setCDTD(CDTD);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_sgdqs:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                setZhiBiaoData(temp, timeZ);
                setSGDQS(SGDQS);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_dkjx:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                setZhiBiaoData(temp, timeZ);
                setDKJX(DKJX);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_boll:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                setZhiBiaoData(temp, timeZ);
                setBOLL(BOLL);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_obv:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                setZhiBiaoData(temp, timeZ);
                setOBV(OBV);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_mtm:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                setZhiBiaoData(temp, timeZ);
                setMTM(MTM);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_trix:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                setZhiBiaoData(temp, timeZ);
                setTRIX(TRIX);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                break;
            case R.id.button_cci:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                setZhiBiaoData(temp, timeZ);
                setCCI(CCI);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                } else {
                    buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                    buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                }
                break;
        }
    }

    /**
     * Re-applies the last touch highlight on both charts after a data refresh, so the crosshair
     * stays where the user left it. Each chart is checked for null and for a missing touch
     * listener, so calling this before binding or before the first touch does nothing.
     */
    public void holdHighLight() {
        if (chart0 != null && chart0.getOnTouchListener() != null && chart0.getOnTouchListener().getLastHighlighted() != null)
            chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
        if (chart1 != null && chart1.getOnTouchListener() != null && chart1.getOnTouchListener().getLastHighlighted() != null)
            chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
    }

    /**
     * The pan and zoom controls all share one touch listener, which works out the action from the
     * view that was touched. Touch is used rather than click, so a press can be held down.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }
}
