/*
 * Binds question-and-answer rows for a list view: each row shows a question prefixed by its stock,
 * the answer in an expandable text view, and the answerer's avatar, name, type and signature.
 * getView recycles row views through a ViewHolder kept in the view tag and passes each one to
 * onBindHolder. onBindHolder reads one AskQuestionModel by position and resets every click
 * listener, so a recycled row never acts on an earlier item. Taps open the stock detail, the
 * answerer's live room or the answerer's detail page. The list reference is shared with the caller
 * and is replaced only through updateView, which also triggers a redraw.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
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
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.expandabletextview.ExpandableSternTextView;

import java.util.List;

public class AskQuestionListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied: every bind reads the caller's list directly, so changes to it
     * show after the next notifyDataSetChanged. It may be null, which getCount counts as zero
     * rows.
     */
    private List<AskQuestionModel> mDataList;
    /**
     * Shared instance from CommonTypeUtils.getInstance(), used to fill the seller-type label and
     * icon of each row.
     */
    CommonTypeUtils typeUtils;

    public AskQuestionListAdapter(Context context, List<AskQuestionModel> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list view has none to recycle. The parent is passed for
        // its layout params, but attachToRoot is false because the list view attaches the row
        // itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_ask_question_cell1, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    void onBindHolder(final ViewHolder holder, final int position) {
        // Returns early on a null or empty list so get(position) cannot throw.
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        final AskQuestionModel questionModel = mDataList.get(position);

        // Looks up the question's stock locally. Only when it is found is the name wrapped in an
        // anchor whose href carries the stock code, and Html.fromHtml below turns that anchor into
        // a link span. For example, name X with scode 600000 gives anchor text "X 600000".
        StockBase sp = CalneToCommon.searchStockByFCode(mContext, questionModel.getStock_code());
        String stockName = questionModel.getStock_name();
        if (sp != null) {
            stockName = "<a href='index.php?shares_id=" + questionModel.getStock_code() + "'>"
                    + stockName + " " + sp.getScode() + "</a>";
        }
        // Stock part and question are joined by three spaces. With an empty stock name the
        // question stands alone, e.g. question Q gives just Q.
        String content = "";
        if (!StringUtil.isEmpty(stockName)) {
            content = stockName + "   " + questionModel.getQuestion();
        } else {
            content = questionModel.getQuestion();
        }
        // Empty content is set as an empty string without going through Html.fromHtml.
        // StockDiscernUtil.setAskText runs afterwards, so it works on the text just set.
        holder.rankingText.setText(StringUtil.isEmpty(content) ? "" : Html.fromHtml(content));
        StockDiscernUtil.setAskText(holder.rankingText, mContext, false, 0);



        // add_time is treated as seconds and scaled to milliseconds. The 1000L literal makes the
        // product long, so an int seconds value such as 1,700,000,000 does not overflow.
        holder.stockTime.setText(TimeUtil.getTimeToStr3(questionModel.getAdd_time() * 1000L));
        GradientDrawable drawable = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.gray_pressed), 27);
        holder.stockTime.setBackgroundDrawable(drawable);
        // The listener is replaced on every bind so a recycled row opens the stock of the item it
        // now shows; the stock code goes in the "code" extra.
        holder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StockDetailActivity.class);
                intent.putExtra("code", questionModel.getStock_code());
                mContext.startActivity(intent);
            }
        });

        // Same seconds-to-milliseconds conversion for the answer time.
        holder.answerTime.setText(TimeUtil.getTimeToStr3(questionModel.getAnswer_time() * 1000L));
        GradientDrawable drawable1 = GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.page_bg), 24);
        holder.answerTime.setBackgroundDrawable(drawable1);
        // A missing answer shows as empty text. StockDiscernUtil.setText is then applied to the
        // inner TextView, on the text just set.
        holder.askContent.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()), position);

        StockDiscernUtil.setText(holder.askContent.getTextView(), mContext, true);
        // Toggling expansion sets the whole answer again, so the line limit and the
        // StockDiscernUtil pass are applied again each time. Collapsed is 3 lines and expanded is
        // Integer.MAX_VALUE. Without the second pass the reset text would lack that processing.
        holder.askContent.setOnExpandStateChangeListener(new ExpandableSternTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                holder.askContent.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()), position);
                holder.askContent.getTextView().setMaxLines(isExpanded ? Integer.MAX_VALUE : 3);
                StockDiscernUtil.setText(holder.askContent.getTextView(), mContext, true);
            }
        });
        // With no answerer info, every answerer field is blanked so a recycled row shows no
        // earlier answerer.
        MasterInfoModel masterInfoModel=questionModel.getSeller_id_list();
        if(masterInfoModel!=null){
            // The avatar URL kept in the view tag works as a cache key: the image loads only when
            // the URL differs from the one already shown, so rebinding the same item does not
            // reload it.
            if(holder.askAvatar.getTag()==null||!holder.askAvatar.getTag().equals(masterInfoModel.getSeller_avatar())){
                ImageLoaderUtil.load(mContext, masterInfoModel.getSeller_avatar(),
                        holder.askAvatar, R.mipmap.default_avatar);
                holder.askAvatar.setTag(masterInfoModel.getSeller_avatar());
            }

            holder.askUserName.setText(masterInfoModel.getMember_name());
            // Fills the type label and icon from member_type through the shared CommonTypeUtils.
            typeUtils.getCommonTypeById(masterInfoModel.getMember_type(), CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText(masterInfoModel.getSignature());
        } else {
            holder.askUserName.setText("");
            // Type id 0 resets the type views. The tag is set to "" so the next item with a real
            // avatar URL fails the tag check above and loads its image.
            typeUtils.getCommonTypeById(0, CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            holder.signature.setText("");
            holder.askAvatar.setTag("");
            holder.askAvatar.setImageResource(R.mipmap.default_avatar);
        }

        // A clickable span covers index 10 up to the exclusive end 15, five characters, and a
        // ForegroundColorSpan colors the same range. Both ranges must stay within the string's
        // length, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString("等待是一种空虚，先去TA的直播间和股客实时互动下吧");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, MasterLiveActivity.class);
                // The list opens the answerer's room on top; a question nobody answered yet has no
                // seller, so it opens the list alone.
                if (questionModel.getSeller_id() != 0) {
                    intent.putExtra("sellerId", questionModel.getSeller_id());
                    intent.putExtra(MasterLiveActivity.TO_LIVE_TOOM, "toliveroom");
                }
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2883E0"));
                ds.setUnderlineText(false);
            }
        }, 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
