/*
 * Fills a header view with a master's profile and turns its row of seven tab buttons into
 * callbacks on a single listener. Construction inflates the layout, binds its views into
 * ViewHolder and wires the click handlers. The SellID constructor then starts an asynchronous
 * profile request. A rejected reply goes to the listener's error callback; a valid one fills the
 * rating, avatar, name, type, follower count, follow label and sign, and hides the tabs the
 * reply's limits do not allow. The host supplies the listener and pushes pool figures, follow
 * state and empty-list messages in through the public setters. It can also read the tab row's
 * screen y through getDistanceY.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.image.viewpage.ImagePagerActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.model.MasterInfo;
import com.calneto.mobile.net.request.master.GetMasterInfoParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.RatingBarNumUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Header showing a master's profile and the detail tabs.
 */
public class MasterInfoHeader extends LinearLayout {
    /**
     * Created once in initView. Every method below reads views through it, so none may run before
     * construction finishes.
     */
    private ViewHolder viewHolder;
    /**
     * The single receiver of all callbacks. It may be null; every call site checks for that and
     * skips the callback, so events that happen before setMasterInfoHeaderListner is called are
     * lost.
     */
    private MasterInfoHeaderListner masterInfoHeaderListner;
    private String headUrl = "";//avatar url, opened on avatar click
    private boolean bgChanged;
    /**
     * Assigned in initView. It is used to load the avatar, format and color numbers, and start the
     * image pager.
     */
    private Context mContext;
    private String color = "#ffc600";

    public MasterInfoHeader(Context context) {
        this(context, null);
    }

    public MasterInfoHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The fetch starts before the caller can set a listener. The reply's callbacks reach the
     * listener only if setMasterInfoHeaderListner runs before the reply arrives, but a valid reply
     * fills the views whether or not a listener is set.
     */
    public MasterInfoHeader(Context context, int SellID) {
        this(context, null);
        getMasterBaseInfo(SellID);
    }

    /**
     * All constructors end here. Field initializers, including onCheckedChangeListener and
     * headUrl, run right after super returns, so they are ready when initView attaches the click
     * handlers.
     */
    public MasterInfoHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by addView below, so the layout's root
        // becomes the only child of this LinearLayout and keeps layout params built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_top_header, this, false);

        mContext = context;

