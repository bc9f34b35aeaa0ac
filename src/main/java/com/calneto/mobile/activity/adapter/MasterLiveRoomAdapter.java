/*
 * Binds a list of live-room posts to ListView rows, picking one of eighteen layouts per post from
 * its deleted flag, its show type and its forwarded flag. getView asks getItemViewType for the
 * type, inflates or reuses the matching ViewHolder, and runs bindBaseData for the shared time,
 * comment, like and share area. It then runs one type-specific binder and finally attaches
 * row-wide tap and long-press callbacks. Voice rows share adapter-level playback state:
 * setPreparePlayUrl names the audio to reattach when its row is bound, and the last* fields hold
 * the views of the most recently tapped player so they can be reset when another URL starts. Likes
 * go through praisePost, which posts asynchronously and updates the tapped row on success.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.image.viewpage.ImagePagerActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.interfaces.MasterLiveRoomImpListner;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.PoolUtils;
import com.calneto.mobile.utils.ProductTypeUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.UrlSpanText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks leave the adapter three ways: lisetner, inherited from the base adapter, receives
 * onClick0 for row taps, onClick1 for long presses and onClick2 for taps on attached goods,
 * articles or products. masterLiveRoomImpListner handles forwarded-block and share taps, and
 * masterLiveMusicListner handles playback; both of these are null-checked before every use, so
 * either may stay unset.
 */
public class MasterLiveRoomAdapter extends CalneToBaseAdapter<MasterLive.LiveEntity>{
    /**
     * Voice URL whose row should pick up running playback when it is bound; the empty default
     * means none, and the TextUtils.isEmpty checks treat it the same as null.
     */
    private String preparePlayUrl;
    /**
     * A bind with a matching URL calls playMusic only while this is true, so a prepared but paused
     * URL leaves the row in its idle state.
     */
    private boolean isPlaying;
    /**
     * Read on every bind rather than applied to existing rows, so a change shows only after the
     * rows are rebound, for example after notifyDataSetChanged.
     */
    private boolean hideBottomLin = false;
    /**
     * Same timing as hideBottomLin: when true, every bound row hides shareLin, which also removes
     * its share tap target.
     */
    private boolean hideTopShareLin = false;
    /**
     * When false, bindBaseData does not touch topTagImg at all, so the image keeps the visibility
     * from the layout or from the item that last used the recycled view.
     */
    private boolean showTopTag = false;
    private MasterLiveRoomImpListner masterLiveRoomImpListner;
    private MasterLiveMusicListner masterLiveMusicListner;
    /**
     * 99 is a sentinel for no caller limit: binders then set 99 max lines and add no ellipsis. Any
     * other value caps content text at that many lines with an end ellipsis, and forwarded rows
     * are lowered to 2 afterwards in the text, image, product, article and guji binders.
     */
    private int maxLine = 99;
    /**
     * lastProgress, lastPlayUrl, lastTimeTv and lastImageView together describe the player views
     * of the last voice row the user tapped; they are written only at the end of a valid tap and
     * read at the start of the next one.
     */
    private ProgressBar lastProgress;
    /**
     * Starts empty, so the first valid tap always takes the reset branch in bindVoiceData, where
     * the null view fields make it do nothing.
     */
    private String lastPlayUrl = "";
    private TextView lastTimeTv;
    private ImageView lastImageView;
    /**
     * Praise count copied from the entity when its like area is tapped; the success callback in
     * praisePost shows num + 1, so a post with 5 likes reads 6 once the request succeeds.
     */
    private int num;

    /**
     * Only stores the two values; rows already on screen keep their player state until they are
     * rebound and bindData5 or bindVoiceData compares their voice URL with preparePlayUrl.
     */
    public void setPreparePlayUrl(String preparePlayUrl,boolean isPlaying)
    {
        this.preparePlayUrl = preparePlayUrl;
        this.isPlaying = isPlaying;
    }

    /**
     * Starts with no prepared URL and not playing, so no row reattaches playback until
     * setPreparePlayUrl is called with a URL and true.
     */
    public MasterLiveRoomAdapter(Context context, IOnClickLisetner<MasterLive.LiveEntity> lisetner) {
        super(context, lisetner);
        this.preparePlayUrl = "";
        this.isPlaying = false;
    }

    public void hideBottomLin(boolean isHide)
    {
        hideBottomLin = isHide;
    }

    public void hideTopShreLin(boolean isHide)
    {
        hideTopShareLin = isHide;
    }

    public  void showTopTag(boolean isShow)
    {
        showTopTag = isShow;
    }

