/*
 * A confirmation dialog whose right button only works once the agreement checkbox is ticked. The
 * constructor inflates the layout, makes the dialog cancelable by the back key or an outside
 * touch, and looks up the views. The setters fill in text and colors or store the two
 * DialogInterface listeners, and each returns the dialog so calls can be chained after getDialog.
 * Tapping the agreement text calls its listener without closing; tapping the right button calls
 * its listener and dismisses, but only if the box is ticked.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.StringUtil;

public class ResponsibleDialog extends Dialog {
    private TextView title;
    private TextView message;
    private TextView rightbtn;
    private TextView agreement;
    private DialogInterface.OnClickListener rightonclick, agreementOnclick;
    /**
     * Refers to this dialog, so the click handlers can pass it to the listeners and the setters
     * can return it.
     */
    private ResponsibleDialog loaddialog;
    private CheckBox checkbox;

    public ResponsibleDialog(final Context context) {
        super(context, R.style.CustomDialog);
        loaddialog = this;
        View view = View.inflate(context, R.layout.responsibledialog, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initview(context, view);
    }

    private void initview(final Context context, View view) {
        title = (TextView) view.findViewById(R.id.titletext);
        message = (TextView) view.findViewById(R.id.message);
        rightbtn = (TextView) view.findViewById(R.id.cancel);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        agreement = (TextView) view.findViewById(R.id.agreement);
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementOnclick != null) {
                    // Reports the dialog with which set to 0; the dialog stays open.
                    agreementOnclick.onClick(loaddialog, 0);
                }
            }
        });
        rightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at tap time, so ticking it later enables the button without
                // any re-wiring. While it is unticked, a toast is shown and the dialog stays open.
                if (checkbox.isChecked() == false) {
                    Toast.makeText(context, "不同意协议无法进入第三方机构", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rightonclick != null) {
                    rightonclick.onClick(loaddialog, 0);
                }
                dismiss();
            }
        });
    }

    /**
     * 获取dialog
     */
    public static ResponsibleDialog getDialog(Context context) {
        return new ResponsibleDialog(context);
    }

    /**
     * 协议点击事件
     */
    public ResponsibleDialog setAgreementOnclick(OnClickListener agreementOnclick) {
        this.agreementOnclick = agreementOnclick;
        return loaddialog;
    }

    /**
     * 右侧按钮点击事件，需先勾选同意协议
     */
    public ResponsibleDialog setRightonclick(DialogInterface.OnClickListener rightonclick) {
        this.rightonclick = rightonclick;
        return loaddialog;
    }

    /**
     * The title is hidden when StringUtil.isEmpty reports the new text as empty. Nothing here
     * makes it visible again if a non-empty title is set later.
     */
    public ResponsibleDialog settitle(String titletext) {
        title.setText(titletext);
        if (StringUtil.isEmpty(title.getText().toString())) {
            title.setVisibility(View.GONE);
        }
        return loaddialog;
    }

    public ResponsibleDialog setmessage(String title) {
        message.setText(title);
        return loaddialog;
    }

    public ResponsibleDialog setmessageColor(int color) {
        message.setTextColor(color);
        return loaddialog;
    }

    public ResponsibleDialog setrightbtntext(String string) {
        rightbtn.setText(string);
        return loaddialog;
    }

    public ResponsibleDialog setrightbtntextColor(int color) {
        rightbtn.setTextColor(color);
        return loaddialog;
    }

}
