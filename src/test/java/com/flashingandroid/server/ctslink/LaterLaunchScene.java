package com.flashingandroid.server.ctslink;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import app.ads.config.PageAdManager;
import j.p.a.a.core.DeviceIdPolicy;

/**
 * A later launch (-Dsetup for the start command): the policy was agreed and the phone permission
 * granted on an earlier run, so the app left strict mode then and main showed its first-start
 * permission dialog; App.onCreate's agreed-policy work runs.
 */
public class LaterLaunchScene implements Runnable {
    @Override
    public void run() {
        App.setPolicyAgreed(true);
        Preferences.INSTANCE.putBoolean("first_perm_requested", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DeviceIdPolicy.INSTANCE.resetStrictPreferences();
        PageAdManager.INSTANCE.applyAdConfiguration();
        App.getApp().initComponents();
        App.getApp().initSdk();
    }
}
