/*
 * Turns a list of MasterLiveList.MasterLives entries into ListView rows of seventeen kinds.
 * getItemViewType classifies each entry by its deleted flag, its show_type and its forwarding
 * flag. getView inflates or recycles the matching layout and keeps the ViewHolder subclass in the
 * row's tag. It then calls bindBaseDate for the shared header, followed by the kind-specific
 * binders (text, image grid, product, voice, article, guji) and, for forwarded kinds,
 * transpondText. Clicks go out through the inherited lisetner: onClick1 for the whole row or a
 * grid image, and onClick2 for the avatar, name and signature views.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterLiveList;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.PoolUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

public class MasterLiveAdapter extends CalneToBaseAdapter<MasterLiveList.MasterLives> {

    public MasterLiveAdapter(Context context, IOnClickLisetner<MasterLiveList.MasterLives> lisetner) {
        super(context, lisetner);
    }

    @Override
    public int getViewTypeCount() {
        // Must stay one above the highest value getItemViewType returns (16). The ListView sizes
        // its recycle pools by this count, so a type at or above it would be invalid.
        return 17;
    }


    @Override
    public int getItemViewType(int position) {
        // Mapping, with the forwarded variant in parentheses: onlyTextView 0 (4), onlyImageView 1
        // (5), containProductView 2 (6), containVoiceView 3 (7), articleWithText 9 (11),
        // articleWithVoice 10 (12), gujiWithText 13 (14), gujiWithVoice 15 (16). Deleted entries
        // are 8.
        MasterLiveList.MasterLives lives = getItem(position);
        // The deleted flag is checked before show_type, so a deleted entry always gets the delete
        // layout, whatever its content kind or forwarding flag.
        if (lives.getIs_del() == 1) {
            return 8;
        }
        // The PoolUtils predicates are tried in this order and the first match wins, so if a
        // show_type satisfies several, the earlier branch decides. In each branch, is_forwarding
        // equal to 1 picks the forwarded variant and any other value picks the plain one.
        if (PoolUtils.onlyTextView(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 4;
            }
            return 0;
        } else if (PoolUtils.onlyImageView(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 5;
            }
            return 1;
        } else if (PoolUtils.containProductView(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 6;
            }
            return 2;
        } else if (PoolUtils.containVoiceView(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 7;
            }
            return 3;
        } else if (PoolUtils.articleWithText(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 11;
            }
            return 9;
        } else if (PoolUtils.articleWithVoice(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 12;
            }
            return 10;
        } else if (PoolUtils.gujiWithText(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 14;
            }
            return 13;
        } else if (PoolUtils.gujiWithVoice(lives.getShow_type())) {
            if (lives.getIs_forwarding() == 1) {
                return 16;
            }
            return 15;
        }
        // A show_type that no predicate accepts falls back to the plain text row, type 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call's return value is ignored; the row built below is the one returned.
        super.getView(position, convertView, parent);
        ViewHolderText holderText = null;
        ViewHolderProduct holderProduct = null;
        ViewHolderVoice holderVoice = null;
        ViewHolderImg holderImg = null;

        int type = this.getItemViewType(position);
        // masterLives is final so that the row click listener at the end can capture it.
        final MasterLiveList.MasterLives masterLives = this.getItem(position);

        switch (type) {
            case 0:
                // A null convertView means no recycled row is available, so the layout is inflated
                // and its holder stored as the tag. Otherwise the recycled row's tag is cast back.
                // The cast holds because the ListView only hands back a row created for the same
                // view type.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item, parent, false);
                    holderText = new ViewHolderText(convertView);
                    convertView.setTag(holderText);
                } else {
                    holderText = (ViewHolderText) convertView.getTag();
                }
                // bindBaseDate runs for every type before the type-specific binder, because all
                // holders extend ViewHolder and share the header views.
                bindBaseDate(holderText, masterLives);
                bingText(holderText, masterLives);
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_img, parent, false);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                } else {
                    holderImg = (ViewHolderImg) convertView.getTag();
                }
                bindBaseDate(holderImg, masterLives);
                bindGridViewImg(holderImg, masterLives);
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_product, parent, false);
                    holderProduct = new ViewHolderProduct(convertView);
                    convertView.setTag(holderProduct);
                } else {
                    holderProduct = (ViewHolderProduct) convertView.getTag();
                }
                bindBaseDate(holderProduct, masterLives);
                bindProduct(holderProduct, masterLives);
                break;
            case 3:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_voice, parent, false);
                    holderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(holderVoice);
                } else {
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                }
                bindBaseDate(holderVoice, masterLives);
                productVoiceData(holderVoice, masterLives);
                break;
            case 4:
                ViewHolderTextTranspond textTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_transpond, parent, false);
                    textTranspond = new ViewHolderTextTranspond(convertView);
                    convertView.setTag(textTranspond);
                } else {
                    textTranspond = (ViewHolderTextTranspond) convertView.getTag();
                }
                bindBaseDate(textTranspond, masterLives);
                bingText(textTranspond, masterLives);
                // Forwarded holders extend their plain counterparts, so the plain binders are
                // reused on them before transpondText adds the forwarded text and time.
                transpondText(masterLives, textTranspond.contentTranspond, textTranspond.transpondLiveTime);
                break;
            case 5:
                ViewHolderImgTranspond holderImgTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_img_transpond, parent, false);
                    holderImgTranspond = new ViewHolderImgTranspond(convertView);
                    convertView.setTag(holderImgTranspond);
                } else {
                    holderImgTranspond = (ViewHolderImgTranspond) convertView.getTag();
                }
                bindBaseDate(holderImgTranspond, masterLives);
                bindGridViewImg(holderImgTranspond, masterLives);
                transpondText(masterLives, holderImgTranspond.contentTranspond, holderImgTranspond.transpondLiveTime);
                break;
            case 6:
                ViewHolderProductTranspond holderProductTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_product_transond, parent, false);
                    holderProductTranspond = new ViewHolderProductTranspond(convertView);
                    convertView.setTag(holderProductTranspond);
                } else {
                    holderProductTranspond = (ViewHolderProductTranspond) convertView.getTag();
                }
                bindBaseDate(holderProductTranspond, masterLives);
                bindProduct(holderProductTranspond, masterLives);
                transpondText(masterLives, holderProductTranspond.contentTranspond, holderProductTranspond.transpondLiveTime);
                break;
            case 7:
                ViewHolderVoiceTranspond holderVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_voice_transpond, parent, false);
                    holderVoiceTranspond = new ViewHolderVoiceTranspond(convertView);
                    convertView.setTag(holderVoiceTranspond);
                } else {
                    holderVoiceTranspond = (ViewHolderVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(holderVoiceTranspond, masterLives);
                productVoiceData(holderVoiceTranspond, masterLives);
                transpondText(masterLives, holderVoiceTranspond.contentTranspond, holderVoiceTranspond.transpondLiveTime);
                break;
            case 8:
                ViewHolderTextDelete holderTextDelete = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_delete, parent, false);
                    holderTextDelete = new ViewHolderTextDelete(convertView);
                    convertView.setTag(holderTextDelete);
                } else {
                    holderTextDelete = (ViewHolderTextDelete) convertView.getTag();
                }
                bindBaseDate(holderTextDelete, masterLives);
                // The delete layout has no transpondLiveTime, so null is passed for the time view.
                // The TextView gets its text from forwarding_content.
                transpondText(masterLives, holderTextDelete.contentTranspond, null);
                break;
            case 9:
                ViewHolderArticleText articleText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_text, parent, false);
                    articleText = new ViewHolderArticleText(convertView);
                    convertView.setTag(articleText);
                } else {
                    articleText = (ViewHolderArticleText) convertView.getTag();
                }
                bindBaseDate(articleText, masterLives);
                // Article and guji types pass single views rather than the holder, because their
                // text and voice holders extend ViewHolder separately and share no type declaring
                // these fields.
                articleTextData(articleText.productName, articleText.contentTv, articleText.tagContain, masterLives);
                break;
            case 10:
                ViewHolderArticleVoice articleVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_voice, parent, false);
                    articleVoice = new ViewHolderArticleVoice(convertView);
                    convertView.setTag(articleVoice);
                } else {
                    articleVoice = (ViewHolderArticleVoice) convertView.getTag();
                }
                bindBaseDate(articleVoice, masterLives);
                // The article voice layout has no contentTv, so articleData is called directly
                // instead of articleTextData, and voiceData fills playTime.
                articleData(articleVoice.productName, articleVoice.tagContain, masterLives);
                voiceData(articleVoice.playTime, masterLives);
                break;
            case 11:
                ViewHolderArticleTextTranspond articleTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_text_transpond, parent, false);
                    articleTextTranspond = new ViewHolderArticleTextTranspond(convertView);
                    convertView.setTag(articleTextTranspond);
                } else {
                    articleTextTranspond = (ViewHolderArticleTextTranspond) convertView.getTag();
                }
                bindBaseDate(articleTextTranspond, masterLives);
                articleTextData(articleTextTranspond.productName, articleTextTranspond.contentTv, articleTextTranspond.tagContain, masterLives);
                transpondText(masterLives, articleTextTranspond.contentTranspond, articleTextTranspond.transpondLiveTime);
                break;
            case 12:
                ViewHolderArticleVoiceTranspond articleVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_voice_transpond, parent, false);
                    articleVoiceTranspond = new ViewHolderArticleVoiceTranspond(convertView);
                    convertView.setTag(articleVoiceTranspond);
                } else {
                    articleVoiceTranspond = (ViewHolderArticleVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(articleVoiceTranspond, masterLives);
                articleData(articleVoiceTranspond.productName, articleVoiceTranspond.tagContain, masterLives);
                voiceData(articleVoiceTranspond.playTime, masterLives);
                transpondText(masterLives, articleVoiceTranspond.contentTranspond, articleVoiceTranspond.transpondLiveTime);
                break;
            case 13:
                ViewHolderGuJiText guJiText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_text, parent, false);
                    guJiText = new ViewHolderGuJiText(convertView);
                    convertView.setTag(guJiText);
                } else {
                    guJiText = (ViewHolderGuJiText) convertView.getTag();
                }
                bindBaseDate(guJiText, masterLives);
                // For guji text rows, liveContent receives policy_content through bindGujiData.
                bindGujiData(masterLives, guJiText.productName, guJiText.productPrice, guJiText.liveContent, guJiText.productImg);
                break;
            case 14:
                ViewHolderGuJiTextTranspond guJiTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_text_transpond, parent, false);
                    guJiTextTranspond = new ViewHolderGuJiTextTranspond(convertView);
                    convertView.setTag(guJiTextTranspond);
                } else {
                    guJiTextTranspond = (ViewHolderGuJiTextTranspond) convertView.getTag();
                }
                bindBaseDate(guJiTextTranspond, masterLives);
                bindGujiData(masterLives, guJiTextTranspond.productName, guJiTextTranspond.productPrice, guJiTextTranspond.liveContent, guJiTextTranspond.productImg);
                transpondText(masterLives, guJiTextTranspond.contentTranspond, guJiTextTranspond.transpondLiveTime);
                break;
            case 15:
                ViewHolderGuJiVoice guJiVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_voice, parent, false);
                    guJiVoice = new ViewHolderGuJiVoice(convertView);
                    convertView.setTag(guJiVoice);
                } else {
                    guJiVoice = (ViewHolderGuJiVoice) convertView.getTag();
                }
                bindBaseDate(guJiVoice, masterLives);
                // Voice guji holders have no liveContent, so null is passed and bindGujiData skips
                // the policy content step.
                bindGujiData(masterLives, guJiVoice.productName, guJiVoice.productPrice, null, guJiVoice.productImg);
                voiceData(guJiVoice.playTime, masterLives);
                break;
            case 16:
                ViewHolderGuJiVoiceTranspond guJiVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_voice_transpond, parent, false);
                    guJiVoiceTranspond = new ViewHolderGuJiVoiceTranspond(convertView);
                    convertView.setTag(guJiVoiceTranspond);
                } else {
                    guJiVoiceTranspond = (ViewHolderGuJiVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(guJiVoiceTranspond, masterLives);
                bindGujiData(masterLives, guJiVoiceTranspond.productName, guJiVoiceTranspond.productPrice, null, guJiVoiceTranspond.productImg);
                voiceData(guJiVoiceTranspond.playTime, masterLives);
                transpondText(masterLives, guJiVoiceTranspond.contentTranspond, guJiVoiceTranspond.transpondLiveTime);
                break;

        }
        // The row listener is set on every call, not only at inflation, so a recycled row reports
        // the entry it now shows rather than the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick1(v, masterLives);
            }
        });
        return convertView;
    }

    /**
     * 股吧 文章 语音帖 股吧绑定
     *
     * @param masterLives
     * @param productName
     * @param rrPrice
     * @param policyContent
     * @param productImg
     */
    private void bindGujiData(MasterLiveList.MasterLives masterLives, TextView productName, TextView rrPrice, TextView policyContent, ImageView productImg) {
        // Shared by the four guji types (13 to 16). The name comes from object_title and the image
        // from mj_icon.
        productName.setText(masterLives.getObject_title());
        // A nonzero sell_price is shown after a ¥ sign by plain string concatenation; a zero price
        // shows the fixed label 免费 instead.
        if (masterLives.getSell_price() != 0) {
            rrPrice.setText("¥" + masterLives.getSell_price());
        } else {
            rrPrice.setText("免费");
        }
        // policyContent is null for the voice guji types. For text types it is hidden when
        // policy_content is null or empty, and shown with that text otherwise.
        if (policyContent != null) {
            if (!TextUtils.isEmpty(masterLives.getPolicy_content())) {
                policyContent.setVisibility(View.VISIBLE);
                policyContent.setText(masterLives.getPolicy_content());
            } else {
                policyContent.setVisibility(View.GONE);
            }
        }
        ImageLoaderUtil.load(mContext, masterLives.getMj_icon(), productImg);
    }

    /**
     * Fills the title and tag row through articleData. contentTv is then shown only when
     * policy_content is non-empty, and GONE also removes its space from the layout.
     */
    private void articleTextData(TextView productName, TextView contentTv,
                                 LinearLayout tagContain, MasterLiveList.MasterLives masterLives) {
        articleData(productName, tagContain, masterLives);
        if (TextUtils.isEmpty(masterLives.getPolicy_content())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(masterLives.getPolicy_content());
        }
    }

    /**
     * article_type selects what fills the tag row: 1 gives tag names from article_tag, and 2 or 3
     * give stock name and rate pairs from article_stock.
     */
    private void articleData(TextView productName, LinearLayout tagContain, MasterLiveList.MasterLives masterLives) {
        productName.setText(masterLives.getObject_title());
        if (masterLives.getArticle_type() == 1) {
            articleTagData(tagContain, masterLives);
        } else if (masterLives.getArticle_type() == 2 || masterLives.getArticle_type() == 3) {
            articleStockData(tagContain, masterLives);
        }
    }

    /**
     * Used by every forwarded type and by the delete type. forwarding_content decides whether
     * contentTranspond is shown, in the same way policy_content does for the other text views.
     */
    private void transpondText(MasterLiveList.MasterLives masterLives, TextView contentTranspond, TextView transpondLiveTime) {
        if (TextUtils.isEmpty(masterLives.getForwarding_content())) {
            contentTranspond.setVisibility(View.GONE);
        } else {
            contentTranspond.setVisibility(View.VISIBLE);
            contentTranspond.setText(masterLives.getForwarding_content());
        }
        if (transpondLiveTime != null) {
            // Multiplying by the long literal makes the product a long whatever integral type
            // getPolicytime returns. For example, 1,600,000,000 becomes 1,600,000,000,000 without
            // int overflow before TimeUtil formats it without the year.
            transpondLiveTime.setText(TimeUtil.getTimeToStrNoYear(masterLives.getPolicytime() * 1000L));
        }
    }

    private void voiceData(TextView playTime, MasterLiveList.MasterLives masterLives) {
        // playtime is scaled by 1000 before being formatted with the mm:ss pattern; for example,
        // 75 becomes 75000, which in minutes and seconds is 01:15.
        playTime.setText(TimeUtil.getTimeStr(masterLives.getPlaytime() * 1000, "mm:ss"));
    }

    /**
     * Voice rows may carry a product card. This method fills playTime, then fills productLin the
     * way bindProduct fills a product row. It differs in having no content text and in hiding the
     * card for object types other than 2, 3, 4 and 9.
     */
    private void productVoiceData(ViewHolderVoice holderVoice, MasterLiveList.MasterLives masterLives) {
        voiceData(holderVoice.playTime, masterLives);
        if (masterLives.getObject_type() == 2
                || masterLives.getObject_type() == 3
                || masterLives.getObject_type() == 4
                || masterLives.getObject_type() == 9) {
            holderVoice.productLin.setVisibility(View.VISIBLE);
            if (masterLives.getObject_type() == 2) {
                try {
                    // object_class is parsed as an integer to find the matching Combine type. Any
                    // exception from the parse or from using the lookup result is caught and
                    // printed, and productImg is then not loaded here.
                    CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Combine);
                    ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (masterLives.getObject_type() == 3) {
                try {
                    // Type 3 uses the Tip category for the same lookup and the same exception
                    // handling.
                    CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Tip);
                    ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (masterLives.getObject_type() == 9) {
                try {
                    CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Combine);
                    ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Here this branch is reached only for object type 4. Its icon is the first
                // ResearchReport entry, and with a null or empty list no image is loaded.
                List<CommonType.CommonTypeBean> researchReportList =
                        CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
                if (researchReportList != null && researchReportList.size() > 0) {
                    CommonType.CommonTypeBean bean =
                            researchReportList.get(0);
                    ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderVoice.productImg, R.drawable.default_image2);
                }
            }
            // With no vice_title, the trimmed object_title is shown; otherwise both are joined, so
            // title A with vice title B gives A | B.
            if (TextUtils.isEmpty(masterLives.getVice_title())) {
                holderVoice.productName.setText(masterLives.getObject_title().trim());
            } else {
                holderVoice.productName.setText(masterLives.getObject_title() + " | " + masterLives.getVice_title());
            }

            if (masterLives.getObject_type() == 4) {
                // A null cycle is replaced with "0" on the entry itself, so the entry keeps that
                // value after binding. The price line then reads 有效期, the cycle and 交易日, for
                // example 有效期5交易日.
                if (masterLives.getCycle() == null) {
                    masterLives.setCycle("0");
                }
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("");
                holderVoice.productPrice.setVisibility(View.VISIBLE);
                holderVoice.productPrice.setText("有效期" + masterLives.getCycle() + "交易日");
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
            } else if (masterLives.getObject_type() == 3) {
                // Type 3 has no price title. At zero price the hot_container label replaces the
                // price; otherwise the price is shown after ￥, formatted by number2StockDecimal2
                // from its string form.
                holderVoice.priceTitle.setText("");
                if (masterLives.getSell_price() == 0) {
                    holderVoice.hot_container.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setVisibility(View.GONE);
                } else {
                    holderVoice.hot_container.setVisibility(View.GONE);
                    holderVoice.productPrice.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setText("￥" + CalneToCommon.number2StockDecimal2(masterLives.getSell_price() + ""));
                }
            } else {
                // Types 2 and 9 show plan_income_rate in red under the title 预期空间, with its sign
                // set by setStockValueSymbol. A zero sell_price appends (免费) after the rate.
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("预期空间");
                holderVoice.productPrice.setVisibility(View.VISIBLE);
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if (masterLives.getSell_price() == 0) {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, masterLives.getPlan_income_rate(), true);
                    holderVoice.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, masterLives.getPlan_income_rate(), true);
                }

            }
        } else {
            // For any other object type the whole product card is hidden, and none of its image,
            // name or price views is updated.
            holderVoice.productLin.setVisibility(View.GONE);
        }
    }

    //单文本数据绑定
    private void bingText(ViewHolderText holderText, final MasterLiveList.MasterLives masterLives) {
        // Plain text rows, forwarded or not, show policy_content as it is, even when empty.
        holderText.content.setText(masterLives.getPolicy_content());
    }

    //绑定商品
    private void bindProduct(ViewHolderProduct holderProduct, final MasterLiveList.MasterLives masterLives) {
        // Same card logic as productVoiceData, plus the content text, which is shown only when
        // policy_content is non-empty. Here every object type reaches the card.
        if (TextUtils.isEmpty(masterLives.getPolicy_content())) {
            holderProduct.content.setVisibility(View.GONE);
        } else {
            holderProduct.content.setVisibility(View.VISIBLE);
            holderProduct.content.setText(masterLives.getPolicy_content());
        }
        if (masterLives.getObject_type() == 2) {
            try {
                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Combine);
                ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderProduct.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (masterLives.getObject_type() == 3) {
            try {
                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Tip);
                ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderProduct.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (masterLives.getObject_type() == 9) {
            try {
                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(masterLives.getObject_class()), CommonTypeUtils.Type.Combine);
                ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderProduct.productImg, R.drawable.default_image2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<CommonType.CommonTypeBean> researchReportList =
                    CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.ResearchReport);
            if (researchReportList != null && researchReportList.size() > 0) {
                CommonType.CommonTypeBean bean =
                        researchReportList.get(0);
                ImageLoaderUtil.load(mContext, bean.getType_parent_icon(), holderProduct.productImg, R.drawable.default_image2);
            }
        }
        if (TextUtils.isEmpty(masterLives.getVice_title())) {
            holderProduct.productName.setText(masterLives.getObject_title().trim());
        } else {
            holderProduct.productName.setText(masterLives.getObject_title() + " | " + masterLives.getVice_title());
        }

        // Price section: type 4 shows the validity in trading days, type 3 shows a price or the
        // hot label, and every other type shows the signed plan_income_rate.
        if (masterLives.getObject_type() == 4) {
            if (masterLives.getCycle() == null) {
                masterLives.setCycle("0");
            }
            holderProduct.hot_container.setVisibility(View.GONE);
            holderProduct.priceTitle.setText("");
            holderProduct.productPrice.setVisibility(View.VISIBLE);
            holderProduct.productPrice.setText("有效期" + masterLives.getCycle() + "交易日");
            holderProduct.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
        } else if (masterLives.getObject_type() == 3) {
            holderProduct.priceTitle.setText("");
            if (masterLives.getSell_price() == 0) {
                holderProduct.hot_container.setVisibility(View.VISIBLE);
                holderProduct.productPrice.setVisibility(View.GONE);
            } else {
                holderProduct.hot_container.setVisibility(View.GONE);
                holderProduct.productPrice.setVisibility(View.VISIBLE);
                holderProduct.productPrice.setText("￥" + CalneToCommon.number2StockDecimal2(masterLives.getSell_price() + ""));
            }
        } else {
            holderProduct.hot_container.setVisibility(View.GONE);
            holderProduct.priceTitle.setText("预期空间");
            holderProduct.productPrice.setVisibility(View.VISIBLE);
            holderProduct.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            if (masterLives.getSell_price() == 0) {
                CalneToCommon.setStockValueSymbol(holderProduct.productPrice, masterLives.getPlan_income_rate(), true);
                holderProduct.productPrice.append("(免费)");
            } else {
                CalneToCommon.setStockValueSymbol(holderProduct.productPrice, masterLives.getPlan_income_rate(), true);
            }

        }
    }

    //多图数据绑定
    private void bindGridViewImg(ViewHolderImg holderImg, final MasterLiveList.MasterLives masterLives) {
        // The caption is set first. The grid gets a new adapter only when img_up has entries: one
        // image gives a single column, and two or more give three, so five images fill two rows,
        // of three and two.
        holderImg.content.setText(masterLives.getPolicy_content());
        if (masterLives.getImg_up() != null && masterLives.getImg_up().size() > 0) {
            if (masterLives.getImg_up().size() < 2) {
                holderImg.imgGridView.setNumColumns(1);
            } else {
                holderImg.imgGridView.setNumColumns(3);
            }
            // A new MasterLiveGridViewAdapter is built on each bind so that its listener captures
            // this entry. Its onClick0 is forwarded as the row's onClick1 with the entry, and the
            // other two callbacks do nothing.
            MasterLiveGridViewAdapter adapter = new MasterLiveGridViewAdapter(mContext, new IOnClickLisetner<String>() {
                @Override
                public void onClick0(View view, String object) {
                    lisetner.onClick1(view, masterLives);
                }

                @Override
                public void onClick1(View view, String object) {

                }

                @Override
                public void onClick2(View view, String object) {

                }
            });
            adapter.setData(masterLives.getImg_up());
            holderImg.imgGridView.setAdapter(adapter);
        }
    }

    //通用部分
    private void bindBaseDate(ViewHolder holder, final MasterLiveList.MasterLives masterLives) {
        // When policy_title is empty, the header title falls back to the seller name followed by
        // 的直播, so an entry with no title still gets a heading.
        if (StringUtil.isEmpty(masterLives.getPolicy_title())) {
            holder.liveRoomName.setText(masterLives.getSeller_name() + "的直播");
        } else {
            holder.liveRoomName.setText(masterLives.getPolicy_title());
        }
        try {
            // fansNum shows the signature text. If setting it throws, the view is reset to an
            // empty string.
            holder.fansNum.setText(masterLives.getSignature());
        } catch (Exception e) {
            e.printStackTrace();
            holder.fansNum.setText("");
        }
        // day_hit_num is formatted by CalneToCommon.getNumberFormat and placed between the fixed
        // 今日观看 and 人 strings.
        holder.lookNum.setText("今日观看" + CalneToCommon.getNumberFormat(masterLives.getDay_hit_num()) + "人");
        ImageLoaderUtil.load(mContext, masterLives.getAvatar(), holder.masterHead, R.mipmap.default_avatar);
        holder.masterName.setText(masterLives.getSeller_name());
        CalneToCommon.setCommonNumber(mContext, holder.tipSuccessRate, masterLives.getSuccess_rate(), true);
        // seller_type is looked up among the Seller common types, filling both masterTag and
        // masterTypeImg in one call.
        CommonTypeUtils.getInstance().getCommonTypeById(masterLives.getSeller_type(), CommonTypeUtils.Type.Seller, holder.masterTag, holder.masterTypeImg);

        //单独点击头像区域
        holder.masterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick2 is sent only when a listener is present. The avatar, the signature view
                // and the name all report this entry through it. Each bind replaces these
                // listeners, so a recycled row reports its current entry.
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });

        holder.fansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });

        holder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });


    }


    private void articleTagData(LinearLayout view, MasterLiveList.MasterLives masterLives) {
        // Existing children are removed first because the container is reused across recycled rows
        // and would otherwise keep the previous entry's tags. A null article_tag leaves the row
        // empty.
        view.removeAllViews();
        if (masterLives.getArticle_tag() != null) {
            for (MasterLiveList.ArticleTag tag : masterLives.getArticle_tag()) {
                // Inflating with attachToRoot false gives the tag layout params from the container
                // without adding it, and addView then adds it once.
                TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, view, false);
                tagView.setText(tag.getTag_name());
                view.addView(tagView);
            }
        }
    }

    //文章权重
    private void articleStockData(LinearLayout view, MasterLiveList.MasterLives masterLives) {
        // Cleared for the same reason as the tag row. Each stock gets an inflated name and rate
        // pair, both colored by stock_crat, and the rate is also given a sign.
        view.removeAllViews();
        if (masterLives.getArticle_stock() != null) {
            for (MasterLiveList.ArticleStock stock : masterLives.getArticle_stock()) {
                View contain = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, view, false);
                TextView stockName = (TextView) contain.findViewById(R.id.stockName);
                TextView stockRate = (TextView) contain.findViewById(R.id.stockRate);
                stockName.setText(stock.getStock_name());
                CalneToCommon.setStockValueSymbol(stockRate, stock.getStock_crat(), true);
                CalneToCommon.setStockValueColor(mContext, stockRate, stock.getStock_crat());
                CalneToCommon.setStockValueColor(mContext, stockName, stock.getStock_crat());
                view.addView(contain);
            }
        }

    }

    /**
     * Header views present in every row layout. Every holder extends this class, so bindBaseDate
     * accepts any of them.
     */
    class ViewHolder {
        @Bind(R.id.liveRoomName)
        TextView liveRoomName;
        @Bind(R.id.masters_type)
        TextView mastersType;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.lookNum)
        TextView lookNum;
        @Bind(R.id.masterHead)
        RoundedImageView masterHead;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterTag)
        TextView masterTag;
        @Bind(R.id.tipSuccessRate)
        TextView tipSuccessRate;
        @Bind(R.id.fansNum)
        TextView fansNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderText extends ViewHolder {
        @Bind(R.id.content)
        TextView content;

        ViewHolderText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Forwarded holders add contentTranspond and transpondLiveTime to the plain holder they
     * extend, so the plain binders also accept them.
     */
    class ViewHolderTextTranspond extends ViewHolderText {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderTextTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * content holds the caption and imgGridView the images, both filled by bindGridViewImg.
     */
    class ViewHolderImg extends ViewHolder {
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.imgGridView)
        GridView imgGridView;

        ViewHolderImg(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderImgTranspond extends ViewHolderImg {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderImgTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every field here is written by bindProduct: the card image, name, price, price title, hot
     * label and content text.
     */
    class ViewHolderProduct extends ViewHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.hot_container)
        TextView hot_container;
        @Bind(R.id.content)
        TextView content;

        ViewHolderProduct(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderProductTranspond extends ViewHolderProduct {

        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderProductTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * productLin is a plain View because the adapter only changes its visibility, showing or
     * hiding the whole product card.
     */
    class ViewHolderVoice extends ViewHolder {
        @Bind(R.id.productLin)
        View productLin;
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.priceTitle)
        TextView priceTitle;
        @Bind(R.id.hot_container)
        TextView hot_container;
        @Bind(R.id.playTime)
        TextView playTime;

        ViewHolderVoice(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderVoiceTranspond extends ViewHolderVoice {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderVoiceTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The delete layout has no transpondLiveTime, which is why getView passes null for the time
     * view.
     */
    class ViewHolderTextDelete extends ViewHolder {
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;

        ViewHolderTextDelete(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * productName, tagContain and contentTv are the views handed to articleTextData.
     */
    class ViewHolderArticleText extends ViewHolder {
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;

        ViewHolderArticleText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderArticleTextTranspond extends ViewHolderArticleText {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderArticleTextTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * productName and tagContain go to articleData, and playTime goes to voiceData.
     */
    class ViewHolderArticleVoice extends ViewHolder {
        @Bind(R.id.articleImg)
        ImageView articleImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.tagContain)
        LinearLayout tagContain;
        @Bind(R.id.articleLin)
        LinearLayout articleLin;
        @Bind(R.id.playTime)
        TextView playTime;

        ViewHolderArticleVoice(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderArticleVoiceTranspond extends ViewHolderArticleVoice {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderArticleVoiceTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * productName, productPrice, liveContent and productImg are the views handed to bindGujiData.
     */
    class ViewHolderGuJiText extends ViewHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.liveContent)
        TextView liveContent;
        @Bind(R.id.raiseLin)
        LinearLayout raiseLin;

        ViewHolderGuJiText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderGuJiTextTranspond extends ViewHolderGuJiText {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderGuJiTextTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * productName, productPrice and productImg go to bindGujiData, and playTime goes to voiceData.
     */
    class ViewHolderGuJiVoice extends ViewHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;
        @Bind(R.id.productPrice)
        TextView productPrice;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;
        @Bind(R.id.raiseLin)
        LinearLayout raiseLin;

        ViewHolderGuJiVoice(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderGuJiVoiceTranspond extends ViewHolderGuJiVoice {
        @Bind(R.id.contentTranspond)
        TextView contentTranspond;
        @Bind(R.id.transpondLiveTime)
        TextView transpondLiveTime;

        ViewHolderGuJiVoiceTranspond(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
