/*
 * Stand-in for the LitePal library (org.litepal.crud.DataSupport), which no package registry here
 * serves. Only what this app calls: save(), delete(), static where(...) and select(...), on
 * Android's SQLite. Database name, version and storage come from assets/litepal.xml. Each model
 * class has one table named after its simple class name, with one column per non-static,
 * non-transient field (int, long, float, double, boolean, String) and "id" as
 * INTEGER PRIMARY KEY AUTOINCREMENT; missing tables and columns are created on first use.
 * The state kept here is transient, so Gson leaves it out of a model's JSON.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /** Row id once this object was saved or loaded; 0 for a new object. */
    protected transient long baseObjId;

    private static SQLiteDatabase sDatabase;
    private static Context sDatabaseContext;
    private static final Set<Class<?>> sCheckedTables = new HashSet<>();

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    private boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts a new row, or updates this object's row when it was saved or loaded before. */
    public synchronized boolean save() {
        SQLiteDatabase db = getDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(getClass())) {
                if (!field.getName().equalsIgnoreCase("id")) {
                    putValue(values, field.getName(), field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (isSaved()) {
            return db.update(getClass().getSimpleName(), values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long rowId = db.insert(getClass().getSimpleName(), null, values);
        if (rowId > 0) {
            setBaseObjId(rowId);
        }
        return rowId > 0;
    }

    /** Deletes this object's row; a never-saved object deletes nothing. Returns the rows deleted. */
    public synchronized int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = getDatabase(getClass()).delete(getClass().getSimpleName(), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    /** Sets the row id, and the model's own "id" field when it has one. */
    void setBaseObjId(long id) {
        baseObjId = id;
        try {
            for (Field field : columnFields(getClass())) {
                if (field.getName().equalsIgnoreCase("id")) {
                    if (field.getType() == long.class) {
                        field.setLong(this, id);
                    } else if (field.getType() == int.class) {
                        field.setInt(this, (int) id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long) {
            values.put(key, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, value.toString());
        }
    }

    /** The fields stored as columns: non-static, non-transient fields of a supported type. */
    static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == long.class || type == boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    /** Opens the database on first use and makes sure the model's table has all its columns. */
    static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        // Reopened when the application changed (a new process or test run).
        if (sDatabase == null || sDatabaseContext != LitePalApplication.getContext()) {
            if (sDatabase != null) {
                sDatabase.close();
            }
            sDatabaseContext = LitePalApplication.getContext();
            sDatabase = openDatabase(sDatabaseContext);
            sCheckedTables.clear();
        }
        if (!sCheckedTables.contains(modelClass)) {
            String table = modelClass.getSimpleName();
            sDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor cursor = sDatabase.rawQuery("PRAGMA table_info(" + table + ")", null);
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase());
            }
            cursor.close();
            for (Field field : columnFields(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    sDatabase.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + columnType(field.getType()));
                }
            }
            sCheckedTables.add(modelClass);
        }
        return sDatabase;
    }

    /** Reads dbname, version and storage from assets/litepal.xml and opens that database file. */
    private static SQLiteDatabase openDatabase(Context context) {
        String dbName = null;
        String storage = "internal";
        int version = 1;
        try {
            InputStream in = context.getAssets().open("litepal.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) {
                    dbName = value;
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(value);
                } else if ("storage".equals(parser.getName())) {
                    storage = value;
                }
            }
            in.close();
        } catch (Exception e) {
            throw new RuntimeException("cannot read assets/litepal.xml", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        File file;
        if ("external".equals(storage)) {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
                    + context.getPackageName() + "/files/databases/" + dbName);
        } else {
            file = context.getDatabasePath(dbName);
        }
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (db.getVersion() < version) {
            db.setVersion(version);
        }
        return db;
    }
}
