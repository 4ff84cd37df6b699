// Stand-in for the LitePal ORM library (org.litepal.LitePalSupport): the base class of stored rows.
// Each subclass is one SQLite table named after the class; its non-static, non-transient fields of plain
// types are the columns; the row id lives here as column "id".
package org.litepal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;

public class LitePalSupport implements Serializable {

    long baseObjId;

    public long getId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it when it was saved or loaded before. */
    public boolean save() {
        SQLiteDatabase db = LitePal.tableFor(getClass());
        ContentValues values = LitePal.toValues(this);
        if (baseObjId > 0) {
            return db.update(LitePal.tableName(getClass()), values, "id=?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(LitePal.tableName(getClass()), null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }
}
