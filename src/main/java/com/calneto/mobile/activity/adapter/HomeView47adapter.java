/*
 * Adapter for Home47Module.Bean rows, each holding a question, its answer, the answering seller
 * and the answer time. getView recycles rows through a ViewHolder filled by findViewById, and
 * onBindHolder writes one bean into it. onBindHolder builds the question text, hands both texts to
 * StockDiscernUtil, and loads the avatar only when its URL changes. It also sets a clickable link
 * in the empty-state text and listeners that open the seller page or the stock's question list.
 * Seller ids for navigation come from the bean, while name, avatar and type come from its Member.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.Home47Module;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

public class HomeView47adapter extends CalneToBaseAdapter<Home47Module.Bean> {


    public HomeView47adapter(Context context, IOnClickLisetner2<Home47Module.Bean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_47, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    /**
     * Runs on every getView, so every listener and text is reset for the bean at this position.
     */
    void onBindHolder(final ViewHolder holder, int position) {
        if ( datas == null||datas.size() == 0 )
            return;
        final Home47Module.Bean questionModel = datas.get(position);
        if (questionModel == null)
            return;
        String str = null, question = "";
        // str is built only when both the stock name and code are non-empty. substring(2) drops
        // the code's first two characters, so "ab1234" becomes "1234". str is then used only to
        // choose the branch below, not shown itself.
        if(!TextUtils.isEmpty(questionModel.getStock_name())&&!TextUtils.isEmpty(questionModel.getStock_code())){
            str = questionModel.getStock_name() + " " + questionModel.getStock_code().substring(2, questionModel.getStock_code().length());
        }
        // With a stock present, the question is prefixed by getTextLink and a space. Otherwise the
        // plain question is used. Both results are parsed as HTML.
        if(!StringUtil.isEmpty(str)){
            question = questionModel.getTextLink() + " " + questionModel.getQuestion();
        }else{
            question = questionModel.getQuestion();
        }
        holder.rankingText.setText(StringUtil.isEmpty(question) ? "" : Html.fromHtml(question));
        StockDiscernUtil.setAskText(holder.rankingText,mContext,false,0);
        holder.askContent.setText(StringUtil.isEmpty(questionModel.getAnswer()) ? "" : Html.fromHtml(questionModel.getAnswer()));
        // The post runs the StockDiscernUtil call on a later pass of the current thread's looper,
        // after this bind has returned, rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StockDiscernUtil.setText(holder.askContent, mContext, true);
            }
        });
        Home47Module.Member member = questionModel.getSeller_id_list();
        if (member != null) {
            // The avatar URL is kept in the image view's tag, so a recycled row already showing
            // the same URL skips the reload. A null tag forces a load.
            if (holder.askAvatar.getTag() == null || !holder.askAvatar.getTag().equals(member.getSeller_avatar())) {
                ImageLoaderUtil.load(mContext, member.getSeller_avatar(), holder.askAvatar, R.mipmap.default_avatar);
                holder.askAvatar.setTag(member.getSeller_avatar());
            }
            holder.askUserName.setText(member.getMember_name());
            // A member type that is not a number leaves sellerType and its icon as they were.
            try {
                typeUtils.getCommonTypeById(Integer.parseInt(member.getMember_type()), CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.signature.setText(member.getSignature());
        }
        try {
            // getAnswer_time is taken as seconds and multiplied into milliseconds, e.g.
            // "1500000000" becomes 1500000000000. On a parse failure answerTime keeps its old
            // text.
            holder.answerTime.setText(TimeUtil.getTimeToStr3(Long.parseLong(questionModel.getAnswer_time()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString("等待是一种空虚，先去直播间和股客实时互动下吧");
        // The span covers indices 10 to 12 of the message, the three characters after "先去". A tap
        // there opens MasterLiveActivity.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, MasterLiveActivity.class);
                mContext.startActivity(intent);
            }
        }, 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.emptyText.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        holder.emptyText.setMovementMethod(LinkMovementMethod.getInstance());
        // These three listeners use questionModel.getSeller_id, not the Member's fields, and do
        // nothing if that id is not an integer.
        holder.askAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(questionModel.getSeller_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        holder.sellerTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(questionModel.getSeller_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        holder.signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(questionModel.getSeller_id())));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // Tapping the answer passes the row's stock code and name, both possibly null, to
        // AskQuestionListActivity as a StockModel under "PARAM_STOCK".
        holder.askContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AskHotModel.StockModel model = new AskHotModel.StockModel();
                model.setStock_code(questionModel.getStock_code());
                model.setStock_name(questionModel.getStock_name());


                Intent intent = new Intent(mContext, AskQuestionListActivity.class);
                intent.putExtra("PARAM_STOCK", model);
                mContext.startActivity(intent);
            }
        });
    }

    class ViewHolder {

        RoundedImageView askAvatar;
        TextView askUserName;
        TextView rankingText, askContent, answerTime;
        ImageView sellerTypeIcon;
        View answerNotContainer, answerContainer, sellerTypeContainer;
        TextView emptyText, signature, sellerType;

        /**
         * Each cast throws ClassCastException if the item_home_47 layout has a different view type
         * under that id.
         */
        public ViewHolder(View view) {
            rankingText = (TextView) view.findViewById(R.id.ask_ranking_text);
            answerNotContainer = view.findViewById(R.id.answer_not_container);
            askAvatar = (RoundedImageView) view.findViewById(R.id.ask_avatar);
            askUserName = (TextView) view.findViewById(R.id.ask_user_name);
            sellerType = (TextView) view.findViewById(R.id.seller_type);
            askContent = (TextView) view.findViewById(R.id.ask_content);
            answerContainer = view.findViewById(R.id.answer_container);
            answerTime = (TextView) view.findViewById(R.id.answer_time);
            emptyText = (TextView) view.findViewById(R.id.empty_text);
            sellerTypeContainer = view.findViewById(R.id.seller_type_container);
            sellerTypeIcon = (ImageView) view.findViewById(R.id.seller_type_icon);
            signature = (TextView) view.findViewById(R.id.signature);
        }
    }

}
