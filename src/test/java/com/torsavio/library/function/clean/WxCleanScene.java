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
 * J10 scene: an agreed user with the storage permission and WeChat's folders on the storage:
 * stickers (emoji), Moments (sns), mini-programs (appbrand), junk (cache, xlog, a crash log), and
 * chat photos and a voice note that are not cleaned. Start command:
 * -Dsetup=com.torsavio.library.function.clean.WxCleanScene
 * -Dactivity=com.zalsarix.server.ctselves.function.clean.wechat.YYDSWxCleanActivity
 * -Dextras=source=cleaner_page -Dsteps="tv_clean"
 */
public class WxCleanScene implements Runnable {
    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // Wi-Fi off: Home stays on its own screen instead of opening the acceleration of a connected network.
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        File storage = Environment.getExternalStorageDirectory();
        String user = "tencent/MicroMsg/5f1c0e8a/";
        JunkCleanScene.write(new File(storage, user + "emoji/e1.gif"), 120_000);
        JunkCleanScene.write(new File(storage, user + "emoji/e2.gif"), 80_000);
        JunkCleanScene.write(new File(storage, user + "sns/s1.jpg"), 700_000);
        JunkCleanScene.write(new File(storage, "Android/data/com.tencent.mm/MicroMsg/appbrand/pkg/app.wxapkg"), 1_500_000);
        JunkCleanScene.write(new File(storage, "Android/data/com.tencent.mm/cache/c1.bin"), 250_000);
        JunkCleanScene.write(new File(storage, "tencent/MicroMsg/xlog/mm.xlog"), 90_000);
        JunkCleanScene.write(new File(storage, user + "crash.log"), 10_000);
        JunkCleanScene.write(new File(storage, user + "image2/ab/photo.jpg"), 900_000);
        JunkCleanScene.write(new File(storage, user + "voice2/v1.amr"), 30_000);
    }
}