/**
 *    设置颜色
 */
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")), 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.emptyText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        holder.emptyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Opens the answerer's detail page with the seller id under "id" and MASTER_TYPE.FAQ under
        // "MASTER_VALUE". Like the other listeners, it is replaced on every bind.
        holder.memberContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                intent.putExtra("id", questionModel.getSeller_id());
                intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.FAQ);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Swaps in the new list by reference and calls notifyDataSetChanged, so the list view asks
     * getCount again and rebinds visible rows. Passing null empties the list.
     */
    public void updateView(List<AskQuestionModel> dataList){
        mDataList=dataList;
        notifyDataSetChanged();
    }
    /**
     * Child views of one row, found once by id when the row is inflated and reused for every later
     * bind of that recycled view.
     */
    class ViewHolder {
        TextView stockName;
        TextView stockTime;
        TextView rankingText;
        RoundedImageView askAvatar;
        TextView askUserName;
        TextView sellerType;
        ExpandableSternTextView askContent;
        TextView answerTime;
        View memberContainer;
        View answerContainer;
        TextView emptyText;
        View sellerTypeContainer;
        View answerNotContainer;
        TextView signature;
        ImageView sellerTypeIcon;

        /**
         * Each cast assumes the view type declared in the layout; a mismatch throws
         * ClassCastException when the row is first inflated.
         */
        public ViewHolder(View view) {
            rankingText = (TextView) view.findViewById(R.id.ask_ranking_text);
            stockName = (TextView) view.findViewById(R.id.stock_name);
            stockTime = (TextView) view.findViewById(R.id.stock_time);
            answerNotContainer = view.findViewById(R.id.answer_not_container);
            askAvatar = (RoundedImageView) view.findViewById(R.id.ask_avatar);
            askUserName = (TextView) view.findViewById(R.id.ask_user_name);
            sellerType = (TextView) view.findViewById(R.id.seller_type);
            askContent = (ExpandableSternTextView) view.findViewById(R.id.ask_content);
            answerContainer = view.findViewById(R.id.answer_container);
            answerTime = (TextView) view.findViewById(R.id.answer_time);
            emptyText = (TextView) view.findViewById(R.id.empty_text);
            sellerTypeContainer = view.findViewById(R.id.seller_type_container);
            signature = (TextView) view.findViewById(R.id.signature);
            sellerTypeIcon = (ImageView) view.findViewById(R.id.seller_type_icon);
            memberContainer = view.findViewById(R.id.member_container);
        }
    }
}
