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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
            List<Field> fields = fields(type);
            while (c.moveToNext()) {
                T bean = newInstance(type);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(bean, read(c, i, f.getType()));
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
                for (Field f : fields(bean.getClass())) {
                    Object v = f.get(bean);
                    if (isKey(f) && (v == null || ((Number) v).longValue() == 0)) {
                        continue;
                    }
                    put(cv, f.getName(), v);
                }
                long rowId = d.insertOrThrow(table, null, cv);
                for (Field f : fields(bean.getClass())) {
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
        String table = type.getName().replace('.', '_').replace('$', '_');
        SQLiteDatabase d = open();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
            boolean first = true;
            for (Field f : fields(type)) {
                sql.append(first ? "" : ", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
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

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return t == String.class || t == char.class || t == Character.class || t.isEnum() ? "TEXT" : null;
    }

    private static void put(ContentValues cv, String col, Object v) {
        if (v == null) {
            cv.putNull(col);
        } else if (v instanceof Boolean) {
            cv.put(col, (Boolean) v ? 1 : 0);
        } else if (v instanceof Float || v instanceof Double) {
            cv.put(col, ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            cv.put(col, ((Number) v).longValue());
        } else if (v instanceof Enum) {
            cv.put(col, ((Enum<?>) v).name());
        } else {
            cv.put(col, v.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) return c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        if (t.isEnum()) return Enum.valueOf((Class) t, c.getString(i));
        return c.getString(i);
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
