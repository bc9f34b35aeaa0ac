/*
 * Keeps the login-state tag in the "calneto" preferences under push_login_tag, with no_login as
 * the default. Every change builds the full set from a copy of the stored user tags plus that one
 * tag. It saves the user tags and passes the set to JPushInterface.setTags with sequence 0.
 */
package com.calneto.mobile.utils;

import android.content.Context;

import com.calneto.mobile.application.BaseApplication;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送标签：用户标签（服务端下发、按使用情况增删）加一个登录状态标签。
 * The user tags are kept through BaseApplication.getUseTag/setUseTag; each change sends the user tags plus the
 * login-state tag ("login" or "no_login") to JPush as the whole tag set.
 */
public class JPushTag {

    public static final String TAG_LOGIN = "login";
    public static final String TAG_NO_LOGIN = "no_login";
    private static final String PREF_LOGIN_TAG = "push_login_tag";

    private static Set<String> userTags() {
        Set<String> tags = BaseApplication.getUseTag();
        // A copy, so callers change nothing stored until apply saves it.
        return tags == null ? new HashSet<String>() : new HashSet<String>(tags);
    }

    private static void apply(Set<String> userTags) {
        // Only the user tags are saved; the login tag is added to a separate set.
        BaseApplication.setUseTag(userTags);
        Set<String> all = new HashSet<String>(userTags);
        String loginTag = BaseApplication.getInstance().getSharedPreferences("calneto", Context.MODE_PRIVATE)
                .getString(PREF_LOGIN_TAG, TAG_NO_LOGIN);
        // Example: user tags {a, b} while logged in send {a, b, login}.
        all.add(loginTag);
        JPushInterface.setTags(BaseApplication.getInstance(), 0, all);
    }

    private static void setLoginTag(String tag) {
        BaseApplication.getInstance().getSharedPreferences("calneto", Context.MODE_PRIVATE).edit().putString(PREF_LOGIN_TAG, tag).apply();
        apply(userTags());
    }

    public static void tagLogin() {
        setLoginTag(TAG_LOGIN);
    }

    public static void tagNoLogin() {
        setLoginTag(TAG_NO_LOGIN);
    }

    public static void addUserTag(String tag) {
        Set<String> tags = userTags();
        // A null tag, or one already present, sends nothing.
        if (tag != null && tags.add(tag)) apply(tags);
    }

    public static void addAllUserTag(Set<String> tags) {
        Set<String> all = userTags();
        if (tags != null) all.addAll(tags);
        // Sent every time, even when tags is null or adds nothing new.
        apply(all);
    }

    public static void removeUseTag(String tag) {
        Set<String> tags = userTags();
        // Sent only when the tag was present.
        if (tags.remove(tag)) apply(tags);
    }

    /** Drops every user tag (logout); the login-state tag stays. */
    public static void clearTag() {
        apply(new HashSet<String>());
    }
}
