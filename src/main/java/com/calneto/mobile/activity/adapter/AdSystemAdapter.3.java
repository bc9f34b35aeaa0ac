package com.calneto.mobile.activity.adapter;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.HotTipsActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.StockBoardHomeTabActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockListInBoardActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Home11Module;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.model.MasterTipModule;
import com.calneto.mobile.model.StockBoardModule;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * Adapter for the ad-system home blocks. Each bindData method guards on its holder's hasData flag,
 * so binding the same holder again is a no-op until the flag is cleared; the board refresh clears
 * it on purpose to force a rebind.
 */
public class AdSystemAdapter extends BaseAdapter {
    private BaseAdSystemActivity mContext;
    private Timer boardTimer;
    private CommonADsystemModule response;

    /**
     * Every repeating board task started here is added to this list, so that whatever stops the
     * adapter can reach all of them; boardTimer only holds the most recent one.
     */
    private ArrayList<Timer> timers;
    private HotTipData.HotTipEntity masterTipBean;
    /**
     * Checked at the start of each board timer tick; while true, a tick returns before sending any
     * request.
     */
    private boolean isStop;
    /**
     * The last tips holder that was bound. bindData11_home sets this before the card loop, which
     * adds its cards through it, so it has to be assigned before that loop runs.
     */
    private AdSystemAdapter.HomeViewTipsViewHolder homeViewTipsViewHolder;

    /**
     * Holder for the home tips strip. id records the content_id of the last successful bind.
     */
    static class HomeViewTipsViewHolder {

        /**
         * Set on the first bind that has a non-null list; later binds leave the strip as it is.
         */
        boolean hasData = false;
        int id;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;

        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.more)
        TextView more;

        @Bind(R.id.content_layout)
        LinearLayout contentLayout;


        HomeViewTipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the master tips list block; the adapter is created lazily and kept for reuse.
     */
    static class HomeViewMastersTipsViewHolder {

        boolean hasData = false;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.master_tips_more)
        RelativeLayout masterTipsMore;
        @Bind(R.id.master_tips_list)
        ListViewForScrollView mAsterTipsList;
        @Bind(R.id.empty)
        TextView empty;

        HotTipsAdapter adapter;

        HomeViewMastersTipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the board grid. isAche makes sure the cached grid is read only once, isUpdate
     * makes sure the refresh timer is started only once, and hasData keeps the grid from being
     * rebound.
     */
    static class HomeViewBoardViewHolder {
        boolean hasData = false;
        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;

        HomeBrandAdapter adapter;
        boolean isUpdate = false;
        boolean isAche = false;

        HomeViewBoardViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the master tips block once per holder. A null list returns before hasData is set, so a
     * later call with data still binds. isStart is not read.
     */
    private void bindData11(final HomeViewMastersTipsViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String content_name, String img, final ArrayList<HotTipData.HotTipEntity> list, boolean isStart) {
        if (list == null) {
            return;
        }
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.title.setText(content_name);
        // A missing or empty image URL hides the icon instead of loading it.
        if (img==null||"".equals(img)){
            holder.icon.setVisibility(View.GONE);
        }else {
            ImageLoaderUtil.load(mContext, img, holder.icon);
        }

        if (holder.adapter == null) {
            holder.adapter = new HotTipsAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<HotTipData.HotTipEntity>() {

                @Override
                public void onClick0(View view, final HotTipData.HotTipEntity object) {

                    // Stored before the dialog opens; onClick2 later reads this field for the
                    // seller id, not the item that was clicked.
                    masterTipBean = object;

                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty key leads to the login screen with request code 1011
                            // instead of the buy flow.
                            if (BaseApplication.getKey() != null && !"".equals(BaseApplication.getKey())) {
                                // "1" marks a delisted tip, which cannot be bought; a toast is
                                // shown and the purchase stops.
                                if ("1".equals(object.getIs_delist())) {
                                    mContext.ShowToast("股友大人，该锦囊已停牌，暂时无法购买", 0);
                                    return;
                                }
                                // Buying your own listing is refused by comparing the member id
                                // with the seller id.
                                if (BaseApplication.getMember_id() == object.getSeller_id()) {
                                    mContext.ShowToast("无法购买自己发布的商品", 0);
                                } else {
                                    doBuyAction11();
                                }
                            } else {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 1011);
                            }
                        }
                    });
                }

