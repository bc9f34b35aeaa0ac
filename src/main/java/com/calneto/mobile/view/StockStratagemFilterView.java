/*
 * A filter bar that opens a dropdown of tags and reports the chosen tag id. Tapping the bar
 * notifies the listener's onClick with the tag type, then rebuilds the tag rows and shows the
 * popover. Tapping a row title records its id as selected, renames the bar and dismisses the
 * popover, but only while a listener is set. Dismissal restores the title colour and arrow icon
 * and hides the optional background view. The tag list, selected id and title text persist between
 * openings, and the list always starts with a "-1" entry.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.bulls.ReportTagBean;
import com.calneto.mobile.utils.StringUtil;
import com.view.MenuPopover;

import java.util.ArrayList;
import java.util.List;

public class StockStratagemFilterView extends RelativeLayout {
    /**
     * Set by setData. showPop falls back to getContext() while it is still null.
     */
    Context mContext;
    /**
     * The same list object passed to setData, not a copy. The "-1" entry is inserted into it.
     */
    List<ReportTagBean> mTags;

    /**
     * Only the two values matter to the reset title. TAG_TYPE_TYPE gets one title, and any other
     * value gets the price title.
     */
    public static final int TAG_TYPE_PRICE = 1;
    public static final int TAG_TYPE_TYPE = 2;
    private int mTagType;
    private LinearLayout mFilterList;
    private MenuPopover mPop;
    private ImageView mFilterStatusIv;
    private TextView mFilterTitle;
    private String mTitleText;
    private View mFilterBg;
    /**
     * "-1" marks the catch-all entry, so that entry starts highlighted until setSelectedId or a
     * row click changes it.
     */
    private String mSelectedId = "-1";
    private View mItemContainer;
    private OnItemClickListener onItemClickListener;

    public StockStratagemFilterView(Context context) {
        this(context, null);
    }

    public StockStratagemFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StockStratagemFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    private void initView(Context context) {
        // Inflated without a parent, so the layout params are supplied explicitly in addView
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_filter, null, false);
        mFilterTitle = (TextView) view.findViewById(R.id.filter_title);
        mFilterStatusIv = (ImageView) view.findViewById(R.id.filter_status_iv);
        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Creating the popover here guarantees mFilterList exists before setData or binData run.
        initMenuPopover(context);

        // The listener hears the tap before the popover is rebuilt and shown. A listener that
        // calls setData or setSelectedId from onClick therefore affects this opening.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(getTagType());
                }
                StockStratagemFilterView.this.showPop(v);
            }
        });
    }

    /**
     * A null list becomes an empty one. A catch-all entry is prepended when the first item's id is
     * not "-1". Its label is mTitleText, or a default text when no title text has been set.
     */
    public void setData(Context context, List<ReportTagBean> data) {
        if (data == null) {
            mTags = new ArrayList<>();
        } else {
            mTags = data;
        }
        mContext = context;
        //如果原数据没有-1（全部），手动添加项目
        if (mTags.size() > 0) {
            // Only the first item is checked, so [A, B] becomes [all, A, B] while [-1, A] is left
            // as is. Because showPop feeds mTags back through here, this check is what stops a
            // second catch-all being added on every opening.
            if (!"-1".equals(mTags.get(0).getTag_id())) {
                ReportTagBean reportTagBean = new ReportTagBean();
                reportTagBean.setTag_id("-1");
                reportTagBean.setName(StringUtil.isEmpty(mTitleText) ? "全部" : mTitleText);
                mTags.add(0, reportTagBean);
            }
        } else {
            // An empty or null input ends up as a list holding only the catch-all entry.
            ReportTagBean reportTagBean = new ReportTagBean();
            reportTagBean.setTag_id("-1");
            reportTagBean.setName(StringUtil.isEmpty(mTitleText) ? "全部" : mTitleText);
            mTags.add(0, reportTagBean);
        }

        binData(context, mTags);

    }

    /**
     * Rebuilds one row per tag inside the popover's list. It returns early on an empty list, which
     * setData never passes.
     */
    private void binData(Context context, List<ReportTagBean> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        // Clearing first keeps rows from piling up, since this runs on every opening.
        mFilterList.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final ReportTagBean tag = data.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_filter_item, mFilterList, false);
            ImageView paySelected = (ImageView) view.findViewById(R.id.pay_selected);
            View itemContainer = view.findViewById(R.id.item_container);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(tag.getName());
            title.setTextColor(context.getResources().getColor(R.color.text_first_title));

            // Only the title text is clickable, not the whole row. Without a listener the tap
            // changes nothing and the popover stays open.
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(tag.getTag_id());
                        mSelectedId = tag.getTag_id();
                        // Choosing the catch-all resets the bar to the generic title for the tag
                        // type instead of showing the entry's name.
                        if (tag.getTag_id().equals("-1")) {
                            mFilterTitle.setText(mTagType == TAG_TYPE_TYPE ? "类型" : "价格");
                        } else {
                            mFilterTitle.setText(tag.getName());
                        }
                        if (mPop != null) {
                            mPop.dismiss();
                        }
                    }
                }
            });

            // The highlight is decided while building rows, so a new selection shows up the next
            // time the popover is opened and rebuilt.
            if (tag.getTag_id().equals(mSelectedId)) {
                itemContainer.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                itemContainer.setBackgroundColor(getResources().getColor(R.color.gray_text));
            }

            mFilterList.addView(view);

        }
    }


    /**
     * Affects only the highlight on the next rebuild. The bar title is not changed here.
     */
    public void setSelectedId(String selectedId) {
        mSelectedId = selectedId;
    }


    public void setTagType(int tagType) {
        this.mTagType = tagType;
    }

    public int getTagType() {
        return mTagType;
    }

    /**
     * The text also becomes the catch-all entry's label on later setData calls. For example,
     * setting it to "Sector" before setData names the first row "Sector".
     */
    public void setFilterTitleText(String title) {
        mTitleText = title;
        mFilterTitle.setText(title);
    }

    /**
     * Made visible whenever the popover opens and hidden again on dismiss.
     */
    public void setFilterBg(View bg) {
        this.mFilterBg = bg;
    }

    private void initMenuPopover(Context mContext) {
        mPop = new MenuPopover(mContext, R.layout.view_bulls_filter_pop_down, ViewGroup.LayoutParams.MATCH_PARENT);
        // The filter_list container inside the popover's content view is where binData places the
        // rows.
        mFilterList = (LinearLayout) mPop.getContentView().findViewById(R.id.filter_list);
        setOnDismiss(mPop);
    }


    /**
     * Re-running setData on each opening rebuilds the rows, so the highlight follows mSelectedId.
     * Opening before any setData shows just the catch-all entry.
     */
    private void showPop(View anchor) {
        setData(mContext != null ? mContext : getContext(), mTags);
        if (mFilterBg != null) {
            mFilterBg.setVisibility(VISIBLE);
        }
        if (mPop != null) {
            mPop.show(anchor);
        }
        // The title stays in the highlight colour while open. The dismiss listener restores it.
        mFilterTitle.setTextColor(getResources().getColor(R.color.blue_search));
    }


    private void setOnDismiss(MenuPopover popover) {
        popover.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popover closes, whether by row click or otherwise, so the bar
                // always returns to its closed look.
                mFilterStatusIv.setImageResource(R.mipmap.icon_orderby_down);
                mFilterTitle.setTextColor(getResources().getColor(R.color.text_first_title));
                if (mFilterBg != null) {
                    mFilterBg.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * onClick fires when the bar itself is tapped, carrying the tag type. onItemClick fires when a
     * row title is tapped, carrying that tag's id.
     */
    public interface OnItemClickListener {
        void onItemClick(String tag);

        void onClick(int tagType);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
