/*
 * Shows a single label and opens a SelectListPop list beneath it. Choosing an item writes its name
 * into the label and passes the SelectBean to the tvOnclickListner. The label is blue_lighter
 * while the popup is open and goes back to text_second_title through the dismiss listener whenever
 * the popup closes. setData both loads the list and toggles the popup.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class SelectListLinearLayout extends LinearLayout {

    private TextView textview;
    private SelectListPop selectListPop;

    public SelectListLinearLayout(Context context) {
        this(context, null);
    }

    public SelectListLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectListLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The popup is created here so initOnclick can attach its listeners right away.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.selectlistlinlearn, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        layoutParams.gravity = Gravity.CENTER;
        textview = (TextView) view.findViewById(R.id.textView);
        selectListPop = new SelectListPop(context);
        this.addView(view);
        initOnclick(view);

    }

    /*
    *添加数据
    * */
    public void setData(List<SelectBean> selectBeas) {
        // showPop toggles, showing the list when it is hidden and dismissing it when it is shown,
        // so the isShowing check afterwards reads the new state.
        if (selectListPop != null) {
            selectListPop.showPop(selectBeas,this);
            if (selectListPop.isShowing()) {
                textview.setTextColor(getResources().getColor(R.color.blue_lighter));
            }else {
                textview.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        }

    }

    private void initOnclick(View view) {
        selectListPop.setOnClick(new SelectListPop.onClick() {
            @Override
            public void click(SelectBean selectBean) {
                setText(selectBean.name);
                // Dismissing fires the dismiss listener, which resets the label color before the
                // external callback runs.
                selectListPop.dismiss();
                if (tvOnclickListner!=null)
                    tvOnclickListner.tvOnClick(selectBean);
            }
        });

        //pop消失的回调
        selectListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textview.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        });

    }

    public void setText(String s) {
        if (StringUtil.isEmpty(s))
            return;
        textview.setText(s);
    }

    private tvOnclickListner tvOnclickListner;


    public void setTvOnclickListner(SelectListLinearLayout.tvOnclickListner tvOnclickListner) {
        this.tvOnclickListner = tvOnclickListner;
    }

    public  interface  tvOnclickListner{
        void tvOnClick(SelectBean selectBean);
    }

    public void onDestory()
    {

        // The popup is released only if it is showing; after that, setData does nothing because
        // selectListPop is null.
        if(selectListPop!=null&&selectListPop.isShowing())
        {
            selectListPop.dismiss();
            selectListPop=null;
        }
    }

    public void newSelectListTextView(Activity activity){
    }

}
