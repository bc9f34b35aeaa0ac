package com.calneto.mobile.libs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 本地数据库准备：城市库、公共类型库、股票基础库。
 * Opening a database first copies a prefilled copy bundled in assets under the same name, when the app has no
 * such database yet; without a bundled copy an empty database is created, and the app fills it from the server.
 * Names: city "city.db", common types "Mr_Stock" (xUtils DbUtils), stock base "stock_base" (LiteOrm).
 */
public class DBMananger {

    public static final String CITY_DB_NAME = "city.db";
    public static final String COMMON_DB_NAME = "Mr_Stock";
    public static final String STOCK_DB_NAME = "stock_base";

    private final Context context;
    private SQLiteDatabase cityDatabase;
    private SQLiteDatabase commonDatabase;
    private SQLiteDatabase stockDatabase;

    public DBMananger(Context context) {
        // Keeps the application context when there is one, so the manager does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void openCityDatabase() {
        cityDatabase = open(CITY_DB_NAME);
    }

    public void closeCityDatabase() {
        close(cityDatabase);
        // The field is cleared, so closing again does nothing and a later open starts fresh.
        cityDatabase = null;
    }

    public void openCommonDatabase() {
        commonDatabase = open(COMMON_DB_NAME);
    }

    public void closeCommonDatabase() {
        close(commonDatabase);
        commonDatabase = null;
    }

    public void openStockDatabase() {
        stockDatabase = open(STOCK_DB_NAME);
    }

    public void closeStockDatabase() {
        close(stockDatabase);
        stockDatabase = null;
    }

    /**
     * Returns null on any failure, so callers must check. The assets copy happens only when the
     * file is missing, which keeps existing data.
     */
    private SQLiteDatabase open(String name) {
        File file = context.getDatabasePath(name);
        try {
            if (!file.exists()) {
                File dir = file.getParentFile();
                // The databases folder may not exist yet on a fresh install.
                if (dir != null && !dir.exists()) dir.mkdirs();
                copyFromAssets(name, file);
            }
            // Opens the copied file; if the copy failed, it creates an empty database.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void copyFromAssets(String name, File target) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(name);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read() returns 0 or -1.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // No bundled copy: an empty database is created instead.
            target.delete();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void close(SQLiteDatabase db) {
        if (db != null && db.isOpen()) db.close();
    }
}
