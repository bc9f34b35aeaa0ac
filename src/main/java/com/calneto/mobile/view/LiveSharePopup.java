/*
 * Drop-down popup that lists SelectBean options and reports the picked one to a listener. The
 * constructor inflates and binds the content, applies size and touch settings, and attaches a
 * DialogAdapter given dialogDataList. setDialogData refills that list, resizes the popup and
 * re-shows it under an anchor view. A pick goes to the listener if one is set and then closes the
 * popup.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.DialogAdapter;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveSharePopup extends PopupWindow {
    private View rootView;
    private Context mContext;
    private ViewHolder viewHolder;
    private int popupWidth;
    /**
     * Passed to the adapter once in the constructor; setDialogData refills it in place with clear
     * and addAll instead of replacing it, then notifies the adapter.
     */
    private List<SelectBean> dialogDataList = new ArrayList<>();
    private DialogAdapter dialogAdapter;
    private int popupHeight;

    public LiveSharePopup(Context context) {
        super(context);
        mContext = context;
        initView(context);
        setPopConfig();
        dialogAdapter = new DialogAdapter(context);
        dialogAdapter.setData(dialogDataList);
        viewHolder.popListView.setAdapter(dialogAdapter);
        dialogAdapter.setItemOnclickListner(new DialogAdapter.ItemOnclickListner() {
            @Override
            public void ItemOnclick(SelectBean selectBean) {
                if (itemOnclickListner != null) {
                    itemOnclickListner.ItemOnclick(selectBean);
                }
                // dismiss runs after the listener, so the popup closes on every pick even when no
                // listener is set.
                dismiss();
            }
        });
    }

    public void setDialogData(View v,List<SelectBean> selectBeanList) {
        dialogDataList.clear();
        dialogDataList.addAll(selectBeanList);
        dialogAdapter.notifyDataSetChanged();

        // With zero or one option the height is y180. With two or more it is y120 per option, so
        // three options give three times y120. The cast applies before the multiply, so the pixel
        // value is truncated once and then scaled.
        if(selectBeanList.size()<2){
            setHeight((int) mContext.getResources().getDimension(R.dimen.y180));
        }else{
            setHeight((int) mContext.getResources().getDimension(R.dimen.y120)*selectBeanList.size());
        }

        // Dismissing first lets an already showing popup be shown again with the new height and
        // anchor.
        dismiss();
        ListScrollUtil.setListViewHeightBasedOnChildren(viewHolder.popListView);

        int[] vlocation = new int[2];
        v.getLocationOnScreen(vlocation);

        // The x offset is the screen width minus the popup width minus x15, counted from the
        // anchor's left edge. For an anchor at the screen's left edge, this puts the popup's right
        // side x15 in from the screen's right edge.
        showAsDropDown(v, ScreenUtils.getScreenWidth(mContext) -getWidth()-(int)mContext.getResources().getDimension(R.dimen.x15), 0 );

    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.master_live_share_pop_layout, null);
        viewHolder = new ViewHolder(rootView);
        setContentView(rootView);
    }

    private void setPopConfig() {
        setWidth((int) mContext.getResources().getDimension(R.dimen.x287));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so focus and keys stay with the window beneath, while outside touches
        // dismiss the popup. The transparent background is set because older platform versions
        // only dismiss on outside touches when a background is present.
        setFocusable(false);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(true);
        rootView.measure(0, 0);
        popupHeight = rootView.getMeasuredHeight();
        popupWidth = rootView.getMeasuredWidth();
    }

    class ViewHolder {
        @Bind(R.id.popListView)
        ListView popListView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ItemOnclickListner itemOnclickListner;

    public void setItemOnclickListner(ItemOnclickListner itemOnclickListner) {
        this.itemOnclickListner = itemOnclickListner;
    }

    public interface ItemOnclickListner {
        void ItemOnclick(SelectBean s);
    }
}
