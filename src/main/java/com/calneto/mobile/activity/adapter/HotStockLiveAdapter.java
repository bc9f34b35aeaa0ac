/*
 * Shows posts from stock live rooms as list rows: the author's avatar, name and type badge, the
 * time, an optional picture and HTML text. getView reuses a recycled row's holder, fills it from
 * the item and sets click listeners. The avatar, name and type widgets open the author's detail
 * page, and the rest of the row opens the author's live room. urlSpan and MyUrlSpan turn links
 * inside HTML text into spans that open a stock's detail page when the link carries shares_id.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.HotStockLiveModel;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.HashMap;

public class HotStockLiveAdapter extends CalneToBaseAdapter<HotStockLiveModel.HotStockLive> {

    public HotStockLiveAdapter(Context context, RecycleViewAdapterListner<HotStockLiveModel.HotStockLive> listner) {
        super(context, listner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        final HotStockLiveModel.HotStockLive hotStockLive = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stock_live_adapter_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The avatar view's tag records the URL last loaded into it, so a recycled row reloads
        // only when the URL differs. Example: a row recycled from the same seller skips
        // ImageLoaderUtil.load, while one from a different seller, or a new row with a null tag,
        // loads the avatar.
        if (viewHolder.masterAvatar.getTag() == null || (!hotStockLive.getSeller_avatar().equals(viewHolder.masterAvatar.getTag())))
            ImageLoaderUtil.load(mContext, hotStockLive.getSeller_avatar(), viewHolder.masterAvatar);
        viewHolder.masterAvatar.setTag(hotStockLive.getSeller_avatar());

        viewHolder.masterName.setText(hotStockLive.getMember_name());

        CommonTypeUtils.getInstance().getCommonTypeById(hotStockLive.getMember_type(), CommonTypeUtils.Type.Seller, viewHolder.masterTypeName, viewHolder.masterTypeImg);

        // time is in seconds; multiplying by 1000L gives milliseconds as a long.
        viewHolder.releaseTime.setText(TimeUtil.getTimeToStrNoYear(hotStockLive.getTime() * 1000L));

        // Visibility is set in both branches so a recycled row does not keep showing the previous
        // item's picture.
        if (!TextUtils.isEmpty(hotStockLive.getImg_up())) {
            viewHolder.liveImage.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, hotStockLive.getImg_up(), viewHolder.liveImage);
        } else {
            viewHolder.liveImage.setVisibility(View.GONE);
        }

        // Null or empty content shows an empty string instead of being passed to Html.fromHtml.
        viewHolder.releaseContent.setText(TextUtils.isEmpty(hotStockLive.getContent()) ? "" : Html.fromHtml(hotStockLive.getContent()));
        // The avatar, name, type name and type icon all run this same handler. member_id is parsed
        // to an int, and a parse failure is caught and printed, so the tap opens nothing rather
        // than crashing.
        viewHolder.masterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(hotStockLive.getMember_id()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewHolder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(hotStockLive.getMember_id()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewHolder.masterTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(hotStockLive.getMember_id()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewHolder.masterTypeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(hotStockLive.getMember_id()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A row tap opens the live room. An empty member_id becomes 0, while a non-numeric one
        // makes parseInt throw NumberFormatException, which this handler does not catch.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sellerId = StringUtil.isEmpty(hotStockLive.getMember_id()) ? 0 : Integer.parseInt(hotStockLive.getMember_id());

                Intent intent = new Intent();
                intent.setClass(mContext, MasterLiveRoomActivity.class).putExtra("sellerId", sellerId);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Rebuilds HTML text so that each link uses MyUrlSpan. The original URLSpans and their ranges
     * are read from the parsed text, and clearSpans removes every span from the copy, styling
     * included. Each link is then reapplied over its same start and end. LinkMovementMethod makes
     * the spans respond to taps, and the returned builder is the same text already set on
     * textView.
     */
    private SpannableStringBuilder urlSpan(String text, TextView textView) {
        Spannable spannable = (Spannable) Html.fromHtml(text);

        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        SpannableStringBuilder ssb = new SpannableStringBuilder(spannable);

        ssb.clearSpans();
        for (URLSpan span : urlSpans) {
            MyUrlSpan myUrlSpan = new MyUrlSpan(span.getURL());
            ssb.setSpan(myUrlSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return ssb;
    }

    /**
     * Replaces URLSpan's default click, which opens the URL, with a jump to a stock page. onClick
     * never calls super, so a link without shares_id does nothing.
     */
    private class MyUrlSpan extends URLSpan {

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            // The test is a substring match on the whole URL. The value itself comes from
            // ActivityJumpUtils.transUrl2's map, and "0" is sent as the code when the map has no
            // shares_id key.
            if (uri.toString().contains("shares_id")) {

                HashMap<String, String> paramMap = ActivityJumpUtils.transUrl2(uri.toString());
                String shares_id = paramMap.containsKey("shares_id") ? paramMap.get("shares_id") : "0";

                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", shares_id));
                return;
            }
        }
    }

    /**
     * Holder for one row. getView also uses the avatar's tag as a record of the URL last loaded
     * into it.
     */
    class ViewHolder {
        @Bind(R.id.raiseDownTag)
        ImageView raiseDownTag;
        @Bind(R.id.masterAvatar)
        CircleImageView masterAvatar;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.masterTypeName)
        TextView masterTypeName;
        @Bind(R.id.releaseTime)
        TextView releaseTime;
        @Bind(R.id.liveImage)
        ImageView liveImage;
        @Bind(R.id.releaseContent)
        TextView releaseContent;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
