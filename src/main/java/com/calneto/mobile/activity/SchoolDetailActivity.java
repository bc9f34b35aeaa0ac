/*
 * Shows one school's detail screen: a header with cover image, subscriber count, intro, subscribe
 * button and a scrolling line of today's programs, above a paged list of voice items that can be
 * downloaded singly or all at once. The school id and title come from intent extras, either a
 * serialized "parms" map or PARAM_SVC_ID and PARAM_TITLE. Detail, voice-page and program requests
 * run asynchronously through BaseApplication.liteHttp, and their callbacks fill the header views
 * and append to mListData, which the adapter shares. The subscribe state lives in mFav's tag and
 * fav_num, and login-gated actions resume in onActivityResult when the started screen returns
 * RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.exception.DbException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolDetailAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.DataHandler;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadRequestCallBack;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.SchoolDetail;
import com.calneto.mobile.model.TodayProgram;
import com.calneto.mobile.model.Voices;
import com.calneto.mobile.net.request.common.GetTodayProgramRichParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.school.GetSchoolDetailRichParam;
import com.calneto.mobile.net.request.school.GetSchoolVoiceListRichParam;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class SchoolDetailActivity extends BaseFragmentActivity implements
		PullToRefreshLayout.OnRefreshListener {
	public static final String PARAM_SVC_ID = "PARAM_SVC_ID";
	public static final String PARAM_TITLE = "PARAM_TITLE";
	private static final int REQUEST_CODE = 1;
	/**
	 * UN_FAV and FAVED are values kept in mFav's tag, not request codes; the subscribe click reads
	 * the tag to pick add or delete.
	 */
	private static final int UN_FAV = 2;
	private static final int FAVED = 1;
	/**
	 * Request code whose RESULT_OK return calls the adapter's loginDownload.
	 */
	public static final int REQUEST_DWONLOAD = 3;
	/**
	 * Request code passed to login from the download-all confirm; a RESULT_OK return runs
	 * downLoadAll with the saved mDownloadList.
	 */
	private static final int REQUEST_DOWNLOAD_CODE = 2;
	/**
	 * Items requested per page of the voice list; cur_page starts at 1, grows in onLoadMore and
	 * steps back when a page request fails.
	 */
	private static final int page_size = 30;
	private int cur_page = 1;
	private View mHeader;
	/**
	 * Subscriber count from the detail response, moved by one locally after each successful
	 * subscribe or unsubscribe so the header updates without a reload.
	 */
	private float fav_num;
	ImageView mBigImg;
	TextView mClickNum;
	TextView mIntro;
	TextView mTitle;
	TextView mFav;
	TextView mAmount;
	TextView marquee;
	View mCorrelationRecommend;
	private View mHeaderLayout;
	private String mPageTitle;
	/**
	 * School id sent with every request; 0 when no extra supplies it.
	 */
	private int mSvcID;
	private Timer timer;

	@Bind(R.id.school_list_view)
	PullableListView mListView;
	@Bind(R.id.pull_to_refresh_layout)
	PullToRefreshLayout mRefreshLayout;

	private SchoolDetailAdapter mAdapter;
	public List<Voices.SvsModel> mListData;
	@Bind(R.id.activity_school_topbar)
	CalneToTopBar topbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_detail);
		ButterKnife.bind(this);
		// The download manager must exist before setHeaderAndAdapter, which hands it to the
		// adapter.
		downloadManager = DownloadService
				.getDownloadManager(getApplicationContext());
		mRefreshLayout.setOnRefreshListener(this);
		// Only pull-up paging is used, which is why onRefresh is empty.
		mListView.setCanPullDown(false);
		// initData sets the id every request uses, so it runs before the header setup that starts
		// the detail and program requests; setHeaderAndAdapter then creates mListData and
		// mAdapter, which the voice-list callback writes into.
		initData();
		setHeaderAndAdapter();
		// Registered here and unregistered in onDestroy.
		registerBroadcastReceiver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When offline the error view is shown but the detail request still runs, and its failure
		// callback shows the same error.
		if (!NetworkUtil.isConnected(this)) {
			showError(mListView, "网络连接失败，请检查您的网络情况");
		}
		requestData();
	}

	private void initData() {
		mPageTitle = getIntent().getStringExtra(PARAM_TITLE);
		mSvcID = getIntent().getIntExtra(PARAM_SVC_ID, 0);
		// A serialized "parms" map overrides the extras: its "title" becomes the page title and a
		// non-empty "id" is parsed as the school id, e.g. {"title":"X","id":"42"} gives mSvcID 42,
		// while an empty id keeps the PARAM_SVC_ID value.
		HashMap params = (HashMap) getIntent().getSerializableExtra(
				"parms");
		if (params != null) {
			mPageTitle = String.valueOf(params.get("title"));
			if (!StringUtil.isEmpty(params.get("id").toString()))
				mSvcID = Integer.valueOf(params.get("id").toString());

		} else {
			mPageTitle = getIntent().getStringExtra(PARAM_TITLE);
			mSvcID = getIntent().getIntExtra(PARAM_SVC_ID, 0);

		}
		topbar.loadDefaultAvatar();
		topbar.setTitle(mPageTitle);
		topbar.setTopBarClickListener(new TopBarClickListener() {
			@Override
			public void leftClick() {
				SchoolDetailActivity.this.finish();
			}

			@Override
			public void rightClick() {
				String content = mIntro.getText().toString();
				content = ShareValueUtil.shareSchoolMode(mPageTitle);
				// Shares the page title, title-based text and the school id as a string, then logs
				// an analytics event.
				ShareValueUtil.toShare(SchoolDetailActivity.this, mPageTitle,
						content, "", "https://h5.api.example/download/index.html",
						mSvcID + "");
				MobclickAgent.onEvent(SchoolDetailActivity.this,
						"share_school_num");
			}
		});

		// The first voice page loads only when online; onRetry can ask again later.
		if (NetworkUtil.isConnected(this)) {
			requestVoiceData();
		}

	}

	/**
	 * 设置头部及适配器
	 */
	private void setHeaderAndAdapter() {
		// A fresh list and adapter are made on each call, and any earlier header is removed first
		// so the list never holds two headers.
		mListData = new ArrayList();
		if (mHeader != null) {
			mListView.removeHeaderView(mHeader);
		}
		mHeader = getLayoutInflater().inflate(
				R.layout.view_school_detail_top_header_cell, mListView, false);
		findUserHeaderView(mHeader);
		mAdapter = new SchoolDetailAdapter(SchoolDetailActivity.this,
				mListData, downloadManager);
		// The header is added before setAdapter, which older Android versions require, and is not
		// selectable, so it scrolls with the list but ignores item clicks.
		mListView.addHeaderView(mHeader, null, false);
		mListView.setAdapter(mAdapter);
	}

	@Override
	protected void onRetry() {
		super.onRetry();
		// Retry reissues all three requests; the voice request asks for the page at the current
		// cur_page.
		requestData();
		requestMarqueeData();
		requestVoiceData();
	}

	private void findUserHeaderView(View view) {
		mHeaderLayout = view.findViewById(R.id.sd_header_layout);
		mBigImg = (ImageView) view.findViewById(R.id.sd_big_img);
		mClickNum = (TextView) view.findViewById(R.id.sd_click_num);
		mIntro = (TextView) view.findViewById(R.id.sd_intro);
		mTitle = (TextView) view.findViewById(R.id.sd_title);
		mFav = (TextView) view.findViewById(R.id.isfav);
		mAmount = (TextView) view.findViewById(R.id.amount);
		mCorrelationRecommend = view
				.findViewById(R.id.sdh_correlation_recommend);
		mAllDownload = (LinearLayout) view.findViewById(R.id.all_download);
		marquee = (TextView) view.findViewById(R.id.marquee);
		// Detail and program requests start only when online and only after these views are found,
		// since their callbacks write into them.
		if (NetworkUtil.isConnected(this)) {
			requestMarqueeData();
			requestData();
		}
		bindHeaderData();
	}

	private LinearLayout mAllDownload;
	private DownloadManager downloadManager = null;
	List<Voices.SvsModel> mDownloadList = null;
	/**
	 * Returns the loaded items that have no record in the download manager yet, in list order;
	 * empty when nothing is loaded or all are known. E.g. items A, B, C with B already recorded
	 * gives [A, C].
	 */
	private List<Voices.SvsModel> getDatas() {
		List<Voices.SvsModel> list = new ArrayList<>();
		if (mListData != null && mListData.size() > 0) {
			for (Voices.SvsModel svsModel : mListData) {
				if (downloadManager.getDownloadInfoById(svsModel.getSv_id()) == null) {
					list.add(svsModel);
				}
			}
		}
		return list;
	}
	/**
	 * 绑定头部数据
	 */
	private void bindHeaderData() {
		mAllDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!NetworkUtil.isConnected(SchoolDetailActivity.this)) {
					ShowToast("网络连接失败，请检查您的网络情况", Toast.LENGTH_SHORT);
					return;
				}
				// Three outcomes: nothing loaded, every item already known to the download
				// manager, or a confirm dialog for the rest.
				if (mListData != null && mListData.size() > 0) {
					// Kept in a field so the download can resume from onActivityResult after a
					// login.
					mDownloadList = getDatas();
					if (mDownloadList.size() > 0) {
						new AlertDialog(SchoolDetailActivity.this).builder()
								.setMsg("确定全部下载？").setTitle("")
								.setPositiveButton("确认", new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// When login returns false nothing starts here; the
										// REQUEST_DOWNLOAD_CODE branch of onActivityResult runs
										// downLoadAll on RESULT_OK.
										if (!login(REQUEST_DOWNLOAD_CODE)) {
										} else {
											downLoadAll(mDownloadList);
											// Disabling the button after queuing stops a second
											// download-all.
											mAllDownload.setEnabled(false);
										}
									}
								})
								.setNegativeButton("取消", new View.OnClickListener() {
									@Override
									public void onClick(View v) {

									}
								}).show();
					} else {
						ShowToast("你已全部下载过这些节目，请前往【离线收听】查看", Toast.LENGTH_SHORT);
					}
				} else {
					ShowToast("没有节目可以下载", Toast.LENGTH_SHORT);
				}
			}
		});
		// A TextView scrolls its marquee only while selected.
		marquee.setSelected(true);
	}

	/**
	 * 获得数据
	 */
	public void requestData() {
		if (this == null || isFinishing()) {
		} else {
			// The dialog shown here is dismissed in both callbacks below.
			loadingDialog.show();
		}
		BaseApplication.liteHttp.executeAsync(new GetSchoolDetailRichParam(
				mSvcID)
				.setHttpListener(new HttpListener<SchoolDetail>(true) {
					@Override
					public void onSuccess(SchoolDetail data,
							Response<SchoolDetail> response) {
						super.onSuccess(data, response);
						DataHandler.getInstance().doAction(data,
								(BaseApplication) getApplication(),
								SchoolDetailActivity.this);
						// Code 1 with data fills the header and shows the list; code 1 without
						// data shows the empty view; any other code shows the server message as
						// toast and error view.
						if (data.getCode() == 1) {
							if (data.getData() != null) {
								topbar.setTitle(data.getData().getTitle());
								bindData(data.getData());
								showContent(mListView);
							} else {
								showEmpty(mListView, "");
							}
						} else {
							ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
							showError(mListView, data.getMessage());
						}
						if (SchoolDetailActivity.this == null
								|| isFinishing()) {
						} else {
							loadingDialog.dismiss();
						}
					}

					@Override
					public void onFailure(HttpException e,
							Response<SchoolDetail> response) {
						super.onFailure(e, response);
						if (SchoolDetailActivity.this == null
								|| isFinishing()) {
						} else {
							loadingDialog.dismiss();
						}
						showError(mListView, "网络连接失败，请检查您的网络情况");
					}
				}));
	}

	private String imageUrl = "";

	/**
	 * 绑定数据
	 */
	private void bindData(final SchoolDetail.Data data) {
		// Fills the header and attaches click handlers that capture data, so each reload rebinds
		// them to the latest response.
		if (data != null) {
			fav_num = data.getFav_num();
			imageUrl = data.getBig_img();
			ImageLoaderUtil.load(this, data.getBig_img(), mBigImg);
			mClickNum.setText(getFavNumStr(fav_num)
					+ "订阅");
			mIntro.setText(data.getIntro());
			mTitle.setText(data.getTitle());
			mFav.setText(getString((data.isfav()) ? R.string.sd_xx_subscription
					: R.string.sd_subscription));
			// The tag, not the text, is the subscribe state read by the click handler and by
			// onActivityResult.
			mFav.setTag((data.isfav()) ? FAVED : UN_FAV);
			mAmount.setText(getString(R.string.sd_amount, data.getTotal()));
			mHeaderLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SchoolDetailActivity.this,
							SchoolIntroActivity.class);
					intent.putExtra("PARAM_INTRO_DATA",
							data.getIntro());
					startActivity(intent);
				}

			});
			// 取消或者添加订阅
			mFav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!NetworkUtil.isConnected(SchoolDetailActivity.this)) {
						ShowToast("网络连接失败，请检查您的网络情况", Toast.LENGTH_SHORT);
						return;
					}
					// If login returns false the click stops; the LOGIN branch of onActivityResult
					// adds the favorite when the tag still holds UN_FAV.
					if (!login(LOGIN)) {
						return;
					}
					if (Integer.valueOf(mFav.getTag().toString()) == UN_FAV) {
						addFavorite();
					} else {
						delFavorite();

					}

				}
			});
			// 相关推荐
			mCorrelationRecommend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SchoolDetailActivity.this,
							SchoolRankActivity.class);
					intent.putExtra("PARAM_DATA",
							(Serializable)data.getXgs());
					intent.putExtra("PAGE_TITLE_PARAM",
							data.getTitle());
					// Started for result so a RESULT_OK return with REQUEST_CODE reloads this
					// school's detail.
					startActivityForResult(intent, REQUEST_CODE);
				}
			});

		} else {
			ShowToast("您访问的数据已经被禁止", Toast.LENGTH_SHORT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 999: returning from the login screen
		if (requestCode == LOGIN && resultCode == RESULT_OK) {
			if (mFav != null
					&& Integer.valueOf(mFav.getTag().toString()) == UN_FAV) {
				addFavorite();
			}
		}
		if (requestCode == REQUEST_DOWNLOAD_CODE && resultCode == RESULT_OK) {
			if (mDownloadList != null) {
				downLoadAll(mDownloadList);
				mAllDownload.setEnabled(false);
			}
		}
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
			requestData();
		}
		if (requestCode == REQUEST_DWONLOAD && resultCode == RESULT_OK) {
			if (mAdapter != null) {
				mAdapter.loginDownload();
			}
		}


	}
	/**
	 * 下载全部
	 */
	private void downLoadAll(List<Voices.SvsModel> list) {
		// Each item is checked again before queuing, so one recorded between the dialog and the
		// confirm is not queued twice; a DbException on one item is printed and the loop moves on.
		if (list != null && list.size() > 0) {
			for (Voices.SvsModel svsModel : list) {
				try {
					if (downloadManager.getDownloadInfoById(svsModel.getSv_id()) == null) {
						downloadManager.addNewDownload(svsModel.getSv_id(),
								svsModel.getClick_num(),
								svsModel.getTime_length(),
								svsModel.getVoice_url(), svsModel.getTitle(),
								FileUtils.getTarget(svsModel.getVoice_url()),
								true, true, new DownloadRequestCallBack(this),svsModel.getImg());
					}
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
		// The adapter redraws even for an empty list so rows show their new download state.
		mAdapter.notifyDataSetChanged();
	}
	/**
	 * 获取节目列表
	 */
	public void requestVoiceData() {
		// Asks for page cur_page of page_size items and appends the result to mListData; nothing
		// clears the list here, so pages pile up in request order. E.g. after two pull-ups
		// cur_page is 3 and the list holds pages 1 to 3.
		BaseApplication.liteHttp.executeAsync(new GetSchoolVoiceListRichParam(
				mSvcID, cur_page, page_size)
				.setHttpListener(new HttpListener<Voices>(true) {
					@Override
					public void onSuccess(Voices data,
							Response<Voices> response) {
						super.onSuccess(data, response);
						// 0 reports success to the pull layout and 1 reports failure. On failure
						// cur_page is stepped back, so the next pull-up asks for that page again.
						mRefreshLayout.loadmoreFinish(0);
						DataHandler.getInstance().doAction(data,
								(BaseApplication) getApplication(),
								SchoolDetailActivity.this);
						// Any other code still ends the load-more as a success but adds nothing.
						if (data.getCode() == 1) {
							mListData.addAll(data.getData().getList());
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFailure(HttpException e,
							Response<Voices> response) {
						super.onFailure(e, response);
						// The floor of 1 keeps the first page when the initial request fails.
						if (cur_page > 1) {
							cur_page--;
						}
						mRefreshLayout.loadmoreFinish(1);
					}
				}));
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// cur_page moves first so the request asks for the next page; the failure callback moves
		// it back.
		cur_page++;
		requestVoiceData();
	}

	/**
	 * On code 1 the button switches to the subscribed text and FAVED tag, the push tag "sc_vc_"
	 * plus the school id is added, and the local count goes up by one; other codes show the server
	 * message, and network failures change nothing.
	 */
	private void addFavorite() {
		BaseApplication.liteHttp
				.executeAsync(new PostFavoriteRichParam(FavoriteType.School,
						mSvcID)
						.setHttpListener(new HttpListener<BaseData>() {
							@Override
							public void onSuccess(BaseData data,
									Response<BaseData> response) {
								DataHandler.getInstance().doAction(data,
										(BaseApplication) getApplication(),
										SchoolDetailActivity.this);
								super.onSuccess(data, response);
								if (data.getCode() == 1) {
									ShowToast("添加订阅成功！", Toast.LENGTH_SHORT);
									mFav.setText(R.string.sd_xx_subscription);
									mFav.setTag(FAVED);
									JPushTag.addUserTag("sc_vc_"
											+ mSvcID);
									fav_num++;
									mClickNum.setText(getFavNumStr(fav_num)
											+ "订阅");
								} else {
									ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
								}
							}

							@Override
							public void onFailure(HttpException e,
									Response<BaseData> response) {
								super.onFailure(e, response);

							}
						}));
	}

	/**
	 * Mirror of addFavorite: on code 1 the tag becomes UN_FAV, the same push tag is removed and
	 * the count drops by one.
	 */
	private void delFavorite() {
		BaseApplication.liteHttp
				.executeAsync(new DeleteFavoriteRichParam(FavoriteType.School,
						mSvcID)
						.setHttpListener(new HttpListener<BaseData>() {
							@Override
							public void onSuccess(BaseData data,
									Response<BaseData> response) {
								super.onSuccess(data, response);
								DataHandler.getInstance().doAction(data,
										(BaseApplication) getApplication(),
										SchoolDetailActivity.this);
								if (data.getCode() == 1) {
									ShowToast("取消订阅成功！", Toast.LENGTH_SHORT);
									mFav.setText(R.string.sd_subscription);
									mFav.setTag(UN_FAV);
									JPushTag.removeUseTag("sc_vc_"
											+ mSvcID);
									fav_num--;
									mClickNum.setText(getFavNumStr(fav_num)
											+ "订阅");
								} else {
									ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
								}
							}

							@Override
							public void onFailure(HttpException e,
									Response<BaseData> response) {
								super.onFailure(e, response);

							}
						}));
	}

	final int SIGN_CODE = 0;
	/**
	 * 注册广播
	 */
	public void registerBroadcastReceiver() {
		IntentFilter downLoadResultIntentFilter = new IntentFilter();
		downLoadResultIntentFilter.addAction("DOWNLOAD_ACTION_NAME");
		registerReceiver(mBroadcastReceiver, downLoadResultIntentFilter);
	}

	/**
	 * Any broadcast with this action redraws the list so rows pick up download state changes.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("DOWNLOAD_ACTION_NAME")) {
				mAdapter.notifyDataSetChanged();
			}

		}
	};

	/**
	 * Builds the scrolling line from today's programs: each item's time in seconds is multiplied
	 * by 1000, formatted as HH:mm, and followed by its title and four spaces, so two programs give
	 * "HH:mm A    HH:mm B    ". A missing response level or a null first item leaves the earlier
	 * text.
	 */
	private void requestMarqueeData() {
		BaseApplication.liteHttp
				.executeAsync(new GetTodayProgramRichParam("2")
						.setHttpListener(new HttpListener<TodayProgram>(true) {
							@Override
							public void onSuccess(TodayProgram data,
												  Response<TodayProgram> response) {
								super.onSuccess(data, response);

								if (SchoolDetailActivity.this == null
										|| isFinishing()) {
								} else {
									// This also dismisses the loading dialog shown by requestData.
									loadingDialog.dismiss();
								}
								if (data == null) {
									return;
								}
								if (data.getData() == null) {
									return;
								}
								if (data.getData().getList() == null) {
									return;
								}
								if (data.getData().getList().size() > 0) {
									if (data.getData().getList().get(0) == null) {
										return;
									}
								}
								List<TodayProgram.ProgramBean> list = data.getData().getList();
								if (list != null && list.size() > 0) {
									String text = "";
									for (TodayProgram.ProgramBean item : list) {
										text += TimeUtil.getTimeStr(item.getTime() * 1000L, "HH:mm") + " " + item.getTitle() + "    ";
									}
									marquee.setText(text);
								}
							}

							@Override
							public void onFailure(HttpException e,
												  Response<TodayProgram> response) {
								super.onFailure(e, response);
								if (SchoolDetailActivity.this == null
										|| isFinishing()) {
								} else {
									loadingDialog.dismiss();
								}
							}
						}));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerBroadcastReceiver from onCreate, so each registration is undone once.
		unregisterReceiver(mBroadcastReceiver);
	}
	/**
	 * Counts above 10000 are divided by 10000, passed to StringUtil.getFloatOne and given the 万
	 * suffix, e.g. 25000 becomes getFloatOne(2.5) plus 万; counts up to 10000 are truncated to an
	 * int with 人, e.g. 523.6 gives "523人" and exactly 10000 gives "10000人".
	 */
	public String getFavNumStr(float num) {
		if (num > 10000) {
			float f = num / 10000;
			StringUtil.getFloatOne(f);
			return StringUtil.getFloatOne(f) + "万";
		} else {
			return  (int)num + "人";
		}
	}

}
