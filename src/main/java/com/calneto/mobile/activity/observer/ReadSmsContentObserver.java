/*
 * Watches for SMS changes and, when both SMS permissions are granted, reads the newest inbox
 * message, pulls a six-character code out of it and writes that code into the given EditText with
 * the cursor at its end. onChange runs the flow: it queries the inbox, passes the message body to
 * getDynamicPassword, and fills the field only when a code comes back. The Activity it holds is
 * used both for the permission checks and for the managed query.
 */
package com.calneto.mobile.activity.observer;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.litesuits.android.log.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReadSmsContentObserver extends ContentObserver {

    private Activity mActivity;
    private EditText mEditText;
    /**
     * Kept as a field so the close step at the end of onChange can reach the cursor made inside
     * the try block.
     */
    private Cursor cursor = null;

    public ReadSmsContentObserver(Handler handler, Activity activity, EditText editText) {

        super(handler);
        mActivity = activity;
        mEditText = editText;
    }

    @Override
    public void onChange(boolean selfChange) {

        super.onChange(selfChange);
        Log.d("tag", "onChange");
        if (hasPermission(mActivity, "android.permission.READ_SMS") &&
                hasPermission(mActivity, "android.permission.WRITE_SMS")) {
            try {
                // Sorting by _id descending puts the newest message first, so the single
                // moveToNext below lands on the latest SMS.
                cursor = mActivity.managedQuery(Uri.parse("content://sms/inbox"), new String[]{"_id", "address", "body", "read"}, null, null, "_id desc");
            } catch (Exception e) {

                e.printStackTrace();
                // A failed query goes on as null, which skips both the fill step and the close.
                cursor = null;
            }

            if (cursor != null && cursor.getCount() > 0) {

                ContentValues values = new ContentValues();
                values.put("read", "1");
                cursor.moveToNext();
                int index = cursor.getColumnIndex("body");
                String smsBody = cursor.getString(index);
                String img_code = getDynamicPassword(smsBody);
                // A null result (not a code message) and an empty result (no six-character run)
                // both end here without touching the field.
                if (TextUtils.isEmpty(img_code)) {
                    return;
                }
                if (mEditText != null) {
                    mEditText.setText(img_code);
                    mEditText.setFocusable(true);
                    mEditText.setFocusableInTouchMode(true);
                    mEditText.requestFocus();
                    mEditText.setSelection(img_code.length());
                } else {
                    throw new RuntimeException("你传的EditText为空");
                }
            }

            // Below API 14 the cursor is closed here; on newer levels it is left to the Activity
            // that manages it.
            if (Build.VERSION.SDK_INT < 14) {
                if(cursor!=null)
                    cursor.close();
            }

        }

    }

    /**
     * 取验证码短信中最后一个6位数字串，非验证码短信返回null
     */
    public String getDynamicPassword(String patternContent) {
        // Both keywords must appear, or the result is null. Each run of digits and dots is
        // checked, and the last run exactly six long wins: a body with the runs 123456 and 5
        // yields 123456, and a body with no run of length six yields "".
        if (patternContent.contains("股先生") && patternContent.contains("验证码")) {
            String reg = "[0-9\\.]+";
            Pattern pattern = Pattern.compile(reg);
            Matcher matcher = pattern.matcher(patternContent);
            String key = "";
            while (matcher.find()) {
                if (matcher.group().length() == 6) {
                    key = matcher.group();
                }

            }
            return key;
        } else {
            return null;
        }
    }

    private boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
