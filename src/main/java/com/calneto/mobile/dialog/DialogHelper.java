/*
 * Static builders for the app's pop-up dialogs. Each builder creates a new Dialog in the
 * CustomDialog style, inflates a layout, fills its text views, wires its buttons to an optional
 * DialogSelectedListener and shows it centred. Every builder calls setCustomerDialogAttributes
 * before show. That call sets the gravity, the outside-touch and back-key cancel flags, and the
 * content view. Confirm buttons dismiss the dialog and call onConfirm; cancel buttons, and where
 * registered the cancel event, call onCancel. The overloads of showSkipDialog and showSchoolDialog
 * fill in defaults and delegate. updateDialog shows a dialog that cannot be cancelled and passes
 * its progress views to DownLoadUtil.downLoad.
 */
package com.calneto.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.DownLoadUtil;
import com.calneto.mobile.utils.StringUtil;

public class DialogHelper {
    private final static int MIN_MARK = 1;
    private final static int MAX_MARK = 180;

    static int index;
    static String currentPrice = "";

    /**
     * 设置弹框显示属性
     *
     * @param dialog
     * @param layout
     * @param gravity
     * @param setCanceledOnTouchOutside
     * @param setCancelable
     */
    private static void setCustomerDialogAttributes(Dialog dialog, View layout,
            int gravity, boolean setCanceledOnTouchOutside,
            boolean setCancelable) {
        // Gravity is written into the window's layout params and pushed back with setAttributes.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = gravity;
        dialogWindow.setAttributes(params);
        // Tells the dialog its window params changed so the new gravity takes effect.
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside);// 触摸屏幕退出
        dialog.setCancelable(setCancelable);// 物理按键退出
        // The content view is set last, after the window params and cancel flags are in place.
        dialog.setContentView(layout);
    }

    /**
     * 显示委托弹框
     */
    public static void showConfirmDialog(Context con, String title,
            String fundAccount, String stockName, String code, float price,
            int count, String confirmTxt, String cancelTxt,
            final DialogSelectedListener listener) {
        // 实例化Dialog
        final Dialog dlg = new Dialog(con, R.style.CustomDialog);

        // Inflated with a null parent, so the dialog window's params, not a parent, decide where
        // the layout sits.
        View layout = LayoutInflater.from(con).inflate(
                R.layout.view_stock_trade_confirm_dialog, null);

        TextView txv_title = (TextView) layout.findViewById(R.id.txt_title);
        TextView txvFundAccount = (TextView) layout.findViewById(R.id.account);
        TextView txvStockName = (TextView) layout.findViewById(R.id.name);
        TextView txvCode = (TextView) layout.findViewById(R.id.code);
        TextView txvPrice = (TextView) layout.findViewById(R.id.price);
        TextView txvCount = (TextView) layout.findViewById(R.id.number);
        TextView txvConfirm = (TextView) layout.findViewById(R.id.btn_confirm);
        TextView txvCancel = (TextView) layout.findViewById(R.id.btn_cancel);

        txv_title.setText(title);
        txvFundAccount.setText(fundAccount);
        txvStockName.setText(stockName);
        txvCode.setText(code);
        // Float and int are turned into text by string concatenation; for example, 12.5f shows as
        // "12.5" and 10f as "10.0".
        txvPrice.setText(price + "");
        txvCount.setText(count + "");
        // TextUtils.isEmpty is true for null or "", so either value keeps the button text from the
        // layout.
        if (!TextUtils.isEmpty(cancelTxt)) {
            txvCancel.setText(cancelTxt);
        }

        if (!TextUtils.isEmpty(confirmTxt)) {
            txvConfirm.setText(confirmTxt);
        }
        txvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does not stack it on this one.
                dlg.dismiss();

                if (listener != null)
                    listener.onConfirm();
            }
        });

        txvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        // Fires on the back key or an outside touch, not on dismiss(), so the cancel button's own
        // onCancel call and this one do not both run for the same action.
        dlg.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null)
                    listener.onCancel();
            }
        });

        // Both cancel flags are true, so an outside touch or the back key closes the dialog and
        // triggers the cancel listener.
        setCustomerDialogAttributes(dlg, layout, Gravity.CENTER, true, true);
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        dlg.show();
    }

    /**
     * 显示撤销委托弹框
     */
    public static void showRevokeConfirmDialog(Context con, String stockName,
            String code, float price, int count, String fundAccount,
            String confirmTxt, final DialogSelectedListener listener) {
        // 实例化Dialog
        final Dialog dlg = new Dialog(con, R.style.CustomDialog);

        // The revoke dialog has no title view and adds a close icon next to the two buttons.
        View layout = LayoutInflater.from(con).inflate(
                R.layout.view_revoke_confirm_dialog, null);
        TextView txvStockName = (TextView) layout.findViewById(R.id.name);
        TextView txvCode = (TextView) layout.findViewById(R.id.code);
        TextView txvPrice = (TextView) layout.findViewById(R.id.price);
        TextView txvCount = (TextView) layout.findViewById(R.id.number);
        TextView txvFundAccount = (TextView) layout.findViewById(R.id.account);
        ImageView imgClose = (ImageView) layout.findViewById(R.id.revoke_close);
        TextView txvConfirm = (TextView) layout.findViewById(R.id.btn_confirm);
        TextView txvCancel = (TextView) layout.findViewById(R.id.btn_cancel);

        txvStockName.setText(stockName);
        txvCode.setText(code);
        txvPrice.setText(price + "");
        txvCount.setText(count + "");
        // Set without an emptiness check, so the caller's text always replaces the layout default,
        // even when it is null or empty.
        txvConfirm.setText(confirmTxt);
        txvFundAccount.setText(fundAccount);
        txvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });

        txvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();

                if (listener != null)
                    listener.onCancel();
            }
        });
        dlg.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null)
                    listener.onCancel();
            }
        });
        // The close icon only dismisses the dialog; neither onConfirm nor onCancel runs on this
        // path.
        imgClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        setCustomerDialogAttributes(dlg, layout, Gravity.CENTER, true, true);
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        dlg.show();
    }

    /**
     * 通知弹框风险提示
     */
    public static void showSkipDialog(Context con,
            final DialogSelectedListener listener, String title, String content,
            String confirmTxt, String cancelTxt, int color1, int color2,
            boolean mCenter) {
        // The most configurable builder; the two shorter overloads below both end up here.
        final Dialog dlg = new Dialog(con, R.style.CustomDialog);
        View layout = LayoutInflater.from(con).inflate(
                R.layout.view_vr_tv_skip_dialog, null);

        TextView txv_title = (TextView) layout.findViewById(R.id.txt_title);
        TextView txvConfirm = (TextView) layout.findViewById(R.id.btn_confirm);
        TextView txvCancel = (TextView) layout.findViewById(R.id.btn_cancel);
        TextView txvContent = (TextView) layout.findViewById(R.id.txt_content);

        // When StringUtil.isEmpty reports the title empty, the title view is set to GONE so it
        // takes no space, instead of keeping the layout text.
        if (!StringUtil.isEmpty(title)) {
            txv_title.setText(title);

        } else {
            txv_title.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(content)) {
            txvContent.setText(content);
        }
        if (!StringUtil.isEmpty(confirmTxt)) {
            txvConfirm.setText(confirmTxt);
        }
        if (!StringUtil.isEmpty(cancelTxt)) {
            txvCancel.setText(cancelTxt);
        }
        // Centres the content text only when asked; otherwise the layout's own alignment stays.
        if (mCenter) {
            txvContent.setGravity(Gravity.CENTER);
        }
        // Zero means "keep the layout colour", so a fully transparent colour value of 0 cannot be
        // passed in.
        if (color1 != 0) {
            txvConfirm.setTextColor(color1);
        }
        if (color2 != 0) {
            txvCancel.setTextColor(color2);
        }
        txvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });

        txvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        dlg.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null)
                    listener.onCancel();
            }
        });
        setCustomerDialogAttributes(dlg, layout, Gravity.CENTER, true, true);
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        dlg.show();
    }

    public static void showSkipDialog(Context con, DialogSelectedListener listener) {
        // Delegates with a fixed title, empty texts, zero colours (so the layout colours stay) and
        // no content centring.
        DialogHelper.showSkipDialog(con, listener, "风险提示", "", "", "", 0, 0, false);
    }

    public static void showSkipDialog(Context con,
            DialogSelectedListener listener, String title, String content,
            String confirmTxt, String cancelTxt) {
        // Delegates with the given texts, zero colours and no content centring.
        DialogHelper.showSkipDialog(con, listener, title, content, confirmTxt,
                cancelTxt, 0, 0, false);
    }

    /**
     * Unlike the other builders, no OnCancelListener is registered, so closing with the back key
     * or an outside touch calls neither listener method.
     */
    public static void showSchoolDialog(Context con,
            final DialogSelectedListener listener, String content,
            String confirmTxt, String cancelTxt) {

        final Dialog dlg = new Dialog(con, R.style.CustomDialog);
        View layout = LayoutInflater.from(con).inflate(
                R.layout.view_school_dialog, null);

        // 取消按钮
        TextView txvCancel = (TextView) layout.findViewById(R.id.btn_cancel);
        // 确认按钮
        TextView txvConfirm = (TextView) layout.findViewById(R.id.btn_confirm);
        TextView txvContent = (TextView) layout.findViewById(R.id.txt_content);

        if (!StringUtil.isEmpty(content)) {
            txvContent.setText(content);
        }
        if (!StringUtil.isEmpty(confirmTxt)) {
            txvConfirm.setText(confirmTxt);
        }
        if (!StringUtil.isEmpty(cancelTxt)) {
            txvCancel.setText(cancelTxt);
        }
        txvCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        txvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });
        setCustomerDialogAttributes(dlg, layout, Gravity.CENTER, true, true);

        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        dlg.show();
    }

    public static void showSchoolDialog(Context con, final DialogSelectedListener listener) {
        // Delegates with null content and button texts, leaving each to the StringUtil.isEmpty
        // checks in the full version.
        DialogHelper.showSchoolDialog(con, listener, null, null, null);
    }

    /**
     * Both cancel flags are false, so the user cannot close this dialog by touching outside or
     * pressing back; nothing in this method dismisses it after it is shown.
     */
    public static void updateDialog(Context mContext, String url) {

        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.view_update_app_dialog,
                null);
        ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressbar);
        TextView txtPercent = (TextView) layout.findViewById(R.id.percentage);
        TextView txtSize = (TextView) layout.findViewById(R.id.size);
        DialogHelper.setCustomerDialogAttributes(dialog, layout, Gravity.CENTER, false,
                false);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Shown before the download starts, so the progress bar and text views passed along are
        // already on screen.
        dialog.show();

        // 下载apk
        DownLoadUtil.downLoad(mContext, url, dialog, progressBar, txtPercent, txtSize);
    }

}
