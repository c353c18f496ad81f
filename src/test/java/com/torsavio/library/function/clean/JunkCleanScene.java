package com.torsavio.library.function.clean;

import static org.robolectric.Shadows.shadowOf;

import app.tools.RealTimeClock;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J9 scene: an agreed user with the storage and phone permissions, and junk of every group on the
 * device: the app's own cache, an installed app's cache and ad folder, an uninstalled app's folder,
 * an ad folder on the storage, an old APK, a log and a temp file; a photo and a text file that are
 * no junk. Start command: -Dsetup=com.torsavio.library.function.clean.JunkCleanScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity -Dsteps="iv_clean;iv_chose_state;tv_action_but"
 * (the first group's check box leaves the cache group out of the clean). Under the start command the
 * app's clock follows the wall clock, as the scan and the clean on background threads do, so each
 * has finished when its screen's time is up.
 */
public class JunkCleanScene implements Runnable {
    public static final String INSTALLED_APP = "com.example.notes";

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // Wi-Fi off: Home stays on its own screen instead of opening the acceleration of a connected network.
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        PackageInfo notes = new PackageInfo();
        notes.packageName = INSTALLED_APP;
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = INSTALLED_APP;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(notes);
        File storage = Environment.getExternalStorageDirectory();
        write(new File(app.getCacheDir(), "img/thumb.bin"), 12_000);
        write(new File(storage, "Android/data/" + INSTALLED_APP + "/cache/pages.bin"), 300_000);
        write(new File(storage, "Android/data/" + INSTALLED_APP + "/files/ads/banner.bin"), 150_000);
        write(new File(storage, "Android/data/" + INSTALLED_APP + "/files/notes.db"), 40_000);
        write(new File(storage, "Android/data/com.example.gone/files/level1.bin"), 2_000_000);
        write(new File(storage, "splashad/splash.jpg"), 500_000);
        write(new File(storage, "Download/old-installer.apk"), 4_000_000);
        write(new File(storage, "Download/run.log"), 60_000);
        write(new File(storage, "Documents/edit.tmp"), 25_000);
        write(new File(storage, "DCIM/Camera/photo.jpg"), 800_000);
        write(new File(storage, "Documents/notes.txt"), 3_000);
        if (getClass().getName().equals(System.getProperty("setup"))) {
            RealTimeClock.start();
        }
    }

    static void write(File file, int size) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
