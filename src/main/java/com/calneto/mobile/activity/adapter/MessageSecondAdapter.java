/*
 * Backs a ListView of message rows in which each server template code picks one of several row
 * layouts. getItemViewType maps a bean's template code to a TYPE_ constant. getView reuses or
 * inflates that type's layout, keeps a holder in the view's tag and calls the matching binder.
 * Every binder first calls bindBasicsData, which fills the shared header (avatar, names, time, tag
 * label, crown, frame background), and then fills its own fields with unread or read styling.
 * Tapping an unread row notifies ItemClick, reports the read to the server through memberSet,
 * updates the bean in the shared datas list, refreshes, and broadcasts the adapter's list
 * position.
 */
package com.calneto.mobile.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.NewMessage;
import com.calneto.mobile.model.NewMessageAdditional;
import com.calneto.mobile.net.request.common.GetMemberSettRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

/**
 * The base class supplies the datas list and mContext used throughout. The TYPE_ constants only
 * need to be distinct and below getViewTypeCount, so the gap between 9 and 16 costs nothing.
 * Inside the binders, template codes rather than row types drive most choices, so one row type can
 * serve several codes that differ only in text source, colors or icons.
 */
public class MessageSecondAdapter extends CalneToBaseAdapter<NewMessage.NewMessageBean> {
    /**
     * 带有大图标的文本
     */
    private static final int TYPE_BIG_BUSINESS = 0;
    /**
     * 问答
     */
    private static final int TYPE_ASK = 1;
    /**
     * 商品控件
     */
    private static final int TYPE_COMMODITY = 2;
    /**
     * 纯文本控件
     */
    private static final int TYPE_TEXT = 3;
    /**
     * 三方信息
     */
    private static final int TYPE_SAN_FANG_MSG = 4;
    /**
     *  仓位通知
     */
    private static final int TYPE_POOL_XZZT = 5;
    /**
     * 股票持仓处理
     */
    private static final int TYPE_POOL_HANDLE = 6;
    /**
     * 带标题文字的通知
     */
    private static final int TYPE_TITLE_TEXT = 7;
    /**
     *  创建组合通知
     */
    private static final int TYPE_CREATE_COMBINATION = 8;
    /**
     *  组合调仓
     */
    private static final int TYPE_COMBINATION_HANDLE = 9;
    /**
     * 视频文字图片
     */
    private static final int TYPE_VIDEO_TEXT = 16;
    /**
     * 精选交易观点
     */
    private static final int TYPE_POOL_DIRECTION = 17;

    /**
     * 杀手策略
     */
    private static final int TYPE_STOCK_STRATAGEM = 18;

    /**
     * Created once from the constructor's context. Every inflation reuses it, including the extra
     * stock rows that big-business messages build inside their container.
     */
    private LayoutInflater mInflater;
    /**
     * Optional callback set through setItemClick. The row click handler checks it for null, so
     * leaving it unset only skips that notification.
     */
    private ItemClick mItemClick;



    /**
     * Kept from the constructor and sent as the "position" extra of the MESSAGE_SET_NUMBER
     * broadcast whenever a row turns from unread to read, so the receiver can tell which list the
     * change came from.
     */
    private int mListPosition;
    /**
     * Passed with the message id into GetMemberSettRichParam each time memberSet reports a row as
     * read.
     */
    private String mTags;

    /**
     * Singleton obtained from CommonTypeUtils.getInstance() when the adapter is built.
     */
    CommonTypeUtils typeUtils;

    /**
     * The click listener goes to the base adapter. The position and tags are kept only for the
     * read-state broadcast and the server request, so they must describe the list this adapter
     * feeds.
     */
    public MessageSecondAdapter(Context context, IOnClickLisetner<NewMessage.NewMessageBean> lisetner, int position, String tags) {
        super(context, lisetner);
        mInflater = LayoutInflater.from(context);
        typeUtils=CommonTypeUtils.getInstance();
        this.mListPosition = position;
        this.mTags = tags;
    }

    /**
     * @return Return the number of types of Views that will be returned by this
     * adapter.
     */
    @Override
    public int getViewTypeCount() {
        // Every value getItemViewType can return (0, 1, 2, 3, 6, 7, 8, 9, 16 or 18) is below 29,
        // which ListView needs because it keeps one recycling slot per type index. A count of 18
        // or less would break recycling for the highest types.
        return 29;
    }

    /**
     * Get the type of View that will be created by {@link #getView} for the specified item.
     *
     * @param position The position of the item within the adapter's data set whose view
     *                 type we want.
     * @return An integer ranging from 0 to {@link #getViewTypeCount() - 1}
     * indicating the type of View provided by the adapter. This integer can
     * be used as an index into the array of views passed as the
     * {@code convertView} parameter to {@link #getView}.
     */
    @Override
    public int getItemViewType(int position) {
        // Reads straight from datas, so the position must lie between 0 and getCount() - 1.
        NewMessage.NewMessageBean bean = datas.get(position);
        // A null entry, or any template code with no case below, falls through to TYPE_TEXT.
        if (bean != null) {
            // Example: template 209 returns TYPE_CREATE_COMBINATION (8) and 213 returns
            // TYPE_TITLE_TEXT (7). Codes 109, 110 and 210 match no case and end as TYPE_TEXT,
            // which is why the text binder tests for exactly those three codes.
            switch (bean.getTemplate_code()) {
                case 102:
                case 103:
                case 107:
                case 108:
                    return TYPE_COMMODITY;
                case 101:
                    return TYPE_POOL_HANDLE;
                case 111:
                    return TYPE_ASK;
                case 201:
                case 209://创建组合通知
                    return TYPE_CREATE_COMBINATION;
                case 202:
                case 205:
                case 206:
                case 207:
                case 208:
                case 212://老师观点
                case 213:
                case 214:
                    return TYPE_TITLE_TEXT;
                case 211://组合调仓
                    return TYPE_COMBINATION_HANDLE;
                case 203:
                    return TYPE_SAN_FANG_MSG;
                case 114:
                    return TYPE_BIG_BUSINESS;
                case 112:
                    return TYPE_VIDEO_TEXT;
                case 115:
                    return TYPE_STOCK_STRATAGEM;
            }
        }
        // The fallback type. It shares the plain text layout and TextViewHolder with the default
        // branch of getView.
        return MessageSecondAdapter.TYPE_TEXT;
    }

