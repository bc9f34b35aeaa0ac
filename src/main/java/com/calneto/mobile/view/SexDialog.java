/*
 * Shows a cancelable two-option dialog with a title and two check boxes. Checking a box puts a
 * check drawable on its right edge, calls that box's listener and dismisses the dialog.
 * setSexValue preselects a box with the presetting flag raised so neither the listener nor dismiss
 * fires. The setters return the same dialog so calls can be chained.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calneto.mobile.R;

public class SexDialog extends Dialog {
    /** xml中的组件 */
    private TextView title;// 标题
    private CheckBox upBtn;
    private CheckBox downBtn;

    private DialogInterface.OnClickListener upOnclick;
    private DialogInterface.OnClickListener downOnclick;
    Drawable drawable = null;// 选中状态的图片
    private SexDialog loaddialog;// dialog
    /**
     * True only inside setSexValue, so checks made by code update the drawable but skip both the
     * callback and dismiss.
     */
    private boolean presetting;// 预设选中值时不触发回调

    public SexDialog(Context context) {
        super(context, R.style.CustomDialog);
        loaddialog = this;
        View view = View.inflate(context, R.layout.sexdialog, null);
        setContentView(view);// 把写好的xml作为自定义Dialog的布局
        setCancelable(true);// 点击物理键或者点击dialog以外的位置得以消失
        setCanceledOnTouchOutside(true);
        // Loaded once in the constructor and shared by both boxes; initview must run after this so
        // the listeners never see a null drawable.
        drawable = context.getResources().getDrawable(
                R.mipmap.sex_checked);
        initview(view);

    }
    private void initview(View view) {
        title= (TextView) view.findViewById(R.id.titletext);
        upBtn = (CheckBox)view.findViewById(R.id.upCheckTv);
        downBtn= (CheckBox)view.findViewById(R.id.downCheckTv);
        upBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    // Both boxes pass this dialog and which = 0, so a listener can only tell the
                    // options apart by which setter installed it.
                    if(upOnclick != null && !presetting) upOnclick.onClick(loaddialog,0);
                }else{
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }
                // Dismiss also runs when the box is unchecked, so any user toggle closes the
                // dialog.
                if(!presetting) dismiss();
            }
        });
        downBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    if(downOnclick != null && !presetting) downOnclick.onClick(loaddialog,0);
                }else{
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }
                if(!presetting) dismiss();
            }
        });
    }

    public void setSexValue(String sexStr) {
        presetting = true;
        // "男" checks the first box and "女" the second; any other value, including null, checks
        // nothing and unchecks nothing.
        if("男".equals(sexStr)){
            upBtn.setChecked(true);
        }else if("女".equals(sexStr)){
            downBtn.setChecked(true);
        }
        presetting = false;
    }

    /**
     * 设置第一个选项选中时的回调
     */
    public SexDialog setUpOnclick(DialogInterface.OnClickListener onClick) {
        upOnclick = onClick;
        // loaddialog always holds this, so chained calls all configure the same dialog.
        return loaddialog;
    }

    /**
     * 设置第二个选项选中时的回调
     */
    public SexDialog setDownOnclick(DialogInterface.OnClickListener onClick) {
        downOnclick = onClick;
        return loaddialog;
    }

    /**
     * 设置标题
     */
    public SexDialog settitle(String str) {
        title.setText(str);
        return loaddialog;
    }

    /**
     * 设置第一个选项的内容
     */
    public SexDialog setUpBtnText(String str) {
        upBtn.setText(str);
        return loaddialog;
    }
    /**
     * 设置第二个选项的内容
     */
    public SexDialog setDownBtnText(String str) {
        downBtn.setText(str);
        return loaddialog;
    }
}
