package com.calneto.mobile.utils;

import android.media.MediaMetadataRetriever;

/**
 * 媒体文件信息
 */
public class FileSizeUtil {

    /**
     * Play length of the audio or video file at path, in whole seconds; 0 when it can't be read.
     */
    public static long getRingDuring(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The value is milliseconds as text; integer division drops the rest, so 2999 ms gives
            // 2.
            return ms == null ? 0 : Long.parseLong(ms) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // Release errors are swallowed so they never replace the returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