    /**
     * Passing exactly 99 restores the no-limit behaviour, because every binder compares maxLine
     * with that value rather than with a range.
     */
    public void setContentMaxLine(int maxLine)
    {
        this.maxLine = maxLine;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Must be greater than the largest value getItemViewType returns, 17, because ListView keeps
     * one recycle pool per type index; 18 covers the types 0 through 17.
     */
    @Override
    public int getViewTypeCount()
    {
        return 18;
    }
    /**
     * 0  纯文字
     * 1  图文
     * 2  组合产品
     * 3  我问主播答 即时收听
     */
    @Override
    public int getItemViewType(int position)
    {
        // Any exception while reading the item, for example a null entity from getItem, falls back
        // to type 0, the plain text layout; an item that matches none of the PoolUtils checks also
        // ends at type 0 below.
        try {
            MasterLive.LiveEntity liveEntity = getItem(position);
            // Tested before any show-type check, so a deleted post uses layout 9 whatever its show
            // type or forwarded flag.
            if(liveEntity.getIs_del() == 1)
            {
                return 9;
            }
            else if(PoolUtils.onlyTextView(liveEntity.getShow_type()))
            {
                // Each content kind maps a forwarded post (is_forwarding equal to 1) to its own
                // layout: text 0/5, image 1/6, product 2/7, voice 4/8, article text 10/12, article
                // voice 11/13, guji text 14/15 and guji voice 16/17; any other is_forwarding value
                // takes the plain layout.
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 5;
                }else {
                    return 0;
                }
            }else if(PoolUtils.onlyImageView(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 6;
                }else {
                    return 1;
                }
            }else if(PoolUtils.containProductView(liveEntity.getShow_type()))
            {
                // The checks run in the written order, so a show type that satisfied both
                // containProductView and containVoiceView would get a product layout rather than a
                // voice one.
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 7;
                }else {
                    return 2;
                }
            }else if(PoolUtils.onlyAskQuestionView(liveEntity.getShow_type()))
            {
                // The question-and-answer layout has no forwarded variant, so is_forwarding is not
                // read for this kind.
                return 3;
            }else if(PoolUtils.containVoiceView(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 8;
                }else {
                    return 4;
                }
            }else if(PoolUtils.articleWithText(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 12;
                }else {
                    return 10;
                }
            }else if(PoolUtils.articleWithVoice(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 13;
                }else {
                    return 11;
                }
            }else if(PoolUtils.gujiWithText(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 15;
                }else {
                    return 14;
                }
            }else if(PoolUtils.gujiWithVoice(liveEntity.getShow_type()))
            {
                if(liveEntity.getIs_forwarding() == 1)
                {
                    return 17;
                }else {
                    return 16;
                }
            }
        }catch (Exception e)
        {
            return 0;
        }
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final MasterLive.LiveEntity liveEntity = getItem(position);
        // getItemViewType only returns values 0 through 17, so exactly one branch below runs and
        // convertView is non-null by the time the row listeners are attached.
        int type = getItemViewType(position);
        if(type == 0) {
            ViewHolder1 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_text, parent, false);
                holder = new ViewHolder1(convertView);
                convertView.setTag(holder);
            } else {
                // A reused convertView comes from the recycle pool of the same view type, so its
                // tag is the holder class created in this branch and the cast matches.
                holder = (ViewHolder1) convertView.getTag();
            }
            // Footer first, then the type binder; the two touch different views, so their order
            // does not change the result.
            bindBaseData(liveEntity, holder);
            // false marks a non-forwarded post, leaving the caller's maxLine alone in charge of
            // the content height.
            bindData0(liveEntity, holder,false);
        }else if(type == 1){
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_image_text, parent, false);
                holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            bindData1(liveEntity, holder,false);
            // Listeners are set again on every bind because the view may have served another
            // position; each closure captures this call's liveEntity, so the callback reports the
            // post now shown. Returning true consumes the long press.
            holder.imgGridView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner != null)
                    {
                        lisetner.onClick1(v,liveEntity);
                    }
                    return true;
                }
            });
        }else if(type == 2)
        {
            ViewHolder3 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_text, parent, false);
                holder = new ViewHolder3(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder3) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            bindData3(liveEntity,holder,false);
            // The goods block reports long presses as onClick1, the same event as the whole row,
            // and consumes them.
            holder.goods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner != null)
                    {
                        lisetner.onClick1(v,liveEntity);
                    }
                    return true;
                }
            });
            // A tap on the goods block reports onClick2 with the current post.
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if (type == 3)
        {
            ViewHolder4 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_answer_question, parent, false);
                holder = new ViewHolder4(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder4) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // The answer layout has no isTranspond argument, since it has no forwarded variant.
            bindData4(liveEntity, holder);
        }else if(type == 4)
        {
            ViewHolder5 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_voice, parent, false);
                holder = new ViewHolder5(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder5) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            bindData5(liveEntity,holder,false);
            // For voice rows only the goods block reports onClick2; taps on the player are handled
            // in bindVoiceData.
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 5)
        {
            ViewHolder6 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_text_transpond, parent, false);
                holder = new ViewHolder6(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder6) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // true caps the forwarded post's own text at two lines after maxLine has been applied.
            bindData0(liveEntity, holder,true);
            // Fills the forwarded block with its content and with a time taken from policytime
            // rather than from the post's own time.
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            // Tapping the forwarded block asks masterLiveRoomImpListner to open that post's
            // detail; with no listener set the tap does nothing and does not fall through to the
            // row listener.
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(masterLiveRoomImpListner != null)
                   {
                       masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                   }
                }
            });
        }else if (type == 6)
        {
            ViewHolder7 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_image_text_transpond, parent, false);
                holder = new ViewHolder7(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder7) convertView.getTag();
            }
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            bindBaseData(liveEntity, holder);
            // Image rows pass true to cap forwarded text at two lines; their image grid keeps its
            // long-press handler as in type 1.
            bindData1(liveEntity, holder,true);
            holder.imgGridView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner != null)
                    {
                        lisetner.onClick1(v,liveEntity);
                    }
                    return true;
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
        }else if(type == 7)
        {
            ViewHolder8 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_text_transpond, parent, false);
                holder = new ViewHolder8(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder8) convertView.getTag();
            }
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            bindBaseData(liveEntity, holder);
            // Forwarded product rows keep both goods listeners from type 2 and add the
            // forwarded-block listener below.
            bindData3(liveEntity,holder,true);
            holder.goods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner != null)
                    {
                        lisetner.onClick1(v,liveEntity);
                    }
                    return true;
                }
            });
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
        }else if (type == 8)
        {
            // Forwarded voice: bindData5 receives true, which stops bindVoiceData from giving the
            // player a click listener, so taps on the player reach the row's onClick0 instead.
            final ViewHolder9 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_voice_transpond, parent, false);
                holder = new ViewHolder9(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder9) convertView.getTag();
            }
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            bindBaseData(liveEntity, holder);
            bindData5(liveEntity, holder,true);
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
        }else if(type == 9)
        {
            // Deleted post: only the footer and the forwarded text are bound, and passing null as
            // the time view makes transpondText skip the time.
            final ViewHolderDel holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_item_delete_transpond, parent, false);
                holder = new ViewHolderDel(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderDel) convertView.getTag();
            }
            // No content binder runs for this layout, so contentTv keeps whatever text the
            // inflated layout or an earlier deleted row left in it.
            transpondText(liveEntity,holder.transpondContentTv,null);
            bindBaseData(liveEntity, holder);
            holder.contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if(type == 10)
        {
            final ViewHolder10 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_text, parent, false);
                holder = new ViewHolder10(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder10) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // Article text posts route taps on articleLin to onClick2, the same event goods and
            // products use.
            bindData10(liveEntity, holder,false);
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 11)
        {
            final ViewHolder11 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_voice, parent, false);
                holder = new ViewHolder11(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder11) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // bindData11 has no forwarded flag, so its player always gets a tap listener, in both
            // type 11 and type 13.
            bindData11(liveEntity, holder);
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 12)
        {
            // ViewHolder12 declares its own articleLin, so holder.articleLin in this branch is
            // that field rather than the one inherited from ViewHolder10; both are bound to the
            // same id.
            final ViewHolder12 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_text_transpond, parent, false);
                holder = new ViewHolder12(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder12) convertView.getTag();
            }
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            bindBaseData(liveEntity, holder);
            bindData10(liveEntity, holder,true);
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 13)
        {
            final ViewHolder13 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_voice_transpond, parent, false);
                holder = new ViewHolder13(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder13) convertView.getTag();
            }
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            bindBaseData(liveEntity, holder);
            bindData11(liveEntity, holder);
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 14)
        {
            final ViewHolder14 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_text, parent, false);
                holder = new ViewHolder14(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder14) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // Guji text rows pass their liveContent view, so bindGujiData also fills and limits
            // the content text.
            bindGujiData(liveEntity,holder.productName,holder.productPrice,holder.liveContent,holder.productImg,false);
            // Image, name and price each report onClick2, so a tap on any of them acts like a tap
            // on the goods block of product rows.
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 15)
        {
            final ViewHolder15 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_text_transpond, parent, false);
                holder = new ViewHolder15(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder15) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            bindGujiData(liveEntity,holder.productName,holder.productPrice,holder.liveContent,holder.productImg,true);
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            // Guji layouts use transpondView, a RelativeLayout, for the forwarded block where
            // other layouts use transpondLin.
            holder.transpondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 16)
        {
            final ViewHolder16 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_voice, parent, false);
                holder = new ViewHolder16(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder16) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            // null for liveContent makes bindGujiData skip content text entirely; guji voice
            // layouts have no content view.
            bindGujiData(liveEntity,holder.productName,holder.productPrice,null,holder.productImg,false);
            // Passes true directly, so the guji voice player always gets a tap listener.
            bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,liveEntity,true);
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }else if(type == 17)
        {
            final ViewHolder17 holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_voice_transpond, parent, false);
                holder = new ViewHolder17(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder17) convertView.getTag();
            }
            bindBaseData(liveEntity, holder);
            bindGujiData(liveEntity,holder.productName,holder.productPrice,null,holder.productImg,true);
            // Unlike the forwarded voice row of type 8, the forwarded guji voice row keeps a
            // tappable player because true is passed here.
            bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,liveEntity,true);
            transpondText(liveEntity,holder.transpondContentTv,holder.transpondLiveTime);
            holder.transpondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(masterLiveRoomImpListner != null)
                    {
                        masterLiveRoomImpListner.transpondLiveDetail(liveEntity);
                    }
                }
            });
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v,liveEntity);
                }
            });
        }
        // Row-wide listeners are attached last; taps on child views that already have their own
        // listeners are handled there and do not reach this one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner != null)
                {
                    lisetner.onClick0(v,liveEntity);
                }
            }
        });
        // Returning true consumes the long press, so no tap is delivered after it.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(lisetner != null)
                {
                    lisetner.onClick1(view,liveEntity);
                }
                return true;
            }
        });
        return convertView;
    }

    class BaseHolder {
        @Bind(R.id.liveTimeTv)
        TextView liveTimeTv;
        @Bind(R.id.topTagImg)
        ImageView topTagImg;
        @Bind(R.id.hotLikeNum)
        TextView hotLikeNum;
        @Bind(R.id.comment)
        TextView comment;
        @Bind(R.id.shareLin)
        LinearLayout shareLin;
        @Bind(R.id.itemBottomLin)
        LinearLayout itemBottomLin;
        @Bind(R.id.comment_layout)
        RelativeLayout comment_layout;
        @Bind(R.id.like)
        RelativeLayout like;

        /**
         * Subclass constructors call bind again on the same view after this one, so a holder's
         * fields are populated once its own constructor has run.
         */
        BaseHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for plain text rows and the base for the forwarded text and deleted-post holders.
     */
    class ViewHolder1 extends BaseHolder {
        @Bind(R.id.contentTv)
        TextView contentTv;
        /**
         * Shown on every bind by bindData0.
         */
        @Bind(R.id.divider0)
        View divider;
        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Forwarded holders extend the matching plain holder and add the forwarded block's content,
     * container and time views; the pairs are 1/6, 2/7, 3/8, 5/9, 10/12, 11/13, 14/15 and 16/17.
     */
    class ViewHolder6 extends ViewHolder1
    {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolder6(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for image-and-text rows; the grid gets a new image adapter on every bind.
     */
    class ViewHolder2 extends BaseHolder {
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.imgGridView)
        GridView imgGridView;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    class ViewHolder7 extends ViewHolder2
    {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;
        ViewHolder7(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for product rows; priceTitle, productPrice and hot_container change visibility by
     * object type in bindData3.
     */
    class ViewHolder3 extends BaseHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.goods)
        LinearLayout goods;
        /**
         * Shown instead of the price when a type 3 object has a zero sell price.
         */
        @Bind(R.id.hot_container)
        TextView hot_container;

        ViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder8 extends ViewHolder3
    {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;
        ViewHolder8(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for question-and-answer rows, with only the two text views beyond the shared footer.
     */
    class ViewHolder4 extends BaseHolder {
        @Bind(R.id.questionQ)
        TextView questionQ;
        @Bind(R.id.questionA)
        TextView questionA;

        ViewHolder4(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for voice rows, combining the goods block with the player views that bindVoiceData
     * drives.
     */
    class ViewHolder5 extends BaseHolder {
        /**
         * Declared again here, hiding BaseHolder's field of the same name; both are bound to the
         * same id, and bindBaseData writes through the BaseHolder field.
         */
        @Bind(R.id.liveTimeTv)
        TextView liveTimeTv;
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.goods)
        LinearLayout goods;
        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;
        @Bind(R.id.hot_container)
        TextView hot_container;

        ViewHolder5(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder9 extends ViewHolder5 {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolder9(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Deleted-post holder; it extends the text holder but only its forwarded content and the
     * shared footer are bound.
     */
    class ViewHolderDel extends ViewHolder1 {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;

        ViewHolderDel(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for article text rows; tagContain holds either tag chips or stock rows.
     */
    class ViewHolder10 extends BaseHolder {
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;

        ViewHolder10(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for article voice rows; it has no content text view, unlike ViewHolder10.
     */
    class ViewHolder11 extends BaseHolder {
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;
        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;
        ViewHolder11(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder12 extends ViewHolder10
    {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;
        /**
         * Hides ViewHolder10's articleLin; getView uses this field for type 12 rows.
         */
        @Bind(R.id.articleLin)
        LinearLayout articleLin;
        ViewHolder12(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder13 extends ViewHolder11 {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLin)
        LinearLayout transpondLin;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolder13(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for guji text rows, with a content view that bindGujiData limits by maxLine.
     */
    class ViewHolder14 extends BaseHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.liveContent)
        TextView liveContent;

        ViewHolder14(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder15 extends ViewHolder14 {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        /**
         * Container for the forwarded block in guji layouts; getView sets its tap listener.
         */
        @Bind(R.id.transpondView)
        RelativeLayout transpondView;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolder15(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for guji voice rows, which have no content view, so getView passes null for it.
     */
    class ViewHolder16 extends BaseHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;


        ViewHolder16(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder17 extends ViewHolder16
    {
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondView)
        RelativeLayout transpondView;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolder17(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the header and footer shared by all layouts and attaches their listeners; every
     * visibility except topTagImg is set in both directions because holders are reused across
     * positions.
     */
    private void bindBaseData(final MasterLive.LiveEntity liveEntity,final BaseHolder baseHolder) {
        if(hideBottomLin)
            baseHolder.itemBottomLin.setVisibility(View.GONE);
        else
            baseHolder.itemBottomLin.setVisibility(View.VISIBLE);
        if(hideTopShareLin)
        {
            baseHolder.shareLin.setVisibility(View.GONE);
        }else {
            baseHolder.shareLin.setVisibility(View.VISIBLE);
        }
        if(showTopTag){
            if(liveEntity.getIs_top()==1){
                baseHolder.topTagImg.setVisibility(View.VISIBLE);
            }else{
                baseHolder.topTagImg.setVisibility(View.GONE);
            }
        }
        // getTime is scaled to milliseconds with a long multiplier: in int arithmetic a value such
        // as 1,500,000,000 seconds times 1000 would pass Integer.MAX_VALUE, 2,147,483,647, and
        // wrap.
        baseHolder.liveTimeTv.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getTime()*1000L));
        // A count of zero shows a fixed word label instead of 0; any other count shows the number,
        // for example 12 shows as "12".
        if(liveEntity.getComment_num() == 0)
        {
            baseHolder.comment.setText("评论");
        }else {
            baseHolder.comment.setText(liveEntity.getComment_num() + "");
        }
        String hotNum = "";
        // Only a positive count is shown as a number; zero or below shows the fixed word label.
        if (liveEntity.getPraise_num() > 0)
        {
            hotNum = liveEntity.getPraise_num()+"";
        }
        else
            hotNum = "赞";
        baseHolder.hotLikeNum.setText(hotNum);

        // The liked state comes from a local record keyed by the policy id as a string with
        // category 2, the same key praisePost checks and writes, so a successful like also turns
        // the icon blue on later binds.
        if(CalneToCommon.isLiked(mContext,liveEntity.getPolicy_id()+"", 2))
        {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_praise_pressed2);
            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
        }else {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_praise);
            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }
        baseHolder.comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside MasterLiveRoomActivity the detail screen is started for a result with
                // IS_PLAY_CODE so that activity hears back when it closes; from any other context
                // it is a plain start with the same extras. MEDIA_ISPLAY carries this post's voice
                // URL only while BaseApplication.mediaPlayer exists and is playing, otherwise an
                // empty string.
                if (mContext instanceof MasterLiveRoomActivity){
                    ((MasterLiveRoomActivity)mContext).startActivityForResult(new Intent(mContext, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", false).putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id()).putExtra("PRISE_NUM", liveEntity.getPraise_num()).putExtra("MEDIA_ISPLAY", BaseApplication.mediaPlayer!=null&&BaseApplication.mediaPlayer.isPlaying()?liveEntity.getVoice_url():""),MasterLiveRoomActivity.IS_PLAY_CODE);
                }else
                    mContext.startActivity(new Intent(mContext, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", false).putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id()).putExtra("PRISE_NUM", liveEntity.getPraise_num()).putExtra("MEDIA_ISPLAY", BaseApplication.mediaPlayer!=null&&BaseApplication.mediaPlayer.isPlaying()?liveEntity.getVoice_url():""));
            }
        });
        baseHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the count before the request so the success callback can show num + 1.
                num = liveEntity.getPraise_num();
                praisePost(liveEntity.getPolicy_id(),liveEntity,baseHolder);
            }
        });
        baseHolder.shareLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes shareLin with the post so the listener gets the tapped view as well as
                // the data.
                if(masterLiveRoomImpListner != null)
                {
                    masterLiveRoomImpListner.transpondClick(liveEntity, baseHolder.shareLin);
                }
            }
        });
    }

    /**
     * Binds a voice post with an optional attached object; object types 2, 3, 4 and 9 show the
     * goods block, any other hides it, and the player is bound for every object type.
     */
    private void bindData5(final MasterLive.LiveEntity liveEntity,ViewHolder5 holder, boolean isTranspond) {
        if(liveEntity.getObject_type() == 2 || liveEntity.getObject_type() == 3 || liveEntity.getObject_type() == 4 || liveEntity.getObject_type()==9)
        {
            holder.goods.setVisibility(View.VISIBLE);
            // Types 2 and 9 both look up the Combine icon and 3 looks up Tip; type 4 loads the
            // icon of the first ResearchReport entry, passing default_image2 as well, and an empty
            // or null list leaves the image from the last bind.
            if(liveEntity.getObject_type() == 2)
            {
                ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Combine,holder.productImg);
            }
            else if(liveEntity.getObject_type() == 3){
                ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Tip,holder.productImg);
            }else if(liveEntity.getObject_type() == 9){
                ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Combine,holder.productImg);
            }
            else {
                List<CommonType.CommonTypeBean> typeList= CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
                if(typeList!=null&&typeList.size()>0){
                    CommonType.CommonTypeBean commonTypeBean= typeList.get(0);
                    ImageLoaderUtil.load( mContext, commonTypeBean.getType_parent_icon(),holder.productImg, R.drawable.default_image2);
                }
            }
            // A non-empty vice title is joined after the object title with " | ", for example
            // title A and vice title B give "A | B".
            if(!TextUtils.isEmpty(liveEntity.getVice_title())){
                holder.productName.setText(liveEntity.getObject_title()+" | "+liveEntity.getVice_title());
            }else{
                holder.productName.setText(liveEntity.getObject_title());
            }
            // Type 4 shows a validity text built from the cycle value; a null cycle is set to "0"
            // on the entity itself, so later binds see "0" too.
            if(liveEntity.getObject_type() == 4)
            {
                if(liveEntity.getCycle() == null)
                {
                    liveEntity.setCycle("0");
                }
                holder.hot_container.setVisibility(View.GONE);
                holder.priceTitle.setText("");
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setText("有效期"+liveEntity.getCycle()+"交易日");
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
            }else if(liveEntity.getObject_type() ==3)
            {
                // Type 3: a zero sell price hides the price and shows hot_container, and any other
                // price is formatted by number2StockDecimal2 after a currency sign.
                holder.priceTitle.setText("");
                if(liveEntity.getSell_price()== 0)
                {
                    holder.hot_container.setVisibility(View.VISIBLE);
                    holder.productPrice.setVisibility(View.GONE);
                }else {
                    holder.hot_container.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                    holder.productPrice.setText("￥"+CalneToCommon.number2StockDecimal2(""+liveEntity.getSell_price()));
                }

            }else {
                // Types 2 and 9 show plan_income_rate through setStockValueSymbol under the
                // priceTitle label, and a zero sell price appends a free marker to that same text.
                holder.hot_container.setVisibility(View.GONE);
                holder.priceTitle.setText("预期空间");
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if(liveEntity.getSell_price() == 0)
                {
                    CalneToCommon.setStockValueSymbol(holder.productPrice,liveEntity.getPlan_income_rate(),true);

                    holder.productPrice.append("(免费)");
                }else {
                    CalneToCommon.setStockValueSymbol(holder.productPrice,liveEntity.getPlan_income_rate(),true);
                }
            }
        }else {
            holder.goods.setVisibility(View.GONE);
        }
        // Progress is reset and the stored duration, scaled from seconds to milliseconds, is shown
        // first, so a reused row does not keep another post's playback state.
        holder.playProgress.setProgress(0);
        holder.playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime()*1000,"mm:ss"));
        // When this row's voice URL equals the prepared one and playback is flagged as running,
        // playMusic is called with isClick false to hand this row's progress bar, time and icon
        // views to the player.
        if(!TextUtils.isEmpty(preparePlayUrl))
        {
            if(preparePlayUrl.equals(liveEntity.getVoice_url()))
            {
                if(masterLiveMusicListner != null && isPlaying) {
                    masterLiveMusicListner.playMusic(preparePlayUrl, holder.playProgress, holder.playTime, holder.playImg,false);
                }
            }
        }

        // hasClick is the inverse of isTranspond, so type 4 passes true and gets a player tap
        // listener while type 8 passes false and gets none.
        bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,liveEntity,!isTranspond);
    }

    /**
     * 问答
     * @param liveEntity
     * @param holder
     */
    private void bindData4(final MasterLive.LiveEntity liveEntity, ViewHolder4 holder) {
        // The answer goes through UrlSpanText on its own; the question text is textLink followed
        // directly by content, with no separator between them.
        UrlSpanText urlSpanText = new UrlSpanText(mContext);
        urlSpanText.urlSpan(liveEntity.getAnswer(),holder.questionA);
        urlSpanText.urlSpan(liveEntity.getTextLink() + liveEntity.getContent(),holder.questionQ);
        // Both texts report taps as onClick0, the same event the row sends, and only when lisetner
        // is set.
        holder.questionQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lisetner!=null)
                {
                    lisetner.onClick0(view,liveEntity);
                }
            }
        });
        holder.questionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lisetner!=null)
                {
                    lisetner.onClick0(view,liveEntity);
                }
            }
        });
    }

    /**
     * 组合
     * @param liveEntity
     * @param holder
     */
    private void bindData3(final MasterLive.LiveEntity liveEntity, ViewHolder3 holder, boolean isTranspond) {
        // Same object icon rules as bindData5, except that the ResearchReport branch also skips a
        // null first entry and passes no default image.
        if(liveEntity.getObject_type() == 2)
        {
            ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Combine,holder.productImg);
        }
        else if(liveEntity.getObject_type() == 3){
            ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Tip,holder.productImg);
        }else if(liveEntity.getObject_type() == 9){
            ProductTypeUtils.productInfo(mContext,liveEntity.getObject_class(), CommonTypeUtils.Type.Combine,holder.productImg);
        }
        else {
            List<CommonType.CommonTypeBean> typeList= CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
            if(typeList!=null&&typeList.size()>0){
                CommonType.CommonTypeBean commonTypeBean= typeList.get(0);
                if(commonTypeBean != null) {
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_parent_icon(), holder.productImg);
                }
            }
        }
        // Same title joining as bindData5: a non-empty vice title follows the object title after "
        // | ".
        if(!TextUtils.isEmpty(liveEntity.getVice_title())){
            holder.productName.setText(liveEntity.getObject_title()+" | "+liveEntity.getVice_title());
        }else{
            holder.productName.setText(liveEntity.getObject_title());
        }
        // Unlike bindData5, each branch here also sets priceTitle visibility, hiding it for types
        // 4 and 3 and showing it in the third-title color for the others.
        if(liveEntity.getObject_type() == 4)
        {
            if(liveEntity.getCycle() == null)
            {
                liveEntity.setCycle("0");
            }
            holder.priceTitle.setText("");
            holder.priceTitle.setVisibility(View.GONE);
            holder.hot_container.setVisibility(View.GONE);
            holder.productPrice.setVisibility(View.VISIBLE);
            holder.productPrice.setText("有效期"+liveEntity.getCycle()+"交易日");
            holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }else if(liveEntity.getObject_type() ==3)
        {
            holder.priceTitle.setText("");
            holder.priceTitle.setVisibility(View.GONE);
            if(liveEntity.getSell_price()== 0)
            {
                holder.hot_container.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.GONE);
            }else {
                holder.hot_container.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setText("￥"+CalneToCommon.number2StockDecimal2(""+liveEntity.getSell_price()));
            }

        }else {
            holder.hot_container.setVisibility(View.GONE);
            holder.priceTitle.setText("预期空间");
            holder.priceTitle.setVisibility(View.VISIBLE);
            holder.priceTitle.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.productPrice.setVisibility(View.VISIBLE);
            holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            if(liveEntity.getSell_price() == 0)
            {
                CalneToCommon.setStockValueSymbol(holder.productPrice,liveEntity.getPlan_income_rate(),true);
                holder.productPrice.append("(免费)");
            }else {
                CalneToCommon.setStockValueSymbol(holder.productPrice,liveEntity.getPlan_income_rate(),true);
            }
        }

        // Content is hidden when empty and otherwise shown, so a reused row never keeps the
        // previous post's text.
        if(TextUtils.isEmpty(liveEntity.getContent())) {
            holder.contentTv.setVisibility(View.GONE);
        }else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(liveEntity.getContent());
        }
        // Example: after setContentMaxLine(3), non-forwarded rows show at most 3 lines ending in
        // an ellipsis, and the isTranspond block below then lowers forwarded rows to 2.
        if(maxLine != 99)
        {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            holder.contentTv.setMaxLines(99);
        }
        if(isTranspond)
        {
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 图文
     * @param holder
     */
    private void bindData1(final MasterLive.LiveEntity liveEntity, ViewHolder2 holder, boolean isTranspond) {
        // A new image adapter is built on every bind; tapping image num opens ImagePagerActivity
        // with a new ArrayList holding the items of img_up and that index as the starting page.
        MasterLiveImgListAdapter adapter = new MasterLiveImgListAdapter(mContext, new MasterLiveImgListAdapter.ImageOnclickListner() {
            @Override
            public void ImageOnclick(View view, String path, int num) {
                ArrayList<String> img_urls = new ArrayList<>();
                img_urls.addAll(liveEntity.getImg_up());
                mContext.startActivity(new Intent(mContext, ImagePagerActivity.class)
                        .putExtra("image_urls", img_urls)
                        .putExtra("image_index", num));
            }
        });
        adapter.setData(liveEntity.getImg_up());
        holder.imgGridView.setAdapter(adapter);
        // One image uses one column and two or more use three, so five images fill a row of three
        // and a row of two; a null or empty list leaves the column count from the grid's previous
        // bind.
        if(liveEntity.getImg_up() != null && liveEntity.getImg_up().size() > 0)
        {
            if(liveEntity.getImg_up().size() <2)
            {
                holder.imgGridView.setNumColumns(1);
            }else {
                holder.imgGridView.setNumColumns(3);
            }
        }
        // Refreshes the grid after its adapter and column count are set for this post.
        adapter.notifyDataSetChanged();
        // Setting the text and then blanking it when content is empty turns a null content into
        // empty text, which the visibility test below then hides.
        holder.contentTv.setText(liveEntity.getContent());
        if(TextUtils.isEmpty(liveEntity.getContent()))
        {
            holder.contentTv.setText("");
        }

        // Visibility follows the text actually set, so an empty or null content always collapses
        // the view.
        if(TextUtils.isEmpty(holder.contentTv.getText()))
        {
            holder.contentTv.setVisibility(View.GONE);
        }else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }
        // Same maxLine rule as the other binders, with the two-line forwarded cap applied
        // afterwards.
        if(maxLine != 99)
        {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            holder.contentTv.setMaxLines(99);
        }
        if(isTranspond)
        {
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 文字
     * @param liveEntity
     * @param holder
     */
    private void bindData0(MasterLive.LiveEntity liveEntity, ViewHolder1 holder,boolean isTranspond) {
        // The divider is made visible on every bind, so a reused text row always shows it.
        holder.divider.setVisibility(View.VISIBLE);
        holder.contentTv.setText(liveEntity.getContent());
        if(TextUtils.isEmpty(liveEntity.getContent()))
        {
            holder.contentTv.setText("");
        }

        // Visibility follows the text actually set, so empty or null content collapses the view.
        if(TextUtils.isEmpty(holder.contentTv.getText()))
        {
            holder.contentTv.setVisibility(View.GONE);
        }else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }

        // Caller limit first, then the two-line cap for forwarded rows; because the cap comes
        // second it wins whenever maxLine is larger than 2.
        if(maxLine != 99)
        {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            holder.contentTv.setMaxLines(99);
        }
        if(isTranspond)
        {
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Requires a non-empty key from BaseApplication; without one it opens LoginActivity for a
     * result with request code 10009, casting mContext to Activity, so that path needs the adapter
     * to be built with an activity context.
     */
    private void praisePost(final int id, final MasterLive.LiveEntity liveEntity, final BaseHolder baseHolder) {
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            // A post already recorded locally as liked only shows a toast and sends no request.
            if(CalneToCommon.isLiked(mContext,id+"", 2)) {
                ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            }else {
                // The loading dialog is dismissed in both callbacks, so it closes whether the
                // request succeeds or fails.
                showLoadingDailog();
                BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(id, LikeType.MasterLive).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        // On success the like is recorded locally under the same id and category 2
                        // that isLiked reads, and the entity's own count is raised so later binds
                        // show the new total.
                        CalneToCommon.like(mContext,id+"", 2);
                        liveEntity.setPraise_num(liveEntity.getPraise_num() + 1);

                        if(baseHolder != null)
                        {
                            // The shown value is num, the count captured when the like area was
                            // tapped, plus one; a post with no likes shows "1".
                            baseHolder.hotLikeNum.setText((num+1)+"");
                            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_praise_pressed2);
                            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
                         }
                        super.onSuccess(data, response);
                        dismissLoadingDialog();

                    }
                }));
                // The analytics event is sent right after the request is queued, before its
                // outcome is known, so failed likes are counted as well.
                MobclickAgent.onEvent(mContext, "user_like");
            }
        }
        else {
            ((Activity)mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10009);
        }

    }

    /**
     * Fills the product card of guji layouts: name, price, optional content and icon.
     */
    private void bindGujiData(MasterLive.LiveEntity liveEntity, TextView productName, TextView productPrice, TextView liveContent, ImageView productImg, boolean isTranspond) {
        productName.setText(liveEntity.getObject_title());

        // A zero price shows a free label; any other price is appended to a currency sign as the
        // plain number, without the number2StockDecimal2 formatting used by the product binders.
        if(liveEntity.getSell_price() == 0)
        {
            productPrice.setText("免费");
        }else {
            productPrice.setText("¥"+liveEntity.getSell_price());
        }
        // liveContent is null for the guji voice layouts, which skips all content handling there.
        if(liveContent != null) {
            if (!TextUtils.isEmpty(liveEntity.getContent())) {
                liveContent.setVisibility(View.VISIBLE);
                liveContent.setText(liveEntity.getContent());
                if (maxLine != 99) {
                    liveContent.setMaxLines(maxLine);
                    liveContent.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    liveContent.setMaxLines(99);
                }
                if(isTranspond)
                {
                    liveContent.setMaxLines(2);
                    liveContent.setEllipsize(TextUtils.TruncateAt.END);
                }
            } else
                liveContent.setVisibility(View.GONE);
        }
        // The icon comes from mj_icon rather than from the object-type icon lookup used for
        // product rows.
        ImageLoaderUtil.load(mContext,liveEntity.getMj_icon(),productImg);
    }

    private void transpondText(MasterLive.LiveEntity liveEntity, TextView transpondContentTv, TextView transpondLiveTime) {
        // Forwarded content is hidden when empty; otherwise only maxLine limits it, with no
        // two-line cap in this method.
        if(TextUtils.isEmpty(liveEntity.getForwarding_content()))
        {
            transpondContentTv.setVisibility(View.GONE);
        }else {
            transpondContentTv.setVisibility(View.VISIBLE);
            transpondContentTv.setText(liveEntity.getForwarding_content());
            if(maxLine != 99)
            {
                transpondContentTv.setMaxLines(maxLine);
                transpondContentTv.setEllipsize(TextUtils.TruncateAt.END);
            }else {
                transpondContentTv.setMaxLines(99);
            }
        }
        // The time comes from policytime, scaled by a long 1000 to milliseconds, and is skipped
        // when the caller passes null, as for deleted rows.
        if(transpondLiveTime != null) {
            transpondLiveTime.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getPolicytime() * 1000L));
        }
    }

    private void bindData10(final MasterLive.LiveEntity liveEntity,ViewHolder10 holder,boolean isTranspond)
    {
            // Content follows the same rules as the other binders: hidden when empty, else limited
            // by maxLine and then by two lines for forwarded rows.
            if(TextUtils.isEmpty(liveEntity.getContent()))
            {
                holder.contentTv.setVisibility(View.GONE);
            }else {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.contentTv.setText(liveEntity.getContent());
                if(maxLine != 99)
                {
                    holder.contentTv.setMaxLines(maxLine);
                    holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
                }else {
                    holder.contentTv.setMaxLines(99);
                }
                if(isTranspond)
                {
                    holder.contentTv.setMaxLines(2);
                    holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            // The image comes from article_policy_img and the title from object_title, not from
            // the product fields.
            ImageLoaderUtil.load( mContext, liveEntity.getArticle_policy_img(),holder.articleImg);
            holder.productName.setText(liveEntity.getObject_title());
            // The container is cleared first because the holder may be reused; without this the
            // previous post's tags or stocks would stay and the new ones would be appended after
            // them.
            holder.tagContain.removeAllViews();
            // article_type 1 lists tag names and 2 or 3 list stocks with their rate; any other
            // type, or a null list, leaves the container empty.
            if(liveEntity.getArticle_type() == 1)
            {
                if(liveEntity.getArticle_tag() != null)
                {
                    for (MasterLive.ArticleTag articleTag : liveEntity.getArticle_tag()) {
                        // Inflated with the container as parent but not attached, so the
                        // container's layout params apply when addView adds it below.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, holder.tagContain, false);
                        TextView tag = (TextView) view;
                        tag.setText(articleTag.getTag_name());
                        holder.tagContain.addView(tag);
                    }
                }
            }else if(liveEntity.getArticle_type() == 2 || liveEntity.getArticle_type() == 3){
                if(liveEntity.getArticle_stock() != null)
                {
                    for (MasterLive.ArticleStock articleStock : liveEntity.getArticle_stock()) {
                        View stockView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, holder.tagContain, false);
                        TextView stockName = (TextView) stockView.findViewById(R.id.stockName);
                        TextView stockRate = (TextView) stockView.findViewById(R.id.stockRate);
                        stockName.setText(articleStock.getStock_name());
                        // Both the rate and the stock name take the color setStockValueColor
                        // chooses from stock_crat, so a row reads in one color.
                        CalneToCommon.setStockValueSymbol(stockRate,articleStock.getStock_crat(),true);
                        CalneToCommon.setStockValueColor(mContext,stockRate,articleStock.getStock_crat());
                        CalneToCommon.setStockValueColor(mContext,stockName,articleStock.getStock_crat());
                        holder.tagContain.addView(stockView);
                    }
                }
            }
    }

    private void bindData11(final MasterLive.LiveEntity liveEntity,ViewHolder11 holder)
    {
            // Same image, title and tag or stock rules as bindData10, but without content text.
            ImageLoaderUtil.load(mContext, liveEntity.getArticle_policy_img(),holder.articleImg);
            holder.productName.setText(liveEntity.getObject_title());
            holder.tagContain.removeAllViews();
            if(liveEntity.getArticle_type() == 1)
            {
                if(liveEntity.getArticle_tag() != null)
                {
                    for (MasterLive.ArticleTag articleTag : liveEntity.getArticle_tag()) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, holder.tagContain, false);
                        TextView tag = (TextView) view;
                        tag.setText(articleTag.getTag_name());
                        holder.tagContain.addView(tag);
                    }
                }
            }else if(liveEntity.getArticle_type() == 2 || liveEntity.getArticle_type() == 3){
                if(liveEntity.getArticle_stock() != null)
                {
                    for (MasterLive.ArticleStock articleStock : liveEntity.getArticle_stock()) {
                        View stockView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, holder.tagContain, false);
                        TextView stockName = (TextView) stockView.findViewById(R.id.stockName);
                        TextView stockRate = (TextView) stockView.findViewById(R.id.stockRate);
                        stockName.setText(articleStock.getStock_name());
                        CalneToCommon.setStockValueSymbol(stockRate,articleStock.getStock_crat(),true);
                        CalneToCommon.setStockValueColor(mContext,stockRate,articleStock.getStock_crat());
                        CalneToCommon.setStockValueColor(mContext,stockName,articleStock.getStock_crat());
                        holder.tagContain.addView(stockView);
                    }
                }
            }
            // Passes true, so the article voice player always gets a tap listener, forwarded or
            // not.
            bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,liveEntity,true);
    }

    /**
     * Binds a player row and, when hasClick is true, sets the tap handler that starts playback and
     * makes this row the one the last* fields point to.
     */
    private void bindVoiceData(final ProgressBar progressBar, final TextView playTime, final ImageView playImg, LinearLayout playerLin, final MasterLive.LiveEntity liveEntity, boolean hasClick) {
        // Reset before the prepared-URL check, so only the row whose URL matches gets reattached
        // progress.
        progressBar.setProgress(0);
        playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime()*1000,"mm:ss"));
        if(!TextUtils.isEmpty(preparePlayUrl))
        {
            if(preparePlayUrl.equals(liveEntity.getVoice_url()))
            {
                if(masterLiveMusicListner != null && isPlaying) {
                    masterLiveMusicListner.playMusic(preparePlayUrl, progressBar, playTime, playImg,false);
                }
            }
        }
        // Restores the neutral color on each bind, so a reused row does not keep a playing color
        // set elsewhere.
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // the duration is kept on the view so it can be restored when another item starts playing
        playTime.setTag(liveEntity.getPlaytime());
        // Without a click listener the player is not clickable, so its taps reach the row-wide
        // listener.
        if(!hasClick){
            return;
        }

        playerLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing voice URL or no network stops the tap with a toast before any listener
                // call or state change.
                if (TextUtils.isEmpty(liveEntity.getVoice_url())) {
                    ShowToast("音频加载失败!",Toast.LENGTH_SHORT);
                    return;
                }
                if (!NetworkUtil.isConnected(mContext)) {
                    ShowToast("网络未连接!",Toast.LENGTH_SHORT);
                    return;
                }


                // toLiveDetail is notified on every valid tap, before playback starts.
                if (masterLiveMusicListner != null)
                    masterLiveMusicListner.toLiveDetail(liveEntity);

                // Switching to a different URL first restores the previous row's views: progress
                // to 0, time to its stored duration and icon to sound_default. Tapping the same
                // URL again skips this and goes straight to playMusic.
                if (!lastPlayUrl.equals(liveEntity.getVoice_url())) {
                    if (lastProgress != null) {
                        lastProgress.setProgress(0);
                    }
                    if (lastTimeTv != null && lastTimeTv.getTag() != null) {

                        // The stored tag is unboxed as Integer; if it holds another type the
                        // exception is caught and printed, and the old time text stays.
                        try {
                            int playtime = (Integer) lastTimeTv.getTag();
                            lastTimeTv.setText(TimeUtil.getTimeStr(playtime * 1000, "mm:ss"));
                            lastTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (lastImageView != null) {
                        lastImageView.setImageResource(R.mipmap.sound_default);
                    }
                }
                // isClick true marks a user tap; without a music listener the tap is reported as
                // onClick0 instead, when lisetner is set.
                if (masterLiveMusicListner != null) {
                    masterLiveMusicListner.playMusic(liveEntity.getVoice_url(), progressBar, playTime, playImg, true);
                } else {
                    if (lisetner != null)
                        lisetner.onClick0(v, liveEntity);
                }

                // These views and this URL become the ones the next tap on a different URL resets.
                lastProgress = progressBar;
                lastPlayUrl = liveEntity.getVoice_url();
                lastTimeTv = playTime;
                lastTimeTv.setTag(playTime.getTag());
                lastImageView = playImg;
            }

        });
    }


    /**
     * Optional; while unset, forwarded-block and share taps do nothing.
     */
    public void setMasterLiveRoomImpListner(MasterLiveRoomImpListner masterLiveRoomImpListner)
    {
        this.masterLiveRoomImpListner = masterLiveRoomImpListner;
    }

    /**
     * Optional; while unset, no prepared URL is reattached during binding and player taps fall
     * back to onClick0.
     */
    public void setMasterLiveMusicListner(MasterLiveMusicListner masterLiveMusicListner)
    {
        this.masterLiveMusicListner = masterLiveMusicListner;
    }

    /**
     * Playback callbacks used by the voice binders; the adapter passes the row views and leaves
     * playing, progress updates and icon changes to the implementer.
     */
    public interface MasterLiveMusicListner
    {
        /**
         * Receives the URL with the row's progress, time and icon views; isClick is false when a
         * bind reattaches a prepared URL and true when the user taps a player.
         */
        void playMusic(String url, ProgressBar progressBar, TextView playTime, ImageView playImg,boolean isClick);

        /**
         * Called on each valid player tap, before playMusic, with the tapped post.
         */
        void toLiveDetail(MasterLive.LiveEntity liveEntity);
    }
}
