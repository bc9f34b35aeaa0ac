/*
 * Turns a list of live-feed entries into ListView rows of eighteen kinds. getItemViewType maps
 * each entry to a code from its deleted flag, show type and forwarding flag. getView inflates or
 * reuses the matching layout, keeps its views in a holder stored as the row's tag, and fills it
 * with baseData followed by the type's binding helpers and, for forwarded kinds, transpondText.
 * The holders form a class tree in which subclasses add forwarding views, so one helper serves a
 * type and its forwarded variant. Each row's click goes to the listener given at construction,
 * together with that row's entry.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.BigImageActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.LiveCommend;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.PoolUtils;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.EclTextView;

import java.util.HashMap;
import java.util.List;

/**
 * 直播列表适配器
 */

public class LiveCommendAdapter extends CalneToBaseAdapter<LiveCommend.LiveEntity>{
    /**
     * The listener goes to the base class; the row click handler set in getView later calls
     * lisetner.onClick0 with the clicked row's entry.
     */
    public LiveCommendAdapter(Context context, IOnClickLisetner<LiveCommend.LiveEntity> lisetner) {
        super(context, lisetner);
    }

    /**
     * Chooses one of eighteen layout codes: a deleted entry first, then the show-type predicates,
     * with the forwarding flag selecting the forwarded variant of most kinds.
     */
    @Override
    public int getItemViewType(int position) {
        final LiveCommend.LiveEntity liveEntity = getItem(position);
        // The deleted flag is checked before anything else, so an entry with is_del 1 is drawn as
        // type 9 whatever its show type or forwarding flag.
        if(liveEntity.getIs_del()==1){
            return 9;
        }
        // The show-type predicates are tried in this fixed order and the first match wins. For
        // example, a forwarded entry whose show type satisfies containProductView but neither
        // earlier predicate gets 7, and the same entry unforwarded gets 2. Only is_forwarding
        // equal to 1 counts as forwarded.
        if(PoolUtils.onlyTextView(liveEntity.getShow_type())){
            if(liveEntity.getIs_forwarding() == 1){
                return 5;
            }else{
                return 0;
            }
        }else if(PoolUtils.onlyImageView(liveEntity.getShow_type())){
            if(liveEntity.getIs_forwarding() == 1){
                return 6;
            }else{
                return 1;
            }
        }else if (PoolUtils.containProductView(liveEntity.getShow_type())) {
            if(liveEntity.getIs_forwarding() == 1){
                return 7;
            }else{
                return 2;
            }
        }else if(PoolUtils.onlyAskQuestionView(liveEntity.getShow_type())){
            // Question rows have no forwarded variant: the forwarding flag is ignored and the code
            // is always 3.
            return 3;
        }else if (PoolUtils.containVoiceView(liveEntity.getShow_type())) {
            if(liveEntity.getIs_forwarding() == 1){
                return 8;
            }else{
                return 4;
            }
        }else if(PoolUtils.articleWithText(liveEntity.getShow_type())){
            if(liveEntity.getIs_forwarding() == 1){
                return 12;
            }else{
                return 10;
            }
        }else if(PoolUtils.articleWithVoice(liveEntity.getShow_type())){
            if(liveEntity.getIs_forwarding() == 1){
                return 13;
            }else{
                return 11;
            }
        }else if(PoolUtils.gujiWithText(liveEntity.getShow_type())){
            return liveEntity.getIs_forwarding()==1?15:14;
        }else if(PoolUtils.gujiWithVoice(liveEntity.getShow_type())){
            return liveEntity.getIs_forwarding()==1?17:16;
        }
        // Any show type that no predicate accepts falls back to 0 and is drawn as a plain text
        // row.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must be one more than the largest code getItemViewType returns, which is 17. ListView
        // keeps one reuse pool per type and expects codes from 0 to count minus 1, so adding a
        // type means raising this number.
        return 18;
    }

