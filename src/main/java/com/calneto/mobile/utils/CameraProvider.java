package com.calneto.mobile.utils;

import android.hardware.Camera;

/**
 * 摄像头检查
 */
public class CameraProvider {

    /**
     * True when the device reports at least one camera.
     */
    public static boolean hasCamera() {
        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Tries to open the default camera and release it at once; false when opening fails (no permission, or in use).
     * A device without a camera counts as usable here, so the caller goes on to its hasCamera check.
     */
    public static boolean isCameraCanUse() {
        if (Camera.getNumberOfCameras() == 0) return true;
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) return false;
            // Writes the parameters back, so an exception there also counts as the camera being
            // unusable.
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Released on every path, so the check never keeps the camera from its real user.
            if (camera != null) camera.release();
        }
    }
}
