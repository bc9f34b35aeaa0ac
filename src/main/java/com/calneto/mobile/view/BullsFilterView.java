/*
 * A drop-down filter bar: a title with an arrow which, when tapped, reports its tag type to the
 * listener and opens a MenuPopover listing tags. setData copies the caller's tags, prepends an
 * entry with id "-1" labelled by the stored title text (or "全部"), and rebuilds the popover rows.
 * Tapping a row, when a listener is set, reports the tag id, records it as selected, retitles the
 * bar and dismisses the popover. Dismissing resets the arrow, the title colour and the optional
 * background view. mFilterList belongs to the popover, so it exists only after initView has run
 * initMenuPopover.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class BullsFilterView extends RelativeLayout {
    private ImageView mFilterStatusIv;
    private TextView mFilterTitle;
    private MenuPopover mPop;
    private LinearLayout mFilterList;

    private View mItemContainer;
    /**
     * Starts as "-1", the id of the prepended entry, so that entry is highlighted until another id
     * is chosen.
     */
    private String mSelectedId = "-1";
    private OnItemClickListener onItemClickListener;
    private int mTagType;
    /**
     * Label for the prepended entry on the next setData call; set it through setFilterTitleText
     * before calling setData.
     */
    private String mTitleText;
    /**
     * Optional view outside this bar, shown while the popover is open and hidden on dismiss.
     */
    private View mFilterBg;
    public final static int TAG_TYPE_EVENT = 1;
    public final static int TAG_TYPE_HOT = 2;

    public BullsFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Chains through the other constructors, so initView runs once, in the three-argument one.
     */
    public BullsFilterView(Context context) {
        this(context, null);
    }

    public BullsFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_filter, null, false);
        mFilterTitle = (TextView) view.findViewById(R.id.filter_title);
        mFilterStatusIv = (ImageView) view.findViewById(R.id.filter_status_iv);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initMenuPopover(context);
        // The whole inflated bar is clickable; the listener is told first, then the popover opens
        // at the tapped view.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(getTagType());
                }
                showPop(view);
            }
        });
    }

    /**
     * 数据初始化
     *
     * @param context
     * @param filterDataList
     */
    public void setData(Context context, List<ReportTagBean> filterDataList) {
        // The "-1" entry is inserted into a copy, so the caller's list is left as it was.
        if (filterDataList == null) {
            filterDataList = new ArrayList<>();
        } else {
            filterDataList = new ArrayList<>(filterDataList);
        }
        ReportTagBean headerBean = new ReportTagBean();
        headerBean.setTag_id("-1");
        headerBean.setName(StringUtil.isEmpty(mTitleText) ? "全部" : mTitleText);
        // Inserted at index 0, so with two tags A and B the rows become the header, A, B.
        filterDataList.add(0, headerBean);
        binData(context, filterDataList);
    }

    private void binData(Context context, List<ReportTagBean> labelList) {
        // setData always passes at least the header entry, so this return applies only to an empty
        // list.
        if (labelList == null || labelList.size() <= 0) {
            return;
        }
        // Rows are rebuilt from scratch each time, so a repeated setData does not duplicate them.
        mFilterList.removeAllViews();
        for (int i = 0; i < labelList.size(); i++) {
            final ReportTagBean tag = labelList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_filter_item, mFilterList, false);
            ImageView paySelected = (ImageView) view.findViewById(R.id.pay_selected);
            View itemContainer = view.findViewById(R.id.item_container);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(tag.getName());
            int color;
            // Colour depends only on position: rows 1 to 3 get their own colours, while the header
            // at 0 and any row from 4 on get the default.
            switch (i) {//根据不同的标签，设置标签文字颜色
                case 1:
                    color = context.getResources().getColor(R.color.ea4c4c);
                    break;
                case 2:
                    color = context.getResources().getColor(R.color.orange_text);
                    break;
                case 3:
                    color = context.getResources().getColor(R.color.orange_light_text);
                    break;
                default:
                    color = context.getResources().getColor(R.color.text_first_title);
                    break;
            }
            title.setTextColor(color);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap does nothing: no selection, title change or
                    // dismiss.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(tag.getTag_id());
                        mSelectedId = tag.getTag_id();
                        // Choosing the header resets the bar title from mTagType rather than
                        // mTitleText: TAG_TYPE_HOT gives "热门板块", and any other value gives "事件驱动".
                        if(tag.getTag_id().equals("-1")){
                            mFilterTitle.setText(mTagType == TAG_TYPE_HOT?"热门板块":"事件驱动");
                        }else{
                            mFilterTitle.setText(tag.getName());
                        }
                        if (mPop != null) {
                            mPop.dismiss();
                        }
                    }
                }
            });
            //如果当前标签已选择，则高亮显示
            if (tag.getTag_id().equals(mSelectedId)) {
                itemContainer.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                itemContainer.setBackgroundColor(getResources().getColor(R.color.gray_text));
            }

            mFilterList.addView(view);
        }

    }

    public void setSelectedId(String selectedId) {
        this.mSelectedId = selectedId;
    }

    public void setTagType(int type) {
        this.mTagType = type;
    }

    public int getTagType() {
        return mTagType;
    }

    /**
     * Sets both the visible title and the label for the header entry built by later setData calls.
     */
    public void setFilterTitleText(String filterTitleText) {
        this.mTitleText = filterTitleText;
        mFilterTitle.setText(filterTitleText);
    }

    public void setFilterBg(View filterBg) {
        this.mFilterBg = filterBg;
    }

    private void initMenuPopover(Context context) {
        mPop = new MenuPopover(context, R.layout.view_bulls_filter_pop_down, -1);
        mFilterList = (LinearLayout) mPop.getContentView().findViewById(R.id.filter_list);
        setOnDismiss(mPop);
    }

    /**
     * Shows the background view before opening the popover and highlights the title; the arrow
     * image is set back only on dismiss.
     */
    private void showPop(View view) {
        if(mFilterBg != null){
            mFilterBg.setVisibility(View.VISIBLE);
        }
        if (mPop != null) {
            mPop.show(view);
        }
        mFilterTitle.setTextColor(getResources().getColor(R.color.blue_search));

    }

    private void setOnDismiss(final MenuPopover popover) {
        popover.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal, by a row tap or otherwise, restores the down arrow and the normal
                // title colour, and hides the background.
                mFilterStatusIv.setImageResource(R.mipmap.icon_orderby_down);
                mFilterTitle.setTextColor(getResources().getColor(R.color.text_first_title));
                if(mFilterBg != null){
                    mFilterBg.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * onClick fires when the bar is tapped, before the popover opens; onItemClick fires with the
     * chosen tag id, which is "-1" for the header entry.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);

        void onClick(int tagType);
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
}
