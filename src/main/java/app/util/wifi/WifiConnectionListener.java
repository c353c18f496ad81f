package app.util.wifi;

/**
 * Results of a connection attempt. Every method has an empty default, so an implementer
 * overrides only what it needs.
 */
public interface WifiConnectionListener {

    default void onConnecting() {
    }

    default void onConnected() {
    }

    default void onWifiConnected(String SSID) {
    }

    default void onConnectionDisconnected() {
    }

    /** The network refused the password; its saved configuration has been removed. */
    default void onPasswordError(String SSID) {
    }

    default void onConnectFailed(String SSID) {
    }
}
