package lib.event.listener;

import java.util.Map;

/** A sink for tracked events; analytics.EventTracker hands every event to its listeners. */
public interface EventListener {
    void trackEvent(String eventKey, Map<String, Object> valueMap);
}
