package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builder of an event's parameters, in the order they are put. */
public final class EventParams {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventParams put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        return new LinkedHashMap<>(values);
    }
}
