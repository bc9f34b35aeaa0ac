/*
 * Backs a live-room comment list in which each row is a blank spacer, an empty-comments prompt, or
 * a full comment with avatar, seller badge, like count and nested replies. getView reuses a cached
 * ViewHolder and hands it to bindHolderData, which picks the row form and passes replies to
 * bindCommentReplyData and button wiring to bindClick. Row and comment-button taps go out through
 * CommentLiveListener. Likes go through praisePost, which posts asynchronously, records the like
 * locally and bumps the count at once. When no login key is set, praisePost and focusPost park
 * their target in objectId/comment and open login, and the host must then call update() or
 * updateFocus() to resume.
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

/**
 * 直播间评论Adapter
 */
public class CommentLiveAdapter extends BaseAdapter{

    private Context mContext;
    private List<CommentModel.Comment> mList; //评论列表
    CommonTypeUtils typeUtils;
    /**
     * Receives row and comment-button taps; it may be null, in which case taps are ignored.
     */
    CommentLiveListener mListener;

    /**
     * Values for mType: TYPE_SCHOOL selects like category 4, and TYPE_MASTER hides
     * comment_divider; any other type uses category 2 and shows the divider.
     */
    private static final int TYPE_MASTER=2;
    private static final int TYPE_SCHOOL=1;

    private int mType;

    /**
     * Response code that focusPost treats as a successful follow.
     */
    private static final int focused = 1;
    private static final int unfocus = 0;