                @Override
                public void onClick1(View view, final HotTipData.HotTipEntity object) {

                    if (object != null) {
                        showNoticeDialog(new Runnable() {
                            @Override
                            public void run() {
                                mContext.startActivity(new Intent(mContext, TipDetailActivity.class).putExtra("id", object.getJn_id()));
                            }
                        });
                    }
                }

                @Override
                public void onClick2(View view, HotTipData.HotTipEntity object) {
                    // Casts the entity to MasterTipBean; member_type 0 goes to the error screen
                    // and any other value opens the master detail.
                    MasterTipModule.MasterTipBean bean = (MasterTipModule.MasterTipBean) object;
                    if (bean.getMember_type() == 0) {
                        mContext.startActivity(new Intent(mContext, ErrorActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", masterTipBean.getSeller_id()));
                    }
                }
            });

        }
        // The empty view is attached before the adapter, so an empty list shows the empty text
        // instead of a blank list.
        holder.mAsterTipsList.setEmptyView(holder.empty);
        holder.mAsterTipsList.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

        holder.masterTipsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, HotTipsActivity.class));
                    }
                });
            }
        });
        holder.mAsterTipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the holder's adapter and cast to MasterTipBean; a null item
                // does nothing.
                MasterTipModule.MasterTipBean object = (MasterTipModule.MasterTipBean) holder.adapter.getItem(position);
                if (object != null) {
                    Intent intent = new Intent(mContext, TipDetailActivity.class);
                    intent.putExtra("id", object.getJn_id());
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Binds the board grid. The "more" listener is attached on every call, even when hasData
     * blocks the rest. On the first bind, cached boards are shown right away, then a repeating
     * refresh replaces them with live data.
     */
    private void bindData9(final HomeViewBoardViewHolder holderX, final BaseAdSystemActivity activity, final int content_id, final ArrayList<StockBoardModule.StockBoardBean> list, boolean isStart) {
        holderX.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class));
            }
        });
        // hasData short-circuits every rebind except the one the refresh callback starts, which
        // clears the flag first.
        if (holderX.hasData) {
            return;
        }
        holderX.hasData = true;


        if (holderX.adapter == null) {
            holderX.adapter = new HomeBrandAdapter(activity, new CalneToBaseAdapter.IOnClickLisetner<StockBoardModule.StockBoardBean>() {

                @Override
                public void onClick0(View view, StockBoardModule.StockBoardBean object) {
                    mContext.startActivity(new Intent(mContext, StockListInBoardActivity.class).putExtra("code", object.getCODE()).putExtra("name", object.getNAME()));
                    MobclickAgent.onEvent(mContext, "home_board_total");
                }

                @Override
                public void onClick1(View view, StockBoardModule.StockBoardBean object) {

                }

                @Override
                public void onClick2(View view, StockBoardModule.StockBoardBean object) {

                }
            });
        }
        holderX.gridview.setAdapter(holderX.adapter);

        // The cache is read only once per holder, so the grid is not reset to stale data when the
        // timer rebinds it.
        if (!holderX.isAche) {
            holderX.isAche = true;
            // Boards saved under "home_board" by a past refresh. When there is no cache entry, the
            // grid waits for the first request.
            BoardBrandList gridlist = (BoardBrandList) ACache.get(mContext).getAsObject("home_board");
            if (gridlist != null) {
                // Maps each cached BoardBrandBean to the StockBoardBean type the grid adapter
                // uses; the field set matches the copy made in the refresh callback.
                ArrayList<StockBoardModule.StockBoardBean> gridListTemp = new ArrayList<>();
                for (int i = 0; i < gridlist.getData().size(); i++) {
                    BoardBrandList.BoardBrandBean board = (BoardBrandList.BoardBrandBean) gridlist.getData().get(i);
                    StockBoardModule.StockBoardBean bean = new StockBoardModule.StockBoardBean();
                    bean.setCODE(board.getCODE());
                    bean.setHQZD(board.getHQZD());
                    bean.setHQZDF(board.getHQZDF());
                    bean.setHSL(board.getHSL());
                    bean.setLTSZ(board.getLTSZ());
                    bean.setLZG(board.getLZG());
                    bean.setCODE(board.getCODE());
                    bean.setNAME(board.getNAME());
                    bean.setSZJS(board.getSZJS());
                    bean.setXDJS(board.getXDJS());
                    bean.setZCJJE(board.getZCJJE());
                    bean.setZDF(board.getZDF());
                    bean.setZSZ(board.getZSZ());
                    gridListTemp.add(bean);
                }
                // gridListTemp was just created, so this check never returns.
                if (gridListTemp == null) {
                    return;
                }
                holderX.adapter.setData(gridListTemp);
                holderX.adapter.notifyDataSetChanged();
            }
        }


        // isUpdate makes sure only one timer exists per holder; without it, every rebind would
        // start another repeating request.
        if (!holderX.isUpdate) {
            holderX.isUpdate = true;
            // Starts with no delay. The period is decided once, when the timer is created: 5000 ms
            // (5 s) if trading is open at that moment, otherwise 1000*60*60 = 3,600,000 ms (1
            // hour). It does not change later when trading hours begin or end.
            boardTimer = TaskExecutor.startTimerTask(new Runnable() {
                        @Override
                        public void run() {
                            if (isStop) {
                                return;
                            }
                            // Each tick asks for the board ranking with arguments "0", "1", "6",
                            // "", "", "cd", and the reply goes to the listener below.
                            BaseApplication.liteHttp.execute(new GetCNBoardBrandRichParam(mContext.getApplication(), "0", "1", "6", "", "", "cd")
                                .setHttpListener(new HttpListener<BoardBrandList>() {
                                    @Override
                                    public void onSuccess(BoardBrandList gridlist, Response<BoardBrandList> response) {
                                        super.onSuccess(gridlist, response);
                                        // A null body, a non-zero errcode or a null data list
                                        // returns early, leaving both the cache and the grid as
                                        // they were.
                                        if (gridlist == null) {
                                            return;
                                        }
                                        if (gridlist.getErrcode() != 0) {
                                            return;
                                        }
                                        if (gridlist.getData() == null) {
                                            return;
                                        }
                                        // Saved before mapping so that the next cold start can
                                        // show these boards from the cache.
                                        ACache.get(mContext).put("home_board", gridlist);
                                        ArrayList<StockBoardModule.StockBoardBean> gridListTemp = new ArrayList<>();
                                        for (int i = 0; i < gridlist.getData().size(); i++) {
                                            BoardBrandList.BoardBrandBean board = (BoardBrandList.BoardBrandBean) gridlist.getData().get(i);
                                            StockBoardModule.StockBoardBean bean = new StockBoardModule.StockBoardBean();
                                            bean.setCODE(board.getCODE());
                                            bean.setHQZD(board.getHQZD());
                                            bean.setHQZDF(board.getHQZDF());
                                            bean.setHSL(board.getHSL());
                                            bean.setLTSZ(board.getLTSZ());
                                            bean.setLZG(board.getLZG());
                                            bean.setCODE(board.getCODE());
                                            bean.setNAME(board.getNAME());
                                            bean.setSZJS(board.getSZJS());
                                            bean.setXDJS(board.getXDJS());
                                            bean.setZCJJE(board.getZCJJE());
                                            bean.setZDF(board.getZDF());
                                            bean.setZSZ(board.getZSZ());
                                            gridListTemp.add(bean);
                                        }
                                        // hasData is cleared so that the recursive bindData9 gets
                                        // past its guard and rebinds. isAche and isUpdate are
                                        // still true, so that call neither reads the cache nor
                                        // starts a second timer.
                                        holderX.hasData = false;
                                        bindData9(holderX,mContext, content_id, gridListTemp, false);
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                                        super.onFailure(e, response);
                                    }
                                }));

                        }
                    }, 0, CalneToCommon.isTradeTime()?5000:1000*60*60);
            timers.add(boardTimer);

        }
        // A null list leaves the grid showing whatever the cache or the last refresh gave it.
        if (list == null) {
            return;
        }
        holderX.adapter.setData(list);
        holderX.adapter.notifyDataSetChanged();
    }


    /*
     * Fills the home tips strip with one card per tip.
     * */
    private void bindData11_home(final HomeViewTipsViewHolder holderY, final BaseAdSystemActivity mContext, int content_id, String content_name, String img, final ArrayList<Home11Module.Bean> list, boolean isStart) {

        holderY.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, HotTipsActivity.class));
                    }
                });
            }
        });

        // Null list returns before hasData is set, so a later call with data can still fill the
        // strip. The "more" listener above is attached either way.
        if (list == null) {
            return;
        }
        if (holderY.hasData) {
            return;
        }
        holderY.hasData = true;
        holderY.id = content_id;
        holderY.title.setText(content_name);


        homeViewTipsViewHolder = holderY;
        // Old cards are cleared before new ones are added, so repeated fills never stack
        // duplicates.
        holderY.contentLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final Home11Module.Bean bean = list.get(i);
            View inflateView = LayoutInflater.from(mContext).inflate(R.layout.item_home_11, null);
            TextView code = (TextView) inflateView.findViewById(R.id.code);
            TextView rate = (TextView) inflateView.findViewById(R.id.rate);
            TextView day = (TextView) inflateView.findViewById(R.id.day);
            TextView des = (TextView) inflateView.findViewById(R.id.des);
            TextView name = (TextView) inflateView.findViewById(R.id.name);
            RoundedImageView avatar = (RoundedImageView) inflateView.findViewById(R.id.avatar);
            LinearLayout backLayout = (LinearLayout) inflateView.findViewById(R.id.back_layout);
            LinearLayout memberLayout = (LinearLayout) inflateView.findViewById(R.id.member_layout);

            // Avatar and name are set only when the member info exists. The lines after this
            // dereference bean without a check.
            if (bean!=null&&bean.getMember_id_list()!=null) {
                ImageLoaderUtil.load(mContext, bean.getMember_id_list().getSeller_avatar(), avatar);
            }


            if (bean!=null&&bean.getMember_id_list()!=null) {
                name.setText(bean.getMember_id_list().getMember_name());
            }
            des.setText(bean.getIntro());
            // Status 1 shows the planned rate with an expected-range label; any other status shows
            // max_rate with a highest-return label. If number formatting fails, "--" is shown.
            if (bean.getStatus() == 1) {
                day.setText(bean.getPlan_time() + "日预期空间");
                try {
                    rate.setText(CalneToCommon.handlerFloatNumber(bean.getPlan_rate()) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                    rate.setText("--");
                }
            } else {
                day.setText(bean.getPlan_time() + "日最高收益");
                try {
                    rate.setText(CalneToCommon.handlerFloatNumber(bean.getMax_rate()) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                    rate.setText("--");
                }
            }

            code.setText(bean.getStock_scode());

            // The tip class is mapped to a type; ids 88, 89 and 90 each pick a two-colour gradient
            // with two corners rounded by x10. Other ids, or a type that is not found, keep the
            // layout's default background.
            CommonType.CommonTypeBean tipTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(bean.getJn_class(), CommonTypeUtils.Type.Tip);
            if (tipTypeBean != null) {
                switch (tipTypeBean.getType_id()) {
                    case 88:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#F03B2F"), Color.parseColor("#FD6B2B")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));
                        break;
                    case 89:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#0A7DEC"), Color.parseColor("#28C2FE")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));
                        break;
                    case 90:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#3734c2"), Color.parseColor("#674ed9")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));break;
                    default:
                        break;
                }

            }


            code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A stock code containing "**" does not open stock detail.
                        if (bean.getStock_code().contains("**")) {
                            return;
                        }
                        Intent intent = new Intent(mContext, StockDetailActivity.class);
                        intent.putExtra("code", bean.getStock_code());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mContext, TipDetailActivity.class);
                            // jn_id is parsed to an int here; a value that is not a number throws
                            // inside the dialog callback, because this call has no try.
                            intent.putExtra("id", Integer.parseInt(bean.getJn_id()));
                            mContext.startActivity(intent);
                        }
                    });

                }
            });

            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A missing member or a member id that is not a number is caught, and the
                        // click does nothing.
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id_list().getMember_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Each card is x412 wide and fills the parent's height (-1 is MATCH_PARENT).
            inflateView.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x412), -1));
            homeViewTipsViewHolder.contentLayout.addView(inflateView);
        }

    }
}
