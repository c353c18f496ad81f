package com.torsavio.library.function.clean;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * J11 scene: an agreed user with the storage permission and four videos in three folders of the
 * storage, beside a photo and a document that are no videos. Start command (Toolbox tab, video
 * clean, select all, clean): -Dsetup=com.torsavio.library.function.clean.VideoCleanScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity
 * -Dsteps="tool_cabinet;tv_calde_tor;tv_all_selected;tv_clean"
 */
public class VideoCleanScene implements Runnable {
    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // Wi-Fi off: Home stays on its own screen instead of opening the acceleration of a connected network.
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        File storage = Environment.getExternalStorageDirectory();
        JunkCleanScene.write(new File(storage, "DCIM/Camera/VID_20261201.mp4"), 3_000_000);
        JunkCleanScene.write(new File(storage, "DCIM/Camera/VID_20261202.3gp"), 1_200_000);
        JunkCleanScene.write(new File(storage, "Movies/trip.mkv"), 5_000_000);
        JunkCleanScene.write(new File(storage, "Download/clip.MOV"), 800_000);
        JunkCleanScene.write(new File(storage, "DCIM/Camera/IMG_20261201.jpg"), 600_000);
        JunkCleanScene.write(new File(storage, "Download/manual.pdf"), 90_000);
    }
}