    /**
     * Each case follows the same pattern. It inflates the type's layout and creates its holder
     * only when no view is offered for reuse, otherwise it takes the holder back from the view's
     * tag. It then fills the shared header with baseData and calls the type's binding helpers.
     * Forwarded types run the same helpers as their plain type and then transpondText.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base implementation's return value is discarded; the row built below is what gets
        // returned.
        super.getView(position, convertView, parent);
        final LiveCommend.LiveEntity liveEntity = getItem(position);
        // The code is computed again here. The cast of a reused view's tag in each case relies on
        // ListView handing back only a view created for the same type code.
        switch (getItemViewType(position)) {
            case 0://文字
                HolderWord holderWord = null;
                if (convertView == null) {
                    // attachToRoot false gives the row layout params from the list without adding
                    // it; the ListView attaches the returned view itself.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word, parent, false);
                    holderWord = new HolderWord(convertView);
                    // Storing the holder as the tag is what lets later calls skip inflation and
                    // the id lookups for this row.
                    convertView.setTag(holderWord);
                } else {
                    holderWord = (HolderWord) convertView.getTag();
                }
                // baseData needs the position because whether the date header shows depends on the
                // previous entry.
                baseData(liveEntity,holderWord,position);
                bindTextData(liveEntity,holderWord,position);
                break;
            case 1://图片
                ViewHolderImg holderImg = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_img, parent, false);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                } else {
                    holderImg = (ViewHolderImg) convertView.getTag();
                }
                baseData(liveEntity,holderImg,position);
                bindImgData(liveEntity, holderImg);
                break;
            case 2://推荐的产品
                ViewHolderPro holderPro = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_product, parent, false);
                    holderPro = new ViewHolderPro(convertView);
                    convertView.setTag(holderPro);
                } else {
                    holderPro = (ViewHolderPro) convertView.getTag();
                }
                baseData(liveEntity,holderPro,position);
                bindProduct(liveEntity, holderPro);
                break;
            case 3://直播问答
                ViewHolderQuestion holderQuestion = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_question, parent, false);
                    holderQuestion = new ViewHolderQuestion(convertView);
                    convertView.setTag(holderQuestion);
                } else {
                    holderQuestion = (ViewHolderQuestion) convertView.getTag();
                }
                baseData(liveEntity,holderQuestion,position);
                // The question line is built as the asker, a colon and the content. Both it and
                // the answer go through urlSpan so that embedded HTML links open stock details.
                urlSpan(liveEntity.getQuestion_member()+":"+liveEntity.getContent(),holderQuestion.questionQ);
                urlSpan(liveEntity.getAnswer(),holderQuestion.questionA);

                break;
            case 4://语音
                ViewHolderVoice holderVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_voice, parent, false);
                    holderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(holderVoice);
                } else {
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                }
                baseData(liveEntity,holderVoice,position);
                bindVoiceData(liveEntity, holderVoice,position);
                break;
            case 5://转发文本
                HolderWordTranspond holderWordTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word_transpond, parent, false);
                    holderWordTranspond = new HolderWordTranspond(convertView);
                    convertView.setTag(holderWordTranspond);
                } else {
                    holderWordTranspond = (HolderWordTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderWordTranspond,position);
                bindTextData(liveEntity,holderWordTranspond,position);
                // HolderWordTranspond extends HolderWord, so bindTextData fills its body text
                // before transpondText adds the forwarding comment and time.
                transpondText(liveEntity, holderWordTranspond.transpondContentTv, holderWordTranspond.transpondLiveTime);
                break;
            case 6://转发图片
                ViewHolderImgTranspond holderImgTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_img_transpond, parent, false);
                    holderImgTranspond = new ViewHolderImgTranspond(convertView);
                    convertView.setTag(holderImgTranspond);
                } else {
                    holderImgTranspond = (ViewHolderImgTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderImgTranspond,position);
                bindImgData(liveEntity, holderImgTranspond);
                transpondText(liveEntity, holderImgTranspond.transpondContentTv, holderImgTranspond.transpondLiveTime);
                break;
            case 7://转发推荐的产品
                ViewHolderProTranspond holderProTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_product_transpond, parent, false);
                    holderProTranspond = new ViewHolderProTranspond(convertView);
                    convertView.setTag(holderProTranspond);
                } else {
                    holderProTranspond = (ViewHolderProTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderProTranspond,position);
                bindProduct(liveEntity, holderProTranspond);
                transpondText(liveEntity, holderProTranspond.transpondContentTv, holderProTranspond.transpondLiveTime);
                break;
            case 8://转发语音
                ViewHolderVoiceTranspond holderVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_voice_transpond, parent, false);
                    holderVoiceTranspond = new ViewHolderVoiceTranspond(convertView);
                    convertView.setTag(holderVoiceTranspond);
                } else {
                    holderVoiceTranspond = (ViewHolderVoiceTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderVoiceTranspond,position);
                bindVoiceData(liveEntity, holderVoiceTranspond,position);
                transpondText(liveEntity, holderVoiceTranspond.transpondContentTv, holderVoiceTranspond.transpondLiveTime);
                break;
            case 9://删除的转发动态
                HolderWordDeleteTranspond holderDelTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word_delete_transpond, parent, false);
                    holderDelTranspond = new HolderWordDeleteTranspond(convertView);
                    convertView.setTag(holderDelTranspond);
                } else {
                    holderDelTranspond = (HolderWordDeleteTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderDelTranspond,position);
                // HolderWordDeleteTranspond has no time view, so null is passed and transpondText
                // skips the time. Only the header and the forwarding comment are filled for this
                // type.
                transpondText(liveEntity, holderDelTranspond.transpondContentTv, null);
                break;
            case 10://文章加文字
                HolderAtricleText holderAtricleText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_text, parent, false);
                    holderAtricleText = new HolderAtricleText(convertView);
                    convertView.setTag(holderAtricleText);
                } else {
                    holderAtricleText = (HolderAtricleText) convertView.getTag();
                }

                baseData(liveEntity,holderAtricleText,position);
                // articleText fills the body text and then the title and tag strip through
                // articleData.
                articleText(liveEntity,holderAtricleText);
                break;
            case 11://文章加语音
                HolderAtricleVoice holderAtricleVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_voice, parent, false);
                    holderAtricleVoice = new HolderAtricleVoice(convertView);
                    convertView.setTag(holderAtricleVoice);
                } else {
                    holderAtricleVoice = (HolderAtricleVoice) convertView.getTag();
                }
                baseData(liveEntity,holderAtricleVoice,position);
                // Article-voice rows call articleData and voiceData directly instead of
                // bindVoiceData, so the goods panel and rise/fall tag handling of bindVoiceData do
                // not run here.
                articleData(liveEntity,holderAtricleVoice.productName,holderAtricleVoice.tagContain);
                voiceData(liveEntity,holderAtricleVoice.playProgress,holderAtricleVoice.playTime);
                break;
            case 12://转发文章加文字
                HolderAtricleTextTranspond holderAtricleTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_text_transpond, parent, false);
                    holderAtricleTextTranspond = new HolderAtricleTextTranspond(convertView);
                    convertView.setTag(holderAtricleTextTranspond);
                } else {
                    holderAtricleTextTranspond = (HolderAtricleTextTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderAtricleTextTranspond,position);
                articleText(liveEntity,holderAtricleTextTranspond);
                transpondText(liveEntity, holderAtricleTextTranspond.transpondContentTv, holderAtricleTextTranspond.transpondLiveTime);
                break;
            case 13://转发文章加语音
                HolderAtricleVoiceTranspond  holderAtricleVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_voice_transpond, parent, false);
                    holderAtricleVoiceTranspond = new HolderAtricleVoiceTranspond (convertView);
                    convertView.setTag(holderAtricleVoiceTranspond);
                } else {
                    holderAtricleVoiceTranspond = (HolderAtricleVoiceTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderAtricleVoiceTranspond,position);
                articleData(liveEntity,holderAtricleVoiceTranspond.productName,holderAtricleVoiceTranspond.tagContain);
                voiceData(liveEntity,holderAtricleVoiceTranspond.playProgress,holderAtricleVoiceTranspond.playTime);
                transpondText(liveEntity, holderAtricleVoiceTranspond.transpondContentTv, holderAtricleVoiceTranspond.transpondLiveTime);
                break;
            case 14://股吉文字
                HolderGuJiText holderGuJiText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_text, parent, false);
                    holderGuJiText = new HolderGuJiText(convertView);
                    convertView.setTag(holderGuJiText);
                } else {
                    holderGuJiText = (HolderGuJiText) convertView.getTag();
                }
                baseData(liveEntity,holderGuJiText,position);
                // Text priced-item rows pass their content view, which bindGujiData hides when the
                // entry has no text.
                bindGujiData(liveEntity,holderGuJiText.productName,holderGuJiText.productPrice,holderGuJiText.liveContent,holderGuJiText.productImg);
                break;
            case 15://股吉转发文字
                HolderGuJiTextTranspond holderGuJiTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_text_transpond, parent, false);
                    holderGuJiTextTranspond = new HolderGuJiTextTranspond(convertView);
                    convertView.setTag(holderGuJiTextTranspond);
                } else {
                    holderGuJiTextTranspond = (HolderGuJiTextTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderGuJiTextTranspond,position);
                bindGujiData(liveEntity,holderGuJiTextTranspond.productName,holderGuJiTextTranspond.productPrice,holderGuJiTextTranspond.liveContent,holderGuJiTextTranspond.productImg);
                transpondText(liveEntity, holderGuJiTextTranspond.transpondContentTv, holderGuJiTextTranspond.transpondLiveTime);
                break;
            case 16://股吉语音
                HolderGuJiVoice holderGuJiVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_voice, parent, false);
                    holderGuJiVoice = new HolderGuJiVoice (convertView);
                    convertView.setTag(holderGuJiVoice);
                } else {
                    holderGuJiVoice = (HolderGuJiVoice) convertView.getTag();
                }
                baseData(liveEntity,holderGuJiVoice,position);
                // The voice holder has no content view, so null is passed and bindGujiData skips
                // that step.
                bindGujiData(liveEntity,holderGuJiVoice.productName,holderGuJiVoice.productPrice,null,holderGuJiVoice.productImg);
                voiceData(liveEntity,holderGuJiVoice.playProgress,holderGuJiVoice.playTime);
                break;
            case 17://股吉转发语音
                HolderGuJiVoiceTranspond holderGuJiVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_voice_transpond, parent, false);
                    holderGuJiVoiceTranspond = new HolderGuJiVoiceTranspond (convertView);
                    convertView.setTag(holderGuJiVoiceTranspond);
                } else {
                    holderGuJiVoiceTranspond = (HolderGuJiVoiceTranspond) convertView.getTag();
                }
                baseData(liveEntity,holderGuJiVoiceTranspond,position);
                bindGujiData(liveEntity,holderGuJiVoiceTranspond.productName,holderGuJiVoiceTranspond.productPrice,null,holderGuJiVoiceTranspond.productImg);
                voiceData(liveEntity,holderGuJiVoiceTranspond.playProgress,holderGuJiVoiceTranspond.playTime);
                transpondText(liveEntity, holderGuJiVoiceTranspond.transpondContentTv, holderGuJiVoiceTranspond.transpondLiveTime);
                break;
        }
        // Every call hangs a new listener on the whole row, replacing the one from the row's
        // previous use, so a reused view reports the entry it shows now. Every code from 0 to 17
        // has a case above, so convertView is no longer null here.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a null listener makes the
                // click do nothing.
                if(lisetner!=null)
                    lisetner.onClick0(v,liveEntity);
            }
        });
        return convertView;
    }

    /**
     * Fills a priced-item row with its title, price text, optional content and icon. liveContent
     * may be null, as it is for voice rows, and then the content step is skipped; the other three
     * views are required.
     */
    private void bindGujiData(LiveCommend.LiveEntity liveEntity, TextView productName, TextView productPrice, TextView liveContent,ImageView productImg) {
        productName.setText(liveEntity.getObject_title());
        // A price of 0 shows the free label. Any other price is the half-width yuan sign followed
        // by the price exactly as string concatenation renders it, with no decimal formatting,
        // unlike the product rows, which use number2StockDecimal2 and a full-width sign.
        if (liveEntity.getSell_price() == 0) {
            productPrice.setText("免费");
        } else {
            productPrice.setText("¥" + liveEntity.getSell_price());
        }
        if(liveContent!=null){
            // Null or empty content hides the view; otherwise it is made visible again, which
            // matters because a reused row may have hidden it for an earlier entry.
            if(TextUtils.isEmpty(liveEntity.getContent())){
                liveContent.setVisibility(View.GONE);
            }else {
                liveContent.setVisibility(View.VISIBLE);
                liveContent.setText(liveEntity.getContent());
            }
        }
        // The icon URL comes from the entry itself, not from the common-type lookup used by the
        // product and voice rows.
        ImageLoaderUtil.load(mContext,liveEntity.getMj_icon(),productImg);
    }

