/*
 * Renders rows that are string arrays, reading path, time and title by fixed column index through
 * a null-tolerant helper, and colours each title by its read state. A click records the path as
 * read before opening the H5 detail page in a WebViewActivity. The detail page name and the read
 * group come from two overridable hooks, and those hooks are all a subclass needs to change.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

/**
 * 个股详情“公告”列表。每行数据是资讯接口返回的字符串数组，列与 MomentFragment 相同：
 * [2]=文章路径，[3]=时间，[4]=标题。点击标记已读并用H5详情页打开。
 */
public class StockAnnoAdapter extends CalneToBaseAdapter<ArrayList<String>> {

    private static final int PATH = 2;
    private static final int TIME = 3;
    private static final int TITLE = 4;

    /** 列表是否在滚动中，由外层滚动监听设置 */
    protected boolean isScrolling = false;

    public StockAnnoAdapter(Context context) {
        super(context);
    }

    public void isScroll(boolean scrolling) {
        this.isScrolling = scrolling;
    }

    /** H5详情页名称 */
    protected String detailPage() {
        return "announcement_detail.html";
    }

    /** 已读记录的分组 */
    protected String readGroup() {
        return "ANNOUNCEMENT";
    }

    /**
     * Returns "" for a null row, an index past the end, or a null cell. For example, a row of size
     * 4 asked for column 4 gives "", because the size must exceed the index.
     */
    private static String column(ArrayList<String> row, int index) {
        return row != null && row.size() > index && row.get(index) != null ? row.get(index) : "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_news, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ArrayList<String> row = getItem(position);
        final String path = column(row, PATH);
        holder.title.setText(column(row, TITLE));
        holder.time.setText(column(row, TIME));
        // Read titles use the secondary text colour and unread ones use 222222; the check uses the
        // same path and group that the click records.
        holder.title.setTextColor(mContext.getResources().getColor(
                CalneToCommon.isReaded(mContext, path, readGroup()) ? R.color.text_second_title : R.color._222222));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the row read before refreshing makes the list repaint this title in the
                // read colour. The url then carries the page from detailPage() and the row's path
                // as a query parameter.
                CalneToCommon.readed(mContext, path, readGroup());
                notifyDataSetChanged();
                String url = "https://h5.api.stocknews.example/" + detailPage() + "?appid=YOUR_APP_ID&path=" + path;
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView time;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.news_title);
            time = (TextView) view.findViewById(R.id.news_time);
        }
    }
}
