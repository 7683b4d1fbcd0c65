/*
 * Reads and writes single values in the private "share_data" preferences file, choosing the typed
 * getter or putter from the runtime type of the value. getObject infers T from the default, so the
 * caller's default type must match the stored type.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取：按默认值的类型（String、Integer、Float、Boolean）读写。
 */
public class Utl_SP {

    private static final String FILE_NAME = "share_data";

    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key, T def) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Starting from def means an unsupported default type, such as Long, returns def without
        // reading the file.
        Object value = def;
        if (def instanceof String) {
            // If the key holds a different type, SharedPreferences throws ClassCastException
            // instead of returning def.
            value = sp.getString(key, (String) def);
        } else if (def instanceof Integer) {
            value = sp.getInt(key, (Integer) def);
        } else if (def instanceof Float) {
            value = sp.getFloat(key, (Float) def);
        } else if (def instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) def);
        }
        // This cast is unchecked. It holds because each branch reads the same type as def.
        return (T) value;
    }

    public static void setObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Values of other types are silently not stored, though the empty edit is still applied.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getObject straight afterwards already sees the new value.
        editor.apply();
    }
}
