/*
 * Builds the whole list once in the constructor: a synthetic first entry, then the seller types
 * read from CommonTypeUtils. Each is a 44dp TextView row with 15dp left padding, placed in a
 * ScrollView over a translucent dark backdrop. A row click calls the listener and then dismisses
 * the popup, while a backdrop click only dismisses it. showPopupWindow anchors it directly under
 * the given view.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.utils.CommonTypeUtils;

import java.util.List;

/**
 * 投顾列表的“认证类型”筛选下拉：第一项“全部”（type_id 0），其余为本地库中的投顾类型；
 * 选中后把类型交给监听者并关闭。点击下方半透明区域也会关闭。
 */
public class MastersOrder1Popwindow extends PopupWindow {

    public interface IOnMasterOrder1ClickLisenter {
        void onClick(CommonType.CommonTypeBean type);
    }

    private IOnMasterOrder1ClickLisenter lisenter;

    public MastersOrder1Popwindow(Activity context, IOnMasterOrder1ClickLisenter lisenter) {
        super(context);
        this.lisenter = lisenter;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        CommonType.CommonTypeBean all = new CommonType.CommonTypeBean();
        all.setType_id(0);
        all.setType_name("全部");
        addItem(list, all, density);
        // A null result leaves only the first entry.
        List<CommonType.CommonTypeBean> types = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.Seller);
        if (types != null) {
            for (CommonType.CommonTypeBean type : types) {
                addItem(list, type, density);
            }
        }
        // The ScrollView lets a long list of types scroll inside the popup.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#80000000"));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The rows have their own click listeners, so this fires for taps on the translucent area
        // below the list.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        // The popup spans the full display width and the full available height.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back. Together with outsideTouchable
        // and the non-null background drawable, it lets touches outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void addItem(LinearLayout list, final CommonType.CommonTypeBean type, float density) {
        TextView item = new TextView(list.getContext());
        item.setText(type.getType_name());
        item.setTextSize(14);
        item.setTextColor(Color.parseColor("#323232"));
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding((int) (15 * density), 0, 0, 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) {
                    // The listener runs before dismiss; a null listener still dismisses.
                    lisenter.onClick(type);
                }
                dismiss();
            }
        });
        list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
    }

    /**
     * 与 MastersOrder0Popwindow 相同：显示中再调用则关闭
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent, 0, 0);
        } else {
            dismiss();
        }
    }
}
