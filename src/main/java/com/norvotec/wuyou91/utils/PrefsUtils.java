/*
 * Reads, writes and removes app settings in one private SharedPreferences file, picking the typed
 * accessor from the runtime type of the value or the default.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvotec.wuyou91.MyApplication;

/**
 * The app's settings, in one SharedPreferences file. Values are Strings, Integers or Booleans;
 * get reads the type of its default.
 */
public class PrefsUtils {

    /**
     * Looked up by name on every call through the application context, so all methods here act on
     * the same file.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences("wuyou91", Context.MODE_PRIVATE);
    }

    /**
     * A null default is neither Integer nor Boolean, so it reads a String; a key stored under
     * another type than the default's makes SharedPreferences throw ClassCastException.
     */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer)
            return prefs().getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean)
            return prefs().getBoolean(key, (Boolean) defaultValue);
        return prefs().getString(key, (String) defaultValue);
    }

    /**
     * Any value other than Integer or Boolean is cast to String, so a Long, for example, throws
     * ClassCastException before anything is written.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else
            editor.putString(key, (String) value);
        // apply updates the in-memory copy at once, so a following get sees the value, and writes
        // to disk in the background.
        editor.apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
