package com.calneto.mobile.interfaces;

/**
 * 敏感词校验结果回调。
 */
public interface ErrorTextListner {
    /**
     * @param flag 为true时含有敏感词
     * @param str  命中的敏感词，以逗号分隔；未命中时为空串
     */
    void verifyResult(boolean flag, String str);
}
