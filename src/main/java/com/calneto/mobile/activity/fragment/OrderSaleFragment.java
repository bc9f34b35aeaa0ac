package com.calneto.mobile.activity.fragment;

/**
 * “我的订单”的卖出页：与 OrderWebActivity 的卖出标签相同，用 OrderWebFragment 打开卖出订单的H5页
 * （普通会员与投顾各自的页面由 OrderWebFragment 按身份选择）。
 */
public class OrderSaleFragment extends OrderWebFragment {

    public OrderSaleFragment() {
        super();
        // Set in the constructor so the flag is in place before the fragment is attached.
        setValue(false);
    }
}
