/*
 * Shows a paged, pull-to-refresh list of live posts from the server, and lets the user add,
 * delete, share and like posts. onCreate binds the views, attaches the adapter to liveList, wires
 * the top bar and the list callbacks, then loads page 1. Every reload goes through getLive.
 * Refresh, a successful delete and a successful return from the add screen reset CUR_PAGE to 1 and
 * replace the rows, while load-more advances CUR_PAGE and appends rows. The first item of the
 * latest non-empty page is kept for the share button.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockLiveAdpter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.StockLve;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.DeleteParam;
import com.calneto.mobile.net.request.master.handle.StockLiveParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StockLiveActivity extends BaseFragmentActivity
		implements
			PullToRefreshLayout.OnRefreshListener {

	@Bind(R.id.toolbar)
	CalneToTopBar toolbar;

	@Bind(R.id.pullable_list_view)
	PullableListView liveListView;

	@Bind(R.id.pull_to_refresh_layout)
	PullToRefreshLayout refreshLayout;

	private StockLiveAdpter stockLiveAdpter;

	/**
	 * Request code for the add screen; onActivityResult reloads the list only when a result
	 * carries this code.
	 */
	private final int ADD_LIVE_CODE = 10000;

	/**
	 * 1-based page that getLive requests. onLoadMore raises it before loading, and getLive lowers
	 * it again if that load fails.
	 */
	private int CUR_PAGE = 1;

	private final int PAGE_SIZE = 30;

	/**
	 * Content and object id of the first item on the latest non-empty page, passed to the share
	 * call; they stay empty until such a page arrives.
	 */
	private String lastContent = "";

	private String lastObjectId = "";

	/**
	 * Rows shown by the adapter; getLive clears or extends this list in place and then calls
	 * notifyDataSetChanged.
	 */
	private List<StockLve.Live> liveList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stocklive);

		// Binding must come first because initView and initTopBar use the bound fields.
		ButterKnife.bind(this);
		initView();
		// Must run after initView, since it registers callbacks on stockLiveAdpter, which initView
		// creates.
		initTopBar();
		getLive(true);
	}

	private void initView() {
		stockLiveAdpter = new StockLiveAdpter(StockLiveActivity.this);
		stockLiveAdpter.setData(liveList);
		liveListView.setAdapter(stockLiveAdpter);
		// The empty view is shown whenever the adapter has no rows, for example before the first
		// page loads.
		liveListView.setEmptyView(findViewById(R.id.empty));
		refreshLayout.setOnRefreshListener(this);
	}

	private void initTopBar() {
		toolbar.setSpaceShow();
		toolbar.setTopBarClickListener(new TopBarClickListener() {
			@Override
			public void leftClick() {
				super.leftClick();
				finish();
			}

			@Override
			public void rightClick2() {
				super.rightClick2();
				// Shares with the user name plus a fixed suffix as the title, and the first post
				// of the latest page as the content.
				ShareValueUtil.toShare(StockLiveActivity.this, BaseApplication.getUsername()+"的直播",
						lastContent, BaseApplication.getAvatarUrl(),
						"", lastObjectId);
			}

			@Override
			public void rightClick() {
				super.rightClick();
				startActivityForResult(new Intent(StockLiveActivity.this,
						AddStockLiveActivity.class), ADD_LIVE_CODE);
			}
		});

		stockLiveAdpter.setListOnclickListner(new StockLiveAdpter.listOnclickListner() {
			@Override
			public void onLongClick(final StockLve.Live live) {
				// A long press asks for confirmation and deletes the post only when the right
				// button is pressed.
				BaseDialog dialog = new BaseDialog(StockLiveActivity.this);
				dialog.setmessage("确认删除该条直播").setleftbtntext("取消")
						.setrightbtntext("确认")
						.setRightonclick(new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								deleteLive(live.getPolicy_id());
							}
						});
				dialog.show();
			}

			@Override
			public void linkProduct(StockLve.Live live) {
				// Type "2" opens a pool detail screen: status -200 does nothing, 0 opens
				// StockPoolDetailActivity, and any other status opens StockPoolDetailActivity1.
				// Type "3" opens a tip. Any other type is ignored.
				if ("2".equals(live.getObject_type())){
					if(live.getCombine_status()==-200){
						return ;
					}
					if(live.getCombine_status() == 0){
						startActivity( new Intent(StockLiveActivity.this,StockPoolDetailActivity.class)
								.putExtra("combine_id", live.getObject_id()));
					}
					else {
						startActivity( new Intent(StockLiveActivity.this,StockPoolDetailActivity1.class)
								.putExtra("combine_id", live.getObject_id()));
					}
				}
				else if ("3".equals(live.getObject_type())){
					// An empty object id is sent as id 0 instead of being parsed.
					int id = StringUtil.isEmpty(live.getObject_id()) ? 0 : Integer.parseInt(live.getObject_id());
					startActivity(new Intent(StockLiveActivity.this,TipDetailActivity.class)
							.putExtra("id", id));
				}
			}

			@Override
			public void zanClick(StockLve.Live live) {
				zanLive(live);
			}
		});
	}

	/**
	 * Loads page CUR_PAGE with PAGE_SIZE rows. When isfresh is true the returned rows replace the
	 * list; otherwise they are appended.
	 */
	private void getLive(final boolean isfresh) {
		if(this != null && !isFinishing()){
			loadingDialog.show();
		}
		BaseApplication.liteHttp.executeAsync(new StockLiveParam(CUR_PAGE,
				PAGE_SIZE).setHttpListener(new HttpListener<StockLve>() {
			@Override
			public void onSuccess(StockLve stockLve, Response<StockLve> response) {
				super.onSuccess(stockLve, response);

				if(StockLiveActivity.this != null && !StockLiveActivity.this.isFinishing()){
					loadingDialog.dismiss();
				}
				// A response code of 1 or more counts as success.
				if (stockLve != null && stockLve.getCode() >= 1) {
					if (stockLve.getData() != null) {
						if (stockLve.getData().getList() != null) {
							// The list is cleared only after a successful response, so a failed
							// refresh keeps the old rows on screen.
							if (isfresh) {
								liveList.clear();
								stockLiveAdpter.notifyDataSetChanged();
							}
							if(stockLve.getData().getList().size() > 0){
								lastContent = stockLve.getData().getList().get(0).getContent();
								lastObjectId = stockLve.getData().getList().get(0).getObject_id();
							}
							liveList.addAll(stockLve.getData().getList());
							stockLiveAdpter.notifyDataSetChanged();
						}
					}
				} else if (!isfresh && CUR_PAGE > 1) {
					CUR_PAGE--;
				}
				// Both the refresh and the load-more indicators are finished because this method
				// does not track which gesture started the load; 0 reports success and 1 reports
				// failure.
				if(refreshLayout != null) {
					refreshLayout.refreshFinish(0);
					refreshLayout.loadmoreFinish(0);
				}
			}

			@Override
			public void onFailure(HttpException e, Response<StockLve> response) {
				super.onFailure(e, response);
				if(StockLiveActivity.this != null && !StockLiveActivity.this.isFinishing()){
					loadingDialog.dismiss();
				}
				if (!isfresh && CUR_PAGE > 1) {
					CUR_PAGE--;
				}
				if(refreshLayout != null) {
					refreshLayout.refreshFinish(1);
					refreshLayout.loadmoreFinish(1);
				}
			}
		}));

	}

	/**
	 * On success, restarts from page 1 so the deleted post disappears from the reloaded list.
	 */
	private void deleteLive(String policy_id) {

		BaseApplication.liteHttp
				.executeAsync(new DeleteParam(policy_id)
						.setHttpListener(new HttpListener<ApiModel>() {
							@Override
							public void onSuccess(ApiModel apiModel,
									Response<ApiModel> response) {
								super.onSuccess(apiModel, response);
								if (apiModel != null && apiModel.getCode() >= 1) {
									CUR_PAGE = 1;
									getLive(true);
									ShowToast("删除成功", Toast.LENGTH_SHORT);
								} else {
									ShowToast("操作失败，请重试!", Toast.LENGTH_SHORT);
								}
							}
						}));
	}

	/**
	 * Likes a post at most once per device. The local like record, stored with type 2, is checked
	 * before the request is sent.
	 */
	private void zanLive(StockLve.Live live) {
		final String policy_id = live.getPolicy_id();
		boolean has_like = CalneToCommon.isLiked(this, policy_id,2);
		if (has_like) {
			ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
			return;
		}
		// An empty policy id stops here, before parseInt could run on it.
		if (StringUtil.isEmpty(policy_id)) {
			return;
		}

		int Id = Integer.parseInt(policy_id);
		// The request is sent without a listener. The like is recorded locally and the count is
		// raised at once, whatever the server replies.
		BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(
				Id, LikeType.MasterLive));
		MobclickAgent.onEvent(this, "user_like");
		CalneToCommon.like(this, policy_id,2);
		if(!StringUtil.isEmpty(live.getPraise_num())){
			// The count is a string, so "12" becomes "13". If the count is empty it is left
			// unchanged.
			live.setPraise_num((Integer.parseInt(live.getPraise_num())+1)+"");
			stockLiveAdpter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		CUR_PAGE = 1;
		getLive(true);
	}

	/**
	 * Advances the page before loading; getLive moves it back if the load fails.
	 */
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		CUR_PAGE++;
		getLive(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads from page 1 only when the add screen returns RESULT_OK.
		if (resultCode == RESULT_OK) {
			if (requestCode == ADD_LIVE_CODE) {
				CUR_PAGE = 1;
				getLive(true);
			}
		}
	}
}
