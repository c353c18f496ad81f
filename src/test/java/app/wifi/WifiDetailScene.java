package app.wifi;

/**
 * J2 scene: as the J1 scene, but the strongest network, Cafe, is open. Start command:
 * -Dsetup=app.wifi.WifiDetailScene -Dseconds=8
 * -Dsteps="btn_connect;bottom_connect_btn;wait=5000;back;back;bottom_connect_btn;back" (connect, leave the
 * acceleration screens Home opens, disconnect, back to Home: "not connected")
 */
public class WifiDetailScene implements Runnable {
    @Override
    public void run() {
        WifiListScene.prepare(WifiListScene.scan("Office", "[WPA2-PSK-CCMP][ESS]", -70),
                WifiListScene.scan("Cafe", "[ESS]", -45), WifiListScene.scan("Library", "[ESS]", -80));
        DeviceWifiShadow.setPassword("Office", WifiListScene.OFFICE_PASSWORD);
    }
}
