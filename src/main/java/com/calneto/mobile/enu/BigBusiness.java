package com.calneto.mobile.enu;

/**
 * 大单类型
 */
public enum BigBusiness {
    /**
     * The constant names do not match their labels; go by the label.
     */
    ZHU_SHENG_LANG,//大宗委托
    ZHUA_ZHANG_TING//异动大单
}
