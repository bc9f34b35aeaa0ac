/* Stand-in for lite-orm (not served by any registry): a query on one class's table, narrowed by a raw SQL tail (the WHERE condition, optionally followed by LIMIT ...). */
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    private final Class<T> type;
    private String expr;

    private QueryBuilder(Class<T> type) {
        this.type = type;
    }

    public static <T> QueryBuilder<T> create(Class<T> type) {
        return new QueryBuilder<>(type);
    }

    /** The raw SQL that follows WHERE, e.g. "type='STK' LIMIT 0,20". */
    public QueryBuilder<T> expr(String expr) {
        this.expr = expr;
        return this;
    }

    public Class<T> getQueryClass() {
        return type;
    }

    /** " WHERE expr", or "" when no expression was given. */
    public String whereClause() {
        return expr == null || expr.trim().isEmpty() ? "" : " WHERE " + expr;
    }
}
