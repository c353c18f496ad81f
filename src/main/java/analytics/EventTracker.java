package analytics;

import com.zalsarix.server.ctselves.App;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.Logger;
import lib.event.listener.EventListener;

/**
 * The app's event tracker: a static facade that records each event (name + parameters) through
 * the logger and hands it, with the common properties (set by init()) added, to the registered
 * EventListeners.
 * Nothing is sent over the network here. Events tracked before start() are held and delivered
 * when it is called. The many method names are the spellings the callers use for the same two
 * operations: an event without and an event with parameters.
 */
public final class EventTracker {

    public static final String TAG = "EventTracker";
    private static final int MAX_PENDING = 100;

    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private static final List<Object[]> pending = new ArrayList<>();
    private static final Map<String, Object> commonProperties =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private static boolean initialized;
    private static boolean started;

    private EventTracker() {
    }

    public static void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        updateCommonProperties();
        Logger.log(TAG, "init");
    }

    /** Starts delivering events to the listeners, first those held since start-up. */
    public static void start() {
        List<Object[]> held;
        synchronized (EventTracker.class) {
            init();
            if (started) {
                return;
            }
            started = true;
            held = new ArrayList<>(pending);
            pending.clear();
        }
        Logger.log(TAG, "start, delivering " + held.size() + " held events");
        for (Object[] event : held) {
            @SuppressWarnings("unchecked")
            Map<String, Object> params = (Map<String, Object>) event[1];
            dispatch((String) event[0], params);
        }
    }

    /** Refreshes the properties added to every event. */
    public static void updateCommonProperties() {
        commonProperties.put("channel", App.channel);
        if (App.context != null) {
            commonProperties.put("verified", App.isVerified());
            commonProperties.put("policy_agreed", App.isPolicyAgreed());
        }
    }

    /** Permission state is part of what the listeners see; refresh it after a grant. */
    public static void onPermissionGranted() {
        updateCommonProperties();
        onEvent("event_permission_granted");
    }

    // ---- the one operation behind every spelling ----

    public static void onEvent(String name, Map<String, Object> params) {
        Map<String, Object> values = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        Logger.log(TAG, name + " " + values);
        synchronized (EventTracker.class) {
            if (!started) {
                if (pending.size() >= MAX_PENDING) {
                    pending.remove(0);
                }
                pending.add(new Object[]{name, values});
                return;
            }
        }
        dispatch(name, values);
    }

    private static void dispatch(String name, Map<String, Object> params) {
        Map<String, Object> values = new LinkedHashMap<>(commonProperties);
        values.putAll(params);
        for (EventListener listener : listeners) {
            listener.trackEvent(name, values);
        }
    }

    /** The listeners' record of an event in its final (JSON) form; it is logged, not dispatched. */
    public static void onEvent(String name, JSONObject value) {
        Logger.log(TAG, "record " + name + " " + value);
    }

    public static void onEvent(String name) {
        onEvent(name, (Map<String, Object>) null);
    }

    public static void onEvent(String name, String key, String value) {
        onEvent(name, single(key, value));
    }

    private static Map<String, Object> single(String key, String value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    // ---- other spellings ----

    public static void log(String name) {
        onEvent(name);
    }

    public static void logEvent(String name) {
        onEvent(name);
    }

    public static void logEventWithParam(String name, String key, String value) {
        onEvent(name, key, value);
    }

    public static void logEventWithParams(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void track(String name) {
        onEvent(name);
    }

    public static void track(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void trackWithParam(String name, String key, String value) {
        onEvent(name, key, value);
    }

    public static void trackWithParams(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void trackEvent(String name) {
        onEvent(name);
    }

    public static void trackEvent(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void trackEventWithParam(String name, String key, String value) {
        onEvent(name, key, value);
    }

    public static void trackEventWithParams(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void report(String name) {
        onEvent(name);
    }

    public static void report(String name, Map<String, Object> params) {
        onEvent(name, params);
    }

    public static void report(String name, String key, String value) {
        onEvent(name, key, value);
    }

    public static void reportEvent(String name) {
        onEvent(name);
    }

    public static void upload(String name) {
        onEvent(name);
    }
}
