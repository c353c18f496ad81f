package app.sdk.stats;

import java.util.HashMap;
import java.util.Map;

import analytics.EventTracker;
import app.util.Logger;
import lib.event.listener.EventListener;

/** The second statistics sink: counts the tracked events per name for this process. */
public final class StatsAgent {

    private static final Map<String, Integer> counts = new HashMap<>();
    private static EventListener listener;

    private StatsAgent() {
    }

    public static synchronized void init() {
        if (listener != null) {
            return;
        }
        listener = (eventKey, valueMap) -> {
            int n;
            synchronized (StatsAgent.class) {
                Integer old = counts.get(eventKey);
                n = old == null ? 1 : old + 1;
                counts.put(eventKey, n);
            }
            Logger.log("StatsAgent", eventKey + " #" + n);
        };
        EventTracker.addListener(listener);
    }
}
