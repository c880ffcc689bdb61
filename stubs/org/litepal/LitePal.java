// Stand-in for LitePal (org.litepal): a small ORM on the platform's SQLite; one table per model class, one column per plain field.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static synchronized void initialize(Context context) {
        // A new context (a new app start) opens its own database.
        if (helper != null && LitePal.context != context.getApplicationContext()) {
            helper = null;
            created.clear();
        }
        LitePal.context = context.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the model's table created on first use. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            // The file name and version are fixed here and both hooks do nothing, while real
            // LitePal takes the database name, version and mapped classes from litepal.xml and
            // creates or upgrades tables from that list.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(isText(field) ? " TEXT" : " NUMERIC");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** Fields stored as columns: plain values other than id; lists (associations) are not stored. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int mod = field.getModifiers();
            Class<?> type = field.getType();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.getName().equals("id")) continue;
            // Only primitives, boxed numbers, String and Boolean become columns, so a field type
            // real LitePal also stores, such as java.util.Date, is skipped here and never saved or
            // read.
            if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class || type == Boolean.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isText(Field field) {
        return field.getType() == String.class;
    }

    public static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        T model = modelClass.getConstructor().newInstance();
        Field id = modelClass.getDeclaredField("id");
        id.setAccessible(true);
        id.set(model, cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndexOrThrow(field.getName());
            if (cursor.isNull(index)) continue;
            Class<?> type = field.getType();
            if (type == String.class) field.set(model, cursor.getString(index));
            else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
            else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
            else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
            else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
            else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
        }
        return model;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        /** Rows matching the conditions; isEager has no effect, as associations are not stored. */
        public <T> List<T> find(Class<T> modelClass, boolean isEager) {
            return query(modelClass, null);
        }

        public <T> T findFirst(Class<T> modelClass, boolean isEager) {
            List<T> list = query(modelClass, "1");
            return list.isEmpty() ? null : list.get(0);
        }

        private <T> List<T> query(Class<T> modelClass, String limit) {
            String selection = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> list = new ArrayList<>();
            try (Cursor cursor = database(modelClass).query(table(modelClass), null, selection, args, null, null, "id", limit)) {
                while (cursor.moveToNext()) {
                    list.add(read(modelClass, cursor));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }
}
