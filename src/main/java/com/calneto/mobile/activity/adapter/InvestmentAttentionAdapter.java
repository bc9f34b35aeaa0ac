/*
 * Binds a mixed feed of followed items into list rows, choosing one of eleven row layouts per item
 * from its appmodel, show_type, status, has_order and price fields. getView first inflates or
 * reuses a row for that view type and keeps a ButterKnife holder in the view's tag. It then fills
 * the shared author header through BaseData, and the type-specific parts through one ViewTypeData
 * method, TipData, or BaseGuJiData for the two guji rows. Clicks are not acted on here: each
 * button or area passes the item and an integer code to the adapter's listener through one of its
 * viewOnclick methods. Voice rows share the adapter-level last* fields, so starting one clip
 * resets the row that was tapped before, and playback itself is delegated to a
 * MasterLiveMusicListner set from outside.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.view.PoolTagView;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentAttentionBean;
import com.calneto.mobile.model.QuestionContent;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;

import java.util.HashMap;

/**
 * 我关注的直播
 */

public class InvestmentAttentionAdapter extends CalneToBaseAdapter<InvestmentAttentionBean.Attention> {


    //播放的连接
    private String preparePlayUrl="";
    //是否是播放状态
    private boolean isPlaying = false;
    //之前的播放
    private ProgressBar lastProgress;
    /**
     * Player views and url of the voice row tapped most recently. When a later tap is on a
     * different url, the tap handler uses these to put that old row back to zero progress, its
     * full duration in the default color and the default sound icon before the new clip starts.
     */
    private String lastPlayUrl="";
    private TextView lastTimeTv;
    private ImageView lastImageView;


    public InvestmentAttentionAdapter(Context context, RecycleViewAdapterListner<InvestmentAttentionBean.Attention> listner) {
        super(context, listner);

    }

    /**
     * Must equal the number of distinct ids getItemViewType can return, which run from 0 to 10.
     * The list view sizes its recycling pools from this count, so a new row type also means
     * raising this value.
     */
    @Override
    public int getViewTypeCount() {
        return 11;
    }

    /**
     * Maps an item to a row type by appmodel first. For appmodel 20, show_type picks: image text 0
     * (1, 2, 5 and any unlisted value), answer 1 (8), tagged summary 2 (18, 19), voice 7 (9) or
     * tagged voice 8 (20). Appmodel 21 is always 3. Appmodel 22 picks by status (0 gives 4, 1
     * gives 5, 2 gives 6, anything else 4). Appmodel 23 picks 9 or 10.
     */
    @Override
    public int getItemViewType(int position) {
        InvestmentAttentionBean.Attention attention = getItem(position);
        switch (attention.getAppmodel()) {
            case 20:
                if (attention.getShow_type() == 1 || attention.getShow_type() == 2 || attention.getShow_type() == 5) {
                    //图片文字
                    return 0;
                } else if (attention.getShow_type() == 8) {
                    //投顾回答热点问题
                    return 1;
                } else if (attention.getShow_type() == 18 || attention.getShow_type() == 19) {
                    //带标签 摘要文字
                    return 2;
                } else if (attention.getShow_type() == 9) {
                    //分享语音
                    return 7;
                } else if (attention.getShow_type() == 20) {
                    //带标签 语音
                    return 8;
                } else {
                    // Unlisted show_type values, for example 3, reuse the plain image and text
                    // row.
                    return 0;
                }

            case 21:
                return 3;
            case 22:
                if (attention.getStatus() == 0) {
                    //即将开始
                    return 4;

                } else if (attention.getStatus() == 1) {
                    //进行中
                    return 5;
                } else if (attention.getStatus() == 2) {
                    return 6;
                }
                // Status values other than 0, 1 and 2 fall back to the upcoming layout, type 4.
                return 4;
            // The hot-buy row 9 needs all three conditions: status 1, has_order 0 and a nonzero
            // parsed price. For example, status 1, has_order 0 and price "9.9" give 9, while the
            // same item with price "0" or with has_order 1 gives 10. The price string is parsed
            // here, so it has to be numeric on this path.
            case 23:
                //股季
                if ((attention.getStatus() == 1) && (attention.getHas_order() == 0) && (Double.parseDouble(attention.getPrice()) != 0)) {
                    return 9;
                } else {
                    return 10;
                }

        }
        // Reached only for appmodel values outside 20 to 23, which then use the type 0 layout.
        return 0;
    }

