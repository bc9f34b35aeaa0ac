/*
 * Turns a list of AskQuestionModel entries into list rows inflated from view_ask_rank_cell, and
 * each row view keeps its ViewHolder in its tag. getView inflates a row or recycles one, then
 * hands it to onBindHolder. onBindHolder fills in the question line, the answer, the seller block
 * and the answer time, and attaches click listeners that open other activities. mFromType is set
 * once by the constructor and is compared with FROM_INDEX and FROM_SUCCESS. It decides which of
 * the two answer views is visible and whether taps on the question line and the content container
 * open the stock's question list.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;

import java.util.List;

public class AskHotListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AskQuestionModel> mDataList;
    /**
     * The two values compared against mFromType. With FROM_INDEX the plain answer view is shown
     * and the question line and content container are clickable. With FROM_SUCCESS the expandable
     * answer is shown and those two taps do nothing.
     */
    public final static int FROM_INDEX = 1;
    public final static int FROM_SUCCESS = 2;
    /**
     * The constructor overwrites this default. An int that matches neither constant hides both
     * answer views at the end of onBindHolder.
     */
    private int mFromType = FROM_INDEX;

    CommonTypeUtils typeUtils;

    /**
     * The list is kept by reference, so a caller that changes it must call notifyDataSetChanged
     * for the rows to follow.
     */
    public AskHotListAdapter(Context context, List<AskQuestionModel> mDataList, int mFromType) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
        typeUtils = CommonTypeUtils.getInstance();
        this.mFromType = mFromType;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn and onBindHolder is never reached.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation happens only when no recycled row is offered. Otherwise the holder stored in
        // the tag is reused, so findViewById runs once per row view rather than on every scroll.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_ask_rank_cell, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        onBindHolder(holder, i);

        return convertView;

    }

    void onBindHolder(final ViewHolder holder, final int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }

        // Every bind reads from mDataList by position, and all listeners below capture this model,
        // so a recycled row always acts on its current item.
        final AskQuestionModel questionModel = mDataList.get(position);
        if (questionModel == null) {
            return;
        }
        // The stock is looked up by its code, and only a match wraps the name in an anchor. For
        // example, name "ABC", code "600000" and scode "X" give "<a
        // href='index.php?shares_id=600000'>ABC  X</a>". The two spaces come from the trailing
        // space plus the added one.
        StockBase item = CalneToCommon.searchStockByFCode(mContext, questionModel.getStock_code());

        String flag = questionModel.getStock_name() + " ";
        if (item != null) {
            flag= "<a href='index.php?shares_id="+questionModel.getStock_code()+"'>" + flag + " " + item.getScode() +"</a>";
        }

        String text = "";
        if (!StringUtil.isEmpty(flag)) {
            text = flag + "   " + questionModel.getQuestion();
        } else {
            text = questionModel.getQuestion();
        }

        // The text is parsed as HTML so that the anchor built above becomes a link span before
        // StockDiscernUtil handles the view.
        holder.rankingText.setText(StringUtil.isEmpty(text) ? "" : Html.fromHtml(text));
        StockDiscernUtil.setAskText(holder.rankingText, mContext, false, 0);
        holder.askContent.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()));
        StockDiscernUtil.setText(holder.askContent, mContext, true);
        MasterInfoModel sellerModel = questionModel.getSeller_id_list();
        if (sellerModel != null) {
            // The avatar URL is cached in the image view's tag. A recycled row that already shows
            // this seller's avatar is then not reloaded, and the tag is updated after the load is
            // requested.
            if (holder.askAvatar.getTag() == null || !holder.askAvatar.getTag().equals(sellerModel.getSeller_avatar())) {
                ImageLoaderUtil.load(mContext, sellerModel.getSeller_avatar(), holder.askAvatar, R.mipmap.default_avatar);
                holder.askAvatar.setTag(sellerModel.getSeller_avatar());
            }

            holder.askUserName.setText(sellerModel.getMember_name());
            typeUtils.getCommonTypeById(sellerModel.getMember_type(), CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText(sellerModel.getSignature());

        } else {
            // A row without a seller resets every seller field, since a recycled view would
            // otherwise keep the previous seller's name, type, signature and avatar. The tag
            // becomes "" so that a later seller's URL no longer matches it and gets loaded.
            holder.askUserName.setText("");
            // Type id 0 is passed in place of a member type, so the type label and icon are reset
            // too.
            typeUtils.getCommonTypeById(0, CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText("");
            holder.askAvatar.setTag("");
            holder.askAvatar.setImageResource(R.mipmap.default_avatar);
        }
        // The 1000L factor scales the value by a thousand in long arithmetic. For example,
        // 1500000000 becomes 1500000000000, which would overflow an int.
        holder.answerTime.setText(TimeUtil.getTimeToStr3(questionModel.getAnswer_time() * 1000L));


        // The span range 10 to 13 is end-exclusive and covers the three characters starting at
        // index 10. They are tinted blue and open MasterLiveActivity when tapped. The spannable is
        // rebuilt on every bind.
        SpannableString ss = new SpannableString("等待是一种空虚，先去直播间和股客实时互动下吧");
        ss.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View view) {

                           Intent intent = new Intent(mContext, MasterLiveActivity.class);
                           mContext.startActivity(intent);
                       }
                   }
                , 10, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLUE), 10, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.emptyText.setText(ss);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan.
        holder.emptyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Opens the seller's detail page in FAQ mode, keyed by the question's seller id rather
        // than by the seller_id_list model used for display.
        holder.answerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", questionModel.getSeller_id());
                intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.FAQ);
                mContext.startActivity(intent);

            }
        });

        // This tap ignores mFromType. In practice it only fires in FROM_INDEX mode, because
        // askContent is hidden otherwise.
        holder.askContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                stockModel.setStock_code(questionModel.getStock_code());
                stockModel.setStock_name(questionModel.getStock_name());
                Intent intent = new Intent(mContext, AskQuestionListActivity.class);
                intent.putExtra("PARAM_STOCK", stockModel);
                mContext.startActivity(intent);
            }
        });

        holder.askContentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only FROM_INDEX opens the stock's question list from the container, so in
                // FROM_SUCCESS mode the tap does nothing.
                if (mFromType == FROM_INDEX) {
                    AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                    stockModel.setStock_code(questionModel.getStock_code());
                    stockModel.setStock_name(questionModel.getStock_name());
                    Intent intent = new Intent(mContext, AskQuestionListActivity.class);
                    intent.putExtra("PARAM_STOCK", stockModel);
                    mContext.startActivity(intent);
                }
            }
        });

        holder.rankingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFromType == FROM_INDEX) {
                    AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                    stockModel.setStock_code(questionModel.getStock_code());
                    stockModel.setStock_name(questionModel.getStock_name());
                    Intent intent = new Intent(mContext, AskQuestionListActivity.class);
                    intent.putExtra("PARAM_STOCK", stockModel);
                    mContext.startActivity(intent);
                }
            }
        });

        holder.askContent1.setText(questionModel.getAnswer(), position);
        holder.askContent1.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()), position);
        StockDiscernUtil.setText(holder.askContent1.getTextView(), mContext, true);
        // On each expand or collapse the answer text is set again, the line limit switches between
        // unlimited and 3, and stock recognition runs again on the inner TextView.
        holder.askContent1.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                holder.askContent1.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()), position);
                holder.askContent1.getTextView().setMaxLines(isExpanded?Integer.MAX_VALUE:3);
                StockDiscernUtil.setText(holder.askContent1.getTextView(), mContext, true);
            }
        });

        // Exactly one answer view stays visible: askContent for FROM_INDEX and askContent1 for
        // FROM_SUCCESS.
        holder.askContent.setVisibility(mFromType == FROM_INDEX?View.VISIBLE:View.GONE);
        holder.askContent1.setVisibility(mFromType == FROM_SUCCESS?View.VISIBLE:View.GONE);

    }

    /**
     * Holds the row's child views, looked up once per inflated row and kept in that row's tag.
     */
    class ViewHolder {

        TextView rankingText;
        View answerNotContainer;
        RoundedImageView askAvatar;
        TextView askUserName;
        TextView sellerType;
        TextView askContent;
        ExpandableSternTextView askContent1;
        View answerContainer;
        TextView answerTime;
        TextView emptyText;
        View sellerTypeContainer;
        ImageView sellerTypeIcon;
        TextView signature;
        View askContentContainer;
        View questionContentContainer;

        /**
         * Each cast must match the view type declared in the layout, or construction throws a
         * ClassCastException.
         */
        public ViewHolder(View convertView) {
            rankingText = (TextView) convertView.findViewById(R.id.ask_ranking_text);
            answerNotContainer = convertView.findViewById(R.id.answer_not_container);
            askAvatar = (RoundedImageView) convertView.findViewById(R.id.ask_avatar);
            askUserName = (TextView) convertView.findViewById(R.id.ask_user_name);
            sellerType = (TextView) convertView.findViewById(R.id.seller_type);
            askContent = (TextView) convertView.findViewById(R.id.ask_content);
            askContent1 = (ExpandableSternTextView) convertView.findViewById(R.id.ask_content1);
            answerContainer = convertView.findViewById(R.id.answer_container);
            answerTime = (TextView) convertView.findViewById(R.id.answer_time);
            emptyText = (TextView) convertView.findViewById(R.id.empty_text);
            sellerTypeContainer = convertView.findViewById(R.id.seller_type_container);
            sellerTypeIcon = (ImageView) convertView.findViewById(R.id.seller_type_icon);
            signature = (TextView) convertView.findViewById(R.id.signature);
            askContentContainer = convertView.findViewById(R.id.ask_content_container);
            questionContentContainer = convertView.findViewById(R.id.question_content_container);
        }
    }
}
