package app.wifi;

/**
 * J2 scene: as the J1 scene, but the strongest network, Cafe, is open. Start command:
 * -Dsetup=app.wifi.WifiDetailScene -Dsteps="btn_connect;bottom_connect_btn;bottom_connect_btn;back"
 */
public class WifiDetailScene implements Runnable {
    @Override
    public void run() {
        WifiListScene.prepare(WifiListScene.scan("Office", "[WPA2-PSK-CCMP][ESS]", -70),
                WifiListScene.scan("Cafe", "[ESS]", -45), WifiListScene.scan("Library", "[ESS]", -80));
        DeviceWifiShadow.setPassword("Office", WifiListScene.OFFICE_PASSWORD);
    }
}
