/*
 * Stand-in for the LitePal library (org.litepal.crud.ClusterQuery), which no package registry here
 * serves. Only what this app calls: select(...), where(condition, args...), order(...) and
 * find(Class), which returns a list (never null) of model objects read from the model's table.
 * Values go in as ? arguments of the condition. Column names match fields case-insensitively, as in
 * SQLite.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterQuery {

    private String[] mColumns;
    private String[] mConditions;
    private String mOrderBy;

    ClusterQuery() {
    }

    /** Columns to read; "*" or none reads all. The id column is always read. */
    public ClusterQuery select(String... columns) {
        mColumns = columns;
        return this;
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its arguments. */
    public ClusterQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = DataSupport.getDatabase(modelClass);
        String[] columns = null;
        if (mColumns != null && mColumns.length > 0 && !Arrays.asList(mColumns).contains("*")) {
            columns = Arrays.copyOf(mColumns, mColumns.length + 1);
            columns[mColumns.length] = "id";
        }
        String selection = null;
        String[] args = null;
        if (mConditions != null && mConditions.length > 0) {
            selection = mConditions[0];
            args = Arrays.copyOfRange(mConditions, 1, mConditions.length);
        }
        List<T> list = new ArrayList<>();
        List<Field> fields = DataSupport.columnFields(modelClass);
        Cursor cursor = db.query(modelClass.getSimpleName(), columns, selection, args, null, null, mOrderBy);
        Map<String, Integer> indexes = new HashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            indexes.put(cursor.getColumnName(i).toLowerCase(), i);
        }
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    Integer index = indexes.get(field.getName().toLowerCase());
                    if (index != null && !cursor.isNull(index)) {
                        setField(model, field, cursor, index);
                    }
                }
                ((DataSupport) model).setBaseObjId(cursor.getLong(indexes.get("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static void setField(Object model, Field field, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class) {
            field.setInt(model, cursor.getInt(index));
        } else if (type == long.class) {
            field.setLong(model, cursor.getLong(index));
        } else if (type == float.class) {
            field.setFloat(model, cursor.getFloat(index));
        } else if (type == double.class) {
            field.setDouble(model, cursor.getDouble(index));
        } else if (type == boolean.class) {
            field.setBoolean(model, cursor.getInt(index) != 0);
        } else {
            field.set(model, cursor.getString(index));
        }
    }
}
