/*
 * Adapts a caller-owned list of discusses into a ListView that may start with one banner row, so
 * counts, item lookup and view types all shift by one when banners exist. Expanded rows are
 * tracked in mExpanded by discuss id, and likes are recorded locally in category 3, so both states
 * survive row recycling. Expand toggles, likes and updateView all rebuild through
 * notifyDataSetChanged. Reply clicks and expand changes go to the one listener given at
 * construction.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.Discusses;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股详情“股友评股”列表。有广告时第一行是轮播广告，其余每行一条评股：头像、昵称、时间、
 * 内容（超过5行可展开）、点赞数和回复列表。点“回复”交给 IOnLikeClickListener.onClick，
 * 展开/收起后回调 onExpandable（外层据此重算列表高度）。点赞只在本地记一次（分类3）并发请求。
 */
public class StockTalkAdapter extends CalneToBaseAdapter<Discusses.Discuss> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_DISCUSS = 1;
    /**
     * The same category is used both to check and to record a like, so bind and praise agree on
     * the icon state.
     */
    private static final int LIKE_CATEGORY = 3;
    /**
     * Collapsed rows show at most this many lines; it is also the newline count above which the
     * expand toggle appears.
     */
    private static final int COLLAPSED_LINES = 5;

    private IOnLikeClickListener mLikeListener;
    /**
     * Never null: it starts empty and setBanner replaces null with an empty list, so hasBanner can
     * call isEmpty directly.
     */
    private ArrayList<BannerModule.BannerBean> mBanners = new ArrayList<BannerModule.BannerBean>();
    private String mScale;
    private boolean isScrolling = false;
    /** 已展开全文的评股 id */
    private List<Integer> mExpanded = new ArrayList<Integer>();

    public interface IOnLikeClickListener {
        /** 点了某条评股的“回复” */
        void onClick(Discusses.Discuss discuss);

        /** 某条评股展开或收起了全文 */
        void onExpandable();
    }

    public StockTalkAdapter(Context context, List<Discusses.Discuss> list, IOnLikeClickListener listener) {
        super(context);
        // The list is kept by reference, not copied, so the caller's later changes show after a
        // notifyDataSetChanged.
        this.datas = list;
        this.mLikeListener = listener;
    }

    /**
     * 设置列表顶部的轮播广告；scale 为“宽,高”
     */
    public void setBanner(List<BannerModule.BannerBean> banners, String scale) {
        // Banners are copied, and the new set shows only at the next notifyDataSetChanged, since
        // this method does not call it.
        mBanners = banners == null ? new ArrayList<BannerModule.BannerBean>() : new ArrayList<BannerModule.BannerBean>(banners);
        mScale = scale;
    }

    public void updateView(List<Discusses.Discuss> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    /** 列表是否在滚动中；滚动时不加载头像 */
    public void isScroll(boolean scrolling) {
        this.isScrolling = scrolling;
    }

    private boolean hasBanner() {
        return !mBanners.isEmpty();
    }

    @Override
    public int getCount() {
        int count = datas == null ? 0 : datas.size();
        // A banner row is added only when there is at least one discuss: 5 discusses with banners
        // give 6 rows, and no discusses with banners give 0.
        return count == 0 ? 0 : count + (hasBanner() ? 1 : 0);
    }

    @Override
    public Discusses.Discuss getItem(int position) {
        // Rows after the banner shift down by one, so position 1 maps to datas index 0; getView
        // calls this only for discuss rows.
        return datas.get(hasBanner() ? position - 1 : position);
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep banner views and discuss rows in separate recycle pools, so a discuss
        // row's convertView carries a ViewHolder tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return hasBanner() && position == 0 ? TYPE_BANNER : TYPE_DISCUSS;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_BANNER) {
            return getBannerView(convertView);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_talk, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindDiscuss(holder, getItem(position));
        return convertView;
    }

    private View getBannerView(View convertView) {
        ImageCycleView cycleView = convertView instanceof ImageCycleView ? (ImageCycleView) convertView : new ImageCycleView(mContext);
        int height = 0;
        try {
            String[] scales = mScale.split(",");
            // Height is screen width times height over width from mScale. "750,300" on a
            // 1080-pixel screen gives 1080×300/750 = 432. A null or malformed scale throws and
            // leaves height 0.
            height = (int) (mContext.getResources().getDisplayMetrics().widthPixels
                    * Float.valueOf(scales[1]) / Float.valueOf(scales[0]));
        } catch (Exception e) {
            // 比例缺失或格式不对时保持布局高度
        }
        cycleView.setImageResources(height, mBanners, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoaderUtil.load(mContext, imageURL, imageView, R.drawable.default_image);
            }

            @Override
            public void displayImage(int index, String imageURL, ImageView imageView) {
                ImageLoaderUtil.load(mContext, imageURL, imageView, R.drawable.default_image);
            }

            @Override
            public void onImageClick(BannerModule.BannerBean banner, int index, View imageView) {
                // ActivityJumpUtils needs an Activity, so with any other context a banner click
                // does nothing.
                if (mContext instanceof Activity) {
                    ActivityJumpUtils.goToTargetActivity(banner.getUrl(), null, WebViewActivity.class, (Activity) mContext, 0);
                }
            }
        });
        return cycleView;
    }

    private void bindDiscuss(final ViewHolder holder, final Discusses.Discuss discuss) {
        if (!isScrolling) {
            ImageLoaderUtil.load(mContext, discuss.getMember_avatar(), holder.avatar, R.mipmap.default_avatar);
        }
        holder.name.setText(discuss.getMember_name());
        // bb_time is in seconds; the long 1000L turns it into milliseconds without int overflow.
        holder.time.setText(TimeUtil.getTimeToStr(discuss.getBb_time() * 1000L));
        holder.content.setText(discuss.getBb_content());
        // This value is captured at bind time. The click toggles from it, and notifyDataSetChanged
        // rebinds the row so the next click sees the new state.
        final boolean expanded = mExpanded.contains(discuss.getBb_id());
        holder.content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        // 内容较长时才显示“全文/收起”
        String text = discuss.getBb_content() == null ? "" : discuss.getBb_content();
        // The toggle shows when the text has more than 100 characters or splits on newlines into
        // more than 5 lines. Six short lines show it; 80 characters on 3 lines do not. split drops
        // trailing empty pieces, so trailing blank lines are not counted.
        holder.expand.setVisibility(text.length() > 100 || text.split("\n").length > COLLAPSED_LINES ? View.VISIBLE : View.GONE);
        holder.expand.setText(expanded ? "收起" : "全文");
        holder.expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    // The id is boxed with Integer.valueOf so remove deletes that value; an int
                    // argument would select List.remove by index instead.
                    mExpanded.remove(Integer.valueOf(discuss.getBb_id()));
                } else {
                    mExpanded.add(discuss.getBb_id());
                }
                notifyDataSetChanged();
                // Called after notifyDataSetChanged so the listener sees the updated expanded set.
                if (mLikeListener != null) {
                    mLikeListener.onExpandable();
                }
            }
        });

        boolean liked = CalneToCommon.isLiked(mContext, "" + discuss.getBb_id(), LIKE_CATEGORY);
        holder.praiseIcon.setImageResource(liked ? R.mipmap.icon_praise_pressed2 : R.mipmap.icon_praise);
        holder.ups.setText(String.valueOf(discuss.getUps()));
        holder.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(discuss);
            }
        });
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLikeListener != null) {
                    mLikeListener.onClick(discuss);
                }
            }
        });

        // A recycled row still holds the previous discuss's replies, so the container is cleared
        // before this discuss's replies are added.
        holder.replyContainer.removeAllViews();
        List<Discusses.Discuss> children = discuss.getChild();
        holder.replyContainer.setVisibility(children == null || children.isEmpty() ? View.GONE : View.VISIBLE);
        if (children != null) {
            for (Discusses.Discuss child : children) {
                TextView reply = new TextView(mContext);
                // The single-argument setTextSize takes scaled pixels, so replies are 13sp.
                reply.setTextSize(13);
                reply.setText(child.getMember_name() + "：" + child.getBb_content());
                holder.replyContainer.addView(reply);
            }
        }
    }

    private void praise(Discusses.Discuss discuss) {
        // With no login key, null or empty, the user is sent to login and nothing else happens.
        if (BaseApplication.getKey() == null || BaseApplication.getKey().equals("")) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (CalneToCommon.isLiked(mContext, "" + discuss.getBb_id(), LIKE_CATEGORY)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            return;
        }
        // The request runs asynchronously and its result is not awaited. The local like record and
        // the count increment happen at once, so a second tap reaches the already-liked toast.
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(discuss.getBb_id(), LikeType.Discuss));
        CalneToCommon.like(mContext, "" + discuss.getBb_id(), LIKE_CATEGORY);
        discuss.setUps(discuss.getUps() + 1);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        CircleImageView avatar;
        TextView name;
        TextView time;
        TextView content;
        TextView expand;
        View praiseLayout;
        ImageView praiseIcon;
        TextView ups;
        TextView reply;
        LinearLayout replyContainer;

        ViewHolder(View v) {
            avatar = (CircleImageView) v.findViewById(R.id.talk_avatar);
            name = (TextView) v.findViewById(R.id.talk_name);
            time = (TextView) v.findViewById(R.id.talk_time);
            content = (TextView) v.findViewById(R.id.talk_content);
            expand = (TextView) v.findViewById(R.id.talk_expand);
            praiseLayout = v.findViewById(R.id.talk_praise_layout);
            praiseIcon = (ImageView) v.findViewById(R.id.talk_praise_icon);
            ups = (TextView) v.findViewById(R.id.talk_ups);
            reply = (TextView) v.findViewById(R.id.talk_reply);
            replyContainer = (LinearLayout) v.findViewById(R.id.talk_reply_container);
        }
    }
}
