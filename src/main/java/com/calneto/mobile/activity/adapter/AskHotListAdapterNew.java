/*
 * Turns AskQuestionEntity items into rows inflated from view_ask_rank_cell_new, reusing rows
 * through a ViewHolder kept in the view tag. onBindHolder renders the question through
 * UrlSpanText, the answer with a collapsed or expanded state, the seller block and the answer
 * time, and attaches listeners that open the live room or the seller's detail page. Each entity
 * stores its own expansion in its showAll flag, so the state survives row recycling. The arrow and
 * the answer text both flip that flag and call notifyDataSetChanged so the rows are rebound with
 * the new line limit.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.model.AskStockQuestionModel;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.UrlSpanText;

import java.util.List;

public class AskHotListAdapterNew extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AskStockQuestionModel.AskQuestionEntity> mDataList;

    CommonTypeUtils typeUtils;

    /**
     * The list is kept by reference. Callers that change it must notify the adapter.
     */
    public AskHotListAdapterNew(Context context, List<AskStockQuestionModel.AskQuestionEntity> mDataList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated only when nothing is offered for reuse, so the holder lookup
        // happens once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_ask_rank_cell_new, viewGroup, false);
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
        final AskStockQuestionModel.AskQuestionEntity questionModel = mDataList.get(position);
        if (questionModel == null) {
            return;
        }
        // Flips showAll on the entity instead of the view, then rebinds through
        // notifyDataSetChanged, which applies the new line limit below.
        holder.splendArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!questionModel.isShowAll()) {
                    questionModel.setShowAll(true);
                } else {
                    questionModel.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });

        // Collapsed answers show at most 2 lines with an end ellipsis, while expanded ones allow
        // up to 20. The arrow's selected state follows the flag.
        if (!questionModel.isShowAll()) {
            holder.askContent.setMaxLines(2);
            holder.askContent.setEllipsize(TextUtils.TruncateAt.END);
            holder.splendArraw.setSelected(false);
        } else {
            holder.askContent.setMaxLines(20);
            holder.splendArraw.setSelected(true);
        }

        // The arrow is shown only for answers longer than 50 characters, counted in chars. For
        // example, a 51-char answer shows it and a 50-char one does not.
        if (!TextUtils.isEmpty(questionModel.getAnswer())) {
            if (questionModel.getAnswer().length() > 50) {
                holder.splendArraw.setVisibility(View.VISIBLE);
            } else {
                holder.splendArraw.setVisibility(View.GONE);
            }
        } else {
            holder.splendArraw.setVisibility(View.GONE);
        }

        // The link text is placed in front of the question, and UrlSpanText renders the combined
        // string into rankingText.
        String text = questionModel.getTextLink() + questionModel.getQuestion();
        new UrlSpanText(mContext).urlSpan(text, holder.rankingText);
        holder.askContent.setText(questionModel.getAnswer());
        MasterInfoModel sellerModel = questionModel.getSeller_id_list();
        // A row with no seller clears the name, signature, type and avatar left by a recycled row.
        if (sellerModel != null) {
            // The avatar URL is cached in the view's tag, so rebinding the same seller skips
            // another load request.
            if (holder.askAvatar.getTag() == null || !holder.askAvatar.getTag().equals(sellerModel.getSeller_avatar())) {
                ImageLoaderUtil.load(mContext, sellerModel.getSeller_avatar(), holder.askAvatar, R.mipmap.default_avatar);
                holder.askAvatar.setTag(sellerModel.getSeller_avatar());
            }

            holder.askUserName.setText(sellerModel.getMember_name());
            typeUtils.getCommonTypeById(sellerModel.getMember_type(), CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText(sellerModel.getSignature());

        } else {
            holder.askAvatar.setImageResource(R.mipmap.default_avatar);
            // Clearing the tag makes the next seller bound to this view pass the null check and
            // load its avatar.
            holder.askAvatar.setTag(null);
            holder.askUserName.setText("");
            typeUtils.getCommonTypeById(0, CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText("");
        }
        // The 1000L factor keeps the scaling in long arithmetic. For example, 1500000000 becomes
        // 1500000000000, which an int could not hold.
        holder.answerTime.setText(TimeUtil.getTimeToStr3(questionModel.getAnswer_time() * 1000L));


        // Offsets 10 to 13 are end-exclusive and mark three characters, which are drawn blue and
        // open MasterLiveActivity when tapped.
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
        // The ClickableSpan only receives taps once LinkMovementMethod is installed.
        holder.emptyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The avatar and the seller type container both open the seller's detail page, passing
        // only the seller id.
        holder.askAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", questionModel.getSeller_id());
                mContext.startActivity(intent);
            }
        });


        holder.sellerTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", questionModel.getSeller_id());
                mContext.startActivity(intent);
            }
        });

        // Tapping the answer text toggles expansion in the same way as the arrow.
        holder.askContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!questionModel.isShowAll()) {
                    questionModel.setShowAll(true);
                } else {
                    questionModel.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Holds the row's child views, looked up once when a row is inflated.
     */
    class ViewHolder {

        TextView rankingText;
        View answerNotContainer;
        RoundedImageView askAvatar;
        TextView askUserName;
        TextView sellerType;
        TextView askContent;
        View answerContainer;
        TextView answerTime;
        TextView emptyText;
        View sellerTypeContainer;
        ImageView sellerTypeIcon;
        TextView signature;
        TextView splendArraw;

        public ViewHolder(View convertView) {
            rankingText = (TextView) convertView.findViewById(R.id.ask_ranking_text);
            answerNotContainer = convertView.findViewById(R.id.answer_not_container);
            askAvatar = (RoundedImageView) convertView.findViewById(R.id.ask_avatar);
            askUserName = (TextView) convertView.findViewById(R.id.ask_user_name);
            sellerType = (TextView) convertView.findViewById(R.id.seller_type);
            askContent = (TextView) convertView.findViewById(R.id.ask_content);
            answerContainer = convertView.findViewById(R.id.answer_container);
            answerTime = (TextView) convertView.findViewById(R.id.answer_time);
            emptyText = (TextView) convertView.findViewById(R.id.empty_text);
            sellerTypeContainer = convertView.findViewById(R.id.seller_type_container);
            sellerTypeIcon = (ImageView) convertView.findViewById(R.id.seller_type_icon);
            signature = (TextView) convertView.findViewById(R.id.signature);
            splendArraw = (TextView) convertView.findViewById(R.id.splendArraw);
        }
    }
}
