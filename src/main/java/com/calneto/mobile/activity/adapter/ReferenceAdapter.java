/*
 * Backs a ListView of reference messages. getItemViewType maps each ReferenceBean's type string,
 * old flag and show_type to one of six row layouts. getView then inflates or reuses a row, fills
 * the shared header through bindBasicsData plus one type-specific bind method, and installs the
 * row click. Each bind draws unread rows (is_read 0) differently, and clicking an unread row sends
 * the read state through memberSet, sets is_read to 1 locally and redraws the list. Audio rows
 * share adapter fields that hold the last played row's widgets, so starting another clip can reset
 * the previous one.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.ReferenceModel;
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.net.request.common.GetMemberSettRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class ReferenceAdapter extends BaseAdapter {

    /**
     * The six TYPE_ values run from 0 to 5, are returned by getItemViewType and are switched on in
     * getView; a new type must get a value below getViewTypeCount.
     */
    private static final int TYPE_ASK = 0;//问答
    private static final int TYPE_COMMODITY = 1;//带标题栏的组合、股池类消息
    private static final int TYPE_TEXT = 2;//除以上所有类型之外的类型

    private static final int TYPE_PUB_POLICY_VOICE = 3;//语音播报
    private static final int TYPE_POOL_XZZT = 4;//股池强弱转态
    private static final int TYPE_STOCK_STRATAGEM = 5;// 妙计item类型

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Rows are read from and written back into this list by position; the adapter keeps the
     * caller's list rather than a copy of its own.
     */
    private List<ReferenceModel.ReferenceBean> mDataList;

    /**
     * Optional row-click callback, called before the read-marking in getView's click listener.
     */
    private ItemClick mItemClick;
    /**
     * Receives play requests from audio rows; when null, clicking an audio row still marks it read
     * and updates the last-played fields below, but nothing plays.
     */
    private LiveMusicListener mLiveMusicListener;
    /**
     * Audio URL (the object_title) of the last clicked audio row. It starts empty, so the first
     * click only triggers a reset when its title is non-empty, and at that point the last-row
     * widgets are still null.
     */
    private String lastPlayUrl = "";
    /**
     * Widgets of the last clicked audio row, kept across rows so that a click on a different clip
     * can put the old row back to zero progress, its full duration text, grey colour and the
     * default sound icon.
     */
    private ProgressBar lastProgress;
    private TextView lastTimeTv;
    private ImageView lastImageView;

    CommonTypeUtils typeUtils;



    /**
     * The list may be null, in which case getCount reports 0; the inflater is built once from the
     * same context.
     */
    public ReferenceAdapter(Context context, List<ReferenceModel.ReferenceBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides which layout and holder class are used. The cast of
        // convertView.getTag() below relies on the list handing back only a recycled view of the
        // same type, so getItemViewType must stay consistent with this switch.
        int iCurType = getItemViewType(position);

        final ReferenceModel.ReferenceBean bean = mDataList.get(position);

        // Each case inflates a new row only when there is nothing to reuse or the reused view has
        // no holder tag; otherwise the holder stored in the tag is rebound with the current bean.
        switch (iCurType) {
            case TYPE_POOL_XZZT:
                if (convertView == null || convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.view_reference_pool_zt_cell, parent, false);
                    PoolXzztViewHolder viewHolder = new PoolXzztViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindPoolXZZTHolderData((PoolXzztViewHolder) convertView.getTag(), bean, position);
                break;
            case TYPE_COMMODITY:
                if (convertView == null || convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.view_reference_master_title_cell, parent, false);
                    CommodityViewHolder viewHolder = new CommodityViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindCommodityHolderData((CommodityViewHolder) convertView.getTag(), bean, position);
                break;


            case TYPE_ASK:
                if (convertView == null || convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.view_reference_ask_cell, parent, false);
                    AskViewHolder viewHolder = new AskViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindAskHolderData((AskViewHolder) convertView.getTag(), bean, position);
                break;
            case TYPE_PUB_POLICY_VOICE:
                if (convertView == null || convertView.getTag() == null) {
                    // Inflates through a fresh LayoutInflater from the context instead of
                    // mInflater; the result is the same kind of inflated row.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_reference_audio_live_cell, parent, false);
                    AudioLiveViewHolder viewHolder = new AudioLiveViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindAudioLiveHolderData((AudioLiveViewHolder) convertView.getTag(), bean, position);
                break;
            case TYPE_STOCK_STRATAGEM:
                if (convertView == null || convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.view_reference_stock_stratagem_cell, parent, false);
                    StockStratagemViewHolder viewHolder = new StockStratagemViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindStockStratagemHolderData((StockStratagemViewHolder) convertView.getTag(), bean, position);
                break;
            // Unknown type values also fall through to the plain text layout.
            case TYPE_TEXT:
            default:
                if (convertView == null || convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.view_reference_text_cell, parent, false);
                    TextViewHolder viewHolder = new TextViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                onBindTextHolderData((TextViewHolder) convertView.getTag(), bean, position);
                break;

        }
        // A new listener is set on every bind because a recycled view still carries the previous
        // row's listener; bean and position are captured from this call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mItemClick != null) {
                    mItemClick.onItemClick(bean);
                }
                // Example: a bean with is_read 0 is clicked. The server is told through memberSet,
                // the local bean becomes 1 right away whatever the request's outcome, and
                // notifyDataSetChanged rebinds the row so the binders switch to normal weight, the
                // grey colour and the title with '#' removed.
                if (bean.getIs_read() == 0) {
                    //未读时标记为已读
                    memberSet(bean.getMessage_id(), true);
                    bean.setIs_read(1);
                    // Writes the same bean object back at its position.
                    mDataList.set(position, bean);
                    notifyDataSetChanged();
                }


            }
        });
        return convertView;

    }


    /**
     * Builds a row of stock labels under the hat title; bindBasicsData runs first and also returns
     * on a null bean.
     */
    private void onBindPoolXZZTHolderData(PoolXzztViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }

        holder.referenceCommodityTitle.setText(bean.getHat_title());

        List<Stock> stockList = bean.getStock_list();
        // The container of a recycled row still holds the previous row's stock labels, so it is
        // emptied before any new labels are added.
        holder.stockContainer.removeAllViews();
        if (stockList != null && stockList.size() > 0) {
            for (Stock stockInfo : stockList) {
                TextView stockItem = (TextView) mInflater.inflate(R.layout.view_reference_pool_zt_stock_cell, holder.stockContainer, false);
                // Each label reads as name followed by code in brackets, for example name ABC and
                // code 000001 give "ABC(000001)"; unread rows use the blue_search colour and read
                // rows use text_third_title.
                stockItem.setText(stockInfo.getStock_name() + "(" + stockInfo.getStock_code() + ")");
                stockItem.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color.blue_search : R.color.text_third_title));
                holder.stockContainer.addView(stockItem);
            }
        }
    }

    private void onBindStockStratagemHolderData(final StockStratagemViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        // The content is parsed as HTML. Once the row is read, every '#' is removed before
        // parsing, so "up #5#" shows as "up 5"; an empty content shows nothing.
        holder.objectTitle.setText(StringUtil.isEmpty(bean.getObject_content()) ? "" : Html.fromHtml(bean.getIs_read() == 0 ? bean.getObject_content() : bean.getObject_content().replaceAll("#","")));
        holder.referenceCommodityTitle.setText(StringUtil.isEmpty(bean.getObject_title()) ? "" : bean.getObject_title());

        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD : Typeface.NORMAL));
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color.text_first_title : R.color.text_third_title));

    }

    /**
     * Fills the combination and pool title row: the title is handled as in the other binders,
     * while the header colour, icons and status badge are chosen from the type string.
     */
    private void onBindCommodityHolderData(CommodityViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        holder.objectTitle.setText(StringUtil.isEmpty(bean.getObject_title()) ? "" : Html.fromHtml(bean.getIs_read() == 0 ? bean.getObject_title() : bean.getObject_title().replaceAll("#","")));
        holder.referenceCommodityTitle.setText(StringUtil.isEmpty(bean.getHat_title()) ? "" : bean.getHat_title());
        // Both branches set the background and both icon visibilities, so a recycled row never
        // keeps the colour or icon of its previous type.
        if ("pub_jn".equals(bean.getType()) || "best_jn".equals(bean.getType()) || "no_buy_jn".equals(bean.getType())) {
            // 红标题
            holder.titleContainer.setBackgroundResource(R.drawable.red_bg_full_round_reference);
            holder.commodityTypeIV.setVisibility(View.VISIBLE);
            holder.commodityTypePoolIV.setVisibility(View.GONE);
        } else {
            //蓝色标题
            holder.titleContainer.setBackgroundResource(R.drawable.blue_bg_full_round_reference);
            holder.commodityTypeIV.setVisibility(View.GONE);
            holder.commodityTypePoolIV.setVisibility(View.VISIBLE);
        }

        // 状态图标
        if ("best_combine_new".equals(bean.getType()) || "best_jn".equals(bean.getType())) {
            holder.referenceStatusIV.setVisibility(View.VISIBLE);
            holder.referenceStatusIV.setImageResource(R.mipmap.reference_status_zj);
        } else if ("no_buy_jn".equals(bean.getType())) {
            holder.referenceStatusIV.setVisibility(View.VISIBLE);
            holder.referenceStatusIV.setImageResource(R.mipmap.reference_status_hl);
        } else if ("combine_best_stock".equals(bean.getType())) {
            holder.referenceStatusIV.setVisibility(View.VISIBLE);
            holder.referenceStatusIV.setImageResource(R.mipmap.reference_status_jg);
        } else if ("combine_new_syfb".equals(bean.getType())) {
            holder.referenceStatusIV.setVisibility(View.VISIBLE);
            holder.referenceStatusIV.setImageResource(R.mipmap.reference_status_fb);
        } else {
            holder.referenceStatusIV.setVisibility(View.GONE);
        }
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD : Typeface.NORMAL));
        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color.text_first_title : R.color.text_third_title));
    }

    /**
     * Used for every row that falls to TYPE_TEXT, including old messages and unknown types; only
     * the title and its read styling are set.
     */
    private void onBindTextHolderData(TextViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }

        holder.objectTitle.setTextColor(mContext.getResources().getColor(bean.getIs_read() == 0 ? R.color.text_first_title : R.color.text_third_title));
        holder.objectTitle.setText(StringUtil.isEmpty(bean.getObject_title()) ? "" : Html.fromHtml(bean.getIs_read() == 0 ? bean.getObject_title() : bean.getObject_title().replaceAll("#","")));
        holder.objectTitle.setTypeface(Typeface.defaultFromStyle(bean.getIs_read() == 0 ? Typeface.BOLD : Typeface.NORMAL));

    }


    /**
     * Shows the question and answer texts as plain text, with no read-state styling.
     */
    private void onBindAskHolderData(AskViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        holder.askRankingText.setText(bean.getQuestion());
        holder.askContent.setText(bean.getAnswer());
    }

    private void onBindAudioLiveHolderData(final AudioLiveViewHolder holder, final ReferenceModel.ReferenceBean bean, final int position) {
        this.bindBasicsData(holder, bean);
        if (bean == null) {
            return;
        }
        holder.timeLength.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // Playtime is in seconds and is scaled to milliseconds in long arithmetic for formatting.
        // The raw value is kept in the tag so the text can be rebuilt when another clip takes
        // over.
        holder.timeLength.setText(TimeUtil.formatTime(Long.valueOf(bean.getPlaytime()) * 1000L));
        holder.timeLength.setTag(bean.getPlaytime());
        // Only the audio container gets this listener, and it repeats the read-marking of the row
        // click, because a tap here does not run the row's own listener.
        holder.audioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIs_read() == 0) {
                    memberSet(bean.getMessage_id(), true);
                    bean.setIs_read(1);
                    mDataList.set(position, bean);
                    notifyDataSetChanged();
                }

                // 切换到另一条语音时重置上一条的播放状态
                if (!lastPlayUrl.equals(bean.getObject_title())) {
                    if (lastProgress != null) {
                        lastProgress.setProgress(0);
                    }
                    if (lastTimeTv != null && lastTimeTv.getTag() != null) {
                        // The tag is cast to Integer; a tag of another type only prints a stack
                        // trace and leaves that text unchanged, while the icon reset below still
                        // runs.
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

                if (mLiveMusicListener != null) {
                    // The object_title serves as the audio URL; the player receives this row's
                    // progress bar, time text and icon so it can update them while playing.
                    mLiveMusicListener.playMusic(bean.getObject_title(), holder.playProgress, holder.timeLength, holder.playedIV, true);
                }
                // Records this row as the last played one, for the next tap on a different clip.
                // These are view references, so after recycling they may point at a row now
                // showing another bean.
                lastProgress = holder.playProgress;
                lastPlayUrl = bean.getObject_title();
                lastTimeTv = holder.timeLength;
                lastTimeTv.setTag(holder.timeLength.getTag());
                lastImageView = holder.playedIV;
            }
        });
    }

    /**
     * Fills the header every layout shares: tag label, time, avatar, name, crown, viewpoint icon
     * and the clicks that open the master page. New messages take the master from member_id_list,
     * while old ones (is_old true) use the seller fields on the bean itself.
     */
    private void bindBasicsData(final BaseHolder holder, final ReferenceModel.ReferenceBean bean) {

        if (bean == null) {
            return;
        }

        // 标签的渐变背景
        GradientDrawable drawable = GradientDrawableUtils.getBgDrawable(bean.getColor_l(), bean.getColor_r(), 23);
        holder.typeText.setBackgroundDrawable(drawable);
        // Time is in seconds and is multiplied by a long literal so the milliseconds are computed
        // as a long.
        holder.timeText.setText(TimeUtil.getTimeToStr3(bean.getTime() * 1000L));
        holder.typeText.setText(bean.getTag());


        // An empty tag hides the label entirely instead of showing an empty coloured pill.
        holder.typeText.setVisibility(StringUtil.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE);

        if (!bean.is_old()) {

            MasterInfoModel model = bean.getMember_id_list();
            if (model != null) {

                // The avatar tag holds the URL last loaded into this view, so a recycled row with
                // the same master skips reloading. The default-icon branches store "", so a later
                // row with a real URL always loads.
                if (holder.avatar.getTag() == null || !holder.avatar.getTag().equals(model.getSeller_avatar())) {
                    ImageLoaderUtil.load(mContext, model.getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
                    holder.avatar.setTag(model.getSeller_avatar());
                }
                holder.sellerName.setText(model.getMember_name());
                // Both the info container and the avatar open the master page, using the member id
                // from member_id_list.
                toMasterDetail(holder.masterInfo, model.getMember_id(), true);
                //点击头像到大师页面
                toMasterDetail(holder.avatar, model.getMember_id(), true);
            } else {
                holder.avatar.setImageResource(R.mipmap.icon_ref_default);
                holder.avatar.setTag("");
                // Without master info, both click targets are still overwritten (clearing a
                // recycled row's listener) but made inert by isGoTo false.
                toMasterDetail(holder.masterInfo, 0, false);
                //点击头像到大师页面
                toMasterDetail(holder.avatar, 0, false);
            }
            // The crown appears only for the six listed combination and pool types; every other
            // new-message type hides it.
            holder.masterCrown.setVisibility((
                    "combine_new_xzzt".equals(bean.getType())
                            || "combine_new_yzdy".equals(bean.getType())
                            || "combine_new_syfb".equals(bean.getType())
                            || "best_jn".equals(bean.getType())
                            || "combine_best_stock".equals(bean.getType())
                            || "best_combine_new".equals(bean.getType())) ? View.VISIBLE : View.GONE);//根据类别显示皇冠
            if ("pub_policy".equals(bean.getType())) {
                // Only pub_policy rows show the viewpoint icon: point 1 selects
                // icon_reference_kanzhang, any other positive point selects icon_reference_kandie,
                // and zero or below hides it.
                holder.masterViewpoint.setVisibility(bean.getPoint() > 0 ? View.VISIBLE : View.GONE);
                holder.masterViewpoint.setImageResource(bean.getPoint() == 1 ? R.mipmap.icon_reference_kanzhang : R.mipmap.icon_reference_kandie);
            } else {
                holder.masterViewpoint.setVisibility(View.GONE);
            }

        } else {
            holder.masterViewpoint.setVisibility(View.GONE);
            holder.masterCrown.setVisibility(View.GONE);

            // An old message shows its seller only when seller_id is non-zero and both avatar and
            // name are non-empty. The same test is repeated below for the name and the clicks, so
            // the three must be changed together.
            if (bean.getSeller_id() != 0 && !StringUtil.isEmpty(bean.getAvatar()) && !StringUtil.isEmpty(bean.getSeller_name())) {

                if (holder.avatar.getTag() == null || !holder.avatar.getTag().equals(bean.getAvatar())) {
                    ImageLoaderUtil.load(mContext, bean.getAvatar(), holder.avatar, R.mipmap.default_avatar);
                    holder.avatar.setTag(bean.getAvatar());
                }
            } else {
                holder.avatar.setImageResource(R.mipmap.icon_ref_default);
                holder.avatar.setTag("");
            }

            // When that test fails, the name falls back to the fixed "示例顾问" text alongside the
            // default icon.
            holder.sellerName.setText(bean.getSeller_id() != 0 && !StringUtil.isEmpty(bean.getAvatar()) && !StringUtil.isEmpty(bean.getSeller_name()) ? bean.getSeller_name() : "示例顾问");

            if (bean.getSeller_id() != 0 && !StringUtil.isEmpty(bean.getAvatar()) && !StringUtil.isEmpty(bean.getSeller_name())) {
                toMasterDetail(holder.masterInfo, bean.getSeller_id(), true);
                //点击头像到大师页面
                toMasterDetail(holder.avatar, bean.getSeller_id(), true);
            } else {
                toMasterDetail(holder.masterInfo, bean.getSeller_id(), false);
                //点击头像到大师页面
                toMasterDetail(holder.avatar, bean.getSeller_id(), false);
            }
        }


    }

    /**
     * Always replaces the view's click listener. The listener does nothing when isGoTo is false or
     * the id is 0; otherwise it opens MasterDetailActivity with the id under the extra "id".
     */
    private void toMasterDetail(View view, final int memberId, final boolean isGoTo) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isGoTo) {
                    return;
                }
                if (memberId == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", memberId);
                mContext.startActivity(intent);
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(ReferenceModel.ReferenceBean data);
    }

    /**
     * Sends an async request for the message id with the "cankao" argument. Only on success is
     * MainFrameActivity told the read flag; on failure nothing is undone, since callers have
     * already set is_read locally.
     */
    private void memberSet(long messageid, final boolean isRead) {
        GetMemberSettRichParam param = new GetMemberSettRichParam(messageid, "cankao");
        param.setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData o, Response<BaseStringData> response) {
                super.onSuccess(o, response);
                MainFrameActivity.setIndex1Value(isRead);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
            }
        });

        BaseApplication.liteHttp.executeAsync(param);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; the position comes from the list view and stays within
        // getCount.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every value from getItemViewType to lie in 0 up to this count minus
        // one; the six types use 0 to 5.
        return 26;
    }

    @Override
    public int getItemViewType(int position) {

        // A null bean maps to the text type, and the binders then return early after
        // bindBasicsData has also returned.
        ReferenceModel.ReferenceBean referenceBean = mDataList.get(position);

        if (referenceBean == null) {
            return TYPE_TEXT;
        }

        // Old messages always use the plain text layout, whatever their type string.
        if (!referenceBean.is_old()) {
            String pType = referenceBean.getType();
            // combine_new_xzzt and combine_new_yzdy both use the stock-list layout bound by
            // onBindPoolXZZTHolderData.
            if ("combine_new_xzzt".equals(pType) || "combine_new_yzdy".equals(pType)) {
                //强势转态
                return TYPE_POOL_XZZT;
            } else if ("pub_jn".equals(pType)
                    || "combine_pub".equals(pType)
                    || "combine_pub_new".equals(pType)
                    || "best_combine_new".equals(pType)
                    || "combine_best_stock".equals(pType)
                    || "combine_new_syfb".equals(pType)
                    || "best_jn".equals(pType)
                    || "no_buy_jn".equals(pType)) {

                return TYPE_COMMODITY;
            } else if ("pub_policy".equals(pType) && referenceBean.getShow_type() == 1) {
                return TYPE_TEXT;
            } else if ("pub_policy".equals(pType) && referenceBean.getShow_type() == 9) {
                return TYPE_PUB_POLICY_VOICE;
            } else if ("miaoji".equals(pType)) {
                return TYPE_STOCK_STRATAGEM;
            } else {
                return TYPE_TEXT;
            }
        } else {
            return TYPE_TEXT;
        }

    }

    private void toMasterDeatil(View view, final int sellerId) {

        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", sellerId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Registers the player that audio rows call on tap; a later call replaces the earlier
     * listener.
     */
    public void setLiveMusicListner(LiveMusicListener mLiveMusicListner) {
        this.mLiveMusicListener = mLiveMusicListner;
    }

    public interface LiveMusicListener {
        /**
         * Receives the clip URL and the widgets of the tapped row; the adapter passes true as the
         * last argument on every call.
         */
        void playMusic(String url, ProgressBar audioBar, TextView timeTv, ImageView changeImage, boolean zs);
    }

    /**
     * Looks up the header views shared by every row layout by id. The type-specific holders extend
     * it so that bindBasicsData can fill any of them.
     */
    class BaseHolder {
        ImageView masterViewpoint;
        CircleImageView avatar;
        ImageView masterCrown;
        TextView typeText;
        TextView sellerName;
        ImageView sellerTypeIV;
        TextView sellerTypeName;
        TextView timeText;
        View masterInfo;

        BaseHolder(View itemView) {
            masterViewpoint = (ImageView) itemView.findViewById(R.id.reference_master_viewpoint);//大师头像左边图标
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);//大师头像
            masterCrown = (ImageView) itemView.findViewById(R.id.reference_master_crown);//大师头上的皇冠
            typeText = (TextView) itemView.findViewById(R.id.type_text);//头部显示的标签
            sellerName = (TextView) itemView.findViewById(R.id.seller_name);//大师名字
            sellerTypeIV = (ImageView) itemView.findViewById(R.id.seller_type_icon);//大师头衔前的图标
            sellerTypeName = (TextView) itemView.findViewById(R.id.seller_type_name);//大师头衔
            timeText = (TextView) itemView.findViewById(R.id.time_text);//消息时间
            masterInfo = itemView.findViewById(R.id.master_info_container);//大师信息的容器
        }
    }

    private class TitleTextViewHolder extends BaseHolder {
        TextView objectTitle;
        TextView objectContent;
        ImageView objectImage;
        ImageView referenceLabelIV;

        TitleTextViewHolder(View itemView) {
            super(itemView);
            objectImage = (ImageView) itemView.findViewById(R.id.object_image);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            objectContent = (TextView) itemView.findViewById(R.id.object_content);
            referenceLabelIV = (ImageView) itemView.findViewById(R.id.reference_label_iv);
        }
    }

    private class BigBusinessViewHolder extends BaseHolder {
        TextView objectTitle;
        LinearLayout stockContainer;

        BigBusinessViewHolder(View itemView) {
            super(itemView);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            stockContainer = (LinearLayout) itemView.findViewById(R.id.stock_container);
        }
    }

    private class CreateCombinationViewHolder extends BaseHolder {
        TextView desiredSpatial;
        TextView desiredSpatialText;
        TextView tradingPosition;
        TextView tradingPositionText;


        CreateCombinationViewHolder(View itemView) {
            super(itemView);
            desiredSpatial = (TextView) itemView.findViewById(R.id.desired_spatial);
            desiredSpatialText = (TextView) itemView.findViewById(R.id.desired_spatial_text);
            tradingPosition = (TextView) itemView.findViewById(R.id.tradingl_position);
            tradingPositionText = (TextView) itemView.findViewById(R.id.tradingl_position_text);
        }
    }

    private class HandleCombinationViewHolder extends BaseHolder {
        TextView objectTitle;
        TextView objectContent;
        TextView price;
        TextView shippingSpace;


        HandleCombinationViewHolder(View itemView) {
            super(itemView);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            objectContent = (TextView) itemView.findViewById(R.id.object_content);
            price = (TextView) itemView.findViewById(R.id.price);
            shippingSpace = (TextView) itemView.findViewById(R.id.shipping_space);
        }
    }

    private class PoolHandleViewHolder extends BaseHolder {
        TextView objectTitle;
        TextView referenceCommodityTitle;
        TextView price;
        TextView shippingSpace;
        ImageView referenceIconIV;

        PoolHandleViewHolder(View itemView) {
            super(itemView);
            referenceIconIV = (ImageView) itemView.findViewById(R.id.reference_icon_iv);
            referenceCommodityTitle = (TextView) itemView.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            price = (TextView) itemView.findViewById(R.id.price);
            shippingSpace = (TextView) itemView.findViewById(R.id.shipping_space);
        }
    }

    /**
     * Holder for the stock-list layout: the hat title and the container that receives one inflated
     * label per stock.
     */
    private class PoolXzztViewHolder extends BaseHolder {
        TextView referenceCommodityTitle;
        ImageView referenceIconIV;
        LinearLayout stockContainer;
        ImageView referenceStatusIv;
        View titleContainer;

        PoolXzztViewHolder(View itemView) {
            super(itemView);
            referenceIconIV = (ImageView) itemView.findViewById(R.id.reference_icon_iv);
            referenceCommodityTitle = (TextView) itemView.findViewById(R.id.reference_commodity_title);
            stockContainer = (LinearLayout) itemView.findViewById(R.id.stock_container);
            referenceStatusIv = (ImageView) itemView.findViewById(R.id.reference_status_iv);
            titleContainer = itemView.findViewById(R.id.title_container);
        }
    }

    /**
     * Holder for the combination title layout; the two type icons and the status badge are toggled
     * per type by onBindCommodityHolderData.
     */
    private class CommodityViewHolder extends BaseHolder {
        TextView objectTitle;
        TextView referenceCommodityTitle;
        ImageView referenceStatusIV;
        ImageView commodityTypeIV;
        ImageView commodityTypePoolIV;
        RelativeLayout titleContainer;

        CommodityViewHolder(View itemView) {
            super(itemView);
            commodityTypeIV = (ImageView) itemView.findViewById(R.id.reference_icon_iv);
            referenceStatusIV = (ImageView) itemView.findViewById(R.id.reference_status_iv);
            titleContainer = (RelativeLayout) itemView.findViewById(R.id.title_container);
            referenceCommodityTitle = (TextView) itemView.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            commodityTypePoolIV = (ImageView) itemView.findViewById(R.id.reference_pool_icon_iv);
        }
    }

    private class AskViewHolder extends BaseHolder {
        TextView askRankingText;
        TextView askContent;

        AskViewHolder(View itemView) {
            super(itemView);
            askRankingText = (TextView) itemView.findViewById(R.id.ask_ranking_text);
            askContent = (TextView) itemView.findViewById(R.id.ask_content);
        }
    }

    /**
     * Holder for audio rows: the container catches taps, while the progress bar, time text and
     * icon are passed to the player.
     */
    private class AudioLiveViewHolder extends BaseHolder {
        ProgressBar playProgress;
        TextView timeLength;
        View audioContainer;
        ImageView playedIV;

        AudioLiveViewHolder(View itemView) {
            super(itemView);
            playedIV = (ImageView) itemView.findViewById(R.id.played);
            playProgress = (ProgressBar) itemView.findViewById(R.id.play_progress);
            timeLength = (TextView) itemView.findViewById(R.id.time_length);
            audioContainer = itemView.findViewById(R.id.audio_container);
        }
    }

    /**
     * Holder for the fallback text layout; onBindTextHolderData only fills objectTitle.
     */
    private class TextViewHolder extends BaseHolder {

        TextView objectTitle;
        TextView objectFrom;

        TextViewHolder(View itemView) {
            super(itemView);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            objectFrom = (TextView) itemView.findViewById(R.id.object_from);
        }
    }

    /**
     * Holder for the miaoji layout; onBindStockStratagemHolderData only fills objectTitle and
     * referenceCommodityTitle.
     */
    private class StockStratagemViewHolder extends BaseHolder {
        TextView objectTitle;
        TextView referenceCommodityTitle;
        ImageView referenceStatusIV;
        ImageView commodityTypeIV;
        ImageView commodityTypePoolIV;
        RelativeLayout titleContainer;

        StockStratagemViewHolder(View itemView) {

            super(itemView);
            commodityTypeIV = (ImageView) itemView.findViewById(R.id.reference_icon_iv);
            referenceStatusIV = (ImageView) itemView.findViewById(R.id.reference_status_iv);
            titleContainer = (RelativeLayout) itemView.findViewById(R.id.title_container);
            referenceCommodityTitle = (TextView) itemView.findViewById(R.id.reference_commodity_title);
            objectTitle = (TextView) itemView.findViewById(R.id.object_title);
            commodityTypePoolIV = (ImageView) itemView.findViewById(R.id.reference_pool_icon_iv);
        }
    }
}
