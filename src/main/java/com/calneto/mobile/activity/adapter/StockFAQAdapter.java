/*
 * Lists question-and-answer entries (StockFAQ.StockEntity), each row showing the question with its
 * link text, the answer and the answer time. getView recycles rows through a PaidQuestionHolder
 * kept in the view tag and calls paidQuestionData. That method sets the time, wires expand and
 * collapse on the answer and the arrow, posts the answer layout work, and builds the question
 * text. Whether an answer is expanded is stored in the entity's showAll flag, not in the row, so
 * it survives recycling. Clicks flip the flag, and notifyDataSetChanged rebinds the visible rows.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockFAQ;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.UrlSpanText;

public class StockFAQAdapter extends CalneToBaseAdapter<StockFAQ.StockEntity> {
    public StockFAQAdapter(Context context, IOnClickLisetner<StockFAQ.StockEntity> listener) {
        super(context, listener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PaidQuestionHolder viewHolder;
        final StockFAQ.StockEntity stockBean = getItem(position);
        if (convertView == null) {
            // Passing the parent with false resolves the root layout params but leaves attaching
            // the view to the ListView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_faq_layout_item, parent, false);
            viewHolder = new PaidQuestionHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PaidQuestionHolder) convertView.getTag();
        }
        paidQuestionData(viewHolder, stockBean);
        return convertView;
    }

    private void paidQuestionData(final PaidQuestionHolder viewHolder, final StockFAQ.StockEntity stockEntity) {
        // answer_time is in seconds, and the long multiplier turns it into milliseconds without
        // int overflow: 1500000000 becomes 1500000000000.
        viewHolder.faqTime.setText(TimeUtil.getTimeToStrNoYear(1000L * stockEntity.getAnswer_time()));
        // Both listeners flip the same entity flag, so a tap on the answer or on the arrow has the
        // same effect.
        viewHolder.answerContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!stockEntity.isShowAll()) {
                    stockEntity.setShowAll(true);
                } else {
                    stockEntity.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.splendArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!stockEntity.isShowAll()) {
                    stockEntity.setShowAll(true);
                } else {
                    stockEntity.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });
        final String question = stockEntity.getQuestion();
        // Posting delays the work until the TextView has been laid out, because getLineCount
        // returns 0 when no layout exists yet.
        viewHolder.answerContent.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.answerContent.setText(Html.fromHtml(stockEntity.getAnswer()));
                // The last argument is true when the entry is collapsed.
                StockDiscernUtil.setText(viewHolder.answerContent, mContext, !stockEntity.isShowAll());

                // An empty answer needs no arrow.
                if (TextUtils.isEmpty(viewHolder.answerContent.getText().toString())) {
                    viewHolder.splendArraw.setVisibility(View.GONE);
                } else {
                    viewHolder.answerContent.setMaxLines(Integer.MAX_VALUE);

                    // The arrow appears only for answers longer than 3 lines: an answer of 5 lines
                    // shows it, and one of 3 lines hides it.
                    if (viewHolder.answerContent.getLineCount() > 3) {
                        viewHolder.splendArraw.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.splendArraw.setVisibility(View.GONE);
                    }
                }
                // Collapsed shows 3 lines ending in an ellipsis. Expanded allows up to 100 lines.
                // The arrow's selected state follows the flag.
                if (!stockEntity.isShowAll()) {
                    viewHolder.answerContent.setMaxLines(3);
                    viewHolder.answerContent.setEllipsize(TextUtils.TruncateAt.END);
                    viewHolder.splendArraw.setSelected(false);
                } else {
                    viewHolder.answerContent.setMaxLines(100);
                    viewHolder.splendArraw.setSelected(true);
                }
            }
        });
        String textLink = stockEntity.getTextLink();
        // The link text goes before the question, and UrlSpanText renders the combined string into
        // questionContent.
        String Contents = textLink + question;
        final UrlSpanText urlSpanText = new UrlSpanText(mContext);
        urlSpanText.urlSpan(Contents, viewHolder.questionContent);
    }


    /**
     * Holder for the ranked-answer row layout. ButterKnife.bind fills its fields from the view
     * passed in.
     */
    class AskwHolder {
        @Bind(R.id.ask_ranking_text)
        TextView askRankingText;
        @Bind(R.id.stock_name)
        TextView stockName;
        @Bind(R.id.stock_time)
        TextView stockTime;
        @Bind(R.id.answerContent)
        TextView answerContent;
        @Bind(R.id.faqTime)
        TextView faqTime;

        AskwHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the row layout that getView inflates. Its fields are filled by ButterKnife.bind.
     */
    class PaidQuestionHolder {
        @Bind(R.id.questionContent)
        TextView questionContent;
        @Bind(R.id.answerContent)
        TextView answerContent;
        @Bind(R.id.faqTime)
        TextView faqTime;
        @Bind(R.id.splendArraw)
        TextView splendArraw;

        PaidQuestionHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
