package com.calneto.mobile.activity;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.StockAnnouncementsFragment;
import com.calneto.mobile.activity.fragment.StockFundFragment;
import com.calneto.mobile.activity.fragment.StockNewsFragment;
import com.calneto.mobile.activity.fragment.StockResearchReportsFragment;
import com.calneto.mobile.activity.fragment.StockTalkFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.calneto.mobile.view.StockTopBar;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;

/**
 * Stock detail screen: hosts the per-stock tab fragments inside a pull-to-refresh scroll view and
 * lets the user step through a list of codes.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {

    @Bind(R.id.stock_detail_floatScrollView)
    FloatScrollView stockDetailFloatScrollView;
    @Bind(R.id.stok_list_header_data0)
    public TextView stokListHeaderData0;
    @Bind(R.id.guide)
    ImageView guide;

        private String code;
        ArrayList<String> codelist;

        @Bind(R.id.stock_detail_refresh_layout)
        PullToRefreshLayout stockDetailRefreshLayout;

        StockFundFragment stockFundFragment;
        StockResearchReportsFragment stockResearchReportsFragment;
        StockAnnouncementsFragment stockAnnouncementsFragment;
        StockTalkFragment stockTalkFragment;
        StockNewsFragment stockNewsFragment;
        @Bind(R.id.stock_detail_topbar)
        StockTopBar stockDetailTopbar;
        @Bind(R.id.stock_detail_talk)
        EditText stockDetailTalk;
        StockBase base;
        int currentFragment2;
    OnScrollListener listener;
    public interface OnScrollListener
    {
        public void onScrollStateChanged();
        public void onScroll();
    }

    private void initAction() {
        stockDetailFloatScrollView.setCanPullDown(false);
        stockDetailFloatScrollView.setCanPullUp(false);
        // TYPE_NULL keeps the soft keyboard from opening on this field.
        stockDetailTalk.setInputType(InputType.TYPE_NULL);
        stockDetailTalk.addTextChangedListener(textWatcher);
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stokListHeaderData0.setSelected(true);
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the guide overlay hides it and saves the "kline_guid" flag, so the
                // touch is consumed.
                guide.setVisibility(View.GONE);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("kline_guid",true);
                return true;
            }
        });
        stockDetailFloatScrollView.setOnScrollListener(this);

        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // currentFragment2 picks which tab's data to reload; tab 2 has no loader, so the
                // refresh is finished at once to stop the spinner.
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            stockAnnouncementsFragment.initData();
                        }
                        break;
                    case 1:
                        if (stockNewsFragment != null) {
                            stockNewsFragment.initData();
                        }
                        break;
                    case 2:
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.refreshFinish(0);
                        }
                        break;
                    case 3:
                        //研报
                        if (stockResearchReportsFragment != null) {
                            stockResearchReportsFragment.initData();
                        }
                        break;
                    case 4:
                        //股友圈
                        if (stockTalkFragment != null) {
                            stockTalkFragment.initData();
                        }
                    // With no break after case 4, a refresh on tab 4 also reloads the fund tab.
                    case 5:
                        //资金
                        if (stockFundFragment != null) {
                            stockFundFragment.initData();
                        }
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // A missing fragment falls through to the next case until the layout is told to finish
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            break;
                        }
                    case 1:
                        if (stockNewsFragment != null) {
                            break;
                        }
                    case 2:
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.loadmoreFinish(0);
                        }
                        break;
                    case 3:
                        //研报
                        if (stockResearchReportsFragment != null) {
                            break;
                        }
                    case 4:
                        //股友圈
                        if (stockTalkFragment != null) {
                            break;
                        }
                    case 5:
                        //资金
                        if (stockFundFragment != null) {
                            // Reached directly only for tab 5 or by falling through from cases 3
                            // and 4 when those fragments are null.
                            stockDetailRefreshLayout.loadmoreFinish(0);

                        }
                        break;
                }
            }
        });


        // The previous/next switch is shown only when there are at least two codes to step
        // between.
        if (codelist != null && codelist.size() > 1) {
            stockDetailTopbar.showSwitch();
        } else {
            stockDetailTopbar.hideSwitch();
        }
        stockDetailTopbar.setTopBarClickListener(new StockTopBar.ITopBarClickListener() {
            @Override
            public void backClick() {
                finish();
            }

            @Override
            public void switchLeftClick() {
                // indexOf returns -1 when code is not in the list; then the left step wraps to the
                // last entry, since -1 is not greater than 0.
                int index;
                index = codelist.indexOf(code);
                // Stepping left from the first entry wraps to the last one, e.g. index 0 in a list
                // of 4 gives index 3.
                if (index > 0) {
                    code = codelist.get(index - 1);
                } else {
                    code = codelist.get(codelist.size() - 1);
                }
                // The lookup result here is local and shadows the field; the new screen opens only
                // if this code is found.
                StockBase base = CalneToCommon.searchAllStockByFCode(StockDetailActivity.this, code);
                if (base != null) {
                    // A fresh instance is started with the new code and the same list, and this
                    // one finishes, so the back stack does not grow with each step.
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }

            }

            @Override
            public void switchRightClick() {
                int index;
                index = codelist.indexOf(code);
                // Stepping right from the last entry wraps to index 0; an index of -1 moves to
                // index 0 as well.
                if (index < codelist.size() - 1) {
                    code = codelist.get(index + 1);
                } else {
                    code = codelist.get(0);
                }
                // This checks the field loaded for the current stock, not the newly selected code,
                // and the lookup result on the next line is discarded.
                if (base != null) {
                    CalneToCommon.searchAllStockByFCode(StockDetailActivity.this, code);
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }
            }

            @Override
            public void searchClick() {
                goToSearch();
            }

            @Override
            public void moreClick(View v) {
                // Nothing opens until the stock has been loaded, since its short code and name are
                // passed on.
                if (base == null)
                    return;

                // The call returns false when the user is not logged in, and the screen stops
                // here.
                if (!login(15))
                    return;
                startActivity(new Intent(StockDetailActivity.this, PaidQuestionActivity.class)
                        .putExtra("PARM_CODE",code)
                        .putExtra("PARM_SCODE",base.getScode())
                        .putExtra("PARM_NAME",base.getSname()));
            }
        });
        stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires only when the scroll offset equals content height minus view height, that
                // is, when the view is scrolled fully to the bottom.
                if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()  && listener!=null)
                {
                    listener.onScrollStateChanged();
                    // Returning false in both branches leaves the touch for the scroll view to
                    // handle as usual.
                    return false;
                }
                return false;
            }
        });
    }




    private void showReleaseCommendDialog() {
        // The dialog key includes the stock code, so each stock has its own key.
        ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this, "StockDetailActivity_" + code);
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                // Empty input shows a prompt and is not sent.
                if (StringUtil.isEmpty(content)) {
                    ShowToast("请先输入内容", 0);
                    return;
                }
                sendContent(content);
            }
        });
        releaseCommendDialog.setHitText("发表您的评股吧~");
        releaseCommendDialog.setDialogTitle("发表评股");
        // Posts are capped at 300 characters.
        releaseCommendDialog.setMaxLength(300);
        releaseCommendDialog.show();
    }


}
