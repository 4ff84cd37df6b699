// Stand-in for the LitePal ORM library (org.litepal.FluentQuery): a query built by LitePal.where/order and limit.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    String where;
    String[] args;
    String order;
    String limit;

    public FluentQuery where(String... conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.tableFor(modelClass).query(LitePal.tableName(modelClass), null,
                where, args, null, null, order, limit)) {
            while (cursor.moveToNext()) list.add(LitePal.fromCursor(modelClass, cursor));
        }
        return list;
    }

    public <T> T findFirst(Class<T> modelClass) {
        // LitePal restores the earlier limit after finding the first row; this stub leaves the
        // query limited to one row.
        limit = "1";
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
