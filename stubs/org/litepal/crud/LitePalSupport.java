// Stand-in for LitePal (org.litepal): the base of model classes, saving an object as one row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

public class LitePalSupport {

    public boolean save() {
        try {
            // Unlike real LitePal, which keeps the row id in its own base class and whose save
            // returns false on failure, this stub needs the model class itself to declare an id
            // field and throws when reflection on it fails.
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            long current = ((Number) id.get(this)).longValue();
            SQLiteDatabase db = LitePal.database(getClass());
            if (current > 0) {
                return db.update(LitePal.table(getClass()), values(), "id = ?", new String[]{String.valueOf(current)}) > 0;
            }
            long row = db.insert(LitePal.table(getClass()), null, values());
            if (row == -1) return false;
            id.set(this, (int) row);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Updates the rows matching the conditions with this object's values, or saves it when none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        SQLiteDatabase db = LitePal.database(getClass());
        try (Cursor cursor = db.query(LitePal.table(getClass()), new String[]{"id"}, conditions[0], args, null, null, "id")) {
            if (!cursor.moveToFirst()) {
                return save();
            }
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            id.set(this, cursor.getInt(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return db.update(LitePal.table(getClass()), values(), conditions[0], args) > 0;
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Double || value instanceof Float) values.put(field.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
                else values.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
