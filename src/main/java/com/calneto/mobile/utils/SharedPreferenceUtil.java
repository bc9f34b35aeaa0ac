/*
 * Wraps one SharedPreferences file behind a single cached static instance, either the default file
 * or a named one. The static name records which named file the cache holds, and each getInstance
 * overload rebuilds the instance when a different file is requested. Every put writes through the
 * shared editor and commits synchronously, returning commit's result. Every get returns the stored
 * value or the given default.
 */
package com.calneto.mobile.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class SharedPreferenceUtil {

    private final String NAME = "calneto_setting";

    private SharedPreferences sp;

    /**
     * Null or empty means the cached instance uses the default file, and otherwise it holds the
     * name of the named file in use.
     */
    private static String name;

    private SharedPreferenceUtil(Application context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();

    }

    private SharedPreferenceUtil(Application context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferenceUtil.name=name;
        editor = sp.edit();

    }

    private SharedPreferences.Editor editor;

    public static SharedPreferenceUtil sharedpreferenceUtil;

    public static SharedPreferenceUtil getInstance(Application application) {
        // Rebuilds when nothing is cached or the cache holds a named file, switching back to the
        // default file. For example, after getInstance(app, "x"), this call clears name and
        // returns a new default-file instance.
        if (sharedpreferenceUtil == null||!TextUtils.isEmpty(name)) {
            sharedpreferenceUtil =null;
            name=null;
            sharedpreferenceUtil = new SharedPreferenceUtil(application);
        }
        return sharedpreferenceUtil;
    }

    public static SharedPreferenceUtil getInstance(Application application,String name) {
        // Rebuilds when nothing is cached, when the default file is cached and a non-empty name is
        // asked for, or when a different named file is cached. Asking again for the same name
        // reuses the instance.
        if (sharedpreferenceUtil == null||(TextUtils.isEmpty(SharedPreferenceUtil.name)&&!TextUtils.isEmpty(name)
                ||SharedPreferenceUtil.name!=null&&!SharedPreferenceUtil.name.equals(name))) {
            sharedpreferenceUtil =null;
            sharedpreferenceUtil = new SharedPreferenceUtil(application,name);
        }
        return sharedpreferenceUtil;
    }

    /**
     * 清空文件参数
     */
    public void clear() {
        // Removes every key in this instance's file and commits at once.
        editor.clear();
        editor.commit();
    }

    /**
     * 销毁实例
     */
    public void destoryInstance() {
        // Drops only the cached reference, so the next getInstance call builds a new instance.
        sharedpreferenceUtil = null;
    }


    public boolean putValue(String key, boolean value) {
        editor.putBoolean(key, value);
        // The one editor is reused by every put, and commit returns false when the write fails.
        return editor.commit();
    }

    public boolean putValue(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, float value) {
        editor.putFloat(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, Set<String> value) {
        editor.putStringSet(key, value);
        return editor.commit();
    }

    public boolean getValue(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public float getValue(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public int getValue(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public Set<String> getValue(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }
}
