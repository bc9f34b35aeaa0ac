/*
 * Turns each ReportCommentItemBean in mDataList into a reply row showing author, reply target,
 * time and message. A tap on the message or its container reveals that row's pop, labelled delete
 * for the signed-in member's own comments and reply otherwise. A tap on the pop reports the choice
 * through OnCommentClickListener. The activity's mDeletePop field is shared across rows and holds
 * the last pop shown, so opening one hides the previous one. The pop stays hidden until
 * setStatus(true) is called and BaseApplication holds a non-empty key.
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.bulls.ReportCommentItemBean;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

public class BullsCommentDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReportCommentItemBean> mDataList;
    /**
     * Status codes passed to OnCommentClickListener.onClick: DELETE when the comment's member id
     * equals BaseApplication.getMember_id(), REPLY otherwise.
     */
    public static final int BULLS_COMMENT_DELETE = 0;
    public static final int BULLS_COMMENT_REPLY = 1;
    private BullsCommentDetailActivity mActivity;

    /**
     * The Context must be a BullsCommentDetailActivity, because it is cast so the rows can share
     * its mDeletePop; any other Context throws ClassCastException here.
     */
    public BullsCommentDetailAdapter(Context mContext, List<ReportCommentItemBean> mDataLists) {
        this.mContext = mContext;
        this.mDataList = mDataLists;
        mActivity = ((BullsCommentDetailActivity)mContext);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A recycled row keeps its ViewHolder in the view tag, so the id lookups run only when a
        // row is first inflated.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_bulls_comment_reply_cell, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * Every field, visibility and listener is set again on each bind, because a recycled row still
     * carries the previous position's state and listeners.
     */
    public void bindHolderData(final ViewHolder holder, final int position) {

        final ReportCommentItemBean bean = mDataList.get(position);

        holder.comment_member_name.setText(bean.getMember_name());
        holder.reply_member_name.setText(bean.getTo_member_name());
        // The 1000l literal makes the product a long, so a time of 2,000,000,000 becomes
        // 2,000,000,000,000 without int overflow.
        holder.comment_time.setText(TimeUtil.getTimeToStrNoYear(bean.getTime() * 1000l));
        // The separator view is hidden when there is no reply target, so a plain comment shows
        // only its author.
        holder.text.setVisibility(StringUtil.isEmpty(bean.getTo_member_name()) ? View.GONE: View.VISIBLE);
        holder.comment_message.setText(Html.fromHtml(bean.getContent()));
        // StockDiscernUtil works on the text already placed in the view, so it must run after the
        // HTML text is set.
        StockDiscernUtil.setText(holder.comment_message, mContext);
        // Both resets stop a recycled row from showing a pop opened on another comment.
        holder.bullsCommentReplyMore.setVisibility(View.GONE);
        holder.comment_reply_pop.setVisibility(View.GONE);



        // Hides whichever pop is stored on the activity, then shows this row's pop and stores it
        // there, so at most one pop is open across all rows.
        holder.comment_message_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity.mDeletePop != null) {
                    mActivity.mDeletePop.setVisibility(View.GONE);
                }


                // The pop opens only when setStatus(true) was called and the key is non-empty;
                // otherwise this tap just closes any open pop.
                holder.comment_reply_pop.setVisibility(mIsComment &&
                        !StringUtil.isEmpty(BaseApplication.getKey()) ?
                        View.VISIBLE : View.GONE);

                holder.comment_reply_pop.setText(
                        bean.getMember_id() == BaseApplication.getMember_id()
                                ? "删除" : "回复");

                // Stored so the next tap on any row can hide this pop first.
                mActivity.mDeletePop = holder.comment_reply_pop;
            }
        });

        // Same steps as the container listener, because the message TextView takes its own clicks
        // once it has a listener.
        holder.comment_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity.mDeletePop != null) {
                    mActivity.mDeletePop.setVisibility(View.GONE);
                }

                holder.comment_reply_pop.setVisibility(mIsComment &&
                        !StringUtil.isEmpty(BaseApplication.getKey()) ?
                        View.VISIBLE : View.GONE);

                holder.comment_reply_pop.setText(
                        bean.getMember_id() == BaseApplication.getMember_id()
                                ? "删除" : "回复");

                mActivity.mDeletePop = holder.comment_reply_pop;
            }
        });

        holder.comment_reply_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pop closes before the listener runs, whether or not a listener is set.
                holder.comment_reply_pop.setVisibility(View.GONE);
                if (onCommentClickListener != null) {
                    // The comment id is passed as both comment_id and deleted_id, and the author's
                    // member id fills reply_tc_id.
                    onCommentClickListener.onClick(bean.getComment_id(), bean.getMember_id(), bean.getMember_name(), position,
                            bean.getMember_id() == BaseApplication.getMember_id() ? BULLS_COMMENT_DELETE : BULLS_COMMENT_REPLY, bean.getComment_id());
                }
            }
        });


        holder.comment_member_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMasterDetail(bean.getSeller_type(), bean.getMember_id());
            }
        });

        holder.reply_member_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMasterDetail(bean.getTo_member_type(), bean.getTo_member_id());
            }
        });
    }

    /**
     * A type of "0" opens nothing; any other value opens MasterDetailActivity with master_id under
     * the extra "id".
     */
    private void toMasterDetail(String type, int master_id) {
        if (!"0".equals(type)) {
            Intent intent = new Intent(mContext, MasterDetailActivity.class);
            intent.putExtra("id", master_id);
            mContext.startActivity(intent);
        }
    }

    /**
     * Defaults to false, so no pop can open until setStatus is called.
     */
    private boolean mIsComment;

    public void setStatus(boolean isComment) {
        this.mIsComment = isComment;
    }

    private OnCommentClickListener onCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener l) {
        this.onCommentClickListener = l;
    }

    /**
     * status receives BULLS_COMMENT_DELETE or BULLS_COMMENT_REPLY.
     */
    public interface OnCommentClickListener {


        /**
         * 评论事件监听接口
         * @param comment_id 评论id
         * @param user_name 评论人账号
         * @param position 位置
         */
        void onClick(long comment_id, int reply_tc_id, String user_name, int position, int status, long deleted_id);
    }

    /**
     * Redraws every row from mDataList, so callers must change that list first; the list passed in
     * is not read.
     */
    public void updateView(List<CommentModel.Comment> data) {
        notifyDataSetChanged();
    }



    /**
     * Fields are looked up once per inflated row and read by bindHolderData.
     */
    public class ViewHolder {
        public ViewHolder(View itemView) {
            bullsCommentReplyMore = (LinearLayout) itemView.findViewById(R.id.bulls_comment_reply_more_container);
            comment_member_name = (TextView) itemView.findViewById(R.id.comment_member_name);
            text = (TextView) itemView.findViewById(R.id.text);
            reply_member_name = (TextView) itemView.findViewById(R.id.reply_member_name);
            comment_time = (TextView) itemView.findViewById(R.id.comment_time);
            comment_message = (TextView) itemView.findViewById(R.id.comment_message);
            comment_reply_pop = (TextView) itemView.findViewById(R.id.comment_reply_pop);
            comment_message_container = (LinearLayout) itemView.findViewById(R.id.comment_message_container);
        }

        LinearLayout bullsCommentReplyMore;
        TextView comment_member_name;
        TextView text;
        TextView reply_member_name;
        TextView comment_time;
        TextView comment_message;
        TextView comment_reply_pop;
        LinearLayout comment_message_container;
    }

    public void ShowToast(String text, int duration) {
        Toast.makeText(mContext, text, duration).show();
    }
}
