/*
 * Builds the form body for a red-bag send order: a constructor fixes the object, amount and
 * payment code, and createHttpBody adds them as name-value pairs to the inherited list before
 * returning the base class's body. The enum constructor covers the two payment types only and
 * leaves channel and the three extra fields null, so those pairs are skipped. The string
 * constructor takes every value directly.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=bonus&a=step1&v=2.1")
public class SendRedBagRichParam extends BaseRichParam<BuyStep2Result> {
    private int object_id, object_type;
    private float amount;
    private String payment_code, channel, parm0, parm1, parm2;

    /**
     * A null type matches neither branch and leaves payment_code null, which is still added as a
     * pair later.
     */
    public SendRedBagRichParam(int object_type, int object_id, float amount, PaymentType type) {
        this.amount = amount;
        this.object_type = object_type;
        this.object_id = object_id;
        if (type == PaymentType.Alipay) {
            payment_code = "alipay";
        } else if (type == PaymentType.Weixin) {
            payment_code = "wxpay";
        }
    }

    public SendRedBagRichParam(int object_type, int object_id, float amount, String payment_code, String channel, String parm0, String parm1, String parm2) {
        this.amount = amount;
        this.object_type = object_type;
        this.object_id = object_id;
        this.payment_code = payment_code;
        this.channel = channel;
        this.parm0 = parm0;
        this.parm1 = parm1;
        this.parm2 = parm2;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id", object_id + ""));
        // The float is turned into text with Java's float formatting, so 10f is sent as "10.0" and
        // 9.9f as "9.9".
        list.add(new NameValuePair("amount", amount + ""));
        list.add(new NameValuePair("payment_code", payment_code));
        list.add(new NameValuePair("object_type", object_type + ""));
        if (!TextUtils.isEmpty(channel)) {
            list.add(new NameValuePair("channel", channel));
        }
        // parm0 to parm2 go out under the keys f1 to f3, each one only when it is non-null and
        // non-empty.
        if (!TextUtils.isEmpty(parm0)) {
            list.add(new NameValuePair("f1", parm0));
        }
        if (!TextUtils.isEmpty(parm1)) {
            list.add(new NameValuePair("f2", parm1));
        }
        if (!TextUtils.isEmpty(parm2)) {
            list.add(new NameValuePair("f3", parm2));
        }
        return super.createHttpBody();
    }

    public enum PaymentType {
        Alipay, Weixin
    }
}
