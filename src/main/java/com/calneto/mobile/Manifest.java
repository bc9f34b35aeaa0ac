/*
 * Exposes the app's custom JPush message permission name as a constant.
 */
package com.calneto.mobile;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.calneto.mobile.permission.JPUSH_MESSAGE";
    }
}
