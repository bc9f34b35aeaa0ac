/*
 * Holds the request addresses for login, logout, registration, verification codes, password
 * recovery and checks, and share reporting. Each is built as a compile-time constant by appending
 * "c" and "a" parameters to one login host.
 */
package com.calneto.mobile.net;

public class URL_USERS {
    /**
     * This value ends in "?", so every constant begins its query with "c=". LOGOUT uses the member
     * controller, while login and registration use user.
     */
    private static final String HTTP_HOST_USERS = "https://login.api.stockapp.example/index.php?";
    public final static String LOGIN = HTTP_HOST_USERS + "c=user&a=login"; //登录
    public final static String LOGOUT = HTTP_HOST_USERS + "c=member&a=logout"; //登出
    public final static String REGISTER = HTTP_HOST_USERS + "c=user&a=reg"; // 注册
    public final static String SEND_VERIFICATION_CODE = HTTP_HOST_USERS + "c=verification&a=send"; // 验证码发送
    public final static String FIND_PASSWORD = HTTP_HOST_USERS + "c=password&a=find"; // 密码查找
    public final static String SHARE_SUCCESS = HTTP_HOST_USERS + "c=activity_sharing&a=index"; // 分享成功后掉接口
    public final static String VERIFICAT_PASSWORD = HTTP_HOST_USERS + "c=check_user&a=checkPassword";//验证旧密码
}
