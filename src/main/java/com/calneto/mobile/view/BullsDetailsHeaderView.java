/*
 * Renders the header of a report detail screen: title, publish time, validity period, a list of
 * related stocks with star ratings, either the paid intro or the full content, and a comment bar
 * with total and unreplied counts. setData first sets the comment bar's visibility from the type,
 * then bindData fills every view from the bean and re-attaches the click listeners, which capture
 * that bean. The mCommentType field is shared between bindData, which colours the two counts from
 * it, and the count click handlers, which update it before calling the registered
 * OnReplyClickListener. Tapping a stock name opens a stock detail screen, and the read-more link
 * opens the report's URL in another screen.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.bulls.ReportDetailBean;
import com.calneto.mobile.model.bulls.ReportStockInfo;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

public class BullsDetailsHeaderView extends RelativeLayout {
    private LinearLayout mStockListView;
    private TextView mCommentNum;
    private TextView mReplyNum;
    private TextView mReportContent;
    private TextView mReportTitle;
    private TextView mSendTime;
    private TextView mPlanTime;

    private View mStockListContainer;
    private TextView mReportIntro;
    private TextView mReadMore;

    /**
     * 看点内容布局
     */
    private View mReportContentContainer;

    private RelativeLayout mCommentBarContainer;

    /**
     * Which comment tab is active. It starts on the all-comments tab and is changed only by the
     * count click handlers when a listener is registered, so it carries over into later bindData
     * calls.
     */
    private int mCommentType = TYPE_ALL_COMMENT;

    private OnReplyClickListener onReplyClickListener;

    /**
     * TYPE_TAKE_NO and TYPE_ALL_COMMENT share the value 1, so passing TYPE_TAKE_NO to setData has
     * the same effect as TYPE_ALL_COMMENT.
     */
    public static final int TYPE_TAKE_NO = 1;

    public static final int TYPE_TAKEED = 3;

    public static final int TYPE_MASTER = 2;

    public static final int TYPE_ALL_COMMENT = 1;
    public static final int TYPE_REPLY_COMMENT = 2;

    public static final int TYPE_FREE = 4;

    public BullsDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Calls the superclass constructor directly, so initView runs once here and the layout is
     * added once.
     */
    public BullsDetailsHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public BullsDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        // Inflated without a parent, so the layout root's own size attributes are dropped; addView
        // below supplies full width and wrapped height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_details_header, null);
        mStockListView = (LinearLayout) view.findViewById(R.id.stock_list_view);
        mCommentBarContainer = (RelativeLayout) view.findViewById(R.id.comment_bar_container);
        mCommentNum = (TextView) view.findViewById(R.id.comment_num);
        mReplyNum = (TextView) view.findViewById(R.id.reply_num);
        mReportContent = (TextView) view.findViewById(R.id.report_content);
        mReportTitle = (TextView) view.findViewById(R.id.report_title);
        mSendTime = (TextView) view.findViewById(R.id.send_time);
        mPlanTime = (TextView) view.findViewById(R.id.plan_time);

        mStockListContainer = view.findViewById(R.id.stock_list_container);
        mReportIntro = (TextView) view.findViewById(R.id.report_intro);
        mReadMore = (TextView) view.findViewById(R.id.read_more);

        mReportContentContainer = view.findViewById(R.id.report_content_container);



        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * The type decides the comment bar: TYPE_ALL_COMMENT hides it, and any other value shows it.
     * The unreplied count is shown only for TYPE_REPLY_COMMENT, and bindData then refines that
     * count's visibility.
     */
    public void setData(int type, Context context, ReportDetailBean.Data bean) {
        if (type == TYPE_ALL_COMMENT) {
            mCommentBarContainer.setVisibility(View.GONE);
        } else {
            mCommentBarContainer.setVisibility(View.VISIBLE);
            mReplyNum.setVisibility(type == TYPE_REPLY_COMMENT?View.VISIBLE:View.GONE);


        }
        bindData(context, bean, type);

    }

    private void bindData(final Context context, final ReportDetailBean.Data bean, int type) {
        // A null bean leaves every view as it was, including listeners from an earlier bind.
        if (bean == null) {
            return;
        }
        // Overrides the visibility set in setData: with type TYPE_REPLY_COMMENT but zero unreplied
        // comments, the count is still hidden.
        mReplyNum.setVisibility((bean.getTotal_no_replay() == 0 || type != TYPE_REPLY_COMMENT)?View.GONE:View.VISIBLE);
        mReportTitle.setText(bean.getTitle());
        // Only the intro is shown when the report is not bought, the current member is not its
        // seller and the price is non-zero; a free report, a buyer or the seller sees the full
        // content.
        if (!bean.is_buy() && bean.getSeller_id() != BaseApplication.getMember_id() && bean.getPrice()!=0) {
            mReportIntro.setVisibility(View.VISIBLE);
            mReportContentContainer.setVisibility(View.GONE);
            mReportIntro.setText(Html.fromHtml(bean.getIntro()));
        }else{
            mReportIntro.setVisibility(View.GONE);
            mReportContentContainer.setVisibility(VISIBLE);
            mReportContent.setText(Html.fromHtml(bean.getContent()));
            // Runs after setText, so it works on the already parsed HTML content.
            StockDiscernUtil.setText(mReportContent, context,true);
        }

        // The bean time is in seconds and is scaled to milliseconds before formatting, e.g.
        // 1500000000 becomes 1500000000000.
        mSendTime.setText(TimeUtil.getTimeToStrNoYear(bean.getTime() * 1000L) + "发布");
        mPlanTime.setText("有效期" + bean.getPlan_time() + "交易日");
        List<ReportStockInfo> stock_list = bean.getStock_list();
        if (stock_list != null && stock_list.size() > 0) {
            mStockListContainer.setVisibility(View.VISIBLE);
            // Cleared before adding, so repeated binds replace the stock rows instead of appending
            // to them.
            mStockListView.removeAllViews();
            for (int i = 0; i < stock_list.size(); i++) {
                final ReportStockInfo info = stock_list.get(i);
                // Inflated with the list as parent but not attached, so the item keeps its layout
                // parameters until addView.
                View stockItem = LayoutInflater.from(context).inflate(R.layout.view_bulls_details_stock, mStockListView, false);
                BullsStarView bullsStarView = (BullsStarView) stockItem.findViewById(R.id.bulls_star_view);
                TextView stockNumTv= (TextView) stockItem.findViewById(R.id.bulls_stock_name);
                stockNumTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it=new Intent(context, StockDetailActivity.class);
                        // The extra carries getStock_scode, while the label below shows
                        // getStock_code.
                        it.putExtra("code", info.getStock_scode());
                        context.startActivity(it);
                    }
                });
                stockNumTv.setText(info.getStock_name() + " " + info.getStock_code());

                // Each stock gets five stars, with as many filled as its level; see BullsStarView.
                bullsStarView.setData(context, info.getLevel(), 5);
                mStockListView.addView(stockItem);
            }
        } else {
            mStockListContainer.setVisibility(View.GONE);
        }

        // On the all-comments tab, the total is highlighted only when there are unreplied
        // comments; with none, the colours are swapped. On the reply tab, the unreplied count is
        // always highlighted.
        if (mCommentType == TYPE_ALL_COMMENT) {
            if (bean.getTotal_no_replay() == 0) {
                mCommentNum.setTextColor(context.getResources().getColor(R.color.text_second_title));
                mReplyNum.setTextColor(context.getResources().getColor(R.color.blue_search));
            } else {
                mCommentNum.setTextColor(context.getResources().getColor(R.color.blue_search));
                mReplyNum.setTextColor(context.getResources().getColor(R.color.text_second_title));
            }
        } else {
            mReplyNum.setTextColor(context.getResources().getColor(R.color.blue_search));
            mCommentNum.setTextColor(context.getResources().getColor(R.color.text_second_title));
        }

        // Listeners are re-created on every bind, so they refer to the latest bean.
        mReplyNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReplyClickListener != null) {
                    // The tab changes only when a listener exists, but the colours below switch
                    // either way.
                    mCommentType = TYPE_REPLY_COMMENT;
                    onReplyClickListener.replyClick(view, TYPE_REPLY_COMMENT);
                }
                mReplyNum.setTextColor(getResources().getColor(R.color.blue_search));
                mCommentNum.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        });

        mCommentNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReplyClickListener != null) {
                    mCommentType = TYPE_ALL_COMMENT;
                    onReplyClickListener.replyClick(view, TYPE_ALL_COMMENT);
                }
                // With no unreplied comments the colours are left as they are, matching the
                // all-comments branch in bindData.
                if (bean.getTotal_no_replay() != 0) {
                    mCommentNum.setTextColor(getResources().getColor(R.color.blue_search));
                    mReplyNum.setTextColor(getResources().getColor(R.color.text_second_title));
                }
            }
        });

        mReadMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(context, OtherServicesActivity.class);
                it.putExtra("other_url", bean.getUrl());
                // Also passes hide_guide as true to the target screen.
                it.putExtra("hide_guide",true);
                context.startActivity(it);
            }
        });
        // The counts are set last, through the same public setters that callers can use to refresh
        // them later without rebinding.
        setCommentNumText(bean.getTotal_comment() + "");
        setReplyNumText(bean.getTotal_no_replay() + "");
    }

    public void setCommentNumText(String commentNum) {
        // Wraps the number, after CalneToCommon.getNumberFormat, in the comment label with
        // full-width brackets.
        mCommentNum.setText("评论（" + CalneToCommon.getNumberFormat(commentNum) + "）");
    }

    public void setReplyNumText(String replyNum) {
        mReplyNum.setText("未回复（" + CalneToCommon.getNumberFormat(replyNum) + "）");
    }


    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
    }

    /**
     * Receives the tapped view and either TYPE_ALL_COMMENT or TYPE_REPLY_COMMENT, after
     * mCommentType has been updated.
     */
    public interface OnReplyClickListener {
        void replyClick(View view, int type);
    }

}