    /**
     * @return The number of items in the adapter
     */
    @Override
    public int getCount() {
        // Treats a null list as empty, so the adapter can be attached before any data arrives.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public NewMessage.NewMessageBean getItem(int position) {
        // Unlike getCount, this indexes datas directly and expects a non-null list and an in-range
        // position.
        return datas.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Resolves the row type and takes the bean at the same position. It reuses convertView when
     * that view already carries a holder in its tag; otherwise it inflates the type's layout and
     * tags it with a new holder. It then hands holder and bean to the matching binder, and after
     * the switch installs one click listener for every type.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final NewMessage.NewMessageBean bean = datas.get(position);
        // ListView only offers a convertView that was created for the same view type, so each
        // branch can cast the tag to its own holder class. A view without a tag is treated as
        // unusable and replaced by a fresh inflation.
        switch (type) {
            case TYPE_TEXT:
                TextViewHolder textViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    textViewHolder = (TextViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_text_cell, parent, false);
                    textViewHolder = new TextViewHolder(convertView);
                    convertView.setTag(textViewHolder);
                }
                // TYPE_TEXT and the default branch inflate the same layout and call the same
                // binder, so both paths render identically.
                onBindTextHolderData(textViewHolder, bean, position);
                break;
            case TYPE_COMMODITY:
                CommodityViewHolder commodityViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    commodityViewHolder = (CommodityViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_master_title_cell, parent, false);
                    commodityViewHolder = new CommodityViewHolder(convertView);
                    convertView.setTag(commodityViewHolder);
                }
                onBindCommodityHolderData(commodityViewHolder, bean, position);
                break;
            case TYPE_SAN_FANG_MSG:
                SanFangMSGViewHolder sanFangViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    sanFangViewHolder = (SanFangMSGViewHolder) convertView.getTag();
                } else {
                    // The third-party layout is inflated through a LayoutInflater built from
                    // mContext, which is the same context mInflater came from.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_reference_sanfang_msg_cell, parent, false);
                    sanFangViewHolder = new SanFangMSGViewHolder(convertView);
                    convertView.setTag(sanFangViewHolder);
                }
                onSanFangMSGHolderData(sanFangViewHolder, bean, position);
                break;
            case TYPE_POOL_XZZT:
                PoolXzztViewHolder poolXzztViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    poolXzztViewHolder = (PoolXzztViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_pool_zt_cell, parent, false);
                    poolXzztViewHolder = new PoolXzztViewHolder(convertView);
                    convertView.setTag(poolXzztViewHolder);
                }
                onBindPoolXZZTHolderData(poolXzztViewHolder, bean, position);
                break;
            case TYPE_POOL_HANDLE:
                PoolHandleViewHolder poolHandleViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    poolHandleViewHolder = (PoolHandleViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_pool_handle_cell, parent, false);
                    poolHandleViewHolder = new PoolHandleViewHolder(convertView);
                    convertView.setTag(poolHandleViewHolder);
                }
                onBindPoolHandleHolderData(poolHandleViewHolder, bean, position);
                break;
            case TYPE_ASK:
                AskViewHolder askViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    askViewHolder = (AskViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_ask_cell, parent, false);
                    askViewHolder = new AskViewHolder(convertView);
                    convertView.setTag(askViewHolder);
                }
                onBindAskHolderData(askViewHolder, bean, position);
                break;
            case TYPE_TITLE_TEXT:
                TitleTextViewHolder titleTextViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    titleTextViewHolder = (TitleTextViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_title_text_cell, parent, false);
                    titleTextViewHolder = new TitleTextViewHolder(convertView);
                    convertView.setTag(titleTextViewHolder);
                }
                onBindTitleTextHolderData(titleTextViewHolder, bean, position);
                break;
            case TYPE_CREATE_COMBINATION:
                CreateCombinationViewHolder createCombinationViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    createCombinationViewHolder = (CreateCombinationViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_create_combination_cell, parent, false);
                    createCombinationViewHolder = new CreateCombinationViewHolder(convertView);
                    convertView.setTag(createCombinationViewHolder);
                }
                onBindCreateCombinationHolderData(createCombinationViewHolder, bean, position);
                break;
            case TYPE_COMBINATION_HANDLE:
                HandleCombinationViewHolder combinationViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    combinationViewHolder = (HandleCombinationViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_handle_combination_cell, parent, false);
                    combinationViewHolder = new HandleCombinationViewHolder(convertView);
                    convertView.setTag(combinationViewHolder);
                }
                onBindHandleCombinationHolderData(combinationViewHolder, bean, position);
                break;
            case TYPE_BIG_BUSINESS:
                BigBusinessViewHolder bigBusinessViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    bigBusinessViewHolder = (BigBusinessViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_big_business_cell, parent, false);
                    bigBusinessViewHolder = new BigBusinessViewHolder(convertView);
                    convertView.setTag(bigBusinessViewHolder);
                }
                onBindBigBusinessHolderData(bigBusinessViewHolder, bean, position);
                break;
            case TYPE_VIDEO_TEXT:
                VideoTextViewHolder videoTextViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    videoTextViewHolder = (VideoTextViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_video_text_cell, parent, false);
                    videoTextViewHolder = new VideoTextViewHolder(convertView);
                    convertView.setTag(videoTextViewHolder);
                }
                onBindVideoTextHolderData(videoTextViewHolder, bean, position);
                break;
            case TYPE_POOL_DIRECTION:
                // Pool-direction rows reuse TextViewHolder with their own layout. They bind
                // through onBindPoolDirectionTextHolderData, which does not reset the inner text
                // container's background.
                TextViewHolder textDirectionHolder;
                if (convertView != null && convertView.getTag() != null) {
                    textDirectionHolder = (TextViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_pool_direction_text_cell, parent, false);
                    textDirectionHolder = new TextViewHolder(convertView);
                    convertView.setTag(textDirectionHolder);
                }
                onBindPoolDirectionTextHolderData(textDirectionHolder, bean, position);
                break;
            case TYPE_STOCK_STRATAGEM:
                StockStratagemViewHolder stockStratagemViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    stockStratagemViewHolder = (StockStratagemViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_stock_stratagem_cell, parent, false);
                    stockStratagemViewHolder = new StockStratagemViewHolder(convertView);
                    convertView.setTag(stockStratagemViewHolder);
                }
                onBindStockStratagemHolderData(stockStratagemViewHolder, bean, position);
                break;
            // Catches any type value without its own case and binds it exactly like TYPE_TEXT.
            default:
                TextViewHolder defaultViewHolder;
                if (convertView != null && convertView.getTag() != null) {
                    defaultViewHolder = (TextViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.view_reference_text_cell, parent, false);
                    defaultViewHolder = new TextViewHolder(convertView);
                    convertView.setTag(defaultViewHolder);
                }
                onBindTextHolderData(defaultViewHolder, bean, position);
                break;

        }
        // A new listener is installed on every bind and replaces the one left from the view's
        // previous row. The captured bean and position therefore always belong to the row now on
        // screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The external callback runs first and on every tap, whether or not the message
                // was already read.
                if (mItemClick != null) {
                    mItemClick.onItemClick(bean);
                }
                // Only unread messages (is_read 0) start the read flow. Because the flag is set to
                // 1 below, a second tap on the same row repeats neither the server call nor the
                // broadcast.
                if (bean.getIs_read() == 0) {
                    // The request is asynchronous. The local read state below is changed at once,
                    // without waiting for the server's answer.
                    memberSet(bean.getMessage_id(), true);
                    bean.setIs_read(1);
                    // Writes the updated bean back and refreshes, so the row redraws in read
                    // style: grey text, normal weight, and content with its '#' characters
                    // removed.
                    datas.set(position, bean);
                    notifyDataSetChanged();
                    // The action string must match the receiver's filter. The extra carries
                    // mListPosition, not the row position, so the receiver knows which list lost
                    // an unread item.
                    Intent intent = new Intent("MESSAGE_SET_NUMBER");
                    intent.putExtra("position", mListPosition);
                    mContext.sendBroadcast(intent);
                }

            }
        });
        // Returns the view that was bound, whether it was recycled or newly inflated.
        return convertView;
    }


    /**
     * 我的持仓-明星股票
     */
    private void onBindPoolDirectionTextHolderData(final TextViewHolder holder, final NewMessage.NewMessageBean
            bean, int position) {
        // Shared header first. bindBasicsData returns silently on a null bean, so this binder
        // repeats the null check before reading any bean fields.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        // Unread rows use the primary title color and the secondary source color; read rows use
        // the third (grey) color for both.
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.objectFrom.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        // Unread content passes through unchanged, while read content drops every '#', e.g.
        // "a#b#c" becomes "abc". Content that StringUtil.isEmpty reports as empty becomes "".
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        // StockDiscernUtil puts the text into objectTitle. It receives 0 as the color for unread
        // rows and the read grey for read rows; the trailing true is passed through as given.
        StockDiscernUtil.setMessageText(mContext, content, holder.objectTitle,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
        NewMessageAdditional additional = bean.getAdditional();
        // The source line is visible only for templates 109 and 110. Its text is written whenever
        // additional exists, even while the line is hidden.
        holder.objectFrom.setVisibility(bean.getTemplate_code() == 109 || bean.getTemplate_code() ==
                110 ? View.VISIBLE : View.GONE);
        if (additional != null) {
            holder.objectFrom.setText("来自股池：" + additional.getComebine_title());
        }
        // The label icon appears only for template 210.
        holder.referenceLabelIV.setVisibility(bean.getTemplate_code() == 210 ? View.VISIBLE : View.GONE);
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗

    }

    /**
     * 纯文字模板
     */
    private void onBindTextHolderData(final TextViewHolder holder, final NewMessage.NewMessageBean
            bean, int position) {
        // Follows the same steps as the pool-direction binder: header, colors, the '#' rule for
        // read rows, source line for 109/110, label for 210, bold while unread.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.objectFrom.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        StockDiscernUtil.setMessageText(mContext, content, holder.objectTitle,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
        NewMessageAdditional additional = bean.getAdditional();
        holder.objectFrom.setVisibility(bean.getTemplate_code() == 109 || bean.getTemplate_code() ==
                110 ? View.VISIBLE : View.GONE);
        if (additional != null) {
            holder.objectFrom.setText("来自股池：" + additional.getComebine_title());
        }
        holder.referenceLabelIV.setVisibility(bean.getTemplate_code() == 210 ? View.VISIBLE : View.GONE);
        // Sets the inner text container to transparent on every bind, so a recycled view cannot
        // carry over a background from an earlier row.
        holder.itemTextContainer.setBackgroundResource(R.drawable.transparent_bg);
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗

    }

    /**
     * 商品信息填充数据
     */
    private void onBindCommodityHolderData(final CommodityViewHolder holder, final NewMessage.NewMessageBean
            bean, int position) {
        // Commodity rows cover templates 102, 103, 107 and 108. Content goes through the same
        // unread/read '#' rule as the text rows before StockDiscernUtil sets it.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        StockDiscernUtil.setMessageText(mContext, content, holder.objectTitle,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);

        //商品填充
        NewMessageAdditional additional = bean.getAdditional();
        // The heading's source depends on the template: 102 and 103 use vice_title, and 107 and
        // 108 use comebine_title. A value that StringUtil.isEmpty reports as empty shows as "".
        if (additional != null) {
            if (bean.getTemplate_code() == 102 || bean.getTemplate_code() == 103) {
                holder.referenceCommodityTitle.setText(StringUtil.isEmpty(additional.getVice_title()) ? ""
                        : additional.getVice_title());
            } else {
                holder.referenceCommodityTitle.setText(StringUtil.isEmpty(additional.getComebine_title()) ?
                        "" : additional.getComebine_title());
            }
        }
        // The same 102/103 split picks the red title background with the stock icon; the other
        // codes get the blue background with the pool icon. Both icons are set on every bind, so a
        // recycled row shows exactly one of them.
        if (bean.getTemplate_code() == 102 || bean.getTemplate_code() == 103) {
            holder.titleContainer.setBackgroundResource(R.drawable.red_bg_full_round_reference);
            holder.commodityTypePoolIV.setVisibility(View.GONE);
            holder.commodityTypeIV.setVisibility(View.VISIBLE);
        } else {
            holder.titleContainer.setBackgroundResource(R.drawable.blue_bg_full_round_reference);
            holder.commodityTypePoolIV.setVisibility(View.VISIBLE);
            holder.commodityTypeIV.setVisibility(View.GONE);
        }
        // The status icon is hidden for every commodity row.
        holder.referenceStatusIV.setVisibility(View.GONE);
        // Content turns grey and normal weight once the row is read, matching the other binders.
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗

    }

    /**
     * 商品信息填充数据
     */
    private void onBindStockStratagemHolderData(final StockStratagemViewHolder holder, final NewMessage
            .NewMessageBean bean, int position) {
        // Used for template 115, the stratagem row type.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }

        // Stratagem content is rendered as HTML through Html.fromHtml rather than
        // StockDiscernUtil. Read rows still have their '#' characters removed before parsing.
        holder.objectTitle.setText(StringUtil.isEmpty(bean.getContent()) ? "" : Html.fromHtml(bean.getIs_read(

        ) == 0 ? bean.getContent() : bean.getContent().replaceAll("#", "")));

        //商品填充
        NewMessageAdditional additional = bean.getAdditional();
        if (additional != null) {
            // The heading comes from object_title, unlike the commodity rows, which read
            // vice_title or comebine_title.
            holder.referenceCommodityTitle.setText(StringUtil.isEmpty(additional.getObject_title()) ? ""
                    : additional.getObject_title());
        }

        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗

        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));

    }

    /**
     * 提问信息填充数据（交易观点文本）
     */
    private void onBindAskHolderData(final AskViewHolder holder, final NewMessage.NewMessageBean
            bean, int position) {
        // Used for template 111. Both the question and the answer come from the additional object,
        // not from the message content.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }

        //商品填充
        NewMessageAdditional advise = bean.getAdditional();
        // Text is written only when additional exists. The color and weight settings below apply
        // in either case.
        if (advise != null) {
            String content = StringUtil.isEmpty(advise.getQuestion()) ? "" : bean.getIs_read() == 0
                    ? advise.getQuestion() : advise.getQuestion().replaceAll("#", "");
            StockDiscernUtil.setMessageText(mContext, content, holder.askRankingText,
                    bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
            String answer_content = StringUtil.isEmpty(advise.getAnswer()) ? "" : bean.getIs_read()
                    == 0 ? advise.getAnswer() : advise.getAnswer().replaceAll("#", "");
            // The answer goes through the same '#' removal as the question when the row is read.
            StockDiscernUtil.setMessageText(mContext, answer_content, holder.askContent,
                    bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
        }

        // In this layout the answer (askContent) carries the primary color and bold weight, while
        // the question line uses the secondary color.
        holder.askRankingText.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        holder.askContent.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color
                .text_first_title : R.color.text_third_title));
        holder.askContent.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));
    }

    /**
     * 各种三方信息
     */
    private void onSanFangMSGHolderData(final SanFangMSGViewHolder holder, final NewMessage
            .NewMessageBean data, int position) {
        // Used for template 203.
        bindBasicsData(holder, data);
        if (data == null) {
            return;
        }

        // Third-party content is set as plain text, with no '#' handling and no StockDiscernUtil
        // pass, even for read rows.
        holder.objectTitle.setText(data.getContent());

        NewMessageAdditional additional = data.getAdditional();
        if (additional != null) {
            // The secondary line shows question_teacher_name from additional.
            holder.objectContent.setText(additional.getQuestion_teacher_name());
        }

        holder.objectContent.setTextColor(mContext.getResources().getColor(data.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        holder.objectTitle.setTextColor(mContext.getResources().getColor(data.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        // Only the title switches between bold and normal; the secondary line keeps its layout
        // weight.
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(data.getIs_read() == 0 ? Typeface
                .BOLD : Typeface.NORMAL));
    }

    /**
     * 调仓通知
     */
    private void onBindPoolXZZTHolderData(final PoolXzztViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Binds only the shared header.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }


    }

    /**
     * 股票调仓
     */
    @SuppressLint("SetTextI18n")
    private void onBindPoolHandleHolderData(final PoolHandleViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Used for template 101. Content follows the same unread/read '#' rule and
        // StockDiscernUtil call as the text rows.
        bindBasicsData(holder, bean);
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        StockDiscernUtil.setMessageText(mContext, content, holder.objectTitle,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);

        //商品填充
        NewMessageAdditional additional = bean.getAdditional();
        if (additional != null) {
            holder.referenceCommodityTitle.setText(StringUtil.isEmpty(additional.getComebine_title()) ?
                    "" : additional.getComebine_title());

            // Price and position are the raw values with a unit suffix appended directly, e.g. a
            // position value of 3 shows as "3" followed by the suffix.
            holder.price.setText(additional.getBuysellerprice() + "元");//总价
            holder.shippingSpace.setText(additional.getCangwei() + "成");//仓位
            // A stockop of 0 selects the buy caption; any other value, such as 1, selects the sell
            // caption.
            holder.shippingSpaceText.setText(additional.getStockop() == 0 ? "买入仓位:  " : "卖出仓位:  ");
        }

        // The values (title, price, position) use the primary color and bold while unread. Their
        // captions use the secondary color, and everything turns grey once read.
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.price.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color
                .text_first_title : R.color.text_third_title));
        holder.shippingSpace.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                R.color.text_first_title : R.color.text_third_title));
        holder.priceText.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        holder.shippingSpaceText.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                R.color.text_second_title : R.color.text_third_title));
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗
        holder.price.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD : Typeface
                .NORMAL));//加粗
        holder.shippingSpace.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface
                .BOLD : Typeface.NORMAL));//加粗
    }

    /**
     * 带标题文字的通知
     */
    private void onBindTitleTextHolderData(final TitleTextViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Serves templates 202, 205 to 208, and 212 to 214. Codes 202 and 208 carry a stock name
        // and get a blue title while unread; the others use the primary title color.
        bindBasicsData(holder, bean);
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getTemplate_code() ==
                202 || bean.getTemplate_code() == 208 ? (bean.getIs_read() == 0 ? R.color.blue_search : R.color
                .text_third_title) : (bean.getIs_read() == 0 ? R.color.text_first_title : R.color
                .text_third_title)));
        holder.objectContent.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        NewMessageAdditional additional = bean.getAdditional();
        String objectContent;
        if (additional != null) {
            // Title choice: 208 shows stock_name with the code in parentheses when a code is
            // present, so name "ABC" and code "600000" give "ABC(600000)", and an empty code gives
            // "ABC". 202 shows stock_name alone.
            if (bean.getTemplate_code() == 202 || bean.getTemplate_code() == 208) {
                holder.objectTitle.setText(bean.getTemplate_code() == 208 ? additional.getStock_name() + (
                        StringUtil.isEmpty(additional.getStock_code()) ? "" : "(" + additional.getStock_code() + ")")
                        : additional.getStock_name());
            } else {
                if (bean.getTemplate_code() == 212)//老师观点的三个条件
                {
                    // Template 212 is titled by viewpoint_name; every other code in this row type
                    // uses service_title.
                    holder.objectTitle.setText(additional.getViewpoint_name());
                } else {
                    holder.objectTitle.setText(additional.getService_title());
                }

            }
            //副标题和图片
            holder.objectImage.setVisibility(StringUtil.isEmpty(additional.getService_img_url()) ? View.GONE :
                    View.VISIBLE);
            // With no image URL the image is hidden and the title is limited to one line. With a
            // URL the title may take two lines beside the image.
            holder.objectTitle.setMaxLines(StringUtil.isEmpty(additional.getService_img_url()) ? 1 : 2);
            // The loaded URL is remembered in the image view's tag. Rebinding the same URL to the
            // same view skips the reload, while a different URL loads and replaces the tag.
            if (holder.objectImage.getTag() == null || !holder.objectImage.getTag().equals(additional
                    .getService_img_url())) {
                ImageLoaderUtil.load(mContext, additional.getService_img_url(), holder.objectImage);
                holder.objectImage.setTag(additional.getService_img_url());
            }


        } else {
            // Without additional data the image is hidden and the title is cleared, so a recycled
            // view shows nothing left over from its previous row here.
            holder.objectImage.setVisibility(View.GONE);
            holder.objectTitle.setMaxLines(1);
            holder.objectTitle.setText("");
        }
        // Label icon: 202, 208 and 212 share one label, 207 gets another, and every other code
        // hides it.
        if (bean.getTemplate_code() == 202 || bean.getTemplate_code() == 208||bean.getTemplate_code() == 212) {//服务动态品种改动
            holder.referenceLabelIV.setImageResource(R.mipmap.reference_label_dongtai);
            holder.referenceLabelIV.setVisibility(View.VISIBLE);
        }else if (bean.getTemplate_code() == 207)
        {
            holder.referenceLabelIV.setImageResource(R.mipmap.reference_label_new);
            holder.referenceLabelIV.setVisibility(View.VISIBLE);
        }
        else {
            holder.referenceLabelIV.setVisibility(View.GONE);

        }
        // Body text: 208 uses dynamic_describe, 212 uses viewpoint_content, and 213 and 214 use
        // service_describe. Every other code, or any code when additional is null, falls back to
        // the message content.
        if ((bean.getTemplate_code() == 208 || bean.getTemplate_code() == 212) && additional != null) {
            objectContent = bean.getTemplate_code() == 208 ? additional.getDynamic_describe() : additional.getViewpoint_content();
        } else if ((bean.getTemplate_code() == 213 || bean.getTemplate_code() == 214) && additional != null) {
            objectContent = additional.getService_describe();
        } else {
            objectContent = bean.getContent();
        }
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗
        holder.objectContent.setText(objectContent);
        // The body line is removed from the layout when the chosen text is empty.
        holder.objectContent.setVisibility(StringUtil.isEmpty(objectContent) ? View.GONE : View.VISIBLE);
    }

    /**
     * 带标题文字的通知
     */
    private void onBindVideoTextHolderData(final VideoTextViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Used for template 112. The image view is always hidden, and the title color uses the
        // same expression as the title-text rows.
        bindBasicsData(holder, bean);
        holder.objectImage.setVisibility(View.GONE);
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getTemplate_code() ==
                202 || bean.getTemplate_code() == 208 ? (bean.getIs_read() == 0 ? R.color.blue_search : R.color
                .text_third_title) : (bean.getIs_read() == 0 ? R.color.text_first_title : R.color
                .text_third_title)));
        holder.objectContent.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        NewMessageAdditional additional = bean.getAdditional();
        // The body is the message content as plain text. The title is taken from service_title
        // only when additional exists.
        holder.objectContent.setText(bean.getContent());
        if (additional != null) {
            holder.objectTitle.setText(additional.getService_title());
        }
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗
    }

    /**
     * 创建组合通知
     */
    private void onBindCreateCombinationHolderData(final CreateCombinationViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Covers templates 201 and 209. The two value/caption pairs change meaning between them,
        // so captions are rewritten on every bind.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        holder.objectTitle.setText(bean.getContent());
        // The content line uses the secondary color while unread, not the primary title color used
        // in most other rows.
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));

        holder.desiredSpatialText.setTextColor(mContext.getResources().getColor(bean.getIs_read() ==
                0 ? R.color.text_second_title : R.color.text_third_title));
        holder.tradingPositionText.setTextColor(mContext.getResources().getColor(bean.getIs_read() ==
                0 ? R.color.text_second_title : R.color.text_third_title));
        // For 201 the first value is the stock code, shown in blue under the target caption. The
        // second is plan_rate with "%", so a plan_rate of 15 shows "15%" in red under the
        // expected-space caption.
        if (bean.getTemplate_code() == 201) {
            holder.referenceLabelIV.setImageResource(R.mipmap.reference_label_new_biaode);//品种改动
            NewMessageAdditional additional = bean.getAdditional();
            if (additional != null) {
                holder.desiredSpatial.setText(additional.getStock_code());
                holder.tradingPosition.setText(additional.getPlan_rate() + "%");
            }
            holder.desiredSpatial.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                    R.color.blue_search : R.color.text_third_title));
            holder.desiredSpatialText.setText("标的");
            holder.tradingPosition.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                    R.color.red_search : R.color.text_third_title));
            holder.tradingPositionText.setText("预期空间");
        } else {
            // For 209, and any other code that reaches this binder, the first value is plan_rate
            // with "%" under the expected-space caption. The second is cangwei with a unit suffix
            // under the current-position caption.
            holder.referenceLabelIV.setImageResource(R.mipmap.reference_label_new_combination);//品种改动
            NewMessageAdditional additional = bean.getAdditional();
            if (additional != null) {
                holder.desiredSpatial.setText(additional.getPlan_rate() + "%");
                holder.tradingPosition.setText(additional.getCangwei() + "层");
            }
            holder.desiredSpatial.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                    R.color.red_search : R.color.text_third_title));
            holder.desiredSpatialText.setText("预期空间");
            holder.tradingPosition.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ?
                    R.color.text_first_title : R.color.text_third_title));
            holder.tradingPositionText.setText("当前仓位");
        }
    }

    /**
     * 大型集合 long
     */
    private void onBindBigBusinessHolderData(final BigBusinessViewHolder holder, final NewMessage
            .NewMessageBean bean, int position) {
        // Used for template 114. The content goes through the usual '#' rule, then one child row
        // is built per listed stock.
        bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        StockDiscernUtil.setMessageText(mContext, content, holder.objectTitle,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));

        // Stock rows are rebuilt on every bind. Clearing the container first stops a recycled view
        // from piling up rows from earlier messages.
        holder.stockContainer.removeAllViews();
        NewMessageAdditional additional = bean.getAdditional();
        if (additional != null) {
            List<NewMessageAdditional.BigBusinessStockInfo> stockInfos=additional.getStocklist();
            // A null or empty stock list leaves the container empty and returns at once.
            if(stockInfos==null||stockInfos.size()<=0)
            {
                return;
            }
            // Each entry inflates one row using the container for layout params but not attaching
            // it; addView then appends it. For example, three entries give three child rows in
            // list order.
            for (final NewMessageAdditional.BigBusinessStockInfo stockInfo : stockInfos) {
                View view = mInflater.inflate(R.layout.view_reference_big_business_stock_cell, holder.stockContainer,
                        false);
                TextView module_name = (TextView)view.findViewById(R.id.module_name);
                TextView stock_name = (TextView)view.findViewById(R.id.stock_name);
                TextView stock_sum = (TextView)view.findViewById(R.id.stock_sum);
                // Row colors follow the parent message's read state, so the whole block greys out
                // together.
                module_name.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                        .color.text_first_title : R.color.text_third_title));
                module_name.setText(stockInfo.getStock_belong());
                stock_name.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color
                        .blue_search : R.color.text_third_title));

                // The label shows stock_scode in parentheses after the name. The click below sends
                // stock_code instead, so display and navigation use different fields.
                stock_name.setText(stockInfo.getStock_name()+"("+stockInfo.getStock_scode()+")");//元江锌业（002796）
                stock_sum.setText(stockInfo.getStock_count());
                stock_sum.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                        .color.text_first_title : R.color.text_third_title));
                // Only the stock name is clickable here. It opens StockDetailActivity with the
                // stock code under the "code" extra, and because this child handles the tap, the
                // row's own listener does not run for it.
                stock_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, StockDetailActivity.class);
                        intent.putExtra("code", stockInfo.getStock_code());
                        mContext.startActivity(intent);
                    }
                });
                holder.stockContainer.addView(view);
            }
        }
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗
    }

    /**
     * 组合调仓
     */
    private void onBindHandleCombinationHolderData(final HandleCombinationViewHolder holder, final
    NewMessage.NewMessageBean bean, int position) {
        // Used for template 211. When additional exists, the title comes from combine_title, while
        // other binders read comebine_title.
        bindBasicsData(holder, bean);

        //商品填充
        NewMessageAdditional additional = bean.getAdditional();
        if (additional != null) {
            // The price is parsed with Float.valueOf and formatted by StringUtil.getDecimalStr.
            // Empty text becomes 0, and non-numeric text throws NumberFormatException during
            // binding.
            holder.price.setText(StringUtil.getDecimalStr(StringUtil.isEmpty(
                    additional.getBuysellerprice()) ? 0 : Float.valueOf(additional.getBuysellerprice())));
            holder.shippingSpace.setText(additional.getCangwei() + "成");
            holder.objectTitle.setText(additional.getCombine_title());
            // Same stockop rule as the stock position rows: 0 shows the buy caption, any other
            // value the sell caption.
            holder.shippingSpaceText.setText(additional.getStockop() == 0 ? "买入仓位":"卖出仓位");
        }
        String content = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getIs_read() == 0 ? bean
                .getContent() : bean.getContent().replaceAll("#", "");
        // Here the content goes into objectContent, with the usual '#' removal for read rows.
        StockDiscernUtil.setMessageText(mContext, content, holder.objectContent,
                bean.getIs_read() == 0 ? 0 : mContext.getResources().getColor(R.color.text_third_title), true);
        holder.objectContent.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.price.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.shippingSpace.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_first_title : R.color.text_third_title));
        holder.priceText.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        holder.shippingSpaceText.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R
                .color.text_second_title : R.color.text_third_title));
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD :
                Typeface.NORMAL));//加粗
    }

    /**
     * Fills the header and frame that every holder inherits. Each binder calls it first, and a
     * null bean leaves the holder untouched.
     */
    private void bindBasicsData(BaseHolder holder, NewMessage.NewMessageBean
            bean) {
        if (bean == null) {
            return;
        }

        // The avatar, names and the detail-page click targets are set only when member info is
        // present.
        MasterInfoModel member = bean.getMember_id_list();
        if (member != null) {
            // The avatar URL is remembered in the view's tag, so an unchanged URL is not loaded
            // again on rebinding. The default avatar drawable is passed to the loader as well.
            if (holder.avatar.getTag() == null || !holder.avatar.getTag().equals(member
                    .getSeller_avatar())) {
                ImageLoaderUtil.load(mContext, member.getSeller_avatar(), holder.avatar,
                        R.mipmap.default_avatar);
                holder.avatar.setTag(member.getSeller_avatar());
            }
            holder.sellerName.setText(member.getMember_name());
            // Both the info area and the avatar open the member's detail page. A member id of 0
            // makes those taps do nothing.
            toMasterDetail(holder.masterInfo, member.getMember_id());
            toMasterDetail(holder.avatar, member.getMember_id());
            holder.sellerTypeName.setText(member.getType_name());
        }
        //提醒提示
        holder.sellerTypeName.setVisibility(bean.getTemplate_code() == 201 || bean.getTemplate_code() ==
                202 || bean.getTemplate_code() == 204 ? View.VISIBLE : View.GONE);
        // The seller type icon, like the type name above it and the tag label below, is visible
        // only for templates 201, 202 and 204.
        holder.sellerTypeIV.setVisibility(bean.getTemplate_code() == 201 || bean.getTemplate_code() ==
                202 || bean.getTemplate_code() == 204 ? View.VISIBLE : View.GONE);
        NewMessageAdditional additional = bean.getAdditional();
        if (additional != null) {
            // The tag label's background is a gradient that GradientDrawableUtils builds from
            // color_l and color_r, with 23 as the third argument.
            GradientDrawable gradientDrawable = GradientDrawableUtils.getBgDrawable(additional
                    .getColor_l(), additional.getColor_r(), 23);
            holder.typeText.setBackgroundDrawable(gradientDrawable);
        }

        // Times arrive in seconds. Multiplying by 1000L does the conversion in long arithmetic, so
        // 1,500,000,000 seconds becomes 1,500,000,000,000 ms instead of overflowing int.
        holder.timeText.setText(TimeUtil.getTimeToStr3(bean.getTime() * 1000L));
        // The tag text is set for every row but shown only for the three codes named above.
        holder.typeText.setText(bean.getTag());
        holder.typeText.setVisibility(bean.getTemplate_code() == 201 || bean.getTemplate_code() ==
                202 || bean.getTemplate_code() == 204 ? View.VISIBLE : View.GONE);

        // 这些消息类型显示小王冠
        if ("combine_new_xzzt".equals(bean.getType()) || "combine_new_yzdy".equals
                (bean.getType()) || "combine_new_syfb".equals(bean.getType()) || "best_jn".equals(bean
                .getType()) || "combine_best_stock".equals(bean.getType())) {//组合、股池、八仙过海用小王冠
            // The crown shows for exactly five type strings. equals is called on the literals, so
            // a null type simply hides the crown.
            holder.masterCrown.setVisibility(View.VISIBLE);
        } else {
            holder.masterCrown.setVisibility(View.GONE);
        }

        //背景色设置,内容部分大背景设置
        if (holder.itemContentContainer != null) {
            // Codes 104 to 114 get the blue rounded background and 201 to 215 the red one. Codes
            // outside both ranges, such as 101 or 115, leave the background as it was.
            switch (bean.getTemplate_code()) {
                case 104://调仓通知，
                case 105://组合调仓，
                case 106://组合定义（规则）
                case 109://盯住某个（股池，组合）热点信息
                case 110://添加精选交易观点，
                case 111://问答追问新问题
                case 112://消息通知，视频文章
                case 113:
                case 114:
                    holder.itemContentContainer.setBackgroundResource(R.drawable.blue_bg_full_round_message);
                    break;
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                case 209:
                case 210:
                case 211:
                case 212:
                case 213:
                case 214:
                case 215:
                    holder.itemContentContainer.setBackgroundResource(R.drawable.red_bg_full_round_message);
                    break;
            }

            // The frame is selected for read rows and not selected for unread ones.
            holder.itemContentContainer.setSelected(bean.getIs_read() == 0 ? false : true);
        }
    }

    /**
     * Replaces any earlier listener on v. The id is captured at bind time, and an id of 0 turns
     * the tap into a no-op.
     */
    private void toMasterDetail(View v, final int memberId) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //member_id
                if (memberId == 0)
                    return;
                // The detail page receives the member id under the "id" extra.
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", memberId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Holder for the plain text and pool-direction layouts. It adds a title, a source line, a
     * label icon and an inner text container to the shared header views.
     */
    private class TextViewHolder extends BaseHolder {
        TextView objectTitle;//标题
        TextView objectFrom;//来自包括个股，来自组合
        ImageView referenceLabelIV;//标签：今日关联，相似标签
        View    itemTextContainer;
        TextViewHolder(View view) {//基础设置
            super(view);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            objectFrom = (TextView) view.findViewById(R.id.object_from);
            referenceLabelIV = (ImageView) view.findViewById(R.id.reference_label_iv);
            itemTextContainer=view.findViewById(R.id.item_content_text_container);
        }
    }

    /**
     * 基础商品布局
     */
    private class CommodityViewHolder extends BaseHolder {
        ImageView commodityTypeIV;//股票Icon---股池见通用布局
        ImageView commodityTypePoolIV;//股池icon
        ImageView referenceStatusIV;//免费、已购
        RelativeLayout titleContainer;//标题背景
        TextView referenceCommodityTitle;//商品标题
        TextView objectTitle;//商品内容

        /**
         * Looks up the commodity views after the base constructor has resolved the shared ones.
         */
        CommodityViewHolder(View view) {//基础设置
            super(view);
            commodityTypeIV = (ImageView) view.findViewById(R.id.reference_icon_iv);
            commodityTypePoolIV = (ImageView) view.findViewById(R.id.reference_pool_icon_iv);
            referenceStatusIV = (ImageView) view.findViewById(R.id.reference_status_iv);
            titleContainer = (RelativeLayout) view.findViewById(R.id.title_container);
            referenceCommodityTitle = (TextView) view.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) view.findViewById(R.id.object_title);//商品内容
        }
    }

    /**
     * 基础杀手策略
     */
    private class StockStratagemViewHolder extends BaseHolder {
        ImageView commodityTypeIV;//股票Icon---股池见通用布局
        ImageView commodityTypePoolIV;//股池icon
        ImageView referenceStatusIV;//免费、已购
        RelativeLayout titleContainer;//标题背景
        TextView referenceCommodityTitle;//商品标题
        TextView objectTitle;//商品内容

        /**
         * Resolves the same view ids as CommodityViewHolder, but against the stratagem layout. The
         * binder fills only the heading and the content.
         */
        StockStratagemViewHolder(View view) {//基础设置
            super(view);
            commodityTypeIV = (ImageView) view.findViewById(R.id.reference_icon_iv);
            commodityTypePoolIV = (ImageView) view.findViewById(R.id.reference_pool_icon_iv);
            referenceStatusIV = (ImageView) view.findViewById(R.id.reference_status_iv);
            titleContainer = (RelativeLayout) view.findViewById(R.id.title_container);
            referenceCommodityTitle = (TextView) view.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) view.findViewById(R.id.object_title);//商品内容
        }
    }


    /**
     * Holder for third-party message rows: a content title plus one secondary line.
     */
    private class SanFangMSGViewHolder extends BaseHolder {
        TextView objectTitle;//商品内容
        TextView objectContent;//附属文字

        SanFangMSGViewHolder(View view) {
            super(view);
            objectTitle = (TextView) view.findViewById(R.id.object_title);//商品内容
            objectContent = (TextView) view.findViewById(R.id.object_content);
        }
    }

    /**
     * 提问
     */
    private class AskViewHolder extends BaseHolder {
        /**
         * Receives the question text in the ask binder.
         */
        TextView askRankingText;//第14问题
        TextView askContent;//问题内容

        AskViewHolder(View view) {
            super(view);
            askRankingText = (TextView) view.findViewById(R.id.ask_ranking_text);
            askContent = (TextView) view.findViewById(R.id.ask_content);
        }
    }

    /**
     * 股票调仓
     */
    private class PoolHandleViewHolder extends BaseHolder {
        ImageView referenceIconIV;//股池Icon
        TextView referenceCommodityTitle;//来自股池标题
        TextView objectTitle;
        /**
         * Receives the price value with its unit suffix appended.
         */
        TextView price;//总价格
        TextView shippingSpace;//总仓位
        View titleContainer;
        TextView priceText;
        TextView shippingSpaceText;

        /**
         * Resolves the pool-handle views, including both caption views whose colors follow the
         * read state.
         */
        PoolHandleViewHolder(View view) {
            super(view);
            referenceIconIV = (ImageView) view.findViewById(R.id.reference_icon_iv);
            referenceCommodityTitle = (TextView) view.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            price = (TextView) view.findViewById(R.id.price);
            shippingSpace = (TextView) view.findViewById(R.id.shipping_space);
            titleContainer = view.findViewById(R.id.title_container);
            priceText = (TextView) view.findViewById(R.id.price_text);
            shippingSpaceText = (TextView) view.findViewById(R.id.shipping_space_text);
        }
    }

    /**
     * 调仓通知
     */
    private class PoolXzztViewHolder extends BaseHolder {
        ImageView referenceIconIV;//股池Icon
        TextView referenceCommodityTitle;//来自股池标题
        LinearLayout stockContainer;
        ImageView referenceStatusIv;
        View titleContainer;

        /**
         * Resolves the pool-notice views against the pool layout.
         */
        PoolXzztViewHolder(View view) {
            super(view);
            referenceIconIV = (ImageView) view.findViewById(R.id.reference_icon_iv);
            referenceCommodityTitle = (TextView) view.findViewById(R.id.reference_commodity_title);
            stockContainer = (LinearLayout) view.findViewById(R.id.stock_container);
            referenceStatusIv = (ImageView) view.findViewById(R.id.reference_status_iv);
            titleContainer = view.findViewById(R.id.title_container);
        }
    }

    /**
     * 标题+文本布局（服务动态底部有图）
     */
    private class TitleTextViewHolder extends BaseHolder {
        ImageView objectImage;
        TextView objectTitle;
        TextView objectContent;
        ImageView referenceLabelIV;//标签：今日关联，相似标签

        /**
         * Resolves the title-text views. The image view's tag is later used to remember which URL
         * was loaded into it.
         */
        TitleTextViewHolder(View view) {
            super(view);
            objectImage = (ImageView) view.findViewById(R.id.object_image);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            objectContent = (TextView) view.findViewById(R.id.object_content);
            referenceLabelIV = (ImageView) view.findViewById(R.id.reference_label_iv);
        }
    }

    /**
     * 标题+文本布局（服务动态底部有图）
     */
    private class VideoTextViewHolder extends BaseHolder {
        ImageView objectImage;
        TextView objectTitle;
        TextView objectContent;//附属文字
        ImageView referenceLabelIV;//标签：今日关联，相似标签

        /**
         * Resolves the same ids as TitleTextViewHolder against the video-text layout.
         */
        VideoTextViewHolder(View view) {
            super(view);
            objectImage = (ImageView) view.findViewById(R.id.object_image);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            objectContent = (TextView) view.findViewById(R.id.object_content);
            referenceLabelIV = (ImageView) view.findViewById(R.id.reference_label_iv);
        }
    }

    /**
     * 创建组合
     */
    private class CreateCombinationViewHolder extends BaseHolder {
        /**
         * For template 201 this view shows the stock code rather than a percentage.
         */
        TextView desiredSpatial;//预期空间
        TextView desiredSpatialText;//预期空间标签
        TextView tradingPosition;//交易仓位
        TextView tradingPositionText;//交易仓位标签
        ImageView referenceLabelIV;//标签：今日关联，相似标签
        TextView objectTitle;//附属文字

        CreateCombinationViewHolder(View view) {
            super(view);
            desiredSpatial = (TextView) view.findViewById(R.id.desired_spatial);
            desiredSpatialText = (TextView) view.findViewById(R.id.desired_spatial_text);
            tradingPosition = (TextView) view.findViewById(R.id.tradingl_position);
            tradingPositionText = (TextView) view.findViewById(R.id.tradingl_position_text);
            referenceLabelIV = (ImageView) view.findViewById(R.id.reference_label_iv);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
        }
    }

    /**
     * 超级大集合
     */
    private class BigBusinessViewHolder extends BaseHolder {
        TextView objectTitle;
        /**
         * The big-business binder clears this container and refills it with one inflated row per
         * stock.
         */
        LinearLayout stockContainer;

        BigBusinessViewHolder(View view) {
            super(view);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            stockContainer = (LinearLayout) view.findViewById(R.id.stock_container);
        }
    }

    /**
     * 组合调仓
     */
    private class HandleCombinationViewHolder extends BaseHolder {
        TextView objectTitle;//组合标题
        TextView objectContent;//组合调仓内容
        TextView price;//总价格
        TextView priceText;//总价格Text
        TextView shippingSpaceText;//总仓位Text
        TextView shippingSpace;//总仓位
        /**
         * Resolves the combination values and captions; the binder colors each of the six views by
         * read state.
         */
        HandleCombinationViewHolder(View view) {
            super(view);
            objectTitle = (TextView) view.findViewById(R.id.object_title);
            objectContent = (TextView) view.findViewById(R.id.object_content);
            price = (TextView) view.findViewById(R.id.price);
            priceText = (TextView) view.findViewById(R.id.price_text);
            shippingSpaceText = (TextView) view.findViewById(R.id.shipping_space_text);
            shippingSpace = (TextView) view.findViewById(R.id.shipping_space);
        }
    }

    /**
     * Shared header and frame views that every holder inherits, filled by bindBasicsData. Subclass
     * constructors call super(view) first, so these lookups run before the subclass's own lookups.
     */
    class BaseHolder {
        ImageView masterViewpoint;//精选交易观点
        CircleImageView avatar;
        ImageView masterCrown;//10杯皇冠
        TextView typeText;//类型
        TextView sellerName;//卖家名臣
        ImageView sellerTypeIV;//卖家类型图标
        TextView sellerTypeName;//卖家类型
        TextView timeText;//时间Text
        View masterInfo;//大家信息
        /**
         * Outer content frame. bindBasicsData checks it for null before setting its background and
         * selected state.
         */
        View itemContentContainer;

        BaseHolder(View view) {//基础设置
            masterViewpoint = (ImageView) view.findViewById(R.id.reference_master_viewpoint);
            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            masterCrown = (ImageView) view.findViewById(R.id.reference_master_crown);
            typeText = (TextView) view.findViewById(R.id.type_text);
            sellerName = (TextView) view.findViewById(R.id.seller_name);
            sellerTypeIV = (ImageView) view.findViewById(R.id.seller_type_icon);
            sellerTypeName = (TextView) view.findViewById(R.id.seller_type_name);
            timeText = (TextView) view.findViewById(R.id.time_text);
            masterInfo = view.findViewById(R.id.master_info_container);
            itemContentContainer = view.findViewById(R.id.item_content_container);
        }
    }

    /**
     * Opens the same detail page as toMasterDetail, but it skips a null view and sends any id,
     * including 0.
     */
    private void toMasterDeatil(View v, final int sellerId) {
        if (v == null) {
            return;
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", sellerId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Row-tap callback. It receives the tapped bean before any read-state change is made.
     */
    public interface ItemClick {
        void onItemClick(NewMessage.NewMessageBean bean);
    }

    /**
     * Passing null turns the callback off.
     */
    public void setItemClick(ItemClick itemClick) {
        this.mItemClick = itemClick;
    }

    /**
     * Reports the message id as read to the server through the shared liteHttp client, together
     * with the adapter's tags. The call returns at once.
     */
    private void memberSet(long number, final boolean isRead) {
        BaseApplication.liteHttp.executeAsync(new GetMemberSettRichParam(number, mTags).setHttpListener(new
                HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);
                // On success, MainFrameActivity gets the read flag that was passed in, which the
                // row click handler always sets to true.
                MainFrameActivity.setIndex1Value(isRead);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                // Failure runs only the default handling; the row stays marked read locally.
                super.onFailure(e, response);
            }
        }));

    }
}
