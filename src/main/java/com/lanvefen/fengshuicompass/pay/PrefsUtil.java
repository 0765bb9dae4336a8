/*
 * Both methods open the private fengshui_prefs file on each call and pick a typed accessor by the
 * runtime class of the value. Anything other than Integer, Boolean, Long or Float, such as a
 * Double, is stored and read as its toString text.
 */
package com.lanvefen.fengshuicompass.pay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one preferences file. A value is read with the type of its default.
 */
public class PrefsUtil {
    private static final String FILE = "fengshui_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Object getPref(Context context, String key, Object def) {
        SharedPreferences sp = prefs(context);
        // The default decides the type read: getPref(ctx, "k", 0) reads an int, and getPref(ctx,
        // "k", 0L) a long.
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void putPref(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes in the background, so the call returns before the file is saved.
        editor.apply();
    }
}
