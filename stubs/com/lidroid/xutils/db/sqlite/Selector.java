/* Stand-in for xUtils 2 (not served by any registry): a SELECT on one bean class's table with AND-ed conditions. */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> type;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    private Selector(Class<?> type) {
        this.type = type;
    }

    public static Selector from(Class<?> type) {
        return new Selector(type);
    }

    /** columnName op value, e.g. where("type_id", "=", 3); a null value compares with IS / IS NOT. */
    public Selector where(String columnName, String op, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        if (value == null) {
            where.append(columnName).append("=".equals(op.trim()) ? " IS NULL" : " IS NOT NULL");
        } else {
            where.append(columnName).append(' ').append(op).append(" ?");
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                    : value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        }
        return this;
    }

    public Selector and(String columnName, String op, Object value) {
        return where(columnName, op, value);
    }

    public Class<?> getEntityType() {
        return type;
    }

    /** The condition after WHERE, or "" for none. */
    public String getWhere() {
        return where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
