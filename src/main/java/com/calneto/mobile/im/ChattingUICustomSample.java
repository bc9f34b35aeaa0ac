package com.calneto.mobile.im;

/**
 * 自定义聊天界面
 */
public class ChattingUICustomSample {
}