        // Binding must come before tabCheckListner, which dereferences the bound views.
        viewHolder = new ViewHolder(view);
        tabCheckListner();
        addView(view);
    }

    /**
     * Fills the profile views from one reply payload. A seller_type of 0 sends the listener to its
     * error callback and leaves every view untouched. Each try block is independent, so a failure
     * in one, such as a bad number, leaves only that part unset.
     */
    private void setHeaderData(MasterInfo.Data data) {
        if (data.getSeller_type() == 0) {
            if (masterInfoHeaderListner != null)
                masterInfoHeaderListner.toErrorActivty();
            return;
        }

        try {
            // satisfy arrives as a string. "4.5" gives a rating input of 4.5 and the label "4.5",
            // while "4" shows as "4.0" because a float is concatenated. A null or non-numeric
            // value throws, is logged, and leaves both views as they were.
            float val = Float.parseFloat(data.getSatisfy());
            viewHolder.ratingBar.setRating(RatingBarNumUtil.setStartsNum(val));
            viewHolder.ratingNum.setText(val + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored before the load, so an avatar click opens the URL from the latest reply.
        headUrl = data.getAvatar();

        // drop the cached avatar so a changed one is reloaded
        try {
            ImageLoader.getInstance().getDiskCache().remove(data.getAvatar());
            // This empties the whole in-memory image cache, not only the entry for this URL.
            ImageLoader.getInstance().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }


        ImageLoaderUtil.load(mContext, data.getAvatar(), viewHolder.avatar, R.mipmap.default_avatar);
        viewHolder.name.setText(data.getSeller_name());

        try {
            // The type label and icon views are handed over to be filled from the seller type. If
            // this call throws, the follower count below is neither set nor shown.
            CommonTypeUtils.getInstance().getCommonTypeById(data.getSeller_type(),
                    CommonTypeUtils.Type.Seller, viewHolder.type, viewHolder.masterTypeImg);
            // fav_num is turned into a string, formatted and prefixed with a fixed label. The
            // number view is made visible only here, so it keeps the layout's visibility until a
            // valid reply is shown.
            String number = String.valueOf(data.getFav_num());
            viewHolder.number.setText("\u7c89\u4e1d:\t" + CalneToCommon.getNumberFormat(number));
            viewHolder.number.setVisibility(VISIBLE);

            data.getTotal_rate().contains("-");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same two labels as setFollow, so changing one text means changing both.
        if (data.is_fav()) {
            viewHolder.follow.setText("\u5df2\u5173\u6ce8");
        } else {
            viewHolder.follow.setText("\u5173\u6ce8");
        }

        viewHolder.signTv.setText(data.getSign());
    }

    private void getMasterBaseInfo(int SellID) {
        BaseApplication.liteHttp.executeAsync(new GetMasterInfoParam(SellID).setHttpListener(new HttpListener<MasterInfo>() {
            @Override
            public void onSuccess(MasterInfo data, Response<MasterInfo> response) {
                super.onSuccess(data, response);

                // A null reply, a null payload or a code other than 1 all count as failure. On
                // success the listener sees the whole reply before the views are filled.
                // setLimitTab still runs after setHeaderData even when a seller_type of 0 routed
                // to the error callback.
                if (data == null || data.getData() == null || data.getCode() != 1) {
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.toErrorActivty();
                    return;
                }


                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.getDataSuccess(data);
                setHeaderData(data.getData());
                setLimitTab(data.getData().getLimits());

            }

            @Override
            public void onFailure(HttpException e, Response<MasterInfo> response) {
                // Request failures end at the same error callback as a rejected reply, so the
                // listener cannot tell the two apart.
                super.onFailure(e, response);
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.toErrorActivty();
            }
        }));

    }

    /**
     * Expects investmentSituation and its data to be non-null. The rank is written as raw text and
     * then colored by its value; the other three figures are formatted and written by
     * setCommonNumber.
     */
    public void setMasterPoolData(InvestmentSituation investmentSituation) {
        viewHolder.averageRevenue.setText(investmentSituation.getData().getRank());
        CalneToCommon.setStockValueColor(mContext, viewHolder.averageRevenue, investmentSituation.getData().getRank());
        CalneToCommon.setCommonNumber(mContext, viewHolder.maxRevenue, investmentSituation.getData().getCombine_max_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolder.stockSuccessRate, investmentSituation.getData().getStock_success_rate(), true);


        CalneToCommon.setCommonNumber(mContext, viewHolder.totalRateText, investmentSituation.getData().getTotal_rate(), true);
    }


    /**
     * One listener shared by the seven tab buttons, dispatched on the clicked view's id. It hides
     * the empty-state overlay and calls OnClickStart before the tab callback. The mapping is tab0
     * to tabLive, tab1 to tabPool, tab2 to tabTip, tab3 to tabAsk, tab4 to tabBull, tab5 to
     * tabStudy and tab6 to tabGuJi, the same index order setCheckedTab uses. Any other id gets
     * only the first two steps.
     */
    OnClickListener onCheckedChangeListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            viewHolder.emptyRel.setVisibility(GONE);
            if (masterInfoHeaderListner != null)
                masterInfoHeaderListner.OnClickStart();

            switch (v.getId()) {
                case R.id.detail_tab0:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabLive();
                    break;
                case R.id.detail_tab1:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabPool();
                    break;
                case R.id.detail_tab2:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabTip();
                    break;
                case R.id.detail_tab3:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabAsk();
                    break;
                case R.id.detail_tab4:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabBull();
                    break;
                case R.id.detail_tab5:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabStudy();
                    break;
                case R.id.detail_tab6:
                    if (masterInfoHeaderListner != null)
                        masterInfoHeaderListner.tabGuJi();
                    break;
            }
        }
    };

    /***
     * Shows only the tabs the master's limits allow
     */
    private void setLimitTab(MasterInfo.Data.Limits limits) {
        // The listener gets the limits first. Then each tab is shown or removed from layout by its
        // flag: tab0 by policy, tab1 by combine, tab2 by Jn, tab3 by answer, tab4 by report, tab5
        // by study and tab6 by Mj. limits must be non-null.
        if (masterInfoHeaderListner != null)
            masterInfoHeaderListner.setLimitTab(limits);
        viewHolder.detailTab0.setVisibility(limits.isPolicy() ? VISIBLE : GONE);
        viewHolder.detailTab1.setVisibility(limits.isCombine() ? VISIBLE : GONE);
        viewHolder.detailTab2.setVisibility(limits.isJn() ? VISIBLE : GONE);
        viewHolder.detailTab3.setVisibility(limits.isAnswer() ? VISIBLE : GONE);
        viewHolder.detailTab4.setVisibility(limits.isReport() ? VISIBLE : GONE);
        viewHolder.detailTab5.setVisibility(limits.isStudy() ? VISIBLE : GONE);
        viewHolder.detailTab6.setVisibility(limits.isMj() ? VISIBLE : GONE);
    }

    /***
     * tab and button addListener
     */
    private void tabCheckListner() {
        // These are plain click listeners, so setChecked calls in setCheckedTab never reach the
        // tab callbacks.
        viewHolder.detailTab0.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab1.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab2.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab3.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab4.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab5.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab6.setOnClickListener(onCheckedChangeListener);

        viewHolder.redBag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.giftClick();
            }
        });


        viewHolder.follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled only when a listener took the click, but the re-enable
                // below is posted either way. For example, taps at 0 ms and 500 ms produce one
                // followClick, and the button accepts taps again at 1000 ms.
                if (masterInfoHeaderListner != null) {
                    masterInfoHeaderListner.followClick();
                    viewHolder.follow.setEnabled(false);
                }

                // re-enable after a second to block repeated clicks
                Handler handler = new Handler();
                // The no-argument Handler is tied to the looper of the thread handling the click,
                // so the Runnable runs on that same thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.follow.setEnabled(true);
                    }
                }, 1000);
            }
        });

        viewHolder.avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty also covers a null avatar from the reply, so the pager never opens
                // without a URL.
                if (TextUtils.isEmpty(headUrl))
                    return;
                List<String> list = new ArrayList<>();
                list.add(headUrl);
                // The pager gets a one-element list under the image_urls key. The cast holds
                // because list was created as an ArrayList.
                mContext.startActivity(new Intent(mContext, ImagePagerActivity.class).putExtra("image_urls", (ArrayList<String>) list));
            }
        });
    }

    /**
     * Picks between the same two labels that setHeaderData chooses from is_fav.
     */
    public void setFollow(boolean isFollow) {
        if (isFollow) {
            viewHolder.follow.setText("\u5df2\u5173\u6ce8");
        } else {
            viewHolder.follow.setText("\u5173\u6ce8");
        }
    }

    /**
     * Replaces the whole text, including the label prefix that setHeaderData adds, so the caller
     * must pass the full string.
     */
    public void setFollowNum(String age) {
        viewHolder.number.setText(age);
    }

    /**
     * The pool header top is hidden first and shown only for POOL, so switching away from POOL
     * always hides it. Checking a tab here does not fire its click callback.
     */
    public void setCheckedTab(MasterDetailActivity.MASTER_TYPE master_type) {
        viewHolder.masterDetailPoolHeaderTop.setVisibility(View.GONE);
        switch (master_type) {
            case LIVE:
                viewHolder.detailTab0.setChecked(true);
                break;
            case TIP:
                viewHolder.detailTab2.setChecked(true);
                break;
            case BULLS:
                viewHolder.detailTab4.setChecked(true);
                break;
            case POOL:
                viewHolder.masterDetailPoolHeaderTop.setVisibility(VISIBLE);
                viewHolder.detailTab1.setChecked(true);
                break;
            case FAQ:
                viewHolder.detailTab3.setChecked(true);
                break;
            case STUDY:
                viewHolder.detailTab5.setChecked(true);
                break;
            case GUJI:
                viewHolder.detailTab6.setChecked(true);
                break;
        }
    }

    /**
     * Returns the y of the tab row's top edge in screen pixels. The value changes whenever the
     * header moves on screen.
     */
    public int getDistanceY() {
        int[] location = new int[2];
        viewHolder.floatViewLine.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Holds the header's child views. Each field must match a view of that id and type in
     * master_info_top_header, or binding in the constructor fails.
     */
    class ViewHolder {
        @Bind(R.id.head0)
        RelativeLayout head0;
        @Bind(R.id.red_bag)
        TextView redBag;
        @Bind(R.id.ratingNum)
        TextView ratingNum;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.follow)
        TextView follow;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.type_layout)
        LinearLayout typeLayout;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.sign)
        TextView signTv;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.content)
        LinearLayout content;
        @Bind(R.id.emptyText)
        TextView emptyText;
        @Bind(R.id.emptyRel)
        RelativeLayout emptyRel;

        @Bind(R.id.floatViewLine)
        RadioGroup floatViewLine;//tab
        @Bind(R.id.detail_tab0)
        RadioButton detailTab0;
        @Bind(R.id.detail_tab1)
        RadioButton detailTab1;
        @Bind(R.id.detail_tab2)
        RadioButton detailTab2;
        @Bind(R.id.detail_tab3)
        RadioButton detailTab3;
        @Bind(R.id.detail_tab4)
        RadioButton detailTab4;
        @Bind(R.id.detail_tab5)
        RadioButton detailTab5;
        @Bind(R.id.detail_tab6)
        RadioButton detailTab6;
        @Bind(R.id.layout2)
        LinearLayout layout2;

        @Bind(R.id.total_rate_text)
        TextView totalRateText;
        @Bind(R.id.maxRevenue)
        TextView maxRevenue;
        @Bind(R.id.averageRevenue)
        TextView averageRevenue;
        @Bind(R.id.stockSuccessRate)
        TextView stockSuccessRate;
        @Bind(R.id.masterDetailPoolHeaderTop)
        View masterDetailPoolHeaderTop;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows msg in the overlay when where is true and hides the overlay otherwise. A null listView
     * skips the divider step. When the list is not empty, the divider height is the y28 dimension
     * truncated to whole pixels.
     */
    public void setEmptyData(String msg, boolean where, ListView listView) {

        viewHolder.emptyText.setText(msg);
        viewHolder.emptyRel.setVisibility(where ? VISIBLE : View.GONE);

        if (listView == null)
            return;

        listView.setDividerHeight(where ? 0 : (int) getResources().getDimension(R.dimen.y28));//no divider while empty
    }

    /**
     * Replaces any earlier listener; passing null silences every callback.
     */
    public void setMasterInfoHeaderListner(MasterInfoHeaderListner masterInfoHeaderListner) {
        this.masterInfoHeaderListner = masterInfoHeaderListner;
    }

    /**
     * Callbacks raised by the header. OnClickStart and the tab methods come from tab clicks,
     * giftClick and followClick come from the two buttons, and setLimitTab, getDataSuccess and
     * toErrorActivty come from the profile request.
     */
    public interface MasterInfoHeaderListner {
        void setLimitTab(MasterInfo.Data.Limits limits);

        void changeBgColor(boolean bgChanged, String color);


        void OnClickStart();

        void tabLive();

        void tabPool();

        void tabTip();

        void tabAsk();

        void tabStudy();

        void tabBull();

        void tabGuJi();

        void giftClick();

        void followClick();

        void toErrorActivty();

        void getDataSuccess(MasterInfo data);
    }

}
