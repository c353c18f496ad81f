package app.wifi;

import android.net.NetworkInfo;

import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;

/**
 * Wi-Fi state callbacks. Every method has an empty default, so an implementer overrides only what
 * it needs. DefaultImpls gives Java implementers the same defaults as static calls.
 */
public interface WifiStateListener {

    default void onWifiStateChanged(YYDSWIfiState state) {
    }

    default void onDetailedStateChanged(NetworkInfo.DetailedState status) {
    }

    default void onWifiConnected() {
    }

    default void onWifiDisconnected() {
    }

    default void onWifiConnecting() {
    }

    default void onConnectionChecked() {
    }

    default void onWifiDisabled() {
    }

    default void onWifiEnabled() {
    }

    default void onWifiEnabling() {
    }

    default void onWifiUnavailable() {
    }

    default void onWifiScanStarted() {
    }

    default void onWifiScanFinished() {
    }

    default void onWifiListChanged() {
    }

    default void onWifiSignalChanged() {
    }

    default void onWifiRssiChanged() {
    }

    default void onWifiLinkChanged() {
    }

    default void onIdle() {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onWifiStateChanged(WifiStateListener self, YYDSWIfiState state) {
        }

        public static void onDetailedStateChanged(WifiStateListener self, NetworkInfo.DetailedState status) {
        }

        public static void onWifiConnected(WifiStateListener self) {
        }

        public static void onWifiDisconnected(WifiStateListener self) {
        }

        public static void onWifiConnecting(WifiStateListener self) {
        }

        public static void onConnectionChecked(WifiStateListener self) {
        }

        public static void onWifiDisabled(WifiStateListener self) {
        }

        public static void onWifiEnabled(WifiStateListener self) {
        }

        public static void onWifiEnabling(WifiStateListener self) {
        }

        public static void onWifiUnavailable(WifiStateListener self) {
        }

        public static void onWifiScanStarted(WifiStateListener self) {
        }

        public static void onWifiScanFinished(WifiStateListener self) {
        }

        public static void onWifiListChanged(WifiStateListener self) {
        }

        public static void onWifiSignalChanged(WifiStateListener self) {
        }

        public static void onWifiRssiChanged(WifiStateListener self) {
        }

        public static void onWifiLinkChanged(WifiStateListener self) {
        }

        public static void onIdle(WifiStateListener self) {
        }
    }
}
