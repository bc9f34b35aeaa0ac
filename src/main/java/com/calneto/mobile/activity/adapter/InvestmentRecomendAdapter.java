/*
 * Renders question-and-answer items, each with the answering member's avatar, name, type badge,
 * signature and answer time, on top of CalneToBaseAdapter. getView reuses the ViewHolder stored in
 * a row's tag and fills it from the GoldStock at that position. It also wires click handlers that
 * either flip the item's showAll flag and redraw the list or forward the click to the listener
 * given at construction. Expanded state lives on the data item, so it survives row recycling.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.UrlSpanText;
import com.calneto.mobile.view.CircleImageView;

public class InvestmentRecomendAdapter extends CalneToBaseAdapter<InvestmentRecomendBean.GoldStock> {

    public InvestmentRecomendAdapter(Context context, RecycleViewAdapterListner<InvestmentRecomendBean.GoldStock> listner) {
        super(context, listner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final InvestmentRecomendBean.GoldStock goldStock = getItem(position);
        InvestmentRecomendBean.MasterInfo seller_id_list = goldStock.getSeller_id_list();

        final ViewHolder holder;
        // The holder is stored as the tag so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.investment_recomend_adapter_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The question text is prefixed with the item's link text, and the joined string is handed
        // to UrlSpanText.urlSpan together with the question view.
        String str = goldStock.getTextLink() + goldStock.getQuestion();
        UrlSpanText urlSpanText = new UrlSpanText(mContext);
        urlSpanText.urlSpan(str, holder.investmentQuestion);

        // Each branch sets the selection and max lines because a recycled row may still carry
        // another item's state; expanded allows up to 20 lines, collapsed allows two lines ending
        // in an ellipsis.
        if (goldStock.showAll) {
            holder.splendArraw.setSelected(true);
            holder.investmentAnswer.setMaxLines(20);
        } else {
            holder.splendArraw.setSelected(false);
            holder.investmentAnswer.setMaxLines(2);
            holder.investmentAnswer.setEllipsize(TextUtils.TruncateAt.END);
        }

        // The arrow is offered only when the answer is longer than 38 characters: a 38-character
        // answer leaves it hidden and a 39-character one shows it. INVISIBLE keeps its layout
        // space so the row does not shift.
        if (TextUtils.isEmpty(goldStock.getAnswer()) || goldStock.getAnswer().length() <= 38) {
            holder.splendArraw.setVisibility(View.INVISIBLE);
        } else {
            holder.splendArraw.setVisibility(View.VISIBLE);
        }

        holder.investmentAnswer.setText(goldStock.getAnswer());
        holder.splendArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(goldStock.getAnswer())) {
                    return;
                }
                // Toggling the flag on the item and calling notifyDataSetChanged makes the next
                // getView take the other branch above; an empty answer leaves the state untouched.
                goldStock.showAll = !goldStock.showAll;
                notifyDataSetChanged();
            }
        });
        holder.investmentAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(goldStock.getAnswer())) {
                    return;
                }
                goldStock.showAll = !goldStock.showAll;
                notifyDataSetChanged();
            }
        });

        // The avatar URL is kept as the view's tag so a recycled row already showing the same URL
        // is not reloaded; the tag is then refreshed for the next comparison.
        if (holder.masterAvatar.getTag() == null || !seller_id_list.getSeller_avatar().equals(holder.masterAvatar.getTag())) {
            ImageLoaderUtil.load(mContext, seller_id_list.getSeller_avatar(), holder.masterAvatar);
        }
        holder.masterAvatar.setTag(seller_id_list.getSeller_avatar());
        holder.masterName.setText(seller_id_list.getMember_name());
        // The member type is resolved to a seller type entry; when none is found, the badge image
        // and type name are left as they were.
        CommonType.CommonTypeBean master = typeUtils.selectCommonTypeBean(seller_id_list.getMember_type(), CommonTypeUtils.Type.Seller);
        if (null != master) {
            if (holder.masterTypeImg.getTag() == null || !master.getType_mark().equals(holder.masterTypeImg.getTag())) {
                ImageLoaderUtil.load(mContext, master.getType_mark(), holder.masterTypeImg);
            }
            holder.masterTypeImg.setTag(master.getType_mark());
            holder.masterTypeName.setText(master.getType_name());
        }

        // The answer time is multiplied by 1000 to give milliseconds (1500 becomes 1500000), and
        // the long literal keeps the product in long arithmetic.
        holder.investmentTime.setText(TimeUtil.getTimeToStrNoYear(goldStock.getAnswer_time() * 1000L));

        holder.masterSign.setText(seller_id_list.getSignature());
        // The question button reports through viewOnclick1, while avatar, name and signature all
        // report through viewOnclick2, each with this row's position and item; no call is made
        // when the listener is null.
        holder.questionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick1(v, position, goldStock);
                }
            }
        });
        holder.masterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick2(v, position, goldStock);
                }
            }
        });
        holder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick2(v, position, goldStock);
                }
            }
        });
        holder.masterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick2(v, position, goldStock);
                }
            }
        });
        return convertView;
    }

    /**
     * Row holder whose fields are filled by the generated binder when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder {
        @Bind(R.id.investmentQuestion)
        TextView investmentQuestion;
        @Bind(R.id.investmentAnswer)
        TextView investmentAnswer;
        @Bind(R.id.masterAvatar)
        CircleImageView masterAvatar;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.masterTypeName)
        TextView masterTypeName;
        @Bind(R.id.investmentTime)
        TextView investmentTime;
        @Bind(R.id.masterSign)
        TextView masterSign;
        @Bind(R.id.questionBtn)
        TextView questionBtn;
        @Bind(R.id.splendArraw)
        TextView splendArraw;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
