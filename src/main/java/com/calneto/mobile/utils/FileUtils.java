package com.calneto.mobile.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件目录与文件操作。install 时定根目录（外部存储上应用自己的目录，没有则用内部 files 目录）：
 * <root>/files     getTarget(url) 下载的启动图、节目音频，getImagesFromSD 列出其中的图片；
 * <root>/download  getPathRoot()，getDownTarget(url) 的安装包下载处，每次启动清空。
 * Local names are the last path part of the address (getSuffix).
 */
public class FileUtils {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static File sRoot;

    /**
     * Must run before any other call here, because dir() throws otherwise. External storage can be
     * absent, hence the internal fallback.
     */
    public static void install(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        sRoot = root;
        new File(sRoot, "files").mkdirs();
        new File(sRoot, "download").mkdirs();
    }

    private static File dir(String name) {
        if (sRoot == null) throw new IllegalStateException("FileUtils.install was not called");
        File dir = new File(sRoot, name);
        // Recreates the folder if it was removed after install. A failed mkdirs is not reported,
        // so later writes fail instead.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Root of the update downloads; MainFrameActivity empties it on each start. */
    public static String getPathRoot() {
        return dir("download").getAbsolutePath();
    }

    /** Where an update package from url is saved. */
    public static String getDownTarget(String url) {
        return new File(getPathRoot(), getSuffix(url)).getAbsolutePath();
    }

    /** Where a launch image or program audio from url is saved. */
    public static String getTarget(String url) {
        return new File(dir("files"), getSuffix(url)).getAbsolutePath();
    }

    /** The file name of an address: its last path part without query or fragment; "" for null. */
    public static String getSuffix(String url) {
        if (url == null) return "";
        String s = url;
        int cut = s.indexOf('?');
        if (cut >= 0) s = s.substring(0, cut);
        cut = s.indexOf('#');
        if (cut >= 0) s = s.substring(0, cut);
        return s.substring(s.lastIndexOf('/') + 1);
    }

    /** The downloaded images (launch pictures) among the saved files. */
    public static List<File> getImagesFromSD() {
        List<File> images = new ArrayList<File>();
        File[] files = dir("files").listFiles();
        // listFiles returns null when the folder can't be read; an empty list is returned then.
        if (files == null) return images;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            for (String suffix : IMAGE_SUFFIXES) {
                // Match ignores case; folders are skipped even when their names end in an image
                // suffix.
                if (f.isFile() && name.endsWith(suffix)) {
                    images.add(f);
                    break;
                }
            }
        }
        return images;
    }

    public static boolean isExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean delete(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Contents go first because File.delete only removes an empty folder.
        if (file.isDirectory()) {
            deleteAllFiles(file);
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Only a plain file; false for a folder or a missing path.
        return file.isFile() && file.delete();
    }

    /** Deletes everything inside dir, keeping dir itself. */
    public static void deleteAllFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Depth-first, so each subfolder is empty by the time it is deleted; failed deletes
            // are ignored.
            if (f.isDirectory()) deleteAllFiles(f);
            f.delete();
        }
    }
}
