/*
 * Renders a list of report comments, each with at most three of its replies, inside the
 * BullsDetailActivity that hosts the adapter. getView inflates or recycles a row, then
 * bindHolderData fills the top-level comment and bindCommentReplyData fills the reply cells that
 * were inflated once per row. Tapping a comment or reply shows one delete-or-reply button. The
 * activity's mDeletePop field holds the button currently shown, so opening a new one first hides
 * the old one. Tapping that button passes ids and a delete/reply status to the registered
 * OnCommentClickListener, names and avatars open MasterDetailActivity, and the "more" footer opens
 * BullsCommentDetailActivity.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsCommentDetailActivity;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.bulls.ReportCommentItemBean;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Status codes passed to OnCommentClickListener: BULLS_COMMENT_DELETE when the current member
 * wrote the tapped comment, BULLS_COMMENT_REPLY otherwise.
 */
public class BullsCommentAdapter extends BaseAdapter {

    //删除
    public static final int BULLS_COMMENT_DELETE = 0;
    //回复
    public static final int BULLS_COMMENT_REPLY = 1;

    /**
     * mContext and mActivity are the same object; mActivity is the typed view used to read mBean
     * and to share mDeletePop across all rows.
     */
    private Context mContext;
    private List<ReportCommentItemBean> mDataList;
    private long mReportId;
    private BullsDetailActivity mActivity;
    private CommonTypeUtils typeUtils;
    private OnCommentClickListener onCommentClickListener;
    /**
     * Set through setListType; the value 2 switches the top-level button to its own visibility
     * rule in bindHolderData.
     */
    private int mListType;
    /**
     * Set through setStatus; when false, comment and reply buttons stay hidden in every list type.
     */
    private boolean mIsComment;

    public BullsCommentAdapter(Context context, List<ReportCommentItemBean> datalist, long reportid) {
        mContext = context;
        mDataList = datalist;
        mReportId = reportid;
        // The constructor requires the context to be a BullsDetailActivity; any other context
        // makes this cast throw ClassCastException.
        mActivity = (BullsDetailActivity) context;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * Rows are read from mDataList by position in bindHolderData, not through this method, which
     * returns null for every position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertview == null) {
            // Inflated with attachToRoot false so the ListView adds the row itself and the parent
            // only supplies layout params.
            convertview = LayoutInflater.from(mContext).inflate(R.layout.view_bulls_comment_cell, viewGroup, false);
            holder = new ViewHolder(convertview);
            // Each new row gets three reply cells up front, matching the cap of three replies in
            // bindCommentReplyData; mReplyView[i] and mHolderList.get(i) always describe the same
            // cell.
            holder.mReplyView = new View[3];

            for (int i = 0; i < 3; i++) {
                holder.mReplyView[i] = LayoutInflater.from(mContext).inflate(R.layout.view_bulls_comment_reply_cell, holder.mCommentReplyList, false);
                ReplyHolder replyHolder = new ReplyHolder(holder.mReplyView[i]);
                holder.mHolderList.add(replyHolder);
            }
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        // Runs for fresh and recycled rows alike, so every view state must be set or reset here
        // rather than assumed from the inflated layout.
        bindHolderData(holder, position);
        return convertview;
    }

