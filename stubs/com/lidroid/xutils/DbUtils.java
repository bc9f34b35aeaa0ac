/* Stand-in for xUtils 2 DbUtils (not served by any registry): stores beans in the platform SQLite.
 * Table: @Table(name), else the class name with dots as '_'. Columns: every non-static, non-transient field of a
 * simple type (numbers, boolean, String, char, enum by name), superclass fields included; fields of other types are
 * not stored. Key: the @Id field, else a field named id or _id; an int/long key is auto-increment (0 = new row). */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import standin.sqlite.Columns;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    private final Context context;
    private final String dbName;
    private SQLiteDatabase db;

    private DbUtils(Context context, String dbName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
    }

    public static DbUtils create(Context context) {
        return create(context, "xUtils.db");
    }

    /** The database file of that name in the app's databases folder; opened on first use, and again after close(). */
    public static DbUtils create(Context context, String dbName) {
        // Each call builds a new instance, unlike xUtils, which keeps one shared instance per
        // database name. Separate instances here lock and open the database separately.
        return new DbUtils(context, dbName);
    }

    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) selector.getEntityType();
        List<T> list = new ArrayList<>();
        try {
            if (!tableIsExist(type)) {
                // A missing table gives an empty list here, unlike xUtils, which returns null.
                return list;
            }
            String where = selector.getWhere();
            try (Cursor c = open().rawQuery("SELECT * FROM " + tableName(type)
                    + (where.isEmpty() ? "" : " WHERE " + where), selector.getArgs())) {
                List<Field> fields = Columns.fields(type);
                while (c.moveToNext()) {
                    T bean = newInstance(type);
                    for (Field f : fields) {
                        int i = c.getColumnIndex(f.getName());
                        if (i >= 0 && !c.isNull(i)) {
                            f.set(bean, Columns.read(c, i, f.getType()));
                        }
                    }
                    list.add(bean);
                }
            }
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return list;
    }

    public <T> T findFirst(Selector selector) throws DbException {
        // Reads every matching row and keeps the first, unlike xUtils, which queries with LIMIT 1.
        List<T> all = findAll(selector);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Inserts a new row; an auto-increment key is left to the database and then set on the bean. */
    public synchronized void save(Object entity) throws DbException {
        insert(entity, false);
    }

    public synchronized void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        SQLiteDatabase d = open();
        d.beginTransaction();
        try {
            for (Object e : entities) {
                insert(e, false);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** Inserts the bean when its auto-increment key is still 0, else replaces the row with its key. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        insert(entity, true);
    }

    /** Deletes the bean's row, found by its key. */
    public synchronized void delete(Object entity) throws DbException {
        try {
            if (entity == null || !tableIsExist(entity.getClass())) {
                return;
            }
            Field key = key(entity.getClass());
            open().delete(tableName(entity.getClass()), key.getName() + "=?", new String[]{String.valueOf(key.get(entity))});
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public synchronized void deleteAll(Class<?> type) throws DbException {
        try {
            if (tableIsExist(type)) {
                open().delete(tableName(type), null, null);
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void dropTable(Class<?> type) throws DbException {
        try {
            open().execSQL("DROP TABLE IF EXISTS " + tableName(type));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized boolean tableIsExist(Class<?> type) throws DbException {
        try (Cursor c = open().rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName(type)})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    private SQLiteDatabase open() {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        }
        return db;
    }

    private void insert(Object entity, boolean replace) throws DbException {
        try {
            Class<?> type = entity.getClass();
            createTable(type);
            Field key = key(type);
            boolean auto = key != null && isAuto(key);
            Object keyValue = key == null ? null : key.get(entity);
            boolean isNew = auto && (keyValue == null || ((Number) keyValue).longValue() == 0);
            ContentValues cv = new ContentValues();
            for (Field f : Columns.fields(type)) {
                if (f.equals(key) && auto && (isNew || !replace)) {
                    continue;
                }
                Columns.put(cv, f.getName(), f.get(entity));
            }
            long rowId = replace && !isNew ? open().replaceOrThrow(tableName(type), null, cv)
                    : open().insertOrThrow(tableName(type), null, cv);
            if (auto && (isNew || !replace)) {
                if (key.getType() == int.class || key.getType() == Integer.class) {
                    key.set(entity, (int) rowId);
                } else {
                    key.set(entity, rowId);
                }
            }
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private void createTable(Class<?> type) {
        Field key = key(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        boolean first = true;
        for (Field f : Columns.fields(type)) {
            sql.append(first ? "" : ", ").append('"').append(f.getName()).append("\" ").append(Columns.sqlType(f.getType()));
            if (f.equals(key)) {
                sql.append(isAuto(f) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            first = false;
        }
        open().execSQL(sql.append(')').toString());
    }

    private static String tableName(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t != null && !t.name().isEmpty() ? t.name() : type.getName().replace('.', '_').replace('$', '_');
    }

    private static Field key(Class<?> type) {
        Field byName = null;
        for (Field f : Columns.fields(type)) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
            if (byName == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                byName = f;
            }
        }
        return byName;
    }

    private static boolean isAuto(Field f) {
        Class<?> t = f.getType();
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        Constructor<T> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        return ctor.newInstance();
    }
}