    /**
     * Works in two passes over the same view type. The first switch either inflates a fresh layout
     * and stores its holder as the view tag (convertView null), or reads the holder back from a
     * recycled view. The second switch fills that holder. The tag cast is correct only because the
     * list returns a convertView created for the same getItemViewType value. After the first pass,
     * only the holder variable for the current type is non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter's getView is called first; the view it returns is ignored, and this
        // method builds its own row.
        super.getView(position, convertView, parent);
        // Declared final so the click listeners created during this bind can capture the item at
        // this position.
        final InvestmentAttentionBean.Attention attention = getItem(position);
        View view = convertView;
        ViewType0 type0 = null;
        ViewType1 type1 = null;
        ViewType2 type2 = null;
        ViewType4 type4 = null;
        ViewType5 type5 = null;
        ViewType6 type6 = null;
        ViewType7 type7 = null;
        ViewType8 type8 = null;
        ViewType9 type9 = null;
        ViewType10 type10 = null;
        TipHolder tipHolder = null;
        switch (getItemViewType(position)) {
            case 0:
                if (convertView == null) {
                    // Inflating with attachToRoot false lets the list attach the row itself, while
                    // parent still supplies layout params for the row's root.
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_image_text, parent, false);
                    type0 = new ViewType0(view);
                    view.setTag(type0);
                } else {
                    type0 = (ViewType0) view.getTag();
                }
                break;
            case 1:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_answer_question, parent, false);
                    type1 = new ViewType1(view);
                    view.setTag(type1);
                } else {
                    type1 = (ViewType1) view.getTag();
                }
                break;
            case 2:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_text_message_with_tag, parent, false);
                    type2 = new ViewType2(view);
                    view.setTag(type2);
                } else {
                    type2 = (ViewType2) view.getTag();
                }
                break;
            case 3:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_tip, parent, false);
                    tipHolder = new TipHolder(view);
                    view.setTag(tipHolder);
                } else {
                    tipHolder = (TipHolder) view.getTag();
                }
                break;
            case 4:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_pool_pre_sale, parent, false);
                    type4 = new ViewType4(view);
                    view.setTag(type4);
                } else {
                    type4 = (ViewType4) view.getTag();
                }
                break;
            case 5:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_pool_running, parent, false);
                    type5 = new ViewType5(view);
                    view.setTag(type5);
                } else {
                    type5 = (ViewType5) view.getTag();
                }
                break;
            case 6:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_pool_over, parent, false);
                    type6 = new ViewType6(view);
                    view.setTag(type6);
                } else {
                    type6 = (ViewType6) view.getTag();
                }
                break;
            case 7:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_voice, parent, false);
                    type7 = new ViewType7(view);
                    view.setTag(type7);
                } else {
                    type7 = (ViewType7) view.getTag();
                }
                break;
            case 8:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_text_message_with_voice, parent, false);
                    type8 = new ViewType8(view);
                    view.setTag(type8);
                } else {
                    type8 = (ViewType8) view.getTag();
                }
                break;
            case 9:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_guji_hot_buy, parent, false);
                    type9 = new ViewType9(view);
                    view.setTag(type9);
                } else {
                    type9 = (ViewType9) view.getTag();
                }
                break;
            case 10:
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.attention_item_type_live_guji_over, parent, false);
                    type10 = new ViewType10(view);
                    view.setTag(type10);
                } else {
                    type10 = (ViewType10) view.getTag();
                }
                break;
        }

        // Every type fills the shared header through BaseData before its own fields, which works
        // because every holder extends BaseHolder. Types 9 and 10 run BaseGuJiData before their
        // status-specific part.
        switch (getItemViewType(position)) {
            case 0:
                BaseData(type0, attention);
                ViewTypeData0(type0, attention);
                break;
            case 1:
                BaseData(type1, attention);
                ViewTypeData1(type1, attention);
                break;
            case 2:
                BaseData(type2, attention);
                ViewTypeData2(type2, attention);
                break;
            case 3:
                BaseData(tipHolder, attention);
                TipData(tipHolder, attention);
                break;
            case 4:
                BaseData(type4, attention);
                ViewTypeData4(type4, attention);
                break;
            case 5:
                BaseData(type5, attention);
                ViewTypeData5(type5, attention);
                break;
            case 6:
                BaseData(type6, attention);
                ViewTypeData6(type6, attention);
                break;
            case 7:
                BaseData(type7, attention);
                ViewTypeData7(type7, attention);
                break;
            case 8:
                BaseData(type8, attention);
                ViewTypeData8(type8, attention);
                // Type 8 also gets the voice player: voiceView puts it in its idle look, then
                // bindVoiceData stores the duration in the time view's tag and installs the play
                // handler.
                voiceView(type8.playProgress, type8.playTime, attention);
                bindVoiceData(type8.playProgress, type8.playTime, type8.playImg, type8.playerLin, attention, true);
                break;
            case 9:
                BaseData(type9, attention);
                BaseGuJiData(attention, type9);
                ViewTypeData9(type9, attention);
                break;
            case 10:
                BaseData(type10, attention);
                BaseGuJiData(attention, type10);
                ViewTypeData10(attention, type10);
                break;
        }
        // Set on every bind, not only on inflation, so the listener captures the item now at this
        // position rather than one a recycled row showed earlier. The whole row reports the item's
        // appmodel as the code through viewOnclick5.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick5(view, attention.getAppmodel(), attention);
                }
            }
        });
        return view;
    }

    /**
     * Type 10 covers every guji item that fails the hot-buy test. The subscription marker shows
     * only for status 1 with has_order 1. INVISIBLE instead of GONE keeps its space reserved, so
     * the row keeps the same layout either way. Status 1 leaves the status text blank; any other
     * status shows the ended label.
     */
    private void ViewTypeData10(InvestmentAttentionBean.Attention attention, ViewType10 type10) {
        if((attention.getStatus()==1)&&(attention.getHas_order()==1)){
            type10.subscriptionTv.setVisibility(View.VISIBLE);
        }else {
            type10.subscriptionTv.setVisibility(View.INVISIBLE);
        }
        type10.guJiStatus.setText((attention.getStatus()==1)?"":"已结束");
    }

