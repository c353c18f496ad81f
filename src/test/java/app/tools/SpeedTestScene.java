package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sdk.net.HttpClient;
import com.zalsarix.server.ctselves.App;
import com.zenralix.policy.PolicyManager;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;

import standin.server.StandInServer;

/**
 * J5 scene: an agreed user on a connected Wi-Fi network whose policy points the speed test's
 * download and upload at the stand-in server (HttpClient's server setting, which also makes the
 * ping target this machine). The app's clock follows the wall clock, as the transfers do.
 * Start command: -Dsetup=app.tools.SpeedTestScene -Dactivity=...YYDSMainActivity -Dsteps="tvNetworkSpeedTest;start_button"
 */
public class SpeedTestScene implements Runnable {
    /** Bytes the download asks the stand-in server for. */
    static final long DOWNLOAD_BYTES = 64L * 1024 * 1024;

    @Override
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        connectWifi(app, "Home", "127.0.0.5");
        String server = HttpClient.server();
        if (server == null) {
            throw new IllegalStateException("no stand-in server set (HttpClient.setServer)");
        }
        // The policy page "page_default" of this app's policy store; string arrays are kept as JSON.
        PolicyManager.init(app);
        PolicyManager.get().getPreference("page_default").edit()
                .putString("key_download_list", new JSONArray()
                        .put(server + StandInServer.DOWNLOAD_PATH + "?size=" + DOWNLOAD_BYTES).toString())
                .putString("key_upload_url", server + StandInServer.UPLOAD_PATH)
                .commit();
        RealTimeClock.start();
    }

    /** Wi-Fi on and connected to ssid with the given address, as the connectivity service reports it. */
    static void connectWifi(Context app, String ssid, String ip) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        try {
            shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(ip, e);
        }
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setExtraInfo("\"" + ssid + "\"");
        shadowOf(cm).setActiveNetworkInfo(network);
    }
}