    public void bindHolderData(final ViewHolder holder, final int position) {
        final ReportCommentItemBean itemBean = mDataList.get(position);
        holder.mMemberName.setText(itemBean.getMember_name());
        // The avatar URL is kept as the view's tag so a recycled row reloads the image only when
        // the URL changes; a null URL leaves a null tag, so it is loaded again on every bind.
        if (holder.mMemberAvatar.getTag() == null || !holder.mMemberAvatar.getTag().equals(itemBean.getMember_avatar())) {
            ImageLoaderUtil.load(mContext, itemBean.getMember_avatar(), holder.mMemberAvatar, R.mipmap.default_avatar);
            holder.mMemberAvatar.setTag(itemBean.getMember_avatar());
        }
        holder.mCommentContent.setText(StringUtil.isEmpty(itemBean.getContent()) ? "" : Html.fromHtml(itemBean.getContent()));
        StockDiscernUtil.setText(holder.mCommentContent, mContext);
        // Times are stored in seconds; the 1000L factor makes the product a long in milliseconds,
        // e.g. 1500000000 becomes 1500000000000.
        holder.mCommentTime.setText(TimeUtil.getTimeToStrNoYear(itemBean.getTime() * 1000L));

        // A seller type of "0" hides the badge. The value must be a non-null numeric string,
        // because equals on null throws and Integer.valueOf throws NumberFormatException on
        // non-digits.
        holder.mSellerType.setVisibility(itemBean.getSeller_type().equals("0") ? View.GONE : View.VISIBLE);
        typeUtils.getCommonTypeById(Integer.valueOf(itemBean.getSeller_type()), CommonTypeUtils.Type.Seller, holder.mSellerType, true);

        // Resets the button a previous click may have shown, since the row may be recycled from
        // another comment.
        holder.mCommentReplyPop.setVisibility(View.GONE);
        bindCommentReplyData(holder, itemBean, position);

        // Hides whatever button is open anywhere in the list, then decides whether this row's
        // button shows. In list types other than 2, a viewer who is not the report's seller sees
        // it only when commenting is on and mBean.is_buy() is true. The seller, or any viewer when
        // mBean is null, sees it on every row but position 0, if commenting is on. In type 2 it is
        // hidden for item type 1, when commenting is off, or when the item has replies and another
        // member wrote it.
        holder.mCommentMessageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mActivity.mDeletePop != null)
                    mActivity.mDeletePop.setVisibility(View.GONE);


