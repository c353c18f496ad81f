/*
 * Contract for what a result screen shows and tracks; it extends Parcelable so providers can be
 * passed between components, and ProviderHelper holds shared tracking-map logic.
 */
package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public interface YYDSOptResultProvider extends Parcelable {

    final class ProviderHelper {
        /**
         * Builds a new insertion-ordered map and lets the provider fill it through
         * configExtraTrack.
         */
        public static Map<String, Object> collectTrackMap(YYDSOptResultProvider yYDSOptResultProvider) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            yYDSOptResultProvider.configExtraTrack(linkedHashMap);
            return linkedHashMap;
        }

        public static void addExtraTrack(YYDSOptResultProvider yYDSOptResultProvider, Map<String, Object> map) {
        }
    }

    void configExtraTrack(Map<String, Object> map);

    View contentView(Context context);

    String findTrackTypeValue();

    YYDSOptResultAdConfig getAdConfig();

    Map<String, Object> getAllTrackMap();

    String title(Context context);

    YYDSOptResultType type();
}
