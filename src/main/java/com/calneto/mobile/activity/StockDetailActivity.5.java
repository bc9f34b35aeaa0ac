package com.calneto.mobile.activity;

import android.text.TextUtils;

import butterknife.Bind;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.stock.Get7DayMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.calneto.mobile.view.StockTopBar;

import java.util.ArrayList;
import java.util.Timer;

public class StockDetailActivity extends BaseStockActivity implements
		FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
	/**
	 * Starts a repeating timer that polls the minute chart for the current code; nothing is
	 * scheduled while base is null. type one uses the single-day request, any other type the
	 * multi-day request. Each timer is kept in timers so it can be cancelled later.
	 */
	public void init(final GetMinChartRichParam.Type type, boolean onlyOne) {
		Log.d("MR.STOCK","ISTRADE ********"+(CalneToCommon.isTradeTime()?"1":"0"));
		if(base != null){
			Timer timer = TaskExecutor.startTimerTask(new Runnable() {

				@Override
				public void run() {
					// The page is captured when the tick fires so that a response arriving after
					// the user has switched fragments is dropped by the currentPage ==
					// currentFragment checks.
					final int currentPage = currentFragment;
					// While paused the tick still fires but sends no request, so polling resumes
					// without rescheduling.
					if(isPause){
						return;
					}
					if (type == GetMinChartRichParam.Type.one) {
						liteHttp.execute(new GetMinChartRichParam(
								getApplication(), code, type, "0", "0")
								.setHttpListener(new HttpListener<MinChartData>(
										true) {

									@Override
									public void onSuccess(MinChartData result,
											Response<MinChartData> response) {
										super.onSuccess(result, response);
										if (result != null
												&& currentPage == currentFragment) {
											// A non-zero errcode stops all chart updates for this
											// response; only codes 1008, 1007, 1002 and 1005
											// request a new token, and the next tick retries with
											// it.
											if (result.getErrcode() != 0) {
												if (result.getErrcode() == 1008
														|| result.getErrcode() == 1007
														|| result.getErrcode() == 1002
														|| result.getErrcode() == 1005) {
													getToken(true);
												}
												return;
											}

											// Already guaranteed non-null by the enclosing check.
											if (result == null)
												return;
											// Always true in this branch, because this listener is
											// only built when type is one.
											if (type == GetMinChartRichParam.Type.one) {
												result.setTimeZ(result
														.getCurrentTimeZ());
											} else {
												if (result.getData() != null) {
													// The time axis length depends on the number of data
													// entries plus one.
													result.setTimeZ(result.get8DayTimez(result.getData().size() + 1));
												} else {
													result.setTimeZ(result
															.getCurrentTimeZ());
												}
											}
											// data1 is shared with the other fragment branches and
											// with lisenter2, so it is replaced before any of them
											// read it.
											data1 = result;
											try {
												tp = data1.getTp();

												// Each fragment index renders a different view;
												// index 0 redraws only when the response carries no
												// DateZ.
												if (currentFragment == 0) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														// The bar chart gets result's raw data, not the data
														// returned by handleData.
														lisenter.onBarChart(
																data1.getOPRI(),
																result.getData(),
																data1.getTimeZ());
														// Order book and deal details are only pushed for
														// base type STK.
														if ("STK".equals(base
																.getType())){
															lisenter.onPankou(
																	data1.getBuy5(),
																	data1.getSell5(),
																	data1.getPPRI());
															lisenter.onTranDetail(data1
																	.getDeals());
														}
														int attation = data1
																.getATT();
														int defene = data1
																.getDEF();
														lisenter.onAttAndDef(
																attation,
																defene);
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														// Gives "NAME(CODE)"; a null name or code is
														// concatenated as the text null.
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
														setData(data1);
													}
												} else if (currentFragment == 1) {
													data1 = handleData(data1);
													ArrayList<String> day = new ArrayList<String>();
													// A failure reading the last date leaves day empty,
													// and the line chart still draws with no date label.
													try {
														day.add(data1.getLastDate());
													} catch (Exception e) {
														e.printStackTrace();
													}
													
													
													close = data1.getPPRI();
													lisenter.onLineChart(
															data1.getTp(),
															data1.getData(),
															data1.getTimeZ(),
															data1.getHPRI(),
															data1.getLPRI(),
															data1.getPPRI(),
															day);
													lisenter.onBarChart(
															data1.getOPRI(),
															data1.getData(),
															result.getTimeZ());
													if ("STK".equals(base
															.getType())) {
														lisenter.onPankou(
																data1.getBuy5(),
																data1.getSell5(),
																data1.getPPRI());
														lisenter.onTranDetail(data1
																.getDeals());
													}
													if (!TextUtils
															.isEmpty(data1
																	.getSNAM()))
														stockDetailTopbar.setTitle(
																data1.getSNAM(),
																null);
													if (!TextUtils
															.isEmpty(data1
																	.getSCOD()))
														stockDetailTopbar.setFlag(data1
																.getSCOD());
													stockinfo = data1.getSNAM()
															+ "("
															+ data1.getSCOD()
															+ ")";
													setData(data1);
												} else if (currentFragment == 2) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 3) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 4) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 5) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												}

											} catch (Exception e) {
												e.printStackTrace();
											}

											try {
												// handleData runs again on data1 even when a branch
												// above already processed it.
												data1 = handleData(data1);
												if(lisenter2!= null){
													lisenter2.onLineChart(data1);
												}
												
											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									}

									// On HTTP failure, a result still present in the response is
									// rendered as if it succeeded; order book and deals are sent
									// whatever the stock type.
									@Override
									public void onFailure(HttpException e,
											Response<MinChartData> response) {
										// If there is no result or the page has changed, nothing
										// is updated and the next tick retries.
										if (response != null
												&& response.getResult() != null
												&& currentPage == currentFragment) {
											try {
												data1 = handleData(response
														.getResult());
												close = data1.getPPRI();
												lisenter.onLineChart(
														data1.getTp(),
														data1.getData(),
														data1.getTimeZ(),
														data1.getHPRI(),
														data1.getLPRI(),
														data1.getPPRI(),
														data1.getDateZ());
												lisenter.onBarChart(
														data1.getOPRI(),
														data1.getData(),
														data1.getTimeZ());
												lisenter.onPankou(
														data1.getBuy5(),
														data1.getSell5(),
														data1.getPPRI());
												lisenter.onTranDetail(data1
														.getDeals());
												setData(data1);
											} catch (Exception e1) {
												e1.printStackTrace();
											}

											try {
												data1 = handleData(data1);
												if(lisenter2!= null){
													lisenter2.onLineChart(data1);
												}
												
											} catch (Exception e1) {
												e1.printStackTrace();
											}
										}
									}
								}));
					} else {
						liteHttp.execute(new Get7DayMinChartRichParam(
								getApplication(), code, type, "0", "0")
								.setHttpListener(new HttpListener<MinChartData>(
										true) {

									@Override
									public void onSuccess(MinChartData result,
											Response<MinChartData> response) {
										super.onSuccess(result, response);
										if (result != null
												&& currentPage == currentFragment) {
											if (result.getErrcode() != 0) {
												if (result.getErrcode() == 1008
														|| result.getErrcode() == 1007
														|| result.getErrcode() == 1002
														|| result.getErrcode() == 1005) {
													getToken(true);
												}
												return;
											}

											if (result == null)
												return;
											// Never true here, since the multi-day request is only
											// sent for types other than one.
											if (type == GetMinChartRichParam.Type.one) {
												result.setTimeZ(result
														.getCurrentTimeZ());
											} else {
												if (result.getData() != null) {
													// Without DateZ the time axis is built for one day;
													// otherwise for the number of dates plus one, e.g. 4
													// dates give get8DayTimez(5).
													if(result.getDateZ() == null){
														result.setTimeZ(result.get8DayTimez(1));
													}else{
														result.setTimeZ(result.get8DayTimez(result.getDateZ().size() + 1));
													}
													
												} else {
													result.setTimeZ(result
															.getCurrentTimeZ());
												}
											}
											data1 = result;
											try {
												tp = data1.getTp();

												if (currentFragment == 0) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														lisenter.onBarChart(
																data1.getOPRI(),
																result.getData(),
																data1.getTimeZ());
														if ("STK".equals(base
																.getType())) {
															lisenter.onPankou(
																	data1.getBuy5(),
																	data1.getSell5(),
																	data1.getPPRI());
															lisenter.onTranDetail(data1
																	.getDeals());
														}
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
														setData(data1);
													}
												} else if (currentFragment == 1) {
													// Index 1 redraws only when DateZ is present, the
													// opposite of the other indexes, and it sends order
													// book and deals without checking the stock type.
													if (data1.getDateZ() != null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														lisenter.onBarChart(
																data1.getOPRI(),
																data1.getData(),
																result.getTimeZ());
														lisenter.onPankou(
																data1.getBuy5(),
																data1.getSell5(),
																data1.getPPRI());
														lisenter.onTranDetail(data1
																.getDeals());
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														// This branch never calls setData, unlike the index
														// 1 branch of the single-day listener.
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
													}

												} else if (currentFragment == 2) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 3) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 4) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												} else if (currentFragment == 5) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														setData(data1);
													}
												}

											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									}

									// Unlike the single-day failure path, lisenter2 is not
									// notified here.
									@Override
									public void onFailure(HttpException e,
											Response<MinChartData> response) {
										if (response != null
												&& response.getResult() != null
												&& currentPage == currentFragment) {
											try {
												data1 = handleData(response
														.getResult());
												close = data1.getPPRI();
												lisenter.onLineChart(
														data1.getTp(),
														data1.getData(),
														data1.getTimeZ(),
														data1.getHPRI(),
														data1.getLPRI(),
														data1.getPPRI(),
														data1.getDateZ());
												lisenter.onBarChart(
														data1.getOPRI(),
														data1.getData(),
														data1.getTimeZ());
												lisenter.onPankou(
														data1.getBuy5(),
														data1.getSell5(),
														data1.getPPRI());
												lisenter.onTranDetail(data1
														.getDeals());
												setData(data1);
											} catch (Exception e1) {
												e1.printStackTrace();
											}
										}
									}
								}));
					}
				}
			}, 0,
					// poll often during trading hours, hourly otherwise
					CalneToCommon.isTradeTime()?onlyOne?999999999:3000:3600000);
			// Timers stay scheduled until removed from this list and cancelled.
			timers.add(timer);
		}
	}

	@Bind(R.id.stock_detail_topbar)
	StockTopBar stockDetailTopbar;

	private String code;
	/**
	 * Read from the timer thread on each tick; set while the screen is paused.
	 */
	public boolean isPause = false;
	/**
	 * Compared with the page captured at each tick to drop stale responses.
	 */
	int currentFragment;
	StockBase base;
	String tp;
	String close;
	String stockinfo;

	/**
	 * Latest chart response, overwritten by every successful or recovered tick.
	 */
	MinChartData data1;
	ArrayList<Timer> timers;

	public interface OnScrollListener {
		public void onScroll();

		public void onScrollStateChanged();
	}

}
