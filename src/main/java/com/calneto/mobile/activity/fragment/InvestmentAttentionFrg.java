/*
 * Shows a paged, pull-to-refresh list of followed items and turns taps on its rows into
 * subscriptions, purchase or peek checks, detail screens and payment screens. onCreateView binds
 * the views, wires the adapter's click and voice-play listeners, and requests page 1. Scrolling to
 * the last row asks for the next page, and loadSuccess lets only one scroll-triggered page request
 * run at a time. The curpage counter is shared by refresh, paging, failure rollback and activity
 * results. Network calls run asynchronously through BaseApplication.liteHttp, and the success
 * callbacks check isAdded before touching views. Voice clips play through one MediaPlayerUtil
 * whose listener is replaced on every play.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.InvestmentAdviserHomeActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.adapter.InvestmentAttentionAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentAttentionBean;
import com.calneto.mobile.model.InvestmentAttentionBean.Attention;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.menber.MasterAttention;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 投顾主页标签关注fragment
 */

public class InvestmentAttentionFrg extends BaseFragment2 {


    /**
     * Request codes that onActivityResult handles: a RESULT_OK result for any of them reloads the
     * list from page 1.
     */
    public static final int REFRESH = 10001;
    public static final int REFRESH1 = 10002;

    /**
     * Used when a buy tap needs a login first, so that a successful return reloads the list.
     */
    public static final int BUY_STOCK = 10003;// 购买跳转

    /**
     * Shared by two login redirects: the pool-subscribe tap and the tip-purchase tap.
     */
    public static final int SUBSCIBE = 10004;// 订阅跳转
    /**
     * Unlike the other request codes, this one is private and an instance field. It is still a
     * constant expression, so it can serve as a switch case label in onActivityResult.
     */
    private  final int PEEP_BUY = 104;//偷看跳转

