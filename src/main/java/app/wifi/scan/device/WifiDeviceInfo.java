/*
 * Holds a scanned device's vendor and signal, plus a class-wide maxCount shared by all instances.
 * Both the static getter and Companion read that count.
 */
package app.wifi.scan.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiDeviceInfo {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and not final, so a change is seen through both getters.
     */
    public static int maxCount = 6;
    public String vendor;
    public int signal;

    public static final class Companion {
        public Companion() {
        }

        public final int getMaxCount() {
            return WifiDeviceInfo.getMaxCount();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Only vendor and signal are kept from the arguments.
     */
    public WifiDeviceInfo(String shortMac, String vendor, int signal) {
        this.vendor = vendor;
        this.signal = signal;
    }

    public static final int getMaxCount() {
        return maxCount;
    }

    public final int getSignal() {
        return this.signal;
    }

    public final String getVendor() {
        return this.vendor;
    }
}
