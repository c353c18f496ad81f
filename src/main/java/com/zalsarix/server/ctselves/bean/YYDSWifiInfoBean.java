package com.zalsarix.server.ctselves.bean;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * One Wi-Fi network as the lists and detail pages show it. SSID holds the quoted form that
 * WifiInfo.getSSID() and WifiConfiguration.SSID use ("\"Home\""), name the plain one (Home).
 * Two beans are equal when their SSIDs are.
 */
public class YYDSWifiInfoBean implements Parcelable {

    /** Number of signal levels; level runs from 0 to LEVELS - 1. */
    private static final int LEVELS = 4;

    public String SSID;
    private String name = "";
    private int level;
    public boolean connected;
    private boolean encrypt;
    private boolean saved;
    private String encryption;
    private String ip;
    private String mac;
    private String speed = "";
    private NetworkInfo.DetailedState detailedState;

    public YYDSWifiInfoBean() {
    }

    protected YYDSWifiInfoBean(Parcel in) {
        SSID = in.readString();
        name = in.readString();
        level = in.readInt();
        connected = in.readByte() != 0;
        encrypt = in.readByte() != 0;
        saved = in.readByte() != 0;
        encryption = in.readString();
        ip = in.readString();
        mac = in.readString();
        speed = in.readString();
        String state = in.readString();
        detailedState = state == null ? null : NetworkInfo.DetailedState.valueOf(state);
    }

    /**
     * Builds a bean from a scan result. A hidden network (empty SSID) gives null. connectedSsid is
     * the quoted SSID of the current connection; ipAddress its address as WifiInfo gives it.
     */
    public static YYDSWifiInfoBean fromScanResult(ScanResult scan, List<WifiConfiguration> configured,
                                                  String connectedSsid, int ipAddress) {
        if (scan == null || TextUtils.isEmpty(scan.SSID)) {
            return null;
        }
        YYDSWifiInfoBean bean = new YYDSWifiInfoBean();
        bean.name = scan.SSID;
        bean.SSID = "\"" + scan.SSID + "\"";
        bean.level = WifiManager.calculateSignalLevel(scan.level, LEVELS);
        bean.encryption = encryptionOf(scan.capabilities);
        bean.encrypt = !TextUtils.isEmpty(bean.encryption);
        if (configured != null) {
            for (WifiConfiguration config : configured) {
                if (config != null && TextUtils.equals(config.SSID, bean.SSID)) {
                    bean.saved = true;
                    break;
                }
            }
        }
        bean.connected = TextUtils.equals(bean.SSID, connectedSsid);
        if (bean.connected && ipAddress != 0) {
            bean.ip = String.format(Locale.US, "%d.%d.%d.%d", ipAddress & 255, (ipAddress >> 8) & 255,
                    (ipAddress >> 16) & 255, (ipAddress >> 24) & 255);
        }
        return bean;
    }

    /** The security of a scan's capabilities string, e.g. "WPA2-PSK"; empty for an open network. */
    private static String encryptionOf(String capabilities) {
        if (capabilities == null) {
            return "";
        }
        if (capabilities.contains("WEP")) {
            return "WEP";
        }
        StringBuilder builder = new StringBuilder();
        for (String mode : new String[]{"WPA3", "WPA2", "WPA", "RSN"}) {
            if (capabilities.contains(mode + "-")) {
                builder.append(builder.length() == 0 ? "" : "/").append("RSN".equals(mode) ? "WPA2" : mode);
                break;
            }
        }
        if (capabilities.contains("SAE")) {
            return builder.length() == 0 ? "WPA3-SAE" : builder + "-SAE";
        }
        if (capabilities.contains("EAP")) {
            return (builder.length() == 0 ? "WPA" : builder) + "-EAP";
        }
        if (capabilities.contains("PSK")) {
            return (builder.length() == 0 ? "WPA" : builder) + "-PSK";
        }
        return builder.toString();
    }

    /**
     * Takes the freshly scanned values of other and keeps this bean's connection progress, so
     * state kept on a listed bean survives a rescan. Returns this bean.
     */
    public YYDSWifiInfoBean merge(YYDSWifiInfoBean other) {
        if (other == null || other == this) {
            return this;
        }
        SSID = other.SSID;
        name = other.name;
        level = other.level;
        connected = other.connected;
        encrypt = other.encrypt;
        saved = other.saved;
        encryption = other.encryption;
        ip = other.ip;
        if (other.detailedState != null) {
            detailedState = other.detailedState;
        }
        return this;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setDetailedState(NetworkInfo.DetailedState detailedState) {
        this.detailedState = detailedState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YYDSWifiInfoBean)) {
            return false;
        }
        return TextUtils.equals(SSID, ((YYDSWifiInfoBean) o).SSID);
    }

    @Override
    public int hashCode() {
        return SSID == null ? 0 : SSID.hashCode();
    }

    @Override
    public String toString() {
        return "YYDSWifiInfoBean{SSID=" + SSID + ", level=" + level + ", connected=" + connected + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SSID);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeByte((byte) (connected ? 1 : 0));
        dest.writeByte((byte) (encrypt ? 1 : 0));
        dest.writeByte((byte) (saved ? 1 : 0));
        dest.writeString(encryption);
        dest.writeString(ip);
        dest.writeString(mac);
        dest.writeString(speed);
        dest.writeString(detailedState == null ? null : detailedState.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YYDSWifiInfoBean> CREATOR = new Creator<YYDSWifiInfoBean>() {
        @Override
        public YYDSWifiInfoBean createFromParcel(Parcel in) {
            return new YYDSWifiInfoBean(in);
        }

        @Override
        public YYDSWifiInfoBean[] newArray(int size) {
            return new YYDSWifiInfoBean[size];
        }
    };
}
