/*
 * Styles a clickable link in a theme color with no underline, and on tap opens either a stock
 * detail screen or a web page screen, depending on whether the URL contains shares_id.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.StockDetailActivity;

import java.util.HashMap;

public class CustomURLSpan extends URLSpan {

    private Context mContext;
    private String mUrl;

    public CustomURLSpan(String url,Context context) {
        super(url);
        mUrl = url;
        this.mContext = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mContext.getResources().getColor(R.color.hq_home_stock_list_title_dark));  //设置文本颜色
        // 去掉下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // A URL containing shares_id opens the stock screen. The code extra stays "0" when the map
        // from transUrl2 has no shares_id key.
        if(mUrl.contains("shares_id")){
            HashMap<String,String> _result=ActivityJumpUtils.transUrl2(mUrl);
            String _code="0";
            if(_result.containsKey("shares_id")){
                _code=_result.get("shares_id");
            }
            mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code",_code));
        }else {
            // Any other URL is passed unchanged to the web page screen.
            mContext.startActivity(new Intent(mContext, H5DetailActivity.class).putExtra("url",mUrl));
        }

    }
}
