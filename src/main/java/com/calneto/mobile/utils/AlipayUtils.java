/*
 * Starts an Alipay payment on a background thread and relays its outcome back to the app.
 * requestPay runs PayTask.payV2 on a new thread, wraps the result map in a Message tagged
 * SDK_PAY_FLAG and posts it to mHandler, which runs on the thread that built this object. The
 * handler reads resultStatus through PayResult and turns it into a numeric code. The
 * fromWxAPayActivity flag decides whether that code is broadcast under the action "pay_result" or
 * passed to WXPayEntryActivity. AuthResult splits an authorization result map into its fields when
 * an SDK_AUTH_FLAG message arrives.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calneto.mobile.wxapi.WXPayEntryActivity;

import java.util.Map;

public class AlipayUtils {

    /**
     * PayTask is built with this Activity on the worker thread, and the handler uses it to send
     * broadcasts or start WXPayEntryActivity.
     */
    private Activity context;

    /**
     * Chooses how the handler reports a payment result: true sends a "pay_result" broadcast, false
     * starts WXPayEntryActivity; requestPay sets it to false before each payment.
     */
    private boolean fromWxAPayActivity;

    public AlipayUtils(Activity context) {
        this.context = context;
    }

    /**
     * Values for Message.what that tell the handler whether msg.obj holds a payment result or an
     * authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Returns at once, and the outcome arrives later in mHandler; each call starts its own thread
     * and posts its own result message.
     */
    public void requestPay(final String orderInfo, boolean showLoading) {
        fromWxAPayActivity = false;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // payV2 blocks until the Alipay flow ends and then returns its result as a map of
                // strings, so it runs here and not on the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler constructor runs while this object is constructed, so the handler is
     * tied to the Looper of the constructing thread and handleMessage runs there, not on the
     * payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // A missing "resultStatus" key leaves the status null, which matches neither
                    // constant below and so takes the last branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if(fromWxAPayActivity) {
                        // Both branches map the status the same way: "9000" gives 0, "6001" gives
                        // -2 and any other value gives -5, so a status of "6001" is broadcast with
                        // pay_code -2.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            context.sendBroadcast(new Intent().setAction("pay_result").putExtra("pay_code", 0));
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户点击取消的
                            context.sendBroadcast(new Intent().setAction("pay_result").putExtra("pay_code", -2));
                        } else {
                            context.sendBroadcast(new Intent().setAction("pay_result").putExtra("pay_code", -5));
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        }
                    } else {
                        // Here the same code goes to WXPayEntryActivity as the "alipay_code"
                        // extra, with "payType" set to "alipay".
                        if (TextUtils.equals(resultStatus, "9000")) {
                            context.startActivity(
                                    new Intent(context, WXPayEntryActivity.class).putExtra("payType", "alipay").putExtra("alipay_code",
                                            0));
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户点击取消的
                            context.startActivity(
                                    new Intent(context, WXPayEntryActivity.class).putExtra("payType", "alipay").putExtra("alipay_code",
                                            -2));
                        } else {
                            context.startActivity(
                                    new Intent(context, WXPayEntryActivity.class).putExtra("payType", "alipay").putExtra("alipay_code",
                                            -5));
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    authResult.getResultStatus();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Holds an authorization result: the three top-level map entries, plus auth_code,
     * alipay_open_id and result_code taken from the "&"-separated result string.
     */
    class AuthResult {
        private String resultStatus;
        private String result;
        private String memo;

        private String authCode;
        private String alipayOpenId;
        private String resultCode;

        public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
            // A null map leaves every field null; a non-null map must carry a "result" entry,
            // because it is split below without a null check.
            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }

            // Each segment is matched by prefix. For example, auth_code="abc" has its "auth_code="
            // cut off by getValue, which gives "abc" with its quotes, and removeBrackets then
            // yields abc; segments with no known prefix are skipped.
            String[] resultValue = result.split("&");
            for (String val : resultValue) {
                if (val.startsWith("alipay_open_id")) {
                    alipayOpenId = removeBrackets(getValue("alipay_open_id=", val), removeBrackets);
                    continue;
                }

                if (val.startsWith("auth_code")) {
                    authCode = removeBrackets(getValue("auth_code=", val), removeBrackets);
                    continue;
                }

                if (val.startsWith("result_code")) {
                    resultCode = removeBrackets(getValue("result_code=", val), removeBrackets);
                    continue;
                }
            }
        }

        /**
         * When the flag is set, strips at most one leading and one trailing double quote; null and
         * empty strings come back unchanged.
         */
        private String removeBrackets(String str, boolean removeBrackets) {
            if (removeBrackets) {
                if (!TextUtils.isEmpty(str)) {
                    if (str.startsWith("\"")) {
                        str = str.replaceFirst("\"", "");
                    }

                    if (str.endsWith("\"")) {
                        str = str.substring(0, str.length() - 1);
                    }
                }
                return str;
            }

            return str;
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }

        /**
         * Cuts off the first key.length() characters, which is only the value because callers pass
         * segments already checked to start with the key name.
         */
        private String getValue(String key, String content) {
            return content.substring(key.length(), content.length());
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }

        /**
         * @return the resultCode
         */
        public String getResultCode() {
            return resultCode;
        }

        /**
         * @return the authCode
         */
        public String getAuthCode() {
            return authCode;
        }

        /**
         * @return the alipayOpenId
         */
        public String getAlipayOpenId() {
            return alipayOpenId;
        }
    }

    /**
     * Copies the resultStatus, result and memo entries of a payment result map; a null map or a
     * missing key leaves the matching field null.
     */
    class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(Map<String, String> rawResult) {

            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }
    }

}
