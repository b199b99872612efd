/*
 * Typed wrapper over one private SharedPreferences file chosen by name. get and put each pick the
 * typed accessor from the runtime type of the value passed in. Every put is committed at once.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp助手
 *
 */
public class PrefsHelper {

    private SharedPreferences prefs;
    /**
     * One editor is created with the helper and reused by every put.
     */
    private SharedPreferences.Editor editor;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * For example, get(key, 0) reads an int and get(key, 0L) reads a long; passing a default of
     * the wrong type for a stored key makes SharedPreferences throw ClassCastException.
     */
    public Object get(String key, Object defValue) {
        if (defValue instanceof String) {
            return prefs.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        }
        return prefs.getString(key, null);
    }

    public void put(String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their toString() text; a null value reaches this branch
            // and throws NullPointerException.
            editor.putString(key, object.toString());
        }
        editor.commit();
    }
}
