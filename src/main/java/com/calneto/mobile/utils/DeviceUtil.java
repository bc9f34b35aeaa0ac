package com.calneto.mobile.utils;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * Number of CPU cores the VM may use; the callers size their request pools as this plus one.
     */
    public static int getDeviceCoreCount() {
        // Never below 1, whatever the runtime reports.
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }
}