                if (mListType != 2) {
                    if (mActivity.mBean != null) {
                        if (mActivity.mBean.getSeller_id() != BaseApplication.getMember_id()) {
                            holder.mCommentReplyPop.setVisibility(mIsComment && mActivity.mBean.is_buy() ? View.VISIBLE : View.GONE);
                        } else {
                            holder.mCommentReplyPop.setVisibility(position == 0 || !mIsComment ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        holder.mCommentReplyPop.setVisibility(position == 0 || !mIsComment ? View.GONE : View.VISIBLE);
                    }
                } else {
                    holder.mCommentReplyPop.setVisibility(itemBean.getType() == 1 || !mIsComment || (itemBean.getReplys() != null && itemBean.getReplys().size() > 0 && itemBean.getMember_id() != BaseApplication.getMember_id()) ? View.GONE : View.VISIBLE);
                }
                // The label is set even when the button stays hidden; it reads delete for the
                // viewer's own comment and reply otherwise.
                if (itemBean.getMember_id() == BaseApplication.getMember_id()) {
                    holder.mCommentReplyPop.setText("删除");
                } else {
                    holder.mCommentReplyPop.setText("回复");
                }
                // Storing this button in the activity lets the next tap on any row hide it first,
                // so only one button is open at a time.
                mActivity.mDeletePop = holder.mCommentReplyPop;
            }
        });

        // Repeats the container handler so taps on the comment text behave the same way; any rule
        // change has to be made in both listeners.
        holder.mCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mActivity.mDeletePop != null)
                    mActivity.mDeletePop.setVisibility(View.GONE);

                if (mListType != 2) {
                    if (mActivity.mBean != null) {
                        if (mActivity.mBean.getSeller_id() != BaseApplication.getMember_id()) {
                            holder.mCommentReplyPop.setVisibility(mIsComment && mActivity.mBean.is_buy() ? View.VISIBLE : View.GONE);
                        } else {
                            holder.mCommentReplyPop.setVisibility(position == 0 || !mIsComment ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        holder.mCommentReplyPop.setVisibility(position == 0 || !mIsComment ? View.GONE : View.VISIBLE);
                    }

                } else {
                    holder.mCommentReplyPop.setVisibility(itemBean.getType() == 1 || !mIsComment || (itemBean.getReplys() != null && itemBean.getReplys().size() > 0 && itemBean.getMember_id() != BaseApplication.getMember_id()) ? View.GONE : View.VISIBLE);
                }

                if (itemBean.getMember_id() == BaseApplication.getMember_id()) {
                    holder.mCommentReplyPop.setText("删除");
                } else {
                    holder.mCommentReplyPop.setText("回复");
                }
                mActivity.mDeletePop = holder.mCommentReplyPop;
            }
        });

        // The button hides itself before reporting. For a top-level comment the same comment id
        // fills commentId, secondCommentId and to_second_comment_id, and the item bean itself is
        // passed.
        holder.mCommentReplyPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                if (onCommentClickListener != null)
                    onCommentClickListener.onClick(v,
                            //评论id
                            itemBean.getComment_id(),
                            //主评论id
                            itemBean.getComment_id(),
                            //评论者
                            itemBean.getMember_id(),
                            itemBean.getMember_name(),
                            itemBean.getMember_id() == BaseApplication.getMember_id() ? BULLS_COMMENT_DELETE : BULLS_COMMENT_REPLY,
                            itemBean,
                            position, itemBean.getComment_id());
            }
        });

        // Avatar and name both go through toMasterDetail, which does nothing for seller type "0".
        holder.mMemberAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMasterDetail(itemBean.getSeller_type(), itemBean.getMember_id());
            }
        });

        holder.mMemberName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMasterDetail(itemBean.getSeller_type(), itemBean.getMember_id());
            }
        });
    }

    /**
     * Fills the reply area of one row from commentitem.getReplys(); a null or empty list just
     * hides the area.
     */
    private void bindCommentReplyData(final ViewHolder holder, final ReportCommentItemBean commentitem, final int position) {
        List<ReportCommentItemBean> itemlist = commentitem.getReplys();
        //设置评论回复数据
        if (itemlist != null && itemlist.size() > 0) {
            //展开评论回复
            holder.mCommentReplyList.setVisibility(View.VISIBLE);
            // The same three cached cells are added again on each bind; clearing first detaches
            // them, since addView throws IllegalStateException for a view that already has a
            // parent.
            holder.mCommentReplyList.removeAllViews();
            // Caps the shown replies at three, e.g. five replies give count 3 and one reply gives
            // count 1.
            final int count = itemlist.size() > 3 ? 3 : itemlist.size();

            // i is advanced inside the body, before the "more" check
            for (int i = 0; i < count; ) {
                // Stops binding if the holder has no cached reply cells, leaving whatever was
                // added so far.
                if (holder.mReplyView == null || holder.mReplyView.length <= 0)
                    return;
                final ReportCommentItemBean itemBean = itemlist.get(i);
                // Reuses the cached cell and holder at index i instead of inflating per bind.
                final View view = i < 3 ? holder.mReplyView[i] : LayoutInflater.from(mContext).inflate(R.layout.view_bulls_comment_reply_cell, holder.mCommentReplyList, false);
                final ReplyHolder replyHolder = i < 3 ? holder.mHolderList.get(i) : new ReplyHolder(view);
                replyHolder.comment_member_name.setText(itemBean.getMember_name());
                replyHolder.reply_member_name.setText(itemBean.getTo_member_name());
                replyHolder.comment_time.setText(TimeUtil.getTimeToStrNoYear(itemBean.getTime() * 1000L));
                // The connector text between the two names shows only when the reply names a
                // target member.
                replyHolder.text.setVisibility(StringUtil.isEmpty(itemBean.getTo_member_name()) ? View.GONE : View.VISIBLE);
                replyHolder.comment_message.setText(StringUtil.isEmpty(itemBean.getContent()) ? "" : Html.fromHtml(itemBean.getContent()));
                StockDiscernUtil.setText(replyHolder.comment_message, mContext);
                // Resets any button left open on this recycled cell.
                replyHolder.comment_reply_pop.setVisibility(View.GONE);
                // The footer opens the full reply thread, passing the report id, parent comment
                // id, page title, commenting status, list type and the whole parent bean; putExtra
                // needs that bean to be Serializable or Parcelable.
                replyHolder.bcrMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BullsCommentDetailActivity.class);
                        intent.putExtra("PARAM_REPORT_ID", mReportId);
                        intent.putExtra("PARAM_COMMENT_ID", commentitem.getComment_id());
                        intent.putExtra("PARAM_TITLE", mActivity.getPageTitle());
                        intent.putExtra("PARAM_STATUS", mIsComment);
                        intent.putExtra("PARAM_REPORT_COMMENT", commentitem);
                        intent.putExtra("PARAM_REQUEST_TYPE", mListType);
                        mContext.startActivity(intent);
                    }
                });
                // A reply's button shows only when commenting is on and BaseApplication.getKey()
                // is non-empty, with the same one-open-button sharing through mDeletePop as
                // top-level comments.
                replyHolder.comment_message_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mActivity.mDeletePop != null)
                            mActivity.mDeletePop.setVisibility(View.GONE);

                        if (mIsComment && !StringUtil.isEmpty(BaseApplication.getKey())) {
                            replyHolder.comment_reply_pop.setVisibility(View.VISIBLE);
                        } else {
                            replyHolder.comment_reply_pop.setVisibility(View.GONE);
                        }
                        if (itemBean.getMember_id() == BaseApplication.getMember_id()) {
                            replyHolder.comment_reply_pop.setText("删除");
                        } else {
                            replyHolder.comment_reply_pop.setText("回复");
                        }
                        mActivity.mDeletePop = replyHolder.comment_reply_pop;
                    }
                });

                // Mirrors the container handler for taps on the reply text; keep the two in step.
                replyHolder.comment_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (mActivity.mDeletePop != null)
                            mActivity.mDeletePop.setVisibility(View.GONE);

                        if (mIsComment && !StringUtil.isEmpty(BaseApplication.getKey())) {
                            replyHolder.comment_reply_pop.setVisibility(View.VISIBLE);
                        } else {
                            replyHolder.comment_reply_pop.setVisibility(View.GONE);
                        }

                        if (itemBean.getMember_id() == BaseApplication.getMember_id()) {
                            replyHolder.comment_reply_pop.setText("删除");
                        } else {
                            replyHolder.comment_reply_pop.setText("回复");
                        }
                        mActivity.mDeletePop = replyHolder.comment_reply_pop;
                    }
                });

                // For a reply, commentId is the parent comment and secondCommentId and
                // to_second_comment_id are the reply's own id. The parent bean and row position
                // are passed, so the listener acts on the parent row.
                replyHolder.comment_reply_pop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        replyHolder.comment_reply_pop.setVisibility(View.GONE);
                        if (onCommentClickListener != null)
                            onCommentClickListener.onClick(v,
                                    //主评论id
                                    commentitem.getComment_id(),
                                    //当前评论id
                                    itemBean.getComment_id(),
                                    //评论者
                                    itemBean.getMember_id(),
                                    itemBean.getMember_name(),
                                    itemBean.getMember_id() == BaseApplication.getMember_id() ? BULLS_COMMENT_DELETE : BULLS_COMMENT_REPLY,
                                    commentitem, position,
                                    //被回复者
                                    itemBean.getComment_id());
                    }
                });

                replyHolder.comment_member_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMasterDetail(itemBean.getSeller_type(), itemBean.getMember_id());
                    }
                });

                // The target name opens the target member's page using the target's own type, not
                // the author's.
                replyHolder.reply_member_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMasterDetail(itemBean.getTo_member_type(), itemBean.getTo_member_id());
                    }
                });
                // Incrementing before the check makes i equal count only on the last shown reply.
                // With five replies and count 3, the footer can appear only under the third cell.
                i++;
                // The footer shows only when hasmore equals "true" in any letter case. Every other
                // cell gets GONE explicitly, because cached cells keep their old state.
                replyHolder.bcrMore.setVisibility((i == count && !StringUtil.isEmpty(commentitem.getHasmore()) && commentitem.getHasmore().toLowerCase().equals("true")) ? View.VISIBLE : View.GONE);
                // The label takes its number from getScorenum and is set on every cell, though
                // only the last one can show it.
                replyHolder.bulls_comment_reply_number.setText("查看更多" + commentitem.getScorenum() + "条回复");
                holder.mCommentReplyList.addView(view);
            }
        } else {
            //隐藏评论回复
            holder.mCommentReplyList.setVisibility(View.GONE);
        }
    }

    //进入投顾
    private void toMasterDetail(String seller_type, int member_id) {
        // Putting the literal first makes a null seller type open the page instead of throwing;
        // only exactly "0" suppresses navigation.
        if (!"0".equals(seller_type)) {
            Intent intent = new Intent(mContext, MasterDetailActivity.class);
            intent.putExtra("id", member_id);
            mContext.startActivity(intent);
        }
    }

    /**
     * Stored as the row's tag in getView and read back for recycled rows, so its reply cells live
     * as long as the row view.
     */
    public class ViewHolder {
        CircleImageView mMemberAvatar;
        View[] mReplyView;
        List<ReplyHolder> mHolderList = new ArrayList<>();
        LinearLayout mCommentReplyList;
        TextView mCommentReplyPop;
        TextView mMemberName;
        TextView mSellerType;
        TextView mCommentTime;
        TextView mCommentContent;
        LinearLayout mCommentMessageContainer;

        public ViewHolder(View view) {
            mCommentReplyList = (LinearLayout) view.findViewById(R.id.comment_reply_container);
            mCommentReplyPop = (TextView) view.findViewById(R.id.comment_reply_pop);
            mMemberAvatar = (CircleImageView) view.findViewById(R.id.member_avatar);
            mMemberName = (TextView) view.findViewById(R.id.member_name);
            mSellerType = (TextView) view.findViewById(R.id.seller_type);
            mCommentTime = (TextView) view.findViewById(R.id.comment_time);
            mCommentContent = (TextView) view.findViewById(R.id.comment_content);
            mCommentMessageContainer = (LinearLayout) view.findViewById(R.id.comment_message_container);
        }
    }

    /**
     * Caches one reply cell's views; it is created only in getView, at the same index as its view
     * in mReplyView.
     */
    public class ReplyHolder {
        TextView comment_member_name;
        TextView reply_member_name;
        TextView text;
        TextView comment_time;
        TextView comment_message;
        TextView comment_reply_pop;
        TextView bulls_comment_reply_number;
        LinearLayout comment_message_container;
        LinearLayout bcrMore;

        public ReplyHolder(View view) {
            comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            text = (TextView) view.findViewById(R.id.text);
            reply_member_name = (TextView) view.findViewById(R.id.reply_member_name);
            comment_time = (TextView) view.findViewById(R.id.comment_time);
            comment_message = (TextView) view.findViewById(R.id.comment_message);
            bcrMore = (LinearLayout) view.findViewById(R.id.bulls_comment_reply_more_container);
            comment_reply_pop = (TextView) view.findViewById(R.id.comment_reply_pop);
            bulls_comment_reply_number = (TextView) view.findViewById(R.id.bulls_comment_reply_number);
            comment_message_container = (LinearLayout) view.findViewById(R.id.comment_message_container);
        }
    }

    /**
     * Read at click time rather than bind time, so setting it late still reaches rows already on
     * screen.
     */
    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * Click handlers read mListType and mIsComment at tap time, so changes take effect on the next
     * tap without rebinding.
     */
    public void setListType(int type) {
        this.mListType = type;
    }

    public void setStatus(boolean isComment) {
        this.mIsComment = isComment;
    }

    /**
     * showtime is passed straight to Toast as the duration, e.g. Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public void ShowToast(String msg, int showtime) {
        Toast.makeText(mContext, msg, showtime).show();
    }

    /**
     * commentId is the top-level comment and secondCommentId is the tapped comment or reply.
     * status is BULLS_COMMENT_DELETE or BULLS_COMMENT_REPLY, and position is the top-level row.
     */
    public interface OnCommentClickListener {
        void onClick(View view, long commentId, long secondCommentId, int comment_member_id, String comment_member_name, int status, ReportCommentItemBean reportCommentItemBeanSimple, int position, long to_second_comment_id);
    }
}
