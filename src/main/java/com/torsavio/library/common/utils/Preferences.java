package com.torsavio.library.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsarix.server.ctselves.App;

import java.util.Map;

/**
 * The app's one key/value store. Kotlin callers use the static methods
 * (Preferences.getLong(...)) or Preferences.instance; Java callers use Preferences.INSTANCE or
 * Preferences.Companion. All of them read and write the same SharedPreferences file.
 */
public final class Preferences {

    public static final String FILE_NAME = "app_preferences";

    public static final Companion INSTANCE = new Companion();
    public static final Companion instance = INSTANCE;
    public static final Companion Companion = INSTANCE;

    private Preferences() {
    }

    public static boolean getBoolean(String key, boolean def) {
        return INSTANCE.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        INSTANCE.putBoolean(key, value);
    }

    public static long getLong(String key, long def) {
        return INSTANCE.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        INSTANCE.putLong(key, value);
    }

    /** Typed access to the store. Numbers are read back whatever int/long type they were put as. */
    public static class Store {

        Store() {
        }

        private SharedPreferences getPreferences() {
            return App.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public SharedPreferences.Editor edit() {
            return getPreferences().edit();
        }

        private Object read(String key) {
            Map<String, ?> all = getPreferences().getAll();
            return all.get(key);
        }

        public boolean getBoolean(String key, boolean def) {
            Object v = read(key);
            return v instanceof Boolean ? (Boolean) v : def;
        }

        public void putBoolean(String key, boolean value) {
            edit().putBoolean(key, value).apply();
        }

        public long getLong(String key, long def) {
            Object v = read(key);
            return v instanceof Number ? ((Number) v).longValue() : def;
        }

        public void putLong(String key, long value) {
            edit().putLong(key, value).apply();
        }

        public int getInt(String key, int def) {
            Object v = read(key);
            return v instanceof Number ? ((Number) v).intValue() : def;
        }

        public void putInt(String key, int value) {
            edit().putInt(key, value).apply();
        }

        /** Stores a Boolean, Integer, Long, Float or String under its own type (others as text). */
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, String.valueOf(value));
            }
            editor.apply();
        }

        /** Reads a value of the default's type; def when absent or of another kind. */
        public Object get(String key, Object def) {
            if (def instanceof Boolean) {
                return getBoolean(key, (Boolean) def);
            }
            if (def instanceof Long) {
                return getLong(key, (Long) def);
            }
            if (def instanceof Integer) {
                return getInt(key, (Integer) def);
            }
            Object v = read(key);
            if (def instanceof Float) {
                return v instanceof Number ? ((Number) v).floatValue() : def;
            }
            if (def instanceof String) {
                return v instanceof String ? v : def;
            }
            return v == null ? def : v;
        }
    }

    /** The store object behind INSTANCE / instance / Companion. */
    public static final class Companion extends Store {
        Companion() {
        }
    }
}
