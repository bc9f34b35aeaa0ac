/*
 * Builds an iOS-style alert dialog entirely in code and configures it through chained calls that
 * each return the same instance. builder() must run first, because it creates every view and the
 * Dialog, and every setter dereferences those fields. Most setters only store text and listeners
 * and set the showTitle/showPosBtn/showNegBtn flags. show() calls setLayout() to turn those flags
 * into view visibility just before the dialog appears. Both button listeners close the dialog
 * before calling the caller's listener.
 */
package com.calneto.mobile.libs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 仿 iOS 的提示框：标题、内容、一到两个按钮，链式设置。
 * new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).setNegativeButton(..).show().
 * The views are built in code. A button dismisses the dialog and then runs its listener; with no button set, a
 * "确定" button just closes it. An empty title is not shown.
 */
public class AlertDialog {

    /** Told when the user cancels the dialog (back key or outside touch, when cancelable). */
    public interface IAlertDialogCancel {
        void onCancel();
    }

    /**
     * Both buttons start in BLUE. setNegativeButton recolors the negative one to TEXT, so only the
     * positive button keeps this color.
     */
    private static final int BLUE = Color.parseColor("#037BFF");
    private static final int TEXT = Color.parseColor("#333333");
    /**
     * Used for the 1 px divider above the button row and the 1 px divider between the two buttons.
     */
    private static final int LINE = Color.parseColor("#DDDDDD");

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView txtMsg2;
    private TextView btnNeg;
    private TextView btnPos;
    private View btnLine;
    /**
     * These flags are read only in setLayout(), so a setter called after show() changes no
     * visibility until show() runs again.
     */
    private boolean showTitle;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dip to pixels with the screen density and truncates toward zero. At density 1.5,
     * dp(45) gives 67.5, which becomes 67.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Creates the whole view tree and the Dialog, with every optional view hidden, and returns
     * this for chaining. It must run before any setter, since they all use the fields set here.
     */
    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        // A white card with 8dp corners. The window background is made transparent further down,
        // so only this rounded shape shows.
        root.setBackgroundDrawable(bg);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setPadding(dp(15), dp(15), dp(15), 0);
        // Starts hidden. setLayout() shows it only when setTitle got a non-empty string.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextColor(TEXT);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtMsg.setLineSpacing(dp(3), 1f);
        txtMsg.setPadding(dp(15), dp(20), dp(15), dp(20));
        // Starts hidden, but setLayout() always makes it visible, even when setMsg was never
        // called. In that case it shows as an empty block with its 20dp top and bottom padding.
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMsg2 = new TextView(context);
        txtMsg2.setGravity(Gravity.CENTER);
        txtMsg2.setTextColor(TEXT);
        txtMsg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtMsg2.setPadding(dp(15), 0, dp(15), dp(20));
        // Unlike the title, setMsg2 switches this view's visibility itself.
        txtMsg2.setVisibility(View.GONE);
        root.addView(txtMsg2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(LINE);
        // The height is a raw 1 pixel, not converted with dp().
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button();
        btnLine = new View(context);
        btnLine.setBackgroundColor(LINE);
        btnLine.setVisibility(View.GONE);
        btnPos = button();
        btnPos.setTypeface(Typeface.DEFAULT_BOLD);
        // Each button has width 0 and weight 1, so two visible buttons split the row evenly. When
        // one is GONE, the other fills the row.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(45), 1));
        // The 1 px vertical divider. setLayout() shows it only when both buttons are visible.
        buttons.addView(btnLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(45), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 80% of the screen width in pixels, truncated. On a 1080 px wide screen this gives 864.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // getWindow() can return null, so the transparent background and the width are applied
        // only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set on the window attributes as well as on the content layout params.
            lp.width = width;
            window.setAttributes(lp);
        }
        return this;
    }

    private TextView button() {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(BLUE);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setVisibility(View.GONE);
        return b;
    }

    public AlertDialog setTitle(String title) {
        // The flag is false for null or "". A null title is stored as "" so the TextView never
        // gets null.
        showTitle = !TextUtils.isEmpty(title);
        txtTitle.setText(title == null ? "" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg == null ? "" : msg);
        return this;
    }

    /** A second, smaller line under the message. */
    public AlertDialog setMsg2(String msg) {
        txtMsg2.setText(msg == null ? "" : msg);
        // The line is visible only when msg is non-null and non-empty, so passing null or "" hides
        // it again.
        txtMsg2.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Alignment of the message text, e.g. Gravity.LEFT for long notes. */
    public AlertDialog setGravity(int gravity) {
        // Affects only the main message, not the second line.
        txtMsg.setGravity(gravity);
        return this;
    }

    /**
     * One flag controls both back-key and outside-touch cancelling.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog setOnCancel(final IAlertDialogCancel cancel) {
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // A null callback is allowed. The callback runs only on a cancel, which a button's
                // dismiss() call does not cause.
                if (cancel != null) cancel.onCancel();
            }
        });
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // A null or empty label becomes "确定". Calling this again replaces the previous click
        // listener.
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs, and the listener gets
                // the button view.
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        // Turns the negative button from BLUE to the plain text color, which sets it apart from
        // the positive button.
        btnNeg.setTextColor(TEXT);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    private void setLayout() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(View.VISIBLE);
        // When no button was configured, this adds a positive "确定" button with a null listener.
        // That sets showPosBtn, so the lines below show a button that only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider is shown only when both buttons are visible. With one button there is no
        // middle line.
        btnLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        // dialog is null until builder() runs, so this method and isShowing() can be called before
        // builder() without failing.
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
