package com.calneto.mobile.activity.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.BullsListActivity;
import com.calneto.mobile.activity.DataSeriesHomeActivity;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoadingTypeActivityNew;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterPoolIntroductionActivity;
import com.calneto.mobile.activity.StockPoolActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.DataSeriesModule;
import com.calneto.mobile.model.MasterBuyingModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.bulls.ReportListItemBean;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;

/**
 * Adapter for the home-page ad sections and their click handling.
 */
public class AdSystemAdapter extends BaseAdapter {
    private HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder;
    private HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder;
    private StockPool.Entity ployPoolBean;
    public int poolBuyType = -1;

    /**
     * Binds the report list section.
     */
    private void bindData37(final HomeViewReportHolder homeViewReportHolder, final BaseAdSystemActivity context, int id, final String title, final String description, ArrayList<ReportListItemBean> list, final boolean json) {

        homeViewReportHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, BullsListActivity.class));
					}
				});
            }
        });

        // hasData makes the list bind only once per holder, so later calls with fresh data do not
        // replace the shown list; the "more" listener above is still set again on every call.
        if (list == null || homeViewReportHolder.hasData) {
            return;
        }

        homeViewReportHolder.hasData = true;

        if (!TextUtils.isEmpty(title)) {
            homeViewReportHolder.title.setText(title);
        }

        if (homeViewReportHolder.adapter == null) {
            // The adapter is created once with the first list; later calls cannot reach this point
            // because of the hasData guard.
            homeViewReportHolder.adapter = new BullsListAdapter(context, 3, list);
        }
        homeViewReportHolder.listview.setAdapter(homeViewReportHolder.adapter);

        homeViewReportHolder.adapter.notifyDataSetChanged();

        homeViewReportHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						// The item is read from the list's adapter when the dialog's action runs,
						// not when the click happens.
						ReportListItemBean report = (ReportListItemBean) parent.getAdapter().getItem(position);

						Intent intent = new Intent(context, BullsDetailActivity.class);
						intent.putExtra("PARAM_BULLS_ID", report.getReport_id());
						context.startActivity(intent);
					}
				});
            }
        });
    }

    /**
     * Binds the stock pool section.
     */
    private void bindData39(final HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder, final BaseAdSystemActivity context, int id, final String title, String description, final ArrayList<StockPool.Entity> list, final boolean json) {

        homeViewPoolHandleViewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, StockPoolActivityNew.class)
								.putExtra("hide_avatar", true));
					}
				});
            }
        });
        homeViewPoolHandleViewHolder.id = id;
        // The id is stored before the early return, so the holder always carries the latest id
        // even when the list is null or was bound already.
        if (list == null || homeViewPoolHandleViewHolder.hasData) {
            return;
        }
        homeViewPoolHandleViewHolder.hasData = true;
        homeViewPoolHandleViewHolder.title.setText(title);
        // The adapter and its click callbacks are created only once per holder; the callbacks
        // capture this first holder and context.
        if (homeViewPoolHandleViewHolder.adapter == null) {
            homeViewPoolHandleViewHolder.adapter = new StockPoolByTypeAdapterNew(context);
            homeViewPoolHandleViewHolder.adapter.setStockPoolOnclickListner(new StockPoolByTypeAdapterNew.StockPoolOnclickListner() {
                @Override
                public void masterDetail(View itemView, StockPool.Entity data) {
                    // A seller_type of 0 sends the user to ErrorActivity instead of a master
                    // detail page.
                    if (data.getSeller_type() == 0) {
                        context.startActivity(new Intent(context, ErrorActivity.class));
                        return;
                    }
                    context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", data.getSeller_id()));
                }

                @Override
                public void stockDetail(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// A status other than 0 opens StockPoolDetailActivityNew1; status 0
							// opens StockPoolDetailActivityNew. In both cases combine_id is passed
							// as a string.
							if (object.getStatus() != 0) {
								context.startActivity(new Intent(context, StockPoolDetailActivityNew1.class).putExtra("combine_id", object.getCombine_id() + ""));
							} else {
								context.startActivity(new Intent(context, StockPoolDetailActivityNew.class).putExtra("combine_id", object.getCombine_id() + ""));
							}
						}
					});
                }

                @Override
                public void subscibeStock(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// These fields keep the pending pool, holder and action type so the
							// flow can go on after LoginActivity returns with request code 1013;
							// they must be set before the login check, or the result would find a
							// stale or null pool.
							AdSystemAdapter.this.homeViewPoolHandleViewHolder = homeViewPoolHandleViewHolder;
							ployPoolBean = object;
							poolBuyType = 3;
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								context.startActivityForResult(new Intent(context, LoginActivity.class), 1013);
								return;
							}
							subscibePool();
						}
					});
                }

                @Override
                public void buyStock(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// The pending state is stored before the login check for the same
							// reason; poolBuyType 0 or 1 records which purchase path (buyPool or
							// stockPoolAffirm(1)) to take once login with request code 1012 comes
							// back.
							AdSystemAdapter.this.homeViewPoolHandleViewHolder = homeViewPoolHandleViewHolder;
							ployPoolBean = object;
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								if (object.getStatus() == 0) {
									poolBuyType = 0;
								} else {
									poolBuyType = 1;
								}
								context.startActivityForResult(new Intent(context, LoginActivity.class), 1012);
								return;
							}
							// For a user who is logged in, status 0 goes straight to buyPool, and
							// any other status goes through stockPoolAffirm(1).
							if (object.getStatus() == 0) {
								buyPool();
							} else {
								stockPoolAffirm(1);
							}
						}
					});
                }

                @Override
                public void peepBuy(View itemView, StockPool.Entity item) {
                    // Unlike the other pool actions this one skips the notice dialog; it stores
                    // the pending pool and uses poolBuyType 2 with request code 1012 so the flow
                    // can go on after login.
                    AdSystemAdapter.this.homeViewPoolHandleViewHolder = homeViewPoolHandleViewHolder;
                    ployPoolBean = item;
                    if (TextUtils.isEmpty(BaseApplication.getKey())) {
                        poolBuyType = 2;
                        context.startActivityForResult(new Intent(context, LoginActivity.class), 1012);
                        return;
                    }
                    stockPoolAffirm(2);
                }
            });
        }

        homeViewPoolHandleViewHolder.listview.setAdapter(homeViewPoolHandleViewHolder.adapter);
        // The height has to be measured after setAdapter so the list can expand inside its
        // scrolling parent; the notifyData callback below measures it again whenever the pool
        // adapter changes its rows.
        ListScrollUtil.setListViewHeightBasedOnChildren(homeViewPoolHandleViewHolder.listview);

        homeViewPoolHandleViewHolder.listview.setEmptyView(homeViewPoolHandleViewHolder.empty);
        homeViewPoolHandleViewHolder.adapter.setData(list);
        homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
        homeViewPoolHandleViewHolder.adapter.setNotifyDataListner(new StockPoolByTypeAdapterNew.notifyDataListner() {
            @Override
            public void notifyData() {
                ListScrollUtil.setListViewHeightBasedOnChildren(homeViewPoolHandleViewHolder.listview);
                homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
            }
        });

        homeViewPoolHandleViewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row click assumes the adapter item is a BaseADModel and opens its URL, using
                // MasterPoolIntroductionActivity as the fallback target.
                context.goToTargetActivity(((BaseADModel) homeViewPoolHandleViewHolder.adapter.getItem(position)).getUrl(), MasterPoolIntroductionActivity.class);
            }
        });
    }

    /**
     * Binds the master buying section, two entries per inflated row.
     */
    private void bindData40(final HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder, final BaseAdSystemActivity context, final int id, final String title, String description, ArrayList<MasterBuyingModule.MasterBuyingBean> list, final boolean json) {

        homeViewMasterBuyingViewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, StockPoolActivityNew.class).putExtra("SELECT_MENU", 1));
					}
				});
            }
        });
        // The title is set before the hasData check, so it refreshes on every call while the rows
        // are built only once; a null title reaches Html.fromHtml as is.
        homeViewMasterBuyingViewHolder.title.setText(Html.fromHtml(title));
        if (list == null || homeViewMasterBuyingViewHolder.hasData) {
            return;
        }
        homeViewMasterBuyingViewHolder.hasData = true;
        homeViewMasterBuyingViewHolder.id = id;
        // The most recently bound holder is kept on the adapter.
        this.homeViewMasterBuyingViewHolder = homeViewMasterBuyingViewHolder;

        // Rows are inflated fresh here, so old children are removed first to avoid duplicates.
        homeViewMasterBuyingViewHolder.contentLayout.removeAllViews();
        if (list.size() == 0) {
            homeViewMasterBuyingViewHolder.empty.setVisibility(View.VISIBLE);
            homeViewMasterBuyingViewHolder.scrollView.setVisibility(View.GONE);
        } else {
            homeViewMasterBuyingViewHolder.empty.setVisibility(View.GONE);
            homeViewMasterBuyingViewHolder.scrollView.setVisibility(View.VISIBLE);
        }
        // Rounds an odd size up to even so the loop also visits the last unpaired item; e.g. size
        // 5 gives count 6 and rows start at i = 0, 2, 4, making three rows.
        int count = list.size() % 2 != 0 ? list.size() + 1 : list.size();

        for (int i = 0; i < count; i += 2) {
            View view;
            TextView stock0;
            TextView stock1;
            TextView time0;
            TextView time1;
            TextView name0;
            TextView name1;
            TextView value0;
            TextView value1;
            CircleImageView avatar0;
            CircleImageView avatar1;
            LinearLayout layout0;
            LinearLayout layout1;
            view = LayoutInflater.from(context).inflate(R.layout.item_home_buying_pool, null);
            stock0 = (TextView) view.findViewById(R.id.stock0);
            stock1 = (TextView) view.findViewById(R.id.stock1);

            time0 = (TextView) view.findViewById(R.id.time0);
            time1 = (TextView) view.findViewById(R.id.time1);

            name0 = (TextView) view.findViewById(R.id.name0);
            name1 = (TextView) view.findViewById(R.id.name1);

            value0 = (TextView) view.findViewById(R.id.value0);
            value1 = (TextView) view.findViewById(R.id.value1);

            avatar0 = (CircleImageView) view.findViewById(R.id.avatar0);
            avatar1 = (CircleImageView) view.findViewById(R.id.avatar1);
            layout0 = (LinearLayout) view.findViewById(R.id.layout0);
            layout1 = (LinearLayout) view.findViewById(R.id.layout1);
            // The left entry always exists because i never reaches size: count only exceeds size
            // by one, and the loop steps by two from zero.
            final MasterBuyingModule.MasterBuyingBean bean0 = list.get(i);
            ImageLoaderUtil.load(context, bean0.getSeller_avatar(), avatar0);
            // A stock code containing "**" shows only the short code; otherwise the name and short
            // code are shown, separated by a tab.
            if (!bean0.getStock_code().contains("**")) {
                stock0.setText(bean0.getStock_name() + "\t" + "(" + bean0.getStock_scode() + ")");
            } else {
                stock0.setText(bean0.getStock_scode());
            }
            name0.setText(bean0.getSeller_name());
            // A missing or non-numeric time only leaves the text view as it was, so one bad entry
            // does not stop the other rows from being built.
            try {
                time0.setText(TimeUtil.getDate2(Long.parseLong(bean0.getTime()), "HH:mm", "MM-dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                CalneToCommon.setStockValueColor(context, value0, bean0.getSeller_total_rate());
                value0.setText(bean0.getSeller_total_rate() + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
            avatar0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// The seller id comes as a string and is parsed here; if the parse fails,
						// the exception is caught and nothing opens.
						context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean0.getSeller_id())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
            name0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean0.getSeller_id())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
            layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							String object_id = bean0.getCombine_id();
							Intent intent = new Intent();
							intent.setClass(context, LoadingTypeActivityNew.class);
							intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL);
							context.startActivity(intent);
						}
					});
				}
			});

            // The last row of an odd-sized list has no second entry, so the right half is hidden
            // with INVISIBLE rather than GONE, which keeps it taking up space so the left half
            // keeps its width; e.g. size 5 hides layout1 in the row where i is 4.
            if (list.size() == i + 1) {
                layout1.setVisibility(View.INVISIBLE);
            } else {
                final MasterBuyingModule.MasterBuyingBean bean1 = list.get(i + 1);
                ImageLoaderUtil.load(context, bean1.getSeller_avatar(), avatar1);
                if (!bean1.getStock_code().contains("**")) {
                    stock1.setText(bean1.getStock_name() + "\t" + "(" + bean1.getStock_scode() + ")");
                } else {
                    stock1.setText(bean1.getStock_scode());
                }
                name1.setText(bean1.getSeller_name());
                try {
                    time1.setText(TimeUtil.getDate2(Long.parseLong(bean1.getTime()), "HH:mm", "MM-dd HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    CalneToCommon.setStockValueColor(context, value1, bean1.getSeller_total_rate());
                    value1.setText(bean1.getSeller_total_rate() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                avatar1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean1.getSeller_id())));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
                name1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean1.getSeller_id())));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
                layout1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showNoticeDialog(new Runnable() {
							@Override
							public void run() {
								String object_id = bean1.getCombine_id();
								Intent intent = new Intent();
								intent.setClass(context, LoadingTypeActivityNew.class);
								intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL);
								context.startActivity(intent);
							}
						});
					}
				});
            }
            homeViewMasterBuyingViewHolder.contentLayout.addView(view);
        }
    }

    /**
     * Binds the data series section.
     */
    private void bindData41(final HomeViewDataSeriesViewHolder HomeViewDataSeriesViewHolder, final BaseAdSystemActivity context, int id, final String title, String description, ArrayList<DataSeriesModule.DataSeriesBean> list, final boolean json, String emptymsg) {

        // Unlike the other sections, there is no hasData guard here, so each non-null list
        // replaces the shown data, and a null list leaves the section untouched, including its
        // empty text.
        if (list == null) {
            return;
        }
        HomeViewDataSeriesViewHolder.empty.setText(emptymsg);

        if (!TextUtils.isEmpty(title)) {
            HomeViewDataSeriesViewHolder.title.setText(title);
        }


        if (HomeViewDataSeriesViewHolder.adapter == null) {
            HomeViewDataSeriesViewHolder.adapter = new DatalSeriesAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<DataSeriesModule.DataSeriesBean>() {
                @Override
                public void onClick0(View itemView, DataSeriesModule.DataSeriesBean object) {
                    if (object == null) {
                        return;
                    }
                    // Items without a URL open the data series home page by id; items with a URL
                    // are routed through ActivityJumpUtils.
                    if (TextUtils.isEmpty(object.getUrl())) {
                        context.startActivity(new Intent(context, DataSeriesHomeActivity.class).putExtra("id", object.getId()));
                    } else {
                        // The static dialog flag is cleared before the jump, so ActivityJumpUtils
                        // opens the URL without showing its own dialog.
                        ActivityJumpUtils.showDialog = false;
                        ActivityJumpUtils.goToTargetActivity(object.getUrl(), null, null, context, 0);
                    }
                }

                @Override
                public void onClick1(View itemView, DataSeriesModule.DataSeriesBean object) {

                }

                @Override
                public void onClick2(View view, DataSeriesModule.DataSeriesBean t) {

                }
            });
        }

        // The empty view is attached before the data is set, so an empty list shows emptymsg
        // instead of a blank list.
        HomeViewDataSeriesViewHolder.listview.setEmptyView(HomeViewDataSeriesViewHolder.empty);
        HomeViewDataSeriesViewHolder.listview.setAdapter(HomeViewDataSeriesViewHolder.adapter);
        HomeViewDataSeriesViewHolder.adapter.setData(list);
        HomeViewDataSeriesViewHolder.adapter.notifyDataSetChanged();
    }

    static class HomeViewReportHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        boolean hasData;
        BullsListAdapter adapter;

        HomeViewReportHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HomeViewPoolHandleViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.empty)
        TextView empty;

        int id;
        boolean hasData;
        StockPoolByTypeAdapterNew adapter;

        HomeViewPoolHandleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HomeViewMasterBuyingViewHolder {
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.scroll_view)
        HorizontalScrollView scrollView;

        int id;
        boolean hasData;

        HomeViewMasterBuyingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HomeViewDataSeriesViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.empty)
        TextView empty;
        DatalSeriesAdapter adapter;

        HomeViewDataSeriesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