    /**
     * The buy button of a hot-buy guji row reports code 23 through viewOnclick6. This is separate
     * from the card click, which uses viewOnclick5.
     */
    private void ViewTypeData9(ViewType9 type9,final InvestmentAttentionBean.Attention attention) {
        type9.buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick6(v, 23, attention);
                }
            }
        });
    }

    /**
     * Fills the part shared by both guji layouts, which is why it takes ViewGuJi, the common
     * parent of ViewType9 and ViewType10. The type icon is the pc_icon of class_id_list and is
     * loaded only when that object is present. A click on the guji card area reports code 23
     * through viewOnclick5.
     */
    private void BaseGuJiData(final InvestmentAttentionBean.Attention attention, ViewGuJi viewGuJi) {
        viewGuJi.gujiName.setText(attention.getTitle());
        viewGuJi.gujiContent.setText(attention.getIntro());
        viewGuJi.buyNubmer.setText(attention.getSell_num());
        if (attention.getClass_id_list() != null) {
            ImageLoaderUtil.load(mContext,attention.getClass_id_list().getPc_icon(),viewGuJi.guJiTypeImg);
        }
        viewGuJi.guJiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick5(v, 23, attention);
                }
            }
        });

    }

    /**
     * Tagged summary row: shows object_title and policy_content, then fills the tag strip
     * according to article_type. Both the title and the tag strip pass the item with the same code
     * 23 through viewOnclick7, even though the item's appmodel is 20.
     */
    private void ViewTypeData2(ViewType2 type2, final InvestmentAttentionBean.Attention attention) {
        type2.messageTitle.setText(attention.getObject_title());
        type2.messageContent.setText(attention.getPolicy_content());
        articleWithType(type2.tagContain, attention);
        type2.messageTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick7(view, 23, attention);
                }
            }
        });
        type2.tagContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick7(view, 23, attention);
                }
            }
        });
    }

    /**
     * Same as the tagged summary row but without policy_content. The voice player in this layout
     * is bound by getView after this method returns.
     */
    private void ViewTypeData8(ViewType8 type8, final InvestmentAttentionBean.Attention attention) {
        type8.messageTitle.setText(attention.getObject_title());
        articleWithType(type8.tagContain, attention);
        type8.messageTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick7(view, 23, attention);
                }
            }
        });
        type8.tagContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick7(view, 23, attention);
                }
            }
        });
    }

    /**
     * article_type 1 shows the item's text tags, and 2 or 3 show linked stocks. Any other value
     * leaves the container as it is.
     */
    private void articleWithType(LinearLayout tagContain, final InvestmentAttentionBean.Attention attention) {
        if (attention.getArticle_type() == 1) {
            articleTagData(tagContain, attention);
        } else if (attention.getArticle_type() == 2 || attention.getArticle_type() == 3) {
            articleStockData(tagContain, attention);
        }
    }

    /**
     * Clears the container first because it may come from a recycled row, then inflates one
     * TextView per tag and adds it. A null tag list leaves the container empty.
     */
    private void articleTagData(LinearLayout tagContain, InvestmentAttentionBean.Attention attention) {
        tagContain.removeAllViews();
        if (attention.getArticle_tag() != null) {
            for (InvestmentAttentionBean.ArticleTag tag : attention.getArticle_tag()) {
                TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, tagContain, false);
                tagView.setText(tag.getTag_name());
                tagContain.addView(tagView);
            }
        }
    }

    /**
     * Shows at most two stocks, because the loop returns as soon as the index reaches 2. For a
     * list of three, entries 0 and 1 are added and the third is dropped. Each entry's name and
     * rate text are both colored from stock_crat, and the rate text itself is written through
     * setStockValueSymbol.
     */
    private void articleStockData(LinearLayout tagContain, InvestmentAttentionBean.Attention attention) {
        tagContain.removeAllViews();
        if (attention.getArticle_stock() != null) {
            for (int i = 0; i < attention.getArticle_stock().size(); i++) {
                if (i >= 2) {
                    return;
                }
                InvestmentAttentionBean.ArticleStock stock = attention.getArticle_stock().get(i);
                View stockView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, tagContain, false);
                TextView stockName = (TextView) stockView.findViewById(R.id.stockName);
                TextView stockRate = (TextView) stockView.findViewById(R.id.stockRate);
                stockName.setText(stock.getStock_name());
                CalneToCommon.setStockValueSymbol(stockRate, stock.getStock_crat(), true);
                CalneToCommon.setStockValueColor(mContext, stockRate, stock.getStock_crat());
                CalneToCommon.setStockValueColor(mContext, stockName, stock.getStock_crat());
                tagContain.addView(stockView);
            }
        }
    }

    //语音分享
    private void ViewTypeData7(ViewType7 type7, InvestmentAttentionBean.Attention attention) {
        // Sets the marker icon from policy_point: "1" and "2" select the two icons, and any other
        // value, null included, clears the image with resource 0. Writing "1".equals(...) keeps a
        // null policy_point from throwing. The voice player is then reset and wired.
        if (attention == null) {
            return;
        }
        if ("1".equals(attention.getPolicy_point())) {
            type7.raiseDownTag.setImageResource(R.mipmap.icon_reference_kanzhang);
        } else if ("2".equals(attention.getPolicy_point())) {
            type7.raiseDownTag.setImageResource(R.mipmap.icon_reference_kandie);
        } else {
            type7.raiseDownTag.setImageResource(0);
        }
        voiceView(type7.playProgress, type7.playTime, attention);
        bindVoiceData(type7.playProgress, type7.playTime, type7.playImg, type7.playerLin, attention, true);

    }

    /**
     * Puts a player into its idle look: zero progress, the clip length and the default time color.
     * playtime is treated as seconds and multiplied by 1000L, so 75 becomes 75000 milliseconds
     * before formatting as mm:ss. The long literal makes the multiplication use long arithmetic.
     */
    private void voiceView(ProgressBar playProgress, TextView playTime, InvestmentAttentionBean.Attention attention) {
        playProgress.setProgress(0);
        playTime.setText(TimeUtil.getTimeStr(attention.getPlaytime() * 1000L, "mm:ss"));
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
    }

    /**
     * Resets the player the same way voiceView does, then may reattach playback to this row and
     * installs the tap handler. Both callers pass clickEnable true, so every voice row gets the
     * handler.
     */
    private void bindVoiceData(final ProgressBar playProgress, final TextView playTime, final ImageView playImg, LinearLayout playerLin, final InvestmentAttentionBean.Attention liveEntity, boolean clickEnable) {
        //数据绑定
        playProgress.setProgress(0);
        playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime() * 1000L, "mm:ss"));
        // The row is reattached only if its voice_url equals preparePlayUrl, isPlaying is set and
        // a music listener exists. In that case the row's progress bar, time text and icon go to
        // playMusic with isRepeat false. An empty preparePlayUrl never matches.
        if (!TextUtils.isEmpty(preparePlayUrl) && preparePlayUrl.equals(liveEntity.getVoice_url())
                && masterLiveMusicListner != null && isPlaying) {
            masterLiveMusicListner.playMusic(preparePlayUrl, playProgress, playTime, playImg, false);
        }
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // The time view keeps the seconds value in its tag, so this row's duration can be restored
        // after another clip takes over.
        playTime.setTag(liveEntity.getPlaytime());

        if (!clickEnable) {
            return;
        }

        // Tap order: reject a blank voice_url or a missing network with a toast; notify
        // toLiveDetail; reset the previously tapped row if it had a different url; start playback;
        // finally remember this row as the last one.
        playerLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank url stops the handler before the previous row is reset or any listener
                // is called.
                if (TextUtils.isEmpty(liveEntity.getVoice_url())) {
                    ShowToast("音频加载失败!", Toast.LENGTH_SHORT);
                    return;
                }
                if (!NetworkUtil.isConnected(mContext)) {
                    ShowToast("网络未连接!", Toast.LENGTH_SHORT);
                    return;
                }
                if (masterLiveMusicListner != null) {
                    masterLiveMusicListner.toLiveDetail(liveEntity);
                }
                // Only a different clip resets the old row. Tapping the same url again leaves the
                // previous views untouched and goes straight to playMusic.
                if (!lastPlayUrl.equals(liveEntity.getVoice_url())) {

                    if (lastProgress != null) {
                        lastProgress.setProgress(0);
                    }
                    if (lastTimeTv != null && lastTimeTv.getTag() != null) {
                        try {
                            // The tag is an Object holding the boxed playtime, so it is read
                            // through Number. Any other tag type would throw ClassCastException,
                            // which the catch absorbs. The duration goes through the same
                            // seconds-to-milliseconds step, so a tag of 42 is formatted from
                            // 42000.
                            long playtime = ((Number) lastTimeTv.getTag()).longValue();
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

                // With a music listener set, playback goes to it with isRepeat true. Otherwise the
                // tap is reported to the base adapter's lisetner through onClick0.
                if (masterLiveMusicListner != null) {
                    masterLiveMusicListner.playMusic(liveEntity.getVoice_url(), playProgress, playTime, playImg, true);
                } else if (lisetner != null) {
                    lisetner.onClick0(view, liveEntity);
                }

                // Recorded after playback starts, so the next tap on another row can restore these
                // views.
                lastProgress = playProgress;
                lastPlayUrl = liveEntity.getVoice_url();
                lastTimeTv = playTime;
                lastTimeTv.setTag(playTime.getTag());
                lastImageView = playImg;
            }
        });

    }


    /**
     * Ended stock pool row. setStockValueColor colors total_rate and returns the color resource it
     * applied. That returned value then picks the red, green or default background and the tag
     * color. total_rate and max_total_rate are both written through setCommonNumber.
     */
    private void ViewTypeData6(final ViewType6 type6, final InvestmentAttentionBean.Attention attention) {
        if (attention == null) {
            return;
        }
        CalneToCommon.setCommonNumber(mContext, type6.totalIncome, attention.getTotal_rate(), true);
        int valueColor = CalneToCommon.setStockValueColor(mContext, type6.totalIncome, attention.getTotal_rate());
        // Comparing the returned resource with R.color.red and R.color.green picks the matching
        // drawable. Any other resource falls to the default background and first-title text color.
        if (valueColor == R.color.red) {
            type6.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            type6.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (valueColor == R.color.green) {
            type6.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            type6.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            type6.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            type6.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
        type6.tipTitle.setText(attention.getTitle());
        CalneToCommon.setCommonNumber(mContext, type6.maxIncome, attention.getMax_total_rate(), true);
        // run_days is concatenated as a number followed by a fixed suffix, so 12 gives "12交易日".
        type6.runDays.setText(attention.getRun_days() + "交易日");
        // Both stock slots are reset to "--" first, so a recycled row never keeps old names. The
        // first two entries of stock_list then overwrite them, so a one-stock list fills slot 1
        // and leaves slot 2 at "--".
        type6.stockName1.setText("--");
        type6.stockValue1.setText("--");
        type6.stockName2.setText("--");
        type6.stockValue2.setText("--");
        if (attention.getStock_list() != null) {
            if (attention.getStock_list().size() > 0) {
                type6.stockName1.setText(attention.getStock_list().get(0).getStock_name());
                CalneToCommon.setCommonNumber(mContext, type6.stockValue1, attention.getStock_list().get(0).getProfit_loss_ratio(), true);
            }
            if (attention.getStock_list().size() > 1) {
                type6.stockName2.setText(attention.getStock_list().get(1).getStock_name());
                CalneToCommon.setCommonNumber(mContext, type6.stockValue2, attention.getStock_list().get(1).getProfit_loss_ratio(), true);
            }
        }
    }

    /**
     * Running stock pool row. The income colors follow the same returned-resource test as the
     * ended row. plan_income_rate fills preIncome and run_days gets the same suffix.
     */
    private void ViewTypeData5(final ViewType5 type5, final InvestmentAttentionBean.Attention attention) {
        CalneToCommon.setCommonNumber(mContext, type5.totalIncome, attention.getTotal_rate(), true);
        int valueColor = CalneToCommon.setStockValueColor(mContext, type5.totalIncome, attention.getTotal_rate());
        if (valueColor == R.color.red) {
            type5.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            type5.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (valueColor == R.color.green) {
            type5.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            type5.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            type5.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            type5.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
        type5.tipTitle.setText(attention.getTitle());
        CalneToCommon.setCommonNumber(mContext, type5.preIncome, attention.getPlan_income_rate(), true);
        type5.runDays.setText(attention.getRun_days() + "交易日");
        // The intro goes into exactly one of two text views. tipContent is used when
        // combine_id_list is null or empty. Otherwise tipContentWithTag is used beside the
        // PoolTagView.
        if (attention.getCombine_id_list() == null || attention.getCombine_id_list().size() < 1) {
            type5.poolTagView.setVisibility(View.GONE);
            type5.tipContent.setVisibility(View.VISIBLE);
            type5.tipContentWithTag.setVisibility(View.GONE);
            type5.tipContent.setText(attention.getIntro());
        } else {
            type5.poolTagView.setVisibility(View.VISIBLE);
            type5.poolTagView.setGridViewColum(5, 17);
            // The tag list is capped at five entries: seven ids pass subList(0, 5) and three pass
            // subList(0, 3).
            type5.poolTagView.setDataView(attention.getCombine_id_list().subList(0, attention.getCombine_id_list().size() > 5 ? 5 : attention.getCombine_id_list().size()));
            type5.tipContentWithTag.setVisibility(View.VISIBLE);
            type5.tipContent.setVisibility(View.GONE);
            type5.tipContentWithTag.setText(attention.getIntro());
        }

        // Button rules, checked in this order. A price of 0 gives either the disabled subscribed
        // state or a free-subscribe button. Otherwise: permissions 1 with another member as author
        // shows subscribed; permissions 2 shows the peeked label; residue_day below 1 hides the
        // button; a price under 10 offers subscribe unless is_stop_loss is 1; a higher price
        // offers subscribe or peek depending on is_position. Branches that show the button rewrite
        // text, color, background and drawable, because the recycled view may hold another item's
        // state.
        if ((attention.getPrice() != null) && (Double.parseDouble(attention.getPrice()) == 0)) {
            // When the author's member id equals the current member's, permissions 1 does not
            // count as subscribed here, and the free button is shown instead.
            if ((attention.getPermissions() == 1) && (BaseApplication.getMember_id() != attention.getMember_id_list().getMember_id())) {
                type5.poolBuyTv.setText("已订阅");
                type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                type5.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_line_btn);
                type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.attention_item_type_tip_has_buy_gray_drawable), null, null, null);
                type5.poolBuyTv.setEnabled(false);
            } else {
                type5.poolBuyTv.setText("免费订阅");
                type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
                type5.poolBuyTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
                type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type5.poolBuyTv.setEnabled(true);
                type5.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListner != null) {
                            // Free subscription is reported through viewOnclick1 with code 0.
                            mListner.viewOnclick1(v, 0, attention);
                        }
                    }
                });
            }
            // In the price-zero case the button is visible whichever label it received.
            type5.poolBuyTv.setVisibility(View.VISIBLE);
        } else if ((attention.getPermissions() == 1) && (BaseApplication.getMember_id() != attention.getMember_id_list().getMember_id())) {
            type5.poolBuyTv.setVisibility(View.VISIBLE);
            type5.poolBuyTv.setText("已订阅");
            type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            type5.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_line_btn);
            type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.attention_item_type_tip_has_buy_gray_drawable), null, null, null);
            type5.poolBuyTv.setEnabled(false);
        } else if (attention.getPermissions() == 2) {
            // Permissions 2 shows the peeked label, disabled and without an icon.
            type5.poolBuyTv.setVisibility(View.VISIBLE);
            type5.poolBuyTv.setText("已偷看");
            type5.poolBuyTv.setEnabled(false);
            type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            type5.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_line_btn);
            type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (attention.getResidue_day() < 1) {
            // Fewer than one residue_day left hides the button completely.
            type5.poolBuyTv.setVisibility(View.GONE);
            type5.poolBuyTv.setEnabled(false);
        } else
            //价格判断
            if (Double.parseDouble(attention.getPrice()) < 10) {
                // Reached only with a price below 10. is_stop_loss 1 hides the button; any other
                // value offers subscribe through viewOnclick2.
                if (attention.getIs_stop_loss() == 1) {
                    type5.poolBuyTv.setVisibility(View.GONE);
                } else {
                    type5.poolBuyTv.setVisibility(View.VISIBLE);
                    type5.poolBuyTv.setText("立即订阅");
                    type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
                    type5.poolBuyTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
                    type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    type5.poolBuyTv.setEnabled(true);
                    type5.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListner != null) {
                                mListner.viewOnclick2(v, 0, attention);
                            }
                        }
                    });
                }
            } else {
                //组合是否可以偷窥
                if (attention.getIs_position() == 2) {
                    // For a price of 10 or more, is_position 2 offers subscribe through
                    // viewOnclick2. Any other value offers the peek action through viewOnclick3.
                    type5.poolBuyTv.setVisibility(View.VISIBLE);
                    type5.poolBuyTv.setText("立即订阅");
                    type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
                    type5.poolBuyTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
                    type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    type5.poolBuyTv.setEnabled(true);
                    type5.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListner != null) {
                                mListner.viewOnclick2(v, 0, attention);
                            }
                        }
                    });
                } else {
                    // Worked case: price "15", permissions 0, residue_day 3 and is_position 1 miss
                    // every earlier branch and end on this peek button.
                    type5.poolBuyTv.setVisibility(View.VISIBLE);
                    type5.poolBuyTv.setText("偷看一下");
                    type5.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
                    type5.poolBuyTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
                    type5.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    type5.poolBuyTv.setEnabled(true);
                    type5.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListner != null) {
                                mListner.viewOnclick3(v, 0, attention);
                            }
                        }
                    });
                }
            }
    }

    /**
     * Upcoming pool row. pre_sell_time and plan_time are shown with fixed suffixes, so 3 gives
     * "3交易日内" and 20 gives "20交易日". The button has two states: subscribed and disabled when
     * permissions is 1 and the author is another member; otherwise an enabled subscribe button
     * reporting viewOnclick2 with code 0.
     */
    private void ViewTypeData4(ViewType4 type4, final InvestmentAttentionBean.Attention attention) {
        type4.preStart.setText(attention.getPre_sell_time() + "交易日内");
        CalneToCommon.setCommonNumber(mContext, type4.preIncome, attention.getPlan_income_rate(), true);
        type4.runDays.setText(attention.getPlan_time() + "交易日");
        type4.tipTitle.setText(attention.getTitle());
        type4.tipContent.setText(attention.getIntro());
        if ((attention.getPermissions() == 1) && (BaseApplication.getMember_id() != attention.getMember_id_list().getMember_id())) {
            type4.poolBuyTv.setText("已订阅");
            type4.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            type4.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_line_btn);
            type4.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.attention_item_type_tip_has_buy_gray_drawable), null, null, null);
            type4.poolBuyTv.setEnabled(false);
        } else {
            type4.poolBuyTv.setText("立即订阅");
            type4.poolBuyTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
            type4.poolBuyTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
            type4.poolBuyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            type4.poolBuyTv.setEnabled(true);
            type4.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListner != null) {
                        mListner.viewOnclick2(v, 0, attention);
                    }
                }
            });
        }
    }

    /**
     * Answer row. It uses the same policy_point marker as the other text rows. The question and
     * answer are rendered through urlSpan, so their links are handled by MyUrlSpan. Empty or null
     * text is replaced by "" before parsing. A null question_content leaves both text views as
     * they were.
     */
    private void ViewTypeData1(ViewType1 type1, InvestmentAttentionBean.Attention attention) {
        if (attention == null) {
            return;
        }
        if ("1".equals(attention.getPolicy_point())) {
            type1.raiseDownTag.setImageResource(R.mipmap.icon_reference_kanzhang);
        } else if ("2".equals(attention.getPolicy_point())) {
            type1.raiseDownTag.setImageResource(R.mipmap.icon_reference_kandie);
        } else {
            type1.raiseDownTag.setImageResource(0);
        }
        QuestionContent questionContent = attention.getQuestion_content();
        if (questionContent != null) {
            urlSpan(TextUtils.isEmpty(questionContent.getQuestion()) ? "" : questionContent.getQuestion(), type1.questionTv);
            urlSpan(TextUtils.isEmpty(questionContent.getAnswer()) ? "" : questionContent.getAnswer(), type1.answerTv);
        }
    }

    //普通主播观点
    private void ViewTypeData0(final ViewType0 type0, InvestmentAttentionBean.Attention attention) {
        if (attention == null) {
            return;
        }
        if ("1".equals(attention.getPolicy_point())) {
            type0.raiseDownTag.setImageResource(R.mipmap.icon_reference_kanzhang);
        } else if ("2".equals(attention.getPolicy_point())) {
            type0.raiseDownTag.setImageResource(R.mipmap.icon_reference_kandie);
        } else {
            type0.raiseDownTag.setImageResource(0);
        }
        // Blank content both hides the text view and clears its text, so the previous row's text
        // does not remain in it.
        if (!TextUtils.isEmpty(attention.getContent())) {
            type0.releaseContent.setVisibility(View.VISIBLE);
            type0.releaseContent.setText(attention.getContent());
        } else {
            type0.releaseContent.setVisibility(View.GONE);
            type0.releaseContent.setText("");
        }

        // Only the first img_up entry is shown. The view tag holds the id last loaded into this
        // ImageView, so a recycled row already showing the same image skips the reload. A
        // different id, or a null tag, triggers the load.
        if (attention.getImg_up() != null && attention.getImg_up().size() > 0) {
            type0.imgGridView.setVisibility(View.VISIBLE);

            String imgId = attention.getImg_up().get(0);
            if (!imgId.equals(type0.imgGridView.getTag())) {
                ImageLoaderUtil.load(mContext, imgId, type0.imgGridView);
            }

            type0.imgGridView.setTag(imgId);
        } else {
            type0.imgGridView.setVisibility(View.GONE);
        }

    }


    /**
     * Tip row, type 3. The title comes from vice_title and the color strip from jn_class. Status 1
     * puts plan_rate in the circle with max_rate and cur_rate beside it, plus a subscribe button
     * unless is_buy is true. Status 2 puts max_rate in the circle with plan_rate and
     * second_win_rate beside it, and shows a finish icon instead of the button. Any other status
     * gets only the title, content, color and type name.
     */
    private void TipData(final TipHolder tipHolder, final InvestmentAttentionBean.Attention attention) {
        if (attention == null) {
            return;
        }
        tipHolder.tipTitle.setText(attention.getVice_title());
        tipHolder.tipContent.setText(attention.getIntro());
        //标签类型
        TipUtils.setTipBackGroundColor(tipHolder.tipTypeColorBg, attention.getJn_class());
        if (attention.getStatus() == 1) {
            tipHolder.circleTag.setText("预期空间");
            tipHolder.tipTitle1.setText("最高收益");
            tipHolder.tipTitle2.setText("当前收益");
            CalneToCommon.setCommonNumber(mContext, tipHolder.circleValue, attention.getPlan_rate(), true);
            CalneToCommon.setCommonNumber(mContext, tipHolder.tipValue1, attention.getMax_rate(), true);
            CalneToCommon.setCommonNumber(mContext, tipHolder.tipValue2, attention.getCur_rate(), true);

            //判断背景颜色
            TipUtils.setCircleBg(tipHolder.circleBgLin, tipHolder.circleTag, attention.getPlan_rate());
            //是否可以买入
            if (!attention.is_buy()) {
                tipHolder.buyTip.setVisibility(View.VISIBLE);
                tipHolder.tipStateImg.setVisibility(View.GONE);
                tipHolder.buyTip.setText("立即订阅");
                tipHolder.buyTip.setBackgroundResource(R.drawable.attention_item_type_tip_buy_drawable);
                tipHolder.buyTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tipHolder.buyTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListner != null) {
                            mListner.viewOnclick4(v, 0, attention);
                        }
                    }
                });
            } else {
                // Already bought: the button stays visible as a label with an icon and no
                // background.
                tipHolder.buyTip.setVisibility(View.VISIBLE);
                tipHolder.tipStateImg.setVisibility(View.GONE);
                tipHolder.buyTip.setText("已订阅");
                tipHolder.buyTip.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.attention_item_type_tip_has_buy_drawable), null, null, null);
                tipHolder.buyTip.setBackgroundResource(0);
            }
        } else if (attention.getStatus() == 2) {
            tipHolder.circleTag.setText("最高收益");
            tipHolder.tipTitle1.setText("预期空间");
            tipHolder.tipTitle2.setText("止盈价");
            CalneToCommon.setCommonNumber(mContext, tipHolder.circleValue, attention.getMax_rate(), true);
            CalneToCommon.setCommonNumber(mContext, tipHolder.tipValue1, attention.getPlan_rate(), true);
            // second_win_rate is the only rate on this row formatted with the last setCommonNumber
            // flag set to false.
            CalneToCommon.setCommonNumber(mContext, tipHolder.tipValue2, attention.getSecond_win_rate(), false);

            //判断背景颜色
            TipUtils.setCircleBg(tipHolder.circleBgLin, tipHolder.circleTag, attention.getMax_rate());

            // The finish icon replaces the button, and setTipTag picks the icon from
            // finish_status.
            tipHolder.buyTip.setVisibility(View.GONE);
            tipHolder.tipStateImg.setVisibility(View.VISIBLE);
            TipUtils.setTipTag(attention.getFinish_status(), tipHolder.tipStateImg);
        }
        //标签
        CommonType.CommonTypeBean commonTypeBean = typeUtils.selectCommonTypeBean(attention.getJn_class(), CommonTypeUtils.Type.Tip);
        // The type name is looked up from jn_class in the Tip category. When no match is found,
        // the text view keeps whatever it already held.
        if (commonTypeBean != null) {
            tipHolder.tipTypeName.setText(commonTypeBean.getType_name());
        }
    }

    /**
     * Fills the author header that every layout shares. time is treated as seconds and multiplied
     * by 1000L before being formatted without the year. The avatar and the type mark each keep
     * their last loaded url in the view tag, so a recycled row with the same url skips reloading.
     * The avatar, the name and the type name all report code 201 through viewOnclick5, while the
     * row itself reports the appmodel.
     */
    private void BaseData(BaseHolder BaseHolder, final InvestmentAttentionBean.Attention attention) {
        if (attention == null) {
            return;
        }
        BaseHolder.releaseTime.setText(TimeUtil.getTimeToStrNoYear(attention.getTime() * 1000L));
        InvestmentAttentionBean.MasterInfo masterInfo = attention.getMember_id_list();
        if (masterInfo != null) {
            if (BaseHolder.masterAvatar.getTag() == null || !masterInfo.getSeller_avatar().equals(BaseHolder.masterAvatar.getTag())) {
                ImageLoaderUtil.load(mContext, masterInfo.getSeller_avatar(), BaseHolder.masterAvatar);
            }
            BaseHolder.masterAvatar.setTag(masterInfo.getSeller_avatar());
            BaseHolder.masterName.setText(masterInfo.getMember_name());
            // The member type is resolved through typeUtils in the Seller category. If there is no
            // match, the type image and name keep their previous content.
            CommonType.CommonTypeBean commonTypeBean = typeUtils.selectCommonTypeBean(masterInfo.getMember_type(),
                    CommonTypeUtils.Type.Seller);
            if (commonTypeBean != null) {
                if (BaseHolder.masterTypeImg.getTag() == null || !commonTypeBean.getType_mark().equals(BaseHolder.masterTypeImg.getTag())) {
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_mark(), BaseHolder.masterTypeImg);
                }
                BaseHolder.masterTypeImg.setTag(commonTypeBean.getType_mark());
                BaseHolder.masterTypeName.setText(commonTypeBean.getType_name());
            }

        }
        BaseHolder.masterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick5(view, 201, attention);
                }
            }
        });
        BaseHolder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick5(view, 201, attention);
                }
            }
        });
        BaseHolder.masterTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    mListner.viewOnclick5(view, 201, attention);
                }
            }
        });

    }

    class BaseHolder {
        //发表时间
        @Bind(R.id.releaseTime)
        TextView releaseTime;

        @Bind(R.id.masterAvatar)
        ImageView masterAvatar;
        //名字
        @Bind(R.id.masterName)
        TextView masterName;
        //老师图标
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        //类型
        @Bind(R.id.masterTypeName)
        TextView masterTypeName;

        /**
         * Binds the annotated fields against the inflated row. Subclass constructors call bind
         * again after this for their own fields.
         */
        BaseHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //普通老师
    class ViewType0 extends BaseHolder {
        //发表内容
        @Bind(R.id.releaseContent)
        TextView releaseContent;
        //图片
        @Bind(R.id.imgGridView)
        ImageView imgGridView;
        //看涨看跌
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;

        /**
         * Holder for type 0. Its three views are reset by ViewTypeData0 on every bind.
         */
        ViewType0(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //问答
    class ViewType1 extends BaseHolder {
        /**
         * Holder for the answer row, type 1. The question and answer views receive HTML-derived
         * text with clickable spans.
         */
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;
        @Bind(R.id.questionTv)
        TextView questionTv;
        @Bind(R.id.answerTv)
        TextView answerTv;

        ViewType1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for tagged summary rows, type 2. tagContain is cleared and refilled by
     * articleWithType.
     */
    class ViewType2 extends BaseHolder {
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;
        @Bind(R.id.messageTitle)
        TextView messageTitle;
        @Bind(R.id.messageContent)
        TextView messageContent;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;

        ViewType2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for tip rows, type 3. TipData relabels the circle and the two title and value pairs
     * per status, so which rate each value view holds depends on the item's status.
     */
    class TipHolder extends BaseHolder {
        //投顾标签
        @Bind(R.id.tipTypeColorBg)
        RelativeLayout tipTypeColorBg;
        //标签类型名字
        @Bind(R.id.tipTypeName)
        TextView tipTypeName;
        //标题
        @Bind(R.id.tipTitle)
        TextView tipTitle;
        //价格区间
        @Bind(R.id.circleBgLin)
        LinearLayout circleBgLin;
        //价格区间标签
        @Bind(R.id.circleTag)
        TextView circleTag;
        //价格区间值
        @Bind(R.id.circleValue)
        TextView circleValue;
        //文本1
        @Bind(R.id.tipTitle1)
        TextView tipTitle1;
        //值1
        @Bind(R.id.tipValue1)
        TextView tipValue1;
        //文本2
        @Bind(R.id.tipTitle2)
        TextView tipTitle2;
        //值2
        @Bind(R.id.tipValue2)
        TextView tipValue2;
        //内容
        @Bind(R.id.tipContent)
        TextView tipContent;
        //立即订阅
        @Bind(R.id.buyTip)
        TextView buyTip;
        //完成标志
        @Bind(R.id.tipStateImg)
        ImageView tipStateImg;

        TipHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //即将开始
    class ViewType4 extends BaseHolder {
        /**
         * Holder for upcoming pool rows, type 4, filled by ViewTypeData4.
         */
        @Bind(R.id.poolState)
        TextView poolState;

        @Bind(R.id.tipTitle)
        TextView tipTitle;

        @Bind(R.id.preStart)
        TextView preStart;


        @Bind(R.id.preIncome)
        TextView preIncome;


        @Bind(R.id.runDays)
        TextView runDays;

        @Bind(R.id.tipContent)
        TextView tipContent;

        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;

        ViewType4(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //正在进行中
    class ViewType5 extends BaseHolder {
        /**
         * Holder for running pool rows, type 5. tipContent and tipContentWithTag are alternatives,
         * and ViewTypeData5 shows exactly one of them depending on whether combine ids exist.
         */
        @Bind(R.id.poolState)
        TextView poolState;

        @Bind(R.id.tipTitle)
        TextView tipTitle;

        @Bind(R.id.totalIncome)
        TextView totalIncome;

        @Bind(R.id.totalIncomeTag)
        TextView totalIncomeTag;

        @Bind(R.id.raiseBgLin)
        LinearLayout raiseBgLin;

        @Bind(R.id.preIncome)
        TextView preIncome;


        @Bind(R.id.runDays)
        TextView runDays;

        @Bind(R.id.tipContent)
        TextView tipContent;

        @Bind(R.id.tipContentWithTag)
        TextView tipContentWithTag;

        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;

        //股票池标签
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;


        ViewType5(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //已结束
    class ViewType6 extends BaseHolder {
        /**
         * Holder for ended pool rows, type 6. Its two fixed stock slots show at most the first two
         * entries of stock_list.
         */
        @Bind(R.id.poolState)
        TextView poolState;

        @Bind(R.id.tipTitle)
        TextView tipTitle;

        @Bind(R.id.maxIncome)
        TextView maxIncome;

        @Bind(R.id.totalIncome)
        TextView totalIncome;

        @Bind(R.id.totalIncomeTag)
        TextView totalIncomeTag;

        @Bind(R.id.raiseBgLin)
        LinearLayout raiseBgLin;

        @Bind(R.id.runDays)
        TextView runDays;

        @Bind(R.id.stockName1)
        TextView stockName1;

        @Bind(R.id.stockValue1)
        TextView stockValue1;

        @Bind(R.id.stockName2)
        TextView stockName2;

        @Bind(R.id.stockValue2)
        TextView stockValue2;

        //股票池标签
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;

        ViewType6(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //语音
    class ViewType7 extends BaseHolder {
        //看涨看跌
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;

        /**
         * Holder for shared voice rows, type 7. The four player views are passed to the music
         * listener, and may later be reset through the adapter's last* fields when another clip
         * starts.
         */
        @Bind(R.id.playProgress)
        ProgressBar playProgress;//播放进度

        @Bind(R.id.playTime)
        TextView playTime;//播放的时长信息

        @Bind(R.id.playImg)
        ImageView playImg;//播放的按钮

        @Bind(R.id.playerLin)
        LinearLayout playerLin;//布局

        ViewType7(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //语音
    class ViewType8 extends BaseHolder {
        //看涨看跌
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;

        /**
         * Holder for tagged voice rows, type 8. It combines the tag strip of type 2 with the
         * player views of type 7.
         */
        @Bind(R.id.messageTitle)
        TextView messageTitle;

        @Bind(R.id.tagContain)
        LinearLayout tagContain;

        @Bind(R.id.playProgress)
        ProgressBar playProgress;//播放进度

        @Bind(R.id.playTime)
        TextView playTime;//播放的时长信息

        @Bind(R.id.playImg)
        ImageView playImg;//播放的按钮

        @Bind(R.id.playerLin)
        LinearLayout playerLin;//布局

        ViewType8(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //股季数据
    class ViewGuJi extends BaseHolder {
        /**
         * Parent holder for both guji layouts, so BaseGuJiData can fill either one. Both layouts
         * must therefore define these five ids as well as the header ones.
         */
        @Bind(R.id.guJiView)
        RelativeLayout guJiView;
        //股季类型
        @Bind(R.id.guJiTypeImg)
        ImageView guJiTypeImg;
        //股季名字
        @Bind(R.id.gujiName)
        TextView gujiName;
        //股季内容
        @Bind(R.id.gujiContent)
        TextView gujiContent;
        //股季买入人数
        @Bind(R.id.buyNubmer)
        TextView buyNubmer;

        ViewGuJi(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //股季 热点
    class ViewType9 extends ViewGuJi {
        /**
         * Holder for hot-buy guji rows, type 9. buyBtn reports through viewOnclick6.
         */
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;

        @Bind(R.id.buyBtn)
        TextView buyBtn;

        ViewType9(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //股季 结束
    class ViewType10 extends ViewGuJi {
        /**
         * Holder for the remaining guji rows, type 10. guJiStatus and subscriptionTv are set from
         * status and has_order.
         */
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;

        @Bind(R.id.guJiStatus)
        TextView guJiStatus;

        @Bind(R.id.subscriptionTv)
        TextView subscriptionTv;

        ViewType10(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Playback hooks for voice rows. playMusic receives the url together with the row's progress
     * bar, time text and icon. bindVoiceData passes isRepeat false when the row's url matches
     * preparePlayUrl while isPlaying is set, and the tap handler passes true. toLiveDetail is
     * called on every accepted tap, before playMusic.
     */
    public interface MasterLiveMusicListner {
        void playMusic(String url, ProgressBar mProgress, TextView mTime, ImageView playImg, boolean isRepeat);

        void toLiveDetail(InvestmentAttentionBean.Attention liveEntity);

    }


    //直播音频监听器
    private MasterLiveMusicListner masterLiveMusicListner;


    /**
     * When set, voice taps go to this listener. While it is null, taps fall back to onClick0 on
     * the base adapter's lisetner, and the reattach step in bindVoiceData is skipped.
     */
    public void setMasterLiveMusicListner(MasterLiveMusicListner masterLiveMusicListner) {
        this.masterLiveMusicListner = masterLiveMusicListner;
    }


    /**
     * Parses content as HTML, copies the text into a new builder and clears every span on the
     * copy. Bold, color and other formatting are therefore dropped, and only links come back. Each
     * original URLSpan is replaced by a MyUrlSpan over the same start and end, read from the
     * unmodified parsed text. Both callers ignore the returned builder.
     */
    private SpannableStringBuilder urlSpan(String content, TextView messageTv) {
        Spannable text = (Spannable) Html.fromHtml(content);
        URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.clearSpans();
        for (URLSpan url : urls) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());
            style.setSpan(myURLSpan, text.getSpanStart(url), text.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageTv.setText(style);
        // Without LinkMovementMethod, taps on the spans would not reach MyUrlSpan.onClick.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        return style;
    }

    /**
     * Link span used by urlSpan. It keeps the link's url but replaces what a tap does.
     */
    private class MyUrlSpan extends URLSpan {
        public MyUrlSpan(String url) {
            super(url);
        }

        /**
         * Replaces the default URLSpan tap, so a tap here never hands the url to another app. Only
         * a url whose text contains shares_id does anything. ActivityJumpUtils.transUrl2 turns it
         * into a map, and the shares_id value opens StockDetailActivity under the extra "code". If
         * the map lacks the key, "0" is sent. Taps on any other link are ignored.
         */
        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            if (uri.toString().contains("shares_id")) {
                HashMap<String, String> uriMap = ActivityJumpUtils.transUrl2(uri.toString());
                String stock_id = "0";
                if (uriMap.containsKey("shares_id"))
                    stock_id = uriMap.get("shares_id");
                Intent intent1 = new Intent(mContext, StockDetailActivity.class)
                        .putExtra("code", stock_id);
                mContext.startActivity(intent1);
            }
        }
    }
}
