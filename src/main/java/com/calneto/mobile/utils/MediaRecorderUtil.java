/*
 * Opens the camera either in create, when the surface already exists, or in surfaceCreated.
 * openCamera does nothing while a camera is held, so the two paths never open it twice.
 * startRecord unlocks the camera and hands it to a MediaRecorder, and releaseRecorder locks it
 * again. cameraId is shared by opening, orientation and recording, so changeCamera and resCreate
 * release the camera and reopen it. When the surface is destroyed, recording stops and the camera
 * is released.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

/**
 * 摄像头预览与视频录制：create 绑定预览控件（控件可用时打开摄像头预览，销毁时释放），
 * startRecord 把摄像头画面和麦克风声音录到文件，stopRecord 结束录制，changeCamera 前后摄像头切换，
 * resCreate 删掉上一段录像以便重录。Recording start is reported through OnTimerListener.onStartTimer.
 */
public class MediaRecorderUtil implements SurfaceHolder.Callback {

    public interface OnTimerListener {
        void onStartTimer();
    }

    private Activity activity;
    private SurfaceHolder holder;
    private Camera camera;
    private MediaRecorder recorder;
    private OnTimerListener onTimerListener;
    /**
     * Starts on the back camera; changeCamera flips it between back and front.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * True only from a successful start until releaseRecorder. It blocks a second start and camera
     * switching.
     */
    private boolean recording;

    public void create(SurfaceView surfaceView, Activity activity, Context context, int width, int height) {
        this.activity = activity;
        holder = surfaceView.getHolder();
        holder.addCallback(this);
        // A surface that is already valid gets no new surfaceCreated call, so the camera is opened
        // here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera();
        }
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.onTimerListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecord();
        releaseCamera();
    }

    private void openCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open(cameraId);
            if (camera == null) return;
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // A partly opened camera is released so that a later openCamera can try again.
            releaseCamera();
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity == null ? Surface.ROTATION_0 : activity.getWindowManager().getDefaultDisplay().getRotation();
        // The rotation constant 0 to 3 becomes degrees. Example: a back camera with orientation 90
        // and ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
        int degrees = rotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera is mirrored. Example: orientation 270 and ROTATION_0 give (360 -
            // 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Records to path (replacing a file there); does nothing without an open camera. */
    public void startRecord(String path) {
        if (camera == null || recording) return;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            if (file.exists()) file.delete();
            // The camera has to be unlocked before the recorder can use it; releaseRecorder locks
            // it back.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then profile, output file and preview, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses 480p when this camera has that profile, otherwise the low-quality profile.
            recorder.setProfile(CamcorderProfile.get(cameraId,
                    CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                            ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW));
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The front camera's hint is the preview angle taken from 360. Example: a preview at
            // 90 gives 270.
            recorder.setOrientationHint(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - displayOrientation()) % 360 : displayOrientation());
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
            // The listener is told only after start succeeds.
            if (onTimerListener != null) onTimerListener.onStartTimer();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the recorder is released and the camera locked again, and recording
            // stays false.
            releaseRecorder();
        }
    }

    public void stopRecord() {
        if (recorder != null && recording) {
            try {
                // stop can throw a RuntimeException, for example when called right after start. It
                // is caught so the recorder is still released.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        // Cleared first so the flag is false even when there is no recorder.
        recording = false;
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
            if (camera != null) {
                try {
                    camera.lock();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    /** Back to preview for a new take: the clip at path is removed. */
    public void resCreate(String path) {
        stopRecord();
        // The file is deleted after stopRecord has finished writing it.
        if (path != null) new File(path).delete();
        releaseCamera();
        openCamera();
    }

    /** Switches between the back and the front camera (when the device has both). */
    public void changeCamera() {
        // Skipped while recording, or on a device with fewer than two cameras.
        if (recording || Camera.getNumberOfCameras() < 2) return;
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        openCamera();
    }
}