    /**
     * The list is held by reference, so a caller's later edits appear after notifyDataSetChanged.
     * The context must be an Activity, because the login redirect casts it to one.
     */
    public CommentLiveAdapter(Context context, List<CommentModel.Comment> list,
                              CommentLiveListener listener,int type,int masterId){
        mContext = context;
        mList = list;
        typeUtils = CommonTypeUtils.getInstance();
        mListener = listener;
        mType = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A holder is inflated and tagged only for a fresh row; recycled rows reuse the holder
        // from their tag, so every bind must reset each visibility and listener it may have
        // changed.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.view_comment_live_cell,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        bindHolderData(holder,position);

        return convertView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    public void bindHolderData(final ViewHolder holder, final int position){
        final CommentModel.Comment comment = mList.get(position);
        // A comment with an empty message and id -2 is a spacer row: only item_empty_container
        // shows, and the method returns before the divider, empty text and row click are set.
        if(comment.getComment_message().equals("") && comment.getComment_id()==-2){
            holder.item_empty_container.setVisibility(View.VISIBLE);
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.GONE);
            holder.gray_divider.setVisibility(View.GONE);
            return;
        }else{
            holder.item_empty_container.setVisibility(View.GONE);
        }

        // At position 0, message "empty" with id -1 marks that there are no comments yet, so only
        // the prompt container shows.
        if(position==0 && comment.getComment_message().equals("empty") && comment.getComment_id()==-1){
            holder.empty_comment_container.setVisibility(View.VISIBLE);
            holder.full_comment_container.setVisibility(View.GONE);
            holder.gray_divider.setVisibility(View.GONE);
        }else {
            holder.gray_divider.setVisibility(View.VISIBLE);
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext,comment.getAvatar(),holder.avatar,R.mipmap.default_avatar);
            holder.comment_member_name.setText(comment.getComment_member_name());
            holder.comment_message.setText(comment.getComment_message());
            // Zero likes shows the label 赞 instead of a number; for example, ups 3 shows "3".
            holder.ups.setText(comment.getUps()==0?"赞":comment.getUps()+"");

            int type = comment.getSeller_type();
            holder.fansNum.setText(comment.getSignature());
            // comment_time is in seconds. Multiplying by 1000L makes the product a long, so
            // 1,700,000,000 s becomes 1,700,000,000,000 ms without the int overflow that a plain
            // 1000 would cause.
            String time = TimeUtil.getTimeToStrNoYear(comment.getComment_time()*1000L);
            holder.comment_time.setText(time);

            // Seller type 0 is an ordinary member, so the badge is hidden and the profile
            // listeners are cleared, since a recycled row may still carry the click of an earlier
            // seller row.
            if(type==0){
                holder.seller_type.setVisibility(View.GONE);
                holder.avatar.setOnClickListener(null);
                holder.comment_member_name.setOnClickListener(null);
                holder.comment_btn.setVisibility(View.VISIBLE);
                holder.praise_container.setVisibility(View.VISIBLE);
            }else {
                holder.seller_type.setVisibility(View.VISIBLE);
                // Nonzero types get their badge text and image from CommonTypeUtils, and the
                // avatar and name open MasterDetailActivity with the commenter's member id.
                typeUtils.getCommonTypeById(type, CommonTypeUtils.Type.Seller,holder.seller_type,
                        holder.masterTypeImg);
                holder.comment_btn.setVisibility(View.VISIBLE);
                holder.praise_container.setVisibility(View.VISIBLE);
                holder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MasterDetailActivity.class);
                        intent.putExtra("id",comment.getComment_member_id());
                        mContext.startActivity(intent);
                    }
                });

                holder.comment_member_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MasterDetailActivity.class);
                        intent.putExtra("id",comment.getComment_member_id());
                        mContext.startActivity(intent);
                    }
                });
            }

            bindClick(holder,comment,position);


            //根据已赞过的保存，设置赞过的颜色
            if(CalneToCommon.isLiked(mContext,comment.getComment_id()+"",
                    mType==TYPE_SCHOOL?4:2)){
                holder.icon_praise.setImageResource(R.mipmap.icon_praise_pressed2);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
            }else {
                holder.icon_praise.setImageResource(R.mipmap.icon_praise);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            }

            bindCommentReplyData(holder,comment.getChild());



        }
        // Runs for both the prompt row and full rows, but not for spacer rows.
        holder.comment_divider.setVisibility(mType==TYPE_MASTER?View.GONE:View.VISIBLE);
        holder.comment_empty_text.setText("抢到沙发，股客的金股就是您的哟！");

        // Row taps pass a null comment while comment_btn passes the comment, which lets the
        // listener tell the two apart.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null)mListener.commentClick(null,position);
            }
        });
    }

    /**
     * Rebuilds the reply block on each bind; a null or empty list hides it.
     */
    private void bindCommentReplyData(ViewHolder holder,List<CommentModel.Comment> list){

        if(list!=null && list.size()>0) {
            holder.comment_reply_container.setVisibility(View.VISIBLE);
            // Clears the views left by whatever comment this recycled row showed before; without
            // this, replies would pile up.
            holder.comment_reply_container.removeAllViews();
        }else {
            holder.comment_reply_container.setVisibility(View.GONE);
            return;
        }

        for (final CommentModel.Comment comment:list) {
            // Inflated against the container for its layout params but attached by addView, giving
            // one view per reply in list order.
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_comment_live_reply_cell,holder.comment_reply_container,false);
            TextView comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            TextView comment_time = (TextView) view.findViewById(R.id.comment_time);
            TextView comment_message = (TextView) view.findViewById(R.id.comment_message);

            comment_member_name.setText(comment.getComment_member_name());
            comment_message.setText(comment.getComment_message());
            comment_time.setText(TimeUtil.getTimeToStrNoYear(comment.getComment_time()*1000L));

            holder.comment_reply_container.addView(view);

            comment_member_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id",comment.getComment_member_id());
                    mContext.startActivity(intent);
                }
            });


        }


    }

    /**
     * Re-set on every bind so that a recycled row's buttons act on the comment now shown rather
     * than on an earlier one.
     */
    private void bindClick(final ViewHolder holder,final CommentModel.Comment comment, final int position){
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                praisePost(comment.getComment_id(),comment);
            }
        });

        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null)mListener.commentClick(comment,position);
            }
        });
    }


    /**
     * Holds the row's subviews, looked up once per inflated view, so that binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder {
        LinearLayout root;
        CircleImageView avatar;
        TextView comment_member_name;
        TextView seller_type;
        ImageView masterTypeImg;
        TextView comment_time;
        TextView comment_message;
        TextView fansNum;
        TextView comment_btn;
        View praise_container;
        TextView ups;
        LinearLayout comment_reply_container;
        View comment_divider;
        TextView comment_empty_text;
        View gray_divider;
        View item_empty_container;
        View empty_comment_container;
        View full_comment_container;
        ImageView icon_praise;



        public ViewHolder(View view) {
            root = (LinearLayout) view.findViewById(R.id.root);
            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            seller_type = (TextView) view.findViewById(R.id.seller_type);
            masterTypeImg = (ImageView) view.findViewById(R.id.masterTypeImg);
            comment_time = (TextView) view.findViewById(R.id.comment_time);
            comment_message = (TextView) view.findViewById(R.id.comment_message);
            comment_btn = (TextView) view.findViewById(R.id.comment_btn);
            fansNum = (TextView) view.findViewById(R.id.fansNum);
            praise_container = view.findViewById(R.id.praise_container);
            ups = (TextView) view.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) view.findViewById(R.id.comment_reply_container);
            empty_comment_container = view.findViewById(R.id.empty_comment_container);
            full_comment_container = view.findViewById(R.id.full_comment_container);
            icon_praise = (ImageView) view.findViewById(R.id.icon_praise);
            comment_divider = view.findViewById(R.id.comment_divider);
            comment_empty_text = (TextView) view.findViewById(R.id.comment_empty_text);
            gray_divider = view.findViewById(R.id.gray_divider);
            item_empty_container = view.findViewById(R.id.item_empty_container);
        }
    }

    /**
     * objectId and comment carry a pending like across the login screen, and objectId alone
     * carries a pending follow. Both flows share objectId, so a later call overwrites an earlier
     * target.
     */
    int objectId; //记录登录后要继续处理的对象
    CommentModel.Comment comment;
    /**
     * Checks login first, then the local like record, and only then sends the like; a repeated
     * like only shows a toast.
     */
    private void praisePost(final int id, final CommentModel.Comment comment) {
        // 未登录时先跳转登录，登录后由update()继续点赞
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            ((Activity)mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10009);
            // Stored after login is launched; the host's update() replays this call once a key
            // exists.
            this.objectId = id;
            this.comment = comment;
            return;
        } else {
            // When logged in, any pending target is cleared so that update() cannot send the same
            // like twice.
            objectId = 0;
            this.comment=null;
        }

        int replyType = mType==TYPE_SCHOOL?4:2;
        if(CalneToCommon.isLiked(mContext,id+"",replyType)){
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            return;
        }

        // The request runs asynchronously, and its callbacks only defer to the base listener, so
        // the outcome is not checked here.
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(id, LikeType.COMMENT).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
            }
        }));
        // The like is recorded locally and counted at once rather than on success: for example,
        // ups 4 becomes 5 and the row shows as highlighted on the next bind.
        CalneToCommon.like(mContext,id+"",replyType);
        comment.setUps(comment.getUps()+1);
        notifyDataSetChanged();
        MobclickAgent.onEvent(mContext, "user_like");

    }

    /**
     * Uses the same login gating as praisePost, then posts a follow for the member id.
     */
    private void focusPost(final int id) {
        // 未登录时先跳转登录，登录后由updateFocus()继续关注
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            ((Activity)mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10008);
            this.objectId = id;
            return;
        } else {
            objectId = 0;
        }
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // On code 1, every comment by that member is marked as followed, not only the
                // tapped one.
                if (data.getCode() == focused) {
                    for (CommentModel.Comment comment : mList) {
                        if (comment.getComment_member_id() == id) {
                            comment.setAttention(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }));
    }

    /**
     * Replays a like parked by praisePost; it does nothing when none is pending, that is when
     * objectId is 0 or comment is null.
     */
    public void update() {
        if (objectId != 0 && comment!=null) {
            praisePost(objectId,comment);
        }
    }

    /**
     * Replays a follow parked by focusPost when objectId is nonzero.
     */
    public void updateFocus() {
        if (objectId != 0) {
            focusPost(objectId);
        }
    }



    /**
     * Swaps the list reference and redraws, so getCount and binding then read the new list.
     */
    public void updateView(List<CommentModel.Comment> list){
        mList = list;

        notifyDataSetChanged();
    }

    public void ShowToast(String content, int time) {
        Toast.makeText(mContext, content, time).show();
    }
}
