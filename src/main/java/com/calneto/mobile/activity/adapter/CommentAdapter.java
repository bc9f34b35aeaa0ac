/*
 * Fills a list with comment rows, each with nested replies, a like control and a follow button, or
 * a single placeholder row when there are no comments. getView reuses rows through ViewHolder, and
 * bindHolderData chooses which controls to show by comparing the commenter, the viewer and
 * sellerId. bindClick sends like taps to praisePost and follow taps to focusPost. Each first
 * checks for a login key: without one it opens LoginActivity for a result and remembers the target
 * in objectId (and comment), so that update or updateFocus can repeat the action later. mContext
 * must be an Activity for that login cast to work.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommentModel.Comment> mList;
    /**
     * May be null; both click paths check it before calling commentClick.
     */
    CommentListener mListener;
    /**
     * Either TYPE_SCHOOL or TYPE_MASTER. It picks the local like category (4 for school, 2
     * otherwise), the divider visibility and the wording of the empty-list text.
     */
    private int mType;

    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_MASTER = 2;

    CommonTypeUtils typeUtils;
    /**
     * Stays 0 when the four-argument constructor is used, so every owner comparison is then made
     * against 0.
     */
    private int sellerId;
    /**
     * Id of the like or follow target saved while the user logs in; 0 means nothing is pending.
     * Likes and follows share this field, so a newer pending action replaces an older one.
     */
    int objectId;
    /**
     * Comment waiting for a like after login. It is a different variable from the local `comment`
     * in bindHolderData, which hides it there.
     */
    CommentModel.Comment comment;

    /**
     * Leaves sellerId at 0; use the five-argument form when owner checks matter.
     */
    public CommentAdapter(Context context, List<CommentModel.Comment> list, CommentListener listener,int type) {
        mContext = context;
        mList = list;
        typeUtils= CommonTypeUtils.getInstance();
        mListener = listener;
        mType = type;
    }

    public CommentAdapter(Context context, List<CommentModel.Comment> list, CommentListener listener,int type,int sid) {
        mContext = context;
        mList = list;
        typeUtils= CommonTypeUtils.getInstance();
        mListener = listener;
        mType = type;
        sellerId = sid;
    }


    @Override
    public int getCount() {
        // Counts the placeholder entry too, so an empty comment list still gives one row.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its views; a reused row takes its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.view_comment_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, final int position) {
        final CommentModel.Comment comment = mList.get(position);
        // The placeholder is recognised only when the list holds exactly one entry whose id is -1
        // and whose message is "empty". Any other list is drawn as real comments.
        if(mList.size() ==1&&position==0&&comment.getComment_message().equals("empty")&&comment.getComment_id()==-1){
            holder.empty_comment_container.setVisibility(View.VISIBLE);
            holder.full_comment_container.setVisibility(View.GONE);
            holder.gray_divider.setVisibility(View.GONE);
        }else {
            holder.gray_divider.setVisibility(View.VISIBLE);
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, comment.getAvatar(), holder.avatar,R.mipmap.default_avatar);
            holder.comment_member_name.setText(comment.getComment_member_name());
            // Comment times are in seconds; the `L` makes the product a long. For example,
            // 1500000000 becomes 1500000000000 ms and does not overflow an int.
            holder.comment_time.setText(TimeUtil.getTimeToStr(comment.getComment_time() * 1000L));
            holder.comment_message.setText(comment.getComment_message());
            // A count of 0 shows the "赞" label instead of a number; 3 shows "3".
            holder.ups.setText(comment.getUps() == 0 ? "赞" : comment.getUps() + "");
            int sellerType = comment.getSeller_type();
            // Seller type 0: no badge, no follow button and no profile link on the avatar or name.
            if (sellerType == 0) {
                holder.seller_type.setVisibility(View.GONE);
                holder.focus_add_focus.setVisibility(View.GONE);
                // The listeners are cleared because a reused row may still carry profile-opening
                // listeners from an earlier seller row.
                holder.avatar.setOnClickListener(null);
                holder.comment_member_name.setOnClickListener(null);
                // Reply and like controls are hidden only when the viewer is the owner sellerId.
                // A logged-out viewer (id 0) never counts as the owner, so the controls stay shown.
                if(BaseApplication.getMember_id() == 0 || BaseApplication.getMember_id() != sellerId){
                    holder.comment_btn.setVisibility(View.VISIBLE);
                    holder.praise_container.setVisibility(View.VISIBLE);
                }else{
                    holder.comment_btn.setVisibility(View.GONE);
                    holder.praise_container.setVisibility(View.GONE);
                }
            } else {
                holder.seller_type.setVisibility(View.VISIBLE);
                typeUtils.getCommonTypeById(sellerType, CommonTypeUtils.Type.Seller, holder.seller_type, true);

                // The viewer owns this stream, so reply and like are hidden and the name no longer
                // opens a profile.
                if(BaseApplication.getMember_id() != 0 && BaseApplication.getMember_id() == sellerId){//自己的直播下的评论
                    holder.comment_btn.setVisibility(View.GONE);
                    holder.praise_container.setVisibility(View.GONE);
                    holder.comment_member_name.setOnClickListener(null);


                }else {
                    // The follow button is hidden on the viewer's own comments.
                    holder.focus_add_focus.setVisibility(comment.getComment_member_id() == BaseApplication.getMember_id() ? View.GONE : View.VISIBLE);//自己
                    // A comment written by the owner (sellerId) cannot be replied to or liked.
                    if (comment.getComment_member_id() == sellerId) {//大v
                        holder.comment_btn.setVisibility(View.GONE);
                        holder.praise_container.setVisibility(View.GONE);
                    } else {
                        holder.comment_btn.setVisibility(View.VISIBLE);
                        holder.praise_container.setVisibility(View.VISIBLE);
                    }

                    // Tapping the avatar or the name opens the commenter's profile, passing the
                    // member id as "id".
                    holder.avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MasterDetailActivity.class);
                            intent.putExtra("id", comment.getComment_member_id());
                            mContext.startActivity(intent);
                        }
                    });
                    holder.comment_member_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MasterDetailActivity.class);
                            intent.putExtra("id", comment.getComment_member_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
            // Listeners are rebound on every bind, so they always point at the comment and
            // position now shown in the row.
            bindClick(holder, comment, position);
            holder.focus_add_focus.setEnabled(!comment.isAttention());
            holder.focus_add_focus.setText(comment.isAttention() ? "已关注" : "关注");
            // The tag holds focused or unfocus; the follow click handler in bindClick reads it to
            // decide whether to send a request.
            holder.focus_add_focus.setTag(comment.isAttention() ? focused : unfocus);
            // Like state is stored on the device through CalneToCommon and not taken from the
            // comment, so it lasts between binds and after the count is changed locally.
            if (CalneToCommon.isLiked(mContext, comment.getComment_id() + "", mType == TYPE_SCHOOL ? 4 : 2)) {
                holder.icon_praise.setImageResource(R.mipmap.icon_praise_pressed2);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
            } else {
                holder.icon_praise.setImageResource(R.mipmap.icon_praise);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            }
            bindCommentReplyData(holder, comment.getChild());
        }
        // These lines run for both the placeholder and full rows.
        holder.comment_divider.setVisibility(mType == TYPE_MASTER ? View.GONE : View.VISIBLE);
        // For TYPE_MASTER the empty text depends on whether the viewer is the owner; every other
        // type gets one shared sentence.
        holder.comment_empty_text.setText(mType == TYPE_MASTER ? (BaseApplication.getMember_id()==sellerId ? "您的直播还没有人留下脚印哦~": "这个直播的沙发还空着，赶紧抢座吧~") : "暂无评论,赶快抢坐沙发吧~");
        // A tap on the row itself reports a null comment with its position; the reply button
        // reports the real comment.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                mListener.commentClick(null,position);
            }
        });
    }

    /**
     * Reply cells are removed and inflated again on every bind, because a reused row may still
     * hold the replies of another comment.
     */
    private void bindCommentReplyData(ViewHolder holder, List<CommentModel.Comment> list) {
        if(list != null && list.size() > 0){
            holder.comment_reply_container.setVisibility(View.VISIBLE);
            holder.comment_reply_container.removeAllViews();
            for(CommentModel.Comment comment : list){
                View cell = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell,holder.comment_reply_container,false);
                TextView name = (TextView) cell.findViewById(R.id.comment_member_name);
                TextView time = (TextView) cell.findViewById(R.id.comment_time);
                TextView message = (TextView) cell.findViewById(R.id.comment_message);
                name.setText(comment.getComment_member_name());
                message.setText(comment.getComment_message());
                time.setText(TimeUtil.getTimeToStr(comment.getComment_time() * 1000L));
                holder.comment_reply_container.addView(cell);
            }
        }else{
            holder.comment_reply_container.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the views found once per inflated row, so binding does not repeat the findViewById
     * lookups.
     */
    public class ViewHolder {
        LinearLayout root;
        CircleImageView avatar;
        TextView comment_member_name;
        TextView seller_type;
        TextView comment_time;
        TextView focus_add_focus;
        TextView comment_message;
        TextView comment_btn;
        View praise_container;
        TextView ups;
        LinearLayout comment_reply_container;
        View empty_comment_container;
        View full_comment_container;
        ImageView icon_praise;
        View comment_divider;
        TextView comment_empty_text;
        View gray_divider;

        public ViewHolder(View cell) {
            root = (LinearLayout) cell.findViewById(R.id.root);
            avatar = (CircleImageView) cell.findViewById(R.id.avatar);
            comment_member_name = (TextView) cell.findViewById(R.id.comment_member_name);
            seller_type = (TextView) cell.findViewById(R.id.seller_type);
            comment_time = (TextView) cell.findViewById(R.id.comment_time);
            focus_add_focus = (TextView) cell.findViewById(R.id.focus_add_focus);
            comment_message = (TextView) cell.findViewById(R.id.comment_message);
            comment_btn = (TextView) cell.findViewById(R.id.comment_btn);
            praise_container = cell.findViewById(R.id.praise_container);
            ups = (TextView) cell.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) cell.findViewById(R.id.comment_reply_container);
            empty_comment_container = cell.findViewById(R.id.empty_comment_container);
            full_comment_container = cell.findViewById(R.id.full_comment_container);
            icon_praise = (ImageView) cell.findViewById(R.id.icon_praise);
            comment_divider = cell.findViewById(R.id.comment_divider);
            comment_empty_text = (TextView) cell.findViewById(R.id.comment_empty_text);
            gray_divider = cell.findViewById(R.id.gray_divider);
        }
    }

    private void bindClick(final ViewHolder holder, final CommentModel.Comment comment, final int position) {
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praisePost(comment.getComment_id(), comment);
            }
        });
        holder.focus_add_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the unfocus state sends a request, so this button cannot unfollow anyone.
                int focusState = (int)holder.focus_add_focus.getTag();
                if (focusState == unfocus) {
                    focusPost(comment.getComment_member_id());
                }
            }
        });
        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(mListener != null)
                    mListener.commentClick(comment,position);
            }
        });
    }


    /**
     * Tag values kept on focus_add_focus to record whether the commenter is already followed.
     */
    private static final int unfocus = 0;
    private static final int focused = 1;

    /**
     * With no login key, it starts login with request code 10009 and saves the id and comment for
     * update. Otherwise it rejects a repeat like, sends the request, then marks the comment as
     * liked locally and adds one to ups right away, whatever the response later turns out to be.
     */
    private void praisePost(int commentId, CommentModel.Comment comment) {
        if (BaseApplication.getKey() == null || BaseApplication.getKey().equals("")) {
            ((Activity)mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10009);
            this.comment = comment;
            objectId = commentId;
        } else {
            // Clears the pending state, so a later update call does not like again.
            objectId = 0;
            this.comment = null;
            if(CalneToCommon.isLiked(mContext,commentId+"",mType == TYPE_SCHOOL ? 4 : 2)){
                ShowToast("您已经点过赞了",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(commentId, LikeType.COMMENT).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }

                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);

                }
            }));
            // Recording the like locally also makes the icon turn highlighted on the next bind.
            CalneToCommon.like(mContext, commentId + "", mType == TYPE_SCHOOL ? 4 : 2);
            comment.setUps(comment.getUps() + 1);
            notifyDataSetChanged();
            MobclickAgent.onEvent(mContext,
                    "user_like");
        }
    }

    /**
     * The parameter hides the sellerId field; here it is the commenter's member id. Login uses
     * request code 10008 and stores only objectId.
     */
    private void focusPost(final int sellerId) {
        if (BaseApplication.getKey() == null || BaseApplication.getKey().equals("")) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10008);
            objectId = sellerId;
        } else {
            objectId = 0;
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    // On code 1, every comment by that member is marked as followed, so all of
                    // their rows change to "已关注" and the button is disabled at the next redraw.
                    if(baseData.getCode() == 1){
                        for(CommentModel.Comment comment : mList){
                            if(comment.getComment_member_id() == sellerId){
                                comment.setAttention(true);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }


            }));
        }
    }

    /**
     * Repeats a like that was waiting for login; both objectId and comment must be set.
     */
    public void update() {
        if (objectId != 0 && comment != null) {
            praisePost(objectId, comment);
        }
    }

    /**
     * Repeats a follow that was waiting for login, using only objectId.
     */
    public void updateFocus() {
        if (objectId != 0) {
            focusPost(objectId);
        }
    }

    /**
     * Replaces the list reference instead of copying it, then redraws.
     */
    public void updateView(List<CommentModel.Comment> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void ShowToast(String str, int time) {
        Toast.makeText(mContext, str, time).show();
    }
}