    /**
     * 绑定文章文字的数据
     * 如果没文字显示为空
     * @param liveEntity
     * @param holderAtricleText
     */
    private void articleText(LiveCommend.LiveEntity liveEntity, HolderAtricleText holderAtricleText) {

        // Sets the body text and then replaces it with an empty string when the content is null or
        // empty. Finally articleData fills the title and tag strip.
        holderAtricleText.contentTv.setText(liveEntity.getContent());
        if(TextUtils.isEmpty(liveEntity.getContent())){
            holderAtricleText.contentTv.setText("");
        }
        articleData(liveEntity, holderAtricleText.productName, holderAtricleText.tagContain);
     }
    /**
     * 文章
     * 文章 (type = 1) 表显示tag 其余的表显示股票
     */
    private void articleData(LiveCommend.LiveEntity liveEntity, TextView productName, LinearLayout tagContain) {
        productName.setText(liveEntity.getObject_title());
        // Clearing first is required because a reused row still holds the tag or stock views of
        // the entry it showed before; without it views would pile up on each scroll.
        tagContain.removeAllViews();
        // Type 1 adds one tag view per article tag, types 2 and 3 add one stock row per stock, and
        // any other type leaves the container empty. A null list adds nothing.
        if(liveEntity.getArticle_type() == 1){
            if(liveEntity.getArticle_tag()!=null){
                for(LiveCommend.ArticleTag articleTag:liveEntity.getArticle_tag()){
                    // Inflating with the container as parent but not attaching gives the tag the
                    // container's layout params; addView then attaches it.
                    TextView textView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag,tagContain,false);
                    textView.setText(articleTag.getTag_name());
                    tagContain.addView(textView);
                }
            }
        }else if(liveEntity.getArticle_type() == 2 || liveEntity.getArticle_type() == 3){
            if(liveEntity.getArticle_stock()!=null){
                for(LiveCommend.ArticleStock stock:liveEntity.getArticle_stock()){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, tagContain, false);
                    TextView stockName = (TextView) view.findViewById(R.id.stockName);
                    TextView stockRat = (TextView) view.findViewById(R.id.stockRate);
                    stockName.setText(stock.getStock_name());
                    // The rate is written with its sign, then both the name and the rate are
                    // coloured from the same change value, so a stock's name and rate always share
                    // one colour.
                    CalneToCommon.setStockValueSymbol(stockRat, stock.getStock_crat(), true);
                    CalneToCommon.setStockValueColor(mContext,stockRat,stock.getStock_crat());
                    CalneToCommon.setStockValueColor(mContext,stockName,stock.getStock_crat());
                    tagContain.addView(view);
                }
            }

        }
    }

    /**
     * 绑定转发文字内容
     * @param liveEntity 数据
     * @param transpondContentTv 转发内容
     * @param liveTime 时间
     */
    private void transpondText(LiveCommend.LiveEntity liveEntity, TextView transpondContentTv, TextView liveTime) {
        // Null or empty forwarding content hides the view. Otherwise it is set visible explicitly,
        // because a reused row may have hidden it for an earlier entry.
        if (TextUtils.isEmpty(liveEntity.getForwarding_content())) {
            transpondContentTv.setVisibility(View.GONE);
        } else {
            transpondContentTv.setVisibility(View.VISIBLE);
            transpondContentTv.setText(liveEntity.getForwarding_content());
        }
        // liveTime is null only for the deleted-forward row, whose holder has no time view.
        if (liveTime != null) {
            // policytime is in seconds, and the long literal keeps the product in long arithmetic:
            // 1,500,000,000 seconds times 1000 is 1,500,000,000,000 milliseconds, which would not
            // fit in an int.
            liveTime.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getPolicytime() * 1000L));
        }
    }

    /**
     * 绑定语音数据
     * @param liveEntity
     * @param holderVoice
     */
    private void bindVoiceData(LiveCommend.LiveEntity liveEntity, ViewHolderVoice holderVoice, int position) {
        // The goods panel appears only for object types 2, 3, 4 and 9; any other type hides it.
        // Inside the panel the icon, then the title, then the price area are set by type. After
        // that the rise/fall tag and the player state are filled for every entry.
        if (liveEntity.getObject_type() == 2 || liveEntity.getObject_type() == 3 || liveEntity.getObject_type() == 4 || liveEntity.getObject_type() == 9) {
            holderVoice.goods.setVisibility(View.VISIBLE);
            if (liveEntity.getObject_type() == 2) {
                // The lookup runs inside try, so any exception, such as one raised if the lookup
                // yields null, is printed and leaves the icon as the reused row had it rather than
                // breaking the row.
                try {
                    CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(),CommonTypeUtils.Type.Combine);
                    ImageLoaderUtil.load(this.mContext, commonTypeBean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (liveEntity.getObject_type() == 3) {
                try {
                    // Type 3 looks its icon up in the Tip group, while types 2 and 9 use the
                    // Combine group; all three are keyed by the entry's object_class.
                    CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(), CommonTypeUtils.Type.Tip);
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (liveEntity.getObject_type() == 9){
                try {
                    CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(),CommonTypeUtils.Type.Combine);
                    ImageLoaderUtil.load(this.mContext, commonTypeBean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // Type 4 is the remaining case: it takes the first bean of the ResearchReport
                // group regardless of object_class, and a null or empty list leaves the icon
                // unchanged. This call is not wrapped in try, unlike the other three.
                List<CommonType.CommonTypeBean> typeBeans = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
                if (typeBeans != null && typeBeans.size() > 0) {
                    CommonType.CommonTypeBean commonTypeBean = typeBeans.get(0);
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                }
            }
            holderVoice.productName.setText(liveEntity.getObject_title());
            // Made visible before the branches because a reused row may have hidden the price for
            // a free type 3 entry.
            holderVoice.productPrice.setVisibility(View.VISIBLE);
            // Type 4 hides hot_container, blanks the caption and shows the validity period in
            // trading days in gray; a cycle of 20 becomes 有效期20交易日.
            if (liveEntity.getObject_type() == 4) {
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("");
                holderVoice.productPrice.setText("有效期" + liveEntity.getCycle() + "交易日");
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
            } else if (liveEntity.getObject_type() == 3) {
                // Type 3 blanks the caption. A price of 0 shows hot_container in place of the
                // price; any other price shows the full-width yuan sign and the price converted to
                // a string and passed through number2StockDecimal2.
                holderVoice.priceTitle.setText("");
                if (liveEntity.getSell_price() == 0) {
                    holderVoice.hot_container.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setVisibility(View.GONE);
                } else {
                    holderVoice.hot_container.setVisibility(View.GONE);
                    holderVoice.productPrice.setVisibility(View.VISIBLE);

                    holderVoice.productPrice.setText("￥" + CalneToCommon.number2StockDecimal2(liveEntity.getSell_price() + ""));
                }
            } else {
                /** 研报和组合显示预期收益 */
                holderVoice.hot_container.setVisibility(View.GONE);
                // Types 2 and 9 land here. The caption gets the expected-space label, the text
                // colour is set to red_text, and then setStockValueSymbol writes the planned
                // income rate with its sign.
                holderVoice.priceTitle.setText("预期空间");
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if (liveEntity.getSell_price() == 0) {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, liveEntity.getPlan_income_rate(), true);
                    // append adds to the text setStockValueSymbol just wrote, so the free suffix
                    // must come after that call.
                    holderVoice.productPrice.append("(免费)");
                }else{
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, liveEntity.getPlan_income_rate(), true);
                }
            }
        } else {
            // Only the container is hidden; the views inside keep whatever a previous entry put in
            // them.
            holderVoice.goods.setVisibility(View.GONE);
        }
        // policy_point 1 shows the rise label on its background and 2 the fall label. Any other
        // value keeps the tag visible but empty on a transparent background, so the row keeps the
        // tag's space and a reused row drops the old label.
        if(liveEntity.getPolicy_point() == 1 ){
            holderVoice.raiseDownTag.setBackgroundResource(R.drawable.master_live_voice_raise_bg);
            holderVoice.raiseDownTag.setText("看涨");
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
        }else if(liveEntity.getPolicy_point() ==  2){
            holderVoice.raiseDownTag.setBackgroundResource(R.drawable.master_live_voice_down_bg);
            holderVoice.raiseDownTag.setText("看跌");
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
        }else{
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
            holderVoice.raiseDownTag.setText("");
            holderVoice.raiseDownTag.setBackgroundResource(R.color.transparent);
        }
        // voiceData runs last for every voice entry, whether or not the goods panel was shown.
        voiceData(liveEntity,holderVoice.playProgress,holderVoice.playTime);
    }

    /**
     * 绑定语音通用数据
     * @param liveEntity
     * @param playProgress
     * @param playTime
     */
    private void voiceData(LiveCommend.LiveEntity liveEntity, ProgressBar playProgress, TextView playTime) {
        // Progress is reset to 0 because a reused row may still show an earlier entry's playback.
        // The duration in seconds is multiplied by 1000 and formatted as minutes and seconds, so
        // 95 becomes 01:35.
        playProgress.setProgress(0);
        playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime()*1000, "mm:ss"));
        // The text colour is reset for the same reason, and the raw duration in seconds is kept on
        // the time view's tag, where it can be read back from the view.
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        playTime.setTag(liveEntity.getPlaytime());
    }

    /**
     * A URLSpan whose click does not open the link in the usual way. It reacts only to URLs
     * containing shares_id, which it turns into a stock detail screen; clicks on any other link do
     * nothing because the default behaviour is never called.
     */
    private class MyUrlSpan extends URLSpan {
        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            // The test is a plain substring check on the whole URL, so shares_id anywhere in it
            // takes this branch.
            if(uri.toString().contains("shares_id")){
                HashMap<String,String> params = ActivityJumpUtils.transUrl2(uri.toString());
                // transUrl2 turns the URL into a parameter map; if the map has no shares_id key,
                // the code "0" is sent instead.
                String code = params.containsKey("shares_id") ? params.get("shares_id") : "0";
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
                        .putExtra("code",code));

            }
        }
    }
    /**
     * 把Html.fromHtml生成的URLSpan替换为MyUrlSpan
     * @param source
     * @param textView
     */

    private SpannableStringBuilder urlSpan(String source,TextView textView){
        // Parses the HTML source, copies the text into a new builder, strips every span from the
        // copy and re-adds only the links as MyUrlSpan over the same character ranges. For
        // example, <a href="x?shares_id=1">AB</a> yields the text AB with one MyUrlSpan over
        // positions 0 to 2. Bold, colour and other HTML styling is lost. The cast assumes fromHtml
        // returned a Spannable.
        Spannable sp = (Spannable) Html.fromHtml(source);
        URLSpan[] spans = sp.getSpans(0, sp.length(), URLSpan.class);
        SpannableStringBuilder newSpan = new SpannableStringBuilder(sp);
        // The ranges are read from the original sp, which still holds its spans, so clearing the
        // copy here does not lose the link positions.
        newSpan.clearSpans();
        for (URLSpan span : spans) {
            int start = sp.getSpanStart(span);
            int end = sp.getSpanEnd(span);
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link.
            newSpan.setSpan(new MyUrlSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(newSpan);
        // Without LinkMovementMethod the TextView does not pass touches to the spans, so the links
        // would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return newSpan;
    }

    /**
     *产品
     * @param liveEntity
     * @param holderPro
     */
    private void bindProduct(LiveCommend.LiveEntity liveEntity, ViewHolderPro holderPro) {
        // Builds the body text with an optional coloured prefix: policy_point 1 prepends the
        // bullish trend label in red, 2 the bearish one in green, and anything else nothing. The
        // icon, title and price area are then set by object type with the same rules as the goods
        // panel in bindVoiceData.
        SpannableStringBuilder style=null;
        if(liveEntity.getPolicy_point()  == 1){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看涨】",mContext.getResources().getColor(R.color.red));
        }else if(liveEntity.getPolicy_point() == 2){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        }else{
            style=new SpannableStringBuilder();
        }
        style.append(TextUtils.isEmpty(liveEntity.getContent()) ? "" : liveEntity.getContent());
        holderPro.content.setText(style);
        // When the content is empty the view is cleared and hidden, so the trend label never shows
        // alone: policy_point 1 with empty content shows nothing.
        if(TextUtils.isEmpty(liveEntity.getContent())){//首先判断是否有文字内容，没有的话内容显示空
            holderPro.content.setText("");
            holderPro.content.setVisibility(View.GONE);
        }else holderPro.content.setVisibility(View.VISIBLE);
        // There is no outer type check here, unlike bindVoiceData. Every object type other than 2,
        // 3 and 9 takes the research report icon branch, and every type other than 3 and 4 takes
        // the expected-space price branch.
        if (liveEntity.getObject_type() == 2) {//组合
            try {
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(), CommonTypeUtils.Type.Combine);
                ImageLoaderUtil.load(this.mContext, commonTypeBean.getType_parent_icon(),  holderPro.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (liveEntity.getObject_type() == 3) {
            try {
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(), CommonTypeUtils.Type.Tip);
                ImageLoaderUtil.load(this.mContext, commonTypeBean.getType_parent_icon(), holderPro.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (liveEntity.getObject_type() == 9){
            try {
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(liveEntity.getObject_class(),CommonTypeUtils.Type.Combine);
                ImageLoaderUtil.load(this.mContext, commonTypeBean.getType_parent_icon(), holderPro.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            List<CommonType.CommonTypeBean> typeBeans = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
            if (typeBeans != null && typeBeans.size() > 0) {
                CommonType.CommonTypeBean commonTypeBean = typeBeans.get(0);
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_parent_icon(), holderPro.productImg, R.drawable.default_image2);
            }
        }
        holderPro.productName.setText(liveEntity.getObject_title());
        // Reset to visible for a reused row whose previous entry was a free type 3 item, which
        // hides the price.
        holderPro.productPrice.setVisibility(View.VISIBLE);
        if (liveEntity.getObject_type() == 4) {

            holderPro.priceTitle.setText("");
            holderPro.hot_container.setVisibility(View.GONE);
            holderPro.productPrice.setText("有效期" + liveEntity.getCycle() + "交易日");
            holderPro.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));

        } else if (liveEntity.getObject_type() == 3) {
            holderPro.priceTitle.setText("");
            if (liveEntity.getSell_price() == 0) {
                holderPro.hot_container.setVisibility(View.VISIBLE);
                holderPro.productPrice.setVisibility(View.GONE);
            } else {
                holderPro.hot_container.setVisibility(View.GONE);
                holderPro.productPrice.setVisibility(View.VISIBLE);
                holderPro.productPrice.setText("￥" + CalneToCommon.number2StockDecimal2(liveEntity.getSell_price() + ""));
            }
        } else {
            /** 研报和组合显示预期收益 */
            holderPro.hot_container.setVisibility(View.GONE);
            // Same as the goods panel in bindVoiceData: the caption label, the red_text colour,
            // then the rate with its sign, and the free suffix appended after it when the price is
            // 0.
            holderPro.priceTitle.setText("预期空间");
            holderPro.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            if (liveEntity.getSell_price() == 0) {
                CalneToCommon.setStockValueSymbol(holderPro.productPrice,liveEntity.getPlan_income_rate(), true);
                holderPro.productPrice.append("(免费)");
            }
            else{
                CalneToCommon.setStockValueSymbol(holderPro.productPrice,liveEntity.getPlan_income_rate(), true);
            }

        }
    }

    /**
     * 绑定图片数据
     * @param liveEntity
     * @param holderImg
     */
    private void bindImgData(LiveCommend.LiveEntity liveEntity, ViewHolderImg holderImg) {
        // Uses the same trend prefix as bindProduct and then fills the image grid. Empty content
        // clears the text, so the prefix is dropped too, but unlike bindProduct the view stays
        // visible.
        SpannableStringBuilder style=null;
        if(liveEntity.getPolicy_point()  == 1){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看涨】",mContext.getResources().getColor(R.color.red));
        }else if(liveEntity.getPolicy_point() == 2){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        }else{
            style=new SpannableStringBuilder();
        }
        style.append(TextUtils.isEmpty(liveEntity.getContent()) ? "" : liveEntity.getContent());
        holderImg.content.setText(style);
        if(TextUtils.isEmpty(liveEntity.getContent())){//首先判断是否有文字内容，没有的话内容显示空
            holderImg.content.setText("");
        }
        // A new grid adapter is created on every bind. Clicking an image opens BigImageActivity
        // with that image's URL under PARAM_IMAGE_URL; the other two callbacks do nothing.
        MasterLiveImgListAdapter gridAdapter = new MasterLiveImgListAdapter(mContext, new IOnClickLisetner<String>() {
            @Override
            public void onClick0(final View v, String url) {
                mContext.startActivity(new Intent(mContext, BigImageActivity.class)
                        .putExtra("PARAM_IMAGE_URL",
                                url));
            }
            @Override
            public void onClick1(View v, String bean) {}

            @Override
            public void onClick2(View v, String bean) {

            }
        });
        gridAdapter.setData(liveEntity.getImg());
        holderImg.imgGridView.setAdapter(gridAdapter);
        // One image gives a single column and two or more give three. For a null or empty list the
        // column count is left as the reused grid had it.
        if(liveEntity.getImg()!=null&&liveEntity.getImg().size()>0){
            if(liveEntity.getImg().size()<2){
               holderImg. imgGridView.setNumColumns(1);
            }else {
               holderImg. imgGridView.setNumColumns(3);
            }
        }

        // Called after the adapter is attached, so the grid draws the list it was just given.
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * 通用文字数据的传递
     * @param liveEntity
     * @param holderWord
     */
    private void bindTextData(LiveCommend.LiveEntity liveEntity, HolderWord holderWord, int position) {
        // Builds the body text as the trend prefix followed by the content, coloured as in
        // bindProduct. For policy_point 2 and content abc the view shows the bearish label in
        // green and then abc. Empty content replaces everything with an empty string, so the
        // prefix alone never shows.
        SpannableStringBuilder style=null;
        if(liveEntity.getPolicy_point()  == 1){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看涨】",mContext.getResources().getColor(R.color.red));
        }else if(liveEntity.getPolicy_point() == 2){
            style= com.calneto.mobile.utils.SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        }else{
            style=new SpannableStringBuilder();
        }
        String content = TextUtils.isEmpty(liveEntity.getContent()) ? "" : liveEntity.getContent();
        style.append(content);
        holderWord.content.setText(style);
        if (TextUtils.isEmpty(liveEntity.getContent())) {
            holderWord.content.setText("");
        }
    }

    /**
     * 通用数据的传递
     *
     * @param liveEntity
     * @param holderBase
     */
    private void baseData(LiveCommend.LiveEntity liveEntity, HolderBase holderBase, int position) {
        // comment_time is in seconds and is multiplied by 1000L into milliseconds. The date header
        // text and the HH:mm time both come from that same value.
        holderBase.calendar.setText(TimeUtil.getTimeToStr2(liveEntity.getComment_time()*1000L));
        holderBase.commendTime.setText(TimeUtil.getTimeStr(liveEntity.getComment_time() * 1000L, "HH:mm"));
        holderBase.commendNum.setText(liveEntity.getUnread_comment());
        // The date header shows on the first row and on any row whose calendar day differs from
        // the previous entry's. An entry at 23:50 followed by one at 00:10 the next day shows the
        // header on the second; two entries on the same day hide it on the second.
        if (position == 0) {
            holderBase.calendar.setVisibility(View.VISIBLE);
        } else {
            // position is at least 1 in this branch, so p is always position minus 1; the guard
            // matters only for a negative position.
            int p = (position - 1) < 0 ? 0 : (position - 1);
            // Days are compared as yyyy-MM-dd strings taken from the adapter's data list, so the
            // result depends on the entry before this one in datas, not on which rows are visible.
            String lastTime = TimeUtil.getTimeStr(datas.get(p).getComment_time() * 1000L, "yyyy-MM-dd");
            String currentTime = TimeUtil.getTimeStr(liveEntity.getComment_time() * 1000L, "yyyy-MM-dd");
            if(lastTime.equals(currentTime)){
                holderBase.calendar.setVisibility(View.GONE);
            }else{
                holderBase.calendar.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Holds the date header, time and count views that every row kind shares; all other holders
     * extend it, directly or through one level. ButterKnife.bind looks up the binder for the
     * runtime class of this, so the call here already fills the fields of the concrete subclass.
     * The bind calls in subclass constructors assign the same views again.
     */
    class HolderBase {
        @Bind(R.id.calendar)
        TextView calendar;
        @Bind(R.id.commendTime)
        TextView commendTime;
        @Bind(R.id.commendNum)
        TextView commendNum;

        HolderBase(View v){
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 转发文字
     */
    class HolderWordTranspond extends HolderWord{

        /**
         * Used for type 5 rows. It extends HolderWord so bindTextData can fill the body text
         * before transpondText fills these two views.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        HolderWordTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
    /**
     * 通用文字
     */
    class HolderWord extends HolderBase {
        /**
         * Shared by plain text rows (type 0) and, through subclasses, by forwarded text (5) and
         * deleted-forward (9) rows.
         */
        @Bind(R.id.content)
        TextView content;

        HolderWord(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 删除的转发
     */

    class HolderWordDeleteTranspond extends HolderWord{
        /**
         * This holder has no time view, which is why getView passes null as the time view to
         * transpondText for type 9.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        HolderWordDeleteTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 文章文字
     */
    class HolderAtricleText extends HolderBase{
        /**
         * Used for types 10 and 12. articleText fills contentTv, and articleData fills productName
         * and tagContain.
         */
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;
        @Bind(R.id.contentTv)
        TextView contentTv;
        HolderAtricleText(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 文章语音
     */
    class HolderAtricleVoice extends HolderBase{
        /**
         * Used for types 11 and 13. articleData fills productName and tagContain, and voiceData
         * fills playProgress and playTime. It does not extend ViewHolderVoice, so bindVoiceData
         * cannot take it.
         */
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;

        HolderAtricleVoice(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 文章转发文字
     */
    class HolderAtricleTextTranspond extends HolderAtricleText{
        /**
         * Used for type 12. Extending HolderAtricleText lets articleText fill it before
         * transpondText fills these two views.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        HolderAtricleTextTranspond(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     *文章转发语音
     */
    class HolderAtricleVoiceTranspond extends HolderAtricleVoice{
        /**
         * Used for type 13; articleData and voiceData fill the inherited fields, and transpondText
         * fills these two.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        HolderAtricleVoiceTranspond(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 股吉文字
     */
    class HolderGuJiText extends HolderBase{
        /**
         * Used for type 14. bindGujiData fills all four fields and hides liveContent when the
         * entry has no text.
         */
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.liveContent)
        TextView liveContent;
        HolderGuJiText(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 股吉转发文字
     */
    class HolderGuJiTextTranspond extends HolderGuJiText{
        /**
         * Used for type 15. Because it extends HolderGuJiText, the same bindGujiData call receives
         * its content view.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        HolderGuJiTextTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 股吉语音
     */
    class HolderGuJiVoice extends HolderBase{
        /**
         * Used for type 16. It has no content view, so getView passes null in its place to
         * bindGujiData.
         */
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
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;

        HolderGuJiVoice(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 股吉转发语音
     */
    class HolderGuJiVoiceTranspond extends HolderGuJiVoice{
        /**
         * Used for type 17; bindGujiData and voiceData fill the inherited fields, and
         * transpondText fills these two.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        HolderGuJiVoiceTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 图片
     */
    class ViewHolderImg extends HolderBase {
        /**
         * Used for type 1 rows and, through ViewHolderImgTranspond, type 6. bindImgData fills both
         * fields.
         */
        @Bind(R.id.imgGridView)
        GridView imgGridView;
        @Bind(R.id.content)
        TextView content;

        ViewHolderImg(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 图片转发
     */
    class ViewHolderImgTranspond extends ViewHolderImg {
        /**
         * Used for type 6. Extending ViewHolderImg lets bindImgData fill the grid and text first.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderImgTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 问答
     */
    class ViewHolderQuestion extends HolderBase {
        /**
         * Used for type 3. Both views get their text through urlSpan, which also makes their links
         * clickable.
         */
        @Bind(R.id.questionA)
        EclTextView questionA;
        @Bind(R.id.questionQ)
        TextView questionQ;

        ViewHolderQuestion(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 语音
     */
    class ViewHolderVoice extends HolderBase {
        /**
         * Used for types 4 and 8. goods wraps the icon, title, price, caption and hot_container,
         * and bindVoiceData hides it for object types other than 2, 3, 4 and 9.
         */
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.hot_container)
        TextView hot_container;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.goods)
        LinearLayout goods;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;

        ViewHolderVoice(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 语音转发
     */
    class ViewHolderVoiceTranspond extends ViewHolderVoice {
        /**
         * Used for type 8. Extending ViewHolderVoice lets bindVoiceData fill it before
         * transpondText.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderVoiceTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 推荐产品
     */
    class ViewHolderPro extends HolderBase {
        /**
         * Used for types 2 and 7. bindProduct fills every field; hot_container is shown in place
         * of the price for a type 3 item whose price is 0.
         */
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.hot_container)
        TextView hot_container;

        ViewHolderPro(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * 推荐产品转发
     */
    class ViewHolderProTranspond extends ViewHolderPro {
        /**
         * Used for type 7. Extending ViewHolderPro lets bindProduct fill it before transpondText
         * fills these two views.
         */
        @Bind(R.id.transpondContentTv)
        TextView transpondContentTv;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderProTranspond(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
