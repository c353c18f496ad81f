/*
 * Persists antivirus scan state in the private SharedPreferences file "anti_virus", and every
 * accessor goes through getPrefs. It keeps a last check time as a long, and a scan result as a
 * JSON object whose "risk" entry holds a JSON array string of item names. saveResult writes the
 * value that getResultJson reads back.
 */
package app.antivirus.scan;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AntiVirusStorage {
    public static final AntiVirusStorage INSTANCE = new AntiVirusStorage();

    public final String toJson(List<VirusItemInfo> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (VirusItemInfo virusItemInfo : list) {
            // Putting at index length() appends each name in list order. Only names are kept, so
            // the completion and warning flags of each item are not stored.
            jsonArray.put(jsonArray.length(), virusItemInfo.getName());
        }
        return jsonArray.toString();
    }

    public final long getLastCheckTime(Context context) {
        return getPrefs(context).getLong("last_check_time", 0L);
    }

    public final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("anti_virus", Context.MODE_PRIVATE);
    }

    public final String getResultJson(Context context) {
        // Returns an empty string when no result has been saved yet.
        return getPrefs(context).getString("key_anti_virus_result", "");
    }

    public final void saveResult(Context context, List<VirusItemInfo> list) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The array goes in as a string, so "risk" holds escaped array text rather than a
            // nested JSON array. A reader must parse the object, then parse that string again.
            jsonObject.put("risk", toJson(list));
            // If building the JSON fails, the exception is swallowed and nothing is written, so
            // the earlier saved result stays. apply() writes to disk asynchronously.
            getPrefs(context).edit().putString("key_anti_virus_result", jsonObject.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    public final void saveLastCheckTime(Context context, long time) {
        // apply() returns at once and writes in the background.
        getPrefs(context).edit().putLong("last_check_time", time).apply();
    }
}
