/*
 * Link span that draws its text in a chosen color with no underline, and that opens
 * StockDetailActivity for the URL's shares_id when clicked.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;

import java.util.HashMap;

public class AskCustomURLSpan extends URLSpan {

    private String mUrl;
    private Context mContext;
    private int mColor;

    public AskCustomURLSpan(String url,Context context,int color) {
        super(url);
        mUrl = url;
        mContext = context;
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // A color of 0 selects the hq_home_stock_list_title_dark resource instead.
        ds.setColor(mColor==0?mContext.getResources().getColor(R.color.hq_home_stock_list_title_dark):mColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        //点击跳转
        String code = "0";
        // super.onClick is not called, so a URL without "shares_id" does nothing; if the parsed
        // parameters lack the key, the activity still opens, with code "0".
        if(mUrl.contains("shares_id")) {
            HashMap<String,String> params = ActivityJumpUtils.transUrl2(mUrl);
            if(params.containsKey("shares_id")){
                code = params.get("shares_id");
            }
            mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code",code));
        }
    }
}