    /**
     * These fields are package-private because the binder assigns them directly. They are null
     * between onDestroyView and the next onCreateView.
     */
    @Bind(R.id.attentionListView)
    PullableListView attentionListView;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyRel)
    RelativeLayout emptyRel;

    private InvestmentAttentionAdapter attentionAdapter;

    /**
     * While this is true, startPlayMusic calls prepareMusic. Every later call uses startMusic
     * instead.
     */
    private boolean isFirstPlay = true;//是否是第一次播放

    MediaPlayerUtil mediaPlayerUtil;
    /**
     * curpage is a 1-based page number. Together with the fixed page size of 15, it is sent with
     * each MasterAttention request.
     */
    private int curpage = 1;
    private int pagesize = 15;
    /**
     * Set to false when a scroll-triggered page request starts. It is set back to true by either
     * callback, and also by pull-to-refresh.
     */
    private boolean loadSuccess = true;
    /**
     * The same list is handed to the adapter in listViewData. Each change to it here is followed
     * by notifyDataSetChanged so the rows match.
     */
    private List<Attention> attentions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root view is held weakly and reused while it is still alive. It must first be
        // removed from its previous parent, because a view that already has a parent cannot be
        // added to another one. If it has been collected, a new view is inflated.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.investment_attention_layout, container, false);
            mRootView = new WeakReference<View>(view);
        }
        // Binding runs on every onCreateView because onDestroyView unbinds, which nulls the view
        // fields even when the root view is kept.
        ButterKnife.bind(this, mRootView.get());

        // The order matters. The views must be bound before initView uses them, and the adapter
        // must exist before attentionData's callback calls notifyDataSetChanged on it.
        initView();

        listViewData();
        // A recreated view always starts again from the first page. Because the request is a
        // refresh, a successful reply clears any items kept from before.
        curpage = 1;
        attentionData(true);
        return mRootView.get();
    }

    private void initView() {

        // A new MediaPlayerUtil is created each time the view is created.
        mediaPlayerUtil = new MediaPlayerUtil(mActivity);

        // Pull-up loading is turned off, and onLoadMore is empty; paging is driven by the scroll
        // listener below instead.
        attentionListView.setCanPullUp(false);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh resets the page to 1 and reopens the paging gate, even if a page
                // request is still running.
                curpage = 1;
                loadSuccess = true;
                attentionData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        attentionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check runs on every scroll-state change. For example, with 15 rows loaded
                // and row 14 as the last visible position, curpage goes from 1 to 2 and the gate
                // closes until page 2 answers.
                if (view.getLastVisiblePosition() == (view.getCount() - 1) && loadSuccess) {
                    curpage++;
                    loadSuccess = false;
                    attentionData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void listViewData() {
        // Each of the seven adapter callbacks maps a tap to one action. Actions that need a login
        // start LoginActivity through the host activity with a request code.
        attentionAdapter = new InvestmentAttentionAdapter(getActivity(), new RecycleViewAdapterListner<Attention>() {
            @Override
            public void viewOnclick1(View v, int position, Attention bean) {
                super.viewOnclick1(v, position, bean);
                // An empty key is treated as not logged in.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), SUBSCIBE);
                    return;
                }
                // Member ids are compared with ==, which blocks acting on one's own pool before
                // any request is sent.
                if (bean.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                subscibeStock(bean);
            }

            // Buy path: the purchase is confirmed through stockPoolAffirm with buyType 1.
            @Override
            public void viewOnclick2(View v, int position, Attention bean) {
                super.viewOnclick2(v, position, bean);
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), BUY_STOCK);
                    return;
                }
                if (bean.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                stockPoolAffirm(bean, 1);
            }

            // Peek path: the same confirmation flow runs with buyType 2.
            @Override
            public void viewOnclick3(View v, int position, Attention bean) {
                super.viewOnclick3(v, position, bean);
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), PEEP_BUY);
                    return;
                }
                if (bean.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                stockPoolAffirm(bean, 2);

            }

            // Buys a tip through doBuyAction, unless the tip belongs to the current member.
            @Override
            public void viewOnclick4(View v, int position, Attention bean) {
                super.viewOnclick4(v, position, bean);
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), SUBSCIBE);
                    return;
                }
                if (BaseApplication.getMember_id() == bean.getMember_id_list().getMember_id()) {
                    ShowToast("您不能订阅自己的锦囊", Toast.LENGTH_SHORT);
                } else {
                    doBuyAction(bean);
                }
            }

            // Here position is a target code from the adapter, not a row index. Codes that are not
            // listed below do nothing.
            @Override
            public void viewOnclick5(View v, int position, Attention bean) {
                super.viewOnclick5(v, position, bean);
                if (null == bean) {
                    return;
                }
                switch (position) {
                    case 201:
                        // A member_type of 0 opens MasterInfoErrorActivity instead of the detail
                        // screen.
                        if (bean.getMember_id_list().getMember_type() == 0) {
                            startActivity(new Intent(getActivity(), MasterInfoErrorActivity.class));
                            return;
                        }
                        startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", bean.getMember_id_list().getMember_id()));
                        break;

                    case 21:
                        startActivity(new Intent(getActivity(), TipDetailActivity.class).putExtra("id", bean.getJn_id()));
                        break;

                    case 20:
                        startActivity(new Intent(getActivity(), MasterLiveDetailActivity.class).putExtra("PARAM_LIVE_ID", bean.getPolicy_id()).putExtra("PARAM_IS_SHOW_DETAIL", true));
                        break;
                    case 22:
                        // A status of 0 selects StockPoolDetailActivityNew and any other status
                        // selects StockPoolDetailActivityNew1. In both cases combine_id is passed
                        // as a string, built by concatenation.
                        if (0 == bean.getStatus()) {
                            startActivity(new Intent(getActivity(), StockPoolDetailActivityNew.class).putExtra("combine_id", bean.getCombine_id() + ""));
                        } else {
                            startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", bean.getCombine_id() + ""));
                        }
                        break;

                    case 23:
                        startActivity(new Intent(getActivity(), StockStratagemDetailActivity.class).putExtra("PARAM_MJ_ID", bean.getMj_id()));
                        break;
                }
            }


            @Override
            public void viewOnclick6(View v, int position, Attention bean) {
                super.viewOnclick6(v, position, bean);
                if (null == bean) {
                    return;
                }
                // class_id_list supplies part of the commodity name, so the tap is ignored without
                // it.
                if (null == bean.getClass_id_list()) {
                    return;
                }

                CommonType.CommonTypeBean selectCommonTypeBean = null;
                // Takes the first GuJi type entry. Any exception, such as an empty result list, is
                // caught and leaves the entry null, and the method then returns.
                try {
                    selectCommonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi).get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == selectCommonTypeBean) {
                    return;
                }
                String typeName = "";
                String imageUrl = selectCommonTypeBean.getType_parent_icon();
                // The title and pc_name are joined with a hyphen; for example, title "A" and
                // pc_name "B" give "A-B".
                typeName = bean.getTitle() + "-" + bean.getClass_id_list().getPc_name();


                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", typeName);
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", imageUrl);
                intent.putExtra("PARAM_OBJECT_ID", bean.getMj_id());
                intent.putExtra("PARAM_COMMODITY_TYPE", 17);
                startActivity(intent);
            }

            @Override
            public void viewOnclick7(View v, int position, Attention bean) {
                super.viewOnclick7(v, position, bean);
                if (null == bean) {
                    return;
                }
                // Opens the row's article URL in OtherServicesActivity.
                Intent intentJ = new Intent(getActivity(), OtherServicesActivity.class);
                intentJ.putExtra("other_title", "热点正文");
                intentJ.putExtra("other_url", bean.getArticle_url());
                startActivity(intentJ);
            }
        });
        attentionAdapter.setData(attentions);
        attentionListView.setAdapter(attentionAdapter);
        attentionListView.setEmptyView(emptyRel);

        //语音播放监听
        attentionAdapter.setMasterLiveMusicListner(new InvestmentAttentionAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String path, ProgressBar pb_play, TextView tv_total_time, ImageView iv_play, boolean isSetProgress) {
                // The isSetProgress flag from the adapter is not passed on; only the path and the
                // row's three views are.
                startPlayMusic(path, pb_play, tv_total_time, iv_play);
            }

            @Override
            public void toLiveDetail(Attention collectBean) {

            }

        });

    }

    /**
     * The progress listener is replaced on every call, so its callbacks update only the views of
     * the row tapped last. A row played earlier stops receiving updates once another row is
     * tapped.
     */
    private void startPlayMusic(final String soundUrl, final ProgressBar pb_play, final TextView tv_total_time, final ImageView iv_play) {
        if (mediaPlayerUtil == null) {
            return;
        }

        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playNewVoice() {

            }

            @Override
            public void playStart() {
                // Any running frame animation is stopped before the drawable is swapped.
                if (iv_play.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable tweenAnim = (AnimationDrawable) iv_play.getDrawable();
                    if (tweenAnim != null) {
                        tweenAnim.stop();
                    }
                }
                iv_play.setImageResource(R.drawable.pro_loading_frame);
                // This cast depends on pro_loading_frame being an animation drawable.
                AnimationDrawable drawable = (AnimationDrawable) iv_play.getDrawable();
                if (drawable != null) {
                    drawable.start();
                }
            }

            @Override
            public void playProgress(int pro, int maxduration) {
                // The maximum is set on each tick before the progress value, so the progress
                // always falls within the current duration.
                pb_play.setMax(maxduration);
                pb_play.setProgress(pro);
            }

            @Override
            public void playTime(int time) {
                String totalTime = TimeUtil.getTimeStr(time, "mm:ss");
                tv_total_time.setText(totalTime);
                tv_total_time.setTextColor(getResources().getColor(R.color.red));

            }

            @Override
            public void playError(String errorMessage) {

            }

            @Override
            public void playPause() {
                // BaseApplication.mediaPlayer is a shared static. The total duration is shown
                // again only when it exists.
                if (BaseApplication.mediaPlayer != null) {
                    tv_total_time.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv_total_time.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // This makes sure the drawable is an AnimationDrawable, so the cast below cannot
                // fail when the icon is currently a static image.
                if (!(iv_play.getDrawable() instanceof AnimationDrawable)) {
                    iv_play.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_play.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                // After the animation stops, a static icon replaces the animation.
                iv_play.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean isStart) {
                if (BaseApplication.mediaPlayer != null) {
                    tv_total_time.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    tv_total_time.setTextColor(getResources().getColor(R.color.text_third_title));
                    // The progress bar resets only inside this check, so it keeps its value when
                    // there is no player.
                    pb_play.setProgress(0);
                }

                if (!(iv_play.getDrawable() instanceof AnimationDrawable)) {
                    iv_play.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_play.getDrawable();
                //是否是手动结束
                if (animationDrawable != null && !isStart) {
                    // When isStart is true, the loading animation keeps running and the icon is
                    // not reset.
                    animationDrawable.stop();
                    iv_play.setImageResource(R.mipmap.sound_default);
                }
            }

        });
        // isFirstPlay is never set back to true in this fragment, so every later clip, including
        // clips with a different URL, goes through startMusic.
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(soundUrl);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(soundUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, while mRootView may still keep the view for reuse in
        // the next onCreateView.
        ButterKnife.unbind(this);
    }

    //购买金囊
    private void doBuyAction(Attention content) {
        if (content == null)
            return;

        // Looks up the Tip commodity type by the row's jn_class. When no type is found, only an
        // error toast is shown and no screen opens.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(content.getJn_class(), CommonTypeUtils.Type.Tip);
        if (null != commonTypeBean) {
            Intent intent = new Intent(getActivity(), PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", commonTypeBean.getType_name());
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", content.getJn_id());
            // The numeric commodity type sent to PayActivity differs by path: 3 here, 9 for pool
            // purchase and peek, and 17 for the GuJi payment.
            intent.putExtra("PARAM_COMMODITY_TYPE", 3);
            startActivity(intent);
        } else {
            ShowToast("数据错误，请稍后重试!", Toast.LENGTH_SHORT);
        }

    }

    //股票池关注检测 ,buyType = 1购买 ,buyType = 2 偷看
    private void stockPoolAffirm(final Attention bean, final int buyType) {

        final String buyText;//中间部分
        final String rightText;//最右面的文字
        final int rightColor;//右面文字的颜色
        // buyType selects the dialog labels and the button color. Any value other than 1 or 2
        // returns before the loading dialog appears or a request is sent.
        if (buyType == 2) {
            rightText = "立即偷看";
            buyText = "偷看价￥";
            rightColor = R.color.blue_lighter;
        } else if (buyType == 1) {
            rightText = "立即订阅";
            buyText = "订阅价￥";
            rightColor = R.color.red_search;
        } else {
            return;
        }


        // The loading dialog is dismissed on failure, at the end of onSuccess, and by the dialog's
        // cancel button.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(bean.getCombine_id(), buyType).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response) {
                super.onSuccess(stockPoolAffirmModel, response);
                // When the fragment is no longer added, this returns before the
                // dismissLoadingDialog call at the end of the method.
                if (!isAdded()) {
                    return;
                }
                if (null != stockPoolAffirmModel) {
                    if (1 == stockPoolAffirmModel.getCode()) {
                        // The dialog message is the server text, then a blank line, then buyText
                        // followed by the price, colored red_search.
                        SpannableStringBuilder mess = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                        SpannableStringBuilder price = SpannableStringUtils.setTextColor(buyText + stockPoolAffirmModel.getData().getPrice(), getActivity().getResources().getColor(R.color.red_search));
                        // A data type of 2 skips the confirmation dialog and goes straight to the
                        // payment screen for the chosen buyType.
                        if (stockPoolAffirmModel.getData().getType() == 2) {
                            if (buyType == 2) {
                                peepStock(bean);
                            } else {
                                buyStock(bean);
                            }
                        } else {
                            final BaseDialog dialog = new BaseDialog(getActivity());
                            dialog.settitle("")
                                    .setmessage(mess.append(price)).setleftbtntext("取消")
                                    .setleftbtntextColor(getResources().getColor(R.color._969696)).setMessageGravity(Gravity.CENTER)
                                    .setLeftonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dismissLoadingDialog();
                                        }
                                    })
                                    .setrightbtntext(rightText).setrightbtntextColor(getActivity().getResources().getColor(rightColor))
                                    .setRightonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The confirm button continues with the same buyType
                                            // that started the check.
                                            if (buyType == 2) {
                                                peepStock(bean);
                                            } else {
                                                buyStock(bean);
                                            }
                                        }
                                    });
                            dialog.show();
                        }
                    } else {
                        // Any code other than 1 shows an error toast. A null model shows nothing.
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }

                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    //直接跳转购买股池
    private void buyStock(Attention bean) {
        if (null == bean) {
            return;
        }

        // The self-ownership check is repeated here because this method is also reached from the
        // confirmation dialog.
        if (BaseApplication.getMember_id() == bean.getMember_id_list().getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }


        // The title is always passed. The icon extra is added only when the Combine type lookup
        // finds an entry.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(bean.getType(),
                CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getTitle());
        if (commonTypeBean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent.putExtra("PARAM_OBJECT_ID", bean.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    /**
     * Builds the same payment intent as buyStock, with PARAM_PART_BUY added as true.
     */
    private void peepStock(Attention bean) {

        if (null == bean) {
            return;
        }

        if (BaseApplication.getMember_id() == bean.getMember_id_list().getMember_id()) {
            ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(bean.getType(),
                CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getTitle());
        if (commonTypeBean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent.putExtra("PARAM_OBJECT_ID", bean.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);

    }


    /**
     * Subscribes through SubscibeStockparam without showing a confirmation dialog. It checks the
     * login key and ownership again before sending the request.
     */
    private void subscibeStock(final Attention attention) {
        String comobineId = String.valueOf(attention.getCombine_id());
        if (TextUtils.isEmpty(comobineId)) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }

        if (BaseApplication.getMember_id() == attention.getMember_id_list().getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }

        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(comobineId).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (null == apiModel || !isAdded()) return;
                // Any code of 1 or more counts as success. Setting permissions to 1 on the bean
                // lets the adapter redraw that row, and other codes give no feedback.
                if (apiModel.getCode() >= 1) {
                    BaseDialog dialog = new BaseDialog(getActivity());
                    dialog.settitle("订阅成功")
                            .setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER).setLeftGone().setRightGone().setButtomLineGone();
                    dialog.show();
                    attention.setPermissions(1);
                    attentionAdapter.notifyDataSetChanged();
                    // dismiss is called right after show, within the same callback.
                    dialog.dismiss();
                }

            }
        }));
    }

    /**
     * 关注数据
     */
    private void attentionData(final boolean isRefresh) {
        // Requests page curpage, holding pagesize items.
        BaseApplication.liteHttp.executeAsync(new MasterAttention(curpage, pagesize)
                .setHttpListener(new HttpListener<InvestmentAttentionBean>() {
                    @Override
                    public void onSuccess(InvestmentAttentionBean collectBean, Response<InvestmentAttentionBean> listResponse) {
                        super.onSuccess(collectBean, listResponse);
                        if (!isAdded()) {
                            return;
                        }
                        // Only a reply with code 1 and non-null data changes the list. Other
                        // replies still reach the gate reset and refreshFinish(0) below.
                        if (null != collectBean && collectBean.getCode() == 1 && null != collectBean.getData()) {
                            if (isRefresh) {
                                attentions.clear();
                                //重置小个点的状态
                                if (getActivity() instanceof InvestmentAdviserHomeActivity) {
                                    ((InvestmentAdviserHomeActivity) getActivity()).isShowRedDot(false);
                                }
                            }
                            attentions.addAll((collectBean.getData()).getList());
                            attentionAdapter.notifyDataSetChanged();
                            // The toast appears only when earlier items exist and this page came
                            // back empty; for example, 15 items are loaded and page 2 returns 0.
                            if (attentions.size() != 0) {
                                if (collectBean.getData().getList().size() == 0) {
                                    ShowToast("没有更多数据", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                        // Reopens the paging gate and ends the refresh indicator with 0. The
                        // failure callback passes 1 instead.
                        loadSuccess = true;
                        refreshLayout.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<InvestmentAttentionBean> response) {
                        super.onFailure(e, response);
                        // Only a failure rolls back the page number, so the next scroll retries
                        // the same page; for example, curpage 2 goes back to 1 and is then raised
                        // to 2 again. This runs before the isAdded check, so it also happens when
                        // the fragment is detached.
                        if (!isRefresh && curpage > 1) {
                            curpage--;
                        }
                        if (!isAdded()) {
                            return;
                        }
                        refreshLayout.refreshFinish(1);
                        loadSuccess = true;
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {

            // Each of the listed request codes reloads from page 1 as a refresh, replacing the
            // list once the reply succeeds.
            case PEEP_BUY:
            case REFRESH:
            case REFRESH1:
            case SUBSCIBE:
            case BUY_STOCK:
                curpage = 1;
                attentionData(true);
                break;

            default:
                break;
        }

    }

}
