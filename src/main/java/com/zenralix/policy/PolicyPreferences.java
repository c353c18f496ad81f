package com.zenralix.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;
import java.util.Set;

/**
 * One policy page, kept in its own SharedPreferences. Beyond the plain values it reads byte arrays
 * (Base64), string arrays (a JSON array) and time intervals (the interval and the time stamp of its
 * last use, under key + ".interval" / ".timestamp").
 */
public final class PolicyPreferences implements SharedPreferences {
    private static final String INTERVAL = ".interval";
    private static final String TIMESTAMP = ".timestamp";

    private final SharedPreferences preferences;

    PolicyPreferences(Context context, String page) {
        this.preferences = context.getSharedPreferences("policy_" + page, Context.MODE_PRIVATE);
    }

    public byte[] getByteArray(String key, byte[] defValue) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            return Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defValue;
        }
    }

    public String[] getStringArray(String key, String[] defValue) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            JSONArray array = new JSONArray(value);
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getString(i);
            }
            return result;
        } catch (JSONException e) {
            return defValue;
        }
    }

    /** The stored interval of key, or null when the page has none. */
    public TimeInterval getTimeInterval(String key) {
        if (!preferences.contains(key + INTERVAL) && !preferences.contains(key + TIMESTAMP)) {
            return null;
        }
        return new TimeInterval(preferences.getLong(key + INTERVAL, 0L),
                preferences.getLong(key + TIMESTAMP, 0L));
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** A stored interval: expired once interval ms have passed since its last time stamp. */
    public static final class TimeInterval {
        private final long interval;
        private final long timestamp;

        TimeInterval(long interval, long timestamp) {
            this.interval = interval;
            this.timestamp = timestamp;
        }

        public boolean isIntervalExpired() {
            return System.currentTimeMillis() - timestamp >= interval;
        }
    }

    /** The page's editor, which can also stamp an interval as used now. */
    public static final class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor updateTimeIntervalTimeStamp(String key) {
            editor.putLong(key + TIMESTAMP, System.currentTimeMillis());
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            editor.putStringSet(key, values);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
