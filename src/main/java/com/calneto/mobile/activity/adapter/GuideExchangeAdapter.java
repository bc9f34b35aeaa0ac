/*
 * Renders a chat-style list of StockPoolExchange.MsgEntity items in eight row types. The type
 * depends on whether the sender is the logged-in member, who gets the right-hand layouts, and on
 * whether the message is deleted, text, image or voice. getItemViewType picks the type, and
 * getView inflates or reuses a row with its tagged holder. bindData then fills the sender header,
 * and leftText, imgData or voiceData fill the body. Links in the text become MyUrlSpan, and voice
 * playback goes to a MasterLiveMusicListner, while fields remember the last clicked voice row so
 * it can be reset when another clip is chosen.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.image.viewpage.ImagePagerActivity;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideExchangeAdapter extends CalneToBaseAdapter<StockPoolExchange.MsgEntity> {


    /**
     * URL and playing flag set through setPreparePlayUrl, which voiceData compares against each
     * voice row. The empty default never matches, because voiceData checks for emptiness first.
     */
    private String preparePlayUrl = "";
    private boolean isPlaying = false;

    /**
     * While this is null, voice rows still show their duration, but clicks start nothing.
     */
    private MasterLiveMusicListner masterLiveMusicListner;

    /**
     * Views and URL of the voice row last clicked, shared by all rows. A click on a different URL
     * restores these views to idle before overwriting them. lastPlayUrl starts empty, so the first
     * click counts as different, but the null views skip the reset.
     */
    private ProgressBar lastProgress;
    private String lastPlayUrl = "";
    private TextView lastTimeTv;
    private ImageView lastImageView;

    /**
     * Only stores the values and does not refresh the list, so rows pick them up the next time
     * getView binds them.
     */
    public void setPreparePlayUrl(String url, boolean isPlay) {
        preparePlayUrl = url;
        isPlaying = isPlay;
    }

    public GuideExchangeAdapter(Context context,
            CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity> lisetner) {
        super(context, lisetner);
    }


    /**
     * Put by urlSpan over each HTML link, so a tap opens the in-app stock detail screen instead of
     * the URL span's default handling.
     */
    private class MyUrlSpan extends URLSpan {
        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            String shares_id;
            // Only URLs containing the text shares_id react. Other links do nothing when tapped,
            // because this override never calls the superclass onClick.
            if (uri.toString().contains("shares_id")) {
                HashMap<String, String> params = ActivityJumpUtils.transUrl2(uri.toString());
                // If the map from ActivityJumpUtils.transUrl2 lacks the key even though the
                // substring matched, StockDetailActivity still starts, with code "0".
                if (params.containsKey("shares_id")) {
                    shares_id = params.get("shares_id");
                } else {
                    shares_id = "0";
                }
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", shares_id));
            }
        }
    }


    /**
     * Maps an entity to one of eight row types, with deletion taking priority over content type.
     * Deleted messages get 3 or 7, text (type 1) gets 0 or 4, images (types 2 and 3) get 1 or 5,
     * and voice (type 4) gets 2 or 6. The lower number is for other members and the number four
     * higher is for the logged-in member. A null entity or an unknown content type falls back to
     * 0, the left text row. Example: member 42 viewing its own voice message gets 6, the right
     * voice layout, while another member's voice message gets 2.
     */
    @Override
    public int getItemViewType(int position) {
        StockPoolExchange.MsgEntity entity = getItem(position);
        if (entity == null) {
            return 0;
        }
        if (entity.getIs_del() == 1) {
            if (BaseApplication.getMember_id() == entity.getMember_id()) {
                return 7;
            } else {
                return 3;
            }
        }
        if (entity.getType() == 1) {//文字
            if (BaseApplication.getMember_id() == entity.getMember_id()) {
                return 4;
            } else {
                return 0;
            }
        }
        if (entity.getType() == 2 || entity.getType() == 3) {//图片
            if (BaseApplication.getMember_id() == entity.getMember_id()) {
                return 5;
            } else {
                return 1;
            }
        }
        if (entity.getType() == 4) {//语音
            if (BaseApplication.getMember_id() == entity.getMember_id()) {
                return 6;
            } else {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Must exceed every value getItemViewType returns (0 through 7), or the list's view recycling
     * breaks.
     */
    @Override
    public int getViewTypeCount() {
        return 8;
    }

    /**
     * Casting a recycled row's tag relies on the list handing back only views of the same type as
     * the position, which getItemViewType and getViewTypeCount provide. On first use, each case
     * inflates the matching left layout for 0 to 3 or right layout for 4 to 7. Deleted rows get
     * only the sender header, with no body.
     */
    @Override
    public View getView(final int parentPosition, View view, ViewGroup parent) {
        super.getView(parentPosition, view, parent);
        final StockPoolExchange.MsgEntity msgEntity = getItem(parentPosition);

        int type = getItemViewType(parentPosition);
        ViewHolderText textHolder;
        ViewHolderImg imgHolder;
        ViewHolderVoice voiceHolder;
        ViewHolder deleteHolder;
        switch (type) {
            case 0:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_text_layout, parent, false);
                    textHolder = new ViewHolderText(view);
                    view.setTag(textHolder);
                } else {
                    textHolder = (ViewHolderText) view.getTag();
                }
                bindData(msgEntity, textHolder);
                leftText(msgEntity, textHolder);
                break;
            case 1:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_img_layout, parent, false);
                    imgHolder = new ViewHolderImg(view);
                    view.setTag(imgHolder);
                } else {
                    imgHolder = (ViewHolderImg) view.getTag();
                }
                bindData(msgEntity, imgHolder);
                imgData(msgEntity, imgHolder, parentPosition);
                break;
            case 2:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_voice_layout, parent, false);
                    voiceHolder = new ViewHolderVoice(view);
                    view.setTag(voiceHolder);
                } else {
                    voiceHolder = (ViewHolderVoice) view.getTag();
                }
                bindData(msgEntity, voiceHolder);
                voiceData(msgEntity, voiceHolder);
                break;
            case 3:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_delete_layout, parent, false);
                    deleteHolder = new ViewHolder(view);
                    view.setTag(deleteHolder);
                } else {
                    deleteHolder = (ViewHolder) view.getTag();
                }
                bindData(msgEntity, deleteHolder);
                break;
            case 4:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_text_layout, parent, false);
                    textHolder = new ViewHolderText(view);
                    view.setTag(textHolder);
                } else {
                    textHolder = (ViewHolderText) view.getTag();
                }
                bindData(msgEntity, textHolder);
                // The right text row reuses leftText, which only renders the linked text and does
                // nothing side-specific.
                leftText(msgEntity, textHolder);
                break;
            case 5:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_img_layout, parent, false);
                    imgHolder = new ViewHolderImg(view);
                    view.setTag(imgHolder);
                } else {
                    imgHolder = (ViewHolderImg) view.getTag();
                }
                bindData(msgEntity, imgHolder);
                imgData(msgEntity, imgHolder, parentPosition);
                break;
            case 6:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_voice_layout, parent, false);
                    voiceHolder = new ViewHolderVoice(view);
                    view.setTag(voiceHolder);
                } else {
                    voiceHolder = (ViewHolderVoice) view.getTag();
                }
                bindData(msgEntity, voiceHolder);
                voiceData(msgEntity, voiceHolder);
                break;
            case 7:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_delete_layout, parent, false);
                    deleteHolder = new ViewHolder(view);
                    view.setTag(deleteHolder);
                } else {
                    deleteHolder = (ViewHolder) view.getTag();
                }
                bindData(msgEntity, deleteHolder);
                break;
        }
        // The listener is attached anew on every bind, so it captures this position's entity
        // rather than one from the row's earlier use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps reach lisetner.onClick0 only for the logged-in member's own messages
                // that are not deleted; all other taps are ignored.
                if(msgEntity.getMember_id()!= BaseApplication.getMember_id()){
                    return;
                }
                if(msgEntity.getIs_del()==1)return;
                    lisetner.onClick0(v, msgEntity);


            }
        });
        return view;
    }

    /**
     * Resets the row to idle, shows the clip length and wires playerLin to start playback through
     * the listener. Example: a playtime of 75 seconds is passed to TimeUtil as 75000 milliseconds
     * with the pattern mm:ss.
     */
    private void voiceData(final StockPoolExchange.MsgEntity msgEntity, final ViewHolderVoice voiceHolder) {
        // Progress is cleared on every bind, because a recycled row may still show another clip's
        // progress.
        voiceHolder.playProgress.setProgress(0);
        voiceHolder.playTime.setText(TimeUtil.getTimeStr(msgEntity.getPlaytime() * 1000, "mm:ss"));
        // When this row's clip is the prepared one and isPlaying is set, the listener receives
        // this row's progress bar, time text and icon with play false, unlike a click, which
        // passes true.
        if (!TextUtils.isEmpty(preparePlayUrl) && preparePlayUrl.equals(msgEntity.getVoice())) {
            if (masterLiveMusicListner != null && isPlaying) {
                masterLiveMusicListner.playMusic(preparePlayUrl, voiceHolder.playProgress, voiceHolder.playTime, voiceHolder.playImg, false);
            }
        }
        voiceHolder.playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // The duration in seconds is stored as the time view's tag; the click handler reads it
        // back from lastTimeTv to restore the text once another clip takes over.
        voiceHolder.playTime.setTag(msgEntity.getPlaytime());
        // Connectivity is checked when the row is bound, not when it is clicked. With no
        // connection or an empty voice URL, no new click listener is attached and a toast is shown
        // during binding.
        if (NetworkUtil.isConnected(mContext)) {
            if (!TextUtils.isEmpty(msgEntity.getVoice())) {
                voiceHolder.playerLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(msgEntity.getVoice())) {
                            // Switching to another clip resets the previous row's progress,
                            // duration text, colour and icon. Clicking the same clip again skips
                            // the reset and only calls the listener.
                            if (!lastPlayUrl.equals(msgEntity.getVoice())) {
                                if (lastProgress != null) {
                                    lastProgress.setProgress(0);
                                }
                                if (lastTimeTv != null && lastTimeTv.getTag() != null) {
                                    try {
                                        // Unboxes the Integer tag set in voiceData; a tag of any
                                        // other type throws here and is caught, leaving the old
                                        // text in place.
                                        int time = (int) lastTimeTv.getTag();
                                        lastTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "mm:ss"));
                                        lastTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (lastImageView != null) {
                                    lastImageView.setImageResource(R.mipmap.sound_default);
                                }
                            }
                            if (masterLiveMusicListner != null) {
                                masterLiveMusicListner.playMusic(msgEntity.getVoice(), voiceHolder.playProgress, voiceHolder.playTime, voiceHolder.playImg, true);
                            }
                            // Remembers this row's views so the next click on a different clip can
                            // reset them.
                            lastProgress = voiceHolder.playProgress;
                            lastPlayUrl = msgEntity.getVoice();
                            lastTimeTv = voiceHolder.playTime;
                            lastTimeTv.setTag(voiceHolder.playTime.getTag());
                            lastImageView = voiceHolder.playImg;

                        } else {
                            ShowToast("音频加载失败!", Toast.LENGTH_SHORT);
                        }
                    }
                });

            } else {
                ShowToast("播放失败!", Toast.LENGTH_SHORT);
            }
        } else {
            ShowToast("网络未连接!", Toast.LENGTH_SHORT);
        }


    }

    /**
     * Renders the caption with links, then gives the grid a new MasterLiveImgListAdapter on every
     * bind. Tapping image pos opens ImagePagerActivity at that index with the message's full URL
     * list.
     */
    private void imgData(final StockPoolExchange.MsgEntity msgEntity, ViewHolderImg imgHolder, int position) {
        urlSpan(msgEntity.getText(), imgHolder.contentTv);
        MasterLiveImgListAdapter adapter = new MasterLiveImgListAdapter(mContext, new MasterLiveImgListAdapter.ImageOnclickListner() {
            @Override
            public void ImageOnclick(View v, String url, int pos) {
                mContext.startActivity(new Intent(mContext, ImagePagerActivity.class)
                        .putExtra("image_index", pos)
                        .putStringArrayListExtra("image_urls", (ArrayList<String>) msgEntity.getImg()));
            }

        });
        adapter.setData(msgEntity.getImg());
        imgHolder.imgGridView.setAdapter(adapter);
        if (msgEntity.getImg() != null && msgEntity.getImg().size() > 0) {
            // One image uses a single column, and two or more use three columns, so two images
            // still sit in the nine-cell grid. A null or empty list leaves whatever column count
            // the row had from its previous use.
            if (msgEntity.getImg().size() < 2) {
                imgHolder.imgGridView.setNumColumns(1);
            } else {//两张也弄九宫格
                imgHolder.imgGridView.setNumColumns(3);
            }
        }

    }

    /**
     * Fills the sender name, avatar and time, and routes taps on the name or avatar to
     * lisetner.onClick1 with this entity. A null entity leaves the header untouched.
     */
    private void bindData(StockPoolExchange.MsgEntity msgEntity, ViewHolder holder) {
        if (msgEntity == null) {
            return;
        }

        holder.userNameTv.setText(msgEntity.getMember_name());

        // The avatar's tag holds the URL last loaded into it. The image loads again only when the
        // tag is missing, empty or different, so a recycled row showing the same sender skips the
        // reload.
        if (holder.masterHead.getTag() == null || TextUtils.isEmpty(holder.masterHead.getTag().toString()) || !holder.masterHead.getTag().equals(msgEntity.getMember_avatar())) {
            ImageLoaderUtil.load(mContext, msgEntity.getMember_avatar(), holder.masterHead, R.drawable.default_image2);
        }

        holder.masterHead.setTag(msgEntity.getMember_avatar());
        // A time of -1 shows no text; otherwise the value is taken as seconds, multiplied by 1000L
        // into milliseconds and formatted without the year.
        if (-1L == msgEntity.getTime()) {
            holder.textTimeTv.setText("");
        } else {
            holder.textTimeTv.setText(TimeUtil.getTimeToStrNoYear(msgEntity.getTime() * 1000L));
        }
        holder.userNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick1(v, msgEntity);
            }
        });

        holder.masterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick1(v, msgEntity);
            }
        });
    }

    /**
     * Shared by the left and right text rows; it only renders the message text with clickable
     * links into contentTv.
     */
    private void leftText(StockPoolExchange.MsgEntity entity, ViewHolderText textHolder) {
        urlSpan(entity.getText(), textHolder.contentTv);
    }

    /**
     * Parses the message as HTML and keeps its text, but drops every span, formatting included,
     * and then re-adds only the links as MyUrlSpan over the same character ranges. Example: a
     * message with one anchor over characters 4 to 9 ends as plain text with a single MyUrlSpan
     * covering 4 to 9.
     */
    private SpannableStringBuilder urlSpan(String text, TextView tv) {
        Spanned html = Html.fromHtml(text);
        Spannable spanned = (Spannable) html;
        // Link positions are read from the parsed text rather than from ssb, because clearSpans
        // removes them from the copy.
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        ssb.clearSpans();
        for (URLSpan urlSpan : urlSpans) {
            MyUrlSpan myURLSpan = new MyUrlSpan(urlSpan.getURL());
            int start = spanned.getSpanStart(urlSpan);
            int end = spanned.getSpanEnd(urlSpan);
            ssb.setSpan(myURLSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
        // LinkMovementMethod routes taps on the text to the spans' onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return ssb;
    }

    /**
     * Shared header views of every row. The constructor's ButterKnife.bind goes through the binder
     * for the holder's runtime class, which for subclasses also fills their own fields.
     */
    class ViewHolder {
        @Bind(R.id.masterHead)
        CircleImageView masterHead;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.textTimeTv)
        TextView textTimeTv;
        @Bind(R.id.userInfoLin)
        LinearLayout userInfoLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the views that are passed to MasterLiveMusicListner.playMusic and kept as the last
     * played row.
     */
    class ViewHolderVoice extends ViewHolder {
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;

        ViewHolderVoice(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderImg extends ViewHolder {
        @Bind(R.id.imgGridView)
        GridView imgGridView;
        @Bind(R.id.contentTv)
        TextView contentTv;

        ViewHolderImg(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderText extends ViewHolder {
        @Bind(R.id.contentTv)
        TextView contentTv;


        /**
         * There is no bind call here: the superclass constructor's ButterKnife.bind receives this
         * ViewHolderText, so its binder fills contentTv.
         */
        ViewHolderText(View view) {
            super(view);
        }
    }

    /**
     * Receives a clip URL together with the row views it may update. play is true from a row click
     * and false when voiceData rebinds the prepared clip.
     */
    public interface MasterLiveMusicListner {
        void playMusic(String url, ProgressBar progressBar, TextView timeTv, ImageView playImg, boolean play);
    }


    /**
     * The click handlers read this field at click time, so rows bound before it is set can still
     * start playback afterwards.
     */
    public void setMasterLiveMusicListner(MasterLiveMusicListner masterLiveMusicListner) {
        this.masterLiveMusicListner = masterLiveMusicListner;
    }
}
