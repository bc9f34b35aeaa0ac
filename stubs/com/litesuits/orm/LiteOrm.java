/* Stand-in for lite-orm (not served by any registry): stores beans in the platform SQLite, one table per class
 * (named after the class, dots as '_'), one column per non-static, non-transient field of a simple type
 * (numbers, boolean, String, char, enum by name), superclass fields included. A field named id or _id of an
 * integer type is the auto-increment key; 0 means "not stored yet". */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.QueryBuilder;

import standin.sqlite.Columns;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {

    private final Context context;
    private final String name;
    private final Set<Class<?>> created = new HashSet<>();
    private SQLiteDatabase db;
    private boolean debugged;

    private LiteOrm(Context context, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    /** An instance on the database file of that name in the app's databases folder; opened on first use, again after close(). */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public <T> ArrayList<T> query(Class<T> type) {
        return query(QueryBuilder.create(type));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> type = qb.getQueryClass();
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = rawQuery("SELECT * FROM " + table(type) + qb.whereClause())) {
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
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public synchronized long queryCount(QueryBuilder<?> qb) {
        try (Cursor c = rawQuery("SELECT COUNT(*) FROM " + table(qb.getQueryClass()) + qb.whereClause())) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** Inserts every bean in one transaction; returns how many rows went in. */
    public synchronized <T> int insert(Collection<T> beans) {
        if (beans == null || beans.isEmpty()) {
            return 0;
        }
        SQLiteDatabase d = open();
        int n = 0;
        d.beginTransaction();
        try {
            for (T bean : beans) {
                String table = table(bean.getClass());
                ContentValues cv = new ContentValues();
                for (Field f : Columns.fields(bean.getClass())) {
                    Object v = f.get(bean);
                    if (isKey(f) && (v == null || ((Number) v).longValue() == 0)) {
                        continue;
                    }
                    Columns.put(cv, f.getName(), v);
                }
                long rowId = d.insertOrThrow(table, null, cv);
                for (Field f : Columns.fields(bean.getClass())) {
                    if (isKey(f) && f.getType() == int.class) {
                        f.setInt(bean, (int) rowId);
                    } else if (isKey(f) && f.getType() == long.class) {
                        f.setLong(bean, rowId);
                    }
                }
                n++;
            }
            d.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            d.endTransaction();
        }
        return n;
    }

    public synchronized <T> int deleteAll(Class<T> type) {
        return open().delete(table(type), null, null);
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    private SQLiteDatabase open() {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            created.clear();
        }
        return db;
    }

    private Cursor rawQuery(String sql) {
        if (debugged) {
            android.util.Log.d("LiteOrm", sql);
        }
        return open().rawQuery(sql, null);
    }

    /** The table name, creating the table on first use in this connection. */
    private String table(Class<?> type) {
        // Table and column names come only from the class and field names, and annotations such as
        // @Table, @Column or @Ignore are not read, unlike lite-orm, which takes names and skipped
        // fields from them.
        String table = type.getName().replace('.', '_').replace('$', '_');
        SQLiteDatabase d = open();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
            boolean first = true;
            for (Field f : Columns.fields(type)) {
                sql.append(first ? "" : ", ").append(f.getName()).append(' ').append(Columns.sqlType(f.getType()));
                if (isKey(f)) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                }
                first = false;
            }
            d.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static boolean isKey(Field f) {
        return (f.getName().equals("id") || f.getName().equals("_id"))
                && (f.getType() == int.class || f.getType() == long.class || f.getType() == Integer.class || f.getType() == Long.class);
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no no-arg constructor in " + type, e);
        }
    }
}
