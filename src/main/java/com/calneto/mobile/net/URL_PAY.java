/*
 * Holds the payment service's endpoint addresses as compile-time string constants, each made by
 * appending c, a and sometimes v query parameters to one private host prefix that differs from the
 * member class's host.
 */
package com.calneto.mobile.net;

/**
 * 支付相关接口集合
 *
 */
public class URL_PAY {
    /**
     * Ends in a question mark so each constant appends its parameters directly; its value is
     * inlined into readers at compile time.
     */
    private static final String HTTP_HOST_PAY = "https://trade.api.stockmentor.example/index.php?";
    public static final String GET_PAY_METHODS = HTTP_HOST_PAY + "c=payment&a=get";
    public static final String GET_ORDER_DETAIL = HTTP_HOST_PAY + "c=payment&a=get_order_info";
    public static final String CHANGE_PAYMENT = HTTP_HOST_PAY + "c=payment&a=change_pay_method";
    public static final String PAYMENT = HTTP_HOST_PAY + "c=payment&a=pay";
    /**
     * Of the payment constants, only this one and SEND_RED_BAG add v=2.1.
     */
    public static final String RED_BAG_PAY = HTTP_HOST_PAY + "c=payment&a=bonus_pay&v=2.1";
    public static final String INVITE_CODE_VALIDATE = HTTP_HOST_PAY + "c=buy&a=checkcode";
    public static final String GET_PAYMENT = HTTP_HOST_PAY + "c=payment&a=get_payment&v=1.1";
    /**
     * Both BUY_STEP constants use c=buy with different a values; the names do not match those
     * values one to one.
     */
    public static final String BUY_STEP_1 = HTTP_HOST_PAY + "c=buy&a=nb_step2"; //生成定单
    public static final String BUY_STEP_2 = HTTP_HOST_PAY + "c=buy&a=step2_more";
    public static final String SEND_RED_BAG = HTTP_HOST_PAY + "c=bonus&a=step1&v=2.1";
    public static final String GET_GOODSES = HTTP_HOST_PAY + "c=buy&a=get";
    public static final String CREATE_NEW_REWARD_GOODS = HTTP_HOST_PAY + "c=goods&a=create_goods";

}
